/*
 * Draws a dashed, resizable rectangle around an image and lets the user drag eight handles, four
 * corners and four edge midpoints, to grow or shrink it. The host supplies bounds, a listener and
 * the starting image and rectangle. onTouchEvent then classifies each touch-down with getTouchType
 * and sends each move through processTouchMoveEvent to the matching process method. That method
 * edits the shared expander fields, and invalidate redraws them in onDraw. A dragged edge only
 * moves to finger positions beyond the matching image edge and inside the bounds, and listeners
 * hear the size on every move and the edges on touch down and up.
 */
package com.dortedex.sketchpro.ui.superPowerTools.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dortedex.sketchpro.R;

public class NewExpander extends View {

    /**
     * Kept so initPaints can resolve colour resources.
     */
    private Context context;

    /**
     * startX and startY hold the touch-down point until the first move of a drag, which replaces
     * them with the dragged edge's position so that deltas run from that edge. The four bounds are
     * the outer limits from setExpanderBounds that drags may not cross.
     */
    private float startX, startY, leftXBound, rightXBound, bottomYBound, topYBound;

    private final float CONTROLLER_RADIUS = 20;
    /**
     * Half the side of each drawn corner square, so squares are 20 px across, while hit testing
     * uses the wider TOUCH_RADIUS of 30. Edge handles use it for their thickness.
     */
    private final float DISPLAYED_CONTROLLER_RADIUS = 10;
    private final float CONTROLLER_CORNER_RADIUS = 2;

    /**
     * The original size is captured at touch down and by setInitialData. Each move sets the new
     * size to this base plus the finger's distance from the starting edge, so it must stay fixed
     * during a drag.
     */
    private float currentX, currentY, originalExpanderWidth, originalExpanderHeight;
    /**
     * Image rectangle that the drag checks compare against and getNewExpanderDimensions measures
     * gaps from; this view never draws it.
     */
    private float imageXPos, imageYPos, imageWidth, imageHeight;

    /**
     * Expander rectangle in view coordinates as left, top, width and height; the right and bottom
     * edges are derived by addition wherever they are needed.
     */
    private float expanderWidth;
    private float expanderHeight;
    private float expanderXPos;
    private float expanderYPos;

    /**
     * Width of the dashed line, and also the inset of the filled corner squares inside their
     * outlines.
     */
    private final float STROKE_WIDTH = 4;
    /**
     * TOUCH_RADIUS is the half-width of each hit band in getTouchType; TOUCH_TOLERANCE drops moves
     * whose delta lies strictly within 4 px of the starting edge.
     */
    private final float TOUCH_RADIUS = 30;
    private final float TOUCH_TOLERANCE = 4;
    /**
     * Pointer whose coordinates drive the drag; -1 marks that it has lifted, after which moves
     * find no index and are ignored.
     */
    private int firstPointerId;


    /**
     * Handle chosen at the last touch down; -1 makes processTouchMoveEvent do nothing.
     */
    private int touchType = -1;

    private Paint linePaint;
    private Paint controllerOutlinePaint;
    private Paint controllerCenterPaint;

    /**
     * Reused by drawDottedLine and reset each frame instead of being allocated per draw.
     */
    private Path path = new Path();

    /**
     * Set true on each accepted touch down so the first move re-anchors startX and startY on the
     * dragged edge.
     */
    private boolean isFirstMove = true;

    private ExpanderChangeListener expanderChangeListener;

    /**
     * Every constructor goes through init, so the paints exist before the first onDraw however the
     * view is created.
     */
    public NewExpander(Context context) {
        super(context);
        init(context);
    }

