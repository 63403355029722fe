// Stand-in for the Firebase Auth AdditionalUserInfo: whether a sign-in created the local account.
package com.google.firebase.auth;

public class AdditionalUserInfo {

    private final boolean newUser;

    AdditionalUserInfo(boolean newUser) {
        this.newUser = newUser;
    }

    public boolean isNewUser() {
        return newUser;
    }
}
