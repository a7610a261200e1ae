/*
 * Checks, under Robolectric, the rules behind the devotional screen, its notification alarms and
 * the image composer, by driving real activities and reading their views and the shadowed system
 * services. Helpers from DevotionalShareSettingsJobsTest store a day's devotional, open the
 * devotional screen, run the main looper and build the expected title. Tests call putDevotional
 * before openDevotional so the screen reads that entry when it is created. Alarms, notifications,
 * permission requests and started activities are read back through shadowOf, so each assertion
 * sees exactly what the app handed to AlarmManager, NotificationManager or the activity stack.
 */
package com.valtarix.features;

import static com.valtarix.features.DevotionalShareSettingsJobsTest.idle;
import static com.valtarix.features.DevotionalShareSettingsJobsTest.openDevotional;
import static com.valtarix.features.DevotionalShareSettingsJobsTest.putDevotional;
import static com.valtarix.features.DevotionalShareSettingsJobsTest.startMain;
import static com.valtarix.features.DevotionalShareSettingsJobsTest.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.View;

import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.Fragment;

import com.valtarix.R;
import com.valtarix.ui.ActivityCompartilhar;
import com.valtarix.ui.ActivityDevocional;
import com.valtarix.ui.ActivityMain;
import com.valtarix.ui.DialogFragmentDevocional;
import com.valtarix.ui.categorias.ListaTemasVersiculosFragment;
import com.valtarix.ui.notificacao.NotificacaoReceiverBroadcast;
import com.valtarix.ui.notificacao.NotificacaoReceiverNoiteBroadcast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Calendar;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import alarm.AlarmScheduler;
import app.model.Category;
import preferences.PreferenceRepository;

