package com.dortedex.sketchpro.ui.sketchdesk;

import static com.dortedex.sketchpro.ui.sketchdesk.BrushDeskRun.idle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.cce.utils.BrushTypes;
import com.dortedex.host.engine.ShadowCCEApp;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.constants.SelectedToolPhone;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The pattern fill brush, from compass tool 113 on the phone desk and the fill brush button on the
 * tablet desk: the dialog lists the bundled patterns (fillBrushPattern/ in the assets), the picked
 * one becomes the engine's brush texture, and a stroke then paints only where the tiled pattern
 * is opaque. The second pattern, test_pattern2.png, is a band 6 pixels high every 16 rows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class DeskFillBrushTest {

    @After
    public void closeDesks() {
        DeskRun.closeAll();
    }

    @Test
    public void compassToolPaintsWithThePickedPattern() throws Exception {
        BrushDeskRun.freshBrushLibrary();
        SketchProActivityPhone desk = DeskRun.openNew(SketchProActivityPhone.class);
        DeskRun.pressGridTool(desk, R.id.btnCompassTool, R.id.compassAdditionalToolsRecyclerView, SelectedToolPhone.FILL_BRUSH);
        pickSecondPatternAndStroke(desk);
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land-xhdpi")
    public void tabletFillBrushButtonPaintsWithThePickedPattern() throws Exception {
        BrushDeskRun.freshBrushLibrary();
        SketchProActivityTab desk = DeskRun.openNew(SketchProActivityTab.class);
        desk.findViewById(R.id.btnFillBrushTool).performClick();
        pickSecondPatternAndStroke(desk);
    }

    private static void pickSecondPatternAndStroke(Activity desk) throws Exception {
        idle(500);
        // The brush starts as the pattern fill brush with the last pattern picked (none yet: the first).
        assertEquals(BrushTypes.fillBrush, ShadowCCEApp.getBrushType());
        assertArrayEquals(new Object[]{true}, ShadowCCEApp.getKept("nSetIsPatternInUse"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        RecyclerView pages = dialog.findViewById(R.id.mainRecycleView);
        RecyclerView page = pages.getChildAt(0).findViewById(R.id.childRecycleView);
        assertEquals(3, page.getAdapter().getItemCount());

        page.getChildAt(1).findViewById(R.id.mainCardView).performClick();
        idle(500);
        assertEquals("fillBrushPattern/test_pattern2.png", SharedPref.getInstance(desk).getFillPatternPath());
        assertEquals(16, ShadowCCEApp.getKept("nPrepareBrushTexture")[1]);

        dialog.dismiss();
        idle(100);
        DeskRun.drag(desk, 50, 200, 250, 200); // 10 wide: rows 195..205
        assertNotEquals(Color.WHITE, ShadowCCEApp.getComposite().getPixel(150, 196)); // 196 % 16 < 6
        assertEquals(Color.WHITE, ShadowCCEApp.getComposite().getPixel(150, 201));    // a gap row
    }
}
