// Stand-in event log of Firebase Analytics: every event the app logs (name, parameters, the user id set at
// that time) is recorded here in this process instead of being sent; tests read and clear it.
package com.google.firebase.analytics;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public final class LocalAnalyticsLog {

    private static final List<Event> events = new ArrayList<>();

    private LocalAnalyticsLog() {}

    public static final class Event {
        public final String name;
        public final Bundle params;
        public final String userId;
        public final long timeMillis;

        Event(String name, Bundle params, String userId, long timeMillis) {
            this.name = name;
            this.params = params;
            this.userId = userId;
            this.timeMillis = timeMillis;
        }

        @Override
        public String toString() {
            return name + " " + params + " (user " + userId + ")";
        }
    }

    static synchronized void record(String name, Bundle params, String userId) {
        events.add(new Event(name, params == null ? new Bundle() : new Bundle(params), userId, System.currentTimeMillis()));
    }

    @NonNull
    public static synchronized List<Event> events() {
        return new ArrayList<>(events);
    }

    public static synchronized void clear() {
        events.clear();
    }
}
