/*
 * Callback set for Firebase operations: plain success or failure for writes, plus snapshot and
 * error hooks for reads.
 */
package com.dortedex.sketchpro.managers.firbasedbManager;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

public interface FirManagerListener {
  void onSuccess();
  void onFailed();
  void onDataChange(DataSnapshot snapshot);
  void onCancelled(DatabaseError error);
}
