/*
 * Draws a list of SVG elements scaled to a measured size and lets the user color each element by
 * tapping or dragging over it. setup copies the elements and derives scale factors, the first
 * onDraw scales each path once, and touches are divided by the same factors so hit tests run
 * against regions in unscaled coordinates. Each fill stores the element's prior copy in a pending
 * step, records the new colors in an export list and a saved-element list, and finger-up pushes
 * the step onto the undo stack. Undo and redo swap element copies between two stacks and report
 * availability through an UndoRedoListener, while saved exports are applied once on a posted pass.
 */
package com.dortedex.coloringview.Graphics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RadialGradient;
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
import com.dortedex.coloringview.Utils.UndoRedoListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

public class CanvasView extends View implements View.OnTouchListener, View.OnLongClickListener {
    /**
     * Milliseconds between ACTION_DOWN and a later event that separate a quick tap from a drag in
     * drag-coloring mode.
     */
    private static final int MAX_CLICK_DURATION = 200;
    private UndoRedoListener undoRedoListener;
    /**
     * One copy per currently colored element; setFill removes an element's entry before re-adding
     * it, and undo and redo keep the colors in step.
     */
    private ArrayList<SVGElement> savedImageArrayList = new ArrayList<>();
    /**
     * imageArrayList holds the working elements that are drawn and hit-tested;
     * originalImageArrayList keeps untouched copies that clearPaintings restores from.
     */
    private ArrayList<SVGElement> imageArrayList = new ArrayList<>();
    private ArrayList<SVGElement> originalImageArrayList = new ArrayList<>();
    /**
     * undoArrayList collects prior-state copies for the current gesture, and each list in undoList
     * or redoList is one step, with the last entry as the top.
     */
    private ArrayList<SVGElement> undoArrayList = new ArrayList<>();
    private ArrayList<ArrayList<SVGElement>> undoList = new ArrayList<>();
    private ArrayList<ArrayList<SVGElement>> redoList = new ArrayList<>();
    /**
     * lockable turns on drag coloring, firstTime gates the one-time path scaling, and isNew false
     * means saved exports must be applied before drawing.
     */
    private boolean lockable = false, firstTime, isNew;
    private long startClickTime;
    /**
     * When non-null, fills use a radial gradient of these colors, and setColor resets it to null
     * for solid fills.
     */
    private int[] shaderColor = null;
    private int currentColor;
    int svgWidth, svgHeight;
    /**
     * The current color selection; it is compared against element colors to decide toggling and is
     * written into exports.
     */
    private List<Integer> colorArrayList = new ArrayList<>();
    private ArrayList<ExportBean> exportArrayList = new ArrayList<>();
    private String colorType = "solid";
    /**
     * Defaults that are used only until setup replaces them with the size allotted to the view.
     */
    private float scaleFactorX = 0.75f,scaleFactorY = 0.75f, measureHeight = 576, measureWidth = 1200;
    private CanvasTouchListener canvasTouchListener;

    public CanvasView(Context context) {
        super(context);
        initialize();
    }

    public CanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    /**
     * @param list List of colors passed in from application level.
     * Method is used to convert List into array of ints to use in paint.setShader().
     * */
    public static int[] convertIntegers(List<Integer> list) {
        // The iterator walks the list in order and unboxes each entry, so a null entry throws a
        // NullPointerException.
        int[] ret = new int[list.size()];
        Iterator<Integer> iterator = list.iterator();
        for (int i = 0; i < ret.length; i++) {
            ret[i] = iterator.next();
        }
        return ret;
    }

    /**
     * onTouch calls onSmoothScroll on every ACTION_DOWN, so this listener must be set before the
     * view receives touches.
     */
    public void setSmoothScrollListener(CanvasTouchListener canvasTouchListener){
        this.canvasTouchListener = canvasTouchListener;
    }

    /**
     * The view listens to its own touches, and firstTime makes the first draw scale the paths.
     */
    private void initialize() {
        setOnTouchListener(this);
        setOnLongClickListener(this);
        firstTime = true;
    }

