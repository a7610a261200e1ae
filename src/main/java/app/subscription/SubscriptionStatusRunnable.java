/*
 * Writes the active plan's name, status, purchase day and renewal day into the subscription
 * screen's views and wires its button; because it touches views it must run on the main thread.
 */
package app.subscription;

import com.valtarix.databinding.ActivityAssinaturaBinding;
import com.valtarix.ui.assinatura.AssinaturaActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Fills the active-plan card: the plan's name, its status, the day it was bought and the day it
 * renews (the purchase time plus the plan's days), and lets its button open the store's
 * subscription management.
 */
public final class SubscriptionStatusRunnable implements Runnable {

    public final AssinaturaActivity activity;
    public final String plano;
    public final String status;
    public final long purchaseTime;
    public final int expirationDays;

    public SubscriptionStatusRunnable(AssinaturaActivity activity, String plano, String status, long purchaseTime, int expirationDays) {
        this.activity = activity;
        this.plano = plano;
        this.status = status;
        this.purchaseTime = purchaseTime;
        this.expirationDays = expirationDays;
    }

    @Override
    public void run() {
        // Dates print as day/month/year in the device's default time zone, so the day shown
        // follows that zone.
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", new Locale("pt", "BR"));
        // 86400000 is the number of milliseconds in a day, and the L suffix keeps the product in
        // long: 30 days gives 2592000000, which is above the int limit.
        long renovacao = purchaseTime + expirationDays * 86400000L;
        ActivityAssinaturaBinding binding = activity.binding;
        binding.txtPlanoAtivo.setText(plano);
        binding.txtInfoPlanoAtivo.setText("Status: " + status
                + "\nAssinado em: " + format.format(new Date(purchaseTime))
                + "\nRenovação: " + format.format(new Date(renovacao)));
        binding.btnPlanoAtivo.setOnClickListener(new SubscriptionClickListener(activity, 2));
    }
}
