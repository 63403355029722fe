// Stand-in for Firebase Analytics: events and the user id are recorded on this machine (LocalAnalyticsLog)
// and written to the log, nothing is sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FirebaseAnalytics {

    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    private String userId;

    private FirebaseAnalytics() {}

    @NonNull
    public static FirebaseAnalytics getInstance(@NonNull Context context) {
        return INSTANCE;
    }

    static FirebaseAnalytics instance() {
        return INSTANCE;
    }

    public void logEvent(@NonNull String name, @Nullable Bundle params) {
        LocalAnalyticsLog.record(name, params, userId);
        Log.i("FA", "Logging event: " + name + ", params=" + params);
    }

    public void setUserId(@Nullable String id) {
        this.userId = id;
        Log.i("FA", "Setting user id: " + id);
    }
}
