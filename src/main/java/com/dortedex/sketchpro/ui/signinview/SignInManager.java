package com.dortedex.sketchpro.ui.signinview;

import android.content.Context;
import android.os.CancellationSignal;

import androidx.credentials.ClearCredentialStateRequest;
import androidx.credentials.CredentialManager;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.GetCredentialRequest;

import com.dortedex.sketchpro.R;
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Singleton around the Credential Manager sign-in and sign-out calls. The Google sign-in request
 * is first built in the constructor and rebuilt with a fresh nonce for each sign-in.
 */
public class SignInManager {

    private static SignInManager instance;
    private Context context;
    private CredentialManager credentialManager;
    private GetCredentialRequest getCredentialRequest;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private SignInManager(Context context) {

        this.context = context;
        credentialManager = CredentialManager.create(context);

        // The nonce computed here is used by the first request; each sign-in rebuilds the request
        // with a new one.
        GetSignInWithGoogleOption signInWithGoogleOption =
                new GetSignInWithGoogleOption.Builder(context.getString(R.string.default_web_client_id))
                        .setNonce(getNonce())
                        .build();
        getCredentialRequest = new GetCredentialRequest.Builder()
                .addCredentialOption(signInWithGoogleOption)
                .build();
    }

    /**
     * Only the first caller's context is kept. Contexts passed on later calls are ignored.
     */
    public static SignInManager getInstance(Context context) {

        if (instance != null) {
            return instance;
        } else {
            instance = new SignInManager(context);
            return instance;
        }
    }


    /**
     * Calls share one single-thread executor, so the callback runs on a background thread,
     * not the main thread. The cancellation signal is not kept, so the request cannot be cancelled
     * from here.
     */
    public void launchGoogleSignIn(CredentialManagerCallback credentialManagerCallback) {
        getCredentialRequest = new GetCredentialRequest.Builder()
                .addCredentialOption(new GetSignInWithGoogleOption.Builder(
                        context.getString(R.string.default_web_client_id))
                        .setNonce(getNonce())
                        .build())
                .build();
        credentialManager.getCredentialAsync(
                context,
                getCredentialRequest,
                new CancellationSignal(), executor,
                credentialManagerCallback
        );
    }

    /**
     * Like sign-in, the callback runs on the shared background executor.
     */
    public void signOutFromCredentialManger(CredentialManagerCallback credentialManagerCallback) {
        credentialManager.clearCredentialStateAsync(new ClearCredentialStateRequest(),
                new CancellationSignal(),
                executor,
                credentialManagerCallback);
    }

    /**
     * Hashes a random UUID string with SHA-256 and hex-encodes the result. The 32 digest bytes
     * give 64 lowercase hex characters.
     */
    private String getNonce() {
        MessageDigest digest;
        String nonce = "";

        try {
            byte[] bytes = UUID.randomUUID().toString().getBytes();
            digest = MessageDigest.getInstance("SHA-256");
            byte[] hashedBytes = digest.digest(bytes);

            StringBuilder stringBuilder = new StringBuilder();
            for (byte hashedByte : hashedBytes) {
                // "%02x" prints a byte's unsigned value in two digits, so -1 becomes "ff" and 10
                // becomes "0a".
                stringBuilder.append(String.format("%02x", hashedByte));
            }

            return stringBuilder.toString();
        } catch (NoSuchAlgorithmException exception) {
            exception.toString();
        }

        // This line is reached only when SHA-256 is unavailable, and the nonce is then empty.
        return nonce;
    }
}
