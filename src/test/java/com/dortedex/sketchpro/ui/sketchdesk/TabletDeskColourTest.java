/*
 * Drives the tablet desk, with landscape sw800dp qualifiers on the class, through a DeskTouches
 * helper that the Before hook builds for each test. Results are checked against ShadowCCEApp's
 * brush colour and the canvas pixels read by DeskTouches.pixel. The tests cover the picker panel's
 * hex entry, a timed hold-and-drag of the colour handle, solid and gradient fills reached from
 * both the toolbar and the tools popup, the gradient picker's small radial button, and a palette
 * built from a photo returned by the gallery activity. The main looper is idled after clicks so
 * that posted UI work runs before the asserts.
 */
package com.dortedex.sketchpro.ui.sketchdesk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.dortedex.colorpickerlibs.managers.CPManagerLibs;
import com.dortedex.colorpickerlibs.models.ColorModelLibs;
import com.dortedex.colorpickerlibs.utils.common.DoubleClickEditText;
import com.dortedex.host.engine.ShadowCCEApp;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.ui.imageImport.gallery.LandscapeGalleryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * The tablet desk's own colour screens: its picker panel, the fill bucket button, the tablet
 * gradient picker, the colour drag handle and the palette dialog.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class, qualifiers = "sw800dp-w1280dp-h800dp-land-xhdpi")
public class TabletDeskColourTest {

    /**
     * Rebuilt before every test; its desk and brushColor are read by the tests below.
     */
    private DeskTouches d;

    @Before
    public void openDesk() {
        d = new DeskTouches(SketchProActivityTab.class);
    }

    @After
    public void closeDesk() {
        // Cleanup is left to DeskRun.closeAll, so the next test's DeskTouches starts on a new
        // desk.
        DeskRun.closeAll();
    }

    @Test
    public void pickerPanelSetsTheColourThatTheDragHandleDropsOntoTheCanvas() throws Exception {
        d.click(R.id.btnColorPicker);
        View picker = d.view(R.id.colorPickerTab);
        assertTrue(picker.isShown());
        picker.findViewById(R.id.btnLinerColorPicker).performClick();
        DoubleClickEditText hex = picker.findViewById(R.id.etHexadecimal);
        // The field is put into editing first, then the hex text is typed and committed with IME
        // Done.
        hex.startEditing();
        hex.setText("#2E8B57");
        hex.onEditorAction(EditorInfo.IME_ACTION_DONE);
        picker.findViewById(R.id.btnClose).performClick();
        ShadowLooper.idleMainLooper();
        // The brush colour takes the entered value with full alpha, and Close hides the picker
        // tab.
        assertEquals(0xFF2E8B57, ShadowCCEApp.getBrushColor());
        assertFalse(picker.isShown());

        // The drag handle: held half a second, then dragged onto the canvas above a line.
        d.stroke(0, 200, 300, 200);
        View handle = d.view(R.id.dragAndDrop).findViewById(R.id.btnDragColor);
        float[] drop = d.screen(150, 100);
        // All four events share one down time, so they form a single gesture on the handle.
        long downTime = SystemClock.uptimeMillis();
        DeskTouches.sendTo(handle, downTime, MotionEvent.ACTION_DOWN, 5, 5);
        Thread.sleep(520); // the handle drags after 500 ms (wall clock)
        // A move at the same spot after the wait starts the drag; the next move and the up carry
        // it to the drop point, which d.screen converted from canvas coordinates.
        DeskTouches.sendTo(handle, downTime, MotionEvent.ACTION_MOVE, 5, 5);
        DeskTouches.sendTo(handle, downTime, MotionEvent.ACTION_MOVE, drop[0], drop[1]);
        DeskTouches.sendTo(handle, downTime, MotionEvent.ACTION_UP, drop[0], drop[1]);
        assertEquals(0xFF2E8B57, DeskTouches.pixel(150, 100));
        assertEquals(Color.WHITE, DeskTouches.pixel(150, 300));
    }

    @Test
    public void fillBucketButtonAndToolsPopupFillSolidAndWithTheTabletGradientPicker() throws Exception {
        // Five points close a box from (100, 100) to (200, 300), and the tap at (150, 200) falls
        // inside it.
        d.stroke(100, 100, 200, 100, 200, 300, 100, 300, 100, 100);
        d.click(R.id.btnFillBucketTool);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSolidColorContainer).performClick();
        ShadowLooper.idleMainLooper();
        d.tap(150, 200);
        assertEquals(d.brushColor, DeskTouches.pixel(150, 200));
        assertEquals(Color.WHITE, DeskTouches.pixel(50, 50));
        // The fill is expected to stop at the box, leaving (50, 50) white, and the threshold
        // control is shown while the bucket is active.
        assertTrue(d.view(R.id.viewThreshold).isShown());

