/*
 * Result of counting device tokens over valid packages: a missing package, one with room plus its
 * token map, or all full.
 */
package com.dortedex.sketchpro.managers.oneAccountManger.listeners;

import java.util.HashMap;

public interface DeviceTokenCountListener {
    void onValidPackageNotExist(String packageTitle);
    void onPackageWithAvailableTokenSpaceObtained(String packageTitle, HashMap<String,String> FCMTokenMap);
    void onAllValidPackagesFilled();
}
