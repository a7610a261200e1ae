/*
 * Fills one plan card of the subscription screen from a ProductDetails and wires its buy button,
 * and is posted with runOnUiThread because it changes views. The mode picks the card: 0 fills card
 * 1 (monthly), 1 fills card 2 (quarterly), and any other value fills card 3 (yearly). Each branch
 * shows the card, sets the product name and the formatted price of the first pricing phase of the
 * first offer, then gives the button a PurchaseClickListener, whose mode numbering differs (0
 * quarterly, 1 monthly, 2 yearly). Every branch expects at least one offer with at least one
 * pricing phase, or get(0) throws.
 */
package app.subscription;

import android.view.View;

import com.valtarix.ui.assinatura.AssinaturaActivity;

import java.util.List;

import com.valtarix.databinding.ActivityAssinaturaBinding;
import app.callbacks.DevotionalActivityHelper;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetails.PricingPhase;
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails;

public final class ProductDetailsRunnable implements Runnable {

    public final ProductDetails productDetails;
    public final AssinaturaActivity activity;
    /**
     * Only 0 and 1 are matched exactly in run, so any other value, negative ones included, fills
     * the yearly card.
     */
    public final int mode;

    public ProductDetailsRunnable(AssinaturaActivity activity, ProductDetails productDetails, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.productDetails = productDetails;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                monthlyOffer();
                break;
            case 1:
                quarterOffer();
                break;
            default:
                yearOffer();
                break;
        }
    }

    private void quarterOffer() {
        AssinaturaActivity activity = this.activity;
        ProductDetails productDetails = this.productDetails;
        ActivityAssinaturaBinding binding = activity.binding;
        binding.cardPlano2.setVisibility(View.VISIBLE);

        ActivityAssinaturaBinding binding2 = activity.binding;
        binding2.txtPlanoTitle2.setText(productDetails.getName());

        ActivityAssinaturaBinding binding3 = activity.binding;

        List offers = productDetails.getSubscriptionOfferDetails();

        // Only the first phase of the first offer is displayed; later phases and other offers are
        // not shown on this card.
        String priceOffer = ((PricingPhase) ((SubscriptionOfferDetails) offers.get(0)).getPricingPhases().getPricingPhaseList().get(0)).getFormattedPrice();

        binding3.txtInfoPlano2.setText(priceOffer);

        // price in micros spread over the three months of the plan
        long monthlyPriceMicros = ((PricingPhase) ((SubscriptionOfferDetails) offers.get(0)).getPricingPhases().getPricingPhaseList().get(0)).getPriceAmountMicros() / 3;
        // Integer division truncates the micros, so a quarterly price of 10,000,000 micros gives
        // 3,333,333 per month before formatting.
        String priceDoMes = DevotionalActivityHelper.formatPrice(monthlyPriceMicros);

        ActivityAssinaturaBinding binding4 = activity.binding;

        binding4.txtInfoPlano2Equivalente.setText("= " + priceDoMes + "/mês");
        binding4 = activity.binding;

        // Mode 0 sends PurchaseClickListener into its quarterly branch; every branch there starts
        // the billing flow for this same product.
        binding4.btnPlano2.setOnClickListener(new PurchaseClickListener(activity, productDetails, 0));
    }

    private void yearOffer() {
        AssinaturaActivity activity = this.activity;
        ProductDetails productDetails = this.productDetails;
        ActivityAssinaturaBinding binding = activity.binding;
        binding.cardPlano3.setVisibility(View.VISIBLE);

        ActivityAssinaturaBinding binding2 = activity.binding;
        binding2.txtPlanoTitle3.setText(productDetails.getName());

        ActivityAssinaturaBinding binding3 = activity.binding;

        List offers = productDetails.getSubscriptionOfferDetails();

        String priceOffer = ((PricingPhase) ((SubscriptionOfferDetails) offers.get(0)).getPricingPhases().getPricingPhaseList().get(0)).getFormattedPrice();

        binding3.txtInfoPlano3.setText(priceOffer);

        // price in micros spread over the twelve months of the plan
        long monthlyPriceMicros = ((PricingPhase) ((SubscriptionOfferDetails) offers.get(0)).getPricingPhases().getPricingPhaseList().get(0)).getPriceAmountMicros() / 12;
        // Dividing by 12 truncates the same way: 119,900,000 micros gives 9,991,666 per month.
        String priceDoMes = DevotionalActivityHelper.formatPrice(monthlyPriceMicros);

        ActivityAssinaturaBinding binding4 = activity.binding;

        binding4.txtInfoPlano3Equivalente.setText("= " + priceDoMes + "/mês");
        binding4 = activity.binding;

        // Mode 2 lands in PurchaseClickListener's default branch.
        binding4.btnPlano3.setOnClickListener(new PurchaseClickListener(activity, productDetails, 2));
    }

    private void monthlyOffer() {
        AssinaturaActivity activity = this.activity;
        ProductDetails productDetails = this.productDetails;
        ActivityAssinaturaBinding binding = activity.binding;
        binding.cardPlano1.setVisibility(View.VISIBLE);

        ActivityAssinaturaBinding binding2 = activity.binding;
        binding2.txtPlanoTitle1.setText(productDetails.getName());

        ActivityAssinaturaBinding binding3 = activity.binding;

        List offers = productDetails.getSubscriptionOfferDetails();

        String priceOffer = ((PricingPhase) ((SubscriptionOfferDetails) offers.get(0)).getPricingPhases().getPricingPhaseList().get(0)).getFormattedPrice();

        // With more than one offer, the text names the second phase of the first offer as the
        // renewal price, so that phase list needs at least two entries or get(1) throws. With a
        // single offer, the text view is hidden instead.
        if(offers.size() > 1){
            String preco = "\nNo final do período gratuito (30 dias) será cobrado o valor de " + ((PricingPhase) ((SubscriptionOfferDetails) offers.get(0)).getPricingPhases().getPricingPhaseList().get(1)).getFormattedPrice() + ", no momento da renovação.";
            binding3 = activity.binding;
            binding3.txtInfoOfertaPlano1.setText(preco);
        }else{
            binding3 = activity.binding;
            binding3.txtInfoOfertaPlano1.setVisibility(View.GONE);
        }
        binding3 = activity.binding;
        // Unlike the other two cards, the monthly card shows no per-month equivalent.
        binding3.txtInfoPlano1.setText(priceOffer);

        ActivityAssinaturaBinding binding4 = activity.binding;

        // Mode 1 selects PurchaseClickListener's monthly branch.
        binding4.btnPlano1.setOnClickListener(new PurchaseClickListener(activity, productDetails, 1));
    }
}
