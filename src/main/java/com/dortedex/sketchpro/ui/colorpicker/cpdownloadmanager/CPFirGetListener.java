/*
 * Receives one read of a user's palette node: the raw snapshot, or the cancelling database error.
 */
package com.dortedex.sketchpro.ui.colorpicker.cpdownloadmanager;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

public interface CPFirGetListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError databaseError);
}
