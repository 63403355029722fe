/*
 * Pinch-zooms and pans its first child, drawing it through a matrix and easing the shown zoom and
 * center toward target values on each frame. dispatchTouchEvent consumes every touch. Two-finger
 * gestures set the targets through processDoubleTouchEvent and smoothZoomTo. When a drawing canvas
 * is flagged available, single-finger events are mapped into content coordinates and passed down
 * to the children. dispatchDraw moves zoom, zoomX and zoomY toward their smooth targets and clamps
 * the center so the content stays in view, invalidating until they meet. The first child must be a
 * FrameLayout whose tagged children include the canvas that is told to stop or resume drawing.
 */
package com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.zoomview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.utils.AIColorizeDrawingView;
import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.utils.CWHDrawingCanvas;

public class AiColorizeZoomView extends FrameLayout {

    /**
     * Found by tag in init. It receives setTerminateDrawing only while isUsingCWHDrawingCanvas is
     * true.
     */
    private CWHDrawingCanvas cwhDrawingCanvas=null;
    /**
     * Found by switchDrawingCanvas and used instead of the other canvas once that call finds it.
     */
    private AIColorizeDrawingView aiColourizeDrawingCanvas = null;
    private boolean isUsingCWHDrawingCanvas = true;
    /**
     * Times of the last ACTION_DOWN and of the last swallowed move, which hold drawing back for
     * about 50 ms after a touch starts.
     */
    private long timeDownDetected;
    private long timeMoveDetected;

    public AiColorizeZoomView(Context context) {
        super(context);

        init();
    }

