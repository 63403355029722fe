/*
 * Connects to Google Play Billing for three consumable token products, caches their details and
 * formatted prices, and launches purchase flows for them. The constructor builds the product list,
 * then the purchase listener, then the client, because the client builder takes that listener.
 * Once setup succeeds, product details are queried and any owned purchases left unconsumed are
 * consumed. Purchase updates are checked for signature and state, reported through
 * TokenPurchaseListener, then consumed so they can be bought again. Lost connections are retried
 * with a doubling delay.
 */
package com.dortedex.sketchpro.managers.tokenManager.tokenPurchase;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.dortedex.sketchpro.iap.Security;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PlayStoreTokenPurchaseManager {

    private Activity activity;

    private final SharedPref sharedPref;

    private BillingClient billingClient;
    private PurchasesUpdatedListener purchasesUpdatedListener;
    private BillingClientStateListener billingClientStateListener;
    private TokenPurchaseListener tokenPurchaseListener;

    private final ArrayList<String> tokenProductList = new ArrayList<>();
    /**
     * Replaced by each product details query; empty until the first query returns, so
     * purchaseToken does nothing before then.
     */
    private List<ProductDetails> productDetailsList = new ArrayList<>();

    // Time of 15 minutes in milliseconds
    private static final long RECONNECT_TIMER_MAX_TIME_MILLISECONDS = 900000L;
    /**
     * The delay doubles on each disconnect up to the 15-minute cap: 1s, 2s, 4s, through 512s, then
     * 900s from then on.
     */
    private static final long RECONNECT_TIMER_START_MILLISECONDS = 1000L;
    private long reconnectMilliseconds = RECONNECT_TIMER_START_MILLISECONDS;

    private boolean isBillingClientInitialized = false;

    public PlayStoreTokenPurchaseManager(Activity activity) {
        this.activity = activity;
        sharedPref = SharedPref.getInstance(activity);

        initTokenProductList();
        initPurchaseUpdateListener();
        initBillingClient();
    }

    public void setTokenPurchaseListener(TokenPurchaseListener tokenPurchaseListener) {
        this.tokenPurchaseListener = tokenPurchaseListener;
    }

    // purchase the token based on the id, ids have to have matched product detailslist
    public void purchaseToken(String productID) {
        // A launch happens only for a cached product whose ID matches; an unknown ID is silently
        // ignored.
        for (ProductDetails productDetails : productDetailsList) {
            if (productDetails.getProductId().equals(productID)) {
                ImmutableList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList =
                        ImmutableList.of(
                                BillingFlowParams.ProductDetailsParams.newBuilder()
                                        // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                                        .setProductDetails(productDetails)
                                        .build()
                        );

                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(productDetailsParamsList)
                        .build();

                // Launch the billing flow
                billingClient.launchBillingFlow(activity, billingFlowParams);
            }
        }
    }

    private void initTokenProductList() {
        // add the token product ids to the list
        tokenProductList.add("com.dortedex.sketchpro.100tokens");
        tokenProductList.add("com.dortedex.sketchpro.200tokens");
        tokenProductList.add("com.dortedex.sketchpro.500tokens");
    }

    // return the product details list needed for token purchase
    public List<ProductDetails> getProductDetailsList() {
        return productDetailsList;
    }

    private void initBillingClient() {
        billingClient = BillingClient.newBuilder(activity)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build();

        billingClientStateListener = new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                // Any other setup result leaves the client unconnected and schedules no retry;
                // only a disconnect does.
                if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                    isBillingClientInitialized = true;
                    queryTokenPurchaseItems();
                    // A successful connection resets the backoff, so the next disconnect retries
                    // after 1 second again.
                    reconnectMilliseconds = RECONNECT_TIMER_START_MILLISECONDS;
                }
            }
            @Override
            public void onBillingServiceDisconnected() {
                isBillingClientInitialized = false;
                retryBillingServiceConnectionWithExponentialBackoff();
            }
        };

        billingClient.startConnection(billingClientStateListener);
    }

    private void retryBillingServiceConnectionWithExponentialBackoff() {
        // The reconnect uses the current delay, and the delay is doubled afterwards for the next
        // attempt.
        new Handler().postDelayed(() ->
                billingClient.startConnection(billingClientStateListener), reconnectMilliseconds);
        reconnectMilliseconds = Math.min(reconnectMilliseconds * 2, RECONNECT_TIMER_MAX_TIME_MILLISECONDS);
    }

    private void initPurchaseUpdateListener() {
        purchasesUpdatedListener = (billingResult, purchases) -> {
            // Canceled, errored or null-list updates are ignored without calling the listener.
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                for (Purchase purchase : purchases) {
                    // A purchase that fails signature verification is logged and is neither
                    // credited nor consumed.
                    if(!verifyValidSignature(purchase.getOriginalJson(), purchase.getSignature())) {
                        Log.d("purchaseStatusChecker", "Got a purchase: " + purchase.getOrderId() + "; but signature is bad. Skipping...");
                        return;
                    }

                    // Only PURCHASED credits tokens; any other state, such as pending, reports
                    // failure.
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        ArrayList<String> products = new ArrayList<>(purchase.getProducts());
                        for (String productId : products) {
                            if (productId.equals("com.dortedex.sketchpro.100tokens")
                                    || productId.equals("com.dortedex.sketchpro.200tokens")
                                    || productId.equals("com.dortedex.sketchpro.500tokens")) {
                                // Each matching product in the purchase is reported with the
                                // purchase quantity, before consumption.
                                tokenPurchaseListener.tokenPurchaseSuccessful(productId, purchase.getQuantity());
                            }
                        }
                        handlePurchaseConsumption(purchase);
                    } else {
                        tokenPurchaseListener.tokenPurchaseFailed();
                    }
                }
            }
        };
    }

    private void handlePurchaseConsumption(Purchase purchase) {
        ConsumeParams consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();

        // Any non-OK consume result calls this method again at once, so retries repeat with no
        // delay or limit until consumption succeeds.
        ConsumeResponseListener listener = (billingResult, purchaseToken) -> {
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                handlePurchaseConsumption(purchase);
            }
        };

        billingClient.consumeAsync(consumeParams, listener);
    }

    // Query the available tokens and consume any purchased ones still pending
    public void queryTokenPurchaseItems() {
        ArrayList<QueryProductDetailsParams.Product> productList = new ArrayList<>();

        for (String productId : tokenProductList) {
            productList.add(
                    QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(productId)
                            .setProductType(BillingClient.ProductType.INAPP)
                            .build());
        }

        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(productList)
                        .build();

        billingClient.queryProductDetailsAsync(
                queryProductDetailsParams,
                (billingResult, productDetailsList) -> {
                    // Details arrive asynchronously; each token product's one-time offer price is
                    // stored in SharedPref for display.
                    this.productDetailsList = productDetailsList;

                    for(ProductDetails productDetails : productDetailsList) {
                        if (productDetails.getProductId().equals("com.dortedex.sketchpro.100tokens")) {
                            // Set the prices here from the products

                            sharedPref.setToken100Price(productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice());
                        }

                        if (productDetails.getProductId().equals("com.dortedex.sketchpro.200tokens")) {
                            // Set the prices here from the products

                            sharedPref.setToken200Price(productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice());
                        }

                        if (productDetails.getProductId().equals("com.dortedex.sketchpro.500tokens")) {
                            // Set the prices here from the products

                            sharedPref.setToken500Price(productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice());
                        }
                    }
                }
        );

        QueryPurchasesParams queryPurchaseParams = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build();

        // Consume purchased tokens that are not consumed yet
        billingClient.queryPurchasesAsync(queryPurchaseParams,
                (billingResult, purchases) -> {
                    // This path consumes owned purchases without calling the purchase listener, so
                    // it credits no tokens itself.
                    for(Purchase purchase: purchases) {
                        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                            handlePurchaseConsumption(purchase);
                        }
                    }
                }
            );
    }

    private boolean verifyValidSignature(String signedData, String signature) {
        try {
            // Verification is delegated to Security with the configured key; an IOException counts
            // as an invalid signature.
            return Security.verifyPurchase("YOUR_BASE64_PUBLIC_KEY", signedData, signature);
        } catch (IOException e) {
            return false;
        }
    }
}
