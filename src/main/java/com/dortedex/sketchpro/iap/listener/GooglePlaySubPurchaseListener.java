/*
 * Callback reporting whether a subscription purchase succeeded, with the billing library's
 * Purchase.
 */
package com.dortedex.sketchpro.iap.listener;

import com.android.billingclient.api.Purchase;

public interface GooglePlaySubPurchaseListener {
    void onSubPurchased(boolean purchasedSuccessFully, Purchase purchase);
}
