// Stand-in for Google Play Billing: answers unpaid (no purchases, no products, purchases cancelled) unless a test sets them; written for this project's build.
package com.android.billingclient.api;

/** The purchase to acknowledge, by its token; the stand-in acknowledges every one. */
public final class AcknowledgePurchaseParams {

    private AcknowledgePurchaseParams() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {

        private Builder() {
        }

        /**
         * The token is dropped in this stub, unlike Play Billing, which keeps it for the
         * acknowledgement.
         */
        public Builder setPurchaseToken(String purchaseToken) {
            return this;
        }

        public AcknowledgePurchaseParams build() {
            return new AcknowledgePurchaseParams();
        }
    }
}
