package com.dortedex.sketchpro.ui.sketchdesk;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.dortedex.host.engine.ShadowCCEApp;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.managers.artworksmanager.SaveArt;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * A desk (phone or tablet) on a new 300x400 white artwork, run through the engine stand-in, with
 * the touches the shape and selection tool tests make: strokes between canvas points, a held
 * finger and two-finger drags.
 */
final class ToolDesk {

    final Activity desk;
    final int brushColor;
    private final View engineView;

    private ToolDesk(Activity desk, int brushColor) {
        this.desk = desk;
        this.brushColor = brushColor;
        this.engineView = desk.findViewById(R.id.glview);
    }

    /** Opens through DeskRun, which closes it again in DeskRun.closeAll. */
    static ToolDesk open(boolean tablet) {
        SaveArt art = DeskRun.newArtwork();
        Class<? extends Activity> deskClass = tablet ? SketchProActivityTab.class : SketchProActivityPhone.class;
        return new ToolDesk(DeskRun.open(deskClass, art, true).get(), art.getCanvasBrushColor());
    }

    /** Presses a desk control by id. */
    void click(int id) {
        desk.findViewById(id).performClick();
        idle();
    }

    /** Presses a control by id inside the view parentId (ids the desk holds twice). */
    void click(int parentId, int id) {
        desk.findViewById(parentId).findViewById(id).performClick();
        idle();
    }

    /** Phone: the compass button, then the tool's cell in the compass grid. */
    void compassTool(int toolId) {
        DeskRun.pressGridTool(desk, R.id.btnCompassTool, R.id.compassAdditionalToolsRecyclerView, toolId);
    }

    /** The dialog of this class that is showing. */
    static <T extends Dialog> T shown(Class<T> dialogClass) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialogClass.isInstance(dialog) && dialog.isShowing()) return dialogClass.cast(dialog);
        }
        throw new AssertionError("no " + dialogClass.getSimpleName() + " showing");
    }

    /** Runs the main looper on, past delayed view updates. */
    static void idle() {
        DeskRun.idle();
    }

    /** One finger through the canvas points {x0, y0, x1, y1, ...}, lifted at the last one. */
    void stroke(float... canvasPoints) throws InterruptedException {
        DeskRun.drag(desk, canvasPoints);
    }

    /** A finger lands; strokes start 50 ms (wall clock) after the down. */
    long down(float x, float y) throws InterruptedException {
        float[] p = ShadowCCEApp.canvasToView(x, y);
        long downTime = SystemClock.uptimeMillis();
        send(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, p[0], p[1], 0));
        Thread.sleep(60);
        return downTime;
    }

    void move(long downTime, float x, float y) {
        float[] p = ShadowCCEApp.canvasToView(x, y);
        send(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, p[0], p[1], 0));
    }

    void up(long downTime, float x, float y) {
        float[] p = ShadowCCEApp.canvasToView(x, y);
        send(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, p[0], p[1], 0));
    }

    /**
     * Two fingers: the first lands on canvas point (x, y), the second 100 view px to its right.
     * In eight steps the first moves by (dx, dy) view px and the second turns about it by degrees;
     * then both lift.
     */
    void twoFingers(float x, float y, float dx, float dy, float degrees) throws InterruptedException {
        float[] p = ShadowCCEApp.canvasToView(x, y);
        long downTime = SystemClock.uptimeMillis();
        send(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, p[0], p[1], 0));
        send(twoPointers(downTime, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), p, 0, 0, 0));
        Thread.sleep(120); // pans and turns start 100 ms (wall clock) after the second finger
        for (int i = 1; i <= 8; i++) {
            send(twoPointers(downTime, MotionEvent.ACTION_MOVE, p, dx * i / 8, dy * i / 8, degrees * i / 8));
        }
        send(twoPointers(downTime, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), p, dx, dy, degrees));
        send(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, p[0] + dx, p[1] + dy, 0));
    }

    private static MotionEvent twoPointers(long downTime, int action, float[] p, float dx, float dy, float degrees) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
        double a = Math.toRadians(degrees);
        for (int i = 0; i < 2; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = p[0] + dx + (float) (100 * i * Math.cos(a));
            coords[i].y = p[1] + dy + (float) (100 * i * Math.sin(a));
            coords[i].pressure = 1f;
            coords[i].size = 1f;
        }
        return MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, 2, properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0);
    }

    private void send(MotionEvent event) {
        engineView.dispatchTouchEvent(event);
        event.recycle();
        ShadowLooper.idleMainLooper();
    }
}
