package com.dortedex.sketchpro;

import android.app.Application;
import android.provider.Settings;

import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.LocalAuthOutbox;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * What the account tests share: a returning user's app, accounts made through the Auth stand-in
 * with the record the server keeps for them, and reads of what the stand-ins hold.
 */
public final class Accounts {
    private Accounts() {
    }

    public static Application returningUser() {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f1d7c2a9b3e4d60");
        SharedPref.getInstance(app).putFirstLaunch(false);
        SharedPref.getInstance(app).setShouldShowNewBrushUpdateWarning(false);
        return app;
    }

    /** Signs up and in (e-mail verified), with the account's record in the database; the uid. */
    public static String signedIn(String email, String name) {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret12");
        settle();
        String uid = FirebaseAuth.getInstance().getUid();
        FirebaseAuth.getInstance().getCurrentUser().sendEmailVerification();
        settle();
        for (LocalAuthOutbox.Mail mail : LocalAuthOutbox.sent()) {
            try {
                LocalAuthOutbox.applyActionCode(mail.actionCode);
            } catch (Exception used) {
                // a mail of an earlier test
            }
        }
        Map<String, Object> record = new HashMap<>();
        record.put("NAME", name);
        record.put("EMAIL", email);
        record.put("OCCUPATION", "Painter");
        record.put("COUNTRY", "PT");
        FirebaseDatabase.getInstance().getReference().child("USER_MANAGEMENT/USERS/" + uid).setValue(record);
        SharedPref.getInstance(RuntimeEnvironment.getApplication()).setFirebaseUserID(uid);
        settle();
        return uid;
    }

    public static Object read(String path) {
        Task<DataSnapshot> task = FirebaseDatabase.getInstance().getReference().child(path).get();
        settle();
        return task.getResult().getValue();
    }

    public static Map<String, Object> document(String collection, String id) {
        Task<DocumentSnapshot> task = FirebaseFirestore.getInstance().collection(collection).document(id).get();
        settle();
        return task.getResult().getData();
    }

    /** Lets background answers and the main looper's work run (one second of looper time). */
    public static void settle() {
        for (int i = 0; i < 10; i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }
}
