package com.dortedex.sketchpro.ui.sketchdesk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.dortedex.host.engine.ShadowCCEApp;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.constants.DeskID;
import com.dortedex.sketchpro.managers.artworksmanager.SaveArt;
import com.dortedex.sketchpro.managers.artworksmanager.SavedArtworksManager;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;

import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.sketchpro.utils.additionalToolsPhone.AdditionalToolsLibrary;
import com.dortedex.sketchpro.utils.additionalToolsPhone.AdditionalToolsModel;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Opens a desk on a new 300x400 artwork (white background) and touches its canvas. */
public final class DeskRun {
    private DeskRun() {
    }

    static SaveArt newArtwork() {
        ShadowCCEApp.reset();
        Context context = RuntimeEnvironment.getApplication();
        SavedArtworksManager manager = SavedArtworksManager.getInstance(context);
        SaveArt art = manager.createArtwork(DeskID.SKETCH_DESK);
        art.setWindowWidth(300);
        art.setWindowHeight(400);
        manager.saveArtwork(art);
        return art;
    }

    static <T extends Activity> ActivityController<T> open(Class<T> desk, SaveArt art, boolean isNew) {
        Context context = RuntimeEnvironment.getApplication();
        // SharedPref keeps its first instance across runs: the window size is set each time.
        DisplayMetrics screen = context.getResources().getDisplayMetrics();
        boolean isTab = desk == SketchProActivityTab.class;
        SharedPref.getInstance(context).putWidth(isTab ? 2560 : screen.widthPixels);
        SharedPref.getInstance(context).putHeight(isTab ? 1600 : screen.heightPixels);
        Intent intent = new Intent(context, desk);
        intent.putExtra("art", art.getArtworkPath());
        intent.putExtra("newArtwork", isNew);
        ActivityController<T> controller = Robolectric.buildActivity(desk, intent).setup();
        opened.add(controller);
        idle();
        return controller;
    }

    private static final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * Closes the desks a test opened: desks left open would be recreated in a later test when
     * that test's application sets the app's theme mode.
     */
    static void closeAll() {
        for (ActivityController<?> controller : opened) {
            if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
        }
        opened.clear();
    }

    static <T extends Activity> T openNew(Class<T> desk) {
        return open(desk, newArtwork(), true).get();
    }

    /** Runs the main looper on, past delayed view updates and the next layout. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Presses a tool of the phone desk's compass (or hammer) grid by its id. */
    static void pressGridTool(Activity desk, int button, int grid, int toolId) {
        desk.findViewById(button).performClick();
        idle();
        RecyclerView tools = desk.findViewById(grid);
        List<AdditionalToolsModel> models = grid == R.id.compassAdditionalToolsRecyclerView
                ? AdditionalToolsLibrary.getInstance(desk).getCompassIconTools()
                : AdditionalToolsLibrary.getInstance(desk).getHammerIconTools();
        for (int i = 0; i < models.size(); i++) {
            if (models.get(i).getToolId() != toolId) continue;
            tools.scrollToPosition(i);
            idle();
            tools.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.mainCardView).performClick();
            idle();
            return;
        }
        throw new AssertionError("no tool " + toolId);
    }

    /** A picture file: w x h of one colour. */
    static File picture(File file, int w, int h, int color) throws IOException {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** One finger from the first canvas point through the others (view coordinates via the camera). */
    static void drag(Activity desk, float... canvasPoints) throws InterruptedException {
        drag((View) desk.findViewById(R.id.glview), canvasPoints);
    }

    /** A straight finger stroke on the engine view between two canvas points, in five moves. */
    public static void stroke(View engineView, float x0, float y0, float x1, float y1) throws InterruptedException {
        float[] points = new float[12];
        for (int i = 0; i <= 5; i++) {
            points[2 * i] = x0 + (x1 - x0) * i / 5;
            points[2 * i + 1] = y0 + (y1 - y0) * i / 5;
        }
        drag(engineView, points);
    }

    private static void drag(View view, float... canvasPoints) throws InterruptedException {
        float[] p = ShadowCCEApp.canvasToView(canvasPoints[0], canvasPoints[1]);
        long downTime = SystemClock.uptimeMillis();
        send(view, MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, p[0], p[1], 0));
        Thread.sleep(60); // moves count 50 ms (wall clock) after the down
        for (int i = 2; i < canvasPoints.length; i += 2) {
            p = ShadowCCEApp.canvasToView(canvasPoints[i], canvasPoints[i + 1]);
            send(view, MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, p[0], p[1], 0));
        }
        send(view, MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, p[0], p[1], 0));
    }

    private static void send(View view, MotionEvent event) {
        view.dispatchTouchEvent(event);
        event.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
