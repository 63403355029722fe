package com.dortedex.sketchpro.ui.reference;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.dortedex.cce.CCEApp;

import java.nio.ByteBuffer;

/**
 * A class that manages the drawing of bitmap images on a canvas.
 * This class extends the AppCompatImageView to facilitate custom drawing operations on a canvas,
 * including image manipulation through gestures and interactions.
 */
public class CanvasImageView extends AppCompatImageView {

    /**
     * Shown once by onDraw at the view origin, without the matrix, after changeImageBitmap.
     * clearCanvas erases it in place.
     */
    private Bitmap canvasBitmap;
    private Canvas drawingCanvas;
    /**
     * Mutable ARGB_8888 copy of the imported image. The matrix maps its pixels into view
     * coordinates.
     */
    private Bitmap drawingBitmap;


    private Paint paint;


    private int activePointerId = -1;
    private float lastTouchX;
    private float lastTouchY;

    private Bitmap backgroundBitmap;
    private Canvas backgroundCanvas;

    /**
     * Bitmap-to-view transform. Gestures post-concatenate onto it, while resizeImage,
     * calculateMatrix and onDoubleTapConfirmed rebuild it.
     */
    private Matrix matrix;
    private Matrix tempMatrix;

    /**
     * Sum of the applied rotations in degrees, kept so resizeImage can reapply the rotation after
     * rebuilding scale and offset.
     */
    private float rotationAngle = 0f;

    /**
     * Default constructor for programmatically creating the CanvasImageView.
     *
     * @param context The context in which the view is running.
     */
    public CanvasImageView(Context context) {
        super(context);
        init();
    }

