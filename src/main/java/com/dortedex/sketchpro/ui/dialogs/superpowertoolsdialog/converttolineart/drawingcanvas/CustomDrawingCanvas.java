/*
 * Lets the user paint freehand strokes into an off-screen bitmap and step back or forward through
 * saved snapshots of it. A touch down starts a path under key 0. Each move extends that path with
 * a curve and paints it into bitmap through bitmapCanvas. The lift runs touchEnded, which pushes a
 * snapshot of the whole view to PenUndoManager, commits the path and notifies the
 * TouchEndListener. Gestures with more than one finger stop drawing until a single finger lifts.
 * onSizeChanged must run before any touch, clear, undo or redo, because it creates bitmap,
 * bitmapCanvas and the blank baseline that becomes the first undo entry.
 */
package com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.converttolineart.drawingcanvas;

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

import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.converttolineart.drawingcanvas.undo.ButtonEnabler;
import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.converttolineart.drawingcanvas.undo.PenUndoManager;
import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.utils.CWHDrawingCanvas;

import java.util.HashMap;

public class CustomDrawingCanvas extends View
{
    /**
     * touchEnded decrements this instead of finishing the stroke while it is above 1 and nothing
     * has been drawn.
     */
    private int numberOfTouches = 1;
    /**
     * Set by drawPath and cleared once touchEnded commits a stroke; together with numberOfTouches
     * it decides whether a lift ends the stroke.
     */
    private boolean hasDrawn = false;
    private boolean terminateDrawing = false;
    /**
     * While true, touchEnded neither commits a path nor calls the listener; setTerminateDrawing
     * keeps it equal to terminateDrawing.
     */
    private boolean falseUndoChecker = false;
    private boolean wasCanvasBlank = false;
    /**
     * Latched as soon as an event carries more than one pointer, and cleared only when a
     * single-pointer up arrives, so a pinch cannot leave stray marks.
     */
    private boolean multipleTouch = false;

    /**
     * Live paths keyed by pointer id; touchStarted only ever uses key 0, and drawPath looks up the
     * id of pointer index 0.
     */
    private HashMap<Integer, Path> pathMap;
    /**
     * Last touch position per key, stored as ints, used as the control point for the next
     * smoothing curve.
     */
    private HashMap<Integer, Point> previousPointMap;

    private Bitmap bitmap; //drawn lines
    /**
     * Empty bitmap of the view's size, used as the bottom undo entry and as the reference for
     * isCanvasBlank.
     */
    private Bitmap blankBitmap;
    private Paint paintLine;
    private Canvas bitmapCanvas;

    /**
     * Remembered separately because the eraser sets paintLine's alpha to 0; switching back to the
     * pen restores this color.
     */
    private int userColor;
    private PenUndoManager penUndoManager;
    private CWHDrawingCanvas.BrushType currentBrush;
    private TouchEndListener touchEndListener;

    /**
     * When turned on, touchEnded runs while falseUndoChecker still holds its old value, so an
     * unfinished stroke is committed and snapshotted; only afterwards does falseUndoChecker follow
     * the flag and block further commits.
     */
    public void setTerminateDrawing(boolean terminateDrawing)
    {
        this.terminateDrawing = terminateDrawing;
        if (terminateDrawing)
            touchEnded();
        this.falseUndoChecker = terminateDrawing;
    }

    public CustomDrawingCanvas(Context context)
    {
        super(context);
        init();
    }

