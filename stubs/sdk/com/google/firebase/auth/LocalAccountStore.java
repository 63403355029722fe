// Stand-in account store of Firebase Auth: the accounts of this machine (uid, email, salted password hash,
// verified flag, linked Google subject, pending mail action codes) and the signed-in uid, kept in
// files/firebase-local/auth/accounts.json of the running app. Checks and error messages follow the real
// service (badly formatted email, weak password, email in use, unknown user, wrong password).
package com.google.firebase.auth;

import android.util.Base64;
import android.util.Log;

import com.google.firebase.LocalFirebaseHost;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

final class LocalAccountStore {

    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final String ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom random = new SecureRandom();

    private final File file;
    private final Map<String, Map<String, Object>> accounts = new LinkedHashMap<>();
    private String currentUid;

    @SuppressWarnings("unchecked")
    private LocalAccountStore() {
        file = new File(LocalFirebaseHost.dataDir("auth"), "accounts.json");
        Object stored = LocalFirebaseHost.readJson(file);
        if (stored instanceof Map) {
            Map<String, Object> data = (Map<String, Object>) stored;
            currentUid = (String) data.get("currentUid");
            Object saved = data.get("accounts");
            if (saved instanceof Map) {
                for (Map.Entry<String, Object> entry : ((Map<String, Object>) saved).entrySet()) {
                    accounts.put(entry.getKey(), (Map<String, Object>) entry.getValue());
                }
            }
        }
    }

    static LocalAccountStore get() {
        return LocalFirebaseHost.state("auth", LocalAccountStore::new);
    }

    synchronized String currentUid() {
        return currentUid != null && accounts.containsKey(currentUid) ? currentUid : null;
    }

    synchronized void setCurrentUid(String uid) {
        currentUid = uid;
        save();
    }

    synchronized String email(String uid) {
        Map<String, Object> account = accounts.get(uid);
        return account == null ? null : (String) account.get("email");
    }

    synchronized boolean isEmailVerified(String uid) {
        Map<String, Object> account = accounts.get(uid);
        return account != null && Boolean.TRUE.equals(account.get("emailVerified"));
    }

    synchronized String createAccount(String email, String password) throws FirebaseAuthException {
        checkEmailFormat(email);
        if (password.length() < 6) {
            throw new FirebaseAuthException("ERROR_WEAK_PASSWORD", "The given password is invalid. [ Password should be at least 6 characters ]");
        }
        if (findByEmail(email) != null) {
            throw new FirebaseAuthException("ERROR_EMAIL_ALREADY_IN_USE", "The email address is already in use by another account.");
        }
        String uid = newUid();
        Map<String, Object> account = new LinkedHashMap<>();
        account.put("email", email);
        account.put("emailVerified", false);
        account.put("createdAt", System.currentTimeMillis());
        setPassword(account, password);
        accounts.put(uid, account);
        save();
        return uid;
    }

    synchronized String checkPassword(String email, String password) throws FirebaseAuthException {
        checkEmailFormat(email);
        String uid = findByEmail(email);
        if (uid == null) {
            throw new FirebaseAuthException("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier. The user may have been deleted.");
        }
        Map<String, Object> account = accounts.get(uid);
        String salt = (String) account.get("salt");
        if (salt == null || !hash(salt, password).equals(account.get("passwordHash"))) {
            throw new FirebaseAuthException("ERROR_WRONG_PASSWORD", "The password is invalid or the user does not have a password.");
        }
        return uid;
    }

    /** Signs in with a Google ID token: returns {uid, "true" when the account was created now}. */
    synchronized String[] googleAccount(AuthCredential credential) throws FirebaseAuthException {
        JSONObject claims = null;
        try {
            String[] parts = credential.idToken.split("\\.");
            byte[] payload = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            claims = new JSONObject(new String(payload, StandardCharsets.UTF_8));
        } catch (Exception ignored) {
            // a token that is not a JWT is refused below
        }
        if (claims == null || claims.optString("sub").isEmpty()) {
            throw new FirebaseAuthException("ERROR_INVALID_CREDENTIAL", "The supplied auth credential is incorrect, malformed or has expired.");
        }
        String subject = claims.optString("sub");
        String email = claims.optString("email", null);
        for (Map.Entry<String, Map<String, Object>> entry : accounts.entrySet()) {
            if (subject.equals(entry.getValue().get("googleSub"))) return new String[]{entry.getKey(), "false"};
        }
        String uid = email != null ? findByEmail(email) : null;
        boolean created = uid == null;
        if (created) {
            uid = newUid();
            Map<String, Object> account = new LinkedHashMap<>();
            account.put("email", email);
            account.put("createdAt", System.currentTimeMillis());
            accounts.put(uid, account);
        }
        Map<String, Object> account = accounts.get(uid);
        account.put("googleSub", subject);
        account.put("emailVerified", true);
        save();
        return new String[]{uid, String.valueOf(created)};
    }

