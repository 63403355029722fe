/*
 * Callback pair for DBManager results: either a loaded list of T, or the database error that
 * stopped the read.
 */
package com.dortedex.sketchpro.managers.downloadmanager;

import com.dortedex.sketchpro.model.Packs;
import com.google.firebase.database.DatabaseError;

import java.util.ArrayList;
import java.util.List;

public interface DBManagerListener<T>
{
    public List<Packs> onDataLoaded(ArrayList<T> anyArray);
    public void onCancelled(DatabaseError databaseError);
}
