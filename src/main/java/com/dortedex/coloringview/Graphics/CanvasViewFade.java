package com.dortedex.coloringview.Graphics;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.dortedex.coloringview.AndroidSVG.Bean.ExportBean;
import com.dortedex.coloringview.AndroidSVG.Bean.SVGElement;
import com.dortedex.coloringview.AndroidSVG.Bean.TouchPoint;
import com.dortedex.coloringview.Utils.CanvasTouchListener;
import com.dortedex.coloringview.Utils.GetAnimationProgressListener;
import com.dortedex.coloringview.Utils.UndoRedoListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

/**
 * This is a coloring canvas view class
 * which provides the way to color or paint the paths of an svg image.
 * It automatically re-scales the image according to its view size.
 */
public class CanvasViewFade extends View implements View.OnTouchListener, View.OnLongClickListener {

    /**
     * Milliseconds separating a tap from a drag in lockable mode. A lockable release after exactly
     * 200 ms fills nothing, because neither the move nor the up check matches.
     */
    private static final int MAX_CLICK_DURATION = 200;
    /**
     * maskedBitmap holds each fade frame, finalColoredBitmap is the frame shown while fading, and
     * previouslyColoredBitmap holds the old fill beneath it.
     */
    private Bitmap maskedBitmap, maskBitmap, finalColoredBitmap, previouslyColoredBitmap;
    private float selectedXPosition, selectedYPosition;
    private SVGElement lastSelectedSVGElement;
    private UndoRedoListener undoRedoListener;
    private CanvasTouchListener canvasTouchListener;
    private boolean isNew, lockable, isAnimate, isPlayback, isAnimationStart, firstTime;
    private int fadeAlpha, currentColor, windowWidth, windowHeight;
    private ArrayList<SVGElement> savedImageArrayList,
            imageArrayList, originalImageArrayList, undoArrayList, animationList, playbackAnimationList;
    /**
     * Each entry holds the snapshots of every element changed by one gesture.
     */
    private ArrayList<ArrayList<SVGElement>> undoList, redoList;
    private int[] shaderColor;
    private List<Integer> colorArrayList = new ArrayList<>();
    private ArrayList<ExportBean> exportArrayList;
    private String colorType;
    private float scaleFactorX, scaleFactorY, measureWidth, measureHeight;
    private long startClickTime;
    private PlaybackTask playbackTask;
    /**
     * The threads running the fade and playback tasks; each task loops while its thread is the one
     * held here.
     */
    private volatile Thread animationThread, playbackThread;
    private GetAnimationProgressListener getAnimationProgressListener;
    int svgWidth, svgHeight;

    /**
     * Initialize the object of ArrayLists
     */
    {
        savedImageArrayList = new ArrayList<>();
        imageArrayList = new ArrayList<>();
        originalImageArrayList = new ArrayList<>();
        undoArrayList = new ArrayList<>();
        undoList = new ArrayList<>();
        redoList = new ArrayList<>();
        lockable = false;
        shaderColor = null;
        colorArrayList = new ArrayList<>();
        exportArrayList = new ArrayList<>();
        colorType = "solid";
        // These are defaults until setup replaces them.
        scaleFactorX = 0.75f;
        scaleFactorY = 0.75f;
        measureWidth = 1200;
        measureHeight = 576;
        lastSelectedSVGElement = null;
        isDrawOnce = false;
        fadeAlpha = 1;
        isAnimate = false;
        isPlayback = false;
        isAnimationStart = false;
    }

    /**
     * Any null entry fails when it is unboxed.
     */
    public static int[] convertIntegers(List<Integer> integers) {
        int[] ret = new int[integers.size()];
        Iterator<Integer> iterator = integers.iterator();
        for (int i = 0; i < ret.length; i++) {
            ret[i] = iterator.next();
        }
        return ret;
    }

    /**
     * A round rect filled with a radial gradient, white at the centre and transparent at the edge,
     * is the mask. Drawing with SRC_IN then keeps the bitmap only where the mask is, fading it
     * outward. The result also replaces maskBitmap.
     */
    public Bitmap getRoundedCornerBitmap(Bitmap bitmap, int pixels) {

        maskBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap
                .getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(maskBitmap);

        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF rectF = new RectF(rect);
        float roundPx = pixels;

        Shader radialGradient = new RadialGradient(
                bitmap.getWidth() / 2.0f,
                bitmap.getHeight() / 2.0f,
                bitmap.getWidth() / 2.0f,
                0xffffffff, 0, Shader.TileMode.CLAMP);
        paint.setShader(radialGradient);
        paint.setAntiAlias(true);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);

