// Stand-in for the Firebase Realtime Database ValueEventListener: receives the data at a location from the
// local database stand-in (on the main looper).
package com.google.firebase.database;

import androidx.annotation.NonNull;

public interface ValueEventListener {
    void onDataChange(@NonNull DataSnapshot snapshot);

    void onCancelled(@NonNull DatabaseError error);
}
