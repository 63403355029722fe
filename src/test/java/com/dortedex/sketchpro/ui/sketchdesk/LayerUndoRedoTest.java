/*
 * Drives both desks under Robolectric with native graphics and checks that undo and redo keep the
 * layer rows in step with the layers ShadowCCEApp reports. Each test opens a desk on a new 300 by
 * 400 artwork, draws a brush stroke, changes a layer (delete, add, merge, drag, visibility or
 * opacity), then undoes and redoes the change and compares row counts, row names and layer pixels.
 * On the phone the undo and redo buttons sit on the desk behind the panel dialog, so the undo
 * helper closes the panel with Done, presses the button and reopens the panel. The tablet keeps
 * its rvLayers list on the desk itself.
 */
package com.dortedex.sketchpro.ui.sketchdesk;

import static com.dortedex.sketchpro.ui.sketchdesk.LayerDeskRun.dragRow;
import static com.dortedex.sketchpro.ui.sketchdesk.DeskRun.idle;
import static com.dortedex.sketchpro.ui.sketchdesk.LayerDeskRun.newArtwork;
import static com.dortedex.sketchpro.ui.sketchdesk.LayerDeskRun.open;
import static com.dortedex.sketchpro.ui.sketchdesk.LayerDeskRun.row;
import static com.dortedex.sketchpro.ui.sketchdesk.LayerDeskRun.slide;
import static com.dortedex.sketchpro.ui.sketchdesk.LayerDeskRun.stroke;
import static com.dortedex.sketchpro.ui.sketchdesk.LayerDeskRun.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

import java.time.Duration;

