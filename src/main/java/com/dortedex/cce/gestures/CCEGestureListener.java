/*
 * Turns raw touches on a drawing canvas into strokes, long-press tools, multi-finger taps for undo
 * and redo, quick pinch, two-finger pan and zoom, rotation and layer transforms, mostly by calling
 * static CCEApp methods and methods on the host CCEActivity. touchListener.onTouch is the entry
 * point. It updates a large set of shared flags for each action and posts delayed Runnables on
 * Handlers; each Runnable re-checks those flags when it fires, so a long press only counts if
 * nothing changed in the meantime. For events with more than one pointer, onTouch also feeds the
 * GestureDetector, ScaleGestureDetector and RotationGestureDetector, whose callbacks in this class
 * send pan, zoom and rotate events. Outside callers switch single-finger moves into
 * layer-transform modes through setImageZooming, setImageRotating, setImagePanning and
 * setRulerMoveStatus, and each new ACTION_DOWN clears those modes again.
 */
package com.dortedex.cce.gestures;

import android.app.Activity;
import android.graphics.Point;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.dortedex.cce.CCEActivity;
import com.dortedex.cce.CCEApp;
import com.dortedex.cce.EventState;
import com.dortedex.cce.utils.CCELayerType;

import java.util.Calendar;

/**
 * Acts as the listener for the three gesture detectors it builds itself, and exposes touchListener
 * for a view. The detectors only see events that onTouch forwards to them, so detector callbacks
 * never run on their own.
 */
