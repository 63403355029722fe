package com.dortedex.sketchpro.utils.drawingCanvas;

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

import java.util.HashMap;

/**
 * Freehand drawing view. Finished strokes live in an off-screen bitmap, and a full-view snapshot
 * goes to the undo manager after each stroke.
 */
public class DrawingCanvas extends View {


    // canvas that draws the paths onto bitmap
    private Canvas bitmapCanvas;

    // used to hold contents of bitmapCanvas
    private Bitmap bitmap;
    /**
     * Keyed by pointer id, but only key 0 is ever stored, so one Path is reused for every stroke.
     */
    private HashMap<Integer, Path> pathMap;
    private HashMap<Integer, Point> previousPointMap;

    // paint used to draw on the canvas
    private Paint paintLine;

    // true when multiple fingers were detected; nothing is drawn then
    private boolean multipleTouch = false;

    // if true, onTouch doesn't draw
    private boolean terminateDrawing = false;

    // used to decide if markings have been drawn since event started
    private boolean isDrawn = false;

    // used to decide if markings has been drawn before on blank canvas
    private boolean wasCanvasBlank = false;

    // the user defined color. Used to restore the eraser brush to normal brush
    private int userColor;

    // set as true if you want to intentionally not save a drawing to the undo stack
    // while this is true, touchEnded() will always return
    private boolean falseUndoChecker = false;

    /*
     * UNDO and REDO
     * */
    private DrawingCanvasUndoManager undoManager;

    /*
    * BLANK CANVAS
    * */
    private Bitmap blankBitmap;
    /**
     * Must be set before undo(), redo() or an eraser stroke ends, since those call it without a
     * null check.
     */
    private BlankCanvasListener blankCanvasListener;















    /**
     * INITIALIZE
     * Default constructor
     * @param context
     */
    public DrawingCanvas(Context context) {
        super(context);

        init();
    }


    /**
     * Constructor used when the view is inflated from a layout
     * @param context
     * @param attrs
     */
    public DrawingCanvas(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public DrawingCanvas(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    public DrawingCanvas(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        init();
    }




    public void setTerminateDrawing(boolean terminateDrawing){
        this.terminateDrawing = terminateDrawing;
        // Commit the current stroke before falseUndoChecker goes true. Otherwise touchEnded()
        // would return early and the stroke would never reach the undo stack.
        if(terminateDrawing && isDrawn)
            touchEnded();

        // Clearing it when drawing resumes lets touchEnded() save snapshots again.
        falseUndoChecker = terminateDrawing;
    }



    /**
     * INITIALIZE
     * things that needs to be initialized on all constructors
     */
    private void init(){
        paintLine = new Paint();
        pathMap = new HashMap<Integer, Path>();
        previousPointMap = new HashMap<Integer, Point>();


        paintLine.setAntiAlias(true);
        // Default width; setBrushSize() replaces it.
        paintLine.setStrokeWidth(80f);
        paintLine.setStrokeCap(Paint.Cap.ROUND);
        paintLine.setStyle(Paint.Style.STROKE);
        paintLine.setStrokeJoin(Paint.Join.ROUND);

        // Render into a software layer so the eraser's CLEAR mode clears pixels only in this
        // view's layer, not the window beneath it.
        setLayerType(View.LAYER_TYPE_SOFTWARE, new Paint());


        undoManager = new DrawingCanvasUndoManager();
        userColor = Color.RED;
        paintLine.setColor(Color.RED);




    }


    /**
     * set the color of the brush
     * @param color
     */
    public void setBrushColor(int color){
        paintLine.setColor(color);
        userColor = color;
    }


    /**
     * set the size of the brush type
     * @param size
     */
    public void setBrushSize(int size){
        paintLine.setStrokeWidth(size);
    }


    /**
     * BRUSH TYPES
     */
    public static class DrawingCanvasBrushTypes{
        public static final int PEN = 101;
        public static final int ERASER = 102;
    }

    //current brush type
    private int currentBrush = DrawingCanvasBrushTypes.PEN;


    /**
     * set the brush type
     * @param brushType
     */
    public void setBrushType(int brushType){
        if(brushType == DrawingCanvasBrushTypes.PEN){
            paintLine.setXfermode(null);
            // setColor writes all four ARGB channels, so this also undoes the zero alpha set by
            // the eraser.
            paintLine.setColor(userColor);

            currentBrush = DrawingCanvasBrushTypes.PEN;
        }else if(brushType == DrawingCanvasBrushTypes.ERASER){
            // With CLEAR the colour is ignored and touched pixels become transparent.
            paintLine.setAlpha(0);
            paintLine.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

            currentBrush = DrawingCanvasBrushTypes.ERASER;
        }
    }


    /**
     * gets the current brush type
     * @return
     */
    public int getBrushType(){
        return currentBrush;
    }






    /**
     * gets the bitmap from view
     * @return Bitmap from the view
     */
    public Bitmap getBitmapFromView(){
        // Throws if the view has not been laid out yet (width or height 0). The snapshot includes
        // whatever onDraw currently shows.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        draw(canvas);

        return bitmap;
    }


    /**
     * gets the scaled bitmap from view
     * @param imageWidth
     * @param imageHeight
     * @return
     */
    public Bitmap getScaledBitmapFromView(int imageWidth, int imageHeight){
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        draw(canvas);

        // filter=false scales without smoothing.
        return Bitmap.createScaledBitmap(bitmap, imageWidth, imageHeight, false);
    }




    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Any existing drawing is discarded on every resize, and a new blank base is pushed onto
        // the undo stack.
        bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        blankBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);

        bitmapCanvas = new Canvas(bitmap);
        // Keeps bitmap pixel-equal to blankBitmap, so isCanvasBlank() is true right after a
        // resize.
        bitmap.eraseColor(Color.TRANSPARENT);

        //push blank bitmap to undo stack after view is made
        undoManager.pushToUndoStack(blankBitmap);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // The live path is drawn first and the stored bitmap over it. The same path is also drawn
        // into that bitmap in drawPath().
        for(Integer key : pathMap.keySet())
            canvas.drawPath(pathMap.get(key), paintLine);


        canvas.drawBitmap(bitmap, 0, 0, null);
    }





