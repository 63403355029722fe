/*
 * Tracks the user's premium-tool token balance in a LiveData and keeps it in step with Firebase
 * when signed in, or with SharedPref otherwise. Play Store purchases come in through
 * PlayStoreTokenPurchaseManager; TokenFirebaseManager records them and reports count changes back
 * into the LiveData. Per-tool costs are fetched from Firebase into SharedPref at construction,
 * then loaded into memory by getTokenCost. Callers should call getTokenCost for a tool before
 * sufficientTokensAvailable, decreaseTokenCount or getSuperPowerFormattedString, since all three
 * use the cost it sets.
 */
package com.dortedex.sketchpro.managers.tokenManager;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import androidx.lifecycle.MutableLiveData;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.iap.SubscriptionManager;
import com.dortedex.sketchpro.iap.amazonIAP.AmazonIAPManager;
import com.dortedex.sketchpro.managers.downloadmanager.FirDBManager;
import com.dortedex.sketchpro.managers.downloadmanager.FirManagerListener;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.managers.tokenManager.tokenPurchase.PlayStoreTokenPurchaseManager;
import com.dortedex.sketchpro.managers.tokenManager.tokenPurchase.TokenPurchaseListener;
import com.dortedex.sketchpro.model.Users;
import com.dortedex.sketchpro.ui.dialogs.tokenPurchaseDialog.TokenPurchaseDialog;
import com.dortedex.sketchpro.utils.MyDevice;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

/**
 * Manages the SketchPro user's tokens for the premium tools
 */
public class TokenManager {

    /**
     * Single shared instance; it keeps whichever Activity first created it for resources, billing
     * and prefs.
     */
    private static TokenManager instance;
    private Activity activity;
    private AmazonIAPManager amazonIAPManager;
    /**
     * Starts at 0 so getValue never unboxes null before the first count arrives.
     */
    private MutableLiveData<Integer> superPowerTokenCount = new MutableLiveData<>(0);
    private PlayStoreTokenPurchaseManager playStoreTokenPurchaseManager;
    private TokenPurchaseDialog.TokenPurchaseSuccessListener tokenPurchaseSuccessListener;
    private TokenFirebaseManager tokenFirebaseManager;

    /**
     * Stays 1 until getTokenCost finds a cost for the requested tool, and keeps the last found
     * cost when a tool is missing.
     */
    private int currentToolTokenCost = 1;

    /**
     * Empty until the first getTokenCost call fills it from SharedPref.
     */
    private HashMap<String, Integer> tokenCostMap = new HashMap<>();

    private SubscriptionManager subscriptionManager;

    private SharedPref sharedPref;


    private TokenManager(Activity activity) {
        this.activity = activity;
        this.sharedPref = SharedPref.getInstance(activity);
        this.subscriptionManager = new SubscriptionManager(activity);

        tokenFirebaseManager = new TokenFirebaseManager(activity);

        playStoreTokenPurchaseManager = new PlayStoreTokenPurchaseManager(activity);
        // Listeners are attached before the cost fetch and before any purchase can complete, so
        // results are not dropped.
        setListeners();

        getTokenCostsFromFirebase();
    }

    /**
     * gets the single instance of the token manager
     */
    public static TokenManager getInstance(Activity activity) {
        // Later calls return the existing instance and ignore their activity argument.
        if (instance == null) {
            instance = new TokenManager(activity);
        }
        return instance;
    }

    /**
     * Sets the listeners for the class
     */
    private void setListeners() {
        playStoreTokenPurchaseManager.setTokenPurchaseListener(new TokenPurchaseListener() {
            @Override
            public void tokenPurchaseSuccessful(String tokenID, int quantity) {
                // The purchase is recorded through the Firebase manager before the dialog is told,
                // so the dialog listener must be set by then.
                tokenFirebaseManager.updateTokenPurchase(tokenID, quantity);
                tokenPurchaseSuccessListener.onTokenPurchaseSuccessful();
            }

            @Override
            public void tokenPurchaseFailed() {

            }
        });

        tokenFirebaseManager.setTokenFirebaseListener(new TokenFirebaseManager.TokenFirebaseListener() {
            @Override
            public void onTokenCountChanged(int tokenCount) {
                // postValue can be called off the main thread, which Firebase callbacks may use.
                superPowerTokenCount.postValue(tokenCount);
            }

            @Override
            public void onDataSaveFailed() {
            }
        });
    }


