/*
 * Shows subscription plans and connects the screen to Play Billing so a user can buy, replace or
 * restore a subscription. onCreate checks that every required view exists in both the screen
 * layout and the dialog layout, then fills the four shared fields: binding, preferences,
 * subscriptionDialog and billingClient. It then builds the billing client with a
 * PurchaseResponseHandler as its purchase listener and starts the asynchronous connection with a
 * BillingResultHandler. launchBillingFlow reads the "premium" and "token" preference keys to
 * choose between a new purchase and a replacement of the stored subscription. consumePurchase and
 * the restore menu item act only once the client reports it is ready, and do nothing before then.
 */
package com.valtarix.ui.assinatura;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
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

import androidx.appcompat.app.ActionBar;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.Collections;

import com.android.billingclient.api.Purchase;

import app.callbacks.ActivityLifecycleObserver;
import app.callbacks.BillingResultHandler;
import app.callbacks.InjectableActivity;

import com.valtarix.databinding.ActivityAssinaturaBinding;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import listeners.ConsumeResponseListener;


import preferences.PreferenceHelper;


import app.subscription.PurchaseResponseHandler;
import app.subscription.SubscriptionClickListener;


import androidx.viewbinding.ViewBindings;

/**
 * Subscription screen. onCreate assigns all four fields. Until then billingClient is null, so
 * consumePurchase and the restore menu item do nothing, and launchBillingFlow throws an
 * uninitialized-property exception for sharedPreferences.
 */
public final class AssinaturaActivity extends InjectableActivity {

    public static final int DEFAULT_STATE = 0;
    /**
     * Created in onCreate with the purchase listener and pending purchases enabled. Its connection
     * starts right away but finishes later, so isReady stays false, and both the acknowledge and
     * restore paths skip, until the connection callback has run.
     */
    public BillingClient billingClient;
    /**
     * The private preferences file named by PreferenceHelper for this context. launchBillingFlow
     * reads the "premium" flag (default false) and the "token" string (default "") from it.
     */
    public SharedPreferences preferences;
    /**
     * Built in onCreate from the dialog layout, with cancelling turned off for both back presses
     * and outside touches, so only code can close it.
     */
    public AlertDialog subscriptionDialog;
    /**
     * Set once in onCreate after every required view has been found, and then used for the
     * toolbar, the active-plan card and the email button.
     */
    public ActivityAssinaturaBinding binding;

