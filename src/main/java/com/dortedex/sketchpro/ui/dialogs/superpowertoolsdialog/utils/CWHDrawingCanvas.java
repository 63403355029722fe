/*
 * Provides a brush-and-eraser canvas with undo and redo. Each move in drawPath paints straight
 * onto a backing bitmap, and touchEnded hands a full render of the view to an UndoManager. undo
 * and redo wipe the bitmap, redraw the snapshot taken from that manager, and report to a
 * BlankCanvasListener whether the result is blank. Blankness means the bitmap has the same pixels
 * as a never-drawn transparent bitmap of the same size. onSizeChanged must run before any touch,
 * clear, undo or redo, because that is where the bitmaps are created and the blank base state is
 * pushed.
 */
package com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.utils;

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

import androidx.annotation.Nullable;

import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.utils.ColorizeWHDrawingCanvas.ButtonEnabler;
import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.utils.ColorizeWHDrawingCanvas.UndoManager;

import java.util.HashMap;

public class CWHDrawingCanvas extends View {
    /**
     * Kept apart from the paint so that switching back from the eraser can restore the pen colour
     * and its alpha.
     */
    private int userColor;
    private Bitmap bitmap, blankBitmap;
    private Canvas bitmapCanvas;
    private Paint paintLine;
    private HashMap<Integer, Path> pathMap;
    private HashMap<Integer, Point> previousPointMap;
    private BrushType currentBrush = BrushType.PEN;
    private UndoManager undoManager;
    private boolean multipleTouch = false;
    private boolean isDrawn = false;
    /**
     * Records whether the canvas was blank when the stroke began; touchEnded uses it to skip an
     * undo step for erasing an empty canvas.
     */
    private boolean wasCanvasBlank = false;
    private boolean terminateDrawing = false, falseUndoChecker = false;
    private BlankCanvasListener blankCanvasListener;

    public CWHDrawingCanvas(Context context) {
        super(context);
        init();
    }

