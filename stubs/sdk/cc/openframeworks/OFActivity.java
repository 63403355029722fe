// Stand-in for openFrameworks' OFActivity (not served), as the app's engine activity extends it: an Activity
// that shows the app's GL surface (the view with id of_gl_surface) over the whole window, lets the subclass set
// up its drawing view on it, receives the canvas gestures (pan, zoom, rotate) and GL-ready notice which
// OFAndroid's host delivers, and holds the document save path.
package cc.openframeworks;

import android.app.Activity;
import android.graphics.Point;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.SurfaceView;

public class OFActivity extends Activity {

    /** Path of the document being edited (none unless the engine host is given one). */
    protected String savePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SurfaceView surface = new SurfaceView(this);
        try {
            surface.setId(Class.forName(getPackageName() + ".R$id").getField("of_gl_surface").getInt(null));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("the app declares no view id of_gl_surface", e);
        }
        setContentView(surface);
        initDrawingView();
    }

    /** The subclass creates its engine host (OFAndroid) here, once the surface is in the window. */
    protected void initDrawingView() {}

    /** One-finger drag: state 0 begins, 1 moves, 2 ends; dx/dy is the movement since the last call, reversed. */
    public void onPan(MotionEvent start, MotionEvent now, float dx, float dy, int state) {}

    /** Two-finger pinch around zoomPoint: ratio is the scale change since the last call. */
    public void onZoom(Point zoomPoint, float ratio, int state) {}

    /** Two-finger twist: diff is the angle change in degrees since the last call, around (px, py). */
    public void onRotate(float diff, float px, float py, int state) {}

    public void onCanvasExit() {}

    /** The GL surface became usable (firstTime on the first time only). */
    public void onGlChange(boolean firstTime) {}
}
