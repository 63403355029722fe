// Part of the engine stand-in (ShadowCCEApp): shapes, quick shape, selection (cutter), transform, symmetry, ruler.
package com.dortedex.host.engine;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import com.dortedex.cce.CCEApp;
import com.dortedex.cce.EventState;
import com.dortedex.cce.utils.BrushTypes;
import com.dortedex.cce.utils.CCELayerType;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * The shape and selection tools of the engine stand-in. ShadowCCEApp's natives of these tools call
 * in here, and its touch, camera, stroke and undo paths ask here first whether a touch belongs to
 * one of these tools (the ruler, the symmetry axis, a transform, a selection) and where a stroke
 * goes (along the ruler, mirrored by symmetry). Points are canvas pixels unless named view points.
 * Everything runs under ShadowCCEApp's lock.
 */
public final class ShapeToolsEngine {

    /** Quick shape ids as the desk's option lists send them (0 leaves quick shape). */
    public static final int SQUARE = 1, PENTAGON = 2, HEXAGON = 3, RECTANGLE = 4, ELLIPSE = 5, CIRCLE = 6, LINE = 7, POLYLINE = 8;

    private static final float RULER_WIDTH = 60f;
    private static final float RULER_SNAP = 40f;
    private static final float CONTROLLER_RADIUS = 30f;

    private ShapeToolsEngine() {
    }

    // ---- shapes
    private static Path placedShape;

    // ---- quick shape
    private static final List<float[]> strokePoints = new ArrayList<>();
    private static Bitmap strokeBefore;
    private static List<float[]> lastPoints;
    private static Bitmap lastBefore;
    private static int lastLayer = -1;
    private static int quickShape;
    private static boolean quickShapeOnStroke;
    private static boolean quickShapeFill;
    private static boolean swallowTouch;

    // ---- ruler
    private static boolean rulerVisible;
    private static boolean rulerPlaced;
    private static float rulerX, rulerY, rulerAngle;
    private static boolean rulerGrabbed;
    private static boolean strokeFollowsRuler;
    private static float rulerRotateBase;
    private static Bitmap rulerLabel;

    // ---- symmetry: {on, type, divisions, mirror, phase, centreX, centreY}, and the copy kept by save
    private static boolean symOn, symMirror = true;
    private static int symType, symDivisions = 2;
    private static float symPhase, symX = -1, symY = -1;
    private static Object[] symSaved;
    private static int symAdjust;
    private static int axisColor = Color.BLACK;

    // ---- transform
    private static boolean transformOn;
    private static int transformLayer;
    private static Bitmap transformSnapshot;
    private static float[] corners;
    private static int transformMode;
    private static int transformRotation;
    private static int dragCorner = -1;
    private static float dragX, dragY;

    // ---- selection (cutter)
    private static boolean cutterOn;
    private static int cutterLayer;
    private static Bitmap cutterSnapshot;
    private static int cutterDrawingMode;
    private static int combine;
    private static Bitmap selection;
    private static boolean wand;
    private static int featherAmount;
    private static Bitmap piece, pieceBase, pieceBefore;
    private static float pieceDx, pieceDy;
    private static final List<float[]> lassoPoints = new ArrayList<>();

    /** Clears every tool (ShadowCCEApp.reset). */
    static void reset() {
        placedShape = null;
        strokePoints.clear();
        strokeBefore = lastBefore = null;
        lastPoints = null;
        lastLayer = -1;
        quickShape = 0;
        quickShapeOnStroke = quickShapeFill = swallowTouch = false;
        rulerVisible = rulerPlaced = rulerGrabbed = strokeFollowsRuler = false;
        rulerAngle = 0f;
        rulerLabel = null;
        symOn = false;
        symMirror = true;
        symType = symAdjust = 0;
        symDivisions = 2;
        symPhase = 0f;
        symX = symY = -1;
        symSaved = null;
        axisColor = Color.BLACK;
        transformOn = false;
        transformSnapshot = null;
        corners = null;
        transformMode = transformRotation = 0;
        dragCorner = -1;
        cutterOn = wand = false;
        cutterSnapshot = selection = piece = pieceBase = pieceBefore = null;
        cutterDrawingMode = combine = featherAmount = 0;
        lassoPoints.clear();
    }

    // ---------------------------------------------------------------- test readbacks

    public static float[] getRuler() {
        return new float[]{rulerX, rulerY, rulerAngle};
    }

    public static Bitmap getRulerLabel() {
        return rulerLabel;
    }

    public static float[] getSymmetryCentre() {
        return new float[]{symX, symY};
    }

    public static int getAxisColor() {
        return axisColor;
    }

    // ---------------------------------------------------------------- helpers

    private static int cw() {
        return Math.max(1, ShadowCCEApp.canvasWidth);
    }

    private static int ch() {
        return Math.max(1, ShadowCCEApp.canvasHeight);
    }

    private static ShadowCCEApp.EngineLayer drawingLayer(int i) {
        if (!ShadowCCEApp.validLayer(i)) return null;
        ShadowCCEApp.EngineLayer l = ShadowCCEApp.layers.get(i);
        return l.hidden || l.locked || l.type != CCELayerType.DRAWING ? null : l;
    }

    private static Bitmap copy(Bitmap b) {
        return b.copy(Bitmap.Config.ARGB_8888, true);
    }

