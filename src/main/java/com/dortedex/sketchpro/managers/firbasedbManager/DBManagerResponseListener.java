/*
 * Callback for one loaded model of type T, or the Firebase DatabaseError that ended the read.
 */
package com.dortedex.sketchpro.managers.firbasedbManager;

import com.google.firebase.database.DatabaseError;

public interface DBManagerResponseListener<T> {
    void onDataLoaded(T model);
    void onCancelled(DatabaseError error);
}
