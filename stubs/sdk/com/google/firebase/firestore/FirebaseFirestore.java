// Stand-in for the Cloud Firestore client entry point: collections of documents kept on this machine
// (files/firebase-local/firestore/documents.json of the running app, see LocalFirestoreStore).
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

public class FirebaseFirestore {

    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    private FirebaseFirestore() {}

    @NonNull
    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    @NonNull
    public CollectionReference collection(@NonNull String collectionPath) {
        return new CollectionReference(LocalFirestoreStore.checkPath(collectionPath, true));
    }
}
