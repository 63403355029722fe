/*
 * Checks how gesture control settings made through CCEApp change what raw touches on the phone
 * desk do, reading results from ShadowCCEApp's layer 0 and brush colour. Each test resets the
 * gesture manager to its defaults, draws a stroke along y 200 with DeskRun and then sends single
 * MotionEvents through touch. resetGestureControls resets the manager again after every test as
 * well as closing desks, because these settings are changed through static CCEApp calls rather
 * than on the desk.
 */
package com.dortedex.sketchpro.ui.sketchdesk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.dortedex.cce.CCEApp;
import com.dortedex.cce.GestureControlManager.GestureControlActions;
import com.dortedex.cce.GestureControlManager.GestureControlTypes;
import com.dortedex.cce.gesturecontrol.GestureControlData;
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
 * Gesture controls on a stroke the run drew (along y 200): holding the square button makes a
 * touch pick the colour (the default), a long press clears the layer once the settings give it
 * to "clear", and with touch disabled a stroke draws nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class DeskGestureControlsTest {

    @After
    public void resetGestureControls() {
        CCEApp.getGestureControlManager().resetToDefault();
        DeskRun.closeAll();
    }

    /**
     * Sends one event with the given action at view coordinates at[0], at[1], with down time and
     * event time both set to the current uptime. It then recycles the event and idles the main
     * looper, so handlers posted by the touch run before the next step.
     */
    private static void touch(View view, int action, float[] at) {
        MotionEvent e = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, at[0], at[1], 0);
        view.dispatchTouchEvent(e);
        e.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void squarePicksTheColourLongPressClearsAndDisabledTouchDrawsNothing() throws Exception {
        // Starts from the default settings, under which holding the square makes a touch pick the
        // colour.
        CCEApp.getGestureControlManager().resetToDefault();
        // Copy-paste keeps a touch delay set through the manager's list.
        GestureControlData copyPaste = CCEApp.getControlData(GestureControlTypes.COPYPASTE);
        copyPaste.setOnTouchDelay(true);
        assertTrue(copyPaste.isTouchDelay());
        SketchProActivityPhone desk = DeskRun.openNew(SketchProActivityPhone.class);
        DeskRun.drag(desk, 50, 200, 150, 200, 250, 200);
        // The stroke's colour is noted before the brush turns blue, so a successful pick can be
        // told apart from the current colour.
        int strokeColor = ShadowCCEApp.getLayer(0).bitmap.getPixel(150, 200);
        desk.setBrushColor(Color.BLUE);
        DeskRun.idle();

        View square = desk.findViewById(R.id.btnSquareTool);
        // The square stays pressed (down with no up) while a touch lands on the stroke at (150,
        // 200), and that pixel's colour becomes the brush colour.
        touch(square, MotionEvent.ACTION_DOWN, new float[]{1, 1});
        DeskRun.drag(desk, 150, 200);
        touch(square, MotionEvent.ACTION_UP, new float[]{1, 1});
        assertEquals(strokeColor, ShadowCCEApp.getBrushColor());

        // The settings give the long press to "clear".
        CCEApp.setGestureControl(GestureControlTypes.CLEAR, GestureControlActions.TOUCH_DELAY, true);
        DeskRun.idle();
        View canvas = desk.findViewById(R.id.glview);
        // Dispatched events need view coordinates, so canvas point (100, 300), well away from the
        // stroke, is converted first.
        float[] at = ShadowCCEApp.canvasToView(100, 300);
        touch(canvas, MotionEvent.ACTION_DOWN, at);
        // Advancing the looper one second while the touch is held lets the long-press delay run
        // out. The whole layer is then cleared, so even the stroke's pixel at (150, 200) becomes
        // transparent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        touch(canvas, MotionEvent.ACTION_UP, at);
        assertEquals(Color.TRANSPARENT, ShadowCCEApp.getLayer(0).bitmap.getPixel(150, 200));

        // With touch disabled for GENERAL, a full drag along y 250 leaves that row transparent.
        CCEApp.setDisableTouch(true, GestureControlTypes.GENERAL);
        DeskRun.drag(desk, 50, 250, 150, 250, 250, 250);
        assertEquals(Color.TRANSPARENT, ShadowCCEApp.getLayer(0).bitmap.getPixel(150, 250));
    }

    @Test
    public void aHoldTheSystemCancelsDoesNotClearTheLayer() throws Exception {
        CCEApp.getGestureControlManager().resetToDefault();
        SketchProActivityPhone desk = DeskRun.openNew(SketchProActivityPhone.class);
        DeskRun.drag(desk, 50, 200, 150, 200, 250, 200);
        int strokeColor = ShadowCCEApp.getLayer(0).bitmap.getPixel(150, 200);

        // The settings give the long press to "clear"; the system takes the held touch back.
        CCEApp.setGestureControl(GestureControlTypes.CLEAR, GestureControlActions.TOUCH_DELAY, true);
        DeskRun.idle();
        View canvas = desk.findViewById(R.id.glview);
        float[] at = ShadowCCEApp.canvasToView(100, 300);
        // The cancel arrives before the one second passes, so the long press never fires and the
        // stroke keeps its colour.
        touch(canvas, MotionEvent.ACTION_DOWN, at);
        touch(canvas, MotionEvent.ACTION_CANCEL, at);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        DeskRun.idle();
        assertEquals(strokeColor, ShadowCCEApp.getLayer(0).bitmap.getPixel(150, 200));
    }
}
