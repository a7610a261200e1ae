/*
 * Receives the billing library's callbacks for the subscription screen and turns them into stored
 * preferences and UI updates on the activity. Purchase updates hand every purchase to
 * consumePurchase. Purchase queries either restore a subscription into the preferences or post
 * status cards for active ones, depending on mode. Product details are filtered against the stored
 * "premium" and "assinatura" values before their cards are posted. Because showPlanOffers reads
 * what a restore writes, a restore that finishes before the product query decides which plans are
 * hidden.
 */
package app.subscription;

import android.content.SharedPreferences;

import com.android.billingclient.api.Purchase;
import com.valtarix.ui.assinatura.AssinaturaActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;

public final class PurchaseResponseHandler implements PurchasesUpdatedListener, PurchasesResponseListener, ProductDetailsResponseListener {

    public final AssinaturaActivity activity;
    /**
     * Only onQueryPurchasesResponse reads this: 1 runs a restore, and any other value lists active
     * subscriptions.
     */
    public final int mode;

    public PurchaseResponseHandler(AssinaturaActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult1, List list) {
        AssinaturaActivity activity = this.activity;
        // Response code 0 is BillingResponseCode.OK; any other code, or a null list, leaves
        // everything unchanged.
        if (billingResult1.getResponseCode() == 0 && list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                // Every purchase in the update is passed on, whatever its purchase state.
                activity.consumePurchase(purchase);
            }
        }
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        // mode 1 restores a subscription, any other mode lists the active ones
        switch (this.mode) {
            default:
                onPurchasesQueredActive(billingResult, list);
                break;
            case 1:
                onPurchasesQueryToRestore(billingResult, list);
                break;
        }

    }

    private void onPurchasesQueryToRestore(BillingResult billingResult1, List list) {
        AssinaturaActivity activity = this.activity;
        if (billingResult1.getResponseCode() == 0) {
            // An OK response is taken to carry a non-null list; a non-OK response writes nothing
            // and shows no message.
            if (!list.isEmpty()) {
                SharedPreferences sharedPreferences = activity.preferences;
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putBoolean("premium", true);
                // Only the first purchase and its first product id are stored; any further
                // purchases are ignored.
                edit.putString("token", ((Purchase) list.get(0)).getPurchaseToken());
                Object obj = ((Purchase) list.get(0)).getProducts().get(0);
                edit.putString("assinatura", (String) obj);
                edit.apply();
                activity.runOnUiThread(new SubscriptionUiRunnable(activity, 0));
            } else {
                // Finding no purchase only sets premium to false, so an earlier token and
                // assinatura stay stored.
                activity.runOnUiThread(new SubscriptionUiRunnable(activity, 1));
                SharedPreferences sharedPreferences2 = activity.preferences;
                SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                edit2.putBoolean("premium", false);
                edit2.apply();
            }
        }
    }

    private void onPurchasesQueredActive(BillingResult billingResult, List list) {
        AssinaturaActivity activity = this.activity;
        if (billingResult.getResponseCode() == 0) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Purchase purch = (Purchase) it.next();

                // State 1 is PurchaseState.PURCHASED. A purchased item that is not yet
                // acknowledged goes to consumePurchase before its card is posted.
                if (purch.getPurchaseState() == 1 && !purch.isAcknowledged()) {
                    activity.consumePurchase(purch);
                }
                if (purch.getPurchaseState() == 1) {
                    String id = (String) purch.getProducts().get(0);
                    int expirationTime = 0;

                    String plano = "";

                    // An unknown product id keeps an empty plan name and 0 days, and still
                    // produces a card.
                    if(id != null){
                        switch (id) {
                            case "plano_assinatura_mensal":
                                plano = "VIP Mensal";
                                // The day count goes along with the purchase time; for example, a
                                // monthly purchase is posted with 30.
                                expirationTime = 30;
                                break;
                            case "plano_assinatura_trimestral":
                                plano = "VIP Trimestral";
                                expirationTime = 90;
                                break;
                            case "plano_assinatura_anual":
                                plano = "VIP Anual";
                                expirationTime = 365;
                                break;
                        }
                    }
                    long purchaseTime = purch.getPurchaseTime();

                    String status = "";
                    // This block only runs for state 1, so status is set to "ATIVO" here.
                    if(purch.getPurchaseState() == 1){
                        status = "ATIVO";
                    }else if(purch.getPurchaseState() == 2){
                        status = "PENDENTE";
                    }else{
                        status = "NÃO IDENTIFICADO";
                    }

                    // One runnable is posted per purchased item, so two active purchases post two
                    // status updates.
                    activity.runOnUiThread(new SubscriptionStatusRunnable(activity, plano, status, purchaseTime, expirationTime));
                }
            }
        } else {
            // A failed query posts mode 2, which hides the active plan card.
            activity.runOnUiThread(new SubscriptionUiRunnable(activity, 2));
        }
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> list) {
        // The billing result is not checked; the list is copied into an ArrayList and every
        // product goes through the filter.
        showPlanOffers(new ArrayList(list));
    }

    public void showPlanOffers(ArrayList list) {
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ProductDetails productDetails = (ProductDetails) it.next();
                List list2 = productDetails.getSubscriptionOfferDetails();

                SharedPreferences sharedPreferences = this.activity.preferences;
                String assinatura = "";
                // The preferences are read again for each product, so a restore that finished
                // earlier applies to every card.
                assinatura = sharedPreferences.getString("assinatura", "");

                SharedPreferences sharedPreferences2 = this.activity.preferences;
                boolean premium = sharedPreferences2.getBoolean("premium", false);

                // plans the user already holds as premium are not offered again
                ProductDetailsRunnable productDetailsRunnable = null;

                // For example, with premium true and assinatura "plano_assinatura_anual", the
                // yearly card is skipped and the monthly and quarterly cards are posted; with
                // premium false, all three are posted. Any other id leaves the runnable null and
                // posts nothing.
                switch (productDetails.getProductId()) {
                    case "plano_assinatura_mensal":
                        if(!("plano_assinatura_mensal".equals(assinatura) && premium))
                            productDetailsRunnable = new ProductDetailsRunnable(this.activity, productDetails, 0);
                        break;
                    case "plano_assinatura_trimestral":
                        if(!("plano_assinatura_trimestral".equals(assinatura) && premium))
                            productDetailsRunnable = new ProductDetailsRunnable(this.activity, productDetails, 1);
                        break;
                    case "plano_assinatura_anual":
                        if(!("plano_assinatura_anual".equals(assinatura) && premium))
                            productDetailsRunnable = new ProductDetailsRunnable(this.activity, productDetails, 2);
                        break;
                }

                if(productDetailsRunnable != null)
                    this.activity.runOnUiThread(productDetailsRunnable);

            }
        }
    }
}
