/*
 * Drives sketch to image from the phone desk's AI tools menu against local storage, the local
 * database and the local image server. Each test opens a desk through AiToolRun, presses the AI
 * tool button, takes the tool activity that opened and grants it tokens. It then types a prompt,
 * presses buttons and waits on the wall clock for answers. Results are read from the tool's main
 * image view, from the local data folders, and from the engine's layers once Done returns to the
 * desk. Try-with-resources closes the run even when an assertion fails.
 */
package com.dortedex.sketchpro.ui.sketchdesk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortedex.host.engine.ShadowCCEApp;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.ui.superPowerTools.sketchToImage.SketchToImageActivity;
import com.google.firebase.LocalFirebaseHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/**
 * Sketch to image from the phone desk's AI tools menu: the drawing goes to the tool, the prompt
 * goes to the local image server, its picture is shown, and Done puts it on a new desk layer.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class DeskSketchToImageTest {

    @Test
    public void generatedPictureLandsOnANewDeskLayer() throws Exception {
        try (AiToolRun run = new AiToolRun()) {
            SketchProActivityPhone desk = run.desk(SketchProActivityPhone.class);
            AiToolRun.pressAiTool(desk, R.id.btnSketchToImage);
            SketchToImageActivity tool = run.openedTool(desk, SketchToImageActivity.class);
            // The tool starts with three tokens; one generation leaves two, as checked after the
            // picture arrives.
            run.giveTokens(tool, 3);
            // Read before any generation, while the view still shows the desk's drawing.
            ImageView shown = tool.findViewById(R.id.mainImageView);
            // The tool shows the desk's drawing: the stroke at y 200 in the brush colour.
            assertEquals(ShadowCCEApp.getBrushColor(), ((BitmapDrawable) shown.getDrawable()).getBitmap().getPixel(150, 200));

            ((EditText) tool.findViewById(R.id.editTextPrompt)).setText("a house by the sea");
            tool.findViewById(R.id.btnGenerate).performClick();
            View done = tool.findViewById(R.id.btnDone);
            // Done becomes enabled once a picture has come back, so the test polls it instead of
            // sleeping for a fixed time.
            AiToolRun.waitUntil("the generated picture", done::isEnabled);

            File generated = new File(LocalFirebaseHost.dataDir("storage"), "MachineLearningResearch/drawtoimage/genarated_images");
            // One generation, so one file in the generated images folder.
            assertEquals(1, generated.list().length);
            // (150, 50) is well above the stroke at y 200. A non-white pixel there means the
            // generated picture has replaced the white background of the drawing.
            int background = ((BitmapDrawable) shown.getDrawable()).getBitmap().getPixel(150, 50);
            assertNotEquals(Color.WHITE, background);
            assertEquals(2, SharedPref.getInstance(run.app).getUserTokenCount());

            done.performClick();
            run.returnToDesk(desk, tool);
            // The picture arrives as a second layer, which becomes the active one.
            assertEquals(2, ShadowCCEApp.getLayerCount());
            assertEquals(1, ShadowCCEApp.getActiveLayerIndex());
            // Layer 1 holds the same pixel the tool showed, so the desk received that exact
            // picture.
            assertEquals(background, ShadowCCEApp.getLayer(1).bitmap.getPixel(150, 50));
        }
    }

    /**
     * A prompt with a swear word is stopped before any request; a regenerated picture can be
     * undone to the first one and reported (its picture in Storage, a report in Firestore); Done
     * hands the desk the latest picture.
     */
    @Test
    public void swearWordFilterRegenerateUndoAndReport() throws Exception {
        try (AiToolRun run = new AiToolRun()) {
            SketchProActivityPhone desk = run.desk(SketchProActivityPhone.class);
            AiToolRun.pressAiTool(desk, R.id.btnSketchToImage);
            SketchToImageActivity tool = run.openedTool(desk, SketchToImageActivity.class);
            // Five tokens: the blocked prompt costs none and each of the two generations costs
            // one, leaving 5 - 2 = 3.
            run.giveTokens(tool, 5);
            EditText prompt = tool.findViewById(R.id.editTextPrompt);
            ImageView shown = tool.findViewById(R.id.mainImageView);
            File generated = new File(LocalFirebaseHost.dataDir("storage"), "MachineLearningResearch/drawtoimage/genarated_images");

            prompt.setText("a damn house");
            tool.findViewById(R.id.btnGenerate).performClick();
            AiToolRun.idle();
            // The warning is shown and the generated folder was never created, so no request went
            // out.
            assertEquals(tool.getString(R.string.SP_TOOL_SWEAR_WORD_WARNING), ((TextView) tool.findViewById(R.id.promptText)).getText().toString());
            assertTrue(tool.findViewById(R.id.toastContainer).isShown());
            assertFalse(generated.exists());

            prompt.setText("a house");
            tool.findViewById(R.id.btnGenerate).performClick();
            // The folder may not exist before the first upload, so exists() is checked before
            // list(), which returns null for a missing folder.
            AiToolRun.waitUntil("the first picture", () -> generated.exists() && generated.list().length == 1 && tool.findViewById(R.id.btnDone).isEnabled());
            int first = pixel(shown);
            prompt.setText("a house at night");
            tool.findViewById(R.id.btnGenerate).performClick();
            // This wait also requires the shown pixel to change, so it cannot stop early while the
            // first picture is still on screen.
            AiToolRun.waitUntil("the second picture", () -> generated.list().length == 2 && pixel(shown) != first);
            int second = pixel(shown);
            assertEquals(3, SharedPref.getInstance(run.app).getUserTokenCount());

            tool.findViewById(R.id.btnUndo).performClick();
            // Undo puts the first picture back in the view.
            assertEquals(first, pixel(shown));

            tool.findViewById(R.id.btnReport).performClick();
            // In the report dialog, btn2 is the yes answer.
            ShadowDialog.getLatestDialog().findViewById(R.id.btn2).performClick(); // yes
            File reports = new File(LocalFirebaseHost.dataDir("storage"), "userReportedImages");
            AiToolRun.waitUntil("the report", () -> reports.exists() && reports.list().length == 1);
            AiToolRun.idle();
            // A report is stored in two places: the image in the storage folder for user reports,
            // and a USER_REPORTS entry in the local database's documents file.
            assertTrue(new String(Files.readAllBytes(new File(LocalFirebaseHost.dataDir("firestore"), "documents.json").toPath()))
                    .contains("USER_REPORTS"));

            tool.findViewById(R.id.btnDone).performClick();
            run.returnToDesk(desk, tool);
            // Undo showed the first picture, but Done still hands the desk the second one.
            assertEquals(second, ShadowCCEApp.getLayer(1).bitmap.getPixel(150, 50));
        }
    }

    /**
     * Samples the shown bitmap at (150, 50), the same point that every picture comparison in these
     * tests uses.
     */
    private static int pixel(ImageView shown) {
        return ((BitmapDrawable) shown.getDrawable()).getBitmap().getPixel(150, 50);
    }
}
