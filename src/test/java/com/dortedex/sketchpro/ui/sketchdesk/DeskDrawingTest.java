package com.dortedex.sketchpro.ui.sketchdesk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.dortedex.host.engine.ShadowCCEApp;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.constants.DeskID;
import com.dortedex.sketchpro.managers.artworksmanager.SaveArt;
import com.dortedex.sketchpro.managers.artworksmanager.SavedArtworksManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileInputStream;

/**
 * The phone desk on a new canvas, as the gallery opens it: a stroke through the engine view paints
 * in the brush colour, undo removes it, redo brings it back, and leaving the desk saves the
 * artwork files the gallery reads and returns RESULT_OK. The engine is the host stand-in
 * (ShadowCCEApp, registered in robolectric.properties); it paints with android.graphics, hence
 * NATIVE graphics. The desk needs nothing from the app's Application, so a plain one keeps the
 * start-up (Hilt graph, SDK stand-ins) out of this test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class DeskDrawingTest {

    @Before
    public void cleanEngine() {
        ShadowCCEApp.reset();
    }

    @Test
    public void drawUndoRedoAndSave() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SavedArtworksManager manager = SavedArtworksManager.getInstance(context);
        SaveArt art = manager.createArtwork(DeskID.SKETCH_DESK);
        art.setWindowWidth(300);
        art.setWindowHeight(400);
        manager.saveArtwork(art);
        int brushColor = art.getCanvasBrushColor();

        Intent intent = new Intent(context, SketchProActivityPhone.class);
        intent.putExtra("art", art.getArtworkPath());
        intent.putExtra("newArtwork", true);
        intent.putExtra("show_tool_tips", false);
        intent.putExtra("isSubscribed", false);
        intent.putExtra("super_power_tool_id", -1);
        SketchProActivityPhone desk = Robolectric.buildActivity(SketchProActivityPhone.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        assertTrue("engine started", ShadowCCEApp.isInitialized());
        assertEquals(300, ShadowCCEApp.getCanvasWidth());
        assertEquals(400, ShadowCCEApp.getCanvasHeight());
        assertEquals(art.getArtworkPath(), ShadowCCEApp.getDocumentPath());

        // One stroke across the canvas at y = 200, sent to the engine view as a finger would.
        View engineView = desk.findViewById(R.id.glview);
        float[] start = ShadowCCEApp.canvasToView(50, 200);
        float[] end = ShadowCCEApp.canvasToView(250, 200);
        long downTime = SystemClock.uptimeMillis();
        touch(engineView, MotionEvent.ACTION_DOWN, start[0], start[1], downTime);
        Thread.sleep(60); // the gesture listener starts strokes 50 ms (wall clock) after the down
        for (int i = 1; i <= 5; i++) {
            touch(engineView, MotionEvent.ACTION_MOVE, start[0] + (end[0] - start[0]) * i / 5, start[1], downTime);
        }
        touch(engineView, MotionEvent.ACTION_UP, end[0], end[1], downTime);

        assertEquals(brushColor, ShadowCCEApp.getComposite().getPixel(150, 200));
        assertEquals(Color.WHITE, ShadowCCEApp.getComposite().getPixel(150, 100));

        desk.findViewById(R.id.btnUndo).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Color.WHITE, ShadowCCEApp.getComposite().getPixel(150, 200));

        desk.findViewById(R.id.btnRedo).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(brushColor, ShadowCCEApp.getComposite().getPixel(150, 200));

        // Leaving the desk saves and returns to the gallery.
        desk.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(desk.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(desk).getResultCode());

        File folder = new File(art.getArtworkPath());
        assertTrue(new File(folder, "save/temp-saved-layer0.png").exists());
        assertTrue(new File(folder, "Layer-details/layer-details.txt").exists());
        Bitmap thumb;
        try (FileInputStream in = new FileInputStream(new File(folder, "thumb.png"))) {
            thumb = BitmapFactory.decodeStream(in);
        }
        assertNotNull(thumb);
        assertEquals(brushColor, thumb.getPixel(150, 200));
        SaveArt saved = manager.getArtwork(art.getArtworkPath());
        assertEquals(300, saved.getWindowWidth());
        assertNotNull(saved.getLayerOptionsModelArrayList());
    }

    private static void touch(View view, int action, float x, float y, long downTime) {
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        ShadowLooper.idleMainLooper();
    }
}
