/*
 * Checks the phone gallery's local list against artworks created directly through
 * SavedArtworksManager: one saved artwork with a red thumbnail, and none at all. setUp sets the
 * device ID and clears the onboarding and brush-update flags before any activity starts. The
 * thumbnail check polls until the image view has a drawable, then draws it into a small bitmap and
 * reads its centre pixel.
 */
package com.dortedex.sketchpro.ui.newmyartwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.managers.artworksmanager.SaveArt;
import com.dortedex.sketchpro.managers.artworksmanager.SavedArtworksManager;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * The phone gallery lists the artworks saved in the app's files folder (artworkes/Art_n with its
 * "artwork" JSON), each with its name, its canvas size and its thumb.png loaded through Glide.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class GalleryTest {
    /**
     * The Robolectric Application, set up in setUp.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // a device has an ANDROID_ID (UserManager reads it); a user who passed the onboarding
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f1d7c2a9b3e4d60");
        SharedPref.getInstance(app).putFirstLaunch(false);
        SharedPref.getInstance(app).setShouldShowNewBrushUpdateWarning(false);
    }

    @Test
    public void savedArtworkIsListedWithItsThumbnail() throws Exception {
        SavedArtworksManager manager = SavedArtworksManager.getInstance(app);
        SaveArt art = manager.createArtwork(6, "Harbour");
        // The 800 x 600 window size is what the row's size text shows below, as "800px X 600px".
        art.setWindowWidth(800);
        art.setWindowHeight(600);
        manager.saveArtwork(art);
        // The thumbnail's own size (80 x 60) differs from the window size; only its colour is
        // checked.
        Bitmap thumb = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        thumb.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(new File(art.getArtworkPath(), "thumb.png"))) {
            thumb.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        MyArtworksActivityPhone gallery = Robolectric.buildActivity(MyArtworksActivityPhone.class).setup().get();
        RecyclerView list = gallery.findViewById(R.id.rvLocalArtworksList);
        // Idling lets the adapter bind its rows, so getChildAt(0) returns a laid-out row.
        ShadowLooper.idleMainLooper();
        assertEquals(1, list.getAdapter().getItemCount());
        View item = list.getChildAt(0);
        assertTrue(item.isShown());
        assertEquals("Harbour", ((TextView) item.findViewById(R.id.drawnImageName)).getText().toString());
        assertEquals("800px X 600px", ((TextView) item.findViewById(R.id.tvWindowSize)).getText().toString());
        // With one artwork listed, the empty-folder text is GONE.
        assertEquals(View.GONE, gallery.findViewById(R.id.tvEmptyArtworks).getVisibility());

        ImageView image = item.findViewById(R.id.imDrawnImage);
        // Polls at most 100 times; each round sleeps 20 ms of wall-clock time and advances the
        // looper by 20 ms, so the wait is capped at about 4 seconds.
        for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
            Thread.sleep(20); // Glide decodes on its own threads and delivers on the main looper
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        Drawable shown = image.getDrawable();
        assertNotNull("thumbnail loaded", shown);
        // An 8 x 6 target keeps the thumbnail's 4:3 shape; since the thumbnail is solid red, any
        // scaling leaves the centre pixel (4, 3) red.
        Bitmap pixels = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        shown.setBounds(0, 0, 8, 6);
        shown.draw(new Canvas(pixels));
        assertEquals(Color.RED, pixels.getPixel(4, 3));
    }

    @Test
    public void emptyFolderShowsTheEmptyText() {
        MyArtworksActivityPhone gallery = Robolectric.buildActivity(MyArtworksActivityPhone.class).setup().get();
        RecyclerView list = gallery.findViewById(R.id.rvLocalArtworksList);
        // Nothing was saved in this test, so the list has 0 rows and the empty text is shown.
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(gallery.findViewById(R.id.tvEmptyArtworks).isShown());
    }
}
