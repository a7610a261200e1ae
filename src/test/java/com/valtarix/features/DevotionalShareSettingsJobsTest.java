/*
 * Drives the devotional, share, settings and notification screens under Robolectric along the
 * paths a user takes. The launcher is built and idled past its splash, a drawer item is picked,
 * and the intent it started builds the next activity, so both the navigation and the screen are
 * checked. putDevotional first rewrites the devotional row for a date, so each test can assert on
 * its own texts. idle runs whatever a click posted to the main looper, and the looper's clock is
 * advanced rather than waited on.
 */
package com.valtarix.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Looper;
import android.view.Gravity;

import androidx.preference.ListPreference;

import com.google.android.material.navigation.NavigationView;
import com.valtarix.R;
import com.valtarix.ui.ActivityCompartilhar;
import com.valtarix.ui.ActivityCompartilharVerso;
import com.valtarix.ui.ActivityDevocional;
import com.valtarix.ui.ActivityMain;
import com.valtarix.ui.DialogFragmentDevocional;
import com.valtarix.ui.notificacao.NotificacaoReceiverBroadcast;
import com.valtarix.ui.notificacao.RestartAlarmBroadcast;
import com.valtarix.ui.preferencias.ConfigAct;

import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;

import di.AppModule;

/**
 * One test per job of the devotional, share, settings and notification screens, each from where
 * the app starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class DevotionalShareSettingsJobsTest {

    /**
     * Month names indexed by Calendar.MONTH, which starts at 0.
     */
    static final String[] MESES = {"Janeiro", "Fevereiro", "Março", "Abril", "Maio", "Junho",
            "Julho", "Agosto", "Setembro", "Outubro", "Novembro", "Dezembro"};

    static String title(Calendar day) {
        // Joins the day of the month and the month's name with " de ", the form the devotional
        // screen shows as its heading.
        return day.get(Calendar.DAY_OF_MONTH) + " de " + MESES[day.get(Calendar.MONTH)];
    }

    /** The devotional of the given date gets the test's texts. */
    static void putDevotional(Calendar day, String message, String reflection, String prayer) {
        // Updates the row that already exists for that day and month, so it does nothing if the
        // database has no row for the date. The month is stored starting at 1, hence the + 1
        // below.
        SQLiteDatabase db = new AppModule(RuntimeEnvironment.getApplication()).component().database();
        ContentValues values = new ContentValues();
        values.put("MENSAGEM", message);
        values.put("REFLEXAO", reflection);
        values.put("ORACAO", prayer);
        db.update("devocional", values, "DIA=? AND MES=?", new String[]{
                String.valueOf(day.get(Calendar.DAY_OF_MONTH)), String.valueOf(day.get(Calendar.MONTH) + 1)});
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The launcher, past its splash. */
    static ActivityMain startMain(Intent intent) {
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class, intent).setup().get();
        // Advances the main looper's clock by six seconds, past the splash, without any real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        return main;
    }

    /** Picks a drawer item and returns the screen it starts. */
    static Intent fromDrawer(ActivityMain main, int item) {
        NavigationView nav = main.findViewById(R.id.nav_view);
        // Runs the item's handler as a tap would, and idle then runs what the handler posted.
        nav.getMenu().performIdentifierAction(item, 0);
        idle();
        // Returns and consumes the oldest intent started and not yet read, or null if the drawer
        // started nothing.
        return shadowOf(main).getNextStartedActivity();
    }

    static ActivityDevocional openDevotional() {
        Intent intent = fromDrawer(startMain(new Intent(Intent.ACTION_MAIN)), R.id.nav_devocional);
        // Checks that the drawer leads to the devotional before that same intent builds the
        // activity.
        assertEquals(ActivityDevocional.class.getName(), intent.getComponent().getClassName());
        ActivityDevocional devocional = Robolectric.buildActivity(ActivityDevocional.class, intent).setup().get();
        idle();
        return devocional;
    }

    @Test
    public void f1DevotionalOfTodayWithDaysShareAmenAndPermission() {
        Calendar today = Calendar.getInstance();
        putDevotional(today, "Mensagem do teste", "Reflexão do teste", "Oração do teste");
        ActivityDevocional devocional = openDevotional();

        // Today's heading and all three texts come from the rewritten row.
        assertEquals(title(today), devocional.binding.txtTituloDevocional.getText().toString());
        assertEquals("Mensagem do teste", devocional.binding.txtMensagem.getText().toString());
        assertEquals("Reflexão do teste", devocional.binding.txtReflexao.getText().toString());
        assertEquals("Oração do teste", devocional.binding.txtOracao.getText().toString());

        // A click on the coordinator layout is the share action. It must pass only the message,
        // under the key texto, to the picture screen.
        devocional.binding.coordinatorLayout.performClick();
        Intent share = shadowOf(devocional).getNextStartedActivity();
        assertEquals(ActivityCompartilharVerso.class.getName(), share.getComponent().getClassName());
        assertEquals("Mensagem do teste", share.getCharSequenceExtra("texto").toString());

        // The clone leaves today intact. One press of the previous button moves to yesterday, and
        // two presses of the next button move from there to tomorrow.
        Calendar day = (Calendar) today.clone();
        day.add(Calendar.DATE, -1);
        devocional.binding.fabAnterior.performClick();
        assertEquals(title(day), devocional.binding.txtTituloDevocional.getText().toString());
        day.add(Calendar.DATE, 2);
        devocional.binding.fabProximo.performClick();
        devocional.binding.fabProximo.performClick();
        assertEquals(title(day), devocional.binding.txtTituloDevocional.getText().toString());

        // API 35 and no permission yet: the prompt, whose "Ativar" asks for it.
        DialogFragmentDevocional dialog = (DialogFragmentDevocional)
                devocional.getSupportFragmentManager().findFragmentByTag("dialog_devocional");
        // The prompt is found by its fragment tag, so it must have been shown when the screen
        // opened.
        assertNotNull(dialog);
        dialog.binding.btnAtivar.performClick();
        assertTrue(Arrays.asList(shadowOf(devocional).getLastRequestedPermission().requestedPermissions)
                .contains("android.permission.POST_NOTIFICATIONS"));

        // Amém closes the screen.
        devocional.binding.fabAmem.performClick();
        assertTrue(devocional.isFinishing());
    }

    @Test
    public void f2DevotionalSharedAsAPicture() {
        putDevotional(Calendar.getInstance(), "Texto da imagem", "Reflexão", "Oração de hoje");
        ActivityDevocional devocional = openDevotional();
        devocional.binding.coordinatorLayout.performClick();
        Intent share = shadowOf(devocional).getNextStartedActivity();

        // The devotional's share intent builds the picture screen, which must show the message and
        // load a background image.
        ActivityCompartilharVerso picture = Robolectric.buildActivity(ActivityCompartilharVerso.class, share).setup().get();
        idle();
        assertEquals("Texto da imagem", picture.binding.txtMensagem.getText().toString());
        assertNotNull(picture.binding.imgFundo.getDrawable());

        picture.binding.btnCompartilharVerso.performClick();
        // The send intent sits inside a chooser, so it is read from EXTRA_INTENT. The picture
        // travels as a JPEG stream.
        Intent chooser = shadowOf(picture).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpeg", send.getType());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));

        // The finish button closes the picture screen.
        picture.binding.btnFinalizarCompartilhamento.performClick();
        assertTrue(picture.isFinishing());
    }

    @Test
    public void f3ShareComposerBackgroundPositionSizeColourAndText() {
        // The composer is started directly, with a texto extra, instead of through another screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityCompartilhar.class);
        intent.putExtra("texto", "Versículo do teste");
        ActivityCompartilhar composer = Robolectric.buildActivity(ActivityCompartilhar.class, intent).setup().get();
        idle();
        assertEquals("Versículo do teste", composer.binding.textViewVersiculoCompartilhado.getText().toString());

        // Tapping a thumbnail copies its drawable into the preview.
        composer.binding.imagem3.performClick();
        assertEquals(composer.binding.imagem3.getDrawable(), composer.binding.imagemCompartilhamento.getDrawable());
        composer.binding.imgViewTopo.performClick();
        // Masked to the vertical bits, so horizontal gravity set with it does not affect the
        // check.
        assertEquals(Gravity.TOP, composer.binding.textViewVersiculoCompartilhado.getGravity() & Gravity.VERTICAL_GRAVITY_MASK);
        // Progress is read as sp: the expected size is 30 times scaledDensity, so a scaled density
        // of 2 gives 60 pixels.
        composer.binding.seekBarTextSize.setProgress(30);
        assertEquals(30f * composer.getResources().getDisplayMetrics().scaledDensity,
                composer.binding.textViewVersiculoCompartilhado.getTextSize(), 0.01f);
        composer.binding.btnCorTexto.performClick();
        // Accepting the colour dialog at once must leave the text black.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Color.BLACK, composer.binding.textViewVersiculoCompartilhado.getCurrentTextColor());

        // Text sharing sends the verse as plain text, again inside a chooser.
        composer.binding.btnCompartilharTexto.performClick();
        Intent chooser = shadowOf(composer).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertEquals("Versículo do teste", send.getStringExtra(Intent.EXTRA_TEXT));

        // The exit button closes the composer.
        composer.binding.btnSair.performClick();
        assertTrue(composer.isFinishing());
    }

    @Test
    public void f6SettingsRescheduleTheMorningNotification() {
        Intent intent = fromDrawer(startMain(new Intent(Intent.ACTION_MAIN)), R.id.nav_configuracoes);
        assertEquals(ConfigAct.class.getName(), intent.getComponent().getClassName());
        ConfigAct settings = Robolectric.buildActivity(ConfigAct.class, intent).setup().get();
        idle();
        ConfigAct.MySettingsFragment fragment = (ConfigAct.MySettingsFragment)
                settings.getSupportFragmentManager().findFragmentById(R.id.container_mysettings);
        // The font size entry confirms that the settings fragment loaded its preferences.
        assertNotNull(fragment.findPreference("tamanhofonte"));

        ListPreference morning = fragment.findPreference("horanotificacao");
        // Setting the value stores it, and the rescheduling checked below must follow from that
        // change alone.
        morning.setValue("09:00");

        // The main screen set both daily alarms; the morning one is replaced, not added.
        ShadowAlarmManager.ScheduledAlarm alarm = null;
        for (ShadowAlarmManager.ScheduledAlarm scheduled
                : shadowOf(settings.getSystemService(AlarmManager.class)).getScheduledAlarms()) {
            // Only alarms whose saved intent targets the morning receiver count, and a second
            // match fails assertNull.
            if (NotificacaoReceiverBroadcast.class.getName().equals(
                    shadowOf(scheduled.operation).getSavedIntent().getComponent().getClassName())) {
                assertNull(alarm);
                alarm = scheduled;
            }
        }
        // The morning alarm keeps its fixed request code, the same one the boot check adds up.
        assertEquals(1234567, shadowOf(alarm.operation).getRequestCode());
        // The trigger time, read in the local zone, must fall in hour 9, and the alarm must repeat
        // once a day.
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(9, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
    }

    @Test
    public void f7MorningNotificationOpensTheDevotionalAndBootReschedulesBoth() {
        Application app = RuntimeEnvironment.getApplication();
        putDevotional(Calendar.getInstance(), "Devocional da manhã", "Reflexão", "Oração da manhã");
        // The receiver is called directly, with no alarm firing, and must post the day's
        // notification.
        new NotificacaoReceiverBroadcast().onReceive(app, new Intent());

        // Exactly one notification is posted, on the devotional channel, with the rewritten
        // message as its text.
        List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("33221100", notification.getChannelId());
        assertEquals("Devocional da manhã", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // The notification's content intent is replayed into the launcher, which must forward
        // straight to the devotional.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        ActivityMain main = startMain(open);
        assertEquals(ActivityDevocional.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // A boot broadcast must schedule both daily alarms again. Adding the two request codes
        // checks that both are present, whatever order the list holds.
        new RestartAlarmBroadcast().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        List<ShadowAlarmManager.ScheduledAlarm> alarms =
                shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms();
        assertEquals(2, alarms.size());
        int codes = shadowOf(alarms.get(0).operation).getRequestCode()
                + shadowOf(alarms.get(1).operation).getRequestCode();
        assertEquals(1234567 + 8910111, codes);
    }
}
