// Stand-in for the Play Billing PurchasesResponseListener: receives the purchases the local store holds for this
// device, on the main looper.
package com.android.billingclient.api;

import androidx.annotation.NonNull;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchases);
}
