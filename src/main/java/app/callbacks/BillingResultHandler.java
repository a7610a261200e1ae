/*
 * Reacts to a finished billing client connection for one of two screens, chosen by mode. Mode 0
 * treats target as ActivityMain and, on success, asks for owned subscriptions, whose answer goes
 * to MainActivityCallbacks. Any other mode treats target as AssinaturaActivity. It shows the plans
 * layout, queries details of three subscription products through PurchaseResponseHandler mode 2,
 * and, when the stored premium flag is set, queries owned subscriptions through
 * PurchaseResponseHandler mode 3. Response codes other than 0 and disconnects lead to no further
 * action.
 */
package app.callbacks;

import android.content.SharedPreferences;
import android.view.View;

import com.valtarix.ui.ActivityMain;
import com.valtarix.ui.assinatura.AssinaturaActivity;
import com.android.billingclient.api.BillingClientStateListener;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams.Product;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.valtarix.databinding.ActivityAssinaturaBinding;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import app.subscription.PurchaseResponseHandler;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class BillingResultHandler implements BillingClientStateListener {
    /**
     * 0 selects ActivityMain; every other value selects AssinaturaActivity, and target must be of
     * the matching class or the cast in onBillingSetupFinished throws ClassCastException.
     */
    final public int mode;
    final public InjectableActivity target;

    public BillingResultHandler(InjectableActivity target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        switch (this.mode) {
            case 0:
                ActivityMain activity = (ActivityMain) this.target;
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");

                // On success, queries owned subscriptions, which arrive in
                // MainActivityCallbacks.onQueryPurchasesResponse.
                if(billingResult.getResponseCode() == 0) {
                    // consentHelper is read as the BillingClient here; checkNotNull throws if it
                    // is still null.
                    BillingClient billingClient = activity.consentHelper;
                    Intrinsics.checkNotNull(billingClient);
                    QueryPurchasesParams.Builder queryPurchaseParams = QueryPurchasesParams.newBuilder();
                    // "subs" limits the query to subscriptions, leaving one-time products out.
                    queryPurchaseParams.setProductType("subs");
                    billingClient.queryPurchasesAsync(queryPurchaseParams.build(), new MainActivityCallbacks(activity));
                }
                break;

            default:
                AssinaturaActivity assinaturaActivity;
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");

                if(billingResult.getResponseCode() == 0) {

                    assinaturaActivity = (AssinaturaActivity) this.target;
                    ActivityAssinaturaBinding binding = assinaturaActivity.binding;
                    // An unset binding throws through the intrinsic, so the throw null after it is
                    // never reached.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    // The plans container is shown before the product query starts.
                    binding.linearLayoutAssinatura.setVisibility(View.VISIBLE);

                    BillingClient billingClient = assinaturaActivity.billingClient;
                    Intrinsics.checkNotNull(billingClient);

                    // A client that isn't ready skips the product query, but the layout stays
                    // visible and the premium check below still runs.
                    if (billingClient.isReady()) {
                        // Builds the three products in array order monthly, quarterly, yearly,
                        // each typed as a subscription.
                        Product[] products = new Product[3];
                        Product.Builder monthly = Product.newBuilder();
                        monthly.setProductId("plano_assinatura_mensal");
                        monthly.setProductType("subs");
                        products[0] = monthly.build();
                        Product.Builder quarterly = Product.newBuilder();
                        quarterly.setProductId("plano_assinatura_trimestral");
                        quarterly.setProductType("subs");
                        products[1] = quarterly.build();
                        Product.Builder yearly = Product.newBuilder();
                        yearly.setProductId("plano_assinatura_anual");
                        yearly.setProductType("subs");
                        products[2] = yearly.build();
                        List<Product> productList = Arrays.asList(products);

                        QueryProductDetailsParams.Builder objectBuilder = QueryProductDetailsParams.newBuilder();

                        // The list must be non-empty.
                        if (productList.isEmpty()) {
                            throw new IllegalArgumentException("Product list cannot be empty.");
                        }

                        objectBuilder.setProductList(productList);
                        QueryProductDetailsParams productParams = objectBuilder.build();

                        // The client field is read again and null-checked before the details query
                        // is sent.
                        BillingClient client = assinaturaActivity.billingClient;
                        Intrinsics.checkNotNull(client);

                        PurchaseResponseHandler listener =
                                new PurchaseResponseHandler(assinaturaActivity, 2);

                        // Product details arrive in PurchaseResponseHandler with mode 2.
                        client.queryProductDetailsAsync(productParams, listener);
                    }

                    SharedPreferences preferences = assinaturaActivity.preferences;
                    // An unset preferences field throws before the premium check.
                    if(preferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                        throw null;
                    } else if(
                            preferences.getBoolean("premium", false) &&
                                    (assinaturaActivity.billingClient != null && assinaturaActivity.billingClient.isReady() )
                    ) {
                        assinaturaActivity = (AssinaturaActivity) this.target;
                        BillingClient client = assinaturaActivity.billingClient;

                        if(client != null) {
                            String value = "subs";
                            QueryPurchasesParams.Builder queryPurchasesParams = QueryPurchasesParams.newBuilder();
                            queryPurchasesParams.setProductType(value);
                            // Owned subscriptions for this screen arrive in
                            // PurchaseResponseHandler with mode 3.
                            client.queryPurchasesAsync(queryPurchasesParams.build(),
                                    new PurchaseResponseHandler(assinaturaActivity, 3));
                        }
                    }
                }
        }
    }

    /**
     * A disconnect does nothing here, so no reconnect is attempted from this listener.
     */
    @Override
    public final void onBillingServiceDisconnected() {
    }
}
