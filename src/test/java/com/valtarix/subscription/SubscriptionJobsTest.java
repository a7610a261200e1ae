/*
 * Runs the two subscription jobs end to end through ActivityMain, using the billing library's test
 * hooks. P1 opens the plan screen from the drawer and buys the annual plan. P2 lets the start-up
 * purchase check mark the user premium, then shows that the next start loads no ads.
 * setTestProducts and setTestPurchase are static and decide what the store returns, so reset
 * clears them and turns ads back on. Plan and purchase fixtures come from SubscriptionRulesTest.
 */
package com.valtarix.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import androidx.preference.PreferenceManager;

import app.ads.AdManager;

import com.android.billingclient.api.BillingClient;
import com.google.android.material.navigation.NavigationView;
import com.valtarix.R;
import com.valtarix.ui.ActivityMain;
import com.valtarix.ui.assinatura.AssinaturaActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** P1 and P2 from their start: the drawer opens the subscription screen; ActivityMain checks the plan. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionJobsTest {

    @After
    public void reset() {
        BillingClient.setTestProducts(null);
        BillingClient.setTestPurchase(null);
        AdManager.adsEnabled = true;
    }

    /**
     * Idles six seconds, one more than the five-second splash cooldown, so the start-up work
     * including the billing check has run before the activity is returned.
     */
    static ActivityMain startMain() {
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        return main;
    }

    @Test
    public void p1TheDrawerOpensThePlansAndAPurchaseIsAcknowledgedAsPremium() throws Exception {
        // A single annual product priced at 96,000,000 micros, shown as R$ 96,00.
        BillingClient.setTestProducts(Collections.singletonList(
                SubscriptionRulesTest.plan("plano_assinatura_anual", "VIP Anual", "R$ 96,00", 96000000)));
        ActivityMain main = startMain();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_assinatura, 0);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(AssinaturaActivity.class.getName(), open.getComponent().getClassName());

        AssinaturaActivity screen = Robolectric.buildActivity(AssinaturaActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The annual plan is shown in the third card.
        assertEquals(View.VISIBLE, screen.binding.cardPlano3.getVisibility());
        assertEquals("R$ 96,00", screen.binding.txtInfoPlano3.getText().toString());
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(screen);

        // With no test purchase set, the click buys nothing: no premium and no dialog.
        screen.binding.btnPlano3.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prefs.getBoolean("premium", false));
        assertFalse(screen.subscriptionDialog.isShowing());

        // purchaseState 1 is purchased, while the pending tests use 4. Because this purchase is
        // unacknowledged, the second click acknowledges it, then stores premium and the token and
        // shows the dialog.
        BillingClient.setTestPurchase(SubscriptionRulesTest.purchase("plano_assinatura_anual", 1, false, 0));
        screen.binding.btnPlano3.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prefs.getBoolean("premium", false));
        assertEquals("token-plano_assinatura_anual", prefs.getString("token", ""));
        assertTrue(screen.subscriptionDialog.isShowing());
    }

    @Test
    public void p2TheStartCheckSetsPremiumAndTheNextStartAsksForNoAd() throws Exception {
        BillingClient.setTestPurchase(SubscriptionRulesTest.purchase("plano_assinatura_mensal", 1, true, 0));
        ActivityMain first = startMain();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(first);
        assertTrue(prefs.getBoolean("premium", false));
        assertEquals("plano_assinatura_mensal", prefs.getString("assinatura", ""));

        // This start still asks for one ad, since premium is only learned during it.
        assertEquals(1, adController(first).loadCount);

        ActivityMain next = startMain();
        // Only the next start sees the stored premium: adsEnabled is false and no ad is loaded.
        assertFalse(AdManager.adsEnabled);
        assertEquals(0, adController(next).loadCount);
    }

    private static AdManager adController(ActivityMain main) throws ReflectiveOperationException {
        // Reads the field by reflection; setAccessible lets this work whatever the field's access
        // modifier.
        Field ads = ActivityMain.class.getDeclaredField("adController");
        ads.setAccessible(true);
        return (AdManager) ads.get(main);
    }
}
