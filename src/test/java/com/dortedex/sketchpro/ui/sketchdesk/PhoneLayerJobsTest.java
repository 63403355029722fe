/*
 * Exercises the phone desk's layers panel end to end. Each test calls openPanel first, which opens
 * SketchProActivityPhone, taps the top-bar layers button and keeps the panel's RecyclerView in
 * rows. The tests then draw strokes and press row buttons, settings buttons and confirm dialogs.
 * Results are read from the rows (counts, names, thumbnails, colour filters) and from
 * ShadowCCEApp's layers, where row 0 is the background and row p shows layer p minus 1. The
 * settings helper relies on the selected row being the one whose name field is visible.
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

import android.app.Application;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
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
 * The phone desk's layers panel (top-bar layers button, LayerDialogPhone) and its per-layer
 * settings (LayerSettingsDialogPhone), run through the engine stand-in on layers the run drew.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class PhoneLayerJobsTest {

    @After
    public void closeDesks() {
        // Cleanup is left to DeskRun.closeAll, so a desk opened by one test is not reused by the
        // next.
        DeskRun.closeAll();
    }

    /**
     * Set by openPanel; every test calls openPanel before using desk or rows.
     */
    private SketchProActivityPhone desk;
    private RecyclerView rows;

    private void openPanel(SaveArt art, boolean isNewArtwork) {
        // isNewArtwork is false only when a prepared artwork with its own layers is opened.
        desk = open(SketchProActivityPhone.class, art, isNewArtwork);
        desk.findViewById(R.id.btnLayers).performClick();
        idle();
        Dialog panel = ShadowDialog.getLatestDialog();
        rows = panel.findViewById(R.id.layerItemRecyclerView);
    }

    private void addLayer() {
        // The latest dialog can be a settings or confirm dialog, so all shown dialogs are searched
        // for the one with the add button; get throws if the panel is not shown.
        ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.btnAddNewLayer) != null)
                .findFirst().get().findViewById(R.id.btnAddNewLayer).performClick();
        idle();
    }

    @Test
    public void dragReordersLayersAndRowsShowTheirLayers() throws Exception {
        SaveArt art = newArtwork(300, 400);
        openPanel(art, true);
        // Layer 1 gets a stroke at y 100, and the added Layer 2 gets one at y 300, so each layer
        // can be told apart by its row.
        stroke(desk, 50, 100, 250, 100);
        addLayer();
        stroke(desk, 50, 300, 250, 300);
        int brushColor = art.getCanvasBrushColor();

        // Each row's thumbnail is its layer.
        float[] top = ShadowCCEApp.canvasToView(150, 100);
        assertEquals(brushColor, thumbnail(1).getPixel((int) top[0], (int) top[1]));
        assertEquals(Color.TRANSPARENT, thumbnail(2).getPixel((int) top[0], (int) top[1]));

        // Dragging Layer 1 above Layer 2 puts it on top in the engine, and the rows follow.
        dragRow(rows, 1, 2);
        idle();
        assertEquals(brushColor, ShadowCCEApp.getLayer(1).bitmap.getPixel(150, 100));
        assertEquals(brushColor, ShadowCCEApp.getLayer(0).bitmap.getPixel(150, 300));
        assertEquals(brushColor, thumbnail(2).getPixel((int) top[0], (int) top[1]));
        assertEquals(Color.TRANSPARENT, thumbnail(1).getPixel((int) top[0], (int) top[1]));
    }

    @Test
    public void deleteAsksFirstAndKeepsTwoRows() throws Exception {
        openPanel(newArtwork(300, 400), true);
        addLayer();
        stroke(desk, 50, 200, 250, 200);

        // The selected row's options: delete asks, and Delete takes the layer and its stroke away.
        rowOptions(2).findViewById(R.id.btnDelete).performClick();
        idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(desk.getString(R.string.LAYER_DELETION_ALERT), ((TextView) confirm.findViewById(R.id.message)).getText().toString());
        // btn2 confirms the deletion, which takes both the layer and its stroke, so the composite
        // shows white at (150, 200).
        confirm.findViewById(R.id.btn2).performClick();
        idle();
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals(1, ShadowCCEApp.getLayerCount());
        assertEquals(Color.WHITE, ShadowCCEApp.getComposite().getPixel(150, 200));

        // The background and one layer stay: delete is off, and a confirmed delete does nothing.
        View delete = rowOptions(1).findViewById(R.id.btnDelete);
        assertFalse(delete.isClickable());
        assertFalse(settings().findViewById(R.id.btnDelete).isEnabled());
        ShadowDialog.getLatestDialog().dismiss();
        // Even when the button is pressed directly and the latest dialog's btn2 is then pressed,
        // the counts stay at two rows and one layer.
        delete.performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn2).performClick();
        idle();
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals(1, ShadowCCEApp.getLayerCount());
    }

    @Test
    public void duplicateDrawingImageAndTextLayersAndRasterizeAnImage() throws Exception {
        // The prepared artwork has a drawing layer in red, an image layer in green and a text
        // layer in blue, bottom to top.
        SaveArt art = artworkWithImageAndTextLayers(false, Color.RED, Color.GREEN, Color.BLUE);
        openPanel(art, false);
        assertEquals(3, ShadowCCEApp.getLayerCount());

        // Duplicate the text layer (selected), then the image and the drawing layer.
        rowOptions(3).findViewById(R.id.btnDuplicate).performClick();
        idle();
        select(2);
        rowOptions(2).findViewById(R.id.btnDuplicate).performClick();
        idle();
        select(1);
        rowOptions(1).findViewById(R.id.btnDuplicate).performClick();
        idle();

        assertEquals(7, rows.getAdapter().getItemCount());
        // Each duplicate sits directly above its source, so the order becomes drawing, drawing,
        // image, image, text, text.
        int[] types = {CCELayerType.DRAWING, CCELayerType.DRAWING, CCELayerType.IMAGE, CCELayerType.IMAGE, CCELayerType.TEXT, CCELayerType.TEXT};
        int[] colors = {Color.RED, Color.RED, Color.GREEN, Color.GREEN, Color.BLUE, Color.BLUE};
        for (int i = 0; i < 6; i++) {
            assertEquals(types[i], ShadowCCEApp.getLayer(i).type);
            // Each pair is checked at y = 120 + 80 × (i / 2) with integer division: layers 0 and 1
            // at y 120, layers 2 and 3 at 200, and layers 4 and 5 at 280.
            assertEquals(colors[i], ShadowCCEApp.getLayer(i).bitmap.getPixel(150, 120 + 80 * (i / 2)));
        }
        // The duplicate of Layer 1 (row 2) takes the source's name plus the DUPLICATE string.
        assertEquals("Layer 1 " + desk.getString(R.string.DUPLICATE),
                ((TextView) row(rows, 2).findViewById(R.id.tvLayerName)).getText().toString());

        // The image layer's settings rasterize it: it becomes a drawing layer that takes strokes.
        select(3);
        settings().findViewById(R.id.btnRasterize).performClick();
        idle();
        assertEquals(CCELayerType.DRAWING, ShadowCCEApp.getLayer(2).type);
        stroke(desk, 50, 250, 250, 250);
        // The stroke lands on layer 2 in the brush colour, which shows that the rasterized layer
        // now takes drawing.
        assertEquals(art.getCanvasBrushColor(), ShadowCCEApp.getLayer(2).bitmap.getPixel(150, 250));
    }

    @Test
    public void settingsInvertFillFlipMergeDownAndClear() throws Exception {
        SaveArt art = newArtwork(300, 400);
        int brushColor = art.getCanvasBrushColor();
        openPanel(art, true);
        // The stroke runs along y 100 from x 20 to 120 on layer 0.
        stroke(desk, 20, 100, 120, 100);

        settings().findViewById(R.id.btnColorInvert).performClick();
        idle();
        // Invert replaces each colour channel with 255 minus its value; Color.rgb builds the
        // expected pixel with full alpha.
        assertEquals(Color.rgb(255 - Color.red(brushColor), 255 - Color.green(brushColor), 255 - Color.blue(brushColor)), layerPixel(0, 70, 100));
        settings().findViewById(R.id.btnFillLayer).performClick();
        idle();
        assertEquals(brushColor, layerPixel(0, 70, 100));
        settings().findViewById(R.id.btnFlipHorizontal).performClick();
        idle();
        // On the 300-wide canvas, a horizontal flip moves x 70 to about x 230, so the stroke's old
        // place turns transparent.
        assertEquals(Color.TRANSPARENT, layerPixel(0, 70, 100));
        assertEquals(brushColor, layerPixel(0, 230, 100));
        settings().findViewById(R.id.btnFlipVertical).performClick();
        idle();
        // On the 400-tall canvas, a vertical flip moves y 100 to about y 300.
        assertEquals(brushColor, layerPixel(0, 230, 300));

        // A second layer's stroke merged down lands on Layer 1.
        addLayer();
        stroke(desk, 50, 50, 250, 50);
        // Merge down joins the second layer's y 50 stroke into layer 0, leaving one layer and two
        // rows.
        settings().findViewById(R.id.btnMergeDown).performClick();
        idle();
        assertEquals(1, ShadowCCEApp.getLayerCount());
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals(brushColor, layerPixel(0, 150, 50));
        assertEquals(brushColor, layerPixel(0, 230, 300));

        // Clear empties layer 0 while the layer itself stays.
        settings().findViewById(R.id.btnClear).performClick();
        idle();
        assertEquals(Color.TRANSPARENT, layerPixel(0, 150, 50));
        assertEquals(Color.TRANSPARENT, layerPixel(0, 230, 300));
    }

    @Test
    public void renameOpacityLockAndLockAlpha() throws Exception {
        SaveArt art = newArtwork(300, 400);
        int brushColor = art.getCanvasBrushColor();
        openPanel(art, true);
        stroke(desk, 50, 200, 250, 200);

        // Rename: the row's name field takes the new name, Done keeps it.
        settings().findViewById(R.id.btnRename).performClick();
        idle();
        // Rename gives focus to row 1's editable name field, and IME Done commits the typed name
        // to both the engine and the row label.
        EditText name = row(rows, 1).findViewById(R.id.evLayerName);
        assertTrue(name.hasFocus());
        name.setText("Sky");
        name.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle();
        assertEquals("Sky", ShadowCCEApp.getLayer(0).name);
        assertEquals("Sky", ((TextView) row(rows, 1).findViewById(R.id.tvLayerName)).getText().toString());

        // Opacity: a slide of the settings' bar to 50 %.
        slide(settings().findViewById(R.id.seekBarOpacity), 50);
        assertEquals(50, ShadowCCEApp.getLayer(0).opacity);
        assertEquals("50%", ((TextView) settings().findViewById(R.id.tvOpacityValue)).getText().toString());
        // The settings dialog is dismissed so that the row options below can be reached.
        ShadowDialog.getLatestDialog().dismiss();

        // Lock (the row's options): the layer takes no stroke until unlocked.
        rowOptions(1).findViewById(R.id.btnLock).performClick();
        idle();
        assertTrue(ShadowCCEApp.getLayer(0).locked);
        stroke(desk, 50, 300, 250, 300);
        assertEquals(Color.TRANSPARENT, layerPixel(0, 150, 300));
        // Unlocking uses the lock button on the row itself, not the one in the options panel.
        row(rows, 1).findViewById(R.id.btnLock).performClick();
        idle();
        assertFalse(ShadowCCEApp.getLayer(0).locked);

        // Lock alpha: a stroke paints over what is drawn (inverted first) and nowhere else.
        settings().findViewById(R.id.btnColorInvert).performClick();
        idle();
        settings().findViewById(R.id.btnLockAlpha).performClick();
        idle();
        assertTrue(ShadowCCEApp.getLayer(0).alphaLocked);
        // The vertical stroke at x 150 crosses the old stroke at y 200 but reaches y 300, where
        // nothing is drawn and alpha lock leaves the pixel transparent.
        stroke(desk, 150, 150, 150, 300);
        assertEquals(brushColor, layerPixel(0, 150, 200));
        assertEquals(Color.TRANSPARENT, layerPixel(0, 150, 300));
    }

    @Test
    public void backgroundRowColourAndTransparency() throws Exception {
        SaveArt art = newArtwork(300, 400);
        openPanel(art, true);
        Dialog panel = ShadowDialog.getLatestDialog();

        // The background row's colour button opens the desk's picker in place of the panel.
        row(rows, 0).findViewById(R.id.btnBgColorPicker).performClick();
        idle();
        assertFalse(panel.isShowing());
        assertEquals(View.VISIBLE, desk.findViewById(R.id.colorPickerContainer).getVisibility());
        // touchHueRing returns the colour the touch picked, so the test can compare it with the
        // background.
        int picked = touchHueRing(desk.findViewById(R.id.newCustomColorPicker));
        desk.findViewById(R.id.btnColorPickerDone).performClick();
        idle();
        assertEquals(picked, ShadowCCEApp.getComposite().getPixel(5, 5));
        // The picked colour goes to the background only; the brush keeps the artwork's brush
        // colour, and the panel is shown again.
        assertEquals(art.getCanvasBrushColor(), ShadowCCEApp.getBrushColor());
        assertTrue(panel.isShowing());
        assertEquals(new PorterDuffColorFilter(picked, PorterDuff.Mode.SRC_ATOP),
                ((ImageView) row(rows, 0).findViewById(R.id.imBGLayer)).getColorFilter());

        // Its transparency switch makes the background transparent.
        row(rows, 0).findViewById(R.id.btnBgLayerTransparent).performClick();
        idle();
        assertEquals(0, Color.alpha(ShadowCCEApp.getComposite().getPixel(5, 5)));
    }

    @Test
    public void fiftyRowsAreTheLimit() throws Exception {
        // A 30 by 40 artwork keeps 49 layers cheap to create.
        openPanel(newArtwork(30, 40), true);
        // The new artwork starts with one layer, so 48 additions make 49 layers and 50 rows with
        // the background.
        for (int i = 0; i < 48; i++) addLayer();
        assertEquals(50, rows.getAdapter().getItemCount());
        assertEquals(49, ShadowCCEApp.getLayerCount());

        // One more addition only shows the MAX_LAYERS_REACHED message, and both counts stay the
        // same.
        addLayer();
        assertEquals(desk.getString(R.string.MAX_LAYERS_REACHED),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString());
        assertEquals(50, rows.getAdapter().getItemCount());
        assertEquals(49, ShadowCCEApp.getLayerCount());
    }

    private void select(int position) {
        // Selection is made by tapping the row's main card view.
        row(rows, position).findViewById(R.id.mainCardView).performClick();
        idle();
    }

    /** The selected row's options panel (duplicate, lock, delete), opened by its arrow. */
    private View rowOptions(int position) {
        View row = row(rows, position);
        row.findViewById(R.id.btnMoreOptions).performClick();
        idle();
        return row;
    }

    /** A second tap on the selected row's picture opens its settings. */
    private Dialog settings() {
        // Scanning starts at row 1 so the background row is skipped, and it stops at the first row
        // whose name field is visible.
        int selected = -1;
        for (int i = 1; i < rows.getAdapter().getItemCount() && selected < 0; i++) {
            if (row(rows, i).findViewById(R.id.evLayerName).getVisibility() == View.VISIBLE) selected = i;
        }
        // The tap on the layer picture relies on that row already being selected, so the picture
        // opens the settings dialog, which the latest dialog then returns.
        row(rows, selected).findViewById(R.id.btnLayerImage).performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    private static int layerPixel(int layer, int x, int y) {
        // Reads the engine layer's bitmap in canvas coordinates, unlike thumbnail, which is read
        // in view coordinates.
        return ShadowCCEApp.getLayer(layer).bitmap.getPixel(x, y);
    }

    private Bitmap thumbnail(int position) {
        // The row's ImageView drawable is assumed to be a BitmapDrawable, so its bitmap can be
        // read pixel by pixel.
        return ((BitmapDrawable) ((ImageView) row(rows, position).findViewById(R.id.imLayerImage)).getDrawable()).getBitmap();
    }
}
