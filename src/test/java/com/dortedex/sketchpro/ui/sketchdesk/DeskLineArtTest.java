/*
 * Runs the line art tool end to end from both desks inside an AiToolRun, which each test closes
 * through try-with-resources. Each test opens the tool from that desk's own menu, confirms it and
 * comes back with returnToDesk. assertLinesOnNewLayer then checks ShadowCCEApp for a second layer
 * that is white away from the stroke and black along it.
 */
package com.dortedex.sketchpro.ui.sketchdesk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.host.engine.ShadowCCEApp;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.converttolineart.LineExtractActivity;
import com.dortedex.sketchpro.ui.mlFeatures.phone.LineExtractActivityPhone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Line art on the device (OpenCV, no server, no tokens): the drawing's edges become black lines
 * on white, from the phone desk's AI tools menu and the tablet desk's super-power tools dialog,
 * and land on a new desk layer.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class DeskLineArtTest {

    @Test
    public void lineArtFromThePhoneDesk() throws Exception {
        // Closing the AiToolRun at the end of the try block runs its close even when an assertion
        // fails.
        try (AiToolRun run = new AiToolRun()) {
            SketchProActivityPhone desk = run.desk(SketchProActivityPhone.class);
            AiToolRun.pressAiTool(desk, R.id.btnLineArt);
            // openedTool returns the activity the desk started, cast to the class given; the phone
            // desk starts LineExtractActivityPhone.
            LineExtractActivityPhone tool = run.openedTool(desk, LineExtractActivityPhone.class);
            tool.findViewById(R.id.btnDone).performClick();
            run.returnToDesk(desk, tool);
            assertLinesOnNewLayer();
        }
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land-xhdpi")
    public void lineArtFromTheTabletDesk() throws Exception {
        try (AiToolRun run = new AiToolRun()) {
            SketchProActivityTab desk = run.desk(SketchProActivityTab.class);
            desk.findViewById(R.id.btnSuperPowerTool).performClick();
            AiToolRun.idle();
            RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.aiColorizationRecycler);
            list.findViewHolderForAdapterPosition(6).itemView.performClick(); // convert to line art (104)
            AiToolRun.idle();
            // The tablet desk starts LineExtractActivity instead of the phone class.
            LineExtractActivity tool = run.openedTool(desk, LineExtractActivity.class);
            // The tablet tool confirms with btnForward, where the phone tool uses btnDone.
            tool.findViewById(R.id.btnForward).performClick();
            run.returnToDesk(desk, tool);
            assertLinesOnNewLayer();
        }
    }

    /** White where nothing was drawn, black lines along the stroke. */
    private static void assertLinesOnNewLayer() {
        // Exactly two layers: the drawing layer 0 and the new line layer 1.
        assertEquals(2, ShadowCCEApp.getLayerCount());
        Bitmap layer = ShadowCCEApp.getLayer(1).bitmap;
        assertEquals(Color.WHITE, layer.getPixel(150, 100));
        boolean line = false;
        // Scans rows 190 to 210 at x 150 for any pure black pixel, since the edge lines can sit
        // anywhere around the stroke's rows rather than on y 200 itself.
        for (int y = 190; y <= 210; y++) line |= layer.getPixel(150, y) == Color.BLACK;
        assertTrue("a black line along the stroke", line);
    }
}
