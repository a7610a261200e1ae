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
    public SharedPreferences preferences;

    /**
     * Only BOOT_COMPLETED is handled. Alarms set with AlarmManager do not survive a reboot, so
     * both daily alarms are set again here.
     */
    @Override
    public void onReceive(Context contexto, Intent intent) {

        preferences = PreferenceManager.getDefaultSharedPreferences(contexto);

        if (intent.getAction().equals("android.intent.action.BOOT_COMPLETED")) {
            /* Cria o canal de notificação. */
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                String name = contexto.getString(R.string.app_name);
                String description = "Notificações da " + contexto.getString(R.string.app_name);
                int importancia = NotificationManager.IMPORTANCE_DEFAULT;

                NotificationChannel mChannel;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    mChannel = new NotificationChannel("33221100", name, importancia);
                    mChannel.setDescription(description);
                    mChannel.enableVibration(false);
                    mChannel.setLightColor(Color.BLUE);
                    mChannel.enableLights(false);
                    mChannel.setSound(null, null);
                    mChannel.setShowBadge(true);

                    NotificationManager mNotificationManager = contexto.getSystemService(NotificationManager.class);
                    mNotificationManager.createNotificationChannel(mChannel);
                }
            }

            /* Alarme para o Devocional*/
            int horaNoti = DevotionalActivityHelper.hourFromTime(preferences.getString("horanotificacao", "06:00"));

            AlarmManager alarmMgr11 = (AlarmManager) contexto.getSystemService(Context.ALARM_SERVICE);
            Calendar calendar11 = Calendar.getInstance();
            calendar11.setTimeInMillis(System.currentTimeMillis());
            calendar11.set(Calendar.HOUR_OF_DAY, horaNoti);
            calendar11.set(Calendar.MINUTE, 00);

            // If that hour has already passed today, the alarm starts tomorrow. Booting at 08:30
            // with 07:00 schedules tomorrow at 07:00; booting at 06:00 schedules today at 07:00.
            Calendar cal1112 = Calendar.getInstance();
            if(cal1112.after(calendar11)){
                calendar11.add(Calendar.DATE,1);
            }

            Intent mIntent2 = new Intent(contexto, NotificacaoReceiverBroadcast.class);
            int flag = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;

            // Request code 1234567 identifies the morning alarm. Setting the same code and intent
            // again replaces the earlier alarm instead of adding a second one.
            PendingIntent mIntent = PendingIntent.getBroadcast(contexto, 1234567, mIntent2, flag);
            // RTC_WAKEUP fires at wall-clock time even while the device sleeps. From Android 4.4
            // on, setRepeating may be delivered inexactly.
            alarmMgr11.setRepeating(AlarmManager.RTC_WAKEUP, calendar11.getTimeInMillis(),AlarmManager.INTERVAL_DAY, mIntent);

            /* Alarme para Tema*/
            int horaNoti2 = DevotionalActivityHelper.hourFromTime(preferences.getString("horanotificacaotemas", "18:00"));
            AlarmManager alarmMgr22 = (AlarmManager) contexto.getSystemService(Context.ALARM_SERVICE);
            Calendar calendar22 = Calendar.getInstance();
            calendar22.setTimeInMillis(System.currentTimeMillis());
            calendar22.set(Calendar.HOUR_OF_DAY, horaNoti2);
            calendar22.set(Calendar.MINUTE, 00);

            Calendar cal22 = Calendar.getInstance();
            if(cal22.after(calendar22)){
                calendar22.add(Calendar.DATE,1);
            }

            Intent mIntent22 = new Intent(contexto, NotificacaoReceiverNoiteBroadcast.class);
            // Request code 8910111 keeps the evening alarm separate from the morning one at 1234567.
            PendingIntent mIntent23 = PendingIntent.getBroadcast(contexto, 8910111, mIntent22, flag);
            alarmMgr22.setRepeating(AlarmManager.RTC_WAKEUP, calendar22.getTimeInMillis(),AlarmManager.INTERVAL_DAY, mIntent23);

        }
    }
}
