/*
 * When the device finishes booting, this receiver creates the notification channel and schedules
 * two daily repeating alarms. The morning alarm goes to NotificacaoReceiverBroadcast at the hour
 * from "horanotificacao" (default "06:00"). The evening alarm goes to
 * NotificacaoReceiverNoiteBroadcast at the hour from "horanotificacaotemas" (default "18:00").
 * Each first trigger is today at that hour, minute zero, moved to tomorrow if that time has
 * already passed.
 */
package com.valtarix.ui.notificacao;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.preference.PreferenceManager;

import com.valtarix.R;
import app.callbacks.DevotionalActivityHelper;

import java.util.Calendar;

/**
 * finalidade: seta alarme de notficacao quando o celular é reiniciado;
 */
public class RestartAlarmBroadcast extends BroadcastReceiver {
    /**
     * Assigned on each onReceive and read only within that call.
     */
    public SharedPreferences preferences;

    @Override
    public void onReceive(Context contexto, Intent intent) {

        preferences = PreferenceManager.getDefaultSharedPreferences(contexto);

        // Only the boot action schedules anything. Any other action leaves the receiver without
        // effect.
        if (intent.getAction().equals("android.intent.action.BOOT_COMPLETED")) {
            /* Cria o canal de notificação. */
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                String name = contexto.getString(R.string.app_name);
                String description = "Notificações da " + contexto.getString(R.string.app_name);
                int importancia = NotificationManager.IMPORTANCE_DEFAULT;

                NotificationChannel channel;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Same ID and settings as the receivers use, so both notifications post to one
                    // channel.
                    channel = new NotificationChannel("33221100", name, importancia);
                    channel.setDescription(description);
                    channel.enableVibration(false);
                    channel.setLightColor(Color.BLUE);
                    channel.enableLights(false);
                    channel.setSound(null, null);
                    channel.setShowBadge(true);

                    NotificationManager notificationManager = contexto.getSystemService(NotificationManager.class);
                    notificationManager.createNotificationChannel(channel);
                }
            }

            /* Alarme para o Devocional*/
            int horaNoti = DevotionalActivityHelper.hourFromTime(preferences.getString("horanotificacao", "06:00"));

            AlarmManager alarmManager = (AlarmManager) contexto.getSystemService(Context.ALARM_SERVICE);
            Calendar horarioDevocional = Calendar.getInstance();
            horarioDevocional.setTimeInMillis(System.currentTimeMillis());
            // Only the hour comes from the preference. Minute is set to zero, while seconds and
            // milliseconds keep their values from the current time.
            horarioDevocional.set(Calendar.HOUR_OF_DAY, horaNoti);
            horarioDevocional.set(Calendar.MINUTE, 00);

            Calendar agora = Calendar.getInstance();
            // Booting at 07:15 with hour 6 finds 06:00 today already past, so the first alarm is
            // 06:00 tomorrow. Booting at 05:00 keeps 06:00 today.
            if(agora.after(horarioDevocional)){
                horarioDevocional.add(Calendar.DATE,1);
            }

            Intent devocionalIntent = new Intent(contexto, NotificacaoReceiverBroadcast.class);
            int flag = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;

            // Request code 1234567 identifies the morning alarm. Setting the same code and intent
            // again replaces the earlier alarm instead of adding a second one.
            PendingIntent devocionalPendingIntent = PendingIntent.getBroadcast(contexto, 1234567, devocionalIntent, flag);
            // Wakes the device and repeats every 24 hours from the first trigger. Since Android
            // 4.4, repeating alarms are inexact, so delivery may drift within a window.
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, horarioDevocional.getTimeInMillis(),AlarmManager.INTERVAL_DAY, devocionalPendingIntent);

            /* Alarme para Tema*/
            int horaNotiTemas = DevotionalActivityHelper.hourFromTime(preferences.getString("horanotificacaotemas", "18:00"));
            AlarmManager alarmManagerTemas = (AlarmManager) contexto.getSystemService(Context.ALARM_SERVICE);
            Calendar horarioTemas = Calendar.getInstance();
            horarioTemas.setTimeInMillis(System.currentTimeMillis());
            horarioTemas.set(Calendar.HOUR_OF_DAY, horaNotiTemas);
            // Same rule as the morning alarm: the hour comes from the preference and minute is
            // zero.
            horarioTemas.set(Calendar.MINUTE, 00);

            Calendar agoraTemas = Calendar.getInstance();
            // With the default of 18:00, booting at 19:00 schedules 18:00 tomorrow.
            if(agoraTemas.after(horarioTemas)){
                horarioTemas.add(Calendar.DATE,1);
            }

            Intent temasIntent = new Intent(contexto, NotificacaoReceiverNoiteBroadcast.class);
            // Request code 8910111 keeps the evening alarm separate from the morning one at 1234567.
            PendingIntent temasPendingIntent = PendingIntent.getBroadcast(contexto, 8910111, temasIntent, flag);
            // The flags, intent target and request code together identify this alarm. Running the
            // boot path again replaces it rather than adding a second one.
            alarmManagerTemas.setRepeating(AlarmManager.RTC_WAKEUP, horarioTemas.getTimeInMillis(),AlarmManager.INTERVAL_DAY, temasPendingIntent);

        }
    }
}