/**
 * Undo and redo of layer work on both desks: the engine's onUndoRedo and onLayerSwap upcalls bring
 * the desk's layer list and its panel back in step; two- and three-finger taps undo and redo with
 * a toast.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class LayerUndoRedoTest {

    @After
    public void closeDesks() {
        // Cleanup is left to DeskRun.closeAll after every test, so no desk is reused by the next
        // test.
        DeskRun.closeAll();
    }

    @Test
    public void phoneUndoAndRedoBringTheLayersPanelBackInStep() throws Exception {
        // Closed or open, the panel shows the list as the engine's undo and redo left it.
        SaveArt art = newArtwork(300, 400);
        // The true flag opens the artwork as new; on the phone, row 0 is the background and row p
        // shows engine layer p minus 1.
        SketchProActivityPhone desk = open(SketchProActivityPhone.class, art, true);
        desk.findViewById(R.id.btnLayers).performClick();
        idle();
        // The layers button shows the panel as a dialog, so the latest shown dialog is taken to be
        // that panel.
        Dialog panel = ShadowDialog.getLatestDialog();
        RecyclerView rows = panel.findViewById(R.id.layerItemRecyclerView);
        panel.findViewById(R.id.btnAddNewLayer).performClick();
        idle();
        // The stroke lands on the added layer, which is selected; it runs along y 200 from x 50 to
        // 250, so the checks below read the point (150, 200).
        stroke(desk, 50, 200, 250, 200);

        // A deleted layer comes back with its stroke, selected.
        row(rows, 2).findViewById(R.id.btnMoreOptions).performClick();
        // Delete opens a confirm dialog, and its btn2 carries out the deletion.
        row(rows, 2).findViewById(R.id.btnDelete).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn2).performClick();
        idle();
        // Two rows means the background plus one layer.
        assertEquals(2, rows.getAdapter().getItemCount());
        undo(desk, panel, R.id.btnUndo);
        assertEquals(3, rows.getAdapter().getItemCount());
        // Undo restores the deleted layer at index 1 (row 2), with its stroke.
        assertEquals(2, ShadowCCEApp.getLayerCount());
        assertEquals(art.getCanvasBrushColor(), ShadowCCEApp.getLayer(1).bitmap.getPixel(150, 200));
        // A visible name field marks the selected row, so this checks that the restored layer is
        // selected again.
        assertEquals(View.VISIBLE, row(rows, 2).findViewById(R.id.evLayerName).getVisibility());
        undo(desk, panel, R.id.btnRedo);
        assertEquals(2, rows.getAdapter().getItemCount());
        // This undoes the redo, so the next step starts from two layers again.
        undo(desk, panel, R.id.btnUndo);

        // A drag undone (the panel open: LayerDialogPhone.onRowMovedFromUndoRedo) puts the rows
        // back in their order.
        dragRow(rows, 1, 2);
        idle();
        assertEquals("Layer 1", name(rows, 2));
        // Unlike the helper, this presses undo while the panel stays open, so the open rows have
        // to reorder themselves.
        desk.findViewById(R.id.btnUndo).performClick();
        idle();
        assertEquals("Layer 1", name(rows, 1));
        assertEquals("Layer 2", name(rows, 2));
        // The stroke is on layer index 1 again, which shows that the engine's layer order was
        // restored along with the rows.
        assertEquals(art.getCanvasBrushColor(), ShadowCCEApp.getLayer(1).bitmap.getPixel(150, 200));

        // A layer's opacity and visibility come back.
        row(rows, 2).findViewById(R.id.btnLayerVisible).performClick();
        idle();
        assertTrue(ShadowCCEApp.getLayer(1).hidden);
        undo(desk, panel, R.id.btnUndo);
        assertFalse(ShadowCCEApp.getLayer(1).hidden);
        // The row's icon is checked by the drawable resource it was created from.
        assertEquals(R.drawable.ic_layer_visible_new,
                shadowOf(((ImageView) row(rows, 2).findViewById(R.id.imLayerVisible)).getDrawable()).getCreatedFromResId());
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land-xhdpi")
    public void tabletUndoAndRedoBringTheLayersPanelBackInStep() throws Exception {
        SaveArt art = newArtwork(300, 400);
        SketchProActivityTab desk = open(SketchProActivityTab.class, art, true);
        // On the tablet, the layers button opens a list that stays on the desk rather than a
        // dialog.
        desk.findViewById(R.id.btnLayer).performClick();
        idle();
        RecyclerView rows = desk.findViewById(R.id.rvLayers);

        // An added layer goes and comes back.
        desk.findViewById(R.id.btnAddNewLayer).performClick();
        idle();
        // Here the list has three rows for one layer and four rows for two, so each layer adds one
        // row.
        assertEquals(4, rows.getAdapter().getItemCount());
        desk.findViewById(R.id.btnUndoTool).performClick();
        idle();
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals(1, ShadowCCEApp.getLayerCount());
        desk.findViewById(R.id.btnRedoTool).performClick();
        idle();
        assertEquals(4, rows.getAdapter().getItemCount());
        // After the redo, the stroke goes on the re-added layer at index 1.
        stroke(desk, 50, 200, 250, 200);

        // A merge undone brings the upper layer's row back; a drag undone, the order.
        row(rows, 2).findViewById(R.id.btnLayerSettings).performClick();
        idle();
        // Merge is pressed in row 2's settings dialog and removes that layer's row.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnMerge).performClick();
        idle();
        assertEquals(3, rows.getAdapter().getItemCount());
        desk.findViewById(R.id.btnUndoTool).performClick();
        idle();
        assertEquals(4, rows.getAdapter().getItemCount());
        // Undoing the merge brings the stroke back on layer index 1, so the upper layer is
        // separate again.
        assertEquals(art.getCanvasBrushColor(), ShadowCCEApp.getLayer(1).bitmap.getPixel(150, 200));
        // Dragging row 2 to position 1 moves the stroked layer below the other layer, to index 0.
        dragRow(rows, 2, 1);
        idle();
        assertEquals(art.getCanvasBrushColor(), ShadowCCEApp.getLayer(0).bitmap.getPixel(150, 200));
        desk.findViewById(R.id.btnUndoTool).performClick();
        idle();
        assertEquals(art.getCanvasBrushColor(), ShadowCCEApp.getLayer(1).bitmap.getPixel(150, 200));
        // Row 2 is expected to be active, and its row position is the active layer index plus one.
        assertEquals(2, ShadowCCEApp.getActiveLayerIndex() + 1);

        // A slide of the opacity undone: the layer and its row are opaque again.
        row(rows, 2).findViewById(R.id.btnLayerSettings).performClick();
        idle();
        SeekBar opacity = ShadowDialog.getLatestDialog().findViewById(R.id.seekBarOpacity);
        // Only two things about the slide are asserted: the engine opacity matches wherever the
        // bar ended, and that value is below 50.
        slide(opacity, 40);
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals(opacity.getProgress(), ShadowCCEApp.getLayer(1).opacity);
        assertTrue(opacity.getProgress() < 50);
        desk.findViewById(R.id.btnUndoTool).performClick();
        idle();
        // After undo the layer's opacity is 100 again, and the row thumbnail's alpha is back to 1
        // within 0.01.
        assertEquals(100, ShadowCCEApp.getLayer(1).opacity);
        assertEquals(1f, row(rows, 2).findViewById(R.id.imLayerImage).getAlpha(), 0.01f);

        // A three-finger tap redoes it, with the redo toast.
        tap(desk, 3);
        assertEquals(opacity.getProgress(), ShadowCCEApp.getLayer(1).opacity);
        assertEquals(View.VISIBLE, desk.findViewById(R.id.toast_background).getVisibility());
        assertEquals(R.drawable.skp_redo, shadowOf(((ImageView) desk.findViewById(R.id.toastImageBG)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void twoAndThreeFingerTapsUndoAndRedoWithToasts() throws Exception {
        SaveArt art = newArtwork(300, 400);
        SketchProActivityPhone desk = open(SketchProActivityPhone.class, art, true);
        stroke(desk, 50, 200, 250, 200);
        View toast = desk.findViewById(R.id.toast_background);
        ImageView icon = desk.findViewById(R.id.toastImageBG);

        // A two-finger tap undoes the stroke, so the composite is white again at (150, 200); the
        // toast shows the undo icon at full alpha.
        tap(desk, 2);
        assertEquals(Color.WHITE, ShadowCCEApp.getComposite().getPixel(150, 200));
        assertEquals(View.VISIBLE, toast.getVisibility());
        assertEquals(R.drawable.skp_undo, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals(1f, icon.getAlpha(), 0f);

        // A three-finger tap redoes the stroke and switches the toast icon to redo.
        tap(desk, 3);
        assertEquals(art.getCanvasBrushColor(), ShadowCCEApp.getComposite().getPixel(150, 200));
        assertEquals(R.drawable.skp_redo, shadowOf(icon.getDrawable()).getCreatedFromResId());

        // Nothing left to redo: the toast says so dimmed, and goes after a second.
        tap(desk, 3);
        assertEquals(0.5f, icon.getAlpha(), 0f);
        // The main looper is advanced 1100 ms, just past the one second after which the toast is
        // expected to be gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(View.GONE, toast.getVisibility());
    }

    /** The panel closed (Done), the desk's undo or redo button, the panel opened again. */
    private static void undo(SketchProActivityPhone desk, Dialog panel, int button) {
        // The panel's Done closes the dialog first, so the desk button behind it can be pressed;
        // the caller then goes on using the same panel and rows references.
        panel.findViewById(R.id.btnLayerDone).performClick();
        idle();
        desk.findViewById(button).performClick();
        idle();
        desk.findViewById(R.id.btnLayers).performClick();
        idle();
    }

    private static String name(RecyclerView rows, int position) {
        // The name is read from the row's tvLayerName text view, not from the name field used
        // while renaming.
        return ((TextView) row(rows, position).findViewById(R.id.tvLayerName)).getText().toString();
    }
}
