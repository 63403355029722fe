// Stand-in for com.rd.PageIndicatorView (library not served): a View drawing a row of dots, one per page, the
// selected one in the selected colour; radius in dp, count and selection set by the app; with
// AnimationType.COLOR the colours of the old and new dot cross-fade.
package com.rd;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.rd.animation.type.AnimationType;

/**
 * Unlike the library view, this stub has no setViewPager and reads no XML attributes. Count,
 * radius, selection and animation type come only from the setters below.
 */
public class PageIndicatorView extends View {

    private static final int DEFAULT_RADIUS_DP = 6;
    private static final int DEFAULT_PADDING_DP = 8;
    /**
     * The selected and unselected colours are fixed. The library has setters to change them, and
     * this stub does not.
     */
    private static final int SELECTED_COLOR = Color.parseColor("#ffffff");
    private static final int UNSELECTED_COLOR = Color.parseColor("#33ffffff");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArgbEvaluator evaluator = new ArgbEvaluator();
    private int count = 3;
    private int radiusPx;
    private int paddingPx;
    private int selection;
    private int previousSelection = -1;
    private float fraction = 1f;
    private AnimationType animationType = AnimationType.NONE;
    private ValueAnimator animator;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        radiusPx = dpToPx(DEFAULT_RADIUS_DP);
        paddingPx = dpToPx(DEFAULT_PADDING_DP);
    }

    public void setRadius(int radiusDp) {
        radiusPx = dpToPx(Math.max(0, radiusDp));
        requestLayout();
        invalidate();
    }

    public void setCount(int count) {
        this.count = Math.max(0, count);
        if (selection >= this.count) selection = Math.max(0, this.count - 1);
        requestLayout();
        invalidate();
    }

    /**
     * Any type passed here only chooses between an instant change and the 350 ms COLOR fade in
     * setSelection. The library's other animation types have no counterpart here.
     */
    public void setAnimationType(AnimationType type) {
        animationType = type == null ? AnimationType.NONE : type;
    }

    public void setSelection(int position) {
        int target = Math.max(0, Math.min(position, count - 1));
        if (target == selection) return;
        if (animator != null) animator.cancel();
        previousSelection = selection;
        selection = target;
        if (animationType == AnimationType.COLOR) {
            animator = ValueAnimator.ofFloat(0f, 1f).setDuration(350);
            animator.addUpdateListener(a -> {
                fraction = (float) a.getAnimatedValue();
                invalidate();
            });
            fraction = 0f;
            animator.start();
        } else {
            fraction = 1f;
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int diameter = radiusPx * 2;
        int width = count * diameter + Math.max(0, count - 1) * paddingPx + getPaddingLeft() + getPaddingRight();
        int height = diameter + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        int diameter = radiusPx * 2;
        int total = count * diameter + Math.max(0, count - 1) * paddingPx;
        float left = getPaddingLeft() + Math.max(0, (getWidth() - getPaddingLeft() - getPaddingRight() - total) / 2f);
        for (int i = 0; i < count; i++) {
            int color = UNSELECTED_COLOR;
            if (i == selection) color = (int) evaluator.evaluate(fraction, UNSELECTED_COLOR, SELECTED_COLOR);
            else if (i == previousSelection) color = (int) evaluator.evaluate(fraction, SELECTED_COLOR, UNSELECTED_COLOR);
            paint.setColor(color);
            canvas.drawCircle(left + radiusPx + i * (diameter + paddingPx), cy, radiusPx, paint);
        }
    }

    private int dpToPx(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }
}
