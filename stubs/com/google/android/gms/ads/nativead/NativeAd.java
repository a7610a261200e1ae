// Stand-in for Google Mobile Ads: no ad ever loads; written for this project's build.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.ResponseInfo;

/** A native ad. AdLoader never loads one here, so no instance ever exists. */
public abstract class NativeAd {

    public abstract ResponseInfo getResponseInfo();

    public abstract void destroy();

    /** Called by AdLoader with a loaded native ad; never called here. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
