package com.dortedex.sketchpro.ui.dialogs.timeLapseDialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.host.engine.ShadowCCEApp;
import com.dortedex.host.media.ShadowEncoderInputSurface;
import com.dortedex.sketchpro.FilesRun;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.managers.artworksmanager.SaveArt;
import com.dortedex.sketchpro.managers.artworksmanager.SavedArtworksManager;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.ui.sketchdesk.DeskExportTest;
import com.dortedex.sketchpro.ui.sketchdesk.DeskRun;
import com.dortedex.sketchpro.ui.sketchdesk.SketchProActivityPhone;
import com.dortedex.sketchpro.ui.sketchdesk.SketchProActivityTab;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.opencv.android.OpenCVLoader;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The time-lapse of a drawing on the phone and tablet desks: on a device that runs OpenCV the desk
 * records a frame per stroke, the export dialog's time-lapse (pressed on the main thread, which
 * waits there while the engine's GL thread hands over the frames) builds the video and opens the
 * player, which shares the full and the thirty-second cut. Here the encoder writes the frames as
 * Motion-JPEG (one JPEG picture after the other) into the files the code names .mp4.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = ShadowEncoderInputSurface.class)
public class TimeLapseExportTest {
    private Application app;
    private SaveArt art;
    private int brushColor;

    @After
    public void closeScreens() {
        FilesRun.closeAll();
    }

    /** A new 300x400 artwork on the desk, a horizontal and then a vertical stroke on it. */
    private <T extends Activity> T drawTwoStrokes(Class<T> deskScreen) throws InterruptedException {
        app = FilesRun.freshDevice();
        // What the start screen finds on a device that runs OpenCV.
        assertTrue(OpenCVLoader.initDebug());
        SharedPref.getInstance(app).setIsOpencvSupportedDevice(true);
        if (deskScreen == SketchProActivityTab.class) {
            SharedPref.getInstance(app).putWidth(2560);
            SharedPref.getInstance(app).putHeight(1600);
        }
        SavedArtworksManager manager = SavedArtworksManager.getInstance(app);
        art = manager.createArtwork(6, "Dunes");
        art.setWindowWidth(300);
        art.setWindowHeight(400);
        manager.saveArtwork(art);
        Intent open = new Intent(app, deskScreen);
        open.putExtra("art", art.getArtworkPath());
        open.putExtra("newArtwork", true);
        T desk = FilesRun.start(deskScreen, open);
        ShadowLooper.idleMainLooper();
        brushColor = ShadowCCEApp.getBrushColor();
        View canvas = desk.findViewById(R.id.glview);
        DeskRun.stroke(canvas, 50, 100, 250, 100);
        DeskRun.stroke(canvas, 150, 50, 150, 350);
        return desk;
    }