    /**
     * Each child of the snapshot is read as a tool name mapped to an integer cost; the fresh map
     * replaces the stored costs in SharedPref.
     */
    private void getTokenCostsFromFirebase() {
        tokenFirebaseManager.getTokenCostsFromFirebase(new FirManagerListener() {
            @Override
            public void onDataChange(DataSnapshot dS) {
                HashMap<String, Integer> tempTokenCostMap = new HashMap<>();

                for(DataSnapshot child: dS.getChildren()) {
                    try {
                        tempTokenCostMap.put(child.getKey(), child.getValue(Integer.class));
                    } catch (ClassCastException e) {
                        // ignore other random data being stored in the firebase
                    }
                }
                sharedPref.saveTokenCosts(tempTokenCostMap);
            }

            @Override
            public void onCancelled(DatabaseError dE) {

            }
        });
    }

    public void getTokenCost(String toolName) {
        // The SharedPref costs are read only while the map is empty, so later Firebase updates
        // reach memory only if that stored map was empty.
        if (tokenCostMap.isEmpty()) tokenCostMap = sharedPref.getTokenCosts();

        if(tokenCostMap.get(toolName) != null) {
            currentToolTokenCost = tokenCostMap.get(toolName);
        }
    }

    public void queryTokenPurchaseDetails() {
        playStoreTokenPurchaseManager.queryTokenPurchaseItems();
    }

    public void setTokenManagerPurchaseSuccessListener(TokenPurchaseDialog.TokenPurchaseSuccessListener tokenPurchaseSuccessListener) {
        this.tokenPurchaseSuccessListener = tokenPurchaseSuccessListener;
    }

    //region Token Count
    // get the updated token count from firebase, or from local prefs when not signed in
    public void updateTokenCount() {
        // A null Firebase UID means no signed-in user, so the locally stored count is shown
        // instead.
        if (FirebaseAuth.getInstance().getUid() == null) {
            superPowerTokenCount.postValue(sharedPref.getUserTokenCount());
        } else {
            tokenFirebaseManager.updateTokenCountFromFirebase();
        }
    }

    public void updateTokenCountWhenLogin() {
        // A positive local balance is pushed through updateTokenCountFromSharedPref; otherwise the
        // Firebase count is fetched.
        if (sharedPref.getUserTokenCount() > 0) {
            tokenFirebaseManager.updateTokenCountFromSharedPref();
        } else {
            tokenFirebaseManager.updateTokenCountFromFirebase();
        }
    }

    public void purchaseTokens(String tokenID) {
        playStoreTokenPurchaseManager.purchaseToken(tokenID);
    }

    // decrease the token count when tools are used
    public void decreaseTokenCount() {
        // Example: a balance of 10 and a tool cost of 3 posts 7 locally and sends 7 to Firebase;
        // nothing here compares against the cost first.
        int tokenCount = superPowerTokenCount.getValue();
        int newTokenCount = tokenCount - currentToolTokenCost;

        superPowerTokenCount.postValue(newTokenCount);
        tokenFirebaseManager.decreaseTokenCount(newTokenCount);
    }
    //endregion

    //region Getters and Setters
    public MutableLiveData<Integer> getSuperPowerToolCost() {
        return null;
    }

    public boolean sufficientTokensAvailable() {
        Users user = sharedPref.getCurrentUser();

        // Example: 2 tokens against a cost of 3 gives false, unless a stored user is a super user.
        boolean tokenAvailable = superPowerTokenCount.getValue() >= currentToolTokenCost;

        if (user == null) {
            return tokenAvailable;
        } else {
            return tokenAvailable || user.isSuperUser();
        }
    }

    public MutableLiveData<Integer> getSuperPowerTokenCount() {
        return superPowerTokenCount;
    }