    /** A canvas-sized mask with the path drawn in the brush colour, as a stroke's mask is. */
    private static Bitmap pathMask(Path path, boolean fill) {
        Bitmap mask = ShadowCCEApp.newCanvasBitmap();
        Paint p = ShadowCCEApp.strokePaint(ShadowCCEApp.brushColor, ShadowCCEApp.strokeWidth());
        if (fill) p.setStyle(Paint.Style.FILL_AND_STROKE);
        new Canvas(mask).drawPath(path, p);
        return mask;
    }

    /** Paints a mask onto layer i as a finished stroke (opacity, symmetry, alpha lock), undoable. */
    private static void paintOnLayer(int i, Bitmap base, Bitmap mask) {
        ShadowCCEApp.EngineLayer l = ShadowCCEApp.layers.get(i);
        Bitmap before = copy(l.bitmap);
        l.bitmap = copy(base);
        ShadowCCEApp.Stroke s = new ShadowCCEApp.Stroke();
        s.type = ShadowCCEApp.brushType == BrushTypes.eraser ? BrushTypes.eraser : BrushTypes.customBrush;
        s.mask = mask;
        s.alphaLocked = l.alphaLocked;
        ShadowCCEApp.applyStroke(l.bitmap, s);
        ShadowCCEApp.pixelEdit(i, before);
        ShadowCCEApp.reportLayer(i);
    }

    private static void replacePixels(int i, Bitmap after) {
        ShadowCCEApp.EngineLayer l = ShadowCCEApp.layers.get(i);
        Bitmap before = copy(l.bitmap);
        l.bitmap = after;
        ShadowCCEApp.pixelEdit(i, before);
        ShadowCCEApp.reportLayer(i);
    }

    private static RectF bounds(List<float[]> points) {
        RectF r = new RectF(points.get(0)[0], points.get(0)[1], points.get(0)[0], points.get(0)[1]);
        for (float[] p : points) r.union(p[0], p[1]);
        return r;
    }

