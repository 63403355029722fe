/*
 * Saves the user's onboarding survey answer to the Firestore USERS document keyed by the stored
 * Firebase user id. getInstance keeps one shared handler. checkAndSaveUserSurveyDetails reads the
 * document first and calls sendSurveyResultsToFireStore only when no category, or an empty one, is
 * recorded, so it skips the write when a category already exists.
 */
package com.dortedex.sketchpro.ui.onboardview.utils;

import android.content.Context;
import android.icu.util.TimeZone;
import android.util.Log;

import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.utils.SurveyOptionUtil;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class SurveyResultHandler {

    private SharedPref sharedPref;
    private FirebaseFirestore firebaseFirestore;

    private static SurveyResultHandler instance;

    private SurveyResultHandler(Context context){
        this.firebaseFirestore = FirebaseFirestore.getInstance();
        this.sharedPref = SharedPref.getInstance(context);
    }

    /**
     * The first call's context is the one used to obtain SharedPref; contexts passed on later
     * calls are ignored.
     */
    public static SurveyResultHandler getInstance(Context context){
        if (instance == null){
            instance = new SurveyResultHandler(context);
        }
        return instance;
    }

    public void checkAndSaveUserSurveyDetails(int selectedOption) {
        String firebaseUserID = sharedPref.getFirebaseUserID();

        // -1 is the no-selection marker, and without a stored user id there is no document to
        // address.
        if (selectedOption == -1 || firebaseUserID == null)
            return;

        firebaseFirestore
                .collection("USERS")
                .document(firebaseUserID)
                .get()
                .addOnCompleteListener((task) -> {
                    // A failed read changes nothing. After a successful read, the stored option is
                    // reset to -1 whether or not a write was started.
                    if (task.isSuccessful()) {
                        DocumentSnapshot document = task.getResult();
                        if (document.exists()) {
                            if (!document.contains("USER_CATEGORY") || Objects.equals(document.get("USER_CATEGORY"), "")) {
                                sendSurveyResultsToFireStore(firebaseUserID, selectedOption);
                            }
                        } else sendSurveyResultsToFireStore(firebaseUserID, selectedOption);

                        sharedPref.setUserSelectedSurveyOption(-1);
                    }
                });
    }

    private void sendSurveyResultsToFireStore(String userID, int surveyOption) {
        Map<String, Object> values = new HashMap<>();
        // Merge mode adds or replaces only these three fields and keeps the rest of the user's
        // document. The country comes from the region of the device's default time zone id.
        values.put("COUNTRY_CODE", TimeZone.getRegion(TimeZone.getDefault().getID()));
        values.put("TIME_STAMP", System.currentTimeMillis());
        values.put("USER_CATEGORY", SurveyOptionUtil.INSTANCE.getEnglishTextForProfileOption(surveyOption));

        firebaseFirestore
                .collection("USERS")
                .document(userID)
                .set(values, SetOptions.merge())
                .addOnSuccessListener((unused) -> {
                    Log.d("surveryChecker" , "onSuccess: " );
                })
                .addOnFailureListener((e) -> {
                    Log.d("surveryChecker" , "onFailure: " );
                });
    }
}
