/*
 * Result of looking up this device's FCM token across valid packages: a package lacks a token
 * node, or the token is found or not.
 */
package com.dortedex.sketchpro.managers.oneAccountManger.listeners;

public interface DeviceTokenExistsForPackageMapListener {
    void onPackageDeviceTokensNodeNotAvailable(String packageTitle);
    void onUserFCMTokenFound();
    void onUserFCMTokenNotFound();
}
