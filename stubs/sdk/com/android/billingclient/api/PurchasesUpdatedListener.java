// Stand-in for the Play Billing PurchasesUpdatedListener: receives the outcome of a purchase flow (the local
// store answers USER_CANCELED unless a test approved the purchase), on the main looper.
package com.android.billingclient.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases);
}
