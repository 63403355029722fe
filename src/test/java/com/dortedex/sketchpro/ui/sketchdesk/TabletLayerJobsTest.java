/*
 * Opens the tablet desk's layers panel and drives it with clicks, checking both the adapter's row
 * count and the layer state that ShadowCCEApp reports. Row 0 is the background, rows 1 to n show
 * engine layers 0 to n-1, and the last row adds a layer, so row r maps to layer r-1 and a panel
 * with k layers has k+2 rows. openPanel must run first, because addLayer, select and settings all
 * read the desk and rows fields it sets. Settings actions are reached through the dialog that each
 * row's gear opens, and some of them confirm through a further dialog.
 */
package com.dortedex.sketchpro.ui.sketchdesk;

import static com.dortedex.sketchpro.ui.sketchdesk.LayerDeskRun.artworkWithImageAndTextLayers;
import static com.dortedex.sketchpro.ui.sketchdesk.LayerDeskRun.dragRow;
import static com.dortedex.sketchpro.ui.sketchdesk.DeskRun.idle;
import static com.dortedex.sketchpro.ui.sketchdesk.LayerDeskRun.newArtwork;
import static com.dortedex.sketchpro.ui.sketchdesk.LayerDeskRun.open;
import static com.dortedex.sketchpro.ui.sketchdesk.LayerDeskRun.row;
import static com.dortedex.sketchpro.ui.sketchdesk.LayerDeskRun.slide;
import static com.dortedex.sketchpro.ui.sketchdesk.LayerDeskRun.stroke;
import static com.dortedex.sketchpro.ui.sketchdesk.LayerDeskRun.touchHueRing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.cce.utils.CCELayerType;
import com.dortedex.host.engine.ShadowCCEApp;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.managers.artworksmanager.SaveArt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The tablet desk's layers panel (binding.rvLayers, LayerOptionsRecyclerAdapter) and each row's
 * settings (LayerSettingsDialogTab), whose actions the desk carries out, run through the engine
 * stand-in on layers the run drew.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "sw800dp-w1280dp-h800dp-land-xhdpi")
public class TabletLayerJobsTest {

    /**
     * Runs after every test, including failed ones, so no desk stays open into the next test.
     */
    @After
    public void closeDesks() {
        DeskRun.closeAll();
    }

    /**
     * Set by openPanel and shared by every helper below; they are null until it has run.
     */
    private SketchProActivityTab desk;
    private RecyclerView rows;

    /**
     * isNewArtwork is true for the blank artworks from newArtwork and false for the prepared
     * artwork with image and text layers.
     */
    private void openPanel(SaveArt art, boolean isNewArtwork) {
        desk = open(SketchProActivityTab.class, art, isNewArtwork);
        desk.findViewById(R.id.btnLayer).performClick();
        idle();
        rows = desk.findViewById(R.id.rvLayers);
    }

    /** The last row adds a layer. */
    private void addLayer() {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the add
        // row is scrolled into view and laid out before it is looked up; with 52 rows it is off
        // screen otherwise.
        int last = rows.getAdapter().getItemCount() - 1;
        rows.scrollToPosition(last);
        idle();
        row(rows, last).findViewById(R.id.rvItemContainer).performClick();
        idle();
    }

    private void select(int position) {
        row(rows, position).findViewById(R.id.rvItemContainer).performClick();
        idle();
    }

