package com.dortedex.sketchpro.ui.sketchdesk;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.host.engine.ShadowCCEApp;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.objectremove.RepairActivity;
import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.objectremove.RepairActivityPhone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Remove an object: the part of the stroke painted over is filled from its white surroundings,
 * by the local image server from either desk, and on the device (OpenCV inpainting) from the
 * phone desk; each way the picture lands on a new desk layer.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class DeskRemoveObjectTest {

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land-xhdpi")
    public void serverRemovesThePaintedPartFromTheTabletDesk() throws Exception {
        try (AiToolRun run = new AiToolRun()) {
            SketchProActivityTab desk = run.desk(SketchProActivityTab.class);
            desk.findViewById(R.id.btnSuperPowerTool).performClick();
            AiToolRun.idle();
            RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.aiColorizationRecycler);
            list.findViewHolderForAdapterPosition(3).itemView.performClick(); // object remove (103)
            AiToolRun.idle();
            RepairActivity tool = run.openedTool(desk, RepairActivity.class);
            run.giveTokens(tool, 1);

            paintOverStrokeMiddle(tool.findViewById(R.id.customDrawingCanvas));
            tool.findViewById(R.id.btnRemoveObject).performClick();
            run.returnToDesk(desk, tool);
            assertRemovedOnNewLayer();
        }
    }

    @Test
    public void serverRemovesThePaintedPartFromThePhoneDesk() throws Exception {
        try (AiToolRun run = new AiToolRun()) {
            SketchProActivityPhone desk = run.desk(SketchProActivityPhone.class);
            desk.findViewById(R.id.btnObjRemove).performClick();
            AiToolRun.idle();
            RepairActivityPhone tool = run.openedTool(desk, RepairActivityPhone.class);
            run.giveTokens(tool, 1);

            paintOverStrokeMiddle(tool.findViewById(R.id.customDrawingCanvas));
            tool.findViewById(R.id.btnRemoveObject).performClick(); // AI mode, the server
            run.returnToDesk(desk, tool);
            assertRemovedOnNewLayer();
        }
    }

    @Test
    public void onDeviceRemovalFromThePhoneDesk() throws Exception {
        try (AiToolRun run = new AiToolRun()) {
            SketchProActivityPhone desk = run.desk(SketchProActivityPhone.class);
            desk.findViewById(R.id.btnObjRemove).performClick();
            AiToolRun.idle();
            RepairActivityPhone tool = run.openedTool(desk, RepairActivityPhone.class);
            View platform = tool.findViewById(R.id.platformSelector);
            platform.performClick(); // AI
            platform.performClick(); // on the device

            paintOverStrokeMiddle(tool.findViewById(R.id.customDrawingCanvas));
            tool.findViewById(R.id.btnApply).performClick();
            View done = tool.findViewById(R.id.btnDone);
            AiToolRun.waitUntil("the inpainted picture", () -> done.getAlpha() == 1f);
            done.performClick();
            run.returnToDesk(desk, tool);
            assertRemovedOnNewLayer();
        }
    }

    private static void paintOverStrokeMiddle(View canvas) {
        float cx = canvas.getWidth() / 2f, cy = canvas.getHeight() / 2f;
        AiToolRun.drag(canvas, cx - canvas.getWidth() / 15f, cy, cx + canvas.getWidth() / 15f, cy);
    }

    private static void assertRemovedOnNewLayer() {
        assertEquals(2, ShadowCCEApp.getLayerCount());
        assertEquals(Color.WHITE, ShadowCCEApp.getLayer(1).bitmap.getPixel(150, 200));
        assertEquals(ShadowCCEApp.getBrushColor(), ShadowCCEApp.getLayer(1).bitmap.getPixel(60, 200)); // not painted over
    }
}
