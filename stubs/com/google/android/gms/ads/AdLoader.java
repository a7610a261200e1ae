// Stand-in for Google Mobile Ads: no ad ever loads; written for this project's build.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

/** Loads native ads; here every load reports a failure (no fill) to the ad listener. */
public final class AdLoader {

    private final AdListener adListener;

    AdLoader(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        final AdListener listener = adListener;
        // With no listener the load does nothing here, while the SDK still requests an ad.
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(new LoadAdError(3,
                "No fill: ads are not served in this build.", "com.google.android.gms.ads", null, null)));
    }

    public static final class Builder {

        private AdListener adListener;

        /**
         * Both arguments are ignored here; the SDK's builder uses them to request ads.
         */
        public Builder(Context context, String adUnitId) {
        }

        /** The listener is never called: no native ad loads. */
        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adListener);
        }
    }
}
