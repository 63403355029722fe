/*
 * A square color picker view that draws a hue ring around a filled disc whose shading multiplies a
 * vertical white-to-black gradient by a horizontal hue-to-white gradient. A rotated rounded handle
 * on the ring marks the current hue. Touch handling converts points to center-relative
 * coordinates: dragging or tapping the ring moves the handle, and touches inside the disc move a
 * small marker. onDraw reads the marker's color by painting the same shading into an offscreen
 * bitmap and sampling one pixel. The touch methods write shared fields such as centerPickerX,
 * TouchX and isOuterRingActionUp, and onDraw reads them on later frames; hue changes all go
 * through moveHandleTo(float).
 */
package com.dortedex.sketchpro.ui.colorpicker.colorwheel;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dortedex.sketchpro.R;

public class RingColorPickerPortrait extends ColorPicker {

    private SaturationLinearColorPicker mSatLCP;
    private ValueLinearColorPicker mValLCP;

    /**
     * Stroke width of the hue ring in pixels; setRingWidth recomputes the radii after changing it.
     */
    private int mRingWidth;
    /**
     * Radial distance between the disc edge and the inner edge of the ring.
     */
    private int mGapWidth;

    private float mRadius;
    private float mOuterRadius;

    private static final int HANDLE_EDGE_RADIUS = 5;
    private static final int HANDLE_PADDING = 10;
    /**
     * Handle bounds laid along the positive x axis around the canvas origin; onDraw rotates the
     * canvas by mHue so it sits at the current hue.
     */
    private RectF mHandleRect;
    private Bitmap bitmap;
    Shader innerColorPickerShader = new Shader();
    private float mInnerRadius;
    private float mHandleX;
    private float mHandleY;
    /**
     * Radius of the marker drawn inside the disc; the white outline is drawn one pixel larger.
     */
    private int colorPickerRadius;
    /**
     * Raw view coordinates of the latest touch, kept so onDraw can test whether that touch fell
     * inside the disc.
     */
    private float TouchX, TouchY;

    private int windowWidth;
    private int windowHeight;

    private boolean isTouchingCenterPicker;

    /**
     * Latest touch in center-relative coordinates, written by handleTouch and used by onDraw as
     * the new marker position.
     */
    private float centerPickerX;
    private float centerPickerY;
    /**
     * Where the marker was last drawn; updated inside onDraw only when a touch lands far enough
     * inside the disc.
     */
    private float centerPickerLastDrawPointX;
    private float centerPickerLastDrawPointY;
    /**
     * Marker position kept for re-sampling the disc after the hue ring is released.
     */
    private float lastSelectedInnerCircleX;
    private float lastSelectedInnerCircleY;
    private boolean innerPickerDragging = false;
    private OnColorPickedListener onColorPickedListener;
    /**
     * Last sampled color, reported again by onTouchEvent on moves that don't drag the handle.
     */
    private int selectedColor;
    private Paint mInnerPaint;
    /**
     * Marker position found by selectByHsv, in bitmap pixels, which match center-relative canvas
     * coordinates.
     */
    private Point point = new Point();
    /**
     * Set by selectByHsv so onDraw draws the marker at point instead of following touches; cleared
     * on the next move in handleTouch.
     */
    private boolean isFromPallet = false;
    /**
     * Set on every release and cleared on down and move; while it stays set, onDraw re-samples the
     * disc on each frame.
     */
    private boolean isOuterRingActionUp = false;

    public RingColorPickerPortrait(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setDrawingCacheEnabled(true);

    }

    public RingColorPickerPortrait(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.setDrawingCacheEnabled(true);

    }

    @Override
    protected void init() {
        super.init();
        mHandleRect = new RectF();


        mColorPaint.setStyle(Paint.Style.STROKE);
        mColorPaint.setStrokeWidth(mRingWidth);
        // The sweep is centered at the origin because onDraw translates the canvas to the view
        // center before drawing the ring.
        mColorPaint.setShader(new SweepGradient(0, 0, ColorUtils.getHueRingColors(7, mSat, mVal), null));

        mInnerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mInnerPaint.setColor(getColor());
        // In the layout editor, fixed colors are used for the ring and paints.
        if (isInEditMode()) {
            mColorPaint.setShader(new SweepGradient(0, 0, COLORS, null));
            mInnerPaint.setColor(Color.RED);
            mHandlePaint.setColor(Color.RED);

            mHandlePaint.setColor(Color.RED);
        }
    }

