/*
 * Completes the premium upgrade after a purchase acknowledgement: it writes the entitlement to the
 * subscription screen's preferences and then shows the dialog.
 */
package listeners;

import android.content.SharedPreferences;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.valtarix.ui.assinatura.AssinaturaActivity;

/**
 * Told when a purchase of the subscription screen has been acknowledged (kind 2). A paid purchase
 * that the store acknowledged makes the user premium: the flag, the purchase token and the plan
 * are stored, and the VIP dialog is shown. A pending purchase is not paid yet and changes nothing.
 */
public final class ConsumeResponseListener implements AcknowledgePurchaseResponseListener {

    public final int kind;
    public final AssinaturaActivity activity;
    public final Purchase purchase;

    public ConsumeResponseListener(int kind, AssinaturaActivity activity, Purchase purchase) {
        this.kind = kind;
        this.activity = activity;
        this.purchase = purchase;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // Response code 0 is the billing library's OK. Any error, or a purchase that is still
        // pending, returns before any preference is written.
        if (billingResult.getResponseCode() != 0 || purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            return;
        }
        SharedPreferences.Editor edit = activity.preferences.edit();
        edit.putBoolean("premium", true);
        edit.putString("token", purchase.getPurchaseToken());
        // Only the first product of the purchase is stored as the plan.
        edit.putString("assinatura", purchase.getProducts().get(0));
        // apply() writes to disk in the background, but readers of the same preferences see the
        // values at once.
        edit.apply();
        // The dialog is shown through runOnUiThread, so the thread that delivers the callback does
        // not matter.
        activity.runOnUiThread(() -> activity.subscriptionDialog.show());
    }
}
