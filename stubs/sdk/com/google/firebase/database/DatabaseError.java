// Stand-in for the Firebase Realtime Database DatabaseError: the error handed to ValueEventListener.onCancelled
// (code and message, as in the real client).
package com.google.firebase.database;

public class DatabaseError {
    private final int code;
    private final String message;

    DatabaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public static DatabaseError fromException(Throwable e) {
        return new DatabaseError(-11, e.getMessage());
    }

    public DatabaseException toException() {
        return new DatabaseException("Firebase Database error: " + message);
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
