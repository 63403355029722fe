package com.dortedex.sketchpro.utils;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

/**
 * Gives the current time corrected by the Realtime Database server clock offset, so subscription
 * dates are not compared against a device clock that was set forward or back. Until the offset
 * arrives the device clock is used as is.
 */
public class RealTimeChecker {

    private static RealTimeChecker instance;
    private long serverTimeOffset = 0;

    private RealTimeChecker() {
        FirebaseDatabase.getInstance().getReference().child(".info/serverTimeOffset").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                Long offset = snapshot.getValue(Long.class);
                if (offset != null) {
                    serverTimeOffset = offset;
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
    }

    public static RealTimeChecker getInstance() {
        if (instance == null) {
            instance = new RealTimeChecker();
        }
        return instance;
    }

    /**
     * Milliseconds since the epoch by the server's clock.
     */
    public long getActualTimeStamp() {
        return System.currentTimeMillis() + serverTimeOffset;
    }
}