    /**
     *
     * here we check if we can draw the drawings
     * @param event
     * @return
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();

        //get count of pointers if the user used multiple fingers
        final int pointerCount = event.getPointerCount();

        //if multiple touch was already detected or user used multiple fingers
        //don't draw

        if(pointerCount > 1){
            // Once a second finger appears, the gesture is ignored until every finger is up.
            multipleTouch = true;
            return true;
        }

        if(multipleTouch || terminateDrawing){

            //on last up of finger of the pointer, reset multipleTouch detection
            if(pointerCount == 1 && (action == MotionEvent.ACTION_UP|| action == MotionEvent.ACTION_POINTER_UP)){
                // Only the final ACTION_UP with a single pointer ends the ignored gesture.
                touchEnded();
                multipleTouch = false;
            }
        }else{
            switch (action){
                //start getting path here
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_POINTER_UP:
                    touchStarted(event.getX(0), event.getY(0));
                    break;
                //draw here
                case MotionEvent.ACTION_MOVE:
                    drawPath(event);
                    break;
                //stop getting path here
                case MotionEvent.ACTION_UP:
                    // Adds the lift-off point before the stroke is committed.
                    drawPath(event);
                    touchEnded();
                    break;
            }
        }

        return true;
    }





    /**
     * Calls everytime we press our fingers on the screen
     * use this to start drawing
     * @param x
     * @param y
     */
    private void touchStarted(float x, float y){
        Path path;
        Point point;

        // Only one finger is tracked, so its path is always key 0.
        int pointerID = 0;

        if(pathMap.containsKey(pointerID)){
            path = pathMap.get(pointerID);
            point = previousPointMap.get(pointerID);
        }else{
            path = new Path();
            pathMap.put(pointerID, path);
            point = new Point();
            previousPointMap.put(pointerID, point);
        }

        path.moveTo(x, y);
        point.x = (int) x;
        point.y = (int) y;


        // Captured before any of this stroke reaches the bitmap. touchEnded() uses it to tell
        // whether an eraser stroke changed anything.
        wasCanvasBlank = isCanvasBlank();
    }








