// Stand-in for the Play Billing QueryProductDetailsParams: the products (id and type) to look up in the local
// store's catalogue.
package com.android.billingclient.api;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the products to look up: setProductList rejects an empty list or mixed product types, each
 * Product needs an id and a type, and build fails if no list was set.
 */
public final class QueryProductDetailsParams {

    final List<Product> products;

    private QueryProductDetailsParams(List<Product> products) {
        this.products = products;
    }

    @NonNull
    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private List<Product> products;

        private Builder() {}

        @NonNull
        public Builder setProductList(@NonNull List<Product> productList) {
            if (productList.isEmpty()) throw new IllegalArgumentException("Product list cannot be empty.");
            String type = productList.get(0).productType;
            for (Product product : productList) {
                if (!product.productType.equals(type)) throw new IllegalArgumentException("All products should be of the same product type.");
            }
            this.products = new ArrayList<>(productList);
            return this;
        }

        @NonNull
        public QueryProductDetailsParams build() {
            if (products == null) throw new IllegalArgumentException("Product list must be set.");
            return new QueryProductDetailsParams(products);
        }
    }

    public static final class Product {
        final String productId;
        final String productType;

        private Product(String productId, String productType) {
            this.productId = productId;
            this.productType = productType;
        }

        @NonNull
        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private String productId;
            private String productType;

            private Builder() {}

            @NonNull
            public Builder setProductId(@NonNull String productId) {
                this.productId = productId;
                return this;
            }

            @NonNull
            public Builder setProductType(@NonNull String productType) {
                this.productType = productType;
                return this;
            }

            @NonNull
            public Product build() {
                if (productId == null) throw new IllegalArgumentException("Product id must be provided.");
                if (productType == null) throw new IllegalArgumentException("Product type must be provided.");
                return new Product(productId, productType);
            }
        }
    }
}
