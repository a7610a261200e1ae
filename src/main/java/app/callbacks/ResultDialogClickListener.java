/*
 * Handles clicks on the buttons of DialogFragmentJogoResultado, with index selecting the action.
 * Each branch dismisses the dialog first and acts only when its listener is set, treating that
 * listener as JogoActvity. Index 0 shows the premium rewarded ad with a JogoRewardListener in mode
 * 3, or a wait message if the ad isn't loaded. Any other index restarts the round: shake
 * animation, score and question index zeroed, next question loaded, answer buttons re-enabled, and
 * music resumed when lives remain.
 */
package app.callbacks;

import android.content.SharedPreferences;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.valtarix.R;
import com.valtarix.ui.DialogFragmentJogoResultado;
import com.valtarix.ui.JogoActvity;
import com.google.android.gms.ads.rewarded.RewardedAd;

import kotlin.jvm.internal.Intrinsics;

public final class ResultDialogClickListener implements View.OnClickListener {
    public final int index;
    public final DialogFragmentJogoResultado dialog;

    public ResultDialogClickListener(DialogFragmentJogoResultado dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0: {
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();

                GameCallback listener = dialog.listener;
                if(listener != null) {
                    // The cast throws ClassCastException if the listener is any other
                    // GameCallback.
                    JogoActvity activity = (JogoActvity) listener;

                    RewardedAd premiumRewarded = activity.premiumRewardedAd;

                    // A null ad means it hasn't loaded yet, so the user is told to wait while the
                    // video loads.
                    if (premiumRewarded != null) {
                        premiumRewarded.show(activity, new JogoRewardListener(activity, 3));
                    } else {
                        String text = "Aguarde enquanto o vídeo está sendo carregado!";
                        activity.showMessage(text);
                    }
                }

                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(dialog, "this$0");

                dialog.dismiss();
                GameCallback listener = dialog.listener;
                if(listener != null) {
                    JogoActvity activity = (JogoActvity) listener;

                    Animation animation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.tremer);
                    // 4000 ms replaces whatever duration the loaded animation resource defines.
                    animation.setDuration(4000L);

                    activity.binding.imgViewPremiado.startAnimation(animation);

                    // Score and question index are zeroed before nextQuestion runs.
                    activity.gameState.score = 0;
                    activity.gameState.questionIndex = 0;
                    activity.nextQuestion();
                    // All three answer buttons are made clickable again after the new question is
                    // loaded.
                    activity.binding.btnResposta1.setClickable(true);

                    activity.binding.btnResposta2.setClickable(true);
                    activity.binding.btnResposta3.setClickable(true);

                    // Music restarts only while lives remain; "tocar_musica" defaults to true when
                    // unset, and the flag is passed on for playBackgroundMusic to act on.
                    if(activity.gameState.hasLives()) {
                        SharedPreferences preferences = activity.prefs;
                        boolean tocar = preferences.getBoolean("tocar_musica", true);
                        activity.gameState.musicPlayer.playBackgroundMusic(tocar);
                    }
                }
            }
        }
    }
}
