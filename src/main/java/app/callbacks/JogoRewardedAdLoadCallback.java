/*
 * Receives the result of loading the life rewarded ad for the quiz activity. On success it stores
 * the ad in lifeRewardedAd and attaches a kind-1 JogoFullScreenCallback that points back to this
 * loader, which reads activity from it later. On failure it logs the error and clears the field,
 * so the click handler shows the wait message instead.
 */
package app.callbacks;

import android.util.Log;

import com.valtarix.ui.JogoActvity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class JogoRewardedAdLoadCallback extends RewardedAdLoadCallback {
    public final JogoActvity activity;

    public JogoRewardedAdLoadCallback(JogoActvity activity) {
        super();
        this.activity = activity;
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d(activity.logTag, loadAdError.getMessage());
        JogoActvity.logAdLoadError(activity, loadAdError);
        activity.lifeRewardedAd = null;
    }

    public void onAdLoaded(RewardedAd rewardedAd) {
        this.activity.lifeRewardedAd = rewardedAd;
        String logMessage = "MobileAds: RewardedAd adapter class name: " + rewardedAd.getResponseInfo().getMediationAdapterClassName();
        Log.d(activity.logTag, logMessage);
        JogoFullScreenCallback fullScreenCallback = new JogoFullScreenCallback(this, 1);
        // The callback is attached right after the ad is stored, before any click can show it.
        activity.lifeRewardedAd.setFullScreenContentCallback(fullScreenCallback);
    }
}
