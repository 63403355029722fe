/*
 * Mirrors the Firebase Realtime Database value listener, receiving a DataSnapshot of the data or a
 * DatabaseError when the read is cancelled.
 */
package com.dortedex.sketchpro.ui.dialogs.colorpalettedialog.cpdownloadmanager;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

public interface CPFirGetListener {
    public void onDataChange(DataSnapshot snapshot);
    public void onCancelled(DatabaseError error);
}
