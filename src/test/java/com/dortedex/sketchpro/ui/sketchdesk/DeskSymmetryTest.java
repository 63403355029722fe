/*
 * Tests the symmetry tool on phone and tablet desks. The canvas is 300 by 400, so the default
 * vertical axis runs through x = 150 and the middle point is (150, 200). Each test switches the
 * tool on and draws strokes with the desk's touch helpers. It then reads the engine's composite,
 * the symmetry centre, the axis colour and the tool's enabled flag. Done hides the tool's bar but
 * leaves symmetry on; back turns it off.
 */
package com.dortedex.sketchpro.ui.sketchdesk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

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

import java.time.Duration;

/**
 * Symmetry on a 300x400 canvas (axis through the middle, x = 150): strokes are mirrored; the
 * axis held at its centre follows the finger; the axis colour follows the hue bar; rotational mode
 * with four divisions repeats a stroke round the middle, and back turns it all off again. The
 * tablet mirrors across a horizontal axis from its own bar.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeskSymmetryTest {

    /**
     * Closes every desk the test opened, so no activity carries into the next test.
     */
    @After
    public void closeDesks() {
        DeskRun.closeAll();
    }

    @Test
    public void phoneMirrorsMovesTheAxisColoursItAndKeepsIt() throws Exception {
        ToolDesk desk = ToolDesk.open(false);
        desk.compassTool(SelectedToolPhone.SYMMETRIC);
        assertTrue(desk.desk.findViewById(R.id.symmetricToolTopContainer).isShown());
        assertTrue(CCEApp.getSymmetricToolEnabled());
        desk.stroke(50, 100, 75, 100, 100, 100);
        // Worked check: the stroke covers x 50 to 100 at y 100. Mirrored across x = 150, its point
        // at x 75 lands at x 225.
        assertEquals(desk.brushColor, ShadowCCEApp.getComposite().getPixel(225, 100));

        // Held on the axis centre, then dragged: the axis moves to x = 100.
        long downTime = desk.down(150, 200);
        // Advances the main looper's clock 600 ms while the finger stays down, so the hold on the
        // axis centre happens before the drag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        desk.move(downTime, 125, 200);
        desk.move(downTime, 100, 200);
        desk.up(downTime, 100, 200);
        // The centre lies within half a pixel of x 100, the last point the finger moved to.
        assertEquals(100f, ShapeToolsEngine.getSymmetryCentre()[0], 0.5f);
        desk.stroke(50, 300, 65, 300, 80, 300);
        // With the axis now at x = 100, the stroke's point at x 65 mirrors to x 135.
        assertEquals(desk.brushColor, ShadowCCEApp.getComposite().getPixel(135, 300));

        ((SeekBar) desk.desk.findViewById(R.id.symmetricToolDivisionColorSeekBar)).setProgress(120);
        ToolDesk.idle();
        // Progress 120 on the hue bar gives pure green, the colour at hue 120 degrees.
        assertEquals(Color.GREEN, ShapeToolsEngine.getAxisColor());

        desk.click(R.id.btnSymmetricToolDone);
        assertEquals(View.GONE, desk.desk.findViewById(R.id.symmetricToolTopContainer).getVisibility());
        // Done only hides the bar; symmetry stays on.
        assertTrue(CCEApp.getSymmetricToolEnabled());
    }

    @Test
    public void phoneRotationalDivisionsThenBackTurnsItOff() throws Exception {
        ToolDesk desk = ToolDesk.open(false);
        desk.compassTool(SelectedToolPhone.SYMMETRIC);
        desk.click(R.id.btnSymmetricToolRotational);
        ((SeekBar) desk.desk.findViewById(R.id.symmetricToolDivisionSeekBar)).setProgress(4);
        ToolDesk.idle();
        desk.stroke(150, 60, 150, 80, 150, 100); // above the middle (150, 200), 100..140 away
        Bitmap canvas = ShadowCCEApp.getComposite();
        // Worked check with four divisions: the stroke's point at (150, 80) is 120 above the
        // middle. A quarter turn takes it to (270, 200), half a turn to (150, 320), and three
        // quarters to (30, 200).
        assertEquals(desk.brushColor, canvas.getPixel(270, 200)); // a quarter turn
        assertEquals(desk.brushColor, canvas.getPixel(150, 320)); // half a turn
        assertEquals(desk.brushColor, canvas.getPixel(30, 200));

        desk.click(R.id.btnSymmetricToolBack);
        assertFalse(CCEApp.getSymmetricToolEnabled());
        desk.stroke(50, 350, 65, 350, 80, 350);
        // Symmetry is off, so the stroke's x 65 has no mirror at x 235 across x = 150.
        assertEquals(Color.WHITE, ShadowCCEApp.getComposite().getPixel(235, 350));
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land-xhdpi")
    public void tabletMirrorsAcrossAHorizontalAxis() throws Exception {
        ToolDesk desk = ToolDesk.open(true);
        desk.click(R.id.btnSymmetricTool);
        assertTrue(desk.desk.findViewById(R.id.topToolContainerSymmetricTool).isShown());
        // Chooses the horizontal axis, which runs through y = 200.
        desk.click(R.id.btnSymmetricTool2);
        desk.stroke(100, 50, 125, 50, 150, 50);
        // Worked check: the stroke at y 50 mirrors to y 350, and x 125 stays the same.
        assertEquals(desk.brushColor, ShadowCCEApp.getComposite().getPixel(125, 350));
        // Nothing is mirrored across the vertical axis: (175, 50) would be the vertical mirror of
        // x 125.
        assertEquals(Color.WHITE, ShadowCCEApp.getComposite().getPixel(175, 50));
        desk.click(R.id.topToolContainerSymmetricTool, R.id.btnDone);
        assertTrue(CCEApp.getSymmetricToolEnabled());
        assertEquals(View.GONE, desk.desk.findViewById(R.id.topToolContainerSymmetricTool).getVisibility());
    }
}
