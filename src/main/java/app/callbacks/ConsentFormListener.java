/*
 * Handles the consent form being dismissed for one of two owners, picked by mode. In mode 0 the
 * owner is ActivityMain, and a non-null error is shown as a short Toast with its message, while no
 * error does nothing. In any other mode the owner is MainActivityCallbacks, and the error, null or
 * not, goes to onConsentInfoUpdated, which logs it and then loads ads or refreshes the menu.
 */
package app.callbacks;

import android.widget.Toast;

import com.valtarix.ui.ActivityMain;

import util.GoogleMobileAdsConsentManager;
import com.google.android.ump.FormError;
import com.google.android.ump.ConsentForm;
import kotlin.jvm.internal.Intrinsics;

public final class ConsentFormListener implements ConsentForm.OnConsentFormDismissedListener {
    final public int mode;
    final public Object owner;

    public ConsentFormListener(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        switch (mode) {
            case 0:
                // The cast throws ClassCastException unless the owner was built as an ActivityMain
                // for mode 0.
                ActivityMain activity = (ActivityMain) this.owner;
                String message;

                int requestCode = ActivityMain.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                if (formError != null) {
                    message = formError.getMessage();
                    Toast toast = Toast.makeText(activity, message, Toast.LENGTH_SHORT);
                    toast.show();
                }
                break;

            default:
                MainActivityCallbacks callbacks = (MainActivityCallbacks) this.owner;
                GoogleMobileAdsConsentManager helper = GoogleMobileAdsConsentManager.instance;
                Intrinsics.checkNotNullParameter(callbacks, "$onConsentGatheringCompleteListener");
                // Forwarded even when formError is null, since onConsentInfoUpdated handles both
                // cases.
                callbacks.onConsentInfoUpdated(formError);
        }
    }
}
