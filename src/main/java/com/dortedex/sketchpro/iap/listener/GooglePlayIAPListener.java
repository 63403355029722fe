/*
 * Callback reporting whether a subscription is active, plus an error message.
 */
package com.dortedex.sketchpro.iap.listener;

public interface GooglePlayIAPListener {
    void subscribeStatus(boolean isSubscribed, String errorMessage);
}
