/*
 * Shared store of token package details loaded once from Firebase when the singleton is first
 * created. Each child of the returned snapshot is deserialized into a TokenDetailsModel and
 * appended to a list that callers read directly.
 */
package com.dortedex.sketchpro.managers.tokenManager.tokenPurchase;

import android.content.Context;

import com.dortedex.sketchpro.managers.downloadmanager.FirDBManager;
import com.dortedex.sketchpro.managers.downloadmanager.FirManagerListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.ArrayList;

public class TokenDetailsLibrary {
    private static TokenDetailsLibrary instance;
    private Context context;
    private ArrayList<TokenDetailsModel> tokenDetailsModels = new ArrayList<>();

    private TokenDetailsLibrary(Context context) {
        this.context = context;
        getDataFromFirebase();
    }

    public static TokenDetailsLibrary getInstance(Context context) {
        if (instance == null) {
            instance = new TokenDetailsLibrary(context);
        }
        return instance;
    }

    /**
     * Returns the live list, which stays empty until the Firebase callback fills it.
     */
    public ArrayList<TokenDetailsModel> getTokenDetailsModels() {
        return tokenDetailsModels;
    }

    public void getDataFromFirebase() {
        FirDBManager.getInstance().getTokenDetails(new FirManagerListener() {
            @Override
            public void onDataChange(DataSnapshot dS) {
                // Items are appended without clearing, so calling getDataFromFirebase again adds
                // duplicates.
                dS.getChildren().forEach(dataSnapshot -> {
                            TokenDetailsModel tokenDetailsModel = dataSnapshot.getValue(TokenDetailsModel.class);
                            tokenDetailsModels.add(tokenDetailsModel);
                        }
                );
            }

            @Override
            public void onCancelled(DatabaseError dE) {

            }
        });
    }
}
