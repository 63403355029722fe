/*
 * Keeps the user's token balance in step between a local SharedPref counter and a per-user
 * database node. Purchases and subscriptions compute a token amount, then either add it locally
 * when no user is signed in or write it remotely. After a successful remote write, the local
 * counter is reset to 0 and a token-count registration reports the new balance through
 * TokenFirebaseListener. setTokenFirebaseListener must be called before any path that reports a
 * count, because the listener is used without a null check. Token cost data is read from a
 * separate manager and relayed unchanged.
 */
package com.dortedex.sketchpro.managers.tokenManager;

import android.app.Activity;

import com.dortedex.sketchpro.cleanarchitecture.core.utils.KotlinToJavaManager;
import com.dortedex.sketchpro.managers.downloadmanager.FirManagerListener;
import com.dortedex.sketchpro.managers.firbasedbManager.DBManagerResponseListener;
import com.dortedex.sketchpro.managers.firbasedbManager.FirDBManager;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.managers.tokenManager.tokenPurchase.TokenDetailsLibrary;
import com.dortedex.sketchpro.managers.tokenManager.tokenPurchase.TokenDetailsModel;
import com.dortedex.sketchpro.model.Users;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

/**
 * Class to handle all tasks related to firebase functionality in token management.
 */
public class TokenFirebaseManager {

    /**
     * Manager for user data: purchase records, user details and balance writes.
     */
    private FirDBManager userNodeFirDBManager;
    /**
     * A manager with the same simple name from another package, used here only to read token cost
     * data.
     */
    private com.dortedex.sketchpro.managers.downloadmanager.FirDBManager configNodeFirDBManager;
    private ValueEventListener userTokenCountValueEventListener;
    private TokenFirebaseListener tokenFirebaseListener;

    private SharedPref sharedPref;
    private TokenDetailsLibrary tokenDetailsLibrary;
    private Activity activity;

    /**
     * Resolves the singletons this class depends on, using the given Activity.
     */
    public TokenFirebaseManager(Activity activity) {
        this.activity = activity;
        sharedPref = SharedPref.getInstance(activity);
        tokenDetailsLibrary  = TokenDetailsLibrary.getInstance(activity);
        userNodeFirDBManager = FirDBManager.getInstance();
        configNodeFirDBManager = com.dortedex.sketchpro.managers.downloadmanager.FirDBManager.getInstance();
    }

    public void setTokenFirebaseListener(TokenFirebaseListener tokenFirebaseListener) {
        this.tokenFirebaseListener = tokenFirebaseListener;
    }

    /**
     * Looks up the SKU in the token catalogue and multiplies its AMOUNT by the quantity. If
     * several entries share the SKU, the last one wins, and an unknown SKU leaves 0. Example:
     * AMOUNT 50 bought with quantity 2 gives 100 tokens.
     */
    public void updateTokenPurchase(String purchaseID, int purchaseQuantity){
        int tokenCount = 0;

        for (TokenDetailsModel tokenDetailsModel : tokenDetailsLibrary.getTokenDetailsModels()) {
            if (tokenDetailsModel.getSKU().equals(purchaseID)) {
                tokenCount = tokenDetailsModel.getAMOUNT() * purchaseQuantity;
            }
        }

        // When no one is signed in, the amount is added to the local count and reported at once.
        // Example: 30 stored plus 100 gives 130.
        if (FirebaseAuth.getInstance().getUid() == null) {
            // User not signed in, just save data locally.
            tokenCount = sharedPref.getUserTokenCount() + tokenCount;
            sharedPref.setUserTokenCount(tokenCount);

            tokenFirebaseListener.onTokenCountChanged(tokenCount);
        } else {
            // User signed in, save data to firebase.
            sendPurchaseDataToFirebase(purchaseID, tokenCount);
        }
    }

    /**
     * Only records the purchase and its token count under the stored user ID. Nothing in this
     * method notifies tokenFirebaseListener.
     */
    public void sendPurchaseDataToFirebase(String purchaseID, int tokenCount) {
        // Send the purchased data to the firebase with token count.
        userNodeFirDBManager.saveTokenPurchaseData(sharedPref.getFirebaseUserID(), tokenCount, purchaseID);
    }

