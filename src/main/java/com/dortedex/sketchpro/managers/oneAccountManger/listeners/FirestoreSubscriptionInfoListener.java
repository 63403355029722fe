package com.dortedex.sketchpro.managers.oneAccountManger.listeners;

/**
 * Boolean status answer, plus a separate callback for when every package's device limit is
 * reached.
 */
public interface FirestoreSubscriptionInfoListener {
    void subscriptionStatus(boolean isSubscribe);
    void deviceLimitExceed();
}
