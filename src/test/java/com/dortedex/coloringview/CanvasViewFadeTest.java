/*
 * Drives a CanvasViewFade on a real Activity with native graphics. show sets it up on the two-area
 * page and attaches it, fill picks a colour and taps, and the assertions read back pixels, the
 * export and saved lists, or how many of its task threads are live. Those threads are found by
 * scanning every thread's stack for a frame of a class nested in CanvasViewFade whose name ends in
 * Task, so the thread checks depend on that naming. Each test leaves fade set; detach takes it off
 * screen and waits for its threads to end before the next test runs.
 */
package com.dortedex.coloringview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Region;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.dortedex.coloringview.AndroidSVG.Bean.ExportBean;
import com.dortedex.coloringview.AndroidSVG.Bean.SVGElement;
import com.dortedex.coloringview.AndroidSVG.Bean.TouchPoint;
import com.dortedex.coloringview.Graphics.CanvasViewFade;
import com.dortedex.coloringview.Utils.UndoRedoListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The fading colouring canvas (nothing in the app opens it) on a page of two areas, a wall over a
 * roof, 200 x 200 in SVG units and shown at 400 x 400: its fills, saved colours and playback.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class CanvasViewFadeTest {

    /**
     * JUnit makes a new test instance for each test, so each test gets its own activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Kept so detach can put standard output back once quiet has replaced it.
     */
    private final PrintStream out = System.out;
    /**
     * The canvas under test, set by show; detach reads it to take the view off screen.
     */
    private CanvasViewFade fade;

    /** The playback task prints a line each time round its waiting loop. */
    @Before
    public void quiet() {
        // Everything printed during the test is dropped, including during detach's wait for the
        // tasks to end.
        System.setOut(new PrintStream(OutputStream.nullOutputStream()));
    }

    /**
     * Removing the view is what stops the canvas's task threads, as
     * tasksRunOnlyWhileTheCanvasIsAttached shows. The loop then polls every 20 ms for up to two
     * seconds, so this test's threads are not counted by the next one. Output is restored only
     * after that wait.
     */
    @After
    public void detach() throws InterruptedException {
        if (fade != null && fade.getParent() != null) ((ViewGroup) fade.getParent()).removeView(fade);
        long end = System.currentTimeMillis() + 2000;
        while (tasks() > 0 && System.currentTimeMillis() < end) Thread.sleep(20);
        System.setOut(out);
    }

    /**
     * Two threads are ordered by the three latches. The first progress step signals firstStep and
     * holds the playback until drawing is released. The test's draw releases drawing at the second
     * red path and then blocks on ended, so the rest of the playback runs while this draw is still
     * inside its path loop.
     */
    @Test
    public void playbackDrawsWhileItRuns() throws Exception {
        CountDownLatch firstStep = new CountDownLatch(1), drawing = new CountDownLatch(1), ended = new CountDownLatch(1);
        show(new CanvasViewFade(activity));
        // Percent 100 ends the playback. Any smaller value is a step; later steps find drawing
        // already released and do not wait.
        fade.setAnimationProgressListener(percent -> {
            if (percent == 100) {
                ended.countDown();
                return;
            }
            firstStep.countDown();
            await(drawing);
        });
        // At 400 x 400 the wall's region (0, 0, 200, 100) becomes pixels (0, 0, 400, 200), whose
        // centre is (200, 100). The roof's region becomes (0, 200, 400, 400), whose centre is
        // (200, 300).
        fill(Color.RED, 200, 100);
        fill(Color.BLUE, 200, 300);

        // The playback's first step, the wall, is drawn; the drawing waits while the roof's step comes,
        // which must not change the list being drawn.
        fade.playbackAnimation();
        // Fails if no progress step arrived within two seconds of starting the playback.
        assertTrue(firstStep.await(2, TimeUnit.SECONDS));
        // Lets work posted to the main looper so far run before the draw.
        ShadowLooper.idleMainLooper();
        int[] reds = {0};
        // This Canvas subclass counts red drawPath calls and turns the second one into the point
        // where the playback is let go.
        fade.draw(new Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawPath(Path path, Paint paint) {
                super.drawPath(path, paint);
                // The wall's second red fill is the one the playback draws.
                if (paint.getColor() == Color.RED && ++reds[0] == 2) {
                    drawing.countDown();
                    await(ended);
                }
            }
        });
        // Exactly two red paths reached the canvas in this one draw. Fewer means the draw never
        // got to the playback's fill.
        assertEquals(2, reds[0]);
    }

    /**
     * The subclass flags any invalidate that comes from a thread other than the main looper's. The
     * saved wall colour must show up, and every redraw it causes must be requested from the main
     * thread.
     */
    @Test
    public void savedColoursAreAppliedOnTheMainThread() throws Exception {
        boolean[] offMain = {false};
        show(new CanvasViewFade(activity) {
            @Override
            public void invalidate() {
                // The or-assignment keeps the flag set once any off-main call has been seen.
                offMain[0] |= Looper.myLooper() != Looper.getMainLooper();
                super.invalidate();
            }
        });
        // TouchPoint (100, 50) lies inside the wall's region (0, 0, 200, 100). At twice the scale
        // it is the pixel (200, 100) checked below. The colour is given as a hex string.
        fade.setSavedPathArray(new ArrayList<>(Collections.singletonList(new ExportBean(new TouchPoint(100, 50),
                "wall", "solid", Collections.singletonList("#FF0000")))));

        Bitmap shown = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        long end = System.currentTimeMillis() + 2000;
        // Each round draws, runs posted main-looper work and sleeps 20 ms, for up to two seconds.
        // This gives a fill handed over from another thread time to appear.
        do {
            fade.draw(new Canvas(shown));
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        } while (shown.getPixel(200, 100) != Color.RED && System.currentTimeMillis() < end);
        assertEquals(Color.RED, shown.getPixel(200, 100));
        // Checked after the pixel turned red, so invalidate calls from the whole fill have been
        // seen.
        assertFalse(offMain[0]);
    }

    /**
     * Two task threads run while the canvas is attached. A second setup must not add more,
     * detaching must stop both, and attaching again must start two that can still play back to 100
     * percent.
     */
    @Test
    public void tasksRunOnlyWhileTheCanvasIsAttached() throws Exception {
        show(new CanvasViewFade(activity));
        awaitTasks(2);
        // The same arguments as show, given again to a canvas that is already running.
        fade.setup(page(), 400, 400, true, 200, 200, false, 400, 400);
        awaitTasks(2);
        ((ViewGroup) fade.getParent()).removeView(fade);
        awaitTasks(0);

        // Attached again, the canvas fades and plays back as before.
        activity.setContentView(fade);
        awaitTasks(2);
        CountDownLatch ended = new CountDownLatch(1);
        fade.setAnimationProgressListener(percent -> {
            if (percent == 100) ended.countDown();
        });
        fill(Color.RED, 200, 100);
        fade.playbackAnimation();
        assertTrue(ended.await(2, TimeUnit.SECONDS));
    }

    /**
     * One red tap leaves one saved image entry, and clearPaintings must leave the list empty.
     */
    @Test
    public void clearPaintingsForgetsTheSavedImages() {
        show(new CanvasViewFade(activity));
        fill(Color.RED, 200, 100);
        fade.clearPaintings();
        assertEquals(0, fade.getSavedImageArrayList().size());
    }

    /**
     * The second red tap hits the wall that is already red. Undoing it must keep the wall's one
     * export entry, still #FF0000, and its one saved image.
     */
    @Test
    public void undoOfAFillTappedOffKeepsItsExportAndSavedEntry() {
        show(new CanvasViewFade(activity));
        fill(Color.RED, 200, 100);
        fill(Color.RED, 200, 100);
        fade.onClickUndo();
        assertEquals(1, fade.getExportArrayList().size());
        assertEquals(Collections.singletonList("#FF0000"), fade.getExportArrayList().get(0).getColor());
        assertEquals(1, fade.getSavedImageArrayList().size());
    }

    /**
     * Both listeners get empty bodies because none of these tests checks their callbacks.
     * Attaching comes after setup, and attaching is what starts the task threads.
     */
    private void show(CanvasViewFade canvas) {
        fade = canvas;
        fade.setSmoothScrollListener(() -> {
        });
        fade.setUndoRedoListener(new UndoRedoListener() {
            @Override
            public void enableUndo(boolean flag) {
            }

            @Override
            public void enableRedo(boolean flag) {
            }
        });
        // A display of 400 x 400 against a 200 x 200 SVG page gives the scale of two that every
        // pixel check relies on.
        fade.setup(page(), 400, 400, true, 200, 200, false, 400, 400);
        activity.setContentView(fade);
    }

    /**
     * The wall spans y 0 to 100 and the roof y 100 to 200, both 200 wide, so a tap picks one area
     * or the other by y alone.
     */
    private static ArrayList<SVGElement> page() {
        ArrayList<SVGElement> page = new ArrayList<>();
        page.add(area("wall", new Region(0, 0, 200, 100)));
        page.add(area("roof", new Region(0, 100, 200, 200)));
        return page;
    }

    /**
     * Each area starts white, with white fill and default paints and one white entry in both
     * colour lists. Fills and undos are measured against this state.
     */
    private static SVGElement area(String id, Region region) {
        SVGElement area = new SVGElement();
        area.setSvgID(id);
        area.setSvgPath(region.getBoundaryPath());
        area.setSvgRegion(region);
        Paint white = new Paint();
        white.setColor(Color.WHITE);
        area.setSvgFillPaint(white);
        area.setSvgDefaultPaint(white);
        area.setColorArrayList(new ArrayList<>(Collections.singletonList(Color.WHITE)));
        area.setDefaultColorArrayList(new ArrayList<>(Collections.singletonList(Color.WHITE)));
        return area;
    }

    /** Picks the colour and taps the canvas at (x, y). */
    private void fill(int color, float x, float y) {
        fade.setColor(color);
        // A new list is made on each call, so a later fill never shares the list passed for an
        // earlier one.
        fade.setColorArrayList(new ArrayList<>(Collections.singletonList(color)));
        // This tap also runs the main looper after the up event.
        ColoringViewExampleTest.touch(fade, x, y);
    }

    /**
     * A timeout is not a failure here; the wait just ends after two seconds. Only an interrupt
     * becomes an assertion error, and the tests assert on the outcome instead.
     */
    private static void await(CountDownLatch latch) {
        try {
            latch.await(2, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits up to three seconds for the number of live fade and playback task threads to settle. */
    private static void awaitTasks(int expected) throws InterruptedException {
        // The count must equal expected on two reads 100 ms apart before the loop stops. This way
        // a thread that is still starting or ending cannot end the wait early. After three seconds
        // the final assertion decides.
        long end = System.currentTimeMillis() + 3000;
        int seen;
        do {
            seen = tasks();
            Thread.sleep(100);
        } while ((seen != expected || tasks() != expected) && System.currentTimeMillis() < end);
        assertEquals(expected, tasks());
    }

    /**
     * Counts threads, not frames. The break stops at the first matching frame, so a thread counts
     * once, whichever Task class it runs.
     */
    private static int tasks() {
        int tasks = 0;
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            for (StackTraceElement frame : stack) {
                if (frame.getClassName().startsWith(CanvasViewFade.class.getName() + "$")
                        && frame.getClassName().endsWith("Task")) {
                    tasks++;
                    break;
                }
            }
        }
        return tasks;
    }
}
