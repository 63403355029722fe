// Stand-in for the Cloud Firestore FieldValue sentinels: delete() removes a field on update/merge,
// serverTimestamp() is replaced by this machine's clock (a java.util.Date) when the local store writes it.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

public abstract class FieldValue {

    static final FieldValue DELETE = new FieldValue() {
        @Override
        public String toString() {
            return "FieldValue.delete()";
        }
    };
    static final FieldValue SERVER_TIMESTAMP = new FieldValue() {
        @Override
        public String toString() {
            return "FieldValue.serverTimestamp()";
        }
    };

    FieldValue() {}

    @NonNull
    public static FieldValue delete() {
        return DELETE;
    }

    @NonNull
    public static FieldValue serverTimestamp() {
        return SERVER_TIMESTAMP;
    }
}
