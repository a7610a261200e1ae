package app.subscription;

import android.content.SharedPreferences;

import com.android.billingclient.api.Purchase;
import com.valtarix.ui.assinatura.AssinaturaActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import u3.j_2;
import u3.o_2;
import u3.p_2;
import u3.q_2;

public final class PurchaseResponseHandler implements q_2, p_2 {

    public final AssinaturaActivity activity;
    public final int mode;

    public PurchaseResponseHandler(AssinaturaActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void b(j_2 billingResult1, List list) {
        AssinaturaActivity activity = this.activity;
        if (billingResult1.a == 0 && list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                activity.consumePurchase(purchase);
            }
        }
    }

    @Override
    public final void a(j_2 billingResult, List list) {
        // mode 1 restores a subscription, any other mode lists the active ones
        switch (this.mode) {
            default:
                onPurchasesQueredActive(billingResult, list);
                break;
            case 1:
                onPurchasesQueryToRestore(billingResult, list);
                break;
        }

    }

    private void onPurchasesQueryToRestore(j_2 billingResult1, List list) {
        AssinaturaActivity activity = this.activity;
        if (billingResult1.a == 0) {
            if (!list.isEmpty()) {
                SharedPreferences sharedPreferences = activity.preferences;
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putBoolean("premium", true);
                edit.putString("token", ((Purchase) list.get(0)).c());
                Object obj = ((Purchase) list.get(0)).a().get(0);
                edit.putString("assinatura", (String) obj);
                edit.apply();
                activity.runOnUiThread(new SubscriptionUiRunnable(activity, 0));
            } else {
                activity.runOnUiThread(new SubscriptionUiRunnable(activity, 1));
                SharedPreferences sharedPreferences2 = activity.preferences;
                SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                edit2.putBoolean("premium", false);
                edit2.apply();
            }
        }
    }

    private void onPurchasesQueredActive(j_2 billingResult, List list) {
        AssinaturaActivity activity = this.activity;
        if (billingResult.a == 0) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Purchase purch = (Purchase) it.next();

                JSONObject jsonObject = purch.c;
                if (purch.b() == 1 && !jsonObject.optBoolean("acknowledged", true)) {
                    activity.consumePurchase(purch);
                }
                if (purch.b() == 1) {
                    String id = (String) purch.a().get(0);
                    int expirationTime = 0;

                    String plano = "";

                    if(id != null){
                        switch (id) {
                            case "plano_assinatura_mensal":
                                plano = "VIP Mensal";
                                expirationTime = 30;
                                break;
                            case "plano_assinatura_trimestral":
                                plano = "VIP Trimestral";
                                expirationTime = 90;
                                break;
                            case "plano_assinatura_anual":
                                plano = "VIP Anual";
                                expirationTime = 365;
                                break;
                        }
                    }
                    long purchaseTime = jsonObject.optLong("purchaseTime");

                    String status = "";
                    if(purch.b() == 1){
                        status = "ATIVO";
                    }else if(purch.b() == 2){
                        status = "PENDENTE";
                    }else{
                        status = "NÃO IDENTIFICADO";
                    }

                    activity.runOnUiThread(new SubscriptionStatusRunnable(activity, plano, status, purchaseTime, expirationTime));
                }
            }
        } else {
            activity.runOnUiThread(new SubscriptionUiRunnable(activity, 2));
        }
    }

    public void showPlanOffers(ArrayList list) {
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                o_2 productDetails = (o_2) it.next();
                List list2 = productDetails.i;

                SharedPreferences sharedPreferences = this.activity.preferences;
                String assinatura = "";
                assinatura = sharedPreferences.getString("assinatura", "");

                SharedPreferences sharedPreferences2 = this.activity.preferences;
                boolean premium = sharedPreferences2.getBoolean("premium", false);

                // plans the user already holds as premium are not offered again
                ProductDetailsRunnable productDetailsRunnable = null;

                switch (productDetails.c) {
                    case "plano_assinatura_mensal":
                        if(!("plano_assinatura_mensal".equals(assinatura) && premium))
                            productDetailsRunnable = new ProductDetailsRunnable(this.activity, productDetails, 0);
                        break;
                    case "plano_assinatura_trimestral":
                        if(!("plano_assinatura_trimestral".equals(assinatura) && premium))
                            productDetailsRunnable = new ProductDetailsRunnable(this.activity, productDetails, 1);
                        break;
                    case "plano_assinatura_anual":
                        if(!("plano_assinatura_anual".equals(assinatura) && premium))
                            productDetailsRunnable = new ProductDetailsRunnable(this.activity, productDetails, 2);
                        break;
                }

                if(productDetailsRunnable != null)
                    this.activity.runOnUiThread(productDetailsRunnable);

            }
        }
    }
}
