package com.dortedex.sketchpro.managers.oneAccountManger.listeners;

/**
 * Reports whether writing the device's FCM token into a package succeeded or failed.
 */
public interface UpdateDeviceFCMTokenListener {
    void onTokenUpdated();
    void onTokenUpdateFailed();
}
