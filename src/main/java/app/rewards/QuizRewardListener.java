/*
 * Runs when the rewarded ad pays out: it finds which of the three answer buttons shows the
 * question's answer text, shakes that button and shows its letter in a snackbar held by the
 * activity.
 */
package app.rewards;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.material.snackbar.Snackbar;
import com.valtarix.R;
import com.valtarix.domain.model.PerguntaJson;
import com.valtarix.ui.JogoActvity;

import app.callbacks.JogoClickListener;

/**
 * The reward of the "show answer" ad: the button holding the right answer shakes and a snackbar
 * names its letter until closed.
 */
public final class QuizRewardListener implements OnUserEarnedRewardListener {
    public final int kind;
    public final JogoActvity activity;
    public final PerguntaJson pergunta;

    public QuizRewardListener(int kind, JogoActvity activity, PerguntaJson pergunta) {
        this.kind = kind;
        this.activity = activity;
        this.pergunta = pergunta;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // Any reward amount other than exactly 1 is ignored, and nothing is shown.
        if (rewardItem.getAmount() != 1) {
            return;
        }
        Animation shake = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.tremer);
        // 8000 ms replaces the duration set in the tremer resource, so the shake lasts eight
        // seconds.
        shake.setDuration(8000);
        Button[] buttons = {activity.binding.btnResposta1, activity.binding.btnResposta2, activity.binding.btnResposta3};
        // Letters pair with buttons by index, so a match on the second button gives "b)".
        String[] letters = {"a)", "b)", "c)"};
        // Stays empty when no button text equals the answer, and the snackbar then reads only
        // "Resposta: ".
        String resposta = "";
        for (int i = 0; i < buttons.length; i++) {
            // Exact, case-sensitive string equality; the first matching button wins and the loop
            // stops.
            if (pergunta.getResposta().equals(buttons[i].getText().toString())) {
                buttons[i].startAnimation(shake);
                resposta = letters[i];
                break;
            }
        }
        // Indefinite length keeps the snackbar up until its action closes it; the new reference
        // replaces any earlier one the activity held.
        activity.snackbar = Snackbar.make(activity.binding.coordinatorLayout, "Resposta: " + resposta, Snackbar.LENGTH_INDEFINITE);
        activity.snackbar.setAction("Fechar", new JogoClickListener(activity, 13));
        activity.snackbar.show();
    }
}
