/*
 * Robolectric tests that open a desk activity through DeskRun, click its buttons as a user would,
 * and check the engine's brush type or the visibility of the desk's bars. After each test every
 * desk it opened is closed, so the next test starts with none. The tablet test runs under
 * qualifiers for a 1280x800 landscape screen of smallest width 800dp; the phone test runs under
 * the default configuration.
 */
package com.dortedex.sketchpro.ui.sketchdesk;

import static com.dortedex.sketchpro.ui.sketchdesk.DeskRun.idle;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.cce.utils.BrushTypes;
import com.dortedex.host.engine.ShadowCCEApp;
import com.dortedex.sketchpro.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The tools popup opens its tools (smudge from its grid; its import and text buttons are hidden by
 * the code, and the desk's own import button is DeskImageLayersTest's) and the full screen buttons
 * hide the desk's bars and bring them back, on both desks.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class DeskToolsTest {

    @After
    public void closeDesks() {
        // Runs after every test, even a failing one, so no desk from one test is still open when
        // the next one starts.
        DeskRun.closeAll();
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land-xhdpi")
    public void tabletToolsPopupOpensItsToolsAndFullScreenHidesTheBars() {
        SketchProActivityTab desk = DeskRun.openNew(SketchProActivityTab.class);
        desk.findViewById(R.id.btnQuickMenuTool).performClick();
        idle();
        // The popup has no reference of its own here, so it is taken as the most recently shown
        // dialog once the click's posted work has run.
        Dialog popup = ShadowDialog.getLatestDialog();
        RecyclerView tools = popup.findViewById(R.id.rvTools);
        // Adapter position 0 is the grid's first tool, which this test expects to be smudge; the
        // view holder exists only because the idle above let the grid lay out.
        tools.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rvItemContainer).performClick();
        idle();
        assertEquals(BrushTypes.smudgeBrush, ShadowCCEApp.getBrushType());

        // One button toggles full screen: the first click hides the left bar and the second click
        // brings it back.
        desk.findViewById(R.id.btnFullScreenTool).performClick();
        assertEquals(View.GONE, desk.findViewById(R.id.leftToolBar).getVisibility());
        desk.findViewById(R.id.btnFullScreenTool).performClick();
        assertEquals(View.VISIBLE, desk.findViewById(R.id.leftToolBar).getVisibility());
    }

    @Test
    public void phoneFullScreenHidesTheBarsAndTheSecondButtonBringsThemBack() {
        SketchProActivityPhone desk = DeskRun.openNew(SketchProActivityPhone.class);
        // Reaching the top bar through the root view finds it anywhere in the window's hierarchy,
        // not just under the desk's content view.
        View topBar = desk.findViewById(R.id.btnLayers).getRootView().findViewById(R.id.topActionBar);
        desk.findViewById(R.id.btnFullScreenTool).performClick();
        assertEquals(View.GONE, topBar.getVisibility());
        // While the bars are hidden, the second full screen button is the way back, so its
        // container must be showing.
        assertEquals(View.VISIBLE, desk.findViewById(R.id.secondFullScreenSquareBtnContainer).getVisibility());
        desk.findViewById(R.id.secondBtnFullScreenTool).performClick();
        assertEquals(View.VISIBLE, topBar.getVisibility());
        assertEquals(View.GONE, desk.findViewById(R.id.secondFullScreenSquareBtnContainer).getVisibility());
    }
}
