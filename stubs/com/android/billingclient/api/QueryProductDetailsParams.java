// Stand-in for Google Play Billing: answers unpaid (no purchases, no products, purchases cancelled) unless a test sets them; written for this project's build.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/** The products whose details to ask for. */
public final class QueryProductDetailsParams {

    private final List<Product> productList;

    private QueryProductDetailsParams(List<Product> productList) {
        this.productList = productList;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** The ids asked for. */
    List<String> productIds() {
        List<String> ids = new ArrayList<>();
        for (Product product : productList) {
            ids.add(product.productId);
        }
        return ids;
    }

    public static final class Builder {

        private List<Product> productList = new ArrayList<>();

        private Builder() {
        }

        public Builder setProductList(List<Product> productList) {
            this.productList = new ArrayList<>(productList);
            return this;
        }

        public QueryProductDetailsParams build() {
            return new QueryProductDetailsParams(productList);
        }
    }

    /** One product: its id and type. */
    public static final class Product {

        final String productId;

        private Product(String productId) {
            this.productId = productId;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {

            private String productId;

            private Builder() {
            }

            public Builder setProductId(String productId) {
                this.productId = productId;
                return this;
            }

            /**
             * The type is dropped here, unlike Play Billing, which sends it to the store and whose
             * build throws when the id or type is missing.
             */
            public Builder setProductType(String productType) {
                return this;
            }

            public Product build() {
                return new Product(productId);
            }
        }
    }
}
