/*
 * Picks a text size by stepping down one pixel at a time from the maximum until a trial layout of
 * the current text fits, then applies it. A resize runs when the view's size changes or its text
 * changes, and it does nothing until the view has a positive content width. Both limits are stored
 * in pixels.
 */
package com.dortedex.sketchpro.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.dortedex.sketchpro.R;

/**
 * TextView that picks the largest text size between minFontSize and maxFontSize (layout
 * attributes, dimensions) at which its text fits the view's width, line limit and height. Without
 * maxFontSize it starts from the size set in the layout.
 */
public class AutoResizeTextView extends AppCompatTextView {

    /**
     * Lower bound in pixels; the chosen size is never set below it, even if the text still does
     * not fit.
     */
    private float minTextSize;
    /**
     * Starting size in pixels for each search; 0 until init runs.
     */
    private float maxTextSize;

    public AutoResizeTextView(Context context) {
        super(context);
        init(context, null);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * With no maxFontSize the maximum is the current text size, and the default minimum is 8sp
     * capped at that maximum, so the default minimum never exceeds it. The TypedArray must be
     * recycled after reading.
     */
    private void init(Context context, AttributeSet attrs) {
        float defaultMin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8, context.getResources().getDisplayMetrics());
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AutoResizeTextView);
        maxTextSize = typedArray.getDimension(R.styleable.AutoResizeTextView_maxFontSize, getTextSize());
        minTextSize = typedArray.getDimension(R.styleable.AutoResizeTextView_minFontSize, Math.min(defaultMin, maxTextSize));
        typedArray.recycle();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only a real change of width or height triggers a new search.
        if (w != oldw || h != oldh) {
            resizeText();
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        resizeText();
    }

    private void resizeText() {
        // maxTextSize is still 0 while the super constructor sets the initial text.
        int availableWidth = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        int availableHeight = getHeight() - getCompoundPaddingTop() - getCompoundPaddingBottom();
        if (availableWidth <= 0 || maxTextSize <= 0) {
            return;
        }
        // Worked example: max 20.5px, min 8px, nothing fits; trials run 20.5, 19.5 … 8.5, then 7.5
        // ends the loop and the clamp below sets 8px.
        float size = maxTextSize;
        while (size > minTextSize && !fits(size, availableWidth, availableHeight)) {
            size -= 1;
        }
        // Skips setTextSize when the size is unchanged, which avoids a needless relayout.
        if (size != getTextSize()) {
            // Sizes are pixels, so the unit must be PX here.
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.max(size, minTextSize));
        }
    }

    private boolean fits(float size, int width, int height) {
        CharSequence text = getText();
        // Copies the paint so trial sizes do not change the view's own paint.
        TextPaint paint = new TextPaint(getPaint());
        paint.setTextSize(size);
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                .setIncludePad(getIncludeFontPadding())
                .build();
        // More lines than the view's line limit means the text does not fit, whatever its height.
        if (layout.getLineCount() > getMaxLines()) {
            return false;
        }
        // A height of zero or less (not yet laid out) means only width and line count decide.
        return height <= 0 || layout.getHeight() <= height;
    }
}
