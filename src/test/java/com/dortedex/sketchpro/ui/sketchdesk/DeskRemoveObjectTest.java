package com.dortedex.sketchpro.ui.sketchdesk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.host.engine.ShadowCCEApp;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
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
 * phone desk; each way the picture lands on a new desk layer. With the server out of reach, the
 * tool's own error dialog, on either desk.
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
            RepairActivity tool = openOnTheTablet(run, desk);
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
            AiToolRun.pressAiTool(desk, R.id.btnObjRemove);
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
            removeOnTheDevice(run, desk);
            assertRemovedOnNewLayer();
        }
    }

    /** On the device, painted over a blue dot in a red band: the dot takes the band's red, none of its blue is left. */
    @Test
    public void onDeviceRemovalKeepsNoColourOfThePaintedPart() throws Exception {
        try (AiToolRun run = new AiToolRun()) {
            SketchProActivityPhone desk = DeskRun.openNew(SketchProActivityPhone.class);
            desk.setBrushColor(Color.RED);
            desk.setBrushSize(80);
            DeskRun.drag(desk, 50, 200, 250, 200);
            desk.setBrushColor(Color.BLUE);
            desk.setBrushSize(8);
            DeskRun.drag(desk, 146, 200, 154, 200);
            removeOnTheDevice(run, desk);
            int filled = ShadowCCEApp.getLayer(1).bitmap.getPixel(150, 200);
            assertTrue(String.format("#%08X", filled), Color.red(filled) > 200 && Color.blue(filled) < 60);
        }
    }

    /** The phone's remove-object tool, switched to on the device, paints over the stroke's middle and applies. */
    private static void removeOnTheDevice(AiToolRun run, SketchProActivityPhone desk) throws Exception {
        AiToolRun.pressAiTool(desk, R.id.btnObjRemove);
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
    }

    @Test
    public void anUnreachableServerGetsThePhoneRemovalsErrorDialog() throws Exception {
        try (AiToolRun run = new AiToolRun()) {
            SketchProActivityPhone desk = run.desk(SketchProActivityPhone.class);
            AiToolRun.pressAiTool(desk, R.id.btnObjRemove);
            removeWithTheServerOutOfReach(run, run.openedTool(desk, RepairActivityPhone.class));
        }
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land-xhdpi")
    public void anUnreachableServerGetsTheTabletRemovalsErrorDialog() throws Exception {
        try (AiToolRun run = new AiToolRun()) {
            removeWithTheServerOutOfReach(run, openOnTheTablet(run, run.desk(SketchProActivityTab.class)));
        }
    }

    /** The tablet desk's AI tools, object remove. */
    private static RepairActivity openOnTheTablet(AiToolRun run, SketchProActivityTab desk) {
        desk.findViewById(R.id.btnSuperPowerTool).performClick();
        AiToolRun.idle();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.aiColorizationRecycler);
        list.findViewHolderForAdapterPosition(3).itemView.performClick(); // object remove (103)
        AiToolRun.idle();
        return run.openedTool(desk, RepairActivity.class);
    }

    /** Remove with the server out of reach: the tool's error dialog, the tool left open, nothing charged. */
    private static void removeWithTheServerOutOfReach(AiToolRun run, Activity tool) throws Exception {
        run.giveTokens(tool, 1);
        AiToolRun.serverOutOfReach();
        paintOverStrokeMiddle(tool.findViewById(R.id.customDrawingCanvas));
        View remove = tool.findViewById(R.id.btnRemoveObject);
        assertTrue(remove.isShown());
        remove.performClick();
        AiToolGatesTest.assertErrorDialog(tool);
        assertFalse(tool.isFinishing());
        assertEquals(1, SharedPref.getInstance(run.app).getUserTokenCount());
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
