package com.dortedex.sketchpro.ui.sketchdesk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.FileProvider;

import com.dortedex.host.engine.ShadowCCEApp;
import com.dortedex.sketchpro.database.CustomBrushDB;
import com.dortedex.sketchpro.managers.cbImportExportManager.CBFileImportManager;
import com.dortedex.sketchpro.managers.customBrushManager.CustomBrushLibrary;
import com.dortedex.sketchpro.managers.downloadmanager.DBManager;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.resourcemanager.ResManager;
import com.dortedex.sketchpro.ui.onboardview.utils.ZipFileHandler;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Map;

/**
 * Set-up the brush tests share (desks open through DeskRun): the app's brush singletons and
 * FileProvider's folders started afresh on this run's files (Robolectric keeps the app's static
 * state from test to test), the bundled brushes put into the brush database as onboarding does it,
 * time passing and touches.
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

    /** Runs the main looper on for the given time (dialogs update their rows after delays). */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** One touch event on a view, then the main looper runs what it queued. */
    public static void touch(View view, long downTime, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        ShadowLooper.idleMainLooper();
    }
}
