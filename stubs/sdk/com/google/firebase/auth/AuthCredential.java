// Stand-in for the Firebase Auth AuthCredential: a sign-in credential of a provider (here only Google's
// ID token) checked by the local account store.
package com.google.firebase.auth;

public class AuthCredential {

    final String provider;
    final String idToken;
    final String accessToken;

    AuthCredential(String provider, String idToken, String accessToken) {
        this.provider = provider;
        this.idToken = idToken;
        this.accessToken = accessToken;
    }
}
