package com.dortedex.sketchpro.ui.sketchdesk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.cce.CCEApp;
import com.dortedex.cce.GestureControlManager.GestureControlActions;
import com.dortedex.cce.GestureControlManager.GestureControlTypes;
import com.dortedex.host.engine.ShadowCCEApp;
import com.dortedex.sketchpro.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/**
 * Quick shape: a stroke drawn round (radius 80 about (150, 200), a gap left at the end) and held
 * still becomes a circle; the options then offer the other closed shapes, and the square redraws
 * it as a square. A straight stroke held becomes a line with the polyline offered. The next touch
 * puts the options away. With "tap square" given to quick shape, a tap on the square shapes the
 * last stroke.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeskQuickShapeTest {

    @After
    public void closeDesks() {
        CCEApp.getGestureControlManager().resetToDefault();
        DeskRun.closeAll();
    }

    @Test
    public void phoneHeldStrokeBecomesACircleThenTheSquareOption() throws Exception {
        ToolDesk desk = ToolDesk.open(false);
        drawAndHoldRound(desk);
        assertCircle(desk.brushColor);
        RecyclerView firstRow = desk.desk.findViewById(R.id.idCourseRV);
        RecyclerView secondRow = desk.desk.findViewById(R.id.idCourseRVSecondRow);
        assertTrue(firstRow.isShown());
        assertEquals(3, firstRow.getAdapter().getItemCount());
        assertEquals(3, secondRow.getAdapter().getItemCount());

        firstRow.findViewHolderForAdapterPosition(0).itemView.performClick(); // "Square"
        awaitPixel(70, 120, desk.brushColor);
        assertEquals(Color.WHITE, ShadowCCEApp.getComposite().getPixel(207, 143));

        long downTime = desk.down(20, 20);
        desk.up(downTime, 20, 20);
        assertEquals(View.GONE, firstRow.getVisibility());
    }

    @Test
    public void phoneHeldStraightStrokeBecomesALineWithThePolylineOffered() throws Exception {
        ToolDesk desk = ToolDesk.open(false);
        long downTime = desk.down(40, 300);
        float[][] wobble = {{80, 296}, {120, 304}, {160, 296}, {200, 304}, {240, 300}, {240, 300}};
        for (float[] p : wobble) desk.move(downTime, p[0], p[1]);
        hold();
        desk.up(downTime, 240, 300);
        Bitmap canvas = ShadowCCEApp.getComposite();
        assertEquals(desk.brushColor, canvas.getPixel(140, 300));
        assertEquals(Color.WHITE, canvas.getPixel(120, 306)); // the wobble is gone
        RecyclerView firstRow = desk.desk.findViewById(R.id.idCourseRV);
        assertEquals(1, firstRow.getAdapter().getItemCount());
        assertEquals(View.GONE, desk.desk.findViewById(R.id.idCourseRVSecondRow).getVisibility());
    }

    @Test
    public void phoneSquareTapShapesTheLastStrokeWhenTheSettingsSaySo() throws Exception {
        CCEApp.getControlData(GestureControlTypes.QUICKSHAPE).setTap(true);
        CCEApp.setGestureControl(GestureControlTypes.QUICKSHAPE, GestureControlActions.TAP_BOX, true);
        ToolDesk desk = ToolDesk.open(false);
        long downTime = desk.down(230, 200);
        for (int degrees = 30; degrees <= 330; degrees += 30) {
            desk.move(downTime, 150 + 80 * (float) Math.cos(Math.toRadians(degrees)), 200 + 80 * (float) Math.sin(Math.toRadians(degrees)));
        }
        desk.up(downTime, 150 + 80 * (float) Math.cos(Math.toRadians(330)), 200 + 80 * (float) Math.sin(Math.toRadians(330)));
        View square = desk.desk.findViewById(R.id.btnSquareTool);
        MotionEvent press = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1, 1, 0);
        square.dispatchTouchEvent(press);
        press.setAction(MotionEvent.ACTION_UP);
        square.dispatchTouchEvent(press);
        press.recycle();
        ToolDesk.idle();
        assertCircle(desk.brushColor);
        assertTrue(desk.desk.findViewById(R.id.idCourseRV).isShown());
        // One undo step: the square's own touch drew nothing, so undo gives the stroke back.
        desk.click(R.id.btnUndo);
        double a = Math.toRadians(345);
        assertEquals(Color.WHITE, ShadowCCEApp.getComposite().getPixel(150 + (int) (80 * Math.cos(a)), 200 + (int) (80 * Math.sin(a))));
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land-xhdpi")
    public void tabletHeldStrokeBecomesACircleThenTheSquareCard() throws Exception {
        ToolDesk desk = ToolDesk.open(true);
        drawAndHoldRound(desk);
        assertCircle(desk.brushColor);
        assertTrue(desk.desk.findViewById(R.id.quick_shape_view).isShown());
        assertEquals(View.GONE, desk.desk.findViewById(R.id.quickShapePolyline).getVisibility());
        desk.click(R.id.quickShapeSquare);
        assertEquals(desk.brushColor, ShadowCCEApp.getComposite().getPixel(70, 120));
    }

    /** 330 degrees of a circle of radius 80 about (150, 200), then the finger stays put. */
    private static void drawAndHoldRound(ToolDesk desk) throws InterruptedException {
        long downTime = desk.down(230, 200);
        for (int degrees = 30; degrees <= 330; degrees += 30) {
            double a = Math.toRadians(degrees);
            desk.move(downTime, 150 + 80 * (float) Math.cos(a), 200 + 80 * (float) Math.sin(a));
        }
        desk.move(downTime, 150 + 80 * (float) Math.cos(Math.toRadians(330)), 200 + 80 * (float) Math.sin(Math.toRadians(330)));
        hold();
        desk.up(downTime, 150 + 80 * (float) Math.cos(Math.toRadians(330)), 200 + 80 * (float) Math.sin(Math.toRadians(330)));
    }

    /** The finger stays still past the quick shape delay (1.2 s). */
    private static void hold() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
    }

    /** The gap at 345 degrees is closed by the circle. */
    private static void assertCircle(int brushColor) {
        Bitmap canvas = ShadowCCEApp.getComposite();
        double a = Math.toRadians(345);
        assertEquals(brushColor, canvas.getPixel(150 + (int) (80 * Math.cos(a)), 200 + (int) (80 * Math.sin(a))));
        assertEquals(Color.WHITE, canvas.getPixel(150, 200));
    }

    /** The phone's options apply their shape on their own thread. */
    private static void awaitPixel(int x, int y, int color) throws InterruptedException {
        for (int i = 0; i < 100 && ShadowCCEApp.getComposite().getPixel(x, y) != color; i++) {
            Thread.sleep(20);
            ToolDesk.idle();
        }
        assertEquals(color, ShadowCCEApp.getComposite().getPixel(x, y));
    }
}
