// Stand-in for the Play Billing ConsumeResponseListener: receives the outcome of consuming a one-time purchase
// in the local store, on the main looper.
package com.android.billingclient.api;

import androidx.annotation.NonNull;

public interface ConsumeResponseListener {
    void onConsumeResponse(@NonNull BillingResult billingResult, @NonNull String purchaseToken);
}
