package com.valtarix.ui.assinatura;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.g_2;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import appbar.AppBar;

import billing.BillingLogger;
import billing.BillingResults;
import billing.BillingStatus;
import billing.BillingTask;
import billing.BookListAdapter;
import billing.BuyIntentTask;
import billing.FlowParams;
import billing.FlowParamsBuilder;
import billing.LogEvents;
import billing.ProductInfo;
import billing.ProductParams;
import billing.QueryParamsBuilder;
import billing.SubscriptionOffer;
import billing.TopicsAdapter;
import billing.UpdateParams;

import collections.Lists;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.zzaa;
import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.internal.play_billing.zzan;
import com.google.android.gms.internal.play_billing.zzb;

import app.callbacks.ActivityLifecycleObserver;
import app.callbacks.BillingResultHandler;
import app.callbacks.InjectableActivity;

import databinding.SubscriptionBinding;

import dialogs.AlertDialog;
import dialogs.AlertDialogBuilder;

import intrinsics.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import listeners.ConsumeResponseListener;

import app.model.ListBinding;

import preferences.PreferenceHelper;

import purchase.OldPurchaseBuilder;

import app.subscription.PurchaseResponseHandler;
import app.subscription.SubscriptionClickListener;

import utils.Strings;

import views.ViewBindings;

/**
 * Subscription screen. onCreate assigns all four fields. Until then billingClient is null, so
 * consumePurchase and the restore menu item do nothing, and launchPurchaseFlow throws an
 * uninitialized-property exception for sharedPreferences.
 */
public final class AssinaturaActivity extends InjectableActivity {

    public static final int DEFAULT_STATE = 0;
    public TopicsAdapter billingClient;
    public SharedPreferences sharedPreferences;
    public AlertDialog subscriptionDialog;
    public SubscriptionBinding binding;

