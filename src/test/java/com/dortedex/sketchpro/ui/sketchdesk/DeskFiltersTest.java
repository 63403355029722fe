/*
 * Drives the filter tools on both desks and judges each step by the alpha of one pixel just below
 * a drawn stroke on ShadowCCEApp's layer 0. Each test opens a desk through DeskRun, draws a
 * horizontal stroke at y 200, opens a filter and moves its radius slider with slide. It then reads
 * the pixel again after undo, redo, done or back. closeDesks runs after every test, so each test
 * starts with no desk open.
 */
package com.dortedex.sketchpro.ui.sketchdesk;

import static com.dortedex.sketchpro.ui.sketchdesk.DeskRun.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Color;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.host.engine.ShadowCCEApp;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.constants.SelectedToolPhone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Filters on a stroke the run drew (a 10 px line along y 200): the blur's radius slider spreads
 * the stroke, the filter's own undo and redo step the slider, done keeps the result as one undo
 * step; on the tablet the filters dialog opens the bar and back leaves the layer as it was.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class DeskFiltersTest {

    @After
    public void closeDesks() {
        DeskRun.closeAll();
    }

    /**
     * Reads layer 0 itself rather than the composite, so the white background cannot hide the
     * result. Row 209 lies below a 10 px stroke centred on y 200 (rows 195..205), so its alpha
     * stays 0 until a blur spreads paint into it.
     */
    private static int alphaBesideStroke() {
        return Color.alpha(ShadowCCEApp.getLayer(0).bitmap.getPixel(150, 209));
    }

    /**
     * Calls the listener's three callbacks in the order a finger drag produces them, with fromUser
     * true, so code that acts on the start or stop of tracking, or only on user changes, runs as
     * it would for a real drag.
     */
    private static void slide(SeekBar bar, int progress) {
        SeekBar.OnSeekBarChangeListener l = shadowOf(bar).getOnSeekBarChangeListener();
        l.onStartTrackingTouch(bar);
        bar.setProgress(progress);
        l.onProgressChanged(bar, progress, true);
        l.onStopTrackingTouch(bar);
        idle();
    }

    @Test
    public void gaussianBlurSpreadsTheStrokeStepsBackAndIsKept() throws Exception {
        SketchProActivityPhone desk = DeskRun.openNew(SketchProActivityPhone.class);
        // The middle point puts a sample at x 150, the column every check reads.
        DeskRun.drag(desk, 50, 200, 150, 200, 250, 200);
        // Before any filter the pixel beside the stroke holds no paint.
        assertEquals(0, alphaBesideStroke());

        DeskRun.pressGridTool(desk, R.id.btnCompassTool, R.id.compassAdditionalToolsRecyclerView, SelectedToolPhone.FILTERS);
        desk.findViewById(R.id.btnGaussianBlur).performClick();
        idle();
        SeekBar radius = desk.findViewById(R.id.seekBarRadius);
        assertTrue(radius.isShown());
        // A radius of 50 spreads the stroke's paint down as far as row 209.
        slide(radius, 50);
        assertTrue(alphaBesideStroke() > 0);

        // The filter's own undo steps the slider back to 0 and the layer back to its unblurred
        // state; redo then restores 50.
        desk.findViewById(R.id.btnFilterUndo).performClick();
        idle();
        assertEquals(0, radius.getProgress());
        assertEquals(0, alphaBesideStroke());
        desk.findViewById(R.id.btnFilterRedo).performClick();
        idle();
        assertEquals(50, radius.getProgress());

        // Done hides the bar but keeps the blur, and the desk's main undo then removes it in one
        // step.
        desk.findViewById(R.id.btnFilterDone).performClick();
        idle();
        assertFalse(radius.isShown());
        assertTrue(alphaBesideStroke() > 0);
        desk.findViewById(R.id.btnUndo).performClick();
        idle();
        assertEquals(0, alphaBesideStroke());
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land-xhdpi")
    public void tabletFiltersDialogOpensTheBarAndBackLeavesTheLayer() throws Exception {
        SketchProActivityTab desk = DeskRun.openNew(SketchProActivityTab.class);
        DeskRun.drag(desk, 50, 200, 150, 200, 250, 200);
        desk.findViewById(R.id.btnFilters).performClick();
        idle();
        RecyclerView filters = ShadowDialog.getLatestDialog().findViewById(R.id.filtersRecycler);
        // Position 0 of the dialog's list opens the filter bar, which holds the same radius
        // slider.
        filters.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        View bar = desk.findViewById(R.id.topToolContainerFilterActionBar);
        assertEquals(View.VISIBLE, bar.getVisibility());
        slide(bar.findViewById(R.id.seekBarRadius), 50);
        assertTrue(alphaBesideStroke() > 0);

        // Back hides the bar and drops the unconfirmed blur, so the pixel returns to alpha 0.
        bar.findViewById(R.id.btnBackFilters).performClick();
        idle();
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals(0, alphaBesideStroke());
    }
}
