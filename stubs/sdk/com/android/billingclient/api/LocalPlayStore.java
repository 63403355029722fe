// Stand-in for the Google Play store side of Play Billing, on this machine: a catalogue that answers every
// requested product id with a plausible USD price (subscriptions by period named in the id - yearly, monthly,
// weekly - each with a free "P3D" trial offer first and the plain base plan second; token packs priced by
// their count) and the purchases this device owns, which are none: a purchase flow ends USER_CANCELED.
// Only test code may change that, through the public hooks below (approve the next purchase, add an owned
// purchase, reset); the app's own checks (signature with its key, product, state) still decide.
package com.android.billingclient.api;

import android.content.Context;

import androidx.annotation.NonNull;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LocalPlayStore {

    private static final SecureRandom random = new SecureRandom();
    private static final Pattern LEADING_COUNT = Pattern.compile("(\\d+)");

    private static final class Owned {
        final String productType;
        JSONObject json;
        final String signature;

        Owned(String productType, JSONObject json, String signature) {
            this.productType = productType;
            this.json = json;
            this.signature = signature;
        }
    }

    private static final List<Owned> owned = new ArrayList<>();
    private static String approvedSignature;

    private LocalPlayStore() {}

    // ---- test hooks: only test code calls these ----

    /** The next purchase flow completes with a purchase carrying this signature (instead of USER_CANCELED). */
    public static synchronized void approveNextPurchase(@NonNull String signature) {
        approvedSignature = signature;
    }

    /** This device owns a purchase of the product (as if bought earlier), carrying this signature. */
    public static synchronized void addOwnedPurchase(@NonNull String packageName, @NonNull String productId,
                                                     @NonNull String productType, @NonNull String signature) {
        owned.add(new Owned(productType, purchaseJson(packageName, productId, productType), signature));
    }

    /** Back to a device without purchases and without approvals. */
    public static synchronized void reset() {
        owned.clear();
        approvedSignature = null;
    }

    // ---- store side ----

    /** The purchases this device owns of one product type (subscriptions, or unconsumed one-time products). */
    @NonNull
    public static synchronized List<Purchase> ownedPurchases(@NonNull String productType) {
        List<Purchase> purchases = new ArrayList<>();
        for (Owned item : owned) {
            if (item.productType.equals(productType)) purchases.add(toPurchase(item));
        }
        return purchases;
    }

    static ProductDetails productDetails(String productId, String productType) {
        String lower = productId.toLowerCase(Locale.US);
        if (BillingClient.ProductType.INAPP.equals(productType)) {
            Matcher count = LEADING_COUNT.matcher(lower);
            long micros = count.find() ? Math.max(990_000L, Long.parseLong(count.group(1)) * 10_000L - 10_000L) : 990_000L;
            return new ProductDetails(productId, productType,
                    new ProductDetails.OneTimePurchaseOfferDetails(phase(micros, "")), null);
        }
        String period;
        long micros;
        if (lower.contains("year") || lower.contains("annual")) {
            period = "P1Y";
            micros = 29_990_000L;
        } else if (lower.contains("week")) {
            period = "P1W";
            micros = 1_990_000L;
        } else if (lower.contains("month")) {
            period = "P1M";
            micros = 4_990_000L;
        } else {
            period = "P1M";
            micros = 9_990_000L;
        }
        List<ProductDetails.SubscriptionOfferDetails> offers = Arrays.asList(
                new ProductDetails.SubscriptionOfferDetails(offerToken(productId, "free-trial-p3d"),
                        Arrays.asList(new ProductDetails.PricingPhase(0L, "USD", "Free", "P3D"), phase(micros, period))),
                new ProductDetails.SubscriptionOfferDetails(offerToken(productId, "base-plan"),
                        Arrays.asList(phase(micros, period))));
        return new ProductDetails(productId, productType, null, offers);
    }

    private static ProductDetails.PricingPhase phase(long micros, String period) {
        return new ProductDetails.PricingPhase(micros, "USD", String.format(Locale.US, "$%.2f", micros / 1_000_000.0), period);
    }

    private static String offerToken(String productId, String offerId) {
        return android.util.Base64.encodeToString((productId + ":" + offerId).getBytes(java.nio.charset.StandardCharsets.UTF_8),
                android.util.Base64.NO_WRAP | android.util.Base64.URL_SAFE);
    }

    static synchronized boolean ownsUnconsumed(String productId) {
        for (Owned item : owned) {
            if (BillingClient.ProductType.INAPP.equals(item.productType) && productId.equals(item.json.optString("productId"))) {
                return true;
            }
        }
        return false;
    }

    /** Ends a purchase flow: the purchase, or null when nobody approved it (the user left the flow). */
    static synchronized Purchase completePurchase(Context context, ProductDetails product) {
        if (approvedSignature == null) return null;
        Owned item = new Owned(product.productType(), purchaseJson(context.getPackageName(), product.getProductId(), product.productType()), approvedSignature);
        approvedSignature = null;
        owned.add(item);
        return toPurchase(item);
    }

    static synchronized boolean acknowledge(String purchaseToken) {
        for (Owned item : owned) {
            if (purchaseToken.equals(item.json.optString("purchaseToken"))) {
                try {
                    item.json.put("acknowledged", true);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                return true;
            }
        }
        return false;
    }

    static synchronized boolean consume(String purchaseToken) {
        for (Iterator<Owned> it = owned.iterator(); it.hasNext(); ) {
            Owned item = it.next();
            if (BillingClient.ProductType.INAPP.equals(item.productType) && purchaseToken.equals(item.json.optString("purchaseToken"))) {
                it.remove();
                return true;
            }
        }
        return false;
    }

    private static Purchase toPurchase(Owned item) {
        try {
            return new Purchase(item.json.toString(), item.signature);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject purchaseJson(String packageName, String productId, String productType) {
        try {
            JSONObject json = new JSONObject();
            json.put("orderId", String.format(Locale.US, "GPA.%04d-%04d-%04d-%05d",
                    random.nextInt(10000), random.nextInt(10000), random.nextInt(10000), random.nextInt(100000)));
            json.put("packageName", packageName);
            json.put("productId", productId);
            json.put("productIds", new JSONArray().put(productId));
            json.put("purchaseTime", System.currentTimeMillis());
            json.put("purchaseState", 0);
            json.put("purchaseToken", randomToken());
            json.put("quantity", 1);
            json.put("autoRenewing", BillingClient.ProductType.SUBS.equals(productType));
            json.put("acknowledged", false);
            return json;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String randomToken() {
        String chars = "abcdefghijklmnopqrstuvwxyz";
        StringBuilder token = new StringBuilder();
        for (int i = 0; i < 72; i++) token.append(i > 0 && i % 24 == 0 ? '.' : chars.charAt(random.nextInt(chars.length())));
        return token.toString();
    }
}
