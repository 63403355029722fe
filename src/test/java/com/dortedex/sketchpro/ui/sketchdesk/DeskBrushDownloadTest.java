package com.dortedex.sketchpro.ui.sketchdesk;

import static com.dortedex.sketchpro.ui.sketchdesk.BrushDeskRun.idle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.host.engine.ShadowCCEApp;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.managers.customBrushManager.CustomBrushLibrary;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Brush sets downloaded into the library from the Storage stand-in's bucket: the Realtime Database
 * stand-in lists six brushes for the bundled "Sketching" category (id 100, three bundled), so the
 * two listed from order index 4 on are fetched from CustomBrushLibraryUpdate/V2/Sketching/ (put
 * there by the test, made from a bundled brush). The phone pages them in with its load-more
 * button, which first reports a set missing from the bucket; the tablet loads them when the end of
 * its list comes into view. A downloaded brush is picked and drawn with.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class DeskBrushDownloadTest {

    @After
    public void closeDesks() {
        DeskRun.closeAll();
    }

    private static final String[] NEW_BRUSHES = {"SKETCHING_BRUSH_05", "SKETCHING_BRUSH_06"};

    @Test
    public void loadMoreDownloadsASetAndReportsAMissingOne() throws Exception {
        Application app = BrushDeskRun.freshBrushLibrary();
        listSketchingBrushes();
        SketchProActivityPhone desk = DeskRun.openNew(SketchProActivityPhone.class);
        desk.findViewById(R.id.btnCustomBrushTool).performClick();
        idle(500);
        Dialog library = ShadowDialog.getLatestDialog();
        RecyclerView list = library.findViewById(R.id.brushPreviewRecycleView);
        View loadMore = library.findViewById(R.id.btnLoadMore);
        assertEquals(View.VISIBLE, loadMore.getVisibility());

        // Not in the bucket yet: the failure brings the button back, the list stays.
        loadMore.performClick();
        idle(500);
        assertEquals(View.VISIBLE, library.findViewById(R.id.tvLoadMore).getVisibility());
        assertEquals(View.GONE, library.findViewById(R.id.lottieLoading).getVisibility());
        assertEquals(3, list.getAdapter().getItemCount());

        putSetInBucket(app);
        loadMore.performClick();
        idle(500);
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals(5, CustomBrushLibrary.getInstance(app).getStoredItems().get(0).getCustomBrushItemLibrary().size());
        assertEquals(View.GONE, loadMore.getVisibility());
        pickLastBrushAndDraw(desk, library, list);
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land-xhdpi")
    public void tabletListLoadsTheSetAtItsEnd() throws Exception {
        Application app = BrushDeskRun.freshBrushLibrary();
        listSketchingBrushes();
        putSetInBucket(app);
        SketchProActivityTab desk = DeskRun.openNew(SketchProActivityTab.class);
        desk.findViewById(R.id.btnCustomBrushTool).performClick();
        idle(500);
        Dialog library = ShadowDialog.getLatestDialog();
        RecyclerView list = library.findViewById(R.id.brushPreviewRecycleView);
        assertEquals(3, list.getAdapter().getItemCount());

        // Back to Sketching from another category: its whole list is in view, so the rest loads.
        RecyclerView categories = library.findViewById(R.id.brushCategoryRecycleView);
        categories.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rvItemContainer).performClick();
        idle(500);
        categories.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rvItemContainer).performClick();
        idle(1000);
        assertEquals(5, list.getAdapter().getItemCount());
        pickLastBrushAndDraw(desk, library, list);
    }

    /** The downloaded brush (size 34, hardness 30) picked, whole, and drawn with. */
    private static void pickLastBrushAndDraw(Activity desk, Dialog library, RecyclerView list) throws Exception {
        list.scrollToPosition(4);
        idle(100);
        list.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.brushPreviewCardView).performClick();
        idle(500);
        assertEquals(34, ShadowCCEApp.getBrushSize());
        assertArrayEquals(new Object[]{30}, ShadowCCEApp.getKept("nSetHardness"));
        library.dismiss();
        idle(100);
        DeskRun.drag(desk, 50, 200, 250, 200);
        assertNotEquals(Color.WHITE, ShadowCCEApp.getComposite().getPixel(150, 215));
    }

    /** The Realtime Database's brush list for the library version V2: six Sketching brushes. */
    private static void listSketchingBrushes() {
        Map<String, Object> brushes = new LinkedHashMap<>();
        for (int i = 1; i <= 6; i++) brushes.put("SKETCHING_BRUSH_0" + i, i - 1);
        Map<String, Object> category = new LinkedHashMap<>();
        category.put("NAME", "Sketching");
        category.put("ORDER_INDEX", 0);
        category.put("BRUSHES", brushes);
        FirebaseDatabase.getInstance().getReference().child("CUSTOM_BRUSHES/ANDROID/V2/100").setValue(category);
        idle(100);
    }

    /** The two new brushes in the bucket, each a bundled brush's files with its own name and size. */
    private static void putSetInBucket(Application app) throws Exception {
        File bundled = new File(app.getFilesDir(), "BrushJsonV2/Sketching/SKETCHING_BRUSH_03/SKETCHING_BRUSH_03");
        String json = new String(Files.readAllBytes(new File(bundled + ".json").toPath()), StandardCharsets.UTF_8);
        for (int i = 0; i < NEW_BRUSHES.length; i++) {
            StorageReference folder = FirebaseStorage.getInstance().getReference("CustomBrushLibraryUpdate/V2/Sketching/" + NEW_BRUSHES[i]);
            folder.child("properties.json").putBytes(json.replace("SKETCHING_BRUSH_03", NEW_BRUSHES[i])
                    .replace("\"size\": 26", "\"size\": " + (30 + 4 * i)).replace("\"orderIndex\": 2", "\"orderIndex\": " + (3 + i))
                    .getBytes(StandardCharsets.UTF_8));
            folder.child("grain.png").putBytes(Files.readAllBytes(new File(bundled + "_grain.png").toPath()));
            folder.child("shape.png").putBytes(Files.readAllBytes(new File(bundled + "_shape.png").toPath()));
            folder.child("preview.png").putBytes(Files.readAllBytes(new File(bundled + "_preview.png").toPath()));
        }
        idle(100);
    }
}
