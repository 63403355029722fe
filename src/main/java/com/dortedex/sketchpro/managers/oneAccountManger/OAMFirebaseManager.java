/*
 * Reads and writes a signed-in user's paid-subscription records in Firestore and links the current
 * device's FCM token to them under device limits. Two collections are used: an older node with one
 * DEVICE_TOKENS map, and a newer node that keeps one token map per package. The class is a
 * singleton whose constructor starts two Realtime Database reads through FirDBManager, storing the
 * max unlock device count in SharedPref and handing package data to OAMUtils. Every Firestore call
 * is asynchronous and reports through listener callbacks. The V3 checks share a cached user
 * snapshot, and the device token comes from getFCMToken, which caches it in SharedPref.
 */
package com.dortedex.sketchpro.managers.oneAccountManger;

import android.content.Context;

import com.dortedex.sketchpro.managers.downloadmanager.FirDBManager;
import com.dortedex.sketchpro.managers.downloadmanager.FirManagerListener;
import com.dortedex.sketchpro.managers.oneAccountManger.listeners.DeviceTokenCountListener;
import com.dortedex.sketchpro.managers.oneAccountManger.listeners.DeviceTokenExistsForPackageMapListener;
import com.dortedex.sketchpro.managers.oneAccountManger.listeners.FCMTokenListener;
import com.dortedex.sketchpro.managers.oneAccountManger.listeners.FirestoreSubStatusListener;
import com.dortedex.sketchpro.managers.oneAccountManger.listeners.PackageDeviceTokenListener;
import com.dortedex.sketchpro.managers.oneAccountManger.listeners.ProductTokenChecker;
import com.dortedex.sketchpro.managers.oneAccountManger.listeners.SubInfoSaveListener;
import com.dortedex.sketchpro.managers.oneAccountManger.listeners.SubscriptionInfoListener;
import com.dortedex.sketchpro.managers.oneAccountManger.listeners.UpdateDeviceFCMTokenListener;
import com.dortedex.sketchpro.managers.oneAccountManger.models.SubscriptionInfoModel;
import com.dortedex.sketchpro.managers.oneAccountManger.models.SubscriptionPackageModel;
import com.dortedex.sketchpro.managers.oneAccountManger.utils.OAMUtils;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.utils.MyDevice;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class OAMFirebaseManager {

    private FirebaseFirestore firebaseFirestore;
    private static OAMFirebaseManager instance;
    private SharedPref sharedPref;
    private FirDBManager firDBManager;
    private OAMUtils oamUtils;
    /**
     * Cached V3 user document read by both ...ValidPackages checks. getSubInfoFromV3UserNode
     * overwrites it on each non-empty read, and those checks fill it themselves when it is null.
     * Otherwise it is not refreshed, so the checks may work on an older copy.
     */
    private DocumentSnapshot userDetailsSnapshot;
    private Context context;

    // CONSTANTS
    private static final String PAID_USERS_V1_COLLECTION = "PAID_USERS";
    private static final String PAID_USERS_V3_COLLECTION = "PAID_USERS_V3";

    // V1 USER NODE CONSTANTS
    private static final String V1_SUB_INFO_PATH = "SUBSCRIPTION_INFO";
    /**
     * The dotted path makes a Firestore update target only the DEVICE_TOKENS map nested inside
     * SUBSCRIPTION_INFO, leaving its sibling fields untouched.
     */
    private static final String V1_ANDROID_SUB_DEVICE_TOKENS = V1_SUB_INFO_PATH + ".DEVICE_TOKENS";

    // V3 USER NODE CONSTANTS
    private static final String V3_PACKAGE_TOKEN_COUNT_FIELD = "PACKAGE_DEVICE_TOKENS";
    /**
     * Both constants name the same field. Tokens live at
     * PACKAGE_DEVICE_TOKENS.<packageID>.<token>, with the device name as each value.
     */
    private static final String V3_DEVICE_TOKEN_FIELD = V3_PACKAGE_TOKEN_COUNT_FIELD;
    /**
     * The trailing dot lets a field name be appended, as the payment ID query does to form
     * ANDROID.SUBSCRIPTION_INFO.PAYMENT_PLATFORM_IDS.
     */
    private static final String V3_ANDROID_SUB_INFO_PATH_WITH_PACKAGE_DATA = "ANDROID." + V1_SUB_INFO_PATH + ".";

    /**
     * The two remote reads start only here, so they run once per process because the instance is
     * cached. Their results arrive later, so limit lookups made before then use whatever
     * SharedPref and OAMUtils already hold.
     */
    private OAMFirebaseManager(Context context) {
        this.context = context;
        this.sharedPref = SharedPref.getInstance(context);
        this.firebaseFirestore = FirebaseFirestore.getInstance();
        this.firDBManager = FirDBManager.getInstance();
        this.oamUtils = OAMUtils.getInstance(context);
        updateMaxUnlockDeviceCount();
        getUnlockDevicesBasedOnProductDataList();
    }

    /**
     * This lazy singleton has no synchronization. The Context from the first call is kept, and
     * contexts passed to later calls are ignored.
     */
    public static OAMFirebaseManager getInstance(Context context) {
        if (instance == null) {
            instance = new OAMFirebaseManager(context);
        }
        return instance;
    }

    /**
     * Decides whether the V1 node grants this device premium. With no user ID it returns without
     * calling the listener. A missing document, an unparsable model, a WEB subscription or an
     * inactive one all report false, and otherwise the device token check decides. Only a success
     * listener is attached.
     */
    public void getSubInfoFromV1UserNode(FirestoreSubStatusListener firestoreSubStatusListener) {
        if (sharedPref.getFirebaseUserID() == null) return;
        firebaseFirestore.collection(PAID_USERS_V1_COLLECTION).document(sharedPref.getFirebaseUserID()).get().addOnSuccessListener(documentSnapshot -> {
            if (documentSnapshot.getData() == null) {
                firestoreSubStatusListener.subscriptionStatus(false);
                return;
            }
            SubscriptionInfoModel subscriptionInfoModel = oamUtils.getSubscriptionInfoModel(documentSnapshot);

            if (subscriptionInfoModel == null || subscriptionInfoModel.getSubscribedPlatform().equals("WEB")) {
                firestoreSubStatusListener.subscriptionStatus(false);
                return;
            }

            if (oamUtils.checkActiveSubscription(subscriptionInfoModel)) {
                getFCMTokenAndCheckV1Node(subscriptionInfoModel, firestoreSubStatusListener);
            } else {
                firestoreSubStatusListener.subscriptionStatus(false);
            }
        });
    }

    /**
     * Chains token retrieval into the V1 device check, and a token failure becomes a false status.
     */
    private void getFCMTokenAndCheckV1Node(SubscriptionInfoModel subscriptionInfoModel, FirestoreSubStatusListener listener) {
        getFCMToken(new FCMTokenListener() {
            @Override
            public void onTokenLoaded(String token) {
                checkDeviceTokeStatusInUserNode(subscriptionInfoModel, token, listener);
            }

            @Override
            public void onTokenFailed() {
                listener.subscriptionStatus(false);
            }
        });
    }

    /**
     * Admission rule for the V1 node: a known token gives true, fewer than two stored tokens adds
     * this one, and two or more gives false. Example: stored {a, b} with current c gives false,
     * while stored {a} with c saves {a, c} and reports true.
     */
    private void checkDeviceTokeStatusInUserNode(SubscriptionInfoModel subInfoModel, String currentDeviceFCMToken, FirestoreSubStatusListener listener) {
        // If there exists no pre-saved token, save the current token and count it
        HashMap<String, String> deviceTokens = subInfoModel.getDeviceTokens();

        if (deviceTokens == null) {
            // With no stored map, a new one is started so this token becomes the first entry.
            saveDeviceFCMTokenInV1UserNode(new HashMap<>(), currentDeviceFCMToken, listener);
            return;
        }

        // If the current token exists, return true
        for (String s : deviceTokens.keySet()) {
            if (s.equals(currentDeviceFCMToken)) {
                listener.subscriptionStatus(true);
                return;
            }
        }

        // Since current token does not exist
        if (deviceTokens.size() >= 2) {
            // If device already has 2 devices linked to the user
            listener.subscriptionStatus(false);
        } else {
            // We can save one more device token for this user
            saveDeviceFCMTokenInV1UserNode(deviceTokens, currentDeviceFCMToken, listener);
        }
    }

    private void saveDeviceFCMTokenInV1UserNode(HashMap<String, String> existingDeviceTokenMap, String deviceFCMToken, FirestoreSubStatusListener listener) {
        // Puts the token into the caller's map, with the device name as its value. The update then
        // writes the whole map, replacing the stored DEVICE_TOKENS. The update fails if the user
        // document is absent.
        existingDeviceTokenMap.put(deviceFCMToken, MyDevice.getDeviceName());

        firebaseFirestore.collection(PAID_USERS_V1_COLLECTION).document(sharedPref.getFirebaseUserID()).update(V1_ANDROID_SUB_DEVICE_TOKENS, existingDeviceTokenMap).addOnSuccessListener(unused -> {
            listener.subscriptionStatus(true);
        }).addOnCanceledListener(() -> {
            listener.subscriptionStatus(false);
        });
    }


    // ------------------------------------------------------
    // Functions specific to One Account Management
    // ------------------------------------------------------

    public void getSubInfoFromV3UserNode(SubscriptionInfoListener subscriptionInfoListener) {
        // Unlike the V1 lookup, a missing user ID reports failure instead of returning silently.
        if (sharedPref.getFirebaseUserID() == null) {
            subscriptionInfoListener.onFailure();
            return;
        }

        firebaseFirestore.collection(PAID_USERS_V3_COLLECTION).document(sharedPref.getFirebaseUserID()).get().addOnSuccessListener(userDetailsSnapshot -> {
            if (userDetailsSnapshot.getData() == null) {
                subscriptionInfoListener.onFailure();
                return;
            }

            // Cached so the later ...ValidPackages checks can skip a second fetch.
            this.userDetailsSnapshot = userDetailsSnapshot;

            // Parse errors from OAMUtils are reported as failure, and so is an empty list.
            try {
                ArrayList<SubscriptionInfoModel> subscriptionInfoModelList = oamUtils.getSubscriptionInfoModelList(userDetailsSnapshot);

                if (!subscriptionInfoModelList.isEmpty()) {
                    subscriptionInfoListener.onSuccess(subscriptionInfoModelList);
                } else subscriptionInfoListener.onFailure();

            } catch (Exception e) {
                subscriptionInfoListener.onFailure();
            }

        });
    }

    /**
     * Walks the packages in order and reports found at the first package whose token map holds
     * userFCMToken. Packages missing from the user's map are skipped. If the whole token node is
     * absent, it reports the first package's ID and stops. A document without data, or an empty
     * package list, ends in not found.
     */
    public void checkDeviceTokenExistsWithinValidPackages(ArrayList<SubscriptionPackageModel> packageModels, String userFCMToken, DeviceTokenExistsForPackageMapListener deviceTokenExistsForPackageMapListener) {
        if (userDetailsSnapshot == null) {
            // Lazy load. The recursive call re-enters with the field set, so it recurses at most
            // once per successful fetch. It reads the user ID without a null check.
            firebaseFirestore.collection(PAID_USERS_V3_COLLECTION)
                    .document(sharedPref.getFirebaseUserID()).get().addOnSuccessListener(userDetailsSnapshot -> {
                        this.userDetailsSnapshot = userDetailsSnapshot;
                        checkDeviceTokenExistsWithinValidPackages(packageModels, userFCMToken, deviceTokenExistsForPackageMapListener);
                    });

            return;
        }

        if (userDetailsSnapshot.getData() != null) {
            HashMap<String, HashMap<String, String>> packageDeviceTokenCountMap = oamUtils.getPackageDeviceTokenCountMap(userDetailsSnapshot);

            for (SubscriptionPackageModel packageModel : packageModels) {
                // The check sits inside the loop, so an empty package list never reaches it and
                // falls through to not found.
                if (packageDeviceTokenCountMap == null) {
                    deviceTokenExistsForPackageMapListener.onPackageDeviceTokensNodeNotAvailable(packageModel.getPackageID());
                    return;
                }

                HashMap<String, String> deviceTokenCountMap = packageDeviceTokenCountMap.get(packageModel.getPackageID());

                if (deviceTokenCountMap == null) {
                    // Package does not exist yet for that user
                    continue;
                }

                // Check if the user FCM Token exists in this map
                for (String token : deviceTokenCountMap.keySet()) {
                    if (token.equals(userFCMToken)) {
                        deviceTokenExistsForPackageMapListener.onUserFCMTokenFound();
                        return;
                    }
                }
            }
        }

        deviceTokenExistsForPackageMapListener.onUserFCMTokenNotFound();
    }


    /**
     * Always reads a fresh document and does not touch the cached snapshot. An absent token node
     * or package reports that the package does not exist, and a present token reports found.
     * Otherwise the map size is compared with the per-package limit from OAMUtils. Example: with
     * limit 3, a map holding two other tokens is returned for adding, while three tokens means
     * full.
     */
    public void checkDeviceTokenExistsInSpecificPackage(String packageID, String deviceFCMToken,
                                                        PackageDeviceTokenListener packageDeviceTokenListener) {
        firebaseFirestore.collection(PAID_USERS_V3_COLLECTION).document(sharedPref.getFirebaseUserID()).get().addOnSuccessListener(userDetailsSnapshot -> {
            HashMap<String, HashMap<String, String>> allPackageDeviceTokenCountMap = oamUtils.getPackageDeviceTokenCountMap(userDetailsSnapshot);

            // Check if the package exists in the user
            if (allPackageDeviceTokenCountMap == null) {
                packageDeviceTokenListener.onPackageDoesNotExist();
                return;
            }


            HashMap<String, String> packageTokenCountMap = allPackageDeviceTokenCountMap.get(packageID);

            // Check if the package does not exist in the user's node
            if (packageTokenCountMap == null) {
                packageDeviceTokenListener.onPackageDoesNotExist();
                return;
            }

            // Check if the device token exists in the package node
            for (String deviceToken : packageTokenCountMap.keySet()) {
                if (deviceToken.equals(deviceFCMToken)) {
                    packageDeviceTokenListener.onUserFCMTokenFound();
                    return;
                }
            }

            // Check device token limit
            int deviceLimit = oamUtils.getUnlockDeviceCountForSpecificPackage(packageID);

            // The strict less-than leaves room for exactly the token about to be added, so a
            // package never exceeds its limit through this path.
            if (packageTokenCountMap.size() < deviceLimit) {
                packageDeviceTokenListener.onPackageTokenCountLessThanLimit(packageTokenCountMap);
            } else packageDeviceTokenListener.onPackageSpaceFilled();
        });
    }


    /**
     * Finds the first package with a free slot, using each model's own getDeviceCount instead of
     * the OAMUtils limit. It stops at the first package absent from the user's map, even if a
     * later one has room. Example: P1 (count 2, two tokens) and P2 (count 3, one token) yields P2
     * with its map.
     */
    public void checkDeviceTokenCountForValidPackages(ArrayList<SubscriptionPackageModel> packageModels, DeviceTokenCountListener deviceTokenCountListener) {
        if (userDetailsSnapshot == null) {
            firebaseFirestore.collection(PAID_USERS_V3_COLLECTION)
                    .document(sharedPref.getFirebaseUserID()).get().addOnSuccessListener(userDetailsSnapshot -> {
                        this.userDetailsSnapshot = userDetailsSnapshot;
                        checkDeviceTokenCountForValidPackages(packageModels, deviceTokenCountListener);
                    });
            return;
        }


        // A document without data falls through and is reported as all packages filled.
        if (userDetailsSnapshot.getData() != null) {
            HashMap<String, HashMap<String, String>> packageDeviceTokenCountMap = oamUtils.getPackageDeviceTokenCountMap(userDetailsSnapshot);

            if (packageDeviceTokenCountMap == null) {
                deviceTokenCountListener.onAllValidPackagesFilled();
                return;
            }

            for (SubscriptionPackageModel packageModel : packageModels) {
                HashMap<String, String> deviceTokenCountMap = packageDeviceTokenCountMap.get(packageModel.getPackageID());

                if (deviceTokenCountMap == null) {
                    deviceTokenCountListener.onValidPackageNotExist(packageModel.getPackageID());
                    return;
                }

                if (deviceTokenCountMap.size() < packageModel.getDeviceCount()) {
                    deviceTokenCountListener.onPackageWithAvailableTokenSpaceObtained(
                            packageModel.getPackageID(), deviceTokenCountMap);
                    return;
                }
            }
        }


        deviceTokenCountListener.onAllValidPackagesFilled();
    }


    /**
     * Removes the cached device token from the user's V1 node when that document has data. The
     * null package ID selects the V1 path.
     */
    public void checkAndRemoveDeviceTokenAvailableInV1UserNode(String userID) {
        firebaseFirestore.collection(PAID_USERS_V1_COLLECTION).document(userID).get().addOnSuccessListener(documentSnapshot -> {
            if (documentSnapshot.getData() == null) return;

            removeDeviceFCMTokenInUserNode(userID, null, sharedPref.getFCMPushToken());
        });
    }


    /**
     * Asks OAMUtils which package holds the cached token and deletes only that entry. If no
     * package holds it, nothing is written.
     */
    public void checkAndRemoveDeviceTokenAvailableInV3UserNode(String userID) {
        firebaseFirestore.collection(PAID_USERS_V3_COLLECTION).document(userID).get().addOnSuccessListener(documentSnapshot -> {
            if (documentSnapshot.getData() != null) {
                String packageID = oamUtils.getPackageIDWhereDeviceTokenIsSaved(documentSnapshot, sharedPref.getFCMPushToken());
                if (packageID != null) {
                    removeDeviceFCMTokenInUserNode(userID, packageID, sharedPref.getFCMPushToken());
                }
            }
        });
    }

    /**
     * A null packageID selects the V1 path and collection, and anything else selects the V3
     * package map. Example: package P1 and token t give PACKAGE_DEVICE_TOKENS.P1.t in
     * PAID_USERS_V3, and FieldValue.delete removes that key.
     */
    private void removeDeviceFCMTokenInUserNode(String userID, String packageID, String FCMToken) {
        String updatePath;
        String collection;
        if (packageID == null) {
            updatePath = V1_ANDROID_SUB_DEVICE_TOKENS + "." + FCMToken;
            collection = PAID_USERS_V1_COLLECTION;
        } else {
            updatePath = V3_DEVICE_TOKEN_FIELD + "." + packageID + "." + FCMToken;
            collection = PAID_USERS_V3_COLLECTION;
        }

        // No listener is attached, so callers are never told whether the delete succeeded.
        firebaseFirestore.collection(collection).document(userID).update(updatePath, FieldValue.delete());
    }


    /**
     * A token already in SharedPref is returned at once. Otherwise it is fetched from
     * FirebaseMessaging and cached on success. A null listener is allowed in every branch.
     */
    public void getFCMToken(FCMTokenListener fcmTokenListener) {
        if (sharedPref.getFCMPushToken() != null) {
            if (fcmTokenListener != null) fcmTokenListener.onTokenLoaded(sharedPref.getFCMPushToken());
            return;
        }

        FirebaseMessaging fm = FirebaseMessaging.getInstance();

        fm.getToken().addOnSuccessListener(token -> {
            sharedPref.setFCMPushToken(token);
            if (fcmTokenListener != null) fcmTokenListener.onTokenLoaded(token);
        });

        fm.getToken().addOnFailureListener(e -> {
            if (fcmTokenListener != null) fcmTokenListener.onTokenFailed();
        });
    }


    // ------------------------------
    // FUNCTIONS FOR SAVING FCM TOKEN, SUB INFO, VALIDATE PRODUCT TOKEN
    // ------------------------------

    public void saveFCMTokenForRelevantPackage(String userFCMToken, String packageTitle,
                                               HashMap<String, String> packageDeviceTokenMap,
                                               UpdateDeviceFCMTokenListener updateDeviceFCMTokenListener) {
        // packageTitle is used as the package key in the path, so it must match the package IDs
        // the check methods look up.
        String savePath = (V3_DEVICE_TOKEN_FIELD + "." + packageTitle);

        // A null map starts a new one, so the first device on a package is still stored.
        if (packageDeviceTokenMap == null) packageDeviceTokenMap = new HashMap<>();

        // The whole map then replaces the stored package map. Callers should therefore pass the
        // current map, as onPackageTokenCountLessThanLimit provides, or the tokens already stored
        // are dropped.
        packageDeviceTokenMap.put(userFCMToken, MyDevice.getDeviceName());

        firebaseFirestore.collection(PAID_USERS_V3_COLLECTION).document(sharedPref.getFirebaseUserID()).update(savePath, packageDeviceTokenMap).addOnSuccessListener(unused -> {
            updateDeviceFCMTokenListener.onTokenUpdated();
        }).addOnCanceledListener(() -> {
            updateDeviceFCMTokenListener.onTokenUpdateFailed();
        });

    }

    /**
     * Builds ANDROID.SUBSCRIPTION_INFO from SharedPref values and merges it into the user
     * document, keeping its other fields. Under merge, the one-element PAYMENT_PLATFORM_IDS list
     * replaces any earlier list instead of appending to it.
     */
    public void saveSubscriptionInfo(String packageID, SubInfoSaveListener subInfoSaveListener) {
        Map<String, Map<String, Map<String, Object>>> paidUsers = new HashMap<>();

        Map<String, Map<String, Object>> androidData = new HashMap<>();
        Map<String, Object> subInfo = new HashMap<>();

        subInfo.put("IS_PREMIUM_USER", "YES");
        subInfo.put("SUBSCRIBED_PLATFORM", "ANDROID");
        subInfo.put("NOTIFICATION_TYPE", sharedPref.getSubscriptionNotificationType());

        // When no product ID is stored, the key is left out, so any PRODUCT_ID saved before
        // survives the merge.
        if (sharedPref.getSubscribedProductID() != null) {
            subInfo.put("PRODUCT_ID", sharedPref.getSubscribedProductID());
        }

        subInfo.put("PAYMENT_PLATFORM", "PLAY_STORE");

        ArrayList<String> paymentPlatformIDList = new ArrayList<>();
        paymentPlatformIDList.add(sharedPref.getPaymentPlatformID());
        subInfo.put("PAYMENT_PLATFORM_IDS", paymentPlatformIDList);

        subInfo.put("PACKAGE_ID", packageID);

        androidData.put("SUBSCRIPTION_INFO", subInfo);
        paidUsers.put("ANDROID", androidData);

        firebaseFirestore.collection(PAID_USERS_V3_COLLECTION).document(sharedPref.getFirebaseUserID()).set(paidUsers, SetOptions.merge()).addOnSuccessListener(unused -> {
            // The first-update flag is set only after Firestore confirms the write.
            sharedPref.setOneAccountDataUpdatedForFirstTime(true);
            subInfoSaveListener.onSubscriptionInfoSaved();
        });
    }


    // Checks whether the payment platform ID is already saved under a user,
    // and whether that user is the current user or another one
    public void checkIfProductTokenExistsForAnotherUser(String productTokenAndroid, ProductTokenChecker productTokenChecker) {
        // Queries for user documents whose Android payment ID list contains this token. Only the
        // first match is examined, and its document ID is compared with the current user to pick
        // the callback. If the matched document yields no Android model, no callback fires.
        firebaseFirestore.collection(PAID_USERS_V3_COLLECTION).whereArrayContains(V3_ANDROID_SUB_INFO_PATH_WITH_PACKAGE_DATA + "PAYMENT_PLATFORM_IDS", productTokenAndroid).get().addOnSuccessListener(queryDocumentSnapshots -> {
            if (queryDocumentSnapshots.getDocuments().isEmpty()) {
                // No documents contain this payment platform id
                productTokenChecker.onProductTokenNotFoundInNode();
                return;
            }

            DocumentSnapshot userDetailsSnapshot = queryDocumentSnapshots.getDocuments().get(0);
            String userID = userDetailsSnapshot.getId();

            // Get the subscription Info model of the receiving documentSnapshot
            SubscriptionInfoModel subscriptionInfoModel = oamUtils.getAndroidSpecificSubInfoModel(userDetailsSnapshot);

            if (subscriptionInfoModel == null) return;


            if (userID.equals(sharedPref.getFirebaseUserID())) {
                productTokenChecker.onProductTokenExistsForCurrentUser(subscriptionInfoModel);

            } else {
                productTokenChecker.onProductTokenExistsForAnotherUser(subscriptionInfoModel, userID);
            }
        });
    }

    /**
     * Replaces the whole ANDROID field with an empty map. This clears its subscription info, so
     * that user no longer matches the payment ID query above.
     */
    public void removeUserSubInfoFromAndroidField(String userID) {
        Map<String, String> hashMap = new HashMap<>();
        firebaseFirestore.collection(PAID_USERS_V3_COLLECTION).document(userID).update("ANDROID", hashMap);
    }

    private String generateRandomKey() {
        return UUID.randomUUID().toString();
    }


    /**
     * Reads the max unlock device count from the Realtime Database and stores it in SharedPref. An
     * absent value leaves the stored count as it was, and cancellation is ignored.
     */
    @SuppressWarnings("ConstantConditions")
    public void updateMaxUnlockDeviceCount() {
        firDBManager.getUpdatedMaxUnlockDeviceCount(new FirManagerListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    int deviceLimit = snapshot.getValue(Integer.class);
                    sharedPref.setUnlockDeviceCount(deviceLimit);
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
    }

    /**
     * Passes the product data snapshot to OAMUtils to filter and store the Android packages. An
     * absent snapshot or a cancelled read changes nothing.
     */
    private void getUnlockDevicesBasedOnProductDataList() {
        firDBManager.getUnlockPlatformByProductData(new FirManagerListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                if (!snapshot.exists()) return;

                oamUtils.filterAndSaveAndroidSpecificPackages(snapshot);
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
    }

}
