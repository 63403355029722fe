/*
 * Delivers the device's FCM token, or signals that it could not be fetched.
 */
package com.dortedex.sketchpro.managers.oneAccountManger.listeners;

public interface FCMTokenListener {
    void onTokenLoaded(String token);
    void onTokenFailed();
}