    public CWHDrawingCanvas(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CWHDrawingCanvas(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public CWHDrawingCanvas(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }


    public void setTerminateDrawing(boolean terminateDrawing) {
        this.terminateDrawing = terminateDrawing;

        if (terminateDrawing && isDrawn) {
            touchEnded();
        }

        falseUndoChecker = terminateDrawing;
    }

    private void init() {
        paintLine = new Paint();
        pathMap = new HashMap<>();
        previousPointMap = new HashMap<>();

        paintLine.setAntiAlias(true);
        paintLine.setStrokeWidth(80);
        paintLine.setStrokeCap(Paint.Cap.ROUND);
        paintLine.setStyle(Paint.Style.STROKE);
        paintLine.setStrokeJoin(Paint.Join.ROUND);

        // Software rendering lets the eraser's CLEAR transfer mode, used on the live path in
        // onDraw, clear pixels in the view's own layer.
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, new Paint());

        undoManager = new UndoManager();

    }

    public void setPaintColor(int color) {
        paintLine.setColor(color);
        userColor = color;
    }

    public void setBrushSize(int size) {
        paintLine.setStrokeWidth(size);
    }

    public void setBrushType(BrushType brushType) {
        switch (brushType) {
            case ERASER:
                // A zero alpha plus CLEAR mode makes strokes remove pixels rather than paint them.
                paintLine.setAlpha(0);
                paintLine.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                currentBrush = BrushType.ERASER;
                break;
            case PEN:
                paintLine.setXfermode(null);
                // The colour includes its alpha, so setting it restores the alpha that the eraser
                // set to zero.
                paintLine.setColor(userColor);
                currentBrush = BrushType.PEN;
                break;
        }
    }

    public BrushType getBrushType() {
        return currentBrush;
    }

    /**
     * Renders through draw(), so the snapshot holds the live path as well as the bitmap;
     * touchEnded stores this as the undo state.
     */
    public Bitmap getBitmapFromView() {
        Bitmap bitmap = Bitmap.createBitmap(this.getWidth(), this.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        this.draw(canvas);
        return bitmap;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {


        bitmap = Bitmap.createBitmap(getWidth(), getHeight(),
                Bitmap.Config.ARGB_8888);
        blankBitmap = Bitmap.createBitmap(getWidth(), getHeight(),
                Bitmap.Config.ARGB_8888);
        bitmapCanvas = new Canvas(bitmap); // associate with bitmap
        bitmap.eraseColor(Color.TRANSPARENT); // erase the bitmap to transparent
        // The all-transparent bitmap becomes the base undo state for each new size.
        undoManager.pushToUndoStack(blankBitmap);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Integer key : pathMap.keySet()) {
            canvas.drawPath(pathMap.get(key), paintLine);
        }
        // The bitmap already holds the stroke, because drawPath paints into it on every move.
        canvas.drawBitmap(bitmap, 0, 0, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // get event type
        int action = event.getActionMasked();

        if (event.getPointerCount() > 1) {
            multipleTouch = true;
            return true;
        }

        // Once a second finger has touched, the rest of the gesture is ignored until one pointer
        // lifts.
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
                touchStarted(event.getX(0), event.getY(0));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                drawPath(event);
                touchEnded();
                break;
            case MotionEvent.ACTION_MOVE:
                drawPath(event);
                break;
        }

        return true;
    }

    private void touchStarted(float x, float y) {
        Path path;
        Point point;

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

        // Taken before the stroke draws anything, because drawPath changes the bitmap on the first
        // move.
        wasCanvasBlank = isCanvasBlank();

    }

    private void touchEnded() {

        // The early return happens only when a second finger arrived before any move. After a move
        // the stroke is already on the bitmap, so it still gets a snapshot.
        if (multipleTouch && !isDrawn) {
            multipleTouch = false;
            return;
        }

        if (falseUndoChecker)
            return;

        Path path = pathMap.get(0);

        if (path != null) {
            // Skips the snapshot only for an eraser stroke that started on a blank canvas, since
            // nothing changed.
            if (!wasCanvasBlank || currentBrush != BrushType.ERASER) {
                undoManager.pushToUndoStack(getBitmapFromView());
            }
            // blankCanvasListener is used without a null check here and in undo and redo, so it
            // must be set before an eraser stroke ends or either is called.
            if (currentBrush == BrushType.ERASER && isCanvasBlank()) {
                blankCanvasListener.onCanvasBlank();
            }
            path.reset();
            isDrawn = false;
        }
    }

    private void drawPath(MotionEvent event) {
        int pointerId = event.getPointerId(0);
        int pointerIndex = event.findPointerIndex(pointerId);

        if (pathMap.containsKey(pointerId)) {
            float newX = event.getX(pointerIndex);
            float newY = event.getY(pointerIndex);
            Path path = pathMap.get(pointerId);
            Point point = previousPointMap.get(pointerId);

            // No movement tolerance: every move adds a curve from the previous point to the
            // midpoint. From (100,100) to (110,120) the curve ends at (105,110).
            path.quadTo(point.x, point.y, (newX + point.x) / 2, (newY + point.y) / 2);

            point.x = (int) newX;
            point.y = (int) newY;

            isDrawn = true;

            // The whole path so far is painted again on each move. For the eraser this is what
            // removes pixels from the bitmap.
            bitmapCanvas.drawPath(path, paintLine);
        }
        invalidate();
    }

    private boolean isCanvasBlank() {
        // sameAs compares size, config and every pixel, so one faintly coloured pixel makes the
        // canvas not blank.
        return bitmap.sameAs(blankBitmap);
    }

    public void clear() {
        pathMap.clear();
        previousPointMap.clear();
        bitmap.eraseColor(Color.TRANSPARENT);
        invalidate();
        this.requestLayout();
        // After the stacks are reset, the blank bitmap is pushed again so undo always has a base
        // state to return to.
        undoManager.resetStacks(true);
        undoManager.pushToUndoStack(blankBitmap);
    }

    public void undo() {

        // Erase Bitmap
        bitmap.eraseColor(Color.TRANSPARENT);

        // Get Image
        Bitmap imageFromStack = undoManager.getUndoImage();

        // Draw
        if (imageFromStack != null) {
            bitmapCanvas.drawBitmap(imageFromStack, 0, 0, null);
        }

        invalidate();
        this.requestLayout();

        // UI
        if (isCanvasBlank()) {
            blankCanvasListener.onCanvasBlank();
        } else {
            blankCanvasListener.onCanvasMarked();
        }
    }

    public void redo() {

        // Erase Bitmap
        bitmap.eraseColor(Color.TRANSPARENT);
        // Get Image
        Bitmap imageFromStack = undoManager.getRedoImage();
        // Draw
        if (imageFromStack != null) {
            bitmapCanvas.drawBitmap(imageFromStack, 0, 0, null);
        }
        invalidate();
        this.requestLayout();

        // UI
        if (isCanvasBlank()) {
            blankCanvasListener.onCanvasBlank();
        } else {
            blankCanvasListener.onCanvasMarked();
        }
    }

    public void setButtonEnabler(ButtonEnabler buttonEnabler) {
        undoManager.setButtonEnabler(buttonEnabler);
    }

    public void setBlankCanvasListener(BlankCanvasListener blankCanvasListener) {
        this.blankCanvasListener = blankCanvasListener;
    }

    public enum BrushType {
        ERASER, PEN
    }

    public interface BlankCanvasListener {
        void onCanvasBlank();

        void onCanvasMarked();
    }

    /**
     * Has the same effect as setPaintColor.
     */
    public void setBrushColor(int color)
    {
        paintLine.setColor(color);
        userColor = color;
    }
}
