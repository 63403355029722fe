/*
 * Draws a hue ring around a shaded disc and tracks two selections: a handle on the ring that sets
 * the hue, and a small picker dot inside the disc that samples a colour. Touch input first goes
 * through onTouchEvent, which records the raw coordinates, and handleTouch, which converts them to
 * centre-relative values and sets the dragging and release flags. onDraw then reads those flags to
 * draw the ring, the disc, the dot and the rotated handle, and to store the sampled colour. Every
 * hue change goes through moveHandleTo(float), which recolours the disc's gradient and the handle
 * and notifies listeners. The radii and handle rectangle from onSizeChanged must exist before
 * drawing or sampling produces meaningful output.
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

import com.dortedex.sketchpro.R;

/**
 * A ring style color picker view which can be used to select a color for your needs.
 */
public class RingColorPickerP extends ColorPicker {
    /**
     * Subtracted at half value from the handle rectangle's left edge, so the handle starts 2.5 px
     * inside the gap edge.
     */
    private static final int HANDLE_EDGE_RADIUS = 5;
    /**
     * Tolerance in pixels added on both sides of the ring when deciding whether a touch counts as
     * on the ring, and also taken off the outer radius.
     */
    private static final int HANDLE_PADDING = 10;
    /**
     * Opaque colour last sampled from the disc bitmap; Color.rgb discards the pixel's alpha.
     */
    private int selectedColor;
    private Paint mInnerPaint;
    /**
     * Replaced on every onDraw and getBitmap call with a vertical gradient that runs white to
     * black over 0..mInnerRadius.
     */
    Shader innerColorPickerShader = new Shader();

    private int mRingWidth;
    private int mGapWidth;

    private float mRadius;
    private float mOuterRadius;
    private float mInnerRadius;

    /**
     * Kept in the handle's own frame: it lies along the positive x axis and is turned to the hue
     * angle only by canvas.rotate(mHue) in onDraw.
     */
    private RectF mHandleRect;
    private float mHandleX, mHandleY;

    private SaturationLinearColorPicker mSatLCP;
    private ValueLinearColorPicker mValLCP;

    private int colorPickerRadius;

    private OnColorPickedListener onColorPickedListener;
    private boolean innerPickerDragging = false;
    /**
     * Position inside the disc bitmap found by selectByHsv; onDraw uses it directly as
     * centre-relative canvas coordinates, because that bitmap is also drawn with its origin at the
     * disc centre.
     */
    private Point point = new Point();
    /**
     * Set by selectByHsv; while true, the dot is drawn at point and touch sampling in onDraw is
     * skipped.
     */
    private boolean isFromPallet = false;

    private Bitmap bitmap;
    /**
     * Latest touch position relative to the view centre, written by handleTouch.
     */
    private float centerPickerX;
    private float centerPickerY;
    /**
     * Where the picker dot was last drawn in the disc; it keeps the dot in place while the ring is
     * being dragged.
     */
    private float centerPickerLastDrawPointX, centerPickerLastDrawPointY;
    /**
     * True when the latest touch lies strictly inside mInnerRadius.
     */
    private boolean isTouchingCenterPicker;
    /**
     * Set on every ACTION_UP and cleared on DOWN or MOVE; while set, onDraw re-samples the disc at
     * the last dot position, so the sampled colour follows a new hue.
     */
    private boolean isOuterRingActionUp = false;
    private float lastSelectedInnerCircleX, lastSelectedInnerCircleY;

    public RingColorPickerP(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDrawingCacheEnabled(true);
    }

    public RingColorPickerP(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setDrawingCacheEnabled(true);
    }

    /**
     * Sets up the ring paint as a stroke whose sweep gradient is centred at (0,0), which matches
     * the centre after onDraw translates the canvas. In the layout editor, fixed colours replace
     * the HSV-derived ones.
     */
    @Override
    protected void init() {
        super.init();

        mHandleRect = new RectF();

        mColorPaint.setStyle(Paint.Style.STROKE);
        mColorPaint.setStrokeWidth(mRingWidth);

        mColorPaint.setShader(new SweepGradient(0, 0,
                ColorUtils.getHueRingColors(7, mSat, mVal), null));

        mInnerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mInnerPaint.setColor(getColor());

        if (isInEditMode()) {
            mColorPaint.setShader(new SweepGradient(0, 0, COLORS, null));
            mInnerPaint.setColor(Color.RED);
            mHandlePaint.setColor(Color.RED);
            mHandlePaint.setColor(Color.RED);
        }
    }

