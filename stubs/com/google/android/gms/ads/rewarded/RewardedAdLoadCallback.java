// Stand-in for Google Mobile Ads: no ad ever loads; written for this project's build.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdLoadCallback;

/** Result of RewardedAd.load; here always onAdFailedToLoad. */
public abstract class RewardedAdLoadCallback extends AdLoadCallback<RewardedAd> {
}
