package app.callbacks;

import android.content.SharedPreferences;
import android.view.View;

import com.valtarix.ui.ActivityMain;
import com.valtarix.ui.assinatura.AssinaturaActivity;
import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzgh;

import app.activity.ActivityBase;
import app.billing.BillingClient;
import app.billing.BillingEvents;
import app.billing.BillingLogger;
import app.billing.BillingResult;
import app.billing.BillingResults;
import app.billing.BillingRunnable;
import app.billing.BillingSetupListener;
import app.billing.ProductParams;
import app.billing.QueryProductDetailsParams;
import app.billing.QueryPurchasesParams;
import app.binding.SubscriptionBinding;
import app.collections.ImmutableList;
import app.model.ContentBinding;
import app.format.Strings;
import app.products.ProductParamsBuilder;
import app.queries.ProductListBuilder;
import app.runtime.Intrinsics;
import app.subscription.PurchaseResponseHandler;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Mode 0 expects an ActivityMain target; other modes expect AssinaturaActivity. The cast throws if
 * they are mismatched.
 */
public final class BillingResultHandler implements BillingSetupListener {
    final public int mode;
    final public ActivityBase target;

    public BillingResultHandler(ActivityBase target, int mode) {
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
                // MainActivityCallbacks.onPurchasesUpdated.
                if(billingResult.responseCode == 0) {
                    BillingClient billingClient = activity.consentHelper;
                    Intrinsics.checkNotNull(billingClient);
                    QueryPurchasesParams queryPurchaseParams = new QueryPurchasesParams(1);
                    queryPurchaseParams.productType = "subs";
                    billingClient.queryPurchasesAsync(queryPurchaseParams.build(), new MainActivityCallbacks(activity));
                }
                break;

            default:
                AssinaturaActivity assinaturaActivity;
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");

                if(billingResult.responseCode == 0) {

                    assinaturaActivity = (AssinaturaActivity) this.target;
                    SubscriptionBinding binding = assinaturaActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    // The progress view is shown before the product query starts.
                    binding.progressView.setVisibility(View.VISIBLE);

                    BillingClient billingClient = assinaturaActivity.billingClient;
                    Intrinsics.checkNotNull(billingClient);

                    // If the client is not ready, the product query is skipped with no callback,
                    // and the premium check below also requires a ready client.
                    if (billingClient.isReady()) {
                        // The three subscription plans are queried together. These IDs must match
                        // the products configured in the store.
                        ProductParams[] products = new ProductParams[3];
                        ProductParamsBuilder monthly = new ProductParamsBuilder((Strings) null);
                        monthly.productId = "plano_assinatura_mensal";
                        monthly.productType = "subs";
                        products[0] = monthly.build();
                        ProductParamsBuilder quarterly = new ProductParamsBuilder((Strings) null);
                        quarterly.productId = "plano_assinatura_trimestral";
                        quarterly.productType = "subs";
                        products[1] = quarterly.build();
                        ProductParamsBuilder yearly = new ProductParamsBuilder((Strings) null);
                        yearly.productId = "plano_assinatura_anual";
                        yearly.productType = "subs";
                        products[2] = yearly.build();
                        List<ProductParams> productList = ImmutableList.of(products);

                        ProductListBuilder objectBuilder = new ProductListBuilder((com.google.android.exoplayer2.util.b_2) null);

                        // The list must be non-empty and, ignoring "play_pass_subs", hold a single
                        // product type. All three entries here are "subs", so both checks pass.
                        if (productList.isEmpty()) {
                            throw new IllegalArgumentException("Product list cannot be empty.");
                        }
                        HashSet productTypeSet = new HashSet();
                        Iterator iterator = productList.iterator();

                        // Play Pass subscriptions may be mixed with any other product type
                        while (iterator.hasNext()) {
                            ProductParams product = (ProductParams) iterator.next();
                            if (!"play_pass_subs".equals(product.productType)) {
                                productTypeSet.add(product.productType);
                            }
                        }

                        if (productTypeSet.size() > 1) {
                            throw new IllegalArgumentException("All products should be of the same product type.");
                        }

                        objectBuilder.productList = zzai.zzj(productList);
                        QueryProductDetailsParams productParams = new QueryProductDetailsParams(objectBuilder);

                        BillingClient client = assinaturaActivity.billingClient;
                        Intrinsics.checkNotNull(client);

                        PurchaseResponseHandler listener =
                                new PurchaseResponseHandler(assinaturaActivity, 2);

                        // Every failure path logs an event and still calls onProductDetails with
                        // an empty list, so the listener always gets a reply.
                        if (!client.isReady()) {
                            BillingLogger logger = client.logger;
                            zzgh zzgh = BillingEvents.createLogEvent(2, 7, BillingResults.NOT_READY);
                            ((ContentBinding) logger).logEvent(zzgh);
                            ArrayList productDetailsList = new ArrayList<>();
                            listener.onProductDetails(productDetailsList);
                        } else if (!client.supportsProductDetails) {
                            zzb.zzk("BillingClient", "Querying product details is not supported.");
                            BillingLogger nviewgroup = client.logger;
                            zzgh nproductDetailsList = BillingEvents.createLogEvent(20, 7, BillingResults.UNSUPPORTED);
                            ((ContentBinding) nviewgroup).logEvent(nproductDetailsList);
                            ArrayList newList = new ArrayList<>();
                            listener.onProductDetails(newList);

                        } else if (client.executeAsync(new BillingRunnable(client, productParams, listener, 0), 30000L, new android.support.v4.media.g_2(client, listener, 14), client.getHandler()) == null) {
                            BillingResult result2 = client.getCurrentResult();

                            BillingLogger projDetailsList = client.logger;
                            zzgh projDetailsList2 = BillingEvents.createLogEvent(25, 7, result2);
                            ((ContentBinding) projDetailsList).logEvent(projDetailsList2);

                            ArrayList json50 = new ArrayList<>();
                            listener.onProductDetails(json50);
                        }
                    }

                    // Missing preferences throw. When "premium" is set and the client is ready,
                    // owned subscriptions are also queried through handler mode 3.
                    SharedPreferences preferences = assinaturaActivity.preferences;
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
                            QueryPurchasesParams queryPurchasesParams = new QueryPurchasesParams(1);
                            queryPurchasesParams.productType = value;
                            client.queryPurchasesAsync(queryPurchasesParams.build(),
                                    new PurchaseResponseHandler(assinaturaActivity, 3));
                        }
                    }
                }
        }
    }
}