    /**
     * Obtains the styled attributes and always recycles them in the finally block, but the ring
     * and gap widths are set to fixed values of 150 and 30.
     */
    @Override
    protected void initAttributes(AttributeSet attrs) {
        super.initAttributes(attrs);

        TypedArray array = getContext().obtainStyledAttributes(
                attrs, R.styleable.RingColorPicker);
        try {
            mRingWidth = 150;
            mGapWidth = 30;
        } finally {
            array.recycle();
        }
    }

    /**
     * Derives all radii from the smaller half dimension. Example: 600×600 view, no padding, 150 px
     * stroke gives outer = 300 - 75 - 0 - 10 = 215 and inner = 215 - 75 - 30 = 110.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);

        mRadius = Math.min(mHalfWidth, mHalfHeight) - getMaxPadding() - mHandleSize / 2.f -
                mHandleStrokePaint.getStrokeWidth() / 2.f;

        // Recompute all dependent radii
        mOuterRadius = Math.min(mHalfWidth, mHalfHeight) - mColorPaint.getStrokeWidth() / 2.f
                - getMaxPadding() - HANDLE_PADDING;
        mInnerRadius = mOuterRadius - mColorPaint.getStrokeWidth() / 2.f - mGapWidth;

        // The rectangle starts just past the gap and is exactly one stroke width long, so it
        // covers the band of the ring; with the example above, left is about 137.5 plus half the
        // handle stroke.
        float handleStrokeHalfWidth = mHandleStrokePaint.getStrokeWidth() / 2.f;
        float left = mInnerRadius + mGapWidth - HANDLE_EDGE_RADIUS / 2.f + handleStrokeHalfWidth;
        float top = -mHandleSize / 1.1f;
        float right = left + mColorPaint.getStrokeWidth();
        float bottom = top + mColorPaint.getStrokeWidth();

        mHandleRect.set(left, top, right, bottom);
    }
    float dist;

    @Override
    protected void onDraw(Canvas canvas) {
        // From here on, (0,0) is the view centre, so the ring, disc and handle are all drawn
        // around the origin.
        canvas.translate(mHalfWidth, mHalfHeight);

        canvas.drawCircle(0, 0, mOuterRadius, mColorPaint);

        double sqrt2 = Math.sqrt(1.8);

        // The disc shade is the product of two CLAMP gradients: white to black downward, and the
        // current hue colour to white rightward. With R = 110 and pure red, pixel (55,55) is about
        // 50% grey times (255,128,128), which gives roughly (128,64,64). Left and top of the
        // origin clamp to the start colours.
        int mSelectedColor = mInnerPaint.getColor();
         innerColorPickerShader = new LinearGradient(0, 0, 0, mInnerRadius, Color.WHITE, Color.BLACK, Shader.TileMode.CLAMP);
        LinearGradient shader2 = new LinearGradient(0, 0, mInnerRadius, 0, mSelectedColor, Color.WHITE, Shader.TileMode.CLAMP);
        ComposeShader composeShader = new ComposeShader(innerColorPickerShader, shader2, PorterDuff.Mode.MULTIPLY);
        mInnerPaint.setShader(composeShader);

        invalidate();

        canvas.drawCircle(0, 0, mInnerRadius, mInnerPaint);

        Paint circlePaint = new Paint();
        Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStrokeWidth(4);

        // In palette mode the dot is drawn filled at the point found by selectByHsv; otherwise
        // only its white outline is redrawn at the last position.
        if (isFromPallet) {
            canvas.drawCircle(point.x, point.y, colorPickerRadius + 1, strokePaint);
            canvas.drawCircle(point.x, point.y, colorPickerRadius, mInnerPaint);
        } else {
            canvas.drawCircle(centerPickerLastDrawPointX, centerPickerLastDrawPointY, colorPickerRadius + 1, strokePaint);
        }

invalidate();

        // TouchX and TouchY are raw view coordinates, so they are measured against the canvas
        // centre rather than the translated origin.
        int xc = canvas.getWidth() / 2;
        int yc = canvas.getHeight() / 2;
        float distance = Utils.getDistance(xc, yc, TouchX, TouchY);

        // The dot only moves when the ring handle is not being dragged, or when the touch is in
        // the disc, and when the whole dot fits inside the disc (distance ≤ mInnerRadius -
        // colorPickerRadius).
        if (!mDragging || isTouchingCenterPicker) {
            if (distance <= (mInnerRadius - colorPickerRadius) && !isFromPallet) {
                canvas.drawCircle(centerPickerLastDrawPointX, centerPickerLastDrawPointY, colorPickerRadius + 1, strokePaint);
                // The assignments inside the call store the new dot position before it is drawn,
                // so the next frame's outline and any later re-sampling use it.
                canvas.drawCircle(centerPickerLastDrawPointX = centerPickerX, centerPickerLastDrawPointY = centerPickerY, colorPickerRadius, mInnerPaint);
                lastSelectedInnerCircleX = centerPickerLastDrawPointX;
                lastSelectedInnerCircleY = centerPickerLastDrawPointY;

                try {
                    bitmap = getBitmap(mInnerPaint.getColor());
                    // The bitmap from getBitmap spans 0..mInnerRadius on both axes, while
                    // centerPickerX/Y are relative to the view centre. They are clamped into that
                    // range, which matches the CLAMP gradients drawn on the disc.
                    int pixel = bitmap.getPixel(
                            Math.max(0, Math.min((int) centerPickerX, bitmap.getWidth() - 1)),
                            Math.max(0, Math.min((int) centerPickerY, bitmap.getHeight() - 1)));

                    // If anything fails, the empty catch leaves selectedColor unchanged. Example:
                    // with a 110 px bitmap, a touch at (50,-20) samples pixel (50,0).
                    int red = Color.red(pixel);
                    int green = Color.green(pixel);
                    int blue = Color.blue(pixel);
                    int color = Color.rgb(red, green, blue);
                    selectedColor = color;

                    System.out.println("SELECTED_COLOR_FROM_PICKER ======>X" + TouchX);
                    System.out.println("SELECTED_COLOR_FROM_PICKER ======>Y" + TouchY);
                } catch (Exception e) {
                }

                invalidate();

            }

        }

        // Rotating by the hue angle places the handle rectangle, defined along the x axis, over
        // the selected hue on the ring.
        canvas.rotate(mHue);

        //Draw the circle at the handle form  i.e. oval with reqired corner radius

        float[] radii = new float[]{mOuterRadius, mOuterRadius,
                mOuterRadius, mOuterRadius, mOuterRadius, mOuterRadius,
                mOuterRadius, mOuterRadius};

        // Corner radii equal to mOuterRadius are larger than the rectangle, so the outline is
        // drawn fully rounded.
        Path path = new Path();

        path.addRoundRect(mHandleRect, radii, Path.Direction.CW);
        canvas.drawPath(path, mHandleStrokePaint);


        // After a ring release the hue may have changed, so the colour is sampled again at the
        // same disc position from a bitmap built with the new hue colour.
        if (isOuterRingActionUp) {
            try {
                bitmap = getBitmap(mInnerPaint.getColor());
                int pixel = bitmap.getPixel(
                        Math.max(0, Math.min((int) lastSelectedInnerCircleX, bitmap.getWidth() - 1)),
                        Math.max(0, Math.min((int) lastSelectedInnerCircleY, bitmap.getHeight() - 1)));

                int red = Color.red(pixel);
                int green = Color.green(pixel);
                int blue = Color.blue(pixel);
                int color = Color.rgb(red, green, blue);
                selectedColor = color;
            } catch (Exception e) {
            }
        }
    }

    private float TouchX, TouchY;

    /**
     * Converts a touch to coordinates relative to the centre and classifies it as on the ring or
     * inside the disc. DOWN decides whether a handle drag starts, MOVE follows the drag, and UP
     * either ends it or animates the handle to a tapped ring point.
     */
    @Override
    protected void handleTouch(int action, float x, float y) {
        final float tempcenterPickerX = x - mHalfWidth;
        final float tempcenterPickerY = y - mHalfHeight;

        centerPickerX = tempcenterPickerX;
        centerPickerY = tempcenterPickerY;

        final float centerX = 0;
        final float centerY = 0;
        final float angle = Utils.normalizeAngle(Utils.getAngleDeg(centerX, centerY, x - mHalfWidth,
                y - mHalfHeight));

        // Shortest angular gap to the handle. Example: a touch at 350° with hue 10° gives 340,
        // which folds to 20°.
        float angleDiff = Math.abs(angle - mHue);
        if (angleDiff > 180.f) {
            angleDiff = 360f - angleDiff;
        }
        // In radians, multiplying by the touch distance gives the arc length from the handle,
        // which DOWN compares with half the touch size.
        angleDiff = (float) Math.toRadians(angleDiff);
        float touchDistance = Utils.getDistance(centerX, centerY, tempcenterPickerX, tempcenterPickerY);

        // Example with outer 215, inner 110, stroke 150: the ring band is 130 < d < 300.
        final boolean onRing = touchDistance > mInnerRadius + mGapWidth - HANDLE_PADDING
                && touchDistance < mOuterRadius + mColorPaint.getStrokeWidth() / 2.f + HANDLE_PADDING;

        final boolean onPallet = touchDistance < mInnerRadius;
        if (touchDistance < mInnerRadius) {
            isTouchingCenterPicker = true;
        } else {
            isTouchingCenterPicker = false;
        }

        switch (action) {
            // A drag starts only when the touch is on the ring band and within half the touch size
            // of the handle along the arc.
            case MotionEvent.ACTION_DOWN:
                //Check that the point the user has touched is within the selector side of the handle
                mDragging = (angleDiff * touchDistance < mTouchSize / 2.f) && onRing;

                isOuterRingActionUp = false;

                break;
            case MotionEvent.ACTION_MOVE:
                isOuterRingActionUp = false;

                if (mDragging) {
                    if (!onPallet) {
                        moveHandleTo(tempcenterPickerX, tempcenterPickerY);

                    }
                }

                // Palette mode is dropped on move only when a listener was set through
                // setOnColorRingPickerListener.
                if (onColorPickedListener != null) {
                    isFromPallet = false;
                }

                break;
            case MotionEvent.ACTION_UP:
                // On a tap (not a drag), a tap inside the disc does nothing here when the
                // inherited picked-listener exists; a tap on the ring animates the handle there.
                if (mDragging) {
                    mDragging = false;
                } else if (mOnColorPickedListener != null && onPallet) {

                } else if (onRing) {
                    animateHandleTo(tempcenterPickerX, tempcenterPickerY);
                }
                isOuterRingActionUp = true;


                break;
        }
    }

