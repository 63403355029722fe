package com.dortedex.sketchpro.ui.sketchdesk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import android.graphics.Color;

import com.dortedex.host.engine.ShadowCCEApp;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.aicolorization.AIColorizeActivityPhone;
import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.introdialog.CompareImageDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Colourise from the phone desk's AI tools menu: the drawing's lines (extracted with OpenCV) go to
 * the local image server, whose colourised picture is laid back over the drawing and put on a new
 * desk layer; the desk then shows it beside the drawing, ready to share.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class DeskColorizeTest {

    @Test
    public void autoColourisedDrawingLandsOnTheDesk() throws Exception {
        try (AiToolRun run = new AiToolRun()) {
            SketchProActivityPhone desk = run.desk(SketchProActivityPhone.class);
            AiToolRun.pressAiTool(desk, R.id.btnAiColorize);
            AIColorizeActivityPhone tool = run.openedTool(desk, AIColorizeActivityPhone.class);
            run.giveTokens(tool, 1);

            tool.findViewById(R.id.btnAiColorization).performClick();
            run.returnToDesk(desk, tool);
            assertEquals(0, SharedPref.getInstance(run.app).getUserTokenCount());
            assertEquals(2, ShadowCCEApp.getLayerCount());
            // The stroke is coloured in; the drawing around it stays as it was.
            assertNotEquals(ShadowCCEApp.getBrushColor(), ShadowCCEApp.getLayer(1).bitmap.getPixel(150, 200));
            assertEquals(Color.WHITE, ShadowCCEApp.getLayer(1).bitmap.getPixel(150, 100));

            // Before and after, with the colourised picture shared through the share sheet.
            Dialog compare = ShadowDialog.getLatestDialog();
            assertTrue(compare instanceof CompareImageDialog && compare.isShowing());
            Bitmap before = ((BitmapDrawable) ((ImageView) compare.findViewById(R.id.imOriginal)).getDrawable()).getBitmap();
            assertEquals(ShadowCCEApp.getBrushColor(), before.getPixel(150, 200));
            compare.findViewById(R.id.btnShareNow).performClick();
            Intent chooser = shadowOf(desk).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            assertEquals("image/*", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        }
    }

    /** A hint drawn above the drawing's stroke: the colourised picture covers the hint's part too, not the stroke's box alone. */
    @Test
    public void hintAboveTheStrokeIsColourisedInItsPlace() throws Exception {
        try (AiToolRun run = new AiToolRun()) {
            SketchProActivityPhone desk = run.desk(SketchProActivityPhone.class);
            AiToolRun.pressAiTool(desk, R.id.btnAiColorize);
            AIColorizeActivityPhone tool = run.openedTool(desk, AIColorizeActivityPhone.class);
            run.giveTokens(tool, 1);

            View canvas = tool.findViewById(R.id.drawingCanvas);
            AiToolRun.drag(canvas, canvas.getWidth() * 0.3f, canvas.getHeight() * 0.25f, canvas.getWidth() * 0.7f, canvas.getHeight() * 0.25f);
            tool.findViewById(R.id.btnAiColorization).performClick();
            run.returnToDesk(desk, tool);
            assertEquals(0, SharedPref.getInstance(run.app).getUserTokenCount());
            assertNotEquals(Color.WHITE, ShadowCCEApp.getLayer(1).bitmap.getPixel(150, 130)); // between the hint and the stroke
            assertEquals(Color.WHITE, ShadowCCEApp.getLayer(1).bitmap.getPixel(150, 300)); // below both
        }
    }
}
