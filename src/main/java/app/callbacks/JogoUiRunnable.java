/*
 * Clears the countdown message and hides the reward button layout on the quiz screen, reading the
 * activity from the owning VerseSearchTask's target. Both actions perform the same two steps, only
 * in a different order, so action does not change the end state.
 */
package app.callbacks;

import android.view.View;

import com.valtarix.ui.JogoActvity;

/**
 * It changes views, so under Android's threading rule it must run on the main thread.
 */
public final class JogoUiRunnable implements Runnable {
    public final int action;
    public final VerseSearchTask owner;

    public JogoUiRunnable(VerseSearchTask owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    public final void run() {
        JogoActvity act;
        switch (action) {
            case 0:
                // owner.target must be a JogoActvity, or the cast fails.
                act = (JogoActvity) owner.target;
                act.binding.layoutBotaoPremiado.setVisibility(View.GONE);
                act.binding.txtMensagemTempo.setText("");
                return;
            default:
                act = (JogoActvity) owner.target;
                act.binding.txtMensagemTempo.setText("");
                act.binding.layoutBotaoPremiado.setVisibility(View.GONE);
        }
    }
}
