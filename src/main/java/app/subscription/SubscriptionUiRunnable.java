/*
 * Shows the result of a purchase query on the subscription screen; PurchaseResponseHandler builds
 * it and posts it with runOnUiThread. Mode 0 reports a restored subscription and mode 1 reports
 * that none was found, each as a long snackbar on the coordinator layout. Any other value hides
 * the active plan card after a failed query.
 */
package app.subscription;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.valtarix.ui.assinatura.AssinaturaActivity;

import com.valtarix.databinding.ActivityAssinaturaBinding;
import com.google.android.material.snackbar.Snackbar;

public final class SubscriptionUiRunnable implements Runnable {
    public final int mode;
    public final AssinaturaActivity activity;

    public SubscriptionUiRunnable(AssinaturaActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                runSubscriptionDetected();
                break;
            case 1:
                runUnsubscribed();
                break;
            default:
                runUnsubscribedQueryError();
                break;
        }

    }

    private void runSubscriptionDetected() {
        AssinaturaActivity activity = this.activity;
        ActivityAssinaturaBinding binding = activity.binding;
        CoordinatorLayout coordinatorLayout = binding.coordinatorLayout;
        Snackbar.make(coordinatorLayout, "Assinatura restaurada", Snackbar.LENGTH_LONG).show();
    }

    private void runUnsubscribedQueryError() {
        AssinaturaActivity activity = this.activity;
        ActivityAssinaturaBinding binding = activity.binding;
        // GONE also frees the card's space in the layout, unlike INVISIBLE.
        binding.cardPlanoAtivo.setVisibility(View.GONE);
    }

    private void runUnsubscribed() {
        AssinaturaActivity activity = this.activity;
        ActivityAssinaturaBinding binding = activity.binding;
        CoordinatorLayout coordinatorLayout = binding.coordinatorLayout;
        Snackbar.make(coordinatorLayout, "Oops, nenhuma assinatura encontrada", Snackbar.LENGTH_LONG).show();
    }
}
