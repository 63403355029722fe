/*
 * Decides whether this device may use the user's subscription by reading subscription records from
 * Firebase through OAMFirebaseManager and tying the device's FCM token to a package with free
 * device slots. A status check reads the V3 user node first and falls back to the V1 node. Within
 * V3, active records are mapped to packages and the token is looked up; if it is absent, it is
 * saved into a missing package or one with room, and otherwise the device limit is reported. On
 * login with a local purchase, the purchase is instead pushed to Firebase and the token
 * registered, with no result reported back. All work is asynchronous, and answers come back
 * through the listener interfaces.
 */
package com.dortedex.sketchpro.managers.oneAccountManger;

import android.content.Context;

import com.dortedex.sketchpro.managers.oneAccountManger.listeners.DeviceTokenCountListener;
import com.dortedex.sketchpro.managers.oneAccountManger.listeners.DeviceTokenExistsForPackageMapListener;
import com.dortedex.sketchpro.managers.oneAccountManger.listeners.FCMTokenListener;
import com.dortedex.sketchpro.managers.oneAccountManger.listeners.FirestoreSubStatusListener;
import com.dortedex.sketchpro.managers.oneAccountManger.listeners.FirestoreSubscriptionInfoListener;
import com.dortedex.sketchpro.managers.oneAccountManger.listeners.PackageDeviceTokenListener;
import com.dortedex.sketchpro.managers.oneAccountManger.listeners.ProductTokenChecker;
import com.dortedex.sketchpro.managers.oneAccountManger.listeners.SubscriptionInfoListener;
import com.dortedex.sketchpro.managers.oneAccountManger.listeners.UpdateDeviceFCMTokenListener;
import com.dortedex.sketchpro.managers.oneAccountManger.models.SubscriptionInfoModel;
import com.dortedex.sketchpro.managers.oneAccountManger.models.SubscriptionPackageModel;
import com.dortedex.sketchpro.managers.oneAccountManger.utils.OAMUtils;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;

import java.util.ArrayList;
import java.util.HashMap;

public class OneAccountManager {

    /**
     * Created by the first getInstance call, so the Context given to any later call is ignored and
     * the first caller's Context is the one kept.
     */
    private static OneAccountManager instance;
    private Context context;
    private SharedPref sharedPref;
    private OAMFirebaseManager firebaseManager;
    private OAMUtils oamUtils;

    private OneAccountManager(Context context) {
        this.context = context;
        this.sharedPref = SharedPref.getInstance(context);
        this.firebaseManager = OAMFirebaseManager.getInstance(context);
        this.oamUtils = OAMUtils.getInstance(context);
    }

    public static OneAccountManager getInstance(Context context) {
        if (instance == null) {
            instance = new OneAccountManager(context);
        }
        return instance;
    }

    /**
     * Reports true as soon as the V3 node unlocks the device; only a false V3 result leads to the
     * V1 user node, whose answer goes straight to the caller's listener.
     */
    public void getSubscriptionStatus(final FirestoreSubStatusListener firestoreSubStatusListener) {
        getSubscriptionInfoFromUserV3Node(isSubscribedFromV3Node -> {
            if (isSubscribedFromV3Node) {
                firestoreSubStatusListener.subscriptionStatus(true);  //User subscribe from v3 node.
            } else {
                firebaseManager.getSubInfoFromV1UserNode(firestoreSubStatusListener);  //Call v1 users node to get subscription info.
            }
        });
    }

    /**
     * Reports false when no record is both active and mapped to a package, when the V3 read fails,
     * when the token cannot be fetched, or when every valid package is full; reports true when the
     * token is found or gets saved.
     */
    public void getSubscriptionInfoFromUserV3Node(final FirestoreSubStatusListener firestoreSubStatusListener) {
        firebaseManager.getSubInfoFromV3UserNode(new SubscriptionInfoListener() {
            @Override
            public void onSuccess(ArrayList<SubscriptionInfoModel> subInfoArrayList) {

                ArrayList<SubscriptionPackageModel> validPackageModels = new ArrayList<>();
                for (SubscriptionInfoModel subscriptionInfoModel : subInfoArrayList) {
                    // Records with no product ID, or that fail the active check, are skipped
                    // before any package lookup.
                    if (subscriptionInfoModel.getProductId() != null && oamUtils.checkActiveSubscription(subscriptionInfoModel)) {
                        SubscriptionPackageModel relevantPackageModel = null;
                        // A stored package ID takes precedence, and the product ID is used to find
                        // the package only when the record has none; a null lookup result means
                        // the record unlocks no package.
                        if (subscriptionInfoModel.getPackageId() != null) {
                            relevantPackageModel = oamUtils.isPackageIDValidForDeviceUnlock(subscriptionInfoModel.getPackageId());
                        } else {
                            relevantPackageModel = oamUtils.isProductIDValidForDeviceUnlock(subscriptionInfoModel.getProductId());
                        }
                        if (relevantPackageModel != null) {
                            validPackageModels.add(relevantPackageModel);
                        }
                    }
                }

                //Get FCM token to check its existence in package nodes.
                if (validPackageModels.isEmpty()) {
                    firestoreSubStatusListener.subscriptionStatus(false);
                } else {
                    getFCMTokenAndCheckIfTokenExistsInUserNode(validPackageModels, new FirestoreSubscriptionInfoListener() {
                        @Override
                        public void subscriptionStatus(boolean isSubscribe) {
                            firestoreSubStatusListener.subscriptionStatus(isSubscribe);
                        }

                        // The caller only takes a boolean, so a reached device limit is reported
                        // as not subscribed.
                        @Override
                        public void deviceLimitExceed() {
                            firestoreSubStatusListener.subscriptionStatus(false);
                        }
                    });
                }
            }

            @Override
            public void onFailure() {
                if (firestoreSubStatusListener != null) {
                    firestoreSubStatusListener.subscriptionStatus(false);
                }
            }

        });
    }

