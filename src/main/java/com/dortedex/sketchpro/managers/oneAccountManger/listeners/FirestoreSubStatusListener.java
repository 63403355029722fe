package com.dortedex.sketchpro.managers.oneAccountManger.listeners;

/**
 * Single boolean answer telling the caller whether the subscription unlocks this device.
 */
public interface FirestoreSubStatusListener {
    void subscriptionStatus(boolean isSubscribe);
}