    // Consumes the purchase through the billing client once it is ready.
    public final void consumePurchase(Purchase purchase) {
        // Resolves to true only when the client exists and is connected. With a null or
        // still-connecting client the method returns without any effect or error, so the caller
        // gets no signal that nothing happened.
        boolean isReady;
        BillingClient topicsAdapter = this.billingClient;
        if (topicsAdapter == null || !topicsAdapter.isReady()) {
            isReady = false;
        } else {
            isReady = true;
        }
        if (isReady) {
            // A null token is rejected here with the same message the library's params builder
            // gives, so the failure comes before any request is built.
            String str = purchase.getPurchaseToken();
            if (str == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            // The purchase is acknowledged, not consumed: the request goes through
            // acknowledgePurchase, and its result comes back to the listener built below.
            AcknowledgePurchaseParams consumeParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(str).build();
            // The field is read again rather than reusing the checked local. It is still non-null
            // in normal use, since nothing shown clears it.
            BillingClient topicsAdapter2 = this.billingClient;
            if (topicsAdapter2 != null) {
                // The listener gets this activity and the purchase, so its callback can act on
                // both. The leading int is passed through unchanged.
                ConsumeResponseListener consumeResponseListener = new ConsumeResponseListener(2, this, purchase);
                topicsAdapter2.acknowledgePurchase(consumeParams, consumeResponseListener);
            }
        }
    }

    // Starts the purchase flow for the product; premium users replace the subscription of their stored token.
    public final void launchBillingFlow(ProductDetails productInfo) {
        // Builds the single product entry for the flow. The product details must come from a
        // completed product query, since the offer token below is taken from them.
        BillingFlowParams.ProductDetailsParams.Builder listBinding = BillingFlowParams.ProductDetailsParams.newBuilder();
        listBinding.setProductDetails(productInfo);
        // The offer token is the token of
        // the first subscription offer. A null list fails checkNotNull, and an empty list makes
        // get(0) throw IndexOutOfBoundsException.
        List list = productInfo.getSubscriptionOfferDetails();
        Intrinsics.checkNotNull(list);
        listBinding.setOfferToken(((ProductDetails.SubscriptionOfferDetails) list.get(0)).getOfferToken());
        // singletonList gives an immutable one-element list. Both branches below copy it into a
        // new ArrayList before passing it to the builder.
        List productParamsList = Collections.singletonList(listBinding.build());
        SharedPreferences sharedPreferences = this.preferences;
        if (sharedPreferences != null) {
            // A missing "premium" key counts as not premium, which leads to a plain new-purchase
            // flow.
            boolean isPremium = sharedPreferences.getBoolean("premium", false);
            SharedPreferences sharedPreferences2 = this.preferences;
            if (sharedPreferences2 != null) {
                // With no stored token the default "" is returned. For a premium user that empty
                // value leads to the "must be provided" exception below, not to a flow.
                String string = sharedPreferences2.getString("token", "");
                BillingFlowParams.Builder flowParamsBuilder;
                if (isPremium) {
                    flowParamsBuilder = BillingFlowParams.newBuilder();
                    // Product details are set first. For a premium user, subscription update
                    // params are then added to the same builder.
                    flowParamsBuilder.setProductDetailsParamsList(new ArrayList<>(productParamsList));
                    // getString was given a non-null default, so this check only fails if a null
                    // value is read back.
                    Intrinsics.checkNotNull(string);
                    boolean isEmpty = TextUtils.isEmpty(string);
                    boolean hasOldPurchase;
                    // TextUtils.isEmpty(null) is true, so hasOldPurchase reduces to "token is not
                    // empty". Example: token "abc" gives isEmpty false and hasOldPurchase true,
                    // while token "" gives hasOldPurchase false.
                    if (!isEmpty || !TextUtils.isEmpty(null)) {
                        hasOldPurchase = true;
                    } else {
                        hasOldPurchase = false;
                    }
                    // isEmpty2 is TextUtils.isEmpty(null), which is true. The outer test therefore
                    // passes for both token values, and the inner test decides the result.
                    boolean isEmpty2 = TextUtils.isEmpty(null);
                    if (!hasOldPurchase || isEmpty2) {
                        // Trace: token "abc" gives hasOldPurchase true, so update params are
                        // built. Token "" gives false || false, so the "must be provided"
                        // exception is thrown and no flow starts.
                        if (hasOldPurchase || !isEmpty2) {
                            BillingFlowParams.SubscriptionUpdateParams.Builder oldPurchaseBuilder = BillingFlowParams.SubscriptionUpdateParams.newBuilder();
                            // The stored token is the purchase being replaced. It must belong to a
                            // subscription the user currently holds, or the store rejects the
                            // update.
                            oldPurchaseBuilder.setOldPurchaseToken(string);
                            // Replacement mode 1 with proration mode 0. Because proration mode is
                            // 0, the library's launch step sends the replacement mode under the
                            // "prorationMode" key. Example: prorationMode 0, replacementMode 1
                            // gives "prorationMode" = 1.
                            oldPurchaseBuilder.setSubscriptionReplacementMode(1);
                            // Attaching the update params turns the flow into a replacement of the
                            // old subscription instead of a second, parallel purchase.
                            flowParamsBuilder.setSubscriptionUpdateParams(oldPurchaseBuilder.build());
                        } else {
                            throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
                        }
                    } else {
                        throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                    }
                } else {
                    // Non-premium users get a plain purchase flow with only the product list and
                    // no update params.
                    flowParamsBuilder = BillingFlowParams.newBuilder();
                    flowParamsBuilder.setProductDetailsParamsList(new ArrayList<>(productParamsList));
                }
                // build() runs the library's own checks on the combined params, for example that
                // the product list is not empty.
                BillingFlowParams flowParams = flowParamsBuilder.build();
                BillingClient topicsAdapter = this.billingClient;
                // Unlike consumePurchase, there is no isReady check here. A null client throws
                // from checkNotNull, and a client that is not yet connected is still asked to
                // launch.
                Intrinsics.checkNotNull(topicsAdapter);
                // The returned BillingResult is discarded. The outcome of the purchase reaches the
                // purchases listener registered in onCreate.
                topicsAdapter.launchBillingFlow(this, flowParams);
                return;
            }
            // throwUninitializedPropertyAccessException always throws, so the statement after it
            // is never reached. It runs when preferences is null, which happens before onCreate
            // assigns it.
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
        throw null;
    }

    @Override
    public final void onBackPressed() {
        // super ends the activity first. overridePendingTransition then replaces the default exit
        // animation with a fade, which only works when it is called right after the activity
        // finishes.
        super.onBackPressed();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public AssinaturaActivity() {
        super(4);
    }

    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout is inflated without a parent; it becomes the content view only after all the
        // required children below have been found.
        View inflate = getLayoutInflater().inflate(com.valtarix.R.layout.activity_assinatura, null, false);
        // missingId is updated before each lookup. When a lookup returns null the nesting falls
        // through, and the exception at the end names the first absent view. Example: if btnPlano2
        // is missing, missingId still holds btnPlano2's id when the chain exits.
        int missingId = com.valtarix.R.id.btnEmail;
        Button button = (Button)ViewBindings.findChildViewById(inflate, com.valtarix.R.id.btnEmail);
        if (button != null) {
            missingId = com.valtarix.R.id.btnPlano1;
            Button button2 = (Button)ViewBindings.findChildViewById(inflate, com.valtarix.R.id.btnPlano1);
            if (button2 != null) {
                missingId = com.valtarix.R.id.btnPlano2;
                Button button3 = (Button)ViewBindings.findChildViewById(inflate, com.valtarix.R.id.btnPlano2);
                if (button3 != null) {
                    missingId = com.valtarix.R.id.btnPlano3;
                    Button button4 = (Button)ViewBindings.findChildViewById(inflate, com.valtarix.R.id.btnPlano3);
                    if (button4 != null) {
                        missingId = com.valtarix.R.id.btnPlanoAtivo;
                        Button button5 = (Button)ViewBindings.findChildViewById(inflate, com.valtarix.R.id.btnPlanoAtivo);
                        if (button5 != null) {
                            missingId = com.valtarix.R.id.cardPlano1;
                            CardView cardView = (CardView)ViewBindings.findChildViewById(inflate, com.valtarix.R.id.cardPlano1);
                            if (cardView != null) {
                                missingId = com.valtarix.R.id.cardPlano2;
                                CardView cardView2 = (CardView)ViewBindings.findChildViewById(inflate, com.valtarix.R.id.cardPlano2);
                                if (cardView2 != null) {
                                    missingId = com.valtarix.R.id.cardPlano3;
                                    CardView cardView3 = (CardView)ViewBindings.findChildViewById(inflate, com.valtarix.R.id.cardPlano3);
                                    if (cardView3 != null) {
                                        missingId = com.valtarix.R.id.cardPlanoAtivo;
                                        CardView cardView4 = (CardView)ViewBindings.findChildViewById(inflate, com.valtarix.R.id.cardPlanoAtivo);
                                        if (cardView4 != null) {
                                            missingId = com.valtarix.R.id.coordinatorLayout;
                                            CoordinatorLayout coordinatorLayout = (CoordinatorLayout)ViewBindings.findChildViewById(inflate, com.valtarix.R.id.coordinatorLayout);
                                            if (coordinatorLayout != null) {
                                                missingId = com.valtarix.R.id.detalhesOfertaPlano1;
                                                // Some views, such as the offer-detail texts, the pp
                                                // texts, linearLayout2 and txtTempoRestante, are
                                                // only checked for presence and are not kept in
                                                // locals. A layout without them still fails here.
                                                if (((TextView)ViewBindings.findChildViewById(inflate, com.valtarix.R.id.detalhesOfertaPlano1)) != null) {
                                                    missingId = com.valtarix.R.id.detalhesOfertaPlano2;
                                                    if (((TextView)ViewBindings.findChildViewById(inflate, com.valtarix.R.id.detalhesOfertaPlano2)) != null) {
                                                        missingId = com.valtarix.R.id.detalhesOfertaPlano3;
                                                        if (((TextView)ViewBindings.findChildViewById(inflate, com.valtarix.R.id.detalhesOfertaPlano3)) != null) {
                                                            missingId = com.valtarix.R.id.detalhesOfertaPlanoAtivo;
                                                            if (((TextView)ViewBindings.findChildViewById(inflate, com.valtarix.R.id.detalhesOfertaPlanoAtivo)) != null) {
                                                                missingId = com.valtarix.R.id.linearLayout2;
                                                                if (((LinearLayout)ViewBindings.findChildViewById(inflate, com.valtarix.R.id.linearLayout2)) != null) {
                                                                    missingId = com.valtarix.R.id.linearLayoutAssinatura;
                                                                    LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(inflate, com.valtarix.R.id.linearLayoutAssinatura);
                                                                    if (linearLayout != null) {
                                                                        missingId = com.valtarix.R.id.pp1;
                                                                        if (((TextView)ViewBindings.findChildViewById(inflate, com.valtarix.R.id.pp1)) != null) {
                                                                            missingId = com.valtarix.R.id.pp2;
                                                                            if (((TextView)ViewBindings.findChildViewById(inflate, com.valtarix.R.id.pp2)) != null) {
                                                                                missingId = com.valtarix.R.id.pp3;
                                                                                if (((TextView)ViewBindings.findChildViewById(inflate, com.valtarix.R.id.pp3)) != null) {
                                                                                    missingId = com.valtarix.R.id.topAppBar;
                                                                                    Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(inflate, com.valtarix.R.id.topAppBar);
                                                                                    if (toolbar != null) {
                                                                                        missingId = com.valtarix.R.id.txtInfoOfertaPlano1;
                                                                                        TextView textView = (TextView)ViewBindings.findChildViewById(inflate, com.valtarix.R.id.txtInfoOfertaPlano1);
                                                                                        if (textView != null) {
                                                                                            missingId = com.valtarix.R.id.txtInfoPlano1;
                                                                                            TextView textView2 = (TextView)ViewBindings.findChildViewById(inflate, com.valtarix.R.id.txtInfoPlano1);
                                                                                            if (textView2 != null) {
                                                                                                missingId = com.valtarix.R.id.txtInfoPlano2;
                                                                                                TextView textView3 = (TextView)ViewBindings.findChildViewById(inflate, com.valtarix.R.id.txtInfoPlano2);
                                                                                                if (textView3 != null) {
                                                                                                    missingId = com.valtarix.R.id.txtInfoPlano2Equivalente;
                                                                                                    TextView textView4 = (TextView)ViewBindings.findChildViewById(inflate, com.valtarix.R.id.txtInfoPlano2Equivalente);
                                                                                                    if (textView4 != null) {
                                                                                                        missingId = com.valtarix.R.id.txtInfoPlano3;
                                                                                                        TextView textView5 = (TextView)ViewBindings.findChildViewById(inflate, com.valtarix.R.id.txtInfoPlano3);
                                                                                                        if (textView5 != null) {
                                                                                                            missingId = com.valtarix.R.id.txtInfoPlano3Equivalente;
                                                                                                            TextView textView6 = (TextView)ViewBindings.findChildViewById(inflate, com.valtarix.R.id.txtInfoPlano3Equivalente);
                                                                                                            if (textView6 != null) {
                                                                                                                missingId = com.valtarix.R.id.txtInfoPlanoAtivo;
                                                                                                                TextView textView7 = (TextView)ViewBindings.findChildViewById(inflate, com.valtarix.R.id.txtInfoPlanoAtivo);
                                                                                                                if (textView7 != null) {
                                                                                                                    missingId = com.valtarix.R.id.txtPlanoAtivo;
                                                                                                                    TextView textView8 = (TextView)ViewBindings.findChildViewById(inflate, com.valtarix.R.id.txtPlanoAtivo);
                                                                                                                    if (textView8 != null) {
                                                                                                                        missingId = com.valtarix.R.id.txtPlanoTitle1;
                                                                                                                        TextView textView9 = (TextView)ViewBindings.findChildViewById(inflate, com.valtarix.R.id.txtPlanoTitle1);
                                                                                                                        if (textView9 != null) {
                                                                                                                            missingId = com.valtarix.R.id.txtPlanoTitle2;
                                                                                                                            TextView textView10 = (TextView)ViewBindings.findChildViewById(inflate, com.valtarix.R.id.txtPlanoTitle2);
                                                                                                                            if (textView10 != null) {
                                                                                                                                missingId = com.valtarix.R.id.txtPlanoTitle3;
                                                                                                                                TextView textView11 = (TextView)ViewBindings.findChildViewById(inflate, com.valtarix.R.id.txtPlanoTitle3);
                                                                                                                                if (textView11 != null) {
                                                                                                                                    missingId = com.valtarix.R.id.txtTempoRestante;
                                                                                                                                    if (((TextView)ViewBindings.findChildViewById(inflate, com.valtarix.R.id.txtTempoRestante)) != null) {
                                                                                                                                        // Binding happens only after every lookup above has
                                                                                                                                        // succeeded. The root view must be a LinearLayout,
                                                                                                                                        // or the cast for setContentView throws
                                                                                                                                        // ClassCastException.
                                                                                                                                        this.binding = ActivityAssinaturaBinding.bind(inflate);
                                                                                                                                        setContentView((LinearLayout)inflate);
                                                                                                                                        ActivityAssinaturaBinding subscriptionBinding = this.binding;
                                                                                                                                        if (subscriptionBinding != null) {
                                                                                                                                            // The toolbar from the binding becomes the support
                                                                                                                                            // action bar, which the home-as-up setting and the
                                                                                                                                            // options menu both depend on.
                                                                                                                                            setSupportActionBar(subscriptionBinding.topAppBar);
                                                                                                                                            ActionBar appBar = getSupportActionBar();
                                                                                                                                            if (appBar != null) {
                                                                                                                                                appBar.setDisplayHomeAsUpEnabled(true);
                                                                                                                                            }
                                                                                                                                            // A lifecycle observer is registered with this
                                                                                                                                            // activity and a fixed int, so from now on it
                                                                                                                                            // receives this activity's lifecycle events.
                                                                                                                                            getLifecycle().addObserver(new ActivityLifecycleObserver(this, 1));
                                                                                                                                            // Mode 0 is Context.MODE_PRIVATE. The file name
                                                                                                                                            // comes from PreferenceHelper, and the same name is
                                                                                                                                            // used again for the premium check further down.
                                                                                                                                            SharedPreferences preferences = getSharedPreferences(PreferenceHelper.getDefaultSharedPreferencesName(this), 0);
                                                                                                                                            Intrinsics.checkNotNullExpressionValue(preferences, "getDefaultSharedPreferences(this)");
                                                                                                                                            // preferences is assigned before the billing
                                                                                                                                            // client is created, so launchBillingFlow, which
                                                                                                                                            // throws when it is unset, can run once the client
                                                                                                                                            // exists.
                                                                                                                                            this.preferences = preferences;
                                                                                                                                            ActionBar appBar2 = getSupportActionBar();
                                                                                                                                            if (appBar2 != null) {
                                                                                                                                                appBar2.setDisplayHomeAsUpEnabled(true);
                                                                                                                                            }
                                                                                                                                            // The dialog layout goes through the same presence
                                                                                                                                            // checks, and missingDialogId names the first absent
                                                                                                                                            // view in the exception below.
                                                                                                                                            View inflate2 = getLayoutInflater().inflate(com.valtarix.R.layout.dialogo_assinatura, null, false);
                                                                                                                                            int missingDialogId = com.valtarix.R.id.btnDialogAssinatura;
                                                                                                                                            Button button6 = (Button)ViewBindings.findChildViewById(inflate2, com.valtarix.R.id.btnDialogAssinatura);
                                                                                                                                            if (button6 != null) {
                                                                                                                                                missingDialogId = com.valtarix.R.id.imgVip;
                                                                                                                                                ImageView imageView = (ImageView)ViewBindings.findChildViewById(inflate2, com.valtarix.R.id.imgVip);
                                                                                                                                                if (imageView != null) {
                                                                                                                                                    // The dialog root must be a ScrollView, or this cast
                                                                                                                                                    // throws. That root view becomes the dialog's whole
                                                                                                                                                    // content.
                                                                                                                                                    ScrollView scrollView = (ScrollView)inflate2;
                                                                                                                                                    ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this).load(com.valtarix.R.drawable.vip)
                                                                                                                                                            .centerCrop()).into(imageView);
                                                                                                                                                    // The dialog is given a custom theme resource, so
                                                                                                                                                    // its look comes from that style and not from the
                                                                                                                                                    // default alert dialog theme.
                                                                                                                                                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, com.valtarix.R.style.AppThemeNovoFullscreen);
                                                                                                                                                    dialogBuilder.setView(scrollView);
                                                                                                                                                    AlertDialog alertDialog = dialogBuilder.create();
                                                                                                                                                    // The dialog is kept in a field so other code can
                                                                                                                                                    // show or close it later. The checks below fail only
                                                                                                                                                    // if create() returned null.
                                                                                                                                                    this.subscriptionDialog = alertDialog;
                                                                                                                                                    Intrinsics.checkNotNull(alertDialog);
                                                                                                                                                    alertDialog.setCanceledOnTouchOutside(false);
                                                                                                                                                    Dialog dialog = this.subscriptionDialog;
                                                                                                                                                    Intrinsics.checkNotNull(dialog);
                                                                                                                                                    dialog.setCancelable(false);
                                                                                                                                                    // The dialog button and the email button use the
                                                                                                                                                    // same listener class with this activity. The int
                                                                                                                                                    // argument, 1 here and 0 later, is what separates
                                                                                                                                                    // them.
                                                                                                                                                    button6.setOnClickListener(new SubscriptionClickListener(this, 1));
                                                                                                                                                    PurchaseResponseHandler purchaseResponseHandler = new PurchaseResponseHandler(this, 0);
                                                                                                                                                    // The library requires both a purchases listener and
                                                                                                                                                    // enablePendingPurchases before build() will
                                                                                                                                                    // succeed. PurchaseResponseHandler with 0 receives
                                                                                                                                                    // purchase updates, including those from
                                                                                                                                                    // launchBillingFlow.
                                                                                                                                                    BillingClient topicsAdapter = BillingClient.newBuilder(this).setListener(purchaseResponseHandler).enablePendingPurchases().build();
                                                                                                                                                    this.billingClient = topicsAdapter;
                                                                                                                                                    // The connection is asynchronous. Until the
                                                                                                                                                    // BillingResultHandler callback reports success,
                                                                                                                                                    // isReady is false, and consumePurchase and restore
                                                                                                                                                    // do nothing.
                                                                                                                                                    topicsAdapter.startConnection(new BillingResultHandler(this, 1));
                                                                                                                                                    // The preferences file is read again under the same
                                                                                                                                                    // name as the field. If "premium" is absent or
                                                                                                                                                    // false, the active-plan card is hidden.
                                                                                                                                                    if (!getSharedPreferences(PreferenceHelper.getDefaultSharedPreferencesName(this), 0).getBoolean("premium", false)) {
                                                                                                                                                        ActivityAssinaturaBinding hiddenBinding = this.binding;
                                                                                                                                                        if (hiddenBinding != null) {
                                                                                                                                                            // 8 is View.GONE, so the card is removed from the
                                                                                                                                                            // layout and takes up no space, instead of just
                                                                                                                                                            // being made invisible.
                                                                                                                                                            hiddenBinding.cardPlanoAtivo.setVisibility(8);
                                                                                                                                                        } else {
                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                            throw null;
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                    ActivityAssinaturaBinding emailBinding = this.binding;
                                                                                                                                                    if (emailBinding != null) {
                                                                                                                                                        // The email button is wired last. The method returns
                                                                                                                                                        // here on success; the throws that follow are only
                                                                                                                                                        // reached on failure.
                                                                                                                                                        emailBinding.btnEmail.setOnClickListener(new SubscriptionClickListener(this, 0));
                                                                                                                                                        return;
                                                                                                                                                    } else {
                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                            // Reached only when a dialog view lookup fails.
                                                                                                                                            // getResourceName turns the id into a
                                                                                                                                            // "package:type/name" string for the message.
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
        // Reached when any main layout lookup fails. The message carries the full resource name,
        // for example "com.valtarix:id/btnPlano2" when that button is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Clearing first keeps items from being added twice when the menu is created again after
        // an invalidation.
        if (menu != null) {
            menu.clear();
        }
        // The menu is inflated from menu_assinatura into the cleared menu, and super then decides
        // whether the menu is shown.
        getMenuInflater().inflate(com.valtarix.R.menu.menu_assinatura, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override // android.app.Activity
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        boolean isReady;
        // A null item throws a NullPointerException that names the parameter "item", before any id
        // comparison.
        Intrinsics.checkNotNullParameter(menuItem, "item");
        int itemId = menuItem.getItemId();
        // Only these two ids are handled here. Every other id, including the toolbar's up button,
        // goes straight to super.
        if (itemId == com.valtarix.R.id.action_ajuda) {
            Uri parse = Uri.parse("https://support.google.com/googleplay/answer/1267137?hl=pt-br&co=GENIE.Platform%3DAndroid");
            Intrinsics.checkNotNullExpressionValue(parse, "parse(url)");
            // An external viewer is opened with ACTION_VIEW. If no installed app can handle the
            // address, startActivity throws ActivityNotFoundException.
            startActivity(new Intent(Intent.ACTION_VIEW, parse));
        } else if (itemId == com.valtarix.R.id.action_restaurar_assinatura) {
            // Same readiness rule as consumePurchase: a null or still-connecting client makes the
            // restore item do nothing at all.
            BillingClient topicsAdapter = this.billingClient;
            if (topicsAdapter == null || !topicsAdapter.isReady()) {
                isReady = false;
            } else {
                isReady = true;
            }
            if (isReady) {
                BillingClient topicsAdapter2 = this.billingClient;
                if (topicsAdapter2 != null) {
                    QueryPurchasesParams.Builder queryParamsBuilder = QueryPurchasesParams.newBuilder();
                    // "subs" is the value of BillingClient.ProductType.SUBS, so only subscription
                    // purchases are queried, not in-app products.
                    queryParamsBuilder.setProductType("subs");
                    // The query is asynchronous. The owned purchases are delivered to a
                    // PurchaseResponseHandler built with 1, which is a different instance from the
                    // client's purchase listener.
                    topicsAdapter2.queryPurchasesAsync(queryParamsBuilder.build(), new PurchaseResponseHandler(this, 1));
                }
            }
        }
        // Every branch falls through to this line, so the method's return value always comes from
        // super, even for the items handled above.
        return super.onOptionsItemSelected(menuItem);
    }
}
