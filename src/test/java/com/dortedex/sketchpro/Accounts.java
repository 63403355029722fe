package com.dortedex.sketchpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;

import com.dortedex.sketchpro.cleanarchitecture.core.utils.KotlinToJavaManager;
import com.dortedex.sketchpro.managers.configmanager.ConfigManager;
import com.dortedex.sketchpro.managers.localizationmanager.LocalizationManager;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.model.CrashedArtwork;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.LocalAuthOutbox;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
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
        SharedPref.getInstance(app).saveCrashedArtwork(new CrashedArtwork(false));
        FilesRun.storeWindowSize(app); // the sign-in screens are sized by it
        ReflectionHelpers.setStaticField(KotlinToJavaManager.class, "appContext", app);
        // The application already holds the config and localization managers: their loads start over.
        ConfigManager config = ReflectionHelpers.getStaticField(ConfigManager.class, "manager");
        if (config != null) ReflectionHelpers.setField(config, "isConfigurationsLoaded", false);
        LocalizationManager strings = ReflectionHelpers.getStaticField(LocalizationManager.class, "manager");
        if (strings != null) ReflectionHelpers.setField(strings, "isSetLocaleToHashmapCalled", false);
        return app;
    }

    /** Signs up and in (e-mail verified), with the rest of the account's record in the database; the uid. */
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
        record.put("OCCUPATION", "Painter");
        record.put("COUNTRY", "PT");
        FirebaseDatabase.getInstance().getReference().child("USER_MANAGEMENT/USERS/" + uid).updateChildren(record);
        SharedPref.getInstance(RuntimeEnvironment.getApplication()).setFirebaseUserID(uid);
        settle();
        return uid;
    }

    /**
     * What the server holds for a user who subscribed on iOS: the subscription packages config
     * (one package unlocking Android and iOS, on up to [devices] devices) and the account's
     * PAID_USERS_V3 record, where the iPhone holds one of the package's device slots.
     */
    public static void subscribedElsewhere(String uid, int devices) {
        Map<String, Object> pack = new HashMap<>();
        pack.put("UNLOCK_PLATFORMS", "ANDROID,IOS");
        pack.put("PRODUCT_IDS", "com.dortedex.sketchpro.yearly");
        pack.put("DEVICE_COUNT", devices);
        pack.put("TITLE", "All access");
        FirebaseDatabase.getInstance().getReference().child("CONFIG/SUBSCRIPTION_PACKAGES/ALL_ACCESS").setValue(pack);
        Map<String, Object> info = new HashMap<>();
        info.put("IS_PREMIUM_USER", "YES");
        info.put("SUBSCRIBED_PLATFORM", "IOS");
        info.put("AUTO_RENEW", "TRUE");
        info.put("PRODUCT_ID", "com.dortedex.sketchpro.yearly.ios");
        info.put("PACKAGE_ID", "ALL_ACCESS");
        Map<String, Object> ios = new HashMap<>();
        ios.put("SUBSCRIPTION_INFO", info);
        Map<String, Object> record = new HashMap<>();
        record.put("IOS", ios);
        Map<String, Object> slots = new HashMap<>();
        slots.put("iphone-token", "iPhone");
        record.put("PACKAGE_DEVICE_TOKENS", Collections.singletonMap("ALL_ACCESS", slots));
        FirebaseFirestore.getInstance().collection("PAID_USERS_V3").document(uid).set(record);
        settle();
    }

    /** A 40 x 30 magenta picture that the gallery app hands back to the screen that asked for one. */
    public static void pickPicture(Activity screen) throws IOException {
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(screen).getNextStartedActivityForResult();
        File photo = new File(screen.getCacheDir(), "me.png");
        Bitmap picked = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picked.eraseColor(Color.MAGENTA);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            picked.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Shadows.shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    /** The user's stored profile picture (the Storage file its PHOTO_URL names) is the picked one, 880 wide. */
    public static void assertStoredPictureIsThePicked(String uid) {
        File stored = new File(Uri.parse((String) read("USER_MANAGEMENT/USERS/" + uid + "/PHOTO_URL")).getPath());
        assertTrue(stored.getPath().endsWith("userProfilePictures/" + uid + ".jpg"));
        Bitmap picture = BitmapFactory.decodeFile(stored.getPath());
        assertEquals(880, picture.getWidth());
        assertEquals(660, picture.getHeight());
        int centre = picture.getPixel(440, 330);
        assertTrue(Color.red(centre) > 240 && Color.green(centre) < 16 && Color.blue(centre) > 240);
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

    /** Lets background answers and the main looper's work run (three seconds of looper time). */
    public static void settle() {
        for (int i = 0; i < 30; i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }
}