        d.click(R.id.btnQuickMenuTool); // the tools popup's fill bucket opens the same choices
        ShadowDialog.getLatestDialog().findViewById(R.id.btnFillBucketTool).performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnGradientColorContainer).performClick();
        ShadowLooper.idleMainLooper();
        View gradientPicker = d.view(R.id.gradientColorPickerTabView);
        assertTrue(gradientPicker.isShown());
        gradientPicker.findViewById(R.id.btnClose).performClick();
        ShadowLooper.idleMainLooper();
        d.stroke(10, 50, 290, 50); // outside the box: red on the left to yellow on the right
        // The stroke at y 50 is only the gesture that spreads the gradient; the asserts check the
        // area outside the box, red near the left edge.
        assertEquals(Color.RED, DeskTouches.pixel(10, 20));
        // Halfway across, only the green channel is checked, and it must lie strictly between 100
        // and 160, so the pixel is a blend rather than either end colour.
        assertTrue(Color.green(DeskTouches.pixel(150, 380)) > 100 && Color.green(DeskTouches.pixel(150, 380)) < 160);
        assertEquals(d.brushColor, DeskTouches.pixel(150, 200)); // the box keeps its solid fill
    }

    @Test
    public void gradientPickersSmallRadialButtonWorksOnTheFirstOpen() {
        d.click(R.id.btnFillBucketTool);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnGradientColorContainer).performClick();
        ShadowLooper.idleMainLooper();
        View radial = d.view(R.id.gradientColorPickerTabView).findViewById(R.id.btnRadialSmall);
        assertTrue(radial.isShown());
        radial.performClick(); // before any drag or close of the picker
        ShadowLooper.idleMainLooper();
        // getKept returns the arguments recorded for nSetRadialGradientEnable, and the first one
        // must be true.
        assertEquals(true, ShadowCCEApp.getKept("nSetRadialGradientEnable")[0]);
    }

    @Test
    public void pickerPanelAddsAPaletteFromAPhoto() throws Exception {
        int[] colours = new int[30];
        // Thirty colours with hues 12 degrees apart (0 to 348) at saturation 0.6 and value 0.9.
        for (int i = 0; i < 30; i++) colours[i] = Color.HSVToColor(new float[]{i * 12f, 0.6f, 0.9f});
        File photo = new File(d.desk.getExternalFilesDir(null), "PHDProImages/choosed_image.jpg"); // where the gallery saves
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // The blocks bitmap is written as PNG at quality 100, which keeps the colours exact
            // when the palette reads them back.
            DeskTouches.blocks(colours).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The test keeps this list object, so the size checked at the end includes whatever the
        // capture added.
        List<ColorModelLibs> palettes = CPManagerLibs.getInstance(d.desk).getColorPalletsList();
        int before = palettes.size();

        d.click(R.id.btnColorPicker);
        View picker = d.view(R.id.colorPickerTab);
        picker.findViewById(R.id.btnPalettes).performClick();
        picker.findViewById(R.id.addPallet).performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCameraContainer).performClick();
        // The camera choice must start the gallery activity for a result, and the test then
        // returns that result itself.
        ShadowActivity.IntentForResult gallery = shadowOf(d.desk).getNextStartedActivityForResult();
        assertEquals(LandscapeGalleryActivity.class.getName(), gallery.intent.getComponent().getClassName());
        // The returned extra names the file written above, so the palette preview loads the block
        // image.
        shadowOf(d.desk).receiveResult(gallery.intent, 1122, new Intent().putExtra("extraGalleryImageName", "choosed_image.jpg"));
        View preview = d.view(R.id.colorPaletteView);
        // The preview appears asynchronously, so the test waits until it is shown.
        DeskTouches.await(preview::isShown);
        preview.findViewById(R.id.btnCapture).performClick();
        assertEquals(before + 1, palettes.size());
        // The new palette is the entry at index before, and it must list the 30 colours in block
        // order.
        for (int i = 0; i < 30; i++) assertEquals(colours[i], (int) palettes.get(before).getColorCodes().get(i));
    }
}
