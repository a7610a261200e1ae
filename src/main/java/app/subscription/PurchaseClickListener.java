/*
 * Starts the purchase of one subscription product when its plan button is tapped, by passing the
 * product to the activity's launchBillingFlow. The mode (0 quarterly, 1 monthly, any other value
 * yearly) only chooses which private method runs. All three make the same call with the same
 * product, so the outcome depends on the product alone.
 */
package app.subscription;

import android.view.View;

import com.valtarix.ui.assinatura.AssinaturaActivity;

import com.android.billingclient.api.ProductDetails;

public final class PurchaseClickListener implements View.OnClickListener {

    public final ProductDetails productDetails;
    public final AssinaturaActivity activity;
    public final int mode;

    public PurchaseClickListener(AssinaturaActivity activity, ProductDetails productDetails, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.productDetails = productDetails;
    }

    @Override
    public void onClick(View view) {
        // These values must match what ProductDetailsRunnable passes: 0 from the quarterly card, 1
        // from the monthly card, 2 from the yearly card.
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
        ProductDetails productDetails = this.productDetails;
        activity.launchBillingFlow(productDetails);
    }

    private void runYear() {
        AssinaturaActivity activity = this.activity;
        ProductDetails productDetails = this.productDetails;
        activity.launchBillingFlow(productDetails);
    }

    private void runQuarter() {
        AssinaturaActivity activity = this.activity;
        ProductDetails productDetails = this.productDetails;
        activity.launchBillingFlow(productDetails);
    }
}
