/*
 * Drives the phone desk into its settings screen and back, on a fresh device holding one saved
 * artwork. The first test opens settings from the desk's hammer grid. It flips preferences, canvas
 * toggles and gesture options, follows the help links and resets everything, then checks stored
 * preferences, engine control data and the artwork the desk saves. The second test follows the
 * tool-guide path: settings and desk close with result codes, and the gallery answers by opening
 * new desks. walkToolTips is shared with the tablet test, and row and mainRow advance the main
 * looper before looking up list rows, because the settings lists fill only after it runs.
 */
package com.dortedex.sketchpro.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.cce.CCEApp;
import com.dortedex.host.engine.ShadowCCEApp;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.managers.artworksmanager.SaveArt;
import com.dortedex.sketchpro.managers.artworksmanager.SavedArtworksManager;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.ui.dialogs.tooltips.ToolTipsDialog;
import com.dortedex.sketchpro.ui.newmyartwork.MyArtworksActivityPhone;
import com.dortedex.sketchpro.ui.sketchdesk.SketchProActivityPhone;
import com.dortedex.sketchpro.ui.sketchdesk.DeskRun;

import org.junit.After;
import com.dortedex.sketchpro.FilesRun;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

/**
 * The phone settings screen opened from the desk's hammer tools: preferences (export format,
 * watermark gate, auto-hide, tool colour, reset), the canvas toggles that the desk keeps
 * for its artwork, a gesture control, and the help links answered as other apps would.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class SettingsTest {

    @After
    public void closeScreens() {
        // Each test starts desks and settings screens through FilesRun, and closing them here
        // keeps one test's activities from leaking into the next.
        FilesRun.closeAll();
    }

    @Test
    public void settingsFromTheDeskChangePreferencesCanvasTogglesAndGestures() throws Exception {
        Application app = FilesRun.freshDevice();
        SharedPref pref = SharedPref.getInstance(app);
        SavedArtworksManager manager = SavedArtworksManager.getInstance(app);
        // The artwork gets an explicit 300 by 400 window size and is saved before the desk opens,
        // because the desk loads it by the path passed in the intent.
        SaveArt art = manager.createArtwork(6, "Harbour");
        art.setWindowWidth(300);
        art.setWindowHeight(400);
        manager.saveArtwork(art);
        Intent open = new Intent(app, SketchProActivityPhone.class);
        open.putExtra("art", art.getArtworkPath());
        open.putExtra("newArtwork", true);
        SketchProActivityPhone desk = FilesRun.start(SketchProActivityPhone.class, open);
        // Runs the desk's posted start-up work so the hammer button and its tool grid exist before
        // they are clicked.
        ShadowLooper.idleMainLooper();

        // Hammer button, settings tool (the first of the hammer grid).
        desk.findViewById(R.id.btnHammer).performClick();
        RecyclerView tools = desk.findViewById(R.id.hammerAdditionalToolsRecyclerView);
        // The grid is measured and laid out by hand, 1000 wide with at most 2000 in height, so
        // that it creates its first child; until then getChildAt(0) has nothing to click.
        tools.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        tools.layout(0, 0, 1000, tools.getMeasuredHeight());
        tools.getChildAt(0).performClick();
        ShadowActivity.IntentForResult started = shadowOf(desk).getNextStartedActivityForResult();
        assertEquals(SettingsActivityPhone.class.getName(), started.intent.getComponent().getClassName());
        assertTrue(started.intent.getBooleanExtra("isFromDrawingView", false));
        // Starting settings with the exact intent the desk sent keeps the isFromDrawingView extra,
        // which the canvas page relies on to reach the open desk.
        SettingsActivityPhone settings = FilesRun.start(SettingsActivityPhone.class, started.intent);
        idle();

        // Preferences (main row 1; row 0 is the premium offer for an unpaid user).
        mainRow(settings, 1);
        settings.findViewById(R.id.containerExportFormat).performClick();
        settings.findViewById(R.id.changeToJpeg).performClick();
        // After the JPEG choice the stored export format reads 11; the reset at the end of the
        // test brings it back to 10.
        assertEquals(11, pref.getExportFormat());
        settings.findViewById(R.id.containerWatermark).performClick();
        // For an unpaid user the watermark preference stays enabled and a paywall dialog opens
        // instead; it is dismissed so that later clicks reach the settings screen.
        assertTrue(pref.getHasEnableSettingsWatermark());
        Dialog paywall = ShadowDialog.getLatestDialog();
        assertTrue(paywall.isShowing());
        paywall.dismiss();
        // Auto-hide and remember-colour are read before each click and compared with the negated
        // value, so the checks hold whichever default the fresh device has.
        boolean autoHide = pref.getHasEnableSettingsAutoHideUI();
        settings.findViewById(R.id.containerAutoHideUI).performClick();
        assertEquals(!autoHide, pref.getHasEnableSettingsAutoHideUI());
        boolean rememberColour = pref.getHasEnableSettingsRememberToolColor();
        settings.findViewById(R.id.containerRememberToolColor).performClick();
        assertEquals(!rememberColour, pref.getHasEnableSettingsRememberToolColor());

        // Canvas: the toggles reach the open desk, which keeps them with its artwork.
        settings.findViewById(R.id.btnSettingsBack).performClick();
        mainRow(settings, 5);
        settings.findViewById(R.id.tbDrawingGuide).performClick();
        settings.findViewById(R.id.tbCanvasReference).performClick();
        idle();
        // The canvas flags are checked only after the desk's back press, and they are read through
        // a fresh getArtwork call rather than from the art object built above.
        desk.getOnBackPressedDispatcher().onBackPressed();
        idle();
        SaveArt kept = manager.getArtwork(art.getArtworkPath());
        assertTrue(kept.isCanvasDrawingGuideEnabled());
        assertTrue(kept.isReferenceEnabled());
        // Assisted drawing was never clicked on this screen, so it must still be off in the kept
        // artwork.
        assertFalse(kept.isAssistedDrawingEnabled());

        // Gesture control: smudge on touch.
        settings.findViewById(R.id.btnSettingsBack).performClick();
        mainRow(settings, 6);
        row(settings.findViewById(R.id.rvGestureControlSettings), 0).performClick(); // smudge
        idle();
        // Control data slot 0 is the smudge entry; its touch flag must flip both in the engine and
        // in the stored smudge preference.
        boolean before = CCEApp.getControlData(0).isOnTouch();
        row(settings.findViewById(R.id.rvgestureControlOption), 0).findViewById(R.id.buttonRadio).performClick();
        assertNotEquals(before, CCEApp.getControlData(0).isOnTouch());
        assertEquals(!before, pref.getIsSmudgeOn());
        // Clear layer's touch-and-hold delay keeps its own preference.
        settings.findViewById(R.id.btnSettingsBack).performClick();
        // Row 5 of the gesture list opens the clear-layer options, whose fourth row (position 3)
        // holds the touch-and-hold seek bar.
        row(settings.findViewById(R.id.rvGestureControlSettings), 5).performClick(); // clear layer
        ((SeekBar) row(settings.findViewById(R.id.rvgestureControlOption), 3).findViewById(R.id.seekBarGestureControl)).setProgress(80);
        assertEquals(80, pref.getSeekBarValueClear());
        // The quick-shape value stays at 66, which shows that the seek bar wrote only the
        // clear-layer preference.
        assertEquals(66, pref.getSeekBarValueQuickshape());

        // Help: feedback goes to a mail app, the terms to the browser.
        settings.findViewById(R.id.btnSettingsBack).performClick();
        settings.findViewById(R.id.btnSettingsBack).performClick();
        mainRow(settings, 4);
        RecyclerView help = settings.findViewById(R.id.rvHelpSettings);
        row(help, 2).performClick();
        Intent mail = shadowOf(app).getNextStartedActivity();
        // The feedback row starts a chooser, so the mail intent itself sits inside EXTRA_INTENT;
        // its SENDTO action and mailto scheme are what restrict the choice to mail apps.
        Intent send = mail.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, send.getAction());
        assertEquals("mailto", send.getData().getScheme());
        // Row 0 of the help list is the terms row, which opens an https VIEW intent.
        row(help, 0).performClick();
        Intent terms = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertEquals("https", terms.getData().getScheme());

        // Back in preferences: reset all (the light/dark row is hidden on this screen).
        assertEquals(View.GONE, settings.findViewById(R.id.containerLightMode).getVisibility());
        settings.findViewById(R.id.btnSettingsBack).performClick();
        mainRow(settings, 1);
        settings.findViewById(R.id.containerResetAll).performClick();
        // Reset all brings the export format back to 10 and turns both toggles off, regardless of
        // the values they were flipped to above.
        assertEquals(10, pref.getExportFormat());
        assertFalse(pref.getHasEnableSettingsAutoHideUI());
        assertFalse(pref.getHasEnableSettingsRememberToolColor());
    }

    @Test
    public void toolGuideOpensANewDeskThatShowsItsToolTips() throws Exception {
        Application app = FilesRun.freshDevice();
        SavedArtworksManager manager = SavedArtworksManager.getInstance(app);
        SaveArt art = manager.createArtwork(6, "Guide");
        art.setWindowWidth(300);
        art.setWindowHeight(400);
        manager.saveArtwork(art);
        Intent open = new Intent(app, SketchProActivityPhone.class);
        open.putExtra("art", art.getArtworkPath());
        open.putExtra("newArtwork", true);
        // A gallery is started first so the desk has a caller; the request code 2468 is what the
        // gallery later receives its result against.
        MyArtworksActivityPhone gallery = FilesRun.start(MyArtworksActivityPhone.class, null);
        gallery.startActivityForResult(open, 2468);
        SketchProActivityPhone desk = FilesRun.start(SketchProActivityPhone.class, open);
        ShadowLooper.idleMainLooper();
        // An ordinary open shows no tool-tips dialog, so any tips seen later come from the guide
        // path alone.
        assertFalse(ShadowDialog.getLatestDialog() instanceof ToolTipsDialog);
        Intent toSettings = new Intent(desk, SettingsActivityPhone.class).putExtra("isFromDrawingView", true);
        // Settings are opened for a result with request code 1, and the desk later receives the
        // settings' result against this same intent.
        desk.startActivityForResult(toSettings, 1);
        SettingsActivityPhone settings = FilesRun.start(SettingsActivityPhone.class, toSettings);
        idle();

        // Guide page, tool guide row: the settings close with 104, and the desk saves and closes
        // with 8877, which the gallery answers with a new desk showing its tool tips.
        mainRow(settings, 3);
        row(settings.findViewById(R.id.rvGuideSettings), 0).performClick();
        assertTrue(settings.isFinishing());
        // Choosing the tool guide finishes settings with 104; handing that result to the desk
        // makes it save and finish with 8877.
        assertEquals(104, shadowOf(settings).getResultCode());
        shadowOf(desk).receiveResult(toSettings, 104, shadowOf(settings).getResultIntent());
        idle();
        assertTrue(desk.isFinishing());
        assertEquals(8877, shadowOf(desk).getResultCode());
        // The gallery's started-activity queue is cleared so that the next intent read from it is
        // the one its 8877 handler starts.
        shadowOf(gallery).clearNextStartedActivities();
        shadowOf(gallery).receiveResult(open, 8877, shadowOf(desk).getResultIntent());
        Intent guide = shadowOf(gallery).getNextStartedActivity();

        // The phone desk's tips run through six tools in this order.
        walkToolTips(SketchProActivityPhone.class, guide, "Hammer", "Brush", "Eraser", "Compass", "Layers", "Color picker");
    }

    /**
     * The desks the gallery opens for the tool guide (a fresh engine each time): a tip for each
     * tool, Continue from the first to the last, whose OK closes the guide; then again, Skip
     * closes the tips at once, and the desk draws.
     */
    static void walkToolTips(Class<? extends Activity> deskScreen, Intent guide, String... tools) throws Exception {
        // The first desk walks the tips to the end; btn2 advances one tip per loop pass and the
        // title must match each tool name in order.
        openWithFirstTip(deskScreen, guide, tools[0]);
        Dialog tip = ShadowDialog.getLatestDialog();
        for (int i = 1; i < tools.length; i++) {
            tip.findViewById(R.id.btn2).performClick();
            assertEquals(tools[i], ((TextView) tip.findViewById(R.id.title)).getText().toString());
        }
        // On the last tip the Continue button is hidden, and btn3 closes the dialog.
        assertFalse(tip.findViewById(R.id.btn2).isShown());
        tip.findViewById(R.id.btn3).performClick();
        assertFalse(tip.isShowing());

        // The second desk, opened from the same guide intent on a fresh engine, is used to check
        // that btn1 skips the remaining tips at once.
        Activity newDesk = openWithFirstTip(deskScreen, guide, tools[0]);
        Dialog again = ShadowDialog.getLatestDialog();
        again.findViewById(R.id.btn1).performClick();
        assertFalse(again.isShowing());
        // A horizontal stroke from (50, 200) to (250, 200) passes through (150, 200), so that
        // composite pixel must carry the artwork's saved brush colour.
        DeskRun.stroke(newDesk.findViewById(R.id.glview), 50, 200, 250, 200);
        int brushColor = SavedArtworksManager.getInstance(newDesk).getArtwork(guide.getStringExtra("art")).getCanvasBrushColor();
        assertEquals(brushColor, ShadowCCEApp.getComposite().getPixel(150, 200));
    }

    private static Activity openWithFirstTip(Class<? extends Activity> deskScreen, Intent guide, String tool) {
        // The engine is reset before every desk, so each guide run starts from an empty composite
        // and fresh state.
        ShadowCCEApp.reset();
        Activity desk = FilesRun.start(deskScreen, guide);
        idle();
        Dialog tip = ShadowDialog.getLatestDialog();
        // A desk opened from the guide intent must show a ToolTipsDialog at once, titled with the
        // first tool.
        assertTrue(tip instanceof ToolTipsDialog && tip.isShowing());
        assertEquals(tool, ((TextView) tip.findViewById(R.id.title)).getText().toString());
        return desk;
    }

    private static void mainRow(SettingsActivityPhone settings, int position) {
        row(settings.findViewById(R.id.rvMainSettings), position).performClick();
        idle();
    }

    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null until the list has been laid out, so the
        // looper runs first to let posted adapter updates and layout happen.
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void idle() {
        // Advances the main looper by 300 ms of simulated time, running tasks posted with delays
        // up to that point as well as immediate ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }
}
