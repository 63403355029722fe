/*
 * Holds one subscription record as Gson maps it from JSON whose keys are the upper-case names in
 * the SerializedName annotations. OAMUtils builds it by turning Firestore document data into JSON
 * and back, then reads its platform, renewal, notification and premium fields to decide whether
 * the subscription is active. Flags are kept as strings rather than booleans, and the two
 * timestamps are Long while the end date stays a String.
 */
package com.dortedex.sketchpro.managers.oneAccountManger.models;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

public class SubscriptionInfoModel {

    /**
     * Boxed Long, so a record without this key leaves it null instead of 0.
     */
    @SerializedName("SUBSCRIPTION_ACTIVE_DATE")
    private Long subscriptionActiveDate;

    /**
     * Stays null when the JSON has no DEVICE_TOKENS key, so readers must allow for a missing map.
     */
    @SerializedName("DEVICE_TOKENS")
    private HashMap<String, String> deviceTokens = null;

    /**
     * Kept as raw text; none of the shown code parses or compares it.
     */
    @SerializedName("SUBSCRIPTION_END_DATE")
    private String subscriptionEndDate;

    /**
     * checkActiveSubscription counts auto-renew as on only for the exact string "TRUE", and allows
     * this to be null.
     */
    @SerializedName("AUTO_RENEW")
    private String autoRenew;

    /**
     * Compared with the exact string "YES", so "yes" or "true" count as not premium.
     */
    @SerializedName("IS_PREMIUM_USER")
    private String isPremiumUser;

    @SerializedName("PAYMENT_PLATFORM_IDS")
    private List<String> paymentPlatformIds = null;

    /**
     * Picks the rule in checkActiveSubscription: "IOS" and "WEB" have their own branches and any
     * other value uses only the premium flag.
     */
    @SerializedName("SUBSCRIBED_PLATFORM")
    private String subscribedPlatform;

    /**
     * Compared with RealTimeChecker.getActualTimeStamp(), so it must be stored in the same unit as
     * that timestamp; null makes that check fail.
     */
    @SerializedName("AUTO_RENEW_CHANGE_DATE")
    private Long autoRenewChangeDate;

    @SerializedName("PRODUCT_ID")
    private String productId;

    @SerializedName("PACKAGE_ID")
    private String packageId;

    /**
     * Only "PAY_PAL" together with the "WEB" platform selects the cancellation-aware branch in
     * checkActiveSubscription.
     */
    @SerializedName("PAYMENT_PLATFORM")
    private String paymentPlatform;

    /**
     * The value "CANCEL" makes a PayPal web subscription depend on autoRenewChangeDate still lying
     * in the future.
     */
    @SerializedName("NOTIFICATION_TYPE")
    private String notificationType;

    /**
     * Declared because the full constructor below removes the implicit no-argument one; Gson can
     * use it when deserializing.
     */
    public SubscriptionInfoModel() {
    }

    /**
     * Stores every argument as given; the map and list are kept by reference, not copied.
     */
    public SubscriptionInfoModel(Long subscriptionActiveDate, HashMap<String, String> deviceTokens, String subscriptionEndDate, String autoRenew, String isPremiumUser, List<String> paymentPlatformIds, String subscribedPlatform, Long autoRenewChangeDate, String productId, String packageId, String paymentPlatform, String notificationType) {
        this.subscriptionActiveDate = subscriptionActiveDate;
        this.deviceTokens = deviceTokens;
        this.subscriptionEndDate = subscriptionEndDate;
        this.autoRenew = autoRenew;
        this.isPremiumUser = isPremiumUser;
        this.paymentPlatformIds = paymentPlatformIds;
        this.subscribedPlatform = subscribedPlatform;
        this.autoRenewChangeDate = autoRenewChangeDate;
        this.productId = productId;
        this.packageId = packageId;
        this.paymentPlatform = paymentPlatform;
        this.notificationType = notificationType;
    }

    public Long getSubscriptionActiveDate() {
        return subscriptionActiveDate;
    }

    public void setSubscriptionActiveDate(Long subscriptionActiveDate) {
        this.subscriptionActiveDate = subscriptionActiveDate;
    }

    /**
     * Returns the stored map itself, so a caller's changes to it show up in this model.
     */
    public HashMap<String, String> getDeviceTokens() {
        return deviceTokens;
    }

    public void setDeviceTokens(HashMap<String, String> deviceTokens) {
        this.deviceTokens = deviceTokens;
    }

    public String getSubscriptionEndDate() {
        return subscriptionEndDate;
    }

    public void setSubscriptionEndDate(String subscriptionEndDate) {
        this.subscriptionEndDate = subscriptionEndDate;
    }

    public String getAutoRenew() {
        return autoRenew;
    }

    public void setAutoRenew(String autoRenew) {
        this.autoRenew = autoRenew;
    }

    public String getIsPremiumUser() {
        return isPremiumUser;
    }

    public void setIsPremiumUser(String isPremiumUser) {
        this.isPremiumUser = isPremiumUser;
    }

    public List<String> getPaymentPlatformIds() {
        return paymentPlatformIds;
    }

    public void setPaymentPlatformIds(List<String> paymentPlatformIds) {
        this.paymentPlatformIds = paymentPlatformIds;
    }

    public String getSubscribedPlatform() {
        return subscribedPlatform;
    }

    public void setSubscribedPlatform(String subscribedPlatform) {
        this.subscribedPlatform = subscribedPlatform;
    }

    public Long getAutoRenewChangeDate() {
        return autoRenewChangeDate;
    }

    public void setAutoRenewChangeDate(Long autoRenewChangeDate) {
        this.autoRenewChangeDate = autoRenewChangeDate;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getPaymentPlatform() {
        return paymentPlatform;
    }

    public void setPaymentPlatform(String paymentPlatform) {
        this.paymentPlatform = paymentPlatform;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }
}
