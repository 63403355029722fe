/*
 * Receives the purchasing service's asynchronous responses and forwards them to the
 * AmazonIAPManager that created it, which holds all state. User-data and purchase-update responses
 * refresh the cached store user, and product data fills the price cache. Purchase responses are
 * routed by product type to the subscription or consumable handler.
 */
package com.dortedex.sketchpro.iap.amazonIAP;

import com.amazon.device.iap.PurchasingListener;
import com.amazon.device.iap.PurchasingService;
import com.amazon.device.iap.model.ProductDataResponse;
import com.amazon.device.iap.model.ProductType;
import com.amazon.device.iap.model.PurchaseResponse;
import com.amazon.device.iap.model.PurchaseUpdatesResponse;
import com.amazon.device.iap.model.Receipt;
import com.amazon.device.iap.model.UserDataResponse;

public class AmazonIAPPurchasingListener implements PurchasingListener {

    private final AmazonIAPManager amazonIAPManager;

    public AmazonIAPPurchasingListener(final AmazonIAPManager amazonIAPManager) {
        this.amazonIAPManager = amazonIAPManager;
    }

    @Override
    public void onUserDataResponse(UserDataResponse response) {
        // Any status other than success is forwarded as a null user, which clears the cached user
        // and reports not subscribed.
        if (response.getRequestStatus() == UserDataResponse.RequestStatus.SUCCESSFUL) {
            amazonIAPManager.setAmazonUserID(response.getUserData().getUserId(), response.getUserData().getMarketplace());
        } else {
            //Invalid request
            amazonIAPManager.setAmazonUserID(null, null);
        }
    }

    @Override
    public void onProductDataResponse(ProductDataResponse productDataResponse) {
        ProductDataResponse.RequestStatus requestSatus = productDataResponse.getRequestStatus();
        switch (requestSatus) {
            case SUCCESSFUL:
                // SUCCESSFUL falls through to the return; other statuses are ignored.
                amazonIAPManager.setProductInfo(productDataResponse.getProductData());
            case NOT_SUPPORTED:
                return;
        }
    }

    @Override
    public void onPurchaseResponse(PurchaseResponse purchaseResponse) {
        PurchaseResponse.RequestStatus purchaseResponseStatus = purchaseResponse.getRequestStatus();
        switch (purchaseResponseStatus) {
            case SUCCESSFUL:
                final Receipt subReceipt = purchaseResponse.getReceipt();
                // Entitled and other product types pass through without handling.
                if (subReceipt.getProductType() == ProductType.SUBSCRIPTION) {
                    amazonIAPManager.handleSubscriptionPurchase(subReceipt, purchaseResponse.getUserData());
                } else if (subReceipt.getProductType() == ProductType.CONSUMABLE) {
                    amazonIAPManager.handleConsumablePurchase(subReceipt);
                }
                break;
            case FAILED:
                // FAILED falls through into NOT_SUPPORTED, so it reports a cancel to the purchase
                // listener and then also runs the failure-message hook.
                amazonIAPManager.handleSubscriptionPurchaseCancel();
            case NOT_SUPPORTED:
                amazonIAPManager.showPurchaseFailedMessage();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPurchaseUpdatesResponse(PurchaseUpdatesResponse response) {
        PurchaseUpdatesResponse.RequestStatus purchaseUpdatesResponseStatus = response.getRequestStatus();
        switch (purchaseUpdatesResponseStatus) {
            case SUCCESSFUL:
                amazonIAPManager.setAmazonUserID(response.getUserData().getUserId(), response.getUserData().getMarketplace());
                if (response.getReceipts().isEmpty()) {
                    amazonIAPManager.setSubscriptionStatus(null);
                }
                // The whole receipt list is passed once per subscription receipt, so two
                // subscription receipts cause two status checks over the same list; pages holding
                // only consumables make no status call.
                for (final Receipt receipt : response.getReceipts()) {
                    if (receipt.getProductType() == ProductType.SUBSCRIPTION) {
                        amazonIAPManager.setSubscriptionStatus(response.getReceipts());
                    }
                }
                // Further pages are fetched with false to continue where this page ended, and each
                // page passes through this method again.
                if (response.hasMore()) {
                    PurchasingService.getPurchaseUpdates(false);
                }
                break;
            default:
                break;
        }
    }
}
