// Stand-in for Firebase Remote Config: values come from the defaults XML the app hands it, fetch and activate complete without a server (a test may give the values a fetch brings); written for this project's build.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds the defaults read from a `<defaultsMap><entry><key>..</key><value>..</value></entry>`
 * XML resource. No server is asked: fetch and activate complete at once and change nothing,
 * unless a test set the values a fetch brings; activate then makes them current over the defaults.
 */
public final class FirebaseRemoteConfig {

    private static FirebaseRemoteConfig instance;

    private static Map<String, String> testRemoteValues = new HashMap<>();

    private final Map<String, String> values = new HashMap<>();
    private final Map<String, String> fetched = new HashMap<>();
    private final Map<String, String> activated = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Reads the defaults at once from the app's resources, then returns a completed task. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> defaults = new HashMap<>();
        XmlResourceParser parser = applicationContext().getResources().getXml(resourceId);
        try {
            String tag = null;
            String key = null;
            String value = null;
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                    if ("entry".equals(tag)) {
                        key = null;
                        value = "";
                    }
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) {
                        key = parser.getText().trim();
                    } else if ("value".equals(tag)) {
                        value = parser.getText();
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        defaults.put(key, value);
                    }
                    tag = null;
                }
                event = parser.next();
            }
        } catch (XmlPullParserException | IOException e) {
            return Tasks.forException(e);
        } finally {
            parser.close();
        }
        synchronized (this) {
            // Adds to earlier defaults; Firebase replaces the whole default set on each call,
            // dropping keys the new XML lacks.
            values.putAll(defaults);
        }
        return Tasks.forResult(null);
    }

    /**
     * Test hook of this stand-in (no app code calls it): the values the next fetch brings; null
     * for none, which also drops the values activated so far.
     */
    public static synchronized void setTestRemoteValues(Map<String, String> remoteValues) {
        testRemoteValues = remoteValues == null ? new HashMap<>() : new HashMap<>(remoteValues);
        if (remoteValues == null && instance != null) {
            synchronized (instance) {
                instance.fetched.clear();
                instance.activated.clear();
            }
        }
    }

    /** There is no server: the fetch succeeds at once, with the values a test set or nothing new. */
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        // The interval is ignored here; Firebase serves cached values when the last fetch is newer
        // than it, and asks its server otherwise.
        Map<String, String> remote;
        synchronized (FirebaseRemoteConfig.class) {
            remote = new HashMap<>(testRemoteValues);
        }
        synchronized (this) {
            fetched.clear();
            fetched.putAll(remote);
        }
        return Tasks.forResult(null);
    }

    /** Makes the fetched values current; true when there were any. */
    public synchronized Task<Boolean> activate() {
        boolean any = !fetched.isEmpty();
        // Merges into the values activated before; Firebase's activate replaces them with the
        // fetched set, so keys missing from it fall back to the defaults.
        activated.putAll(fetched);
        fetched.clear();
        return Tasks.forResult(any);
    }

    /** The value for the key, or "" when the key has none. */
    public synchronized String getString(String key) {
        String value = activated.containsKey(key) ? activated.get(key) : values.get(key);
        return value == null ? "" : value;
    }

    /** True when the value is "true" (any case); false otherwise or when the key has none. */
    public synchronized boolean getBoolean(String key) {
        // Only "true" counts here; Firebase also reads "1", "t", "yes", "y" and "on", in any case,
        // as true.
        return Boolean.parseBoolean(activated.containsKey(key) ? activated.get(key) : values.get(key));
    }

    /**
     * The callers hand this class no Context (FirebaseRemoteConfig.getInstance() takes none), so
     * the defaults are read through the running application.
     */
    private static Context applicationContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No application to read the defaults from", e);
        }
    }
}
