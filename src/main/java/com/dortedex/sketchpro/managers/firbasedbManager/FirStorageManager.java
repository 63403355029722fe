/*
 * Uploads a user's profile picture bytes to Firebase Storage as userProfilePictures/<userId>.jpg
 * and returns that file's download URL. The singleton builds its storage folder reference once in
 * its constructor. changeUserProfile chains the upload task to a second getDownloadUrl task that
 * runs only after the upload succeeds. The FirDownloadListener receives at most one outcome: the
 * URL string, or the exception from whichever step failed.
 */
package com.dortedex.sketchpro.managers.firbasedbManager;

import android.net.Uri;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

public class FirStorageManager {

    private static FirStorageManager instance = null;
    StorageReference storageRef;
    FirebaseStorage storage;

    private FirStorageManager() {
        storage = FirebaseStorage.getInstance();
        // Every picture goes into this one folder, and each file is named after its user id.
        storageRef = storage.getReference().child("userProfilePictures");
    }

    public static FirStorageManager getInstance() {
        if (instance != null) {
            return instance;
        }
        instance = new FirStorageManager();
        return instance;
    }


    /**
     * The file name depends only on the user id, so a new upload replaces that user's previous
     * picture.
     */
    public void changeUserProfile(byte[] bytesArray, String loggedUserId, final FirDownloadListener firDownloadListener) {
        try {
            storageRef.child(loggedUserId + ".jpg").putBytes(bytesArray).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception exception) {
                    firDownloadListener.onDownloadFailure(exception);
                }
            }).addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                @Override
                public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                    // The URL is requested from the stored object's own reference only after the
                    // bytes are saved, because a download URL exists only for an object that has
                    // been uploaded.
                    taskSnapshot.getMetadata().getReference().getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
                        @Override
                        public void onSuccess(Uri uri) {
                            firDownloadListener.onDownloadSuccess(uri.toString());

                        }
                    }).addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            firDownloadListener.onDownloadFailure(e);
                        }
                    });
                }
            });
        } catch (Exception e) {
            // Exceptions thrown while the tasks are being set up are only printed here, and no
            // listener method runs in that case.
            e.printStackTrace();
        }
    }

    /**
     * Result of changeUserProfile: the download URL string on success, or the exception from the
     * upload step or the URL step.
     */
    public interface FirDownloadListener {
        void onDownloadSuccess(String downloadUrl);
        void onDownloadFailure(Exception e);
    }


}
