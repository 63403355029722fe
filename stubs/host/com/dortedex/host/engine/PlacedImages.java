// Part of the engine stand-in (ShadowCCEApp): placed images, the reference image, the drawing guide, filters and gesture controls.
package com.dortedex.host.engine;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.dortedex.cce.CCEApp;
import com.dortedex.cce.EventState;
import com.dortedex.cce.GestureControlManager.GestureControlTypes;
import com.dortedex.cce.utils.CCELayerType;

import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.nio.ByteBuffer;

/**
 * What the engine does with placed images and the tools of the desk's image part, kept plain:
 * <ul>
 * <li>An image, sticker or text layer keeps its picture and placement. A touch on the active such
 * layer starts a move: on a corner it scales (onImageZoom upcall, then nZoomTransform), on the
 * handle above the top edge it turns (onImageRotate, then nRotate), elsewhere on the picture it
 * moves (onImagePan, then nPan); the layer is drawn anew from the picture after each step.</li>
 * <li>The reference image: the picture handed over is kept and sent back as its preview
 * (onSetReferencePreview); the reference eyedropper picks from it and makes it the brush
 * colour (onTapSquareEyeDropperColorChange).</li>
 * <li>The drawing guide: its settings are kept and reported through the three guide upcalls.</li>
 * <li>Filters: the active drawing layer is shown filtered (blur, hue/saturation/brightness,
 * noise, sharpen, bloom) from the pixels it had when the filter began; closing with true keeps
 * the result as one undoable edit, false puts the pixels back.</li>
 * <li>Gesture controls: which gesture (GestureControlManager's actions) does which job (its
 * types) is kept as set, starting from the manager's defaults, and the gesture queries answer
 * from it and from the square button being held or tapped.</li>
 * </ul>
 */
final class PlacedImages {
    private PlacedImages() {
    }

    private static final int NONE = 0;
    private static final int MOVE = 1;
    private static final int SCALE = 2;
    private static final int TURN = 3;
    /** View pixels around a corner or the turn handle that take a touch. */
    static final float HANDLE = 40f;

    private static int mode = NONE;
    private static int layerIndex = -1;
    private static float lastAngle;

    static void reset() {
        mode = NONE;
        layerIndex = -1;
        reference = null;
        filterLayer = -1;
        filterSource = null;
        filterSteps.clear();
        guide2D = true;
        guideOpacity = 0.5f;
        guideThickness = 2f;
        guideGridSize = 50;
        guideColor = new float[]{0f, 0f, 0f};
        guideBefore = null;
        resetGestures();
    }

    private static boolean isPlaced(ShadowCCEApp.EngineLayer l) {
        return l.type != CCELayerType.DRAWING && l.image != null && l.placement != null;
    }

    /** The picture's corners and turn handle in view coordinates: x0,y0 .. x3,y3, hx,hy. */
    private static float[] handles(ShadowCCEApp.EngineLayer l) {
        float w = l.image.getWidth();
        float h = l.image.getHeight();
        Matrix m = new Matrix(l.placement);
        m.postConcat(ShadowCCEApp.canvasToView);
        float[] p = {0, 0, w, 0, w, h, 0, h, w / 2f, 0};
        m.mapPoints(p);
        // The handle sits HANDLE view pixels beyond the top edge's middle, away from the centre.
        float cx = (p[0] + p[4]) / 2f;
        float cy = (p[1] + p[5]) / 2f;
        float d = (float) Math.hypot(p[8] - cx, p[9] - cy);
        float[] out = new float[12];
        System.arraycopy(p, 0, out, 0, 8);
        out[8] = p[8] + (p[8] - cx) / Math.max(1f, d) * HANDLE;
        out[9] = p[9] + (p[9] - cy) / Math.max(1f, d) * HANDLE;
        out[10] = cx;
        out[11] = cy;
        return out;
    }

