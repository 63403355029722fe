// Stand-in for openFrameworks' OFAndroid engine host (not served): finds the app's surface view of_gl_surface
// (by reflection on <package>.R$id, as openFrameworks does), turns touches on it into the OFActivity gesture
// callbacks (pan, pinch zoom, rotate with begin/move/end states), tells the activity once when the surface
// has a size; while paused (activity paused) touches are not taken. No openFrameworks app runs, so keys and
// menu items are left to the activity (false).
package cc.openframeworks;

import android.app.Activity;
import android.graphics.Point;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

public class OFAndroid {

    private static final int BEGIN = 0;
    private static final int MOVE = 1;
    private static final int END = 2;

    private final Activity activity;
    private View surface;
    private boolean glNotified;
    private boolean paused;

    private MotionEvent panStart;
    private float lastX;
    private float lastY;
    private boolean twoFingers;
    private boolean panEnded;
    private float lastSpan;
    private float lastAngle;

    public OFAndroid(String packageName, Activity activity) {
        this.activity = activity;
        try {
            Class<?> ids = Class.forName(packageName + ".R$id");
            surface = activity.findViewById(ids.getField("of_gl_surface").getInt(null));
        } catch (ReflectiveOperationException e) {
            surface = null;
        }
        if (surface == null) return;
        surface.setOnTouchListener((v, event) -> onTouch(event));
        surface.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            if (!glNotified && r > l && b > t && activity instanceof OFActivity) {
                glNotified = true;
                ((OFActivity) activity).onGlChange(true);
            }
        });
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public static boolean keyDown(int keyCode, KeyEvent event) {
        return false;
    }

    public static boolean keyUp(int keyCode, KeyEvent event) {
        return false;
    }

    public static boolean menuItemSelected(int id) {
        return false;
    }

    private boolean onTouch(MotionEvent event) {
        if (!(activity instanceof OFActivity) || paused) return false;
        OFActivity host = (OFActivity) activity;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                panStart = MotionEvent.obtain(event);
                lastX = event.getX();
                lastY = event.getY();
                panEnded = false;
                host.onPan(panStart, event, 0, 0, BEGIN);
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() == 2) {
                    if (!panEnded) host.onPan(panStart, event, 0, 0, END);
                    panEnded = true;
                    twoFingers = true;
                    lastSpan = span(event);
                    lastAngle = angle(event);
                    host.onZoom(focus(event), 1f, BEGIN);
                    host.onRotate(0f, focusX(event), focusY(event), BEGIN);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (twoFingers && event.getPointerCount() >= 2) {
                    float span = span(event);
                    float angle = angle(event);
                    host.onZoom(focus(event), lastSpan > 0 ? span / lastSpan : 1f, MOVE);
                    host.onRotate(angle - lastAngle, focusX(event), focusY(event), MOVE);
                    lastSpan = span;
                    lastAngle = angle;
                } else if (!twoFingers && !panEnded) {
                    host.onPan(panStart, event, lastX - event.getX(), lastY - event.getY(), MOVE);
                    lastX = event.getX();
                    lastY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                if (twoFingers) {
                    host.onZoom(focus(event), 1f, END);
                    host.onRotate(0f, focusX(event), focusY(event), END);
                    twoFingers = false;
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!panEnded && panStart != null) host.onPan(panStart, event, 0, 0, END);
                if (panStart != null) panStart.recycle();
                panStart = null;
                twoFingers = false;
                return true;
            default:
                return false;
        }
    }

    private static float span(MotionEvent event) {
        return (float) Math.hypot(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
    }

    private static float angle(MotionEvent event) {
        return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
    }

    private static float focusX(MotionEvent event) {
        return (event.getX(0) + event.getX(1)) / 2f;
    }

    private static float focusY(MotionEvent event) {
        return (event.getY(0) + event.getY(1)) / 2f;
    }

    private static Point focus(MotionEvent event) {
        return new Point(Math.round(focusX(event)), Math.round(focusY(event)));
    }
}
