package com.valtarix.notificacao;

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

import c.i.c.q;
import c.i.c.r;

import com.valtarix.DevocionalActivity;
import com.valtarix.R;

import app.data.model.repository.DevotionalRepository;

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
        DevotionalRepository repo = new DevotionalRepository(context);
        // The lookup uses unpadded strings, so 5 March becomes "5" and "3".
        String textoDevocional = repo.getDevotional(String.valueOf(dia),String.valueOf(mes)).text;

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationManager mNotificationManager = null;

        // On Android 8 and later a notification needs a channel. Creating it again with the same
        // ID does not reset settings already fixed for it. The other receivers use the same ID
        // "332200" with the same settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String name = context.getString(R.string.app_name);
            String description = "Notificações da " + context.getString(R.string.app_name);
            int importancia = NotificationManager.IMPORTANCE_DEFAULT;

            NotificationChannel mChannel;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mChannel = new NotificationChannel("332200", name, importancia);
                mChannel.setDescription(description);
                mChannel.enableVibration(false);
                mChannel.setLightColor(Color.BLUE);
                mChannel.enableLights(false);
                mChannel.setSound(null, null);
                mChannel.setShowBadge(true);

                mNotificationManager = context.getSystemService(NotificationManager.class);
                mNotificationManager.createNotificationChannel(mChannel);
            }
        }

        // This is used only as the PendingIntent request code. The evening notification uses 6, so
        // the two PendingIntents stay distinct.
        int NOTIFICATION_ID = 5;

        Intent notificationIntent = new Intent(context, DevocionalActivity.class);
        // If DevocionalActivity is already in the task, the activities above it are closed rather
        // than stacking another one on top.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        notificationIntent.putExtra("notificacao_recebida", "true"); /* Chave para capturar
         * a abertura do app pela notificação.
         * */

        int flag = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;

        PendingIntent pendingIntent = PendingIntent.getActivity(context, NOTIFICATION_ID, notificationIntent, flag);

        /* Monta a notificação: vibração, prioridade, categoria, luzes, título, som e ação ao tocar */
        r notificationCompat = new r(context, "332200");
        notificationCompat.t.vibrate = new long[] { 0, 100 };
        notificationCompat.j = Notification.PRIORITY_DEFAULT;
        notificationCompat.n = Notification.CATEGORY_RECOMMENDATION;
        notificationCompat.j(Color.BLUE, 3000, 3000);
        notificationCompat.e(true);
        notificationCompat.g(contentTitle);
        notificationCompat.h(Notification.DEFAULT_SOUND);
        notificationCompat.g = pendingIntent;
        notificationCompat.t.when = System.currentTimeMillis();
        notificationCompat.t.icon = R.mipmap.ic_launcher;
        notificationCompat.i(BitmapFactory.decodeResource(context.getResources(), smallIcon));
        notificationCompat.f(textoDevocional);

        /* Estilo de texto expandido com o devocional */
        q estilo = new q();
        estilo.j(textoDevocional);
        if (notificationCompat.l != estilo) {
            notificationCompat.l = estilo;
            estilo.i(notificationCompat);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationCompat.r = "332200";
        }

        // mNotificationManager is assigned only under the same SDK check, so this condition must
        // match it. The evening notification also uses tag "332200" with id 1, so a newer
        // notification replaces the one still shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mNotificationManager.notify("332200", 1, notificationCompat.b());
        } else {
            notificationManager.notify("332200", 1, notificationCompat.b());
        }
    }


    @Override
    public void onReceive(Context context, Intent intent) {

        // The daily alarm with request code 333, set in RestartAlarmBroadcast, delivers this
        // broadcast.
        showNotification(R.mipmap.ic_launcher, "Bom Dia ☀️ Leia seu devocional 📲😍❤️" , "",context);

    }
}
