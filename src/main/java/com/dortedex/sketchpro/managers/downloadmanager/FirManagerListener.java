/*
 * Receives the raw snapshot of one FirDBManager read, or the error that cancelled it.
 */
package com.dortedex.sketchpro.managers.downloadmanager;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

public interface FirManagerListener
{
    public void onDataChange(DataSnapshot dataSnapshot);
    public void onCancelled(DatabaseError databaseError);
}