    synchronized void sendEmailVerification(String uid) throws FirebaseAuthException {
        Map<String, Object> account = accounts.get(uid);
        if (account == null || account.get("email") == null) {
            throw new FirebaseAuthException("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier. The user may have been deleted.");
        }
        String code = addActionCode(account, LocalAuthOutbox.VERIFY_EMAIL);
        LocalAuthOutbox.record(LocalAuthOutbox.VERIFY_EMAIL, (String) account.get("email"), code);
        Log.i("FirebaseAuth", "Verification mail recorded for " + account.get("email"));
    }

    synchronized void sendPasswordReset(String email) throws FirebaseAuthException {
        checkEmailFormat(email);
        String uid = findByEmail(email);
        if (uid == null) {
            throw new FirebaseAuthException("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier. The user may have been deleted.");
        }
        String code = addActionCode(accounts.get(uid), LocalAuthOutbox.PASSWORD_RESET);
        LocalAuthOutbox.record(LocalAuthOutbox.PASSWORD_RESET, email, code);
        Log.i("FirebaseAuth", "Password reset mail recorded for " + email);
    }

    @SuppressWarnings("unchecked")
    synchronized void applyActionCode(String code, String newPassword) throws FirebaseAuthException {
        for (Map<String, Object> account : accounts.values()) {
            Object codes = account.get("actionCodes");
            if (!(codes instanceof Map) || !((Map<String, Object>) codes).containsKey(code)) continue;
            String kind = (String) ((Map<String, Object>) codes).remove(code);
            if (LocalAuthOutbox.VERIFY_EMAIL.equals(kind)) {
                account.put("emailVerified", true);
            } else {
                if (newPassword == null || newPassword.length() < 6) {
                    throw new FirebaseAuthException("ERROR_WEAK_PASSWORD", "The given password is invalid. [ Password should be at least 6 characters ]");
                }
                setPassword(account, newPassword);
            }
            save();
            return;
        }
        throw new FirebaseAuthException("ERROR_INVALID_ACTION_CODE", "The out of band code is invalid. This can happen if the code is malformed, expired, or has already been used.");
    }

    private static void checkEmailFormat(String email) throws FirebaseAuthException {
        if (!EMAIL.matcher(email).matches()) {
            throw new FirebaseAuthException("ERROR_INVALID_EMAIL", "The email address is badly formatted.");
        }
    }

    private String findByEmail(String email) {
        for (Map.Entry<String, Map<String, Object>> entry : accounts.entrySet()) {
            Object stored = entry.getValue().get("email");
            if (stored != null && ((String) stored).toLowerCase(Locale.US).equals(email.toLowerCase(Locale.US))) {
                return entry.getKey();
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static String addActionCode(Map<String, Object> account, String kind) {
        Object codes = account.get("actionCodes");
        if (!(codes instanceof Map)) {
            codes = new LinkedHashMap<String, Object>();
            account.put("actionCodes", codes);
        }
        String code = randomId(32);
        ((Map<String, Object>) codes).put(code, kind);
        return code;
    }

    private static void setPassword(Map<String, Object> account, String password) {
        String salt = randomId(16);
        account.put("salt", salt);
        account.put("passwordHash", hash(salt, password));
    }

    private static String hash(String salt, String password) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = digest.digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : bytes) hex.append(String.format(Locale.US, "%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private String newUid() {
        String uid;
        do {
            uid = randomId(28);
        } while (accounts.containsKey(uid));
        return uid;
    }

    private static String randomId(int length) {
        StringBuilder id = new StringBuilder(length);
        for (int i = 0; i < length; i++) id.append(ID_CHARS.charAt(random.nextInt(ID_CHARS.length())));
        return id.toString();
    }

    private void save() {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("currentUid", currentUid);
        data.put("accounts", accounts);
        LocalFirebaseHost.writeJson(file, data);
    }
}