    /** The box around a bitmap's non-transparent pixels, or null. */
    static RectF contentBounds(Bitmap b) {
        int w = b.getWidth(), h = b.getHeight();
        int[] px = new int[w * h];
        b.getPixels(px, 0, w, 0, 0, w, h);
        int l = w, t = h, r = -1, bt = -1;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (Color.alpha(px[y * w + x]) == 0) continue;
                l = Math.min(l, x);
                r = Math.max(r, x);
                t = Math.min(t, y);
                bt = Math.max(bt, y);
            }
        }
        return r < 0 ? null : new RectF(l, t, r + 1, bt + 1);
    }

    private static float[] viewToCanvas(float x, float y) {
        return ShadowCCEApp.viewToCanvas(x, y);
    }

    /** A view-space vector as a canvas-space vector. */
    private static float[] viewVector(float dx, float dy) {
        Matrix inverse = new Matrix();
        ShadowCCEApp.canvasToView.invert(inverse);
        float[] v = {dx, dy};
        inverse.mapVectors(v);
        return v;
    }

    // ---------------------------------------------------------------- touches

    /** A finger lands (view point). True when a tool takes the touch instead of a stroke. */
    static boolean touchBegan(float viewX, float viewY) {
        float[] p = viewToCanvas(viewX, viewY);
        strokeFollowsRuler = false;
        if (swallowTouch) return true;
        if (transformOn) {
            beginTransformDrag(p);
            return true;
        }
        if (cutterOn) {
            dragX = p[0];
            dragY = p[1];
            lassoPoints.clear();
            lassoPoints.add(p);
            return true;
        }
        if (rulerVisible) {
            float d = rulerDistance(p);
            if (d > 0 && d < RULER_WIDTH) {
                rulerGrabbed = true;
                if (ShadowCCEApp.hasActivity()) CCEApp.onRulerMove(true);
                return true;
            }
            strokeFollowsRuler = d <= 0 && d > -RULER_SNAP;
        }
        strokePoints.clear();
        strokeBefore = null;
        quickShapeOnStroke = false;
        ShadowCCEApp.EngineLayer l = drawingLayer(ShadowCCEApp.activeLayer);
        int type = ShadowCCEApp.brushType;
        if (l != null && ShadowCCEApp.preview == null && type != BrushTypes.smudgeBrush && type < BrushTypes.fillBucket) {
            strokePoints.add(followRuler(p));
            strokeBefore = copy(l.bitmap);
        }
        return false;
    }

    static boolean touchMoved(float viewX, float viewY) {
        float[] p = viewToCanvas(viewX, viewY);
        if (swallowTouch || rulerGrabbed) return true;
        if (transformOn) {
            dragTransform(p);
            return true;
        }
        if (cutterOn) {
            if (piece != null) {
                pieceDx += p[0] - dragX;
                pieceDy += p[1] - dragY;
                dragX = p[0];
                dragY = p[1];
                renderPiece();
            } else {
                lassoPoints.add(p);
            }
            return true;
        }
        if (symAdjust != 0) {
            adjustSymmetry(p);
            return true;
        }
        // A stroke already turned into a quick shape keeps its shape.
        if (quickShapeOnStroke) return true;
        if (strokeBefore != null) strokePoints.add(followRuler(p));
        return false;
    }

    static boolean touchEnded(float viewX, float viewY) {
        float[] p = viewToCanvas(viewX, viewY);
        if (swallowTouch) {
            swallowTouch = false;
            return true;
        }
        if (rulerGrabbed) {
            rulerGrabbed = false;
            if (ShadowCCEApp.hasActivity()) CCEApp.onRulerMove(false);
            return true;
        }
        if (transformOn) {
            dragCorner = -1;
            return true;
        }
        if (cutterOn) {
            if (piece == null) {
                lassoPoints.add(p);
                endLasso();
            }
            return true;
        }
        if (symAdjust != 0) {
            symAdjust = 0;
            return true;
        }
        if (strokeBefore == null) return false;
        ShadowCCEApp.Stroke s = ShadowCCEApp.stroke;
        lastLayer = s != null ? s.layerIndex : ShadowCCEApp.activeLayer;
        lastBefore = strokeBefore;
        strokeBefore = null;
        if (quickShapeOnStroke) {
            // The shape stands as drawn: no segment to the lift point.
            lastPoints = new ArrayList<>(strokePoints);
            quickShapeOnStroke = false;
            ShadowCCEApp.stroke = null;
            if (s != null) ShadowCCEApp.finishStroke(s);
            return true;
        }
        strokePoints.add(followRuler(p));
        lastPoints = new ArrayList<>(strokePoints);
        quickShape = 0;
        return false;
    }

    // ---------------------------------------------------------------- shapes

    /**
     * Draws the shape's outlines (SVG units, width x height) with the brush on the active layer, at
     * half the canvas size and centred; the shape stays placed until it is closed.
     */
    static void addShape(int width, int height, float[][] xs, float[][] ys) {
        Path path = new Path();
        for (int i = 0; xs != null && i < xs.length; i++) {
            if (xs[i] == null || xs[i].length == 0) continue;
            path.moveTo(xs[i][0], ys[i][0]);
            for (int k = 1; k < xs[i].length; k++) path.lineTo(xs[i][k], ys[i][k]);
        }
        RectF b = new RectF(0, 0, width, height);
        if (width <= 0 || height <= 0) path.computeBounds(b, true);
        if (b.width() <= 0 || b.height() <= 0) return;
        float s = 0.5f * Math.min(cw() / b.width(), ch() / b.height());
        Matrix m = new Matrix();
        m.postTranslate(-b.left, -b.top);
        m.postScale(s, s);
        m.postTranslate((cw() - b.width() * s) / 2f, (ch() - b.height() * s) / 2f);
        path.transform(m);
        int i = ShadowCCEApp.activeLayer;
        ShadowCCEApp.EngineLayer l = drawingLayer(i);
        if (l == null) return;
        paintOnLayer(i, l.bitmap, pathMask(path, false));
        placedShape = path;
    }

    static boolean isShapePlaced() {
        return placedShape != null;
    }

    /** The shape stays where it was drawn. */
    static void closeShape() {
        placedShape = null;
    }

    // ---------------------------------------------------------------- quick shape

    /** A stroke being drawn on a drawing layer can become a quick shape. */
    static boolean canQuickShape() {
        ShadowCCEApp.Stroke s = ShadowCCEApp.stroke;
        return s != null && s.layerIndex >= 0 && s.mask != null && strokeBefore != null && strokePoints.size() > 2;
    }

    private static List<float[]> shapePoints() {
        if (strokeBefore != null && strokePoints.size() > 1) return strokePoints;
        return lastPoints != null && lastPoints.size() > 1 ? lastPoints : null;
    }

    /** The shape that fits the stroke: a line or polyline when open, else circle, ellipse, square or rectangle. */
    static int suggestion() {
        List<float[]> points = shapePoints();
        if (points == null) return 0;
        RectF b = bounds(points);
        float[] first = points.get(0);
        float[] last = points.get(points.size() - 1);
        float diagonal = (float) Math.hypot(b.width(), b.height());
        if (Math.hypot(last[0] - first[0], last[1] - first[1]) > 0.25f * diagonal) {
            return maxDeviation(points, first, last) <= Math.max(6f, 0.06f * diagonal) ? LINE : POLYLINE;
        }
        boolean even = Math.abs(b.width() - b.height()) <= 0.12f * Math.max(b.width(), b.height());
        float rx = Math.max(1f, b.width() / 2f), ry = Math.max(1f, b.height() / 2f);
        float error = 0f;
        for (float[] p : points) {
            error += Math.abs((float) Math.hypot((p[0] - b.centerX()) / rx, (p[1] - b.centerY()) / ry) - 1f);
        }
        if (error / points.size() < 0.1f) return even ? CIRCLE : ELLIPSE;
        return even ? SQUARE : RECTANGLE;
    }

    private static float maxDeviation(List<float[]> points, float[] a, float[] b) {
        float len = (float) Math.hypot(b[0] - a[0], b[1] - a[1]);
        float max = 0f;
        for (float[] p : points) {
            float d = len == 0 ? (float) Math.hypot(p[0] - a[0], p[1] - a[1])
                    : Math.abs((b[0] - a[0]) * (a[1] - p[1]) - (a[0] - p[0]) * (b[1] - a[1])) / len;
            max = Math.max(max, d);
        }
        return max;
    }

    /** The outline of shape id fitted to the points. */
    private static Path shapePath(int id, List<float[]> points) {
        RectF b = bounds(points);
        float cx = b.centerX(), cy = b.centerY(), r = (b.width() + b.height()) / 4f;
        Path path = new Path();
        switch (id) {
            case SQUARE:
                path.addRect(cx - r, cy - r, cx + r, cy + r, Path.Direction.CW);
                break;
            case PENTAGON:
            case HEXAGON:
                int n = id == PENTAGON ? 5 : 6;
                for (int k = 0; k < n; k++) {
                    double a = -Math.PI / 2 + 2 * Math.PI * k / n;
                    float x = cx + r * (float) Math.cos(a), y = cy + r * (float) Math.sin(a);
                    if (k == 0) path.moveTo(x, y);
                    else path.lineTo(x, y);
                }
                path.close();
                break;
            case RECTANGLE:
                path.addRect(b, Path.Direction.CW);
                break;
            case ELLIPSE:
                path.addOval(b, Path.Direction.CW);
                break;
            case CIRCLE:
                path.addCircle(cx, cy, r, Path.Direction.CW);
                break;
            case LINE:
                path.moveTo(points.get(0)[0], points.get(0)[1]);
                path.lineTo(points.get(points.size() - 1)[0], points.get(points.size() - 1)[1]);
                break;
            default:
                List<float[]> corners = new ArrayList<>();
                simplify(points, 0, points.size() - 1, Math.max(8f, ShadowCCEApp.strokeWidth()), corners);
                corners.add(points.get(points.size() - 1));
                path.moveTo(corners.get(0)[0], corners.get(0)[1]);
                for (int k = 1; k < corners.size(); k++) path.lineTo(corners.get(k)[0], corners.get(k)[1]);
                break;
        }
        return path;
    }

    /** Douglas-Peucker: the corner points of points[from..to], the last one left out. */
    private static void simplify(List<float[]> points, int from, int to, float tolerance, List<float[]> out) {
        float max = -1f;
        int index = -1;
        float[] a = points.get(from), b = points.get(to);
        for (int k = from + 1; k < to; k++) {
            float d = maxDeviation(points.subList(k, k + 1), a, b);
            if (d > max) {
                max = d;
                index = k;
            }
        }
        if (index >= 0 && max > tolerance) {
            simplify(points, from, index, tolerance, out);
            simplify(points, index, to, tolerance, out);
        } else {
            out.add(a);
        }
    }

    /** Turns the stroke being drawn, or else the last stroke, into shape id. */
    static void drawQuickShape(int id) {
        List<float[]> points = shapePoints();
        if (id <= 0 || points == null) return;
        ShadowCCEApp.Stroke s = ShadowCCEApp.stroke;
        Path path = shapePath(id, points);
        if (canQuickShape()) {
            s.mask.eraseColor(Color.TRANSPARENT);
            new Canvas(s.mask).drawBitmap(pathMask(path, quickShapeFill), 0, 0, null);
            quickShapeOnStroke = true;
        } else if (drawingLayer(lastLayer) != null && lastBefore != null) {
            paintOnLayer(lastLayer, lastBefore, pathMask(path, quickShapeFill));
        } else {
            return;
        }
        quickShape = id;
    }

    /** An option picked while the quick shape is shown redraws it; 0 leaves quick shape. */
    static void editQuickShape(int id) {
        if (id == 0) {
            quickShape = 0;
        } else if (quickShape != 0) {
            drawQuickShape(id);
        }
    }

    static void setQuickShapeFill(boolean fill) {
        quickShapeFill = fill;
    }

    /** drawQuickShapeTap's own touch at (0, 0) only marks the tap; it draws nothing. */
    static void setTapGesture(boolean on) {
        swallowTouch = on;
    }

    /** The finger gestures (four-finger tap, three-finger swipe) turn the last stroke into its shape. */
    static void quickShapeGesture() {
        int id = lastPoints != null && drawingLayer(lastLayer) != null ? suggestion() : 0;
        if (id != 0) drawQuickShape(id);
        if (ShadowCCEApp.hasActivity()) CCEApp.onQuickshapeEnable(id != 0);
    }

    // ---------------------------------------------------------------- ruler

    static void addRuler(boolean visible) {
        if (visible && !rulerPlaced) {
            rulerX = cw() / 2f;
            rulerY = ch() / 2f;
            rulerAngle = 0f;
            rulerPlaced = true;
        }
        boolean was = rulerVisible;
        rulerVisible = visible;
        rulerGrabbed = false;
        if (!ShadowCCEApp.hasActivity()) return;
        if (visible) CCEApp.onGetRulerRotationAngle(rulerAngle);
        else if (was) CCEApp.onRulerDisable();
    }

    static boolean isRulerVisible() {
        return rulerVisible;
    }

    static boolean isRulerGrabbed() {
        return rulerGrabbed;
    }

    static float getRulerAngle() {
        return rulerAngle;
    }

    static void setRulerLabel(Bitmap label) {
        rulerLabel = label;
    }

    /** Signed distance from the ruler's drawing edge; the ruler's body lies on the positive side. */
    private static float rulerDistance(float[] p) {
        double a = Math.toRadians(rulerAngle);
        return (float) ((p[0] - rulerX) * -Math.sin(a) + (p[1] - rulerY) * Math.cos(a));
    }

    /** A stroke begun at the ruler's edge runs along it. */
    static float[] followRuler(float[] p) {
        if (!strokeFollowsRuler || !rulerVisible) return p;
        double a = Math.toRadians(rulerAngle);
        float d = rulerDistance(p);
        return new float[]{p[0] + d * (float) Math.sin(a), p[1] - d * (float) Math.cos(a)};
    }

    /** Two fingers move the grabbed ruler (view deltas, y down), or the transformed layer. */
    static boolean pan(float viewDx, float viewDy) {
        float[] v = viewVector(viewDx, viewDy);
        if (rulerGrabbed) {
            rulerX += v[0];
            rulerY += v[1];
            return true;
        }
        if (transformOn) {
            applyToCorners(translate(v[0], v[1]));
            return true;
        }
        return false;
    }

    /** Two fingers turn the grabbed ruler (radians since the gesture began), or the transformed layer. */
    static boolean rotate(float angle, float viewX, float viewY, int state) {
        if (!rulerGrabbed && !transformOn) return false;
        if (state == EventState.START) {
            rulerRotateBase = angle;
            return true;
        }
        if (state != EventState.UPDATE) return true;
        float degrees = (float) -Math.toDegrees(angle - rulerRotateBase);
        rulerRotateBase = angle;
        if (rulerGrabbed) {
            rulerAngle = (rulerAngle + degrees) % 360f;
            if (ShadowCCEApp.hasActivity()) CCEApp.onGetRulerRotationAngle(rulerAngle);
        } else {
            float[] c = viewToCanvas(viewX, viewY);
            Matrix m = new Matrix();
            m.setRotate(degrees, c[0], c[1]);
            applyToCorners(m);
        }
        return true;
    }

    /** A pinch scales the transformed layer. */
    static boolean zoom(float viewX, float viewY, float scale) {
        if (!transformOn) return rulerGrabbed;
        if (scale > 0f) {
            float[] c = viewToCanvas(viewX, viewY);
            Matrix m = new Matrix();
            m.setScale(scale, scale, c[0], c[1]);
            applyToCorners(m);
        }
        return true;
    }

    // ---------------------------------------------------------------- symmetry

    static void setSymmetricMode(boolean on, int type, int divisions, boolean mirror) {
        if (on && symX < 0) {
            symX = cw() / 2f;
            symY = ch() / 2f;
        }
        if (on && !symOn && symSaved == null) symSaved = symmetryState();
        symOn = on;
        symType = type;
        symDivisions = Math.max(1, divisions);
        symMirror = mirror;
    }

    static void setMirror(boolean mirror) {
        symMirror = mirror;
    }

    static void setDivisions(int divisions) {
        symDivisions = Math.max(1, divisions);
    }

    static void setPhase(float percentage) {
        symPhase = percentage;
    }

    static void setAxisColor(float r, float g, float b) {
        axisColor = Color.rgb(ShadowCCEApp.channel(r), ShadowCCEApp.channel(g), ShadowCCEApp.channel(b));
    }

    static boolean isSymmetryOn() {
        return symOn;
    }

    private static Object[] symmetryState() {
        return new Object[]{symOn, symType, symDivisions, symMirror, symPhase, symX, symY, axisColor};
    }

    /** Done keeps the settings; discard goes back to those kept last (off, if never kept). */
    static void saveSymmetry() {
        symSaved = symmetryState();
    }

    static void discardSymmetry() {
        Object[] s = symSaved != null ? symSaved : new Object[]{false, 0, 2, true, 0f, cw() / 2f, ch() / 2f, Color.BLACK};
        symOn = (Boolean) s[0];
        symType = (Integer) s[1];
        symDivisions = (Integer) s[2];
        symMirror = (Boolean) s[3];
        symPhase = (Float) s[4];
        symX = (Float) s[5];
        symY = (Float) s[6];
        axisColor = (Integer) s[7];
        symSaved = null;
    }

    /**
     * Axis angle in degrees. Types: 1 a vertical axis, 2 horizontal, 3 both, 4 as many axes as
     * divisions, 5 and 6 the diagonals, 7 both diagonals; the phase (0..100) turns the axes by up
     * to half a turn.
     */
    private static float axisAngle() {
        float base = symType == 1 || symType == 0 ? 90f : symType == 5 || symType == 7 ? 45f : symType == 6 ? 135f : 0f;
        return base + symPhase * 1.8f;
    }

    private static int axisCount() {
        if (!symMirror || symType == 4) return symDivisions;
        return symType == 3 || symType == 7 ? 2 : 1;
    }

    /** The copies of a stroke: rotations, and in mirror mode the reflections across each axis. */
    private static List<Matrix> symmetryCopies() {
        List<Matrix> copies = new ArrayList<>();
        int n = axisCount();
        for (int k = 0; k < n; k++) {
            Matrix rotation = new Matrix();
            rotation.setRotate(360f * k / n, symX, symY);
            copies.add(rotation);
            if (symMirror) {
                float axis = axisAngle() + 180f * k / n;
                Matrix reflect = new Matrix();
                reflect.setRotate(-axis, symX, symY);
                reflect.postScale(1f, -1f, symX, symY);
                reflect.postRotate(axis, symX, symY);
                copies.add(reflect);
            }
        }
        return copies;
    }

    /** The stroke mask with its symmetric copies. */
    static Bitmap symmetric(Bitmap mask) {
        if (!symOn || mask == null) return mask;
        List<Matrix> copies = symmetryCopies();
        if (copies.size() <= 1) return mask;
        Bitmap out = Bitmap.createBitmap(mask.getWidth(), mask.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(out);
        for (Matrix m : copies) c.drawBitmap(mask, m, null);
        return out;
    }

    /** 1 on the axis centre, 2 on the phase handle, else 0. */
    static int touchedController(float viewX, float viewY) {
        if (!symOn) return 0;
        float[] p = viewToCanvas(viewX, viewY);
        if (Math.hypot(p[0] - symX, p[1] - symY) < CONTROLLER_RADIUS) return 1;
        float[] h = phaseHandle();
        return Math.hypot(p[0] - h[0], p[1] - h[1]) < CONTROLLER_RADIUS ? 2 : 0;
    }

    private static float[] phaseHandle() {
        double a = Math.toRadians(axisAngle());
        float r = 0.3f * Math.min(cw(), ch());
        return new float[]{symX + r * (float) Math.cos(a), symY + r * (float) Math.sin(a)};
    }

    static void setAdjustment(int mode) {
        symAdjust = mode;
    }

    /** Held on a controller: the centre follows the finger, or the phase turns to it. */
    private static void adjustSymmetry(float[] p) {
        if (symAdjust == 1) {
            symX = p[0];
            symY = p[1];
            return;
        }
        float base = axisAngle() - symPhase * 1.8f;
        float degrees = (float) Math.toDegrees(Math.atan2(p[1] - symY, p[0] - symX)) - base;
        symPhase = ((degrees % 180f) + 180f) % 180f / 1.8f;
        if (ShadowCCEApp.hasActivity()) CCEApp.onSymmetryPhaseChange(symPhase);
    }

    // ---------------------------------------------------------------- transform

    static void addTransformTool() {
        int i = ShadowCCEApp.activeLayer;
        if (!ShadowCCEApp.validLayer(i) || transformOn) return;
        ShadowCCEApp.EngineLayer l = ShadowCCEApp.layers.get(i);
        transformOn = true;
        transformLayer = i;
        transformSnapshot = copy(l.bitmap);
        corners = canvasCorners();
        transformRotation = 0;
        boolean hasDrawing = contentBounds(transformSnapshot) != null;
        if (!ShadowCCEApp.hasActivity()) return;
        CCEApp.OnTransformToolIsEnable(hasDrawing, true, i, l.type);
        if (!hasDrawing) CCEApp.onTransformNoDrawing(false);
    }

    static boolean isTransformOn() {
        return transformOn;
    }

    private static float[] canvasCorners() {
        return new float[]{0, 0, cw(), 0, cw(), ch(), 0, ch()};
    }

    /** 0 free form, 1 uniform, 2 distort (a corner dragged alone). */
    static void setTransformMode(int mode) {
        transformMode = mode;
    }

    private static Matrix translate(float dx, float dy) {
        Matrix m = new Matrix();
        m.setTranslate(dx, dy);
        return m;
    }

    private static float[] cornersCentre() {
        return new float[]{(corners[0] + corners[2] + corners[4] + corners[6]) / 4f,
                (corners[1] + corners[3] + corners[5] + corners[7]) / 4f};
    }

    private static void applyToCorners(Matrix m) {
        if (!transformOn) return;
        m.mapPoints(corners);
        renderTransform();
    }

    private static void renderTransform() {
        Matrix m = new Matrix();
        m.setPolyToPoly(canvasCorners(), 0, corners, 0, 4);
        ShadowCCEApp.EngineLayer l = ShadowCCEApp.layers.get(transformLayer);
        l.bitmap.eraseColor(Color.TRANSPARENT);
        new Canvas(l.bitmap).drawBitmap(transformSnapshot, m, new Paint(Paint.FILTER_BITMAP_FLAG));
        ShadowCCEApp.reportLayer(transformLayer);
    }

    private static void beginTransformDrag(float[] p) {
        dragX = p[0];
        dragY = p[1];
        dragCorner = -1;
        if (transformMode != 2) return;
        float reach = 0.15f * (float) Math.hypot(cw(), ch());
        for (int k = 0; k < 4; k++) {
            if (Math.hypot(corners[2 * k] - p[0], corners[2 * k + 1] - p[1]) < reach) dragCorner = k;
        }
    }

    private static void dragTransform(float[] p) {
        float dx = p[0] - dragX, dy = p[1] - dragY;
        dragX = p[0];
        dragY = p[1];
        if (dragCorner >= 0) {
            corners[2 * dragCorner] += dx;
            corners[2 * dragCorner + 1] += dy;
            renderTransform();
        } else {
            applyToCorners(translate(dx, dy));
        }
    }

    static void flip(boolean horizontal) {
        if (!transformOn) return;
        float[] c = cornersCentre();
        Matrix m = new Matrix();
        m.setScale(horizontal ? -1f : 1f, horizontal ? 1f : -1f, c[0], c[1]);
        applyToCorners(m);
    }

    /** Turns the layer to the given angle (degrees) about its middle. */
    static void setRotation(int degrees) {
        if (!transformOn) return;
        float[] c = cornersCentre();
        Matrix m = new Matrix();
        m.setRotate(degrees - transformRotation, c[0], c[1]);
        transformRotation = ((degrees % 360) + 360) % 360;
        applyToCorners(m);
        if (ShadowCCEApp.hasActivity()) CCEApp.OnTransformToolRotate(transformRotation);
    }

    static void rotateQuarter() {
        setRotation(transformRotation + 90);
    }

    /** The drawing is scaled to fill the canvas, centred. */
    static void fit() {
        if (!transformOn) return;
        RectF b = contentBounds(transformSnapshot);
        if (b == null) return;
        Matrix m = new Matrix();
        m.setRectToRect(b, new RectF(0, 0, cw(), ch()), Matrix.ScaleToFit.CENTER);
        corners = canvasCorners();
        transformRotation = 0;
        applyToCorners(m);
    }

    static void resetTransform() {
        if (!transformOn) return;
        corners = canvasCorners();
        transformRotation = 0;
        renderTransform();
    }

    /** Done keeps the transformed layer (one undo step); back puts it as it was. */
    static void endTransform(boolean keep) {
        if (!transformOn) return;
        transformOn = false;
        ShadowCCEApp.EngineLayer l = ShadowCCEApp.layers.get(transformLayer);
        if (keep) {
            ShadowCCEApp.pixelEdit(transformLayer, transformSnapshot);
        } else {
            l.bitmap = transformSnapshot;
        }
        ShadowCCEApp.reportLayer(transformLayer);
        if (!ShadowCCEApp.hasActivity()) return;
        if (!keep) CCEApp.onTransformDiscard();
        CCEApp.OnTransformToolDisable(transformLayer, l.type);
    }

    // ---------------------------------------------------------------- selection (cutter)

    static void setCutterMode() {
        int i = ShadowCCEApp.activeLayer;
        if (!ShadowCCEApp.validLayer(i)) return;
        cutterOn = true;
        cutterLayer = i;
        cutterSnapshot = copy(ShadowCCEApp.layers.get(i).bitmap);
        selection = null;
        piece = null;
        combine = 0;
    }

    static boolean isCutterOn() {
        return cutterOn;
    }

    static boolean hasSelection() {
        return selection != null;
    }

    static void setDrawingMode(int mode) {
        cutterDrawingMode = mode;
    }

    /** Next selections add to (1) or take from (2) the selection. */
    static void setCombine(int mode) {
        combine = mode;
    }

    static void setWand(boolean on) {
        wand = on;
    }

    static void setFeatherAmount(int amount) {
        featherAmount = amount;
    }

    /** The drawn outline (freehand, rectangle or ellipse), or a tap with the wand, joins the selection. */
    private static void endLasso() {
        RectF b = bounds(lassoPoints);
        Bitmap region = ShadowCCEApp.newCanvasBitmap();
        boolean tap = b.width() < 4 && b.height() < 4;
        if (tap && wand) {
            region = wandRegion(Math.round(b.centerX()), Math.round(b.centerY()));
        } else if (tap) {
            return;
        } else {
            Path path = new Path();
            if (cutterDrawingMode == 1) {
                path.addRect(lassoRect(), Path.Direction.CW);
            } else if (cutterDrawingMode == 2) {
                path.addOval(lassoRect(), Path.Direction.CW);
            } else {
                path.moveTo(lassoPoints.get(0)[0], lassoPoints.get(0)[1]);
                for (float[] p : lassoPoints) path.lineTo(p[0], p[1]);
                path.close();
            }
            Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
            fill.setColor(Color.WHITE);
            new Canvas(region).drawPath(path, fill);
        }
        if (combine == 0 || selection == null) {
            if (combine != 2) selection = region;
        } else {
            Paint p = new Paint();
            if (combine == 2) p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            new Canvas(selection).drawBitmap(region, 0, 0, p);
        }
        if (ShadowCCEApp.hasActivity()) CCEApp.onCutterToolButtonsEnable();
    }

    private static RectF lassoRect() {
        float[] a = lassoPoints.get(0), b = lassoPoints.get(lassoPoints.size() - 1);
        return new RectF(Math.min(a[0], b[0]), Math.min(a[1], b[1]), Math.max(a[0], b[0]), Math.max(a[1], b[1]));
    }

    /** The pixels joined to (x, y) whose colour is close to its colour on the active layer. */
    private static Bitmap wandRegion(int x, int y) {
        Bitmap layer = ShadowCCEApp.layers.get(cutterLayer).bitmap;
        int w = layer.getWidth(), h = layer.getHeight();
        Bitmap region = ShadowCCEApp.newCanvasBitmap();
        if (x < 0 || y < 0 || x >= w || y >= h) return region;
        int[] px = new int[w * h];
        layer.getPixels(px, 0, w, 0, 0, w, h);
        int[] out = new int[w * h];
        int seed = px[y * w + x];
        ArrayDeque<Integer> queue = new ArrayDeque<>();
        queue.add(y * w + x);
        out[y * w + x] = Color.WHITE;
        while (!queue.isEmpty()) {
            int k = queue.poll();
            int kx = k % w, ky = k / w;
            int[] next = {kx > 0 ? k - 1 : -1, kx < w - 1 ? k + 1 : -1, ky > 0 ? k - w : -1, ky < h - 1 ? k + w : -1};
            for (int n : next) {
                if (n < 0 || out[n] != 0 || !close(px[n], seed)) continue;
                out[n] = Color.WHITE;
                queue.add(n);
            }
        }
        region.setPixels(out, 0, w, 0, 0, w, h);
        return region;
    }

    private static boolean close(int a, int b) {
        return Math.abs(Color.alpha(a) - Color.alpha(b)) + Math.abs(Color.red(a) - Color.red(b))
                + Math.abs(Color.green(a) - Color.green(b)) + Math.abs(Color.blue(a) - Color.blue(b)) <= 64;
    }

    /** The layer's pixels inside (keep true) or outside the selection. */
    private static Bitmap masked(Bitmap pixels, boolean inside) {
        Bitmap out = copy(pixels);
        Paint p = new Paint();
        p.setXfermode(new PorterDuffXfermode(inside ? PorterDuff.Mode.DST_IN : PorterDuff.Mode.DST_OUT));
        new Canvas(out).drawBitmap(selection, 0, 0, p);
        return out;
    }

    private static Bitmap cutterPixels() {
        return ShadowCCEApp.layers.get(cutterLayer).bitmap;
    }

    /** Cut lifts the selected pixels off the layer so the finger can move them; false puts them down. */
    static void cut(boolean lift) {
        if (!cutterOn) return;
        if (lift && piece == null && selection != null) {
            pieceBefore = copy(cutterPixels());
            piece = masked(pieceBefore, true);
            pieceBase = masked(pieceBefore, false);
            pieceDx = pieceDy = 0f;
            renderPiece();
        } else if (!lift) {
            dropPiece();
        }
    }

    private static void renderPiece() {
        Bitmap out = copy(pieceBase);
        new Canvas(out).drawBitmap(piece, pieceDx, pieceDy, null);
        ShadowCCEApp.layers.get(cutterLayer).bitmap = out;
        ShadowCCEApp.reportLayer(cutterLayer);
    }

    private static void dropPiece() {
        if (piece == null) return;
        renderPiece();
        piece = null;
        ShadowCCEApp.pixelEdit(cutterLayer, pieceBefore);
        selection = null;
    }

    /** Copy leaves a copy of the lifted pixels where they are and keeps moving the piece. */
    static void copyPiece() {
        if (piece == null) {
            if (selection == null) return;
            pieceBefore = copy(cutterPixels());
            piece = masked(pieceBefore, true);
            pieceBase = copy(pieceBefore);
            pieceDx = pieceDy = 0f;
        } else {
            new Canvas(pieceBase).drawBitmap(piece, pieceDx, pieceDy, null);
        }
        renderPiece();
    }

    /** Copy and paste puts the selected pixels on a new layer above, which becomes active. */
    static void copyAndPaste() {
        if (!cutterOn || selection == null) return;
        dropPiece();
        if (selection == null) return;
        List<ShadowCCEApp.EngineLayer> before = ShadowCCEApp.copyStack();
        int activeBefore = ShadowCCEApp.activeLayer;
        ShadowCCEApp.EngineLayer l = ShadowCCEApp.newLayer(CCELayerType.DRAWING);
        l.bitmap = masked(cutterPixels(), true);
        ShadowCCEApp.layers.add(cutterLayer + 1, l);
        ShadowCCEApp.activeLayer = cutterLayer = cutterLayer + 1;
        ShadowCCEApp.pushEdit(ShadowCCEApp.structureEdit(ShadowCCEApp.LAYER_ADD, before, activeBefore));
        cutterSnapshot = copy(l.bitmap);
        ShadowCCEApp.reportActiveLayer();
        ShadowCCEApp.reportLayer(cutterLayer);
    }

    static void fill() {
        if (!cutterOn || selection == null) return;
        dropPiece();
        if (selection == null) return;
        Bitmap colour = copy(selection);
        Paint p = new Paint();
        p.setColorFilter(new android.graphics.PorterDuffColorFilter(ShadowCCEApp.brushColor, PorterDuff.Mode.SRC_IN));
        Bitmap after = copy(cutterPixels());
        new Canvas(after).drawBitmap(colour, 0, 0, p);
        replacePixels(cutterLayer, after);
    }

    static void invert() {
        if (!cutterOn) return;
        Bitmap all = ShadowCCEApp.newCanvasBitmap();
        all.eraseColor(Color.WHITE);
        if (selection != null) {
            Paint p = new Paint();
            p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            new Canvas(all).drawBitmap(selection, 0, 0, p);
        }
        selection = all;
        if (ShadowCCEApp.hasActivity()) CCEApp.onCutterToolButtonsEnable();
    }

    /** Feathering softens the selection's edge over the feather amount (pixels). */
    static void feather(boolean on) {
        if (!on || selection == null || featherAmount <= 0) return;
        int f = Math.max(2, featherAmount);
        Bitmap small = Bitmap.createScaledBitmap(selection, Math.max(1, cw() / f), Math.max(1, ch() / f), true);
        Bitmap soft = Bitmap.createScaledBitmap(small, cw(), ch(), true);
        selection = soft.copy(Bitmap.Config.ARGB_8888, true);
    }

    /** Flips the lifted piece, or the selected pixels in place. */
    static void flipSelection(boolean horizontal) {
        if (!cutterOn || selection == null) return;
        RectF b = contentBounds(selection);
        if (b == null) return;
        Matrix m = new Matrix();
        m.setScale(horizontal ? -1f : 1f, horizontal ? 1f : -1f, b.centerX(), b.centerY());
        if (piece != null) {
            piece = transformed(piece, m);
            selection = transformed(selection, m);
            renderPiece();
            return;
        }
        Bitmap pixels = cutterPixels();
        Bitmap after = masked(pixels, false);
        new Canvas(after).drawBitmap(masked(pixels, true), m, null);
        selection = transformed(selection, m);
        replacePixels(cutterLayer, after);
    }

    private static Bitmap transformed(Bitmap b, Matrix m) {
        Bitmap out = Bitmap.createBitmap(b.getWidth(), b.getHeight(), Bitmap.Config.ARGB_8888);
        new Canvas(out).drawBitmap(b, m, null);
        return out;
    }

    /** Clear drops the selection; delete erases the selected pixels. */
    static void clearSelection() {
        dropPiece();
        selection = null;
    }

    static void deleteSelection() {
        if (!cutterOn || selection == null) return;
        if (piece != null) {
            piece = null;
            ShadowCCEApp.layers.get(cutterLayer).bitmap = pieceBase;
            ShadowCCEApp.pixelEdit(cutterLayer, pieceBefore);
            ShadowCCEApp.reportLayer(cutterLayer);
        } else {
            replacePixels(cutterLayer, masked(cutterPixels(), false));
        }
        selection = null;
    }

    /** Discard puts the layer back as it was when the cutter opened (one undo step). */
    static void discardCutter() {
        if (!cutterOn) return;
        piece = null;
        selection = null;
        replacePixels(cutterLayer, copy(cutterSnapshot));
    }

    static void closeCutter() {
        dropPiece();
        cutterOn = false;
        selection = null;
        cutterSnapshot = null;
    }

    /** Undo and redo inside the cutter are reported to it as well. */
    static void afterUndoRedo(boolean undo) {
        if (!cutterOn || !ShadowCCEApp.hasActivity()) return;
        selection = null;
        piece = null;
        CCEApp.onCutterToolUndoRedo(undo ? 0 : 1, cutterDrawingMode);
    }
}
