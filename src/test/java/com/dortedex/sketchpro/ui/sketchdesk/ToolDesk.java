package com.dortedex.sketchpro.ui.sketchdesk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.host.engine.ShadowCCEApp;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.constants.DeskID;
import com.dortedex.sketchpro.managers.artworksmanager.SaveArt;
import com.dortedex.sketchpro.managers.artworksmanager.SavedArtworksManager;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.utils.additionalToolsPhone.AdditionalToolsLibrary;
import com.dortedex.sketchpro.utils.additionalToolsPhone.AdditionalToolsModel;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.List;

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

    static ToolDesk open(boolean tablet) {
        ShadowCCEApp.reset();
        Application app = RuntimeEnvironment.getApplication();
        if (tablet) {
            SharedPref.getInstance(app).putWidth(2560);
            SharedPref.getInstance(app).putHeight(1600);
        }
        SavedArtworksManager manager = SavedArtworksManager.getInstance(app);
        SaveArt art = manager.createArtwork(DeskID.SKETCH_DESK);
        art.setWindowWidth(300);
        art.setWindowHeight(400);
        manager.saveArtwork(art);
        Class<? extends Activity> deskClass = tablet ? SketchProActivityTab.class : SketchProActivityPhone.class;
        Intent intent = new Intent(app, deskClass);
        intent.putExtra("art", art.getArtworkPath());
        intent.putExtra("newArtwork", true);
        Activity desk = Robolectric.buildActivity(deskClass, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return new ToolDesk(desk, art.getCanvasBrushColor());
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
        click(R.id.btnCompassTool);
        RecyclerView grid = desk.findViewById(R.id.compassAdditionalToolsRecyclerView);
        List<AdditionalToolsModel> tools = AdditionalToolsLibrary.getInstance(desk).getCompassIconTools();
        for (int i = 0; i < tools.size(); i++) {
            if (tools.get(i).getToolId() != toolId) continue;
            grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.mainCardView).performClick();
            idle();
            return;
        }
        throw new AssertionError("no compass tool " + toolId);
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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** One finger through the canvas points {x0, y0, x1, y1, ...}, lifted at the last one. */
    void stroke(float... canvasPoints) throws InterruptedException {
        long downTime = down(canvasPoints[0], canvasPoints[1]);
        for (int i = 2; i < canvasPoints.length; i += 2) move(downTime, canvasPoints[i], canvasPoints[i + 1]);
        up(downTime, canvasPoints[canvasPoints.length - 2], canvasPoints[canvasPoints.length - 1]);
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
