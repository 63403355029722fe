package com.dortedex.sketchpro.ui.sketchdesk;

import static com.dortedex.sketchpro.ui.sketchdesk.BrushDeskRun.idle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.cce.utils.BrushTypes;
import com.dortedex.host.engine.ShadowCCEApp;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.database.CustomBrushDB;
import com.dortedex.sketchpro.database.CustomBrushDao;
import com.dortedex.sketchpro.managers.customBrushManager.CustomBrushCategory;
import com.dortedex.sketchpro.managers.customBrushManager.CustomBrushItem;
import com.dortedex.sketchpro.managers.customBrushManager.CustomBrushLibrary;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/**
 * The phone desk's brush library (top-bar custom brush button), run through the engine stand-in
 * (ShadowCCEApp): the bundled brushes are unpacked into the brush database as onboarding does it;
 * a brush picked in the library becomes the engine's brush whole (type, textures, size, opacity
 * and the settings BrushSettingsDialog sets), so the next stroke has its width; a category made
 * in the library is renamed and deleted there.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class DeskBrushLibraryTest {

    @After
    public void closeDesks() {
        DeskRun.closeAll();
    }

    @Test
    public void pickABrushInTheLibrary() throws Exception {
        Application app = BrushDeskRun.freshBrushLibrary();
        ArrayList<CustomBrushCategory> library = CustomBrushLibrary.getInstance(app).getStoredItems();
        assertFalse(library.isEmpty());
        ArrayList<CustomBrushItem> brushes = library.get(0).getCustomBrushItemLibrary();
        assertTrue(brushes.size() >= 2);
        SketchProActivityPhone desk = DeskRun.openNew(SketchProActivityPhone.class);

        // The custom brush button opens the library on the first category.
        desk.findViewById(R.id.btnCustomBrushTool).performClick();
        idle(500);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        RecyclerView list = dialog.findViewById(R.id.brushPreviewRecycleView);
        assertEquals(brushes.size(), list.getAdapter().getItemCount());

        // Tap the second brush (the first one starts selected).
        CustomBrushItem picked = brushes.get(1);
        assertNotEquals(ShadowCCEApp.getBrushSize(), picked.getSize());
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.brushPreviewCardView).performClick();
        idle(500);

        assertEquals(BrushTypes.customBrush, ShadowCCEApp.getBrushType());
        assertEquals(picked.getSize(), ShadowCCEApp.getBrushSize());
        assertEquals((int) picked.getOpacity(), ShadowCCEApp.getBrushOpacity());
        Object[] shape = ShadowCCEApp.getKept("nSetShapeTexture");
        assertNotNull(shape);
        assertEquals(512, shape[2]);
        assertNotNull(ShadowCCEApp.getKept("nSetGrainTexture"));
        assertArrayEquals(new Object[]{picked.getBrushHardness()}, ShadowCCEApp.getKept("nSetHardness"));
        assertArrayEquals(new Object[]{picked.getMaxBrushSize(), 4}, ShadowCCEApp.getKept("nSetMaxBrushSize"));
        assertArrayEquals(new Object[]{picked.getSpacing() / 10, 3}, ShadowCCEApp.getKept("nSetBrushSpacing"));
        assertArrayEquals(new Object[]{picked.getPressureSize(), 8}, ShadowCCEApp.getKept("nSetPressureSize"));
        assertArrayEquals(new Object[]{0}, ShadowCCEApp.getKept("nSetFilteredShapeOption"));

        // The next stroke is as wide as the picked brush.
        dialog.dismiss();
        idle(500);
        DeskRun.drag(desk, 50, 200, 250, 200);
        int half = picked.getSize() / 2;
        assertNotEquals(Color.WHITE, ShadowCCEApp.getComposite().getPixel(150, 200 + half - 2));
        assertEquals(Color.WHITE, ShadowCCEApp.getComposite().getPixel(150, 200 + half + 4));
    }

    @Test
    public void favoritesOpenAfterTheSelectedFavoriteWasUnfavoritedElsewhere() {
        Application app = BrushDeskRun.freshBrushLibrary();
        ArrayList<CustomBrushItem> brushes = CustomBrushLibrary.getInstance(app).getStoredItems().get(0).getCustomBrushItemLibrary();
        assertTrue(CustomBrushLibrary.getInstance(app).getFavoritesList().isEmpty());
        SketchProActivityPhone desk = DeskRun.openNew(SketchProActivityPhone.class);
        desk.findViewById(R.id.btnCustomBrushTool).performClick();
        idle(500);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.brushPreviewRecycleView);
        RecyclerView favorites = dialog.findViewById(R.id.favoritesRecyclerView);

        // Two brushes made favorites (the newest goes on top), the lower favorite picked there.
        tapRow(list, 0, R.id.btnBrushFavorite);
        tapRow(list, 1, R.id.btnBrushFavorite);
        tapFavoritesButton(dialog);
        tapRow(favorites, 1, R.id.brushPreviewCardView);
        assertEquals(brushes.get(0).getSize(), ShadowCCEApp.getBrushSize());

        // Back in the full list that brush stops being a favorite; the favorites open on the other.
        tapFavoritesButton(dialog);
        tapRow(list, 0, R.id.btnBrushFavorite);
        tapFavoritesButton(dialog);
        assertEquals(1, favorites.getAdapter().getItemCount());
        assertEquals(brushes.get(1).getSize(), ShadowCCEApp.getBrushSize());
    }

    private static void tapRow(RecyclerView rows, int position, int control) {
        rows.findViewHolderForAdapterPosition(position).itemView.findViewById(control).performClick();
        idle(500);
    }

    private static void tapFavoritesButton(Dialog dialog) {
        dialog.findViewById(R.id.btnFavourite).performClick();
        idle(500);
    }

    @Test
    public void renameAndDeleteACategoryOfOnesOwn() {
        Application app = BrushDeskRun.freshBrushLibrary();
        SketchProActivityPhone desk = DeskRun.openNew(SketchProActivityPhone.class);
        desk.findViewById(R.id.btnCustomBrushTool).performClick();
        idle(500);
        Dialog library = ShadowDialog.getLatestDialog();
        RecyclerView categories = library.findViewById(R.id.brushCategoryRecycleView);
        int count = categories.getAdapter().getItemCount();

        // A new category goes on top and starts with its name being edited; Done keeps the name.
        library.findViewById(R.id.btnNewCategory).performClick();
        idle(500);
        assertEquals(count + 1, categories.getAdapter().getItemCount());
        renameTopCategory(categories, "Mine");
        CustomBrushDao dao = CustomBrushDB.getInstance(app).customBrushDao();
        int categoryId = CustomBrushLibrary.getInstance(app).getStoredItems().get(0).getIdentifier();
        assertEquals("Mine", dao.getCustomBrushCategory(categoryId).getName());

        // A tap on the selected category opens rename/delete; rename edits the name again.
        tapTopCategory(categories);
        ShadowDialog.getLatestDialog().findViewById(R.id.cbCategoryRenameBtn).performClick();
        idle(500);
        renameTopCategory(categories, "Inks of mine");
        assertEquals("Inks of mine", dao.getCustomBrushCategory(categoryId).getName());

        // Delete asks first; confirmed, the category leaves the list and the database.
        tapTopCategory(categories);
        Dialog options = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, options.findViewById(R.id.cbCategoryDeleteBtn).getVisibility());
        options.findViewById(R.id.cbCategoryDeleteBtn).performClick();
        idle(100);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn2).performClick();
        idle(1000);
        assertEquals(count, categories.getAdapter().getItemCount());
        assertNull(dao.getCustomBrushCategory(categoryId));
    }

    /** The selected (top) category row tapped again: its rename/delete options. */
    private static void tapTopCategory(RecyclerView categories) {
        idle(300);
        categories.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rvItemContainer).performClick();
        idle(100);
    }

    /** Types a name into the top row's name field and presses Done. */
    private static void renameTopCategory(RecyclerView categories, String name) {
        EditText field = categories.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.brushCategoryEditText);
        assertTrue(field.isShown());
        field.setText(name);
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle(300);
    }
}
