/*
 * Callback reporting only whether a subscription is active, with no error detail.
 */
package com.dortedex.sketchpro.iap.listener;

public interface IAPListener {
    void subscribeStatus(boolean isSubscribed);
}
