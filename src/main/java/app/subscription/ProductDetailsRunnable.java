package app.subscription;

import android.view.View;

import com.valtarix.ui.assinatura.AssinaturaActivity;

import java.util.List;

import cache.CacheHolder;
import databinding.SubscriptionBinding;
import app.callbacks.DevotionalActivityHelper;
import u3.m_2;
import u3.n_2;
import u3.o_2;

public final class ProductDetailsRunnable implements Runnable {

    public final o_2 productDetails;
    public final AssinaturaActivity activity;
    public final int mode;

    public ProductDetailsRunnable(AssinaturaActivity activity, o_2 productDetails, int mode) {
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
        o_2 productDetails = this.productDetails;
        SubscriptionBinding binding = activity.binding;
        binding.quarterlyPlanLayout.setVisibility(0);

        SubscriptionBinding binding2 = activity.binding;
        binding2.quarterlyName.setText(productDetails.f);

        SubscriptionBinding binding3 = activity.binding;

        List offers = productDetails.i;

        String priceOffer = ((m_2) ((n_2) offers.get(0)).b.o.get(0)).a;

        binding3.quarterlyPrice.setText(priceOffer);

        final DevotionalActivityHelper cacheHolder = CacheHolder.instance;
        // price in micros spread over the three months of the plan
        long priceDoTrimestre = ((m_2) ((n_2) offers.get(0)).b.o.get(0)).b / 3;
        String priceDoMes = DevotionalActivityHelper.formatPrice(priceDoTrimestre);

        SubscriptionBinding binding4 = activity.binding;

        binding4.quarterlyMonthlyPrice.setText("= " + priceDoMes + "/mês");
        binding4 = activity.binding;

        binding4.quarterlyButton.setOnClickListener(new PurchaseClickListener(activity, productDetails, 0));
    }

    private void yearOffer() {
        AssinaturaActivity activity = this.activity;
        o_2 productDetails = this.productDetails;
        SubscriptionBinding binding = activity.binding;
        binding.yearlyPlanLayout.setVisibility(0);

        SubscriptionBinding binding2 = activity.binding;
        binding2.yearlyName.setText(productDetails.f);

        SubscriptionBinding binding3 = activity.binding;

        List offers = productDetails.i;

        String priceOffer = ((m_2) ((n_2) offers.get(0)).b.o.get(0)).a;

        binding3.yearlyPrice.setText(priceOffer);

        final DevotionalActivityHelper cacheHolder = CacheHolder.instance;
        // price in micros spread over the twelve months of the plan
        long priceDoTrimestre = ((m_2) ((n_2) offers.get(0)).b.o.get(0)).b / 12;
        String priceDoMes = DevotionalActivityHelper.formatPrice(priceDoTrimestre);

        SubscriptionBinding binding4 = activity.binding;

        binding4.yearlyMonthlyPrice.setText("= " + priceDoMes + "/mês");
        binding4 = activity.binding;

        binding4.yearlyButton.setOnClickListener(new PurchaseClickListener(activity, productDetails, 2));
    }

    private void monthlyOffer() {
        AssinaturaActivity activity = this.activity;
        o_2 productDetails = this.productDetails;
        SubscriptionBinding binding = activity.binding;
        binding.monthlyPlanLayout.setVisibility(0);

        SubscriptionBinding binding2 = activity.binding;
        binding2.monthlyName.setText(productDetails.f);

        SubscriptionBinding binding3 = activity.binding;

        List offers = productDetails.i;

        String priceOffer = ((m_2) ((n_2) offers.get(0)).b.o.get(0)).a;

        if(offers.size() > 1){
            String preco = "\nNo final do período gratuito (30 dias) será cobrado o valor de " + ((m_2) ((n_2) offers.get(0)).b.o.get(1)).a + ", no momento da renovação.";
            binding3 = activity.binding;
            binding3.monthlyTrialNote.setText(preco);
        }else{
            binding3 = activity.binding;
            binding3.monthlyTrialNote.setVisibility(View.GONE);
        }
        binding3 = activity.binding;
        binding3.monthlyPrice.setText(priceOffer);

        SubscriptionBinding binding4 = activity.binding;

        binding4.monthlyButton.setOnClickListener(new PurchaseClickListener(activity, productDetails, 1));
    }
}
