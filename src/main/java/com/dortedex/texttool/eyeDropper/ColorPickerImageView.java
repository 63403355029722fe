package com.dortedex.texttool.eyeDropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Eye dropper view: shows a bitmap fitted into the view and picks the colour under the finger. A
 * ring filled with the picked colour marks the picked point. Fully transparent pixels are not
 * picked, so the last colour stays.
 */
public class ColorPickerImageView extends View {

    private Bitmap bitmap;
    private final RectF imageRect = new RectF();
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int selectedColor = Color.BLACK;
    /**
     * The picked point in bitmap pixels; -1 until something is picked.
     */
    private int pickX = -1;
    private int pickY = -1;

    public ColorPickerImageView(Context context) {
        this(context, null);
    }

    public ColorPickerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorPickerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fillPaint.setStyle(Paint.Style.FILL);
        ringPaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Shows the bitmap and picks its centre pixel, when that one is not transparent.
     */
    public ColorPickerImageView withBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        pickX = -1;
        pickY = -1;
        if (bitmap != null) {
            pickAt(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        }
        invalidate();
        return this;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    private void pickAt(int x, int y) {
        x = Math.max(0, Math.min(bitmap.getWidth() - 1, x));
        y = Math.max(0, Math.min(bitmap.getHeight() - 1, y));
        int color = bitmap.getPixel(x, y);
        if (Color.alpha(color) == 0) {
            return;
        }
        selectedColor = color;
        pickX = x;
        pickY = y;
    }

    /**
     * Fits the bitmap inside the view, keeping its aspect ratio, centred.
     */
    private void updateImageRect() {
        float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        float width = bitmap.getWidth() * scale;
        float height = bitmap.getHeight() * scale;
        float left = (getWidth() - width) / 2f;
        float top = (getHeight() - height) / 2f;
        imageRect.set(left, top, left + width, top + height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || bitmap.isRecycled() || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        updateImageRect();
        canvas.drawBitmap(bitmap, null, imageRect, bitmapPaint);

        if (pickX < 0) {
            return;
        }
        float scale = imageRect.width() / bitmap.getWidth();
        float cx = imageRect.left + (pickX + 0.5f) * scale;
        float cy = imageRect.top + (pickY + 0.5f) * scale;
        float radius = Math.min(getWidth(), getHeight()) / 20f;
        float stroke = radius / 5f;

        fillPaint.setColor(selectedColor);
        canvas.drawCircle(cx, cy, radius, fillPaint);
        // A white ring outside a black one keeps the marker visible on light and dark images.
        ringPaint.setStrokeWidth(stroke);
        ringPaint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, radius + stroke / 2f, ringPaint);
        ringPaint.setStrokeWidth(stroke / 2f);
        ringPaint.setColor(Color.BLACK);
        canvas.drawCircle(cx, cy, radius + stroke * 1.25f, ringPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || bitmap.isRecycled()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                updateImageRect();
                float scale = imageRect.width() / bitmap.getWidth();
                if (scale <= 0) {
                    return true;
                }
                pickAt((int) ((event.getX() - imageRect.left) / scale), (int) ((event.getY() - imageRect.top) / scale));
                invalidate();
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