    /*
    Get FCM token and check whether the current device token is available in the valid packages.
     */
    private void getFCMTokenAndCheckIfTokenExistsInUserNode(ArrayList<SubscriptionPackageModel> validPackageModels, final FirestoreSubscriptionInfoListener firestoreSubscriptionInfoListener) {
        // The token is fetched first because every later check compares against it; a failed fetch
        // reports false.
        firebaseManager.getFCMToken(new FCMTokenListener() {
            @Override
            public void onTokenLoaded(String token) {
                firebaseManager.checkDeviceTokenExistsWithinValidPackages(validPackageModels, token, new DeviceTokenExistsForPackageMapListener() {
                    // A package with no device tokens node gets the token saved under it, and a
                    // successful write then reports true.
                    @Override
                    public void onPackageDeviceTokensNodeNotAvailable(String packageID) {
                        //Package device tokens node not available so save the token under this package id
                        saveFCMTokenForRelevantPackage(token, packageID, null, firestoreSubscriptionInfoListener);
                    }

                    @Override
                    public void onUserFCMTokenFound() {
                        firestoreSubscriptionInfoListener.subscriptionStatus(true);
                    }

                    // The token is in none of the valid packages, so the next step looks for a
                    // package that still has room.
                    @Override
                    public void onUserFCMTokenNotFound() {
                        checkDeviceTokenCountsForEachPackage(validPackageModels, token, firestoreSubscriptionInfoListener);
                    }
                });
            }

            @Override
            public void onTokenFailed() {
                firestoreSubscriptionInfoListener.subscriptionStatus(false);
            }
        });
    }

    /*
    Check every valid package to find one with empty space for the device token.
     */
    private void checkDeviceTokenCountsForEachPackage(ArrayList<SubscriptionPackageModel> validPackageModels, final String userFCMToken, final FirestoreSubscriptionInfoListener firestoreSubscriptionInfoListener) {
        // Each outcome either saves the token or reports the limit; when a package has room, its
        // current token map is handed to the save along with the token.
        firebaseManager.checkDeviceTokenCountForValidPackages(validPackageModels, new DeviceTokenCountListener() {
            @Override
            public void onValidPackageNotExist(String packageTitle) {     //When Valid Package is not exists
                saveFCMTokenForRelevantPackage(userFCMToken, packageTitle, null, firestoreSubscriptionInfoListener);
            }

            @Override
            public void onPackageWithAvailableTokenSpaceObtained(String packageTitle, HashMap<String, String> FCMTokenMap) {     //FCM Token Updates
                saveFCMTokenForRelevantPackage(userFCMToken, packageTitle, FCMTokenMap, firestoreSubscriptionInfoListener);
            }

            @Override
            public void onAllValidPackagesFilled() {      //When All valid package spaces are filled
                // Every valid package is at its device limit, so nothing is saved.
                firestoreSubscriptionInfoListener.deviceLimitExceed();
            }

        });
    }

    /**
     * Shared by the status check and the background registration path; the background path passes
     * a null listener, so its write result is dropped. FCMTokenMap is null when the package has no
     * token node yet.
     */
    private void saveFCMTokenForRelevantPackage(String userFCMToken, String packageTitle, HashMap<String, String> FCMTokenMap, FirestoreSubscriptionInfoListener firestoreSubscriptionInfoListener) {
        firebaseManager.saveFCMTokenForRelevantPackage(userFCMToken, packageTitle, FCMTokenMap, new UpdateDeviceFCMTokenListener() {
            @Override
            public void onTokenUpdated() {
                if (firestoreSubscriptionInfoListener != null) {
                    firestoreSubscriptionInfoListener.subscriptionStatus(true);  //FCM token saved into DB so unlock user
                }
            }

            @Override
            public void onTokenUpdateFailed() {
                if (firestoreSubscriptionInfoListener != null) {
                    firestoreSubscriptionInfoListener.subscriptionStatus(false);  //FCM token update failed so report not subscribed
                }
            }

        });
    }

