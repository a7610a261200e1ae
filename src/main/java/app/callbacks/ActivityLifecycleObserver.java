/*
 * Routes lifecycle events to one of three screens, chosen by kind. Kind 0 treats target as the
 * devotional activity and pauses, resumes and destroys its banner and native ads. Kind 1 treats
 * target as the subscription activity and ends its billing connection on destroy. Any other kind
 * treats target as the psalm fragment and sets the host toolbar title on start. Each branch casts
 * target, so target must match the kind passed to the constructor, or a ClassCastException is
 * thrown when that event arrives.
 */
package app.callbacks;

import com.valtarix.ui.ActivityDevocional;
import com.valtarix.ui.ActivityMain;
import com.valtarix.ui.assinatura.AssinaturaActivity;
import com.valtarix.ui.salmododia.FragmentSalmoDoDia;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.android.billingclient.api.BillingClient;

import app.ads.AdManager;


public final class ActivityLifecycleObserver implements androidx.lifecycle.DefaultLifecycleObserver {
    /**
     * Fixed at construction, this picks the branch in every callback below.
     */
    public final int kind;
    public final Object target;

    public ActivityLifecycleObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public void onCreate(androidx.lifecycle.LifecycleOwner owner) {
    }

    public void onResume(androidx.lifecycle.LifecycleOwner owner) {
        // Only kind 0 has a banner to resume; the other kinds do nothing on resume.
        if (this.kind == 0) {
            BaseAdView bannerView = ((ActivityDevocional) this.target).getAdController().bannerView;
            if (bannerView != null) {
                bannerView.resume();
            }
        }
    }

    public void onDestroy(androidx.lifecycle.LifecycleOwner owner) {
        AdManager adManager;
        switch (kind) {
            case 0:
                adManager = ((ActivityDevocional) target).getAdController();
                BaseAdView bannerView = adManager.bannerView;
                if (bannerView != null) {
                    bannerView.destroy();
                }

                // The banner and the native ad are released independently, so a screen that loaded
                // only one of them is still cleaned up.
                NativeAd nativeAd = adManager.nativeAd;
                if (nativeAd != null) {
                    nativeAd.destroy();
                    return;
                }
                return;
            case 1:
                // Kind 1 falls through into the empty default, so ending the billing connection is
                // its only work on destroy.
                BillingClient client = ((AssinaturaActivity) target).billingClient;
                if (client != null) {
                    client.endConnection();
                }
            default:
        }
    }

    public void onStart(androidx.lifecycle.LifecycleOwner owner) {
        switch (kind) {
            case 0:
            case 1:
                return;
            default:
                // getActivity can be null while the fragment is detached; instanceof is then
                // false, main stays null and no title is set.
                androidx.fragment.app.FragmentActivity fragmentActivity = ((FragmentSalmoDoDia) target).getActivity();
                ActivityMain main;
                if (fragmentActivity instanceof ActivityMain) {
                    main = (ActivityMain) fragmentActivity;
                } else {
                    main = null;
                }

                if (main != null) {
                    main.setToolbarTitle("Leitura do Salmos");
                }
        }
    }

    public void onStop(androidx.lifecycle.LifecycleOwner owner) {
    }

    public void onPause(androidx.lifecycle.LifecycleOwner owner) {
        // Kind 0 is the only kind with work on pause.
        switch (kind) {
            case 0:
                // Kind 0 pauses the banner here, which pairs with the resume in onResume.
                AdManager adManager = ((ActivityDevocional) target).getAdController();
                BaseAdView bannerView = adManager.bannerView;
                if (bannerView != null) {
                    bannerView.pause();
                    return;
                }

                return;
            default:
        }
    }
}
