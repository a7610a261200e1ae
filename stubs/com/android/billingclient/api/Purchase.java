// Stand-in for Google Play Billing: answers unpaid (no purchases, no products, purchases cancelled) unless a test sets them; written for this project's build.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A purchase, read from its JSON: "purchaseToken", "productIds" (an array) or "productId",
 * "purchaseState" (4 = pending; anything else = purchased), "acknowledged" (default true) and
 * "purchaseTime" (ms). The billing stand-in never makes one: only a test does.
 */
public final class Purchase {

    private final JSONObject json;

    /**
     * The signature is dropped in this stub, unlike Play Billing, which keeps it for getSignature.
     */
    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        this.json = new JSONObject(jsonPurchaseInfo);
    }

    public String getPurchaseToken() {
        return json.optString("purchaseToken");
    }

    public List<String> getProducts() {
        List<String> products = new ArrayList<>();
        JSONArray ids = json.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                products.add(ids.optString(i));
            }
        } else if (json.has("productId")) {
            products.add(json.optString("productId"));
        }
        return products;
    }

    /** PurchaseState.PURCHASED (1) or PurchaseState.PENDING (2). */
    public int getPurchaseState() {
        return json.optInt("purchaseState") == 4 ? PurchaseState.PENDING : PurchaseState.PURCHASED;
    }

    public boolean isAcknowledged() {
        return json.optBoolean("acknowledged", true);
    }

    public long getPurchaseTime() {
        return json.optLong("purchaseTime");
    }

    /** States of a purchase. */
    public @interface PurchaseState {
        int PURCHASED = 1;
        int PENDING = 2;
    }
}
