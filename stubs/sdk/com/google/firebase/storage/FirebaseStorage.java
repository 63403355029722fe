// Stand-in for the Firebase Storage client entry point: a bucket that is a folder on this machine
// (files/firebase-local/storage/ of the running app); the retry limits are kept but nothing is retried,
// as no network is involved.
package com.google.firebase.storage;

import androidx.annotation.NonNull;

import com.google.firebase.LocalFirebaseHost;

import java.io.File;

public class FirebaseStorage {

    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    private long maxUploadRetryTimeMillis = 600000L;
    private long maxOperationRetryTimeMillis = 120000L;
    private long maxDownloadRetryTimeMillis = 600000L;

    private FirebaseStorage() {}

    @NonNull
    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    @NonNull
    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    @NonNull
    public StorageReference getReference(@NonNull String location) {
        return getReference().child(location);
    }

    public void setMaxUploadRetryTimeMillis(long maxTransferRetryMillis) {
        this.maxUploadRetryTimeMillis = maxTransferRetryMillis;
    }

    public void setMaxOperationRetryTimeMillis(long maxTransferRetryMillis) {
        this.maxOperationRetryTimeMillis = maxTransferRetryMillis;
    }

    public void setMaxDownloadRetryTimeMillis(long maxTransferRetryMillis) {
        this.maxDownloadRetryTimeMillis = maxTransferRetryMillis;
    }

    File bucketDir() {
        return LocalFirebaseHost.dataDir("storage");
    }
}
