// Stand-in for the Play Billing AcknowledgePurchaseResponseListener: receives the outcome of acknowledging a
// purchase in the local store, on the main looper.
package com.android.billingclient.api;

import androidx.annotation.NonNull;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult);
}
