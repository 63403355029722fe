package com.dortedex.sketchpro;

import android.app.Activity;
import android.app.Application;
import android.os.Environment;
import android.provider.Settings;
import android.util.DisplayMetrics;

import com.dortedex.host.engine.ShadowCCEApp;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.model.CrashedArtwork;

import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs of the files, exports and settings tests: a device past the onboarding with nothing left
 * from earlier runs in the objects the app keeps for the whole process, and the screens a run
 * started, closed at its end.
 */
public final class FilesRun {
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    private FilesRun() {
    }

    public static Application freshDevice() {
        ShadowCCEApp.reset();
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f1d7c2a9b3e4d60");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        SharedPref pref = SharedPref.getInstance(app);
        pref.putFirstLaunch(false);
        pref.setShouldShowNewBrushUpdateWarning(false);
        pref.saveCrashedArtwork(new CrashedArtwork(false));
        storeWindowSize(app);
        return app;
    }

    /** The window's size, which the start screen stores (screens are sized by it). */
    public static void storeWindowSize(Application app) {
        DisplayMetrics screen = app.getResources().getDisplayMetrics();
        SharedPref.getInstance(app).putWidth(screen.widthPixels);
        SharedPref.getInstance(app).putHeight(screen.heightPixels);
    }

    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Screens left open would be recreated in a later run that sets the app's theme mode. */
    public static void closeAll() {
        for (ActivityController<?> controller : opened) {
            if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
        }
        opened.clear();
    }
}
