/*
 * Describes one purchasable package read from the realtime database: the platforms it unlocks, its
 * title, the product IDs that map to it and how many devices it unlocks. Platforms and product IDs
 * are each one comma-separated string, which OAMUtils splits when matching.
 */
package com.dortedex.sketchpro.managers.oneAccountManger.models;

import com.google.gson.annotations.SerializedName;

public class SubscriptionPackageModel {

    /**
     * Comma-separated, e.g. "ANDROID,IOS"; OAMUtils splits on "," without trimming, so "ANDROID,
     * IOS" yields " IOS".
     */
    @SerializedName("UNLOCK_PLATFORMS")
    private String unlockPlatforms;

    @SerializedName("TITLE")
    private String title;

    @SerializedName("PRODUCT_IDS")
    private String productIDs;

    /**
     * A primitive int, so a package without DEVICE_COUNT reads as 0.
     */
    @SerializedName("DEVICE_COUNT")
    private int deviceCount;

    /**
     * Has no SerializedName: it is set from the snapshot key after parsing, and when the list is
     * cached as JSON Gson writes and reads it under the field name "packageID".
     */
    private String packageID;

    public SubscriptionPackageModel() {
    }

    /**
     * The UNLOCK_DEVICES argument is stored as deviceCount.
     */
    public SubscriptionPackageModel(String packageID, int UNLOCK_DEVICES, String PRODUCT_IDS, String title, String unlockPlatforms) {
        this.packageID = packageID;
        this.deviceCount = UNLOCK_DEVICES;
        this.productIDs = PRODUCT_IDS;
        this.title = title;
        this.unlockPlatforms = unlockPlatforms;
    }

    public String getPackageID() {
        return packageID;
    }

    public void setPackageID(String packageID) {
        this.packageID = packageID;
    }

    public int getDeviceCount() {
        return deviceCount;
    }

    public void setDeviceCount(int deviceCount) {
        this.deviceCount = deviceCount;
    }

    public String getProductIDs() {
        return productIDs;
    }

    public void setProductIDs(String productIDs) {
        this.productIDs = productIDs;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUnlockPlatforms() {
        return unlockPlatforms;
    }

    public void setUnlockPlatforms(String unlockPlatforms) {
        this.unlockPlatforms = unlockPlatforms;
    }
}