    public AiColorizeZoomView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public AiColorizeZoomView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init();
    }

    public AiColorizeZoomView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        init();
    }

    public void setUsingCWHDrawingCanvas(boolean usingCWHDrawingCanvas) {
        isUsingCWHDrawingCanvas = usingCWHDrawingCanvas;
    }

    /**
     * When false, single-finger touches are consumed without reaching the children, and only
     * two-finger gestures have any effect.
     */
    public void setDrawingCanvasAvailable(boolean drawingCanvasAvailable) {
        isDrawingCanvasAvailable = drawingCanvasAvailable;
    }

    //Matrix used to change position of zoomed view
    private final Matrix matrix = new Matrix();
    //Paint used to draw cached bitmap
    private final Paint paint = new Paint();
    //Current zoom
    float zoom = 1f;
    /**
     * Upper bound for the zoom target; setMaxZoom rejects values below 1.
     */
    float maxZoom = 30f;
    //Current position
    float zoomX, zoomY;
    /**
     * Lower bound for zoom targets, so the content can shrink to three quarters of its size.
     */
    float minZoom = 0.75f;
    //Zoom to be smoothly interpolate to
    float smoothZoom = 1f;
    //Position to be smoothly interpolate to
    float smoothZoomX, smoothZoomY;
    /**
     * Drawing cache of the child, drawn while animating
     */
    private Bitmap cachedBitmap;
    private boolean allowZoom = true;
    /**
     * Set false by two-finger handling. While false, single-finger events are not forwarded until
     * a final ACTION_UP re-enables drawing.
     */
    private boolean allowSingleDrawing = true;
    private boolean isDrawingCanvasAvailable = false;
    /**
     * The lookup is posted 10 ms later because the constructor runs before inflated children are
     * added. It casts child 0 to FrameLayout and keeps the last of that layout's children tagged
     * CWHDrawingCanvas.
     */
    private void init() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                FrameLayout containersParent = (FrameLayout) getChildAt(0);
                for(int i=0;i<containersParent.getChildCount();i++){
                    String tag_id = (String) (containersParent.getChildAt(i).getTag());
                    if(tag_id != null && tag_id.equals("CWHDrawingCanvas")){
                        cwhDrawingCanvas = (CWHDrawingCanvas) containersParent.getChildAt(i);
                    }
                }
            }
        },10);
    }

    /**
     * The AI view becomes the active canvas only if a child with that tag is found; otherwise the
     * current canvas stays in use.
     */
    public void switchDrawingCanvas(){
        FrameLayout containersParent = (FrameLayout) getChildAt(0);
        for(int i=0;i<containersParent.getChildCount();i++){
            String tag_id = (String) (containersParent.getChildAt(i).getTag());
            if(tag_id != null && tag_id.equals("AIColourizeDrawingView")){
                aiColourizeDrawingCanvas = (AIColorizeDrawingView) containersParent.getChildAt(i);
                isUsingCWHDrawingCanvas = false;
            }
        }
    }

    public float getZoom() {
        return zoom;
    }

    public float getMaxZoom() {
        return maxZoom;
    }

    public void setMaxZoom(final float maxZoom) {
        if (maxZoom < 1)
            return ;
        this.maxZoom = maxZoom;
    }

    /**
     * Sets targets only; dispatchDraw moves the shown values toward them over later frames. The
     * zoom target is clamped here, and the center is clamped in dispatchDraw.
     */
    public void smoothZoomTo(final float zoom, float x, float y) {
        smoothZoom = clamp(minZoom, zoom, maxZoom);
        smoothZoomX = x;
        smoothZoomY = y;
    }

    public void setZoomToMinValue(){
        smoothZoomTo(minZoom,getWidth()/2f, getHeight()/2f);
    }

    /**
     * Returns the zoom shown at the moment of the call, not the earlier target, then starts easing
     * back to 1 around the view center.
     */
    public float smoothZoomToDefault(){
        float lastZoom  = zoom;
        smoothZoomTo(1f,getWidth()/2f, getHeight()/2f);
        return lastZoom;
    }

    @Override
    public boolean dispatchTouchEvent(final MotionEvent ev) {
        int action = ev.getActionMasked();
        if(isDrawingCanvasAvailable){
            /*
             Checks intentional drawing (if it is then it is single touch drawing)
             */
            if(ev.getPointerCount()==1){
                if(allowSingleDrawing) {
                    float touchX = ev.getX();
                    float touchY = ev.getY();
                    // Inverse of the draw matrix: the touch's offset from the view center is
                    // divided by zoom and added to the content center. With width 1000, zoom 2 and
                    // zoomX 300, a touch at x 700 maps to 300 + 200/2 = 400.
                    float translatedX = zoomX + (touchX - (getWidth() * 0.5f))/zoom;
                    float translatedY = zoomY + (touchY - (getHeight() * 0.5f))/zoom;
                    // The event is rewritten in place before it is passed down, so the children
                    // see content coordinates.
                    ev.setLocation(translatedX, translatedY);
                    float translatedX2 = ev.getX();
                    float translatedY2 = ev.getY();

                    // Check drawing
                    if(action==MotionEvent.ACTION_MOVE) {
                        // Moves right after the touch down are swallowed
                        if((timeMoveDetected-timeDownDetected)<50){
                            // The gap is measured from the down to the previous swallowed move, so
                            // moves are swallowed for roughly the first 50 ms. The first move
                            // after that turns zoom off for the rest of the stroke.
                            timeMoveDetected = System.currentTimeMillis();
                            return true;
                        }else allowZoom = false;
                    } else if(action==MotionEvent.ACTION_DOWN) {
                        // A fresh touch re-allows zoom and restarts the window in which a second
                        // finger can still start a pinch.
                        allowZoom = true;
                        timeDownDetected = System.currentTimeMillis();
                        timeMoveDetected = System.currentTimeMillis();
                    } else if(action==MotionEvent.ACTION_UP || action==MotionEvent.ACTION_POINTER_UP){
                        allowZoom = false;
                    }
                    super.dispatchTouchEvent(ev);
                } else {
                    /*
                       Once the multi touch (two finger) gesture has ended,
                       drawing is allowed again.
                    */
                    if(action == MotionEvent.ACTION_UP) {
                        //Pen enable after multi touch
                        if(cwhDrawingCanvas!=null && isUsingCWHDrawingCanvas) cwhDrawingCanvas.setTerminateDrawing(false);
                        if(aiColourizeDrawingCanvas!=null && !isUsingCWHDrawingCanvas) aiColourizeDrawingCanvas.setTerminateDrawing(false);
                        allowSingleDrawing = true;
                    }
                }
            }

            /*
             Checks intentional zoom
            */
            if(ev.getPointerCount()==2){
                if(allowZoom) {
                    // While zoom is allowed, the pinch drives the view and single-finger drawing
                    // stays off until the last finger lifts.
                    processDoubleTouchEvent(ev);
                    // Perform the single drawing disable
                    allowSingleDrawing = false;
                } else {
                    // A second finger arrived after drawing had started, so no zoom happens. When
                    // a pointer lifts, the active canvas is told to stop drawing.
                    if(action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_UP) {
                        allowSingleDrawing = false;
                        //Pen disable during multi touch
                        if(cwhDrawingCanvas!=null && isUsingCWHDrawingCanvas) cwhDrawingCanvas.setTerminateDrawing(true);
                        if(aiColourizeDrawingCanvas!=null && !isUsingCWHDrawingCanvas) aiColourizeDrawingCanvas.setTerminateDrawing(true);
                    }
                }
            } 
        } else {
            // Without a drawing canvas, single touches are consumed and never reach the children.
            if(ev.getPointerCount()==2){
                processDoubleTouchEvent(ev);
            }
        }
        // Redraws on every event so dispatchDraw can advance the easing.
        invalidate();
        return true;
    }

    /**
     * Positions of pointers 0 and 1 from the previous call; their differences give the movement
     * per event.
     */
    private float lastdx1,lastdy1;
    private float lastdx2,lastdy2;
    /**
     * Finger spread at ACTION_POINTER_DOWN, the reference for the 30 px zoom threshold.
     */
    private float startd;
    private float lastd;

    /**
     * Every call, including the POINTER_DOWN, updates the stored positions and spread, so the
     * first MOVE measures from where the fingers landed.
     */
    private void processDoubleTouchEvent(final MotionEvent ev){
        float x1 = ev.getX(0);
        float dx1 = x1-lastdx1;
        lastdx1 = x1;
        float y1 = ev.getY(0);
        float dy1 = y1-lastdy1;
        lastdy1 = y1;
        float x2 = ev.getX(1);
        float dx2 = x2-lastdx2;
        lastdx2 = x2;
        float y2 = ev.getY(1);
        float dy2 = y2-lastdy2;
        lastdy2 = y2;
        double cx = x2-x1;
        double cy = y2-y1;
        float d = (float) Math.hypot(cx, cy);
        float dd = d-lastd;
        lastd = d;
        float dstartd = Math.abs(d-startd);
        float angle = (float) Math.atan2(cy, cx);
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_POINTER_DOWN:
                startd = d;
                break;
            case MotionEvent.ACTION_MOVE:
                // Spread changes within 30 px of startd do not zoom, which keeps small jitter from
                // zooming; the fingers still pan.
                {
                    // d/(d-dd) is the new spread over the previous one. With zoom 2, a previous
                    // spread of 200 and a new one of 220, newZoom is 2.2. The ratio scales the
                    // shown zoom, not the target.
                    float newZoom = dstartd>30 ? Math.max(minZoom, zoom*d/(d-dd)) : zoom;
                    float pixelDisplacementX = (dx1+dx2)/2;
                    float pixelDisplacementY = (dy1+dy2)/2;
                    // The mean of both fingers' movement is converted to content units. Both
                    // fingers moving 10 px at zoom 2 shifts the center by 5.
                    float displaceX = pixelDisplacementX/zoom;
                    float displaceY = pixelDisplacementY/zoom;
                    // Subtracting moves the center opposite to the fingers, so the content follows
                    // them.
                    smoothZoomTo(newZoom, zoomX-displaceX, zoomY-displaceY);
                }
                break;
        }
    }

    private float clamp(final float min, final float value, final float max) {
        return Math.max(min,Math.min(value, max));
    }

    private float lerp(final float a, final float b, final float k) {
        return a + (b - a) * k;
    }

    /**
     * Steps a toward b by exactly k, or returns b once they are within k.
     */
    private float bias(final float a, final float b, final float k) {
        float x = b - a;
        return Math.abs(x) >= k ? a + k * Math.signum(x) : b;
    }

    @Override
    protected void dispatchDraw(final Canvas canvas) {
        //Smoothly interpolate with:
        //Approach smoothZoom by 20% of distance
        zoom = lerp(bias(zoom, smoothZoom, 0.05f), smoothZoom, 0.2f);
        if (smoothZoom > 1f) {
            //Calculate clamped position based on zoom
            float halfViewW = getWidth() * 0.5f;
            float halfViewH = getHeight() * 0.5f;
            // Keeps the center at least half a view, in content units, from each edge so no empty
            // area shows. Width 1000 at zoom 2 allows x from 250 to 750.
            smoothZoomX = clamp(halfViewW / smoothZoom, smoothZoomX, getWidth() - halfViewW / smoothZoom);
            smoothZoomY = clamp(halfViewH / smoothZoom, smoothZoomY, getHeight() - halfViewH / smoothZoom);
        } else {
            // At zoom 1 or less the range collapses to the view center, so the content stays
            // centered and cannot be panned.
            smoothZoomX = clamp(getWidth() * 0.5f, smoothZoomX, getWidth() - getWidth() * 0.5f);
            smoothZoomY = clamp(getHeight() * 0.5f, smoothZoomY, getHeight() - getHeight() * 0.5f);
        }
        //Approach smoothZoom position by 35% of distance, starting out fast and slowing as it approaches
        zoomX = lerp(bias(zoomX, smoothZoomX, 0.1f), smoothZoomX, 0.35f);
        zoomY = lerp(bias(zoomY, smoothZoomY, 0.1f), smoothZoomY, 0.35f);
        // Animation continues until all three values are within 1e-7 of their targets.
        final boolean animate = Math.abs(zoom - smoothZoom) > 0.0000001f ||
                Math.abs(zoomX - smoothZoomX) > 0.0000001f || Math.abs(zoomY - smoothZoomY) > 0.0000001f;
        if (getChildCount() != 0) {
            //Preparation: reset matrix
            matrix.setTranslate(getWidth() * 0.5f, getHeight() * 0.5f);
            matrix.preScale(zoom, zoom);
            //Calculate zoom and position
            if (zoom > 1) {
                final float halfViewW = getWidth() * 0.5f;
                final float halfViewH = getHeight() * 0.5f;
                matrix.preTranslate(
                        -clamp(halfViewW / zoom, zoomX, getWidth() - halfViewW / zoom),
                        -clamp(halfViewH / zoom, zoomY, getHeight() - halfViewH / zoom));
            } else
                matrix.preTranslate(
                        -clamp(getWidth() * 0.5f, zoomX, getWidth() - getWidth() * 0.5f),
                        -clamp(getHeight() * 0.5f, zoomY, getHeight() - getHeight() * 0.5f)
                );
            //Get view
            final View v = getChildAt(0);
            //Move in views layout
            matrix.preTranslate(v.getLeft(), v.getTop());
            //Starting caching method only if needed
            if (animate && cachedBitmap == null) {
                v.setDrawingCacheEnabled(true);
                cachedBitmap = v.getDrawingCache();
            }
            //If animating
            if (animate && cachedBitmap != null) {
                paint.setColor(0xFFFFFFFF);
                canvas.drawBitmap(cachedBitmap, matrix, paint);
            } else {
                // At rest the cache is dropped and the child is drawn live through the canvas
                // transform.
                cachedBitmap = null;
                //transform canvas
                canvas.save();
                canvas.concat(matrix);
                v.draw(canvas);
                canvas.restore();
            }
            //If animation is needed touch window and view to ensure new frame is drawn
            if (animate) {
                // Invalidating schedules the next frame, so this method runs again until animate
                // is false.
                getRootView().invalidate();
                invalidate();
            }
        }
    }
}
