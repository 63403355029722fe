/*
 * Replaces the system Credential Manager so a test can set which Google account the user picks.
 * getCredential answers through the given executor: with a TYPE_NO_CREDENTIAL error when no e-mail
 * is set, or with a Google ID token credential built for that e-mail. clearCredentialState always
 * reports success.
 */
package com.dortedex.sketchpro.ui.signinview;

import android.content.Context;
import android.credentials.ClearCredentialStateException;
import android.credentials.ClearCredentialStateRequest;
import android.credentials.Credential;
import android.credentials.CredentialManager;
import android.credentials.GetCredentialException;
import android.credentials.GetCredentialRequest;
import android.credentials.GetCredentialResponse;
import android.os.CancellationSignal;
import android.os.OutcomeReceiver;
import android.util.Base64;

import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;

/**
 * The test's answer as the device's Google account picker would give it through the system
 * Credential Manager: the account the user picks (a Google ID token for it), or none.
 */
@Implements(CredentialManager.class)
public class ShadowGoogleAccountPicker {
    /**
     * Tests set this before sign-in; null means the user picks no account.
     */
    static String pickedEmail;

    @Implementation
    protected void getCredential(Context context, GetCredentialRequest request, CancellationSignal cancel,
                                 Executor executor, OutcomeReceiver<GetCredentialResponse, GetCredentialException> callback) {
        // A null pick is answered as a no-credential error, the same path a device without a
        // chosen account would take.
        if (pickedEmail == null) {
            executor.execute(() -> callback.onError(new GetCredentialException(GetCredentialException.TYPE_NO_CREDENTIAL, "no account")));
            return;
        }
        // The subject id is derived from the e-mail's hashCode, so the same address always yields
        // the same subject and a different address a different one.
        String claims = "{\"sub\":\"g-" + pickedEmail.hashCode() + "\",\"email\":\"" + pickedEmail + "\"}";
        // The token takes the three dot-separated parts of a JWT: fixed first and last segments
        // around the claims JSON, encoded URL-safe with no padding and no line breaks.
        String token = "e30." + Base64.encodeToString(claims.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP) + ".sig";
        GoogleIdTokenCredential google = new GoogleIdTokenCredential.Builder().setId(pickedEmail).setIdToken(token).build();
        // The credential is typed as a Google ID token and carries the data bundle of the built
        // GoogleIdTokenCredential, which the caller can turn back into that object.
        Credential credential = new Credential(GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL, google.getData());
        executor.execute(() -> callback.onResult(new GetCredentialResponse(credential)));
    }

    @Implementation
    protected void clearCredentialState(ClearCredentialStateRequest request, CancellationSignal cancel, Executor executor,
                                        OutcomeReceiver<Void, ClearCredentialStateException> callback) {
        // Clearing credential state always succeeds, with a null result.
        executor.execute(() -> callback.onResult(null));
    }
}
