/*
 * Reads and writes published artwork records in Firebase Realtime Database under the
 * USER_MANAGEMENT node, through one lazily created shared instance. Backups live at
 * PUBLISHED_CONTENTS/<id>. createArtworkBackup generates the id with push() and stores it on the
 * model, and updateArtworkBackup, updateArtworkName and deleteBackupArtwork then address that node
 * by the id. Write results reach the caller's listener asynchronously, except for the title
 * update, whose outcome is ignored. Reads fetch a node once and hand the raw DataSnapshot to a
 * CPFirGetListener.
 */
package com.dortedex.sketchpro.managers.cloudartworkmanager;

import com.dortedex.sketchpro.ui.dialogs.colorpalettedialog.cpdownloadmanager.CPFirGetListener;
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
import java.util.Objects;

public class ArtFirDBManager {

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static ArtFirDBManager instance;

    /**
     * Root reference, used here only to derive userManagementRef.
     */
    private DatabaseReference DBReference;
    private DatabaseReference userManagementRef;

    private ArtFirDBManager() {
        DBReference = FirebaseDatabase.getInstance().getReference();
        userManagementRef = DBReference.child("USER_MANAGEMENT");
    }

    /**
     * Returns the same instance on every call after the first.
     */
    public static ArtFirDBManager getInstance() {
        if (instance != null) {
            return instance;
        }
        instance = new ArtFirDBManager();
        return instance;
    }

    /**
     * push().getKey() makes a new unique key on the client without writing anything. It is stored
     * on the model first, so the success callback returns a model that already carries the
     * published ID that later updates and deletes need.
     */
    public void createArtworkBackup(ArtworkBackupModel artworkBackupModel, CloudArtworkManager.FirUploadSuccessListener uploadSuccessListener) {

        String id = Objects.requireNonNull(userManagementRef.push().getKey());
        artworkBackupModel.setPublishedID(id);

        // updateChildren writes only these keys and leaves any other children of the node as they
        // are.
        Map<String, Object> childUpdates = new HashMap<>();
        childUpdates.put("CANVAS_SIZE", artworkBackupModel.getCANVAS_SIZE());
        childUpdates.put("CONTENT_ID", artworkBackupModel.getCONTENT_ID());
        childUpdates.put("MODE", artworkBackupModel.getMODE());
        childUpdates.put("PLATFORM", artworkBackupModel.getPLATFORM());
        // ServerValue.TIMESTAMP is a placeholder the database replaces with its own clock time at
        // write, so the date does not depend on the device clock.
        childUpdates.put("PUBLISHED_DATE", ServerValue.TIMESTAMP);
        childUpdates.put("PUBLISHED_TYPE", artworkBackupModel.getPUBLISHED_TYPE());
        childUpdates.put("PUBLISHED_USER_ID", artworkBackupModel.getPUBLISHED_USER_ID());
        childUpdates.put("PUBLISHED_USER_NAME", artworkBackupModel.getPUBLISHED_USER_NAME());
        childUpdates.put("PUBLISHED_USER_PHOTO_URL", artworkBackupModel.getPUBLISHED_USER_PHOTO_URL());
        childUpdates.put("TITLE", artworkBackupModel.getTITLE());

        // The listeners run when the server confirms or rejects the write, after this method has
        // returned.
        userManagementRef.child("PUBLISHED_CONTENTS")
                .child(id)
                .updateChildren(childUpdates)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        uploadSuccessListener.onUploadSuccess(artworkBackupModel);
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        uploadSuccessListener.onUploadFailure(e);
                    }
                });
    }

    /**
     * Rewrites the same ten fields at the node named by the model's published ID, so the model
     * must already hold the ID set by createArtworkBackup. PUBLISHED_DATE is set to the new server
     * time on each update.
     */
    public void updateArtworkBackup(ArtworkBackupModel artworkBackupModel, CloudArtworkManager.FirUploadSuccessListener uploadSuccessListener) {

        Map<String, Object> childUpdates = new HashMap<>();
        childUpdates.put("CANVAS_SIZE", artworkBackupModel.getCANVAS_SIZE());
        childUpdates.put("CONTENT_ID", artworkBackupModel.getCONTENT_ID());
        childUpdates.put("MODE", artworkBackupModel.getMODE());
        childUpdates.put("PLATFORM", artworkBackupModel.getPLATFORM());
        childUpdates.put("PUBLISHED_DATE", ServerValue.TIMESTAMP);
        childUpdates.put("PUBLISHED_TYPE", artworkBackupModel.getPUBLISHED_TYPE());
        childUpdates.put("PUBLISHED_USER_ID", artworkBackupModel.getPUBLISHED_USER_ID());
        childUpdates.put("PUBLISHED_USER_NAME", artworkBackupModel.getPUBLISHED_USER_NAME());
        childUpdates.put("PUBLISHED_USER_PHOTO_URL", artworkBackupModel.getPUBLISHED_USER_PHOTO_URL());
        childUpdates.put("TITLE", artworkBackupModel.getTITLE());

        userManagementRef.child("PUBLISHED_CONTENTS")
                .child(artworkBackupModel.getPublishedID())
                .updateChildren(childUpdates)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        uploadSuccessListener.onUploadSuccess(artworkBackupModel);
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        uploadSuccessListener.onUploadFailure(e);
                    }
                });
    }

    /**
     * Changes only the TITLE child of one published entry; callers get no signal of success or
     * failure because both listeners are empty.
     */
    public void updateArtworkName(String artworkID, String artworkTitle) {

        Map<String, Object> childUpdates = new HashMap<>();
        childUpdates.put("TITLE", artworkTitle);

        userManagementRef.child("PUBLISHED_CONTENTS")
                .child(artworkID)
                .updateChildren(childUpdates)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        // Nothing is required to do here
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        // No need to handle exception here
                    }
                });

    }


    /**
     * removeValue deletes the whole entry under PUBLISHED_CONTENTS, all its fields at once, then
     * reports the outcome to the listener.
     */
    public void deleteBackupArtwork(String UserId, String artworkID, CloudArtworkManager.DeleteSuccessListener deleteSuccessListener) {
        userManagementRef.child("PUBLISHED_CONTENTS")
                .child(artworkID)
                .removeValue()
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        deleteSuccessListener.onDeleteSuccess();
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        deleteSuccessListener.onDeleteFailure(e);
                    }
                });
    }

    /**
     * Reads the entry with a single-value listener, which fires one time and then detaches, and
     * passes the snapshot or error straight to the caller. The snapshot does not exist when the ID
     * has no entry.
     */
    public void getPublishedContents(final CPFirGetListener firManagerListener, String contentID, String userID) {
        userManagementRef.child("PUBLISHED_CONTENTS")
                .child(contentID)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        firManagerListener.onDataChange(dataSnapshot);
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        firManagerListener.onCancelled(databaseError);
                    }
                });
    }

    /**
     * Reads once from a different branch, PUBLISHED_CONTENT_BY_USERS/<userID>, which none of this
     * class's writes touch, and forwards the result as getPublishedContents does.
     */
    public void getAllPublishedContentsByUser(final CPFirGetListener firManagerListener, String userID) {
        userManagementRef.child("PUBLISHED_CONTENT_BY_USERS")
                .child(userID)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        firManagerListener.onDataChange(dataSnapshot);
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        firManagerListener.onCancelled(databaseError);
                    }
                });
    }

}
