package com.dortedex.sketchpro.ui.sketchdesk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.cce.CCEApp;
import com.dortedex.host.engine.ShadowCCEApp;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.constants.SelectedToolPhone;
import com.dortedex.sketchpro.managers.layermanager.NewLayerManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/**
 * Selection and cutter on a stroke drawn along y = 100 from x = 50 to 250: a rectangle selected
 * over its left half is cut and dragged down, kept with done and undone; an inverted selection is
 * deleted and the back button discards it; copy and paste puts the selection on a new layer; a
 * tap selects by colour. The tablet cuts and deletes from its own bar.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeskSelectionTest {

    @After
    public void closeDesks() {
        DeskRun.closeAll();
    }

    /** Option rows of the phone's cutter list, in CutterToolOptionLibrary order. */
    private static final int CUT = 2, INVERT = 3, COPY_AND_PASTE = 4;

    @Test
    public void phoneCutsASelectionDragsItKeepsItAndUndoes() throws Exception {
        ToolDesk desk = strokeThenCutter(false);
        option(desk, CUT);
        desk.stroke(100, 100, 100, 150, 100, 200); // the lifted piece follows the finger
        desk.click(R.id.cutterToolLayout, R.id.btnDone);
        Bitmap canvas = ShadowCCEApp.getComposite();
        assertEquals(desk.brushColor, canvas.getPixel(100, 200));
        assertEquals(Color.WHITE, canvas.getPixel(100, 100));
        assertEquals(desk.brushColor, canvas.getPixel(200, 100));
        assertEquals(View.GONE, desk.desk.findViewById(R.id.cutterToolLayout).getVisibility());

        desk.click(R.id.btnUndo);
        assertEquals(desk.brushColor, ShadowCCEApp.getComposite().getPixel(100, 100));
        assertEquals(Color.WHITE, ShadowCCEApp.getComposite().getPixel(100, 200));
    }

    @Test
    public void phoneInvertDeleteDiscardCopyAndPasteAndWand() throws Exception {
        ToolDesk desk = strokeThenCutter(false);
        option(desk, INVERT);
        desk.click(R.id.cardCutterToolDelete);
        assertEquals(Color.WHITE, ShadowCCEApp.getComposite().getPixel(200, 100));
        assertEquals(desk.brushColor, ShadowCCEApp.getComposite().getPixel(100, 100));
        desk.click(R.id.cutterToolLayout, R.id.btnBack); // discards: the whole stroke is back
        assertEquals(desk.brushColor, ShadowCCEApp.getComposite().getPixel(200, 100));
        assertEquals(View.GONE, desk.desk.findViewById(R.id.cutterToolLayout).getVisibility());

        desk.compassTool(SelectedToolPhone.CUTTER_TOOL);
        desk.stroke(200, 100); // a tap selects the stroke by its colour
        option(desk, COPY_AND_PASTE);
        assertEquals(2, ShadowCCEApp.getLayerCount());
        assertEquals(1, ShadowCCEApp.getActiveLayerIndex());
        assertEquals(desk.brushColor, ShadowCCEApp.getLayer(1).bitmap.getPixel(60, 100));
        assertEquals(Color.TRANSPARENT, ShadowCCEApp.getLayer(1).bitmap.getPixel(60, 140));
        NewLayerManager layers = ReflectionHelpers.getField(desk.desk, "newLayerManager");
        assertEquals(3, layers.getLayerList().size());
        assertEquals(2, layers.getSelectedLayerIndex());
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land-xhdpi")
    public void tabletCutsAndDeletesFromItsBar() throws Exception {
        ToolDesk desk = strokeThenCutter(true);
        desk.click(R.id.btnCut);
        desk.click(R.id.btnCutDelete);
        desk.click(R.id.cutterToolLayout, R.id.btnDone);
        assertEquals(Color.WHITE, ShadowCCEApp.getComposite().getPixel(100, 100));
        assertEquals(desk.brushColor, ShadowCCEApp.getComposite().getPixel(200, 100));
        assertTrue(!CCEApp.getCutterMode());
    }

    /** The stroke, the cutter opened, rectangle mode and a rectangle over the stroke's left half. */
    private static ToolDesk strokeThenCutter(boolean tablet) throws InterruptedException {
        ToolDesk desk = ToolDesk.open(tablet);
        desk.stroke(50, 100, 150, 100, 250, 100);
        if (tablet) desk.click(R.id.btnCutterTool);
        else desk.compassTool(SelectedToolPhone.CUTTER_TOOL);
        assertTrue(desk.desk.findViewById(R.id.cutterToolLayout).isShown());
        assertTrue(CCEApp.getCutterMode());
        desk.click(R.id.btnRectangle);
        desk.stroke(40, 80, 100, 100, 150, 120);
        assertTrue(CCEApp.getCutterControllerVisibility());
        return desk;
    }

    private static void option(ToolDesk desk, int row) {
        RecyclerView options = desk.desk.findViewById(R.id.cutterToolOptionRecyclerView);
        options.scrollToPosition(row);
        ToolDesk.idle();
        options.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.btnCutterToolOption).performClick();
        ToolDesk.idle();
    }
}
