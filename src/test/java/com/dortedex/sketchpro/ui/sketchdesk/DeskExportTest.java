package com.dortedex.sketchpro.ui.sketchdesk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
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
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.host.engine.ShadowCCEApp;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.managers.artworksmanager.SaveArt;
import com.dortedex.sketchpro.managers.artworksmanager.SavedArtworksManager;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.ui.newmyartwork.MyArtworksActivityPhone;

import org.junit.Before;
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
import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * The phone desk's export dialog (hammer button, export tool) on a drawn 300x400 artwork with
 * two layers: the .skp project round trip through the new-canvas import, PNG/JPG shares and saves
 * with the watermark gate, and the layered PSD.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class DeskExportTest {
    /**
     * Set by setUp and read by the tests; the last test replaces desk with a reopened desk.
     */
    private Application app;
    private SaveArt art;
    private SketchProActivityPhone desk;
    private int brushColor;

    @Before
    public void setUp() throws Exception {
        app = FilesRun.freshDevice();
        SavedArtworksManager manager = SavedArtworksManager.getInstance(app);
        // The title reappears in the shared project's file name as Harbour_View.skp, with the
        // space turned into an underscore.
        art = manager.createArtwork(6, "Harbour View");
        art.setWindowWidth(300);
        art.setWindowHeight(400);
        manager.saveArtwork(art);
        Intent intent = new Intent(app, SketchProActivityPhone.class);
        intent.putExtra("art", art.getArtworkPath());
        intent.putExtra("newArtwork", true);
        desk = FilesRun.start(SketchProActivityPhone.class, intent);
        ShadowLooper.idleMainLooper();
        // Read once the engine has started and before any stroke, so it is the colour both strokes
        // paint in.
        brushColor = ShadowCCEApp.getBrushColor();
        // A horizontal stroke at y = 100 from x = 50 to 250. It does not reach (150, 300) or the
        // bottom-right corner, which the tests below rely on.
        DeskRun.stroke(desk.findViewById(R.id.glview), 50, 100, 250, 100);          // on Layer 1
        desk.findViewById(R.id.btnLayers).performClick();
        idle();
        // Adding a layer gives the next stroke its own layer, and the layers dialog is dismissed
        // before drawing again.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAddNewLayer).performClick();
        idle();
        ShadowDialog.getLatestDialog().dismiss();
        // A vertical stroke at x = 150 from y = 50 to 350. It crosses the first stroke only at
        // (150, 100), so (150, 300) lies on this layer alone.
        DeskRun.stroke(desk.findViewById(R.id.glview), 150, 50, 150, 350);          // on Layer 2
    }

    @After
    public void closeScreens() {
        FilesRun.closeAll();
    }

    /** Hammer button, export tool (the second of the hammer grid): the export dialog opens. */
    private Dialog openExportDialog() {
        desk.findViewById(R.id.btnHammer).performClick();
        RecyclerView tools = desk.findViewById(R.id.hammerAdditionalToolsRecyclerView);
        // A RecyclerView creates its item views only in a layout pass, so without this measure and
        // layout getChildAt(1) would have nothing to return. The width is exactly 1000 and the
        // height at most 2000.
        tools.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        tools.layout(0, 0, 1000, tools.getMeasuredHeight());
        // Index 1 is the second bound item, the export tool.
        tools.getChildAt(1).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void projectExportedAsSkpOpensFromTheNewCanvasImport() throws Exception {
        openExportDialog().findViewById(R.id.btnExportAsProjectPortrait).performClick();
        // The project export is started for a result.
        Intent send = nextShare(desk, true);
        assertEquals("application/x-koan", send.getType());
        Uri skp = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(skp.getPath().endsWith("Harbour_View.skp"));
        List<String> entries = new ArrayList<>();
        // The .skp is a zip archive, so its entry names are listed and checked against the layer
        // images, layer data and thumbnail.
        try (ZipInputStream zip = new ZipInputStream(app.getContentResolver().openInputStream(skp))) {
            for (ZipEntry e = zip.getNextEntry(); e != null; e = zip.getNextEntry()) entries.add(e.getName());
        }
        assertTrue(entries.containsAll(List.of("layerManagerData.json", "LayerModelData.json", "project.json",
                "drawing-layer_0.png", "drawing-layer_1.png", "thumb.png", "layer-details.txt")));
        desk.getOnBackPressedDispatcher().onBackPressed();
        idle();

        // The gallery's new canvas, Import: the file picker answers with the shared project.
        ShadowCCEApp.reset();
        MyArtworksActivityPhone gallery = FilesRun.start(MyArtworksActivityPhone.class, null);
        gallery.findViewById(R.id.btnNewCanvas).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView categories = ShadowDialog.getLatestDialog().findViewById(R.id.customCanvasCategoryRecyclerView);
        // Import is the last category. It is scrolled to first so that its view holder is bound,
        // because findViewHolderForAdapterPosition returns null for unbound positions.
        int importCategory = categories.getAdapter().getItemCount() - 1;
        categories.scrollToPosition(importCategory);
        ShadowLooper.idleMainLooper();
        categories.findViewHolderForAdapterPosition(importCategory).itemView.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(gallery).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        assertEquals(130, picker.requestCode);
        // The picker is answered with the exported .skp uri as its data, as a document picker
        // would return it.
        shadowOf(gallery).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(skp));
        idle();
        Intent opened = shadowOf(gallery).getNextStartedActivity();
        assertTrue(opened.getBooleanExtra("openFromSKPFile", false));
        // The import opens as a new artwork folder, not the one it was exported from.
        assertNotEquals(art.getArtworkPath(), opened.getStringExtra("art"));

        FilesRun.start(SketchProActivityPhone.class, opened);
        ShadowLooper.idleMainLooper();
        assertEquals(2, ShadowCCEApp.getLayerCount());
        assertEquals(300, ShadowCCEApp.getCanvasWidth());
        // (100, 100) lies on the first stroke only. The transparent check at (150, 300) shows the
        // second stroke did not land on layer 0.
        assertEquals(brushColor, ShadowCCEApp.getLayer(0).bitmap.getPixel(100, 100));
        assertEquals(brushColor, ShadowCCEApp.getLayer(1).bitmap.getPixel(150, 300));
        assertEquals(Color.TRANSPARENT, ShadowCCEApp.getLayer(0).bitmap.getPixel(150, 300));
    }

    @Test
    public void pngAndJpgExportsFollowTheFormatSettingAndKeepTheWatermarkUnpaid() throws Exception {
        Dialog dialog = openExportDialog();

        // Quick export with the format setting unset shares PNG bytes, as the device save reads
        // it; unpaid, the picture carries the watermark in its bottom-right corner.
        View quickExport = dialog.findViewById(R.id.btnQuickExportPortrait);
        assertTrue(quickExport.isShown());
        quickExport.performClick();
        byte[] png = sharedBytes(nextShare(desk, true));
        // The first four bytes are the PNG signature, so the shared file is PNG and not JPEG.
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, Arrays.copyOf(png, 4));
        Bitmap shared = BitmapFactory.decodeByteArray(png, 0, png.length);
        assertEquals(300, shared.getWidth());
        // Neither stroke reaches (298, 398), so a channel-sum distance above 60 from white there
        // can only come from the watermark.
        assertTrue(distance(Color.WHITE, shared.getPixel(298, 398)) > 60);
        assertTrue(new File(app.getExternalFilesDir(null), "MadeWithSketchPro.png").exists());

        // PNG from the settings: the e-mail share and the save to the device write PNG.
        SharedPref.getInstance(app).putExportFormat(10);
        // Advances the main looper's clock by 1.6 s, running anything posted within that time
        // before the next tap.
        shadowOf(Looper()).idleFor(Duration.ofMillis(1600));
        dialog.findViewById(R.id.btnEmailPortrait).performClick();
        // The e-mail share is started with startActivity, not for a result, so the plain queue is
        // polled.
        Intent mail = nextShare(desk, false);
        assertEquals("message/html", mail.getType());
        Bitmap mailed = readImage(mail);
        // (150, 100) is where the two strokes cross, so it carries the brush colour on either
        // layer.
        assertEquals(brushColor, mailed.getPixel(150, 100));

        ShadowContentResolver resolver = shadowOf(desk.getContentResolver());
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // Bytes the save writes to this uri are captured in saved and decoded below.
        resolver.registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), saved); // the new row
        shadowOf(Looper()).idleFor(Duration.ofMillis(1600));
        View save = dialog.findViewById(R.id.btnSaveToDeviceCardPortrait);
        assertTrue(save.isShown());
        save.performClick();
        // The first insert into the media store declares its MIME type as PNG.
        assertEquals("image/png", resolver.getInsertStatements().get(0).getContentValues().getAsString(MediaStore.Images.Media.MIME_TYPE));
        Bitmap onDevice = BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size());
        assertEquals(brushColor, onDevice.getPixel(150, 300));
        assertTrue(distance(Color.WHITE, onDevice.getPixel(298, 398)) > 60);

        // Unpaid: the watermark stays, and tapping it opens the paywall.
        View watermark = dialog.findViewById(R.id.watermarkContainer);
        assertEquals(View.VISIBLE, watermark.getVisibility());
        watermark.performClick();
        idle();
        // The paywall opens as a new dialog over the export dialog.
        assertNotEquals(dialog, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Unpaid, tapping the watermark does not hide it.
        assertEquals(View.VISIBLE, watermark.getVisibility());
    }

    @Test
    public void aSubscriberWhoTurnedTheWatermarkOffExportsTheBarePicture() throws Exception {
        SharedPref.getInstance(app).setSubscriptionStatus(true); // only the test pays
        SharedPref.getInstance(app).setHasEnableSettingsWatermark(false); // as the settings turn it off
        Dialog dialog = openExportDialog();
        // With the subscription on and the setting off, the dialog opens with the watermark
        // already hidden.
        assertEquals(View.GONE, dialog.findViewById(R.id.watermarkContainer).getVisibility());
        dialog.findViewById(R.id.btnQuickExportPortrait).performClick();
        Bitmap shared = readImage(nextShare(desk, true));
        // Exact white is expected because the quick export shares PNG when the format is unset, so
        // no compression shifts the corner pixel.
        assertEquals(Color.WHITE, shared.getPixel(298, 398));
        assertEquals(brushColor, shared.getPixel(150, 300));
    }

    @Test
    @Config(qualifiers = "w891dp-h411dp-land-xxhdpi")
    public void landscapeExportListSharesTheImageWithTheWatermark() throws Exception {
        Dialog list = openExportDialog();
        RecyclerView options = list.findViewById(R.id.rvExportList);
        // In landscape the export options are a list, and position 0 is the quick export.
        options.findViewHolderForAdapterPosition(0).itemView.performClick(); // Quick export
        Bitmap shared = readImage(nextShare(desk, true));
        assertEquals(300, shared.getWidth());
        // A tolerance of 12 allows for JPEG compression around the stroke.
        assertTrue(distance(brushColor, shared.getPixel(100, 100)) < 12);       // JPEG
        assertTrue(distance(Color.WHITE, shared.getPixel(298, 398)) > 60);     // unpaid: the watermark in the corner
    }

    @Test
    @Config(qualifiers = "w891dp-h411dp-land-xxhdpi")
    public void landscapeExportListSharesTheBarePictureOnceASubscriberHidesTheWatermark() throws Exception {
        SharedPref.getInstance(app).setSubscriptionStatus(true); // only the test pays
        FilesRun.closeAll();
        ShadowCCEApp.reset();
        // The desk is reopened with a copy of its first intent plus isSubscribed. closeAll and the
        // engine reset come first so that only the reopened desk and a clean engine are in play.
        desk = FilesRun.start(SketchProActivityPhone.class, new Intent(desk.getIntent()).putExtra("isSubscribed", true)); // as the gallery opens it
        ShadowLooper.idleMainLooper();
        Dialog list = openExportDialog();
        View watermark = list.findViewById(R.id.watermarkContainer);
        // As a subscriber, tapping the watermark hides it, unlike the unpaid case where it stays.
        watermark.performClick();
        assertEquals(View.GONE, watermark.getVisibility());
        RecyclerView options = list.findViewById(R.id.rvExportList);
        options.findViewHolderForAdapterPosition(0).itemView.performClick(); // Quick export
        Bitmap shared = readImage(nextShare(desk, true));
        assertTrue(distance(Color.WHITE, shared.getPixel(298, 398)) < 12);     // no watermark in the corner
    }

    @Test
    public void psdHasTheArtworkLayersAndIsShared() throws Exception {
        openExportDialog().findViewById(R.id.btnExportPsdPortrait).performClick();
        Intent send = nextShare(desk, true);
        // The layers are read back and written on other threads, so the looper is idled before the
        // file is opened.
        idle(); // the engine reads the layers back on its thread, then the writer writes the file
        Uri psd = send.getParcelableExtra(Intent.EXTRA_STREAM);
        try (DataInputStream in = new DataInputStream(app.getContentResolver().openInputStream(psd))) {
            byte[] signature = new byte[4];
            in.readFully(signature);
            assertEquals("8BPS", new String(signature));
            // Skips the 2-byte version and 6 reserved bytes to reach the channel count.
            in.skipBytes(2 + 6);
            assertEquals(4, in.readShort());           // channels
            assertEquals(400, in.readInt());           // height
            assertEquals(300, in.readInt());           // width
            // Skips the 2-byte bit depth and 2-byte colour mode.
            in.skipBytes(4);
            in.skipBytes(in.readInt());                // colour mode data
            in.skipBytes(in.readInt());                // image resources
            // These two section lengths are read only to move past them.
            in.readInt();                              // layer and mask section
            in.readInt();                              // layer info
            // The layer count can be stored negative, so its absolute value is compared: a
            // background plus the two drawn layers.
            assertEquals(3, Math.abs(in.readShort())); // background and the two layers
            // The first layer's bounds are 0, 0, 400, 300, the whole canvas.
            assertEquals(0, in.readInt());             // first layer: top, left, bottom, right
            assertEquals(0, in.readInt());
            assertEquals(400, in.readInt());
            assertEquals(300, in.readInt());
        }
    }

    @Test
    public void psdLayerNameLengthCountsTheNameAlone() throws Exception {
        openExportDialog().findViewById(R.id.btnExportPsdPortrait).performClick();
        Intent send = nextShare(desk, true);
        idle();
        // The background layer's Pascal name: a length byte, then the name, padded to 4 bytes.
        String psd = new String(sharedBytes(send), java.nio.charset.StandardCharsets.ISO_8859_1);
        int name = psd.indexOf("Background");
        assertTrue(name > 0);
        // The byte before the first "Background" is the Pascal length byte, which must be 10, the
        // name alone.
        assertEquals("Background".length(), psd.charAt(name - 1));
    }

    /** The share sheet the desk started (on the export writer's thread for .skp). */
    private static Intent nextShare(Activity activity, boolean forResult) throws InterruptedException {
        // At most 200 rounds of idling plus a 20 ms sleep, about 4 s of wall clock, leave time for
        // the export thread to start the share.
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            Intent started;
            // Shares started for a result and plain started activities sit in separate shadow
            // queues, so the caller picks which one to poll.
            if (forResult) {
                ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
                started = next == null ? null : next.intent;
            } else {
                started = shadowOf(activity).getNextStartedActivity();
            }
            if (started != null) {
                // Each share is a chooser wrapping an ACTION_SEND intent, which is unwrapped and
                // returned for its type and stream.
                assertEquals(Intent.ACTION_CHOOSER, started.getAction());
                Intent send = started.getParcelableExtra(Intent.EXTRA_INTENT);
                assertEquals(Intent.ACTION_SEND, send.getAction());
                return send;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("nothing shared");
    }

    private Bitmap readImage(Intent send) throws Exception {
        byte[] bytes = sharedBytes(send);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    private byte[] sharedBytes(Intent send) throws Exception {
        // Fails at once if the share carries no stream, before the read.
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertNotNull(stream);
        try (InputStream in = app.getContentResolver().openInputStream(stream)) {
            return in.readAllBytes();
        }
    }

    /** How far apart two colours are (the sum of their channels' differences). */
    public static int distance(int a, int b) {
        // For example, white against (200, 200, 200) gives 55 + 55 + 55 = 165, well past the
        // thresholds of 60 and 12 used above.
        return Math.abs(Color.red(a) - Color.red(b)) + Math.abs(Color.green(a) - Color.green(b)) + Math.abs(Color.blue(a) - Color.blue(b));
    }

    private static android.os.Looper Looper() {
        return android.os.Looper.getMainLooper();
    }

    private static void idle() {
        // Advances the main looper's clock by 500 ms, which runs delayed posts as well as
        // immediate ones.
        shadowOf(Looper()).idleFor(Duration.ofMillis(500));
    }
}
