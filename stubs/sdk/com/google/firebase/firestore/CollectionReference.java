// Stand-in for the Cloud Firestore CollectionReference: a collection of the local document store; document()
// without a path names a new document with a locally made id.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

import java.security.SecureRandom;
import java.util.Collections;

public class CollectionReference extends Query {

    CollectionReference(String collectionPath) {
        super(collectionPath, Collections.emptyList());
    }

    private static final String ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom random = new SecureRandom();

    /** A new document with an id made here (20 characters, as the real client makes them). */
    @NonNull
    public DocumentReference document() {
        StringBuilder id = new StringBuilder(20);
        for (int i = 0; i < 20; i++) id.append(ID_CHARS.charAt(random.nextInt(ID_CHARS.length())));
        return document(id.toString());
    }

    @NonNull
    public DocumentReference document(@NonNull String documentPath) {
        return new DocumentReference(collectionPath + "/" + LocalFirestoreStore.checkPath(documentPath, false));
    }
}
