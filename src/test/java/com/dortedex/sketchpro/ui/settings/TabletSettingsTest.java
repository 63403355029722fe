/*
 * Opens the tablet desk on a fresh, signed-out device with one saved artwork, and drives its
 * settings button. In landscape the button shows the settings dialog directly, and the test flips
 * preferences, canvas toggles and gesture rows, then checks preferences, the engine's recorded
 * calls and the artwork the desk keeps. In portrait a small menu comes first and leads either to
 * settings or to export. The tool-guide test follows the desk's 8877 result into the gallery and
 * reuses SettingsTest.walkToolTips with the tablet's longer tool list.
 */
package com.dortedex.sketchpro.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.cce.CCEApp;
import com.dortedex.host.engine.ShadowCCEApp;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.managers.artworksmanager.SaveArt;
import com.dortedex.sketchpro.managers.artworksmanager.SavedArtworksManager;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.ui.dialogs.exportdialog.ExportDialogTab;
import com.dortedex.sketchpro.ui.dialogs.newsettingsdialog.NewSettingDialog;
import com.dortedex.sketchpro.ui.dialogs.portraitsettings.PortraitSettingsDialog;
import com.dortedex.sketchpro.ui.dialogs.tooltips.ToolTipsDialog;
import com.dortedex.sketchpro.ui.newmyartwork.MyArtworksActivityTab;
import com.dortedex.sketchpro.ui.sketchdesk.SketchProActivityTab;

import org.junit.Before;
import org.junit.After;
import com.dortedex.sketchpro.FilesRun;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

