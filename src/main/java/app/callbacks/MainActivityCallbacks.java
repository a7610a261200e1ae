/*
 * Receives results for the one ActivityMain given to the constructor. Owned-subscription results
 * are handed to the main thread: a non-empty list goes to ValueRunnable with code 16, an empty one
 * to OwnerRunnable with code 14, and a failed response code posts nothing. Consent results first
 * log any error, then load ads when allowed, and recreate the options menu when privacy options
 * are required. isSplashKept and onUpdateFlowResult only read state or log.
 */
package app.callbacks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.valtarix.ui.ActivityMain;

import util.GoogleMobileAdsConsentManager;
import com.android.billingclient.api.BillingResult;
import androidx.activity.result.ActivityResult;
import com.google.android.ump.FormError;
import com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus;
import app.handlers.OwnerRunnable;
import app.handlers.ValueRunnable;
import kotlin.jvm.internal.Intrinsics;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

/**
 * ActivityMain's listeners for purchase updates, consent results, splash state and the update
 * flow result.
 */
public final class MainActivityCallbacks implements PurchasesResponseListener {

    public final ActivityMain activity;

    public MainActivityCallbacks (ActivityMain activity) {
        this.activity = activity;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        int requestCode = ActivityMain.REQUEST_CODE;
        ActivityMain activity = this.activity;

        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(list, "list");

        // Non-zero response codes are dropped, so neither runnable is posted.
        if(billingResult.getResponseCode() == 0) {
            Handler handler;
            if(!list.isEmpty()) {
                // Posting to the main looper runs the runnable on the UI thread, whichever thread
                // delivered this callback.
                handler = new Handler(Looper.getMainLooper());
                handler.post(new ValueRunnable(16, activity, list));
            } else {
                handler = new Handler(Looper.getMainLooper());
                handler.post(new OwnerRunnable(activity, 14));
            }
        }

    }

    public final void onConsentInfoUpdated(FormError requestConsentError) {
        ActivityMain activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (requestConsentError != null) {
            // Consent gathering failed.
            String tag = activity.logTag;
            StringBuilder builder = new StringBuilder();
            // The log line is "code: message"; for example, error code 1 with message "Form
            // unavailable" logs "1: Form unavailable".
            builder.append(requestConsentError.getErrorCode());
            builder.append(": ");
            builder.append(requestConsentError.getMessage());
            Log.w(tag, builder.toString());
        }

        // Consent has been gathered.
        GoogleMobileAdsConsentManager consentManager = activity.googleMobileAdsConsentManager;
        if (consentManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("googleMobileAdsConsentManager");
            throw null;
        } else {
            // Ads load only when canRequestAds is true, regardless of whether an error was
            // reported.
            if (consentManager.consentInformation.canRequestAds()) {
                activity.loadAds();
            }

            // The field is read and null-checked again before the privacy status check.
            consentManager = activity.googleMobileAdsConsentManager;
            if (consentManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("googleMobileAdsConsentManager");
                throw null;
            } else {
                boolean value;
                boolean showPrivacyOptions;
                // showPrivacyOptions ends up true only when the status equals REQUIRED; every
                // other status falls through to false.
                statusCheck: {
                    if (consentManager.consentInformation.getPrivacyOptionsRequirementStatus() == PrivacyOptionsRequirementStatus.REQUIRED) {
                        value = true;
                        if (value) {
                            showPrivacyOptions = true;
                            break statusCheck;
                        }
                    }
                    showPrivacyOptions = false;
                }

                if (showPrivacyOptions) {
                    // Forces the activity's options menu to be recreated so it can reflect the
                    // privacy options requirement.
                    activity.invalidateOptionsMenu();
                }
            }
        }
    }

    public final boolean isSplashKept() {
        ActivityMain activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Reports activity.keepSplash, which SplashTimer sets back to false when it finishes.
        return activity.keepSplash;
    }

    /**
     * The argument must be an ActivityResult or the cast throws ClassCastException. Only a non-OK
     * code is logged: RESULT_CANCELED (0) logs "... Result code: 0", while RESULT_OK (-1) logs
     * nothing.
     */
    public final void onUpdateFlowResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        ActivityMain activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(activityResult, "result");

        if (activityResult.getResultCode() != Activity.RESULT_OK) {
            Log.e(activity.logTag, "Update flow failed! Result code: " + activityResult.getResultCode());
        }
    }
}
