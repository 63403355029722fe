// Stand-in for the Play Billing Purchase: a purchase record of the local store, read from its purchase JSON
// (as Google Play sends it) and the signature the store holds for it; the app's own signature check decides
// whether it is trusted.
package com.android.billingclient.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers a purchase's fields from its JSON, parsed once at construction; absent fields get
 * defaults such as quantity 1.
 */
public class Purchase {

    private final String originalJson;
    private final String signature;
    private final JSONObject parsedJson;

    /**
     * Package-private here, while Play Billing's constructor is public, so code outside this
     * package cannot create a Purchase.
     */
    Purchase(@NonNull String jsonPurchaseInfo, @NonNull String signature) throws JSONException {
        this.originalJson = jsonPurchaseInfo;
        this.signature = signature;
        this.parsedJson = new JSONObject(jsonPurchaseInfo);
    }

    @NonNull
    public String getOriginalJson() {
        return originalJson;
    }

    @NonNull
    public String getSignature() {
        return signature;
    }

    @NonNull
    public List<String> getProducts() {
        List<String> products = new ArrayList<>();
        JSONArray ids = parsedJson.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) products.add(ids.optString(i));
        } else if (parsedJson.has("productId")) {
            products.add(parsedJson.optString("productId"));
        }
        return products;
    }

    @Nullable
    public String getOrderId() {
        String orderId = parsedJson.optString("orderId");
        return orderId.isEmpty() ? null : orderId;
    }

    @NonNull
    public String getPurchaseToken() {
        return parsedJson.optString("token", parsedJson.optString("purchaseToken"));
    }

    public boolean isAcknowledged() {
        return parsedJson.optBoolean("acknowledged", true);
    }

    public int getQuantity() {
        return parsedJson.optInt("quantity", 1);
    }

    public long getPurchaseTime() {
        return parsedJson.optLong("purchaseTime");
    }

    public int getPurchaseState() {
        return parsedJson.optInt("purchaseState", 1) == 4 ? PurchaseState.PENDING : PurchaseState.PURCHASED;
    }

    @NonNull
    @Override
    public String toString() {
        return "Purchase. Json: " + originalJson;
    }

    public @interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }
}
