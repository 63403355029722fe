package com.dortedex.sketchpro.ui.sketchdesk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Color;

import com.dortedex.host.engine.ShadowCCEApp;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.aicolorization.AIColorizeActivityPhone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Colourise from the phone desk's AI tools menu: the drawing's lines (extracted with OpenCV) go to
 * the local image server, whose colourised picture is laid back over the drawing and put on a new
 * desk layer.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class DeskColorizeTest {

    @Test
    public void autoColourisedDrawingLandsOnTheDesk() throws Exception {
        try (AiToolRun run = new AiToolRun()) {
            SketchProActivityPhone desk = run.desk(SketchProActivityPhone.class);
            desk.findViewById(R.id.btnAiColorize).performClick();
            AiToolRun.idle();
            AIColorizeActivityPhone tool = run.openedTool(desk, AIColorizeActivityPhone.class);
            run.giveTokens(tool, 1);

            tool.findViewById(R.id.btnAiColorization).performClick();
            run.returnToDesk(desk, tool);
            assertEquals(0, SharedPref.getInstance(run.app).getUserTokenCount());
            assertEquals(2, ShadowCCEApp.getLayerCount());
            // The stroke is coloured in; the drawing around it stays as it was.
            assertNotEquals(ShadowCCEApp.getBrushColor(), ShadowCCEApp.getLayer(1).bitmap.getPixel(150, 200));
            assertEquals(Color.WHITE, ShadowCCEApp.getLayer(1).bitmap.getPixel(150, 100));
        }
    }
}
