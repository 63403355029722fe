package com.dortedex.sketchpro.ui.dialogs.timeLapseDialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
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
import com.googlecode.mp4parser.authoring.Sample;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;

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
import java.util.List;

/**
 * The time-lapse of a drawing on the phone and tablet desks: on a device that runs OpenCV the desk
 * records a frame per stroke, the export dialog's time-lapse (pressed on the main thread, which
 * stays free while another thread waits for the video) builds the video and opens the
 * player, which shares the full and the thirty-second cut; a second time-lapse after more strokes
 * joins both recorded parts. Here the encoder writes the frames as JPEG pictures, which the muxer
 * stand-in puts into an MP4 file.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = ShadowEncoderInputSurface.class)
public class TimeLapseExportTest {
    private Application app;
    private SaveArt art;
    private int brushColor;
    private View canvas;
    private Dialog export;
    /** The rows of the five horizontal strokes, in the order drawn. */
    private static final int[] STROKE_ROWS = {60, 130, 200, 270, 340};

    @After
    public void closeScreens() {
        FilesRun.closeAll();
    }

    /** A new 300x400 artwork on the desk, the first three strokes on it. */
    private <T extends Activity> T drawThreeStrokes(Class<T> deskScreen) throws InterruptedException {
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
        canvas = desk.findViewById(R.id.glview);
        drawStrokes(0, 3);
        return desk;
    }

    private void drawStrokes(int from, int to) throws InterruptedException {
        for (int i = from; i < to; i++) DeskRun.stroke(canvas, 50, STROKE_ROWS[i], 250, STROKE_ROWS[i]);
    }

    /**
     * Back on the desk from the first time-lapse (its export dialog closed by the given button),
     * the last two strokes, drawn a second later than the first part was recorded (the code names
     * each part by its second).
     */
    private void closeAndDrawTwoMore(int closeButton) throws InterruptedException {
        export.findViewById(closeButton).performClick();
        ShadowLooper.idleMainLooper();
        Thread.sleep(1000);
        drawStrokes(3, 5);
    }

    @Test
    public void drawnStrokesBecomeAVideoThatThePlayerShares() throws Exception {
        SketchProActivityPhone desk = drawThreeStrokes(SketchProActivityPhone.class);
        phoneTimeLapse(desk);
        videoOfTheStrokes(3);
        closeAndDrawTwoMore(R.id.done);

        Intent player = phoneTimeLapse(desk);
        byte[] bytes = videoOfTheStrokes(5);
        List<Bitmap> pictures = pictures();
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
    public void theVideoPlaysSixtyFramesASecond() throws Exception {
        phoneTimeLapse(drawThreeStrokes(SketchProActivityPhone.class));
        // The frames are drawn faster than they play; each lasts a sixtieth of a second all the same.
        Track track = MovieCreator.build(video().getAbsolutePath()).getTracks().get(0);
        double timescale = track.getTrackMetaData().getTimescale();
        for (long duration : track.getSampleDurations()) assertEquals(timescale / 60, duration, 1);
    }

    /** The export tool's time-lapse card, pressed: the player's screen is the next one started. */
    private Intent phoneTimeLapse(SketchProActivityPhone desk) throws InterruptedException {
        desk.findViewById(R.id.btnHammer).performClick();
        RecyclerView tools = desk.findViewById(R.id.hammerAdditionalToolsRecyclerView);
        tools.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        tools.layout(0, 0, 1000, tools.getMeasuredHeight());
        tools.getChildAt(1).performClick(); // export
        ShadowLooper.idleMainLooper();
        return pressTimeLapse(R.id.btnTimeLapseCardPortrait, TimelapseActivityPhone.class);
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land-xhdpi")
    public void tabletExportTimeLapseButtonBuildsTheVideoForItsPlayer() throws Exception {
        SketchProActivityTab desk = drawThreeStrokes(SketchProActivityTab.class);
        tabletTimeLapse(desk);
        videoOfTheStrokes(3);
        closeAndDrawTwoMore(R.id.btnBack);

        Intent player = tabletTimeLapse(desk);
        byte[] bytes = videoOfTheStrokes(5);

        TimeLapseActivity playerScreen = FilesRun.start(TimeLapseActivity.class, player);
        ShadowLooper.idleMainLooper();
        playerScreen.findViewById(R.id.cvFullLength).performClick();
        assertArrayEquals(bytes, sharedBytes(app, shadowOf(playerScreen).getNextStartedActivityForResult()));
    }

    private Intent tabletTimeLapse(SketchProActivityTab desk) throws InterruptedException {
        desk.findViewById(R.id.btnExport).performClick();
        ShadowLooper.idleMainLooper();
        return pressTimeLapse(R.id.btnExportTimelapse, TimeLapseActivity.class);
    }

    /** The export dialog's time-lapse control, shown and pressed: the player's screen is the next one started. */
    private Intent pressTimeLapse(int button, Class<? extends Activity> playerScreen) throws InterruptedException {
        export = ShadowDialog.getLatestDialog();
        View timeLapse = export.findViewById(button);
        assertEquals(View.VISIBLE, timeLapse.getVisibility());

        timeLapse.performClick();
        Intent player = null;
        for (long end = System.currentTimeMillis() + 60000; player == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            ShadowLooper.idleMainLooper();
            player = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(player);
        assertEquals(playerScreen.getName(), player.getComponent().getClassName());
        return player;
    }

    /**
     * The built video, of the canvas's size: the strokes drawn so far come in the order drawn,
     * at least a frame each (the first frame shows the first stroke alone), and the last frame
     * (copies of which pad each part) shows them all.
     */
    private byte[] videoOfTheStrokes(int strokes) throws Exception {
        List<Integer> shown = new ArrayList<>();
        for (Bitmap picture : pictures()) {
            assertEquals(300, picture.getWidth());
            assertEquals(400, picture.getHeight());
            int count = 0;
            while (count < STROKE_ROWS.length && DeskExportTest.distance(brushColor, picture.getPixel(150, STROKE_ROWS[count])) < 40) count++;
            for (int i = count; i < STROKE_ROWS.length; i++) assertNear(Color.WHITE, picture.getPixel(150, STROKE_ROWS[i]));
            if (!shown.contains(count)) shown.add(count);
        }
        List<Integer> expected = new ArrayList<>();
        for (int i = 1; i <= strokes; i++) expected.add(i);
        assertEquals(expected, shown);
        return Files.readAllBytes(video().toPath());
    }

    private File video() {
        return new File(art.getArtworkPath(), "Time-lapse/timelapse.mp4");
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

    /** The frames of the video: the JPEG pictures of its MP4 file's video track, in order. */
    private List<Bitmap> pictures() throws Exception {
        List<Bitmap> pictures = new ArrayList<>();
        for (Sample sample : MovieCreator.build(video().getAbsolutePath()).getTracks().get(0).getSamples()) {
            byte[] picture = new byte[(int) sample.getSize()];
            sample.asByteBuffer().get(picture);
            pictures.add(BitmapFactory.decodeByteArray(picture, 0, picture.length));
        }
        return pictures;
    }

    private static void assertNear(int expected, int actual) {
        assertTrue(String.format("#%08X near #%08X", actual, expected), DeskExportTest.distance(expected, actual) < 40);
    }
}
