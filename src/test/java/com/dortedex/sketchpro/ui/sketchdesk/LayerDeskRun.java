package com.dortedex.sketchpro.ui.sketchdesk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.dortedex.colorpickerlibs.utils.ringcolorpicker.ColorPickerCirCleView;
import com.dortedex.host.engine.ShadowCCEApp;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.managers.artworksmanager.SaveArt;
import com.dortedex.sketchpro.managers.artworksmanager.SavedArtworksManager;
import com.dortedex.sketchpro.managers.layermanager.LayerID;
import com.dortedex.sketchpro.utils.layeroptions.LayerOptionsModel;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.time.Duration;
import java.util.ArrayList;

/**
 * What the layer tests do on a desk as its user would: open it on an artwork, let time pass, find
 * a row of a layers list, draw a stroke, tap with several fingers and drag a row.
 */
final class LayerDeskRun {

    private LayerDeskRun() {
    }

    /** A new, saved artwork of the given canvas size on a white background. */
    static SaveArt newArtwork(int width, int height) {
        SaveArt art = DeskRun.newArtwork();
        art.setWindowWidth(width);
        art.setWindowHeight(height);
        SavedArtworksManager.getInstance(RuntimeEnvironment.getApplication()).saveArtwork(art);
        return art;
    }

    /**
     * A 300x400 artwork saved with a drawing, an image and a text layer (as the image and text
     * tools leave them), each a full-width band of its colour at y 100..140, 180..220, 260..300.
     * The layers panel of a tablet ends with its add row.
     */
    static SaveArt artworkWithImageAndTextLayers(boolean isTab, int... colors) throws Exception {
        SaveArt art = newArtwork(300, 400);
        int[] types = {LayerID.drawingLayer, LayerID.imageLayer, LayerID.textLayer};
        File save = new File(art.getArtworkPath(), "save");
        File details = new File(art.getArtworkPath(), "Layer-details");
        save.mkdirs();
        details.mkdirs();
        ArrayList<LayerOptionsModel> rows = new ArrayList<>();
        LayerOptionsModel background = new LayerOptionsModel(LayerID.backgroundLayer);
        background.setBackgroundLayer(true);
        rows.add(background);
        StringBuilder layerDetails = new StringBuilder();
        for (int i = 0; i < 3; i++) {
            // Saved bottom-up, as the engine reads its layers; the bands are the same either way.
            Bitmap layer = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(layer);
            canvas.clipRect(0, 260 - 80 * i, 300, 300 - 80 * i);
            canvas.drawColor(colors[i]);
            try (FileOutputStream out = new FileOutputStream(new File(save, "temp-saved-layer" + i + ".png"))) {
                layer.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            layerDetails.append(types[i]).append(",0,100,100,0,0\n");
            LayerOptionsModel row = new LayerOptionsModel(types[i]);
            row.setLayerType(types[i]);
            row.setLayerName("Layer " + (i + 1));
            rows.add(row);
        }
        try (FileWriter writer = new FileWriter(new File(details, "layer-details.txt"))) {
            writer.write(layerDetails.toString());
        }
        if (isTab) {
            LayerOptionsModel addRow = new LayerOptionsModel(LayerID.addNewLayer);
            addRow.setLast(true);
            rows.add(addRow);
        }
        art.setLayerOptionsModelArrayList(rows);
        art.setSelectedLayerId(3);
        SavedArtworksManager.getInstance(RuntimeEnvironment.getApplication()).saveArtwork(art);
        return art;
    }

    /**
     * Opens the desk through DeskRun (closed again by DeskRun.closeAll) in touch mode, as fingers
     * drive a device: no view takes focus unasked.
     */
    static <T extends Activity> T open(Class<T> desk, SaveArt art, boolean isNewArtwork) {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        return DeskRun.open(desk, art, isNewArtwork).get();
    }

    static View row(RecyclerView rows, int position) {
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /** One finger stroke between two canvas points on the desk's engine view. */
    static void stroke(Activity desk, float x0, float y0, float x1, float y1) throws InterruptedException {
        DeskRun.drag(desk, x0, y0, x1, y1);
        DeskRun.idle();
    }

    /**
     * Two or three fingers down together and up at once: undo or redo. The gesture code times a
     * tap by the wall clock (the last finger down within 50 ms of the first, the first lift
     * within 100 ms of that). When this thread was held up so long that the fingers may not have
     * made a tap, the touch is cancelled instead of lifted, as the system cancels a gesture, and
     * tapped again: the desk acts once, on the lift of a touch that surely was a tap.
     */
    static void tap(Activity desk, int fingers) {
        View engineView = desk.findViewById(R.id.glview);
        float[] xy = new float[2 * fingers];
        for (int i = 0; i < fingers; i++) {
            xy[2 * i] = 100 + 60 * i;
            xy[2 * i + 1] = 300;
        }
        for (int attempt = 1; ; attempt++) {
            long downTime = SystemClock.uptimeMillis();
            long start = System.currentTimeMillis(); // the clock the gesture code reads
            engineView.dispatchTouchEvent(pointers(downTime, MotionEvent.ACTION_DOWN, xy, 1));
            for (int n = 2; n <= fingers; n++) {
                engineView.dispatchTouchEvent(pointers(downTime, MotionEvent.ACTION_POINTER_DOWN | ((n - 1) << MotionEvent.ACTION_POINTER_INDEX_SHIFT), xy, n));
            }
            for (int n = fingers; n >= 2; n--) {
                engineView.dispatchTouchEvent(pointers(downTime, MotionEvent.ACTION_POINTER_UP | ((n - 1) << MotionEvent.ACTION_POINTER_INDEX_SHIFT), xy, n));
            }
            boolean surelyATap = System.currentTimeMillis() - start <= 50;
            assertTrue("no quick enough tap in 20 tries", surelyATap || attempt < 20);
            engineView.dispatchTouchEvent(pointers(downTime, surelyATap ? MotionEvent.ACTION_UP : MotionEvent.ACTION_CANCEL, xy, 1));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            if (surelyATap) return;
        }
    }

    /**
     * A long press on a row and a drag to where another row is, as ItemTouchHelper takes a drag:
     * one frame a step, then the release and the row settling.
     */
    static void dragRow(RecyclerView rows, int fromPosition, int toPosition) {
        View from = row(rows, fromPosition);
        View to = row(rows, toPosition);
        float x = from.getX() + from.getWidth() / 2f;
        float y0 = from.getY() + from.getHeight() / 2f;
        float y1 = to.getY() + to.getHeight() / 2f + Math.signum(to.getY() - from.getY()) * to.getHeight() / 4f;
        long downTime = SystemClock.uptimeMillis();
        // Frames come one frame time apart, as on a device, so the held row's auto-scroll (a
        // frame callback that posts itself while the row is held) lets time pass.
        ShadowChoreographer.setPaused(true);
        send(rows, MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, x, y0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        for (int i = 1; i <= 20; i++) {
            send(rows, MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y0 + (y1 - y0) * i / 20, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        send(rows, MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        ShadowChoreographer.setPaused(false);
    }

    /** A finger from the bar's current value to the value given. */
    static void slide(SeekBar bar, int value) {
        float from = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * bar.getProgress() / (float) bar.getMax();
        float to = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * value / (float) bar.getMax();
        float y = bar.getHeight() / 2f;
        long downTime = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 5; i++) {
            bar.dispatchTouchEvent(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, from + (to - from) * i / 5, y, 0));
        }
        bar.dispatchTouchEvent(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, to, y, 0));
        DeskRun.idle();
    }

    /**
     * A finger on the right of the colour picker's hue ring (hue 0, red); returns the colour the
     * ring then holds. The picker was just shown and has had no layout pass, so it is laid out here.
     */
    static int touchHueRing(View picker) {
        ColorPickerCirCleView ring = picker.findViewById(R.id.cricleView);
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
        send(hueRing, MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, hueRing.getWidth() - 5, y, 0));
        return ring.getColor();
    }

    private static MotionEvent pointers(long downTime, int action, float[] xy, int n) {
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

    private static void send(View view, MotionEvent event) {
        view.dispatchTouchEvent(event);
        event.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
