/*
 * Drives the phone gallery against artworks the test saves through SavedArtworksManager, then
 * checks the result both on disk and in the gallery's list. Each test saves one or two artworks
 * with saveArtwork, starts the gallery with FilesRun.start, reaches rows through item, and taps a
 * row's controls and the dialogs they open. setUp takes the Application from FilesRun.freshDevice
 * before fetching the manager singleton, and closeScreens calls FilesRun.closeAll after every
 * test. The last test starts the phone desk first, so the crashed-artwork mark in SharedPref is
 * already set when the gallery starts.
 */
package com.dortedex.sketchpro.ui.newmyartwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.managers.artworksmanager.SaveArt;
import com.dortedex.sketchpro.managers.artworksmanager.SavedArtworksManager;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.model.CrashedArtwork;
import com.dortedex.sketchpro.ui.sketchdesk.SketchProActivityPhone;

import org.junit.Before;
import org.junit.After;
import com.dortedex.sketchpro.FilesRun;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * The phone gallery's own file jobs on artworks the test saved: rename in place, delete and share
 * from the artwork's options, and the offer to reopen an artwork left open when the app stopped.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class GalleryFilesTest {
    /**
     * Application returned by FilesRun.freshDevice in setUp; every test in this class uses it for
     * SharedPref, the ContentResolver and intents.
     */
    private Application app;
    /**
     * Manager singleton fetched for app; tests use it both to create artworks and to read back
     * what the gallery wrote.
     */
    private SavedArtworksManager manager;

    @Before
    public void setUp() {
        app = FilesRun.freshDevice();
        // Fetched after freshDevice, so the manager is obtained with the Application this test
        // runs on.
        manager = SavedArtworksManager.getInstance(app);
    }

    @After
    public void closeScreens() {
        FilesRun.closeAll();
    }

    /**
     * Creates an artwork with a 40 x 30 window and saves it, then writes a 40 x 30 PNG named
     * thumb.png, filled with thumbColor, into the artwork's folder. The share test depends on both
     * numbers: it expects a shared image 40 wide with thumbColor at its centre.
     */
    private SaveArt saveArtwork(String name, int thumbColor) throws Exception {
        SaveArt art = manager.createArtwork(6, name);
        art.setWindowWidth(40);
        art.setWindowHeight(30);
        manager.saveArtwork(art);
        Bitmap thumb = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        thumb.eraseColor(thumbColor);
        // try-with-resources closes the stream, so the PNG is fully written before any gallery
        // opens the folder.
        try (FileOutputStream out = new FileOutputStream(new File(art.getArtworkPath(), "thumb.png"))) {
            thumb.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return art;
    }

    /**
     * Returns the row view at a list position. The main looper is idled first so that the adapter
     * has bound its rows; findViewHolderForAdapterPosition returns null for a row with no laid-out
     * holder, and .itemView would then throw.
     */
    private static View item(MyArtworksActivityPhone gallery, int position) {
        RecyclerView list = gallery.findViewById(R.id.rvLocalArtworksList);
        ShadowLooper.idleMainLooper();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void renameInPlaceIsSavedAndListed() throws Exception {
        SaveArt art = saveArtwork("Harbour", Color.RED);
        MyArtworksActivityPhone gallery = FilesRun.start(MyArtworksActivityPhone.class, null);
        EditText name = item(gallery, 0).findViewById(R.id.drawnImageName);

        // One tap opens the name for editing; Done on the keyboard ends it.
        long down = SystemClock.uptimeMillis();
        // A down and an up at (5, 5) inside the field, 50 ms apart, make one tap.
        name.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
        name.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        // The tap must leave the name field focusable, otherwise the text could not be edited.
        assertTrue(name.isFocusable());
        name.setText("Lighthouse");
        // The Done action ends editing; the idle that follows lets work the handler posts run
        // before the checks.
        name.onEditorAction(EditorInfo.IME_ACTION_DONE);
        ShadowLooper.idleMainLooper();

        // The new name is read back through the manager, not from the field.
        assertEquals("Lighthouse", manager.getArtwork(art.getArtworkPath()).getArtworkName());
        // A second gallery instance must show the same name, so the rename outlives the screen
        // where it was made.
        MyArtworksActivityPhone reopened = FilesRun.start(MyArtworksActivityPhone.class, null);
        assertEquals("Lighthouse", ((EditText) item(reopened, 0).findViewById(R.id.drawnImageName)).getText().toString());
    }

    @Test
    public void deleteFromOptionsRemovesFolderAndEntry() throws Exception {
        SaveArt kept = saveArtwork("Kept", Color.BLUE);
        // Saved second, so it sits at row 0, as the comment on the next click notes.
        SaveArt gone = saveArtwork("Gone", Color.RED);
        MyArtworksActivityPhone gallery = FilesRun.start(MyArtworksActivityPhone.class, null);

        item(gallery, 0).findViewById(R.id.btnMore).performClick(); // newest first: "Gone"
        // The options dialog's Delete button opens a second, confirming dialog; getLatestDialog
        // then returns that one.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDelete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn1).performClick(); // DELETE
        ShadowLooper.idleMainLooper();

        // Only the chosen artwork's folder is gone; the other one stays on disk.
        assertFalse(new File(gone.getArtworkPath()).exists());
        assertTrue(new File(kept.getArtworkPath()).exists());
        RecyclerView list = gallery.findViewById(R.id.rvLocalArtworksList);
        // The list shrinks from 2 rows to 1, and row 0 is now "Kept".
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Kept", ((EditText) item(gallery, 0).findViewById(R.id.drawnImageName)).getText().toString());
    }

    @Test
    public void shareFromOptionsSendsTheThumbnail() throws Exception {
        // A green thumbnail makes the shared pixel easy to tell apart from black or white.
        saveArtwork("Harbour", Color.GREEN);
        MyArtworksActivityPhone gallery = FilesRun.start(MyArtworksActivityPhone.class, null);

        item(gallery, 0).findViewById(R.id.btnMore).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnExportTo).performClick();

        // The share sheet gets a chooser; the receiving app reads the stream it was handed.
        ShadowActivity.IntentForResult chooser = shadowOf(gallery).getNextStartedActivityForResult();
        // The chooser was started for a result; its EXTRA_INTENT carries the actual ACTION_SEND
        // intent.
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        Intent send = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream Uri uses the app's content-provider authority rather than a file path.
        assertEquals("com.dortedex.sketchpro.provider", stream.getAuthority());
        // The test opens the Uri through the app's ContentResolver, as a receiving app would, and
        // decodes whatever the provider returns.
        try (InputStream in = app.getContentResolver().openInputStream(stream)) {
            Bitmap shared = BitmapFactory.decodeStream(in);
            // Width 40 equals the thumb.png width, so the shared image is the thumbnail at its
            // stored size.
            assertEquals(40, shared.getWidth());
            int pixel = shared.getPixel(20, 15); // JPEG unless the export format is PNG
            // The bounds allow for lossy compression: pure green (0, 255, 0) may shift a few
            // levels, so any green above 245 with red and blue below 10 passes.
            assertTrue(Color.green(pixel) > 245 && Color.red(pixel) < 10 && Color.blue(pixel) < 10);
        }
    }

    @Test
    public void artworkLeftOpenIsOfferedOnTheNextStart() throws Exception {
        // Only the path matters here; the thumbnail colour is not checked.
        SaveArt art = saveArtwork("Harbour", Color.RED);
        // The desk marks its artwork while it is open; leaving it normally clears the mark.
        Intent open = new Intent(app, SketchProActivityPhone.class);
        // The artwork path plus newArtwork=false make the desk open this existing artwork instead
        // of a new one.
        open.putExtra("art", art.getArtworkPath());
        open.putExtra("newArtwork", false);
        // The desk is started and left open, so the mark it sets is still in SharedPref when it is
        // read.
        FilesRun.start(SketchProActivityPhone.class, open);
        CrashedArtwork mark = SharedPref.getInstance(app).readCrashedArtwork();
        assertTrue(mark.isCrashedArtwork());
        assertEquals(art.getArtworkPath(), mark.getArtworkPath());

        // "Yes" reopens it on the desk.
        MyArtworksActivityPhone gallery = FilesRun.start(MyArtworksActivityPhone.class, null);
        // Starting the gallery with the mark set shows the offer dialog straight away.
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        // btn2 is "Yes", as the comment above says.
        offer.findViewById(R.id.btn2).performClick();
        Intent reopened = shadowOf(gallery).getNextStartedActivity();
        assertNotNull(reopened);
        assertEquals(art.getArtworkPath(), reopened.getStringExtra("art"));
        // The reopening intent carries crashedArtwork=true together with the artwork's path.
        assertTrue(reopened.getBooleanExtra("crashedArtwork", false));

        // "No" clears it: the next start offers nothing.
        MyArtworksActivityPhone again = FilesRun.start(MyArtworksActivityPhone.class, null);
        // btn1 is "No"; afterwards the stored mark reads as not crashed.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn1).performClick();
        assertFalse(SharedPref.getInstance(app).readCrashedArtwork().isCrashedArtwork());
        // reset drops the dialogs recorded so far, so a null latest dialog after the next start
        // means that start showed nothing.
        ShadowDialog.reset();
        FilesRun.start(MyArtworksActivityPhone.class, null);
        assertEquals(null, ShadowDialog.getLatestDialog());
    }
}
