package com.dortedex.sketchpro.ui.sketchdesk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.cce.utils.BrushTypes;
import com.dortedex.colorpickerlibs.utils.ringcolorpicker.ColorPickerCirCleView;
import com.dortedex.host.engine.ShadowCCEApp;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.constants.DeskID;
import com.dortedex.sketchpro.managers.artworksmanager.SaveArt;
import com.dortedex.sketchpro.managers.artworksmanager.SavedArtworksManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The phone desk's brush controls and canvas gestures, run through the engine stand-in
 * (ShadowCCEApp): what a control changes shows in the next stroke's pixels or in the engine's
 * camera. Same set-up as DeskDrawingTest: a new 300x400 artwork on a white background.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class DeskControlsTest {

    private SketchProActivityPhone desk;
    private View engineView;
    private int brushColor;

    @Before
    public void openDesk() {
        ShadowCCEApp.reset();
        Context context = RuntimeEnvironment.getApplication();
        SavedArtworksManager manager = SavedArtworksManager.getInstance(context);
        SaveArt art = manager.createArtwork(DeskID.SKETCH_DESK);
        art.setWindowWidth(300);
        art.setWindowHeight(400);
        manager.saveArtwork(art);
        brushColor = art.getCanvasBrushColor();

        Intent intent = new Intent(context, SketchProActivityPhone.class);
        intent.putExtra("art", art.getArtworkPath());
        intent.putExtra("newArtwork", true);
        desk = Robolectric.buildActivity(SketchProActivityPhone.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        engineView = desk.findViewById(R.id.glview);
    }

    @Test
    public void sizeAndOpacitySeekBarsShapeTheNextStroke() throws Exception {
        ((SeekBar) desk.findViewById(R.id.brushSizeChangeSeekBar)).setProgress(40);
        ((SeekBar) desk.findViewById(R.id.brushOpacityChangeSeekBar)).setProgress(50);
        ShadowLooper.idleMainLooper();

        DeskRun.stroke(engineView, 50, 200, 250, 200);

        // 40 px wide: 15 px off the line is painted, 30 px off is not.
        assertNotEquals(Color.WHITE, pixel(150, 215));
        assertEquals(Color.WHITE, pixel(150, 230));
        // Half opacity: the brush colour half-way to the white background.
        int mid = pixel(150, 200);
        assertEquals((Color.red(brushColor) + 255) / 2f, Color.red(mid), 3f);
        assertEquals((Color.green(brushColor) + 255) / 2f, Color.green(mid), 3f);
        assertEquals((Color.blue(brushColor) + 255) / 2f, Color.blue(mid), 3f);
    }

    @Test
    public void colourPickerSetsTheBrushColour() throws Exception {
        desk.findViewById(R.id.btnColorPicker).performClick();
        ShadowLooper.idleMainLooper();
        // A finger on the right of the hue ring (hue 0, red), then Done. The picker was just made
        // visible and has had no layout pass here, so it is laid out by hand.
        ColorPickerCirCleView ring = desk.findViewById(R.id.newCustomColorPicker).findViewById(R.id.cricleView);
        int size = View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY);
        ring.measure(size, size);
        ring.layout(0, 0, 300, 300);
        View hueRing = ring.getChildAt(0);
        long downTime = SystemClock.uptimeMillis();
        float y = hueRing.getHeight() / 2f;
        boolean onRing = false;
        for (int x = hueRing.getWidth() - 1; x > hueRing.getWidth() / 2 && !onRing; x--) {
            MotionEvent down = MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, x, y, 0);
            onRing = hueRing.dispatchTouchEvent(down);
            down.recycle();
        }
        assertTrue(onRing);
        MotionEvent up = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, hueRing.getWidth() - 5, y, 0);
        hueRing.dispatchTouchEvent(up);
        up.recycle();
        int picked = ring.getColor();
        assertNotEquals(brushColor, picked);
        desk.findViewById(R.id.btnColorPickerDone).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(picked, ShadowCCEApp.getBrushColor());
        DeskRun.stroke(engineView, 50, 200, 250, 200);
        assertEquals(picked, pixel(150, 200));
    }

    @Test
    public void eraserErasesAndSmudgeIsSelected() throws Exception {
        DeskRun.stroke(engineView, 50, 200, 250, 200);
        assertEquals(brushColor, pixel(150, 200));

        desk.findViewById(R.id.btnEraserTool).performClick();
        ShadowLooper.idleMainLooper();
        DeskRun.stroke(engineView, 150, 100, 150, 300);
        assertEquals(Color.WHITE, pixel(150, 200));
        assertEquals(brushColor, pixel(80, 200));

        desk.findViewById(R.id.btnCompassTool).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView tools = desk.findViewById(R.id.compassAdditionalToolsRecyclerView);
        tools.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        tools.layout(0, 0, 1000, tools.getMeasuredHeight());
        tools.getChildAt(0).performClick(); // the first compass tool is smudge (103)
        ShadowLooper.idleMainLooper();
        assertEquals(BrushTypes.smudgeBrush, ShadowCCEApp.getBrushType());
    }

    @Test
    public void twoFingersPanZoomAndRotateTheCanvas() throws Exception {
        float[] before = ShadowCCEApp.canvasToView(150, 200);
        // Two fingers 100 px apart move 60 px right and 40 px down together.
        twoFingers(f -> new float[]{100 + 60 * f, 300 + 40 * f, 200 + 60 * f, 300 + 40 * f});
        float[] after = ShadowCCEApp.canvasToView(150, 200);
        assertEquals(before[0] + 60, after[0], 8f);
        assertEquals(before[1] + 40, after[1], 8f);

        // Spreading them from 200 to 400 px apart zooms in (the pinch starts after a few px of
        // spread, as on a device, so a little under twice).
        float before100 = canvasAxis()[0];
        twoFingers(f -> new float[]{60 - 100 * f, 300, 260 + 100 * f, 300});
        float zoom = canvasAxis()[0] / before100;
        assertTrue("zoom " + zoom, zoom > 1.6f && zoom < 2.05f);

        // Turning them 60 degrees clockwise about their midpoint turns the canvas with them.
        float[] axis = canvasAxis();
        twoFingers(f -> {
            double t = Math.toRadians(60 * f);
            float dx = (float) (100 * Math.cos(t));
            float dy = (float) (100 * Math.sin(t));
            return new float[]{160 - dx, 300 - dy, 160 + dx, 300 + dy};
        });
        float[] turned = canvasAxis();
        double angle = Math.toDegrees(Math.atan2(turned[1], turned[0]) - Math.atan2(axis[1], axis[0]));
        assertEquals(60, angle, 8);
    }

    /** The view vector of 100 canvas px along x. */
    private static float[] canvasAxis() {
        float[] a = ShadowCCEApp.canvasToView(100, 200);
        float[] b = ShadowCCEApp.canvasToView(200, 200);
        return new float[]{b[0] - a[0], b[1] - a[1]};
    }

    private int pixel(int x, int y) {
        return ShadowCCEApp.getComposite().getPixel(x, y);
    }

    /**
     * Two fingers (view coordinates x0,y0,x1,y1 = frame.at(f)) go down at f = 0, move in ten
     * steps to f = 1 and lift.
     */
    private void twoFingers(Frame frame) throws InterruptedException {
        long downTime = SystemClock.uptimeMillis();
        float[] p = frame.at(0);
        send(pointers(downTime, MotionEvent.ACTION_DOWN, new float[]{p[0], p[1]}));
        send(pointers(downTime, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), p));
        Thread.sleep(120); // pans, zooms and turns start 100 ms (wall clock) after the second finger
        for (int i = 1; i <= 10; i++) {
            p = frame.at(i / 10f);
            send(pointers(downTime, MotionEvent.ACTION_MOVE, p));
        }
        send(pointers(downTime, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), p));
        send(pointers(downTime, MotionEvent.ACTION_UP, new float[]{p[0], p[1]}));
    }

    private interface Frame {
        float[] at(float f);
    }

    private static MotionEvent pointers(long downTime, int action, float[] xy) {
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1f;
            coords[i].size = 1f;
        }
        return MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, n, props, coords,
                0, 0, 1f, 1f, 0, 0, 0, 0);
    }

    private void send(MotionEvent event) {
        engineView.dispatchTouchEvent(event);
        event.recycle();
        ShadowLooper.idleMainLooper();
    }
}