    @Test
    public void drawnStrokesBecomeAVideoThatThePlayerShares() throws Exception {
        SketchProActivityPhone desk = drawTwoStrokes(SketchProActivityPhone.class);
        desk.findViewById(R.id.btnHammer).performClick();
        RecyclerView tools = desk.findViewById(R.id.hammerAdditionalToolsRecyclerView);
        tools.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        tools.layout(0, 0, 1000, tools.getMeasuredHeight());
        tools.getChildAt(1).performClick(); // export
        ShadowLooper.idleMainLooper();
        View timeLapse = ShadowDialog.getLatestDialog().findViewById(R.id.btnTimeLapseCardPortrait);
        assertEquals(View.VISIBLE, timeLapse.getVisibility());

        timeLapse.performClick();
        Intent player = shadowOf(app).getNextStartedActivity();
        assertEquals(TimelapseActivityPhone.class.getName(), player.getComponent().getClassName());
        byte[] bytes = videoOfTheTwoStrokes();
        List<Bitmap> pictures = pictures(bytes);
        int corner = pictures.get(pictures.size() - 1).getPixel(291, 394); // unpaid: the watermark, drawn on the engine's frame before it is scaled to the canvas
        assertTrue(DeskExportTest.distance(Color.WHITE, corner) > 60);

        // The player shares the full video and the thirty-second cut (the same here: it is short).
        TimelapseActivityPhone playerScreen = FilesRun.start(TimelapseActivityPhone.class, player);
        ShadowLooper.idleMainLooper();
        playerScreen.findViewById(R.id.cvFullLength).performClick();
        assertArrayEquals(bytes, sharedBytes(app, shadowOf(playerScreen).getNextStartedActivityForResult()));
        playerScreen.findViewById(R.id.cv30Seconds).performClick();
        assertArrayEquals(bytes, sharedBytes(app, shadowOf(playerScreen).getNextStartedActivityForResult()));
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land-xhdpi")
    public void tabletExportTimeLapseButtonBuildsTheVideoForItsPlayer() throws Exception {
        SketchProActivityTab desk = drawTwoStrokes(SketchProActivityTab.class);
        desk.findViewById(R.id.btnExport).performClick();
        ShadowLooper.idleMainLooper();
        View timeLapse = ShadowDialog.getLatestDialog().findViewById(R.id.btnExportTimelapse);
        assertEquals(View.VISIBLE, timeLapse.getVisibility());

        timeLapse.performClick();
        Intent player = shadowOf(app).getNextStartedActivity();
        assertEquals(TimeLapseActivity.class.getName(), player.getComponent().getClassName());
        byte[] bytes = videoOfTheTwoStrokes();

        TimeLapseActivity playerScreen = FilesRun.start(TimeLapseActivity.class, player);
        ShadowLooper.idleMainLooper();
        playerScreen.findViewById(R.id.cvFullLength).performClick();
        assertArrayEquals(bytes, sharedBytes(app, shadowOf(playerScreen).getNextStartedActivityForResult()));
    }

    /**
     * The built video: a frame per stroke (the first has the horizontal stroke alone, the next
     * both, the last, a copy that pads the video, both), of the canvas's size.
     */
    private byte[] videoOfTheTwoStrokes() throws Exception {
        byte[] bytes = Files.readAllBytes(new File(art.getArtworkPath(), "Time-lapse/timelapse.mp4").toPath());
        List<Bitmap> pictures = pictures(bytes);
        Bitmap first = pictures.get(0);
        Bitmap second = pictures.get(1);
        Bitmap last = pictures.get(pictures.size() - 1);
        assertEquals(300, last.getWidth());
        assertEquals(400, last.getHeight());
        assertNear(brushColor, first.getPixel(100, 100));
        assertNear(Color.WHITE, first.getPixel(150, 300));
        assertNear(brushColor, second.getPixel(150, 300));
        assertNear(brushColor, last.getPixel(100, 100));
        assertNear(brushColor, last.getPixel(150, 300));
        assertNear(Color.WHITE, last.getPixel(60, 300));
        return bytes;
    }

    private static byte[] sharedBytes(Application app, ShadowActivity.IntentForResult chooser) throws Exception {
        assertNotNull(chooser);
        Intent send = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        try (InputStream in = app.getContentResolver().openInputStream(stream)) {
            return in.readAllBytes();
        }
    }

    /** The JPEG pictures of the Motion-JPEG stream (each starts with FF D8 FF). */
    private static List<Bitmap> pictures(byte[] stream) {
        List<Integer> starts = new ArrayList<>();
        for (int i = 0; i + 2 < stream.length; i++) {
            if ((stream[i] & 0xFF) == 0xFF && (stream[i + 1] & 0xFF) == 0xD8 && (stream[i + 2] & 0xFF) == 0xFF) starts.add(i);
        }
        starts.add(stream.length);
        List<Bitmap> pictures = new ArrayList<>();
        for (int i = 0; i + 1 < starts.size(); i++) {
            byte[] picture = Arrays.copyOfRange(stream, starts.get(i), starts.get(i + 1));
            pictures.add(BitmapFactory.decodeByteArray(picture, 0, picture.length));
        }
        assertTrue(pictures.size() >= 2);
        return pictures;
    }

    private static void assertNear(int expected, int actual) {
        assertTrue(String.format("#%08X near #%08X", actual, expected), DeskExportTest.distance(expected, actual) < 40);
    }
}
