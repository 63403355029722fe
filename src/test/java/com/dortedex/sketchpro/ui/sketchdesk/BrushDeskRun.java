package com.dortedex.sketchpro.ui.sketchdesk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.FileProvider;

import com.dortedex.host.engine.ShadowCCEApp;
import com.dortedex.sketchpro.ui.onboardview.utils.ZipFileHandler;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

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
