/*
 * Custom view that draws a circular progress ring: a thin background circle, a thicker arc
 * sweeping clockwise from the top in proportion to progress over max, and the progress number with
 * a percent sign in the centre. The paints are built once in init, and setProgress triggers a
 * redraw.
 */
package com.dortedex.sketchpro.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircularProgressBar extends View {

    private int max = 100;
    private int progress = 0;
    private int circleColor = Color.parseColor("#242526");
    private int progressColor = Color.parseColor("#1874EE");
    private Paint circlePaint;
    private Paint progressPaint;
    private Paint textPaint;

    public CircularProgressBar(Context context) {
        super(context);
        init();
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        circlePaint = new Paint();
        circlePaint.setColor(circleColor);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(5f);
        circlePaint.setAntiAlias(true);

        progressPaint = new Paint();
        progressPaint.setColor(progressColor);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(8f);
        progressPaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(28f);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int w = getWidth();
        int h = getHeight();
        int centerX = w / 2;
        int centerY = h / 2;
        // Radius is half the smaller side minus a 20px margin, so a 200x300 view gets radius 80.
        int radius = Math.min(centerX, centerY) - 20;
        RectF rect = new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        // Casting to float before dividing avoids integer truncation, so progress 25 of max 100
        // gives 90 degrees.
        float sweepAngle = (float) progress / max * 360;

        canvas.drawCircle(centerX, centerY, radius, circlePaint);
        // A start angle of -90 starts the arc at the top of the circle.
        canvas.drawArc(rect, -90, sweepAngle, false, progressPaint);

        String progressText = progress + "%";
        // Offsetting the baseline by a third of the text size roughly centres the text vertically.
        canvas.drawText(progressText, centerX, centerY + (textPaint.getTextSize() / 3), textPaint);
    }

    /**
     * Only stores the value; nothing redraws until the next setProgress or invalidate.
     */
    public void setMax(int max) {
        this.max = max;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }
}
