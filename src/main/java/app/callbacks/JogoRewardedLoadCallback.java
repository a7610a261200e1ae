/*
 * Receives the result of loading the premium rewarded ad for the quiz activity. Unlike the life
 * ad's loader, it attaches a full-screen callback given by its creator instead of making one, so
 * every ad it loads gets that same instance. On failure it logs the error and clears
 * premiumRewardedAd.
 */
package app.callbacks;

import com.valtarix.ui.JogoActvity;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class JogoRewardedLoadCallback extends RewardedAdLoadCallback {
    public final JogoActvity activity;
    public final FullScreenContentCallback callback;

    public JogoRewardedLoadCallback(JogoActvity activity, JogoFullScreenCallback callback) {
        super();
        this.activity = activity;
        this.callback = callback;
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
        JogoActvity.logAdLoadError(activity, loadAdError);
        activity.premiumRewardedAd = null;
    }

    public void onAdLoaded(RewardedAd newAd) {
        activity.premiumRewardedAd = newAd;
        activity.premiumRewardedAd.setFullScreenContentCallback(callback);
    }
}
