package com.dortedex.sketchpro.ui.sketchdesk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.cce.utils.BrushTypes;
import com.dortedex.host.engine.ShadowCCEApp;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.constants.DeskID;
import com.dortedex.sketchpro.managers.artworksmanager.SaveArt;
import com.dortedex.sketchpro.managers.artworksmanager.SavedArtworksManager;
import com.dortedex.sketchpro.managers.customBrushManager.CustomBrushCategory;
import com.dortedex.sketchpro.managers.customBrushManager.CustomBrushItem;
import com.dortedex.sketchpro.managers.customBrushManager.CustomBrushLibrary;
import com.dortedex.sketchpro.ui.onboardview.utils.ZipFileHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;

/**
 * The phone desk's brush library (top-bar custom brush button), run through the engine stand-in
 * (ShadowCCEApp): the bundled brushes are unpacked into the brush database as onboarding does it,
 * and a brush picked in the library becomes the engine's brush (type, textures, size, opacity),
 * so the next stroke has its width. Same set-up as DeskDrawingTest: a new 300x400 artwork on a
 * white background.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class DeskBrushLibraryTest {

    private View engineView;

    @Test
    public void pickABrushInTheLibrary() throws Exception {
        ShadowCCEApp.reset();
        Context context = RuntimeEnvironment.getApplication();
        // Onboarding's step: CustomBrushJSON.zip from the assets into the brush database.
        ZipFileHandler.getInstance(context).unzipDefaultCustomBrushes();
        ArrayList<CustomBrushCategory> library = CustomBrushLibrary.getInstance(context).getStoredItems();
        assertFalse(library.isEmpty());
        ArrayList<CustomBrushItem> brushes = library.get(0).getCustomBrushItemLibrary();
        assertTrue(brushes.size() >= 2);

        SavedArtworksManager manager = SavedArtworksManager.getInstance(context);
        SaveArt art = manager.createArtwork(DeskID.SKETCH_DESK);
        art.setWindowWidth(300);
        art.setWindowHeight(400);
        manager.saveArtwork(art);
        Intent intent = new Intent(context, SketchProActivityPhone.class);
        intent.putExtra("art", art.getArtworkPath());
        intent.putExtra("newArtwork", true);
        SketchProActivityPhone desk = Robolectric.buildActivity(SketchProActivityPhone.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        engineView = desk.findViewById(R.id.glview);

        // The custom brush button opens the library on the first category.
        desk.findViewById(R.id.btnCustomBrushTool).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        RecyclerView list = dialog.findViewById(R.id.brushPreviewRecycleView);
        assertEquals(brushes.size(), list.getAdapter().getItemCount());

        // Tap the second brush (the first one starts selected).
        CustomBrushItem picked = brushes.get(1);
        assertNotEquals(ShadowCCEApp.getBrushSize(), picked.getSize());
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.brushPreviewCardView).performClick();
        idle();

        assertEquals(BrushTypes.customBrush, ShadowCCEApp.getBrushType());
        assertEquals(picked.getSize(), ShadowCCEApp.getBrushSize());
        assertEquals((int) picked.getOpacity(), ShadowCCEApp.getBrushOpacity());
        Object[] shape = ShadowCCEApp.getKept("nSetShapeTexture");
        assertNotNull(shape);
        assertEquals(512, shape[2]);
        assertNotNull(ShadowCCEApp.getKept("nSetGrainTexture"));

        // The next stroke is as wide as the picked brush.
        dialog.dismiss();
        idle();
        stroke(50, 200, 250, 200);
        int half = picked.getSize() / 2;
        assertNotEquals(Color.WHITE, ShadowCCEApp.getComposite().getPixel(150, 200 + half - 2));
        assertEquals(Color.WHITE, ShadowCCEApp.getComposite().getPixel(150, 200 + half + 4));
    }

    /** Runs the main looper on, past the dialog's delayed row updates and the next layout. */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** One finger stroke between two canvas points, as DeskDrawingTest draws it. */
    private void stroke(float x0, float y0, float x1, float y1) throws InterruptedException {
        float[] s = ShadowCCEApp.canvasToView(x0, y0);
        float[] e = ShadowCCEApp.canvasToView(x1, y1);
        long downTime = SystemClock.uptimeMillis();
        send(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, s[0], s[1], 0));
        Thread.sleep(60); // strokes start 50 ms (wall clock) after the down
        for (int i = 1; i <= 5; i++) {
            send(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    s[0] + (e[0] - s[0]) * i / 5, s[1] + (e[1] - s[1]) * i / 5, 0));
        }
        send(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, e[0], e[1], 0));
    }

    private void send(MotionEvent event) {
        engineView.dispatchTouchEvent(event);
        event.recycle();
        ShadowLooper.idleMainLooper();
    }
}
