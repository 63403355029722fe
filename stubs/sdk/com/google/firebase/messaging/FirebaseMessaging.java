// Stand-in for Firebase Cloud Messaging: getToken() answers this installation's registration token, made
// locally once and kept in files/firebase-local/messaging/token.json of the running app (no push service).
package com.google.firebase.messaging;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.firebase.LocalFirebaseHost;

import java.io.File;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.Map;

public class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private static final String TOKEN_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_";

    private FirebaseMessaging() {}

    @NonNull
    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    @NonNull
    public Task<String> getToken() {
        return LocalFirebaseHost.callOnMain(FirebaseMessaging::token);
    }

    private static synchronized String token() {
        File file = new File(LocalFirebaseHost.dataDir("messaging"), "token.json");
        Object stored = LocalFirebaseHost.readJson(file);
        // Once stored, this token is answered on every call until the file is removed, whereas the
        // real client's token can be rotated.
        if (stored instanceof Map && ((Map<?, ?>) stored).get("token") instanceof String) {
            return (String) ((Map<?, ?>) stored).get("token");
        }
        SecureRandom random = new SecureRandom();
        StringBuilder token = new StringBuilder();
        for (int i = 0; i < 22; i++) token.append(TOKEN_CHARS.charAt(random.nextInt(TOKEN_CHARS.length())));
        token.append(":APA91b");
        for (int i = 0; i < 134; i++) token.append(TOKEN_CHARS.charAt(random.nextInt(TOKEN_CHARS.length())));
        LocalFirebaseHost.writeJson(file, Collections.singletonMap("token", token.toString()));
        return token.toString();
    }
}
