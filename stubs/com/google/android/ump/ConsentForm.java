// Stand-in for Google UMP (consent): consent allows ads, no form to show; written for this project's build.
package com.google.android.ump;

/** A consent form; none is ever shown here. */
public interface ConsentForm {

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
