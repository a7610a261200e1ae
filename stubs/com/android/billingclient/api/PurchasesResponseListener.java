// Stand-in for Google Play Billing: answers unpaid (no purchases, no products, purchases cancelled) unless a test sets them; written for this project's build.
package com.android.billingclient.api;

import java.util.List;

/** Gets the purchases the user owns. */
public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
