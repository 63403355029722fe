package com.dortedex.sketchpro.ui.sketchdesk;

import static com.dortedex.sketchpro.ui.sketchdesk.DeskRun.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.view.View;
import android.widget.SeekBar;

import com.dortedex.host.engine.ShadowCCEApp;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.SketchProApplication;
import com.dortedex.sketchpro.managers.artworksmanager.SaveArt;
import com.dortedex.sketchpro.managers.artworksmanager.SavedArtworksManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.annotation.GraphicsMode;

/**
 * The drawing guide and assisted drawing, turned on by the settings result: the guide opens its
 * settings bars with the engine's attributes, a changed grid is kept by Done and saved with the
 * artwork, and the engine gets it back when the artwork is opened again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class DeskDrawingGuideTest {

    @After
    public void closeDesks() {
        DeskRun.closeAll();
    }

    private static final Intent GUIDE_ON = new Intent("custom-event").putExtra("drawing_guide", true).putExtra("assisted_drawing", true);

    @Test
    public void guideSettingsAreKeptSavedAndRestored() {
        SaveArt art = DeskRun.newArtwork();
        SketchProActivityPhone desk = DeskRun.open(SketchProActivityPhone.class, art, true).get();
        // The settings screen broadcasts its canvas toggles to the open desk.
        LocalBroadcastManager.getInstance(desk).sendBroadcast(GUIDE_ON);
        idle();
        assertEquals(true, ShadowCCEApp.getKept("nEnableDrawingGuide")[0]);
        assertEquals(true, ShadowCCEApp.getKept("nSetAssistedDrawing")[0]);
        assertEquals(View.VISIBLE, desk.findViewById(R.id.drawingGuideSettingsTopContainer).getVisibility());
        SeekBar opacity = desk.findViewById(R.id.drawingGuideOpacitySeekBar);
        assertEquals(50, opacity.getProgress());

        // The user turns to the isometric grid at 80 % opacity and keeps it.
        shadowOf(opacity).getOnSeekBarChangeListener().onProgressChanged(opacity, 80, true);
        desk.findViewById(R.id.isometricGridOptionCardView).performClick();
        desk.findViewById(R.id.btnDrawingGuideSettingsDone).performClick();
        idle();
        assertEquals(View.GONE, desk.findViewById(R.id.drawingGuideSettingsTopContainer).getVisibility());

        desk.getOnBackPressedDispatcher().onBackPressed();
        idle();
        SaveArt saved = SavedArtworksManager.getInstance(desk).getArtwork(art.getArtworkPath());
        assertFalse(saved.isCanvasDrawingGuideGrid2D());
        assertEquals(0.8f, saved.getDrawingGuideIsometricGridAttributes().getOpacity(), 0.001f);

        DeskRun.open(SketchProActivityPhone.class, saved, false);
        Object[] reopened = ShadowCCEApp.getKept("nSetDrawingGuideAttributesWhenReopening");
        assertEquals(false, reopened[0]);
        assertEquals(0.8f, (Float) reopened[1], 0.001f);
        assertEquals(true, ShadowCCEApp.getKept("nSetAssistedDrawing")[0]);
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land-xhdpi", application = SketchProApplication.class)
    public void tabletGuideButtonOpensTheSettingsAndBackLeavesThemAsTheyWere() {
        SketchProActivityTab desk = DeskRun.openNew(SketchProActivityTab.class);
        // The settings dialog's drawing guide switch.
        desk.findViewById(R.id.btnSettings).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.drawingGuideToggle).performClick();
        ShadowDialog.getLatestDialog().dismiss();
        idle();
        View topBar = desk.findViewById(R.id.drawingGuideTopActionBar);
        assertEquals(View.VISIBLE, desk.findViewById(R.id.btnGuideSettings).getVisibility());
        assertEquals(View.VISIBLE, topBar.getVisibility());

        // A grid size tried and left with Back is not kept: the settings open again with 50.
        SeekBar gridSize = desk.findViewById(R.id.seekBarGuideGridSize);
        shadowOf(gridSize).getOnSeekBarChangeListener().onProgressChanged(gridSize, 90, true);
        desk.findViewById(R.id.btnGuideSettingsBack).performClick();
        idle();
        assertEquals(View.GONE, topBar.getVisibility());
        gridSize.setProgress(90);
        desk.findViewById(R.id.btnGuideSettings).performClick();
        idle();
        assertEquals(View.VISIBLE, topBar.getVisibility());
        assertEquals(50, gridSize.getProgress());
    }
}