    /** nTouchBegan on a placed layer: picks the move and tells the gesture listener. */
    static boolean touchBegan(float x, float y) {
        mode = NONE;
        int i = ShadowCCEApp.activeLayer;
        if (i < 0 || i >= ShadowCCEApp.layers.size()) return false;
        ShadowCCEApp.EngineLayer l = ShadowCCEApp.layers.get(i);
        if (l.type == CCELayerType.DRAWING) return false;
        if (!isPlaced(l) || l.locked || l.hidden) return true;
        float[] p = handles(l);
        float cx = p[10];
        float cy = p[11];
        layerIndex = i;
        if (Math.hypot(x - p[8], y - p[9]) <= HANDLE) {
            mode = TURN;
            lastAngle = 0f;
            if (ShadowCCEApp.hasActivity()) CCEApp.onImageRotate(0f, cx, cy, l.type);
            return true;
        }
        for (int k = 0; k < 8; k += 2) {
            if (Math.hypot(x - p[k], y - p[k + 1]) <= HANDLE) {
                mode = SCALE;
                float span = (float) Math.hypot(x - cx, y - cy);
                // Tracking position 4: the listener measures the finger's distance to the centre.
                if (ShadowCCEApp.hasActivity()) CCEApp.onImageZoom(cx, cy, cx, cy, span, x - cx, y - cy, 4, l.type);
                return true;
            }
        }
        Matrix inverse = new Matrix();
        Matrix m = new Matrix(l.placement);
        m.postConcat(ShadowCCEApp.canvasToView);
        m.invert(inverse);
        float[] q = {x, y};
        inverse.mapPoints(q);
        if (q[0] >= 0 && q[1] >= 0 && q[0] <= l.image.getWidth() && q[1] <= l.image.getHeight()) {
            mode = MOVE;
            if (ShadowCCEApp.hasActivity()) CCEApp.onImagePan();
        }
        return true;
    }

    static void touchEnded() {
        mode = NONE;
    }

    /** Applies a change made in view coordinates to the placement and draws the layer anew. */
    private static boolean change(int wanted, Matrix viewChange) {
        if (mode != wanted || layerIndex < 0 || layerIndex >= ShadowCCEApp.layers.size()) return false;
        ShadowCCEApp.EngineLayer l = ShadowCCEApp.layers.get(layerIndex);
        if (!isPlaced(l)) return false;
        Matrix toView = ShadowCCEApp.canvasToView;
        Matrix fromView = new Matrix();
        toView.invert(fromView);
        l.placement.postConcat(toView);
        l.placement.postConcat(viewChange);
        l.placement.postConcat(fromView);
        l.bitmap.eraseColor(Color.TRANSPARENT);
        new Canvas(l.bitmap).drawBitmap(l.image, l.placement, new Paint(Paint.FILTER_BITMAP_FLAG));
        ShadowCCEApp.reportLayer(layerIndex);
        return true;
    }

    /** nPan while a picture is moved (GL deltas: y grows upwards). */
    static boolean pan(float dx, float dy) {
        Matrix t = new Matrix();
        t.postTranslate(dx, -dy);
        return change(MOVE, t);
    }

    static boolean scale(float pivotX, float pivotY, float scale) {
        if (mode == SCALE && scale <= 0f) return true;
        Matrix t = new Matrix();
        t.postScale(scale, scale, pivotX, pivotY);
        return change(SCALE, t);
    }

    /** nRotate while a picture is turned: the angle (radians) is the turn since the touch began. */
    static boolean rotate(float angle, float x, float y, int state) {
        if (mode != TURN) return false;
        if (state == EventState.START) {
            lastAngle = angle;
            return true;
        }
        Matrix t = new Matrix();
        t.postRotate((float) -Math.toDegrees(angle - lastAngle), x, y);
        lastAngle = angle;
        return change(TURN, t);
    }

    // ---------------------------------------------------------------- reference image

    private static Bitmap reference;

    /** The reference view's picture arrives rows bottom-up; it is kept top-down and shown back. */
    static void addReference(int width, int height, byte[] array) {
        if (array == null || width <= 0 || height <= 0 || array.length < width * height * 4) return;
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        b.copyPixelsFromBuffer(ByteBuffer.wrap(array, 0, width * height * 4));
        Matrix flip = new Matrix();
        flip.postScale(1f, -1f, width / 2f, height / 2f);
        reference = Bitmap.createBitmap(b, 0, 0, width, height, flip, false);
        if (ShadowCCEApp.hasActivity()) CCEApp.onSetReferencePreview(array, width, height);
    }

    static void pickFromReference(float x, float y) {
        Bitmap r = reference;
        if (r == null || x < 0 || y < 0 || x >= r.getWidth() || y >= r.getHeight()) return;
        int c = r.getPixel((int) x, (int) y);
        if (Color.alpha(c) == 0) return;
        ShadowCCEApp.brushColor = c;
        if (ShadowCCEApp.hasActivity()) CCEApp.onTapSquareEyeDropperColorChange(Color.red(c), Color.green(c), Color.blue(c));
    }

    // ---------------------------------------------------------------- drawing guide

    static boolean guide2D = true;
    static float guideOpacity = 0.5f;
    static float guideThickness = 2f;
    static int guideGridSize = 50;
    static float[] guideColor = {0f, 0f, 0f};
    private static Object[] guideBefore;

