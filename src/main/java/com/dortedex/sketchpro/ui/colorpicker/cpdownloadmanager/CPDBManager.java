/*
 * Converts user color palettes between the app's int color lists and the hex-string records kept
 * in Firebase Realtime Database, and sends every read, write and delete through the CPFirDBManager
 * singleton. getCustomCPList reads a user's palettes once and turns each one into a ColorModel.
 * colorSync checks the network, the subscription and a stored user ID, turns the ints into hex
 * strings and calls setUserColorPalettes. That method reads the user's palettes first, then either
 * updates the matching ID or creates a new node, and reports which through the isUpdate flag. All
 * results arrive later, through listener callbacks.
 */
package com.dortedex.sketchpro.ui.colorpicker.cpdownloadmanager;

import android.content.Context;
import android.graphics.Color;

import com.dortedex.colorpickerlibs.models.ColorModelLibs;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.ui.colorpicker.utils.ColorModel;
import com.dortedex.sketchpro.ui.colorpicker.utils.OnColorDeleteListener;
import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.converttolineart.utils.NetworkConnectivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.ArrayList;

public class CPDBManager {


    /**
     * Created on the first getInstance call and reused after that.
     */
    private static CPDBManager instance;
    /**
     * Runs when the singleton is constructed, so this manager shares the single CPFirDBManager
     * instance.
     */
    private CPFirDBManager cpFirDBManager = CPFirDBManager.getInstance();

    /**
     * Points at the list most recently handed out by getCustomCPList, which the read callback
     * fills later.
     */
    ArrayList<ColorModel> customCPList;


    private CPDBManager() {

    }

    public static CPDBManager getInstance() {
        if (instance != null) return instance;
        return instance = new CPDBManager();
    }

