package com.valtarix.notificacao;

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

import c.i.c.q;
import c.i.c.r;

import com.valtarix.R;
import com.valtarix.Splash;
import com.valtarix.preferencias.ConfiguracoesActivity;

import app.data.model.Theme;
import app.data.model.Verse;
import app.data.model.repository.ThemeRepository;
import app.data.model.repository.VerseRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * finalidade: Receiver para lidar com requisições de eventos junto ao AndroidManifiest.
 * Tema, verso e capitulo
 */
public class NotificacaoReceiverNoiteBroadcast extends BroadcastReceiver  {

    public NotificacaoReceiverNoiteBroadcast() {
        getClass().getSimpleName();
    }

    /**
     * Posts the evening notification, with the theme title, the quoted verse text and its
     * reference in one body.
     */
    public final void showNotification(int smallIcon, String contentTitle, String contentText, Context context, Theme tema, Verse versiculo) {

        // The book title is read at index book + 1, so book 0 reads entry 1. An index past the end
        // of the array throws.
        String titulo = context.getResources().getStringArray(R.array.bibliaLivEp_arrays)[versiculo.book+1];
        String tituloTema = tema.title;
        String textoVerso = "\""+versiculo.text+"\"";
        // The body has three lines: the title, the verse in quotes, then book title, chapter and
        // verse number. Chapter 3, number 16 ends the text with "3:16".
        String textoNotificacao= tituloTema+"\n"+textoVerso+"\n"+titulo+" "+versiculo.chapter+":"+versiculo.number;


        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationManager mNotificationManager = null;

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

        // This is only a request code. It differs from the morning's 5, so the two PendingIntents
        // are not merged.
        int NOTIFICATION_ID = 6;

        // Tapping opens Splash with no extra, unlike the morning notification.
        Intent notificationIntent = new Intent(context, Splash.class);

        int flag = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;

        PendingIntent pendingIntent = PendingIntent.getActivity(context, NOTIFICATION_ID, notificationIntent, flag);

        /* Monta a notificação: vibração, prioridade, categoria, luzes, som, ação ao tocar e título */
        r notificationCompat = new r(context, "332200");
        notificationCompat.t.vibrate = new long[] { 0, 100 };
        notificationCompat.j = Notification.PRIORITY_DEFAULT;
        notificationCompat.n = Notification.CATEGORY_RECOMMENDATION;
        notificationCompat.j(Color.BLUE, 3000, 3000);
        notificationCompat.e(true);
        notificationCompat.h(Notification.DEFAULT_SOUND);
        notificationCompat.g("Boa Noite 🌙 Tema especial para meditação.");
        notificationCompat.g = pendingIntent;
        notificationCompat.t.when = System.currentTimeMillis();
        notificationCompat.t.icon = R.mipmap.ic_launcher;
        notificationCompat.i(BitmapFactory.decodeResource(context.getResources(), smallIcon));
        notificationCompat.f(textoNotificacao);

        /* Estilo de texto expandido com tema e versículo */
        q estilo = new q();
        estilo.j(textoNotificacao);
        if (notificationCompat.l != estilo) {
            notificationCompat.l = estilo;
            estilo.i(notificationCompat);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationCompat.r = "332200";
        }

        // mNotificationManager is set only under this same SDK check. Tag "332200" with id 1 is
        // shared with the morning notification, so each one replaces the other if it is still
        // shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mNotificationManager.notify("332200", 1, notificationCompat.b());
        } else {
            notificationManager.notify("332200", 1, notificationCompat.b());
        }
    }

    /**
     * Picks one random theme, then one random verse from every range stored under that theme's
     * title. Nothing is posted when either pick finds an empty list.
     */
    @Override
    public void onReceive(Context context, Intent intent) {

        /* Captura Tema aleatório */
        List<Theme> temas = new ThemeRepository(context).getThemes();
        // shuffle reorders in place, so getThemes must return a modifiable list. An empty list is
        // handled below.
        Collections.shuffle(temas);
        Theme temaSelecinado = null;
        temaSelecinado = temas.isEmpty() ? null : temas.get(0);

        if(temaSelecinado != null){

            String tituloTema = temaSelecinado.title;

            VerseRepository verseRespository = new VerseRepository(context);

            List<Verse> versiculoSelecionado = new ArrayList<Verse>();
            List<Verse> versiculosDoTema = new ArrayList<Verse>();
            // A title can have several entries, each holding a book, a chapter and a verse range.
            // Their verses are pooled before the random pick.
            List<Theme> temas2 = new ThemeRepository(context).getThemesByTitle(tituloTema);

            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            // Verses are fetched in the Bible version saved in settings, or in this default when
            // none was chosen.
            String versao = preferences.getString("versao_biblia", "Jfa(João Ferreira de Almeida)");

            for (Theme tema2 : temas2) {
                versiculosDoTema.addAll
                        (verseRespository.getVerses(Integer.valueOf(tema2.book).intValue(), Integer.valueOf(tema2.chapter).intValue(),
                                Integer.valueOf(tema2.firstVerse).intValue(), Integer.valueOf(tema2.lastVerse).intValue(),
                                ConfiguracoesActivity.versionAbbreviation(versao)));
            }
            // Taking the first element after the shuffle gives a uniformly random verse across all
            // the pooled ranges.
            Collections.shuffle(versiculosDoTema);
            versiculoSelecionado = versiculosDoTema;
            Verse verso = versiculoSelecionado.isEmpty() ? null : versiculoSelecionado.get(0);

            if(verso != null){
                showNotification(R.mipmap.ic_launcher, "" , "", context, temaSelecinado, verso);
            }
        }
    }
}