    /**
     * @param flag Boolean is passed from the application controller, to enable multi coloring.
     * Method works as a toggle for coloring while dragging.
     * */
    public void setMovable(boolean flag) {
        this.lockable = flag;
    }

    /**
     * @param undoRedoListener Instance of Undo Redo Listener interface.
     * Used to control undo/redo operations from application level.
     * */
    public void setUndoRedoListener(UndoRedoListener undoRedoListener) {
        this.undoRedoListener = undoRedoListener;
    }

    /**
     * @param imageArrayList SVG elements to draw.
     * @param imageWidth : Allotted for canvas view in application layout.
     * @param imageHeight : Allotted for canvas view in application layout.
     * @param isNew : Used to identify if the initial painting is new or already saved.
     *              Saved pattern will be filled back when isNew is false.
     * @param svgWidthPassed : Width of the unmodified SVG.
     * @param svgHeightPassed : Height of the unmodified SVG.
     * @param isTab : Used to check the calling device.
     *              Based on the device we calculate the width of canvas view.
     * */
    public void setup(ArrayList<SVGElement> imageArrayList, int imageWidth, int imageHeight, boolean isNew, int svgWidthPassed, int svgHeightPassed, boolean isTab) {
        svgWidth = svgWidthPassed;
        svgHeight = svgHeightPassed;
        this.isNew = isNew;
        // The tablet branch fits the height and the other branch fits the width, keeping the SVG
        // aspect ratio. For example, a tablet with imageHeight 800 and a 600x400 SVG gives width
        // 600*800/400 = 1200, while a phone with imageWidth 900 gives height 400*900/600 = 600;
        // the math is float because the measure fields are floats.
        if(isTab){
            measureHeight = imageHeight;
            measureWidth = svgWidthPassed * measureHeight / svgHeightPassed;
        }
        else{
            measureWidth = imageWidth;
            measureHeight = svgHeightPassed * measureWidth / svgWidthPassed;
        }
        // Both factors come from the aspect-preserving size, so they are equal: 2.0 and 1.5 in the
        // examples above.
        scaleFactorX = measureWidth / svgWidthPassed;
        scaleFactorY = measureHeight / svgHeightPassed;
        System.out.println("width and height of canvas ====> "+measureWidth);
        // Each element is copied into both lists, and the lists are appended to rather than
        // replaced, so calling setup twice accumulates elements.
        for (SVGElement svgImage : imageArrayList) {
            this.imageArrayList.add(new SVGElement(svgImage));
            originalImageArrayList.add(new SVGElement(svgImage));
        }
    }

    /**
     * @param exportArrayList List of paths already saved pattern.
     * Method helps to fill pattern view if the flag isNew is false.
     * */

    public void setSavedPathArray(ArrayList<ExportBean> exportArrayList) {
        // Clearing isNew makes the next onDraw schedule addSavedPaths; the given list is then the
        // live export list that later fills add to and remove from.
        this.isNew = false;
        this.exportArrayList = exportArrayList;
    }

    /**
     * Returns the live list itself, so later fills, undo, redo and clearPaintings change what the
     * caller holds.
     */
    public ArrayList<ExportBean> getExportArrayList(){
       return exportArrayList;
    }

    public ArrayList<SVGElement> getSavedImageArrayList(){
        return savedImageArrayList;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The paths are transformed in place, so running this more than once would compound the
        // scaling; regions are not transformed, which is why touches are divided by the scale
        // factors.
        if (firstTime) {
            Matrix m = new Matrix();
            m.setScale(scaleFactorX,scaleFactorY);
            for (SVGElement image : imageArrayList) {
                image.getSvgPath().transform(m);
            }
            firstTime = false;
        }
        // Fill is drawn before stroke so the outline stays on top, and elements without a path are
        // skipped.
        if (isNew) {
            for (SVGElement image : imageArrayList) {
                if (image.getSvgPath() != null){
                    if (image.getSvgFillPaint() != null) {
                        canvas.drawPath(image.getSvgPath(), image.getSvgFillPaint());
                    }
                    if (image.getSvgStrokePaint() != null) {
                        canvas.drawPath(image.getSvgPath(), image.getSvgStrokePaint());
                    }
                }
            }
        } else {
            // A saved pattern is applied once on the UI thread after this frame and then redrawn
            // by invalidate(); this frame draws nothing, and setting isNew stops the work from
            // being scheduled again.
            addSavedPaths();
            isNew = true;
        }
    }

