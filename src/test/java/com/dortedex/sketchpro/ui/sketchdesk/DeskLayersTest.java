package com.dortedex.sketchpro.ui.sketchdesk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

/**
 * The phone desk's layers panel (top-bar layers button), run through the engine stand-in
 * (ShadowCCEApp): a layer added and selected in the panel takes the next stroke, and hiding it
 * takes the stroke off the canvas. Same set-up as DeskDrawingTest: a new 300x400 artwork on a
 * white background.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class DeskLayersTest {

    private View engineView;

    @Test
    public void addSelectDrawOnAndHideALayer() throws Exception {
        ShadowCCEApp.reset();
        Context context = RuntimeEnvironment.getApplication();
        SavedArtworksManager manager = SavedArtworksManager.getInstance(context);
        SaveArt art = manager.createArtwork(DeskID.SKETCH_DESK);
        art.setWindowWidth(300);
        art.setWindowHeight(400);
        manager.saveArtwork(art);
        int brushColor = art.getCanvasBrushColor();

        Intent intent = new Intent(context, SketchProActivityPhone.class);
        intent.putExtra("art", art.getArtworkPath());
        intent.putExtra("newArtwork", true);
        SketchProActivityPhone desk = Robolectric.buildActivity(SketchProActivityPhone.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        engineView = desk.findViewById(R.id.glview);
        assertEquals(1, ShadowCCEApp.getLayerCount());

        // The layers button opens the panel: the background row and Layer 1.
        desk.findViewById(R.id.btnLayers).performClick();
        idle();
        Dialog panel = ShadowDialog.getLatestDialog();
        assertTrue(panel.isShowing());
        RecyclerView rows = panel.findViewById(R.id.layerItemRecyclerView);
        assertEquals(2, rows.getAdapter().getItemCount());

        // Add a layer: the engine gets a second layer and makes it the active one.
        panel.findViewById(R.id.btnAddNewLayer).performClick();
        idle();
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals(2, ShadowCCEApp.getLayerCount());
        assertEquals(1, ShadowCCEApp.getActiveLayerIndex());

        // Select Layer 1 and then the new layer (row 2 = native layer 1) again by tapping the rows.
        row(rows, 1).findViewById(R.id.mainCardView).performClick();
        idle();
        assertEquals(0, ShadowCCEApp.getActiveLayerIndex());
        row(rows, 2).findViewById(R.id.mainCardView).performClick();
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

    /** Runs the main looper on, past the panel's delayed row updates and the next layout. */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static View row(RecyclerView rows, int position) {
        RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(position);
        return holder.itemView;
    }
}
