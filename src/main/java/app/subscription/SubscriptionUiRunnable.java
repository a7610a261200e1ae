package app.subscription;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.valtarix.ui.assinatura.AssinaturaActivity;

import databinding.SubscriptionBinding;
import s7.l_2;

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
        SubscriptionBinding binding = activity.binding;
        CoordinatorLayout coordinatorLayout = binding.coordinatorLayout;
        l_2.f(coordinatorLayout, "Assinatura restaurada", 0).h();
    }

    private void runUnsubscribedQueryError() {
        AssinaturaActivity activity = this.activity;
        SubscriptionBinding binding = activity.binding;
        binding.statusLayout.setVisibility(8);
    }

    private void runUnsubscribed() {
        AssinaturaActivity activity = this.activity;
        SubscriptionBinding binding = activity.binding;
        CoordinatorLayout coordinatorLayout = binding.coordinatorLayout;
        l_2.f(coordinatorLayout, "Oops, nenhuma assinatura encontrada", 0).h();
    }
}
