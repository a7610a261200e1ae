/*
 * Thin wrapper over one SharedPreferences instance with typed getters and setters. Every write
 * goes through apply(), so each call returns before the disk write finishes.
 */
package preferences;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/**
 * The app's settings and reading position, kept in the default SharedPreferences (the same file
 * the settings screen and the adapters read directly). Setters take the value first for ints and
 * the key first for strings and booleans, as their callers do. One instance serves the whole app.
 */
public final class PreferenceRepository {

    /**
     * The Bible version of the verses table that the app reads.
     */
    public static final String VERSION = "jfa";

    public final SharedPreferences sharedPreferences;
    /**
     * Another name for the same instance as sharedPreferences, so reads and writes through either
     * field are the same.
     */
    public final SharedPreferences prefs;

    public PreferenceRepository(Context context) {
        this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.prefs = this.sharedPreferences;
    }

    /**
     * The default value comes first and the key second, the reverse of SharedPreferences.getInt.
     */
    public final int getInt(int defaultValue, String key) {
        return this.sharedPreferences.getInt(key, defaultValue);
    }

    public final void saveInt(int value, String key) {
        this.sharedPreferences.edit().putInt(key, value).apply();
    }

    public final String getString(String key, String defaultValue) {
        return this.sharedPreferences.getString(key, defaultValue);
    }

    public final void saveString(String key, String value) {
        this.sharedPreferences.edit().putString(key, value).apply();
    }

    public final void saveBoolean(String key, boolean value) {
        this.sharedPreferences.edit().putBoolean(key, value).apply();
    }

    /**
     * The version code stored in the verses table's version column.
     */
    public final String getVersion() {
        // Always returns this constant, whatever is stored in the preferences.
        return VERSION;
    }
}
