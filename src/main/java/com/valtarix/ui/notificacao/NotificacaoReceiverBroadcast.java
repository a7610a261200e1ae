package com.valtarix.ui.notificacao;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat.BigTextStyle;
import androidx.core.app.NotificationCompat.Builder;

import com.valtarix.ui.ActivityMain;
import com.valtarix.R;

import app.database.DevotionalDao;

import di.AppModule;

import di.SingletonComponentImpl;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * finalidade: Receiver para lidar com requisições de eventos junto ao AndroidManifiest.
 *
 */
public class NotificacaoReceiverBroadcast extends BroadcastReceiver  {

    /**
     * Posts the morning notification, whose body is the devotional for today's date. onReceive
     * calls it when the daily alarm fires.
     */
    public final void showNotification(int smallIcon, String contentTitle, String contentText, Context context) {

        GregorianCalendar dataHoje = (GregorianCalendar) GregorianCalendar.getInstance();

        int dia = dataHoje.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH counts from zero, so one is added: March reads 2 and becomes 3.
        int mes = dataHoje.get(Calendar.MONTH) + 1;

        /* Pegar o DERRADEIRO NOIVAAA!!!!!!!1 DEVOCIONAL!!11!*/
        DevotionalDao repo = SingletonComponentImpl.devotionalDao(new AppModule(context).component());
        // The lookup takes the day and the month as numbers, 5 March as 5 and 3.
        String textoDevocional = repo.findByDate(dia, mes).message;

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationManager mNotificationManager = null;

        // On Android 8 and later a notification needs a channel. Creating it again with the same
        // ID does not reset settings already fixed for it. The app uses the same ID
        // "33221100" with the same settings everywhere.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String name = context.getString(R.string.app_name);
            String description = "Notificações da " + context.getString(R.string.app_name);
            int importancia = NotificationManager.IMPORTANCE_DEFAULT;

            NotificationChannel channel;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                channel = new NotificationChannel("33221100", name, importancia);
                channel.setDescription(description);
                channel.enableVibration(false);
                channel.setLightColor(Color.BLUE);
                channel.enableLights(false);
                channel.setSound(null, null);
                channel.setShowBadge(true);

                mNotificationManager = context.getSystemService(NotificationManager.class);
                mNotificationManager.createNotificationChannel(channel);
            }
        }

        // This is used only as the PendingIntent request code. The evening notification uses 6, so
        // the two PendingIntents stay distinct.
        int requestCode = 5;

        Intent notificationIntent = new Intent(context, ActivityMain.class);
        // If ActivityMain is already in the task, the activities above it are closed rather
        // than stacking another one on top.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        notificationIntent.putExtra("not_devocional_enviada", "true"); /* Chave para capturar
         * a abertura do app pela notificação.
         * */

        int flag = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;

        PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, notificationIntent, flag);

        /* Monta a notificação: vibração, prioridade, categoria, luzes, título, som e ação ao tocar */
        Builder builder = new Builder(context, "33221100");
        builder.setVibrate(new long[] { 0, 100 });
        builder.setPriority(Notification.PRIORITY_DEFAULT);
        builder.setCategory(Notification.CATEGORY_RECOMMENDATION);
        builder.setLights(Color.BLUE, 3000, 3000);
        builder.setAutoCancel(true);
        builder.setContentTitle(contentTitle);
        builder.setDefaults(Notification.DEFAULT_SOUND);
        builder.setContentIntent(pendingIntent);
        builder.setWhen(System.currentTimeMillis());
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), smallIcon));
        builder.setContentText(textoDevocional);

        /* Estilo de texto expandido com o devocional */
        BigTextStyle estilo = new BigTextStyle();
        estilo.bigText(textoDevocional);
        builder.setStyle(estilo);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId("33221100");
        }

        // mNotificationManager is assigned only under the same SDK check, so this condition must
        // match it. The evening notification also uses tag "332200" with id 1, so a newer
        // notification replaces the one still shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mNotificationManager.notify("332200", 1, builder.build());
        } else {
            notificationManager.notify("332200", 1, builder.build());
        }
    }


    @Override
    public void onReceive(Context context, Intent intent) {

        // The daily alarm with request code 1234567, set in the settings and at boot, delivers this
        // broadcast.
        showNotification(R.mipmap.ic_launcher, "Bom Dia ☀️ Leia seu devocional 📲😍❤️" , "",context);

    }
}
