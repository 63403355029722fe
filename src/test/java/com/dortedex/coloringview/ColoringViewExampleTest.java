/*
 * Builds the house page for a CanvasView from the SVG string PAGE. The SVG library renders the
 * string to a Picture, which gives the page size. CCESVG.findSVGPaths fills a list of Paths from
 * the parsed DOM, and each Path becomes a white area named by its index, area0 first. Taps go
 * through touch, which sends a down and an up at one point and then runs the main looper. Results
 * are read back as pixels from drawn, or from the canvas's export and saved lists. The 200 x 200
 * page is shown on a 400 x 400 view, so page points double into pixels. touch is package-private
 * and is also used by CanvasViewFadeTest.
 */
package com.dortedex.coloringview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Picture;
import android.graphics.Region;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.dortedex.cce.svg.CCESVG;
import com.dortedex.coloringview.AndroidSVG.Bean.ExportBean;
import com.dortedex.coloringview.AndroidSVG.Bean.TouchPoint;
import com.dortedex.coloringview.AndroidSVG.Bean.SVGElement;
import com.dortedex.coloringview.AndroidSVG.SVG;
import com.dortedex.coloringview.ColorPicker.ColorEnvelope;
import com.dortedex.coloringview.ColorPicker.ColorPickerDialog;
import com.dortedex.coloringview.ColorPicker.Listeners.ColorDialogListener;
import com.dortedex.coloringview.Graphics.CanvasView;
import com.dortedex.coloringview.Utils.UndoRedoListener;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathFactory;

