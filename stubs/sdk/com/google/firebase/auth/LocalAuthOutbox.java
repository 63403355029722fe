// Stand-in mailbox of the local Firebase Auth stand-in: the verification and password reset mails the app
// asked to send are recorded here (nothing leaves the machine). Tests read them and can follow a mail's
// action code the way a user would follow the link in it (verify the email, set a new password).
package com.google.firebase.auth;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public final class LocalAuthOutbox {

    public static final String VERIFY_EMAIL = "VERIFY_EMAIL";
    public static final String PASSWORD_RESET = "PASSWORD_RESET";

    private static final List<Mail> mails = new ArrayList<>();

    private LocalAuthOutbox() {}

    public static final class Mail {
        public final String kind;
        public final String email;
        public final String actionCode;
        public final long sentAtMillis;

        Mail(String kind, String email, String actionCode, long sentAtMillis) {
            this.kind = kind;
            this.email = email;
            this.actionCode = actionCode;
            this.sentAtMillis = sentAtMillis;
        }

        @Override
        public String toString() {
            return kind + " to " + email + " (code " + actionCode + ")";
        }
    }

    static synchronized void record(String kind, String email, String actionCode) {
        mails.add(new Mail(kind, email, actionCode, System.currentTimeMillis()));
    }

    @NonNull
    public static synchronized List<Mail> sent() {
        return new ArrayList<>(mails);
    }

    public static synchronized void clear() {
        mails.clear();
    }

    /** Follows the link of a verification mail: the account's email counts as verified from now on. */
    public static void applyActionCode(@NonNull String actionCode) throws FirebaseAuthException {
        LocalAccountStore.get().applyActionCode(actionCode, null);
    }

    /** Follows the link of a password reset mail and sets the new password. */
    public static void confirmPasswordReset(@NonNull String actionCode, @NonNull String newPassword) throws FirebaseAuthException {
        LocalAccountStore.get().applyActionCode(actionCode, newPassword);
    }
}
