/*
 * Each time the broadcast arrives, onReceive picks a random topic and then a random verse from all
 * of that topic's verse ranges, read in the stored Bible version, and hands both to
 * showNotification. showNotification builds a notification with the topic title, the quoted verse
 * and its reference, and posts it on channel "33221100". If there are no topics, or the chosen
 * topic yields no verses, nothing is posted. The morning receiver posts with the same tag "332200"
 * and id 1, so each new notification replaces whichever of the two is still showing.
 */
package com.valtarix.ui.notificacao;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.preference.PreferenceManager;

import androidx.core.app.NotificationCompat.BigTextStyle;
import androidx.core.app.NotificationCompat.Builder;

import com.valtarix.R;
import com.valtarix.ui.ActivityMain;

import app.cache.CacheHolder;
import app.model.Category;
import app.model.Verse;
import app.bible.data.VerseDao;

import di.AppModule;
import di.SingletonComponentImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * finalidade: Receiver para lidar com requisições de eventos junto ao AndroidManifiest.
 * Tema, verso e capitulo
 */
public class NotificacaoReceiverNoiteBroadcast extends BroadcastReceiver  {

    /**
     * The receiver keeps no state between broadcasts, so the system can create it with this
     * no-argument constructor.
     */
    public NotificacaoReceiverNoiteBroadcast() {
    }

    /**
     * Only context, tema and versiculo affect the result; the title is fixed further down.
     */
    public final void showNotification(int smallIcon, String contentTitle, String contentText, Context context, Category tema, Verse versiculo) {

        // The book name is read one slot past the verse's book number: book 0 reads index 1, book
        // 5 reads index 6. A book number whose shifted index is past the end of the array throws.
        String titulo = context.getResources().getStringArray(R.array.bibliaLivEp_arrays)[versiculo.book+1];
        String tituloTema = tema.subject;
        String textoVerso = "\""+versiculo.text+"\"";
        // Gives three lines: the topic, the verse text in quotes, and then the book name with
        // chapter and verse. For example, topic "Fé" with chapter 16, verse 3 gives "Fé", the
        // quoted text, and the book name followed by " 16:3".
        String textoNotificacao= tituloTema+"\n"+textoVerso+"\n"+titulo+" "+versiculo.chapter+":"+versiculo.verse;


        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Both checks test the same SDK level, so on Android 8 and later this is set before it is
        // used to post at the end.
        NotificationManager mNotificationManager = null;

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

        // Request code 6 keeps this PendingIntent apart from the morning one with code 5.
        // FLAG_UPDATE_CURRENT puts the newest topic into an existing PendingIntent with this code.
        int requestCode = 6;

        // Tapping opens the main screen on the verses of this topic.
        Intent notificationIntent = new Intent(context, ActivityMain.class);
        notificationIntent.putExtra("not_temas_enviada", "true");
        // The topic is passed as an extra object, so Category has to be a type that putExtra
        // accepts.
        notificationIntent.putExtra("assunto", tema);

        int flag = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;

        PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, notificationIntent, flag);

        /* Monta a notificação: vibração, prioridade, categoria, luzes, som, ação ao tocar e título */
        Builder builder = new Builder(context, "33221100");
        // Waits 0 ms, then vibrates for 100 ms. On Android 8 and later the channel's settings
        // apply instead, and the channel turns vibration off.
        builder.setVibrate(new long[] { 0, 100 });
        builder.setPriority(Notification.PRIORITY_DEFAULT);
        builder.setCategory(Notification.CATEGORY_RECOMMENDATION);
        builder.setLights(Color.BLUE, 3000, 3000);
        builder.setAutoCancel(true);
        builder.setDefaults(Notification.DEFAULT_SOUND);
        builder.setContentTitle("Boa Noite 🌙 Tema especial para meditação.");
        builder.setContentIntent(pendingIntent);
        builder.setWhen(System.currentTimeMillis());
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), smallIcon));
        builder.setContentText(textoNotificacao);

        /* Estilo de texto expandido com tema e versículo */
        BigTextStyle estilo = new BigTextStyle();
        estilo.bigText(textoNotificacao);
        builder.setStyle(estilo);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId("33221100");
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mNotificationManager.notify("332200", 1, builder.build());
        } else {
            notificationManager.notify("332200", 1, builder.build());
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        /* Captura Tema aleatório */
        SingletonComponentImpl component = new AppModule(context).component();
        // Shuffling the full list and then taking the first element picks one topic at random.
        List<Category> temas = component.subjectDao().listSubjects();
        // shuffle reorders in place, so listSubjects must give a modifiable list. An empty list is
        // handled below.
        Collections.shuffle(temas);
        Category temaSelecionado = null;
        temaSelecionado = temas.isEmpty() ? null : temas.get(0);

        if(temaSelecionado != null){

            String tituloTema = temaSelecionado.subject;

            VerseDao verseRepository = SingletonComponentImpl.verseDao(component);

            List<Verse> versiculoSelecionado = new ArrayList<Verse>();
            List<Verse> versiculosDoTema = new ArrayList<Verse>();
            // A topic may be stored as several rows with the same subject, one per verse range.
            // All of them are fetched so that the pick covers every range.
            List<Category> faixasTema = component.subjectDao().findBySubject(tituloTema);

            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            // Verses are fetched in the one version the topic screens read, which is also used when
            // none was chosen.
            String versao = component.preferenceRepositoryProvider.get().getVersion();

            // Each row gives a book, a chapter and a verse range from verseNumber to finalVerse.
            // The verses found in each range are appended in turn.
            for (Category faixa : faixasTema) {
                versiculosDoTema.addAll
                        (verseRepository.findVersesInRange(faixa.bookId, faixa.chapterNumber,
                                faixa.verseNumber, faixa.finalVerse,
                                versao));
            }
            // After the shuffle, the first element is a random verse from the union of all ranges.
            Collections.shuffle(versiculosDoTema);
            versiculoSelecionado = versiculosDoTema;
            Verse verso = versiculoSelecionado.isEmpty() ? null : versiculoSelecionado.get(0);

            if(verso != null){
                // The topic gets its icon, as the topic list gives it, for the screen it opens.
                CacheHolder.getInstance().assignCategoryIcon(temaSelecionado);
                // The empty title and text are passed through unchanged. The notification text is
                // built from the topic and the verse.
                showNotification(R.mipmap.ic_launcher, "" , "", context, temaSelecionado, verso);
            }
        }
    }
}