    /**
     * Matches elements to exports by id. Stored touch points are in SVG coordinates and are
     * multiplied by the scale factors to place the gradient center in view pixels. Elements
     * without a fill paint are left alone, and if several exports share an id the last one wins.
     */
    private void addSavedPaths() {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                for (SVGElement image : imageArrayList) {
                    if (exportArrayList != null) {
                        for (ExportBean export : exportArrayList) {
                            if (image.getSvgPath() != null && export.getElementId().equals(image.getSvgID()) && image.getSvgFillPaint() != null) {
                                image.setTouchPoint(export.getTouchPoint());
                                image.setSvgFillPaint(getExportedPaint(image.getSvgRegion(), export.getTouchPoint().getX() * scaleFactorX, export.getTouchPoint().getY() * scaleFactorY, getIntColors(export.getColor())));
                                image.setColorArrayList(getIntColors(export.getColor()));
                            }
                        }
                    }
                }
                invalidate();
            }
        };
        post(runnable);
    }
    /**
     * Each string is parsed with Color.parseColor, which throws IllegalArgumentException on an
     * unrecognized color string.
     */
    private List<Integer> getIntColors(List<String> stringColors){
        List<Integer>intColors = new ArrayList<>();
        for(int a = 0; a < stringColors.size(); a++){
            intColors.add(Color.parseColor(stringColors.get(a)));
        }
        return intColors;
    }


    /**
     * The radius is half the larger side of the region bounds; a region 100 wide and 60 tall gives
     * 50 against 30, so 50. One color gives a solid fill, several give a gradient, and an empty
     * list leaves Paint's default color.
     */
    private Paint getExportedPaint(Region touchedRegion, float x, float y, List<Integer>color) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.FILL);
        int radius, radValue, widthValue;
        radValue = touchedRegion.getBounds().bottom - touchedRegion.getBounds().top;
        widthValue = touchedRegion.getBounds().right - touchedRegion.getBounds().left;
        radValue = radValue / 2;
        widthValue = widthValue / 2;

        if (radValue > widthValue) {
            radius = radValue;
        } else {
            radius = widthValue;
        }

        // Turns a negative radius from inverted bounds into a positive one.
        if (radius < 0)
            radius = -1 * radius;

        if (color.size() == 1) {
            paint.setColor(color.get(0));
        } else {
            if (color.size() > 1) {
                // RadialGradient throws IllegalArgumentException for a radius of zero or less,
                // such as an empty region, and the catch retries with a radius of 10.
                try{
                    paint.setShader(new RadialGradient(x, y, radius, convertIntegers(color), null, Shader.TileMode.CLAMP));
                }
                catch (Exception e){
                    paint.setShader(new RadialGradient(x, y, 10, convertIntegers(color), null, Shader.TileMode.CLAMP));
                }
            }
        }
        return paint;
    }

    /**
     * Resets both stacks, the pending step, exports and saved elements, then rebuilds the working
     * list from the originals; the export list is cleared in place, so a list obtained from
     * getExportArrayList is emptied too.
     */
    public void clearPaintings() {
        undoRedoListener.enableUndo(false);
        undoRedoListener.enableRedo(false);
        undoArrayList.clear();
        imageArrayList.clear();
        exportArrayList.clear();
        savedImageArrayList.clear();
        undoList.clear();
        redoList.clear();
        for (SVGElement image : originalImageArrayList) {
            imageArrayList.add(new SVGElement(image));
        }
        this.invalidate();
    }

    /**
     * The measure specs are ignored, and the view always reports the size computed in setup.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension((int)measureWidth,(int)measureHeight);
    }

    /**
     * Pops the top undo step and restores each copied element by id, and the button states are
     * updated even when nothing was popped.
     */
    public void onClickUndo() {
        if (imageArrayList.size() > 0 && undoList.size() > 0) {
            ArrayList<SVGElement> arrayList = new ArrayList<>(undoList.get(undoList.size() - 1));
            ArrayList<SVGElement> redoStep = new ArrayList<>();
            // The current state of each element is copied for redo before the undone state is
            // restored. Export and saved entries are updated too, so export data follows the undo;
            // a fill that a tap toggled off had its entries removed, so they are added back.
            for (SVGElement undoImage : arrayList) {
                for (SVGElement image : imageArrayList) {
                    if (undoImage.getSvgID().equals(image.getSvgID())) {
                        redoStep.add(new SVGElement(image));

                        image.setSvgFillPaint(undoImage.getSvgFillPaint());
                        image.setColorArrayList(new ArrayList<>(undoImage.getColorArrayList()));

                        boolean exported = false;
                        for (ExportBean export : exportArrayList) {
                            if (export.getElementId().equals(undoImage.getSvgID())) {
                                export.setColor(colorToRGB(undoImage.getColorArrayList()));
                                exported = true;
                            }
                        }
                        if (!exported && undoImage.getTouchPoint() != null) {
                            exportArrayList.add(new ExportBean(undoImage.getTouchPoint(), undoImage.getSvgID(), colorType, colorToRGB(undoImage.getColorArrayList())));
                        }

                        boolean saved = false;
                        for(SVGElement savedImage: savedImageArrayList){
                            if(savedImage.getSvgID().equals(undoImage.getSvgID())){
                                savedImage.setColorArrayList(undoImage.getColorArrayList());
                                saved = true;
                            }
                        }
                        if (!saved && undoImage.getTouchPoint() != null) {
                            savedImageArrayList.add(new SVGElement(image));
                        }

                    }
                }
            }
            // The step is removed only after it has been applied, and the copies taken before it
            // was applied become the redo step.
            undoList.remove(undoList.size() - 1);
            redoList.add(redoStep);
            this.invalidate();
        }
        if (undoList.size() == 0) {
            undoRedoListener.enableUndo(false);
        }
        if (redoList.size() > 0) {
            undoRedoListener.enableRedo(true);
        }
    }

    /**
     * Mirrors undo: it applies the top redo step and records the current states as a new undo
     * step. Export and saved entries are updated only where entries for that id already exist.
     */
    public void onClickRedo() {
        if (imageArrayList.size() > 0 && redoList.size() > 0) {
            ArrayList<SVGElement> arrayList = new ArrayList<>(redoList.get(redoList.size() - 1));
            ArrayList<SVGElement> undoStep = new ArrayList<>();
            for (SVGElement redoImage : arrayList) {
                for (SVGElement image : imageArrayList) {
                    if (redoImage.getSvgID().equals(image.getSvgID())) {
                        undoStep.add(new SVGElement(image));

                        // The element receives a new Paint built from the step's paint, so later
                        // changes to the element do not reach the stored step.
                        image.setSvgFillPaint(new Paint(redoImage.getSvgFillPaint()));
                        image.setColorArrayList(new ArrayList<>(redoImage.getColorArrayList()));
                        for (ExportBean export : exportArrayList) {
                            if (export.getElementId().equals(redoImage.getSvgID())) {
                                export.setColor(colorToRGB(redoImage.getColorArrayList()));
                            }
                        }

                        for(SVGElement savedImage: savedImageArrayList){
                            if(savedImage.getSvgID().equals(redoImage.getSvgID())){
                                savedImage.setColorArrayList(redoImage.getColorArrayList());
                            }
                        }
                    }
                }
            }
            redoList.remove(redoList.size() - 1);
            undoList.add(undoStep);
            this.invalidate();
        }
        if (redoList.size() == 0) {
            undoRedoListener.enableRedo(false);
        }
        if (undoList.size() > 0) {
            undoRedoListener.enableUndo(true);
        }
    }

    @Override
    public boolean onLongClick(View view) {
        Log.i("CanvasView", "onLongClick");
        return true;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Converts view pixels to SVG coordinates; for example, a touch at (300,150) with a scale
        // of 1.5 gives (200,100).
        float x = motionEvent.getX()/scaleFactorX, y = motionEvent.getY()/scaleFactorY;
        // getAction is not masked here, so pointer down and up events carrying an index do not
        // match these cases; cancel is checked separately below with the masked action.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                Log.i("CanvasView", "TouchDown");
                canvasTouchListener.onSmoothScroll();
                startClickTime = Calendar.getInstance().getTimeInMillis();
                break;
            }
            case MotionEvent.ACTION_UP: {
                Log.i("CanvasView", "TouchUp");
                long clickDuration = Calendar.getInstance().getTimeInMillis() - startClickTime;
                // With drag off, every lift fills as a tap. With drag on, only presses shorter
                // than MAX_CLICK_DURATION fill on lift, because longer presses already filled
                // during move.
                if (!lockable)
                    setFill(x, y, false);
                else {
                    if (clickDuration < MAX_CLICK_DURATION)
                        setFill(x, y, false);
                }
                // All fills from one gesture form a single undo step, and a new gesture clears the
                // redo stack even when nothing was filled.
                if (undoArrayList.size() > 0) {
                    undoList.add(new ArrayList<>(undoArrayList));
                }
                undoArrayList.clear();
                redoList.clear();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                Log.i("CanvasView", "TouchMove");
                long clickDuration = Calendar.getInstance().getTimeInMillis() - startClickTime;
                // Drag fills start only after MAX_CLICK_DURATION and pass true, so they only apply
                // color and never toggle an element back.
                if (lockable) {
                    if (clickDuration > MAX_CLICK_DURATION)
                        setFill(x, y, true);
                }
                break;
            }
        }

        // A cancelled gesture in drag mode still commits its pending fills as one undo step.
        if (motionEvent.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            Log.i("CanvasView", "ACTION UP =================> "+motionEvent.getPointerCount());
            if (lockable) {
                if (undoArrayList.size() > 0) {
                    undoList.add(new ArrayList<>(undoArrayList));
                }
                undoArrayList.clear();
                redoList.clear();
            }
        }
        // The view is redrawn after every event, and returning true consumes the event.
        invalidate();
        return true;
    }

    /**
     * Every element whose region contains the point is handled, so overlapping elements are all
     * filled. The paint gets view-pixel coordinates so its gradient is centered on the finger.
     */
    private void setFill(float x, float y, boolean lockable) {
        Paint paint;
        for (SVGElement image : imageArrayList) {
            Region touchedRegion = image.getSvgRegion();
            if (touchedRegion != null && touchedRegion.contains((int) x, (int) y)) {
                paint = getPaint(touchedRegion, x * scaleFactorX, y * scaleFactorY);
                // In tap mode the element's old export and saved entries are removed and its prior
                // state is recorded, then it is toggled: if its colors equal the selection it goes
                // back to its default paint with no export entry, otherwise the new fill is
                // applied and recorded.
                if (!lockable) {
                    for (Iterator<ExportBean> iterator = exportArrayList.iterator(); iterator.hasNext(); ) {
                        ExportBean exportBeanItem = iterator.next();
                        if (exportBeanItem.getElementId().equals(image.getSvgID())) {
                            iterator.remove();
                        }
                    }

                    for (Iterator<SVGElement> iterator = savedImageArrayList.iterator(); iterator.hasNext(); ) {
                        SVGElement svgElementItem = iterator.next();
                        if (svgElementItem.getSvgID().equals(image.getSvgID())) {
                            iterator.remove();
                        }
                    }

                    undoArrayList.add(new SVGElement(image));

                    // For example, an element filled with [red] that is tapped while [red] is
                    // selected returns to its default colors.
                    if (checkColorEquality(image)) {
                        image.setTouchPoint(new TouchPoint(x, y));
                        image.setSvgFillPaint(image.getSvgDefaultPaint());
                        image.setColorArrayList(new ArrayList<>(image.getDefaultColorArrayList()));
                    } else {
                        image.setTouchPoint(new TouchPoint(x, y));
                        image.setSvgFillPaint(new Paint(paint));
                        image.setColorArrayList(new ArrayList<>(colorArrayList));
                        exportArrayList.add(new ExportBean(new TouchPoint(x, y), image.getSvgID(), colorType, colorToRGB(colorArrayList)));
                        savedImageArrayList.add(new SVGElement(image));
                    }
                    enableUndoDisableRedo();
                } else {
                    // After the first fill the element's colors equal the selection, so repeated
                    // move events over it add only one undo entry.
                    if (!checkColorEquality(image)) {
                        undoArrayList.add(new SVGElement(image));
                        image.setTouchPoint(new TouchPoint(x, y));
                        image.setSvgFillPaint(new Paint(paint));
                        image.setColorArrayList(new ArrayList<>(colorArrayList));
                        exportArrayList.add(new ExportBean(new TouchPoint(x, y), image.getSvgID(), colorType, colorToRGB(colorArrayList)));
                        savedImageArrayList.add(new SVGElement(image));
                        enableUndoDisableRedo();
                    }
                }
            }
        }
    }


    /**
     * Masks off alpha and formats six hex digits; for example, 0x80FF0000 becomes "#FF0000", so
     * colors parsed back later are opaque.
     */
    private List<String> colorToRGB(List<Integer> colorList) {
        List<String> stringColorList = new ArrayList<>();
        for (int intColor : colorList) {
            stringColorList.add(String.format("#%06X", 0xFFFFFF & intColor));
        }
        return stringColorList;
    }

    /**
     * If either list is null the result is false, and the element counts as differing from the
     * selection.
     */
    private boolean checkColorEquality(SVGElement image) {
        if(image.getColorArrayList() != null && colorArrayList != null){
        int[] array1 = convertIntegers(image.getColorArrayList());
        int[] array2 = convertIntegers(colorArrayList);
        return (Arrays.equals(array1, array2));
        }
        else{
            return false;
        }
    }

    /**
     * Called during a gesture, before finger-up pushes the pending step, so undo is enabled based
     * on the pending entries.
     */
    private void enableUndoDisableRedo() {
        undoRedoListener.enableRedo(false);
        if (undoArrayList.size() > 0) {
            undoRedoListener.enableUndo(true);
        }
    }

    /**
     * The radius is three quarters of the larger bounds side, computed in integers with the
     * multiply before the divide; 100 by 60 gives 75 against 45, so 75. The solid color is always
     * set, and a gradient shader overrides it when colors are set. If the shader throws, the error
     * is printed and the paint stays solid.
     */
    private Paint getPaint(Region touchedRegion, float x, float y) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.FILL);
        int radius, radValue, widthValue;
        radValue = (touchedRegion.getBounds().bottom - touchedRegion.getBounds().top)*3/4;
        widthValue = (touchedRegion.getBounds().right - touchedRegion.getBounds().left)*3/4;

        if (radValue > widthValue) {
            radius = radValue;
        } else {
            radius = widthValue;
        }

        paint.setColor(currentColor);
        if (shaderColor != null) {
            try {
                paint.setShader(new RadialGradient(x, y, radius, shaderColor, null, Shader.TileMode.CLAMP));
            } catch (Exception e) {
                System.out.println(e.getMessage());
            }
        }
        return paint;
    }

    /**
     * Choosing a single color clears any gradient colors, so later fills are solid until
     * setShaderColor is called again.
     */
    public void setColor(int color) {
        shaderColor = null;
        currentColor = color;
    }

    /**
     * Stored in each new ExportBean created from a fill or an undo.
     */
    public void setColorType(String colorType){
        this.colorType = colorType;
    }

    public void setShaderColor(int[] shadeColor) {
        shaderColor = shadeColor;
    }

    public void setColorArrayList(List<Integer> colorList) {
        // The previous colors are emptied before a copy of the new list is kept, so the caller's
        // list is left as it is. Elements and exports take their own copies, so they are
        // unaffected.
        this.colorArrayList.clear();
        this.colorArrayList = new ArrayList<>(colorList);
    }
}
