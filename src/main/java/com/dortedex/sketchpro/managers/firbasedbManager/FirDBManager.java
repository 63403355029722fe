/*
 * Reads and writes user records under USER_MANAGEMENT/USERS in the Firebase Realtime Database, and
 * appends token purchase records under USER_MANAGEMENT/TOKEN_BUYERS/PURCHASE. Callers reach the
 * one shared instance through getInstance, and its database references are built once as field
 * initializers when that instance is created. Every call is asynchronous. The writes use
 * updateChildren, so only the named keys of a user node change and that user's other keys stay as
 * they are. Depending on the method, results come back through a FirManagerListener, through a
 * DBManagerResponseListener, or only as a console line.
 */
package com.dortedex.sketchpro.managers.firbasedbManager;

import android.content.Context;

import com.dortedex.sketchpro.managers.tokenManager.tokenPurchase.TokenPurchaseDetailsModel;
import com.dortedex.sketchpro.model.Users;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;

import java.util.HashMap;
import java.util.Map;

public class FirDBManager {

    private static FirDBManager instance = null;
    /**
     * Root of the database; the three references below are fixed paths derived from it when the
     * singleton is first constructed.
     */
    private DatabaseReference DBReference = FirebaseDatabase.getInstance().getReference();
    private DatabaseReference userManagementRef = DBReference.child("USER_MANAGEMENT");
    private DatabaseReference userDetailsRef = userManagementRef.child("USERS");
    /**
     * Parent node under which each purchase is stored under its own push-generated key.
     */
    private DatabaseReference tokenPurchasesRef = userManagementRef.child("TOKEN_BUYERS").child("PURCHASE");



    private FirDBManager() {

    }

    /**
     * Builds the instance on the first call and returns that same object on every later call.
     */
    public static FirDBManager getInstance() {
        if (instance != null) {
            return instance;
        }
        instance = new FirDBManager();
        return instance;
    }



    /**
     * Reads the user node once without leaving a listener attached, and then fires exactly one
     * callback: onDataLoaded with the mapped Users object, or onCancelled.
     */
    public void getUserDetails(final DBManagerResponseListener<Users> dbManagerResponseListener, final String userID) {

        userDetailsRef.child(userID).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // getValue yields null when nothing is stored at that node, for example for an
                // unknown id, and that case falls through to the else branch.
                Users userDetails = dataSnapshot.getValue(Users.class);
                if (userDetails != null && userID != null) {
                    // The id is the node key, so it is set on the model here, which lets callers
                    // read it from the returned object.
                    userDetails.setUserId(userID);
                    dbManagerResponseListener.onDataLoaded(userDetails);
                } else {
                    // A missing record is reported as a cancellation wrapped around a plain
                    // exception, so callers handle absent data and read failures on the same path.
                    dbManagerResponseListener.onCancelled(DatabaseError.fromException(new Exception("User details not found")));
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
                dbManagerResponseListener.onCancelled(error);
            }
        });
    }


    /**
     * Writes NAME and OCCUPATION in a single updateChildren call. The outcome is only printed to
     * the console and is never passed back to the caller.
     */
    public void updateUserNameAndOccupation(String loggedUserId, String name, String occupation){
        Map<String, Object> userDetails = new HashMap<>();
        userDetails.put("NAME",name);
        userDetails.put("OCCUPATION",occupation);
        userDetailsRef.child(loggedUserId).updateChildren(userDetails)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        System.out.println("USER_NAME_UPDATE_SUCCESS");

                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        System.out.println("USER_NAME_UPDATE_FAILED");


                    }
                });
    }
    /**
     * Same as the name-and-occupation update, but it also writes COUNTRY in the same atomic call;
     * success and failure print the same messages as a name update.
     */
    public void updateUserNameOccupationAndCountry(String loggedUserId, String name, String occupation,String country){
        Map<String, Object> userDetails = new HashMap<>();
        userDetails.put("NAME",name);
        userDetails.put("OCCUPATION",occupation);
        userDetails.put("COUNTRY",country);
        userDetailsRef.child(loggedUserId).updateChildren(userDetails)
                .addOnSuccessListener(aVoid -> {
                    System.out.println("USER_NAME_UPDATE_SUCCESS");
                })
                .addOnFailureListener(e -> {
                    System.out.println("USER_NAME_UPDATE_FAILED");
                });
    }

    /**
     * Copies the string map into an Object map because updateChildren takes Map<String, Object>.
     * Each key is a child name under the user node, and the listener reports the result through
     * onSuccess or onFailed.
     */
    public void updateUserProfileDetails(Context context, Map<String, String> childUpdates, final FirManagerListener firManagerListener, String loggedUserId) {
        userDetailsRef.child(loggedUserId)
                .updateChildren(new HashMap<String, Object>(childUpdates))
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        //user details updated in database
                        firManagerListener.onSuccess();
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        firManagerListener.onFailed();
                    }
                });

    }

    /**
     * Changes only the NAME key; DBManager.updateUserName calls this method.
     */
    public void updateUserName(String loggedUserId, String newName){
        Map<String, Object> childUpdates = new HashMap<>();
        childUpdates.put("NAME", newName);
        userDetailsRef.child(loggedUserId)
                .updateChildren(childUpdates)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        System.out.println("USER_NAME_UPDATE_SUCCESS");
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        System.out.println("USER_NAME_UPDATE_FAILED");
                    }
                });
    }

    /**
     * Stores the given URL under PHOTO_URL and reports the write result to the listener.
     */
    public void updateUserProfileUrl(Context context, String url, final FirManagerListener firManagerListener, String loggedUserId) {
        Map<String, Object> childUpdates = new HashMap<>();
        childUpdates.put("PHOTO_URL", url);
        userDetailsRef.child(loggedUserId)
                .updateChildren(childUpdates)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        //user details updated in database
                        firManagerListener.onSuccess();
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        firManagerListener.onFailed();
                    }
                });

    }

    /**
     * Appends a new record under a push() key, so repeated purchases never overwrite each other.
     * The platform is fixed to ANDROID, and ServerValue.TIMESTAMP is replaced by the server's own
     * time when the record is written.
     */
    public void saveTokenPurchaseData(String loggedUserId, int countNumOfTokens,  String itemId) {
        TokenPurchaseDetailsModel tokenPurchaseDetailsModel = new TokenPurchaseDetailsModel(loggedUserId,countNumOfTokens,itemId,"ANDROID",ServerValue.TIMESTAMP);
        tokenPurchasesRef.push().setValue(tokenPurchaseDetailsModel).addOnSuccessListener(aVoid -> {
         });
    }

    /**
     * Overwrites AVAILABLE_TOKENS with a value the caller has already computed; nothing is
     * decremented on the server. For example, 10 tokens available minus 3 spent means the caller
     * passes 7.
     */
    public void changeUserTokenCount(String loggedUserId, int availableTokensAfterDeduction, FirManagerListener firManagerListener) {
        Map<String, Object> childUpdates = new HashMap<>();
        childUpdates.put("AVAILABLE_TOKENS", availableTokensAfterDeduction);
        userDetailsRef.child(loggedUserId)
                .updateChildren(childUpdates)
                .addOnSuccessListener(
                        aVoid -> {
                            firManagerListener.onSuccess();
                        })
                .addOnFailureListener(e -> {
                    firManagerListener.onFailed();
                });
    }

 }
