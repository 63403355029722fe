// Stand-in for the Firebase Auth FirebaseAuthException: a failed local sign-in or account operation, with
// the real service's error code and message (e.g. ERROR_EMAIL_ALREADY_IN_USE).
package com.google.firebase.auth;

import androidx.annotation.NonNull;

public class FirebaseAuthException extends Exception {

    private final String errorCode;

    public FirebaseAuthException(@NonNull String errorCode, @NonNull String detailMessage) {
        super(detailMessage);
        this.errorCode = errorCode;
    }

    @NonNull
    public String getErrorCode() {
        return errorCode;
    }
}
