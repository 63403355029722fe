/*
 * Wraps a Play Billing client for subscription products: it connects, fetches product details for
 * a list of product IDs, stores their prices and trial lengths, and then either launches the
 * purchase flow or checks which subscriptions are already owned. checkCurrentSubStatus and
 * subscribeProduct each build a fresh client and set isCheck, which decides what
 * onBillingSetupFinished and querySkuDetails do next. New purchases arrive in onPurchasesUpdated,
 * where they are signature-checked, acknowledged and reported to the purchase listener. Owned
 * purchases pass through processPurchases to the status listener and the two LiveData fields. A
 * dropped connection is retried with a doubling delay.
 */
package com.dortedex.sketchpro.iap;

import android.app.Activity;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.dortedex.sketchpro.cleanarchitecture.core.data.repos.ProductsListRepo;
import com.dortedex.sketchpro.cleanarchitecture.core.domain.manager.AnalyticsManager;
import com.dortedex.sketchpro.cleanarchitecture.core.domain.manager.PaidAnalyticsUserManager;
import com.dortedex.sketchpro.cleanarchitecture.core.domain.model.ProductInsert;
import com.dortedex.sketchpro.cleanarchitecture.core.utils.KotlinToJavaManager;
import com.dortedex.sketchpro.iap.listener.GooglePlayIAPListener;
import com.dortedex.sketchpro.iap.listener.GooglePlaySubPurchaseListener;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class IapRequestHelper implements PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * The reconnect delay starts at 1 second and doubles after each retry, up to a cap of 15
     * minutes (900000 ms).
     */
    private static final long RECONNECT_TIMER_START_MILLISECONDS = 1L * 1000L;
    private static final long RECONNECT_TIMER_MAX_TIME_MILLISECONDS = 15L * 60L * 1000L;
    private long reconnectMilliseconds = RECONNECT_TIMER_START_MILLISECONDS;
    private static String TAG = "IAB_TAG";
    /**
     * Holds a copy of the caller's product IDs. It is used to build the detail query and to filter
     * owned purchases, and its first entry is stored as the subscribed product.
     */
    private List<String> skuList;
    private BillingClient billingClient;
    private Activity activity;
    /**
     * True for a status check and false for a purchase. It gates both the owned-purchase query
     * after setup and the launch of the billing flow.
     */
    private boolean isCheck;
    public SingleLiveEvent<List<Purchase>> purchaseUpdateEvent = new SingleLiveEvent<>();
    public MutableLiveData<List<Purchase>> purchases = new MutableLiveData<>();
    private GooglePlaySubPurchaseListener subPurchaseListener;
    private GooglePlayIAPListener iapListener;
    /**
     * Only the setup callback sets this to true. Each new connection and each disconnect clears
     * it, and querySkuDetails reconnects instead of querying while it is false.
     */
    private boolean isBillingClientInitialized = false;
    private final ProductsListRepo productsListRepo;
    private final AnalyticsManager analyticsManager;
    private final PaidAnalyticsUserManager paidAnalyticsUserManager;

    private SharedPref sharedPref;

    /**
     * All collaborators come from app-wide singletons, so constructing the helper opens no billing
     * connection. The billing client only exists after one of the two public entry points runs.
     */
    public IapRequestHelper(Activity activity) {
        this.activity = activity;
        sharedPref = SharedPref.getInstance(activity);
        this.productsListRepo = KotlinToJavaManager.getInstance().getProductsListRepo();
        this.analyticsManager = KotlinToJavaManager.getInstance().getAnalyticsManager();
        this.paidAnalyticsUserManager = KotlinToJavaManager.getInstance().getPaidAnalyticsUserManager();
    }

    /**
     * Builds a new client on every call and registers this helper as its purchase listener. The
     * Billing library expects pending purchases to be enabled before build.
     */
    private void initBillingClient() {
        billingClient = BillingClient.newBuilder(activity)
                .setListener(this)
                .enablePendingPurchases()
                .build();
    }

    /**
     * Status-check mode: once setup finishes, product details are cached and owned subscriptions
     * are reported to the listener. No purchase flow is launched.
     */
    public void checkCurrentSubStatus(List<String> skuList, GooglePlayIAPListener listener) {
        this.skuList = new ArrayList<>(skuList);
        this.iapListener = listener;
        isCheck = true;
        initBillingClient();
        // The flag is cleared before connecting so that nothing queries the new client until
        // onBillingSetupFinished marks it ready.
        isBillingClientInitialized = false;
        billingClient.startConnection(this);
    }

    /**
     * Purchase mode: once setup finishes, a billing flow is launched for the returned product
     * details, and the outcome arrives later in onPurchasesUpdated.
     */
    public void subscribeProduct(List<String> skuList, GooglePlaySubPurchaseListener subPurchaseListener) {
        this.skuList = new ArrayList<>(skuList);
        this.subPurchaseListener = subPurchaseListener;
        isCheck = false;
        initBillingClient();
        isBillingClientInitialized = false;
        billingClient.startConnection(this);
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {

        showLog(TAG, "Expired!  onPurchasesUpdated  " + billingResult.getResponseCode());

        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                if (verifyValidSignature(purchase.getOriginalJson(), purchase.getSignature())) {
                    handlePurchase(purchase);
                } else {
                    showLog(TAG, "Got a purchase: " + purchase + "; but signature is bad. Skipping...");
                    if (subPurchaseListener != null) subPurchaseListener.onSubPurchased(false, null);
                    return;
                }
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            if (iapListener != null)
                iapListener.subscribeStatus(false, "");
            if (subPurchaseListener != null) subPurchaseListener.onSubPurchased(false, null);
        } else {
            if (iapListener != null)
                iapListener.subscribeStatus(SharedPref.getInstance(activity).getSubscriptionStatus(), "");
            if (subPurchaseListener != null) subPurchaseListener.onSubPurchased(false, null);
        }
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        isBillingClientInitialized = true;
        querySkuDetails();
        if (isCheck)
            queryPurchases();

    }

    /**
     * Builds one SUBS product entry per ID. Before querying, it resets each ID's stored trial days
     * to -1, so a product whose offer has no free phase ends up with no trial recorded.
     */
    public void querySkuDetails() {

        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String sku : skuList) {
            products.add(QueryProductDetailsParams.Product
                    .newBuilder()
                    .setProductId(sku)
                    .setProductType(BillingClient.ProductType.SUBS).build());
            resetFreeTrialDays(sku);
        }

        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(products)
                .build();


        // When the client is not ready, it starts a connection and returns. onBillingSetupFinished
        // then calls this method again.
        if (!isBillingClientInitialized) {

            try {
                // Connect to BillingClient again; the query runs once setup finishes.
                billingClient.startConnection(this);
                return;
            } catch (StackOverflowError error) {
                error.printStackTrace();
                return;
            }
        }


        billingClient.queryProductDetailsAsync(
                params,
                (billingResult, productDetailsList) -> {
                    // process returned productDetailsList
                    if (productDetailsList != null)
                        for (ProductDetails productDetails : productDetailsList) {

                            // Only the first subscription offer of each product is read. That
                            // offer's pricing phases decide the price and trial values saved
                            // below.
                            List<ProductDetails.PricingPhase> pricingPhases = productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList();

                            ProductInsert productInsert = new ProductInsert();
                            productInsert.setSku(productDetails.getProductId());
                            // A value of -1 means no trial. It stays -1 unless a zero-price phase
                            // is found.
                            productInsert.setTrialDays(-1);
                            for (ProductDetails.PricingPhase pricingPhase : pricingPhases) {

                                // A nonzero phase is a paid phase. For example, 4990000 micros is
                                // divided by 1000000 to give a price of 4.99. A zero-price phase
                                // is treated as the free trial.
                                if (pricingPhase.getPriceAmountMicros() != 0) {
                                    // Get new price here
                                    float price = (float) pricingPhase.getPriceAmountMicros() / 1000000f;
                                    SharedPref.getInstance(activity).putPriceCurrencyCode(pricingPhase.getPriceCurrencyCode());

                                    productInsert.setCurrencyCode(pricingPhase.getPriceCurrencyCode());
                                    productInsert.setFormattedPrice(pricingPhase.getFormattedPrice());
                                    productInsert.setFloatPrice(price);
                                    productInsert.setPeriod(pricingPhase.getBillingPeriod());

                                    // Only the yearly product's price and trial days are mirrored
                                    // into preferences. Purchase analytics and SubscriptionManager
                                    // read the trial value from there.
                                    if (productDetails.getProductId().equals("com.dortedex.sketchpro.yearly")) {
                                        SharedPref.getInstance(activity).putProductPrice("yearly_preference", pricingPhase.getFormattedPrice());
                                        SharedPref.getInstance(activity).putProductPriceFloat("yearly_price_preference", price);
                                    }
                                } else {
                                    // List Trial days here
                                    productInsert.setTrialDays(setFreeTrialDays(pricingPhase.getBillingPeriod()));
                                    if (productDetails.getProductId().equals("com.dortedex.sketchpro.yearly")) {
                                        SharedPref.getInstance(activity).putNumOfTrialDays("yearly_trial_preference", setFreeTrialDays(pricingPhase.getBillingPeriod()));

                                    }

                                }
                            }

                            // Every returned product is saved to the product repository, in both
                            // modes.
                            productsListRepo.saveProduct(productInsert);

                            // The flow uses the same first offer, and its token, that the price
                            // and trial values came from.
                            ImmutableList productDetailsParamsList =
                                    ImmutableList.of(
                                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                                    .setProductDetails(productDetails).setOfferToken(productDetails.getSubscriptionOfferDetails().get(0).getOfferToken())
                                                    .build()
                                    );

                            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                    .setProductDetailsParamsList(productDetailsParamsList).build();

                            // In purchase mode a billing flow is launched for each returned
                            // product. In check mode, only the details are cached.
                            if(!isCheck)
                                billingClient.launchBillingFlow(activity, billingFlowParams);
                        }
                }
        );
    }

    /**
     * Parses an ISO 8601 period such as "P7D" or "P1W". The last character is the unit and the
     * second character is the count, so "P7D" gives 7×1 = 7 and "P1W" gives 1×7 = 7. Any unit
     * other than W counts as days.
     */
    private int setFreeTrialDays(String BillingPeriod) {
        int freeTrialDays = -1;
        int multiple = 1;
        try {
            String intervalUnitCode = String.valueOf(BillingPeriod.charAt(BillingPeriod.length() - 1));
            int intervalCount = Integer.parseInt(String.valueOf(BillingPeriod.charAt(1)));

            if (intervalUnitCode.equals("W")) {
                multiple = 7;
            }

            freeTrialDays = intervalCount * multiple;

        } catch (Exception ignored) {
            return freeTrialDays;
        }

        return freeTrialDays;
    }

    /**
     * Clears the repository's trial days for this product and, for the yearly product, the
     * mirrored preference too. This keeps values from an earlier query from surviving.
     */
    private void resetFreeTrialDays(String SKU) {
        productsListRepo.resetAllTrialDays(SKU);
        if (SKU.equals("com.dortedex.sketchpro.yearly")) {
            SharedPref.getInstance(activity).putNumOfTrialDays("yearly_trial_preference", -1);
        }
    }

    /**
     * Asks for owned subscriptions. The response is handed to processPurchases whatever its result
     * code.
     */
    public void queryPurchases() {
        if (!billingClient.isReady()) {
            showLog(TAG, "queryPurchases: BillingClient is not ready");
        }
        billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(), new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchases) {
                        processPurchases(purchases);
                    }
                }
        );
    }

    /**
     * Keeps only verified purchases of the requested products and posts them to both LiveData
     * fields. An empty result clears the stored product ID and reports false. Otherwise the first
     * purchase's token is stored and reported as true.
     */
    private void processPurchases(List<Purchase> purchasesList) {
        if (purchasesList != null) {
            purchasesList = filterVerifiedPurchases(purchasesList);
            showLog(TAG, "processPurchases: " + purchasesList.size() + " purchase(s)");
        } else {
            showLog(TAG, "processPurchases: with no purchases");
        }

        if (purchasesList != null) {
            // Post to event and live data
            purchaseUpdateEvent.postValue(purchasesList);
            purchases.postValue(purchasesList);

            showLog(TAG, "Expired!  processPurchases");

            // Check if user has purchased before/subscribed or not
            if (purchasesList.isEmpty()) {
                SharedPref.getInstance(activity).setSubscribedProductID(null);
                iapListener.subscribeStatus(false, "");
            } else {
                // Save token
                try {
                    SharedPref.getInstance(activity).setPaymentPlatformID(purchasesList.get(0).getPurchaseToken());
                    iapListener.subscribeStatus(true, purchasesList.get(0).getPurchaseToken());
                    // The stored product is the first requested ID, not the product named in the
                    // purchase.
                    SharedPref.getInstance(activity).setSubscribedProductID(skuList.get(0));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

        } else {
            SharedPref.getInstance(activity).setSubscribedProductID(null);
            iapListener.subscribeStatus(false, "");
        }

    }

    /**
     * A purchase is kept only if it is in the PURCHASED state, matches a requested ID, and has a
     * valid signature. Pending purchases are therefore dropped.
     */
    private List<Purchase> filterVerifiedPurchases(List<Purchase> purchasesList) {
        List<Purchase> verified = new ArrayList<>();
        for (Purchase purchase : purchasesList) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED
                    && isRequestedProduct(purchase)
                    && verifyValidSignature(purchase.getOriginalJson(), purchase.getSignature())) {
                verified.add(purchase);
            }
        }
        return verified;
    }

    /**
     * Returns true if any product in the purchase is one of the requested IDs. It returns false
     * when no list has been set.
     */
    private boolean isRequestedProduct(Purchase purchase) {
        if (skuList == null) return false;
        for (String product : purchase.getProducts()) {
            if (skuList.contains(product)) return true;
        }
        return false;
    }

    @Override
    public void onBillingServiceDisconnected() {
        // The flag is cleared so that querySkuDetails will not query the disconnected client.
        isBillingClientInitialized = false;
        retryBillingServiceConnectionWithExponentialBackoff();
    }

    /**
     * Schedules a reconnect after the current delay, then doubles the delay up to the cap: 1 s, 2
     * s, 4 s and so on. After ten doublings, 1024000 ms is capped to 900000 ms.
     */
    private void retryBillingServiceConnectionWithExponentialBackoff() {
        new Handler().postDelayed(
                () -> billingClient.startConnection(IapRequestHelper.this), reconnectMilliseconds
        );
        reconnectMilliseconds = Math.min(reconnectMilliseconds * 2, RECONNECT_TIMER_MAX_TIME_MILLISECONDS);
    }

    /**
     * Counts acknowledged and unacknowledged purchases for logging only.
     */
    private void logAcknowledgementStatus(List<Purchase> purchasesList) {
        int ack_yes = 0;
        int ack_no = 0;
        for (Purchase purchase : purchasesList) {
            if (purchase.isAcknowledged()) {
                ack_yes++;
            } else {
                ack_no++;
            }
        }
        showLog(TAG, "logAcknowledgementStatus: acknowledged=" + ack_yes + " unacknowledged=" + ack_no);
    }

    /**
     * Ends the connection only when the client is ready.
     */
    public void destroy() {
        showLog(TAG, "ON_DESTROY");

        if (billingClient.isReady()) {
            showLog(TAG, "BillingClient can only be used once -- closing connection");
            billingClient.endConnection();
        }
    }

    /**
     * Writes to standard output, not to the Android log.
     */
    private void showLog(String tag, String message) {
        System.out.println(tag + "  " + message);
    }

    /**
     * Acknowledges a purchase only if it is PURCHASED and not yet acknowledged. A purchase that is
     * already acknowledged triggers no listener callback here.
     */
    private void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams aps =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken()).build();
                billingClient.acknowledgePurchase(aps,
                        billingResult -> {
                            // Runs after acknowledgement whatever the result code is.
                            handlePurchaseAcknowledgement(purchase);
                        }

                );
            }
        }
    }

    /**
     * Token-pack purchases stop here, so only subscriptions reach analytics and the purchase
     * listener.
     */
    private void handlePurchaseAcknowledgement(Purchase purchase) {
        boolean isTokenPurchase = false;

        for (String s : purchase.getProducts()) {
            if (s.equals("com.dortedex.sketchpro.100tokens")
                    || s.equals("com.dortedex.sketchpro.200tokens")
                    || s.equals("com.dortedex.sketchpro.500tokens")
            ) {
                isTokenPurchase = true;
                break;
            }
        }

        if (isTokenPurchase) {
            return;
        }

        // Log Event
        if (purchase.getPurchaseTime() != sharedPref.getSubscribedTime()) {
            if (sharedPref.getFirstLaunch()) {
                analyticsManager.logEventForOnboardPurchaseSuccess();
            }

            // Regular Subscribe purchase success
            if (!purchase.getProducts().isEmpty()) {
                String productID = purchase.getProducts().get(0);
                // The free-trial flag comes from the yearly trial days cached by querySkuDetails.
                // Any value above 0 counts as a trial.
                boolean isFreeTrialAvailed = sharedPref.getNumOfTrialDays("yearly_trial_preference", -1) > 0;
                analyticsManager.logEventForPurchaseSuccess(productID, isFreeTrialAvailed);

                paidAnalyticsUserManager.saveTransactionIDToRemoteStorage(purchase.getOrderId());
            }

            // Notify the subscription purchase listener
            if (subPurchaseListener != null) {
                subPurchaseListener.onSubPurchased(true, purchase);
            }
        }
    }

    // Verifies the purchase signature against the app's public key
    private boolean verifyValidSignature(String signedData, String signature) {
        try {
            // An IOException during verification counts as an invalid signature, which
            // onPurchasesUpdated treats as a failed purchase.
            return Security.verifyPurchase("YOUR_BASE64_ENCODED_PUBLIC_KEY", signedData, signature);
        } catch (IOException e) {
            // Log error message
            showLog(TAG, "Got an exception trying to validate a purchase: " + e);
            return false;
        }
    }
}
