package com.dortedex.sketchpro.ui.sketchdesk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.host.engine.ShadowCCEApp;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.constants.DeskID;
import com.dortedex.sketchpro.managers.artworksmanager.SaveArt;
import com.dortedex.sketchpro.managers.artworksmanager.SavedArtworksManager;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

/**
 * The tablet desk's layers panel (top-bar layers button), run through the engine stand-in
 * (ShadowCCEApp): a layer added and selected in the panel takes the next stroke, and hiding it
 * takes the stroke off the canvas. A new 300x400 artwork on a white background.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "sw800dp-w1280dp-h800dp-land-xhdpi")
public class TabletDeskLayersTest {

    private View engineView;

    @Test
    public void addSelectDrawOnAndHideALayer() throws Exception {
        ShadowCCEApp.reset();
        Application app = RuntimeEnvironment.getApplication();
        SharedPref.getInstance(app).putWidth(2560);
        SharedPref.getInstance(app).putHeight(1600);
        SavedArtworksManager manager = SavedArtworksManager.getInstance(app);
        SaveArt art = manager.createArtwork(DeskID.SKETCH_DESK);
        art.setWindowWidth(300);
        art.setWindowHeight(400);
        manager.saveArtwork(art);
        int brushColor = art.getCanvasBrushColor();

        Intent intent = new Intent(app, SketchProActivityTab.class);
        intent.putExtra("art", art.getArtworkPath());
        intent.putExtra("newArtwork", true);
        SketchProActivityTab desk = Robolectric.buildActivity(SketchProActivityTab.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        engineView = desk.findViewById(R.id.glview);
        assertEquals(1, ShadowCCEApp.getLayerCount());

        // The layers button opens the panel: the background row, Layer 1 and the add row.
        View panel = desk.findViewById(R.id.layerParentContainer);
        assertEquals(View.GONE, panel.getVisibility());
        desk.findViewById(R.id.btnLayer).performClick();
        idle();
        assertTrue(panel.isShown());
        RecyclerView rows = desk.findViewById(R.id.rvLayers);
        assertEquals(3, rows.getAdapter().getItemCount());

        // The add row adds a layer: the engine gets a second layer and makes it the active one.
        row(rows, 2).findViewById(R.id.rvItemContainer).performClick();
        idle();
        assertEquals(4, rows.getAdapter().getItemCount());
        assertEquals(2, ShadowCCEApp.getLayerCount());
        assertEquals(1, ShadowCCEApp.getActiveLayerIndex());

        // Select Layer 1 and then the new layer (row 2 = native layer 1) again by tapping the rows.
        row(rows, 1).findViewById(R.id.rvItemContainer).performClick();
        idle();
        assertEquals(0, ShadowCCEApp.getActiveLayerIndex());
        row(rows, 2).findViewById(R.id.rvItemContainer).performClick();
        idle();
        assertEquals(1, ShadowCCEApp.getActiveLayerIndex());

        // The stroke lands on the new layer only.
        DeskRun.stroke(engineView, 50, 200, 250, 200);
        assertEquals(brushColor, ShadowCCEApp.getLayer(1).bitmap.getPixel(150, 200));
        assertEquals(Color.TRANSPARENT, ShadowCCEApp.getLayer(0).bitmap.getPixel(150, 200));
        assertEquals(brushColor, ShadowCCEApp.getComposite().getPixel(150, 200));

        // Hiding the new layer takes the stroke off the canvas.
        row(rows, 2).findViewById(R.id.btnLayerVisible).performClick();
        idle();
        assertTrue(ShadowCCEApp.getLayer(1).hidden);
        assertEquals(Color.WHITE, ShadowCCEApp.getComposite().getPixel(150, 200));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static View row(RecyclerView rows, int position) {
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }
}
