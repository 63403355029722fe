/*
 * Reports AI-generated content in two chained asynchronous steps: the bitmap is JPEG-encoded and
 * uploaded to Firebase Storage, and only after that upload succeeds is a Firestore document
 * written that links the image name to the user and prompt. A failure at either step ends in the
 * caller's onFailure, and onReportSuccess fires only after both steps finish. One lazily created
 * instance is shared through getInstance.
 */
package com.dortedex.sketchpro.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

public class AIReportHandler {
    private FirebaseFirestore firebaseFirestore;
    private final SharedPref sharedPref;
    private final StorageReference storageRef;
    private static AIReportHandler instance;
    private Context context;

    private AIReportHandler(Context context) {
        this.firebaseFirestore = FirebaseFirestore.getInstance();
        this.storageRef = FirebaseStorage.getInstance().getReference();
        this.sharedPref = SharedPref.getInstance(context);
        this.context = context;
    }

    /**
     * This is not synchronized, and the context from the first call is the one kept for all later
     * callers.
     */
    public static AIReportHandler getInstance(Context context) {
        if (instance == null) {
            instance = new AIReportHandler(context);
        }

        return instance;
    }


    public void reportAIContent(Bitmap bitmap, String prompt, ReportCallback reportCallback) {

        uploadImageToFirebase(bitmap, new UploadCallback() {
            @Override
            public void onSuccess(String imageName){
                uploadUserReport(prompt, imageName, reportCallback);
            }

            @Override
            public void onFailure(String error) {
                reportCallback.onFailure();
            }
        });


    }


    private void uploadImageToFirebase(Bitmap bitmap, UploadCallback callback) {
        // The millisecond clock value names the file, and this exact name is passed on and stored
        // in the report so the document points at the uploaded object.
        String fileName = "IMG_" + System.currentTimeMillis() + ".jpg";
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Quality 100 keeps full JPEG quality, and the whole encoded image is held in memory
        // before the upload.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        byte[] data = byteArrayOutputStream.toByteArray();
        storageRef.child("userReportedImages/" + fileName).putBytes(data)
                .addOnSuccessListener(taskSnapshot -> {
                    callback.onSuccess(fileName);
                })
                .addOnFailureListener(e -> {
                    callback.onFailure(e.getMessage());
                });
    }

    private void uploadUserReport(String usedPrompt, String imageName, ReportCallback reportCallback){
        String docID = firebaseFirestore.collection("USER_REPORTS").document().getId();
        Map<String, Object> userReported = new HashMap<>();
        // usedPrompt must be non-null; an empty prompt or a null user ID leaves that field out,
        // while IMAGE_NAME is always written.
        if (sharedPref.getFirebaseUserID() != null) {
            userReported.put("USER_ID", sharedPref.getFirebaseUserID());
        }

        if (!usedPrompt.isEmpty()) {
            userReported.put("USER_PROMPT", usedPrompt);
        }

        userReported.put("IMAGE_NAME", imageName);
        firebaseFirestore.collection("USER_REPORTS").document(docID).set(userReported)
                .addOnSuccessListener(unused -> {
                    reportCallback.onReportSuccess();
                })
                .addOnFailureListener(e -> {
                    reportCallback.onFailure();
                });
    }

    /**
     * Internal step result, turned into the public ReportCallback with the error text dropped.
     */
    private interface UploadCallback {
        void onSuccess(String imageName);
        void onFailure(String error);
    }

    public interface ReportCallback{
        void onReportSuccess();
        void onFailure();
    }

}
