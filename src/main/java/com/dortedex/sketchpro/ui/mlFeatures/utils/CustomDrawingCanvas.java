/*
 * A view for finger painting onto an offscreen bitmap, with snapshot-based undo and redo handed to
 * PenUndoManager. A one-finger gesture runs touchStarted, then drawPath on each move, then
 * touchEnded, which snapshots the whole view into the undo stack before committing the path to the
 * bitmap. onDraw paints any live path first and then the bitmap. Multi-finger input suspends
 * drawing through the numberOfTouches counter until the extra fingers lift. onSizeChanged must run
 * before drawing, undo or clear, because it creates the bitmap, its canvas and the blank base
 * state.
 */
package com.dortedex.sketchpro.ui.mlFeatures.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.utils.CWHDrawingCanvas;
import com.dortedex.sketchpro.ui.mlFeatures.utils.DrawingCanvas.TouchEndListener;
import com.dortedex.sketchpro.ui.mlFeatures.utils.DrawingCanvas.undo.ButtonEnabler;
import com.dortedex.sketchpro.ui.mlFeatures.utils.DrawingCanvas.undo.PenUndoManager;

import java.util.HashMap;

public class CustomDrawingCanvas extends View {
    private Paint paintLine;
    /**
     * Live stroke per key. touchStarted only ever uses key 0, so at most one path is in progress.
     */
    private HashMap<Integer, Path> pathMap;
    private HashMap<Integer, Point> previousPointMap;
    private Bitmap bitmap;
    private Bitmap blankBitmap;
    private Canvas bitmapCanvas;
    /**
     * A value of 1 allows one-finger drawing; a multi-touch raises it above 1 and touchEnded
     * counts it back down.
     */
    private int numberOfTouches = 1;
    private CWHDrawingCanvas.BrushType currentBrush;

    /**
     * True once a move has been handled in the current stroke; while it is false, touchEnded
     * treats a lift as the end of a multi-touch and only counts down.
     */
    private boolean hasDrawn = false;
    private PenUndoManager penUndoManager;
    private boolean terminateDrawing = false;
    private TouchEndListener touchEndListener;
    /**
     * Follows terminateDrawing once it is applied. While true, touchEnded neither pushes snapshots
     * nor notifies the listener.
     */
    private boolean falseUndoChecker = false;
    /**
     * Last pen color, restored when switching back from the eraser.
     */
    private int userColor;

    public CustomDrawingCanvas(Context context) {
        super(context);
        currentBrush = CWHDrawingCanvas.BrushType.PEN;
        init();
    }

    public CustomDrawingCanvas(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        currentBrush = CWHDrawingCanvas.BrushType.PEN;
        init();
    }

    public CustomDrawingCanvas(Context context, AttributeSet attributeSet, int styleAttr) {
        super(context, attributeSet, styleAttr);
        currentBrush = CWHDrawingCanvas.BrushType.PEN;
        init();
    }

    public CustomDrawingCanvas(Context context, AttributeSet attributeSet, int styleAttr, int styleRes) {
        super(context, attributeSet, styleAttr, styleRes);
        currentBrush = CWHDrawingCanvas.BrushType.PEN;
        init();
    }

    public void setTerminateDrawing(boolean terminateDrawing) {
        this.terminateDrawing = terminateDrawing;

        // touchEnded runs before falseUndoChecker is updated, so a stroke in progress is still
        // committed and snapshotted when drawing is turned off.
        if (terminateDrawing) touchEnded();
        falseUndoChecker = terminateDrawing;
    }

    private void init() {
        paintLine = new Paint();
        pathMap = new HashMap<>();
        previousPointMap = new HashMap<>();
        paintLine.setAntiAlias(true);
        paintLine.setStrokeWidth(80f);
        paintLine.setStrokeCap(Paint.Cap.ROUND);
        paintLine.setStyle(Paint.Style.STROKE);
        paintLine.setStrokeJoin(Paint.Join.ROUND);

        penUndoManager = new PenUndoManager();
        setLayerType(View.LAYER_TYPE_SOFTWARE, new Paint());
    }

    public void setPaintColor(int color) {
        paintLine.setColor(color);
        userColor = color;
    }

    public void setBrushSize(int width) {
        paintLine.setStrokeWidth(width);
    }

