/*
 * Sets up the app's single notification channel and arms the two daily alarms at the hours the
 * user chose. createChannel and schedule are independent calls; the permission result handler
 * calls createChannel first. Both use only the context given at construction. schedule reads the
 * default preferences on every call, so calling it again after the hours change uses the new
 * hours.
 */
package notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;

import androidx.preference.PreferenceManager;

import alarm.AlarmScheduler;

import app.callbacks.DevotionalActivityHelper;

import com.valtarix.R;
import com.valtarix.ui.notificacao.NotificacaoReceiverBroadcast;
import com.valtarix.ui.notificacao.NotificacaoReceiverNoiteBroadcast;

/**
 * The app's notifications: their channel, and the two daily alarms that post them (the morning
 * devotional and the evening topic verse) at the hours chosen in the settings.
 */
public final class DevocionalNotifier {

    /**
     * The channel of every notification of the app; the drawer's notification settings open it.
     */
    public static final String CHANNEL_ID = "33221100";

    /**
     * Request codes of the daily alarms, the same as the settings screen and the boot receiver use.
     */
    public static final int MORNING_REQUEST_CODE = 1234567;
    public static final int NIGHT_REQUEST_CODE = 8910111;

    public final Context context;

    public DevocionalNotifier(Context context) {
        this.context = context;
    }

    /**
     * Channels exist only from Android 8.0 (API 26); on older versions this does nothing. Creating
     * a channel whose id already exists keeps the user's settings for it and only updates the name
     * and description.
     */
    public final void createChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String name = context.getString(R.string.app_name);
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("Notificações da " + name);
            channel.enableVibration(false);
            channel.setLightColor(Color.BLUE);
            channel.enableLights(false);
            // A null sound makes the channel silent. Vibration and lights are off as well, so only
            // the badge and the notification itself show.
            channel.setSound(null, null);
            channel.setShowBadge(true);
            context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
    }

    public final void schedule() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        AlarmScheduler scheduler = new AlarmScheduler(context);
        // The stored time text, or 06:00 when the setting was never saved, is turned by
        // hourFromTime into the hour passed to the scheduler.
        scheduler.schedule(DevotionalActivityHelper.hourFromTime(preferences.getString("horanotificacao", "06:00")),
                MORNING_REQUEST_CODE, new Intent(context, NotificacaoReceiverBroadcast.class));
        // The evening alarm has its own setting (default 18:00), its own request code and the
        // night receiver.
        scheduler.schedule(DevotionalActivityHelper.hourFromTime(preferences.getString("horanotificacaotemas", "18:00")),
                NIGHT_REQUEST_CODE, new Intent(context, NotificacaoReceiverNoiteBroadcast.class));
    }
}