    static void setGuide(boolean is2D, float opacity, float thickness, int gridSize, float[] color) {
        guide2D = is2D;
        guideOpacity = opacity;
        guideThickness = thickness;
        guideGridSize = gridSize;
        if (color != null && color.length >= 3) guideColor = color.clone();
    }

    /** Settings opened: the listener hears of it and gets the attributes to show. */
    static void guideSettings(boolean open) {
        if (open) guideBefore = new Object[]{guide2D, guideOpacity, guideThickness, guideGridSize, guideColor};
        ReflectionHelpers.callStaticMethod(CCEApp.class, "nGetGuideChange");
        if (open) {
            ReflectionHelpers.callStaticMethod(CCEApp.class, "nGetGuideAttributes",
                    ClassParameter.from(float.class, guideOpacity), ClassParameter.from(float.class, guideThickness),
                    ClassParameter.from(int.class, guideGridSize), ClassParameter.from(float.class, guideColor[0]),
                    ClassParameter.from(float.class, guideColor[1]), ClassParameter.from(float.class, guideColor[2]));
        }
    }

    /** Next keeps the settings, back puts the ones from before; both report what is kept. */
    static void closeGuideSettings(boolean next) {
        if (!next && guideBefore != null) {
            setGuide((Boolean) guideBefore[0], (Float) guideBefore[1], (Float) guideBefore[2], (Integer) guideBefore[3], (float[]) guideBefore[4]);
        }
        guideBefore = null;
        ReflectionHelpers.callStaticMethod(CCEApp.class, "nGetGuideChange");
        ReflectionHelpers.callStaticMethod(CCEApp.class, "nGetGuideAttributesWhenNextClicked",
                ClassParameter.from(boolean.class, guide2D), ClassParameter.from(float.class, guideOpacity),
                ClassParameter.from(float.class, guideThickness), ClassParameter.from(int.class, guideGridSize),
                ClassParameter.from(float[].class, guideColor.clone()), ClassParameter.from(float[].class, new float[]{0f, 0f}),
                ClassParameter.from(float[].class, new float[]{0f, 0f}), ClassParameter.from(float[].class, new float[]{1, 0, 0, 0, 1, 0, 0, 0, 1}));
    }

    // ---------------------------------------------------------------- gesture controls

    /** Actions and types as GestureControlManager numbers them. */
    private static final int BOX_HOLD = 0;
    private static final int BOX_TAP = 1;
    private static final int THREE_FINGER_SWIPE = 2;
    private static final int FOUR_FINGER_TAP = 3;
    private static final int SCRUB = 4;
    private static final int TOUCH = 5;
    private static final int TOUCH_DELAY = 6;
    private static final int DRAW_DELAY = 7;
    static final int EYEDROPPER = 2;
    static final int QUICKSHAPE = 3;
    static final int CLEAR = 6;
    private static final boolean[][] gestures = new boolean[10][9];
    static boolean boxHeld;
    static boolean boxTapped;

    /** The manager's defaults: the eyedropper on the square and a long press, quick shape on a held stroke, clear by scrub. */
    static void resetGestures() {
        for (boolean[] row : gestures) java.util.Arrays.fill(row, false);
        gestures[EYEDROPPER][BOX_HOLD] = true;
        gestures[EYEDROPPER][BOX_TAP] = true;
        gestures[EYEDROPPER][TOUCH_DELAY] = true;
        gestures[QUICKSHAPE][DRAW_DELAY] = true;
        gestures[CLEAR][SCRUB] = true;
        gestures[GestureControlTypes.COPYPASTE][THREE_FINGER_SWIPE] = true;
        boxHeld = false;
        boxTapped = false;
    }

    /** nSetGestureControl(on, type, action): an action belongs to one type at a time. */
    static void setGesture(boolean on, int type, int action) {
        if (type < 0 || type >= gestures.length || action < 0 || action >= 9) return;
        if (on) {
            for (boolean[] row : gestures) row[action] = false;
        }
        gestures[type][action] = on;
    }

    static boolean gesture(int type, int action) {
        return gestures[type][action];
    }

    /** A gesture that needs the square: held (hold action) or tapped (tap action). */
    static boolean onSquare(int type) {
        return boxHeld && gestures[type][BOX_HOLD] || boxTapped && gestures[type][BOX_TAP];
    }

    static boolean onTouch(int type) {
        return gestures[type][TOUCH] || onSquare(type);
    }

    // ---------------------------------------------------------------- filters

