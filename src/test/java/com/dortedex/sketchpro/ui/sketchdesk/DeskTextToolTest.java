package com.dortedex.sketchpro.ui.sketchdesk;

import static com.dortedex.sketchpro.ui.sketchdesk.DeskRun.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.host.engine.ShadowCCEApp;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.constants.SelectedToolPhone;
import com.dortedex.texttool.textTool.TextToolActivity;
import com.dortedex.texttool.textTool.TextToolActivityPhone;
import com.dortedex.texttool.textTool.model.ExportTextToolModel;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Text layers: the text tool opens from the desk, and what the user typed shows on the canvas. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class DeskTextToolTest {

    @After
    public void closeDesks() {
        DeskRun.closeAll();
    }

    /** Canvas pixels that are not the white background. */
    static int inkedPixels() {
        Bitmap canvas = ShadowCCEApp.getComposite();
        int count = 0;
        for (int x = 0; x < canvas.getWidth(); x++) {
            for (int y = 0; y < canvas.getHeight(); y++) {
                if (canvas.getPixel(x, y) != Color.WHITE) count++;
            }
        }
        return count;
    }

    /** Runs the text tool the desk started: the user's typing (if any) and its done button. */
    static <T extends Activity> T runTool(Activity desk, Class<T> toolClass, String typed) throws Exception {
        ShadowActivity.IntentForResult started = shadowOf(desk).getNextStartedActivityForResult();
        assertEquals(toolClass.getName(), started.intent.getComponent().getClassName());
        T tool = Robolectric.buildActivity(toolClass, started.intent).setup().get();
        idle();
        if (typed != null) ((EditText) tool.findViewById(com.dortedex.texttool.R.id.editText)).setText(typed);
        return tool;
    }

    /** Presses done and hands the tool's answer back to the desk. */
    static void finishTool(Activity desk, Activity tool) throws Exception {
        tool.findViewById(com.dortedex.texttool.R.id.btnDone).performClick();
        for (int i = 0; i < 20 && !tool.isFinishing(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(tool.isFinishing());
        shadowOf(desk).receiveResult(tool.getIntent(), shadowOf(tool).getResultCode(), shadowOf(tool).getResultIntent());
        idle();
    }

    /** Two quick taps on a canvas point. */
    static void doubleTap(Activity desk, float x, float y) throws Exception {
        DeskRun.drag(desk, x, y);
        DeskRun.drag(desk, x, y);
        idle();
    }

    @Test
    public void typedTextBecomesATextLayerOnTheCanvas() throws Exception {
        SketchProActivityPhone desk = DeskRun.openNew(SketchProActivityPhone.class);
        DeskRun.pressGridTool(desk, R.id.btnCompassTool, R.id.compassAdditionalToolsRecyclerView, SelectedToolPhone.TEXT_TOOL);
        finishTool(desk, runTool(desk, TextToolActivityPhone.class, "Hello"));

        assertEquals(2, ShadowCCEApp.getLayerCount());
        assertEquals(2, ShadowCCEApp.getLayer(1).type);
        assertTrue(inkedPixels() > 100);
        // The layers panel lists it: the background, Layer 1 and the text.
        desk.findViewById(R.id.btnLayers).performClick();
        idle();
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.layerItemRecyclerView);
        assertEquals(3, rows.getAdapter().getItemCount());
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land-xhdpi")
    public void tabletTextButtonAddsATextLayerRow() throws Exception {
        SketchProActivityTab desk = DeskRun.openNew(SketchProActivityTab.class);
        RecyclerView rows = desk.findViewById(R.id.rvLayers);
        int rowsBefore = rows.getAdapter().getItemCount();
        desk.findViewById(R.id.btnTextTool).performClick();
        idle();
        finishTool(desk, runTool(desk, TextToolActivity.class, "Hello"));

        assertEquals(rowsBefore + 1, rows.getAdapter().getItemCount());
        assertEquals(2, ShadowCCEApp.getLayer(1).type);
        assertTrue(inkedPixels() > 100);
    }

    @Test
    public void doubleTapEditsTheTextAndItsCornerDeletesIt() throws Exception {
        SketchProActivityPhone desk = DeskRun.openNew(SketchProActivityPhone.class);
        DeskRun.pressGridTool(desk, R.id.btnCompassTool, R.id.compassAdditionalToolsRecyclerView, SelectedToolPhone.TEXT_TOOL);
        finishTool(desk, runTool(desk, TextToolActivityPhone.class, "Hi"));
        int shortText = inkedPixels();

        doubleTap(desk, 150, 200);
        TextToolActivityPhone tool = runTool(desk, TextToolActivityPhone.class, null);
        ExportTextToolModel passed = new Gson().fromJson(tool.getIntent().getStringExtra("extra_export_model"), ExportTextToolModel.class);
        assertEquals("Hi", passed.getText());
        ((EditText) tool.findViewById(com.dortedex.texttool.R.id.editText)).setText("Hi there all");
        finishTool(desk, tool);
        assertEquals(2, ShadowCCEApp.getLayerCount());
        assertTrue(inkedPixels() > shortText);

        ShadowCCEApp.EngineLayer text = ShadowCCEApp.getLayer(1);
        float[] corner = {0, 0};
        text.placement.mapPoints(corner);
        DeskRun.drag(desk, corner[0], corner[1]);
        idle();
        assertEquals(1, ShadowCCEApp.getLayerCount());
        assertEquals(0, inkedPixels());
    }
}