    /**
     * Renders the whole view, live path and committed bitmap included, into a new ARGB_8888 bitmap
     * that touchEnded pushes as the undo snapshot. Creating the bitmap throws if the view has zero
     * width or height.
     */
    public Bitmap getBitmapFromView() {
        Bitmap returnedBitmap = Bitmap.createBitmap(getWidth(),
                getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        this.draw(canvas);
        return returnedBitmap;
    }


    @Override
    protected void onSizeChanged(int width, int height, int oldW, int oldH) {
        // Recreates the stroke bitmap at the new size, which drops committed strokes on a resize.
        // A blank bitmap is pushed as the undo base, so every size change adds another blank
        // entry.
        bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        bitmapCanvas = new Canvas(bitmap);
        bitmap.eraseColor(Color.TRANSPARENT);

        blankBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        penUndoManager.pushToUndoStack(blankBitmap);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Live paths first, then the committed bitmap drawn over them.
        for (Integer key : pathMap.keySet()) {
            canvas.drawPath(pathMap.get(key), paintLine);
        }
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        int action = event.getActionMasked();

        // Draws only while one finger is down and no multi-touch is pending; otherwise the else
        // branch counts the extra fingers.
        if (event.getPointerCount() == 1 && numberOfTouches == 1) {

            if (terminateDrawing) return true;

            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_UP)
                touchStarted(event.getX(0), event.getY(0));
            else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP) {
                drawPath(event);
                touchEnded();
            } else if (action == MotionEvent.ACTION_MOVE) drawPath(event);
        } else {
            // Sets the counter one above the pointer count. For two fingers with no stroke drawn,
            // the ACTION_POINTER_UP event still counts two pointers, so it sets 3 and touchEnded
            // lowers it to 2. The final ACTION_UP has one pointer, sets 2 and lowers it to 1,
            // which allows drawing again.
            numberOfTouches = event.getPointerCount() + 1;
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP)
                touchEnded();
        }

        return true;
    }

    /**
     * Reuses the key-0 path if one is still pending, otherwise creates it. moveTo starts a new
     * subpath at the touch point, which drawPath then smooths from.
     */
    private void touchStarted(float x, float y) {
        Path path;
        Point previousPoint;

        Integer key = 0;

        if (pathMap.containsKey(key)) {
            path = pathMap.get(key);
            previousPoint = previousPointMap.get(key);
        } else {
            path = new Path();
            pathMap.put(key, path);
            previousPoint = new Point();
            previousPointMap.put(key, previousPoint);
        }
        path.moveTo(x, y);
        previousPoint.x = (int) x;
        previousPoint.y = (int) y;
    }

    private void touchEnded() {
        // During a multi-touch with no stroke drawn, each lift only counts down toward 1.
        if (numberOfTouches > 1 && !hasDrawn) {
            numberOfTouches--;
            return;
        }
        if (!falseUndoChecker) {
            Path path = pathMap.get(0);
            if (path != null) {
                // The snapshot is taken before the path is drawn onto the bitmap and removed.
                // Without a key-0 path, only the listener is notified.
                penUndoManager.pushToUndoStack(getBitmapFromView());
                bitmapCanvas.drawPath(path, paintLine);
                path.reset();
                pathMap.remove(0);
                hasDrawn = false;
            }
            if (touchEndListener != null) touchEndListener.onTouchEnd();
        }
    }

    /**
     * Extends the path with a quadratic curve whose control point is the previous point and whose
     * end is the midpoint to the new point: previous (10,10) and new (20,30) end at (15,20). Only
     * pointers whose id has a path are drawn, and touchStarted creates only key 0. The path is
     * also drawn into the bitmap on every move.
     */
    private void drawPath(MotionEvent event) {
        int pointerId = event.getPointerId(0);
        int pointerIndex = event.findPointerIndex(pointerId);
        if (pathMap.containsKey(pointerId)) {
            float newX = event.getX(pointerIndex);
            float newY = event.getY(pointerIndex);
            Path path = pathMap.get(pointerId);
            Point point = previousPointMap.get(pointerId);
            path.quadTo(point.x, point.y, (newX + point.x) / 2, (newY + point.y) / 2);
            point.x = (int) newX;
            point.y = (int) newY;
            hasDrawn = true;
            bitmapCanvas.drawPath(path, paintLine);
        }
        hasDrawn = true;
        invalidate();
    }

    /**
     * Empties the live paths and the bitmap, then resets PenUndoManager and pushes the blank
     * bitmap back as its base, matching what onSizeChanged sets up.
     */
    public void clear() {
        pathMap.clear();
        previousPointMap.clear();
        bitmap.eraseColor(Color.TRANSPARENT);
        invalidate();
        requestLayout();
        penUndoManager.resetStacks();
        penUndoManager.pushToUndoStack(blankBitmap);
    }

    /**
     * Clears the bitmap and draws the snapshot PenUndoManager returns; when none is returned, the
     * canvas stays empty.
     */
    public void undo(boolean pushToRedoStack) {
        bitmap.eraseColor(Color.TRANSPARENT);
        Bitmap undoImage = penUndoManager.getUndoImage(pushToRedoStack);

        if (undoImage != null)
            bitmapCanvas.drawBitmap(undoImage, 0.0f, 0.0f, null);


        invalidate();
        requestLayout();
    }

    /**
     * Works like undo but with the redo snapshot; a null result leaves the bitmap cleared.
     */
    public void redo() {
        bitmap.eraseColor(Color.TRANSPARENT);
        Bitmap redoImage = penUndoManager.getRedoImage();

        if (redoImage != null)
            bitmapCanvas.drawBitmap(redoImage, 0.0f, 0.0f, null);

        invalidate();
        requestLayout();
    }

    public void setButtonEnabler(ButtonEnabler buttonEnabler) {
        penUndoManager.setButtonEnabler(buttonEnabler);
    }

    public void setTouchEndListener(TouchEndListener touchEndListener) {
        this.touchEndListener = touchEndListener;
    }

    public int undoStackSize() {
        return penUndoManager.undoStackSize();
    }

    public void setBrushType(CWHDrawingCanvas.BrushType brushType) {
        switch (brushType) {
            case PEN:
                paintLine.setXfermode(null);
                // setColor also restores the alpha that the eraser set to zero.
                paintLine.setColor(userColor);
                currentBrush = CWHDrawingCanvas.BrushType.PEN;
                break;

            case ERASER:
                paintLine.setAlpha(0x00);
                // The eraser draws with CLEAR, so strokes committed to the bitmap turn its pixels
                // transparent.
                paintLine.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                currentBrush = CWHDrawingCanvas.BrushType.ERASER;
                break;

        }
    }
}