    private static int filterLayer = -1;
    private static Bitmap filterSource;
    private static int filterType;
    /** Slider values as the desk sends them (0..100): radius, angle, zoom, hue, saturation, brightness, intensity. */
    static final float[] filterValues = new float[7];
    private static final java.util.List<float[]> filterSteps = new java.util.ArrayList<>();
    private static int filterStep;
    /** Which values each filter type (FilterTypes order) reports with onFiltersUndoRedo. */
    private static final int[][] REPORTED = {{0}, {0, 1}, {0, 2}, {3, 4, 5}, {0}, {0}, {0, 6}};

    /** nSetFilterType: the active layer's pixels are kept to filter from, the sliders start over. */
    static void beginFilter(int type) {
        int i = ShadowCCEApp.activeLayer;
        if (i < 0 || i >= ShadowCCEApp.layers.size()) return;
        filterType = Math.max(0, Math.min(6, type));
        filterLayer = i;
        filterSource = ShadowCCEApp.layers.get(i).bitmap.copy(Bitmap.Config.ARGB_8888, true);
        float[] start = {0, 0, 0, 50, 50, 50, 50};
        System.arraycopy(start, 0, filterValues, 0, 7);
        filterSteps.clear();
        filterSteps.add(filterValues.clone());
        filterStep = 0;
    }

    /** A slider moved: the layer is shown filtered anew. */
    static void setFilterValue(int which, float value) {
        filterValues[which] = value;
        applyFilter();
    }

    /** A slider let go: one step of the filter's own undo. */
    static void filterStep() {
        if (filterSource == null) return;
        while (filterSteps.size() > filterStep + 1) filterSteps.remove(filterSteps.size() - 1);
        filterSteps.add(filterValues.clone());
        filterStep++;
    }

    static boolean canFilterUndoRedo(boolean undo) {
        return undo ? filterStep > 0 : filterStep < filterSteps.size() - 1;
    }

    /** Undo or redo while a filter is open steps through its slider values and tells the desk. */
    static boolean filterUndoRedo(boolean undo) {
        if (!canFilterUndoRedo(undo)) return false;
        filterStep += undo ? -1 : 1;
        System.arraycopy(filterSteps.get(filterStep), 0, filterValues, 0, 7);
        applyFilter();
        float[] v = new float[3];
        for (int k = 0; k < REPORTED[filterType].length; k++) v[k] = filterValues[REPORTED[filterType][k]];
        if (ShadowCCEApp.hasActivity()) CCEApp.onFiltersUndoRedo(filterType, v[0], v[1], v[2]);
        return true;
    }

    /** Shows the layer filtered by the kept slider values. */
    private static void applyFilter() {
        if (filterSource == null || filterLayer >= ShadowCCEApp.layers.size()) return;
        float radius = filterValues[0] / 5f;
        float angle = filterValues[1] * 3.6f;
        float hue = filterValues[3] * 3.6f - 180f;
        float saturation = filterValues[4] / 50f;
        float brightness = (filterValues[5] - 50f) / 100f;
        float intensity = filterValues[6] / 100f;
        Bitmap target = ShadowCCEApp.layers.get(filterLayer).bitmap;
        target.eraseColor(Color.TRANSPARENT);
        Canvas c = new Canvas(target);
        Paint p = new Paint(Paint.FILTER_BITMAP_FLAG);
        switch (filterType) {
            case 0: // Gaussian blur
            case 2: // perspective blur
                drawBlurred(c, filterSource, radius * (1f + filterValues[2] / 100f), 0f, 0f);
                break;
            case 1: { // motion blur: copies along the angle
                double a = Math.toRadians(angle);
                drawBlurred(c, filterSource, 0f, (float) Math.cos(a) * radius, (float) Math.sin(a) * radius);
                break;
            }
            case 3: { // hue, saturation, brightness
                ColorMatrix m = new ColorMatrix();
                m.setSaturation(saturation);
                ColorMatrix h = new ColorMatrix();
                h.setRotate(0, hue);
                m.postConcat(h);
                float b = brightness * 255f;
                m.postConcat(new ColorMatrix(new float[]{1, 0, 0, 0, b, 0, 1, 0, 0, b, 0, 0, 1, 0, b, 0, 0, 0, 1, 0}));
                p.setColorFilter(new ColorMatrixColorFilter(m));
                c.drawBitmap(filterSource, 0, 0, p);
                break;
            }
            case 4: { // noise: a fixed grain added to what is drawn
                c.drawBitmap(filterSource, 0, 0, null);
                int w = target.getWidth();
                int h = target.getHeight();
                int[] px = new int[w * h];
                target.getPixels(px, 0, w, 0, 0, w, h);
                java.util.Random random = new java.util.Random(1);
                for (int k = 0; k < px.length; k++) {
                    if (Color.alpha(px[k]) == 0) continue;
                    int n = Math.round((random.nextFloat() * 2f - 1f) * filterValues[0]);
                    px[k] = Color.argb(Color.alpha(px[k]), clamp(Color.red(px[k]) + n), clamp(Color.green(px[k]) + n), clamp(Color.blue(px[k]) + n));
                }
                target.setPixels(px, 0, w, 0, 0, w, h);
                break;
            }
            case 5: { // sharpen: more contrast
                float k = 1f + filterValues[0] / 50f;
                p.setColorFilter(new ColorMatrixColorFilter(new ColorMatrix(new float[]{
                        k, 0, 0, 0, 128 * (1 - k), 0, k, 0, 0, 128 * (1 - k), 0, 0, k, 0, 128 * (1 - k), 0, 0, 0, 1, 0})));
                c.drawBitmap(filterSource, 0, 0, p);
                break;
            }
            default: { // bloom: the picture with a blurred copy over it
                c.drawBitmap(filterSource, 0, 0, null);
                Paint glow = new Paint(Paint.FILTER_BITMAP_FLAG);
                glow.setAlpha(Math.round(Math.max(0f, Math.min(1f, intensity)) * 255f));
                Bitmap blurred = Bitmap.createBitmap(target.getWidth(), target.getHeight(), Bitmap.Config.ARGB_8888);
                drawBlurred(new Canvas(blurred), filterSource, Math.max(1f, radius), 0f, 0f);
                c.drawBitmap(blurred, 0, 0, glow);
            }
        }
        ShadowCCEApp.reportLayer(filterLayer);
    }

