package com.dortedex.sketchpro.ui.sketchdesk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.FileProvider;

import com.dortedex.host.engine.ShadowCCEApp;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.constants.DeskID;
import com.dortedex.sketchpro.database.CustomBrushDB;
import com.dortedex.sketchpro.managers.artworksmanager.SaveArt;
import com.dortedex.sketchpro.managers.artworksmanager.SavedArtworksManager;
import com.dortedex.sketchpro.managers.cbImportExportManager.CBFileImportManager;
import com.dortedex.sketchpro.managers.customBrushManager.CustomBrushLibrary;
import com.dortedex.sketchpro.managers.downloadmanager.DBManager;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.resourcemanager.ResManager;
import com.dortedex.sketchpro.ui.onboardview.utils.ZipFileHandler;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Map;

/**
 * Set-up the brush tests share: the app's brush singletons and FileProvider's folders started
 * afresh on this run's files (Robolectric keeps the app's static state from test to test), the bundled brushes put into the
 * brush database as onboarding does it, a desk on a new 300x400 artwork, time passing and strokes.
 */
public final class BrushDeskRun {

    private BrushDeskRun() {
    }

    /** Fresh brush singletons and engine; the bundled brushes unpacked into the brush database. */
    public static Application freshBrushLibrary() {
        ShadowCCEApp.reset();
        ReflectionHelpers.setStaticField(SharedPref.class, "instance", null);
        ReflectionHelpers.setStaticField(CustomBrushDB.class, "database", null);
        ReflectionHelpers.setStaticField(CustomBrushLibrary.class, "instance", null);
        ReflectionHelpers.setStaticField(ZipFileHandler.class, "instance", null);
        ReflectionHelpers.setStaticField(CBFileImportManager.class, "instance", null);
        ReflectionHelpers.setStaticField(DBManager.class, "dbManager", null);
        ReflectionHelpers.setStaticField(ResManager.class, "instance", null);
        // FileProvider keeps the folders of the run that first used it.
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        Application app = RuntimeEnvironment.getApplication();
        ZipFileHandler.getInstance(app).unzipDefaultCustomBrushes();
        return app;
    }

    /** A desk on a new 300x400 artwork, its engine started. */
    public static <T extends Activity> T openDesk(Class<T> deskClass) {
        Application app = RuntimeEnvironment.getApplication();
        if (deskClass == SketchProActivityTab.class) {
            SharedPref.getInstance(app).putWidth(2560);
            SharedPref.getInstance(app).putHeight(1600);
        }
        SavedArtworksManager manager = SavedArtworksManager.getInstance(app);
        SaveArt art = manager.createArtwork(DeskID.SKETCH_DESK);
        art.setWindowWidth(300);
        art.setWindowHeight(400);
        manager.saveArtwork(art);
        Intent intent = new Intent(app, deskClass);
        intent.putExtra("art", art.getArtworkPath());
        intent.putExtra("newArtwork", true);
        T desk = Robolectric.buildActivity(deskClass, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return desk;
    }

    /** Runs the main looper on for the given time (dialogs update their rows after delays). */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** One finger stroke on the desk between two canvas points, as DeskDrawingTest draws it. */
    public static void stroke(Activity desk, float x0, float y0, float x1, float y1) throws InterruptedException {
        View engineView = desk.findViewById(R.id.glview);
        float[] s = ShadowCCEApp.canvasToView(x0, y0);
        float[] e = ShadowCCEApp.canvasToView(x1, y1);
        long downTime = SystemClock.uptimeMillis();
        touch(engineView, downTime, MotionEvent.ACTION_DOWN, s[0], s[1]);
        Thread.sleep(60); // strokes start 50 ms (wall clock) after the down
        for (int i = 1; i <= 5; i++) {
            touch(engineView, downTime, MotionEvent.ACTION_MOVE, s[0] + (e[0] - s[0]) * i / 5, s[1] + (e[1] - s[1]) * i / 5);
        }
        touch(engineView, downTime, MotionEvent.ACTION_UP, e[0], e[1]);
    }

    /** One touch event on a view, then the main looper runs what it queued. */
    public static void touch(View view, long downTime, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        ShadowLooper.idleMainLooper();
    }
}
