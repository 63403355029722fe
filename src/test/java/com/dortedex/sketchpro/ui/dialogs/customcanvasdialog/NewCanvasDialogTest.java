/*
 * Each test starts from setUp with the gallery open, no account signed in, and the new-canvas
 * dialog showing. setUp fixes ANDROID_ID and preference flags, builds the gallery, clicks + and
 * idles the main looper. The helpers walk the dialogs: openDimensions goes through the Custom
 * category to the dimensions dialog, and type focuses, fills and leaves a field. errorDialog
 * returns the showing ConfirmDialog or null. openedArtwork reads the desk intent and loads its
 * artwork from SavedArtworksManager. The main looper is idled after each click, so posted work has
 * run before the next step.
 */
package com.dortedex.sketchpro.ui.dialogs.customcanvasdialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.managers.artworksmanager.SaveArt;
import com.dortedex.sketchpro.managers.artworksmanager.SavedArtworksManager;
import com.dortedex.sketchpro.managers.dialogmanager.ConfirmDialog;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.ui.dialogs.customcanvasdialog.phone.CCDialogPhone;
import com.dortedex.sketchpro.ui.dialogs.customcanvasdialog.phone.CCDimensionsDialogPhone;
import com.dortedex.sketchpro.ui.newmyartwork.MyArtworksActivityPhone;
import com.dortedex.sketchpro.ui.sketchdesk.SketchProActivityPhone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The phone new-canvas dialog, opened from the gallery's + button: a preset or a custom size opens
 * the desk on a new artwork of that size; a size outside 100 .. 1.2 x window is refused with the
 * dialog's error and opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class NewCanvasDialogTest {
    /**
     * Set anew in setUp before each test.
     */
    private Application app;
    private MyArtworksActivityPhone gallery;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // A fixed ANDROID_ID gives the device the same id on every run.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f1d7c2a9b3e4d60");
        // Both flags are set before the gallery is built, which happens next.
        SharedPref.getInstance(app).putFirstLaunch(false);
        SharedPref.getInstance(app).setShouldShowNewBrushUpdateWarning(false);
        gallery = Robolectric.buildActivity(MyArtworksActivityPhone.class).setup().get();
        gallery.findViewById(R.id.btnNewCanvas).performClick();
        // Idling runs the work the click posted, so the dialog is showing when a test starts.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void presetOpensTheDeskOnAnArtworkOfThatSize() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CCDialogPhone && dialog.isShowing());
        RecyclerView options = dialog.findViewById(R.id.customCanvasMainRecylerView);
        // the dialog opens on the digital presets; the first is the 1024 x 1024 square
        TextView first = options.getChildAt(0).findViewById(R.id.optionDimensions);
        // The label is formatted as width, capital X, height and a px suffix.
        assertEquals("1024 X 1024px", first.getText().toString());
        options.getChildAt(0).findViewById(R.id.mainCardView).performClick();
        ShadowLooper.idleMainLooper();

        SaveArt art = openedArtwork();
        assertEquals(1024, art.getWindowWidth());
        assertEquals(1024, art.getWindowHeight());
        // Picking a preset also closes the dialog.
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void customSizeOpensTheDeskOnAnArtworkOfThatSize() {
        CCDimensionsDialogPhone dimensions = openDimensions();
        ((EditText) dimensions.findViewById(R.id.customCanvasEditName)).setText("Harbour");
        // The sizes go through type because validation happens when a field loses focus, while the
        // name is simply set.
        type(dimensions.findViewById(R.id.customCanvasEditWidth), "800");
        type(dimensions.findViewById(R.id.customCanvasEditHeight), "600");
        // 800 x 600 is inside the allowed range, so no error dialog is showing.
        assertNull("no error", errorDialog());
        dimensions.findViewById(R.id.btnCreate).performClick();
        ShadowLooper.idleMainLooper();

        SaveArt art = openedArtwork();
        assertEquals(800, art.getWindowWidth());
        assertEquals(600, art.getWindowHeight());
        assertEquals("Harbour", art.getArtworkName());
    }

    @Test
    public void refusedSizeShowsTheErrorAndOpensNothing() {
        CCDimensionsDialogPhone dimensions = openDimensions();
        EditText width = dimensions.findViewById(R.id.customCanvasEditWidth);
        // 50 is below the smallest size of 100, so leaving the field shows the error.
        type(width, "50");

        ConfirmDialog error = errorDialog();
        assertNotNull("error shown", error);
        assertEquals(app.getString(R.string.UNSUPPORTED_DIMENSION_TEXT),
                ((TextView) error.findViewById(R.id.message)).getText().toString());
        assertNull(shadowOf(gallery).getNextStartedActivity());

        error.findViewById(R.id.btn2).performClick(); // OK: the width falls back to the smallest size
        // After OK, the field holds the smallest size, 100.
        assertEquals("100", width.getText().toString());
        // Accepting the error still starts no activity.
        assertNull(shadowOf(gallery).getNextStartedActivity());
    }

    private CCDimensionsDialogPhone openDimensions() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView categories = dialog.findViewById(R.id.customCanvasCategoryRecyclerView);
        // Position 0 of the category list is Custom. Once the options list refreshes, its first
        // row is Dimensions.
        categories.findViewHolderForAdapterPosition(0).itemView.performClick(); // Custom
        ShadowLooper.idleMainLooper();
        RecyclerView options = dialog.findViewById(R.id.customCanvasMainRecylerView);
        options.getChildAt(0).findViewById(R.id.mainCardView).performClick(); // Dimensions
        ShadowLooper.idleMainLooper();
        // The dimensions screen is a separate dialog, now the latest one.
        Dialog dimensions = ShadowDialog.getLatestDialog();
        assertTrue(dimensions instanceof CCDimensionsDialogPhone && dimensions.isShowing());
        return (CCDimensionsDialogPhone) dimensions;
    }

    /** Types a value as a user does: focus the field (it empties), enter the text, leave the field. */
    private static void type(EditText field, String value) {
        // requestFocus returns false if the field cannot take focus, which would stop the
        // focus-based validation from running.
        assertTrue(field.requestFocus());
        field.setText(value);
        // Clearing focus fires the field's focus-change handling, which checks the value.
        field.clearFocus();
        ShadowLooper.idleMainLooper();
    }

    private static ConfirmDialog errorDialog() {
        Dialog latest = ShadowDialog.getLatestDialog();
        // Any other latest dialog, or a dismissed error, gives null.
        return latest instanceof ConfirmDialog && latest.isShowing() ? (ConfirmDialog) latest : null;
    }

    private SaveArt openedArtwork() {
        Intent intent = shadowOf(gallery).getNextStartedActivity();
        assertNotNull("desk opened", intent);
        assertEquals(SketchProActivityPhone.class.getName(), intent.getComponent().getClassName());
        // The desk is told this is a new artwork through the newArtwork extra.
        assertTrue(intent.getBooleanExtra("newArtwork", false));
        // The art extra is the key SavedArtworksManager uses to look up the artwork.
        SaveArt art = SavedArtworksManager.getInstance(app).getArtwork(intent.getStringExtra("art"));
        assertNotNull(art);
        return art;
    }
}
