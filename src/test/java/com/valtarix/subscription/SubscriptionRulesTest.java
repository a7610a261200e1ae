/*
 * Exercises AssinaturaActivity on its own. It checks which plan cards show for the products the
 * test billing client returns, and how purchases and restores change the stored premium, token and
 * plan preferences. It also covers the active-plan card and the help, mail and
 * subscription-management links. plan, monthlyWithTrial and purchase build billing fixtures that
 * SubscriptionJobsTest uses too. open builds the screen and idles, so the billing connection and
 * product query finish before anything is asserted.
 */
package com.valtarix.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import app.ads.AdManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetails.PricingPhase;
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails;
import com.android.billingclient.api.Purchase;
import com.valtarix.R;
import com.valtarix.ui.ActivityMain;
import com.valtarix.ui.assinatura.AssinaturaActivity;

import java.util.Arrays;
import java.util.Collections;

import org.json.JSONException;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The subscription screen's rules: plan cards, purchases, restore, the active plan and its links. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionRulesTest {

    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private static final long DAY = 86400000L;

    @After
    public void resetBilling() {
        BillingClient.setTestProducts(null);
        BillingClient.setTestPurchase(null);
        AdManager.adsEnabled = true;
    }

    /**
     * A product with one offer, whose id is "oferta-" plus the product id, holding one pricing
     * phase with its display price and its price in micros.
     */
    static ProductDetails plan(String id, String name, String price, long micros) {
        return new ProductDetails(id, name, Collections.singletonList(
                new SubscriptionOfferDetails("oferta-" + id, Collections.singletonList(new PricingPhase(price, micros)))));
    }

    /**
     * The monthly plan with two offers: a trial whose first phase is free and whose second is R$
     * 9,90, and a basic offer with only the paid phase.
     */
    static ProductDetails monthlyWithTrial() {
        return new ProductDetails("plano_assinatura_mensal", "VIP Mensal", Arrays.asList(
                new SubscriptionOfferDetails("teste-gratis", Arrays.asList(new PricingPhase("Grátis", 0), new PricingPhase("R$ 9,90", 9900000))),
                new SubscriptionOfferDetails("basico", Collections.singletonList(new PricingPhase("R$ 9,90", 9900000)))));
    }

    static Purchase purchase(String product, int state, boolean acknowledged, long time) throws JSONException {
        // Builds the purchase from JSON. The token is "token-" plus the product id, so tests can
        // predict the stored token. State 1 is purchased and 4 is used for pending; the time is
        // epoch milliseconds; the second argument is the signature string.
        return new Purchase("{\"purchaseToken\":\"token-" + product + "\",\"productId\":\"" + product
                + "\",\"purchaseState\":" + state + ",\"acknowledged\":" + acknowledged + ",\"purchaseTime\":" + time + "}", "assinatura");
    }

    private static AssinaturaActivity open() {
        AssinaturaActivity activity = Robolectric.buildActivity(AssinaturaActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static SharedPreferences prefs(AssinaturaActivity activity) {
        return PreferenceManager.getDefaultSharedPreferences(activity);
    }

    private static String snackbar(AssinaturaActivity activity) {
        // Null when no snackbar is showing, so a test can tell "no message" apart from an empty
        // one.
        TextView text = activity.binding.coordinatorLayout.findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    @Test
    public void withoutProductsNoPlanCardShows() {
        AssinaturaActivity activity = open();
        // With no products, the plans container still shows, but all three plan cards and the
        // active-plan card stay gone.
        assertEquals(View.VISIBLE, activity.binding.linearLayoutAssinatura.getVisibility());
        assertEquals(View.GONE, activity.binding.cardPlano1.getVisibility());
        assertEquals(View.GONE, activity.binding.cardPlano2.getVisibility());
        assertEquals(View.GONE, activity.binding.cardPlano3.getVisibility());
        assertEquals(View.GONE, activity.binding.cardPlanoAtivo.getVisibility());
    }

    @Test
    public void planCardsShowPricesMonthlyEquivalentsAndTheTrialNote() {
        BillingClient.setTestProducts(Arrays.asList(monthlyWithTrial(),
                plan("plano_assinatura_trimestral", "VIP Trimestral", "R$ 27,00", 27000000),
                plan("plano_assinatura_anual", "VIP Anual", "R$ 96,00", 96000000)));
        AssinaturaActivity activity = open();
        assertEquals(View.VISIBLE, activity.binding.cardPlano1.getVisibility());
        assertEquals("VIP Mensal", activity.binding.txtPlanoTitle1.getText().toString());
        // The trial note quotes the paid phase's price, R$ 9,90, not the free one.
        assertTrue(activity.binding.txtInfoOfertaPlano1.getText().toString().contains("será cobrado o valor de R$ 9,90"));
        assertEquals("R$ 27,00", activity.binding.txtInfoPlano2.getText().toString());
        // The equivalents divide the price by the months: 27,000,000 / 3 = 9,000,000 gives R$
        // 9,00, and 96,000,000 / 12 = 8,000,000 gives R$ 8,00. Currency formatting may put a
        // non-breaking space after the symbol, so it is normalised before comparing.
        assertEquals("= R$ 9,00/mês", activity.binding.txtInfoPlano2Equivalente.getText().toString().replace('\u00a0', ' '));
        assertEquals("= R$ 8,00/mês", activity.binding.txtInfoPlano3Equivalente.getText().toString().replace('\u00a0', ' '));
    }

    @Test
    public void aMonthlyPlanWithoutTrialHidesTheTrialNote() {
        BillingClient.setTestProducts(Collections.singletonList(plan("plano_assinatura_mensal", "VIP Mensal", "R$ 9,90", 9900000)));
        AssinaturaActivity activity = open();
        assertEquals("R$ 9,90", activity.binding.txtInfoPlano1.getText().toString());
        // With a single paid phase there is no trial, so the note is hidden.
        assertEquals(View.GONE, activity.binding.txtInfoOfertaPlano1.getVisibility());
    }

    @Test
    public void aPendingPurchaseMakesNoOnePremium() throws Exception {
        BillingClient.setTestProducts(Collections.singletonList(plan("plano_assinatura_anual", "VIP Anual", "R$ 96,00", 96000000)));
        AssinaturaActivity activity = open();
        // A pending purchase (state 4) leaves premium unset and shows no dialog.
        BillingClient.setTestPurchase(purchase("plano_assinatura_anual", 4, false, 0));
        activity.binding.btnPlano3.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prefs(activity).getBoolean("premium", false));
        assertFalse(activity.subscriptionDialog.isShowing());
    }

    @Test
    public void thePremiumUsersPlanIsNotOfferedAndTheActivePlanCardShowsItsDates() throws Exception {
        long bought = 1700000000000L;
        BillingClient.setTestProducts(Arrays.asList(monthlyWithTrial(),
                plan("plano_assinatura_trimestral", "VIP Trimestral", "R$ 27,00", 27000000)));
        BillingClient.setTestPurchase(purchase("plano_assinatura_trimestral", 1, true, bought));
        SubscriptionJobsTest.startMain(); // the start check stores the purchase: premium, token and plan
        AssinaturaActivity activity = open();
        assertEquals(View.VISIBLE, activity.binding.cardPlano1.getVisibility());
        // The user's own quarterly plan is not offered again, while the monthly one still is.
        assertEquals(View.GONE, activity.binding.cardPlano2.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.cardPlanoAtivo.getVisibility());
        assertEquals("VIP Trimestral", activity.binding.txtPlanoAtivo.getText().toString());
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("dd/MM/yyyy");
        String info = activity.binding.txtInfoPlanoAtivo.getText().toString();
        assertTrue(info, info.contains("ATIVO"));
        // The quarterly plan's end date is the purchase time plus 90 days. It is formatted as
        // dd/MM/yyyy in the JVM's default time zone and checked as a substring of the card's text.
        assertTrue(info, info.contains(day.format(new java.util.Date(bought + 90 * DAY))));
        activity.binding.btnPlanoAtivo.performClick();
        Intent manage = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse("https://play.google.com/store/account/subscriptions"), manage.getData());
    }

    @Test
    public void restoreFindsTheSubscriptionOrClearsPremium() throws Exception {
        AssinaturaActivity activity = open();
        // With no purchase set, restore writes premium false and shows the "not found" snackbar.
        // The default of true in getBoolean proves false was actually written.
        shadowOf(activity).clickMenuItem(R.id.action_restaurar_assinatura);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prefs(activity).getBoolean("premium", true));
        assertEquals("Oops, nenhuma assinatura encontrada", snackbar(activity));

        // With a purchase present, restore stores premium, the token and the plan id.
        BillingClient.setTestPurchase(purchase("plano_assinatura_anual", 1, true, 0));
        shadowOf(activity).clickMenuItem(R.id.action_restaurar_assinatura);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prefs(activity).getBoolean("premium", false));
        assertEquals("token-plano_assinatura_anual", prefs(activity).getString("token", ""));
        assertEquals("plano_assinatura_anual", prefs(activity).getString("assinatura", ""));
    }

    @Test
    public void theVipDialogButtonRestartsTheMainScreen() throws Exception {
        BillingClient.setTestProducts(Collections.singletonList(plan("plano_assinatura_anual", "VIP Anual", "R$ 96,00", 96000000)));
        AssinaturaActivity activity = open();
        // An unacknowledged purchase is acknowledged and brings up the VIP dialog. Its button
        // restarts ActivityMain with CLEAR_TOP and finishes this screen.
        BillingClient.setTestPurchase(purchase("plano_assinatura_anual", 1, false, 0));
        activity.binding.btnPlano3.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.subscriptionDialog.isShowing());
        activity.subscriptionDialog.findViewById(R.id.btnDialogAssinatura).performClick();
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityMain.class.getName(), main.getComponent().getClassName());
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void helpAndEmailLinks() {
        AssinaturaActivity activity = open();
        shadowOf(activity).clickMenuItem(R.id.action_ajuda);
        assertEquals("support.google.com", shadowOf(activity).getNextStartedActivity().getData().getHost());

        activity.binding.btnEmail.performClick();
        // No mail app resolves yet, so nothing starts and only the toast shows.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Você não tem nenhum aplicativo de e-mail para entrar em contato conosco.", ShadowToast.getTextOfLatestToast());

        Intent sendTo = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        ResolveInfo mail = new ResolveInfo();
        mail.activityInfo = new ActivityInfo();
        mail.activityInfo.packageName = "com.example.mail";
        mail.activityInfo.name = "Mail";
        // Registering a handler for a mailto SENDTO intent lets the button start a chooser; the
        // wrapped intent's subject ends with the app name.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(sendTo, mail);
        activity.binding.btnEmail.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Problemas ou Dúvidas com assinatura: " + activity.getString(R.string.app_name), email.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void theHomeCardOpensTheSubscriptionScreen() {
        ActivityMain main = SubscriptionJobsTest.startMain();
        main.findViewById(R.id.cardAssinatura).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(AssinaturaActivity.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void theStartCheckClearsPremiumWithoutAPaidPlanInTheStore() throws Exception {
        // These are the application's default preferences, the same store the start check writes
        // to.
        SharedPreferences stored = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        BillingClient.setTestPurchase(purchase("plano_assinatura_anual", 1, true, 0));
        SubscriptionJobsTest.startMain();
        assertTrue(stored.getBoolean("premium", false));
        // With no purchase in the store, the next start clears the premium that the first start
        // set.
        BillingClient.setTestPurchase(null);
        SubscriptionJobsTest.startMain();
        assertFalse(stored.getBoolean("premium", true));

        BillingClient.setTestPurchase(purchase("plano_assinatura_anual", 1, true, 0));
        SubscriptionJobsTest.startMain();
        // A pending purchase (state 4) also clears premium on the next start; the default of true
        // proves false was written.
        BillingClient.setTestPurchase(purchase("plano_assinatura_anual", 4, false, 0));
        SubscriptionJobsTest.startMain();
        assertFalse(stored.getBoolean("premium", true));
    }

    @Test
    public void leavingTheScreenEndsTheBillingConnection() {
        ActivityController<AssinaturaActivity> controller = Robolectric.buildActivity(AssinaturaActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        BillingClient client = controller.get().billingClient;
        // setup connects the client, and destroying the screen must end that connection.
        assertTrue(client.isReady());
        controller.pause().stop().destroy();
        assertFalse(client.isReady());
    }
}
