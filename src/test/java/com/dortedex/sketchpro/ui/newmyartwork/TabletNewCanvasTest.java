package com.dortedex.sketchpro.ui.newmyartwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.host.engine.ShadowCCEApp;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.managers.artworksmanager.SaveArt;
import com.dortedex.sketchpro.managers.artworksmanager.SavedArtworksManager;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.ui.dialogs.customcanvasdialog.CustomCanvasDialog;
import com.dortedex.sketchpro.ui.sketchdesk.SketchProActivityTab;
import com.dortedex.sketchpro.utils.MyDevice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The tablet path: the tablet gallery lists the saved artworks, its + button opens the tablet
 * new-canvas dialog, a preset there opens the tablet desk on a new artwork of that size, and a
 * finger stroke draws on it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "sw800dp-w1280dp-h800dp-land-xhdpi")
public class TabletNewCanvasTest {
    private Application app;

    @Before
    public void setUp() {
        ShadowCCEApp.reset();
        app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f1d7c2a9b3e4d60");
        SharedPref.getInstance(app).putFirstLaunch(false);
        SharedPref.getInstance(app).setShouldShowNewBrushUpdateWarning(false);
        // the start screen stores the window size (1280 x 800 dp at xhdpi) for the tablet screens
        SharedPref.getInstance(app).putWidth(2560);
        SharedPref.getInstance(app).putHeight(1600);
    }

    @Test
    public void presetFromTheTabletGalleryOpensTheTabletDeskAndDraws() throws Exception {
        assertTrue(MyDevice.isTab(app));
        SavedArtworksManager manager = SavedArtworksManager.getInstance(app);
        SaveArt saved = manager.createArtwork(6, "Harbour");
        saved.setWindowWidth(800);
        saved.setWindowHeight(600);
        manager.saveArtwork(saved);

        MyArtworksActivityTab gallery = Robolectric.buildActivity(MyArtworksActivityTab.class).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView list = gallery.findViewById(R.id.rvArtworksList);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(list.getChildAt(0).isShown());
        assertEquals(View.GONE, gallery.findViewById(R.id.noLocalArtworkView).getVisibility());

        tap(gallery.findViewById(R.id.btnPlus));
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CustomCanvasDialog && dialog.isShowing());

        // the dialog opens on the digital presets; the first is the 1024 x 1024 square
        RecyclerView presets = dialog.findViewById(R.id.customCanvasRecycleView);
        View first = presets.getChildAt(0);
        assertEquals("1024 X 1024 px", ((TextView) first.findViewById(R.id.tvCustomCanvasRatio)).getText().toString());
        tap(first);
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS); // the gallery opens the desk 100 ms later

        Intent intent = shadowOf(gallery).getNextStartedActivity();
        assertNotNull("desk opened", intent);
        assertEquals(SketchProActivityTab.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("newArtwork", false));
        assertEquals(1024f, intent.getFloatExtra("customWidth", 0), 0f);
        assertEquals(1024f, intent.getFloatExtra("customHeight", 0), 0f);
        assertTrue(!dialog.isShowing());

        SketchProActivityTab desk = Robolectric.buildActivity(SketchProActivityTab.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowCCEApp.isInitialized());
        assertEquals(1024, ShadowCCEApp.getCanvasWidth());
        assertEquals(1024, ShadowCCEApp.getCanvasHeight());
        int brushColor = ShadowCCEApp.getBrushColor();
        assertNotEquals(Color.WHITE, brushColor);
        View glview = desk.findViewById(R.id.glview);
        assertTrue(glview.isShown());
        stroke(glview, 100, 500, 900, 500);
        assertTrue("the stroke reached the engine view", ShadowCCEApp.getFramesDrawn() > 0);
        assertEquals(brushColor, ShadowCCEApp.getComposite().getPixel(500, 500));
    }

    @Test
    public void customSizeOpensTheTabletDeskWithThatSize() {
        MyArtworksActivityTab gallery = Robolectric.buildActivity(MyArtworksActivityTab.class).setup().get();
        ShadowLooper.idleMainLooper();
        tap(gallery.findViewById(R.id.btnPlus));
        Dialog dialog = ShadowDialog.getLatestDialog();
        type(dialog.findViewById(R.id.customCanvasEditWidth), "800");
        type(dialog.findViewById(R.id.customCanvasEditHeight), "600");
        tap(dialog.findViewById(R.id.textviewWidth)); // with the keyboard up a tap only hides it
        assertTrue("no size error", ShadowDialog.getLatestDialog() == dialog);
        tap(dialog.findViewById(R.id.btnCreate));

        Intent intent = shadowOf(gallery).getNextStartedActivity();
        assertNotNull("desk opened", intent);
        assertEquals(SketchProActivityTab.class.getName(), intent.getComponent().getClassName());
        assertEquals(800f, intent.getFloatExtra("customWidth", 0), 0f);
        assertEquals(600f, intent.getFloatExtra("customHeight", 0), 0f);
        Robolectric.buildActivity(SketchProActivityTab.class, intent).setup();
        ShadowLooper.idleMainLooper();
        assertEquals(800, ShadowCCEApp.getCanvasWidth());
        assertEquals(600, ShadowCCEApp.getCanvasHeight());
    }

    /** Types a value as a user does: focus the field (it empties and the keyboard opens), enter the text. */
    private static void type(EditText field, String value) {
        assertTrue(field.isShown() && field.requestFocus());
        field.setText(value);
        ShadowLooper.idleMainLooper();
    }

    /** A finger tap at the middle of a view, sent to its window so that views on top would catch it. */
    private static void tap(View view) {
        assertTrue(view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        touch(view.getRootView(), MotionEvent.ACTION_DOWN, x, y, down);
        touch(view.getRootView(), MotionEvent.ACTION_UP, x, y, down);
    }

    /**
     * A finger stroke across the engine view between two canvas points, sent to the desk's window
     * so that the tool bars over the engine view would catch it.
     */
    private static void stroke(View view, float x1, float y1, float x2, float y2) throws InterruptedException {
        float[] a = ShadowCCEApp.canvasToView(x1, y1);
        float[] b = ShadowCCEApp.canvasToView(x2, y2);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        a[0] += at[0]; a[1] += at[1]; b[0] += at[0]; b[1] += at[1];
        view = view.getRootView();
        long down = SystemClock.uptimeMillis();
        touch(view, MotionEvent.ACTION_DOWN, a[0], a[1], down);
        Thread.sleep(60); // the gesture listener starts strokes 50 ms (wall clock) after the down
        for (int i = 1; i <= 5; i++) {
            touch(view, MotionEvent.ACTION_MOVE, a[0] + (b[0] - a[0]) * i / 5, a[1] + (b[1] - a[1]) * i / 5, down);
        }
        touch(view, MotionEvent.ACTION_UP, b[0], b[1], down);
    }

    private static void touch(View view, int action, float x, float y, long downTime) {
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        ShadowLooper.idleMainLooper();
    }
}