/**
 * The tablet desk's settings button: the settings dialog (preferences with the watermark gate,
 * the canvas toggles the desk keeps, gesture controls, feedback mail) and, in portrait, the small
 * menu in front of it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TabletSettingsTest {
    /**
     * Set in setUp for each test and used by openDesk to build the desk intent.
     */
    private Application app;
    /**
     * The artwork created in setUp; tests locate it again through its path.
     */
    private SaveArt art;

    @Before
    public void setUp() {
        app = FilesRun.freshDevice();
        // Clearing the current user makes the watermark click below hit the paywall.
        SharedPref.getInstance(app).setCurrentUser(null); // signed out
        // Stores a 2560 by 1600 size in preferences before any desk opens.
        SharedPref.getInstance(app).putWidth(2560);
        SharedPref.getInstance(app).putHeight(1600);
        SavedArtworksManager manager = SavedArtworksManager.getInstance(app);
        art = manager.createArtwork(6, "Dunes");
        art.setWindowWidth(300);
        art.setWindowHeight(400);
        manager.saveArtwork(art);
    }

    @After
    public void closeScreens() {
        FilesRun.closeAll();
    }

    private SketchProActivityTab openDesk() {
        Intent intent = new Intent(app, SketchProActivityTab.class);
        intent.putExtra("art", art.getArtworkPath());
        intent.putExtra("newArtwork", true);
        SketchProActivityTab desk = FilesRun.start(SketchProActivityTab.class, intent);
        ShadowLooper.idleMainLooper();
        return desk;
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land-xhdpi")
    public void settingsDialogPreferencesCanvasTogglesGesturesAndFeedback() throws Exception {
        SharedPref pref = SharedPref.getInstance(app);
        SketchProActivityTab desk = openDesk();
        desk.findViewById(R.id.btnSettings).performClick();
        idle();
        Dialog settings = ShadowDialog.getLatestDialog();
        assertTrue(settings instanceof NewSettingDialog && settings.isShowing());

        // Preferences: unpaid, the watermark stays on and the paywall opens.
        CompoundButton watermark = settings.findViewById(R.id.watermarkToggleBtn);
        watermark.performClick();
        assertTrue(watermark.isChecked());
        // The paywall opens as a new dialog, so the latest dialog is no longer the settings
        // dialog; dismissing it returns focus to settings.
        assertNotEquals(settings, ShadowDialog.getLatestDialog());
        ShadowDialog.getLatestDialog().dismiss();
        boolean rememberColour = pref.getHasEnableSettingsRememberToolColor();
        settings.findViewById(R.id.remeberToolColorToggleButton).performClick();
        assertEquals(!rememberColour, pref.getHasEnableSettingsRememberToolColor());
        settings.findViewById(R.id.layoutExportFormat).performClick();
        idle();
        RecyclerView formats = ShadowDialog.getLatestDialog().findViewById(R.id.dropDownRecylerView);
        // The export drop-down is a separate dialog; its position 1 row stores format 11, the same
        // value the phone test expects for JPEG.
        formats.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btnOption).performClick(); // JPEG
        assertEquals(11, pref.getExportFormat());

        // Canvas: the drawing guide and reference toggles reach the desk; assisted drawing the engine.
        settings.findViewById(R.id.canvasInSettings).performClick();
        settings.findViewById(R.id.drawingGuideToggle).performClick();
        settings.findViewById(R.id.referenceRadioButton).performClick();
        settings.findViewById(R.id.assistedDrawingRadioButton).performClick();
        idle();
        // getKept records the arguments of engine calls; the first argument of the last
        // nSetAssistedDrawing call must be TRUE after the assisted-drawing click.
        assertEquals(Boolean.TRUE, ShadowCCEApp.getKept("nSetAssistedDrawing")[0]);

        // Gesture controls: the first smudge row.
        settings.findViewById(R.id.gestureControls).performClick();
        idle();
        Dialog gestures = ShadowDialog.getLatestDialog();
        boolean before = CCEApp.getControlData(0).isOnTouch();
        RecyclerView rows = gestures.findViewById(R.id.newSettingGestureControlRecycler);
        // Position 0 of the gesture recycler is the first smudge row, and its radio button flips
        // slot 0's touch flag in the engine.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.buttonRadio).performClick();
        assertNotEquals(before, CCEApp.getControlData(0).isOnTouch());
        // Clear layer's touch-and-hold delay keeps its own preference.
        gestures.findViewById(R.id.clearLayer).performClick();
        idle();
        ((SeekBar) rows.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.seekBarGestureControl)).setProgress(80);
        assertEquals(80, pref.getSeekBarValueClear());
        assertEquals(66, pref.getSeekBarValueQuickshape());
        // The gesture dialog is dismissed so the help click goes to the settings dialog
        // underneath.
        gestures.dismiss();

        // Help, send feedback: a mail to the team.
        settings.findViewById(R.id.helpInSettings).performClick();
        idle();
        RecyclerView help = settings.findViewById(R.id.recyclerViewNewSetting);
        // Help fills the shared settings recycler; its position 2 row is send feedback.
        help.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent mail = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // Unlike the phone screen's SENDTO chooser, the tablet dialog starts a SEND intent
        // directly, and the test checks its first recipient.
        assertEquals("hello@company.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        // The desk's back press saves the artwork, and the canvas flags are then read back through
        // the manager.
        desk.getOnBackPressedDispatcher().onBackPressed();
        idle();
        SaveArt kept = SavedArtworksManager.getInstance(app).getArtwork(art.getArtworkPath());
        assertTrue(kept.isCanvasDrawingGuideEnabled());
        assertTrue(kept.isReferenceEnabled());
    }

    @Test
    @Config(qualifiers = "sw800dp-w800dp-h1280dp-port-xhdpi")
    public void portraitMenuOpensSettingsAndExport() {
        SketchProActivityTab desk = openDesk();
        desk.findViewById(R.id.btnSettings).performClick();
        idle();
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue(menu instanceof PortraitSettingsDialog);
        menu.findViewById(R.id.settingsContainer).performClick();
        idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof NewSettingDialog);
        ShadowDialog.getLatestDialog().dismiss();

        // The export row is clicked on the menu dialog captured from the first settings click.
        desk.findViewById(R.id.btnSettings).performClick();
        idle();
        menu.findViewById(R.id.exportContainer).performClick();
        idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ExportDialogTab);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land-xhdpi")
    public void toolGuideOpensANewDeskThatShowsItsToolTips() throws Exception {
        MyArtworksActivityTab gallery = FilesRun.start(MyArtworksActivityTab.class, null);
        // This intent carries no newArtwork extra, unlike openDesk, and the gallery starts it with
        // request code 2468 so it can receive the desk's result.
        Intent open = new Intent(app, SketchProActivityTab.class).putExtra("art", art.getArtworkPath());
        gallery.startActivityForResult(open, 2468);
        SketchProActivityTab desk = FilesRun.start(SketchProActivityTab.class, open);
        idle();
        assertFalse(ShadowDialog.getLatestDialog() instanceof ToolTipsDialog);

        // Settings, Guide, tool guide: the desk closes with 8877 and the gallery opens a new desk.
        desk.findViewById(R.id.btnSettings).performClick();
        idle();
        Dialog settings = ShadowDialog.getLatestDialog();
        // The guide tab reuses the same recycler as help, and its position 0 row is the tool
        // guide.
        settings.findViewById(R.id.guideInSettings).performClick();
        idle();
        RecyclerView guideRows = settings.findViewById(R.id.recyclerViewNewSetting);
        guideRows.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        // On the tablet the dialog itself makes the desk finish with 8877, with no separate
        // settings result to pass along.
        assertEquals(8877, shadowOf(desk).getResultCode());
        shadowOf(gallery).clearNextStartedActivities();
        shadowOf(gallery).receiveResult(open, 8877, shadowOf(desk).getResultIntent());
        Intent guide = shadowOf(gallery).getNextStartedActivity();

        // The tablet desk's tips cover twelve tools in this order.
        SettingsTest.walkToolTips(SketchProActivityTab.class, guide, "Custom brush", "Smudge", "Fill brush", "Eraser",
                "Transform", "Cutter", "Symmetric", "Fill bucket", "Shape", "Text", "Ruler", "Import");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }
}
