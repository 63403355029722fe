package com.dortedex.sketchpro.managers.oneAccountManger.listeners;

/**
 * Signals that a subscription record has been written.
 */
public interface SubInfoSaveListener {
    void onSubscriptionInfoSaved();
}
