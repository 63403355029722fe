/*
 * Draws a black 3-pixel outline around the layout's own bounds, so grouped children appear inside
 * a box.
 */
package com.dortedex.texttool.textTool.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class TextToolRelativeLayout extends LinearLayout {

    private Paint mPaint;

    public TextToolRelativeLayout(Context context) {
        super(context);
        init();
    }

    public TextToolRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TextToolRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public TextToolRelativeLayout(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(3);
        mPaint.setColor(Color.BLACK);
        // LinearLayout skips onDraw when it has no background; without this the outline would
        // never be painted.
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // This runs before the children are drawn, so children paint over the outline. The stroke
        // is centred on the edges, so the half that lies outside the view is clipped.
        canvas.drawRect(0, 0, getWidth(), getHeight(), mPaint);
    }
}