    private static int clamp(int v) {
        return Math.max(0, Math.min(255, v));
    }

    /** A box blur of the given radius, or copies spread along (dx, dy). */
    private static void drawBlurred(Canvas c, Bitmap source, float radius, float dx, float dy) {
        int steps = 9;
        Paint p = new Paint(Paint.FILTER_BITMAP_FLAG);
        if (radius <= 0f && dx == 0f && dy == 0f) {
            c.drawBitmap(source, 0, 0, null);
            return;
        }
        Bitmap acc = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        float[] sum = new float[source.getWidth() * source.getHeight() * 4];
        int[] px = new int[source.getWidth() * source.getHeight()];
        int count = 0;
        for (int sx = -steps / 2; sx <= steps / 2; sx++) {
            for (int sy = -steps / 2; sy <= steps / 2; sy++) {
                if (radius <= 0f && sy != 0) continue;
                float ox = radius > 0f ? sx * radius / (steps / 2) : sx * (dx / (steps / 2));
                float oy = radius > 0f ? sy * radius / (steps / 2) : sx * (dy / (steps / 2));
                acc.eraseColor(Color.TRANSPARENT);
                new Canvas(acc).drawBitmap(source, ox, oy, p);
                acc.getPixels(px, 0, acc.getWidth(), 0, 0, acc.getWidth(), acc.getHeight());
                for (int k = 0; k < px.length; k++) {
                    float a = Color.alpha(px[k]);
                    sum[k * 4] += a;
                    sum[k * 4 + 1] += Color.red(px[k]) * a;
                    sum[k * 4 + 2] += Color.green(px[k]) * a;
                    sum[k * 4 + 3] += Color.blue(px[k]) * a;
                }
                count++;
            }
        }
        for (int k = 0; k < px.length; k++) {
            float a = sum[k * 4];
            px[k] = a == 0f ? 0 : Color.argb(Math.round(a / count), Math.round(sum[k * 4 + 1] / a),
                    Math.round(sum[k * 4 + 2] / a), Math.round(sum[k * 4 + 3] / a));
        }
        acc.setPixels(px, 0, acc.getWidth(), 0, 0, acc.getWidth(), acc.getHeight());
        c.drawBitmap(acc, 0, 0, null);
    }

    /** nCloseFilter: true keeps the filtered pixels as one edit, false puts the kept ones back. */
    static void closeFilter(boolean apply) {
        if (filterSource == null || filterLayer >= ShadowCCEApp.layers.size()) {
            filterSource = null;
            return;
        }
        Bitmap target = ShadowCCEApp.layers.get(filterLayer).bitmap;
        if (apply) {
            ShadowCCEApp.pixelEdit(filterLayer, filterSource);
        } else {
            target.eraseColor(Color.TRANSPARENT);
            new Canvas(target).drawBitmap(filterSource, 0, 0, null);
        }
        ShadowCCEApp.reportLayer(filterLayer);
        filterSource = null;
        filterLayer = -1;
        filterSteps.clear();
    }

    static boolean isFiltering() {
        return filterSource != null;
    }
}