    /*Call this function when user logs in to get subscription info.*/
    public void checkFirestoreSubStateWhenUserLogin(FirestoreSubStatusListener firestoreSubStatusListener) {
        // With no Firebase user, the local status is set to false and the listener is never
        // called.
        if (sharedPref.getFirebaseUserID() == null) {
            sharedPref.setSubscriptionStatus(false);
        } else {
            // When a local purchase exists, Firebase is updated instead, and the listener is not
            // called on this branch either.
            if (sharedPref.getLocalDeviceSubscriptionStatus()) {
                updateUserDetailsWhenLocalSubscriptionAvailable();
            } else {
                getSubscriptionStatus(firestoreSubStatusListener);
            }
        }
    }

    /*call function when user side subscription available and need to save info in firebase */
    public void updateUserDetailsWhenLocalSubscriptionAvailable() {
        // Without a user ID there is nothing to attach the record to, so it returns silently.
        if (sharedPref.getFirebaseUserID() == null) {
            return;
        }
        // The lookup key is the stored payment platform ID; each of the three outcomes below
        // decides whether to clean up, register this device or save a new record.
        firebaseManager.checkIfProductTokenExistsForAnotherUser(sharedPref.getPaymentPlatformID(), new ProductTokenChecker() {
            @Override
            public void onProductTokenExistsForAnotherUser(SubscriptionInfoModel subInfoModel, String documentID) {  //If product token exits but not for current user
                // An active record held by another user is left untouched; only an inactive one is
                // removed from that user's document.
                if (!oamUtils.checkActiveSubscription(subInfoModel)) {
                    firebaseManager.removeUserSubInfoFromAndroidField(documentID);  //If user has already exited product under other user ID but expired so remove info from another user ID.
                }
            }

            @Override
            public void onProductTokenExistsForCurrentUser(SubscriptionInfoModel subInfoModel) {  //If Product Token site under current user in firebase
                // An expired record under the current user leads to no write.
                if (oamUtils.checkActiveSubscription(subInfoModel)) {
                    getFCMTokenAndCheckRelevantPackageForFCMToken(subInfoModel.getPackageId());
                }
            }

            @Override
            public void onProductTokenNotFoundInNode() {
                saveSubscriptionInfo();  //When subscription info is not available in Firestore so need to save according to subscription

            }

        });
    }

    /*This function will save subscription info based on packageID*/
    private void saveSubscriptionInfo() {
        // The package comes from the locally stored product ID; an empty result means no package
        // matches, and nothing is saved.
        String packageID = oamUtils.getPackageIDForRelevantProductID(sharedPref.getSubscribedProductID());
        if(packageID.equals("")){
            return;
        }
        // Token registration waits for the save callback, so it runs only after the subscription
        // record has been written.
        firebaseManager.saveSubscriptionInfo(packageID, () -> {
            getFCMTokenAndCheckRelevantPackageForFCMToken(packageID);   //Store current device FCM token in that package
        });
    }
    /**
     * Background registration with no caller listener: a found token, a full package and a failed
     * token fetch all end with no action, while a missing package or one below its limit gets the
     * token saved.
     */
    private void getFCMTokenAndCheckRelevantPackageForFCMToken(final String packageID) {
        firebaseManager.getFCMToken(new FCMTokenListener() {
            @Override
            public void onTokenLoaded(String token) {
                firebaseManager.checkDeviceTokenExistsInSpecificPackage(packageID, token, new PackageDeviceTokenListener() {
                    @Override
                    public void onUserFCMTokenFound() {
                        // Token is exists
                    }

                    @Override
                    public void onPackageTokenCountLessThanLimit(HashMap<String, String> fcmTokenMap) {
                        saveFCMTokenForRelevantPackage(token, packageID, fcmTokenMap, null);  //Valid Package node exists
                    }

                    @Override
                    public void onPackageDoesNotExist() {
                        saveFCMTokenForRelevantPackage(token, packageID, null, null);   //Package not found so add it with the token
                    }

                    @Override
                    public void onPackageSpaceFilled() {
                        // Package limit exceed
                    }

                });
            }

            @Override
            public void onTokenFailed() {

            }
        });
    }

    /*This function call from Sign out*/
    public void removeDeviceTokenWhenSignOut(String userID) {
        // Both the V1 and V3 nodes are cleaned for the given user, and neither call reports a
        // result here.
        firebaseManager.checkAndRemoveDeviceTokenAvailableInV1UserNode(userID);
        firebaseManager.checkAndRemoveDeviceTokenAvailableInV3UserNode(userID);
     }

}
