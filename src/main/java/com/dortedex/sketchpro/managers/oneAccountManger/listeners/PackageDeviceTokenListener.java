package com.dortedex.sketchpro.managers.oneAccountManger.listeners;

import java.util.HashMap;

/**
 * Outcomes of checking one package for this device's token: token present, room left with the
 * current token map, package absent, or full.
 */
public interface PackageDeviceTokenListener {
    void onUserFCMTokenFound();
    void onPackageTokenCountLessThanLimit(HashMap<String, String> fcmTokenMap);
    void onPackageDoesNotExist();
    void onPackageSpaceFilled();
}
