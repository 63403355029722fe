package com.dortedex.sketchpro.ui.sketchdesk;

import static com.dortedex.sketchpro.ui.sketchdesk.BrushDeskRun.idle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.host.engine.ShadowCCEApp;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.database.CustomBrushDB;
import com.dortedex.sketchpro.database.entities.MutableCustomBrushItem;
import com.dortedex.sketchpro.managers.customBrushManager.CustomBrushItem;
import com.dortedex.sketchpro.managers.customBrushManager.CustomBrushLibrary;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/**
 * A new custom brush made in BrushSettingsDialog from the phone desk's library: the dialog's
 * preview is drawn by the engine stand-in from strokes on it, its bars push their values while
 * they move, and on close the brush is saved with its preview image (the strokes made on it),
 * listed on top and drawn with on the canvas.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class DeskBrushSettingsTest {

    @After
    public void closeDesks() {
        DeskRun.closeAll();
    }

    @Test
    public void makeABrushWithItsLivePreviewAndDrawWithIt() throws Exception {
        Application app = BrushDeskRun.freshBrushLibrary();
        int listed = CustomBrushLibrary.getInstance(app).getStoredItems().get(0).getCustomBrushItemLibrary().size();
        SketchProActivityPhone desk = DeskRun.openNew(SketchProActivityPhone.class);
        desk.findViewById(R.id.btnCustomBrushTool).performClick();
        idle(500);
        Dialog library = ShadowDialog.getLatestDialog();

        // The new-brush button opens the settings on the default brush; the engine opens its preview.
        library.findViewById(R.id.btnNewCustomBrushItem).performClick();
        idle(500);
        Dialog settings = ShadowDialog.getLatestDialog();
        assertTrue(settings.isShowing());

        // A stroke on the preview comes back from the engine as the preview image.
        ImageView preview = settings.findViewById(R.id.imBrushSettingsPreviewNonScroll);
        long downTime = SystemClock.uptimeMillis();
        BrushDeskRun.touch(preview, downTime, MotionEvent.ACTION_DOWN, 20, 20);
        BrushDeskRun.touch(preview, downTime, MotionEvent.ACTION_MOVE, 60, 40);
        BrushDeskRun.touch(preview, downTime, MotionEvent.ACTION_UP, 100, 60);
        idle(100);
        Bitmap shown = ((BitmapDrawable) preview.getDrawable()).getBitmap();
        assertEquals(480, shown.getWidth());
        assertTrue(countPainted(shown) > 0);

        // Sliding pushes the values at once.
        ((SeekBar) settings.findViewById(R.id.sizeSeekBar)).setProgress(24);
        ((SeekBar) settings.findViewById(R.id.brushHardnessSeekBar)).setProgress(33);
        idle(100);
        assertArrayEquals(new Object[]{24, 8}, ShadowCCEApp.getKept("nSetInstantBrushSize"));
        assertArrayEquals(new Object[]{33}, ShadowCCEApp.getKept("nSetHardness"));

        // Closed: saved with the engine's front preview, listed on top, and the desk's brush.
        settings.findViewById(R.id.brushSettingsClose).performClick();
        idle(1000);
        RecyclerView list = library.findViewById(R.id.brushPreviewRecycleView);
        assertEquals(listed + 1, list.getAdapter().getItemCount());
        CustomBrushItem made = CustomBrushLibrary.getInstance(app).getStoredItems().get(0).getCustomBrushItemLibrary().get(0);
        assertEquals(24, made.getSize());
        assertEquals(app.getString(R.string.UNTITLED_BRUSH),
                ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.brushPreviewTitle)).getText().toString());
        Bitmap saved = BitmapFactory.decodeFile(new File(app.getFilesDir(), made.getIdentifier() + "_previewImage").getPath());
        assertTrue(countPainted(saved) > 0); // the strokes made on the preview
        ImageView row = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imBrushPreview);
        assertTrue(countPainted(((BitmapDrawable) row.getDrawable()).getBitmap()) > 0);
        assertEquals(24, ShadowCCEApp.getBrushSize());
        assertArrayEquals(new Object[]{33}, ShadowCCEApp.getKept("nSetHardness"));

        // The preview is closed: the next stroke lands on the canvas, 24 wide.
        library.dismiss();
        idle(500);
        DeskRun.drag(desk, 50, 200, 250, 200);
        assertNotEquals(Color.WHITE, ShadowCCEApp.getComposite().getPixel(150, 200 + 10));
        assertEquals(Color.WHITE, ShadowCCEApp.getComposite().getPixel(150, 200 + 16));
    }

    @Test
    public void aBrushOpenedAfterAnotherWithASmallerRangeKeepsItsSizes() throws Exception {
        Application app = BrushDeskRun.freshBrushLibrary();
        CustomBrushItem second = CustomBrushLibrary.getInstance(app).getStoredItems().get(0).getCustomBrushItemLibrary().get(1);
        int[] sizes = {second.getSize(), second.getMinBrushSize(), second.getMaxBrushSize()};
        SketchProActivityPhone desk = DeskRun.openNew(SketchProActivityPhone.class);
        desk.findViewById(R.id.btnCustomBrushTool).performClick();
        idle(500);
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.brushPreviewRecycleView);

        // The selected first brush opened, its largest size slid down as far as it goes, closed.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.brushPreviewCardView).performClick();
        idle(500);
        Dialog settings = ShadowDialog.getLatestDialog();
        ((SeekBar) settings.findViewById(R.id.maxSizeSeekBar)).setProgress(0);
        assertTrue(((SeekBar) settings.findViewById(R.id.maxSizeSeekBar)).getProgress() < sizes[0]);
        settings.findViewById(R.id.brushSettingsClose).performClick();
        idle(1000);

        // The second brush picked and opened, then closed: its sizes are stored as they were.
        for (int tap = 0; tap < 2; tap++) {
            list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.brushPreviewCardView).performClick();
            idle(500);
        }
        ShadowDialog.getLatestDialog().findViewById(R.id.brushSettingsClose).performClick();
        idle(1000);
        MutableCustomBrushItem stored = CustomBrushDB.getInstance(app).customBrushDao().getCustomBrushItem(second.getIdentifier());
        assertArrayEquals(sizes, new int[]{stored.getSize(), stored.getMinBrushSize(), stored.getMaxBrushSize()});
    }

    private static int countPainted(Bitmap bitmap) {
        int painted = 0;
        for (int y = 0; y < bitmap.getHeight(); y += 4) {
            for (int x = 0; x < bitmap.getWidth(); x += 4) {
                if (Color.alpha(bitmap.getPixel(x, y)) > 0) painted++;
            }
        }
        return painted;
    }
}