/**
 * Example of the colouring-page library code, which nothing in the app opens: the colour picker
 * dialog picks a colour, and a tap colours that area of the SVG page PAGE (a house: a square wall
 * under a triangle roof) on the colouring canvas. Run it with
 * {@code mvn -q test -Dtest=ColoringViewExampleTest}; it writes target/screenshots/coloring-example.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class ColoringViewExampleTest {

    /**
     * The first path is the wall, x 40 to 160 and y 100 to 190, so it is area0. The second is the
     * roof triangle from (30, 100) up to (100, 20), area1. Pixel (200, 300) is page point (100,
     * 150), inside the wall. Pixel (200, 150) is (100, 75); at y 75 the roof spans x 52 to 148, so
     * that point is inside the roof.
     */
    static final String PAGE = "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"200\" height=\"200\">"
            + "<path d=\"M40 100 L160 100 L160 190 L40 190 Z\"/>"
            + "<path d=\"M30 100 L100 20 L170 100 Z\"/></svg>";

    /**
     * The dialog's listener gives the canvas the picked colour both as its colour and as a
     * one-entry colour list, the same pair the other tests set by hand.
     */
    @Test
    public void pickAColourAndColourThePage() throws Exception {
        CanvasView page = page(null);
        Activity activity = (Activity) page.getContext();

        // The picker dialog: a touch on the wheel's right edge is red (hue 0); the tick hands it on.
        ColorPickerDialog.Builder builder = new ColorPickerDialog.Builder(activity, 0, 1200, 800, false, true, null)
                .initLayoutSize(false);
        // An array lets the listener store the value that the assertion reads afterwards.
        int[] picked = new int[1];
        builder.setColorDialogListener(new ColorDialogListener() {
            @Override
            public void onColorSelected(ColorEnvelope envelope, boolean fromUser, boolean isGradient, int pureColor) {
                // The envelope's hex code is parsed back into a colour int, and the canvas
                // receives that int.
                picked[0] = Color.parseColor(envelope.getHexCode());
                page.setColor(picked[0]);
                page.setColorArrayList(new ArrayList<>(Collections.singletonList(picked[0])));
            }

            @Override
            public void onColorDeleted() {
            }

            @Override
            public void onDialogClose() {
            }
        });
        AlertDialog dialog = builder.show();
        // Laid out at 400 x 400, so (399, 200) is one pixel in from the right edge at the centre's
        // height.
        View wheel = builder.getColorPickerView();
        layout(wheel, 400, 400);
        touch(wheel, 399, 200);
        dialog.findViewById(R.id.picker_ok).performClick();
        assertEquals(Color.RED, picked[0]);

        // A tap on the wall colours the wall; the roof stays white.
        touch(page, 200, 300);
        // touch has already run the main looper, so the fill is in place before this draw.
        Bitmap shown = drawn(page);
        Screens.save(shown, new File("target/screenshots/coloring-example.png"));
        assertEquals(Color.RED, shown.getPixel(200, 300));
        assertEquals(Color.WHITE, shown.getPixel(200, 150));
    }

    @Test
    public void aSavedPatternIsFilledInOnTheUiThread() throws Exception {
        // Work sent to a background thread is held, so only the UI thread can fill the pattern in.
        Executor background = ReflectionHelpers.getStaticField(AsyncTask.class, "sDefaultExecutor");
        List<Runnable> held = new ArrayList<>();
        // held::add keeps each runnable and never runs it.
        ReflectionHelpers.setStaticField(AsyncTask.class, "sDefaultExecutor", (Executor) held::add);
        try {
            // TouchPoint (100, 150) lies inside the wall, which is area0's path. The pattern names
            // that area and one hex colour.
            CanvasView page = page(new ArrayList<>(Collections.singletonList(new ExportBean(
                    new TouchPoint(100, 150), "area0", "solid", Collections.singletonList("#FF0000")))));
            // The first draw, followed by a run of the main looper, lets the canvas apply the
            // pattern there. The second draw then reads pixel (200, 300), the same page point
            // doubled.
            drawn(page);
            ShadowLooper.idleMainLooper();
            assertEquals(Color.RED, drawn(page).getPixel(200, 300));
        } finally {
            ReflectionHelpers.setStaticField(AsyncTask.class, "sDefaultExecutor", background);
        }
    }

    /**
     * Two red taps on the wall, then one undo. The wall's single export entry, still #FF0000, and
     * its single saved image must both remain.
     */
    @Test
    public void undoOfAFillTappedOffKeepsItsExportAndSavedEntry() throws Exception {
        CanvasView page = page(null);
        page.setColor(Color.RED);
        page.setColorArrayList(new ArrayList<>(Collections.singletonList(Color.RED)));
        touch(page, 200, 300);
        touch(page, 200, 300);
        page.onClickUndo();
        assertEquals(1, page.getExportArrayList().size());
        assertEquals(Collections.singletonList("#FF0000"), page.getExportArrayList().get(0).getColor());
        assertEquals(1, page.getSavedImageArrayList().size());
    }

    /**
     * One red tap on the wall leaves one saved image, and clearPaintings must leave none.
     */
    @Test
    public void clearPaintingsForgetsTheSavedImages() throws Exception {
        CanvasView page = page(null);
        page.setColor(Color.RED);
        page.setColorArrayList(new ArrayList<>(Collections.singletonList(Color.RED)));
        touch(page, 200, 300);
        page.clearPaintings();
        assertEquals(0, page.getSavedImageArrayList().size());
    }

    /**
     * The same list object is passed twice, and its entry is changed from red to blue in between.
     * The export must read #0000FF, so the canvas must use the list's contents as they are at the
     * second call.
     */
    @Test
    public void aColorListRefilledAndPassedAgainFills() throws Exception {
        CanvasView page = page(null);
        List<Integer> colors = new ArrayList<>(Collections.singletonList(Color.RED));
        page.setColorArrayList(colors);
        colors.set(0, Color.BLUE);
        page.setColor(Color.BLUE);
        page.setColorArrayList(colors);
        touch(page, 200, 300);
        assertEquals(Collections.singletonList("#0000FF"), page.getExportArrayList().get(0).getColor());
    }

    /**
     * Before each button a draw clears the view's dirty flag. After the button and a run of the
     * main looper, the view must need redrawing again. Undo, redo and clear are tried in that
     * order against the one red fill.
     */
    @Test
    public void undoRedoAndClearRedrawThePage() throws Exception {
        CanvasView page = page(null);
        page.setColor(Color.RED);
        page.setColorArrayList(new ArrayList<>(Collections.singletonList(Color.RED)));
        touch(page, 200, 300);
        for (Runnable button : new Runnable[]{page::onClickUndo, page::onClickRedo, page::clearPaintings}) {
            drawn(page);
            button.run();
            ShadowLooper.idleMainLooper();
            assertTrue(page.isDirty());
        }
    }

    /**
     * The page PAGE on an attached 400x400 canvas, with the saved pattern {@code saved} if not null:
     * each path of the SVG is an area the canvas colours, white with a black outline.
     */
    private static CanvasView page(ArrayList<ExportBean> saved) throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Rendered only for its width and height. These clip each area's region and are passed to
        // setup as the page size.
        Picture picture = SVG.getFromInputStream(new ByteArrayInputStream(PAGE.getBytes())).renderToPicture();
        ArrayList<Path> paths = new ArrayList<>();
        // The same string is parsed a second time as a DOM document, and findSVGPaths adds the
        // page's paths to paths. The null arguments are passed as they stand.
        CCESVG.findSVGPaths(DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(PAGE.getBytes())), XPathFactory.newInstance().newXPath(), null, paths, null);
        ArrayList<SVGElement> areas = new ArrayList<>();
        for (int i = 0; i < paths.size(); i++) areas.add(area("area" + i, paths.get(i), picture));
        CanvasView page = new CanvasView(activity);
        page.setSmoothScrollListener(() -> {
        });
        page.setUndoRedoListener(new UndoRedoListener() {
            @Override
            public void enableUndo(boolean flag) {
            }

            @Override
            public void enableRedo(boolean flag) {
            }
        });
        // The view is 400 x 400 and the page is the picture's size, which is why page points
        // double into pixels.
        page.setup(areas, 400, 400, true, picture.getWidth(), picture.getHeight(), false);
        // The saved pattern is handed over before the view is attached.
        if (saved != null) page.setSavedPathArray(saved);
        activity.setContentView(page);
        // Measured and laid out by hand, so width and height are 400 for drawn and for the taps'
        // coordinates.
        layout(page, 400, 400);
        return page;
    }

    /**
     * A bitmap of the view's current size. View.draw paints straight into it and also clears the
     * view's dirty flag.
     */
    private static Bitmap drawn(View view) {
        Bitmap shown = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shown));
        return shown;
    }

    private static SVGElement area(String id, Path path, Picture page) {
        SVGElement area = new SVGElement();
        area.setSvgID(id);
        area.setSvgPath(path);
        Region region = new Region();
        // Region.setPath clips the path to the whole page and keeps the path's exact shape, so a
        // tap in a corner of the roof's bounding box falls outside the roof.
        region.setPath(path, new Region(0, 0, page.getWidth(), page.getHeight()));
        area.setSvgRegion(region);
        Paint white = new Paint(Paint.ANTI_ALIAS_FLAG);
        white.setColor(Color.WHITE);
        area.setSvgFillPaint(white);
        area.setSvgDefaultPaint(white);
        // A new Paint draws in black, so each area gets a black outline 3 units wide.
        Paint outline = new Paint(Paint.ANTI_ALIAS_FLAG);
        outline.setStyle(Paint.Style.STROKE);
        outline.setStrokeWidth(3);
        area.setSvgStrokePaint(outline);
        area.setColorArrayList(new ArrayList<>(Collections.singletonList(Color.WHITE)));
        area.setDefaultColorArrayList(new ArrayList<>(Collections.singletonList(Color.WHITE)));
        return area;
    }

    /**
     * EXACTLY specs force the given size whatever the view's layout parameters ask for.
     */
    private static void layout(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    /**
     * Down and up share the down time and the point, making a tap with no move between them. Each
     * event is recycled once dispatched. Running the main looper afterwards lets whatever the tap
     * posted finish.
     */
    static void touch(View view, float x, float y) {
        long downTime = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        ShadowLooper.idleMainLooper();
    }
}
