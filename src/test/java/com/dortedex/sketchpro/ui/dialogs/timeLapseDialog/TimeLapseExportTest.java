package com.dortedex.sketchpro.ui.dialogs.timeLapseDialog;

import static org.junit.Assert.assertArrayEquals;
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
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.host.engine.ShadowCCEApp;
import com.dortedex.host.media.ShadowEncoderInputSurface;
import com.dortedex.sketchpro.FilesRun;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.managers.artworksmanager.SaveArt;
import com.dortedex.sketchpro.managers.artworksmanager.SavedArtworksManager;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.ui.sketchdesk.DeskRun;
import com.dortedex.sketchpro.ui.sketchdesk.SketchProActivityPhone;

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
import java.util.Arrays;

/**
 * The time-lapse of a drawing on the phone desk: on a device that runs OpenCV the desk records the
 * frames while strokes are drawn, the export dialog's time-lapse builds the video and opens the
 * player, which shares the full and the thirty-second cut. Here the encoder writes the frames as
 * Motion-JPEG (one JPEG picture after the other) into the files the code names .mp4.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = ShadowEncoderInputSurface.class)
public class TimeLapseExportTest {

    @After
    public void closeScreens() {
        FilesRun.closeAll();
    }

    @Test
    public void drawnStrokesBecomeAVideoThatThePlayerShares() throws Exception {
        Application app = FilesRun.freshDevice();
        // What the start screen finds on a device that runs OpenCV.
        assertTrue(OpenCVLoader.initDebug());
        SharedPref.getInstance(app).setIsOpencvSupportedDevice(true);
        SavedArtworksManager manager = SavedArtworksManager.getInstance(app);
        SaveArt art = manager.createArtwork(6, "Dunes");
        art.setWindowWidth(300);
        art.setWindowHeight(400);
        manager.saveArtwork(art);
        Intent open = new Intent(app, SketchProActivityPhone.class);
        open.putExtra("art", art.getArtworkPath());
        open.putExtra("newArtwork", true);
        SketchProActivityPhone desk = FilesRun.start(SketchProActivityPhone.class, open);
        ShadowLooper.idleMainLooper();
        int brushColor = ShadowCCEApp.getBrushColor();
        View canvas = desk.findViewById(R.id.glview);
        DeskRun.stroke(canvas, 50, 100, 250, 100);
        DeskRun.stroke(canvas, 150, 50, 150, 350);

        desk.findViewById(R.id.btnHammer).performClick();
        RecyclerView tools = desk.findViewById(R.id.hammerAdditionalToolsRecyclerView);
        tools.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        tools.layout(0, 0, 1000, tools.getMeasuredHeight());
        tools.getChildAt(1).performClick(); // export
        ShadowLooper.idleMainLooper();
        Dialog export = ShadowDialog.getLatestDialog();
        View timeLapse = export.findViewById(R.id.btnTimeLapseCardPortrait);
        assertEquals(View.VISIBLE, timeLapse.getVisibility());

        // The button waits for the video while the engine's thread hands over the frames; here
        // that thread is the main looper, so the press runs apart while the test runs the looper.
        Thread press = new Thread(timeLapse::performClick);
        press.start();
        for (int i = 0; i < 500 && press.isAlive(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertFalse("time-lapse built", press.isAlive());
        Intent player = shadowOf(app).getNextStartedActivity();
        assertEquals(TimelapseActivityPhone.class.getName(), player.getComponent().getClassName());

        File video = new File(art.getArtworkPath(), "Time-lapse/timelapse.mp4");
        byte[] bytes = Files.readAllBytes(video.toPath());
        assertTrue(bytes.length > 0);
        // The last frame: both strokes; the unpaid watermark sits in the bottom-right corner.
        Bitmap last = lastPicture(bytes);
        assertEquals(300, last.getWidth());
        assertEquals(400, last.getHeight());
        assertNear(brushColor, last.getPixel(100, 100));
        assertNear(brushColor, last.getPixel(150, 300));
        assertNear(Color.WHITE, last.getPixel(60, 300));
        int corner = last.getPixel(291, 394); // the watermark, drawn on the engine's frame before it is scaled to the canvas
        assertTrue(Math.abs(Color.red(corner) - 255) + Math.abs(Color.green(corner) - 255) + Math.abs(Color.blue(corner) - 255) > 60);

        // The player shares the full video and the thirty-second cut (the same here: it is short).
        TimelapseActivityPhone playerScreen = FilesRun.start(TimelapseActivityPhone.class, player);
        ShadowLooper.idleMainLooper();
        playerScreen.findViewById(R.id.cvFullLength).performClick();
        assertArrayEquals(bytes, sharedBytes(app, shadowOf(playerScreen).getNextStartedActivityForResult()));
        playerScreen.findViewById(R.id.cv30Seconds).performClick();
        assertArrayEquals(bytes, sharedBytes(app, shadowOf(playerScreen).getNextStartedActivityForResult()));

        // The tablet's player, which the tablet export dialog opens with a plain intent once the
        // same video is built, shares it too.
        TimeLapseActivity tabletPlayer = FilesRun.start(TimeLapseActivity.class, new Intent(app, TimeLapseActivity.class));
        ShadowLooper.idleMainLooper();
        tabletPlayer.findViewById(R.id.cvFullLength).performClick();
        assertArrayEquals(bytes, sharedBytes(app, shadowOf(tabletPlayer).getNextStartedActivityForResult()));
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

    /** The last JPEG picture of the Motion-JPEG stream (each starts with FF D8 FF). */
    private static Bitmap lastPicture(byte[] stream) {
        int start = -1;
        for (int i = 0; i + 2 < stream.length; i++) {
            if ((stream[i] & 0xFF) == 0xFF && (stream[i + 1] & 0xFF) == 0xD8 && (stream[i + 2] & 0xFF) == 0xFF) start = i;
        }
        assertTrue(start >= 0);
        byte[] picture = Arrays.copyOfRange(stream, start, stream.length);
        return BitmapFactory.decodeByteArray(picture, 0, picture.length);
    }

    private static void assertNear(int expected, int actual) {
        int d = Math.abs(Color.red(expected) - Color.red(actual)) + Math.abs(Color.green(expected) - Color.green(actual))
                + Math.abs(Color.blue(expected) - Color.blue(actual));
        assertTrue(String.format("#%08X near #%08X", actual, expected), d < 40);
    }
}
