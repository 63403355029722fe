/*
 * Transform tests draw a stroke along y = 100 from x = 50 to 120 on a new desk, switch the
 * transform tool on, and then check the engine's composite bitmap at points that show where the
 * stroke is. The expected points assume a 300x400 canvas. Flipping mirrors about x = 150, so
 * 50..120 becomes 250..180. A quarter turn about (150, 200) maps (x, 100) to (250, 200 + x - 150),
 * so the flipped stroke lands at y 230..300 on x = 250. The tests also check whether the transform
 * mode is on, which containers are shown, and how done, back and undo leave the canvas.
 */
package com.dortedex.sketchpro.ui.sketchdesk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.dortedex.cce.CCEApp;
import com.dortedex.host.engine.ShadowCCEApp;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.constants.SelectedToolPhone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Transform on a stroke drawn along y = 100 from x = 50 to 120: flipped, turned a quarter (the
 * angle shows in the rotation field) and kept with done, then undone; a typed angle is discarded
 * with back; the tablet flips and fits from its own bar.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeskTransformTest {

    @After
    public void closeDesks() {
        DeskRun.closeAll();
    }

    @Test
    public void phoneFlipsTurnsKeepsAndUndoes() throws Exception {
        // Before flipping, the stroke covers x 50..120 on y = 100.
        ToolDesk desk = strokeThenTransform(false);
        desk.click(R.id.btnTransformToolFlipH); // about the canvas middle: x 180..250
        // After the flip, the pixel at x 200 lies inside the mirrored range 180..250, and the
        // pixel at x 60 has gone white.
        assertEquals(desk.brushColor, ShadowCCEApp.getComposite().getPixel(200, 100));
        assertEquals(Color.WHITE, ShadowCCEApp.getComposite().getPixel(60, 100));

        desk.click(R.id.btnTransformToolRotate); // a quarter turn about (150, 200): y 230..300 at x 250
        assertEquals("90", ((EditText) desk.desk.findViewById(R.id.evTransformToolRotationValue)).getText().toString());
        desk.click(R.id.btnTransformToolDone);
        Bitmap canvas = ShadowCCEApp.getComposite();
        // The pixel at (250, 260) comes from x = 210 of the flipped stroke, since 200 + 210 - 150
        // = 260.
        assertEquals(desk.brushColor, canvas.getPixel(250, 260));
        assertEquals(Color.WHITE, canvas.getPixel(200, 100));
        // Done ends the transform mode and hides the phone's transform bar.
        assertFalse(CCEApp.getIsTransformToolEnabled());
        assertEquals(View.GONE, desk.desk.findViewById(R.id.transformToolTopContainer).getVisibility());

        // A single undo reverts the whole kept transform: the stroke is back at (60, 100) and the
        // rotated spot is white again.
        desk.click(R.id.btnUndo);
        assertEquals(desk.brushColor, ShadowCCEApp.getComposite().getPixel(60, 100));
        assertEquals(Color.WHITE, ShadowCCEApp.getComposite().getPixel(250, 260));
    }

    @Test
    public void phoneTypedAngleIsDiscardedWithBack() throws Exception {
        ToolDesk desk = strokeThenTransform(false);
        EditText angle = desk.desk.findViewById(R.id.evTransformToolRotationValue);
        angle.setText("180");
        // The keyboard's done action applies the typed angle, and the idle lets it reach the
        // canvas.
        angle.onEditorAction(EditorInfo.IME_ACTION_DONE);
        ToolDesk.idle();
        // A half turn about (150, 200) maps (x, 100) to (300 - x, 300), so the stroke covers
        // 180..250 on y = 300 and includes (200, 300).
        assertEquals(desk.brushColor, ShadowCCEApp.getComposite().getPixel(200, 300));
        // Back drops the typed rotation: the stroke returns to its first place and the transform
        // mode ends.
        desk.click(R.id.btnTransformToolBack);
        assertEquals(desk.brushColor, ShadowCCEApp.getComposite().getPixel(60, 100));
        assertEquals(Color.WHITE, ShadowCCEApp.getComposite().getPixel(200, 300));
        assertFalse(CCEApp.getIsTransformToolEnabled());
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land-xhdpi")
    public void tabletFlipsAndFitsFromItsBar() throws Exception {
        ToolDesk desk = strokeThenTransform(true);
        desk.click(R.id.btnImXFlip);
        assertEquals(desk.brushColor, ShadowCCEApp.getComposite().getPixel(200, 100));
        // Fitting scales the flipped stroke to the canvas width and centres it at y = 200, half of
        // 400, so both (20, 200) and (280, 200) take the brush colour.
        desk.click(R.id.btnImFitToScale); // the stroke fills the canvas width, centred
        desk.click(R.id.btnDoneTransFromTool);
        assertEquals(desk.brushColor, ShadowCCEApp.getComposite().getPixel(20, 200));
        assertEquals(desk.brushColor, ShadowCCEApp.getComposite().getPixel(280, 200));
        assertEquals(Color.WHITE, ShadowCCEApp.getComposite().getPixel(200, 100));
        // After done, the tablet's usual top bar is shown again in place of its transform bar.
        assertTrue(desk.desk.findViewById(R.id.topToolContainerBGSketchPro).isShown());
    }

    private static ToolDesk strokeThenTransform(boolean tablet) throws InterruptedException {
        ToolDesk desk = ToolDesk.open(tablet);
        // The stroke passes through three points on y = 100, so it is drawn as two segments.
        desk.stroke(50, 100, 85, 100, 120, 100);
        if (tablet) desk.click(R.id.btnTransformTool);
        else desk.compassTool(SelectedToolPhone.TRANSFORM);
        // These checks confirm that the tool really switched on, so that a later pixel failure
        // points to the transform and not to its activation.
        assertTrue(CCEApp.getIsTransformToolEnabled());
        assertTrue(desk.desk.findViewById(tablet ? R.id.topToolContainerBGSketchPro1 : R.id.transformToolTopContainer).isShown());
        return desk;
    }
}
