/*
 * A Runnable whose owner and value types depend on kind. For 16 they are an ActivityMain and a
 * List of Purchase; for 17, a VerseSearchTask whose target is the quiz screen and a String. A
 * wrong pairing fails a cast when the runnable runs.
 */
package app.handlers;

import com.android.billingclient.api.Purchase;
import com.valtarix.ui.ActivityMain;
import com.valtarix.ui.JogoActvity;

import app.callbacks.VerseSearchTask;

import java.util.List;

/**
 * Hands a value to the screen on the main thread. Kind 16: the subscriptions the store holds for
 * the user, checked as ActivityMain starts; a paid one keeps the premium flag (with its purchase
 * token and plan), while one that is only pending clears it. Kind 17: the quiz countdown text.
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
            case 16:
                ActivityMain activity = (ActivityMain) owner;
                for (Object item : (List<?>) value) {
                    Purchase purchase = (Purchase) item;
                    // The first purchased subscription wins and the method returns, so later
                    // entries never clear the flag. The plan saved is that purchase's first
                    // product id.
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        activity.repositorioPreferences.prefs.edit()
                                .putBoolean("premium", true)
                                .putString("token", purchase.getPurchaseToken())
                                .putString("assinatura", purchase.getProducts().get(0))
                                .apply();
                        return;
                    }
                }
                // Reached when the list is empty or holds no purchased entry.
                activity.repositorioPreferences.prefs.edit().putBoolean("premium", false).apply();
                return;
            case 17:
                JogoActvity quiz = (JogoActvity) ((VerseSearchTask) owner).target;
                quiz.binding.txtMensagemTempo.setText((String) value);
                return;
        }
    }
}
