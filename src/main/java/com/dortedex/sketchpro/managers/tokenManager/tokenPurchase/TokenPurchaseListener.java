/*
 * Callback for token purchase outcomes from PlayStoreTokenPurchaseManager.
 */
package com.dortedex.sketchpro.managers.tokenManager.tokenPurchase;

public interface TokenPurchaseListener {
    void tokenPurchaseSuccessful(String tokenID, int quantity);
    void tokenPurchaseFailed();
}
