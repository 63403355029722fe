/*
 * Covers three separate edge cases, each set up on its own: a shape whose SVG file is removed
 * before it is loaded, a custom brush whose grain texture holds bytes that are no image, and a
 * TextToolRelativeLayout drawn with no background. The first two open desks through ToolDesk and
 * DeskRun, and closeDesks closes them after every test. The third only lays out a view and draws
 * it onto a bitmap.
 */
package com.dortedex.sketchpro.ui.sketchdesk;

import static com.dortedex.sketchpro.ui.sketchdesk.BrushDeskRun.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.host.engine.ShadowCCEApp;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.managers.customBrushManager.CustomBrushItem;
import com.dortedex.sketchpro.managers.customBrushManager.CustomBrushLibrary;
import com.dortedex.sketchpro.managers.dialogmanager.ConfirmDialog;
import com.dortedex.sketchpro.model.Contents;
import com.dortedex.sketchpro.ui.dialogs.shapesdialog.ShapesDialog;
import com.dortedex.texttool.textTool.utils.TextToolRelativeLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.OutputStream;
import java.util.List;

/**
 * Odd inputs on the desk's tools: a shape whose SVG download fails, a brush whose grain file is no
 * picture, and the text tool's outlined layout drawn without a background.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeskMiscTest {

    @After
    public void closeDesks() {
        DeskRun.closeAll();
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land-xhdpi")
    public void aFailedShapeDownloadSaysSoAndStopsLoading() throws Exception {
        // Reuses DeskShapesTest's catalogue set-up. The delete must return true, which also proves
        // that set-up put the ring's file in place.
        new DeskShapesTest().catalogue();
        // The ring's SVG is not in the bucket, so its download fails.
        assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "firebase-local/storage/shapes_android/basic/svg/ring.svg").delete());
        ToolDesk desk = ToolDesk.open(true);
        desk.click(R.id.btnShapeTool);
        RecyclerView items = ToolDesk.shown(ShapesDialog.class).findViewById(R.id.shapesInRectangleView);
        // The adapter's list is read by reflection to find the ring, which the test takes to be at
        // position 0 or 1 depending on catalogue order.
        List<Contents> shapes = ReflectionHelpers.getField(items.getAdapter(), "shapeTypesDialogModelList");
        int ring = "ring".equals(shapes.get(0).getIMAGE_NAME()) ? 0 : 1;
        items.findViewHolderForAdapterPosition(ring).itemView.performClick();
        ToolDesk.idle();
        // A ConfirmDialog must be showing, and the ring item's loading view must be hidden again.
        ToolDesk.shown(ConfirmDialog.class);
        assertEquals(View.GONE, items.findViewHolderForAdapterPosition(ring).itemView.findViewById(R.id.loadingViewShapes).getVisibility());
    }

    @Test
    @Config(application = Application.class)
    public void aBrushWhoseGrainIsNoPictureIsStillPicked() throws Exception {
        // freshBrushLibrary returns the application with a newly set-up brush library. The test
        // uses item 1 of the first stored group.
        Application app = BrushDeskRun.freshBrushLibrary();
        CustomBrushItem picked = CustomBrushLibrary.getInstance(app).getStoredItems().get(0).getCustomBrushItemLibrary().get(1);
        // Overwrites the grain texture through the content resolver with plain text, so decoding
        // it as a picture fails.
        try (OutputStream out = app.getContentResolver().openOutputStream(picked.getGrainTextureImagePath())) {
            out.write("not a picture".getBytes());
        }
        SketchProActivityPhone desk = DeskRun.openNew(SketchProActivityPhone.class);
        desk.findViewById(R.id.btnCustomBrushTool).performClick();
        idle(500);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.brushPreviewRecycleView);
        // Row 1 of the preview list picks the same item. The engine's brush size matching the
        // item's size shows the pick went through despite the bad grain.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.brushPreviewCardView).performClick();
        idle(500);
        assertEquals(picked.getSize(), ShadowCCEApp.getBrushSize());
    }

    @Test
    public void theTextToolLayoutDrawsItsOutlineWithoutABackground() {
        // Lays out a 50x50 text layout inside a parent with exact measure specs and draws it onto
        // a white bitmap. With no background drawn, black at (0, 25), the middle of the left edge,
        // can only come from the outline.
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        parent.addView(new TextToolRelativeLayout(RuntimeEnvironment.getApplication()), new FrameLayout.LayoutParams(50, 50));
        parent.measure(View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 50, 50);
        Bitmap bitmap = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        parent.draw(new Canvas(bitmap));
        assertEquals(Color.BLACK, bitmap.getPixel(0, 25));
    }
}
