// Stand-in for the Firebase Realtime Database DatabaseException: thrown by the local database stand-in for
// invalid paths and for values that cannot be stored or mapped to a class, as the real client does.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }

    public DatabaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
