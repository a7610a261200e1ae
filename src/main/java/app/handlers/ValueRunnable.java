package app.handlers;

import app.callbacks.VerseSearchTask;

import com.valtarix.ui.JogoActvity;

/**
 * Hands a value to the screen on the main thread. Kind 17: the quiz countdown text.
 */
public final class ValueRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object value;

    public ValueRunnable(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            case 17:
                JogoActvity activity = (JogoActvity) ((VerseSearchTask) owner).target;
                activity.binding.txtMensagemTempo.setText((String) value);
                return;
        }
    }
}
