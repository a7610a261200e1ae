/*
 * Drives ActivityMain through Robolectric the way a user would. It launches past the splash, taps
 * home cards, picks drawer and toolbar items, presses back, and checks which fragment fills the
 * centre container or which activity intent was queued. Every helper follows one pattern: act,
 * then idle the main looper so posted fragment transactions and UI work run before anything is
 * asserted. launch idles five seconds because the splash holds the first frame until then, and
 * start registers RadioService's binder first so the radio panel can bind. Ad and consent state
 * live in static fields that outlive each test instance, so reset restores them, and
 * ShellRulesTest reuses it.
 */
package com.valtarix.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import app.ads.AdManager;
import app.model.Category;

import com.valtarix.R;
import com.valtarix.SobreActivity;
import com.valtarix.ui.ActivityDevocional;
import com.valtarix.ui.ActivityMain;
import com.valtarix.ui.DialogFragmentSair;
import com.valtarix.ui.JogoActvity;
import com.valtarix.ui.PoliticaActivity;
import com.valtarix.ui.anotacao.FragmentAnotacao;
import com.valtarix.ui.assinatura.AssinaturaActivity;
import com.valtarix.ui.categorias.ListaTemasFragment;
import com.valtarix.ui.categorias.ListaTemasVersiculosFragment;
import com.valtarix.ui.fragments.BuscaAvancadaFragment;
import com.valtarix.ui.fragments.DicionarioFragment;
import com.valtarix.ui.fragments.FavoritoFragment;
import com.valtarix.ui.fragments.FragmentCentro;
import com.valtarix.ui.fragments.FragmentRadio;
import com.valtarix.ui.fragments.ListLivrosFragment;
import com.valtarix.ui.marketing.MarketingActivity;
import com.valtarix.ui.notificacao.NotificacaoReceiverBroadcast;
import com.valtarix.ui.notificacao.NotificacaoReceiverNoiteBroadcast;
import com.valtarix.ui.planoleitura.FragmentPlanoLeitura;
import com.valtarix.ui.player.RadioService;
import com.valtarix.ui.preferencias.ConfigAct;
import com.valtarix.ui.salmododia.FragmentSalmoDoDia;

import com.google.android.ump.ConsentInformation;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import util.GoogleMobileAdsConsentManager;

