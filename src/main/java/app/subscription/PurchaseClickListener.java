package app.subscription;

import android.view.View;

import com.valtarix.ui.assinatura.AssinaturaActivity;

import u3.o_2;

public final class PurchaseClickListener implements View.OnClickListener {

    public final o_2 productDetails;
    public final AssinaturaActivity activity;
    public final int mode;

    public PurchaseClickListener(AssinaturaActivity activity, o_2 productDetails, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.productDetails = productDetails;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                this.runQuarter();
                break;
            case 1:
                this.runMonth();
                break;
            default:
                this.runYear();
                break;
        }

    }

    private void runMonth() {
        AssinaturaActivity activity = this.activity;
        o_2 productDetails = this.productDetails;
        activity.launchBillingFlow(productDetails);
    }

    private void runYear() {
        AssinaturaActivity activity = this.activity;
        o_2 productDetails = this.productDetails;
        activity.launchBillingFlow(productDetails);
    }

    private void runQuarter() {
        AssinaturaActivity activity = this.activity;
        o_2 productDetails = this.productDetails;
        activity.launchBillingFlow(productDetails);
    }
}
