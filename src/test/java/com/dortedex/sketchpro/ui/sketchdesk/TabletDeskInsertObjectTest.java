package com.dortedex.sketchpro.ui.sketchdesk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.host.engine.ShadowCCEApp;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.SuperPowerToolsDialog;
import com.dortedex.sketchpro.ui.superPowerTools.dialogs.promptSettingsDialog.PromptOptionsLibrary;
import com.dortedex.sketchpro.ui.superPowerTools.dialogs.promptSettingsDialog.models.PromptFilterModel;
import com.dortedex.sketchpro.ui.superPowerTools.dialogs.promptSettingsDialog.models.PromptStyleModel;
import com.dortedex.sketchpro.ui.superPowerTools.insertObjectTool.InsertObjectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashSet;
import java.util.Set;

/**
 * Insert an object from the tablet desk's super-power tools dialog: a mask painted over the
 * drawing and a prompt go to the local image server, which puts the prompt's object (a red shape
 * for "a red ball") in the masked area; Done puts the picture on a new desk layer.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "sw800dp-w1280dp-h800dp-land-xhdpi")
public class TabletDeskInsertObjectTest {

    private static final int RED = 0xFFE53935;

    @Test
    public void promptedObjectFillsTheMaskedAreaAndLandsOnTheDesk() throws Exception {
        try (AiToolRun run = new AiToolRun()) {
            SketchProActivityTab desk = run.desk(SketchProActivityTab.class);
            InsertObjectActivity tool = redBall(run, desk, 1);
            View done = tool.findViewById(R.id.btnDone);

            Bitmap shown = ((BitmapDrawable) ((ImageView) tool.findViewById(R.id.mainImageView)).getDrawable()).getBitmap();
            assertEquals(RED, shown.getPixel(150, 200));
            assertEquals(ShadowCCEApp.getBrushColor(), shown.getPixel(60, 200)); // outside the mask

            done.performClick();
            run.returnToDesk(desk, tool);
            assertEquals(2, ShadowCCEApp.getLayerCount());
            assertEquals(RED, ShadowCCEApp.getLayer(1).bitmap.getPixel(150, 200));
        }
    }

    @Test
    public void undoAfterAnEditedPromptBringsBackTheEarlierPromptAndPicture() throws Exception {
        try (AiToolRun run = new AiToolRun()) {
            InsertObjectActivity tool = redBall(run, run.desk(SketchProActivityTab.class), 2);
            EditText prompt = tool.findViewById(R.id.editTextPrompt);

            // A new prompt for the same mask, then undo back to the red ball.
            prompt.setText("a blue ball");
            tool.findViewById(R.id.btnGenerate).performClick();
            View loading = tool.findViewById(R.id.loadingLottieContainer);
            AiToolRun.waitUntil("the blue ball", () -> loading.getVisibility() == View.GONE);
            ImageView shown = tool.findViewById(R.id.mainImageView);
            assertEquals(0xFF1E88E5, ((BitmapDrawable) shown.getDrawable()).getBitmap().getPixel(150, 200));
            tool.findViewById(R.id.btnUndo).performClick();
            AiToolRun.idle();
            assertEquals("a red ball", prompt.getText().toString());
            assertEquals(RED, ((BitmapDrawable) shown.getDrawable()).getBitmap().getPixel(150, 200));
        }
    }

    /**
     * Opens insert object from the desk's super-power tools with {@code tokens} tokens, masks a dab
     * in the middle of the drawing and generates "a red ball".
     */
    private static InsertObjectActivity redBall(AiToolRun run, SketchProActivityTab desk, int tokens) throws Exception {
        desk.findViewById(R.id.btnSuperPowerTool).performClick();
        AiToolRun.idle();
        Dialog tools = ShadowDialog.getLatestDialog();
        assertTrue(tools instanceof SuperPowerToolsDialog && tools.isShowing());
        RecyclerView list = tools.findViewById(R.id.aiColorizationRecycler);
        assertEquals(7, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(1).itemView.performClick(); // insert object (105)
        AiToolRun.idle();
        InsertObjectActivity tool = run.openedTool(desk, InsertObjectActivity.class);
        run.giveTokens(tool, tokens);

        // The mask: a dab in the middle of the drawing.
        View mask = tool.findViewById(R.id.drawingCanvas);
        float cx = mask.getWidth() / 2f, cy = mask.getHeight() / 2f;
        AiToolRun.drag(mask, cx - 10, cy, cx + 10, cy);
        ((EditText) tool.findViewById(R.id.editTextPrompt)).setText("a red ball");
        tool.findViewById(R.id.btnGenerate).performClick();
        AiToolRun.waitUntil("the edited picture", tool.findViewById(R.id.btnDone)::isEnabled);
        return tool;
    }

    @Test
    public void everyFilterOfThePromptSettingsHasItsOwnId() {
        Set<Integer> ids = new HashSet<>();
        for (PromptStyleModel style : PromptOptionsLibrary.getPromptSettingsStyles()) {
            for (PromptFilterModel filter : style.getFilterOptionList()) {
                assertTrue("filter id " + filter.getOptionID(), ids.add(filter.getOptionID()));
            }
        }
    }
}
