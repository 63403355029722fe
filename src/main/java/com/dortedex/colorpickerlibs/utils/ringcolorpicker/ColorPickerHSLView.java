/*
 * Once per size, onSizeChanged works out each disc pixel's saturation and brightness with
 * discToSquare and keeps them; renderDisc colours those cached values for the current hue only
 * when the bitmap is marked stale, so a hue change needs no new square roots. onDraw maps the
 * selected saturation and brightness back through squareToDisc to place the marker, and
 * onTouchEvent maps the touch through discToSquare and reports the result. setHue and
 * setSaturationValue never call the listener. Nothing is drawn or handled until the view has had a
 * positive size.
 */
package com.dortedex.colorpickerlibs.utils.ringcolorpicker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The disc inside the hue ring. For the current hue it shows the saturation/brightness square
 * (saturation from left to right, brightness from bottom to top) stretched onto the disc, so every
 * corner of the square (white, black, the pure hue) lies on the disc's edge. A round marker shows
 * the selected point; touches outside the disc are pulled onto its edge.
 */
public class ColorPickerHSLView extends View {

    /**
     * Called on each touch event the disc accepts, with both values in 0..1.
     */
    public interface OnSaturationValueChangedListener {
        void onSaturationValueChanged(float saturation, float value);
    }

    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markerStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private float hue = 0f;
    private float saturation = 1f;
    private float value = 1f;
    /**
     * Diameter of the marker in pixels; 22dp until setMarkerSize changes it.
     */
    private float markerSize;
    private OnSaturationValueChangedListener onSaturationValueChangedListener;

    // per pixel of the disc: its saturation and brightness (-1 outside the disc)
    private int discSize;
    private float[] pixelSaturation;
    private float[] pixelValue;
    /**
     * Colour buffer filled by renderDisc and copied into discBitmap in one call.
     */
    private int[] pixels;
    private Bitmap discBitmap;
    /**
     * Set by a hue or size change; onDraw then runs renderDisc before drawing.
     */
    private boolean isBitmapStale = true;

    public ColorPickerHSLView(Context context) {
        super(context);
        init();
    }