    public CustomDrawingCanvas(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public CustomDrawingCanvas(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    public CustomDrawingCanvas(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init()
    {
        paintLine = new Paint();
        pathMap = new HashMap<>();
        previousPointMap = new HashMap<>();

        paintLine.setAntiAlias(true);
        paintLine.setStrokeWidth(50);
        paintLine.setStrokeCap(Paint.Cap.ROUND);
        paintLine.setStyle(Paint.Style.STROKE);
        paintLine.setStrokeJoin(Paint.Join.ROUND);


        penUndoManager = new PenUndoManager();

        setLayerType(View.LAYER_TYPE_SOFTWARE, new Paint());
    }

    /**
     * The border rectangle is inset by half the border width so the stroke's outer edge lands on
     * the bitmap edge; for size 100 and border 10 the rect spans 5 to 95 and the stroke covers 0
     * to 100.
     */
    public Bitmap createSquareWithBorder(int size, int borderWidth, int borderColor, int innerColor)
    {
        //Create a new bitmap and a canvas to draw it on
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        //draw inner square
        canvas.drawColor(innerColor);

        //draw border
        Paint paint = new Paint();
        paint.setColor(borderColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidth);
        canvas.drawRect(borderWidth / 2, borderWidth / 2, size - borderWidth / 2, size - borderWidth / 2, paint);

        return bitmap; //return bitmap
    }

    public void setPaintColor(int paintColor)
    {
        paintLine.setColor(paintColor);
        userColor = paintColor;
    }

    public void setBrushSize(int size)
    {
        paintLine.setStrokeWidth(size);
    }

    /**
     * Get the bitmap image of current canvas
     */
    public Bitmap getBitmapFromView(){
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        draw(canvas);
        return bitmap;
    }


    /**
     * Each resize replaces bitmap with an empty one, so earlier drawing is lost, and pushes a
     * fresh blank baseline onto the undo stack.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        //create Bitmap of certain width and height
        bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        bitmapCanvas = new Canvas(bitmap);
        bitmap.eraseColor(Color.TRANSPARENT);

        blankBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        penUndoManager.pushToUndoStack(blankBitmap);
    }

    /**
     * The live path is drawn first and bitmap on top; drawPath has already painted the same path
     * into bitmap, so both layers agree.
     */
    @Override
    protected void onDraw(Canvas canvas)
    {
        for (Integer key : pathMap.keySet())
            canvas.drawPath(pathMap.get(key), paintLine); //draw line
        canvas.drawBitmap(bitmap, 0, 0, null); //draw lines
    }


    /**
     * Returns true for every event so the view keeps receiving the rest of the gesture. Once
     * multipleTouch or terminateDrawing is set, only a single-pointer up is acted on: it finishes
     * the stroke and clears the latch.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        int action = event.getActionMasked();

        if (event.getPointerCount() > 1)
        {
            multipleTouch = true;
            return true;
        }

        else if (!multipleTouch && !terminateDrawing)
        {
            // determine the type of action user is doing on the canvas
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_UP)
                touchStarted(event.getX(0), event.getY(0));
            else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP)
            {
                // The lift position is added to the path before touchEnded commits it, so the
                // stroke reaches the point where the finger left.
                drawPath(event);
                touchEnded();
            }
            else if (action == MotionEvent.ACTION_MOVE)
                drawPath(event);
        }
        else if (event.getPointerCount() == 1)
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP)
            {
                touchEnded();
                multipleTouch = false;
            }
        return true;
    }

    /**
     * A path left under key 0 is reused and gets a new subpath through moveTo; otherwise a path
     * and point are created and stored under key 0.
     */
    private void touchStarted(float x, float y)
    {
        Path path;
        Point previousPoint;

        //if the path exists, use the existing one, else create new one
        if (pathMap.containsKey(0))
        {
            path = pathMap.get(0);
            previousPoint = previousPointMap.get(0);
        }
        else
        {
            path = new Path();
            pathMap.put(0, path);

            previousPoint = new Point();
            previousPointMap.put(0, previousPoint);
        }

        path.moveTo(x, y);

        //update the point when start the drawing on the canvas
        previousPoint.x = (int) x;
        previousPoint.y = (int) y;

        //check if the canvas is blank
        wasCanvasBlank = isCanvasBlank();
    }

    /**
     * sameAs compares size, config and every pixel, so this is true only when bitmap matches the
     * blank baseline exactly.
     */
    private boolean isCanvasBlank()
    {
        return bitmap.sameAs(blankBitmap);
    }

    private void touchEnded()
    {
        if (numberOfTouches > 1 && !hasDrawn) //defer touchend until the last touch id gets lifted
            numberOfTouches--;
        else
        {
            if (!falseUndoChecker)
            {
                // With no live path, as after setTerminateDrawing already committed it, nothing is
                // pushed, but the listener is still notified.
                Path path = pathMap.get(0);

                if (path != null)
                {
                    // Snapshot before removing the path so the saved image still includes the
                    // stroke being finished.
                    penUndoManager.pushToUndoStack(getBitmapFromView());

                    bitmapCanvas.drawPath(path, paintLine);
                    path.reset();
                    // Removing the entry makes the next touchStarted create a new path instead of
                    // appending to this one.
                    pathMap.remove(0);

                    hasDrawn = false;
                }

                if (touchEndListener != null)
                    touchEndListener.onTouchEnd();
            }
        }
    }

    /**
     * Smooths strokes by ending each quadratic curve halfway to the new point, with the previous
     * point as control: from (0,0) to a touch at (10,20) the curve ends at (5,10), and the stored
     * point becomes (10,20). The whole accumulated path is repainted into bitmap on every move.
     */
    private void drawPath(MotionEvent event)
    {
        Path path;
        Point previousPoint;

        int pointerId = event.getPointerId(0);
        int pointerIndex = event.findPointerIndex(pointerId);

        if (pathMap.containsKey(pointerId))
        {
            float newX = event.getX(pointerIndex);
            float newY = event.getY(pointerIndex);
            path = pathMap.get(pointerId);
            previousPoint = previousPointMap.get(pointerId);
            float midX = (previousPoint.x + newX) / 2;
            float midY = (previousPoint.y + newY) / 2;

            //draw the line on the path
            path.quadTo(previousPoint.x, previousPoint.y, midX, midY);

            //update the previous point
            previousPoint.x = (int) event.getX(pointerIndex);
            previousPoint.y = (int) event.getY(pointerIndex);

            hasDrawn = true;

            bitmapCanvas.drawPath(path, paintLine); //draw this line to the canvas
        }
        hasDrawn = true;
        invalidate();
    }

    /**
     * After clearing, the undo stack holds only the blank baseline, so both undo and redo controls
     * end up disabled.
     */
    public void clear()
    {
        pathMap.clear();
        previousPointMap.clear();
        bitmap.eraseColor(Color.TRANSPARENT); //clears the bitmap
        invalidate();
        requestLayout();

        penUndoManager.resetStacks();
        penUndoManager.pushToUndoStack(blankBitmap);
    }

    /**
     * bitmap is erased first; when the manager returns null because only the baseline remains, the
     * view is left empty. With shouldPushToRedoStack false the removed snapshot is discarded and
     * cannot be redone.
     */
    public void undo(boolean shouldPushToRedoStack)
    {
        bitmap.eraseColor(Color.TRANSPARENT);

        Bitmap previousBitmap = penUndoManager.getUndoImage(shouldPushToRedoStack);
        if (previousBitmap != null)
            bitmapCanvas.drawBitmap(previousBitmap, 0, 0, null);

        invalidate();
        requestLayout();
    }

    /**
     * The returned snapshot is also moved back onto the undo stack by the manager, so a following
     * undo can reverse this redo.
     */
    public void redo()
    {
        bitmap.eraseColor(Color.TRANSPARENT);

        Bitmap redoBitmap = penUndoManager.getRedoImage();
        if (redoBitmap != null)
            bitmapCanvas.drawBitmap(redoBitmap, 0, 0, null);

        invalidate();
        requestLayout();
    }

    public void setButtonEnabler(ButtonEnabler buttonEnabler)
    {
        this.penUndoManager.setButtonEnabler(buttonEnabler);
    }

    public void setTouchEndListener(TouchEndListener touchEndListener)
    {
        this.touchEndListener = touchEndListener;
    }

    public int undoStackSize()
    {
        return this.penUndoManager.undoStackSize();
    }

    /**
     * The eraser paints with CLEAR, which removes pixels from bitmap instead of adding color. The
     * pen removes the xfermode and calls setColor with userColor, which also resets the alpha that
     * the eraser set to 0.
     */
    public void setBrushType(CWHDrawingCanvas.BrushType brush)
    {
        switch (brush)
        {
            case PEN:
            {
                paintLine.setXfermode(null);
                paintLine.setColor(userColor);
                currentBrush = CWHDrawingCanvas.BrushType.PEN;
            }
            break;

            case ERASER:
            {
                paintLine.setAlpha(0);
                paintLine.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                currentBrush = CWHDrawingCanvas.BrushType.ERASER;
            }
            break;
        }
    }

    public void setBrushColor(int brushColor)
    {
        paintLine.setColor(brushColor);
        userColor = brushColor;
    }
}
