// Stand-in for the Cloud Firestore FirebaseFirestoreException: the failure of a local store task (for example
// update() of a document that does not exist), with the real service's wording.
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {
    FirebaseFirestoreException(String message) {
        super(message);
    }
}