        return maskBitmap;
    }

    public CanvasViewFade(Context context) {
        super(context);
        initialize();
    }

    /**
     * Sets the listener associated with the current ColoringView.
     * It will provides callback when user touches the image view
     *
     * @param canvasTouchListener callback listener
     */
    public void setSmoothScrollListener(CanvasTouchListener canvasTouchListener) {
        this.canvasTouchListener = canvasTouchListener;
    }

    public CanvasViewFade(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    private void initialize() {
        setOnTouchListener(this);
        setOnLongClickListener(this);
        firstTime = true;
    }

    /**
     * Sets whether dragging over the layer keeps filling the touched paths.
     *
     * @param movable whether it should be movable or fixed layer.
     */
    public void setMovable(boolean movable) {
        lockable = movable;
    }

    /**
     * Sets the listener associated with the current ColoringView.
     * It will provides callback to enable/disable the undo/redo buttons.
     *
     * @param undoRedoListener callback listener
     */
    public void setUndoRedoListener(UndoRedoListener undoRedoListener) {
        this.undoRedoListener = undoRedoListener;
    }

    /**
     * Sets the listener associated with the current ColoringView.
     * It will provide callback to update the playback progress.
     *
     * @param getAnimationProgressListener callback listener
     */
    public void setAnimationProgressListener(GetAnimationProgressListener getAnimationProgressListener){
        this.getAnimationProgressListener = getAnimationProgressListener;
    }

    /**
     * Initiate the coloring view with default values to start the painting on image layers.
     *
     * @param pathArray             list of svg paths
     * @param scaledWidth           available view width
     * @param scaledHeight          available view height
     * @param savedImage            whether the image is new; if false the saved paths are applied on first draw
     * @param svgImageWidth         original svg image width
     * @param svgImageHeight        original svg image height
     * @param canvasViewTabScroller whether the canvas is fitted to the given height instead of the width
     * @param windowWidth           window width according to device
     * @param windowHeight          window height according to device
     */
    public void setup(ArrayList<SVGElement> pathArray, int scaledWidth, int scaledHeight,
                      boolean savedImage, int svgImageWidth, int svgImageHeight, boolean canvasViewTabScroller,
                      int windowWidth, int windowHeight) {

        this.svgWidth = svgImageWidth;
        this.svgHeight = svgImageHeight;
        this.isNew = savedImage;
        this.windowWidth = windowWidth;
        this.windowHeight = windowHeight;

        if (canvasViewTabScroller) {
            measureHeight = scaledHeight;
            // The aspect ratio of the SVG is kept. A height of 600 with an 800 by 400 SVG gives a
            // width of 1200. The SVG width and height must be non-zero.
            measureWidth = measureHeight * svgImageWidth / svgImageHeight; // cross multiply
        } else {
            measureWidth = scaledWidth;
            measureHeight = measureWidth * svgImageHeight / svgImageWidth; // cross multiply
        }
        // Both scales come out equal because the aspect ratio is kept. 1200 over 800 gives 1.5.
        scaleFactorX = measureWidth / svgImageWidth;
        scaleFactorY = measureHeight / svgImageHeight;
        System.out.println("width and height of canvas ====> " + measureWidth);
        // Each element is copied into two lists. imageArrayList is the one that is scaled and
        // coloured, and originalImageArrayList is used to restore it and to draw the base image
        // during playback.
        for (SVGElement p : pathArray) {
            imageArrayList.add(new SVGElement(p));
            originalImageArrayList.add(new SVGElement(p));
        }
        // The casts truncate the measured size, so 1199.6 becomes 1199 pixels.
        maskedBitmap = Bitmap.createBitmap((int) measureWidth, (int) measureHeight, Bitmap.Config.ARGB_8888);
        finalColoredBitmap = Bitmap.createBitmap((int) measureWidth, (int) measureHeight, Bitmap.Config.ARGB_8888);
        previouslyColoredBitmap = Bitmap.createBitmap((int) measureWidth, (int) measureHeight, Bitmap.Config.ARGB_8888);
        // Each call starts the two task threads, which ends those of an earlier call, and appends
        // to the element lists without clearing them.
        animationThread = new Thread(new AnimationTask());
        animationThread.start();
        playbackTask = new PlaybackTask();
        playbackThread = new Thread(playbackTask);
        playbackThread.start();

    }

    /**
     * Sets the saved paths which are applied to the image on the next draw.
     *
     * @param array saved list of paths
     */
    public void setSavedPathArray(ArrayList<ExportBean> array) {
        isNew = false;
        exportArrayList = array;
    }

    /**
     * Gets the list of array of current path
     *
     * @return exportArrayList return the list of path coordinates used to save coloring objects
     */
    public ArrayList<ExportBean> getExportArrayList() {
        return exportArrayList;
    }

    /**
     * Gets the list of colored elements
     *
     * @return savedImageArrayList return the list of colored svg elements
     */
    public ArrayList<SVGElement> getSavedImageArrayList() {
        return savedImageArrayList;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Log.d("ONDRAW    ", "onDraw");
        // Path.transform changes the paths in place, so the scale is applied only once, on the
        // first draw. Applying it again would compound the scale, and regions would no longer line
        // up with what is drawn.
        if (firstTime) {
            Matrix matrix = new Matrix();
            matrix.setScale(scaleFactorX, scaleFactorY);
            for (SVGElement path : imageArrayList) {
                path.getSvgPath().transform(matrix);
            }
            firstTime = false;
        }
        // When isNew is false the saved paths are still pending. This frame starts applying them
        // and skips drawing the elements.
        if (isNew) {
            for (SVGElement path : imageArrayList) {
                if (path.getSvgPath() != null) {
                    if (path.getSvgFillPaint() != null)
                        canvas.drawPath(path.getSvgPath(), path.getSvgFillPaint());
                    if (path.getSvgStrokePaint() != null)
                        canvas.drawPath(path.getSvgPath(), path.getSvgStrokePaint());
                }
            }
        } else {
            addSavedPaths();
            isNew = true;
        }
        // When no fade is running, both overlay bitmaps are wiped so only the element paths show.
        if (!isAnimate) {
            finalColoredBitmap.eraseColor(Color.TRANSPARENT);
            if (previouslyColoredBitmap != null)
                previouslyColoredBitmap.eraseColor(Color.TRANSPARENT);
        }
        // The overlays are drawn over the element paths: first the old fill, then the fading new
        // fill.
        if (previouslyColoredBitmap != null)
            canvas.drawBitmap(previouslyColoredBitmap, 0, 0, new Paint());

        if (finalColoredBitmap != null) {
            canvas.drawBitmap(finalColoredBitmap, 0, 0, new Paint());
        }
        // During playback the original elements are drawn first, then the elements replayed so far
        // are drawn over them and over the overlays.
        if (isPlayback) {
            for (SVGElement path : new ArrayList<>(originalImageArrayList)) {
                if (path.getSvgPath() != null) {
                    if (path.getSvgFillPaint() != null)
                        canvas.drawPath(path.getSvgPath(), path.getSvgFillPaint());
                    if (path.getSvgStrokePaint() != null)
                        canvas.drawPath(path.getSvgPath(), path.getSvgStrokePaint());
                }
            }
            for (SVGElement path : playbackAnimationList) {
                if (path.getSvgPath() != null) {
                    if (path.getSvgFillPaint() != null)
                        canvas.drawPath(path.getSvgPath(), path.getSvgFillPaint());
                    if (path.getSvgStrokePaint() != null)
                        canvas.drawPath(path.getSvgPath(), path.getSvgStrokePaint());
                }
            }
        }
    }

    /**
     * For a saved image, add the saved paint on svg image layer accordingly
     */
    private void addSavedPaths() {
        // The saved colours are applied on the main thread after this frame, and the redraw is
        // requested when they are. Until then the frame that started it draws no element paths.
        post(new Runnable() {
            @Override
            public void run() {
                for (SVGElement path : imageArrayList) {
                    if (exportArrayList != null)
                        for (ExportBean savedPath : exportArrayList) {
                            // Saved entries are matched to elements by id, and only elements with
                            // both a path and a fill paint take the saved colours. Touch points
                            // are stored in SVG units and scaled back to view pixels for the
                            // gradient centre.
                            if (path.getSvgPath() != null && savedPath.getElementId().equals(path.getSvgID()) && path.getSvgFillPaint() != null) {
                                path.setTouchPoint(savedPath.getTouchPoint());
                                path.setSvgFillPaint(getExportedPaint(path.getSvgRegion(),
                                        savedPath.getTouchPoint().getX() * scaleFactorX,
                                        savedPath.getTouchPoint().getY() * scaleFactorY,
                                        getIntColors(savedPath.getColor()))
                                );
                                path.setColorArrayList(getIntColors(savedPath.getColor()));
                            }
                        }
                }
                invalidate();
            }
        });
    }

    /**
     * Returns the list of integer colors
     *
     * @param stringColor list of string colors
     */
    private List<Integer> getIntColors(List<String> stringColor) {
        List<Integer> colors = new ArrayList<>();
        for (int i = 0; i < stringColor.size(); i++) {
            // Each string must be a colour Color.parseColor accepts, or it throws. An empty list
            // gives an empty result.
            colors.add(Color.parseColor(stringColor.get(i)));
        }
        return colors;
    }

    /**
     * Returns the paint object for a saved path
     *
     * @param region      coordinates of path
     * @param x           x coordinate of the gradient center
     * @param y           y coordinate of the gradient center
     * @param color       list of color
     * @return paint paint with a solid color or a radial gradient
     */
    private Paint getExportedPaint(Region region, float x, float y, List<Integer> color) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.FILL);
        // The radius is half the larger side of the region bounds. Bounds of 100 by 60 give 50.
        int height = (region.getBounds().bottom - region.getBounds().top) / 2;
        int width = (region.getBounds().right - region.getBounds().left) / 2;
        int radius = Math.max(height, width);
        if (radius < 0)
            radius *= -1;
        // One colour gives a solid fill and several give a radial gradient. An empty list returns
        // the default Paint, which is opaque black.
        if (color.size() == 1) {
            paint.setColor(color.get(0));
            return paint;
        } else if (color.size() > 1) {
            // RadialGradient rejects a radius of zero or less. An empty region gives radius 0, so
            // the fallback uses a radius of 10.
            try {
                paint.setShader(new RadialGradient(x, y, radius, convertIntegers(color), null, Shader.TileMode.CLAMP));
            } catch (Exception e) {
                paint.setShader(new RadialGradient(x, y, 10, convertIntegers(color), null, Shader.TileMode.CLAMP));
            }
            return paint;
        }

        return paint;
    }

    /**
     * Clear all the colored layers and restore the image to its initial state.
     */
    public void clearPaintings() {
        // undoRedoListener must be set before this is called, since it is used without a null
        // check.
        undoRedoListener.enableUndo(false);
        undoRedoListener.enableRedo(false);
        undoArrayList.clear();
        imageArrayList.clear();
        exportArrayList.clear();
        savedImageArrayList.clear();
        undoList.clear();
        redoList.clear();
        // Fresh copies of the originals are made, so later colouring does not change
        // originalImageArrayList.
        for (SVGElement p : originalImageArrayList) {
            imageArrayList.add(new SVGElement(p));
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The view always takes the computed canvas size and ignores the parent's measure specs.
        // Before setup this is 1200 by 576.
        setMeasuredDimension((int) measureWidth, (int) measureHeight);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The task threads that a detach ended start again, once setup has made the tasks.
        if (playbackTask != null && playbackThread == null) {
            animationThread = new Thread(new AnimationTask());
            animationThread.start();
            playbackThread = new Thread(playbackTask);
            playbackThread.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A running or paused playback stops, and both task threads end their loops.
        stopPlaybackAnimation();
        animationThread = null;
        playbackThread = null;
        super.onDetachedFromWindow();
    }

    /**
     * Undo previously selected paint.
     */
    public void onClickUndo() {
        // Undo pops the last gesture group. For each element it saves the current state for redo,
        // restores the snapshot's fill and colours, and updates the export and saved lists so
        // saved output matches the canvas; a fill that a tap toggled off had its entries removed,
        // so they are added back.
        if (imageArrayList.size() > 0) {
            if (undoList.size() > 0) {
                ArrayList<SVGElement> undoStep = new ArrayList<>(undoList.get(undoList.size() - 1));
                ArrayList<SVGElement> redoStep = new ArrayList<>();
                for (SVGElement undoElement : undoStep) {
                    for (SVGElement element : imageArrayList) {
                        if (undoElement.getSvgID().equals(element.getSvgID())) {
                            redoStep.add(new SVGElement(element));
                            element.setSvgFillPaint(undoElement.getSvgFillPaint());
                            element.setColorArrayList(new ArrayList<>(undoElement.getColorArrayList()));
                            boolean exported = false;
                            for (ExportBean exportBean : exportArrayList) {
                                if (exportBean.getElementId().equals(undoElement.getSvgID())) {
                                    exportBean.setColor(colorToRGB(undoElement.getColorArrayList()));
                                    exported = true;
                                }
                            }
                            if (!exported && undoElement.getTouchPoint() != null) {
                                exportArrayList.add(new ExportBean(undoElement.getTouchPoint(), undoElement.getSvgID(),
                                        colorType, colorToRGB(undoElement.getColorArrayList())));
                            }
                            boolean saved = false;
                            for (SVGElement svgElement : savedImageArrayList) {
                                if (svgElement.getSvgID().equals(undoElement.getSvgID())) {
                                    svgElement.setColorArrayList(undoElement.getColorArrayList());
                                    saved = true;
                                }
                            }
                            if (!saved && undoElement.getTouchPoint() != null) {
                                savedImageArrayList.add(new SVGElement(element));
                            }
                        }
                    }
                }
                undoList.remove(undoList.size() - 1);
                redoList.add(redoStep);
                // redraw canvas
                requestLayout();
            }
        }

        // The listener is updated even when nothing was undone.
        if (undoList.size() == 0) {
            undoRedoListener.enableUndo(false);
        }
        if (redoList.size() > 0) {
            undoRedoListener.enableRedo(true);
        }
    }

    /**
     * Redo the previously selected undo option.
     */
    public void onClickRedo() {
        // Redo mirrors undo: the current state of each element goes back onto the undo list before
        // the redo snapshot is applied.
        if (imageArrayList.size() > 0) {
            if (redoList.size() > 0) {
                ArrayList<SVGElement> pathArrayList = new ArrayList<>(redoList.get(redoList.size() - 1));
                ArrayList<SVGElement> undoStep = new ArrayList<>();
                for (SVGElement redoElement : pathArrayList) {
                    for (SVGElement element : imageArrayList) {
                        if (redoElement.getSvgID().equals(element.getSvgID())) {
                            undoStep.add(new SVGElement(element));
                            element.setSvgFillPaint(new Paint(redoElement.getSvgFillPaint()));
                            element.setColorArrayList(new ArrayList<>(redoElement.getColorArrayList()));
                            for (ExportBean exportBean : exportArrayList) {
                                if (exportBean.getElementId().equals(redoElement.getSvgID())) {
                                    exportBean.setColor(colorToRGB(redoElement.getColorArrayList()));
                                }
                            }
                            for (SVGElement svgElement : savedImageArrayList) {
                                if (svgElement.getSvgID().equals(redoElement.getSvgID())) {
                                    svgElement.setColorArrayList(redoElement.getColorArrayList());
                                }
                            }
                        }
                    }
                }
                redoList.remove(redoList.size() - 1);
                undoList.add(undoStep);

                // redraw canvas
                requestLayout();
            }
        }
        if (redoList.size() == 0) {
            undoRedoListener.enableRedo(false);
        }
        if (undoList.size() > 0) {
            undoRedoListener.enableUndo(true);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        Log.i("CanvasView", "onLongClick");
        return true;
    }

    private boolean isDrawOnce = false;

    /**
     * Set on Touch logic of image view
     * It will manage fixing the layer or normal paint of image
     *
     * @param v     image layer view
     * @param event motion event
     * @return always true, the event is consumed
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // Touch coordinates are divided by the scale to get SVG units, because the regions tested
        // in setFill are in unscaled SVG space while the drawn paths were scaled once in onDraw.
        // With a scale of 1.5, a touch at x 300 is tested at 200.
        float x = event.getX() / scaleFactorX;
        float y = event.getY() / scaleFactorY;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Log.i("CanvasView", "TouchDown");
                // canvasTouchListener, like undoRedoListener, must be set before the first touch,
                // since it is called without a null check.
                canvasTouchListener.onSmoothScroll();

                startClickTime = Calendar.getInstance().getTimeInMillis();
                isDrawOnce = true;
                break;
            case MotionEvent.ACTION_MOVE:
                Log.i("CanvasView", "TouchMove");
                long clickDuration = Calendar.getInstance().getTimeInMillis() - startClickTime;
                // In lockable mode a drag keeps filling only once the finger has been down longer
                // than MAX_CLICK_DURATION; shorter presses fill on release instead.
                if (lockable) {
                    if (clickDuration > MAX_CLICK_DURATION) {
                        setFill(x, y, true);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                Log.i("CanvasView", "TouchUp");
                clickDuration = Calendar.getInstance().getTimeInMillis() - startClickTime;

                if (!lockable) {
                    setFill(x, y, false);
                } else {
                    if (clickDuration < MAX_CLICK_DURATION) {
                        setFill(x, y, false);
                    }
                }
                // All elements filled during one gesture become a single undo step. Any new
                // gesture clears the redo history.
                if (undoArrayList.size() > 0) {
                    undoList.add(new ArrayList<>(undoArrayList));
                }
                undoArrayList.clear();
                redoList.clear();
                break;
            default:
                break;
        }

        // Cancel is checked on the masked action, separately from the switch. In non-lockable mode
        // fills happen only on ACTION_UP, so nothing is pending to commit here.
        if (event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            Log.i("CanvasView", "ACTION UP =================> " + event.getPointerCount());
            if (lockable) {
                if (undoArrayList.size() > 0) {
                    undoList.add(new ArrayList<>(undoArrayList));
                }
                undoArrayList.clear();
                redoList.clear();
            }
        }
        invalidate();
        return true;
    }

    /**
     * Sets the fill on svg paths of images
     *
     * @param x      coordinates of motion event
     * @param y      coordinates of motion event
     * @param isMove flag to identify whether the paint is move or simple one on touch.
     */
    private void setFill(float x, float y, boolean isMove) {
        // Every element whose region contains the point is filled, so overlapping regions all
        // change on one touch.
        for (SVGElement svgElement : imageArrayList) {
            // get svg region for particular image area
            Region region = svgElement.getSvgRegion();
            if (region != null) {
                if (region.contains((int) x, (int) y)) {
                    // The region test uses SVG units, but the gradient centre is given in view
                    // pixels, hence the multiplication back by the scale.
                    Paint paint = getPaint(region, x * scaleFactorX, y * scaleFactorY);
                    if (!isMove) {
                        if (finalColoredBitmap != null) {
                            finalColoredBitmap.eraseColor(Color.TRANSPARENT);
                        }

                        // The element's current fill, before this change, is painted into
                        // previouslyColoredBitmap so the old colour stays visible under the new
                        // colour while it fades in.
                        if (previouslyColoredBitmap != null) {
                            previouslyColoredBitmap.eraseColor(Color.TRANSPARENT);
                            Canvas canvas = new Canvas(previouslyColoredBitmap);
                            canvas.drawPath(svgElement.getSvgPath(), svgElement.getSvgFillPaint());
                        }
                        // The snapshot is taken before the fill changes, so its colour list still
                        // holds the old colours. getAnimatedViewPaint therefore fades in the
                        // default colour when a tap resets the element, and the selected colour
                        // otherwise.
                        lastSelectedSVGElement = new SVGElement(svgElement);
                        isAnimate = true;
                        fadeAlpha = 1;

                        selectedXPosition = x * scaleFactorX;
                        selectedYPosition = y * scaleFactorY;

                        // Any earlier export and saved entry for this id is removed first, so each
                        // element id appears at most once in both lists.
                        Iterator<ExportBean> pathIterator = exportArrayList.iterator();
                        while (pathIterator.hasNext()) {
                            ExportBean exportBean = pathIterator.next();
                            if (exportBean.getElementId().equals(svgElement.getSvgID())) {
                                pathIterator.remove();
                            }
                        }

                        Iterator<SVGElement> pathIteratorSavedImageArray = savedImageArrayList.iterator();
                        while (pathIteratorSavedImageArray.hasNext()) {
                            SVGElement savedElement = pathIteratorSavedImageArray.next();
                            if (savedElement.getSvgID().equals(svgElement.getSvgID())) {
                                pathIteratorSavedImageArray.remove();
                            }
                        }

                        // The undo snapshot is taken before the element is changed, so undo
                        // restores the state from before this fill.
                        undoArrayList.add(new SVGElement(svgElement));
                        // Tapping an element that already has exactly the selected colours resets
                        // it to its default fill. The reset is not re-exported, so it disappears
                        // from the saved output.
                        if (checkColorEquality(svgElement)) {
                            svgElement.setTouchPoint(new TouchPoint(x, y));
                            svgElement.setSvgFillPaint(svgElement.getSvgDefaultPaint());
                            svgElement.setColorArrayList(new ArrayList<>(svgElement.getDefaultColorArrayList()));
                        } else {
                            svgElement.setTouchPoint(new TouchPoint(x, y));
                            svgElement.setSvgFillPaint(new Paint(paint));
                            svgElement.setColorArrayList(new ArrayList<>(colorArrayList));
                            exportArrayList.add(new ExportBean(new TouchPoint(x, y), svgElement.getSvgID(),
                                    colorType, colorToRGB(colorArrayList)));
                            savedImageArrayList.add(new SVGElement(svgElement));
                        }
                        enableUndoDisableRedo();
                    } else {
                        // While dragging, elements that already carry the selected colours are
                        // skipped. Moving across an element therefore does not toggle it back to
                        // default or add repeated undo entries.
                        if (!checkColorEquality(svgElement)) {
                            if (finalColoredBitmap != null) {
                                finalColoredBitmap.eraseColor(Color.TRANSPARENT);
                            }
                            if (previouslyColoredBitmap != null) {
                                previouslyColoredBitmap.eraseColor(Color.TRANSPARENT);
                                Canvas canvas = new Canvas(previouslyColoredBitmap);
                                canvas.drawPath(svgElement.getSvgPath(), svgElement.getSvgFillPaint());
                            }
                            lastSelectedSVGElement = new SVGElement(svgElement);
                            isAnimate = true;
                            fadeAlpha = 1;

                            selectedXPosition = x * scaleFactorX;
                            selectedYPosition = y * scaleFactorY;

                            Iterator<ExportBean> pathIterator = exportArrayList.iterator();
                            while (pathIterator.hasNext()) {
                                ExportBean exportBean = pathIterator.next();
                                if (exportBean.getElementId().equals(svgElement.getSvgID())) {
                                    pathIterator.remove();
                                }
                            }
                            Iterator<SVGElement> pathIteratorSavedImageArray = savedImageArrayList.iterator();
                            while (pathIteratorSavedImageArray.hasNext()) {
                                SVGElement savedElement = pathIteratorSavedImageArray.next();
                                if (savedElement.getSvgID().equals(svgElement.getSvgID())) {
                                    pathIteratorSavedImageArray.remove();
                                }
                            }
                            undoArrayList.add(new SVGElement(svgElement));
                            svgElement.setTouchPoint(new TouchPoint(x, y));
                            svgElement.setSvgFillPaint(new Paint(paint));
                            svgElement.setColorArrayList(new ArrayList<>(colorArrayList));
                            exportArrayList.add(new ExportBean(new TouchPoint(x, y), svgElement.getSvgID(),
                                    colorType, colorToRGB(colorArrayList)));
                            savedImageArrayList.add(new SVGElement(svgElement));
                            enableUndoDisableRedo();
                        }
                    }
                }
            }
        }
    }

    /**
     * Converts color from int to String
     *
     * @param colorArrayList selected color to fill
     */
    private List<String> colorToRGB(List<Integer> colorArrayList) {
        List<String> rgb = new ArrayList<>();
        Iterator<Integer> colorIterator = colorArrayList.iterator();
        while (colorIterator.hasNext()) {
            // The alpha byte is dropped, so 0x80FF8800 becomes "#FF8800" and colours read back
            // through getIntColors are opaque.
            int color = 0x00ffffff & colorIterator.next();
            rgb.add(String.format("#%06X", color));
        }
        return rgb;
    }

    /**
     * Checks whether the colors of the element equal the currently selected colors.
     *
     * @param svgElement the current element which is selected
     * @return true if both color lists are equal
     */
    private boolean checkColorEquality(SVGElement svgElement) {
        // If either list is null the colours count as different.
        if (svgElement.getColorArrayList() != null && colorArrayList != null) {
            int[] imageColors = convertIntegers(svgElement.getColorArrayList());
            int[] selectedColors = convertIntegers(colorArrayList);
            return Arrays.equals(imageColors, selectedColors);
        }
        return false;
    }

    /**
     * Sets the undo redo feature to enable or disable
     */
    private void enableUndoDisableRedo() {
        undoRedoListener.enableRedo(false);
        if (undoArrayList.size() > 0) {
            undoRedoListener.enableUndo(true);
        }
    }

    /**
     * Returns the fill paint for path to fill the selected color
     *
     * @param region bounds of the path
     */
    private Paint getPaint(Region region, float x, float y) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.FILL);
        // The gradient radius is three quarters of the larger side of the region bounds, using
        // integer division. Bounds of 200 by 100 give 150.
        int height = 3 * (region.getBounds().bottom - region.getBounds().top) / 4;
        int width = 3 * (region.getBounds().right - region.getBounds().left) / 4;
        int radius;
        radius = Math.max(height, width);
        // The solid colour is set first; when a shader is set, the shader supplies the fill
        // colours instead.
        paint.setColor(currentColor);
        if (shaderColor != null)
            try {
                // If the gradient cannot be built, for example because the radius is 0, the paint
                // keeps the solid colour.
                paint.setShader(new RadialGradient(x, y, radius, shaderColor, null, Shader.TileMode.CLAMP));
            } catch (Exception e) {
                System.out.println(e.getMessage());
            }
        return paint;
    }

    /**
     * Set the fill colour
     *
     * @param color solid fill color
     */
    public void setColor(int color) {
        // Setting a solid colour clears any gradient, so setShaderColor must be called after
        // setColor for a gradient fill.
        shaderColor = null;
        currentColor = color;
    }

    /**
     * Set the colour type stored with the exported paths.
     *
     * @param type fill type
     */
    public void setColorType(String type) {
        colorType = type;
    }

    /**
     * Sets the array of gradient colours used for the selected path
     *
     * @param shader array of colors
     */
    public void setShaderColor(int[] shader) {
        shaderColor = shader;
    }

    /**
     * Sets the array list of selected colors
     *
     * @param list Array list of colors.
     */
    public void setColorArrayList(List<Integer> list) {
        // The previous list is emptied in place before the reference is replaced, so a list passed
        // earlier is cleared. The new list is kept as passed, not copied.
        colorArrayList.clear();
        this.colorArrayList = list;
    }

    /**
     * Pause the current animation playback.
     */
    public void pausePlaybackAnimation() {
        if (playbackTask != null) {
            playbackTask.onPause();
        }
    }

    /**
     * Resume the currently stopped animation playback.
     */
    public void resumePlaybackAnimation() {
        if (playbackTask != null)
            playbackTask.onResume();
    }

    /**
     * Stop the currently playing animation into its reset state.
     */
    public void stopPlaybackAnimation() {
        if (playbackTask != null){
            // Resume runs first so a paused playback thread leaves its wait. onResume also clears
            // the stop flag, so the stop must be set after it.
            playbackTask.onResume();
            playbackTask.onStop(true);
        }

    }

    /**
     * Starts the animation of the coloured image layer.
     * Reproduce the step by step coloring animation logic.
     */
    public void playbackAnimation() {
        // The replay order is the order of exportArrayList, which is the order in which elements
        // were last coloured.
        playbackAnimationList = new ArrayList<>();
        animationList = new ArrayList<>();
        if (exportArrayList != null) {
            for (ExportBean savedPath : new ArrayList<>(exportArrayList)) {
                for (SVGElement path : new ArrayList<>(imageArrayList)) {
                    if (path.getSvgPath() != null && savedPath.getElementId().equals(path.getSvgID()) &&
                            path.getSvgFillPaint() != null) {
                        path.setTouchPoint(savedPath.getTouchPoint());
                        path.setSvgFillPaint(getExportedPaint(path.getSvgRegion(),
                                savedPath.getTouchPoint().getX() * scaleFactorX,
                                savedPath.getTouchPoint().getY() * scaleFactorY,
                                getIntColors(savedPath.getColor()))
                        );
                        path.setColorArrayList(getIntColors(savedPath.getColor()));
                        animationList.add(new SVGElement(path));
                    }
                }
            }
        }
        if (animationList.size() > 0) {
            // Setting isNew to true keeps onDraw from running addSavedPaths again while the replay
            // runs.
            isNew = true;
            requestLayout();
            invalidate();
            if (playbackTask != null) {
                // The stop flag is cleared before the playback thread sees isAnimationStart, so a
                // previous stop does not end the new run immediately.
                playbackTask.onStop(false);
                isAnimationStart = true;
            }
        }
    }


    /**
     * Animation step of each step in frame layout to apply animation effect.
     *
     * @param svgElement the element being faded in
     */
    private void onStepAnimation(SVGElement svgElement) {
        if (svgElement != null) {
            // Each 16 ms tick draws the snapshot into a fresh bitmap with alpha fadeAlpha: 1,
            // 21, 41 and so on up to 241. After the thirteenth step the value becomes 261 and
            // stopAnimation ends the fade, roughly 210 ms after the tap.
            maskedBitmap = Bitmap.createBitmap((int) measureWidth, (int) measureHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(maskedBitmap);
            svgElement.setSvgFillPaint(getAnimatedViewPaint(svgElement));
            canvas.drawPath(svgElement.getSvgPath(), svgElement.getSvgFillPaint());
            finalColoredBitmap = maskedBitmap;
            increaseFadeAlpha();
            stopAnimation();
            ((Activity) getContext()).runOnUiThread(
                    new Runnable() {
                        @Override
                        public void run() {
                            invalidate();
                            requestLayout();
                        }
                    }
            );
        }
    }

    /**
     * Returns the view paint required for an animated effect.
     *
     * @param svgElement the element being faded in
     * @return paint
     */
    private Paint getAnimatedViewPaint(SVGElement svgElement) {

        Paint paint = new Paint();
        Region region = svgElement.getSvgRegion();
        int height = 3 * (region.getBounds().bottom - region.getBounds().top) / 4;
        int width = 3 * (region.getBounds().right - region.getBounds().left) / 4;
        int radius = Math.max(height, width);
        // For a reset element the default paint colour fades in with no gradient.
        if (checkColorEquality(svgElement)) {
            paint.setColor(svgElement.getSvgDefaultPaint().getColor());
            if (fadeAlpha > 0 && fadeAlpha <= 255) {
                paint.setAlpha(fadeAlpha);
                return paint;
            }
        } else {
            paint.setColor(currentColor);
            if (fadeAlpha > 0 && fadeAlpha <= 255) {
                paint.setAlpha(fadeAlpha);
            }
            if (shaderColor != null)
                try {
                    paint.setShader(new RadialGradient(selectedXPosition, selectedYPosition,
                            radius, shaderColor, null, Shader.TileMode.CLAMP));
                } catch (Exception e) {
                    System.out.println(e.getMessage());
                }
        }
        return paint;
    }

    /**
     * Increases the alpha value used by the fade-in animation.
     */
    private void increaseFadeAlpha() {
        // The alpha step per frame, 20 out of 255.
        fadeAlpha = fadeAlpha + 20;
    }

    /**
     * Stops the animation and switch to initial state of layer of the image
     * after playing a step of target paths.
     */
    private void stopAnimation() {
        // The fade ends once alpha exceeds 255, and the alpha is reset to 1 for the next tap.
        if (fadeAlpha > 255) {
            isAnimate = false;
            fadeAlpha = 1;
        }
    }

    public Bitmap overlay(Bitmap bmp1, Bitmap bmp2) {
        // The result has the size and config of bmp1, with bmp2 drawn over it at the origin.
        Bitmap bmOverlay = Bitmap.createBitmap(bmp1.getWidth(), bmp1.getHeight(), bmp1.getConfig());
        Canvas canvas = new Canvas(bmOverlay);
        canvas.drawBitmap(bmp1, new Matrix(), null);
        canvas.drawBitmap(bmp2, 0, 0, null);
        return bmOverlay;
    }

    /**
     * bmp2 is the destination and bmp1 the source under the given mode. With SRC_IN, bmp1 is kept
     * only where bmp2 has pixels.
     */
    public Bitmap overlayInterChangeArea(Bitmap bmp1, Bitmap bmp2, PorterDuff.Mode xfermode) {
        Paint paint = new Paint();
        Bitmap bmOverlay = Bitmap.createBitmap(bmp1.getWidth(), bmp1.getHeight(), bmp1.getConfig());
        Canvas canvas = new Canvas(bmOverlay);
        canvas.drawBitmap(bmp2, 0, 0, paint);
        paint.setXfermode(new PorterDuffXfermode(xfermode));
        canvas.drawBitmap(bmp1, 0, 0, paint);
        return bmOverlay;
    }

    /**
     * Task used to animate background color of the outlined.
     * To create an effect of filling with color slowly
     */
    class AnimationTask implements Runnable {
        @Override
        public void run() {
            while (animationThread == Thread.currentThread()) {
                try {
                    // A tick of about 16 ms, roughly 60 frames per second. The loop ends once this
                    // thread is no longer animationThread, and an interrupt is only logged.
                    Thread.sleep(16);
                    if (isAnimate) {
                        onStepAnimation(lastSelectedSVGElement);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Task used to playback animation logic to reproduce the logic step by step
     */
    class PlaybackTask implements Runnable {
        private final Object mPauseLock = new Object();
        private boolean mPaused = false;
        private boolean onStop = false;

        public PlaybackTask() {
        }

        @Override
        public void run() {
            while (playbackThread == Thread.currentThread()) {
                if (isAnimationStart) {
                    System.out.println("WHILE_LOOP_RUN      ANIMATION STARTS..");
                    float progress = 0;
                    // One element is revealed every 100 ms. With 4 elements the progress reported
                    // is 25, 50 and 75, and 100 is reported once after the loop ends.
                    for (SVGElement path : animationList) {
                        isPlayback = true;
                        ((Activity) getContext()).runOnUiThread(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        playbackAnimationList.add(path);
                                        invalidate();
                                        requestLayout();
                                    }
                                }
                        );
                        try {
                            Thread.sleep(100);
                            progress = progress + 1;
                            float percent = (progress / animationList.size()) * 100;
                            if (percent < 100){
                                getAnimationProgressListener.getProgress(percent);
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        // The stop flag is checked only after each element's sleep, so a stop
                        // takes effect within about 100 ms and the current element stays drawn.
                        if (onStop) {
                            break;
                        } else {
                            synchronized (mPauseLock) {
                                // The while loop re-checks the flag so that a wake-up without
                                // onResume does not continue playback.
                                while (mPaused) {
                                    try {
                                        mPauseLock.wait();
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }
                    // animationList is emptied here. playbackAnimationList is replaced on the next
                    // call to playbackAnimation.
                    animationList.clear();
                    isPlayback = false;
                    getAnimationProgressListener.getProgress(100);
                    ((Activity) getContext()).runOnUiThread(
                            new Runnable() {
                                @Override
                                public void run() {
                                    invalidate();
                                    requestLayout();
                                }
                            }
                    );
                    isAnimationStart = false;
                }
                System.out.println("WHILE_LOOP_RUN      ALWAYS..");
            }
        }

        /**
         * Paused the current playback
         */
        public void onPause() {
            // Pausing also clears any pending stop.
            synchronized (mPauseLock) {
                mPaused = true;
                onStop = false;
            }
        }

        /**
         * Resume and continue the stopped playback
         */
        public void onResume() {
            synchronized (mPauseLock) {
                mPaused = false;
                onStop = false;
                mPauseLock.notifyAll();
            }
        }

        /**
         * Sets whether the current playback should stop
         */
        public void onStop(boolean stop) {
            onStop = stop;
        }
    }
}
