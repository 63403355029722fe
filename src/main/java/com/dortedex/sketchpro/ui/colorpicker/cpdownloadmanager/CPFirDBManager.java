/*
 * Reads and writes palettes in Firebase Realtime Database at
 * USER_MANAGEMENT/USER_COLOR_PALETTES/userID/paletteID, where each palette node holds TITLE,
 * ORDER_INDEX, CODES and DEFAULT. It creates palettes under fresh push keys, updates or removes
 * them by ID, and reads all of a user's palettes once. Each result is passed to a listener from
 * Task or ValueEventListener callbacks. The database references are built once, with the
 * singleton, and every call shares them.
 */
package com.dortedex.sketchpro.ui.colorpicker.cpdownloadmanager;

import com.dortedex.sketchpro.ui.colorpicker.utils.OnColorDeleteListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class CPFirDBManager {

    /**
     * Created on the first getInstance call and reused after that.
     */
    private static CPFirDBManager instance;
    /**
     * FirebaseDatabase.getInstance() runs here when the singleton is built, so Firebase must be
     * initialized before the first getInstance call.
     */
    private DatabaseReference DBReference = FirebaseDatabase.getInstance().getReference();
    private DatabaseReference userManagementRef = DBReference.child("USER_MANAGEMENT");
    /**
     * Root under which each user's palettes are keyed by user ID.
     */
    private DatabaseReference userCPRef = userManagementRef.child("USER_COLOR_PALETTES");

    private CPFirDBManager() {
    }

    public static CPFirDBManager getInstance() {
        if (instance != null) return instance;
        return instance = new CPFirDBManager();
    }

    /**
     * Creates a palette node under a new key and reports that key on success.
     */
    public void setUserColorPalettes(final CPFirSetListener cpFirSetListener,
                                     String userID, FirColorModel firColorModel) {


        // push().getKey() makes a unique, time-ordered key on the client without writing anything.
        // requireNonNull guards its nullable return type.
        String cpID = Objects.requireNonNull(userCPRef.push().getKey());
        Map<String, Object> updated_data = new HashMap<>();

        updated_data.put("TITLE", firColorModel.getTITLE());
        updated_data.put("ORDER_INDEX", firColorModel.getORDER_INDEX());
        updated_data.put("CODES", firColorModel.getCODES());
        // DEFAULT is "" unless a caller has set it.
        updated_data.put("DEFAULT", firColorModel.getDEFAULT());


        // updateChildren writes just these four keys. On a new key this creates the node.
        userCPRef.child(userID).child(cpID).updateChildren(updated_data)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        cpFirSetListener.onSetValueSuccess(cpID);
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        cpFirSetListener.onSetValueFailure(e);
                    }
                });
    }

    /**
     * Deletes one palette node. On success the listener's success runs; on failure the listener's
     * deleteFailure runs.
     */
    public void deleteUserColorPalettes(String userID, String palletteID, OnColorDeleteListener onColorDeleteListener) {


        // The complete listener acts only on success and the failure listener only on failure, so
        // each call reaches exactly one of success or deleteFailure.
        userCPRef.child(userID).child(palletteID).removeValue().addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                // Failures are reported by the failure listener below
                if (task.isSuccessful()) {
                    System.out.println("success");
                    onColorDeleteListener.success();
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                onColorDeleteListener.deleteFailure();
            }
        });
    }

    /**
     * Writes the four fields into the node at the given palette ID. Children not in the map are
     * left unchanged, and the node is created if it does not yet exist.
     */
    public void updateUserColorPalettes(final CPFirSetListener firSetListener,
                                        String userID, String palletteID, FirColorModel firColorModel) {


        Map<String, Object> updated_data = new HashMap<>();

        updated_data.put("TITLE", firColorModel.getTITLE());
        updated_data.put("ORDER_INDEX", firColorModel.getORDER_INDEX());
        updated_data.put("CODES", firColorModel.getCODES());
        updated_data.put("DEFAULT", firColorModel.getDEFAULT());


        userCPRef.child(userID).child(palletteID).updateChildren(updated_data)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        // Reports the same ID it was given, since no new key is made.
                        firSetListener.onSetValueSuccess(palletteID);
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        firSetListener.onSetValueFailure(e);
                    }
                });
    }


    /**
     * Reads the whole palette subtree of one user once and passes the raw snapshot on, leaving
     * parsing to the caller.
     */
    public void getCustomCPList(final CPFirGetListener firManagerListener, String userID) {

        // A single-value listener fires once and then detaches, so later database changes do not
        // call back again.
        userCPRef.child(userID).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                firManagerListener.onDataChange(snapshot);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                firManagerListener.onCancelled(error);

            }
        });
    }

}
