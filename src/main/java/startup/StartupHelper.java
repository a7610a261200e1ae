/*
 * A thin wrapper that gives the activity to a new DevocionalNotifier on every call, so no notifier
 * state carries over from setup() to start().
 */
package startup;

import android.app.Activity;

import notifications.DevocionalNotifier;

/**
 * The notifications' start-up step of the main screen, where the older main screen made the
 * notification channel and set the daily alarms: setup() makes the channel, start() sets the
 * morning and evening alarms at the hours kept in the preferences.
 */
public final class StartupHelper {

    public final Activity activity;

    public StartupHelper(Activity activity) {
        this.activity = activity;
    }

    public final void setup() {
        new DevocionalNotifier(activity).createChannel();
    }

    public final void start() {
        new DevocionalNotifier(activity).schedule();
    }
}