/**
 * The rules the devotional, share, settings and notification jobs rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class DevotionalShareSettingsRulesTest {

    @Test
    public void devotionalStylesTheReflectionAndPrayerAndTakesTheTextSize() {
        // The font size is stored as a string under "tamanhofonte" before the screen opens,
        // because the screen reads it when it is created; a value saved afterwards would not reach
        // the text views checked below.
        new PreferenceRepository(RuntimeEnvironment.getApplication()).saveString("tamanhofonte", "24");
        // Today's entry gets a message with an apostrophe, a reflection and a prayer whose first
        // word ends before a comma, so each styling rule below has something to act on.
        putDevotional(Calendar.getInstance(), "Mensagem d'hoje", "Reflexão", "Senhor, obrigado");
        ActivityDevocional devocional = openDevotional();

        // The apostrophe is dropped when the message is shown, so "Mensagem d'hoje" must read
        // "Mensagem dhoje".
        assertEquals("Mensagem dhoje", devocional.binding.txtMensagem.getText().toString());
        Spanned reflexao = (Spanned) devocional.binding.txtReflexao.getText();
        // The reflection carries exactly one TextAppearanceSpan, and its end at 1 means it covers
        // only the first character, the "R" of "Reflexão".
        TextAppearanceSpan[] first = reflexao.getSpans(0, reflexao.length(), TextAppearanceSpan.class);
        assertEquals(1, first.length);
        assertEquals(1, reflexao.getSpanEnd(first[0]));
        Spanned oracao = (Spanned) devocional.binding.txtOracao.getText();
        TextAppearanceSpan[] gold = oracao.getSpans(0, oracao.length(), TextAppearanceSpan.class);
        // In the prayer the first span ends at 6, which covers exactly "Senhor", the six letters
        // before the comma.
        assertEquals(6, oracao.getSpanEnd(gold[0]));
        float scaled = devocional.getResources().getDisplayMetrics().scaledDensity;
        // getTextSize is in pixels, so the stored 24 sp comes back as 24 times scaledDensity; at a
        // scaledDensity of 1.5 that is 36 px, and 0.01 absorbs float rounding.
        assertEquals(24 * scaled, devocional.binding.txtOracao.getTextSize(), 0.01f);
    }

    @Test
    public void previousDayCrossesIntoTheMonthBefore() {
        ActivityDevocional devocional = openDevotional();
        Calendar day = Calendar.getInstance();
        // Clicking back as many times as today's day of the month always lands on the last day of
        // the month before; on the 3rd, three clicks go to the 2nd, the 1st and then that last
        // day.
        int days = day.get(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < days; i++) {
            devocional.binding.fabAnterior.performClick();
        }
        // Calendar.add does the same backwards count, including a change of year in January, so
        // title(day) must match what the screen shows.
        day.add(Calendar.DATE, -days);
        assertEquals(title(day), devocional.binding.txtTituloDevocional.getText().toString());
    }

    @Test
    public void permissionPromptShowsOnceADay() {
        openDevotional();
        // The first opening shows the dialog tagged "dialog_devocional" and records that it was
        // shown; a second opening on the same day must not add it again.
        ActivityDevocional again = openDevotional();
        assertNull(again.getSupportFragmentManager().findFragmentByTag("dialog_devocional"));
    }

    @Test
    public void grantedPermissionSchedulesBothNotificationsAndHidesTheHint() {
        ActivityDevocional devocional = openDevotional();
        DialogFragmentDevocional dialog = (DialogFragmentDevocional)
                devocional.getSupportFragmentManager().findFragmentByTag("dialog_devocional");
        // The main screen already set both alarms: clear them to see the grant set them again.
        AlarmManager alarmManager = devocional.getSystemService(AlarmManager.class);
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarmManager).getScheduledAlarms()) {
            alarmManager.cancel(alarm.operation);
        }
        // Tapping activate requests POST_NOTIFICATIONS; the grant is set on the shadow application
        // before the result arrives, so any permission check made inside the result handler sees
        // it as granted.
        dialog.binding.btnAtivar.performClick();
        shadowOf(devocional.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        // The request code is read back from the shadow instead of written out, so the result
        // always matches the code the activity itself used.
        int requestCode = shadowOf(devocional).getLastRequestedPermission().requestCode;
        // A grant result of 0 is PackageManager.PERMISSION_GRANTED.
        devocional.onRequestPermissionsResult(requestCode,
                new String[]{"android.permission.POST_NOTIFICATIONS"}, new int[]{0});
        // Running the looper lets posted scheduling and view updates finish before the checks.
        idle();

        assertEquals(View.GONE, devocional.binding.txtAtivarNotificacao.getVisibility());
        // Exactly two alarms must be back, one for each notification; a count of zero would mean
        // the grant scheduled nothing, more would mean duplicates were not replaced.
        assertEquals(2, shadowOf(alarmManager).getScheduledAlarms().size());
        // The channel with id "33221100" must exist after the grant; the evening notification test
        // below expects that same id.
        assertNotNull(devocional.getSystemService(NotificationManager.class).getNotificationChannel("33221100"));
        // Opened again with the permission granted, the hint stays hidden.
        assertEquals(View.GONE, openDevotional().binding.txtAtivarNotificacao.getVisibility());
    }

    @Test
    public void alarmGoesOffTomorrowOnceItsHourHasPassedAndTheSameCodeReplacesIt() {
        Application app = RuntimeEnvironment.getApplication();
        Calendar now = Calendar.getInstance();
        // The current hour has already started, so its top of the hour lies in the past and the
        // scheduler must push the alarm to the next day.
        int past = now.get(Calendar.HOUR_OF_DAY);
        AlarmScheduler scheduler = new AlarmScheduler(app);
        // Both calls use request code 1234567 and equal intents, so the second PendingIntent
        // replaces the first and only one alarm remains.
        scheduler.schedule(past, 1234567, new Intent(app, NotificacaoReceiverBroadcast.class));
        scheduler.schedule(past, 1234567, new Intent(app, NotificacaoReceiverBroadcast.class));

        List<ShadowAlarmManager.ScheduledAlarm> alarms =
                shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms();
        assertEquals(1, alarms.size());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarms.get(0).getTriggerAtMs());
        // Comparing DAY_OF_YEAR of today plus one works across a month end; the alarm must fall at
        // the chosen hour and minute 0, the top of that hour.
        now.add(Calendar.DATE, 1);
        assertEquals(now.get(Calendar.DAY_OF_YEAR), at.get(Calendar.DAY_OF_YEAR));
        assertEquals(past, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, at.get(Calendar.MINUTE));
    }

    @Test
    public void eveningNotificationShowsATopicVerseAndOpensItsTopic() {
        Application app = RuntimeEnvironment.getApplication();
        // The receiver is called directly with an empty intent, so it picks the topic and verse on
        // its own.
        new NotificacaoReceiverNoiteBroadcast().onReceive(app, new Intent());

        Notification notification =
                shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("33221100", notification.getChannelId());
        // getSavedIntent returns the intent wrapped in the notification's PendingIntent, which is
        // what a tap would start.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertTrue(open.hasExtra("not_temas_enviada"));
        Category topic = (Category) open.getSerializableExtra("assunto");
        // The body begins with the topic's subject and a newline, so the topic read from the extra
        // must be the one the text shows.
        assertTrue(notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString().startsWith(topic.subject + "\n"));

        // Starting the main screen with that same intent must put ListaTemasVersiculosFragment in
        // the centre container, its arguments carrying a topic with the same subject.
        ActivityMain main = startMain(open);
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.frame_container_centro);
        assertTrue(shown instanceof ListaTemasVersiculosFragment);
        assertEquals(topic.subject, ((Category) shown.requireArguments().getSerializable("assunto")).subject);
    }

    @Test
    public void galleryPictureIsTurnedUprightByItsExifOrientation() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File file = new File(app.getCacheDir(), "foto.jpg");
        // A 40 by 20 JPEG is written with ImageIO because the test runs on the JVM; width and
        // height differ, so a turn would be visible.
        ImageIO.write(new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB), "jpg", file);
        ExifInterface exif = new ExifInterface(file.getAbsolutePath());
        // ORIENTATION_ROTATE_90 is saved into the file's EXIF, which the composer reads through
        // the file path.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        // With READ_MEDIA_IMAGES already granted the tap goes straight to the picker instead of
        // asking first.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES");

        Intent intent = new Intent(app, ActivityCompartilhar.class).putExtra("texto", "Versículo");
        ActivityCompartilhar composer = Robolectric.buildActivity(ActivityCompartilhar.class, intent).setup().get();
        composer.binding.selecionarImagemGaleria.performClick();
        // The gallery pick is started for a result and wrapped in ACTION_CHOOSER.
        Intent pick = shadowOf(composer).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, pick.getAction());
        // Returning a file Uri gives the composer a real path, so it can read the EXIF orientation
        // from it.
        shadowOf(composer).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));

        Bitmap shown = ((BitmapDrawable) composer.binding.imagemCompartilhamento.getDrawable()).getBitmap();
        float[] right = {1f, 0f};
        // Robolectric records the matrix the bitmap was made with; a 90 degree rotation maps the
        // vector (1, 0) to (0, 1), which the two asserts check.
        shadowOf(shown).getCreatedFromMatrix().mapVectors(right);
        assertEquals(0f, right[0], 0.001f);
        assertEquals(1f, right[1], 0.001f);
    }

    @Test
    public void galleryPictureWithoutAFilePathIsShownAsItIs() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, ActivityCompartilhar.class).putExtra("texto", "Versículo");
        ActivityCompartilhar composer = Robolectric.buildActivity(ActivityCompartilhar.class, intent).setup().get();
        // The initial drawable is kept so the replacement can be detected by identity.
        Drawable background = composer.binding.imagemCompartilhamento.getDrawable();

        // The provider gives no file path, so there is no orientation to read: the picture shows unturned.
        composer.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media.example/imagens/7")));
        // A different drawable object shows the picked image replaced the initial one even though
        // no orientation could be read.
        assertNotSame(background, composer.binding.imagemCompartilhamento.getDrawable());
    }

    @Test
    public void composerAsksForMediaPermissionBeforeSharingTheImage() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, ActivityCompartilhar.class).putExtra("texto", "Versículo");
        ActivityCompartilhar composer = Robolectric.buildActivity(ActivityCompartilhar.class, intent).setup().get();
        // Work posted during setup must finish before the tap, or the share button may not be
        // ready.
        idle();
        composer.binding.btnCompartilharImagem.performClick();
        // Sharing first requests media permission under request code 5001, which Robolectric
        // records and answers by starting the REQUEST_PERMISSIONS action.
        assertEquals(5001, shadowOf(composer).getLastRequestedPermission().requestCode);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(composer).getNextStartedActivity().getAction());

        // Granting that code lets the share go on: the next started activity is a chooser whose
        // wrapped intent is typed "image/jpeg".
        composer.onRequestPermissionsResult(5001, new String[]{"android.permission.READ_MEDIA_IMAGES"}, new int[]{0});
        Intent chooser = shadowOf(composer).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpeg", send.getType());
    }
}
