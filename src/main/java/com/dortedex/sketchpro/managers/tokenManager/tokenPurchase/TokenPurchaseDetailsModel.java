/*
 * Holds one token purchase record with public fields, the layout Firebase uses to map data by
 * field name.
 */
package com.dortedex.sketchpro.managers.tokenManager.tokenPurchase;

public class TokenPurchaseDetailsModel {
    public String BUYER_ID;
    public int COUNT;
    public String TOKEN;
    public String PLATFORM;
    public Object TIMESTAMP;

    /**
     * Firebase deserialization requires this no-argument constructor.
     */
    public TokenPurchaseDetailsModel() {
    }

    public TokenPurchaseDetailsModel(String BUYER_ID, int COUNT, String TOKEN, String PLATFORM, Object TIMESTAMP) {
        this.BUYER_ID = BUYER_ID;
        this.COUNT = COUNT;
        this.TOKEN = TOKEN;
        this.PLATFORM = PLATFORM;
        this.TIMESTAMP = TIMESTAMP;
    }
}
