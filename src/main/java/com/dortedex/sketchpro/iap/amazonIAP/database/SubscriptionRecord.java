package com.dortedex.sketchpro.iap.amazonIAP.database;

/**
 * One Amazon subscription receipt as stored locally: valid from its purchase date until its
 * cancel date, or open-ended while the cancel date is TO_DATE_NOT_SET.
 */
public class SubscriptionRecord {

    public static final long TO_DATE_NOT_SET = -1;

    private String amazonReceiptId;
    private String amazonUserId;
    private long from;
    private long to = TO_DATE_NOT_SET;
    private String sku;

    public void setAmazonReceiptId(String amazonReceiptId) {
        this.amazonReceiptId = amazonReceiptId;
    }

    public void setAmazonUserId(String amazonUserId) {
        this.amazonUserId = amazonUserId;
    }

    public void setFrom(long from) {
        this.from = from;
    }

    public void setTo(long to) {
        this.to = to;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    /**
     * Active at the given time: started at or before it and not cancelled before it.
     */
    public boolean isActiveForDate(long date) {
        return date >= from && (to == TO_DATE_NOT_SET || date <= to);
    }
}