    /**
     * Calls when you release our fingers from the screen
     * use this to stop drawing
     */
    private void touchEnded(){
        // A multi-touch gesture that drew nothing leaves no undo snapshot.
        if(multipleTouch && !isDrawn){
            multipleTouch = false;
            return;
        }

        //you can choose if called touchEnded() will return
        if(falseUndoChecker)
            return;


        int pointerID = 0;
        Path path = pathMap.get(pointerID);

        if(path != null){
            // Erasing a canvas that was already blank changes no pixels, so no snapshot is pushed.
            if(!wasCanvasBlank || currentBrush != DrawingCanvasBrushTypes.ERASER)
                undoManager.pushToUndoStack(getBitmapFromView());


            //check if canvas is blank after drawing eraser
            if(currentBrush == DrawingCanvasBrushTypes.ERASER) {
                if (isCanvasBlank())
                    blankCanvasListener.onCanvasBlank();
            }

            // Empties the reused Path so the next stroke does not redraw this one.
            path.reset();
            isDrawn = false;
        }

    }









    /**
     * This is where we draw once we touch down on the screen
     * use this to draw
     * @param event
     */
    private void drawPath(MotionEvent event){
        int actionIndex = 0;
        int id = event.getPointerId(actionIndex);
        int pointerIndex = event.findPointerIndex(id);

        //we dont need to draw here if there is no original touch
        if(pathMap.containsKey(id)) {
            float x = event.getX(pointerIndex);
            float y = event.getY(pointerIndex);

            Path path = pathMap.get(id);
            Point previousPoint = previousPointMap.get(id);

            float nextX = previousPoint.x;
            float nextY = previousPoint.y;

            // Smooths the line by using the previous point as the control point and ending at the
            // midpoint. Previous (10,20) and new (30,40) curve to (20,30).
            path.quadTo(nextX, nextY, (x + previousPoint.x) / 2, (y + previousPoint.y) / 2);
            previousPoint.x = (int) x;
            previousPoint.y = (int) y;

            isDrawn = true;

            // The whole path so far is redrawn into the bitmap on every move.
            bitmapCanvas.drawPath(path, paintLine);
        }

        invalidate();
    }













    /**
     * Checks if canvas is blank
     * @return true if Canvas is blank
     */
    public boolean isCanvasBlank() {
        // True only if size, config and every pixel match the transparent blank bitmap.
        return bitmap.sameAs(blankBitmap);
    }


    /**
    * Clears the canvas and also erases lines
    * */
    public void clear(){
        pathMap.clear();
        previousPointMap.clear();
        bitmap.eraseColor(Color.TRANSPARENT);
        invalidate();
        requestLayout();

        // The stacks end empty here, so the blank base is pushed back for later undos.
        undoManager.resetStacks();
        undoManager.pushToUndoStack(blankBitmap);
    }









    public void undo(boolean shouldPushToRedoStack){
        // Wipe first, because the snapshot is drawn over whatever the bitmap holds.
        bitmap.eraseColor(Color.TRANSPARENT);

        Bitmap undoImage = undoManager.getUndoImage(shouldPushToRedoStack);
        // Null means only the base entry is left, and the canvas stays transparent.
        if(undoImage != null)
            bitmapCanvas.drawBitmap(undoImage, 0, 0, null);

        invalidate();
        requestLayout();

        if(isCanvasBlank()){
            blankCanvasListener.onCanvasBlank();
        }else{
            blankCanvasListener.onCanvasMarked();
        }
    }


    public void redo(){
        bitmap.eraseColor(Color.TRANSPARENT);

        Bitmap redoImage = undoManager.getRedoImage();
        if(redoImage != null)
            bitmapCanvas.drawBitmap(redoImage, 0, 0, null);

        invalidate();
        requestLayout();

        if(isCanvasBlank()){
            blankCanvasListener.onCanvasBlank();
        }else{
            blankCanvasListener.onCanvasMarked();
        }
    }



    public int undoStackSize(){
        return undoManager.undoStackSize();
    }

    public int redoStackSize(){
        return undoManager.redoStackSize();
    }


    public void setButtonEnabler(DrawingCanvasButtonEnabler buttonEnabler){
        undoManager.setButtonEnabler(buttonEnabler);
    }

    public interface DrawingCanvasButtonEnabler{
        void enableUndo();
        void enableRedo();
        void disableUndo();
        void disableRedo();
    }



    /**
     * BLANK CANVAS
     */
    public void setBlankCanvasListener(BlankCanvasListener blankCanvasListener){
        this.blankCanvasListener = blankCanvasListener;
    }

    public interface BlankCanvasListener{
        void onCanvasBlank();
        void onCanvasMarked();
    }

}
