// Stand-in for Google Mobile Ads: no ad ever loads; written for this project's build.
package com.google.android.gms.ads.rewarded;

/** The reward a watched rewarded ad grants. */
public interface RewardItem {
    int getAmount();
}