    /**
     * Constructor for creating the CanvasImageView via XML layout inflation, including AttributeSet
     * configuration.
     *
     * @param context The context in which the view is running.
     * @param attrs   The attributes set for this view in the XML.
     */
    public CanvasImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    private void init() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);


        matrix = new Matrix();


        // the drawing cache is read back in getCanvasBitmap()
        setDrawingCacheEnabled(true);
    }

    /**
     * Sets the bitmap to be displayed as the base drawing on the canvas.
     *
     * @param bitmap The bitmap to use as the drawing background.
     */
    public void setDrawingBitmap(Bitmap bitmap) {
        // Requires a laid-out view. A zero width or height gives a zero target size, which
        // createScaledBitmap rejects.
        drawingBitmap = addImageImport(bitmap, getWidth(), getHeight());
        // Canvas and eraseColor need a mutable bitmap, and the copy provides one whatever the
        // source config.
        drawingBitmap = drawingBitmap.copy(Bitmap.Config.ARGB_8888, true);


        // Must follow the assignment above, since calculateMatrix reads drawingBitmap's size. The
        // new matrix has no rotation, so rotationAngle is reset to match.
        matrix = calculateMatrix();
        drawingCanvas = new Canvas(drawingBitmap);


        rotationAngle = 0f;

        invalidate();

        setReferenceImage();

        resetZoom();

    }

    /**
     * Fit-center transform: the largest uniform scale at which the whole bitmap fits, centred in
     * the view. For a 1000x500 view and a 2000x2000 bitmap the scale is 0.25, the image is drawn
     * 500x500, dx is 250 and dy is 0.
     */
    private Matrix calculateMatrix() {
        Matrix initialMatrix = new Matrix();


        float scaleX = (float) getWidth() / drawingBitmap.getWidth();
        float scaleY = (float) getHeight() / drawingBitmap.getHeight();
        float initialScale = Math.min(scaleX, scaleY);


        float dx = (getWidth() - (drawingBitmap.getWidth() * initialScale)) / 2;
        float dy = (getHeight() - (drawingBitmap.getHeight() * initialScale)) / 2;


        initialMatrix.setScale(initialScale, initialScale);
        initialMatrix.postTranslate(dx, dy);

        return initialMatrix;
    }

    /**
     * Retrieves the bitmap currently stored in the drawing cache of this view.
     *
     * @return A bitmap object representing the current state of the drawing cache.
     */
    public Bitmap getCanvasBitmap() {

        return getDrawingCache();
    }


    /**
     * Converts the drawing cache to a mirrored and rotated bitmap. It then sends the resulting bitmap
     * and its byte buffer representation to a native library for further processing.
     */
    public void setReferenceImage() {
        Bitmap originalBitmap = getCanvasBitmap();



        Matrix matrix = new Matrix();
        float px = originalBitmap.getWidth() / 2f;
        float py = originalBitmap.getHeight() / 2f;


        // A horizontal flip followed by a 180-degree turn nets a vertical flip. Row 0 becomes the
        // last row, and columns keep their order.
        matrix.postScale(-1, 1, px, py);


        // Rotating about the origin moves the points off-screen, but createBitmap offsets its
        // output to the mapped bounds, so only the orientation matters here.
        matrix.postRotate(180);


        final Bitmap refBitmap = Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight(), matrix, true);

        // Heap buffer sized to the exact byte count, so copyPixelsToBuffer fills it completely and
        // array() returns the whole backing array. A 200x100 ARGB_8888 bitmap gives 80000 bytes.
        ByteBuffer byteBuffer = ByteBuffer.allocate(refBitmap.getByteCount());
        refBitmap.copyPixelsToBuffer(byteBuffer);

        final byte[] imageBytes = byteBuffer.array();


        CCEApp.addReferenceView(refBitmap.getWidth(), refBitmap.getHeight(), imageBytes);


    }

    /**
     * Processes a graphical gesture on the canvas, creating a mirrored and rotated bitmap image.
     * This method converts the current canvas view into a modified bitmap and sends the bitmap data
     * to a native library for further processing as part of the gesture handling.
     */
    public void addGestureChange() {
        Bitmap originalBitmap = getCanvasBitmap();

        Matrix matrix = new Matrix();
        float px = originalBitmap.getWidth() / 2f;
        float py = originalBitmap.getHeight() / 2f;

        matrix.postScale(-1, 1, px, py);


        matrix.postRotate(180);

        final Bitmap refBitmap = Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight(), matrix, true);

        ByteBuffer byteBuffer = ByteBuffer.allocate(refBitmap.getByteCount());
        refBitmap.copyPixelsToBuffer(byteBuffer);

        final byte[] imageBytes = byteBuffer.array();


        // Same pixels as setReferenceImage, sent to the gesture-change entry instead. Pan, zoom
        // and rotate call this at state 4.
        CCEApp.addGestureChangeReferenceView(refBitmap.getWidth(), refBitmap.getHeight(), imageBytes);
    }

    /**
     * Creates a new bitmap and draws the current canvas view onto it, then creates a black paint.
     * Neither result is kept.
     */
    public void addBackground() {
        Bitmap newBitmap = Bitmap.createBitmap(
                getWidth(), getHeight(), Bitmap.Config.ARGB_8888
        );
        Canvas bgCanvas = new Canvas(newBitmap);


        Bitmap currentCanvasBitmap = getCanvasBitmap();
        bgCanvas.drawBitmap(currentCanvasBitmap, 0, 0, null);


        Paint bgPaint = new Paint();
        bgPaint.setColor(Color.BLACK);


    }

    /**
     * Overrides the onDraw method of the parent class to provide custom drawing behavior.
     * This method is called whenever the view needs to be re-drawn, allowing custom drawing logic to be
     * implemented within this method.
     *
     * @param canvas The Canvas object that you will draw on to render your content in this view.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // While a canvasBitmap frame is pending, the transformed drawingBitmap is skipped.
        if (drawingBitmap != null && !shoudlSetCanvasBitmap) {

            canvas.drawBitmap(drawingBitmap, matrix, null);

        }

        // One-shot flag. It clears only after canvasBitmap is drawn. While canvasBitmap is null
        // the flag stays set and drawingBitmap is not drawn.
        if (shoudlSetCanvasBitmap) {
            if (canvasBitmap != null) {
                canvas.drawBitmap(canvasBitmap, 0, 0, null);
                shoudlSetCanvasBitmap = false;
            }
        }

    }


    /**
     * Scales a bitmap down to fit within the given dimensions while keeping its aspect ratio.
     * A bitmap already smaller than both dimensions keeps its size.
     *
     * @param bitmap The bitmap to adjust, typically an image that may need resizing to fit within
     *               specific constraints.
     * @return The scaled bitmap.
     */
    private Bitmap addImageImport(Bitmap bitmap, float defaultWidth, float defaultHeight) {

        int scaledWidth, scaledHeight;
        // Never enlarges, because both scales exceed 1 only when the bitmap is smaller on both
        // sides, and that case takes this branch. For an 800x600 view and a 1600x900 bitmap the
        // scales are 0.5 and 0.667, giving 800x450.
        if (bitmap.getWidth() < Math.min(defaultWidth, defaultWidth) && bitmap.getHeight() < Math.min(defaultHeight, defaultHeight)) {
            scaledWidth = bitmap.getWidth();
            scaledHeight = bitmap.getHeight();
        } else {
            float widthScale = Math.min(defaultWidth, defaultWidth) / bitmap.getWidth();
            float heightScale = Math.min(defaultHeight, defaultHeight) / bitmap.getHeight();
            float scale = Math.min(widthScale, heightScale);

            scaledWidth = (int) (bitmap.getWidth() * scale);
            scaledHeight = (int) (bitmap.getHeight() * scale);
        }

        // Passing false for filter means nearest-neighbour sampling.
        return Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, false);
    }

    /**
     * Set by changeImageBitmap and clearCanvas, and cleared by onDraw once canvasBitmap is drawn.
     */
    private boolean shoudlSetCanvasBitmap = false;


    /**
     * Adjusts the size of the image based on its current dimensions and a specified state.
     * This function scales the image proportionally either to fit the view or based on a pre-set
     * initial zoom level, centers it and applies the current rotation. When the state marks the
     * end of the gesture, the reference image is sent again.
     *
     * @param state The gesture state; 4 marks the end of the gesture.
     */
    public void resizeImage(int state) {

        // Needs drawingBitmap set. The matrix is rebuilt from scratch, so any pan offset is
        // dropped and the image is recentred.
        float scaleX = (float) getWidth() / drawingBitmap.getWidth();
        float scaleY = (float) getHeight() / drawingBitmap.getHeight();
        float scale;
        // After a zoom gesture, keeps the scale captured at state 3 instead of refitting to the
        // new view size.
        if (isZoomed) {
            scale = initialZoom;
        }else{
            scale = Math.min(scaleX, scaleY);
        }



        float dx = (getWidth() - (drawingBitmap.getWidth() * scale)) / 2;
        float dy = (getHeight() - (drawingBitmap.getHeight() * scale)) / 2;

        matrix.reset();
        matrix.setScale(scale, scale);
        matrix.postTranslate(dx, dy);
        // Rotation goes last and pivots on the view centre, the same pivot onReferenceImageRotate
        // uses, so the accumulated angle restores the orientation.
        matrix.postRotate(rotationAngle, getWidth() / 2f, getHeight() / 2f);

        invalidate();
        if (state == 4) {
            setReferenceImage();
        }

    }

    /**
     * Calculates the bounding box of a bitmap after it has been transformed by a matrix.
     * This method is useful for determining the maximum dimensions that a bitmap occupies
     * after transformations such as scaling, rotating, or translating.
     *
     * @param bitmap The original bitmap that is to be transformed.
     * @param matrix The matrix containing the transformations to apply to the bitmap.
     * @return The RectF object that represents the bounding box of the transformed bitmap, or null
     * if either the bitmap or the matrix is null.
     */
    RectF getBoundingBox(Bitmap bitmap, Matrix matrix) {
        if (bitmap == null || matrix == null) {
            return null;
        }


        // Corners as x,y pairs. The axis-aligned box around their mapped positions grows under
        // rotation: a 100x100 square turned 45 degrees spans about 141x141.
        float[] vertices = new float[]{
                0, 0,
                bitmap.getWidth(), 0,
                0, bitmap.getHeight(),
                bitmap.getWidth(), bitmap.getHeight()
        };


        matrix.mapPoints(vertices);


        float left = Math.min(Math.min(vertices[0], vertices[2]), Math.min(vertices[4], vertices[6]));
        float top = Math.min(Math.min(vertices[1], vertices[3]), Math.min(vertices[5], vertices[7]));
        float right = Math.max(Math.max(vertices[0], vertices[2]), Math.max(vertices[4], vertices[6]));
        float bottom = Math.max(Math.max(vertices[1], vertices[3]), Math.max(vertices[5], vertices[7]));


        return new RectF(left, top, right, bottom);
    }

    float initialZoom = 1f;
    private int boundingBoxWidth;
    private int boundingBoxHeight;


    /**
     * Handles the panning operation for a reference image displayed on the canvas.
     * This method adjusts the image's position based on the delta coordinates and
     * submits the new pan state if the interaction has ended.
     *
     * @param dx     Delta X, the horizontal distance of the pan.
     * @param dy     Delta Y, the vertical distance of the pan.
     * @param _state The state of the gesture; 4 marks the end of the gesture.
     */
    public void onReferenceImagePan(float dx, float dy, int _state) {
        // dy is applied negated, so a positive dy moves the image up in view coordinates.
        matrix.postTranslate(dx, -dy);


        invalidate();

        if (_state == 4) {
            addGestureChange();
        }

    }

    private boolean isZoomed = false;

    public void prepareTempCanvas() {
    }


    /**
     * Adjusts the scale and zoom of a reference image based on the user's gesture input.
     * This method modifies the transformation matrix to apply scaling centered around a pivot point.
     *
     * @param px     The x-coordinate of the pivot point around which the scaling will occur.
     * @param py     The y-coordinate of the pivot point around which the scaling will occur.
     * @param scale  The scaling factor to apply to the image, where a value greater than 1 zooms in,
     *               and a value between 0 and 1 zooms out.
     * @param _state The current state of the gesture; 3 records the bounding box and zoom,
     *               4 marks the end of the gesture.
     */
    public void onReferenceImageZoom(float px, float py, float scale, int _state) {

        // Apply the scale factor around the pivot point (px, py)
        matrix.postScale(scale, scale, px, py);


        // State 3 records the box size and the zoom. initialZoom is the smaller of the two axis
        // scale lengths, which do not change with rotation.
        if (_state == 3) {
            RectF displayRect = getBoundingBox(drawingBitmap, matrix);


            boundingBoxWidth = (int) (displayRect.right - displayRect.left);
            boundingBoxHeight = (int) (displayRect.bottom - displayRect.top);

            float[] matrixValues = new float[9];
            matrix.getValues(matrixValues);
            initialZoom = (float) Math.min(
                    Math.hypot(matrixValues[Matrix.MSCALE_X], matrixValues[Matrix.MSKEW_Y]),
                    Math.hypot(matrixValues[Matrix.MSKEW_X], matrixValues[Matrix.MSCALE_Y]));

        }


        invalidate();

        // From here on, resizeImage keeps initialZoom instead of refitting, until resetZoom runs.
        if (_state == 4) {
            addGestureChange();
            isZoomed = true;
        }

    }

    /**
     * Handles the rotation of a reference image based on gesture input.
     * This method rotates the image around the center of the view by the negated angle.
     *
     * @param px     Unused x-coordinate of the gesture pivot.
     * @param py     Unused y-coordinate of the gesture pivot.
     * @param angle  The angle by which the image should be rotated, in degrees.
     * @param _state The state of the gesture; 4 marks the end of the gesture.
     */
    public void onReferenceImageRotate(float px, float py, float angle, int _state) {
        // Accumulated with the same sign as the matrix rotation below, so resizeImage can replay
        // it.
        rotationAngle += -angle;


        matrix.postRotate(-angle, getWidth() / 2f, getHeight() / 2f);

        invalidate();

        if (_state == 4) {
            addGestureChange();
        }

    }


    public void changeImageBitmap(Bitmap _bitmap) {

        // Shown only on the next frame, as onDraw handles the flag.
        canvasBitmap = _bitmap;
        shoudlSetCanvasBitmap = true;

        invalidate();

    }

    /**
     * Clears the canvas and the background drawing bitmap, resetting the view and rotation angle.
     * This method is typically called when the user decides to clear all drawings from the canvas,
     * providing a fresh start for new drawings.
     */
    public void clearCanvas() {
        // Both bitmaps must be non-null and mutable for eraseColor.
        canvasBitmap.eraseColor(Color.TRANSPARENT); // Make the bitmap transparent
        drawingBitmap.eraseColor(Color.TRANSPARENT); // Make the bitmap transparent
        shoudlSetCanvasBitmap = true; // Set the flag to signal the need to update the canvas
        rotationAngle = 0f; // Reset the rotation angle

        invalidate(); // Request to redraw the view
        resetZoom();
    }

    /**
     * Handles confirmed double-tap events on the canvas. Resets the rotation and resizes the image
     * to its original scale based on the view dimensions.
     */
    public void onDoubleTapConfirmed() {
        rotationAngle = 0f;

        // Replaces pan, zoom and rotation with the fit-center transform.
        matrix = calculateMatrix();


        invalidate();
        resetZoom();
    }

    /**
     * Resets the zoom-related properties back to their default values.
     * This method sets the zoom state to unzoomed and resets the initial zoom factor to 1,
     * which is typically done when the user wants to reset any applied zoom or when
     * initializing the view.
     */
    private void resetZoom() {
        isZoomed = false;
        initialZoom = 1f;
    }
}
