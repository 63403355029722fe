package com.dortedex.sketchpro.ui.sketchdesk;

import static com.dortedex.sketchpro.ui.sketchdesk.DeskRun.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.dortedex.host.engine.ShadowCCEApp;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.managers.artworksmanager.SaveArt;
import com.dortedex.sketchpro.managers.artworksmanager.SavedArtworksManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.time.Duration;

/**
 * The reference image: turned on by the settings result, a gallery picture is shown in the
 * floating panel and handed to the engine, moved by a finger, its colour picked by a long press,
 * and the panel with its picture comes back when the artwork is opened again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class DeskReferenceTest {

    @After
    public void closeDesks() {
        DeskRun.closeAll();
    }

    @Test
    public void referencePictureImportsMovesGivesItsColourAndComesBack() throws Exception {
        SaveArt art = DeskRun.newArtwork();
        ActivityController<SketchProActivityPhone> controller = DeskRun.open(SketchProActivityPhone.class, art, true);
        SketchProActivityPhone desk = controller.get();
        View panel = desk.findViewById(R.id.referenceViewImage);
        assertEquals(View.GONE, panel.getVisibility());

        // The settings screen broadcasts its canvas toggles to the open desk.
        LocalBroadcastManager.getInstance(desk).sendBroadcast(new Intent("custom-event").putExtra("reference", true));
        idle();
        assertEquals(View.VISIBLE, panel.getVisibility());

        panel.findViewById(R.id.btnGallery).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(desk).getNextStartedActivityForResult();
        DeskRun.picture(new File(desk.getExternalFilesDir(null), "PHDProImages/choosed_image.jpg"), 100, 100, Color.RED);
        shadowOf(desk).receiveResult(gallery.intent, 1122, new Intent().putExtra("extraGalleryImageName", "choosed_image.jpg"));
        idle();
        assertNotNull(ShadowCCEApp.getKept("nAddReferenceView"));

        // A one-finger drag moves the picture; the engine gets the moved view when it ends.
        View picture = panel.findViewById(R.id.ivPreview2);
        float cx = picture.getWidth() / 2f;
        float cy = picture.getHeight() / 2f;
        touch(picture, MotionEvent.ACTION_DOWN, cx, cy, 0);
        touch(picture, MotionEvent.ACTION_MOVE, cx + 20, cy, 50);
        touch(picture, MotionEvent.ACTION_MOVE, cx + 40, cy, 100);
        touch(picture, MotionEvent.ACTION_UP, cx + 40, cy, 150);
        assertNotNull(ShadowCCEApp.getKept("nAddGestureChangeReferenceView"));

        // A long press on the picture makes its colour the brush colour.
        long down = SystemClock.uptimeMillis();
        touch(picture, MotionEvent.ACTION_DOWN, cx, cy, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        touch(picture, MotionEvent.ACTION_UP, cx, cy, SystemClock.uptimeMillis() - down);
        assertEquals(Color.RED, ShadowCCEApp.getBrushColor());

        // Saved with the artwork, the panel and its picture come back on reopening.
        desk.getOnBackPressedDispatcher().onBackPressed();
        idle();
        SaveArt saved = SavedArtworksManager.getInstance(desk).getArtwork(art.getArtworkPath());
        assertTrue(saved.isReferenceEnabled());
        SketchProActivityPhone reopened = DeskRun.open(SketchProActivityPhone.class, saved, false).get();
        assertEquals(View.VISIBLE, reopened.findViewById(R.id.referenceViewImage).getVisibility());
        assertNotNull(ShadowCCEApp.getKept("nAddReferenceView"));
    }

    private static long downTime;

    private static void touch(View view, int action, float x, float y, long after) {
        if (action == MotionEvent.ACTION_DOWN) downTime = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(downTime, downTime + after, action, x, y, 0);
        view.dispatchTouchEvent(e);
        e.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