    // Consumes the purchase through the billing client once it is ready.
    public final void consumePurchase(Purchase purchase) {
        boolean isReady;
        TopicsAdapter topicsAdapter = this.billingClient;
        if (topicsAdapter == null || !topicsAdapter.isReady()) {
            isReady = false;
        } else {
            isReady = true;
        }
        if (isReady) {
            String str = purchase.getPurchaseToken();
            if (str == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            BookListAdapter consumeParams = new BookListAdapter();
            consumeParams.purchaseToken = str;
            TopicsAdapter topicsAdapter2 = this.billingClient;
            if (topicsAdapter2 != null) {
                ConsumeResponseListener consumeResponseListener = new ConsumeResponseListener(2, this, purchase);
                BillingLogger logger = topicsAdapter2.logger;
                // Readiness is checked again here, so a disconnect after the first check reaches
                // the listener as SERVICE_DISCONNECTED rather than being dropped.
                if (!topicsAdapter2.isReady()) {
                    logger.logEvent(LogEvents.create(2, 3, BillingResults.SERVICE_DISCONNECTED));
                    consumeResponseListener.onResult(BillingResults.SERVICE_DISCONNECTED);
                } else if (TextUtils.isEmpty(consumeParams.purchaseToken)) {
                    zzb.zzk("BillingClient", "Please provide a valid purchase token.");
                    logger.logEvent(LogEvents.create(26, 3, BillingResults.INVALID_TOKEN));
                    consumeResponseListener.onResult(BillingResults.INVALID_TOKEN);
                } else if (!topicsAdapter2.supportsApi9) {
                    logger.logEvent(LogEvents.create(27, 3, BillingResults.API_UNSUPPORTED));
                    consumeResponseListener.onResult(BillingResults.API_UNSUPPORTED);
                } else if (topicsAdapter2.executeAsync(new BillingTask(topicsAdapter2, consumeParams, consumeResponseListener, 3), 30000L, new g_2(topicsAdapter2, consumeResponseListener, 16), topicsAdapter2.obtainHandler()) == null) {
                    BillingStatus connectionResult = topicsAdapter2.connectionResult();
                    topicsAdapter2.logger.logEvent(LogEvents.create(25, 3, connectionResult));
                    consumeResponseListener.onResult(connectionResult);
                }
            }
        }
    }

    // Starts the purchase flow for the product; premium users replace the subscription of their stored token.
    public final void launchPurchaseFlow(ProductInfo productInfo) {
        ListBinding listBinding = new ListBinding((Strings) null);
        listBinding.productDetails = productInfo;
        if (productInfo.getOneTimeOffer() != null) {
            productInfo.getOneTimeOffer().getClass();
            String str = productInfo.getOneTimeOffer().offerToken;
            if (str != null) {
                listBinding.offerToken = str;
            }
        }
        // Whatever offerToken the one-time branch set is always overwritten here by the token of
        // the first subscription offer. A null list fails checkNotNull, and an empty list makes
        // get(0) throw IndexOutOfBoundsException.
        List list = productInfo.subscriptionOffers;
        Intrinsics.checkNotNull(list);
        listBinding.offerToken = ((SubscriptionOffer) list.get(0)).offerToken;
        zzaa.zzc((ProductInfo) listBinding.productDetails, "ProductDetails is required for constructing ProductDetailsParams.");
        if (((ProductInfo) listBinding.productDetails).subscriptionOffers != null) {
            zzaa.zzc((String) listBinding.offerToken, "offerToken is required for constructing ProductDetailsParams for subscriptions.");
        }
        List productParamsList = Lists.listOf(new ProductParams(listBinding));
        SharedPreferences sharedPreferences = this.sharedPreferences;
        if (sharedPreferences != null) {
            boolean isPremium = sharedPreferences.getBoolean("premium", false);
            SharedPreferences sharedPreferences2 = this.sharedPreferences;
            if (sharedPreferences2 != null) {
                String string = sharedPreferences2.getString("token", "");
                FlowParamsBuilder flowParamsBuilder;
                if (isPremium) {
                    flowParamsBuilder = new FlowParamsBuilder();
                    flowParamsBuilder.productDetailsParamsList = new ArrayList<>(productParamsList);
                    Intrinsics.checkNotNull(string);
                    boolean isEmpty = TextUtils.isEmpty(string);
                    boolean hasOldPurchase;
                    // The external transaction id is always null here. So hasOldPurchase is just
                    // "stored token is not empty", and isEmpty2 is always true. The "not both"
                    // branch at 190 can therefore never be reached. A premium user whose "token"
                    // preference is missing (default "") reaches the throw at 187.
                    if (!isEmpty || !TextUtils.isEmpty(null)) {
                        hasOldPurchase = true;
                    } else {
                        hasOldPurchase = false;
                    }
                    boolean isEmpty2 = TextUtils.isEmpty(null);
                    if (!hasOldPurchase || isEmpty2) {
                        if (hasOldPurchase || !isEmpty2) {
                            OldPurchaseBuilder oldPurchaseBuilder = new OldPurchaseBuilder(null);
                            oldPurchaseBuilder.purchaseToken = string;
                            // Replacement mode 1 with proration mode 0. Because proration mode is
                            // 0, the bundle step below sends the replacement mode under the
                            // "prorationMode" key. Example: prorationMode 0, replacementMode 1
                            // gives "prorationMode" = 1.
                            oldPurchaseBuilder.replacementMode = 1;
                            oldPurchaseBuilder.prorationMode = 0;
                            oldPurchaseBuilder.externalTransactionId = null;
                            UpdateParams updateParams = new UpdateParams();
                            updateParams.oldPurchaseToken = (String) oldPurchaseBuilder.purchaseToken;
                            updateParams.replacementMode = oldPurchaseBuilder.replacementMode;
                            updateParams.prorationMode = oldPurchaseBuilder.prorationMode;
                            updateParams.externalTransactionId = (String) oldPurchaseBuilder.externalTransactionId;
                            flowParamsBuilder.subscriptionUpdateParams = updateParams;
                        } else {
                            throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
                        }
                    } else {
                        throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                    }
                } else {
                    flowParamsBuilder = new FlowParamsBuilder();
                    flowParamsBuilder.productDetailsParamsList = new ArrayList<>(productParamsList);
                }
                FlowParams flowParams = flowParamsBuilder.build();
                TopicsAdapter topicsAdapter = this.billingClient;
                Intrinsics.checkNotNull(topicsAdapter);
                BillingLogger logger = topicsAdapter.logger;
                // Without a purchases listener the flow only logs and returns. No result is
                // delivered anywhere.
                if (topicsAdapter.broadcastManager == null || topicsAdapter.broadcastManager.purchasesListener == null) {
                    logger.logEvent(LogEvents.create(12, 2, BillingResults.MISSING_LISTENER));
                    return;
                }
                // Readiness is checked only after the flow parameters are built. A client that
                // disconnected in between gets SERVICE_DISCONNECTED through the purchases
                // listener.
                if (!topicsAdapter.isReady()) {
                    logger.logEvent(LogEvents.create(2, 2, BillingResults.SERVICE_DISCONNECTED));
                    topicsAdapter.deliverPurchasesResult(BillingResults.SERVICE_DISCONNECTED);
                } else {
                    ArrayList arrayList = new ArrayList();
                    arrayList.addAll((ArrayList) flowParams.skuDetails);
                    List productDetailsParams = (zzai) flowParams.productParams;
                    Strings.checkCast(zzan.zza(arrayList, null));
                    // The first product params entry decides productId and productType for the
                    // whole request. The subscription-support check below looks only at this type.
                    ProductParams firstParams = (ProductParams) zzan.zza(productDetailsParams, null);
                    ProductInfo firstProduct = firstParams.productDetails;
                    String productId = firstProduct.productId;
                    String productType = firstProduct.productType;
                    // "subs" products need subscriptionsSupported. Any other product type skips
                    // this check.
                    if (!productType.equals("subs") || topicsAdapter.subscriptionsSupported) {
                        boolean hasExtraParams = false;
                        String accountId = (String) flowParams.obfuscatedAccountId;
                        // Any non-default field among account id, profile id, external transaction
                        // id, replacement mode, proration mode or the two flags counts as an extra
                        // parameter. Such a request is rejected below unless the client reports
                        // extraParamsSupported.
                        if (accountId != null || ((String) flowParams.obfuscatedProfileId) != null || ((OldPurchaseBuilder) flowParams.updateParams).externalTransactionId != null || ((OldPurchaseBuilder) flowParams.updateParams).replacementMode != 0 || ((OldPurchaseBuilder) flowParams.updateParams).prorationMode != 0 || flowParams.extraFlag || flowParams.offerPersonalized) {
                            hasExtraParams = true;
                        }
                        // The capability checks run in this fixed order. Only the first one that
                        // fails is reported, and each reports exactly one result to the purchases
                        // listener before the method ends.
                        if (hasExtraParams && !topicsAdapter.extraParamsSupported) {
                            zzb.zzk("BillingClient", "Current client doesn't support extra params for buy intent.");
                            logger.logEvent(LogEvents.create(18, 2, BillingResults.EXTRA_PARAMS_UNSUPPORTED));
                            topicsAdapter.deliverPurchasesResult(BillingResults.EXTRA_PARAMS_UNSUPPORTED);
                        } else if (arrayList.size() > 1 && !topicsAdapter.multiItemSupported) {
                            zzb.zzk("BillingClient", "Current client doesn't support multi-item purchases.");
                            logger.logEvent(LogEvents.create(19, 2, BillingResults.MULTI_ITEM_UNSUPPORTED));
                            topicsAdapter.deliverPurchasesResult(BillingResults.MULTI_ITEM_UNSUPPORTED);
                        } else if (!productDetailsParams.isEmpty() && !topicsAdapter.productDetailsSupported) {
                            zzb.zzk("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                            logger.logEvent(LogEvents.create(20, 2, BillingResults.PRODUCT_DETAILS_UNSUPPORTED));
                            topicsAdapter.deliverPurchasesResult(BillingResults.PRODUCT_DETAILS_UNSUPPORTED);
                        } else {
                            Future future = null;
                            int code = 6;
                            // Without extra-params support, only the product id and type are sent
                            // and the bundle built above is never used.
                            if (topicsAdapter.extraParamsSupported) {
                                boolean pendingPurchases = topicsAdapter.supportsApi9;
                                boolean alternativeBilling = topicsAdapter.alternativeBillingEnabled;
                                String libraryVersion = topicsAdapter.libraryVersion;
                                // The library version is always sent. The other keys below are
                                // added only when their value is present or true.
                                Bundle bundle = new Bundle();
                                bundle.putString("playBillingLibraryVersion", libraryVersion);
                                // prorationMode wins when non-zero. replacementMode is written
                                // under the same key only when prorationMode is 0, so at most one
                                // of them ever reaches the bundle.
                                if (((OldPurchaseBuilder) flowParams.updateParams).prorationMode != 0) {
                                    bundle.putInt("prorationMode", ((OldPurchaseBuilder) flowParams.updateParams).prorationMode);
                                } else if (((OldPurchaseBuilder) flowParams.updateParams).replacementMode != 0) {
                                    bundle.putInt("prorationMode", ((OldPurchaseBuilder) flowParams.updateParams).replacementMode);
                                }
                                if (!TextUtils.isEmpty((String) flowParams.obfuscatedAccountId)) {
                                    bundle.putString("accountId", (String) flowParams.obfuscatedAccountId);
                                }
                                if (!TextUtils.isEmpty((String) flowParams.obfuscatedProfileId)) {
                                    bundle.putString("obfuscatedProfileId", (String) flowParams.obfuscatedProfileId);
                                }
                                if (flowParams.offerPersonalized) {
                                    bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                                }
                                if (!TextUtils.isEmpty((String) ((OldPurchaseBuilder) flowParams.updateParams).purchaseToken)) {
                                    bundle.putString("oldSkuPurchaseToken", (String) ((OldPurchaseBuilder) flowParams.updateParams).purchaseToken);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("oldSkuPurchaseId", null);
                                }
                                if (!TextUtils.isEmpty((String) ((OldPurchaseBuilder) flowParams.updateParams).externalTransactionId)) {
                                    bundle.putString("originalExternalTransactionId", (String) ((OldPurchaseBuilder) flowParams.updateParams).externalTransactionId);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("paymentsPurchaseParams", null);
                                }
                                if (pendingPurchases) {
                                    bundle.putBoolean("enablePendingPurchases", true);
                                }
                                if (alternativeBilling) {
                                    bundle.putBoolean("enableAlternativeBilling", true);
                                }
                                if (!arrayList.isEmpty()) {
                                    ArrayList arrayList2 = new ArrayList();
                                    ArrayList arrayList3 = new ArrayList();
                                    ArrayList arrayList4 = new ArrayList();
                                    ArrayList arrayList5 = new ArrayList();
                                    ArrayList arrayList6 = new ArrayList();
                                    Iterator it = arrayList.iterator();
                                    while (it.hasNext()) {
                                        Strings.checkCast(it.next());
                                        throw null;
                                    }
                                    if (!arrayList2.isEmpty()) {
                                        bundle.putStringArrayList("skuDetailsTokens", arrayList2);
                                    }
                                    if (arrayList.size() > 1) {
                                        ArrayList arrayList7 = new ArrayList(arrayList.size() - 1);
                                        ArrayList arrayList8 = new ArrayList(arrayList.size() - 1);
                                        for (int index = 1; index < arrayList.size(); index++) {
                                            Strings.checkCast(arrayList.get(index));
                                            throw null;
                                        }
                                        bundle.putStringArrayList("additionalSkus", arrayList7);
                                        bundle.putStringArrayList("additionalSkuTypes", arrayList8);
                                    }
                                } else {
                                    // Index 0 is sent separately as productId and productType, so
                                    // the additional lists hold only entries from index 1 onward.
                                    // Example: three products give two additionalSkus and two
                                    // additionalSkuTypes, but three offer tokens.
                                    ArrayList arrayList9 = new ArrayList(productDetailsParams.size() - 1);
                                    ArrayList arrayList10 = new ArrayList(productDetailsParams.size() - 1);
                                    ArrayList arrayList11 = new ArrayList();
                                    ArrayList arrayList12 = new ArrayList();
                                    ArrayList arrayList13 = new ArrayList();
                                    for (int index = 0; index < productDetailsParams.size(); index++) {
                                        ProductParams params = (ProductParams) productDetailsParams.get(index);
                                        ProductInfo details = params.productDetails;
                                        if (!details.detailsToken.isEmpty()) {
                                            arrayList11.add(details.detailsToken);
                                        }
                                        // An offer token is added for every product, null
                                        // included, so its position always matches the product
                                        // order. Detail tokens and doc ids are added only when
                                        // non-empty, so their positions can shift.
                                        arrayList12.add(params.offerToken);
                                        if (!TextUtils.isEmpty(details.serializedDocId)) {
                                            arrayList13.add(details.serializedDocId);
                                        }
                                        if (index > 0) {
                                            arrayList9.add(((ProductParams) productDetailsParams.get(index)).productDetails.productId);
                                            arrayList10.add(((ProductParams) productDetailsParams.get(index)).productDetails.productType);
                                        }
                                    }
                                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", arrayList12);
                                    if (!arrayList11.isEmpty()) {
                                        bundle.putStringArrayList("skuDetailsTokens", arrayList11);
                                    }
                                    if (!arrayList13.isEmpty()) {
                                        bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", arrayList13);
                                    }
                                    if (!arrayList9.isEmpty()) {
                                        bundle.putStringArrayList("additionalSkus", arrayList9);
                                        bundle.putStringArrayList("additionalSkuTypes", arrayList10);
                                    }
                                }
                                // Both product-details branches need offerTokenSupported, because
                                // the product-details path always puts SKU_OFFER_ID_TOKEN_LIST
                                // into the bundle. Without it the flow stops with
                                // OFFER_TOKEN_UNSUPPORTED and no request is sent.
                                if (!bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") || topicsAdapter.offerTokenSupported) {
                                    boolean hasSkuPackage;
                                    // optString returns "" when "packageName" is absent, which
                                    // leaves hasSkuPackage false and rules out variant 15.
                                    if (!TextUtils.isEmpty(firstParams.productDetails.json.optString("packageName"))) {
                                        bundle.putString("skuPackageName", firstParams.productDetails.json.optString("packageName"));
                                        hasSkuPackage = true;
                                    } else {
                                        hasSkuPackage = false;
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("accountName", null);
                                    }
                                    // The proxy package comes from this activity's own intent
                                    // extras. A package that is not installed is reported as the
                                    // literal version "package not found" and does not abort the
                                    // flow.
                                    Intent intent = getIntent();
                                    if (intent == null) {
                                        zzb.zzk("BillingClient", "Activity's intent is null.");
                                    } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                        String stringExtra = intent.getStringExtra("PROXY_PACKAGE");
                                        bundle.putString("proxyPackage", stringExtra);
                                        try {
                                            bundle.putString("proxyPackageVersion", topicsAdapter.applicationContext.getPackageManager().getPackageInfo(stringExtra, 0).versionName);
                                        } catch (PackageManager.NameNotFoundException notFound) {
                                            bundle.putString("proxyPackageVersion", "package not found");
                                        }
                                    }
                                    // Picks the request variant in priority order: 17 with product
                                    // details, 15 with a package name, 9 with supportsApi9,
                                    // otherwise the initial 6. The value is passed unchanged to
                                    // BuyIntentTask.
                                    if (topicsAdapter.productDetailsSupported && !productDetailsParams.isEmpty()) {
                                        code = 17;
                                    } else if (topicsAdapter.skuPackageSupported && hasSkuPackage) {
                                        code = 15;
                                    } else if (topicsAdapter.supportsApi9) {
                                        code = 9;
                                    }
                                    BuyIntentTask buyIntentTask = new BuyIntentTask(topicsAdapter, code, productId, productType, flowParams, bundle);
                                    // The task is scheduled with a 5000 ms limit, and the get
                                    // below also waits at most 5000 ms. Timeout or cancellation
                                    // gives SERVICE_TIMEOUT (log 4). Any other exception gives
                                    // SERVICE_DISCONNECTED (log 5). A null future gives
                                    // SERVICE_DISCONNECTED (log 25).
                                    future = topicsAdapter.executeAsync(buyIntentTask, 5000L, null, topicsAdapter.uiHandler);
                                    // After scheduling, code becomes the log code used when the
                                    // task yields a null bundle: 78 here and 80 on the legacy
                                    // path. A non-null bundle with a non-zero response is logged
                                    // as 23 instead. Example: extra-params path with a null result
                                    // bundle gives log code 78.
                                    code = 78;
                                } else {
                                    BillingStatus offerTokenUnsupported = BillingResults.OFFER_TOKEN_UNSUPPORTED;
                                    logger.logEvent(LogEvents.create(21, 2, offerTokenUnsupported));
                                    topicsAdapter.deliverPurchasesResult(offerTokenUnsupported);
                                    return;
                                }
                            } else {
                                BillingTask billingTask = new BillingTask(topicsAdapter, productId, productType, 2);
                                future = topicsAdapter.executeAsync(billingTask, 5000L, null, topicsAdapter.uiHandler);
                                code = 80;
                            }
                            try {
                                if (future != null) {
                                    Bundle bundle2 = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                    int responseCode = zzb.zzb(bundle2, "BillingClient");
                                    String debugMessage = zzb.zzg(bundle2, "BillingClient");
                                    // Response 0 starts ProxyBillingActivity with the returned
                                    // BUY_INTENT and returns. No result is delivered from this
                                    // method on success.
                                    if (responseCode == 0) {
                                        Intent intent2 = new Intent(this, ProxyBillingActivity.class);
                                        intent2.putExtra("BUY_INTENT", (PendingIntent) bundle2.getParcelable("BUY_INTENT"));
                                        startActivity(intent2);
                                        return;
                                    }
                                    int failureCode;
                                    if (bundle2 != null) {
                                        failureCode = 23;
                                    } else {
                                        failureCode = code;
                                    }
                                    zzb.zzk("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                    BillingStatus failure = BillingResults.of(responseCode, debugMessage);
                                    logger.logEvent(LogEvents.create(failureCode, 2, failure));
                                    topicsAdapter.deliverPurchasesResult(failure);
                                    return;
                                }
                                BillingStatus disconnected = BillingResults.SERVICE_DISCONNECTED;
                                logger.logEvent(LogEvents.create(25, 2, disconnected));
                                topicsAdapter.deliverPurchasesResult(disconnected);
                            } catch (CancellationException | TimeoutException timeout) {
                                zzb.zzl("BillingClient", "Time out while launching billing flow. Try to reconnect", timeout);
                                BillingStatus serviceTimeout = BillingResults.SERVICE_TIMEOUT;
                                logger.logEvent(LogEvents.create(4, 2, serviceTimeout));
                                topicsAdapter.deliverPurchasesResult(serviceTimeout);
                            } catch (Exception e) {
                                zzb.zzl("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
                                BillingStatus disconnected = BillingResults.SERVICE_DISCONNECTED;
                                logger.logEvent(LogEvents.create(5, 2, disconnected));
                                topicsAdapter.deliverPurchasesResult(disconnected);
                            }
                        }
                    } else {
                        zzb.zzk("BillingClient", "Current client doesn't support subscriptions.");
                        logger.logEvent(LogEvents.create(9, 2, BillingResults.SUBSCRIPTIONS_UNSUPPORTED));
                        topicsAdapter.deliverPurchasesResult(BillingResults.SUBSCRIPTIONS_UNSUPPORTED);
                    }
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
        throw null;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(17432576, 17432577);
    }

    public AssinaturaActivity() {
        super(4);
    }

    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(com.valtarix.R.layout.activity_assinatura, null, false);
        int missingId = com.valtarix.R.id.btnEmail;
        Button button = (Button)ViewBindings.findChildView(com.valtarix.R.id.btnEmail, inflate);
        if (button != null) {
            missingId = com.valtarix.R.id.btnPlano1;
            Button button2 = (Button)ViewBindings.findChildView(com.valtarix.R.id.btnPlano1, inflate);
            if (button2 != null) {
                missingId = com.valtarix.R.id.btnPlano2;
                Button button3 = (Button)ViewBindings.findChildView(com.valtarix.R.id.btnPlano2, inflate);
                if (button3 != null) {
                    missingId = com.valtarix.R.id.btnPlano3;
                    Button button4 = (Button)ViewBindings.findChildView(com.valtarix.R.id.btnPlano3, inflate);
                    if (button4 != null) {
                        missingId = com.valtarix.R.id.btnPlanoAtivo;
                        Button button5 = (Button)ViewBindings.findChildView(com.valtarix.R.id.btnPlanoAtivo, inflate);
                        if (button5 != null) {
                            missingId = com.valtarix.R.id.cardPlano1;
                            CardView cardView = (CardView)ViewBindings.findChildView(com.valtarix.R.id.cardPlano1, inflate);
                            if (cardView != null) {
                                missingId = com.valtarix.R.id.cardPlano2;
                                CardView cardView2 = (CardView)ViewBindings.findChildView(com.valtarix.R.id.cardPlano2, inflate);
                                if (cardView2 != null) {
                                    missingId = com.valtarix.R.id.cardPlano3;
                                    CardView cardView3 = (CardView)ViewBindings.findChildView(com.valtarix.R.id.cardPlano3, inflate);
                                    if (cardView3 != null) {
                                        missingId = com.valtarix.R.id.cardPlanoAtivo;
                                        CardView cardView4 = (CardView)ViewBindings.findChildView(com.valtarix.R.id.cardPlanoAtivo, inflate);
                                        if (cardView4 != null) {
                                            missingId = com.valtarix.R.id.coordinatorLayout;
                                            CoordinatorLayout coordinatorLayout = (CoordinatorLayout)ViewBindings.findChildView(com.valtarix.R.id.coordinatorLayout, inflate);
                                            if (coordinatorLayout != null) {
                                                missingId = com.valtarix.R.id.detalhesOfertaPlano1;
                                                if (((TextView)ViewBindings.findChildView(com.valtarix.R.id.detalhesOfertaPlano1, inflate)) != null) {
                                                    missingId = com.valtarix.R.id.detalhesOfertaPlano2;
                                                    if (((TextView)ViewBindings.findChildView(com.valtarix.R.id.detalhesOfertaPlano2, inflate)) != null) {
                                                        missingId = com.valtarix.R.id.detalhesOfertaPlano3;
                                                        if (((TextView)ViewBindings.findChildView(com.valtarix.R.id.detalhesOfertaPlano3, inflate)) != null) {
                                                            missingId = com.valtarix.R.id.detalhesOfertaPlanoAtivo;
                                                            if (((TextView)ViewBindings.findChildView(com.valtarix.R.id.detalhesOfertaPlanoAtivo, inflate)) != null) {
                                                                missingId = com.valtarix.R.id.linearLayout2;
                                                                if (((LinearLayout)ViewBindings.findChildView(com.valtarix.R.id.linearLayout2, inflate)) != null) {
                                                                    missingId = com.valtarix.R.id.linearLayoutAssinatura;
                                                                    LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildView(com.valtarix.R.id.linearLayoutAssinatura, inflate);
                                                                    if (linearLayout != null) {
                                                                        missingId = com.valtarix.R.id.pp1;
                                                                        if (((TextView)ViewBindings.findChildView(com.valtarix.R.id.pp1, inflate)) != null) {
                                                                            missingId = com.valtarix.R.id.pp2;
                                                                            if (((TextView)ViewBindings.findChildView(com.valtarix.R.id.pp2, inflate)) != null) {
                                                                                missingId = com.valtarix.R.id.pp3;
                                                                                if (((TextView)ViewBindings.findChildView(com.valtarix.R.id.pp3, inflate)) != null) {
                                                                                    missingId = com.valtarix.R.id.topAppBar;
                                                                                    Toolbar toolbar = (Toolbar)ViewBindings.findChildView(com.valtarix.R.id.topAppBar, inflate);
                                                                                    if (toolbar != null) {
                                                                                        missingId = com.valtarix.R.id.txtInfoOfertaPlano1;
                                                                                        TextView textView = (TextView)ViewBindings.findChildView(com.valtarix.R.id.txtInfoOfertaPlano1, inflate);
                                                                                        if (textView != null) {
                                                                                            missingId = com.valtarix.R.id.txtInfoPlano1;
                                                                                            TextView textView2 = (TextView)ViewBindings.findChildView(com.valtarix.R.id.txtInfoPlano1, inflate);
                                                                                            if (textView2 != null) {
                                                                                                missingId = com.valtarix.R.id.txtInfoPlano2;
                                                                                                TextView textView3 = (TextView)ViewBindings.findChildView(com.valtarix.R.id.txtInfoPlano2, inflate);
                                                                                                if (textView3 != null) {
                                                                                                    missingId = com.valtarix.R.id.txtInfoPlano2Equivalente;
                                                                                                    TextView textView4 = (TextView)ViewBindings.findChildView(com.valtarix.R.id.txtInfoPlano2Equivalente, inflate);
                                                                                                    if (textView4 != null) {
                                                                                                        missingId = com.valtarix.R.id.txtInfoPlano3;
                                                                                                        TextView textView5 = (TextView)ViewBindings.findChildView(com.valtarix.R.id.txtInfoPlano3, inflate);
                                                                                                        if (textView5 != null) {
                                                                                                            missingId = com.valtarix.R.id.txtInfoPlano3Equivalente;
                                                                                                            TextView textView6 = (TextView)ViewBindings.findChildView(com.valtarix.R.id.txtInfoPlano3Equivalente, inflate);
                                                                                                            if (textView6 != null) {
                                                                                                                missingId = com.valtarix.R.id.txtInfoPlanoAtivo;
                                                                                                                TextView textView7 = (TextView)ViewBindings.findChildView(com.valtarix.R.id.txtInfoPlanoAtivo, inflate);
                                                                                                                if (textView7 != null) {
                                                                                                                    missingId = com.valtarix.R.id.txtPlanoAtivo;
                                                                                                                    TextView textView8 = (TextView)ViewBindings.findChildView(com.valtarix.R.id.txtPlanoAtivo, inflate);
                                                                                                                    if (textView8 != null) {
                                                                                                                        missingId = com.valtarix.R.id.txtPlanoTitle1;
                                                                                                                        TextView textView9 = (TextView)ViewBindings.findChildView(com.valtarix.R.id.txtPlanoTitle1, inflate);
                                                                                                                        if (textView9 != null) {
                                                                                                                            missingId = com.valtarix.R.id.txtPlanoTitle2;
                                                                                                                            TextView textView10 = (TextView)ViewBindings.findChildView(com.valtarix.R.id.txtPlanoTitle2, inflate);
                                                                                                                            if (textView10 != null) {
                                                                                                                                missingId = com.valtarix.R.id.txtPlanoTitle3;
                                                                                                                                TextView textView11 = (TextView)ViewBindings.findChildView(com.valtarix.R.id.txtPlanoTitle3, inflate);
                                                                                                                                if (textView11 != null) {
                                                                                                                                    missingId = com.valtarix.R.id.txtTempoRestante;
                                                                                                                                    if (((TextView)ViewBindings.findChildView(com.valtarix.R.id.txtTempoRestante, inflate)) != null) {
                                                                                                                                        this.binding = new SubscriptionBinding((LinearLayout)inflate, button, button2, button3, button4, button5, cardView, cardView2, cardView3, cardView4, coordinatorLayout, linearLayout, toolbar, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11);
                                                                                                                                        setContentView((LinearLayout)inflate);
                                                                                                                                        SubscriptionBinding subscriptionBinding = this.binding;
                                                                                                                                        if (subscriptionBinding != null) {
                                                                                                                                            setSupportToolbar(subscriptionBinding.topAppBar);
                                                                                                                                            AppBar appBar = getSupportAppBar();
                                                                                                                                            if (appBar != null) {
                                                                                                                                                appBar.setDisplayHomeAsUp(true);
                                                                                                                                            }
                                                                                                                                            backPressedDispatcher.addCallback(new ActivityLifecycleObserver(this, 1));
                                                                                                                                            SharedPreferences preferences = getSharedPreferences(PreferenceHelper.getDefaultSharedPreferencesName(this), 0);
                                                                                                                                            Intrinsics.checkNotNullExpressionValue(preferences, "getDefaultSharedPreferences(this)");
                                                                                                                                            // sharedPreferences is assigned before the billing
                                                                                                                                            // client is created, so launchPurchaseFlow, which
                                                                                                                                            // throws when it is unset, can run once the client
                                                                                                                                            // exists.
                                                                                                                                            this.sharedPreferences = preferences;
                                                                                                                                            AppBar appBar2 = getSupportAppBar();
                                                                                                                                            if (appBar2 != null) {
                                                                                                                                                appBar2.setDisplayHomeAsUp(true);
                                                                                                                                            }
                                                                                                                                            View inflate2 = getLayoutInflater().inflate(com.valtarix.R.layout.dialogo_assinatura, null, false);
                                                                                                                                            int missingDialogId = com.valtarix.R.id.btnDialogAssinatura;
                                                                                                                                            Button button6 = (Button)ViewBindings.findChildView(com.valtarix.R.id.btnDialogAssinatura, inflate2);
                                                                                                                                            if (button6 != null) {
                                                                                                                                                missingDialogId = com.valtarix.R.id.imgVip;
                                                                                                                                                ImageView imageView = (ImageView)ViewBindings.findChildView(com.valtarix.R.id.imgVip, inflate2);
                                                                                                                                                if (imageView != null) {
                                                                                                                                                    ScrollView scrollView = (ScrollView)inflate2;
                                                                                                                                                    ((com.bumptech.glide.o_2) com.bumptech.glide.b_2.c(this).c(this).j(com.valtarix.R.drawable.vip)
                                                                                                                                                            .b()).z(imageView);
                                                                                                                                                    // Full-screen subscription dialog. Neither an
                                                                                                                                                    // outside touch nor Back dismisses it, so only code
                                                                                                                                                    // can close it.
                                                                                                                                                    AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(this, com.valtarix.R.style.AppThemeNovoFullscreen);
                                                                                                                                                    dialogBuilder.setView(scrollView);
                                                                                                                                                    AlertDialog alertDialog = dialogBuilder.create();
                                                                                                                                                    this.subscriptionDialog = alertDialog;
                                                                                                                                                    Intrinsics.checkNotNull(alertDialog);
                                                                                                                                                    alertDialog.setCanceledOnTouchOutside(false);
                                                                                                                                                    Dialog dialog = this.subscriptionDialog;
                                                                                                                                                    Intrinsics.checkNotNull(dialog);
                                                                                                                                                    dialog.setCancelable(false);
                                                                                                                                                    button6.setOnClickListener(new SubscriptionClickListener(this, 1));
                                                                                                                                                    PurchaseResponseHandler purchaseResponseHandler = new PurchaseResponseHandler(this, 0);
                                                                                                                                                    // A new billing client is created and connected on
                                                                                                                                                    // each onCreate. consumePurchase and the restore
                                                                                                                                                    // item silently skip work until it is ready.
                                                                                                                                                    TopicsAdapter topicsAdapter = new TopicsAdapter(this, purchaseResponseHandler);
                                                                                                                                                    this.billingClient = topicsAdapter;
                                                                                                                                                    topicsAdapter.startConnection(new BillingResultHandler(this, 1));
                                                                                                                                                    // The active-plan card is hidden (View.GONE) unless
                                                                                                                                                    // "premium" is true. A missing key counts as false.
                                                                                                                                                    // The preferences are read again here rather than
                                                                                                                                                    // through the field.
                                                                                                                                                    if (!getSharedPreferences(PreferenceHelper.getDefaultSharedPreferencesName(this), 0).getBoolean("premium", false)) {
                                                                                                                                                        SubscriptionBinding hiddenBinding = this.binding;
                                                                                                                                                        if (hiddenBinding != null) {
                                                                                                                                                            hiddenBinding.cardPlanoAtivo.setVisibility(8);
                                                                                                                                                        } else {
                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                            throw null;
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                    SubscriptionBinding emailBinding = this.binding;
                                                                                                                                                    if (emailBinding != null) {
                                                                                                                                                        emailBinding.btnEmail.setOnClickListener(new SubscriptionClickListener(this, 0));
                                                                                                                                                        return;
                                                                                                                                                    } else {
                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                            // Same rule as the main layout: the message names
                                                                                                                                            // the first missing dialog view.
                                                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(missingDialogId)));
                                                                                                                                        } else {
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                            throw null;
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        if (menu != null) {
            menu.clear();
        }
        getMenuInflater().inflate(com.valtarix.R.menu.menu_assinatura, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override // android.app.Activity
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        boolean isReady;
        Intrinsics.checkNotNullParameter(menuItem, "item");
        int itemId = menuItem.getItemId();
        if (itemId == com.valtarix.R.id.action_ajuda) {
            Uri parse = Uri.parse("https://support.google.com/googleplay/answer/1267137?hl=pt-br&co=GENIE.Platform%3DAndroid");
            Intrinsics.checkNotNullExpressionValue(parse, "parse(url)");
            com.bumptech.glide.c_2.a(this, parse);
        } else if (itemId == com.valtarix.R.id.action_restaurar_assinatura) {
            // Restore queries only "subs" purchases, and only when the client is ready. Otherwise
            // the item does nothing and gives no feedback.
            TopicsAdapter topicsAdapter = this.billingClient;
            if (topicsAdapter == null || !topicsAdapter.isReady()) {
                isReady = false;
            } else {
                isReady = true;
            }
            if (isReady) {
                TopicsAdapter topicsAdapter2 = this.billingClient;
                if (topicsAdapter2 != null) {
                    QueryParamsBuilder queryParamsBuilder = new QueryParamsBuilder(1);
                    queryParamsBuilder.productType = "subs";
                    topicsAdapter2.queryPurchasesAsync(queryParamsBuilder.build(), new PurchaseResponseHandler(this, 1));
                }
            }
        }
        // super is called for every item, handled or not, so its return value decides the result.
        return super.onOptionsItemSelected(menuItem);
    }
}