public class CCEGestureListener extends GestureDetector.SimpleOnGestureListener
        implements View.OnClickListener, ScaleGestureDetector.OnScaleGestureListener,
        RotationGestureDetector.OnRotationGestureListener {

    private static final int INVALID_POINTER_ID = -1;
    private static final String TAG = "GestureListener";
    // Tracking state per pointer, used by the GestureAnalyser callbacks
    protected boolean[] tracking = new boolean[]{false, false, false, false, false};
    private static final int SINGLE_TOUCH_POINT_ = 1;
    /**
     * Set by the constructor's cast, so the listener must be built with a CCEActivity.
     */
    CCEActivity activity;
    /**
     * Focus point passed to onZoom and onZoomTransform. After onScaleImage starts a transform,
     * this field refers to the same Point object as imageZoomFocalPoint or imageRotateFocalPoint,
     * so a later set() on it also moves that point.
     */
    Point scaleFocus = null;
    /**
     * Sent as the pan offset of the END event in onScrollFinish.
     */
    Point deltaPan = new Point(0, 0);
    MotionEvent panStart;

    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;
    private RotationGestureDetector rotationDetector;
    /**
     * X positions of the first three pointers, refreshed on each ACTION_POINTER_DOWN.
     */
    private float[] startX = new float[3];
    /**
     * Down position of the first finger. A move counts as "moved" once it is more than 10 px away
     * from this point, and a multi-finger tap must stay within 35 px of it.
     */
    private float START_X;
    private float START_Y;
    /**
     * Previous focal point (fX, fY) and previous touch point (sX, sY). angleBetweenLines compares
     * the line between them with the current one to get the rotation added on each move.
     */
    private float fX, fY, sX, sY;
    /**
     * Screen density in dots per inch. A quick pinch is detected when two fingers close by more
     * than densityDpi / 4 pixels between moves, which is about a quarter inch.
     */
    private int densityDpi;
    /**
     * Distance between pointers 0 and 1. It is seeded on pointer down and then overwritten on
     * every two-pointer move, so the pinch test compares consecutive events only.
     */
    private double POINTERS_DISTANCE;
    /**
     * Time of the latest accepted second-pointer down. The tap window and the 100 ms delay before
     * pan, zoom and rotation take effect are both measured from here.
     */
    private long pointerDownClickTime;

    private GestureAnalyser ga;
    private boolean swipeGestureFlag = false;
    private boolean isMemoryReleased = false;
    /**
     * Set once a three-finger scrub has cleared the canvas. It then stops a three-finger
     * swipe-down in the same gesture from clearing again, and the next ACTION_DOWN resets it.
     */
    private boolean isScrub = false;
    /**
     * Only stylus input sends real pressure and tilt to CCEApp; finger input sends -1.
     */
    private boolean stylusInUse = false;


    /**
     * Handles all touch events. Per-gesture state lives partly in the fields of this anonymous
     * class and partly in the outer fields that the detector callbacks and setters share.
     */
    public View.OnTouchListener touchListener = new View.OnTouchListener() {
        // Delay between the first finger going down and the second. A tap only undoes or redoes
        // when this is at most MAX_CLICK_DURATION (50 ms).
        private long pointerDownClickDuration;

        // needUndo and needRedo are decided on POINTER_UP but only acted on at ACTION_UP, after
        // the stroke has ended.
        private boolean needUndo = false;
        private boolean needRedo = false;
        private boolean shouldDisableDrawing = false;
        private boolean pointerUpClickedOnce = false;
        private long startClickTime = 0;
        private long startClickUpTime = 0;
        private boolean disableFingerTap = false;
        private boolean isThreeFingerSwipeDown = false;
        private boolean isFourFingerTap = false;
        private boolean isClearGesture = false;
        private boolean isQuickshapeTouchGesture = false;
        private boolean isQuickshapeTapGesture = false;
        private boolean isEyeDropperGesture = false;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Once a fill bucket fill has finished, this cancels every pending delayed action
            // except the symmetric-tool one. It then returns false, so the view does not consume
            // the event and none of the state below is touched.
            if (CCEApp.getFillBucketEnabled() && CCEApp.getFillBucketFinished()) {
                handler1.removeCallbacksAndMessages(null);
                handler2.removeCallbacksAndMessages(null);
                handler3.removeCallbacksAndMessages(null);
                handler4.removeCallbacksAndMessages(null);
                handler5.removeCallbacksAndMessages(null);
                handler6.removeCallbacksAndMessages(null);
                handler7.removeCallbacksAndMessages(null);
                return false;
            }
            // Read once before the switch and used by every case. On POINTER_DOWN and POINTER_UP
            // the count still includes the pointer that is going down or up.
            int pointerCount = event.getPointerCount();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Marks only slot 0 as tracked and starts a fresh GestureAnalyser track for
                    // this gesture.
                    startTracking(0);
                    ga.trackGesture(event);
                    // Within the 600 ms after a quick pinch, the whole reset below is skipped. A
                    // new touch then keeps the previous gesture's flags and does not begin a
                    // stroke.
                    if (!pinch) {
                        // Clears the results of the previous gesture, both locally and the
                        // matching CCEApp flags, so that they only stay set during the gesture
                        // that raised them.
                        if(isThreeFingerTouched) {
                            isThreeFingerTouched = false;
                            shouldDisableDrawing = false;
                        }
                        if(isScrub) isScrub = false;
                        if (isThreeFingerSwipeDown) {
                            isThreeFingerSwipeDown = false;
                            CCEApp.setThreeFingerSwipeDown(false);
                        }
                        if (isFourFingerTap) {
                            isFourFingerTap = false;
                            CCEApp.setFourFingerTap(false);
                        }
                        if (isClearGesture) {
                            isClearGesture = false;
                            CCEApp.setClearGesture(false);
                        }
                        if (isQuickshapeTouchGesture) {
                            isQuickshapeTouchGesture = false;
                            CCEApp.setQuickshapeTouchGesture(false);
                        }
                        if (shouldDisableDrawing) {
                            shouldDisableDrawing = false;
                        }
                        // Anchor for restarting the quick-shape timer in ACTION_MOVE.
                        lastInstantY = event.getY();
                        lastInstantX = event.getX();
                        moved = false;
                        cancelUndo = false;
                        // Quick-shape mode is still on from before but quick shape is not enabled.
                        // Unless the quick-shape touch gesture is configured, this leaves the
                        // mode; otherwise drawing stays disabled for this touch and a
                        // not-available message is shown.
                        if (!CCEApp.isQuickShapeEnabled() && CCEApp.getQuickShapeMode()) {
                            if (!CCEApp.isQuickShapeTouchGesture()) {
                                CCEApp.setDisableDrawingForGestureControl(false);
                                activity.setQuickShapeMode(false);
                                CCEApp.setQuickShapeMode(false);
                                CCEApp.editQuickShape(0);
                            } else {
                                shouldDisableDrawing = true;
                                quickTouchToast();
                            }
                        }
                        if (CCEApp.isQuickShapeEnabled()) {
                            // With quick shape enabled, a following two-finger tap does not undo;
                            // it ends quick shape in POINTER_UP instead.
                            cancelUndo = true;
                        }
                        if (CCEApp.getSymmetricToolEnabled() && CCEApp.needToDisableSymetricTool()) {
                            CCEApp.setSymmerticMode(false, 0, 2, true);
                            activity.removeSymmetricControllers();
                        }

                        // Clears the layer-transform modes. setImageZooming and the other mode
                        // setters only take effect if they are called after this reset within the
                        // same gesture.
                        isSecondFingerTouched = false;
                        gesturesApplied = false;
                        isTouchUpWithoutPointerUp = false;
                        longPressedOnSticker = false;
                        isGestureCancelled = false;
                        isRulerMoving = false;
                        isImagePanning = false;
                        isImageZooming = false;
                        isImageRotating = false;
                        stopGesturesFlag = false;
                        CCEApp.setPointerCountInCamera(event.getPointerCount());
                        // With the immediate eyedropper gesture, sampling starts on touch down and
                        // drawing is disabled. ACTION_MOVE keeps updating the sample while
                        // isEyeDropperGesture is set.
                        if (CCEApp.isEyedropperGesture() && !CCEApp.isDrawingGuideSettingsEnabled()) {
                            longPress = true;
                            CCEApp.touchCancelled();
                            CCEApp.setEyedropperDPI(densityDpi);
                            CCEApp.longPressed(event.getX(), event.getY(), true);
                            shouldDisableDrawing = true;
                            isEyeDropperGesture = true;
                        }
                        if ((CCEApp.isQuickShapeTouchGesture() || CCEApp.isQuickShapeSquareBoxTouchGesture())
                                && !CCEApp.getEditEnable()) {
                            CCEApp.setQuickshapeGestureActiveLayerState(true);
                        }
                        // setImageZooming compares this x with the focal point to fix
                        // dragDirection.
                        touchDownX = event.getX();
                        previousFocusX = event.getX();
                        previousFocusY = event.getY();
                        // Any active layer that is not a drawing layer sends raw moves to CCEApp
                        // without pressure and blocks the stroke and long-press paths.
                        imageLayerIsActive = CCEApp.getActiveLayerType() != CCELayerType.DRAWING;

                        CCEApp.setGradientStartTouchPoint(event.getX(), event.getY());

                        stylusInUse = event.getToolType(0) == MotionEvent.TOOL_TYPE_STYLUS;

                        // The stroke begins only when touch is not disabled and the threshold view
                        // is not showing. The same check guards touchMoved and touchEnded.
                        if (!CCEApp.isDisableTouch() && !CCEApp.isShowThreshold()) {
                            CCEApp.touchBegan(event.getX(), event.getY(),
                                    stylusInUse ? event.getPressure() : -1.0f,
                                    stylusInUse);
                        }

                        // Reference time for this gesture. It is used for the 250 ms and 70 ms tap
                        // limits, the 50 ms delay before stroke moves, the 40 ms delay before
                        // image panning and the two-finger click duration.
                        startClickTime = Calendar.getInstance().getTimeInMillis();
                        START_X = event.getX();
                        START_Y = event.getY();
                        // 0 means the touch is not on a symmetric-tool controller; any other value
                        // is passed to setSymmetricAdjustmentMode.
                        isLongPressOnSymmetricController = 0;
                        if (CCEApp.getSymmetricToolEnabled())
                            isLongPressOnSymmetricController =
                                    CCEApp.getIsTouchedOnSymmetricControllers(event.getX(), event.getY());
                        // Eyedropper long press. After LONG_PRESS_DURATION (500 ms by default), it
                        // cancels the stroke and starts sampling, but only if the finger has not
                        // moved past 10 px and no transform, clear gesture or filter has started
                        // by then. It also cancels the pending quick-shape timer.
                        handler1.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!isRulerMoving && !imageLayerIsActive && !isImagePanning && !isImageZooming && !isImageRotating && !shouldDisableDrawing && !CCEApp.isClearDelayGesture() && !CCEApp.isDrawingGuideSettingsEnabled() && CCEApp.isEyeDropperDelayGesture() && isLongPressOnSymmetricController == 0 && !moved && !longPress && !CCEApp.getIsFilterInProgress()) {
                                    handler5.removeCallbacksAndMessages(null);
                                    longPress = true;
                                    CCEApp.touchCancelled();
                                    CCEApp.setEyedropperDPI(densityDpi);
                                    CCEApp.longPressed(event.getX(), event.getY(), true);
                                    shouldDisableDrawing = true;
                                }
                            }
                        }, LONG_PRESS_DURATION);
                        // Clear long press. After LONG_PRESS_DURATION_FOR_CLEAR (660 ms by
                        // default), a still single finger clears the canvas. Drawing stays
                        // disabled and isClearGesture stays set until the next down.
                        handler6.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (CCEApp.isClearDelayGesture() && !isRulerMoving && !imageLayerIsActive && !moved && event.getPointerCount() == 1) {
                                    CCEApp.clearScrub();
                                    CCEApp.touchCancelled();
                                    shouldDisableDrawing = true;
                                    longPressForClear = true;
                                    isClearGesture = true;
                                    CCEApp.setClearGesture(isClearGesture);
                                }
                            }
                        }, LONG_PRESS_DURATION_FOR_CLEAR);
                        // After the same delay as the eyedropper long press, a press that did not
                        // move on a symmetric-tool controller enters that controller's adjustment
                        // mode.
                        if (CCEApp.getSymmetricToolEnabled())
                            handlerSymmetricTool.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (isLongPressOnSymmetricController > 0
                                            && !moved && !longPress) {
                                        CCEApp.setSymmetricAdjustmentMode(isLongPressOnSymmetricController);
                                        CCEApp.touchCancelled();
                                    }
                                }
                            }, LONG_PRESS_DURATION);
                        // After 250 ms, a long press is reported to CCEApp for stickers, unless a
                        // transform, a disabled drawing state or a clear or quick-shape delay
                        // gesture rules it out.
                        handler7.postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                if (!isRulerMoving && !isImagePanning && !isImageZooming && !isImageRotating && !shouldDisableDrawing && !CCEApp.isClearDelayGesture() && !CCEApp.isQuickShapeDelayGesture()) {
                                    handler5.removeCallbacksAndMessages(null);
                                    CCEApp.longPressed(event.getX(), event.getY());
                                }
                            }
                        }, LONG_PRESS_DURATION_FOR_STICKER);
                        // Seeds the previous-line endpoints and angle, so that the first rotation
                        // step starts from the down position with an angle of 0.
                        sX = event.getX();
                        sY = event.getY();
                        fX = imageZoomFocalPoint.x;
                        fY = imageZoomFocalPoint.y;
                        mAngle = 0.0f;
                        firstTouch = true;
                    }
                    break;

                case MotionEvent.ACTION_POINTER_DOWN:
                    // Caps the copy at three entries to match the size of startX.
                    for (int i = 0; i < Math.min(3, event.getPointerCount()); i++)
                        startX[i] = event.getX(i);
                    // A third finger turns off drawing and marks the gesture as three-finger. That
                    // blocks pan and zoom and lets onScroll treat the movement as a scrub.
                    if (event.getPointerCount() == 3) {
                        shouldDisableDrawing = true;
                        isThreeFingerTouched = true;
                    }
                    if (event.getPointerCount() == 4)
                        isFourFingerTouched = true;
                    // Caps the last slot at 4. For example, 2 pointers track slots 0..1, and 7
                    // pointers track slots 0..4.
                    startTracking(event.getPointerCount() > tracking.length ? tracking.length - 1 : event.getPointerCount() - 1);
                    ga.trackGesture(event);

                    // If a stroke is already being drawn on a drawing layer, the extra finger
                    // cancels the gesture. isGestureCancelled then blocks tap undo and redo, move
                    // handling and the scale and rotation callbacks until the next down.
                    if (activity.getDrawingStatus() && activity.getActiveLayerType() == CCELayerType.DRAWING) {
                        shouldDisableDrawing = true;
                        isGestureCancelled = true;
                        CCEApp.gestureCancelled();
                    } else {
                        if (event.getPointerCount() == 2) {
                            isSecondFingerTouched = true;
                        }
                        CCEApp.setCutterGesture();

                        // pointerCount is at least 2 here, so indexes 0 and 1 exist. Their
                        // distance seeds the quick-pinch test in ACTION_MOVE.
                        float[] pointerXCoords = new float[pointerCount];
                        float[] pointerYCoords = new float[pointerCount];
                        {
                            for (int i = 0; i < pointerCount; ++i) {
                                event.getPointerId(i);
                                pointerXCoords[i] = event
                                        .getX(i);
                                pointerYCoords[i] = event
                                        .getY(i);
                            }
                            POINTERS_DISTANCE = Math.sqrt(((pointerYCoords[0] - pointerYCoords[1])
                                    * (pointerYCoords[0] - pointerYCoords[1]))
                                    + ((pointerXCoords[0] - pointerXCoords[1])
                                    * (pointerXCoords[0] - pointerXCoords[1])));
                        }
                        if (CCEApp.getCutterMode()) {
                            // In cutter mode, the second finger's position is passed on as the
                            // cutter's second point.
                            CCEApp.setSecondPointerInCutter(event.getX(1), event.getY(1));
                        }
                        // pointerDownClickDuration is the delay from the first finger to this one.
                        // pointerDownClickTime is the start of the tap window that POINTER_UP
                        // checks against MAX_UNDO_REDO_DURATION.
                        pointerDownClickDuration = Calendar.getInstance().getTimeInMillis() - startClickTime;
                        pointerDownClickTime = Calendar.getInstance().getTimeInMillis();
                        pointerUpClickedOnce = false;
                        shouldDisableDrawing = true;
                        isImageZooming = false;
                        isImageRotating = false;
                        isImagePanning = false;
                        CCEApp.setPointerCountInCamera(event.getPointerCount());
                        // The multi-finger gesture begins at the second pointer's position, unless
                        // the ruler is moving with three or more fingers, or a three-finger
                        // swipe-down or four-finger tap is active.
                        if (!isRulerMoving || event.getPointerCount() <= 2) {
                            if (!isThreeFingerSwipeDown && !isFourFingerTap) {
                                CCEApp.gestureBegan(pointerXCoords[1], pointerYCoords[1]);
                            }
                        }
                        // A second finger cancels any pending quick-shape trigger.
                        handler5.removeCallbacksAndMessages(null);
                    }
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    // Only evaluated while slot 1 is tracked, that is after a multi-pointer down
                    // in this gesture.
                    if (tracking[1]) {
                        GestureAnalyser.GestureType mGt = ga.getGesture(event);
                        doCallback(ga.getGesture(event));
                        // 11 is the swipe down gesture flag
                        if (mGt.getGestureFlag() == 11) {
                            // A swipe-down is acted on only when the three-finger swipe is
                            // enabled. It either hands control to quick shape or clears the
                            // canvas, and the clear is skipped if a scrub already cleared it.
                            if (CCEApp.getIsThreeFingerSwipe()) {
                                if (CCEApp.isQuickShapeThreeFingerSwipeDownGesture()) {
                                    isThreeFingerSwipeDown = true;
                                    CCEApp.setThreeFingerSwipeDown(true);
                                    CCEApp.setQuickshapeGestureActiveLayerState(true);
                                } else if (CCEApp.isClearThreeFingerSwipeDownGesture()) {
                                    if (!isScrub) {
                                        isClearGesture = true;
                                        CCEApp.setClearGesture(true);
                                        CCEApp.setThreeFingerSwipeDraw(true);
                                        CCEApp.clearScrub();
                                        shouldDisableDrawing = true;
                                    }
                                }
                            }
                        }
                    }
                    // Clears slot 0 as well, so after any pointer up the ACTION_UP check of
                    // tracking[0] fails unless another pointer goes down first.
                    stopTracking((event.getPointerCount() > tracking.length ? tracking.length
                            : event.getPointerCount()) - 1);
                    ga.untrackGesture();
                    // Once any pointer has lifted before the last one, ACTION_UP calls
                    // setRasterizeLayer with false instead of true.
                    isTouchUpWithoutPointerUp = true;

                    if (!isGestureCancelled) {
                        float transformX;
                        float transformY;
                        transformX = event.getX(0) - START_X;
                        transformY = event.getY(0) - START_Y;
                        long clickDuration = pointerDownClickDuration;
                        long clickTime = Calendar.getInstance().getTimeInMillis() - pointerDownClickTime;
                        // Tap test. For example, if the second finger lands 30 ms after the first
                        // (at most 50) and lifts 80 ms later (at most 100) while the first finger
                        // stayed within 35 px, a two-pointer count means undo and a three-pointer
                        // count means redo.
                        if (clickDuration <= MAX_CLICK_DURATION && clickTime <= MAX_UNDO_REDO_DURATION
                                && !pointerUpClickedOnce && !isRulerMoving) {
                            if (event.getPointerCount() == 2) {
                                if (Math.abs(transformX) < 35 && Math.abs(transformY) < 35) {
                                    if (!cancelUndo) {
                                        // This only records the undo. TwoFingersTapped runs at
                                        // ACTION_UP, and not during a quick pinch or while the
                                        // transform tool is on.
                                        needUndo = !pinch && !cancelUndo && !CCEApp.getIsTransformToolEnabled();
                                    } else {
                                        needUndo = false;
                                        if (CCEApp.isQuickShapeEnabled()) {
                                            CCEApp.singleFingerTap();
                                            CCEApp.setQuickShapeEnabled(false);
                                            CCEApp.setQuickShapeMode(false);
                                            activity.setQuickShapeMode(false);
                                        }
                                    }
                                    activity.drawingFinished();
                                }
                            } else if (event.getPointerCount() == 3) {
                                needRedo = !CCEApp.getIsTransformToolEnabled();
                                activity.drawingFinished();
                            }
                            // Only the first pointer up of a multi-finger tap is judged. A later
                            // pointer up in the same tap cannot turn an undo into a redo; the next
                            // pointer down resets this.
                            pointerUpClickedOnce = true;
                        }
                        isImageZooming = false;
                        isImagePanning = false;
                        CCEApp.setPointerCount(event.getPointerCount());

                        // Ends the multi-finger gesture that gestureBegan opened on pointer down.
                        // gesturesApplied tells CCEApp whether pan, zoom or rotation actually
                        // changed anything.
                        CCEApp.gestureEnded(gesturesApplied);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // Single-finger gestures only, because any earlier pointer up has already
                    // cleared slot 0.
                    if (tracking[0]) {
                        GestureAnalyser.GestureType mGt = ga.getGesture(event);
                        doCallback(mGt);
                    }
                    stopTracking(0);
                    ga.untrackGesture();

                    CCEApp.setGradientEndTouchPoint(event.getX(), event.getY());
                    if (isTouchUpWithoutPointerUp)
                        activity.setRasterizeLayer(false, longPressedOnSticker);
                    else
                        activity.setRasterizeLayer(true, longPressedOnSticker);
                    // Cancels every pending long-press and quick-shape timer. handler3 and
                    // handler4 are left alone, so the cutter-controller refresh and the end of the
                    // quick-pinch window still run.
                    handler1.removeCallbacksAndMessages(null);
                    handler2.removeCallbacksAndMessages(null);
                    handler5.removeCallbacksAndMessages(null);
                    handler6.removeCallbacksAndMessages(null);
                    handler7.removeCallbacksAndMessages(null);
                    handlerSymmetricTool.removeCallbacksAndMessages(null);
                    // Ends eyedropper sampling. This branch skips all the stroke, tap, transform
                    // and undo handling below.
                    if (longPress) {
                        isEyeDropperGesture = false;
                        longPress = false;
                        CCEApp.clearEyeDropper();
                        activity.drawingFinished();
                    } else {
                        if (longPressForClear) {
                            longPressForClear = false;
                        }
                        if (activity.getActiveLayerType() == CCELayerType.DRAWING && !isSecondFingerTouched) {
                            activity.onActionUpForDrawing();
                        }
                        // A double tap on text or a sticker opens it. For example, if the first up
                        // is at t and the second at t+300 ms (under 500), onTextClick runs when
                        // setImagePanning has marked the text as touched; a slower second tap only
                        // clears that mark.
                        if (activity.getActiveLayerType() == CCELayerType.TEXT
                                || activity.getActiveLayerType() == CCELayerType.STICKER) {
                            if (Calendar.getInstance().getTimeInMillis()
                                    - startClickUpTime < 500) {
                                if (isTouchedOnText) {
                                    activity.onTextClick();
                                    isTouchedOnText = false;
                                }
                            } else {
                                isTouchedOnText = false;
                            }
                            startClickUpTime = Calendar.getInstance()
                                    .getTimeInMillis();
                        }
                        activity.drawingFinished();

                        // && binds tighter than ||. The tap holds if the touch was shorter than
                        // 250 ms, or if it did not move and no quick-shape touch or delay gesture
                        // is configured; in both cases no second finger may have touched.
                        if ((Calendar.getInstance().getTimeInMillis() - startClickTime < 250
                                || !moved && !CCEApp.isQuickShapeTouchGesture() && !CCEApp.isQuickShapeDelayGesture())
                                && !isSecondFingerTouched) {
                            isFourFingerTouched = false;
                            if ((!CCEApp.isQuickShapeTouchGesture() || !CCEApp
                                    .getQuickShapeMode()) && !CCEApp.isQuickShapeFourFingerTapGesture()) {
                                CCEApp.editEnable(false);
                                CCEApp.resetTap();
                                CCEApp.singleFingerTap();
                                if (!imageLayerIsActive && !CCEApp.getCutterMode())
                                    activity.hideGestureControls();

                                if (CCEApp.isQuickShapeEnabled()) {
                                    CCEApp.setQuickShapeEnabled(false);
                                    CCEApp.setQuickShapeMode(false);
                                    activity.setQuickShapeMode(false);
                                    // This break leaves the whole switch. The rest of ACTION_UP,
                                    // including touchEnded and undo or redo, is skipped, but the
                                    // code after the switch still runs.
                                    break;
                                }
                            }
                            if (CCEApp.isQuickShapeEnabled()) {
                                CCEApp.editEnable(false);
                                CCEApp.resetTap();
                                CCEApp.singleFingerTap();
                                if (!imageLayerIsActive && !CCEApp.getCutterMode())
                                    activity.hideGestureControls();
                                if (CCEApp.getCutterAdjustmentMode()) {
                                    activity.setCutterMode(false);
                                    activity.alignForCutterMode(false);
                                    // In cutter adjustment mode, a tap leaves cutter mode and
                                    // stops the ACTION_UP handling here.
                                    break;
                                }
                                if (CCEApp.isQuickShapeEnabled()) {
                                    CCEApp.setQuickShapeEnabled(false);
                                    CCEApp.setQuickShapeMode(false);
                                    activity.setQuickShapeMode(false);
                                    break;
                                }
                            }
                        }
                        // Four-finger tap. The gesture must be released within 70 ms or not have
                        // moved, and four fingers must have been down. isFourFingerTouched may
                        // already have been cleared by the single-tap block above.
                        if ((Calendar.getInstance().getTimeInMillis() - startClickTime < 70 || !moved)
                                && isFourFingerTouched && CCEApp.getIsFourFingerTap()) {
                            if (CCEApp.isQuickShapeFourFingerTapGesture()) {
                                isFourFingerTap = true;
                                CCEApp.setFourFingerTap(true);
                                CCEApp.setQuickshapeGestureActiveLayerState(true);
                            } else if (CCEApp.isClearFourFingerTapGesture()) {
                                isClearGesture = true;
                                CCEApp.setClearGesture(true);
                                CCEApp.clearScrub();
                                shouldDisableDrawing = true;
                                isFourFingerTouched = false;
                            }
                        }

                        // Final scale step for a single-finger layer zoom. trackingPosition
                        // chooses the span formula: 0 or 2 uses dx+dy, 1 or 3 uses dx-dy, and any
                        // other value uses the straight-line distance. For example, with focal
                        // point (100,100) and touch (160,140), position 0 gives a span of 100,
                        // position 1 gives 20, and others give about 72.1.
                        if (pointerCount == 1 && isImageZooming) {
                            if (trackingPosition == 0
                                    || trackingPosition == 2) {
                                currentSpan = event.getX()
                                        - imageZoomFocalPoint.x + event.getY()
                                        - imageZoomFocalPoint.y;
                            } else if (trackingPosition == 1
                                    || trackingPosition == 3) {
                                currentSpan = event.getX()
                                        - imageZoomFocalPoint.x - event.getY()
                                        + imageZoomFocalPoint.y;
                            } else {
                                currentSpan = (float) Math
                                        .sqrt(Math.pow(
                                                event.getX()
                                                        - imageZoomFocalPoint.x,
                                                2)
                                                + Math.pow(event.getY()
                                                - imageZoomFocalPoint.y, 2));
                            }

                            // The scale is relative to the span of the previous event, not to the
                            // start of the gesture.
                            scaleFactor = currentSpan / previousSpan;
                            currentSpanX = event.getX() - imageZoomFocalPoint.x;
                            currentSpanY = event.getY() - imageZoomFocalPoint.y;
                            scaleFactorX = currentSpanX / previousSpanX;
                            scaleFactorY = currentSpanY / previousSpanY;

                            // onScaleImage with ACTION_UP sends the END transform and ends the
                            // CCEApp gesture.
                            onScaleImage(MotionEvent.ACTION_UP);


                            previousSpan = currentSpan;
                            previousSpanX = currentSpanX;
                            previousSpanY = currentSpanY;
                        } else if (pointerCount == 1 && isImageRotating) {
                            onScaleImage(MotionEvent.ACTION_UP);
                        } else if (panning && !stopGesturesFlag) {
                            currentFocusX = event.getX();
                            currentFocusY = event.getY();
                            scrollX = previousFocusX - currentFocusX;
                            scrollY = previousFocusY - currentFocusY;
                            activity.onPan(0, 0, EventState.END);
                            CCEApp.gestureEnded(gesturesApplied);
                            panning = false;
                        }
                        if (CCEApp.getIsThreeFingerSwipe() || CCEApp.getIsFourFingerTap()) {
                            CCEApp.setThreeFingerSwipeDraw(false);
                        }

                        // Ends the stroke with the lift position and the stylus pressure and tilt.
                        if (!CCEApp.isDisableTouch() && !CCEApp.isShowThreshold()) {
                            CCEApp.touchEnded(event.getX(), event.getY(),
                                    stylusInUse ? event.getPressure() : -1.0f,
                                    stylusInUse ? event.getAxisValue(MotionEvent.AXIS_TILT) : -1.0f);
                            // The updated layers are only remembered when no undo or redo will
                            // follow from this gesture.
                            if (!needUndo && !needRedo) {
                                activity.rememberUpdatedLayers();
                            }
                        }
                        CCEApp.setPointerCount(event.getPointerCount());

                        // Carries out the undo or redo decided on POINTER_UP, now that the stroke
                        // has ended. If undo and redo are disabled or the transform tool is on,
                        // both requests are dropped.
                        if (needUndo && !CCEApp.isDisableUndoRedo() && !CCEApp.isTransformToolEnabled()) {
                            TwoFingersTapped();
                            needUndo = false;
                        } else if (needRedo && !CCEApp.isDisableUndoRedo() && !CCEApp.isTransformToolEnabled() && !isThreeFingerSwipeDown) {
                            ThreeFingersTapped();
                            needRedo = false;
                        } else {
                            needUndo = false;
                            needRedo = false;
                        }

                        // Closes a pan or scrub that onScroll started and resets both flags.
                        if (panning || scrubbing) {
                            onScrollFinish();
                        }

                        // Shows the cutter controllers again 100 ms after the lift, if they are
                        // meant to be visible.
                        handler3.postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                if (CCEApp.getCutterControllerVisibility()) {
                                    activity.showCutterControllers(true);
                                }
                                handler3.removeCallbacksAndMessages(null);
                            }
                        }, 100);
                        // Sends the END rotation for text and sticker layers with the total angle,
                        // which is 0 when no rotation step ran.
                        if (activity.getActiveLayerType() == CCELayerType.TEXT
                                || activity.getActiveLayerType() == CCELayerType.STICKER) {
                            mState = EventState.END;
                            activity.onRotate(
                                    (float) Math.toRadians(mAngle),
                                    imageZoomFocalPoint.x,
                                    imageZoomFocalPoint.y, mState);
                        }
                        if (CCEApp.getActiveLayerType() == CCELayerType.IMAGE &&
                                isImageRotating) {
                            mState = EventState.END;
                            activity.onRotate(
                                    (float) Math.toRadians(mAngle),
                                    imageRotateFocalPoint.x,
                                    imageRotateFocalPoint.y, mState);

                        }
                        // A fill is placed at the lift point only for a single-finger eyedropper
                        // gesture while the fill bucket is enabled. Shapes, gradients, disabled
                        // touch and the threshold view rule it out.
                        if (CCEApp.getFillBucketEnabled()
                                && !isSecondFingerTouched && !CCEApp.getIsShapeEnabled() && !isThreeFingerTouched
                                && !isFourFingerTouched && !CCEApp.isDisableTouch() && !CCEApp.isShowThreshold() && isEyeDropperGesture
                                && !CCEApp.nGetIsLinearGradientEnabled() && !CCEApp.nGetIsRadialGradientEnabled()) {
                            activity
                                    .setFillBucketTouchPoint(event.getX(), event.getY());
                        }
                    }
                    break;

                case MotionEvent.ACTION_MOVE:
                    // While memory is marked as released, every move ends the stroke at its
                    // current point and blocks further drawing.
                    if (isMemoryReleased) {
                        shouldDisableDrawing = true;
                        moved = false;
                        CCEApp.touchEnded(event.getX(), event.getY(), -1.0f, -1.0f);
                    } else if (!isGestureCancelled) {
                        // Keeps the eyedropper sample following the finger while the immediate
                        // eyedropper gesture is active.
                        if (isEyeDropperGesture && !CCEApp.isDrawingGuideSettingsEnabled()) {
                            longPress = true;
                            CCEApp.touchCancelled();
                            CCEApp.setEyedropperDPI(densityDpi);
                            CCEApp.longPressed(event.getX(), event.getY(), false);
                            shouldDisableDrawing = true;
                        }
                        // Stroke moves within the first 50 ms after the down are dropped.
                        long moveDuration = Calendar.getInstance().getTimeInMillis() - startClickTime;
                        if (!isRulerMoving && !imageLayerIsActive && !isImagePanning && !isImageZooming
                                && !isImageRotating && !shouldDisableDrawing && !CCEApp.isDisableTouch()
                                && !CCEApp.isShowThreshold() && moveDuration > 50) {
                            // Only plain drawing on a drawing layer feeds the stroke. Transforms,
                            // the ruler, disabled drawing, disabled touch or the threshold view
                            // all stop it.
                            CCEApp.touchMoved(event.getX(), event.getY(),
                                    stylusInUse ? event.getPressure() : -1.0f,
                                    stylusInUse ? event.getAxisValue(MotionEvent.AXIS_TILT) : -1.0f);
                        }
                        if (imageLayerIsActive && !CCEApp.isDisableTouch() && !CCEApp.isShowThreshold()) {
                            CCEApp.touchMoved(event.getX(), event.getY(), -1.0f, -1.0f);
                        }
                        // Any eligible move cancels a pending long press. Movement of more than 10
                        // px on either axis from the down point sets moved, which blocks the
                        // long-press timers when they fire.
                        if (!isRulerMoving && !imageLayerIsActive && !isImagePanning && !isImageZooming
                                && !isImageRotating && !shouldDisableDrawing) {
                            longPress = false;
                            if (Math.abs(event.getY() - START_Y) > 10 || Math.abs(event.getX() - START_X) > 10) {
                                moved = true;
                            }
                        }
                        // Every qualifying move posts another quick-shape Runnable. The timers are
                        // only dropped when the finger moves more than 10 px from the last anchor,
                        // so quick shape triggers once the finger has stayed near one spot for
                        // LONG_PRESS_DURATION_FOR_QUICKSHAPE (1200 ms by default) after moving.
                        if (!longPress && !CCEApp.getQuickShapeMode() && !CCEApp.getIsShapeEnabled()
                                && CCEApp.canQuickShapeEnabled() && !CCEApp.getSymmetricToolEnabled()
                                && !imageLayerIsActive && !isSecondFingerTouched && !isRulerMoving
                                && !CCEApp.getIsTappedOnRuler() && CCEApp.isQuickShapeDelayGesture()
                                && !CCEApp.getIsTapSquareColorPickerEnabled()
                                && !CCEApp.isDrawingGuideSettingsEnabled()) {
                            handler5.postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    // moved must be true, so a press that never moved does not
                                    // open quick shape. A clear long press, a held square or a
                                    // running filter also blocks it.
                                    if (!longPressForClear && moved && !CCEApp.getHoldSquare()
                                            && !CCEApp.getIsFilterInProgress()) {
                                        CCEApp.setQuickShapeMode(true);
                                        activity.setQuickShapeModel();
                                        CCEApp.showQuickShapeOptions();
                                        handler5.removeCallbacksAndMessages(null);
                                        shouldDisableDrawing = true;
                                    }
                                }
                            }, LONG_PRESS_DURATION_FOR_QUICKSHAPE);
                            // Restart the quick shape timer once the finger moves away from the last position
                            if (Math.abs(event.getX() - lastInstantX) > 10.0
                                    || Math.abs(event.getY() - lastInstantY) > 10.0) {
                                handler5.removeCallbacksAndMessages(null);
                                lastInstantX = event.getX();
                                lastInstantY = event.getY();
                            }
                        }
                        if (pointerCount == 2) {
                            float[] pointerXCoords = new float[pointerCount];
                            float[] pointerYCoords = new float[pointerCount];
                            for (int i = 0; i < pointerCount; ++i) {
                                event.getPointerId(i);
                                pointerXCoords[i] = event.getX(i);
                                pointerYCoords[i] = event.getY(i);
                            }
                            double distance = Math.sqrt(((pointerYCoords[0] - pointerYCoords[1])
                                    * (pointerYCoords[0] - pointerYCoords[1]))
                                    + ((pointerXCoords[0] - pointerXCoords[1])
                                    * (pointerXCoords[0] - pointerXCoords[1])));
                            // Quick pinch. For example, with densityDpi 480 the threshold is 120
                            // px; if the distance drops from 500 to 370 between two moves (130
                            // px), animatePinch runs. pinch then stays true for 600 ms, blocking
                            // zoom, rotation, transforms and the next down's reset.
                            if (!needRedo && POINTERS_DISTANCE - distance > densityDpi / 4.0f
                                    && !CCEApp.getPinching()) {
                                CCEApp.animatePinch(CCEApp.getCutterMode() && !CCEApp.getCutterAdjustmentMode());
                                pinch = true;
                                handler4.postDelayed(new Runnable() {

                                    @Override
                                    public void run() {
                                        pinch = false;
                                        handler4.removeCallbacksAndMessages(null);
                                    }
                                }, 600);
                            }
                            POINTERS_DISTANCE = distance;
                        }

                        if (!pinch) {
                            if (pointerCount == 1 && isImageZooming) {
                                // For shapes, the total span is the straight-line distance and the
                                // per-axis spans are absolute values, so the factors never go
                                // negative.
                                if (CCEApp.getIsShapeEnabled()) {
                                    currentSpan = (float) Math.sqrt(Math.pow(event
                                            .getX() - imageZoomFocalPoint.x, 2)
                                            + Math.pow(event.getY()
                                            - imageZoomFocalPoint.y, 2));
                                    scaleFactor = currentSpan / previousSpan;
                                    currentSpanX = (float) Math.sqrt(Math.pow(
                                            event.getX() - imageZoomFocalPoint.x, 2));
                                    currentSpanY = (float) Math.sqrt(Math.pow(
                                            event.getY() - imageZoomFocalPoint.y, 2));
                                    scaleFactorX = currentSpanX / previousSpanX;
                                    scaleFactorY = currentSpanY / previousSpanY;

                                    // dragDirection records which side of the focal point the drag
                                    // began on. Scaling is applied only while the finger stays on
                                    // that side of imageMinZoomPoint. Text and sticker layers
                                    // always scale.
                                    if (dragDirection) {
                                        if (event.getX() > imageMinZoomPoint.x
                                                || activity.getActiveLayerType() == CCELayerType.TEXT
                                                || activity.getActiveLayerType() == CCELayerType.STICKER)
                                            onScaleImage(event.getActionMasked());
                                    } else {
                                        if (event.getX() < imageMinZoomPoint.x
                                                || activity.getActiveLayerType() == CCELayerType.TEXT
                                                || activity.getActiveLayerType() == CCELayerType.STICKER)
                                            onScaleImage(event.getActionMasked());
                                    }
                                    previousSpan = currentSpan;
                                    previousSpanX = currentSpanX;
                                    previousSpanY = currentSpanY;
                                } else {
                                    if (trackingPosition == 0
                                            || trackingPosition == 2) {
                                        currentSpan = event.getX() - imageZoomFocalPoint.x
                                                + event.getY() - imageZoomFocalPoint.y;
                                    } else if (trackingPosition == 1
                                            || trackingPosition == 3) {
                                        currentSpan = event.getX() - imageZoomFocalPoint.x
                                                - event.getY() + imageZoomFocalPoint.y;
                                    } else {
                                        currentSpan = (float) Math.sqrt(Math.pow(event
                                                .getX() - imageZoomFocalPoint.x, 2)
                                                + Math.pow(event.getY()
                                                - imageZoomFocalPoint.y, 2));
                                    }
                                    // Zero guard. A span of 0 becomes the negated previous span
                                    // when that span was positive, giving a factor of -1. For
                                    // example, previous 40 and current 0 give -40 and a factor of
                                    // -1; otherwise the previous span is reused, giving a factor
                                    // of 1. The same rule applies to X and Y below.
                                    if (currentSpan == 0) {
                                        if (previousSpan > 0) {
                                            currentSpan = -previousSpan;
                                        } else {
                                            currentSpan = previousSpan;
                                        }
                                    }
                                    scaleFactor = currentSpan / previousSpan;
                                    currentSpanX = event.getX() - imageZoomFocalPoint.x;
                                    currentSpanY = event.getY() - imageZoomFocalPoint.y;
                                    if (currentSpanX == 0) {
                                        if (previousSpanX > 0) {
                                            currentSpanX = -previousSpanX;
                                        } else {
                                            currentSpanX = previousSpanX;
                                        }
                                    }
                                    if (currentSpanY == 0) {
                                        if (previousSpanY > 0) {
                                            currentSpanY = -previousSpanY;
                                        } else {
                                            currentSpanY = previousSpanY;
                                        }
                                    }
                                    scaleFactorX = currentSpanX / previousSpanX;
                                    scaleFactorY = currentSpanY / previousSpanY;
                                    onScaleImage(event.getActionMasked());

                                    // Text and sticker layers also rotate around the zoom focal
                                    // point as the finger circles it, so a single handle both
                                    // scales and turns them.
                                    if (activity.getActiveLayerType() == CCELayerType.TEXT
                                            || activity.getActiveLayerType() == CCELayerType.STICKER) {
                                        float x = event.getX();
                                        float y = event.getY();
                                        float focalX = imageZoomFocalPoint.x;
                                        float focalY = imageZoomFocalPoint.y;
                                        // firstTouch is set on ACTION_DOWN, so the first move
                                        // sends START with angle 0 and later moves send UPDATE
                                        // with the running total.
                                        if (firstTouch) {
                                            mAngle = 0.0f;
                                            firstTouch = false;
                                            mState = EventState.START;
                                        } else {
                                            // Adds the signed angle, in degrees, between the
                                            // previous focal-to-touch line and the current one.
                                            mAngle += angleBetweenLines(fX, fY, sX, sY,
                                                    focalX, focalY, x, y);
                                            mState = EventState.UPDATE;
                                        }
                                        fX = focalX;
                                        fY = focalY;
                                        sX = x;
                                        sY = y;
                                        activity.onRotate(
                                                (float) Math.toRadians(mAngle),
                                                imageZoomFocalPoint.x,
                                                imageZoomFocalPoint.y, mState);
                                    }
                                    previousSpan = currentSpan;
                                    previousSpanX = currentSpanX;
                                    previousSpanY = currentSpanY;
                                }
                            } else if (pointerCount == 1 && isImageRotating) {
                                float x = event.getX();
                                float y = event.getY();
                                float focalX = imageRotateFocalPoint.x;
                                float focalY = imageRotateFocalPoint.y;
                                if (firstTouch) {
                                    mAngle = 0.0f;
                                    firstTouch = false;
                                    mState = EventState.START;
                                } else {
                                    mAngle += angleBetweenLines(fX, fY, sX, sY,
                                            focalX, focalY, x, y);
                                    mState = EventState.UPDATE;
                                }
                                fX = focalX;
                                fY = focalY;
                                sX = x;
                                sY = y;
                                onScaleImage(event.getActionMasked());

                                activity.onRotate(
                                        (float) Math.toRadians(mAngle),
                                        imageRotateFocalPoint.x,
                                        imageRotateFocalPoint.y, mState);
                            } else if (pointerCount == 1 && isImagePanning
                                    && Calendar.getInstance().getTimeInMillis() - startClickTime > 40) {
                                currentFocusX = event.getX();
                                currentFocusY = event.getY();
                                scrollX = previousFocusX - currentFocusX;
                                scrollY = previousFocusY - currentFocusY;
                                if (panning) {
                                    activity.onPan(scrollX,
                                            -scrollY, EventState.UPDATE);
                                } else {
                                    // The first pan frame opens a gesture, sends a START and END
                                    // zoom with a factor of 1 at the touch point, then starts the
                                    // pan. Later frames only send UPDATE.
                                    panning = true;
                                    gesturesApplied = true;
                                    CCEApp.gestureBegan(-1, -1);

                                    scaleFocus.set((int) event.getX(),
                                            (int) event.getY());
                                    activity.onZoom(scaleFocus, 1.0f, EventState.START);
                                    activity.onZoom(scaleFocus, 1.0f, EventState.END);
                                    activity.onPan(scrollX,
                                            -scrollY, EventState.START);
                                }
                                previousFocusX = currentFocusX;
                                previousFocusY = currentFocusY;
                            }
                        }
                    }
                    break;
                // Only handler1 and handler6 are cleared on cancel.
                case MotionEvent.ACTION_CANCEL:
                    handler1.removeCallbacksAndMessages(null);
                    handler6.removeCallbacksAndMessages(null);
                    // The transform and long-press flags are not reset here; the next
                    // ACTION_DOWN's reset block clears them.
                    CCEApp.touchCancelled();
                    break;
            }

            // Runs after every action. While the delayed eyedropper long press is active and no
            // transform is running, the sample follows the current event position. ACTION_UP has
            // already cleared longPress, so it does not resample on lift.
            if (!isRulerMoving && !isImagePanning && !isImageZooming && !imageLayerIsActive && longPress
                    && !CCEApp.isClearDelayGesture() && CCEApp.isEyeDropperDelayGesture() && !CCEApp.isDrawingGuideSettingsEnabled()) {
                CCEApp.longPressed(event.getX(), event.getY(), false);
            }

            if (event.getPointerCount() > 1) {
                // Multi-finger events go to the detectors, unless the ruler is moving with three
                // or more fingers, gestures are stopped, or a three-finger swipe-down or
                // four-finger tap is active.
                if ((!isRulerMoving || event.getPointerCount() <= 2) && !stopGesturesFlag
                        && !isThreeFingerSwipeDown && !isFourFingerTap) {
                    // During a three-finger scrub, only the GestureDetector receives the event,
                    // which drives onScroll.
                    if (isThreeFingerTouched && scrubbing)
                        return gestureDetector.onTouchEvent(event);
                    gestureDetector.onTouchEvent(event);
                    // The rotation detector only receives events when
                    // CCEApp.isDisableRotatePinch() returns true.
                    if (CCEApp.isDisableRotatePinch())
                        rotationDetector.onTouchEvent(event);
                    return scaleDetector.onTouchEvent(event);
                }
                // Moving the ruler with a third finger ends the rotation once, with the last angle
                // and focus from OnRotation. stopGesturesFlag then blocks all further detector
                // input until the next down.
                if (isRulerMoving && event.getPointerCount() > 2 && !isThreeFingerSwipeDown && !isFourFingerTap) {
                    if (!stopGesturesFlag) {
                        activity.onRotate(rotationAngle,
                                rotationFocusX, rotationFocusY, EventState.END);
                        CCEApp.gestureEnded(true);
                    }
                    stopGesturesFlag = true;
                }
            }
            return true;
        }
    };

    /**
     * Replaced by setImageZooming with the caller's Point. ACTION_MOVE and ACTION_UP measure spans
     * from it.
     */
    Point imageZoomFocalPoint = new Point();
    Point imageRotateFocalPoint = new Point();
    /**
     * Boundary x used with dragDirection to decide whether shape scaling applies.
     */
    Point imageMinZoomPoint = new Point();
    float touchDownX;
    /**
     * Last values from OnRotation, reused to send the END rotation when the ruler gesture is
     * stopped.
     */
    float rotationAngle;
    float rotationFocusX;
    float rotationFocusY;
    boolean dragDirection;
    float previousFocusX;
    float previousFocusY;
    float scrollX;
    float scrollY;
    float currentFocusX;
    float currentFocusY;
    float currentSpan;
    float scaleFactor;
    float scaleFactorX;
    float scaleFactorY;
    float currentSpanX;
    float currentSpanY;
    /**
     * The spans from the previous event. They start as the initial spans given to setImageZooming,
     * and each scale factor divides by them.
     */
    float previousSpan;
    float previousSpanX;
    float previousSpanY;
    boolean isImagePanning = false;
    boolean isShapePanning = false;
    boolean isRulerMoving = false;
    /**
     * Chosen by the caller of setImageZooming. 0 and 2 select the dx+dy span, 1 and 3 select
     * dx-dy, and any other value selects the straight-line distance.
     */
    int trackingPosition = -1;
    float mAngle = 0;
    boolean firstTouch;
    int layerType = -1;
    private boolean panning = false;
    private boolean scrubbing = false;
    private boolean imageLayerIsActive = false;
    private boolean filling = true;
    /**
     * True for 600 ms after a quick pinch. It blocks the scale, rotation and transform paths and
     * the next ACTION_DOWN reset.
     */
    private boolean pinch = false;

    /**
     * Set when the ruler gesture is ended by a third finger. It blocks pan, zoom and rotation
     * forwarding and the END pan in onScrollFinish until the next down.
     */
    boolean stopGesturesFlag = false;
    /**
     * Tap limits in milliseconds: the second finger must follow within 50 ms, and the tap must
     * lift within 100 ms of it. Pan, zoom and rotation also wait out the 100 ms.
     */
    private final int MAX_CLICK_DURATION = 50;
    private final int MAX_UNDO_REDO_DURATION = 100;
    /**
     * Long-press delays in milliseconds. The non-final ones can be changed by setters and apply to
     * timers posted after the change.
     */
    private int LONG_PRESS_DURATION = 500;
    private int LONG_PRESS_DURATION_FOR_STICKER = 250;
    private int LONG_PRESS_DURATION_FOR_QUICKSHAPE = 1200;
    private int LONG_PRESS_DURATION_FOR_CLEAR = 660;
    private boolean longPress = false;
    private boolean longPressForClear = false;
    /**
     * Starts true and is reset to false on every down that is not inside the quick-pinch window.
     */
    private boolean moved = true;
    private boolean isSecondFingerTouched = false;
    private boolean isFourFingerTouched = false;
    private boolean isThreeFingerTouched = false;
    /**
     * Handler() binds to the Looper of the thread that builds this listener, so all posted
     * Runnables run on that thread in order with the touch events. Each handler holds one kind of
     * timer so it can be cancelled alone. handler1 also carries the undo and redo feedback, so
     * clearing it drops that feedback too.
     */
    private Handler handler1 = new Handler();
    private Handler handler2 = new Handler();
    private Handler handler3 = new Handler();
    private Handler handler4 = new Handler();
    private Handler handler5 = new Handler();
    private Handler handler6 = new Handler();
    private Handler handler7 = new Handler();
    private Handler handlerSymmetricTool = new Handler();
    private boolean cancelUndo = false;
    float lastInstantX = 0, lastInstantY = 0;
    private Handler quickPinchDetector = new Handler();
    private int QUICK_PINCH_DURATION = 70;
    /**
     * EventState value of the latest rotate call sent for text, sticker or image rotation.
     */
    private int mState = -1;
    private boolean isTouchedOnText = false;
    private boolean isGestureCancelled = false;
    private boolean isTouchUpWithoutPointerUp = false;
    private boolean longPressedOnSticker = false;
    /**
     * Index of the symmetric-tool controller under the finger at down, or 0 if there is none.
     */
    private int isLongPressOnSymmetricController = 0;
    boolean isImageZooming = false;
    boolean isImageRotating = false;
    boolean isShapeZooming = false;
    /**
     * Set once pan, zoom, rotation or a transform has really been applied. gestureEnded receives
     * it.
     */
    boolean gesturesApplied = false;

    public CCEGestureListener(Activity activity) {
        // Throws ClassCastException if the Activity is not a CCEActivity.
        this.activity = (CCEActivity) activity;

        scaleFocus = new Point(0, 0);
        deltaPan = new Point(0, 0);

        gestureDetector = new GestureDetector(activity, this);
        scaleDetector = new ScaleGestureDetector(activity, this);
        rotationDetector = new RotationGestureDetector(this);
        // Registers this instance on CCEActivity through a static setter, so the latest listener
        // built is the one registered there.
        CCEActivity.setGestureListener(this);
        // The density is read once. A configuration change does not update the quick-pinch
        // threshold.
        densityDpi = activity.getResources().getDisplayMetrics().densityDpi;

        ga = new GestureAnalyser();
    }


    /**
     * Marks slots 0..nthPointer inclusive. nthPointer must be below tracking.length (5), which the
     * callers ensure by clamping.
     */
    private void startTracking(int nthPointer) {
        for (int i = 0; i <= nthPointer; i++) {
            tracking[i] = true;
        }
    }

    /**
     * Clears slots 0..nthPointer inclusive, with the same bound as startTracking.
     */
    private void stopTracking(int nthPointer) {
        for (int i = 0; i <= nthPointer; i++) {
            tracking[i] = false;
        }
    }

    private void doCallback(GestureAnalyser.GestureType mGt) {
        // 11: swipe down with the nth pointer succeeded
        if (mGt.getGestureFlag() == 11) {
            swipeGestureFlag = true;
        }
    }


    /**
     * Returns the signed angle, in degrees, between the line (fx,fy)-(fx2,fy2) and the line
     * (sx,sy)-(sx2,sy2). For example, with the first touch 10 px right of the focal point,
     * atan2(0,-10) gives 180°; with the current touch 10 px below it, atan2(-10,0) gives -90°.
     * findAngleDelta turns 180-(-90)=270 into -90.
     */
    private float angleBetweenLines(float fx, float fy, float fx2, float fy2,
                                    float sx, float sy, float sx2, float sy2) {
        float angle1 = (float) Math.atan2((fy - fy2), (fx - fx2));
        float angle2 = (float) Math.atan2((sy - sy2), (sx - sx2));
        return findAngleDelta((float) Math.toDegrees(angle1), (float) Math.toDegrees(angle2));
    }

    /**
     * Subtracts the angles and wraps the result by one turn. A difference below -180 gains 360 and
     * one above 180 loses 360, so the atan2 outputs used here end up in [-180, 180].
     */
    float findAngleDelta(float angle1, float angle2) {
        angle1 = ClipAngleTo0_360(angle1);
        angle2 = ClipAngleTo0_360(angle2);
        float delta = angle1 - angle2;
        if (delta < -180.0f) delta += 360.0f;
        else if (delta > 180.0f) delta -= 360.0f;
        return delta;
    }


    /**
     * Scrub state for onScroll: the starting direction on each axis, the distance travelled since
     * the scrub began, and the remaining return distance after the first reversal.
     */
    boolean startDirectionX = false;
    boolean startDirectionY = false;

    float totalDistanceX;
    float totalDistanceY;

    float thresholdDistanceX;
    float thresholdDistanceY;

    boolean directionChange = false, isFirstTime = true;

    /**
     * Two finger pan, and three finger scrub to clear
     */
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                            float distanceY) {
        // GestureDetector reports distance as previous minus current, so onPan receives it with Y
        // negated. Pan only starts 100 ms after the second finger and never during a three-finger
        // gesture; earlier events fall through to the scrub test.
        if ((Calendar.getInstance().getTimeInMillis() - pointerDownClickTime) > MAX_UNDO_REDO_DURATION && !isThreeFingerTouched) {
            if (panning && !isGestureCancelled) {
                activity.onPan(distanceX, -distanceY, EventState.UPDATE);
            } else {
                gesturesApplied = true;
                panning = true;
                panStart = e1;
                activity.onPan(distanceX, -distanceY, EventState.START);
            }
        } else if (e2.getPointerCount() == 3 && CCEApp.isClearScrubGesture()) {
            if (scrubbing) {
                totalDistanceX += distanceX;
                totalDistanceY += distanceY;
                boolean dX = distanceX > 0;
                boolean dY = distanceY > 0;
                if (dX != startDirectionX && dY != startDirectionY && Math.abs(totalDistanceX) > 30 && Math.abs(totalDistanceY) > 30 && isFirstTime) {
                    thresholdDistanceX = Math.abs(totalDistanceX);
                    thresholdDistanceY = Math.abs(totalDistanceY);
                    isFirstTime = false;
                    directionChange = true;
                }
                if (directionChange) {
                    // Both branches reduce the threshold by the size of the step, whatever its
                    // sign.
                    if (dX)
                        thresholdDistanceX -= distanceX;
                    else thresholdDistanceX += distanceX;
                    if (dY)
                        thresholdDistanceY -= distanceY;
                    else thresholdDistanceY += distanceY;
                }
                if (directionChange) {
                    // Once both thresholds reach 0, clearScrub runs on every further scrub event
                    // until onScrollFinish resets scrubbing.
                    if (thresholdDistanceY <= 0 && thresholdDistanceX <= 0) {
                        CCEApp.clearScrub();
                        isScrub = true;
                    }
                }
            } else {
                startDirectionX = distanceX > 0;
                startDirectionY = distanceY > 0;
                totalDistanceX = 0;
                totalDistanceY = 0;
                scrubbing = true;
                isFirstTime = true;
                directionChange = false;
            }
        }
        return true;
    }


    /**
     * GESTURE UP FOR SCROLL AND PINCH
     */
    public boolean onScrollFinish() {
        // The END pan is not sent once the ruler gesture has stopped gestures, but the pan and
        // scrub flags are still reset.
        if (!stopGesturesFlag) {
            activity.onPan(deltaPan.x, deltaPan.y, EventState.END);
        }
        panning = false;
        scrubbing = false;
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Zoom does not start during a quick pinch, a cancelled gesture or a three-finger gesture.
        if (!pinch && !isGestureCancelled && !isThreeFingerTouched) {
            scaleFocus.set((int) detector.getFocusX(),
                    (int) detector.getFocusY());
            activity.onZoom(scaleFocus, detector.getScaleFactor(), EventState.START);
        }
        return true;
    }


    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        // Like onScroll, zoom updates wait 100 ms after the second finger, so a quick two-finger
        // tap for undo does not zoom.
        if (!pinch && !isGestureCancelled && !isThreeFingerTouched && (Calendar.getInstance().getTimeInMillis() - pointerDownClickTime) > MAX_UNDO_REDO_DURATION) {
            gesturesApplied = true;
            scaleFocus.set((int) detector.getFocusX(),
                    (int) detector.getFocusY());
            activity.onZoom(scaleFocus, detector.getScaleFactor(), EventState.UPDATE);
        }

        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        if (!pinch && !isGestureCancelled && !isThreeFingerTouched) {
            activity.onZoom(scaleFocus, detector.getScaleFactor(), EventState.END);
        }
    }

    @Override
    public boolean OnRotation(RotationGestureDetector rotationDetector) {
        // Rotation uses the same 100 ms delay. The last angle and focus are kept for the forced
        // END in onTouch. Returning false is the value given back to RotationGestureDetector.
        if (!pinch && !isGestureCancelled && (Calendar.getInstance().getTimeInMillis() - pointerDownClickTime) > MAX_UNDO_REDO_DURATION) {
            gesturesApplied = true;
            activity.onRotate(rotationDetector.getAngle(),
                    rotationDetector.getFocusX(), rotationDetector.getFocusY(),
                    rotationDetector.getState());
            rotationAngle = rotationDetector.getAngle();
            rotationFocusX = rotationDetector.getFocusX();
            rotationFocusY = rotationDetector.getFocusY();
        }
        return false;
    }

    /**
     * True until the first move of a layer transform sends START. Reset by the END on ACTION_UP.
     */
    boolean isStart = true;

    /**
     * Turns an action code into a transform phase. The first ACTION_MOVE begins a CCEApp gesture
     * and sends START, later moves send UPDATE, and ACTION_UP sends END and ends the gesture.
     * Other codes do nothing.
     */
    private void onScaleImage(int event) {
        switch (event) {
            case MotionEvent.ACTION_UP:
                activity.onZoomTransform(scaleFocus,
                        scaleFactor, scaleFactorX, scaleFactorY, EventState.END);
                CCEApp.gestureEnded(gesturesApplied);
                isStart = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (isStart) {
                    gesturesApplied = true;
                    CCEApp.gestureBegan(-1, -1);
                    scaleFocus = imageZoomFocalPoint;
                    // A rotation starts with a scale factor of 1 around the rotation focal point,
                    // so the START step does not resize the layer.
                    if (isImageRotating) {
                        scaleFactor = 1f;
                        scaleFocus = imageRotateFocalPoint;
                    }
                    activity.onZoomTransform(scaleFocus, scaleFactor,
                            scaleFactorX, scaleFactorY, EventState.START);
                    isStart = false;
                } else
                    activity.onZoomTransform(scaleFocus, scaleFactor,
                            scaleFactorX, scaleFactorY, EventState.UPDATE);
                break;
        }
    }

    @Override
    public void onClick(View v) {

    }


    /**
     * Switches single-finger moves into layer zoom. The initial spans become the base of the first
     * scale factor. dragDirection comes from touchDownX, so this must be called after the
     * ACTION_DOWN that set it.
     */
    public void setImageZooming(Point focalPoint,
                                Point minZoomPoint, float initialSpan, float initialSpanX,
                                float initialSpanY, int position, int layerType) {
        this.imageZoomFocalPoint = focalPoint;
        this.imageMinZoomPoint = minZoomPoint;
        this.previousSpan = initialSpan;
        this.previousSpanX = initialSpanX;
        this.previousSpanY = initialSpanY;
        this.trackingPosition = position;
        this.isImageZooming = true;
        this.layerType = layerType;
        dragDirection = touchDownX > focalPoint.x;
    }

    /**
     * Switches single-finger moves into rotation around focalPoint until the next down.
     */
    public void setImageRotating(Point focalPoint, int layerType) {
        this.imageRotateFocalPoint = focalPoint;
        this.isImageRotating = true;
        this.layerType = layerType;
    }

    /**
     * Switches single-finger moves into image panning. It also marks text as touched, so a second
     * lift within 500 ms calls onTextClick.
     */
    public void setImagePanning() {
        this.isImagePanning = true;
        this.isTouchedOnText = true;
    }

    public void setRulerMoveStatus(boolean isMoving) {
        this.isRulerMoving = isMoving;
    }

    /**
     * Undoes one step, then reports success 200 ms later if CCEApp's undo status is set, passing 0
     * for undo. The report is on handler1, so clearing handler1 in that window drops it. If
     * nothing can be undone, the failure is reported at once.
     */
    public void TwoFingersTapped() {
        if (CCEApp.canUndo()) {
            CCEApp.undo(true);
            handler1.postDelayed(() -> {
                if (CCEApp.getUndoStatus())
                    activity.onUndoRedoGestureListener(0, true);
            }, 200);
        } else {
            activity.onUndoRedoGestureListener(0, false);
        }
    }

    /**
     * Same as TwoFingersTapped but for redo, reported with code 1.
     */
    public void ThreeFingersTapped() {
        if (CCEApp.canRedo()) {
            CCEApp.redo(true);
            handler1.postDelayed(() -> {
                if (CCEApp.getRedoStatus())
                    activity.onUndoRedoGestureListener(1, true);
            }, 200);
        } else {
            activity.onUndoRedoGestureListener(1, false);
        }
    }

    // Shows the quick shape gesture not available message
    public void quickTouchToast() {
        activity.quickshapeNotAvailable();
    }


    /**
     * Only Runnables posted after the change use the new delay; timers already pending keep the
     * old one.
     */
    public void setLONG_PRESS_DURATION(int LONG_PRESS_DURATION) {
        this.LONG_PRESS_DURATION = LONG_PRESS_DURATION;
    }

    public void setLONG_PRESS_DURATION_FOR_QUICKSHAPE(
            int LONG_PRESS_DURATION_FOR_QUICKSHAPE) {
        this.LONG_PRESS_DURATION_FOR_QUICKSHAPE = LONG_PRESS_DURATION_FOR_QUICKSHAPE;
    }



    public void setLONG_PRESS_DURATION_FOR_CLEAR(int LONG_PRESS_DURATION_FOR_CLEAR) {
        this.LONG_PRESS_DURATION_FOR_CLEAR = LONG_PRESS_DURATION_FOR_CLEAR;
    }

    /**
     * While true, every ACTION_MOVE ends the stroke and disables drawing for the rest of the
     * gesture.
     */
    public void setMemoryReleased(boolean memoryReleased) {
        isMemoryReleased = memoryReleased;
    }

    /**
     * Java's % keeps the sign of the dividend, so the result lies between -360 and 360 exclusive.
     * For example, -90 stays -90 and 450 becomes 90.
     */
    float ClipAngleTo0_360(float Angle) {
        return Angle % 360;
    }

}
