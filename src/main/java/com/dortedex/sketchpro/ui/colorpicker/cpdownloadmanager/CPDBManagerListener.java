/*
 * Delivers a loaded list of models, or the database error that cancelled the read.
 */
package com.dortedex.sketchpro.ui.colorpicker.cpdownloadmanager;

import com.google.firebase.database.DatabaseError;

import java.util.ArrayList;

public interface CPDBManagerListener<T> {
    void onDataLoaded(ArrayList<T> modelList);

    void onCancelled(DatabaseError databaseError);
}