/** The start-and-shell jobs, each from its start: the launcher, its home cards, drawer and toolbar. */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest {

    /**
     * Runs after every test and puts the process-wide statics back to ads on, no shared consent
     * manager and privacy options not required. Without it, a premium or consent state set by one
     * test would carry into the next.
     */
    @After
    public void reset() {
        AdManager.adsEnabled = true;
        GoogleMobileAdsConsentManager.instance = null;
        ConsentInformation.setTestPrivacyOptionsRequirementStatus(
                ConsentInformation.PrivacyOptionsRequirementStatus.NOT_REQUIRED);
    }

    /**
     * setup() takes ActivityMain through create, start, resume and visible with the given intent.
     * The controller is returned rather than the activity so callers can still recreate or destroy
     * it.
     */
    static ActivityController<ActivityMain> launch(Intent intent) {
        ActivityController<ActivityMain> controller = Robolectric.buildActivity(ActivityMain.class, intent).setup();
        // The splash stays for the 5 s cooldown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return controller;
    }

    /**
     * Hands RadioService's binder to the shadow application before launching with ACTION_MAIN, so
     * a bindService from the radio panel connects instead of finding no service.
     */
    static ActivityMain start() {
        radioServiceBinds();
        return launch(new Intent(Intent.ACTION_MAIN)).get();
    }

    /**
     * Idling first lets pending fragment transactions commit; the result is whatever fragment now
     * sits in the centre container, or null if none does.
     */
    static Fragment centre(ActivityMain activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_container_centro);
    }

    /**
     * Pops one queued startActivity intent, so each call consumes it and tests call this once per
     * action. It returns null when nothing was started or when the intent is implicit with no
     * component (such as ACTION_VIEW); otherwise it returns the target class.
     */
    static Class<?> started(ActivityMain activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null || intent.getComponent() == null ? null : classOf(intent);
    }

    /**
     * Turns the component's class name into a Class so assertSame can compare it. A class that
     * can't be loaded fails the test as an AssertionError rather than surfacing a checked
     * exception.
     */
    static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs the drawer item's action as a tap would, with no flags, then idles so the fragment swap
     * or activity start it posts has happened before the caller asserts.
     */
    static void pick(ActivityMain activity, int itemId) {
        activity.binding.navView.getMenu().performIdentifierAction(itemId, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the drawer's slide to its end, frame by frame (Robolectric draws no frames itself). */
    static void settle(ActivityMain activity) {
        // Sixty 16 ms steps advance about 960 ms of looper time. Each computeScroll moves the
        // drawer's scroller on one frame, so isDrawerOpen reports the finished slide.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            activity.binding.drawerLayout.computeScroll();
        }
    }

    /** The radio panel binds RadioService; the host hands over the service's binder. */
    /** Fires a notification receiver and gives the intent that a tap on its notification opens. */
    static Intent notificationTap(BroadcastReceiver receiver) {
        android.app.Application app = RuntimeEnvironment.getApplication();
        receiver.onReceive(app, new Intent());
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // The tag and id must match what the receiver posts; for any other pair getNotification
        // returns null and the chained contentIntent access throws. The saved Intent inside the
        // PendingIntent is what tests pass to launch, as if the notification were tapped.
        return shadowOf(shadowOf(notifications).getNotification("332200", 1).contentIntent).getSavedIntent();
    }

    static void radioServiceBinds() {
        // A real RadioService is created, and the binder from its own onBind is registered for
        // that component. A later bindService from ActivityMain then connects to this instance, so
        // every test that shows the radio calls this before launching.
        RadioService service = Robolectric.buildService(RadioService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), RadioService.class),
                service.onBind(new Intent(RuntimeEnvironment.getApplication(), RadioService.class)));
    }

    static void back(ActivityMain activity) {
        // A full press, down then up, goes through dispatchKeyEvent so the activity's back
        // handling runs as it would for a hardware key. Idling afterwards lets a fragment pop or
        // dialog show finish.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void home(ActivityMain activity) {
        // Going home between card checks means the next findViewById finds the home cards again.
        pick(activity, R.id.nav_home);
        assertTrue(centre(activity) instanceof FragmentCentro);
    }

    /** S1: the app starts; the splash goes after its cooldown; the home cards show; first run opens the drawer once. */
    @Test
    public void s1_startsToTheHomeScreenAfterTheSplash() {
        // Built without launch(), so the looper clock has not moved and the splash is still in its
        // cooldown.
        ActivityController<ActivityMain> first = Robolectric.buildActivity(ActivityMain.class).setup();
        ActivityMain activity = first.get();
        View content = activity.findViewById(android.R.id.content);
        // The splash keeps the first frame from being drawn until the cooldown ends.
        assertTrue(content.getViewTreeObserver().dispatchOnPreDraw());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(content.getViewTreeObserver().dispatchOnPreDraw());

        assertTrue(centre(activity) instanceof FragmentCentro);
        // isShown is true only when the card and all its ancestors are visible, so this also
        // proves the home layout itself is on screen.
        for (int card : new int[] {R.id.cardSalmoDoDia, R.id.btnLeituraBiblia, R.id.cardDevocional, R.id.btnTemas,
                R.id.btnQuiz, R.id.cardRadio, R.id.cardAssinatura, R.id.cardProdutos, R.id.cardSite}) {
            assertTrue(activity.findViewById(card).isShown());
        }
        assertEquals("Início", activity.getSupportActionBar().getTitle());
        assertTrue(activity.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        // The first activity is torn down fully before the second start, which must read the
        // first-run state the first start stored.
        first.pause().stop().destroy();

        ActivityMain again = start();
        // Robolectric gives each test a fresh application and fresh preferences. Only this second
        // start in the same test therefore counts as a repeat run, which is why s3 still sees the
        // drawer open after its own start().
        assertFalse(again.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    /** S2: the nine home cards. */
    @Test
    public void s2_eachHomeCardOpensItsScreen() {
        ActivityMain activity = start();
        activity.findViewById(R.id.cardAssinatura).performClick();
        // Each click queues one explicit intent and started pops it, so every assert pairs with
        // the click just before it.
        assertSame(AssinaturaActivity.class, started(activity));
        activity.findViewById(R.id.btnQuiz).performClick();
        assertSame(JogoActvity.class, started(activity));
        activity.findViewById(R.id.cardProdutos).performClick();
        assertSame(MarketingActivity.class, started(activity));
        activity.findViewById(R.id.cardDevocional).performClick();
        assertSame(ActivityDevocional.class, started(activity));

        activity.findViewById(R.id.cardSite).performClick();
        // The site card starts an implicit VIEW intent with no component, for which started()
        // would return null, so the raw intent is read instead.
        Intent site = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals(Uri.parse("https://www.example.com/"), site.getData());
        assertEquals("Abrindo Link aguarde...", ShadowToast.getTextOfLatestToast());
        // With checkActivities on, the shadow throws ActivityNotFoundException for intents that
        // nothing resolves. The site card catches this and shows its error toast. It is switched
        // off again so later clicks keep starting activities.
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.findViewById(R.id.cardSite).performClick();
        assertEquals("Não foi possível abrir o blog...", ShadowToast.getTextOfLatestToast());
        shadowOf(activity.getApplication()).checkActivities(false);

        // These cards swap the centre fragment; going home between them brings the next card back
        // on screen.
        activity.findViewById(R.id.cardSalmoDoDia).performClick();
        assertTrue(centre(activity) instanceof FragmentSalmoDoDia);
        home(activity);
        activity.findViewById(R.id.btnTemas).performClick();
        assertTrue(centre(activity) instanceof ListaTemasFragment);
        home(activity);
        activity.findViewById(R.id.btnLeituraBiblia).performClick();
        assertTrue(centre(activity) instanceof ListLivrosFragment);
        home(activity);

        // The radio card does not replace the centre fragment. It shows FragmentRadio in the top
        // container and hides the centre one.
        activity.findViewById(R.id.cardRadio).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.frame_container_topo).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.frame_container_centro).getVisibility());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.frame_container_topo) instanceof FragmentRadio);
    }

    /** S3: the nineteen drawer items; the drawer closes after each pick. */
    @Test
    public void s3_eachDrawerItemOpensItsScreenAndClosesTheDrawer() {
        ActivityMain activity = start();
        // Open because this test's start is a first run, as s1 shows.
        assertTrue(activity.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        pick(activity, R.id.nav_favoritos);
        // The pick starts the close slide but does not finish it; settle runs it out so
        // isDrawerOpen reads false.
        settle(activity);
        assertFalse(activity.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertTrue(centre(activity) instanceof FavoritoFragment);

        // Each of these seven fragment items pushes a back-stack entry. Together with favourites
        // that makes 1 + 7 = 8 entries, the count asserted after the loop.
        Object[][] lists = {
                {R.id.nav_anotacao, FragmentAnotacao.class}, {R.id.nav_plano, FragmentPlanoLeitura.class},
                {R.id.nav_livros, ListLivrosFragment.class}, {R.id.nav_categorias, ListaTemasFragment.class},
                {R.id.nav_busca_avancada, BuscaAvancadaFragment.class}, {R.id.nav_dicionario, DicionarioFragment.class},
                {R.id.nav_salmododia, FragmentSalmoDoDia.class}};
        for (Object[] item : lists) {
            pick(activity, (Integer) item[0]);
            assertSame(item[1], centre(activity).getClass());
        }
        assertEquals(8, activity.getSupportFragmentManager().getBackStackEntryCount());
        // Home clears the whole back stack, taking the count from 8 to 0.
        pick(activity, R.id.nav_home);
        assertTrue(centre(activity) instanceof FragmentCentro);
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());

        // These items start activities rather than swapping fragments, so each queues one explicit
        // intent for started() to pop.
        Object[][] screens = {
                {R.id.nav_assinatura, AssinaturaActivity.class}, {R.id.nav_devocional, ActivityDevocional.class},
                {R.id.nav_politica, PoliticaActivity.class}, {R.id.nav_configuracoes, ConfigAct.class},
                {R.id.nav_quiz, JogoActvity.class}, {R.id.nav_sobre, SobreActivity.class},
                {R.id.nav_marketing, MarketingActivity.class}};
        for (Object[] item : screens) {
            pick(activity, (Integer) item[0]);
            assertSame(item[1], started(activity));
        }

        pick(activity, R.id.nav_harpa);
        Intent apps = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, apps.getAction());
        // Only the host is checked, which is enough to tell the Play Store link apart from the
        // other items' targets.
        assertEquals("play.google.com", apps.getData().getHost());

        assertTrue(activity.binding.navView.getMenu().findItem(R.id.nav_notificacoes).isVisible());
        pick(activity, R.id.nav_notificacoes);
        Intent channel = shadowOf(activity).getNextStartedActivity();
        // The item opens the system settings page for one notification channel of this package.
        // The channel id it passes must name a channel the app has already created, so
        // getNotificationChannel returns non-null.
        assertEquals("android.settings.CHANNEL_NOTIFICATION_SETTINGS", channel.getAction());
        assertEquals("com.valtarix", channel.getStringExtra("android.provider.extra.APP_PACKAGE"));
        String channelId = channel.getStringExtra("android.provider.extra.CHANNEL_ID");
        android.app.NotificationManager notifications = activity.getSystemService(android.app.NotificationManager.class);
        assertNotNull("the channel the item opens is the one the app makes", notifications.getNotificationChannel(channelId));

        // From the drawer, the radio also goes to the top container instead of replacing the
        // centre fragment.
        pick(activity, R.id.nav_radio);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.frame_container_topo).getVisibility());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.frame_container_topo) instanceof FragmentRadio);
    }

    /** S4: the toolbar's rate, search, radio and privacy-options items. */
    @Test
    public void s4_toolbarItems() {
        ActivityMain activity = start();
        // Hidden because reset, and the default, leave privacy options NOT_REQUIRED.
        assertFalse(shadowOf(activity).getOptionsMenu().findItem(R.id.action_more).isVisible());

        shadowOf(activity).clickMenuItem(R.id.action_avalie);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=com.valtarix"), rate.getData());
        // With unresolvable intents now throwing, the rate item shows the toast and logs an error
        // under the FirebaseCrashlytics tag. get(0) relies on this being the first log under that
        // tag in this test.
        shadowOf(activity.getApplication()).checkActivities(true);
        shadowOf(activity).clickMenuItem(R.id.action_avalie);
        assertEquals("Google Play Services não está instalado neste aparelho", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowLog.getLogsForTag("FirebaseCrashlytics").get(0).msg.startsWith("Erro abrir link de avaliação"));
        shadowOf(activity.getApplication()).checkActivities(false);

        shadowOf(activity).clickMenuItem(R.id.action_busca);
        assertTrue(centre(activity) instanceof BuscaAvancadaFragment);

        // The radio item toggles: the first click shows the top container, and the second brings
        // the centre container back.
        shadowOf(activity).clickMenuItem(R.id.action_radio);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.frame_container_topo).getVisibility());
        shadowOf(activity).clickMenuItem(R.id.action_radio);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.frame_container_centro).getVisibility());

        ConsentInformation.setTestPrivacyOptionsRequirementStatus(
                ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED);
        // invalidateOptionsMenu makes the activity rebuild its options menu; the idle lets that
        // rebuild run, so action_more now reads the REQUIRED status.
        activity.invalidateOptionsMenu();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(activity).getOptionsMenu().findItem(R.id.action_more).isVisible());
        // clickMenuItem returns true only when the activity handled the item.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_more));
    }

    /** S5: back closes the drawer, pops the stack, leaves the radio, then asks before leaving. */
    @Test
    public void s5_backKeyAndExitDialog() {
        ActivityMain activity = start();
        // On a first run, the first back only closes the drawer; settle finishes the slide before
        // it is checked.
        back(activity);
        settle(activity);
        assertFalse(activity.binding.drawerLayout.isDrawerOpen(GravityCompat.START));

        activity.findViewById(R.id.btnLeituraBiblia).performClick();
        assertTrue(centre(activity) instanceof ListLivrosFragment);
        // Back pops the one entry pushed by the books card, restoring FragmentCentro.
        back(activity);
        assertTrue(centre(activity) instanceof FragmentCentro);

        activity.findViewById(R.id.cardRadio).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Back first leaves the radio, hiding the top container and showing the centre one, before
        // it pops anything else.
        back(activity);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.frame_container_centro).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.frame_container_topo).getVisibility());

        // Only with the drawer closed, the stack empty and no radio showing does back open the
        // exit dialog, tagged "dialogResultado".
        back(activity);
        DialogFragmentSair exit = (DialogFragmentSair) activity.getSupportFragmentManager().findFragmentByTag("dialogResultado");
        assertTrue(exit.getDialog().isShowing());
        assertEquals(View.GONE, exit.binding.txtRemoverAnuncios.getVisibility());
        // btnDialogConfirmar dismisses the dialog and removes its fragment while the app stays in
        // front.
        exit.binding.btnDialogConfirmar.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("dialogResultado"));
        assertFalse(shadowOf(activity).isTaskMovedToBack());

        back(activity);
        exit = (DialogFragmentSair) activity.getSupportFragmentManager().findFragmentByTag("dialogResultado");
        // btnDialogFechar moves the task to the back rather than finishing the activity.
        exit.binding.btnDialogFechar.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(activity).isTaskMovedToBack());
    }

    /** S6: one shared consent manager, ads started once (premium turning them off is P2's test). */
    @Test
    public void s6_consentAndAds() {
        ActivityMain activity = start();
        // start() creates the shared manager and stores it in the static instance that reset
        // nulls.
        GoogleMobileAdsConsentManager shared = GoogleMobileAdsConsentManager.instance;
        assertTrue(shared.consentInformation.canRequestAds());
        AdManager ads = activity.adController;
        assertNotNull(ads);
        // One interstitial asked for (the stand-in never fills it; a retry waits a minute).
        assertEquals(1, ads.loadCount);
        // The five seconds idled in launch are well under the minute before a retry, so the single
        // failed load logs exactly one ERROR under the ad manager's tag.
        assertEquals(1, ShadowLog.getLogsForTag(ads.logTag).stream().filter(l -> l.type == Log.ERROR).count());
        // With default remote config and no premium, both the marketing and subscription items
        // show.
        assertTrue(activity.binding.navView.getMenu().findItem(R.id.nav_marketing).isVisible());
        assertTrue(activity.binding.navView.getMenu().findItem(R.id.nav_assinatura).isVisible());

        // A second start in the same test reuses the existing instance rather than replacing it.
        start();
        assertSame(shared, GoogleMobileAdsConsentManager.instance);
    }

    /** S7: opened from a notification: the evening one opens its topic's verses, the morning one the devotional. */
    @Test
    public void s7_openedFromANotification() {
        radioServiceBinds();
        // The evening receiver's tap intent carries a Category under "assunto". Launching with it
        // opens the verses fragment, whose arguments carry the same subject, so the subjects are
        // compared rather than the objects.
        Intent topicTap = notificationTap(new NotificacaoReceiverNoiteBroadcast());
        Category topic = (Category) topicTap.getSerializableExtra("assunto");
        ActivityMain activity = launch(topicTap).get();
        Fragment verses = centre(activity);
        assertTrue(verses instanceof ListaTemasVersiculosFragment);
        assertEquals(topic.subject, ((Category) verses.requireArguments().getSerializable("assunto")).subject);

        // The morning receiver's intent makes ActivityMain start ActivityDevocional on launch.
        Intent devotionalTap = notificationTap(new NotificacaoReceiverBroadcast());
        ActivityMain devotional = launch(devotionalTap).get();
        assertSame(ActivityDevocional.class, started(devotional));
    }

    /** A recreate (rotation) keeps the radio showing, and back still leaves it for the screen below. */
    @Test
    public void recreateKeepsTheRadioShowing() {
        radioServiceBinds();
        ActivityController<ActivityMain> controller = launch(new Intent(Intent.ACTION_MAIN));
        // The books card pushes a back-stack entry under the radio, so after the recreate there is
        // a screen for back to reveal.
        controller.get().findViewById(R.id.btnLeituraBiblia).performClick();
        pick(controller.get(), R.id.nav_radio);
        settle(controller.get());
        // recreate destroys the activity and rebuilds it from saved state; the top-shown,
        // centre-hidden visibility must survive this.
        ActivityMain activity = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.frame_container_topo).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.frame_container_centro).getVisibility());
        // Back leaves the radio and reveals the restored ListLivrosFragment, not home.
        back(activity);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.frame_container_centro).getVisibility());
        assertTrue(centre(activity) instanceof ListLivrosFragment);
    }

    /** Opened from a notification and then recreated: the notification's screen opens only once. */
    @Test
    public void recreateOpensTheNotificationsScreenOnlyOnce() {
        radioServiceBinds();
        Intent devotionalTap = notificationTap(new NotificacaoReceiverBroadcast());
        ActivityController<ActivityMain> devotional = launch(devotionalTap);
        assertSame(ActivityDevocional.class, started(devotional.get()));
        // The recreated activity still holds the notification intent, yet no second
        // ActivityDevocional start is queued.
        assertNull(started(devotional.recreate().get()));

        Intent topicTap = notificationTap(new NotificacaoReceiverNoiteBroadcast());
        ActivityController<ActivityMain> topic = launch(topicTap);
        ActivityMain activity = topic.recreate().get();
        assertTrue(centre(activity) instanceof ListaTemasVersiculosFragment);
        // A single back-stack entry shows the verses fragment was pushed once and not again when
        // the activity was rebuilt.
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    /** S8: About (e-mail, version) and the privacy policy page, from the drawer. */
    @Test
    public void s8_aboutAndPrivacyPolicy() {
        ActivityMain activity = start();
        pick(activity, R.id.nav_sobre);
        Intent about = shadowOf(activity).getNextStartedActivity();
        // SobreActivity is built from the intent the drawer queued, so it receives whatever extras
        // ActivityMain put in.
        SobreActivity sobre = Robolectric.buildActivity(SobreActivity.class, about).setup().get();
        assertEquals("Versão: 1.0", ((android.widget.TextView) sobre.findViewById(R.id.textVersao)).getText().toString());
        // No package resolves a mail intent yet, so the button shows the no-app toast instead of
        // starting anything.
        sobre.findViewById(R.id.bntEmail).performClick();
        assertEquals("Você não tem nenhum aplicativo de e-mail para entrar em contato conosco.", ShadowToast.getTextOfLatestToast());
        android.content.pm.ResolveInfo mail = new android.content.pm.ResolveInfo();
        mail.activityInfo = new android.content.pm.ActivityInfo();
        mail.activityInfo.packageName = "mail.example";
        mail.activityInfo.name = "Compose";
        // Once a resolver is registered for ACTION_SEND with text/plain, the button starts a
        // chooser that wraps the mail intent in EXTRA_INTENT; its first recipient is checked.
        shadowOf(sobre.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).setType("text/plain"), mail);
        sobre.findViewById(R.id.bntEmail).performClick();
        Intent chooser = shadowOf(sobre).getNextStartedActivity();
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("contato@app.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        pick(activity, R.id.nav_politica);
        PoliticaActivity policy = Robolectric.buildActivity(PoliticaActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("Política de Privacidade", policy.getSupportActionBar().getTitle());
        WebView page = policy.findViewById(R.id.wv);
        // The policy WebView loads a page bundled in the app's assets rather than a remote page.
        assertEquals("file:///android_asset/politica.html", shadowOf(page).getLastLoadedUrl());
    }
}
