// Stand-in for the Play Billing ConsumeParams: the purchase token the local store should consume.
package com.android.billingclient.api;

import androidx.annotation.NonNull;

public final class ConsumeParams {

    /**
     * The token is held in a package-private field here, whereas the real class exposes it through
     * a public getPurchaseToken().
     */
    final String purchaseToken;

    private ConsumeParams(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    @NonNull
    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String purchaseToken;

        private Builder() {}

        @NonNull
        public Builder setPurchaseToken(@NonNull String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }

        @NonNull
        public ConsumeParams build() {
            if (purchaseToken == null) throw new IllegalArgumentException("Purchase token must be set");
            return new ConsumeParams(purchaseToken);
        }
    }
}