    public NewExpander(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NewExpander(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public NewExpander(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context){
        this.context = context;
        initPaints();
    }

    /**
     * setExpanderChangeListener and setExpanderBounds must be called first: the left position is
     * copied from leftXBound, and the listener is called unconditionally.
     */
    public void setInitialData(float expanderWidth, float expanderHeight, float imageWidth, float imageHeight, float imageXPos, float imageYPos){
        this.expanderWidth = expanderWidth;
        // The stored height is padded by 2 and the top starts 1 px above the image. For example,
        // height 300 with imageYPos 100 gives top 99 and bottom 401, one pixel past an image
        // bottom of 400.
        this.expanderHeight = 2+expanderHeight;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.imageXPos = imageXPos;
        this.imageYPos = imageYPos;
        expanderXPos = leftXBound;
        expanderYPos = imageYPos-1;
        originalExpanderWidth = expanderWidth;
        originalExpanderHeight = expanderHeight;
        // Reports the unpadded size truncated to ints, matching originalExpanderHeight, which also
        // holds the unpadded value until the next touch down.
        expanderChangeListener.onDimensionsChangedWhileMoving((int)expanderWidth, (int)expanderHeight);
        invalidate();
    }

    /**
     * Replaces the rectangle and redraws without notifying the listener.
     */
    public void setNewExpanderDimensions(float width, float height, float xPos, float yPos){
        expanderWidth = width;
        expanderHeight = height;
        expanderXPos = xPos;
        expanderYPos = yPos;
        invalidate();
    }
    /**
     * No redraw happens; the new image position only affects later drag checks and gap results.
     */
    public void setNewImagePosition(float xPos, float yPos){
        imageXPos = xPos;
        imageYPos = yPos;
    }
    public void setNewImageDimensions(float width, float height){
        imageWidth = width;
        imageHeight = height;
    }

    /**
     * Must precede setInitialData, which places the expander's left edge at leftXBound.
     */
    public void setExpanderBounds(float leftBound, float topBound, float rightBound, float bottomBound){
        leftXBound = leftBound;
        rightXBound = rightBound;
        topYBound = topBound;
        bottomYBound = bottomBound;
    }

    public void setExpanderChangeListener(ExpanderChangeListener expanderChangeListener){
        this.expanderChangeListener = expanderChangeListener;
    }

    /**
     * Measures the gap between each expander edge and the matching image edge and hands the
     * results to the listener synchronously. For example, expanderXPos 40 and imageXPos 100 give a
     * left gap of 60.
     */
    public void getNewExpanderDimensions(final ExpandDimensionsListener expandDimensionsListener){
        // Each gap is clamped to at least 1, so touching or overlapping edges report 1 rather than
        // 0 or a negative value.
        float farLeftDist = Math.max(1, imageXPos-expanderXPos);
        float topGap = Math.max(1, imageYPos-expanderYPos);
        float rightGap = Math.max(1, (expanderXPos + expanderWidth) - (imageXPos + imageWidth));
        float bottomGap = Math.max(1, (expanderYPos + expanderHeight) - (imageYPos + imageHeight));

        expandDimensionsListener.onMaskDimensionsObtained(expanderWidth,
                expanderHeight,
                farLeftDist,
                topGap, rightGap,
                bottomGap);
    }


    private void initPaints(){

        // Dashes are 10 px drawn and 10 px skipped.
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(context.getColor(R.color.superPowerToolDottedLineColor));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(STROKE_WIDTH);
        linePaint.setPathEffect(new DashPathEffect(new float[]{10,10},0));

        controllerOutlinePaint = new Paint();
        controllerOutlinePaint.setAntiAlias(true);
        controllerOutlinePaint.setColor(context.getColor(R.color.superPowerToolDottedLineColor));
        controllerOutlinePaint.setStyle(Paint.Style.STROKE);
        controllerOutlinePaint.setStrokeWidth(4);

        // Fill colour for handle interiors, painted over the inner part of each outline.
        controllerCenterPaint = new Paint();
        controllerCenterPaint.setAntiAlias(true);
        controllerCenterPaint.setColor(context.getColor(R.color.superPowerToolBtnBG));
        controllerCenterPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The line is drawn before the handles, so the handles cover the dashes where they meet.
        drawDottedLine(canvas);
        drawControllers(canvas);

    }

    /**
     * True only when the rectangle strictly encloses the image on all four sides; an equal edge on
     * any side yields false.
     */
    private boolean withinBounds(){
        boolean output = false;

        if (expanderXPos < imageXPos){
            if (expanderXPos + expanderWidth > imageXPos + imageWidth){
                if (expanderYPos < imageYPos){
                    if (expanderYPos + expanderHeight > imageYPos + imageHeight){
                        output = true;
                    }
                }
            }
        }
        return output;
    }

    private void drawDottedLine(Canvas canvas){
        path.reset();
        path.addRect(expanderXPos, expanderYPos, expanderXPos+expanderWidth, expanderYPos+expanderHeight, Path.Direction.CW);
        canvas.drawPath(path,linePaint);

    }

    /**
     * Each handle is an outlined rounded rectangle with a filled copy drawn inset inside it.
     * Corner squares span ±10 px around each corner, and the fill is inset by STROKE_WIDTH,
     * leaving a 12 px square.
     */
    private void drawControllers(Canvas canvas){

        //Top Left
        canvas.drawRoundRect((expanderXPos)-DISPLAYED_CONTROLLER_RADIUS,(expanderYPos)-DISPLAYED_CONTROLLER_RADIUS, (expanderXPos)+DISPLAYED_CONTROLLER_RADIUS, (expanderYPos)+DISPLAYED_CONTROLLER_RADIUS, CONTROLLER_CORNER_RADIUS, CONTROLLER_CORNER_RADIUS, controllerOutlinePaint);
        //Top Right
        canvas.drawRoundRect((expanderXPos+expanderWidth)-DISPLAYED_CONTROLLER_RADIUS, (expanderYPos)-DISPLAYED_CONTROLLER_RADIUS, (expanderXPos+expanderWidth)+DISPLAYED_CONTROLLER_RADIUS, (expanderYPos)+DISPLAYED_CONTROLLER_RADIUS, CONTROLLER_CORNER_RADIUS, CONTROLLER_CORNER_RADIUS, controllerOutlinePaint);
        //Bottom Right
        canvas.drawRoundRect((expanderXPos+expanderWidth)-DISPLAYED_CONTROLLER_RADIUS, (expanderYPos+expanderHeight)-DISPLAYED_CONTROLLER_RADIUS, (expanderXPos+expanderWidth)+DISPLAYED_CONTROLLER_RADIUS, (expanderYPos+expanderHeight)+DISPLAYED_CONTROLLER_RADIUS, CONTROLLER_CORNER_RADIUS, CONTROLLER_CORNER_RADIUS, controllerOutlinePaint);
        //Bottom Left
        canvas.drawRoundRect((expanderXPos)-DISPLAYED_CONTROLLER_RADIUS, (expanderYPos+expanderHeight)-DISPLAYED_CONTROLLER_RADIUS, (expanderXPos)+DISPLAYED_CONTROLLER_RADIUS, (expanderYPos+expanderHeight)+DISPLAYED_CONTROLLER_RADIUS, CONTROLLER_CORNER_RADIUS, CONTROLLER_CORNER_RADIUS, controllerOutlinePaint);

        //Top Left
        canvas.drawRoundRect((expanderXPos)-DISPLAYED_CONTROLLER_RADIUS+STROKE_WIDTH,(expanderYPos)-DISPLAYED_CONTROLLER_RADIUS+STROKE_WIDTH, (expanderXPos)+DISPLAYED_CONTROLLER_RADIUS-STROKE_WIDTH, (expanderYPos)+DISPLAYED_CONTROLLER_RADIUS-STROKE_WIDTH, CONTROLLER_CORNER_RADIUS, CONTROLLER_CORNER_RADIUS, controllerCenterPaint);
        //Top Right
        canvas.drawRoundRect((expanderXPos+expanderWidth)-DISPLAYED_CONTROLLER_RADIUS+STROKE_WIDTH, (expanderYPos)-DISPLAYED_CONTROLLER_RADIUS+STROKE_WIDTH, (expanderXPos+expanderWidth)+DISPLAYED_CONTROLLER_RADIUS-STROKE_WIDTH, (expanderYPos)+DISPLAYED_CONTROLLER_RADIUS-STROKE_WIDTH, CONTROLLER_CORNER_RADIUS, CONTROLLER_CORNER_RADIUS, controllerCenterPaint);
        //Bottom Right
        canvas.drawRoundRect((expanderXPos+expanderWidth)-DISPLAYED_CONTROLLER_RADIUS+STROKE_WIDTH, (expanderYPos+expanderHeight)-DISPLAYED_CONTROLLER_RADIUS+STROKE_WIDTH, (expanderXPos+expanderWidth)+DISPLAYED_CONTROLLER_RADIUS-STROKE_WIDTH, (expanderYPos+expanderHeight)+DISPLAYED_CONTROLLER_RADIUS-STROKE_WIDTH, CONTROLLER_CORNER_RADIUS, CONTROLLER_CORNER_RADIUS, controllerCenterPaint);
        //Bottom Left
        canvas.drawRoundRect((expanderXPos)-DISPLAYED_CONTROLLER_RADIUS+STROKE_WIDTH, (expanderYPos+expanderHeight)-DISPLAYED_CONTROLLER_RADIUS+STROKE_WIDTH, (expanderXPos)+DISPLAYED_CONTROLLER_RADIUS-STROKE_WIDTH, (expanderYPos+expanderHeight)+DISPLAYED_CONTROLLER_RADIUS-STROKE_WIDTH, CONTROLLER_CORNER_RADIUS, CONTROLLER_CORNER_RADIUS, controllerCenterPaint);

        //Centre Controller Top Point
        float topCentreControllerHeight = 40;
        // Edge handles are bars 80 px long (±40 around the edge midpoint) and 20 px thick, with
        // fills inset by 2 px.
        float temporaryHalfWidth = expanderWidth/2;
        float temporaryHalfHeight = expanderHeight/2;
        canvas.drawRoundRect((expanderXPos)+(temporaryHalfWidth-topCentreControllerHeight), (expanderYPos)-DISPLAYED_CONTROLLER_RADIUS, (expanderXPos)+temporaryHalfWidth+topCentreControllerHeight, (expanderYPos)+DISPLAYED_CONTROLLER_RADIUS, CONTROLLER_CORNER_RADIUS, CONTROLLER_CORNER_RADIUS, controllerOutlinePaint);
        canvas.drawRoundRect((expanderXPos)+(temporaryHalfWidth-topCentreControllerHeight)+2, (expanderYPos)-DISPLAYED_CONTROLLER_RADIUS+2, (expanderXPos)+temporaryHalfWidth+topCentreControllerHeight-2, (expanderYPos)+DISPLAYED_CONTROLLER_RADIUS-2, CONTROLLER_CORNER_RADIUS, CONTROLLER_CORNER_RADIUS, controllerCenterPaint);

        //Centre Controller Right Point
        canvas.drawRoundRect((expanderXPos)+(expanderWidth-DISPLAYED_CONTROLLER_RADIUS), (expanderYPos)+(temporaryHalfHeight-topCentreControllerHeight), (expanderXPos)+(expanderWidth+DISPLAYED_CONTROLLER_RADIUS), (expanderYPos)+(temporaryHalfHeight+topCentreControllerHeight), CONTROLLER_CORNER_RADIUS, CONTROLLER_CORNER_RADIUS, controllerOutlinePaint);
        canvas.drawRoundRect((expanderXPos)+(expanderWidth-DISPLAYED_CONTROLLER_RADIUS)+2, (expanderYPos)+(temporaryHalfHeight-topCentreControllerHeight)+2, (expanderXPos)+(expanderWidth+DISPLAYED_CONTROLLER_RADIUS)-2, (expanderYPos)+(temporaryHalfHeight+topCentreControllerHeight)-2, CONTROLLER_CORNER_RADIUS, CONTROLLER_CORNER_RADIUS, controllerCenterPaint);

        //Centre Controller Bottom Point
        canvas.drawRoundRect((expanderXPos)+(temporaryHalfWidth-topCentreControllerHeight), (expanderYPos)+expanderHeight-DISPLAYED_CONTROLLER_RADIUS, (expanderXPos)+temporaryHalfWidth+topCentreControllerHeight, (expanderYPos)+expanderHeight+DISPLAYED_CONTROLLER_RADIUS, CONTROLLER_CORNER_RADIUS, CONTROLLER_CORNER_RADIUS, controllerOutlinePaint);
        canvas.drawRoundRect((expanderXPos)+(temporaryHalfWidth-topCentreControllerHeight)+2, (expanderYPos)+expanderHeight-DISPLAYED_CONTROLLER_RADIUS+2, (expanderXPos)+temporaryHalfWidth+topCentreControllerHeight-2, (expanderYPos)+expanderHeight+DISPLAYED_CONTROLLER_RADIUS-2, CONTROLLER_CORNER_RADIUS, CONTROLLER_CORNER_RADIUS, controllerCenterPaint);

        //Centre Controller Left Point

        canvas.drawRoundRect((expanderXPos-DISPLAYED_CONTROLLER_RADIUS), (expanderYPos)+(temporaryHalfHeight-topCentreControllerHeight), (expanderXPos + DISPLAYED_CONTROLLER_RADIUS), (expanderYPos)+(temporaryHalfHeight+topCentreControllerHeight), CONTROLLER_CORNER_RADIUS, CONTROLLER_CORNER_RADIUS, controllerOutlinePaint);
        canvas.drawRoundRect((expanderXPos-DISPLAYED_CONTROLLER_RADIUS)+2, (expanderYPos)+(temporaryHalfHeight-topCentreControllerHeight)+2, (expanderXPos + DISPLAYED_CONTROLLER_RADIUS)-2, (expanderYPos)+(temporaryHalfHeight+topCentreControllerHeight)-2, CONTROLLER_CORNER_RADIUS, CONTROLLER_CORNER_RADIUS, controllerCenterPaint);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Pointer id for down and up actions; moves look up the tracked pointer by id instead.
        int id = event.getPointerId(event.getActionIndex());

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                // A new pointer is adopted only when no pointer is being tracked.
                if (firstPointerId == -1){
                    firstPointerId = id;
                }

                // Freezes the base size that every move of this gesture adds its delta to.
                originalExpanderWidth = expanderWidth;
                originalExpanderHeight = expanderHeight;

                touchType = getTouchType(startX, startY);

                // Returning false from ACTION_DOWN tells Android not to send the rest of this
                // gesture to the view, so touches off the handles are declined.
                if (touchType == TouchType.CENTER_MAIN || touchType == TouchType.OTHER_POINT)
                    return false;


                isFirstMove=true;

                // Reports the current edges (left, top, right, bottom) at the start of a handle
                // drag.
                expanderChangeListener.onDimensionsChangedOnTouchUp(expanderXPos, expanderYPos, expanderXPos+expanderWidth, expanderYPos+expanderHeight);

                break;

            // Extra fingers are not tracked; only moves of firstPointerId count.
            case MotionEvent.ACTION_POINTER_DOWN:
                break;

            case MotionEvent.ACTION_MOVE:
                // findPointerIndex returns -1 when the tracked pointer is not in this event.
                int pointerIndex = event.findPointerIndex(firstPointerId);
                if (pointerIndex == -1)
                    break;
                currentX = event.getX(pointerIndex);
                currentY = event.getY(pointerIndex);

                processTouchMoveEvent();


                // Sent on every move, even when the process method rejected it and the size is
                // unchanged.
                expanderChangeListener.onDimensionsChangedWhileMoving((int)expanderWidth, (int)expanderHeight);

                break;

            case MotionEvent.ACTION_POINTER_UP:
                // The tracked pointer may lift before another finger; its final rectangle is
                // reported here and later moves of other fingers are ignored.
                if (id == firstPointerId){
                    firstPointerId = -1;
                    expanderChangeListener.onDimensionsChangedOnTouchUp(expanderXPos, expanderYPos, expanderXPos+expanderWidth, expanderYPos+expanderHeight);
                }
                break;

            case MotionEvent.ACTION_UP:
                // Reports only if the lifting pointer is still tracked; if it lifted earlier
                // through ACTION_POINTER_UP, it was reported there.
                if (id == firstPointerId){
                    firstPointerId = -1;

                    if (touchType != TouchType.OTHER_POINT || touchType != TouchType.CENTER_MAIN)
                        expanderChangeListener.onDimensionsChangedOnTouchUp(expanderXPos, expanderYPos, expanderXPos+expanderWidth, expanderYPos+expanderHeight);
                }
                break;
        }

        // Every event of an accepted gesture is consumed.
        return true;
    }

    /**
     * Sends the move to the handler for the grabbed handle. With no handle (-1), it returns before
     * invalidate, so nothing is redrawn.
     */
    private void processTouchMoveEvent(){

        if (touchType == -1){
            return;
        }
        else if (touchType == TouchType.TOP_LEFT){
            processTopLeft();
        }
        else if (touchType == TouchType.TOP_CENTER){
            processTopCenter();
        }
        else if (touchType == TouchType.TOP_RIGHT){
            processTopRight();
        }
        else if (touchType == TouchType.RIGHT_CENTER){
            processRightCenter();
        }
        else if (touchType == TouchType.RIGHT_BOTTOM){
            processRightBottom();
        }
        else if (touchType == TouchType.BOTTOM_CENTER){
            processBottomCenter();
        }
        else if (touchType == TouchType.BOTTOM_LEFT){
            processBottomLeft();
        }
        else if (touchType == TouchType.LEFT_CENTER){
            processLeftCenter();
        }

        invalidate();
    }

    /**
     * Deltas are positive when the finger moves up or left, outward from this corner. Example:
     * left 50, width 400, image left 100; a finger at x 40 gives deltaX 10, width 410 and left 40,
     * so the right edge stays at 450.
     */
    private void processTopLeft(){
        if (isFirstMove){
            startY = expanderYPos;

            startX = expanderXPos;

            isFirstMove = false;
        }

        float deltaX = startX - currentX;
        float deltaY = startY - currentY;

        float nX = originalExpanderWidth + deltaX;
        float nY = originalExpanderHeight + deltaY;

        // If either axis moved less than the tolerance, the whole move is skipped, so a purely
        // horizontal or vertical drag of a corner changes neither axis.
        if (((deltaX < TOUCH_TOLERANCE) && (deltaX > -TOUCH_TOLERANCE)) || ((deltaY < TOUCH_TOLERANCE) && (deltaY > -TOUCH_TOLERANCE)))
            return;




        // Each axis updates independently, and only while the finger is outside the image and
        // strictly inside the bound on that side.
        if (currentX<imageXPos && currentX>leftXBound){
            expanderWidth = nX;
            expanderXPos = currentX;
        }
        if (currentY<imageYPos && currentY>topYBound){
            expanderHeight = nY;
            expanderYPos = currentY;
        }
    }

    /**
     * Moves only the top edge: the height grows by how far the finger is above the starting top,
     * and the top follows the finger.
     */
    private void processTopCenter(){
        if (isFirstMove){
            startY = expanderYPos;

            isFirstMove = false;
        }

        float deltaY = startY - currentY;

        float nY = originalExpanderHeight + deltaY;

        if (((deltaY < TOUCH_TOLERANCE) && (deltaY > -TOUCH_TOLERANCE)))
            return;

        // A finger above the top bound ignores the move entirely instead of clamping to the bound.
        if (currentY<topYBound)
            return;

        if (currentY<imageYPos){
            expanderHeight = nY;
            expanderYPos = currentY;
        }
    }

    /**
     * The left edge is fixed, so only the width changes horizontally; vertically, the top follows
     * the finger as in processTopLeft.
     */
    private void processTopRight(){
        if (isFirstMove){
            startY = expanderYPos;
            startX = expanderXPos+expanderWidth;

            isFirstMove = false;
        }

        float deltaX = currentX - startX;
        float deltaY = startY - currentY;

        float nX = originalExpanderWidth + deltaX;
        float nY = originalExpanderHeight + deltaY;

        if (((deltaX < TOUCH_TOLERANCE) && (deltaX > -TOUCH_TOLERANCE)) || ((deltaY < TOUCH_TOLERANCE) && (deltaY > -TOUCH_TOLERANCE)))
            return;

        // Crossing either bound discards the whole move, including the axis that stayed in range.
        if (currentX>rightXBound)
            return;

        if (currentY<topYBound)
            return;

        if (currentX>imageXPos+imageWidth){
            expanderWidth = nX;
        }

        if (currentY<imageYPos){
            expanderHeight = nY;
            expanderYPos = currentY;
        }
    }

    /**
     * Moves only the right edge by changing the width, and only while the finger is right of the
     * image and not past rightXBound.
     */
    private void processRightCenter(){
        if (isFirstMove){
            startX = expanderXPos+expanderWidth;

            isFirstMove = false;
        }

        float deltaX = currentX - startX;

        float nX = originalExpanderWidth + deltaX;

        if (((deltaX < TOUCH_TOLERANCE) && (deltaX > -TOUCH_TOLERANCE)))
            return;

        if (currentX>rightXBound)
            return;

        if (currentX>imageXPos+imageWidth){
            expanderWidth = nX;
        }
    }

    /**
     * Left and top stay fixed, so both changes go into width and height only; deltas are positive
     * when moving down or right.
     */
    private void processRightBottom(){
        if (isFirstMove){
            startY = expanderYPos+expanderHeight;
            startX = expanderXPos+expanderWidth;

            isFirstMove = false;
        }

        float deltaX = currentX - startX;
        float deltaY = currentY - startY;

        float nX = originalExpanderWidth + deltaX;
        float nY = originalExpanderHeight + deltaY;

        if (((deltaX < TOUCH_TOLERANCE) && (deltaX > -TOUCH_TOLERANCE)) || ((deltaY < TOUCH_TOLERANCE) && (deltaY > -TOUCH_TOLERANCE)))
            return;

        if (currentX>rightXBound)
            return;

        if (currentY>bottomYBound)
            return;

        if (currentX>imageXPos+imageWidth){
            expanderWidth = nX;
        }
        if (currentY>imageYPos+imageHeight){
            expanderHeight = nY;
        }
    }

    /**
     * Moves only the bottom edge by changing the height, and only while the finger is below the
     * image and not past bottomYBound.
     */
    private void processBottomCenter(){
        if (isFirstMove){
            startY = expanderYPos+expanderHeight;

            isFirstMove = false;
        }

        float deltaY = currentY - startY;

        float nY = originalExpanderHeight + deltaY;

        if (((deltaY < TOUCH_TOLERANCE) && (deltaY > -TOUCH_TOLERANCE)))
            return;

        if (currentY>bottomYBound)
            return;

        if (currentY>imageYPos+imageHeight){
            expanderHeight = nY;
        }
    }

    /**
     * Horizontally this matches processTopLeft, moving the left edge to the finger; vertically it
     * only changes the height, as the top stays fixed.
     */
    private void processBottomLeft(){
        if (isFirstMove){
            startY = expanderYPos+expanderHeight;
            startX = expanderXPos;

            isFirstMove = false;
        }

        float deltaX = startX - currentX;
        float deltaY = currentY - startY;

        float nX = originalExpanderWidth + deltaX;
        float nY = originalExpanderHeight + deltaY;

        if (((deltaX < TOUCH_TOLERANCE) && (deltaX > -TOUCH_TOLERANCE)) || ((deltaY < TOUCH_TOLERANCE) && (deltaY > -TOUCH_TOLERANCE)))
            return;

        // This early return already excludes fingers left of the bound; the equal case is excluded
        // by the strict check below.
        if (currentX<leftXBound)
            return;

        if (currentY>bottomYBound)
            return;

        if (currentX<imageXPos && currentX>leftXBound){
            expanderWidth = nX;
            expanderXPos = currentX;
        }
        if (currentY>imageYPos+imageHeight){
            expanderHeight = nY;
        }
    }

    /**
     * Moves only the left edge: the width grows by how far the finger is left of the starting
     * edge, and the left position follows the finger.
     */
    private void processLeftCenter(){
        if (isFirstMove){
            startX = expanderXPos;

            isFirstMove = false;
        }

        float deltaX = startX - currentX;

        float nX = originalExpanderWidth + deltaX;

        if (((deltaX < TOUCH_TOLERANCE) && (deltaX > -TOUCH_TOLERANCE)))
            return;

        if (currentX<leftXBound)
            return;

        if (currentX<imageXPos && currentX>leftXBound){
            expanderWidth = nX;
            expanderXPos = currentX;
        }
    }

    /**
     * Plain int codes compared with ==. OTHER_POINT equals the -1 that getTouchType returns when
     * nothing is hit.
     */
    private static class TouchType {
        public static final int OTHER_POINT = -1;
        public static final int CENTER_MAIN = 109;

        public static int TOP_LEFT = 101;
        public static int TOP_CENTER = 102;
        public static int TOP_RIGHT = 103;
        public static int RIGHT_CENTER = 104;
        public static int RIGHT_BOTTOM = 105;
        public static int BOTTOM_CENTER = 106;
        public static int BOTTOM_LEFT = 107;
        public static int LEFT_CENTER = 108;
    }

    /**
     * Hit-tests the point against three vertical and three horizontal bands, each ±30 px wide, and
     * takes the first handle whose pair of bands both contain the point. Touches inside the
     * rectangle grown by 30 px on every side, yet on no handle, become CENTER_MAIN.
     */
    private int getTouchType(float Xpoint, float Ypoint){
        int output = -1;

        float temporaryHalfWidth = expanderWidth/2;
        float temporaryHalfHeight = expanderHeight/2;

        // X bands around the left edge, the horizontal middle and the right edge.
        boolean within1 = Xpoint >= (expanderXPos) - TOUCH_RADIUS && Xpoint <= (expanderXPos) + TOUCH_RADIUS;
        boolean within2 = Xpoint >= (expanderXPos)+ temporaryHalfWidth - TOUCH_RADIUS && Xpoint <= (expanderXPos) + temporaryHalfWidth + TOUCH_RADIUS;
        boolean within3 = Xpoint >= (expanderXPos)+ expanderWidth - TOUCH_RADIUS && Xpoint <= (expanderXPos + expanderWidth + TOUCH_RADIUS);

        // Y bands around the top edge, the vertical middle and the bottom edge.
        boolean within4 = Ypoint >= (expanderYPos) - TOUCH_RADIUS && Ypoint <= (expanderYPos) + TOUCH_RADIUS;
        boolean within5 = Ypoint >= (expanderYPos) + temporaryHalfHeight - TOUCH_RADIUS && Ypoint <= (expanderYPos) + temporaryHalfHeight + TOUCH_RADIUS;
        boolean within6 = Ypoint >= (expanderYPos+ expanderHeight) - TOUCH_RADIUS && Ypoint <= (expanderYPos + expanderHeight + TOUCH_RADIUS);

        // Bands overlap on small rectangles, so test order decides the winner. Example: at left 0
        // and width 40, a touch at x 15 on the top lies in all three x bands and returns TOP_LEFT.
        if (within1 && within4) {
            output = TouchType.TOP_LEFT;
        }
        else if (within2 && within4) {
            output = TouchType.TOP_CENTER;
        }
        else if (within3 && within4) {
            output = TouchType.TOP_RIGHT;
        }
        else if (within3 && within5) {
            output = TouchType.RIGHT_CENTER;
        }
        else if (within3 && within6) {
            output = TouchType.RIGHT_BOTTOM;
        }
        else if (within2 && within6) {
            output = TouchType.BOTTOM_CENTER;
        }
        else if (within1 && within6) {
            output = TouchType.BOTTOM_LEFT;
        }
        else if (within1 && within5) {
            output = TouchType.LEFT_CENTER;
        }
        else if (Xpoint >= (expanderXPos) - TOUCH_RADIUS && Xpoint <= (expanderXPos + expanderWidth + TOUCH_RADIUS) && Ypoint >= (expanderYPos) - TOUCH_RADIUS && Ypoint <= (expanderYPos + expanderHeight + TOUCH_RADIUS))
            output = TouchType.CENTER_MAIN;

        return output;
    }

    private void processCenterPan(){

    }

    /**
     * onDimensionsChangedOnTouchUp receives left, top, right and bottom and fires at touch down
     * and at release. onDimensionsChangedWhileMoving gets truncated sizes from setInitialData and
     * from each move.
     */
    public interface ExpanderChangeListener{
        void onDimensionsChangedOnTouchUp(float xPos, float yPos, float right, float bottom);
        void onDimensionsChangedWhileMoving(int newWidth, int newHeight);
    }

    /**
     * Receives the current width and height plus the left, top, right and bottom gaps, each at
     * least 1.
     */
    public interface ExpandDimensionsListener{
        void onMaskDimensionsObtained(float newWidth, float newHeight, float lgap, float tgap, float rgap, float bgap);
    }
}
