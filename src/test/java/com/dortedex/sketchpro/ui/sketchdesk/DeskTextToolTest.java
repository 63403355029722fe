/*
 * Tests text layers made by the text tool activity, which the desk starts for a result. runTool
 * takes the intent the desk started, builds the tool from it and can type text. finishTool presses
 * done, waits for the tool to finish and gives its result back to the desk, which then adds or
 * updates the text layer. So runTool must come after the desk has started the tool, and finishTool
 * after runTool. doubleTap reopens an existing text layer for editing. Checks read the engine's
 * composite and layers, the layer's saved JSON parsed with Gson, and the layers panel. Other
 * helpers count pixels, poll conditions and compare typefaces by text width.
 */
package com.dortedex.sketchpro.ui.sketchdesk;

import static com.dortedex.sketchpro.ui.sketchdesk.DeskRun.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.cce.utils.CCELayerType;
import com.dortedex.host.engine.ShadowCCEApp;
import com.dortedex.host.fonts.LocalFontProvider;
import com.dortedex.sketchpro.FilesRun;
import com.dortedex.sketchpro.NewProcess;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.SketchProApplication;
import com.dortedex.sketchpro.constants.SelectedToolPhone;
import com.dortedex.sketchpro.managers.artworksmanager.SaveArt;
import com.dortedex.sketchpro.managers.artworksmanager.SavedArtworksManager;
import com.dortedex.sketchpro.ui.newmyartwork.MyArtworksActivityTab;
import com.dortedex.texttool.textTool.TextToolActivity;
import com.dortedex.texttool.textTool.TextToolActivityPhone;
import com.dortedex.texttool.textTool.model.ExportTextToolModel;
import com.dortedex.texttool.textTool.model.FontModel;
import com.dortedex.texttool.textTool.utils.TextUtilsManager;
import com.google.gson.Gson;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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

    /**
     * Closes the desks and the activities FilesRun started, so no activity outlives its test.
     */
    @After
    public void closeDesks() {
        DeskRun.closeAll();
        FilesRun.closeAll();
    }

    /** Canvas pixels that are not the white background. */
    static int inkedPixels() {
        // Scans every pixel of the engine's composite; a blank canvas gives 0.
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
        // Takes, and so uses up, the next activity the desk started for a result. It fails if that
        // activity is not the expected tool class.
        ShadowActivity.IntentForResult started = shadowOf(desk).getNextStartedActivityForResult();
        assertEquals(toolClass.getName(), started.intent.getComponent().getClassName());
        // setup() runs the tool's create, start and resume with the desk's intent, so the tool
        // sees the extras the desk added.
        T tool = Robolectric.buildActivity(toolClass, started.intent).setup().get();
        for (int i = 0; i < 5; i++) idle(); // the tool builds its dialogs after up to 2 s
        // When typed is null, the tool keeps the text it loaded; the edit tests depend on this.
        if (typed != null) ((EditText) tool.findViewById(com.dortedex.texttool.R.id.editText)).setText(typed);
        return tool;
    }

    /** Presses done and hands the tool's answer back to the desk. */
    static void finishTool(Activity desk, Activity tool) throws Exception {
        tool.findViewById(com.dortedex.texttool.R.id.btnDone).performClick();
        // Polls at most 20 times, 50 ms apart, about one second of wall clock, because idling the
        // looper alone does not pass wall-clock time.
        for (int i = 0; i < 20 && !tool.isFinishing(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(tool.isFinishing());
        // receiveResult passes the tool's result code and intent to the desk's onActivityResult,
        // as if the tool had returned. The final idle lets the desk act on the result.
        shadowOf(desk).receiveResult(tool.getIntent(), shadowOf(tool).getResultCode(), shadowOf(tool).getResultIntent());
        idle();
    }

    /**
     * Two quick taps on a canvas point. The gesture code takes two lifts within 500 ms (wall
     * clock) for a double tap: where this thread was held up longer between them, the next tap
     * makes the pair with the one before.
     */
    static void doubleTap(Activity desk, float x, float y) throws Exception {
        DeskRun.drag(desk, x, y);
        // peek leaves the started intent in place, so the next runTool can take it. Up to 10 more
        // drags are made until one pair of taps counts as a double tap.
        for (int i = 0; i < 10 && shadowOf(desk).peekNextStartedActivityForResult() == null; i++) DeskRun.drag(desk, x, y);
        idle();
    }

    @Test
    public void typedTextBecomesATextLayerOnTheCanvas() throws Exception {
        SketchProActivityPhone desk = DeskRun.openNew(SketchProActivityPhone.class);
        DeskRun.pressGridTool(desk, R.id.btnCompassTool, R.id.compassAdditionalToolsRecyclerView, SelectedToolPhone.TEXT_TOOL);
        finishTool(desk, runTool(desk, TextToolActivityPhone.class, "Hello"));

        // The engine counts two layers with the text at index 1, while the panel below shows three
        // rows.
        assertEquals(2, ShadowCCEApp.getLayerCount());
        assertEquals(CCELayerType.TEXT, ShadowCCEApp.getLayer(1).type);
        // More than 100 inked pixels shows the text was actually drawn, not just listed.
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
        // Counted first, so the check holds however many rows a new tablet desk starts with.
        int rowsBefore = rows.getAdapter().getItemCount();
        desk.findViewById(R.id.btnTextTool).performClick();
        idle();
        finishTool(desk, runTool(desk, TextToolActivity.class, "Hello"));

        assertEquals(rowsBefore + 1, rows.getAdapter().getItemCount());
        assertEquals(CCELayerType.TEXT, ShadowCCEApp.getLayer(1).type);
        assertTrue(inkedPixels() > 100);
    }

    @Test
    public void emptyTextAddsNoLayer() throws Exception {
        SketchProActivityPhone desk = DeskRun.openNew(SketchProActivityPhone.class);
        DeskRun.pressGridTool(desk, R.id.btnCompassTool, R.id.compassAdditionalToolsRecyclerView, SelectedToolPhone.TEXT_TOOL);
        // A single space counts as empty text: no layer is added and the canvas stays white.
        finishTool(desk, runTool(desk, TextToolActivityPhone.class, " "));
        assertEquals(1, ShadowCCEApp.getLayerCount());
        assertEquals(0, inkedPixels());
    }

    @Test
    public void doubleTapEditsTheTextAndItsCornerDeletesIt() throws Exception {
        SketchProActivityPhone desk = DeskRun.openNew(SketchProActivityPhone.class);
        DeskRun.pressGridTool(desk, R.id.btnCompassTool, R.id.compassAdditionalToolsRecyclerView, SelectedToolPhone.TEXT_TOOL);
        finishTool(desk, runTool(desk, TextToolActivityPhone.class, "Hi"));
        // The ink of the short text, the baseline for the longer edit.
        int shortText = inkedPixels();

        doubleTap(desk, 150, 200);
        TextToolActivityPhone tool = runTool(desk, TextToolActivityPhone.class, null);
        // The desk passes the layer's model to the tool as JSON in the extra_export_model extra,
        // so the tool opens with the old text.
        ExportTextToolModel passed = new Gson().fromJson(tool.getIntent().getStringExtra("extra_export_model"), ExportTextToolModel.class);
        assertEquals("Hi", passed.getText());
        ((EditText) tool.findViewById(com.dortedex.texttool.R.id.editText)).setText("Hi there all");
        finishTool(desk, tool);
        // The edit replaces the layer instead of adding one: still two layers, with more ink for
        // the longer text.
        assertEquals(2, ShadowCCEApp.getLayerCount());
        assertTrue(inkedPixels() > shortText);

        ShadowCCEApp.EngineLayer text = ShadowCCEApp.getLayer(1);
        float[] corner = {0, 0};
        // Maps the layer's local top-left corner (0, 0) through its placement matrix to canvas
        // coordinates, which is where the delete corner is tapped.
        text.placement.mapPoints(corner);
        DeskRun.drag(desk, corner[0], corner[1]);
        idle();
        // The text layer is gone and the canvas is white again; the panel is down to two rows.
        assertEquals(1, ShadowCCEApp.getLayerCount());
        assertEquals(0, inkedPixels());
        desk.findViewById(R.id.btnLayers).performClick();
        idle();
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.layerItemRecyclerView);
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    /** Waits (wall clock and main looper) until the condition holds. */
    static void await(java.util.function.BooleanSupplier condition) throws Exception {
        // Polls up to 60 times, 50 ms apart, about three seconds of wall clock. It then asserts,
        // so a condition that never holds fails the test.
        for (int i = 0; i < 60 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Whether the tool's text is drawn in the typeface of the given font file. */
    static boolean drawnIn(Activity tool, File font) {
        EditText text = tool.findViewById(com.dortedex.texttool.R.id.editText);
        // Copies the live paint so size and other settings match, changing only the typeface.
        // Equal widths for the same string are taken to mean the same font.
        Paint expected = new Paint(text.getPaint());
        expected.setTypeface(Typeface.createFromFile(font));
        return text.getPaint().measureText("Hello there") == expected.measureText("Hello there");
    }

    @Test
    public void fontsAreChosenSearchedAndDownloadedFromTheProvider() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LocalFontProvider.install(app);
        File lobster = new File(LocalFontProvider.folder(app), "Lobster.ttf");
        // The copied file is named Lobster.ttf so the test has a known file to compare against.
        // The machine running the test must have this system font, because Files.copy throws if
        // the source is missing.
        Files.copy(Paths.get("/usr/share/fonts/truetype/dejavu/DejaVuSerif.ttf"), lobster.toPath(), StandardCopyOption.REPLACE_EXISTING);
        SketchProActivityPhone desk = DeskRun.openNew(SketchProActivityPhone.class);
        DeskRun.pressGridTool(desk, R.id.btnCompassTool, R.id.compassAdditionalToolsRecyclerView, SelectedToolPhone.TEXT_TOOL);
        TextToolActivityPhone tool = runTool(desk, TextToolActivityPhone.class, "Hello");
        // Before the download, the text is not drawn in that font.
        assertFalse(drawnIn(tool, lobster));

        // Search the bundled fonts, pick the family found, then its second font.
        tool.findViewById(com.dortedex.texttool.R.id.btnFont).performClick();
        tool.findViewById(com.dortedex.texttool.R.id.btnSearch).performClick();
        ((EditText) tool.findViewById(com.dortedex.texttool.R.id.etSearch)).setText("penn");
        idle();
        RecyclerView categories = tool.findViewById(com.dortedex.texttool.R.id.rvFontCategories);
        // Searching "penn" leaves one family. Position 1 in its font list is the second font,
        // which is expected to be pennello_caps.
        assertEquals(1, categories.getAdapter().getItemCount());
        categories.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        RecyclerView fonts = tool.findViewById(com.dortedex.texttool.R.id.rvFonts);
        fonts.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        EditText text = tool.findViewById(com.dortedex.texttool.R.id.editText);
        assertEquals(ResourcesCompat.getFont(tool, com.dortedex.texttool.R.font.pennello_caps), text.getTypeface());

        // Download a family: the chooser asks the provider for each, and the one it has is picked.
        tool.findViewById(com.dortedex.texttool.R.id.btnFontImport).performClick();
        idle();
        RecyclerView families = ShadowDialog.getLatestDialog().findViewById(com.dortedex.texttool.R.id.rvDownloadableFonts);
        // Finds Lobster's row by its place in the family names array; indexOf gives -1 if the name
        // is missing. The row has to be scrolled into view before its view holder exists.
        int row = Arrays.asList(tool.getResources().getStringArray(com.dortedex.texttool.R.array.family_names)).indexOf("Lobster");
        families.scrollToPosition(row);
        idle();
        View lobsterRow = families.findViewHolderForAdapterPosition(row).itemView;
        TextView name = lobsterRow.findViewById(com.dortedex.texttool.R.id.tvFont);
        await(() -> name.getCurrentTextColor() == Color.WHITE); // shown once its font arrived
        lobsterRow.performClick();
        // Picking the row closes the dialog, and the text then takes the typeface from the file.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        await(() -> drawnIn(tool, lobster));
        finishTool(desk, tool);
        // The layer's saved JSON stores the font by name.
        assertTrue(ShadowCCEApp.getLayer(1).textData.contains("\"fontName\":\"Lobster\""));

        // Reopened, the text asks the provider for its font again.
        doubleTap(desk, 150, 200);
        TextToolActivityPhone reopened = runTool(desk, TextToolActivityPhone.class, null);
        // After reopening, the font comes back without being picked again.
        await(() -> drawnIn(reopened, lobster));
    }

    @Test
    public void aCategoryTappedWithTheSearchOpenKeepsItsFont() throws Exception {
        SketchProActivityPhone desk = DeskRun.openNew(SketchProActivityPhone.class);
        DeskRun.pressGridTool(desk, R.id.btnCompassTool, R.id.compassAdditionalToolsRecyclerView, SelectedToolPhone.TEXT_TOOL);
        TextToolActivityPhone tool = runTool(desk, TextToolActivityPhone.class, "Hello");
        press(tool, com.dortedex.texttool.R.id.btnFont);
        press(tool, com.dortedex.texttool.R.id.btnSearch);
        RecyclerView categories = tool.findViewById(com.dortedex.texttool.R.id.rvFontCategories);
        // Category 2 is tapped while the search field is open; its first font must still become
        // the text's typeface.
        categories.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle();
        // The expected font comes from the same categorised list the tool uses; index 2 matches
        // the tapped row.
        FontModel first = TextUtilsManager.getInstance(tool).getCategorizedFontsList().get(2).getFontModelArrayList().get(0);
        EditText text = tool.findViewById(com.dortedex.texttool.R.id.editText);
        assertEquals(ResourcesCompat.getFont(tool, first.getFontResource()), text.getTypeface());
    }

    static void press(Activity tool, int button) {
        // Idles after each press, so the next findViewById sees any views the click added.
        tool.findViewById(button).performClick();
        idle();
    }

    /** The pixels of a layer in the given colour. */
    static int pixelsOf(Bitmap layer, int color) {
        // Counts exact colour matches only; anti-aliased edge pixels in between are not counted.
        int count = 0;
        for (int x = 0; x < layer.getWidth(); x++) {
            for (int y = 0; y < layer.getHeight(); y++) {
                if (layer.getPixel(x, y) == color) count++;
            }
        }
        return count;
    }

    @Test
    public void eyedropperHexCodeAndLayoutControlsStyleTheText() throws Exception {
        SketchProActivityPhone desk = DeskRun.openNew(SketchProActivityPhone.class);
        int brush = ShadowCCEApp.getBrushColor();
        // A horizontal stroke through the canvas middle at y = 200, so the eyedropper's pick at
        // the middle lands on it.
        DeskRun.drag(desk, 20, 200, 280, 200);
        DeskRun.pressGridTool(desk, R.id.btnCompassTool, R.id.compassAdditionalToolsRecyclerView, SelectedToolPhone.TEXT_TOOL);
        TextToolActivityPhone tool = runTool(desk, TextToolActivityPhone.class, "Hello");

        // The eyedropper shows the canvas and picks its middle: the stroke's colour.
        press(tool, com.dortedex.texttool.R.id.btnSolidColor);
        press(tool, com.dortedex.texttool.R.id.btnColorPicker);
        ShadowDialog.getLatestDialog().findViewById(com.dortedex.texttool.R.id.btnDone).performClick();
        idle();
        TextView code = tool.findViewById(com.dortedex.texttool.R.id.tvColorCodeCP);
        // The shown code is parsed back into a colour. Worked tolerance: the channel differences
        // may add up to at most 6, for example 2 in each of red, green and blue.
        int picked = Color.parseColor(code.getText().toString()); // shown through the HSV bars, so near
        assertTrue(Math.abs(Color.red(picked) - Color.red(brush)) + Math.abs(Color.green(picked) - Color.green(brush))
                + Math.abs(Color.blue(picked) - Color.blue(brush)) <= 6);

        // A hex code sets the picker's colour, which its done button gives the text.
        press(tool, com.dortedex.texttool.R.id.btnColorCodeCP);
        // The code FF0000 is red, which the saved model is later checked against as Color.RED.
        Dialog hex = ShadowDialog.getLatestDialog();
        ((EditText) hex.findViewById(com.dortedex.texttool.R.id.etHexCode)).setText("FF0000");
        hex.findViewById(com.dortedex.texttool.R.id.btnDone).performClick();
        idle();
        // The picker's own done button gives its colour to the text; without this press the red
        // would not reach the model.
        press(tool, com.dortedex.texttool.R.id.btnDoneCP);

        // Layout: underline, left alignment and letter spacing.
        press(tool, com.dortedex.texttool.R.id.btnAdjustments);
        press(tool, com.dortedex.texttool.R.id.btnUnderline);
        press(tool, com.dortedex.texttool.R.id.btnAlignLeft);
        ((SeekBar) tool.findViewById(com.dortedex.texttool.R.id.seekBarTextSpace)).setProgress(10);
        // Progress 10 on the spacing bar is saved as a letter space of 0.3, as the model check
        // below expects.
        finishTool(desk, tool);

        ExportTextToolModel model = new Gson().fromJson(ShadowCCEApp.getLayer(1).textData, ExportTextToolModel.class);
        assertEquals(Color.RED, model.getSolidColor());
        assertTrue(model.getTextAlignmentModel().isUnderline());
        assertEquals(Gravity.START, model.getTextAlignmentModel().getGravity());
        assertEquals(0.3f, model.getTextAlignmentModel().getLetterSpace(), 0.001f);
        // More than 50 pure red pixels show that the colour also reached the drawn layer.
        assertTrue(pixelsOf(ShadowCCEApp.getLayer(1).bitmap, Color.RED) > 50);
    }

    /** Vertical text turned off again takes out every break the wrapping added, after a letter typed before the first too. */
    @Test
    public void verticalTextOffRemovesTheBreaksItAdded() throws Exception {
        SketchProActivityPhone desk = DeskRun.openNew(SketchProActivityPhone.class);
        DeskRun.pressGridTool(desk, R.id.btnCompassTool, R.id.compassAdditionalToolsRecyclerView, SelectedToolPhone.TEXT_TOOL);
        TextToolActivityPhone tool = runTool(desk, TextToolActivityPhone.class, "Hi");
        press(tool, com.dortedex.texttool.R.id.btnAdjustments);
        press(tool, com.dortedex.texttool.R.id.btnVerticalText);
        EditText text = tool.findViewById(com.dortedex.texttool.R.id.editText);
        // Vertical mode puts a break between letters: "Hi" becomes "H\ni".
        assertEquals("H\ni", text.getText().toString());
        // A letter inserted at the start moves every added break one place along. Turning the mode
        // off must still remove them all, giving "OHi".
        text.getText().insert(0, "O");
        press(tool, com.dortedex.texttool.R.id.btnVerticalText);
        assertEquals("OHi", text.getText().toString());
    }

    /** The distinct opaque colours of a layer. */
    static int colours(Bitmap layer) {
        // Counts only pixels with alpha 255, so half-transparent edge pixels add no colours.
        java.util.Set<Integer> found = new java.util.HashSet<>();
        for (int x = 0; x < layer.getWidth(); x++) {
            for (int y = 0; y < layer.getHeight(); y++) {
                if (Color.alpha(layer.getPixel(x, y)) == 255) found.add(layer.getPixel(x, y));
            }
        }
        return found.size();
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land-xhdpi")
    public void tabletPatternAndGradientFillTheText() throws Exception {
        SketchProActivityTab desk = DeskRun.openNew(SketchProActivityTab.class);
        desk.findViewById(R.id.btnTextTool).performClick(); // the desk's text button (the tools popup hides its own)
        idle();
        TextToolActivity tool = runTool(desk, TextToolActivity.class, "Hello");
        press(tool, com.dortedex.texttool.R.id.btnPattern);
        for (int i = 0; i < 4; i++) idle();
        finishTool(desk, tool);
        ExportTextToolModel model = new Gson().fromJson(ShadowCCEApp.getLayer(1).textData, ExportTextToolModel.class);
        // The model records 200 for the fill after pattern, and 100 after gradient.
        assertEquals(200, model.getSelectedToolID());
        // More than 3 opaque colours means the fill is not a single solid colour.
        assertTrue(colours(ShadowCCEApp.getLayer(1).bitmap) > 3);

        // Reopens the same text layer to change its fill.
        doubleTap(desk, 150, 200);
        tool = runTool(desk, TextToolActivity.class, null);
        press(tool, com.dortedex.texttool.R.id.btnGradient);
        for (int i = 0; i < 4; i++) idle();
        finishTool(desk, tool);
        model = new Gson().fromJson(ShadowCCEApp.getLayer(1).textData, ExportTextToolModel.class);
        assertEquals(100, model.getSelectedToolID());
        assertTrue(colours(ShadowCCEApp.getLayer(1).bitmap) > 3);
    }

    @Test
    public void textLayerIsSavedExportedAndComesBackAsText() throws Exception {
        SaveArt art = DeskRun.newArtwork();
        // Opens the desk on a new artwork whose folder later holds the saved thumbnail.
        SketchProActivityPhone desk = DeskRun.open(SketchProActivityPhone.class, art, true).get();
        DeskRun.pressGridTool(desk, R.id.btnCompassTool, R.id.compassAdditionalToolsRecyclerView, SelectedToolPhone.TEXT_TOOL);
        finishTool(desk, runTool(desk, TextToolActivityPhone.class, "Hello"));
        int inked = inkedPixels();
        // Going back finishes the desk; the file reads below depend on what it saved.
        desk.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertTrue(desk.isFinishing());

        // The artwork's picture (the engine's export) shows the text; the saved layer list keeps its model.
        Bitmap thumb = BitmapFactory.decodeFile(new File(art.getArtworkPath(), "thumb.png").getAbsolutePath());
        int thumbInked = 0;
        for (int x = 0; x < thumb.getWidth(); x++) {
            for (int y = 0; y < thumb.getHeight(); y++) {
                if (thumb.getPixel(x, y) != Color.WHITE) thumbInked++;
            }
        }
        // The thumbnail's count of non-white pixels matches the composite's exactly, which shows
        // the text reached the exported picture.
        assertEquals(inked, thumbInked);
        SaveArt saved = SavedArtworksManager.getInstance(desk).getArtwork(art.getArtworkPath());
        // Index 2 of the saved layer options is the text, after the background and Layer 1, the
        // same order as the layers panel.
        assertEquals("Hello", saved.getLayerOptionsModelArrayList().get(2).getExportTextToolModel().getText());

        // Reopened in a new process: the text layer is back on the canvas, and a double tap edits it as text.
        DeskRun.closeAll();
        // Once all desks are closed and the process starts over, the artwork is fetched again. The
        // text layer must then come back from what was saved.
        NewProcess.startOver();
        saved = SavedArtworksManager.getInstance(RuntimeEnvironment.getApplication()).getArtwork(art.getArtworkPath());
        SketchProActivityPhone reopened = DeskRun.open(SketchProActivityPhone.class, saved, false).get();
        assertEquals(CCELayerType.TEXT, ShadowCCEApp.getLayer(1).type);
        // The same ink as before saving.
        assertEquals(inked, inkedPixels());
        doubleTap(reopened, 150, 200);
        TextToolActivityPhone tool = runTool(reopened, TextToolActivityPhone.class, null);
        assertEquals("Hello", ((EditText) tool.findViewById(com.dortedex.texttool.R.id.editText)).getText().toString());
    }

    /** A text in a project (.skp) opened from the gallery's import is a text layer a double tap edits. */
    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land-xhdpi", application = SketchProApplication.class)
    public void textOfAnImportedProjectIsEditedOnADoubleTap() throws Exception {
        FilesRun.freshDevice();
        SketchProActivityTab desk = DeskRun.openNew(SketchProActivityTab.class);
        desk.findViewById(R.id.btnTextTool).performClick();
        idle();
        finishTool(desk, runTool(desk, TextToolActivity.class, "Hello"));
        desk.findViewById(R.id.btnExport).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnExportAsProject).performClick();
        // The export's share intent carries the project file's URI in EXTRA_STREAM; this URI is
        // later given to the gallery's import.
        Uri skp = TabletDeskExportTest.share(desk).getParcelableExtra(Intent.EXTRA_STREAM);
        desk.getOnBackPressedDispatcher().onBackPressed();
        idle();

        MyArtworksActivityTab gallery = FilesRun.start(MyArtworksActivityTab.class, null);
        gallery.findViewById(R.id.btnPlus).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.importButton).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(gallery).getNextStartedActivityForResult();
        // Answers the file picker as if the user had chosen the exported project.
        shadowOf(gallery).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(skp));
        idle();
        // The gallery starts the desk on the imported project, and that same intent is used to
        // start it here.
        SketchProActivityTab opened = FilesRun.start(SketchProActivityTab.class, shadowOf(gallery).getNextStartedActivityForResult().intent);
        idle();
        // In the imported project the second layer is still a text layer, not flattened pixels.
        assertEquals(CCELayerType.TEXT, ShadowCCEApp.getLayer(1).type);
        doubleTap(opened, 150, 200);
        TextToolActivity tool = runTool(opened, TextToolActivity.class, null);
        assertEquals("Hello", ((EditText) tool.findViewById(com.dortedex.texttool.R.id.editText)).getText().toString());
    }
}