    /**
     * Returns the latest dialog, so the gear must really open one; otherwise an earlier dialog
     * comes back.
     */
    private Dialog settings(int position) {
        row(rows, position).findViewById(R.id.btnLayerSettings).performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void settingsDuplicateMergeDownAndDelete() throws Exception {
        SaveArt art = newArtwork(300, 400);
        int brushColor = art.getCanvasBrushColor();
        openPanel(art, true);
        // With one added layer the engine holds two, and the stroke goes to the active new layer
        // 1, shown in row 2.
        addLayer();
        stroke(desk, 50, 200, 250, 200);

        // Duplicate: a copy of the layer above it, selected.
        settings(2).findViewById(R.id.btnDuplicate).performClick();
        idle();
        // Duplicating layer 1 gives 3 layers and 5 rows (background, 3 layers, add row), and the
        // copy is index 2 and active.
        assertEquals(3, ShadowCCEApp.getLayerCount());
        assertEquals(5, rows.getAdapter().getItemCount());
        assertEquals(brushColor, ShadowCCEApp.getLayer(2).bitmap.getPixel(150, 200));
        assertEquals(2, ShadowCCEApp.getActiveLayerIndex());

        // Merge down: the copy folds into the layer below.
        settings(3).findViewById(R.id.btnMerge).performClick();
        idle();
        // Row 3 is the copy at layer 2; merging it down leaves 2 layers and 4 rows.
        assertEquals(2, ShadowCCEApp.getLayerCount());
        assertEquals(4, rows.getAdapter().getItemCount());

        // Delete asks first; the background, one layer and the add row stay.
        settings(2).findViewById(R.id.btnDelete).performClick();
        idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(desk.getString(R.string.LAYER_DELETION_ALERT), ((TextView) confirm.findViewById(R.id.message)).getText().toString());
        // btn2 confirms the alert; without it nothing is deleted.
        confirm.findViewById(R.id.btn2).performClick();
        idle();
        assertEquals(1, ShadowCCEApp.getLayerCount());
        assertEquals(3, rows.getAdapter().getItemCount());
        // The stroke's layer is gone, so the white background shows through at the stroke's point.
        assertEquals(Color.WHITE, ShadowCCEApp.getComposite().getPixel(150, 200));
        // With only one layer left, its delete button is disabled.
        assertFalse(settings(1).findViewById(R.id.btnDelete).isEnabled());
    }

    @Test
    public void settingsInvertFillFlipClearOpacityAndLocks() throws Exception {
        SaveArt art = newArtwork(300, 400);
        int brushColor = art.getCanvasBrushColor();
        openPanel(art, true);
        // The stroke runs from x 20 to 120 at y 100 on layer 0, so (70, 100) is on it.
        stroke(desk, 20, 100, 120, 100);

        settings(1).findViewById(R.id.btnColorConvert).performClick();
        idle();
        // Inversion replaces each channel c with 255 - c, so a brush of rgb(10, 20, 30) would read
        // rgb(245, 235, 225); Color.rgb sets alpha to 255.
        assertEquals(Color.rgb(255 - Color.red(brushColor), 255 - Color.green(brushColor), 255 - Color.blue(brushColor)), layerPixel(70, 100));
        settings(1).findViewById(R.id.btnFill).performClick();
        idle();
        assertEquals(brushColor, layerPixel(70, 100));
        settings(1).findViewById(R.id.btnFlipHorizontal).performClick();
        idle();
        // Mirroring across the 300 width moves x 20..120 to about 180..280, so x 230 must still
        // hold the brush colour; mirroring over the 400 height then moves y 100 to about 300.
        assertEquals(brushColor, layerPixel(230, 100));
        settings(1).findViewById(R.id.btnFlipVertical).performClick();
        idle();
        assertEquals(brushColor, layerPixel(230, 300));
        settings(1).findViewById(R.id.btnClear).performClick();
        idle();
        assertEquals(Color.TRANSPARENT, layerPixel(230, 300));

        Dialog settings = settings(1);
        // Moving the opacity bar to 50 must set layer 0's opacity to exactly 50.
        slide(settings.findViewById(R.id.seekBarOpacity), 50);
        assertEquals(50, ShadowCCEApp.getLayer(0).opacity);
        settings.findViewById(R.id.switchUnlockAlpha).performClick();
        idle();
        assertTrue(ShadowCCEApp.getLayer(0).alphaLocked);
        settings.findViewById(R.id.switchLockLayer).performClick();
        idle();
        assertTrue(ShadowCCEApp.getLayer(0).locked);
        // The row shows both locks.
        settings.dismiss();
        idle();
        assertTrue(row(rows, 1).findViewById(R.id.btnLayerLock).isShown());
        assertTrue(row(rows, 1).findViewById(R.id.btnLayerLockAlpha).isShown());
    }

    @Test
    public void aLockedLayerCanBeNeitherDeletedNorMergedDown() throws Exception {
        openPanel(newArtwork(300, 400), true);
        addLayer();
        Dialog settings = settings(2);
        // Locks layer 1, then reopens its settings so the buttons reflect the locked state.
        settings.findViewById(R.id.switchLockLayer).performClick();
        idle();
        settings.dismiss();
        idle();
        settings = settings(2);
        assertFalse(settings.findViewById(R.id.btnDelete).isEnabled());
        assertFalse(settings.findViewById(R.id.btnMerge).isEnabled());
    }

    @Test
    public void duplicateDrawingImageAndTextLayersAndRasterizeAnImage() throws Exception {
        // Gives three layers, drawing, image and text, drawn in red, green and blue.
        SaveArt art = artworkWithImageAndTextLayers(true, Color.RED, Color.GREEN, Color.BLUE);
        openPanel(art, false);
        assertEquals(3, ShadowCCEApp.getLayerCount());

        // Duplicating from the top row down keeps the rows still to be copied in place, because
        // each copy lands above its source; the result is 6 layers and 8 rows.
        settings(3).findViewById(R.id.btnDuplicate).performClick();
        idle();
        settings(2).findViewById(R.id.btnDuplicate).performClick();
        idle();
        settings(1).findViewById(R.id.btnDuplicate).performClick();
        idle();

        assertEquals(8, rows.getAdapter().getItemCount());
        int[] types = {CCELayerType.DRAWING, CCELayerType.DRAWING, CCELayerType.IMAGE, CCELayerType.IMAGE, CCELayerType.TEXT, CCELayerType.TEXT};
        int[] colors = {Color.RED, Color.RED, Color.GREEN, Color.GREEN, Color.BLUE, Color.BLUE};
        // i / 2 pairs each original with its copy: layers 0 and 1 are read at y 120, 2 and 3 at y
        // 200, and 4 and 5 at y 280.
        for (int i = 0; i < 6; i++) {
            assertEquals(types[i], ShadowCCEApp.getLayer(i).type);
            assertEquals(colors[i], ShadowCCEApp.getLayer(i).bitmap.getPixel(150, 120 + 80 * (i / 2)));
        }

        // The image layer (row 3) rasterized: a drawing layer that takes strokes.
        select(3);
        settings(3).findViewById(R.id.btnRasterize).performClick();
        idle();
        assertEquals(CCELayerType.DRAWING, ShadowCCEApp.getLayer(2).type);
        stroke(desk, 50, 250, 250, 250);
        assertEquals(art.getCanvasBrushColor(), ShadowCCEApp.getLayer(2).bitmap.getPixel(150, 250));
    }

    @Test
    public void dragReordersLayersAndRowsShowTheirLayers() throws Exception {
        SaveArt art = newArtwork(300, 400);
        int brushColor = art.getCanvasBrushColor();
        openPanel(art, true);
        stroke(desk, 50, 100, 250, 100);
        addLayer();
        stroke(desk, 50, 300, 250, 300);

        // Converts canvas point (150, 100) to view coordinates, which the thumbnail lookups use.
        float[] top = ShadowCCEApp.canvasToView(150, 100);
        assertEquals(brushColor, thumbnail(1).getPixel((int) top[0], (int) top[1]));
        assertEquals(Color.TRANSPARENT, thumbnail(2).getPixel((int) top[0], (int) top[1]));

        // Layer 1 dragged past Layer 2 goes on top in the engine; the background and add rows stay.
        dragRow(rows, 1, 2);
        idle();
        assertEquals(brushColor, ShadowCCEApp.getLayer(1).bitmap.getPixel(150, 100));
        assertEquals(brushColor, ShadowCCEApp.getLayer(0).bitmap.getPixel(150, 300));
        assertEquals(brushColor, thumbnail(2).getPixel((int) top[0], (int) top[1]));
        // A drag onto the add row changes nothing: layer 1 keeps the top stroke and the add row
        // stays last at row 3.
        dragRow(rows, 2, 3);
        idle();
        assertEquals(brushColor, ShadowCCEApp.getLayer(1).bitmap.getPixel(150, 100));
        assertTrue(row(rows, 3).findViewById(R.id.addNewContainer).isShown());
    }

    @Test
    public void backgroundRowColourAndTransparency() throws Exception {
        SaveArt art = newArtwork(300, 400);
        openPanel(art, true);

        row(rows, 0).findViewById(R.id.bgBtnColorPicker).performClick();
        idle();
        assertEquals(View.VISIBLE, desk.findViewById(R.id.cvColorPicker).getVisibility());
        // touchHueRing returns the colour it picked, and that colour must then fill the canvas
        // corner at (5, 5) and tint the background row through SRC_ATOP.
        int picked = touchHueRing(desk.findViewById(R.id.colorPickerTab));
        desk.findViewById(R.id.colorPickerTab).findViewById(R.id.btnClose).performClick();
        idle();
        assertEquals(picked, ShadowCCEApp.getComposite().getPixel(5, 5));
        // Picking a background colour must leave the brush colour unchanged.
        assertEquals(art.getCanvasBrushColor(), ShadowCCEApp.getBrushColor());
        assertEquals(new PorterDuffColorFilter(picked, PorterDuff.Mode.SRC_ATOP),
                ((ImageView) row(rows, 0).findViewById(R.id.bgImLayerImage)).getColorFilter());

        row(rows, 0).findViewById(R.id.bgBtnLayerTransparent).performClick();
        idle();
        // After the transparent button the background's alpha is 0.
        assertEquals(0, Color.alpha(ShadowCCEApp.getComposite().getPixel(5, 5)));
    }

    @Test
    public void rowButtonsTappedWhileTheListRefreshesAreIgnored() throws Exception {
        openPanel(newArtwork(300, 400), true);
        addLayer();
        // These views are captured while their rows are still bound, before the refresh.
        View gear = row(rows, 2).findViewById(R.id.btnLayerSettings);
        View eye = row(rows, 2).findViewById(R.id.btnLayerVisible);
        View transparent = row(rows, 0).findViewById(R.id.bgBtnLayerTransparent);

        // Selecting a row refreshes the whole list; taps before the next layout find no position.
        row(rows, 1).findViewById(R.id.rvItemContainer).performClick();
        // The taps come without any idle after the select; the asserts show that the eye and
        // transparent taps had no effect.
        gear.performClick();
        eye.performClick();
        transparent.performClick();
        idle();
        assertFalse(ShadowCCEApp.getLayer(1).hidden);
        assertEquals(255, Color.alpha(ShadowCCEApp.getComposite().getPixel(5, 5)));
    }

    @Test
    public void fiftyTwoRowsAreTheLimit() throws Exception {
        // One layer plus 49 additions gives 50 layers and 52 rows; the next add shows the
        // MAX_LAYERS_REACHED message and changes neither count.
        openPanel(newArtwork(30, 40), true);
        for (int i = 0; i < 49; i++) addLayer();
        assertEquals(52, rows.getAdapter().getItemCount());
        assertEquals(50, ShadowCCEApp.getLayerCount());

        addLayer();
        assertEquals(desk.getString(R.string.MAX_LAYERS_REACHED),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString());
        assertEquals(52, rows.getAdapter().getItemCount());
        assertEquals(50, ShadowCCEApp.getLayerCount());
    }

    /**
     * Reads layer 0, the only layer in the test that uses this helper.
     */
    private static int layerPixel(int x, int y) {
        return ShadowCCEApp.getLayer(0).bitmap.getPixel(x, y);
    }

    /**
     * The row's thumbnail bitmap, read at view coordinates from canvasToView.
     */
    private Bitmap thumbnail(int position) {
        return ((BitmapDrawable) ((ImageView) row(rows, position).findViewById(R.id.imLayerImage)).getDrawable()).getBitmap();
    }
}
