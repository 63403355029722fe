/*
 * Starts ADEActivity, gives it window focus and sends hand-built touch events straight to the view
 * with id of_gl_surface. ADEView's static canvas translation is read before and after each
 * gesture. send builds one MotionEvent with pointer ids 0, 1 and so on from the coordinate arrays,
 * times it against the shared down time, dispatches it and runs the main looper so the next read
 * sees the result. A drag must move the origin by the finger's offset. A spread must match a
 * Matrix that scales the panned origin by two about the fingers' middle.
 */
package com.dortedex.drawingengine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Matrix;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.dortedex.sketchpro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

/**
 * ADEActivity, the older drawing activity that nothing in the app starts, run as library code on
 * the openFrameworks stand-in: a one-finger drag on its GL surface pans ADEView's canvas and a
 * two-finger spread zooms it about the fingers' middle. Prints the canvas origin after each.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ADEActivityRunTest {

    /**
     * The down time of the current gesture. Each gesture resets it, and every event of that
     * gesture reports it, with its own event time at down plus at.
     */
    private static long down;

    private static void send(View surface, int action, float[] xs, float[] ys, long at) {
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = ys[i];
        }
        // After coords come meta state 0, button state 0, x and y precision 1, device id 0, edge
        // flags 0, source 0 and flags 0.
        MotionEvent e = MotionEvent.obtain(down, down + at, action, xs.length, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        surface.dispatchTouchEvent(e);
        e.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void dragPansAndSpreadZoomsTheCanvas() {
        ActivityController<ADEActivity> controller = Robolectric.buildActivity(ADEActivity.class).setup();
        controller.windowFocusChanged(true);
        View surface = controller.get().findViewById(R.id.of_gl_surface);
        // A static getter, so the asserts compare offsets from this starting value rather than
        // fixed positions.
        float[] start = ADEView.getCanvasTranslation();

        down = SystemClock.uptimeMillis();
        // A drag from (100, 100) to (140, 130) in one move, an offset of (40, 30) that must be
        // added to the origin.
        send(surface, MotionEvent.ACTION_DOWN, new float[]{100}, new float[]{100}, 0);
        send(surface, MotionEvent.ACTION_MOVE, new float[]{140}, new float[]{130}, 20);
        send(surface, MotionEvent.ACTION_UP, new float[]{140}, new float[]{130}, 40);
        float[] panned = ADEView.getCanvasTranslation();
        System.out.println("ADEView canvas origin after the drag: " + panned[0] + ", " + panned[1]);
        assertEquals(start[0] + 40, panned[0], 0.01f);
        assertEquals(start[1] + 30, panned[1], 0.01f);

        down = SystemClock.uptimeMillis();
        send(surface, MotionEvent.ACTION_DOWN, new float[]{150}, new float[]{200}, 0);
        // The second finger goes down at pointer index 1, shifted into the action's pointer-index
        // bits. The fingers start 100 apart at x 150 and 250 and move to 100 and 300, 200 apart.
        // That spread is a zoom of two about their middle, (200, 200).
        send(surface, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), new float[]{150, 250}, new float[]{200, 200}, 10);
        send(surface, MotionEvent.ACTION_MOVE, new float[]{100, 300}, new float[]{200, 200}, 20);
        send(surface, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), new float[]{100, 300}, new float[]{200, 200}, 30);
        send(surface, MotionEvent.ACTION_UP, new float[]{100}, new float[]{200}, 40);
        float[] zoomed = ADEView.getCanvasTranslation();
        System.out.println("ADEView canvas origin after the spread: " + zoomed[0] + ", " + zoomed[1]);
        // Translate to the panned origin, then scale by 2 about (200, 200). A panned x of p
        // becomes 2(p - 200) + 200 = 2p - 200, and likewise for y.
        Matrix expected = new Matrix();
        expected.setTranslate(panned[0], panned[1]);
        expected.postScale(2f, 2f, 200, 200);
        float[] values = new float[9];
        expected.getValues(values);
        assertEquals(values[Matrix.MTRANS_X], zoomed[0], 0.01f);
        assertEquals(values[Matrix.MTRANS_Y], zoomed[1], 0.01f);
    }
}