    public SpannableString getSuperPowerFormattedString() {
        // Unsubscribed users with no tokens get only the premium badge; everyone else gets the
        // token icon plus the current tool's cost.
        if (!subscriptionManager.isSubscribed() && superPowerTokenCount.getValue() <= 0) {
            SpannableString spannableString = new SpannableString("img");
            Drawable drawable = activity.getResources().getDrawable(R.drawable.im_premium_new, null);
            ImageSpan imageSpan = new ImageSpan(drawable);

            int width, height;

            // Both branches scale a base size of 21 by the ratio between what SharedPref returns
            // for a reference dimension and that dimension; if getWidth(375) returned 750, width
            // would be 750 * 21 / 375 = 42.
            if(MyDevice.isTab(activity)) {
                int imgWidthInPhone = 21;
                int imgWidthInTab = 21;

                width = sharedPref.getWidth(1194) * imgWidthInTab / 1194;
                height = sharedPref.getHeight(834) * imgWidthInPhone / 834;
            } else {
                int imgWidthInPhone = 21;
                int imgWidthInTab = 21;

                width = sharedPref.getWidth(375) * imgWidthInTab / 375;
                height = sharedPref.getHeight(812) * imgWidthInPhone / 812;
            }

            drawable.setBounds(0, 0, width, height);

            // The image span covers the whole three-character placeholder text, so only the badge
            // shows.
            spannableString.setSpan(imageSpan, 0, "img".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return spannableString;
        } else {
            String formatString = "(img " + getFormattedTokenCost(currentToolTokenCost) + ")";
            SpannableString spannableString = new SpannableString(formatString);

            // Indices 1 to 4 cover "img" after the opening bracket, so "(img 1.5k)" shows the
            // token icon followed by the cost.
            spannableString.setSpan(new ImageSpan(activity, R.drawable.skp_token_img), 1, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        }
    }

    /**
     * Examples: 999 gives "999", 1500 gives "1.5k", and 9950 or more is shown as "9.9k".
     */
    private String getFormattedTokenCost(int tokenCost) {
        if (tokenCost < 1000) return String.valueOf(tokenCost);
        else if (tokenCost < 9950) {
            return String.format("%.1fk", (double) tokenCost / 1000);
        }
        return "9.9k";
    }

    // ------------------ SUBSCRIPTION TOKEN COUNT ---------------------------
    public void updateTokenCountWhenSubscriptionDone() {
        // A stored trial-day count of zero or more (the default is -1) selects the trial grant
        // key; otherwise the regular subscription key is used.
        int trialDays = sharedPref.getNumOfTrialDays("yearly_trial_preference", -1);

        if(trialDays >= 0) {
            updateSubscriptionTokenCount("7_DAY_TRIAL");
        } else {
            updateSubscriptionTokenCount("REGULAR_SUBSCRIPTION");
        }
    }

    public void checkTokenCountUpdateForSubscription() {
        // Integer division yields whole days before the comparison, so the check needs at least 8
        // full days: 7 days 23 hours gives 7, which is false.
        boolean freeTrialUpgradeDateReached = ((System.currentTimeMillis() - sharedPref.getSubscribedTime()) / (1000*60*60*24)) > 7.01;

        if (freeTrialUpgradeDateReached && sharedPref.getShouldUpdateSubTokenCount() && !sharedPref.getFreeTrialEndTokenCountAdded()) {
            // Both flags are set before the async fetch, so the remainder grant is requested only
            // once, even if the fetch later fails.
            sharedPref.setShouldUpdateSubTokenCount(false);
            sharedPref.setFreeTrialEndTokenCountAdded(true);
            updateSubscriptionTokenCount("REGULAR_SUBSCRIPTION_REMAINDER");
        }
    }

    private void updateSubscriptionTokenCount(String subscriptionCountNomenclature) {
        FirDBManager.getInstance().getSubscriptionTokenCount(subscriptionCountNomenclature, new FirManagerListener() {
            @Override
            public void onDataChange(DataSnapshot dS) {
                // A missing or null value leaves the balance untouched.
                if (dS == null || dS.getValue() == null) return;

                int tokenCountSubscription = dS.getValue(Integer.class);

                // With no stored Firebase user ID, the grant is added to the local count, e.g. 5 +
                // 100 = 105; otherwise the Firebase manager applies it.
                if (sharedPref.getFirebaseUserID() == null) {
                    int currentTokenCount = sharedPref.getUserTokenCount();
                    int newTokenCount = currentTokenCount + tokenCountSubscription;
                    sharedPref.setUserTokenCount(newTokenCount);
                    superPowerTokenCount.postValue(newTokenCount);
                } else {
                    tokenFirebaseManager.updateTokenCountWhenSubscribing(tokenCountSubscription);
                }
            }

            @Override
            public void onCancelled(DatabaseError dE) {

            }
        });
    }
    //endregion
}
