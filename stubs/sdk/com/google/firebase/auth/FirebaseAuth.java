// Stand-in for the Firebase Auth client: email/password and Google sign-in against local accounts kept on
// this machine (LocalAccountStore), the signed-in user survives restarts, auth state listeners are told on
// registration and on every sign-in or sign-out; results arrive on the main looper like the real client's.
// A new account's e-mail goes into its user record (USER_MANAGEMENT/USERS/<uid>/EMAIL of the Realtime
// Database stand-in), which the app only reads: the server writes it there.
package com.google.firebase.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.firebase.LocalFirebaseHost;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.List;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseAuth() {}

    /** The listeners of the running application (a new application starts without the old ones). */
    private static List<AuthStateListener> listeners() {
        return LocalFirebaseHost.state("auth-listeners", ArrayList::new);
    }

    @NonNull
    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    @Nullable
    public FirebaseUser getCurrentUser() {
        String uid = LocalAccountStore.get().currentUid();
        return uid == null ? null : new FirebaseUser(uid);
    }

    @Nullable
    public String getUid() {
        return LocalAccountStore.get().currentUid();
    }

    @NonNull
    public Task<AuthResult> createUserWithEmailAndPassword(@NonNull String email, @NonNull String password) {
        checkNotEmpty(email);
        checkNotEmpty(password);
        return LocalFirebaseHost.callOnMain(() -> signedIn(LocalAccountStore.get().createAccount(email, password), true));
    }

    @NonNull
    public Task<AuthResult> signInWithEmailAndPassword(@NonNull String email, @NonNull String password) {
        checkNotEmpty(email);
        checkNotEmpty(password);
        return LocalFirebaseHost.callOnMain(() -> signedIn(LocalAccountStore.get().checkPassword(email, password), false));
    }

    @NonNull
    public Task<AuthResult> signInWithCredential(@NonNull AuthCredential credential) {
        return LocalFirebaseHost.callOnMain(() -> {
            String[] account = LocalAccountStore.get().googleAccount(credential);
            return signedIn(account[0], Boolean.parseBoolean(account[1]));
        });
    }

    @NonNull
    public Task<Void> sendPasswordResetEmail(@NonNull String email) {
        checkNotEmpty(email);
        return LocalFirebaseHost.callOnMain(() -> {
            LocalAccountStore.get().sendPasswordReset(email);
            return null;
        });
    }

    public void signOut() {
        if (LocalAccountStore.get().currentUid() == null) return;
        LocalAccountStore.get().setCurrentUid(null);
        notifyListeners();
    }

    public void addAuthStateListener(@NonNull AuthStateListener listener) {
        List<AuthStateListener> listeners = listeners();
        synchronized (listeners) {
            listeners.add(listener);
        }
        LocalFirebaseHost.runOnMain(() -> listener.onAuthStateChanged(this));
    }

    public void removeAuthStateListener(@NonNull AuthStateListener listener) {
        List<AuthStateListener> listeners = listeners();
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    private AuthResult signedIn(String uid, boolean newUser) {
        String previous = LocalAccountStore.get().currentUid();
        LocalAccountStore.get().setCurrentUid(uid);
        if (!uid.equals(previous)) notifyListeners();
        String email = LocalAccountStore.get().email(uid);
        if (newUser && email != null) {
            FirebaseDatabase.getInstance().getReference().child("USER_MANAGEMENT/USERS").child(uid).child("EMAIL").setValue(email);
        }
        return new AuthResult(new FirebaseUser(uid), newUser);
    }

    private void notifyListeners() {
        List<AuthStateListener> current;
        List<AuthStateListener> listeners = listeners();
        synchronized (listeners) {
            current = new ArrayList<>(listeners);
        }
        for (AuthStateListener listener : current) {
            LocalFirebaseHost.runOnMain(() -> listener.onAuthStateChanged(this));
        }
    }

    private static void checkNotEmpty(String value) {
        if (value == null || value.isEmpty()) throw new IllegalArgumentException("Given String is empty or null");
    }

    public interface AuthStateListener {
        void onAuthStateChanged(@NonNull FirebaseAuth auth);
    }
}
