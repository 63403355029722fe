// Stand-in for the Play Billing ProductDetailsResponseListener: receives the catalogue entries of the local
// store, on the main looper.
package com.android.billingclient.api;

import androidx.annotation.NonNull;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull List<ProductDetails> productDetailsList);
}
