/*
 * Wraps the Amazon in-app purchasing service as a single shared instance. Construction registers
 * AmazonIAPPurchasingListener and at once requests user data, product data and purchase updates;
 * their responses arrive later through that listener and land in this class's public setters and
 * handlers. Product prices and trial length are cached in SharedPref, and a granted subscription
 * writes its purchase details there and notifies the token and account managers. Outcomes go to
 * three caller-supplied listeners: one for subscription checks, one for subscription purchases and
 * one for token purchases. The check listener is called without a null test, so checkSubscription
 * must set it before any status response arrives.
 */
package com.dortedex.sketchpro.iap.amazonIAP;

import android.app.Activity;
import android.content.Context;

import com.amazon.device.iap.PurchasingService;
import com.amazon.device.iap.model.FulfillmentResult;
import com.amazon.device.iap.model.Product;
import com.amazon.device.iap.model.Receipt;
import com.amazon.device.iap.model.UserData;
import com.dortedex.sketchpro.iap.amazonIAP.database.SubscriptionDataSource;
import com.dortedex.sketchpro.iap.amazonIAP.database.SubscriptionRecord;
import com.dortedex.sketchpro.iap.amazonIAP.database.UserIapData;
import com.dortedex.sketchpro.iap.listener.IAPListener;
import com.dortedex.sketchpro.managers.oneAccountManger.OneAccountManager;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.managers.tokenManager.TokenManager;
import com.dortedex.sketchpro.managers.tokenManager.tokenPurchase.TokenPurchaseListener;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class AmazonIAPManager {

    private Context context;
    private SharedPref sharedPref;

    AmazonIAPPurchasingListener amazonIAPPurchasingListener;

    private static AmazonIAPManager instance;
    /**
     * Current store user: replaced only when the user ID changes, and cleared when a user-data
     * request fails.
     */
    private UserIapData userIapData;
    private SubscriptionDataSource subDataSource;

    private IAPListener subCheckListener;
    private IAPListener subPurchaseListener;
    private TokenPurchaseListener tokenPurchaseListener;

    /**
     * Consumable SKUs; the same constants select the price-cache slot in setProductInfo.
     */
    public static final String CONSUMABLE_100_TOKENS = "com.dortedex.sketchpro.100tokens";
    public static final String CONSUMABLE_200_TOKENS = "com.dortedex.sketchpro.200tokens";
    public static final String CONSUMABLE_500_TOKENS = "com.dortedex.sketchpro.500tokens";

    private AmazonIAPManager(Context context) {
        this.context = context;
        subDataSource = new SubscriptionDataSource(context);
        sharedPref = SharedPref.getInstance(context);
        amazonIAPPurchasingListener = new AmazonIAPPurchasingListener(this);
        PurchasingService.registerListener(context, amazonIAPPurchasingListener);
        // The requests are sent from the constructor, so the listener must be registered first for
        // their responses to reach this instance.
        getProductDetailsForIap();
    }

    public void getProductDetailsForIap() {
        final Set<String> productSkus = new HashSet<String>();
        productSkus.add("com.dortedex.sketchpro.yearly");
        productSkus.add("com.dortedex.sketchpro.yearlyplan");
        productSkus.add(CONSUMABLE_100_TOKENS);
        productSkus.add(CONSUMABLE_200_TOKENS);
        productSkus.add(CONSUMABLE_500_TOKENS);
        PurchasingService.getUserData();
        PurchasingService.getProductData(productSkus);
        // true asks for the full purchase history instead of only changes since the last call; the
        // listener pages onward with false while hasMore is set.
        PurchasingService.getPurchaseUpdates(true);
    }

    /**
     * Only the first caller's Context is kept; later calls return the existing instance whatever
     * they pass.
     */
    public static AmazonIAPManager getInstance(Context context) {
        if (instance == null) {
            instance = new AmazonIAPManager(context);
        }
        return instance;

    }

    /**
     * Stores the listener and queries again; the answer comes later through setSubscriptionStatus
     * or setAmazonUserID, not from this call.
     */
    public void checkSubscription(IAPListener iapListener) {
        subCheckListener = iapListener;
        PurchasingService.getUserData();
        PurchasingService.getPurchaseUpdates(true);
    }

    public void purchaseSubscription(String subSKU, IAPListener subPurchaseListener) {
        PurchasingService.purchase(subSKU);
        this.subPurchaseListener = subPurchaseListener;
    }

    public void setTokenPurchaseListener(TokenPurchaseListener tokenPurchaseListener) {
        this.tokenPurchaseListener = tokenPurchaseListener;
    }

    /**
     * The outcome is reported through the listener given to setTokenPurchaseListener, if one is
     * set.
     */
    public void purchaseTokens(String tokenPurchaseSKU) {
        PurchasingService.purchase(tokenPurchaseSKU);
    }

    /**
     * A null ID (failed request) clears the cached user and reports not subscribed, but only if a
     * user was cached. A new, different ID replaces the cache; the same ID keeps the existing
     * object and its loaded records.
     */
    public void setAmazonUserID(String newAmazonUserId, String newAmazonMarketplace) {
        if (newAmazonUserId == null) {
            if (userIapData != null) {
                userIapData = null;
                subCheckListener.subscribeStatus(false);
            }
        } else if (userIapData == null || !newAmazonUserId.equals(userIapData.getAmazonUserId())) {
            userIapData = new UserIapData(newAmazonUserId, newAmazonMarketplace);
        }
    }


    /**
     * Caches store prices by SKU; SKUs with no case below, including the plain yearly SKU, are
     * skipped.
     */
    public void setProductInfo(final Map<String, Product> productData) {
        for (String key : productData.keySet()) {

            Product product = productData.get(key);
            if (product == null) {
                continue;
            }
            switch (key) {
                case CONSUMABLE_100_TOKENS:
                    sharedPref.setToken100Price(product.getPrice());
                    break;
                case CONSUMABLE_200_TOKENS:
                    sharedPref.setToken200Price(product.getPrice());
                    break;
                case CONSUMABLE_500_TOKENS:
                    sharedPref.setToken500Price(product.getPrice());
                    break;
                case "com.dortedex.sketchpro.yearlyplan":
                    sharedPref.putProductPrice("yearly_preference", product.getPrice());
                    // Example: a free trial period of "Weekly" stores 7 trial days, and any other
                    // value, including null, stores 0. grantSubscriptionPurchase reads this value
                    // to choose the notification type.
                    if ("Weekly".equals(product.getFreeTrialPeriod())) {
                        sharedPref.putNumOfTrialDays("yearly_trial_preference", 7);
                    } else {
                        sharedPref.putNumOfTrialDays("yearly_trial_preference", 0);
                    }
                    break;

            }
        }
    }

    public void handleConsumablePurchase(final Receipt receipt) {
        final String sku = receipt.getSku();
        // Fulfillment is confirmed before the listener runs, and the quantity is always reported
        // as 1 whichever token SKU was bought.
        PurchasingService.notifyFulfillment(receipt.getReceiptId(), FulfillmentResult.FULFILLED);
        if (tokenPurchaseListener != null)
            tokenPurchaseListener.tokenPurchaseSuccessful(sku, 1);
    }

    /**
     * Canceled receipts only report failure to the purchase listener; exceptions from either
     * branch are swallowed, so callers see no error.
     */
    public void handleSubscriptionPurchase(final Receipt receipt, final UserData userData) {
        try {
            if (receipt.isCanceled()) {
                revokeSubscription(receipt, userData.getUserId());
            } else {
                grantSubscriptionPurchase(receipt, userData);
            }

        } catch (Throwable throwable) {
        }
    }

    public void handleSubscriptionPurchaseCancel() {
        if (subPurchaseListener != null)
            subPurchaseListener.subscribeStatus(false);
    }

    private void grantSubscriptionPurchase(final Receipt receipt, final UserData userData) {

        // Only the yearly-plan term SKU is granted; any other term is marked UNAVAILABLE to the
        // store and reported as not subscribed.
        if (!Objects.equals(receipt.getTermSku(), "com.dortedex.sketchpro.yearlyplan")) {
            PurchasingService.notifyFulfillment(receipt.getReceiptId(), FulfillmentResult.UNAVAILABLE);
            if (subPurchaseListener != null)
                subPurchaseListener.subscribeStatus(false);
            return;
        }

        try {
            // Local subscription state is written only once purchaseSubscription has registered a
            // purchase listener.
            if (subPurchaseListener != null) {
                sharedPref.setShouldUpdateSubTokenCount(true);
                // Trial days default to -1 when prices were never loaded, which selects
                // SUBSCRIPTION_ACTIVE; 7 stored days, for example, selects INITIAL_BUY.
                if (sharedPref.getNumOfTrialDays("yearly_trial_preference", -1) > 0) {
                    sharedPref.setSubscriptionNotificationType("INITIAL_BUY");
                } else {
                    sharedPref.setSubscriptionNotificationType("SUBSCRIPTION_ACTIVE");
                }
                sharedPref.setPaymentPlatformID(receipt.getReceiptId());
                sharedPref.setSubscribedProductID(receipt.getTermSku());
                sharedPref.setSubscribedTime(receipt.getPurchaseDate().getTime());
                // The cast requires the Context passed to the first getInstance call to be an
                // Activity.
                TokenManager.getInstance((Activity) context).updateTokenCountWhenSubscriptionDone();
                OneAccountManager.getInstance(context).updateUserDetailsWhenLocalSubscriptionAvailable();
                subPurchaseListener.subscribeStatus(true);
            }
            PurchasingService.notifyFulfillment(receipt.getReceiptId(), FulfillmentResult.FULFILLED);
            // Reports status to the check listener as well. The receipt matches because its ID was
            // saved as the payment platform ID above, when the listener branch ran.
            setSubscriptionStatus(Collections.singletonList(receipt));
        } catch (Throwable throwable) {
        }
    }

    /**
     * Null or empty input reports not subscribed. Otherwise only receipts whose ID equals the
     * stored payment platform ID report, as not canceled, so a list with no match gives no
     * callback.
     */
    public void setSubscriptionStatus(List<Receipt> receipts) {

        if (receipts == null || receipts.isEmpty()) {

            subCheckListener.subscribeStatus(false);
        } else {
            for (final Receipt receipt : receipts) {
                if (receipt.getReceiptId().equals(sharedPref.getPaymentPlatformID())) {
                    subCheckListener.subscribeStatus(!receipt.isCanceled());
                }
            }
        }
    }

    /**
     * Needs a user from a successful user-data response, since userIapData is dereferenced.
     * Rebuilds active state from that user's local database records.
     */
    public void setSubscriptionStatusBasedOnSQLLiteDB() {
        List<SubscriptionRecord> subscriptionRecords = subDataSource.getSubscriptionRecords(userIapData.getAmazonUserId());
        userIapData.setSubscriptionRecords(subscriptionRecords);
        userIapData.reloadSubscriptionStatus();
        subCheckListener.subscribeStatus(userIapData.isSubsActiveCurrently());
    }

    private void saveSubscriptionRecord(final Receipt receipt, final String amazonUserId) {
        // A missing cancel date is stored as TO_DATE_NOT_SET.
        subDataSource.insertOrUpdateSubscriptionRecord(receipt.getReceiptId(), amazonUserId,
                receipt.getPurchaseDate().getTime(),
                receipt.getCancelDate() == null ? SubscriptionRecord.TO_DATE_NOT_SET : receipt.getCancelDate().getTime(), receipt.getSku());
    }

    /**
     * Both arguments go unused; revoking only tells the purchase listener the subscription is
     * inactive.
     */
    private void revokeSubscription(final Receipt receipt, final String amazonUserId) {
        if (subPurchaseListener != null)
            subPurchaseListener.subscribeStatus(false);
    }

    public void showPurchaseFailedMessage() {

    }
}
