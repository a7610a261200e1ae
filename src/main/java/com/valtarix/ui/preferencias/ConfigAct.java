/*
 * Hosts the app's settings screen and reschedules a daily alarm whenever one of the two
 * notification-time settings changes. The activity sets up its toolbar and places a
 * MySettingsFragment in its container. That fragment inflates the preference hierarchy and listens
 * to the shared preferences only between onResume and onPause. On a change to "horanotificacao" or
 * "horanotificacaotemas", it reads the new time, converts it to an hour, and passes that hour, a
 * fixed request code and an Intent for the matching broadcast receiver to an AlarmScheduler.
 */
package com.valtarix.ui.preferencias;

import alarm.AlarmScheduler;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import kotlin.jvm.internal.Intrinsics;

import com.valtarix.R;
import com.valtarix.ui.notificacao.NotificacaoReceiverBroadcast;
import com.valtarix.ui.notificacao.NotificacaoReceiverNoiteBroadcast;

import app.callbacks.DevotionalActivityHelper;
import app.callbacks.InjectableActivity;

import androidx.preference.PreferenceManager;

public final class ConfigAct extends InjectableActivity {

    /**
     * Builds the preference screen and reacts to changes of the two notification-time keys while
     * the fragment is resumed.
     */
    public static final class MySettingsFragment extends PreferenceFragmentCompat implements SharedPreferences.OnSharedPreferenceChangeListener {

        // Inflates R.xml.preferences and shows the screen for rootKey (or the whole hierarchy).
        @Override
        public final void onCreatePreferences(final Bundle savedInstanceState, final String rootKey) {
            final PreferenceManager preferenceManager = getPreferenceManager();
            // A null manager means this ran before the superclass set it up, which the exception in
            // the else branch reports.
            if (preferenceManager != null) {
                final Context context = requireContext();

                final PreferenceGroup group;

                group = preferenceManager.inflateFromResource(context, R.xml.preferences, null);

                // The root of R.xml.preferences is cast to PreferenceScreen, so a different root
                // element fails here with a ClassCastException.
                final PreferenceScreen screen = (PreferenceScreen) group;
                final Preference preference;
                if (rootKey != null) {
                    // A missing key yields null, which fails the instanceof test, so an unknown
                    // rootKey also throws.
                    preference = screen.findPreference(rootKey);
                    if (!(preference instanceof PreferenceScreen)) {
                        throw new IllegalArgumentException("Preference object with key " + rootKey + " is not a PreferenceScreen");
                    }
                } else {
                    preference = screen;
                }

                setPreferenceScreen((PreferenceScreen) preference);
            } else {
                throw new RuntimeException("This should be called after super.onCreate.");
            }
        }

        @Override
        public final void onSharedPreferenceChanged(final SharedPreferences sharedPreferences, final String key) {
            // Intrinsics.areEqual tolerates a null key. A key can match at most one of the two
            // checks, so each change schedules at most one alarm.
            if (Intrinsics.areEqual(key, "horanotificacao")) {
                final Context context = this.requireContext();
                final Intent intent = new Intent(context, NotificacaoReceiverBroadcast.class);
                // Throws if the listener is called without preferences, before any scheduling is
                // done.
                Intrinsics.checkNotNull(sharedPreferences);
                // When the key has no stored value, the morning default "06:00" is used.
                final int notificationTime = DevotionalActivityHelper.hourFromTime(sharedPreferences.getString("horanotificacao", "06:00"));
                final Context schedulerContext = this.requireContext();
                Intrinsics.checkNotNullExpressionValue(schedulerContext, "requireContext()");
                final AlarmScheduler scheduler = new AlarmScheduler(schedulerContext);
                // Each time setting passes the scheduler its own request code: 1234567 here and
                // 8910111 for the evening alarm.
                scheduler.schedule(notificationTime, 1234567, intent);
            }
            if (Intrinsics.areEqual(key, "horanotificacaotemas")) {
                final Context context = this.requireContext();
                final Intent intent = new Intent(context, NotificacaoReceiverNoiteBroadcast.class);
                Intrinsics.checkNotNull(sharedPreferences);
                // When the key has no stored value, the evening default "18:00" is used.
                final int notificationTime = DevotionalActivityHelper.hourFromTime(sharedPreferences.getString("horanotificacaotemas", "18:00"));
                final Context schedulerContext = this.requireContext();
                Intrinsics.checkNotNullExpressionValue(schedulerContext, "requireContext()");
                final AlarmScheduler scheduler = new AlarmScheduler(schedulerContext);
                scheduler.schedule(notificationTime, 8910111, intent);
            }
        }

        // The hours are rescheduled only while this screen listens to the settings it shows.
        @Override
        public final void onResume() {
            super.onResume();
            getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
        }

        /**
         * Unregistering before super.onPause means no alarm is rescheduled from changes made while
         * the screen is paused.
         */
        @Override
        public final void onPause() {
            getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
            super.onPause();
        }
    }

    /**
     * Always 0; it is assigned once in the static block.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Passes 5 to the InjectableActivity constructor.
     */
    public ConfigAct() {
        super(5);
    }

    /**
     * The layout must contain R.id.toolbar and R.id.container_mysettings. Each onCreate, including
     * one after recreation, commits a replace with a fresh MySettingsFragment.
     */
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.mysettings);
        final Toolbar toolbar = this.findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);
        toolbar.setTitle("Configurações");
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container_mysettings, new MySettingsFragment());
        transaction.commit();
    }
}
