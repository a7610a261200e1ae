/*
 * Handles a rewarded ad on the quiz screen being shown and dismissed. Kind 0 holds the quiz
 * activity and manages its premium ad: showing pauses the music and clears premiumRewardedAd, and
 * dismissing closes the confirm dialog, loads a new premium ad and restarts the music if lives
 * remain. Any other kind holds a JogoRewardedAdLoadCallback and does the same for the life ad,
 * loading a replacement on dismiss. Clearing the field when an ad shows means a shown ad cannot be
 * offered again.
 */
package app.callbacks;

import com.valtarix.ui.JogoActvity;
import com.google.android.exoplayer2.Player;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

public final class JogoFullScreenCallback extends FullScreenContentCallback {
    public final int kind;
    public final Object target;

    public JogoFullScreenCallback(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    public void onAdDismissedFullScreenContent() {
        JogoActvity act;
        switch (kind) {
            case 0:
                super.onAdDismissedFullScreenContent();
                act = (JogoActvity) target;
                if (act.confirmDialog.isShowing()) {
                    act.confirmDialog.dismiss();
                }

                act.premiumRewardedAd = null;
                act.loadRewardedAd();
                if (act.gameState.hasLives()) {
                    // When the preference has never been written, music defaults to on.
                    boolean playMusic = act.prefs.getBoolean("tocar_musica", true);
                    act.gameState.musicPlayer.playBackgroundMusic(playMusic);
                }
                return;
            default:
                super.onAdDismissedFullScreenContent();
                act = ((JogoRewardedAdLoadCallback) target).activity;
                // The new load callback attaches a new kind-1 callback to the next ad, so this
                // load-show-dismiss chain repeats for each life ad.
                RewardedAd.load(act, "ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build(), new JogoRewardedAdLoadCallback(act));
        }
    }

    /**
     * Both kinds only defer to the base class; nothing clears the stored ad field here.
     */
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (kind) {
            case 0:
                super.onAdFailedToShowFullScreenContent(adError);
                break;
            default:
                super.onAdFailedToShowFullScreenContent(adError);
                break;
        }
    }

    public void onAdShowedFullScreenContent() {
        Player player;
        switch (kind) {
            case 0:
                super.onAdShowedFullScreenContent();
                JogoActvity act = (JogoActvity) target;
                player = act.gameState.musicPlayer.musicPlayer;
                if (player != null) {
                    player.pause();
                }

                act.premiumRewardedAd = null;
                break;
            default:
                super.onAdShowedFullScreenContent();
                JogoRewardedAdLoadCallback loadCallback = (JogoRewardedAdLoadCallback) target;
                player = loadCallback.activity.gameState.musicPlayer.musicPlayer;
                if (player != null) {
                    player.pause();
                }

                // Clearing lifeRewardedAd makes the click handler show the wait message until the
                // replacement loads.
                loadCallback.activity.lifeRewardedAd = null;
        }
    }
}
