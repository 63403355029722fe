// Stand-in for the Play Billing BillingClientStateListener: receives the outcome of
// BillingClient.startConnection, on the main looper.
package com.android.billingclient.api;

import androidx.annotation.NonNull;

public interface BillingClientStateListener {
    void onBillingSetupFinished(@NonNull BillingResult billingResult);

    void onBillingServiceDisconnected();
}
