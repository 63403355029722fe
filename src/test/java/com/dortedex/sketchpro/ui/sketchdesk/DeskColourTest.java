/*
 * Drives the phone desk's colour features through its controls and checks the results in the
 * engine's kept state, the canvas pixels, the pickers and the stored palettes. The features
 * covered are hex entry, the previous-colour swatch, the landscape ring, cloud palettes, palette
 * cells, the eyedropper, the fill bucket, gradients, and palettes made from a photo or a camera
 * frame. A desk is built before each test and closed afterwards through DeskRun.closeAll, and the
 * camera image property is cleared then too. The private helpers open the picker, the new-palette
 * dialog or a compass tool. They also lay out recycler views by hand, because a test can only
 * reach child views that have been laid out.
 */
package com.dortedex.sketchpro.ui.sketchdesk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.cce.CCEApp;
import com.dortedex.colorpickerlibs.managers.CPManagerLibs;
import com.dortedex.colorpickerlibs.managers.SharedPrefLibs;
import com.dortedex.colorpickerlibs.models.ColorModelLibs;
import com.dortedex.colorpickerlibs.utils.common.DoubleClickEditText;
import com.dortedex.host.camera.ShadowProcessCameraProvider;
import com.dortedex.host.engine.ShadowCCEApp;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.ui.colorpicker.circlehslpicker.ColorPickerCirCleView;
import com.dortedex.sketchpro.ui.colorpicker.cpdownloadmanager.FirColorModel;
import com.dortedex.sketchpro.ui.imageImport.gallery.PortraitGalleryActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The phone desk's colour jobs, each from its control, checked on the engine stand-in's canvas
 * (ShadowCCEApp), in the pickers and in what is stored.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class DeskColourTest {

    private DeskTouches d;
    /**
     * Held as the phone desk class so it can serve as the context for the preference and palette
     * singletons and as the activity passed to shadowOf.
     */
    private SketchProActivityPhone desk;

    @Before
    public void openDesk() {
        d = new DeskTouches(SketchProActivityPhone.class);
        desk = (SketchProActivityPhone) d.desk;
    }

    @After
    public void closeDesk() {
        // System properties live for the whole JVM, so the camera image set by
        // palettesComeFromAPhotoAndFromTheCamera would otherwise feed the camera in later tests.
        System.clearProperty(ShadowProcessCameraProvider.IMAGE_PROPERTY);
        DeskRun.closeAll();
    }

    /** Opens the colour picker on its Sliders tab and types the hex into its field; the picker stays open. */
    private View typeHexOnTheSlidersTab(String text) {
        d.click(R.id.btnColorPicker);
        View picker = d.view(R.id.newCustomColorPicker);
        picker.findViewById(R.id.btnLinerColorPicker).performClick();
        DoubleClickEditText hex = picker.findViewById(R.id.etHexadecimal);
        hex.startEditing();
        hex.setText(text);
        // Sends the keyboard's Done action, so the editor-action handling runs just as it does
        // after typing on a device.
        hex.onEditorAction(EditorInfo.IME_ACTION_DONE);
        return picker;
    }

    @Test
    public void pickerTakesAHexColourAndKeepsItInTheRecentColours() {
        typeHexOnTheSlidersTab("#3366CC");
        d.click(R.id.btnColorPickerDone);

        // The typed hex has no alpha part, so the expected colour is fully opaque: 0xFF in front
        // of 3366CC.
        assertEquals(0xFF3366CC, ShadowCCEApp.getBrushColor());
        // PorterDuffColorFilter compares by colour and mode, so this checks that the colour button
        // is tinted with the new colour in SRC_ATOP mode.
        assertEquals(new PorterDuffColorFilter(0xFF3366CC, PorterDuff.Mode.SRC_ATOP),
                ((ImageView) d.view(R.id.imColorPicker)).getColorFilter());
        // Index 0 of the recent palette is expected to hold the colour just applied.
        assertEquals(0xFF3366CC, (int) SharedPrefLibs.getInstance(desk).readRecentPalette().get(0));
        assertEquals(View.GONE, d.view(R.id.colorPickerContainer).getVisibility());
    }

    @Test
    public void previousColourSwatchGivesBackTheColourThePickerOpenedWith() {
        typeHexOnTheSlidersTab("#3366CC");
        d.click(R.id.btnColorPickerDone);
        // 450 ms is longer than the 400 ms hold delay, so the hold picks a colour, and the
        // untouched canvas gives white.
        d.hold(150, 300, 450); // the eyedropper takes the blank canvas's white
        assertEquals(Color.WHITE, ShadowCCEApp.getBrushColor());

        // Reopened: another colour, then the swatch of the colour it opened with.
        View picker = typeHexOnTheSlidersTab("#CC3366");
        // The picker reopened while the brush was white, so the swatch holds white, and clicking
        // it replaces the #CC3366 typed a moment before.
        picker.findViewById(R.id.imPreviouslySelectedColor).performClick();
        d.click(R.id.btnColorPickerDone);
        assertEquals(Color.WHITE, ShadowCCEApp.getBrushColor());
    }

    @Test
    @Config(qualifiers = "w891dp-h411dp-land-xxhdpi")
    public void inPhoneLandscapeTheWholeRingShowsAndTheHexFieldScrollsIntoView() {
        d.click(R.id.btnColorPicker);
        View picker = d.view(R.id.newCustomColorPicker);
        Rect shown = new Rect();
        View ring = ((ViewGroup) picker.findViewById(R.id.cricleView)).getChildAt(0);
        assertTrue(ring.getGlobalVisibleRect(shown));
        // Allows 2 px for rounding at xxhdpi; a ring cut off at the top or bottom would show a
        // visible rectangle much wider than it is tall.
        assertEquals(shown.width(), shown.height(), 2); // a square: no top or bottom cut off

        // Sliders tab: a swipe up brings the hex field out from under the tab bar.
        picker.findViewById(R.id.btnLinerColorPicker).performClick();
        DeskRun.idle(); // the tab slides in
        View sliders = picker.findViewById(R.id.linearColorPickerContainer);
        // Every event of one gesture shares this down time, as the events from a single finger
        // would.
        long downTime = SystemClock.uptimeMillis();
        DeskTouches.sendTo(sliders, downTime, MotionEvent.ACTION_DOWN, 60, 700);
        // Moves from y 700 up to y 300 in steps of 100 (600, 500, 400, 300), so the container sees
        // a swipe upward rather than a jump.
        for (int y = 600; y >= 300; y -= 100) DeskTouches.sendTo(sliders, downTime, MotionEvent.ACTION_MOVE, 60, y);
        DeskTouches.sendTo(sliders, downTime, MotionEvent.ACTION_UP, 60, 300);
        DeskRun.idle();
        DoubleClickEditText hex = picker.findViewById(R.id.etHexadecimal);
        assertTrue(hex.getGlobalVisibleRect(shown));
        // A visible height equal to the full height means no part of the field is still hidden
        // under the tab bar.
        assertEquals(hex.getHeight(), shown.height());

        hex.startEditing();
        hex.setText("#CC3366");
        hex.onEditorAction(EditorInfo.IME_ACTION_DONE);
        d.click(R.id.btnColorPickerDone);
        assertEquals(0xFFCC3366, ShadowCCEApp.getBrushColor());
    }

    @Test
    public void palettesAreAddedSyncedAndDeletedWithTheSignedInUsersCloud() throws Exception {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("painter@example.com", "secret12");
        // Idling lets the sign-up task complete, so getUid on the next line returns the new user's
        // id.
        ShadowLooper.idleMainLooper();
        String uid = FirebaseAuth.getInstance().getUid();
        SharedPref.getInstance(desk).setFirebaseUserID(uid);
        SharedPref.getInstance(desk).setSubscriptionStatus(true); // the test pays; sync is for subscribers
        // Palettes are kept under USER_MANAGEMENT / USER_COLOR_PALETTES / uid, with one child per
        // palette ID; the writes and the reads in cloudTitle both use this path.
        DatabaseReference cloud = FirebaseDatabase.getInstance().getReference()
                .child("USER_MANAGEMENT").child("USER_COLOR_PALETTES").child(uid);
        // The colour codes are stored as strings; "#FF0000" must come back as Color.RED in slot 0
        // of the desk's palette.
        cloud.child("cloud1").setValue(new FirColorModel("Cloud", 0, new ArrayList<>(Arrays.asList("#FF0000", "0"))));
        ShadowLooper.idleMainLooper();

        // Opening the picker brings the user's cloud palette into the list.
        d.click(R.id.btnColorPicker);
        // The test reads palettes.size() again after adding and deleting, so it relies on this
        // list reflecting those changes.
        List<ColorModelLibs> palettes = CPManagerLibs.getInstance(desk).getColorPalletsList();
        // The test expects the palette loaded from the cloud to be the last entry in the list.
        ColorModelLibs fromCloud = palettes.get(palettes.size() - 1);
        assertEquals("Cloud", fromCloud.getTitle());
        assertEquals(Color.RED, (int) fromCloud.getColorCodes().get(0));

        // Palettes tab, + and "New palette": an empty palette of the user's.
        View picker = d.view(R.id.newCustomColorPicker);
        picker.findViewById(R.id.btnPalettes).performClick();
        picker.findViewById(R.id.btnColorPickerPalleteNew).performClick();
        ShadowLooper.idleMainLooper();
        // In the new-palette dialog, btnGalleryContainer is the choice that makes an empty
        // palette; the photo and camera choices are btnCameraContainer and btnFilesContainer, as
        // palettesComeFromAPhotoAndFromTheCamera shows.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnGalleryContainer).performClick();
        ShadowLooper.idleMainLooper();
        int added = palettes.size() - 1;
        assertTrue(palettes.get(added).isEditable());
        // The slots of an empty palette hold 0.
        assertEquals(0, (int) palettes.get(added).getColorCodes().get(0));

        // Its row: rename it, sync it to the cloud, then delete it there and here.
        View row = paletteRow(picker, added);
        DoubleClickEditText title = row.findViewById(R.id.paletteTitle);
        title.startEditing();
        title.setText("Mine");
        title.onEditorAction(EditorInfo.IME_ACTION_DONE);
        row.findViewById(R.id.btnSync).performClick();
        ShadowLooper.idleMainLooper();
        ColorModelLibs mine = palettes.get(added);
        assertTrue(mine.isSynced());
        // The palette's node in the cloud is keyed by its palette ID, so the renamed title can be
        // read back from there once the sync has run.
        assertEquals("Mine", cloudTitle(cloud.child(mine.getPaletteID())));

        // The row is looked up again after the sync rather than reusing the earlier row view.
        paletteRow(picker, added).findViewById(R.id.btnDelete).performClick();
        ShadowLooper.idleMainLooper();
        Dialog alert = ShadowDialog.getLatestDialog();
        // btn1 is the confirming button of the delete alert.
        alert.findViewById(R.id.btn1).performClick();
        ShadowLooper.idleMainLooper();
        // The list size returning to the index of the added palette shows that exactly one palette
        // was removed.
        assertEquals(added, palettes.size());
        // cloudTitle returns null when nothing is stored under the key, so this shows the cloud
        // copy was deleted as well.
        assertNull(cloudTitle(cloud.child(mine.getPaletteID())));
    }

    @Test
    public void aLongPressEmptiesThePressedSlotOfAColourThePaletteHoldsTwice() {
        openNewPaletteDialog().findViewById(R.id.btnGalleryContainer).performClick();
        ShadowLooper.idleMainLooper();
        List<ColorModelLibs> palettes = CPManagerLibs.getInstance(desk).getColorPalletsList();
        int added = palettes.size() - 1;
        List<Integer> codes = palettes.get(added).getColorCodes();
        // Slots 2 and 7 are set to the same colour in place, so the palette holds red twice.
        codes.set(2, Color.RED);
        codes.set(7, Color.RED);
        RecyclerView cells = paletteRow(d.view(R.id.newCustomColorPicker), added).findViewById(R.id.rvCPInsideList);
        // Lays the cells out at 1000 x 300 so they exist as children; getChildAt(7) assumes the
        // first child shown is slot 0.
        DeskTouches.layout(cells, 1000, 300);
        assertTrue(cells.getChildAt(7).performLongClick());
        // Only the pressed slot becomes 0; slot 2 keeps its red, so the long press matches the
        // slot, not the colour.
        assertEquals(0, (int) codes.get(7));
        assertEquals(Color.RED, (int) codes.get(2));
    }

    @Test
    public void eyedropperPicksByHoldAndSquareTapAndADraggedColourFills() throws Exception {
        View colourButton = d.view(R.id.btnColorPicker);
        // A horizontal line at y 200 runs across the whole width, so (150, 100) lies above it and
        // (150, 300) below it, in separate regions.
        d.stroke(0, 200, 300, 200); // a line across the canvas parts it in two

        // Long press on the colour button, drag its colour onto the upper part: that part fills.
        float[] drop = d.screen(150, 100);
        long downTime = SystemClock.uptimeMillis();
        DeskTouches.sendTo(colourButton, downTime, MotionEvent.ACTION_DOWN, 10, 10);
        // Advances the main looper by 700 ms of looper time so the long press on the colour button
        // fires before the finger moves.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        Thread.sleep(310); // a release within 300 ms (wall clock) is a tap, not a drop
        // The first move stays at the press point, and only then does the finger travel to the
        // drop point.
        DeskTouches.sendTo(colourButton, downTime, MotionEvent.ACTION_MOVE, 10, 10);
        DeskTouches.sendTo(colourButton, downTime, MotionEvent.ACTION_MOVE, drop[0], drop[1]);
        DeskTouches.sendTo(colourButton, downTime, MotionEvent.ACTION_UP, drop[0], drop[1]);
        assertEquals(d.brushColor, DeskTouches.pixel(150, 100));
        // The line stops the fill, so the lower region stays white.
        assertEquals(Color.WHITE, DeskTouches.pixel(150, 300));

        // Touch and hold: nothing before the gesture settings' delay (400 ms), the colour after it.
        d.hold(150, 300, 300);
        assertEquals(d.brushColor, ShadowCCEApp.getBrushColor());
        d.hold(100, 350, 450);
        assertEquals(Color.WHITE, ShadowCCEApp.getBrushColor());

        // A tap on the square button, then a tap on the canvas picks the colour there.
        View square = d.view(R.id.btnSquareTool);
        downTime = SystemClock.uptimeMillis();
        DeskTouches.sendTo(square, downTime, MotionEvent.ACTION_DOWN, 5, 5);
        DeskTouches.sendTo(square, downTime, MotionEvent.ACTION_UP, 5, 5);
        // After the square button has been tapped, this canvas tap picks from the filled upper
        // region, giving back the brush colour.
        d.tap(150, 100);
        assertEquals(d.brushColor, ShadowCCEApp.getBrushColor());

        // The picked colour shows in the picker.
        d.click(R.id.btnColorPicker);
        View selected = d.view(R.id.newCustomColorPicker).findViewById(R.id.imSelectColor);
        // The picker's selected-colour view shows the picked colour as a ColorDrawable background.
        assertEquals(d.brushColor, ((ColorDrawable) selected.getBackground()).getColor());
    }

    @Test
    public void fillBucketFillsTheTouchedAreaAndTheThresholdRedoesTheFill() throws Exception {
        // The points trace the corners (100,100), (200,100), (200,300), (100,300) and back to the
        // start, closing the box.
        d.stroke(100, 100, 200, 100, 200, 300, 100, 300, 100, 100); // a closed box
        openCompassTool(6); // 109, fill bucket
        Dialog options = ShadowDialog.getLatestDialog();
        // The solid-colour choice in the fill options dialog arms a plain fill.
        options.findViewById(R.id.btnSolidColorContainer).performClick();
        ShadowLooper.idleMainLooper();

        d.tap(150, 200);
        assertEquals(d.brushColor, DeskTouches.pixel(150, 200));
        // (50, 50) lies outside the box, so the first fill did not leak past the lines.
        assertEquals(Color.WHITE, DeskTouches.pixel(50, 50));
        assertTrue(d.view(R.id.viewThreshold).isShown());

        // The threshold bar: at 100 % every colour joins, so the same fill covers the canvas.
        d.click(R.id.btnColorFillThreshold);
        SeekBar threshold = d.view(R.id.seekBarColorFillThreshold);
        assertTrue(threshold.isShown());
        // Calls the listener directly with progress 100 and fromUser set to true, as if the user
        // had dragged the bar to its end.
        shadowOf(threshold).getOnSeekBarChangeListener().onProgressChanged(threshold, 100, true);
        ShadowLooper.idleMainLooper();
        assertEquals(d.brushColor, DeskTouches.pixel(50, 50));

        // One undo takes the whole fill back: the redone fill replaced the first.
        CCEApp.undo(false);
        ShadowLooper.idleMainLooper();
        // After a single undo, the inside of the box is white again.
        assertEquals(Color.WHITE, DeskTouches.pixel(150, 200));
    }

    @Test
    public void gradientFillRunsFromTheDragsStartToItsEndAndItsEyedropperPicks() throws Exception {
        openCompassTool(6);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnGradientColorContainer).performClick();
        ShadowLooper.idleMainLooper();
        View gradientPicker = d.view(R.id.gradientColorPickerTabView);
        assertTrue(gradientPicker.isShown());
        gradientPicker.findViewById(R.id.btnClose).performClick(); // keeps the red to yellow gradient
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, gradientPicker.getVisibility());

        // A drag from x 20 to x 280 sets the gradient's start and end, and the gradient fills the
        // blank canvas.
        d.stroke(20, 200, 280, 200);
        int start = DeskTouches.pixel(25, 200);
        int middle = DeskTouches.pixel(150, 50);
        int end = DeskTouches.pixel(275, 390);
        // Near the start (x 25) the colour is red: full red and almost no green.
        assertEquals(255, Color.red(start));
        assertTrue(Color.green(start) < 20);
        // At x 150, half way along the drag, red to yellow gives green of about 255 / 2, which is
        // roughly 128, hence the range from 100 to 160.
        assertTrue(Color.green(middle) > 100 && Color.green(middle) < 160);
        // The three pixels sit at different heights (200, 50, 390), so they also show that the
        // colour changes only along the drag.
        assertTrue(Color.green(end) > 235 && Color.red(end) > 235);

        // The gradient picker's eyedropper: the next touch's canvas colour goes to its wheel.
        openCompassTool(6);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnGradientColorContainer).performClick();
        ShadowLooper.idleMainLooper();
        // The gradient picker's eyedropper hides the picker until the next canvas touch.
        gradientPicker.findViewById(R.id.btnColorPicker).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, gradientPicker.getVisibility());
        d.tap(150, 300);
        assertTrue(gradientPicker.isShown());
        int wheel = ((ColorPickerCirCleView) gradientPicker.findViewById(R.id.colorPickerView)).getColor();
        assertEquals(Color.green(middle), Color.green(wheel), 4);
        // (150, 300) has the same x as the pixel at (150, 50), so on the untouched gradient it has
        // the same colour; a fill from the picking touch would have changed it.
        assertEquals(middle, DeskTouches.pixel(150, 300)); // the picking touch did not fill
    }

    @Test
    public void aRadialGradientStaysRadialWhenTheNextDesksPickerOpensAndCloses() {
        openCompassTool(6);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnGradientColorContainer).performClick();
        ShadowLooper.idleMainLooper();
        d.view(R.id.gradientColorPickerTabView).findViewById(R.id.btnRadial).performClick();
        d.view(R.id.gradientColorPickerTabView).findViewById(R.id.btnClose).performClick();
        ShadowLooper.idleMainLooper();
        // getKept returns the arguments of the last call it kept under that name; element 0 is the
        // radial flag that was passed.
        assertEquals(true, ShadowCCEApp.getKept("nSetRadialGradientEnable")[0]);

        DeskRun.closeAll();
        // Calls the @Before method directly to build a second desk within the same test after the
        // first has been closed.
        openDesk(); // a new desk, with a new picker
        openCompassTool(6);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnGradientColorContainer).performClick();
        ShadowLooper.idleMainLooper();
        // This time the picker is closed without touching the Radial button, so the radial flag
        // must come from the setting kept from the first desk.
        d.view(R.id.gradientColorPickerTabView).findViewById(R.id.btnClose).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(true, ShadowCCEApp.getKept("nSetRadialGradientEnable")[0]);
    }

    @Test
    public void palettesComeFromAPhotoAndFromTheCamera() throws Exception {
        int[] colours = new int[30];
        // The hues step by 12 degrees from 0 to 348, and the brightness cycles through 0.4, 0.6
        // and 0.8; for example, i = 13 gives hue 156 and brightness 0.6, because 13 % 3 = 1.
        for (int i = 0; i < 30; i++) colours[i] = Color.HSVToColor(new float[]{i * 12f, 0.8f, 0.4f + (i % 3) * 0.2f});
        File photo = writePng(DeskTouches.blocks(colours), "choosed_image.jpg");
        List<ColorModelLibs> palettes = CPManagerLibs.getInstance(desk).getColorPalletsList();
        int before = palettes.size();

        // Photo: the app's gallery saves the picked picture and answers with its name; the engine's
        // palette is previewed.
        openNewPaletteDialog().findViewById(R.id.btnCameraContainer).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(desk).getNextStartedActivityForResult();
        assertEquals(PortraitGalleryActivity.class.getName(), gallery.intent.getComponent().getClassName());
        // Hands the desk a result as if the gallery had returned, carrying only the name of the
        // saved picture.
        shadowOf(desk).receiveResult(gallery.intent, 1122, new Intent().putExtra("extraGalleryImageName", "choosed_image.jpg"));
        View preview = d.view(R.id.colorPaletteView);
        DeskTouches.await(preview::isShown);
        assertTrue(preview.isShown());
        preview.findViewById(R.id.btnCapture).performClick();
        assertEquals(View.GONE, preview.getVisibility());
        assertEquals(before + 1, palettes.size());
        for (int i = 0; i < 30; i++) {
            // All 30 colours must come back in the same order that the blocks were drawn.
            assertEquals(colours[i], (int) palettes.get(before).getColorCodes().get(i));
        }
        RecyclerView cells = paletteRow(d.view(R.id.newCustomColorPicker), before).findViewById(R.id.rvCPInsideList);
        DeskTouches.layout(cells, 1000, 300);
        // Each cell shows its colour as a GradientDrawable background; getColor returns a
        // ColorStateList, and its default colour is the one compared.
        assertEquals(colours[13], ((GradientDrawable) cells.getChildAt(13).findViewById(R.id.rowColor).getBackground()).getColor().getDefaultColor());

        // Camera: its frame (an image this run chose) makes the palette the same way.
        System.setProperty(ShadowProcessCameraProvider.IMAGE_PROPERTY, photo.getPath());
        // Grants the camera permission beforehand, so opening the camera view is not stopped by a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        openNewPaletteDialog().findViewById(R.id.btnFilesContainer).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(d.view(R.id.cameraView).isShown());
        DeskTouches.await(preview::isShown);
        preview.findViewById(R.id.btnCapture).performClick();
        assertEquals(View.GONE, d.view(R.id.cameraView).getVisibility());
        assertEquals(before + 2, palettes.size());
        // The camera palette is added after the photo palette, at index before + 1.
        assertEquals(colours[13], (int) palettes.get(before + 1).getColorCodes().get(13));
    }

    /**
     * Opens the picker, switches to its Palettes tab and presses the new-palette button, then
     * returns the dialog that appears.
     */
    private Dialog openNewPaletteDialog() {
        d.click(R.id.btnColorPicker);
        View picker = d.view(R.id.newCustomColorPicker);
        picker.findViewById(R.id.btnPalettes).performClick();
        picker.findViewById(R.id.btnColorPickerPalleteNew).performClick();
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * The tool list is laid out 1000 x 2000 by hand so its children exist; position counts the
     * children shown, starting from 0.
     */
    private void openCompassTool(int position) {
        d.click(R.id.btnCompassTool);
        RecyclerView tools = d.view(R.id.compassAdditionalToolsRecyclerView);
        DeskTouches.layout(tools, 1000, 2000);
        tools.getChildAt(position).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The palettes tab's row of a palette, laid out. */
    private static View paletteRow(View picker, int position) {
        // The picker is laid out first so the rows have a size; after scrolling, the rows are laid
        // out again so the holder at that position is bound.
        RecyclerView rows = picker.findViewById(R.id.defaultPalletViewContainer).findViewById(R.id.colorPaletteRecyclerView);
        DeskTouches.layout(picker, 1080, 2200);
        rows.scrollToPosition(position);
        DeskTouches.layout(rows, rows.getWidth(), rows.getHeight());
        RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(position);
        // A null holder means the row at that position was never bound, and the test fails here
        // instead of further on.
        assertNotNull(holder);
        return holder.itemView;
    }

    /**
     * Reads the palette's title once from the cloud; a one-element array carries the result out of
     * the anonymous listener.
     */
    private static String cloudTitle(DatabaseReference palette) {
        String[] title = new String[1];
        palette.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                FirColorModel model = snapshot.getValue(FirColorModel.class);
                title[0] = model == null ? null : model.getTITLE();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // Idling the main looper lets the listener run before the method returns; the result stays
        // null if nothing is stored or the read is cancelled.
        ShadowLooper.idleMainLooper();
        return title[0];
    }

    private File writePng(Bitmap bitmap, String name) throws Exception {
        // The picture is saved where the app's gallery saves its pictures, so that the name
        // returned with the result finds this file.
        File file = new File(desk.getExternalFilesDir(null), "PHDProImages/" + name); // where the gallery saves
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The file is written as a PNG despite its .jpg name; PNG is lossless, so the decoded
            // colours stay exact.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