    @Override
    protected void initAttributes(AttributeSet attrs) {
        super.initAttributes(attrs);
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.RingColorPicker);
        try {

            // Index 1 is read as the ring width and defaults to the handle size; index 0 below is
            // the gap, which defaults to the handle size plus 10.
            mRingWidth = a.getDimensionPixelSize(1, mHandleSize);

            mGapWidth = a.getDimensionPixelSize(0, mHandleSize + 10);
        } finally {
            // Recycling in finally returns the TypedArray even if reading a dimension throws.
            a.recycle();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Despite the name, 'mRadius' indicates the rim where pointer will be drawn,
        // the rim of the all color ring.
        // Get max radius so that the color ring is bounded by the smallest side
        mRadius = (Math.min(mHalfWidth, mHalfHeight) - getMaxPadding() - (mHandleSize / 2) - mHandleStrokePaint.getStrokeWidth() / 2);

        // Radius of the ring's stroke center line, leaving half the stroke, the padding and 10 px
        // inside the smaller half side. Example: half side 200, stroke 40, padding 0 gives 170.
        // With a gap of 50, mInnerRadius is 170 - 20 - 50 = 100.
        mOuterRadius = (Math.min((mHalfWidth), (mHalfHeight)) - (mColorPaint.getStrokeWidth() / 2) - getMaxPadding() - 10);
        mInnerRadius = mOuterRadius - (mColorPaint.getStrokeWidth() / 2) - mGapWidth;
        // With those numbers, the ring's inner edge is at 150 and its outer edge at 190. The
        // handle spans 148 to 192, so it sticks out 2 px on each side, and adj pulls it in by half
        // the handle stroke.
        float handleInnerRadius = mInnerRadius + mGapWidth - 2;
        float handleOuterRadius = mOuterRadius + (mColorPaint.getStrokeWidth() / 2) + 2;
        // The half height equals the full handle size, so the handle is twice mHandleSize tall.
        float handleHalfHeight = mHandleSize / 1;
        float adj = mHandleStrokePaint.getStrokeWidth() / 2;

        mHandleRect.set(handleInnerRadius + adj, -handleHalfHeight, handleOuterRadius - adj, handleHalfHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        canvas.translate(mHalfWidth, mHalfHeight);
        canvas.drawCircle(0, 0, mOuterRadius, mColorPaint);
        double radiisForIncenter = Math.sqrt(1.8);

        int hueColor = mInnerPaint.getColor();
        // The gradients run from the disc center to mInnerRadius with CLAMP tiling. Only the
        // lower-right quadrant varies in both directions: points with y ≤ 0 take white from the
        // vertical gradient, and points with x ≤ 0 take the hue color.
        innerColorPickerShader = new LinearGradient(0, 0, 0, mInnerRadius, Color.WHITE, Color.BLACK, Shader.TileMode.CLAMP);
        LinearGradient gradient2 = new LinearGradient(0, 0, mInnerRadius, 0, hueColor, Color.WHITE, Shader.TileMode.CLAMP);
        ComposeShader composeShader = new ComposeShader(innerColorPickerShader, gradient2, PorterDuff.Mode.MULTIPLY);
        mInnerPaint.setShader(composeShader);
        // Calling invalidate inside onDraw requests another frame, so onDraw keeps running without
        // input and the sampling and listener calls below repeat each frame while their conditions
        // hold.
        invalidate();


        canvas.drawCircle(0, 0, mInnerRadius, mInnerPaint);
        Paint paint = new Paint();
        Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setColor(Color.WHITE);
        paint2.setStrokeWidth(4.0f);

        // A color chosen by selectByHsv is shown at point. Otherwise only the outline is redrawn
        // at the last marker position.
        if (isFromPallet) {
            canvas.drawCircle(point.x, point.y, colorPickerRadius + 1, paint2);
            canvas.drawCircle(point.x, point.y, colorPickerRadius, mInnerPaint);
        } else {
            canvas.drawCircle(centerPickerLastDrawPointX, centerPickerLastDrawPointY, colorPickerRadius + 1, paint2);

        }

        invalidate();

        // The canvas size equals the view size, so this is the distance from the view center to
        // the raw touch point.
        float touchDistance = Utils.getDistance(canvas.getWidth() / 2, canvas.getHeight() / 2, TouchX, TouchY);

        if ((!mDragging) || isTouchingCenterPicker) {
            // The marker moves only if it would fit completely inside the disc: with mInnerRadius
            // 100 and a picker radius 12, touches up to 88 px from the center count.
            if (touchDistance <= (mInnerRadius - colorPickerRadius) && !isFromPallet) {
                canvas.drawCircle(centerPickerLastDrawPointX, centerPickerLastDrawPointY, colorPickerRadius + 1, paint2);
                // The assignments inside the call move the last draw point to the new touch before
                // drawing the filled marker there.
                canvas.drawCircle(centerPickerLastDrawPointX = centerPickerX, centerPickerLastDrawPointY = centerPickerY, colorPickerRadius, mInnerPaint);
                lastSelectedInnerCircleX = centerPickerLastDrawPointX;
                lastSelectedInnerCircleY = centerPickerLastDrawPointY;
                try {

                    // Creating the bitmap throws when mInnerRadius is below one pixel, and this
                    // catch absorbs that; the listener must be set for the callback to run.
                    bitmap = getBitmap(mInnerPaint.getColor());

                    // Coordinates are clamped into the bitmap. With CLAMP tiling, the edge pixels
                    // hold the same colours as the points beyond them.
                    int px = toBitmapCoord(centerPickerX, bitmap.getWidth());
                    int py = toBitmapCoord(centerPickerY, bitmap.getHeight());
                    int red1 = Color.red(bitmap.getPixel(px, py));
                    int green1 = Color.green(bitmap.getPixel(px, py));
                    int blue1 = Color.blue(bitmap.getPixel(px, py));
                    // Alpha is dropped by rebuilding the color with Color.rgb, so an opaque color
                    // is always reported.
                    onColorPickedListener.colorPicked(Color.rgb(red1, green1, blue1), true);
                    selectedColor = Color.rgb(red1, green1, blue1);
                } catch (Exception e) {
                }
                invalidate();
            }
        }


        // While the ring handle is being dragged, the pure hue color of the inner paint is
        // reported on each frame. setOnColorRingPickerListener must have been called, since this
        // call has no null check.
        if (mDragging && !isTouchingCenterPicker) {
            onColorPickedListener.colorPicked(mInnerPaint.getColor(), true);
        }

        canvas.rotate(mHue);
        float r = mOuterRadius;    // Corner radii large enough to fully round the handle ends.
        float[] radii = {r, r, r, r, r, r, r, r};
        Path roundedSquarePath = new Path();
        roundedSquarePath.addRoundRect(mHandleRect, radii, Path.Direction.CW);
        canvas.drawPath(roundedSquarePath, mHandleStrokePaint);

        // After the ring is released, the same marker spot is re-sampled with the new hue, so the
        // reported color keeps the marker's shading under the new hue.
        if (isOuterRingActionUp) {
            try {

                bitmap = getBitmap(mInnerPaint.getColor());

                int px = toBitmapCoord(lastSelectedInnerCircleX, bitmap.getWidth());
                int py = toBitmapCoord(lastSelectedInnerCircleY, bitmap.getHeight());
                int red = Color.red(bitmap.getPixel(px, py));
                int green = Color.green(bitmap.getPixel(px, py));
                int blue = Color.blue(bitmap.getPixel(px, py));
                onColorPickedListener.colorPicked(Color.rgb(red, green, blue), true);
                selectedColor = Color.rgb(red, green, blue);
            } catch (Exception e) {
            }
        }

    }


    @Override
    protected void handleTouch(int action, float x, float y) {
        // Shifts the touch so the view center becomes the origin, matching the translated canvas.
        float centerX = x - mHalfWidth;
        float centerY = y - mHalfHeight;

        centerPickerX = centerX;
        centerPickerY = centerY;

        float centerPickerPointDistance = Utils.getDistance(0, 0, centerX, centerY);

        // Counts as a ring touch when more than 10 px inside the ring's inner edge (mInnerRadius +
        // mGapWidth). With inner 100 and gap 50, that means beyond 140. Touches between 100 and
        // 140 are neither inner nor outer.
        boolean isOuter = centerPickerPointDistance > mInnerRadius + mGapWidth - 10;
        boolean isInner = centerPickerPointDistance < mInnerRadius;

        isTouchingCenterPicker = centerPickerPointDistance < (mInnerRadius);
        switch (action) {
            case MotionEvent.ACTION_DOWN:

                // The angle difference is folded to at most 180. Example: a touch at 350° with the
                // hue at 10° gives 340, which becomes 20.
                float angleDiff = Math.abs(Utils.normalizeAngle(Utils.getAngleDeg(0, 0, centerX, centerY)) - mHue);
                /** mHue may be a [0-360], so the angle here should be wrapped as well */
                if (angleDiff > 180) {
                    angleDiff = 360 - angleDiff;
                }

                // Arc length along the touch radius is compared with half the touch size. Example:
                // 20° is 0.349 rad, and at distance 160 that is 55.8 px, which misses a 60 px
                // touch size.
                boolean isOnHandle = (float) Math.toRadians(angleDiff) * centerPickerPointDistance < mTouchSize / 2;
                mDragging = isOnHandle && isOuter;
                isOuterRingActionUp = false;

                break;

            case MotionEvent.ACTION_UP:

                // A release ends a drag. A tap inside the disc reports the ring hue through the
                // inherited listener, only if that listener is set. A tap on the ring animates the
                // handle there and reports the hue at the tap angle.
                if (mDragging) {
                    mDragging = false;
                } else if (mOnColorPickedListener != null && isInner) {
                    mOnColorPickedListener.colorPicked(ColorUtils.getColorFromHue(mHue), true);
                } else if (isOuter) {

                    animateHandleTo(centerX, centerY);
                    onColorPickedListener.colorPicked(ColorUtils.getColorFromHue(Utils.normalizeAngle(Utils.getAngleDeg(0, 0, centerX, centerY))), true);

                }

                // Set on every release, including taps inside the disc, so onDraw re-samples the
                // marker spot afterwards.
                isOuterRingActionUp = true;


                break;

            case MotionEvent.ACTION_MOVE:
                isOuterRingActionUp = false;
                if (mDragging && !isInner) {
                    moveHandleTo(centerX, centerY);
                    onColorPickedListener.colorPicked(mInnerPaint.getColor(), true);
                }
                // Any move hands the marker back to touch control after a palette selection.
                isFromPallet = false;
                break;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Stored before the base class sees the event, so onDraw tests the newest position.
        TouchX = event.getX();
        TouchY = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                System.out.println("SELECTED_COLOR_FROM_PICKER ======>X" + TouchX);
                System.out.println("SELECTED_COLOR_FROM_PICKER ======>Y" + TouchY);

                break;
            case MotionEvent.ACTION_MOVE:
                // Moves that don't drag the ring handle report the last sampled disc color again.
                if (mDragging && !isTouchingCenterPicker) {
                    moveHandleTo(event.getX() - mHalfWidth, event.getY() - mHalfHeight);
                } else {
                    innerPickerDragging = true;
                    onColorPickedListener.colorPicked(selectedColor, true);
                }
                break;

            case MotionEvent.ACTION_UP:
                if (innerPickerDragging)
                    innerPickerDragging = false;

                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The view is a square of the smaller available side: 1080 by 1500 measures as 1080 by
        // 1080.
        int size = Math.min(View.MeasureSpec.getSize(widthMeasureSpec), View.MeasureSpec.getSize(heightMeasureSpec));
        setMeasuredDimension(size, size);
    }

    @Override
    protected void moveHandleTo(float x, float y) {
        // Converts a center-relative point to its normalized angle in degrees.
        moveHandleTo(Utils.normalizeAngle(Utils.getAngleDeg(0, 0, x, y)));
    }

    public void setWindowSize(int width, int height) {
        windowHeight = height;
        windowWidth = width;
    }

    private void moveHandleTo(float angle) {
        // Every hue change ends here. The inner paint color becomes the start of the disc's
        // horizontal gradient on the next draw, and the handle paint takes the same color.
        mHue = Utils.normalizeAngle(angle);

        /** update the inner circle's and the handle's color */
        int hueColor = ColorUtils.getColorFromHSV(mHue, mSat, mVal);
        mInnerPaint.setColor(hueColor);
        mHandlePaint.setColor(hueColor);
        invalidate();
        if (mOnColorChangedListener != null) {
            mOnColorChangedListener.colorChanged(hueColor);
        }
        if (mSatLCP != null) {
            mSatLCP.updateHSV(mHue, mSat, mVal);
        }
        if (mValLCP != null) {
            mValLCP.updateHSV(mHue, mSat, mVal);
        }
    }

    @Override
    protected void animateHandleTo(float x, float y) {
        animateHandleTo(Utils.normalizeAngle(Utils.getAngleDeg(0, 0, x, y)));
    }

    private void animateHandleTo(float angle) {
        float currHue = mHue;

        // The animation takes the shorter way around. Example: from 350 to 10, diff is 340, which
        // becomes -20, so the value runs 350 to 370. Each step passes through moveHandleTo, which
        // normalizes it.
        float diff = currHue - angle;
        /** make the current hue equivalent that is closer to the targeted hue */
        if (diff < -180) {
            diff = 360 + diff;
        } else if (diff > 180) {
            diff = -360 + diff;
        }

        ValueAnimator animation = ValueAnimator.ofFloat(currHue, (currHue - diff));
        animation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float hue = (float) valueAnimator.getAnimatedValue();
                moveHandleTo(hue);
            }

        });
        animation.start();
    }

    @Override
    public void setColor(int color) {
        // Only the hue of the given color is used; its saturation and brightness don't move the
        // marker here.
        float hue = ColorUtils.getHueFromColor(color);
        animateHandleTo(hue);
    }

    public int getRingWidth() {
        return mRingWidth;
    }

    public void setRingWidth(int ringWidth) {
        mRingWidth = ringWidth;
        mColorPaint.setStrokeWidth(mRingWidth);
        // Recomputes the ring and disc radii at the current view size so the new stroke width
        // takes effect.
        onSizeChanged(getWidth(), getHeight(), 0, 0);
        invalidate();
    }

    public int getGapWidth() {
        return mGapWidth;
    }

    public void setGapWidth(int gapWidth) {
        // Gaps below 20 px are raised to 20, so setGapWidth(8) stores 20.
        mGapWidth = Math.max(gapWidth, 20);
        onSizeChanged(getWidth(), getHeight(), 0, 0);
        invalidate();
    }

    public void setPickerRadius(int centerPickerRadius) {
        this.colorPickerRadius = centerPickerRadius;
    }

    public void setOnColorRingPickerListener(OnColorPickedListener onColorRingPickerListener) {
        this.onColorPickedListener = onColorRingPickerListener;
    }

    public void selectByHsv(int selectColor) {
        isFromPallet = true;
        float[] hsv = new float[3];
        Color.colorToHSV(selectColor, hsv);
        // Scans a bitmap with the same shading as the disc, using the chosen color as the hue.
        // Columns run in the outer loop, and break leaves only the inner loop, so point ends at
        // the first matching row of the last column that contains a match. If nothing matches,
        // point keeps its old value. A color with alpha other than 0xFF never equals the rebuilt
        // opaque pixel.
        Bitmap bitmap = getBitmap(selectColor);
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                int selectedColor = Color.rgb(Color.red(bitmap.getPixel(x, y)), Color.green(bitmap.getPixel(x, y)),
                        Color.blue(bitmap.getPixel(x, y)));
                if (selectedColor == selectColor) {
                    point.x = x;
                    point.y = y;
                    break;
                }
            }
        }

    }

    private static int toBitmapCoord(float v, int size) {
        // Truncates toward zero and clamps to the bitmap: -3.7 gives 0, and 250 in a 100-pixel
        // bitmap gives 99.
        return Math.max(0, Math.min((int) v, size - 1));
    }

    private Bitmap getBitmap(int colorh) {
        double size = 1.0;
        // The bitmap covers only the lower-right quadrant of the disc, from its center to
        // mInnerRadius. Its pixel coordinates equal the center-relative canvas coordinates used in
        // onDraw.
        int width = (int) (mInnerRadius * size);
        int height = (int) (mInnerRadius * size);

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        //canvas will hold the pixels to paint your Bitmap bitmap
        Canvas canvas = new Canvas(bitmap);
        //paint is not compulsory, but used to draw your circle.
        Paint paint = new Paint();
        innerColorPickerShader = new LinearGradient(0, 0, 0, mInnerRadius, Color.WHITE, Color.BLACK, Shader.TileMode.CLAMP);
        LinearGradient gradient2 = new LinearGradient(0, 0, mInnerRadius, 0, colorh, Color.WHITE, Shader.TileMode.CLAMP);


        ComposeShader composeShader = new ComposeShader(innerColorPickerShader, gradient2, PorterDuff.Mode.MULTIPLY);
        paint.setShader(composeShader);
        canvas.drawCircle(0, 0, mInnerRadius, paint);
        paint.setColor(colorh);
        paint.setStyle(Paint.Style.FILL);
        // The shader stays set, and a paint's shader overrides its color, so drawPaint fills the
        // whole bitmap with the composed shading rather than a flat color.
        canvas.drawPaint(paint);
        return bitmap;
    }

}
