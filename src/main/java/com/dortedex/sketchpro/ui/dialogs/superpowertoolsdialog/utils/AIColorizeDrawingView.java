/*
 * Provides a touch view for one-finger strokes over a transparent bitmap. While a path is live it
 * is also filled in white on a separate snap-mask bitmap, and a magic-wand mode detects taps.
 * onTouchEvent passes a down to touchStarted, each move to drawPath, and an up to touchEnded,
 * which tells the listener and then bakes the live path into the bitmap. Events with more than one
 * pointer, or arriving while drawing is stopped, are swallowed until the last finger lifts. Both
 * bitmaps exist only after the first onSizeChanged, so drawing and clearing depend on layout
 * having happened.
 */
package com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.HashMap;

public class AIColorizeDrawingView extends View {

    // used to determine whether user moved a finger enough to draw again
    public static final float TOUCH_TOLERANCE = 10;

    private Paint paintScreen;
    /**
     * When true, every touch event is first checked for a tap before any other handling, including
     * multi-touch events.
     */
    private Boolean insideMagicWand = false;
    /**
     * Only set to true here, on a tap; the caller must reset it through setSinglePointTouched.
     */
    private Boolean singlePointTouched = false;
    private Paint paintLine, snapMaskPaint; // used to draw on the View

    private boolean multipleTouch = false;
    /**
     * Only ever assigned false in this class, so touchEnded's multi-touch check always takes its
     * early return.
     */
    private boolean isDrawn = false;
    private HashMap<Integer, Path> pathMap; // current Paths being drawn
    private HashMap<Integer, Point> previousPointMap; // current Points
    private Canvas snapMaskCanvas;
    private float startX = 0, startY = 0, endX = 0, endY = 0, diffX = 0, diffY = 0;
    /**
     * snapMaskBitmap collects the white fill of every path shown by onDraw and is only wiped by
     * clear().
     */
    private Bitmap bitmap, snapMaskBitmap; // drawings drawn on this bitmap then drawn to the screen
    private Canvas bitmapCanvas; // used to draw on the bitmap
    /**
     * falseUndoChecker follows terminateDrawing but is updated after the closing touchEnded call,
     * so that one call still commits the stroke and later ones return early.
     */
    private boolean terminateDrawing = false, falseUndoChecker = false;
    private TouchEndListener touchEndListener;

    public AIColorizeDrawingView(Context context) {
        super(context);
        init();
    }

    public AIColorizeDrawingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AIColorizeDrawingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public AIColorizeDrawingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public void setTerminateDrawing(boolean terminateDrawing) {

        this.terminateDrawing = terminateDrawing;

        // Commits any stroke in progress before drawing is blocked.
        if (terminateDrawing) {
            touchEnded();
        }

        falseUndoChecker = terminateDrawing;
    }

    public Bitmap getSnapMaskBitmap() {
        return snapMaskBitmap;
    }

    public void setInsideMagicWand(Boolean state) {
        insideMagicWand = state;
    }

    public Boolean getSinglePointTouched() {
        return singlePointTouched;
    }

    public void setSinglePointTouched(Boolean state) {
        singlePointTouched = state;
    }

    // sets up paint instances
    private void init() {
        paintScreen = new Paint();

        paintLine = new Paint();
        snapMaskPaint = new Paint();
        pathMap = new HashMap<>();
        previousPointMap = new HashMap<>();

        paintLine.setAntiAlias(true);
        paintLine.setStrokeWidth(7);
        paintLine.setStrokeCap(Paint.Cap.ROUND);
        paintLine.setStyle(Paint.Style.STROKE);

        snapMaskPaint.setStyle(Paint.Style.FILL);
        snapMaskPaint.setColor(Color.WHITE);
    }

    public void setPaintColor(int color) {
        paintLine.setColor(color);
    }

    public Bitmap getBitmapFromView() {
        Bitmap bitmap = Bitmap.createBitmap(this.getWidth(), this.getHeight(), Bitmap.Config.ARGB_8888);
        // The opaque background fill shows through the view's transparent areas in the returned
        // image.
        bitmap.eraseColor(Color.parseColor("#0000ff"));
        Canvas canvas = new Canvas(bitmap);
        this.draw(canvas);
        return bitmap;
    }

