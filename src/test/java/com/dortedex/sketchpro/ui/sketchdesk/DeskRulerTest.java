package com.dortedex.sketchpro.ui.sketchdesk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;

import com.dortedex.cce.CCEApp;
import com.dortedex.host.engine.ShadowCCEApp;
import com.dortedex.host.engine.ShapeToolsEngine;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.constants.SelectedToolPhone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The ruler, shown across the middle of a 300x400 canvas (its edge on y = 200, its body below):
 * a wobbly stroke begun at the edge runs straight along it; two fingers on its body move it down
 * and turn it, its angle label drawn; hidden, strokes go free again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeskRulerTest {

    @After
    public void closeDesks() {
        DeskRun.closeAll();
    }

    @Test
    public void phoneShowsFollowsMovesTurnsAndHidesTheRuler() throws Exception {
        ToolDesk desk = ToolDesk.open(false);
        desk.compassTool(SelectedToolPhone.RULER);
        assertTrue(CCEApp.isGetRulerEnabled());
        assertNotNull(ShapeToolsEngine.getRulerLabel());
        assertStrokeFollows(desk, 200);

        float viewPer100 = ShadowCCEApp.canvasToView(0, 100)[1] - ShadowCCEApp.canvasToView(0, 0)[1];
        desk.twoFingers(150, 230, 0, viewPer100, 0);
        assertEquals(300f, ShapeToolsEngine.getRuler()[1], 12f);
        assertStrokeFollows(desk, Math.round(ShapeToolsEngine.getRuler()[1]));

        Bitmap label = ShapeToolsEngine.getRulerLabel();
        desk.twoFingers(150, ShapeToolsEngine.getRuler()[1] + 30, 0, 0, 30);
        assertEquals(30f, Math.abs(ShapeToolsEngine.getRuler()[2]), 5f);
        assertNotSame(label, ShapeToolsEngine.getRulerLabel()); // the angle label is drawn anew

        desk.compassTool(SelectedToolPhone.RULER);
        assertFalse(CCEApp.isGetRulerEnabled());
        desk.stroke(50, 40, 150, 30, 250, 40);
        assertEquals(desk.brushColor, ShadowCCEApp.getComposite().getPixel(150, 30));
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land-xhdpi")
    public void tabletRulerButtonShowsAndHidesIt() throws Exception {
        ToolDesk desk = ToolDesk.open(true);
        ImageView icon = desk.desk.findViewById(R.id.imRulerTool);
        desk.click(R.id.btnRulerTool);
        assertTrue(CCEApp.isGetRulerEnabled());
        assertNotNull(icon.getColorFilter());
        assertStrokeFollows(desk, 200);
        desk.click(R.id.btnRulerTool);
        assertFalse(CCEApp.isGetRulerEnabled());
        assertEquals(null, icon.getColorFilter());
    }

    /** A stroke wobbling 8..22 px above the edge at y = edge is drawn on the edge. */
    private static void assertStrokeFollows(ToolDesk desk, int edge) throws InterruptedException {
        desk.stroke(50, edge - 10, 100, edge - 22, 150, edge - 8, 200, edge - 22, 250, edge - 10);
        Bitmap canvas = ShadowCCEApp.getComposite();
        assertEquals(desk.brushColor, canvas.getPixel(100, edge));
        assertEquals(desk.brushColor, canvas.getPixel(200, edge));
        assertEquals(Color.WHITE, canvas.getPixel(100, edge - 22));
    }
}
