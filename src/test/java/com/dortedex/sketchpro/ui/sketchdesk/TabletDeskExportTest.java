/*
 * Drives a new 300x400 artwork from the tablet desk through every export path and then back into
 * the gallery. A stroke is drawn first so each output can be checked for the brush colour at (150,
 * 200), which lies on the line from x 50 to 250 at y 200. share() polls for the chooser that each
 * share starts. The on-device save is captured by a content-resolver output stream that is
 * registered before the click. The .skp Uri from the project share is then fed to the gallery's
 * import picker result, and the desk that this opens must show one layer holding the stroke.
 */
package com.dortedex.sketchpro.ui.sketchdesk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;


import com.dortedex.host.engine.ShadowCCEApp;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.managers.artworksmanager.SaveArt;
import com.dortedex.sketchpro.managers.artworksmanager.SavedArtworksManager;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.ui.dialogs.exportdialog.ExportDialogTab;
import com.dortedex.sketchpro.ui.newmyartwork.MyArtworksActivityTab;

import org.junit.After;
import com.dortedex.sketchpro.FilesRun;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.time.Duration;

/**
 * The tablet desk's export button and its export dialog: a PNG share and a save to the device, the
 * watermark gate, and the .skp project that the tablet gallery's new-canvas Import opens again on the tablet desk.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "sw800dp-w1280dp-h800dp-land-xhdpi")
public class TabletDeskExportTest {

    /**
     * JUnit runs this after each test, even a failed one, so screens started through FilesRun do
     * not carry over into the next test.
     */
    @After
    public void closeScreens() {
        FilesRun.closeAll();
    }

    @Test
    public void exportDialogSharesPngAndASkpProjectTheGalleryOpens() throws Exception {
        Application app = FilesRun.freshDevice();
        // These preference sizes are separate from the 300x400 artwork window set below; the PNG
        // width assertion expects the artwork's 300.
        SharedPref.getInstance(app).putWidth(2560);
        SharedPref.getInstance(app).putHeight(1600);
        SavedArtworksManager manager = SavedArtworksManager.getInstance(app);
        SaveArt art = manager.createArtwork(6, "Dunes");
        art.setWindowWidth(300);
        art.setWindowHeight(400);
        manager.saveArtwork(art);
        Intent intent = new Intent(app, SketchProActivityTab.class);
        intent.putExtra("art", art.getArtworkPath());
        intent.putExtra("newArtwork", true);
        SketchProActivityTab desk = FilesRun.start(SketchProActivityTab.class, intent);
        // Runs the desk's posted start-up work before the brush colour is read and the stroke is
        // drawn.
        ShadowLooper.idleMainLooper();
        int brushColor = ShadowCCEApp.getBrushColor();
        DeskRun.stroke(desk.findViewById(R.id.glview), 50, 200, 250, 200);

        desk.findViewById(R.id.btnExport).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ExportDialogTab && dialog.isShowing());

        dialog.findViewById(R.id.btnExportAsPng).performClick();
        // share returns the chooser's inner intent, and its EXTRA_STREAM is the Uri of the
        // exported PNG.
        Uri png = share(desk).getParcelableExtra(Intent.EXTRA_STREAM);
        try (InputStream in = app.getContentResolver().openInputStream(png)) {
            Bitmap shared = BitmapFactory.decodeStream(in);
            assertEquals(300, shared.getWidth());
            assertTrue(DeskExportTest.distance(Color.WHITE, shared.getPixel(298, 398)) > 60); // unpaid: the watermark
        }
        ShadowContentResolver resolver = shadowOf(desk.getContentResolver());
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // Registered before the click so bytes written to this row land in saved; if the save
        // wrote elsewhere, saved stays empty, decodeByteArray returns null and the getPixel below
        // fails.
        resolver.registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), saved); // the new row
        View save = dialog.findViewById(R.id.btnSaveToDeviceCard);
        // isShown also requires every ancestor to be visible, so this proves the card is really on
        // screen in the dialog.
        assertTrue(save.isShown());
        save.performClick();
        Bitmap onDevice = BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size());
        assertEquals(brushColor, onDevice.getPixel(150, 200));
        assertTrue(DeskExportTest.distance(Color.WHITE, onDevice.getPixel(298, 398)) > 60);

        View watermark = dialog.findViewById(R.id.watermarkContainer);
        assertEquals(View.VISIBLE, watermark.getVisibility());
        // Tapping the watermark opens a different dialog but does not remove the watermark by
        // itself.
        watermark.performClick();
        idle();
        assertNotEquals(dialog, ShadowDialog.getLatestDialog());
        assertEquals(View.VISIBLE, watermark.getVisibility());

        dialog.findViewById(R.id.btnExportAsProject).performClick();
        Uri skp = share(desk).getParcelableExtra(Intent.EXTRA_STREAM);
        // Closes the desk before the gallery starts, and idling lets the close finish.
        desk.getOnBackPressedDispatcher().onBackPressed();
        idle();

        // Reset so the layer assertions at the end describe the desk that the import opens, not
        // the one just closed.
        ShadowCCEApp.reset();
        MyArtworksActivityTab gallery = FilesRun.start(MyArtworksActivityTab.class, null);
        ShadowLooper.idleMainLooper();
        gallery.findViewById(R.id.btnPlus).performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.importButton).performClick();
        // The import button must have started a picker for a result with request code 130;
        // replying RESULT_OK with the .skp Uri stands in for the user's pick.
        ShadowActivity.IntentForResult picker = shadowOf(gallery).getNextStartedActivityForResult();
        assertEquals(130, picker.requestCode);
        shadowOf(gallery).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(skp));
        idle();
        // The gallery reacts to the pick by starting the tablet desk, and that intent is launched
        // for real on the next line.
        Intent opened = shadowOf(gallery).getNextStartedActivity();
        assertEquals(SketchProActivityTab.class.getName(), opened.getComponent().getClassName());
        FilesRun.start(SketchProActivityTab.class, opened);
        ShadowLooper.idleMainLooper();
        assertEquals(1, ShadowCCEApp.getLayerCount());
        assertEquals(brushColor, ShadowCCEApp.getLayer(0).bitmap.getPixel(150, 200));
    }

    /** The picture or file the screen hands to the share sheet (its chooser's intent). */
    static Intent share(Activity activity) throws InterruptedException {
        // Up to 200 passes, each one idling the main looper and then sleeping 20 ms, so work
        // outside the looper has about four seconds to post its chooser;
        // getNextStartedActivityForResult consumes the entry it returns, so each share is read
        // once.
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
            if (next != null) {
                assertEquals(Intent.ACTION_CHOOSER, next.intent.getAction());
                return next.intent.getParcelableExtra(Intent.EXTRA_INTENT);
            }
            Thread.sleep(20);
        }
        // Reached only when no activity was started for a result during any pass.
        throw new AssertionError("nothing shared");
    }

    private static void idle() {
        // Advances the paused main looper's clock by 500 ms, running delayed tasks that fall due
        // in that time as well as those already queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
