// Stand-in for Firebase Remote Config: values come from a template kept on this machine
// (files/firebase-local/remoteconfig/template.json of the running app, a JSON object of key -> value; absent
// means no values). fetchAndActivate() reads it and completes successfully on the main looper, answering
// whether the active values changed; getString() answers the active value or "" like the real client.
package com.google.firebase.remoteconfig;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.firebase.LocalFirebaseHost;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {

    public static final String DEFAULT_VALUE_FOR_STRING = "";

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private FirebaseRemoteConfig() {}

    @NonNull
    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    private static Map<String, String> activeValues() {
        return LocalFirebaseHost.state("remoteconfig", HashMap::new);
    }

    @NonNull
    public Task<Boolean> fetchAndActivate() {
        return LocalFirebaseHost.callOnMain(() -> {
            Map<String, String> fetched = new HashMap<>();
            Object template = LocalFirebaseHost.readJson(new File(LocalFirebaseHost.dataDir("remoteconfig"), "template.json"));
            if (template instanceof Map) {
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) template).entrySet()) {
                    fetched.put((String) entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
            Map<String, String> active = activeValues();
            synchronized (active) {
                boolean changed = !active.equals(fetched);
                active.clear();
                active.putAll(fetched);
                return changed;
            }
        });
    }

    @NonNull
    public String getString(@NonNull String key) {
        Map<String, String> active = activeValues();
        synchronized (active) {
            String value = active.get(key);
            return value != null ? value : DEFAULT_VALUE_FOR_STRING;
        }
    }
}
