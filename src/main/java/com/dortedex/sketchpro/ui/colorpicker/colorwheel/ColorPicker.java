package com.dortedex.sketchpro.ui.colorpicker.colorwheel;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dortedex.sketchpro.R;

/**
 * Base of the colour-wheel pickers: the HSV state (mHue in degrees, mSat and mVal in [0, 1]), the
 * paints for the colour area and the handle, the handle and touch sizes, and the listeners. The
 * constructor reads the attributes (initAttributes) and then builds the paints (init); subclasses
 * extend both. Touches are handed to handleTouch with the action and the view coordinates.
 */
public abstract class ColorPicker extends View {

    /**
     * Hue ring stops from red all the way round back to red.
     */
    protected static final int[] COLORS = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED};

    protected Paint mColorPaint;
    protected Paint mHandlePaint;
    protected Paint mHandleStrokePaint;

    protected float mHue = 0f;
    protected float mSat = 1f;
    protected float mVal = 1f;

    protected int mHandleSize;
    protected int mTouchSize;
    protected boolean mDragging;

    protected float mHalfWidth;
    protected float mHalfHeight;

    protected OnColorPickedListener mOnColorPickedListener;
    protected OnColorChangedListener mOnColorChangedListener;

    private int mHandleStrokeColor = Color.WHITE;

    public ColorPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorPicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs);
        init();
    }

    protected void initAttributes(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ColorPicker);
        try {
            mHue = Utils.normalizeAngle(a.getFloat(R.styleable.ColorPicker_hue, 0f));
            mSat = a.getFloat(R.styleable.ColorPicker_saturation, 1f);
            mVal = a.getFloat(R.styleable.ColorPicker_value, 1f);
            mHandleStrokeColor = a.getColor(R.styleable.ColorPicker_handleStrokeColor, Color.WHITE);
        } finally {
            a.recycle();
        }
        float density = getResources().getDisplayMetrics().density;
        mHandleSize = (int) (24 * density);
        mTouchSize = (int) (48 * density);
    }

    protected void init() {
        float density = getResources().getDisplayMetrics().density;
        mColorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHandlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHandlePaint.setStyle(Paint.Style.FILL);
        mHandlePaint.setColor(getColor());
        mHandleStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHandleStrokePaint.setStyle(Paint.Style.STROKE);
        mHandleStrokePaint.setColor(mHandleStrokeColor);
        mHandleStrokePaint.setStrokeWidth(3 * density);
    }

    /**
     * The largest of the four paddings, kept free on every side.
     */
    protected int getMaxPadding() {
        return Math.max(Math.max(getPaddingLeft(), getPaddingRight()), Math.max(getPaddingTop(), getPaddingBottom()));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mHalfWidth = w / 2f;
        mHalfHeight = h / 2f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        handleTouch(event.getActionMasked(), event.getX(), event.getY());
        return true;
    }

    protected abstract void handleTouch(int action, float x, float y);

    protected abstract void moveHandleTo(float x, float y);

    protected abstract void animateHandleTo(float x, float y);

    public abstract void setColor(int color);

    public int getColor() {
        return ColorUtils.getColorFromHSV(mHue, mSat, mVal);
    }

    public void setOnColorPickedListener(OnColorPickedListener onColorPickedListener) {
        mOnColorPickedListener = onColorPickedListener;
    }

    public void setOnColorChangedListener(OnColorChangedListener onColorChangedListener) {
        mOnColorChangedListener = onColorChangedListener;
    }
}