    /**
     * Wraps the caller's listener so that both the data callback and the cancellation callback are
     * forwarded unchanged.
     */
    public void getTokenCostsFromFirebase(FirManagerListener firManagerListener) {
        configNodeFirDBManager.getSPTokenCostData(new FirManagerListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Pass callback to caller class.
                firManagerListener.onDataChange(dataSnapshot);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // Pass callback to caller class.
                firManagerListener.onCancelled(databaseError);
            }
        });
    }

    /**
     * Moves locally held tokens into the remote balance. It reads the user record, adds the local
     * count to AVAILABLE_TOKENS and writes the sum. Example: 20 local plus 80 remote writes 100,
     * and on success the local count is cleared so those tokens are not added twice. Cancellation
     * is ignored.
     */
    public void updateTokenCountFromSharedPref() {
        userNodeFirDBManager.getUserDetails(new DBManagerResponseListener<Users>() {
            @Override
            public void onDataLoaded(Users model) {
                int tokenCount = sharedPref.getUserTokenCount() + model.getAVAILABLE_TOKENS();
                updateTokenCountInFirebase(tokenCount);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        }, sharedPref.getFirebaseUserID());

    }

    /**
     * Same read-add-write flow, but adds the given subscription amount instead. Example: 500 plus
     * 80 remote writes 580. On success the local count is still reset to 0.
     */
    public void updateTokenCountWhenSubscribing(int subscriptionTokenCount) {
        userNodeFirDBManager.getUserDetails(new DBManagerResponseListener<Users>() {
            @Override
            public void onDataLoaded(Users model) {
                int tokenCount = subscriptionTokenCount + model.getAVAILABLE_TOKENS();
                updateTokenCountInFirebase(tokenCount);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        }, sharedPref.getFirebaseUserID());

    }


    /**
     * Writes an absolute balance. On success it zeroes the local counter and registers for remote
     * count updates. Failure and cancellation do nothing, so the local counter keeps its value.
     */
    private void updateTokenCountInFirebase(int tokenCount) {
        FirDBManager.getInstance().changeUserTokenCount(sharedPref.getFirebaseUserID(), tokenCount,
                new com.dortedex.sketchpro.managers.firbasedbManager.FirManagerListener() {
                    @Override
                    public void onSuccess() {
                        // The zeroing happens only after the write is confirmed, so local tokens
                        // are not lost if the write fails.
                        sharedPref.setUserTokenCount(0);
                        updateTokenCountFromFirebase();
                    }

                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {

                    }

                    @Override
                    public void onFailed() {

                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {

                    }
                });
    }

    /**
     * Registers with the remote user-details datastore. The AVAILABLE_TOKENS of each delivered
     * record is passed to tokenFirebaseListener.
     */
    public void updateTokenCountFromFirebase() {
        KotlinToJavaManager.getInstance().getRemoteUserDetailsDatastore().registerForTokenCountData(new DBManagerResponseListener<Users>() {
            @Override
            public void onDataLoaded(Users model) {
                tokenFirebaseListener.onTokenCountChanged(model.getAVAILABLE_TOKENS());
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
    }

    /**
     * Function will update the shared preference based token management and firebase.
     */
    public void decreaseTokenCount(int tokenCost) {
        // Sign-in is judged from the stored user ID. Both branches write tokenCost itself as the
        // new count; no subtraction happens here.
        if (sharedPref.getFirebaseUserID() == null) {
            // User is not signed in, just update the shared preference value
            sharedPref.setUserTokenCount(tokenCost);
        } else {
            // User is signed in, update value in the firebase.
            FirDBManager.getInstance().changeUserTokenCount(sharedPref.getFirebaseUserID(), tokenCost,
                    new com.dortedex.sketchpro.managers.firbasedbManager.FirManagerListener() {
                        // The result of the remote write is not observed: success, failure and
                        // cancellation are all ignored, and no listener is notified.
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onDataChange(DataSnapshot dataSnapshot) {

                        }

                        @Override
                        public void onFailed() {

                        }

                        @Override
                        public void onCancelled(DatabaseError databaseError) {

                        }
                    });
        }
    }

    /**
     * onTokenCountChanged receives the full balance, not a change in it.
     */
    public interface TokenFirebaseListener {
        void onTokenCountChanged(int tokenCount);

        void onDataSaveFailed();
    }


}
