/*
 * Runs the tablet gallery through rename, share and delete on one artwork in one test, on a large
 * landscape screen set by the Config qualifiers. It stores 2560 x 1600 as the window size in
 * SharedPref, saves an artwork with an empty save folder and no thumb.png, then acts on row 0 in a
 * fixed order. Each step uses the state the previous one left: the share attempt follows the
 * rename on the same row, and the delete must come last because it removes the only row.
 */
package com.dortedex.sketchpro.ui.newmyartwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.managers.artworksmanager.SaveArt;
import com.dortedex.sketchpro.managers.artworksmanager.SavedArtworksManager;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;

import org.junit.After;
import com.dortedex.sketchpro.FilesRun;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

/**
 * The tablet gallery's own handlers for the same file jobs: rename in place, share and delete
 * from the artwork's options.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "sw800dp-w1280dp-h800dp-land-xhdpi")
public class TabletGalleryFilesTest {

    /**
     * Runs FilesRun.closeAll after the test, so screens it started do not carry into other tests.
     */
    @After
    public void closeScreens() {
        FilesRun.closeAll();
    }

    @Test
    public void renameShareAndDeleteOnTheTablet() throws Exception {
        Application app = FilesRun.freshDevice();
        // 1280 x 800 dp at xhdpi, which is 2x, gives 2560 x 1600 pixels.
        SharedPref.getInstance(app).putWidth(2560);
        SharedPref.getInstance(app).putHeight(1600);
        SavedArtworksManager manager = SavedArtworksManager.getInstance(app);
        SaveArt art = manager.createArtwork(6, "Harbour");
        manager.saveArtwork(art);
        // The save folder is created empty and no thumb.png is written, so the artwork has neither
        // a layer nor a thumbnail to share.
        new File(art.getArtworkPath(), "save").mkdirs();

        MyArtworksActivityTab gallery = FilesRun.start(MyArtworksActivityTab.class, null);
        RecyclerView list = gallery.findViewById(R.id.rvArtworksList);
        ShadowLooper.idleMainLooper();
        // The only artwork sits at position 0; the idle above lets its holder be bound first.
        View item = list.findViewHolderForAdapterPosition(0).itemView;

        EditText name = item.findViewById(R.id.drawnImageName);
        long down = SystemClock.uptimeMillis();
        name.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
        name.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        name.setText("Lighthouse");
        name.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The new name is read back through the manager, so the tablet handler saved it.
        assertEquals("Lighthouse", manager.getArtwork(art.getArtworkPath()).getArtworkName());
        // After editing, the freeze overlay is GONE again, so the screen is not left blocked.
        assertEquals(View.GONE, gallery.findViewById(R.id.freezeLayout).getVisibility());

        // Without thumb.png or a saved layer there is nothing to share.
        item.findViewById(R.id.btnMore).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnExportTo).performClick();
        // Nothing was started, because there was no thumbnail or layer to share.
        assertEquals(null, shadowOf(gallery).getNextStartedActivity());

        item.findViewById(R.id.btnMore).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDelete).performClick();
        // btn1 confirms the delete; the idle after it lets the list update before the checks.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn1).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(new File(art.getArtworkPath()).exists());
        // The folder is gone, the list has 0 rows and the no-artwork view is shown instead.
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(gallery.findViewById(R.id.noLocalArtworkView).isShown());
    }
}
