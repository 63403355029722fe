package com.dortedex.sketchpro.ui.sketchdesk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.dortedex.host.engine.ShadowCCEApp;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.managers.artworksmanager.SaveArt;

import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * A desk opened (DeskRun, closed by DeskRun.closeAll) on a new 300x400 artwork (white background)
 * and the finger touches the colour tests send to its engine view, in canvas coordinates.
 */
final class DeskTouches {

    final Activity desk;
    final View engineView;
    final int brushColor;

    DeskTouches(Class<? extends Activity> deskClass) {
        SaveArt art = DeskRun.newArtwork();
        brushColor = art.getCanvasBrushColor();
        desk = DeskRun.open(deskClass, art, true).get();
        engineView = desk.findViewById(R.id.glview);
    }

    <T extends View> T view(int id) {
        return desk.findViewById(id);
    }

    void click(int id) {
        view(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    static int pixel(int x, int y) {
        return ShadowCCEApp.getComposite().getPixel(x, y);
    }

    /** A finger stroke through canvas points x0,y0,x1,y1,... */
    void stroke(float... xy) throws InterruptedException {
        float[] p = ShadowCCEApp.canvasToView(xy[0], xy[1]);
        long downTime = SystemClock.uptimeMillis();
        send(downTime, MotionEvent.ACTION_DOWN, p);
        Thread.sleep(60); // strokes start 50 ms (wall clock) after the down
        for (int i = 2; i < xy.length; i += 2) {
            float[] from = ShadowCCEApp.canvasToView(xy[i - 2], xy[i - 1]);
            float[] to = ShadowCCEApp.canvasToView(xy[i], xy[i + 1]);
            for (int j = 1; j <= 4; j++) {
                p = new float[]{from[0] + (to[0] - from[0]) * j / 4, from[1] + (to[1] - from[1]) * j / 4};
                send(downTime, MotionEvent.ACTION_MOVE, p);
            }
        }
        send(downTime, MotionEvent.ACTION_UP, p);
    }

    void tap(float x, float y) {
        float[] p = ShadowCCEApp.canvasToView(x, y);
        long downTime = SystemClock.uptimeMillis();
        send(downTime, MotionEvent.ACTION_DOWN, p);
        send(downTime, MotionEvent.ACTION_UP, p);
    }

    /** A finger held still on a canvas point for the given time, then lifted. */
    void hold(float x, float y, long millis) {
        float[] p = ShadowCCEApp.canvasToView(x, y);
        long downTime = SystemClock.uptimeMillis();
        send(downTime, MotionEvent.ACTION_DOWN, p);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        send(downTime, MotionEvent.ACTION_UP, p);
    }

    /** The screen point of a canvas point. */
    float[] screen(float x, float y) {
        float[] p = ShadowCCEApp.canvasToView(x, y);
        int[] at = new int[2];
        engineView.getLocationOnScreen(at);
        return new float[]{p[0] + at[0], p[1] + at[1]};
    }

    private void send(long downTime, int action, float[] p) {
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, p[0], p[1], 0);
        engineView.dispatchTouchEvent(event);
        event.recycle();
        ShadowLooper.idleMainLooper();
    }

    static void sendTo(View view, long downTime, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        ShadowLooper.idleMainLooper();
    }

    /** Runs the main looper until the condition holds (work from other threads lands there). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    /** Lays a view out at the given size (views shown by a click have had no layout pass). */
    static void layout(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    /** An image of 10 x 3 blocks of 10 x 10 px, block (x, y) in colour colours[y * 10 + x]. */
    static Bitmap blocks(int[] colours) {
        Bitmap image = Bitmap.createBitmap(100, 30, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 30; y++) {
            for (int x = 0; x < 100; x++) image.setPixel(x, y, colours[(y / 10) * 10 + x / 10]);
        }
        return image;
    }
}
