// Stand-in for the Firebase Auth FirebaseUser: an account of the local account store (uid, email, whether
// the email is verified); sendEmailVerification records a verification mail in LocalAuthOutbox.
package com.google.firebase.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.firebase.LocalFirebaseHost;

public class FirebaseUser {

    private final String uid;

    FirebaseUser(String uid) {
        this.uid = uid;
    }

    @NonNull
    public String getUid() {
        return uid;
    }

    @Nullable
    public String getEmail() {
        return LocalAccountStore.get().email(uid);
    }

    public boolean isEmailVerified() {
        return LocalAccountStore.get().isEmailVerified(uid);
    }

    @NonNull
    public Task<Void> sendEmailVerification() {
        return LocalFirebaseHost.callOnMain(() -> {
            LocalAccountStore.get().sendEmailVerification(uid);
            return null;
        });
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FirebaseUser && ((FirebaseUser) other).uid.equals(uid);
    }

    @Override
    public int hashCode() {
        return uid.hashCode();
    }
}
