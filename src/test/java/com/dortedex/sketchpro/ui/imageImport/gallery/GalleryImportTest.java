/*
 * Runs the app's picture picker against a ContentProvider registered under MediaStore's authority,
 * which serves one shared cursor of file paths and album names. The test writes three solid-colour
 * 60x40 PNGs to the cache directory, adds a row for each, registers the provider, then runs the
 * same pick through the portrait and the landscape gallery. Each run checks the album and image
 * counts, that Done is disabled until a picture is picked, waits for the screen to finish, and
 * decodes the saved file to check its size and colour.
 */
package com.dortedex.sketchpro.ui.imageImport.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.ui.cropper.utils.CropImageManager;

import org.junit.After;
import com.dortedex.sketchpro.FilesRun;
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
 * The app's own image gallery (portrait and landscape) over the device's pictures, which the
 * test puts in MediaStore: albums, the album's images, one picked, Done saves it and answers the
 * screen that opened it with its name (result 1122).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class GalleryImportTest {

    /** The device's picture index as MediaStore answers it: path and album, newest first. */
    public static class DevicePictures extends ContentProvider {
        /**
         * Static so rows added by the test before setupContentProvider are what the provider
         * instance serves; it lives for the whole JVM run.
         */
        static final MatrixCursor rows = new MatrixCursor(new String[]{
                MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME});

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The same cursor answers every query, whatever the projection, selection or order;
            // rewinding before each return lets the second gallery read all rows again after the
            // first moved through them.
            rows.moveToPosition(-1);
            return rows;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI reports as PNG.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are not supported: insert yields no URI, and delete and update report zero
            // rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static String picture(String name, int color) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // 60x40 lets the final check tell whether the saved image kept its width; (30, 20) is its
        // centre.
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so each file holds exactly its erase colour; the quality value is
            // ignored for PNG.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    @After
    public void closeScreens() {
        FilesRun.closeAll();
    }

    @Test
    public void pickedPictureIsSavedAndReturnedByBothGalleries() throws Exception {
        FilesRun.freshDevice();
        DevicePictures.rows.addRow(new Object[]{picture("beach.png", Color.BLUE), "Holidays"});
        DevicePictures.rows.addRow(new Object[]{picture("cat.png", Color.RED), "Camera"});
        DevicePictures.rows.addRow(new Object[]{picture("sea.png", Color.GREEN), "Holidays"});
        // Registered after the rows are added, under MediaStore.AUTHORITY, so the galleries'
        // MediaStore queries reach this provider.
        Robolectric.setupContentProvider(DevicePictures.class, MediaStore.AUTHORITY);

        pickSecondHolidayPicture(FilesRun.start(PortraitGalleryActivity.class, null));
        // The second gallery reads the same rows and must find the same two albums.
        pickSecondHolidayPicture(FilesRun.start(LandscapeGalleryActivity.class, null));
    }

    private static void pickSecondHolidayPicture(Activity gallery) throws Exception {
        RecyclerView albums = gallery.findViewById(R.id.rvGalleryAlbum);
        ShadowLooper.idleMainLooper();
        // Three rows make two albums, because two rows share the Holidays name.
        assertEquals(2, albums.getAdapter().getItemCount());
        assertFalse(gallery.findViewById(R.id.btnDone).isEnabled());
        albums.findViewHolderForAdapterPosition(0).itemView.performClick(); // Holidays
        // Advancing the clock 100 ms lets a posted layout pass run, so the image rows exist before
        // findViewHolderForAdapterPosition.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // the next frame lays the images out
        RecyclerView images = gallery.findViewById(R.id.rvGalleryImages);
        assertEquals(2, images.getAdapter().getItemCount());
        // The final colour check expects green, the colour written for sea.png.
        images.findViewHolderForAdapterPosition(1).itemView.performClick(); // sea.png
        assertTrue(gallery.findViewById(R.id.btnDone).isEnabled());

        gallery.findViewById(R.id.btnDone).performClick();
        // Polls for up to about two seconds (100 passes of 20 ms), idling the main looper each
        // pass so work posted back from the save can finish the screen.
        for (int i = 0; i < 100 && !gallery.isFinishing(); i++) {
            Thread.sleep(20); // saved on the image manager's thread
            ShadowLooper.idleMainLooper();
        }
        assertTrue(gallery.isFinishing());
        assertEquals(1122, shadowOf(gallery).getResultCode());
        String name = shadowOf(gallery).getResultIntent().getStringExtra("extraGalleryImageName");
        assertEquals("choosed_image.jpg", name);
        // The file is looked up through CropImageManager by the returned name; width 60 shows it
        // was stored at its source size.
        Bitmap saved = BitmapFactory.decodeFile(CropImageManager.getInstance(gallery).getLocalImageFile(name).getPath());
        assertEquals(60, saved.getWidth());
        assertEquals(Color.GREEN, saved.getPixel(30, 20));
    }
}
