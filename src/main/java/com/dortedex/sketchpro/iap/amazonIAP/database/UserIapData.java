package com.dortedex.sketchpro.iap.amazonIAP.database;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in Amazon user with the subscription receipts stored for them, and whether one of
 * those receipts is active now.
 */
public class UserIapData {

    private final String amazonUserId;
    private final String amazonMarketplace;
    private List<SubscriptionRecord> subscriptionRecords = new ArrayList<>();
    private boolean subsActiveCurrently = false;

    public UserIapData(String amazonUserId, String amazonMarketplace) {
        this.amazonUserId = amazonUserId;
        this.amazonMarketplace = amazonMarketplace;
    }

    public String getAmazonUserId() {
        return amazonUserId;
    }

    public void setSubscriptionRecords(List<SubscriptionRecord> subscriptionRecords) {
        this.subscriptionRecords = subscriptionRecords;
    }

    /**
     * Recomputes the active flag from the records against the current time.
     */
    public void reloadSubscriptionStatus() {
        subsActiveCurrently = false;
        long now = System.currentTimeMillis();
        for (SubscriptionRecord record : subscriptionRecords) {
            if (record.isActiveForDate(now)) {
                subsActiveCurrently = true;
                break;
            }
        }
    }

    public boolean isSubsActiveCurrently() {
        return subsActiveCurrently;
    }
}
