// Stand-in for Google UMP (consent): consent allows ads, no form to show; written for this project's build.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * The user's consent state. Ads may be requested once an update has completed; the update always
 * succeeds. Privacy options are NOT_REQUIRED unless a test sets another status.
 */
public final class ConsentInformation {

    private static PrivacyOptionsRequirementStatus privacyOptionsStatus =
            PrivacyOptionsRequirementStatus.NOT_REQUIRED;

    private boolean updated;

    ConsentInformation() {
    }

    /** Completes on the main looper: the state is updated, then onSuccess is called. */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         OnConsentInfoUpdateSuccessListener onSuccess,
                                         OnConsentInfoUpdateFailureListener onFailure) {
        // onFailure is never called here; UMP asks its server and can fail.
        new Handler(Looper.getMainLooper()).post(() -> {
            updated = true;
            onSuccess.onConsentInfoUpdateSuccess();
        });
    }

    public boolean canRequestAds() {
        // False until the first update completes here; UMP may answer true earlier, from consent
        // stored in a past session.
        return updated;
    }

    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        return privacyOptionsStatus;
    }

    /** Test hook of this stand-in (no app code calls it): the status every instance reports. */
    public static void setTestPrivacyOptionsRequirementStatus(PrivacyOptionsRequirementStatus status) {
        privacyOptionsStatus = status;
    }

    public enum PrivacyOptionsRequirementStatus {
        UNKNOWN,
        NOT_REQUIRED,
        REQUIRED
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
