package com.dortedex.sketchpro.ui.sketchdesk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.dortedex.host.engine.ShadowCCEApp;
import org.robolectric.RobolectricTestRunner;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.ui.superPowerTools.ExpandArtworkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Expand the artwork from the phone desk's AI tools menu: the drawn part of the artwork (cropped
 * with OpenCV) goes to the local image server with the expander's borders, which extends the
 * picture outwards; Done puts the larger picture on a new desk layer.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class DeskExpandArtworkTest {

    @Test
    public void expandedPictureLandsOnTheDeskAtItsNewSize() throws Exception {
        try (AiToolRun run = new AiToolRun()) {
            SketchProActivityPhone desk = run.desk(SketchProActivityPhone.class);
            AiToolRun.pressAiTool(desk, R.id.btnExpandArtwork);
            ExpandArtworkActivity tool = run.openedTool(desk, ExpandArtworkActivity.class);
            run.giveTokens(tool, 1);
            ImageView shown = tool.findViewById(R.id.mainImageView);
            Bitmap input = ((BitmapDrawable) shown.getDrawable()).getBitmap();

            ((EditText) tool.findViewById(R.id.editTextPrompt)).setText("more sea");
            tool.findViewById(R.id.btnGenerate).performClick();
            View done = tool.findViewById(R.id.btnDone);
            AiToolRun.waitUntil("the expanded picture", done::isEnabled);
            Bitmap expanded = ((BitmapDrawable) shown.getDrawable()).getBitmap();
            // The tool shows the drawn part only (the stroke, 210 x 10), the server's picture is larger.
            assertEquals(210, input.getWidth());
            assertTrue(expanded.getWidth() > input.getWidth() && expanded.getHeight() > input.getHeight());

            done.performClick();
            run.returnToDesk(desk, tool);
            assertEquals(2, ShadowCCEApp.getLayerCount());
            // Fitted to the canvas, the extended picture reaches its left edge, left of the stroke,
            // in the stroke's colour (carried from the stroke's antialiased end, so within a few levels).
            int brush = ShadowCCEApp.getBrushColor(), edge = ShadowCCEApp.getLayer(1).bitmap.getPixel(2, 200);
            assertEquals(0xFF, edge >>> 24);
            for (int shift = 0; shift <= 16; shift += 8) {
                assertTrue(Math.abs((edge >> shift & 0xFF) - (brush >> shift & 0xFF)) <= 8);
            }
        }
    }

    @Test
    public void blankCanvasOpensTheToolOnTheWholeCanvas() throws Exception {
        try (AiToolRun run = new AiToolRun()) {
            SketchProActivityPhone desk = DeskRun.openNew(SketchProActivityPhone.class); // nothing drawn
            AiToolRun.pressAiTool(desk, R.id.btnExpandArtwork);
            ExpandArtworkActivity tool = run.openedTool(desk, ExpandArtworkActivity.class);
            Bitmap input = ((BitmapDrawable) ((ImageView) tool.findViewById(R.id.mainImageView)).getDrawable()).getBitmap();
            assertEquals(300, input.getWidth());
            assertEquals(400, input.getHeight());
        }
    }

    @Test
    public void editedPromptAsksAgainForTheSameExpansion() throws Exception {
        try (AiToolRun run = new AiToolRun()) {
            SketchProActivityPhone desk = run.desk(SketchProActivityPhone.class);
            AiToolRun.pressAiTool(desk, R.id.btnExpandArtwork);
            ExpandArtworkActivity tool = run.openedTool(desk, ExpandArtworkActivity.class);
            run.giveTokens(tool, 2);
            ImageView shown = tool.findViewById(R.id.mainImageView);
            EditText prompt = tool.findViewById(R.id.editTextPrompt);
            prompt.setText("more sea");
            tool.findViewById(R.id.btnGenerate).performClick();
            AiToolRun.waitUntil("the expanded picture", tool.findViewById(R.id.btnDone)::isEnabled);
            Bitmap first = ((BitmapDrawable) shown.getDrawable()).getBitmap();

            // The drawing's expansion is asked for again with the new prompt (the stand-in draws
            // the same picture), not an expansion of the expanded picture.
            prompt.setText("more sky");
            tool.findViewById(R.id.btnGenerate).performClick();
            View loading = tool.findViewById(R.id.loadingLottieContainer);
            AiToolRun.waitUntil("the new picture", () -> loading.getVisibility() == View.GONE);
            Bitmap second = ((BitmapDrawable) shown.getDrawable()).getBitmap();
            assertTrue(second != first && second.sameAs(first));
            // Undo goes back to the first result with the prompt it was made with.
            tool.findViewById(R.id.btnUndo).performClick();
            AiToolRun.idle();
            assertEquals("more sea", prompt.getText().toString());
        }
    }
}
