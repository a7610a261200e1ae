// Stand-in for Google Mobile Ads: no ad ever loads; written for this project's build.
package com.google.android.gms.ads;

/** Result of a full-screen ad load; here it is always onAdFailedToLoad. */
public abstract class AdLoadCallback<AdT> {

    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