    /**
     * Records raw coordinates for onDraw before delegating. During a ring drag outside the disc it
     * moves the handle directly; any other move marks the inner picker as dragging until UP.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        TouchX = event.getX();
        TouchY = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (mDragging && !isTouchingCenterPicker) {
                    moveHandleTo(event.getX() - mHalfWidth, event.getY() - mHalfHeight);
                } else {
                    innerPickerDragging = true;
                }
                break;

            case MotionEvent.ACTION_UP:
                if (innerPickerDragging) {
                    innerPickerDragging = false;
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Long story short: figures out the minimum of both dimension and creates a square with that dimension
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int minSize = Math.min(width, height);
        setMeasuredDimension(minSize, minSize);
    }

    /**
     * Turns a centre-relative point into an angle around the origin and applies it as the new hue.
     */
    @Override
    protected void moveHandleTo(float x, float y) {
        final float centerX = 0;
        final float centerY = 0;
        final float angle = Utils.normalizeAngle(Utils.getAngleDeg(centerX, centerY, x, y));

        moveHandleTo(angle);
    }

    private int windowWidth;
    private int windowHeight;

    public void setWindowSize(int width, int height) {
        windowHeight = height;
        windowWidth = width;
    }

    /**
     * Sets the hue and derives one colour from it with the current saturation and value. That
     * colour becomes the disc's gradient start on the next draw and the handle colour, is sent to
     * the colour-changed listener, and updates any attached linear pickers.
     */
    private void moveHandleTo(float angle) {
        mHue = Utils.normalizeAngle(angle);
        int hueColor = ColorUtils.getColorFromHSV(mHue, mSat, mVal);
        mInnerPaint.setColor(hueColor);
        // Set the handle to the correct colour
        int handleColor = ColorUtils.getColorFromHSV(mHue, mSat, mVal);
        mHandlePaint.setColor(handleColor);

        invalidate();
        if (mOnColorChangedListener != null) {
            mOnColorChangedListener.colorChanged(handleColor);
        }

        // Update the pickers to current colour
        if (mSatLCP != null) {
            mSatLCP.updateHSV(mHue, mSat, mVal);
        }

        if (mValLCP != null) {
            mValLCP.updateHSV(mHue, mSat, mVal);
        }
    }

