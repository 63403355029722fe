/*
 * Caches the subscription packages that unlock Android and answers lookups against them, and turns
 * Firestore subscription documents into SubscriptionInfoModel objects.
 * filterAndSaveAndroidSpecificPackages fills the cache: it keeps packages whose platform list
 * contains ANDROID, puts Android-only ones first and stores the list as JSON in SharedPref. Each
 * lookup returns its empty result while that stored JSON is empty, and rebuilds the in-memory list
 * from it when the list is empty, for example in a new process. checkActiveSubscription applies
 * per-platform rules against a time taken from RealTimeChecker.
 */
package com.dortedex.sketchpro.managers.oneAccountManger.utils;

import android.content.Context;

import com.dortedex.sketchpro.managers.oneAccountManger.models.SubscriptionInfoModel;
import com.dortedex.sketchpro.managers.oneAccountManger.models.SubscriptionPackageModel;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.utils.RealTimeChecker;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class OAMUtils {
    /**
     * Created on the first getInstance call; the Context passed then is kept, and contexts passed
     * on later calls are ignored.
     */
    private static OAMUtils instance;
    private SharedPref sharedPref;
    private Gson gson;
    /**
     * In-memory copy of the stored package list, in priority order; lookups return the first match
     * in this order.
     */
    ArrayList<SubscriptionPackageModel> androidSubPackageModels;
    private RealTimeChecker realTimeChecker;
    private Context context;

    private OAMUtils(Context context) {
        this.context = context;
        sharedPref = SharedPref.getInstance(context);
        gson = new Gson();
        realTimeChecker = RealTimeChecker.getInstance();
        androidSubPackageModels = new ArrayList<>();
    }

    public static OAMUtils getInstance(Context context) {
        if (instance == null) {
            instance = new OAMUtils(context);
        }
        return instance;
    }

    /**
     * Each child of the snapshot is one package keyed by its package ID. The list is appended to
     * without being cleared, so a second call keeps the entries from the first.
     */
    public void filterAndSaveAndroidSpecificPackages(DataSnapshot dataSnapshot) {
        dataSnapshot.getChildren().forEach(subDataSnapshot -> {

            // The raw value comes back as generic maps; the round trip through JSON lets Gson bind
            // its keys to the SerializedName fields.
            String s = gson.toJson(subDataSnapshot.getValue());

            //create package model from the data snapshot
            SubscriptionPackageModel subscriptionPackageModel = gson.fromJson(s, SubscriptionPackageModel.class);

            //the snapshot key is the package ID
            subscriptionPackageModel.setPackageID(subDataSnapshot.getKey());

            // "ANDROID,IOS" gives ["ANDROID", "IOS"]; entries are compared exactly, so one with
            // spaces around it does not match.
            String[] platformList = subscriptionPackageModel.getUnlockPlatforms().split(",");

            for (String platform : platformList) {

                if (platform.equals("ANDROID")) {

                    androidSubPackageModels.add(subscriptionPackageModel);

                }

            }

        });

        // Sorting before saving means the stored JSON, and any list later rebuilt from it, keeps
        // Android-only packages first.
        sortPackageModelsBasedOnPriority();

        //saving package models in json format
        String subJson = gson.toJson(androidSubPackageModels);
        // populateSubPackageList reads this string back, and the lookups treat an empty string as
        // "no packages known".
        sharedPref.setAndroidUnlockPackageModels(subJson);

    }

    //android-only packages come before multi-platform ones
    public void sortPackageModelsBasedOnPriority() {
        // ArrayList.sort is stable, so packages of equal priority keep their snapshot order: [A
        // "ANDROID,IOS", B "ANDROID"] becomes [B, A].
        androidSubPackageModels.sort((s1, s2) -> {
            boolean isS1AndroidOnly = isAndroidOnly(s1.getUnlockPlatforms());
            boolean isS2AndroidOnly = isAndroidOnly(s2.getUnlockPlatforms());

            if (isS1AndroidOnly && !isS2AndroidOnly) {
                return -1;
            } else if (!isS1AndroidOnly && isS2AndroidOnly) {
                return 1;
            } else {
                return 0;
            }
        });
    }

    private boolean isAndroidOnly(String unlockPlatforms) {
        // True only for the exact string "ANDROID"; "ANDROID,IOS" is multi-platform.
        return unlockPlatforms.equals("ANDROID");
    }

    /**
     * Returns the first cached package whose product list contains userProductID exactly, or null.
     * Entries are not trimmed, unlike getPackageIDForRelevantProductID, so "a, b" does not match
     * "b".
     */
    public SubscriptionPackageModel isProductIDValidForDeviceUnlock(String userProductID) {
        if (sharedPref.getAndroidUnlockPackageModels().equals("")) {
            return null;
        }

        if (androidSubPackageModels.isEmpty()) {
            populateSubPackageList();
        }

        for (SubscriptionPackageModel subscriptionPackageModel : androidSubPackageModels) {

            if (subscriptionPackageModel.getProductIDs().equals("")) {
                continue;
            }

            String[] productIDs = subscriptionPackageModel.getProductIDs().split(",");

            for (String productID : productIDs) {
                if (productID.equals(userProductID)) {
                    return subscriptionPackageModel;
                }
            }
        }

        return null;
    }

    public SubscriptionInfoModel getSubscriptionInfoModel(DocumentSnapshot documentSnapshot) {
        String t = gson.toJson(documentSnapshot.getData().get("SUBSCRIPTION_INFO"));
        return gson.fromJson(t, SubscriptionInfoModel.class);
    }

    /**
     * Top-level keys WEB, IOS and ANDROID each hold a map with a nested SUBSCRIPTION_INFO entry,
     * while a top-level SUBSCRIPTION_INFO is the record itself; all other keys are skipped. The
     * result follows the document's key order, and a platform entry without SUBSCRIPTION_INFO adds
     * null.
     */
    public ArrayList<SubscriptionInfoModel> getSubscriptionInfoModelList(DocumentSnapshot documentSnapshot) {
        ArrayList<SubscriptionInfoModel> models = new ArrayList<>();
        documentSnapshot.getData().keySet().forEach(s -> {
            String t = gson.toJson(documentSnapshot.getData().get(s));
            switch (s) {
                case "WEB":
                case "IOS":
                case "ANDROID":

                    // An anonymous TypeToken subclass keeps the generic map type, which a plain
                    // class literal would lose.
                    Type type2 = new TypeToken<HashMap<String, SubscriptionInfoModel>>() {
                    }.getType();
                    HashMap<String, SubscriptionInfoModel> models1 = gson.fromJson(t, type2);
                    SubscriptionInfoModel subscriptionInfoModel = models1.get("SUBSCRIPTION_INFO");
                    models.add(subscriptionInfoModel);

                    break;

                case "SUBSCRIPTION_INFO":
                    subscriptionInfoModel = gson.fromJson(t, SubscriptionInfoModel.class);
                    models.add(subscriptionInfoModel);
                    break;
            }
        });
        return models;
    }

    /**
     * Finds a cached package by exact package ID, or returns null when none matches or nothing is
     * stored.
     */
    public SubscriptionPackageModel isPackageIDValidForDeviceUnlock(String packageID) {
        if (sharedPref.getAndroidUnlockPackageModels().equals("")) {
            return null;
        }

        if (androidSubPackageModels.isEmpty()) {
            populateSubPackageList();
        }

        for (SubscriptionPackageModel subscriptionPackageModel : androidSubPackageModels) {

            if (subscriptionPackageModel.getPackageID().equals(packageID)) {
                return subscriptionPackageModel;
            }
        }

        return null;
    }

    /**
     * PACKAGE_DEVICE_TOKENS maps each package ID to a map keyed by device token; the result is
     * null when the field is absent.
     */
    public HashMap<String, HashMap<String, String>> getPackageDeviceTokenCountMap(DocumentSnapshot documentSnapshot) {
        String t = gson.toJson(documentSnapshot.getData().get("PACKAGE_DEVICE_TOKENS"));
        Type type1 = new TypeToken<HashMap<String, HashMap<String, String>>>() {
        }.getType();
        return gson.fromJson(t, type1);
    }

    /**
     * Returns the first package ID whose inner map has deviceFCMToken as a key. If
     * PACKAGE_DEVICE_TOKENS is missing, Gson turns the JSON "null" into null and this returns
     * null.
     */
    public String getPackageIDWhereDeviceTokenIsSaved(DocumentSnapshot documentSnapshot, String deviceFCMToken) {
        String t = gson.toJson(documentSnapshot.getData().get("PACKAGE_DEVICE_TOKENS"));
        Type type1 = new TypeToken<HashMap<String, HashMap<String, String>>>() {
        }.getType();
        HashMap<String, HashMap<String, String>> hashMap = gson.fromJson(t, type1);

        if (hashMap == null) {
            return null;
        }

        for (String packageID : (Set<String>) hashMap.keySet()) {

            HashMap<String, String> deviceTokenHashMap = hashMap.get(packageID);

            for (String deviceToken : (Set<String>) deviceTokenHashMap.keySet()) {
                if (deviceToken.equals(deviceFCMToken)) {
                    return packageID;
                }
            }
        }

        return null;
    }

    /**
     * IOS: active if auto-renew is "TRUE", or if autoRenewChangeDate is later than the current
     * time, in both cases only when the premium flag is "YES"; otherwise inactive. WEB paid via
     * PAY_PAL: a non-CANCEL notification uses the premium flag, while CANCEL also needs that date
     * in the future. Any other platform uses the premium flag alone. Example: IOS, autoRenew
     * "FALSE", change date 1000 after now, premium "YES" returns true.
     */
    public boolean checkActiveSubscription(SubscriptionInfoModel infoModel) {

        if (infoModel.getSubscribedPlatform().equals("IOS")) {
            if (infoModel.getAutoRenew() != null &&
                    infoModel.getAutoRenew().equals("TRUE")) {

                return infoModel.getIsPremiumUser().equals("YES");

            } else if (infoModel.getAutoRenewChangeDate() != null &&
                    infoModel.getAutoRenewChangeDate() > realTimeChecker.getActualTimeStamp()) {

                return infoModel.getIsPremiumUser().equals("YES");

            } else {

                return false;

            }

        } else if (infoModel.getSubscribedPlatform().equals("WEB") &&
                infoModel.getPaymentPlatform().equals("PAY_PAL")) {

            if (!infoModel.getNotificationType().equals("CANCEL")) {
                return infoModel.getIsPremiumUser().equals("YES");
            } else {
                if (infoModel.getAutoRenewChangeDate() != null &&
                        infoModel.getAutoRenewChangeDate() > realTimeChecker.getActualTimeStamp()) {
                    return infoModel.getIsPremiumUser().equals("YES");
                } else {
                    return false;
                }
            }

        } else {
            return infoModel.getIsPremiumUser().equals("YES");
        }
    }

    /**
     * Reads SUBSCRIPTION_INFO nested under the ANDROID key, or returns null when the document has
     * no ANDROID key.
     */
    public SubscriptionInfoModel getAndroidSpecificSubInfoModel(DocumentSnapshot documentSnapshot) {

        SubscriptionInfoModel infoModel = null;

        for (String key : documentSnapshot.getData().keySet()) {

            if (key.equals("ANDROID")) {

                String t = gson.toJson(documentSnapshot.getData().get(key));
                Type type2 = new TypeToken<HashMap<String, SubscriptionInfoModel>>() {
                }.getType();
                HashMap<String, SubscriptionInfoModel> models = gson.fromJson(t, type2);
                infoModel = models.get("SUBSCRIPTION_INFO");

            }

        }

        return infoModel;
    }

    /**
     * Like isProductIDValidForDeviceUnlock, but trims each entry and returns the package ID or ""
     * rather than the model or null: in "pro_m, pro_y" the entry " pro_y" trims to "pro_y" and
     * matches.
     */
    public String getPackageIDForRelevantProductID(String userPurchasedProductID) {
        if (sharedPref.getAndroidUnlockPackageModels().equals("")) {
            return "";
        }

        if (androidSubPackageModels.isEmpty()) {
            populateSubPackageList();
        }

        for (SubscriptionPackageModel subscriptionPackageModel : androidSubPackageModels) {

            if (subscriptionPackageModel.getProductIDs().equals("")) {
                continue;
            }

            String[] productIDs = subscriptionPackageModel.getProductIDs().split(",");

            for (String productID : productIDs) {
                if (productID.trim().equals(userPurchasedProductID)) {
                    return subscriptionPackageModel.getPackageID();
                }
            }
        }

        return "";
    }

    /**
     * Returns the device count of the package with this exact ID, or 0 when nothing is stored or
     * no package matches.
     */
    public int getUnlockDeviceCountForSpecificPackage(String packageID) {
        if (sharedPref.getAndroidUnlockPackageModels().equals("")) {
            return 0;
        }

        if (androidSubPackageModels.isEmpty()) {
            populateSubPackageList();
        }

        for (SubscriptionPackageModel subscriptionPackageModel : androidSubPackageModels) {
            if (subscriptionPackageModel.getPackageID().equals(packageID)) {
                return subscriptionPackageModel.getDeviceCount();
            }
        }

        return 0;
    }

    /**
     * Replaces the list with a new one parsed from the stored JSON, so it keeps the saved priority
     * order; with nothing stored the list is left as it was.
     */
    private void populateSubPackageList() {
        String androidSpecificPackages = sharedPref.getAndroidUnlockPackageModels();
        if (!androidSpecificPackages.equals("")) {
            androidSubPackageModels = gson.fromJson(androidSpecificPackages,
                    new TypeToken<List<SubscriptionPackageModel>>() {
                    }.getType());
        }
    }

}
