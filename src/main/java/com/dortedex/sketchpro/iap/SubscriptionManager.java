/*
 * Sits in front of IapRequestHelper, turning its callbacks into a single boolean for callers and
 * keeping subscription flags in shared preferences. checkSubscription asks the helper about three
 * fixed product IDs and, when no owned subscription is found on the device, falls back to the
 * account manager's remote status. subscribeProduct starts a purchase and, on success, stores the
 * token, product, time and notification type before updating the account and token counts.
 * Offline, both methods answer from the stored status, and a purchase attempt also shows a network
 * warning. One helper is created per manager and reused by every call.
 */
package com.dortedex.sketchpro.iap;

import android.app.Activity;

import com.adapty.Adapty;
import com.dortedex.sketchpro.iap.listener.IAPListener;
import com.dortedex.sketchpro.managers.oneAccountManger.OneAccountManager;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.managers.tokenManager.TokenManager;
import com.dortedex.sketchpro.utils.MyDevice;
import com.dortedex.sketchpro.utils.NetworkConnectivity;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionManager {

    private static final String TAG = "IapPresenter";

    private List<String> skuList;
    private Activity activity;
    private SharedPref sharedPref;
    private OneAccountManager oneAccountManager;
    private IapRequestHelper iapRequestHelper;

    public SubscriptionManager(Activity activity) {
        this.activity = activity;
        iapRequestHelper = new IapRequestHelper(this.activity);
        sharedPref = SharedPref.getInstance(activity);
        oneAccountManager = OneAccountManager.getInstance(activity);
    }

    /**
     * Reads the cached flag only. No billing or network call is made.
     */
    public boolean isSubscribed() {
        return SharedPref.getInstance(activity).getSubscriptionStatus();
    }

    public void checkSubscription(IAPListener listener) {

        if (MyDevice.isInternetOn(activity)) {
            List<String> skuList = new ArrayList<>();
            skuList.add("com.dortedex.sketchpro.yearly");
            skuList.add("com.dortedex.sketchpro.yearlyonboard25");
            skuList.add("com.dortedex.sketchpro.yearlyonboard26");
            // The helper reports true only when a verified, owned subscription of one of these IDs
            // exists.
            iapRequestHelper.checkCurrentSubStatus(skuList, (response, token) -> {
                sharedPref.setLocalDeviceSubscriptionStatus(response);

                if (response) {
                    sharedPref.setSubscriptionStatus(true);
                    this.oneAccountManager.updateUserDetailsWhenLocalSubscriptionAvailable();
                    listener.subscribeStatus(true);
                } else {
                    // When the device has no subscription, the remote account status decides the
                    // result.
                    checkFirestoreSubscription(listener);
                }

            });
        } else {
            // Offline, the caller gets the last stored status unchanged.
            listener.subscribeStatus(SharedPref.getInstance(activity).getSubscriptionStatus());
        }

    }

    public void subscribeProduct(List<String> skuList, IAPListener iapListener) {

        if (MyDevice.isInternetOn(activity)) {

            this.skuList = new ArrayList<>(skuList);

            // The helper calls back after the purchase flow ends, and also when it is cancelled or
            // fails.
            iapRequestHelper.subscribeProduct(skuList, (isSubscribed, purchase) -> {

                if (isSubscribed && purchase != null) {
                    sharedPref.setShouldUpdateSubTokenCount(true);

                    // The trial days were cached by the helper's product query before the flow
                    // launched. A positive value marks this purchase as a trial start.
                    if (sharedPref.getNumOfTrialDays("yearly_trial_preference", -1) > 0) {
                        sharedPref.setSubscriptionNotificationType("INITIAL_BUY");
                    } else {
                        sharedPref.setSubscriptionNotificationType("SUBSCRIPTION_ACTIVE");
                    }
                    sharedPref.setPaymentPlatformID(purchase.getPurchaseToken());
                    // The stored product is the first ID the caller requested.
                    sharedPref.setSubscribedProductID(skuList.get(0));
                    // Storing the purchase time lets the helper skip repeated analytics for this
                    // same purchase.
                    sharedPref.setSubscribedTime(purchase.getPurchaseTime());

                    this.oneAccountManager.updateUserDetailsWhenLocalSubscriptionAvailable();
                    TokenManager.getInstance(activity).updateTokenCountWhenSubscriptionDone();
                    Adapty.restorePurchases(res -> {
                    });
                }

                // The callback result, true or false, becomes both stored flags and is passed to
                // the caller.
                sharedPref.setSubscriptionStatus(isSubscribed);
                sharedPref.setLocalDeviceSubscriptionStatus(isSubscribed);
                iapListener.subscribeStatus(isSubscribed);
            });
        } else {
            // Tablets and phones get different warning layouts, sized from the stored width and
            // height.
            if (MyDevice.isTab(activity))
                NetworkConnectivity.showWarning(activity, true, SharedPref.getInstance(activity).getWidth(0), SharedPref.getInstance(activity).getHeight(0), true, false);
            else
                NetworkConnectivity.showWarning(activity, false, SharedPref.getInstance(activity).getWidth(0), SharedPref.getInstance(activity).getHeight(0), false);

            iapListener.subscribeStatus(SharedPref.getInstance(activity).getSubscriptionStatus());
        }
    }

    /**
     * The remote status is checked only when a user ID is stored and the network is available.
     * Otherwise the stored status is set to false.
     */
    private void checkFirestoreSubscription(IAPListener listener) {

        // If didn't find subscription in local device then check FireStore Subscription if signed in and Internet is enabled
        if (SharedPref.getInstance(activity).getFirebaseUserID() != null && NetworkConnectivity.isNetworkAvailable(activity)) {
            this.oneAccountManager.getSubscriptionStatus(isSubscribed -> {
                SharedPref.getInstance(activity).setSubscriptionStatus(isSubscribed);
                listener.subscribeStatus(isSubscribed);

            });
        } else {
            // Subscription not checkable in FireStore, so treat as not subscribed
            SharedPref.getInstance(activity).setSubscriptionStatus(false);
            listener.subscribeStatus(false);

        }
    }

}