    /**
     * Picks the shorter direction around the ring. Example: hue 10, target 350 gives moveDegrees
     * -340, which wraps to 20, so it animates 10 → -10, and each frame passes through
     * moveHandleTo, which normalizes the value.
     */
    @Override
    protected void animateHandleTo(float x, float y) {
        final float centerX = 0, centerY = 0;
        float angle = Utils.normalizeAngle(Utils.getAngleDeg(centerX, centerY, x, y));

        // Only animate for a maximum if 180 degrees
        float moveDegrees = mHue - angle;
        if (moveDegrees < -180) {
            moveDegrees += 360;
        } else if (moveDegrees > 180) {
            moveDegrees -= 360;
        }

        final ValueAnimator valueAnimator = ValueAnimator.ofFloat(mHue, mHue - moveDegrees);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveHandleTo((float) animation.getAnimatedValue());
            }
        });
        valueAnimator.start();
    }

    /**
     * Only the hue of the colour is applied; saturation and value keep their current values.
     */
    @Override
    public void setColor(int color) {
        moveHandleTo(ColorUtils.getHueFromColor(color));
    }

    /**
     * Re-runs the size computation with the current dimensions, so the radii, ring band and handle
     * length follow the new stroke width.
     */
    public void setRingWidth(int ringWidth) {
        mRingWidth = ringWidth;
        mColorPaint.setStrokeWidth(mRingWidth);
        onSizeChanged(getWidth(), getHeight(), 0, 0);
        invalidate();
    }

    public int getRingWidth() {
        return mRingWidth;
    }

    /**
     * Gaps narrower than 20 are raised to 20, e.g. 5 becomes 20, before the radii are recomputed.
     */
    public void setGapWidth(int gapWidth) {
        int MIN_GAP_WIDTH = 20;
        mGapWidth = Math.max(gapWidth, MIN_GAP_WIDTH);
        onSizeChanged(getWidth(), getHeight(), 0, 0);
        invalidate();
    }

    public int getGapWidth() {
        return mGapWidth;
    }

    /**
     * Radius of the picker dot drawn in the disc; it is zero until set, and it also shrinks the
     * area where touches can move the dot.
     */
    public void setPickerRadius(int colorPickerRadiuss) {
        colorPickerRadius = colorPickerRadiuss;
    }

    public void setOnColorRingPickerListener(OnColorPickedListener listener) {
        onColorPickedListener = listener;
    }

    /**
     * Renders the disc for the given colour and scans it column by column for an exact RGB match.
     * The break only leaves the current column, so the stored point ends up as the first match in
     * the rightmost column that has one; with no match, point is unchanged. Color.rgb sets alpha
     * to 255, so only opaque arguments can match.
     */
    public void selectByHsv(int colorToSyncSa) {
        isFromPallet = true;
        float[] hsv = new float[3];
        Color.colorToHSV(colorToSyncSa, hsv);
        Bitmap bitmap = getBitmap(colorToSyncSa);
        if (bitmap == null) {
            return;
        }
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                int pixel = bitmap.getPixel(x, y);
                int i = Color.rgb(Color.red(pixel), Color.green(pixel), Color.blue(pixel));
                if (i == colorToSyncSa) {
                    point.x = x;
                    point.y = y;
                    break;
                }
            }
        }
    }

    /**
     * Renders the disc shade into an mInnerRadius-sized square whose origin matches the disc
     * centre. The final drawPaint keeps the composed shader, so the whole square, corners
     * included, holds gradient colours. If creation fails, for example with zero size before
     * layout, the previously stored bitmap field, possibly null, is returned.
     */
    private Bitmap getBitmap(int mSelectedColor) {
        int height = (int) (mInnerRadius * 1);
        int width = (int) (mInnerRadius * 1);
        try {
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            innerColorPickerShader = new LinearGradient(0, 0, 0, mInnerRadius, Color.WHITE, Color.BLACK, Shader.TileMode.CLAMP);
            LinearGradient shader2 = new LinearGradient(0, 0, mInnerRadius, 0, mSelectedColor, Color.WHITE, Shader.TileMode.CLAMP);
            ComposeShader composeShader = new ComposeShader(innerColorPickerShader, shader2, PorterDuff.Mode.MULTIPLY);
            paint.setShader(composeShader);
            canvas.drawCircle(0, 0, mInnerRadius, paint);
            paint.setColor(mSelectedColor);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawPaint(paint);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