    /**
     * Reads the user's palette node once and converts each child into a ColorModel, then hands the
     * whole list to the listener. A read error goes to onCancelled instead.
     */
    public void getCustomCPList(String userID, CPDBManagerListener<ColorModel> listener) {

        ArrayList<ColorModel> list = new ArrayList<>();
        // The field and the callback share one list object, so the field is still empty until the
        // data arrives.
        customCPList = list;

        cpFirDBManager.getCustomCPList(new CPFirGetListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                for (DataSnapshot dataSnapshot : snapshot.getChildren()) {

                    // Firebase fills FirColorModel through its no-arg constructor and setters,
                    // matching the TITLE, CODES and other child names.
                    FirColorModel cpModelModel = dataSnapshot.getValue(FirColorModel.class);
                    ArrayList<Integer> codes = new ArrayList<Integer>();

                    // A bad code stops the loop there, but the codes parsed so far are kept and
                    // the palette is still added. For example, ["#FF0000","bad","#00FF00"] yields
                    // a single code. If CODES is missing, the null iteration throws here as well,
                    // which leaves an empty list.
                    try {
                        for (String name : cpModelModel.getCODES()) {
                            // "0" is the form colorSync writes for an int of 0, so it is read back
                            // as 0. Any other string goes to Color.parseColor, which turns
                            // "#FF0000" into 0xFFFF0000, fully opaque.
                            if (name.equals("0")) {
                                codes.add(0);
                            } else {
                                codes.add(Color.parseColor(name));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    // The node key becomes the palette ID, so later update and delete calls
                    // address this same node.
                    ColorModel model = new ColorModel(cpModelModel.getTITLE(), dataSnapshot.getKey(), 0, false, true, true, codes);
                    model.setPaletteID(dataSnapshot.getKey());
                    list.add(model);
                }
                // Called once, after every child is handled. A user with no palettes gets an empty
                // list.
                listener.onDataLoaded(list);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                listener.onCancelled(databaseError);
            }
        }, userID);
    }

    /**
     * Checks run in a fixed order. With no network, only showNoNetworkWarning is called. A missing
     * subscription or a null stored user ID calls onFailed. Otherwise the palette is written and
     * success reports its key. showVerifyDialog is never called here.
     */
    public void colorSync(ColorModelLibs selectedColorModel, Context context, CPSyncListener cpSyncTriggerListener) {

        if(NetworkConnectivity.isNetworkAvailable(context)){
            if (SharedPref.getInstance(context).getSubscriptionStatus()) {
                // The stored ID is only tested for null. The write itself uses FirebaseAuth's
                // current UID.
                if(SharedPref.getInstance(context).getFirebaseUserID()!=null){



                    ArrayList<String> codes = new ArrayList<String>();

                    for (int name : selectedColorModel.getColorCodes()) {
                        // An int of 0 becomes "0". Any other value keeps only its RGB bits as six
                        // uppercase hex digits, so 0x801E90FF becomes "#1E90FF", and
                        // getCustomCPList parses it back as 0xFF1E90FF with its alpha at full.
                        if (name == 0) codes.add("0");
                        else codes.add(String.format("#%06X", (0xFFFFFF & name)));
                    }


                    setUserColorPalettes(new CPDBSetListener() {
                        @Override
                        public void onSetValueSuccess(String colorPaletteID, boolean isUpdate) {
                            // Gets either the existing ID or a newly pushed key. The isUpdate flag
                            // is not passed on.
                            cpSyncTriggerListener.onSuccess(colorPaletteID);
                        }

                        @Override
                        public void onSetValueFailure(Exception e) {
                            cpSyncTriggerListener.onFailed();
                        }
                    }, FirebaseAuth.getInstance().getUid(), selectedColorModel.getPaletteID(),
                            new FirColorModel(selectedColorModel.getTitle(), selectedColorModel.getOrderIndex(), codes));

                }else{
                    cpSyncTriggerListener.onFailed();
                }
            }else{
                cpSyncTriggerListener.onFailed();
            }
        }else{
            cpSyncTriggerListener.showNoNetworkWarning();
        }
    }


    /**
     * Fetches the user's whole palette node just to see whether palletteID is already a child. If
     * it is, the palette is updated in place; if not, it is created under a new key.
     */
    public void setUserColorPalettes(CPDBSetListener listener, String userID, String palletteID, FirColorModel firColorModel) {


        cpFirDBManager.getCustomCPList(new CPFirGetListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {

                // A user with no palettes at all goes straight to create.
                if (snapshot.getValue() == null) {
                    createColorPalette(listener, userID, firColorModel);
                } else {
                    // Update when a palette with this ID already exists, otherwise create a new one
                    for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                        // A null palletteID matches no key, so it falls through to create.
                        if (dataSnapshot.getKey().equals(palletteID)) {
                            updateColorPalette(listener, userID, palletteID, firColorModel);
                            // Returning here stops the create call below from also running for an
                            // ID that exists.
                            return;
                        }
                    }
                    createColorPalette(listener, userID, firColorModel);
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // The read error is turned into an Exception to fit the set-listener signature.
                listener.onSetValueFailure(databaseError.toException());
            }
        }, userID);
    }

    /**
     * Overwrites the four fields of an existing palette and reports isUpdate as true.
     */
    public void updateColorPalette(CPDBSetListener listener, String userID, String palletteID, FirColorModel firColorModel) {

        cpFirDBManager.updateUserColorPalettes(new CPFirSetListener() {
            @Override
            public void onSetValueSuccess(String colorPaletteID) {
                listener.onSetValueSuccess(colorPaletteID, true);
            }

            @Override
            public void onSetValueFailure(Exception e) {
                listener.onSetValueFailure(e);
            }
        }, userID, palletteID, firColorModel);

    }

    /**
     * Writes the palette under a fresh push key and reports isUpdate as false.
     */
    public void createColorPalette(CPDBSetListener listener, String userID, FirColorModel firColorModel) {

        cpFirDBManager.setUserColorPalettes(new CPFirSetListener() {
            @Override
            public void onSetValueSuccess(String colorPaletteID) {
                listener.onSetValueSuccess(colorPaletteID, false);
            }

            @Override
            public void onSetValueFailure(Exception e) {
                listener.onSetValueFailure(e);
            }
        }, userID, firColorModel);
    }

    /**
     * Removes the palette node. The listener gets success or deleteFailure.
     */
    public void deleteColorPalette(String userID, String palletteID, OnColorDeleteListener onColorDeleteListener) {
        cpFirDBManager.deleteUserColorPalettes(userID, palletteID, onColorDeleteListener);
    }

}
