package com.valtarix.ui.preferencias;

import alarm.AlarmScheduler;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.BackStackRecord;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import checks.Checks;

import com.valtarix.R;
import com.valtarix.ui.notificacao.NotificacaoReceiverBroadcast;
import com.valtarix.ui.notificacao.NotificacaoReceiverNoiteBroadcast;
import com.google.android.exoplayer2.util.b_2;

import app.callbacks.DevotionalActivityHelper;
import app.callbacks.InjectableActivity;

import prefs.PreferenceHelper;
import prefs.PreferenceInflater;

/**
 * Settings screen: a toolbar plus a single MySettingsFragment placed in R.id.container_mysettings.
 */
public final class ConfigAct extends InjectableActivity {

    /**
     * Builds the preference screen from R.xml.preferences and reschedules the morning or evening
     * reminder whenever one of the two time preferences changes.
     */
    public static final class MySettingsFragment extends PreferenceFragmentCompat implements SharedPreferences.OnSharedPreferenceChangeListener {

        // Inflates R.xml.preferences and shows the screen for rootKey (or the whole hierarchy).
        @Override
        public final void k(final String rootKey) {
            final PreferenceHelper preferenceHelper = this.p;
            // A null helper means this ran before the superclass set it up, which the exception in
            // the else branch reports.
            if (preferenceHelper != null) {
                final Context context = requireContext();
                // Held true while the hierarchy is inflated and attached. Edits gathered in the
                // helper's editor are applied once below, and only then is the flag cleared.
                preferenceHelper.noCommit = true;
                final PreferenceInflater inflater = new PreferenceInflater(context, preferenceHelper);
                final XmlResourceParser parser = context.getResources().getXml(R.xml.preferences);

                final PreferenceGroup group;

                try {
                    group = inflater.inflate(parser);
                } finally {
                    parser.close();
                }

                final PreferenceScreen xml = (PreferenceScreen) group;
                xml.j(preferenceHelper);
                final SharedPreferences.Editor editor1 = preferenceHelper.editor;
                if (editor1 != null) {
                    editor1.apply();
                }

                preferenceHelper.noCommit = false;
                final Preference preference;
                // A key that resolves to anything other than a PreferenceScreen, including null,
                // is rejected instead of being shown.
                if (rootKey != null) {
                    preference = xml.w(rootKey);
                    if (!(preference instanceof PreferenceScreen)) {
                        throw new IllegalArgumentException(b_2.m("Preference object with key ", rootKey, " is not a PreferenceScreen"));
                    }
                } else {
                    preference = xml;
                }

                final PreferenceHelper helper2 = this.p;
                final PreferenceGroup currentScreen = helper2.currentScreen;

                boolean b2;
                // The screen is swapped only when it changes, so calling this again with the same
                // key does nothing further.
                if (preference != currentScreen) {
                    if (currentScreen != null) {
                        currentScreen.m();
                    }
                    helper2.currentScreen = (PreferenceScreen) preference;
                    b2 = true;
                } else {
                    b2 = false;
                }

                if (b2 && preference != null) {
                    this.r = true;
                    if (this.s) {
                        final Handler handler = u;
                        // At most one message 1 stays queued, so repeated screen changes within
                        // one loop pass post a single message.
                        if (!handler.hasMessages(1)) {
                            handler.obtainMessage(1).sendToTarget();
                        }
                    }
                }
            } else {
                throw new RuntimeException("This should be called after super.onCreate.");
            }
        }

        @Override
        public final void onSharedPreferenceChanged(final SharedPreferences sharedPreferences, final String key) {
            // Any other key, including a null key, leaves both reminders untouched.
            if (Checks.areEqual(key, "horanotificacao")) {
                final Context context = this.requireContext();
                final Intent intent = new Intent(context, (Class) NotificacaoReceiverBroadcast.class);
                final int defaultValue = ConfigAct.DEFAULT_VALUE;
                Checks.checkNotNull(sharedPreferences);
                // "06:00" is used when the preference was never written.
                final int notificationTime = DevotionalActivityHelper.hourFromTime(sharedPreferences.getString("horanotificacao", "06:00"));
                final Context context2 = this.requireContext();
                Checks.checkNotNullExpressionValue(context2, "requireContext()");
                final AlarmScheduler scheduler = new AlarmScheduler(context2);
                // The morning reminder uses id 1234567, distinct from the evening reminder's
                // 8910111.
                scheduler.schedule(notificationTime, 1234567, intent);
            }
            if (Checks.areEqual(key, "horanotificacaotemas")) {
                final Context context3 = this.requireContext();
                final Intent intent2 = new Intent(context3, (Class) NotificacaoReceiverNoiteBroadcast.class);
                final int defaultValue2 = ConfigAct.DEFAULT_VALUE;
                Checks.checkNotNull(sharedPreferences);
                // "18:00" is used when the preference was never written.
                final int notificationTime2 = DevotionalActivityHelper.hourFromTime(sharedPreferences.getString("horanotificacaotemas", "18:00"));
                final Context context4 = this.requireContext();
                Checks.checkNotNullExpressionValue(context4, "requireContext()");
                final AlarmScheduler scheduler2 = new AlarmScheduler(context4);
                scheduler2.schedule(notificationTime2, 8910111, intent2);
            }
        }
    }

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public ConfigAct() {
        super(5);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.mysettings);
        final Toolbar toolbar = (Toolbar) this.findViewById(R.id.toolbar);
        this.A(toolbar);
        toolbar.setTitle((CharSequence) "Configurações");
        final BackStackRecord beginTransaction = new BackStackRecord(v());
        beginTransaction.e(new MySettingsFragment(), R.id.container_mysettings);
        beginTransaction.g();
    }
}
