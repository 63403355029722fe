package com.dortedex.sketchpro.managers.tokenManager.tokenPurchase;

/**
 * One token product from CONFIG_ANDROID/PRODUCTS_TOKENS: its store SKU, how many tokens it gives
 * and the localization key of its name.
 */
public class TokenDetailsModel {
    private String SKU;
    private int AMOUNT;
    private String NAME;

    public TokenDetailsModel() {
    }

    public String getSKU() {
        return SKU;
    }

    public void setSKU(String SKU) {
        this.SKU = SKU;
    }

    public int getAMOUNT() {
        return AMOUNT;
    }

    public void setAMOUNT(int AMOUNT) {
        this.AMOUNT = AMOUNT;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }
}
