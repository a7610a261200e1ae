// Stand-in for Google Play Billing: answers unpaid (no purchases, no products, purchases cancelled) unless a test sets them; written for this project's build.
package com.android.billingclient.api;

/** Told when the connection to the store is set up or lost. */
public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