    @Override
    // create bitmap and its Canvas object
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        bitmap = Bitmap.createBitmap(getWidth(), getHeight(),
                Bitmap.Config.ARGB_8888);
        bitmapCanvas = new Canvas(bitmap);
        bitmap.eraseColor(Color.TRANSPARENT);
        snapMaskBitmap = Bitmap.createBitmap(getWidth(), getHeight(),
                Bitmap.Config.ARGB_8888);
        snapMaskCanvas = new Canvas(snapMaskBitmap);
    }

    @Override
    // draw the view - will be called after touch event
    protected void onDraw(Canvas canvas) {
        // Live paths are drawn first and the baked bitmap is drawn over them. Filling the same
        // path into the mask on every frame makes the mask grow as the stroke grows.
        for (Integer key : pathMap.keySet()) {
            canvas.drawPath(pathMap.get(key), paintLine);
            snapMaskCanvas.drawPath(pathMap.get(key), snapMaskPaint); // draw lines onto the snap mask bitmap
        }
        canvas.drawBitmap(bitmap, 0, 0, paintScreen);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // get event type
        int action = event.getActionMasked();
        final int actionIndex = event.getActionIndex();

        // Runs before the multi-touch early return so that tap detection sees every event.
        if (insideMagicWand)
            isSinglePointTouched(event);
        if (event.getPointerCount() > 1) {
            multipleTouch = true;
            return true;
        }

        // Stays in this branch until one pointer lifts, so the rest of a gesture that once had two
        // fingers never reaches touchStarted or drawPath.
        if (multipleTouch || terminateDrawing) {
            // Multiple touch ended last
            if ((event.getPointerCount() == 1) && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP)) {
                touchEnded();
                multipleTouch = false;
            }
            return true;
        }

        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                // Always takes pointer index 0, and touchStarted files the path under key 0.
                touchStarted(event.getX(0), event.getY(0));
                break;
            case MotionEvent.ACTION_MOVE:
                drawPath(event);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                drawPath(event);
                touchEnded();

        }

        return true;
    }

    /**
     * A tap is a down and an up less than 5 px apart on each axis. For example, a down at (50,50)
     * and an up at (53,52) give diffs of 3 and 2, so singlePointTouched becomes true. Only
     * ACTION_DOWN and ACTION_UP are read, not pointer-up events.
     */
    private void isSinglePointTouched(MotionEvent event) {
        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                break;

            case MotionEvent.ACTION_UP:
                endX = event.getX();
                endY = event.getY();
                diffX = (Math.abs(startX - endX));
                diffY = (Math.abs(startY - endY));
                if ((diffX < 5) && (diffY < 5))
                    singlePointTouched = true;
        }
    }

    /**
     * Returns the coordinates of the last ACTION_UP seen in magic-wand mode, truncated to whole
     * pixels.
     */
    public Point getTouchedPoint() {
        return new Point((int) endX, (int) endY);
    }

    public void setTouchEndListener(TouchEndListener touchEndListener) {
        this.touchEndListener = touchEndListener;
    }

    private void touchStarted(float x, float y) {
        Path path;
        Point point;

        // Key 0 is reused, so a new stroke continues the same Path object, which touchEnded reset
        // after the last stroke.
        if (pathMap.containsKey(0)) {
            path = pathMap.get(0);
            point = previousPointMap.get(0);
        } else {
            path = new Path();
            pathMap.put(0, path);
            point = new Point();
            previousPointMap.put(0, point);
        }

        path.moveTo(x, y);
        point.x = (int) x;
        point.y = (int) y;
    }

    public void clear() {

        pathMap.clear();
        previousPointMap.clear();
        if (bitmap != null) {
            bitmap.eraseColor(Color.TRANSPARENT);
        }
        if (snapMaskBitmap != null) {
            snapMaskBitmap.eraseColor(Color.TRANSPARENT);
        }
        invalidate();
    }

    private void touchEnded() {

        if (multipleTouch && !isDrawn) {
            multipleTouch = false;
            return;
        }

        // Blocks commits while drawing is stopped; see setTerminateDrawing.
        if (falseUndoChecker)
            return;

        Path path = pathMap.get(0);

        // The listener runs before the path is baked into the bitmap, so at that moment the bitmap
        // does not yet hold the new stroke.
        if (touchEndListener != null)
            touchEndListener.onTouchEnd();

        // Resetting the path after baking keeps onDraw from drawing the stroke a second time.
        if (path != null) {
            bitmapCanvas.drawPath(path, paintLine);
            path.reset();
            isDrawn = false;
        }
    }

    private void drawPath(MotionEvent event) {
        for (int i = 0; i < event.getPointerCount(); i++) {
            int pointerId = event.getPointerId(i);
            int pointerIndex = event.findPointerIndex(pointerId);

            // Paths are stored under key 0, so only a pointer whose id is 0 extends a path.
            if (pathMap.containsKey(pointerId)) {
                float newX = event.getX(pointerIndex);
                float newY = event.getY(pointerIndex);
                Path path = pathMap.get(pointerId);
                Point point = previousPointMap.get(pointerId);
                int previousX = point.x, previousY = point.y;
                float deltaX = Math.abs(newX - previousX);
                float deltaY = Math.abs(newY - previousY);

                if (deltaX >= TOUCH_TOLERANCE || deltaY >= TOUCH_TOLERANCE) {
                    // The previous point is the control point and the midpoint is the end point,
                    // which smooths the curve. From (100,100) to (105,112) the curve ends at
                    // (102.5,106).
                    path.quadTo(previousX, previousY, (newX + previousX) / 2,
                            (newY + previousY) / 2);
                    point.x = (int) newX;
                    point.y = (int) newY;
                }
            }
            invalidate();
        }
    }
}
