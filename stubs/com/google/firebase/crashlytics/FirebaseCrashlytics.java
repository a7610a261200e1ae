// Stand-in for Firebase Crashlytics: messages go to Logcat; written for this project's build.
package com.google.firebase.crashlytics;

import android.util.Log;

/** Logs each message to Logcat under the tag "FirebaseCrashlytics". */
public final class FirebaseCrashlytics {

    private static final String TAG = "FirebaseCrashlytics";
    private static FirebaseCrashlytics instance;

    private FirebaseCrashlytics() {
    }

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    public void log(String message) {
        // Only to Logcat; Crashlytics keeps it for crash reports.
        Log.w(TAG, message);
    }
}