    public ColorPickerHSLView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ColorPickerHSLView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        markerSize = 22 * density;
        markerStrokePaint.setStyle(Paint.Style.STROKE);
        markerStrokePaint.setColor(Color.WHITE);
        markerStrokePaint.setStrokeWidth(3 * density);
    }

    public void setMarkerSize(float markerSize) {
        this.markerSize = markerSize;
        invalidate();
    }

    public void setOnSaturationValueChangedListener(OnSaturationValueChangedListener listener) {
        this.onSaturationValueChangedListener = listener;
    }

    public void setHue(float hue) {
        // Only a real hue change forces the full pixel pass; the same hue just redraws the marker.
        if (this.hue != hue) {
            this.hue = hue;
            isBitmapStale = true;
        }
        invalidate();
    }

    public void setSaturationValue(float saturation, float value) {
        // Both values are cut to 0..1, and the listener is not told.
        this.saturation = clamp(saturation);
        this.value = clamp(value);
        invalidate();
    }

    public int getColor() {
        return Color.HSVToColor(new float[]{hue, saturation, value});
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The disc is the largest square that fits and is centred in onDraw; a 200x180 view gives
        // discSize 180.
        discSize = Math.min(w, h);
        if (discSize <= 0) return;
        pixelSaturation = new float[discSize * discSize];
        pixelValue = new float[discSize * discSize];
        pixels = new int[discSize * discSize];
        float r = discSize / 2f;
        for (int py = 0; py < discSize; py++) {
            for (int px = 0; px < discSize; px++) {
                // Pixel centre in disc coordinates, -1..1 with y pointing down; with discSize 100,
                // pixel 0 gives u = (0.5 - 50) / 50 = -0.99.
                float u = (px + 0.5f - r) / r;
                float v = (py + 0.5f - r) / r;
                int i = py * discSize + px;
                // Corners outside the unit circle get -1 so renderDisc makes them transparent;
                // their pixelValue is left unset.
                if (u * u + v * v > 1f) {
                    pixelSaturation[i] = -1f;
                    continue;
                }
                float[] square = discToSquare(u, v);
                // Square x -1..1 becomes saturation 0..1; square y points down, so 1 - y puts full
                // brightness at the top. The disc's top point (0, -1) maps to square (0, -1), that
                // is saturation 0.5 and brightness 1.
                pixelSaturation[i] = (square[0] + 1f) / 2f;
                pixelValue[i] = (1f - square[1]) / 2f;
            }
        }
        discBitmap = Bitmap.createBitmap(discSize, discSize, Bitmap.Config.ARGB_8888);
        isBitmapStale = true;
    }

    private void renderDisc() {
        // The pure hue at full saturation and brightness is the colour end of each pixel's mix.
        int hueColor = Color.HSVToColor(new float[]{hue, 1f, 1f});
        float hr = Color.red(hueColor), hg = Color.green(hueColor), hb = Color.blue(hueColor);
        for (int i = 0; i < pixels.length; i++) {
            float s = pixelSaturation[i];
            if (s < 0) {
                pixels[i] = Color.TRANSPARENT;
                continue;
            }
            float v = pixelValue[i];
            // HSV: brightness times the mix of white and the pure hue
            int red = Math.round(v * (255f * (1 - s) + hr * s));
            int green = Math.round(v * (255f * (1 - s) + hg * s));
            int blue = Math.round(v * (255f * (1 - s) + hb * s));
            pixels[i] = Color.rgb(red, green, blue);
        }
        discBitmap.setPixels(pixels, 0, discSize, 0, 0, discSize, discSize);
        isBitmapStale = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Still null until onSizeChanged has seen a positive size.
        if (discBitmap == null) return;
        if (isBitmapStale) renderDisc();
        float left = (getWidth() - discSize) / 2f;
        float top = (getHeight() - discSize) / 2f;
        canvas.drawBitmap(discBitmap, left, top, bitmapPaint);

        float r = discSize / 2f;
        // The inverse of the touch mapping, so the marker lands where the finger was; saturation 1
        // and brightness 1 give square (1, -1) and disc point (0.707, -0.707), on the upper right
        // edge.
        float[] disc = squareToDisc(saturation * 2f - 1f, 1f - value * 2f);
        float mx = left + r + disc[0] * r;
        float my = top + r + disc[1] * r;
        markerPaint.setColor(getColor());
        canvas.drawCircle(mx, my, markerSize / 2f, markerPaint);
        canvas.drawCircle(mx, my, markerSize / 2f, markerStrokePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false here takes no part in the gesture.
        if (discSize <= 0) return false;
        float r = discSize / 2f;
        float u = (event.getX() - getWidth() / 2f) / r;
        float v = (event.getY() - getHeight() / 2f) / r;
        float distance = (float) Math.hypot(u, v);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // A gesture that starts outside the disc is declined so the view below, such as the
            // hue ring, gets it; once started, a drag may leave the disc.
            if (distance > 1f) return false;
            // Keeps a scrolling parent from taking over the drag.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // A point past the edge is pulled onto it; a touch at (2, 0) becomes (1, 0), which is
        // saturation 1 and brightness 0.5.
        if (distance > 1f) {
            u /= distance;
            v /= distance;
        }
        float[] square = discToSquare(u, v);
        // Clamped against rounding in discToSquare.
        saturation = clamp((square[0] + 1f) / 2f);
        value = clamp((1f - square[1]) / 2f);
        invalidate();
        if (onSaturationValueChangedListener != null) {
            onSaturationValueChangedListener.onSaturationValueChanged(saturation, value);
        }
        return true;
    }

    // elliptical grid mapping between the square [-1,1]^2 and the unit disc
    private static float[] squareToDisc(float x, float y) {
        // Square corners land on the circle: (1, 1) becomes (0.707, 0.707).
        return new float[]{(float) (x * Math.sqrt(1 - y * y / 2)), (float) (y * Math.sqrt(1 - x * x / 2))};
    }

    private static float[] discToSquare(float u, float v) {
        double twoSqrt2 = 2 * Math.sqrt(2);
        double uu = u * u, vv = v * v;
        // Math.max(0, ...) keeps rounding from making a square root negative near the edge, and
        // the result is then cut to -1..1.
        double x = 0.5 * Math.sqrt(Math.max(0, 2 + uu - vv + twoSqrt2 * u)) - 0.5 * Math.sqrt(Math.max(0, 2 + uu - vv - twoSqrt2 * u));
        double y = 0.5 * Math.sqrt(Math.max(0, 2 - uu + vv + twoSqrt2 * v)) - 0.5 * Math.sqrt(Math.max(0, 2 - uu + vv - twoSqrt2 * v));
        return new float[]{(float) Math.max(-1, Math.min(1, x)), (float) Math.max(-1, Math.min(1, y))};
    }

    private static float clamp(float v) {
        return Math.max(0f, Math.min(1f, v));
    }
}
