/*
 * Passes an earned reward to the quiz activity's static onRewardEarned. Every kind makes that same
 * call, so kind does not change the result; JogoClickListener uses 0 for the ad shown by its
 * action 3 and 2 for its action 11.
 */
package app.callbacks;

import com.valtarix.ui.JogoActvity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class JogoRewardListener implements OnUserEarnedRewardListener {
    public final int kind;
    public final JogoActvity activity;

    public JogoRewardListener(JogoActvity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public final void onUserEarnedReward(RewardItem rewardItem) {
        switch (kind) {
            case 0:
                JogoActvity.onRewardEarned(activity, rewardItem);
                return;
            case 2:
                JogoActvity.onRewardEarned(activity, rewardItem);
                return;
            default:
                JogoActvity.onRewardEarned(activity, rewardItem);
        }
    }
}
