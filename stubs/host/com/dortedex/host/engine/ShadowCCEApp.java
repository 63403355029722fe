// Stand-in for the native drawing engine behind com.dortedex.cce.CCEApp (host tests only): a plain
// Bitmap renderer that implements CCEApp's 297 natives as a Robolectric shadow.
package com.dortedex.host.engine;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;

import com.dortedex.cce.CCEApp;
import com.dortedex.cce.EventState;
import com.dortedex.cce.GestureControlManager.GestureControlActions;
import com.dortedex.cce.utils.BrushTypes;
import com.dortedex.cce.utils.CCELayerType;
import com.dortedex.sketchpro.managers.layermanager.UndoRedoTypes;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the native drawing engine (the library behind CCEApp's natives, which is not part
 * of this tree) under Robolectric. Registered with robolectric.properties
 * {@code shadows=com.dortedex.host.engine.ShadowCCEApp} and
 * {@code instrumentedPackages=com.dortedex.cce}; it needs {@code graphicsMode=NATIVE} (or
 * {@code @GraphicsMode(NATIVE)}) because it really draws with android.graphics.
 *
 * <p>What it does:
 * <ul>
 * <li>Keeps the canvas (nInitialize's canvas size) as a background colour plus a stack of layers,
 * each a canvas-sized ARGB_8888 Bitmap with type, name, opacity (0..100), hidden, lock and
 * alpha-lock. Native index 0 is the bottom drawing layer (the Java layer list adds the background
 * as row 0).</li>
 * <li>Draws each stroke (nTouchBegan/Moved/Ended, view coordinates mapped through the view camera
 * that nPan/nZoom/nRotate move) in the brush colour (nSetBrushColor, 0..1), size
 * (nSetBrushSize, canvas pixels) and opacity (nSetBrushOpacity, 0..100). Brush type 1 erases,
 * 2 smudges (carries the colour under the previous point along the stroke), 0 and 3 paint (3,
 * the pattern fill brush, only where its tiled brush texture is opaque: BrushStandIn); the
 * fill-bucket types (4..6) fill instead (ColourEngine, with the gradient eyedropper and palettes). A hidden or locked layer, or a non-drawing layer,
 * is not painted on; an alpha-locked layer keeps its alpha.</li>
 * <li>Undo/redo of strokes, clears, flips, fills, the layer structure (add, duplicate, delete,
 * merge, swap) and the layer and background settings (opacity, hidden, lock, alpha lock, colour),
 * with the onUndoRedo / onLayerSwap / onLayerViewUpdate upcalls.</li>
 * <li>Readbacks with the sizes CCEApp expects, rows bottom-up as GL reads them: nExportPixels
 * (view size; -1 = canvas size), nExportImagePixels, nExportArtwork, nExportPixelsForPsd,
 * nExportBackground (canvas size), nExportTouchPointColor (view size = nGetWidth/nGetHeight),
 * nGetFrontPreview (the custom-brush preview, or the last one drawn once it is dismissed, scaled to
 * 480 x 480 as onSetBrushPreview).</li>
 * <li>nSaveDrawing writes into the document path what the gallery and the .skp writer read:
 * {@code save/temp-saved-layer<i>.png} (bottom-up, as GL reads) and
 * {@code Layer-details/layer-details.txt} (type,hidden,opacity,opacity-when-hidden,lock,alphaLock),
 * then calls onCanvasSave. nReloadPaintings reads them back and reports the layers.</li>
 * <li>Shapes, quick shape, selection, transform, symmetry and ruler are worked by
 * {@link ShapeToolsEngine}; touches, camera gestures, strokes and undo ask it first.</li>
 * <li>Every other native keeps its arguments; the getters return what their setter kept
 * (e.g. nGetColorFillThresHold after nSetColorFillThresHold), otherwise false / 0.</li>
 * </ul>
 * Robolectric does not run a @Resetter for shadows registered in robolectric.properties, so
 * nInitialize starts from a clean state and tests call {@link #reset()} in @Before.
 */
@Implements(CCEApp.class)
public class ShadowCCEApp {

    /** One layer of the stack. */
    public static final class EngineLayer {
        public Bitmap bitmap;
        public int type;
        public String name = "";
        public int opacity = 100;
        public boolean hidden;
        public boolean locked;
        public boolean alphaLocked;
        /** A placed image (image, sticker and text layers) and where it lies on the canvas. */
        public Bitmap image;
        public Matrix placement;
        /** A text layer's model JSON (empty for other layers), handed back with the layer's reports. */
        public String textData = "";

        EngineLayer copy() {
            EngineLayer l = new EngineLayer();
            l.bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            l.type = type;
            l.name = name;
            l.opacity = opacity;
            l.hidden = hidden;
            l.locked = locked;
            l.alphaLocked = alphaLocked;
            l.image = image;
            l.placement = placement != null ? new Matrix(placement) : null;
            l.textData = textData;
            return l;
        }
    }

    /** One undoable edit: pixels of one layer, the whole stack for structure changes, or settings. */
    static final class Edit {
        int kind;           // reported undo type: 0 draw, 1 layer add, 2 layer delete, 3 layer swap
        int event = -1;     // reported event of a settings edit (OPACITY..LOCK_ALPHA); else undo/redo
        int[] settingsBefore;
        int[] settingsAfter;
        int layerIndex;
        Bitmap before;
        Bitmap after;
        List<EngineLayer> stackBefore;
        List<EngineLayer> stackAfter;
        int activeBefore;
        int activeAfter;
        int from;
        int to;
    }

    /** The stroke being drawn between nTouchBegan and nTouchEnded. */
    static final class Stroke {
        Bitmap target;      // the layer's bitmap, or the brush preview
        int layerIndex;     // -1 for the brush preview
        int type;
        Bitmap mask;        // stroke shape in the brush colour, opaque
        Bitmap before;
        float lastX;
        float lastY;
        boolean alphaLocked;
    }

    private static final int DRAW = 0;
    static final int LAYER_ADD = 1;
    private static final int LAYER_DELETE = 2;
    private static final int LAYER_SWAP = 3;
    private static final int MAX_UNDO = 50;
    // Event types of settings edits in onUndoRedo (the app's UndoRedoTypes).
    private static final int OPACITY = 2;
    private static final int BACKGROUND_COLOR = 3;
    private static final int LOCK_LAYER = 6;
    private static final int LAYER_VISIBILITY = 7;
    private static final int LOCK_ALPHA = 8;

    static final Object lock = new Object();

    private static boolean initialized;
    private static int viewWidth;
    private static int viewHeight;
    static int canvasWidth;
    static int canvasHeight;
    private static int deskId;
    private static boolean isTab;
    private static String documentPath;
    static final List<EngineLayer> layers = new ArrayList<>();
    static int activeLayer;
    private static int previousDrawingLayer;
    private static int backgroundColor = Color.WHITE;
    private static boolean backgroundTransparent;
    static int brushType;
    private static int brushSize = 10;
    private static int brushOpacity = 100;
    static int brushColor = Color.BLACK;
    static Stroke stroke;
    static final Deque<Edit> undoStack = new ArrayDeque<>();
    private static final Deque<Edit> redoStack = new ArrayDeque<>();
    static final Matrix canvasToView = new Matrix();
    private static float rotateAngle;
    private static List<EngineLayer> dragStack;
    private static int dragActive;
    static Bitmap preview;
    /** The last custom-brush preview drawn, which the front-preview call still answers after its dismissal. */
    private static Bitmap frontPreview;
    private static int[] opacitySlideStart;
    private static int opacitySlideLayer = -1;
    private static int framesDrawn;
    private static final Map<String, Object[]> kept = new HashMap<>();

    // ---------------------------------------------------------------- test access

    /** Clears all engine state (Robolectric keeps static state between tests). */
    public static void reset() {
        synchronized (lock) {
            PlacedImages.reset();
            TimeLapseFrames.reset();
            initialized = false;
            viewWidth = viewHeight = canvasWidth = canvasHeight = 0;
            deskId = 0;
            isTab = false;
            documentPath = null;
            layers.clear();
            activeLayer = 0;
            previousDrawingLayer = 0;
            backgroundColor = Color.WHITE;
            backgroundTransparent = false;
            brushType = 0;
            brushSize = 10;
            brushOpacity = 100;
            brushColor = Color.BLACK;
            stroke = null;
            undoStack.clear();
            redoStack.clear();
            canvasToView.reset();
            rotateAngle = 0f;
            dragStack = null;
            preview = null;
            frontPreview = null;
            opacitySlideStart = null;
            opacitySlideLayer = -1;
            framesDrawn = 0;
            kept.clear();
            ColourEngine.reset();
            ShapeToolsEngine.reset();
        }
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static int getCanvasWidth() {
        return canvasWidth;
    }

    public static int getCanvasHeight() {
        return canvasHeight;
    }

    public static String getDocumentPath() {
        return documentPath;
    }

    public static int getLayerCount() {
        return layers.size();
    }

    public static int getActiveLayerIndex() {
        return activeLayer;
    }

    public static EngineLayer getLayer(int i) {
        return layers.get(i);
    }

    public static int getBrushColor() {
        return brushColor;
    }

    public static int getBrushSize() {
        return brushSize;
    }

    public static int getBrushOpacity() {
        return brushOpacity;
    }

    public static int getBrushType() {
        return brushType;
    }

    public static int getFramesDrawn() {
        return framesDrawn;
    }

    /** The canvas as the engine shows it: background plus the visible layers, top-down rows. */
    public static Bitmap getComposite() {
        synchronized (lock) {
            return composite();
        }
    }

    /** Maps a canvas point to view coordinates through the current camera. */
    public static float[] canvasToView(float x, float y) {
        float[] p = {x, y};
        canvasToView.mapPoints(p);
        return p;
    }

    /** Last arguments of a native that only keeps its state (null if never called). */
    public static Object[] getKept(String nativeName) {
        return kept.get(nativeName);
    }

    // ---------------------------------------------------------------- helpers

    private static void keep(String name, Object... args) {
        synchronized (lock) {
            kept.put(name, args);
        }
    }

    private static boolean keptBool(String name, int arg, boolean def) {
        Object[] a = kept.get(name);
        if (a == null || a.length <= arg || !(a[arg] instanceof Boolean)) return def;
        return (Boolean) a[arg];
    }

    private static int keptInt(String name, int arg, int def) {
        Object[] a = kept.get(name);
        if (a == null || a.length <= arg || !(a[arg] instanceof Number)) return def;
        return ((Number) a[arg]).intValue();
    }

    private static float keptFloat(String name, int arg, float def) {
        Object[] a = kept.get(name);
        if (a == null || a.length <= arg || !(a[arg] instanceof Number)) return def;
        return ((Number) a[arg]).floatValue();
    }

    /** Upcalls need the activity CCEApp forwards to. */
    static boolean hasActivity() {
        return ReflectionHelpers.getStaticField(CCEApp.class, "currentActivity") != null;
    }

    static Bitmap newCanvasBitmap() {
        return Bitmap.createBitmap(Math.max(1, canvasWidth), Math.max(1, canvasHeight), Bitmap.Config.ARGB_8888);
    }

    static EngineLayer newLayer(int type) {
        EngineLayer l = new EngineLayer();
        l.bitmap = newCanvasBitmap();
        l.type = type;
        l.name = "Layer " + (layers.size() + 1);
        return l;
    }

    static boolean validLayer(int i) {
        return i >= 0 && i < layers.size();
    }

    static int channel(float v) {
        // Colours arrive as 0..1 fractions; values above 1 are taken as 0..255.
        int c = v > 1f ? Math.round(v) : Math.round(v * 255f);
        return Math.max(0, Math.min(255, c));
    }

    /** Rows bottom-up, in the byte order copyPixelsFromBuffer reads back. */
    private static byte[] toEngineBytes(Bitmap bitmap) {
        Matrix flip = new Matrix();
        flip.postScale(1f, -1f, bitmap.getWidth() / 2.0f, bitmap.getHeight() / 2.0f);
        Bitmap flipped = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), flip, false);
        if (flipped.getConfig() != Bitmap.Config.ARGB_8888) {
            flipped = flipped.copy(Bitmap.Config.ARGB_8888, false);
        }
        ByteBuffer buffer = ByteBuffer.allocate(flipped.getByteCount());
        flipped.copyPixelsToBuffer(buffer);
        return buffer.array();
    }

    /** A texture handed over by Java (copyPixelsToBuffer order, rows top-down). */
    static Bitmap fromTextureBytes(byte[] array, int width, int height) {
        if (array == null || width <= 0 || height <= 0 || array.length < width * height * 4) return null;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(array, 0, width * height * 4));
        return bitmap;
    }

    private static Paint layerPaint(EngineLayer l) {
        Paint p = new Paint(Paint.FILTER_BITMAP_FLAG);
        p.setAlpha(Math.round(l.opacity * 255f / 100f));
        return p;
    }

    /** The layer's pixels with the stroke in progress applied. */
    private static Bitmap layerContent(int i) {
        EngineLayer l = layers.get(i);
        if (stroke != null && stroke.layerIndex == i && stroke.mask != null) {
            Bitmap copy = l.bitmap.copy(Bitmap.Config.ARGB_8888, true);
            applyStroke(copy, stroke);
            return copy;
        }
        return l.bitmap;
    }

    private static Bitmap background() {
        Bitmap b = newCanvasBitmap();
        if (!backgroundTransparent) b.eraseColor(backgroundColor);
        return b;
    }

    static Bitmap composite() {
        Bitmap out = background();
        Canvas c = new Canvas(out);
        for (int i = 0; i < layers.size(); i++) {
            EngineLayer l = layers.get(i);
            if (l.hidden) continue;
            c.drawBitmap(layerContent(i), 0, 0, layerPaint(l));
        }
        return out;
    }

    /** The canvas fitted and centred in the view. */
    private static Matrix fitMatrix(int w, int h) {
        Matrix m = new Matrix();
        if (canvasWidth <= 0 || canvasHeight <= 0 || w <= 0 || h <= 0) return m;
        float s = Math.min((float) w / canvasWidth, (float) h / canvasHeight);
        m.postScale(s, s);
        m.postTranslate((w - canvasWidth * s) / 2f, (h - canvasHeight * s) / 2f);
        return m;
    }

    /** A canvas-sized bitmap drawn into a w x h view-sized bitmap. */
    private static Bitmap toView(Bitmap canvasBitmap, Matrix m, int w, int h) {
        Bitmap out = Bitmap.createBitmap(Math.max(1, w), Math.max(1, h), Bitmap.Config.ARGB_8888);
        new Canvas(out).drawBitmap(canvasBitmap, m, new Paint(Paint.FILTER_BITMAP_FLAG));
        return out;
    }

    private static int viewW() {
        return CCEApp.viewWidth > 0 ? CCEApp.viewWidth : viewWidth;
    }

    private static int viewH() {
        return CCEApp.viewHeight > 0 ? CCEApp.viewHeight : viewHeight;
    }

    static float[] viewToCanvas(float x, float y) {
        Matrix inverse = new Matrix();
        canvasToView.invert(inverse);
        float[] p = {x, y};
        inverse.mapPoints(p);
        return p;
    }

    static void reportLayer(int i) {
        if (!hasActivity() || !validLayer(i)) return;
        EngineLayer l = layers.get(i);
        CCEApp.onLayerViewUpdate(i, l.type, toEngineBytes(toView(layerContent(i), fitMatrix(viewW(), viewH()), viewW(), viewH())), l.textData);
    }

    static void reportActiveLayer() {
        if (!hasActivity() || !validLayer(activeLayer)) return;
        CCEApp.onGetActiveLayerType(layers.get(activeLayer).type, activeLayer);
    }

    static List<EngineLayer> copyStack() {
        List<EngineLayer> copy = new ArrayList<>();
        for (EngineLayer l : layers) copy.add(l.copy());
        return copy;
    }

    private static void restoreStack(List<EngineLayer> stack, int active) {
        layers.clear();
        for (EngineLayer l : stack) layers.add(l.copy());
        activeLayer = validLayer(active) ? active : Math.max(0, layers.size() - 1);
    }

    static void pushEdit(Edit e) {
        undoStack.push(e);
        while (undoStack.size() > MAX_UNDO) undoStack.removeLast();
        redoStack.clear();
    }

    static Edit structureEdit(int kind, List<EngineLayer> before, int activeBefore) {
        Edit e = new Edit();
        e.kind = kind;
        e.stackBefore = before;
        e.activeBefore = activeBefore;
        e.stackAfter = copyStack();
        e.activeAfter = activeLayer;
        e.layerIndex = activeLayer;
        return e;
    }

    /** Records a pixel edit of layer i whose previous pixels are before. */
    static void pixelEdit(int i, Bitmap before) {
        Edit e = new Edit();
        e.kind = DRAW;
        e.layerIndex = i;
        e.before = before;
        e.after = layers.get(i).bitmap.copy(Bitmap.Config.ARGB_8888, true);
        pushEdit(e);
    }

    static Paint strokePaint(int color, float width) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(width);
        p.setStrokeCap(Paint.Cap.ROUND);
        p.setStrokeJoin(Paint.Join.ROUND);
        return p;
    }

    static float strokeWidth() {
        return Math.max(1f, brushSize);
    }

    /** Puts the stroke mask onto target with the brush opacity (erasing for the eraser). */
    static void applyStroke(Bitmap target, Stroke s) {
        if (s.mask == null) return;
        Paint p = new Paint();
        p.setAlpha(Math.round(brushOpacity * 255f / 100f));
        if (s.type == BrushTypes.eraser) {
            p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        } else if (s.alphaLocked) {
            p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        }
        Bitmap mask = s.type == BrushTypes.fillBrush ? BrushStandIn.patterned(s.mask, kept.get("nPrepareBrushTexture")) : s.mask;
        new Canvas(target).drawBitmap(ShapeToolsEngine.symmetric(mask), 0, 0, p);
    }

    private static void strokeSegment(Stroke s, float x, float y) {
        if (s.type == BrushTypes.smudgeBrush) {
            // Smudge: the colour under the previous point is carried along the segment.
            int sx = Math.round(s.lastX);
            int sy = Math.round(s.lastY);
            if (sx >= 0 && sy >= 0 && sx < s.target.getWidth() && sy < s.target.getHeight()) {
                int picked = s.target.getPixel(sx, sy);
                if (Color.alpha(picked) > 0) {
                    Paint p = strokePaint(picked, strokeWidth());
                    p.setAlpha(Math.round(Color.alpha(picked) * brushOpacity / 100f));
                    if (s.alphaLocked) p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
                    new Canvas(s.target).drawLine(s.lastX, s.lastY, x, y, p);
                }
            }
        } else if (s.mask != null) {
            new Canvas(s.mask).drawLine(s.lastX, s.lastY, x, y, strokePaint(s.type == BrushTypes.eraser ? Color.BLACK : brushColor, strokeWidth()));
        }
        s.lastX = x;
        s.lastY = y;
    }

    /** Maps a view point into the stroke's target (the canvas, or the preview 1:1). */
    private static float[] strokePoint(float viewX, float viewY) {
        if (preview != null) return new float[]{viewX, viewY};
        return ShapeToolsEngine.followRuler(viewToCanvas(viewX, viewY));
    }

    static void finishStroke(Stroke s) {
        if (s.layerIndex >= 0) {
            if (s.type != BrushTypes.smudgeBrush) applyStroke(s.target, s);
            pixelEdit(s.layerIndex, s.before);
            if (hasActivity()) {
                reportLayer(s.layerIndex);
            }
        } else {
            if (s.type != BrushTypes.smudgeBrush) applyStroke(s.target, s);
            if (hasActivity()) CCEApp.onSetBrushPreview(toEngineBytes(BrushStandIn.previewImage(preview)), false);
        }
    }

    private static void flipBitmap(Bitmap b, boolean horizontal) {
        Matrix m = new Matrix();
        if (horizontal) m.postScale(-1f, 1f, b.getWidth() / 2f, b.getHeight() / 2f);
        else m.postScale(1f, -1f, b.getWidth() / 2f, b.getHeight() / 2f);
        Bitmap copy = b.copy(Bitmap.Config.ARGB_8888, false);
        b.eraseColor(Color.TRANSPARENT);
        new Canvas(b).drawBitmap(copy, m, null);
    }

    private static void addLayerWithImage(int type, Bitmap image) {
        EngineLayer l = newLayer(type);
        if (image != null) {
            float s = Math.min(1f, Math.min((float) canvasWidth / image.getWidth(), (float) canvasHeight / image.getHeight()));
            Matrix m = new Matrix();
            m.postScale(s, s);
            m.postTranslate((canvasWidth - image.getWidth() * s) / 2f, (canvasHeight - image.getHeight() * s) / 2f);
            new Canvas(l.bitmap).drawBitmap(image, m, new Paint(Paint.FILTER_BITMAP_FLAG));
            l.image = image;
            l.placement = m;
        }
        List<EngineLayer> before = copyStack();
        int activeBefore = activeLayer;
        layers.add(l);
        activeLayer = layers.size() - 1;
        pushEdit(structureEdit(LAYER_ADD, before, activeBefore));
        reportActiveLayer();
        reportLayer(activeLayer);
    }

    private static void applyUndoRedo(Edit e, boolean undo) {
        int eventType = e.event >= 0 ? e.event : undo ? UndoRedoTypes.UNDO : UndoRedoTypes.REDO;
        if (e.settingsBefore != null) {
            applySettings(e.layerIndex, undo ? e.settingsBefore : e.settingsAfter);
        } else if (e.stackBefore == null) {
            if (!validLayer(e.layerIndex)) return;
            layers.get(e.layerIndex).bitmap = (undo ? e.before : e.after).copy(Bitmap.Config.ARGB_8888, true);
        } else {
            restoreStack(undo ? e.stackBefore : e.stackAfter, undo ? e.activeBefore : e.activeAfter);
        }
        if (!hasActivity()) return;
        // The layer's index as the edit knows it: a removed layer's index may now be past the top.
        int idx = e.layerIndex;
        EngineLayer l = validLayer(idx) ? layers.get(idx) : null;
        CCEApp.onUndoRedo(eventType, e.kind, idx,
                l != null ? l.opacity : 100,
                l != null && l.hidden ? UndoRedoTypes.INVISIBLE : UndoRedoTypes.VISIBLE,
                l != null && l.locked ? 1 : 0,
                l != null && l.alphaLocked ? 1 : 0,
                l != null ? l.name : "",
                Color.red(backgroundColor) / 255f, Color.green(backgroundColor) / 255f, Color.blue(backgroundColor) / 255f);
        if (e.kind == LAYER_SWAP) {
            if (undo) CCEApp.onLayerSwap(e.to, e.from);
            else CCEApp.onLayerSwap(e.from, e.to);
        }
        if (e.stackBefore == null) {
            reportLayer(e.layerIndex);
        } else {
            reportActiveLayer();
            for (int i = 0; i < layers.size(); i++) reportLayer(i);
        }
    }

    /** A layer's settings (opacity, hidden, locked, alpha-locked), or the background's (i = -1). */
    private static int[] settings(int i) {
        if (i < 0) return new int[]{backgroundColor, backgroundTransparent ? 1 : 0};
        EngineLayer l = layers.get(i);
        return new int[]{l.opacity, l.hidden ? 1 : 0, l.locked ? 1 : 0, l.alphaLocked ? 1 : 0};
    }

    private static void applySettings(int i, int[] s) {
        if (i < 0) {
            backgroundColor = s[0];
            backgroundTransparent = s[1] == 1;
        } else if (validLayer(i)) {
            EngineLayer l = layers.get(i);
            l.opacity = s[0];
            l.hidden = s[1] == 1;
            l.locked = s[2] == 1;
            l.alphaLocked = s[3] == 1;
        }
    }

    /** Records a change of layer i's settings (the background's for -1) as one undo step. */
    private static void settingsEdit(int event, int i, int[] before) {
        int[] after = settings(i);
        if (Arrays.equals(before, after)) return;
        Edit e = new Edit();
        e.event = event;
        e.layerIndex = i;
        e.settingsBefore = before;
        e.settingsAfter = after;
        pushEdit(e);
    }

    // ---------------------------------------------------------------- lifecycle

    @Implementation
    protected static void nInitialize(int viewWidth, int viewHeight, int canvasWidth, int canvasHeight,
                                      float bitmapWidth, float bitmapHeight, int deskID, boolean isTab,
                                      int pixelDensity) {
        synchronized (lock) {
            String path = documentPath;
            reset();
            documentPath = path;
            ShadowCCEApp.viewWidth = viewWidth;
            ShadowCCEApp.viewHeight = viewHeight;
            ShadowCCEApp.canvasWidth = canvasWidth > 0 ? canvasWidth : viewWidth;
            ShadowCCEApp.canvasHeight = canvasHeight > 0 ? canvasHeight : viewHeight;
            ShadowCCEApp.deskId = deskID;
            ShadowCCEApp.isTab = isTab;
            keep("nInitialize", viewWidth, viewHeight, canvasWidth, canvasHeight, bitmapWidth, bitmapHeight, deskID, isTab, pixelDensity);
            canvasToView.set(fitMatrix(viewWidth, viewHeight));
            layers.add(newLayer(CCELayerType.DRAWING));
            activeLayer = 0;
            initialized = true;
            reportActiveLayer();
        }
    }

    @Implementation
    protected static void nDestroyEngine() {
        synchronized (lock) {
            initialized = false;
            layers.clear();
            undoStack.clear();
            redoStack.clear();
            stroke = null;
            preview = null;
        }
    }

    @Implementation
    protected static void nDraw() {
        framesDrawn++;
    }

    @Implementation
    protected static int nGetWidth() {
        return viewW();
    }

    @Implementation
    protected static int nGetHeight() {
        return viewH();
    }

    @Implementation
    protected static float nGetScaleWidth() {
        return canvasWidth;
    }

    @Implementation
    protected static float nGetScaleHeight() {
        return canvasHeight;
    }

    @Implementation
    protected static void nSetDocumentPath(String path) {
        synchronized (lock) {
            documentPath = path;
        }
    }

    @Implementation
    protected static void nSaveDrawing() {
        synchronized (lock) {
            if (documentPath == null || !initialized) return;
            File folder = new File(documentPath);
            File saveFolder = new File(folder, "save");
            File detailsFolder = new File(folder, "Layer-details");
            saveFolder.mkdirs();
            detailsFolder.mkdirs();
            File[] old = saveFolder.listFiles();
            if (old != null) {
                for (File f : old) {
                    if (f.getName().startsWith("temp-saved-layer")) f.delete();
                }
            }
            StringBuilder details = new StringBuilder();
            for (int i = 0; i < layers.size(); i++) {
                EngineLayer l = layers.get(i);
                Matrix flip = new Matrix();
                flip.postScale(1f, -1f, l.bitmap.getWidth() / 2f, l.bitmap.getHeight() / 2f);
                Bitmap stored = Bitmap.createBitmap(l.bitmap, 0, 0, l.bitmap.getWidth(), l.bitmap.getHeight(), flip, false);
                try (FileOutputStream out = new FileOutputStream(new File(saveFolder, "temp-saved-layer" + i + ".png"))) {
                    stored.compress(Bitmap.CompressFormat.PNG, 100, out);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                details.append(l.type).append(',')
                        .append(l.hidden ? 1 : 0).append(',')
                        .append(l.hidden ? 0 : l.opacity).append(',')
                        .append(l.opacity).append(',')
                        .append(l.locked ? 1 : 0).append(',')
                        .append(l.alphaLocked ? 1 : 0).append('\n');
            }
            try (FileWriter writer = new FileWriter(new File(detailsFolder, "layer-details.txt"))) {
                writer.write(details.toString());
            } catch (IOException e) {
                e.printStackTrace();
            }
            TextLayers.save(detailsFolder);
        }
        if (hasActivity()) CCEApp.onCanvasSave();
    }

    @Implementation
    protected static void nReloadPaintings(boolean isFromDialog, boolean isImportImage, int deviceType) {
        synchronized (lock) {
            keep("nReloadPaintings", isFromDialog, isImportImage, deviceType);
            if (documentPath == null || !initialized) return;
            File folder = new File(documentPath);
            List<int[]> details = new ArrayList<>();
            File detailsFile = new File(folder, "Layer-details/layer-details.txt");
            if (detailsFile.exists()) {
                try (BufferedReader reader = new BufferedReader(new FileReader(detailsFile))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        if (line.trim().isEmpty()) continue;
                        String[] parts = line.split(",");
                        int[] values = new int[6];
                        for (int k = 0; k < Math.min(6, parts.length); k++) {
                            try {
                                values[k] = Integer.parseInt(parts[k].trim());
                            } catch (NumberFormatException ignored) {
                            }
                        }
                        details.add(values);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            List<EngineLayer> loaded = new ArrayList<>();
            for (int i = 0; ; i++) {
                File png = new File(folder, "save/temp-saved-layer" + i + ".png");
                if (!png.exists()) break;
                Bitmap stored = null;
                try (FileInputStream in = new FileInputStream(png)) {
                    stored = BitmapFactory.decodeStream(in);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (stored == null) break;
                EngineLayer l = newLayer(CCELayerType.DRAWING);
                Matrix m = new Matrix();
                m.postScale((float) canvasWidth / stored.getWidth(), -(float) canvasHeight / stored.getHeight());
                m.postTranslate(0, canvasHeight);
                new Canvas(l.bitmap).drawBitmap(stored, m, new Paint(Paint.FILTER_BITMAP_FLAG));
                l.name = "Layer " + (i + 1);
                if (i < details.size()) {
                    int[] d = details.get(i);
                    l.type = d[0];
                    l.hidden = d[1] == 1;
                    l.opacity = d[3];
                    l.locked = d[4] == 1;
                    l.alphaLocked = d[5] == 1;
                }
                loaded.add(l);
            }
            if (!loaded.isEmpty()) {
                TextLayers.reload(new File(folder, "Layer-details"), loaded);
                layers.clear();
                layers.addAll(loaded);
                activeLayer = layers.size() - 1;
                undoStack.clear();
                redoStack.clear();
            }
            reportActiveLayer();
            for (int i = 0; i < layers.size(); i++) reportLayer(i);
        }
    }

    // ---------------------------------------------------------------- brush

    @Implementation
    protected static void nSetBrushType(int type) {
        brushType = type;
    }

    @Implementation
    protected static void nSetBrushSize(int size) {
        brushSize = size;
    }

    @Implementation
    protected static void nSetInstantBrushSize(int brushSizeMin, int brushSizeMax) {
        keep("nSetInstantBrushSize", brushSizeMin, brushSizeMax);
        brushSize = brushSizeMin;
    }

    @Implementation
    protected static void nSetBrushOpacity(int opacity) {
        brushOpacity = Math.max(0, Math.min(100, opacity));
    }

    @Implementation
    protected static void nSetInstantBrushOpacity(int brushOpacityMin, int brushOpacityMax) {
        keep("nSetInstantBrushOpacity", brushOpacityMin, brushOpacityMax);
        brushOpacity = Math.max(0, Math.min(100, brushOpacityMin));
    }

    @Implementation
    protected static void nSetBrushColor(float red, float green, float blue) {
        brushColor = Color.rgb(channel(red), channel(green), channel(blue));
    }

    @Implementation
    protected static void nOpenCustomBrushPreview(int width, int height) {
        synchronized (lock) {
            preview = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        }
    }

    @Implementation
    protected static void nDismissCustomBrushPreview() {
        synchronized (lock) {
            if (preview != null) frontPreview = preview;
            preview = null;
        }
    }

    @Implementation
    protected static byte[] nGetFrontPreview() {
        synchronized (lock) {
            Bitmap b = preview != null ? preview : frontPreview != null ? frontPreview : Bitmap.createBitmap(BrushStandIn.PREVIEW_SIZE, BrushStandIn.PREVIEW_SIZE, Bitmap.Config.ARGB_8888);
            return toEngineBytes(BrushStandIn.previewImage(b));
        }
    }

    // ---------------------------------------------------------------- touches

    @Implementation
    protected static void nTouchBegan(float viewX, float viewY, float pressure, boolean isPressureOn) {
        synchronized (lock) {
            stroke = null;
            if (!initialized || ShapeToolsEngine.touchBegan(viewX, viewY)
                    || (preview == null && (TextLayers.touchBegan(viewX, viewY) || PlacedImages.touchBegan(viewX, viewY)))
                    || ColourEngine.touchBegan(viewX, viewY) || brushType >= BrushTypes.fillBucket) return;
            Stroke s = new Stroke();
            s.type = brushType;
            if (preview != null) {
                s.target = preview;
                s.layerIndex = -1;
            } else {
                if (!validLayer(activeLayer)) return;
                EngineLayer l = layers.get(activeLayer);
                if (l.hidden || l.locked || l.type != CCELayerType.DRAWING) return;
                s.target = l.bitmap;
                s.layerIndex = activeLayer;
                s.alphaLocked = l.alphaLocked;
            }
            s.before = s.target.copy(Bitmap.Config.ARGB_8888, true);
            float[] p = strokePoint(viewX, viewY);
            s.lastX = p[0];
            s.lastY = p[1];
            if (s.type != BrushTypes.smudgeBrush) {
                s.mask = Bitmap.createBitmap(s.target.getWidth(), s.target.getHeight(), Bitmap.Config.ARGB_8888);
                new Canvas(s.mask).drawPoint(p[0], p[1], strokePaint(s.type == BrushTypes.eraser ? Color.BLACK : brushColor, strokeWidth()));
            }
            stroke = s;
        }
    }

    @Implementation
    protected static void nTouchMoved(float viewX, float viewY, float pressure, float tilt) {
        synchronized (lock) {
            if (ShapeToolsEngine.touchMoved(viewX, viewY) || stroke == null) return;
            float[] p = strokePoint(viewX, viewY);
            strokeSegment(stroke, p[0], p[1]);
        }
        if (hasActivity()) CCEApp.onCanvasChange(1);
    }

    @Implementation
    protected static void nTouchEnded(float viewX, float viewY, float pressure, float tilt) {
        synchronized (lock) {
            if (ShapeToolsEngine.touchEnded(viewX, viewY)) return;
            Stroke s = stroke;
            stroke = null;
            PlacedImages.touchEnded();
            if (ColourEngine.touchEnded() || s == null) return;
            float[] p = strokePoint(viewX, viewY);
            if (p[0] != s.lastX || p[1] != s.lastY) strokeSegment(s, p[0], p[1]);
            finishStroke(s);
            if (s.layerIndex >= 0) TimeLapseFrames.record(composite());
        }
    }

    @Implementation
    protected static void nTouchCancelled() {
        synchronized (lock) {
            ColourEngine.touchCancelled();
            if (stroke != null && stroke.type == BrushTypes.smudgeBrush && stroke.before != null) {
                new Canvas(stroke.target).drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                new Canvas(stroke.target).drawBitmap(stroke.before, 0, 0, null);
            }
            stroke = null;
        }
    }

    // ---------------------------------------------------------------- camera

    @Implementation
    protected static void nPan(float deltaX, float deltaY, int panState) {
        synchronized (lock) {
            // GL coordinates: y grows upwards.
            if (ShapeToolsEngine.pan(deltaX, -deltaY)) return;
            if (!PlacedImages.pan(deltaX, deltaY)) canvasToView.postTranslate(deltaX, -deltaY);
        }
    }

    @Implementation
    protected static void nZoom(float viewX, float viewY, float scaleFactor, int scaleState) {
        synchronized (lock) {
            if (ShapeToolsEngine.zoom(viewX, viewY, scaleFactor)) return;
            if (scaleFactor > 0f) canvasToView.postScale(scaleFactor, scaleFactor, viewX, viewY);
        }
    }

    @Implementation
    protected static void nRotate(float angle, float viewX, float viewY, int rotationState) {
        synchronized (lock) {
            // The gesture reports the angle (radians) turned since the gesture began; only the
            // turn since the last report is applied, so pans and zooms in between are kept.
            if (ShapeToolsEngine.rotate(angle, viewX, viewY, rotationState)) return;
            if (PlacedImages.rotate(angle, viewX, viewY, rotationState)) return;
            if (rotationState == EventState.START) {
                rotateAngle = angle;
            } else if (rotationState == EventState.UPDATE) {
                canvasToView.postRotate((float) -Math.toDegrees(angle - rotateAngle), viewX, viewY);
                rotateAngle = angle;
            }
        }
    }

    @Implementation
    protected static void nResetGestures() {
        synchronized (lock) {
            canvasToView.set(fitMatrix(viewWidth, viewHeight));
        }
    }

    @Implementation
    protected static float nTransformedViewPointX(float viewX, float viewY) {
        return viewX;
    }

    @Implementation
    protected static float nTransformedViewPointY(float viewX, float viewY) {
        return viewY;
    }

    @Implementation
    protected static float nTransformedViewPointXGradient(float viewX, float viewY) {
        synchronized (lock) {
            return viewToCanvas(viewX, viewY)[0];
        }
    }

    @Implementation
    protected static float nTransformedViewPointYGradient(float viewX, float viewY) {
        synchronized (lock) {
            return viewToCanvas(viewX, viewY)[1];
        }
    }

    // ---------------------------------------------------------------- undo / redo

    @Implementation
    protected static boolean nUndo(boolean fromGesture) {
        synchronized (lock) {
            if (PlacedImages.isFiltering()) return PlacedImages.filterUndoRedo(true);
            if (undoStack.isEmpty()) return false;
            Edit e = undoStack.pop();
            redoStack.push(e);
            applyUndoRedo(e, true);
            ShapeToolsEngine.afterUndoRedo(true);
            return true;
        }
    }

    @Implementation
    protected static boolean nRedo(boolean fromGesture) {
        synchronized (lock) {
            if (PlacedImages.isFiltering()) return PlacedImages.filterUndoRedo(false);
            if (redoStack.isEmpty()) return false;
            Edit e = redoStack.pop();
            undoStack.push(e);
            applyUndoRedo(e, false);
            ShapeToolsEngine.afterUndoRedo(false);
            return true;
        }
    }

    @Implementation
    protected static boolean nCanUndo() {
        synchronized (lock) {
            if (PlacedImages.isFiltering()) return PlacedImages.canFilterUndoRedo(true);
            return !undoStack.isEmpty();
        }
    }

    @Implementation
    protected static boolean nCanRedo() {
        synchronized (lock) {
            if (PlacedImages.isFiltering()) return PlacedImages.canFilterUndoRedo(false);
            return !redoStack.isEmpty();
        }
    }

    // ---------------------------------------------------------------- background

    @Implementation
    protected static void nSetBackgroundLayerColor(float r, float g, float b, boolean isFromGesture, boolean isFirstTime) {
        synchronized (lock) {
            int[] before = settings(-1);
            backgroundColor = Color.rgb(channel(r), channel(g), channel(b));
            backgroundTransparent = false;
            // The colour an artwork opens with is not an undo step.
            if (!isFirstTime) settingsEdit(BACKGROUND_COLOR, -1, before);
        }
    }

    @Implementation
    protected static void nSetBackgroundType(int backgroundType) {
        synchronized (lock) {
            keep("nSetBackgroundType", backgroundType);
            // 0 white, 1 black, 2 transparent (SaveArt canvasBackgroundType)
            if (backgroundType == 1) {
                backgroundColor = Color.BLACK;
                backgroundTransparent = false;
            } else if (backgroundType == 2) {
                backgroundTransparent = true;
            } else if (backgroundType == 0) {
                backgroundColor = Color.WHITE;
                backgroundTransparent = false;
            }
        }
    }

    @Implementation
    protected static void nSetBackgroundLayerTransparent(boolean val) {
        backgroundTransparent = val;
    }

    @Implementation
    protected static void nSetTransparentStatus(boolean val) {
        backgroundTransparent = val;
    }

    // ---------------------------------------------------------------- layers

    @Implementation
    protected static void nAddLayer() {
        synchronized (lock) {
            if (!initialized) return;
            addLayerWithImage(CCELayerType.DRAWING, null);
        }
    }

    @Implementation
    protected static void nSetActiveLayer(int layerIndex) {
        synchronized (lock) {
            if (!validLayer(layerIndex)) return;
            if (validLayer(activeLayer) && layers.get(activeLayer).type == CCELayerType.DRAWING) previousDrawingLayer = activeLayer;
            activeLayer = layerIndex;
            reportActiveLayer();
        }
    }

    @Implementation
    protected static void nSetLayerName(int i, String name) {
        synchronized (lock) {
            if (validLayer(i)) layers.get(i).name = name;
        }
    }

    @Implementation
    protected static void nSetLayerOpacity(int opacity, int layerIndex, int state) {
        synchronized (lock) {
            // (opacity, layer, state): 2 begins, 3 updates, 4 ends with opacity -1; one slide is
            // one undo step.
            if (!validLayer(layerIndex)) return;
            if (state == 2 || opacitySlideLayer != layerIndex || opacitySlideStart == null) {
                opacitySlideStart = settings(layerIndex);
                opacitySlideLayer = layerIndex;
            }
            if (opacity >= 0) layers.get(layerIndex).opacity = Math.min(100, opacity);
            if (state == 4) {
                settingsEdit(OPACITY, layerIndex, opacitySlideStart);
                opacitySlideStart = null;
            }
        }
    }

    @Implementation
    protected static void nDeleteLayer(int i) {
        synchronized (lock) {
            if (!validLayer(i) || layers.size() <= 1) return;
            List<EngineLayer> before = copyStack();
            int activeBefore = activeLayer;
            layers.remove(i);
            // The layer below the deleted one (or the new bottom one) becomes active, as the
            // layers panel selects it.
            if (activeLayer >= i) activeLayer = Math.max(0, activeLayer - 1);
            Edit e = structureEdit(LAYER_DELETE, before, activeBefore);
            e.layerIndex = i;
            pushEdit(e);
            reportActiveLayer();
        }
    }

    @Implementation
    protected static void nSwapLayer(int i, int j, boolean isFromGesture) {
        synchronized (lock) {
            if (!validLayer(i) || !validLayer(j)) return;
            if (!isFromGesture) {
                // Preview step of a drag: neighbours swap now, the drag is recorded on commit.
                if (dragStack == null) {
                    dragStack = copyStack();
                    dragActive = activeLayer;
                }
                EngineLayer moved = layers.remove(i);
                layers.add(j, moved);
                if (activeLayer == i) activeLayer = j;
                else if (activeLayer == j) activeLayer = i;
                return;
            }
            List<EngineLayer> before = dragStack;
            int activeBefore = dragActive;
            dragStack = null;
            if (before == null) {
                before = copyStack();
                activeBefore = activeLayer;
                if (i != j) {
                    EngineLayer moved = layers.remove(i);
                    layers.add(j, moved);
                    if (activeLayer == i) activeLayer = j;
                }
            }
            Edit e = structureEdit(LAYER_SWAP, before, activeBefore);
            e.from = i;
            e.to = j;
            pushEdit(e);
            for (int k = Math.min(i, j); k <= Math.max(i, j); k++) reportLayer(k);
        }
    }

    @Implementation
    protected static void nHideShowLayer(int i) {
        synchronized (lock) {
            if (!validLayer(i)) return;
            int[] before = settings(i);
            layers.get(i).hidden = !layers.get(i).hidden;
            settingsEdit(LAYER_VISIBILITY, i, before);
        }
    }

    @Implementation
    protected static void nLockUnlockLayer(int i, boolean flag) {
        synchronized (lock) {
            if (!validLayer(i)) return;
            int[] before = settings(i);
            layers.get(i).locked = flag;
            settingsEdit(LOCK_LAYER, i, before);
        }
    }

    @Implementation
    protected static void nLockAlpha(int i, boolean flag) {
        synchronized (lock) {
            if (!validLayer(i)) return;
            int[] before = settings(i);
            layers.get(i).alphaLocked = flag;
            settingsEdit(LOCK_ALPHA, i, before);
        }
    }

    @Implementation
    protected static void nClearLayer(int i) {
        synchronized (lock) {
            if (!validLayer(i)) return;
            Bitmap before = layers.get(i).bitmap.copy(Bitmap.Config.ARGB_8888, true);
            layers.get(i).bitmap.eraseColor(Color.TRANSPARENT);
            pixelEdit(i, before);
            reportLayer(i);
        }
    }

    @Implementation
    protected static void nClear() {
        nClearLayer(activeLayer);
    }

    @Implementation
    protected static void nClearScrub() {
        nClearLayer(activeLayer);
    }

    @Implementation
    protected static void nClearAllPaintings() {
        synchronized (lock) {
            if (!initialized) return;
            List<EngineLayer> before = copyStack();
            int activeBefore = activeLayer;
            for (EngineLayer l : layers) l.bitmap.eraseColor(Color.TRANSPARENT);
            pushEdit(structureEdit(DRAW, before, activeBefore));
            for (int i = 0; i < layers.size(); i++) reportLayer(i);
        }
    }

    @Implementation
    protected static void nFlipLayer(float i, int j) {
        synchronized (lock) {
            if (!validLayer(j)) return;
            Bitmap before = layers.get(j).bitmap.copy(Bitmap.Config.ARGB_8888, true);
            // The layer settings' Flip Vertical sends 1 (upside down, CCELayerType.FLIP_HORIZONTAL:
            // across the horizontal axis), Flip Horizontal 0 (mirrored).
            flipBitmap(layers.get(j).bitmap, Math.round(i) != CCELayerType.FLIP_HORIZONTAL);
            pixelEdit(j, before);
            reportLayer(j);
        }
    }

    @Implementation
    protected static void nColorFillAndInvertLayer(int id, boolean isChecked) {
        synchronized (lock) {
            if (!validLayer(id)) return;
            Bitmap target = layers.get(id).bitmap;
            Bitmap before = target.copy(Bitmap.Config.ARGB_8888, true);
            Paint p = new Paint();
            if (isChecked) {
                // invert the colours, keep alpha
                p.setColorFilter(new ColorMatrixColorFilter(new ColorMatrix(new float[]{
                        -1, 0, 0, 0, 255,
                        0, -1, 0, 0, 255,
                        0, 0, -1, 0, 255,
                        0, 0, 0, 1, 0})));
            } else {
                // fill what is drawn with the brush colour, keep alpha
                p.setColorFilter(new PorterDuffColorFilter(brushColor, PorterDuff.Mode.SRC_IN));
            }
            target.eraseColor(Color.TRANSPARENT);
            new Canvas(target).drawBitmap(before, 0, 0, p);
            pixelEdit(id, before);
            reportLayer(id);
        }
    }

    @Implementation
    protected static void nMergeDownLayers(int layerId) {
        synchronized (lock) {
            if (!validLayer(layerId) || layerId == 0) return;
            List<EngineLayer> before = copyStack();
            int activeBefore = activeLayer;
            EngineLayer upper = layers.get(layerId);
            EngineLayer lower = layers.get(layerId - 1);
            new Canvas(lower.bitmap).drawBitmap(upper.bitmap, 0, 0, layerPaint(upper));
            layers.remove(layerId);
            activeLayer = layerId - 1;
            // Reported as the delete of the upper layer.
            Edit e = structureEdit(LAYER_DELETE, before, activeBefore);
            e.layerIndex = layerId;
            pushEdit(e);
            reportActiveLayer();
            reportLayer(activeLayer);
        }
    }

    @Implementation
    protected static void nRasterizeLayer(int id) {
        synchronized (lock) {
            if (validLayer(id)) layers.get(id).type = CCELayerType.DRAWING;
            if (id == activeLayer) reportActiveLayer();
            reportLayer(id);
        }
    }

    private static void duplicate(int i) {
        if (!validLayer(i)) return;
        List<EngineLayer> before = copyStack();
        int activeBefore = activeLayer;
        EngineLayer copy = layers.get(i).copy();
        layers.add(i + 1, copy);
        activeLayer = i + 1;
        pushEdit(structureEdit(LAYER_ADD, before, activeBefore));
        reportActiveLayer();
        reportLayer(i + 1);
    }

    @Implementation
    protected static void nAddDuplicateDrawingLayer(int i) {
        synchronized (lock) {
            duplicate(i);
        }
    }

    @Implementation
    protected static void nAddDuplicateImageLayer(int i) {
        synchronized (lock) {
            duplicate(i);
        }
    }

    @Implementation
    protected static void nAddDuplicateTextLayer(int i) {
        synchronized (lock) {
            duplicate(i);
        }
    }

    @Implementation
    protected static void nAddDuplicateStickerLayer(int i) {
        synchronized (lock) {
            duplicate(i);
        }
    }

    @Implementation
    protected static void nAddImageLayer(int width, int height, byte[] array) {
        synchronized (lock) {
            if (!initialized) return;
            addLayerWithImage(CCELayerType.IMAGE, fromTextureBytes(array, width, height));
        }
    }

    @Implementation
    protected static void nAddTextLayer(int imageWidth, int imageHeight, int textureWidth, int textureHeight, byte[] array, String stringData) {
        synchronized (lock) {
            if (!initialized) return;
            keep("nAddTextLayer", imageWidth, imageHeight, textureWidth, textureHeight, array, stringData);
            addLayerWithImage(CCELayerType.TEXT, fromTextureBytes(array, textureWidth, textureHeight));
            layers.get(activeLayer).textData = stringData;
            undoStack.peek().stackAfter.get(activeLayer).textData = stringData;
            reportLayer(activeLayer);
        }
    }

    @Implementation
    protected static void nUpdateTextLayer(int i, int imageWidth, int textureWidth, byte[] array, String stringData) {
        synchronized (lock) {
            if (!validLayer(i) || textureWidth <= 0 || array == null) return;
            keep("nUpdateTextLayer", i, imageWidth, textureWidth, array, stringData);
            TextLayers.update(i, fromTextureBytes(array, textureWidth, array.length / (textureWidth * 4)), stringData);
            reportLayer(i);
        }
    }

    @Implementation
    protected static void nStickerLayer(int i, int j, byte[] array, String path, float[] transformedMatrix) {
        synchronized (lock) {
            if (!initialized) return;
            keep("nStickerLayer", i, j, array, path, transformedMatrix);
            addLayerWithImage(CCELayerType.STICKER, fromTextureBytes(array, i, j));
        }
    }

    @Implementation
    protected static int nGetActiveLayerType() {
        synchronized (lock) {
            return validLayer(activeLayer) ? layers.get(activeLayer).type : 0;
        }
    }

    @Implementation
    protected static int nGetPreviousSelectedDrawingLayer() {
        return previousDrawingLayer;
    }

    @Implementation
    protected static int nGetNumOfLayers() {
        synchronized (lock) {
            return layers.size();
        }
    }

    @Implementation
    protected static boolean nGetLayerHideStatus(int index) {
        synchronized (lock) {
            return validLayer(index) && layers.get(index).hidden;
        }
    }

    // ---------------------------------------------------------------- readbacks

    @Implementation
    protected static byte[] nExportPixels(int layerIndex) {
        synchronized (lock) {
            if (layerIndex < 0) {
                // canvas-sized (quick shape readback): the active layer
                return toEngineBytes(validLayer(activeLayer) ? layerContent(activeLayer) : newCanvasBitmap());
            }
            Bitmap content = validLayer(layerIndex) ? layerContent(layerIndex) : newCanvasBitmap();
            return toEngineBytes(toView(content, fitMatrix(viewW(), viewH()), viewW(), viewH()));
        }
    }

    @Implementation
    protected static byte[] nExportImagePixels(int layerIndex, int layerType) {
        synchronized (lock) {
            return toEngineBytes(validLayer(layerIndex) ? layerContent(layerIndex) : newCanvasBitmap());
        }
    }

    @Implementation
    protected static byte[] nExportArtwork() {
        synchronized (lock) {
            return toEngineBytes(composite());
        }
    }

    @Implementation
    protected static byte[] nExportPixelsForPsd(int currentLayerIndex) {
        synchronized (lock) {
            return toEngineBytes(validLayer(currentLayerIndex) ? layerContent(currentLayerIndex) : newCanvasBitmap());
        }
    }

    @Implementation
    protected static byte[] nExportBackground() {
        synchronized (lock) {
            return toEngineBytes(background());
        }
    }

    @Implementation
    protected static byte[] nExportTouchPointColor(float viewX, float viewY) {
        synchronized (lock) {
            return toEngineBytes(toView(composite(), canvasToView, viewW(), viewH()));
        }
    }

    @Implementation
    protected static byte[][] nGetTimelapseFrames() {
        synchronized (lock) {
            List<Bitmap> frames = TimeLapseFrames.takeAll(viewW(), viewH());
            byte[][] out = new byte[frames.size()][];
            for (int i = 0; i < out.length; i++) out[i] = toEngineBytes(frames.get(i));
            return out;
        }
    }

    // ---------------------------------------------------------------- kept state with getters

    @Implementation
    protected static boolean nGetIsLinearGradientEnabled() {
        return keptBool("nSetLinearGradientEnable", 0, false);
    }

    @Implementation
    protected static boolean nGetIsRadialGradientEnabled() {
        return keptBool("nSetRadialGradientEnable", 0, false);
    }

    @Implementation
    protected static boolean nGetFillbucketEnabled() {
        return keptBool("nSetFillbucketEnabled", 0, false);
    }

    @Implementation
    protected static int nGetColorFillThresHold() {
        return keptInt("nSetColorFillThresHold", 0, 0);
    }

    @Implementation
    protected static boolean nGetIsRulerEnabled() {
        synchronized (lock) {
            return ShapeToolsEngine.isRulerVisible();
        }
    }

    @Implementation
    protected static boolean nGetIsSymmetricToolEnabled() {
        synchronized (lock) {
            return ShapeToolsEngine.isSymmetryOn();
        }
    }

    @Implementation
    protected static boolean nGetPinching() {
        return keptBool("nAnimatePinch", 0, false);
    }

    @Implementation
    protected static boolean nGetIsFilterInProgress() {
        return keptBool("filterInProgress", 0, false);
    }

    @Implementation
    protected static void nSetFilterType(int filterType) {
        keep("nSetFilterType", filterType);
        keep("filterInProgress", true);
        synchronized (lock) {
            PlacedImages.beginFilter(filterType);
        }
    }

    @Implementation
    protected static void nCloseFilter(boolean val) {
        keep("nCloseFilter", val);
        keep("filterInProgress", false);
        synchronized (lock) {
            PlacedImages.closeFilter(val);
        }
    }

    @Implementation
    protected static boolean nGetCutterMode() {
        synchronized (lock) {
            return ShapeToolsEngine.isCutterOn();
        }
    }

    @Implementation
    protected static void nSetCutterMode() {
        synchronized (lock) {
            ShapeToolsEngine.setCutterMode();
        }
    }

    @Implementation
    protected static void nCloseCutter() {
        synchronized (lock) {
            ShapeToolsEngine.closeCutter();
        }
    }

    @Implementation
    protected static boolean nGetShapeEnabled() {
        synchronized (lock) {
            return ShapeToolsEngine.isShapePlaced();
        }
    }

    @Implementation
    protected static void nAddShape(int i, int j, byte[] array, float[][] x, float[][] y) {
        keep("nAddShape", i, j, array, x, y);
        synchronized (lock) {
            ShapeToolsEngine.addShape(i, j, x, y);
        }
    }

    @Implementation
    protected static void nCloseShape() {
        synchronized (lock) {
            ShapeToolsEngine.closeShape();
        }
    }

    @Implementation
    protected static boolean nIsTransformToolEnabled() {
        synchronized (lock) {
            return ShapeToolsEngine.isTransformOn();
        }
    }

    @Implementation
    protected static void nAddTransformTool() {
        synchronized (lock) {
            ShapeToolsEngine.addTransformTool();
        }
    }

    @Implementation
    protected static void nSaveChange() {
        synchronized (lock) {
            ShapeToolsEngine.endTransform(true);
        }
    }

    @Implementation
    protected static void nDiscardChange() {
        synchronized (lock) {
            ShapeToolsEngine.endTransform(false);
        }
    }

    @Implementation
    protected static boolean nGetDrawingGuideSettingsEnabled() {
        return keptBool("guideSettings", 0, false);
    }

    @Implementation
    protected static void nDrawingGuideSettingsClicked() {
        keep("guideSettings", !keptBool("guideSettings", 0, false));
        PlacedImages.guideSettings(keptBool("guideSettings", 0, false));
    }

    @Implementation
    protected static int nGetImageReferenceViewWidth() {
        return keptInt("referenceSize", 0, 0);
    }

    @Implementation
    protected static int nGetImageReferenceViewHeight() {
        return keptInt("referenceSize", 1, 0);
    }

    @Implementation
    protected static void nChangeReferenceImageWidthAndHeight(int width, int height) {
        keep("referenceSize", width, height);
    }

    @Implementation
    protected static void nAddReferenceView(int imageWidth, int imageHeight, byte[] array) {
        keep("nAddReferenceView", imageWidth, imageHeight, array);
        keep("referenceSize", imageWidth, imageHeight);
        PlacedImages.addReference(imageWidth, imageHeight, array);
    }

    @Implementation
    protected static float nGetRulerRotationAngle() {
        synchronized (lock) {
            return ShapeToolsEngine.getRulerAngle();
        }
    }

    // ---------------------------------------------------------------- natives that only keep their arguments

    @Implementation
    protected static void nPrepareBrushTexture(byte[] brushTextureArray, int bitmapWidth, int bitmapHeight) {
        keep("nPrepareBrushTexture", new Object[]{brushTextureArray, bitmapWidth, bitmapHeight});
    }

    @Implementation
    protected static void nPrepareQuickShapeTexture(byte[] quickShapeArray, int textureWidth, int textureHeight) {
        keep("nPrepareQuickShapeTexture", new Object[]{quickShapeArray, textureWidth, textureHeight});
    }

    @Implementation
    protected static void nPrepareBackgroundLayerTexture(byte[] brushTextureArray, int bitmapWidth, int bitmapHeight) {
        keep("nPrepareBackgroundLayerTexture", new Object[]{brushTextureArray, bitmapWidth, bitmapHeight});
    }

    @Implementation
    protected static void nPrepareBrushMask(byte[] brushMaskArray, int bitmapWidth, int bitmapHeight) {
        keep("nPrepareBrushMask", new Object[]{brushMaskArray, bitmapWidth, bitmapHeight});
    }

    @Implementation
    protected static void nSetStartGradiantColor(float red, float green, float blue) {
        keep("nSetStartGradiantColor", new Object[]{red, green, blue});
    }

    @Implementation
    protected static void nSetInsideGradiantColor1(float red, float green, float blue) {
        keep("nSetInsideGradiantColor1", new Object[]{red, green, blue});
    }

    @Implementation
    protected static void nSetInsideGradiantColor2(float red, float green, float blue) {
        keep("nSetInsideGradiantColor2", new Object[]{red, green, blue});
    }

    @Implementation
    protected static void nSetGradientInsideColor1Enable(boolean val) {
        keep("nSetGradientInsideColor1Enable", new Object[]{val});
    }

    @Implementation
    protected static void nSetGradientInsideColor2Enable(boolean val) {
        keep("nSetGradientInsideColor2Enable", new Object[]{val});
    }

    @Implementation
    protected static void nSetEndGradiantColor(float red, float green, float blue) {
        keep("nSetEndGradiantColor", new Object[]{red, green, blue});
    }

    @Implementation
    protected static void nSetLinearGradientEnable(boolean val) {
        keep("nSetLinearGradientEnable", new Object[]{val});
    }

    @Implementation
    protected static void nSetRadialGradientEnable(boolean val) {
        keep("nSetRadialGradientEnable", new Object[]{val});
    }

    @Implementation
    protected static void nZoomTransform(float pivotX, float pivotY, float scale, float scaleX, float scaleY, int state) {
        synchronized (lock) {
            keep("nZoomTransform", new Object[]{pivotX, pivotY, scale, scaleX, scaleY, state});
            PlacedImages.scale(pivotX, pivotY, scale);
        }
    }

    @Implementation
    protected static void nGestureBegan(float gestureX, float gestureY) {
        keep("nGestureBegan", new Object[]{gestureX, gestureY});
        // A second finger makes the touch a gesture (pan, zoom, an undo or redo tap): the stroke
        // its first finger began is dropped.
        nTouchCancelled();
    }

    @Implementation
    protected static void nGestureEnded(boolean gestureDidChange) {
        keep("nGestureEnded", new Object[]{gestureDidChange});
    }

    @Implementation
    protected static void nGestureCancelled() {
        keep("nGestureCancelled");
    }

    @Implementation
    protected static void nSinglePointRotate(float radians, float viewX, float viewY, int rotationState) {
        keep("nSinglePointRotate", new Object[]{radians, viewX, viewY, rotationState});
    }

    @Implementation
    protected static void nLongPressed(float viewX, float viewY) {
        keep("nLongPressed", new Object[]{viewX, viewY});
    }

    @Implementation
    protected static void nSetEyeDropperColor(float red, float green, float blue) {
        keep("nSetEyeDropperColor", new Object[]{red, green, blue});
    }

    @Implementation
    protected static void nDrawEyeDropper(float viewX, float viewY) {
        keep("nDrawEyeDropper", new Object[]{viewX, viewY});
    }

    @Implementation
    protected static void nClearEyeDropper() {
        keep("nClearEyeDropper");
    }

    @Implementation
    protected static void nGradientColorPicker() {
        keep("nGradientColorPicker");
        ColourEngine.startGradientColorPicker();
    }

    @Implementation
    protected static void nSetEyedropperDPI(float dpi) {
        keep("nSetEyedropperDPI", new Object[]{dpi});
    }

    @Implementation
    protected static void nDrawQuickShape(boolean val, float thres) {
        keep("nDrawQuickShape", new Object[]{val, thres});
        synchronized (lock) {
            if (val) ShapeToolsEngine.drawQuickShape(ShapeToolsEngine.suggestion());
        }
    }

    @Implementation
    protected static void nEditQuickShape(int id) {
        keep("nEditQuickShape", new Object[]{id});
        synchronized (lock) {
            ShapeToolsEngine.editQuickShape(id);
        }
    }

    @Implementation
    protected static int nExportQuickShapeSuggestions() {
        synchronized (lock) {
            return ShapeToolsEngine.suggestion();
        }
    }

    @Implementation
    protected static boolean nCanQuickShapeEnabled() {
        synchronized (lock) {
            return ShapeToolsEngine.canQuickShape();
        }
    }

    @Implementation
    protected static int nGetIsTouchedOnSymmetricPoint(float viewX, float viewY) {
        synchronized (lock) {
            return ShapeToolsEngine.touchedController(viewX, viewY);
        }
    }

    @Implementation
    protected static void nSetQuickShapeMode(boolean val, boolean fill) {
        keep("nSetQuickShapeMode", new Object[]{val, fill});
        synchronized (lock) {
            ShapeToolsEngine.setQuickShapeFill(fill);
        }
    }

    @Implementation
    protected static void nExportFill() {
        keep("nExportFill");
    }

    @Implementation
    protected static void nThresholdChanged() {
        keep("nThresholdChanged");
        synchronized (lock) {
            ColourEngine.thresholdChanged();
        }
    }

    @Implementation
    protected static void nSetInsideColor1Ratio(float ratio) {
        keep("nSetInsideColor1Ratio", new Object[]{ratio});
    }

    @Implementation
    protected static void nSetInsideColor2Ratio(float ratio) {
        keep("nSetInsideColor2Ratio", new Object[]{ratio});
    }

    @Implementation
    protected static void nPrepareGradientTexture(byte[] brushTextureArray, int bitmapWidth, int bitmapHeight) {
        keep("nPrepareGradientTexture", new Object[]{brushTextureArray, bitmapWidth, bitmapHeight});
        ColourEngine.setGradientTexture(brushTextureArray, bitmapWidth, bitmapHeight);
    }

    @Implementation
    protected static void nAddRuler(boolean visibility) {
        synchronized (lock) {
            ShapeToolsEngine.addRuler(visibility);
        }
    }

    @Implementation
    protected static void nCreateStickerOverlay(float i, float j, float k) {
        keep("nCreateStickerOverlay", new Object[]{i, j, k});
    }

    @Implementation
    protected static void nOnScrub() {
        keep("nOnScrub");
    }

    @Implementation
    protected static void nSetGradientColors(float[][] colors) {
        keep("nSetGradientColors", new Object[]{colors});
    }

    @Implementation
    protected static void nSetPatternBrushParams(boolean bool, boolean isSpecial) {
        keep("nSetPatternBrushParams", new Object[]{bool, isSpecial});
    }

    @Implementation
    protected static boolean nGetIsTappedOnRuler() {
        synchronized (lock) {
            return ShapeToolsEngine.isRulerGrabbed();
        }
    }

    @Implementation
    protected static void nSetFillbucketEnabled(boolean val) {
        keep("nSetFillbucketEnabled", new Object[]{val});
    }

    @Implementation
    protected static boolean nGetFillbucketFinished() {
        return false;
    }

    @Implementation
    protected static boolean nNeedToDisableSymetricTool() {
        return false;
    }

    @Implementation
    protected static void nEnableDrawingGuide(boolean enable) {
        keep("nEnableDrawingGuide", new Object[]{enable});
    }

    @Implementation
    protected static void nSetDrawingGuideAttributesWhenReopening(boolean isGuideType2D, float guideOpacity, float guideThickness, int guideGridSize, float[] colorArray, float[] panTranslationArray, float[] rotControllerArray, float[] panMatrix) {
        keep("nSetDrawingGuideAttributesWhenReopening", new Object[]{isGuideType2D, guideOpacity, guideThickness, guideGridSize, colorArray, panTranslationArray, rotControllerArray, panMatrix});
        PlacedImages.setGuide(isGuideType2D, guideOpacity, guideThickness, guideGridSize, colorArray);
    }

    @Implementation
    protected static void nDrawingGuideSettingsNavClicked(boolean next) {
        keep("nDrawingGuideSettingsNavClicked", new Object[]{next});
        keep("guideSettings", false);
        PlacedImages.closeGuideSettings(next);
    }

    @Implementation
    protected static void nSetGuideControllerTexture(byte[] controllerTextureArray, int width, int height) {
        keep("nSetGuideControllerTexture", new Object[]{controllerTextureArray, width, height});
    }

    @Implementation
    protected static void nSetGuideThickness(float guideThickness) {
        keep("nSetGuideThickness", new Object[]{guideThickness});
        PlacedImages.guideThickness = guideThickness;
    }

    @Implementation
    protected static void nSetGuideOpacity(float guideOpacity) {
        keep("nSetGuideOpacity", new Object[]{guideOpacity});
        PlacedImages.guideOpacity = guideOpacity;
    }

    @Implementation
    protected static void nsetGuideGridType(boolean isGuideType2D) {
        keep("nsetGuideGridType", new Object[]{isGuideType2D});
        PlacedImages.guide2D = isGuideType2D;
    }

    @Implementation
    protected static void nSetGuideGridSize(int guideGridSize) {
        keep("nSetGuideGridSize", new Object[]{guideGridSize});
        PlacedImages.guideGridSize = guideGridSize;
    }

    @Implementation
    protected static void nSetGuideColor(float r, float g, float b) {
        keep("nSetGuideColor", new Object[]{r, g, b});
        PlacedImages.guideColor = new float[]{r, g, b};
    }

    @Implementation
    protected static void nPrepareSymmetricControllerTexture(byte[] symmetricArray, int textureWidth, int textureHeight) {
        keep("nPrepareSymmetricControllerTexture", new Object[]{symmetricArray, textureWidth, textureHeight});
    }

    @Implementation
    protected static void nSetSymmetricMode(boolean mode, int type, int num, boolean isMirror) {
        synchronized (lock) {
            ShapeToolsEngine.setSymmetricMode(mode, type, num, isMirror);
        }
    }

    @Implementation
    protected static void nSetSymmetricAdjustmentMode(int mode) {
        synchronized (lock) {
            ShapeToolsEngine.setAdjustment(mode);
        }
    }

    @Implementation
    protected static void nSetSymmetryAxisColor(float r, float g, float b) {
        synchronized (lock) {
            ShapeToolsEngine.setAxisColor(r, g, b);
        }
    }

    @Implementation
    protected static void nSetSymmetricPhase(float percentage) {
        synchronized (lock) {
            ShapeToolsEngine.setPhase(percentage);
        }
    }

    @Implementation
    protected static void nSetSymmetricMirrorMode(boolean isMirror) {
        synchronized (lock) {
            ShapeToolsEngine.setMirror(isMirror);
        }
    }

    @Implementation
    protected static void nSetSymmetricDivisions(int num) {
        synchronized (lock) {
            ShapeToolsEngine.setDivisions(num);
        }
    }

    @Implementation
    protected static void nPrepareCutterTexture(byte[] cutterArray, int textureWidth, int textureHeight) {
        keep("nPrepareCutterTexture", new Object[]{cutterArray, textureWidth, textureHeight});
    }

    @Implementation
    protected static void nCopyCutter(boolean show) {
        synchronized (lock) {
            ShapeToolsEngine.copyPiece();
        }
    }

    @Implementation
    protected static boolean nShowCutMask() {
        synchronized (lock) {
            return ShapeToolsEngine.hasSelection();
        }
    }

    @Implementation
    protected static boolean nGetCutterAdjustmentMode() {
        return false;
    }

    @Implementation
    protected static void nSetSecondPointerInCutter(float x, float y) {
        keep("nSetSecondPointerInCutter", new Object[]{x, y});
    }

    @Implementation
    protected static void nSingleTap() {
        keep("nSingleTap");
    }

    @Implementation
    protected static void nSetCutterGesture() {
        keep("nSetCutterGesture");
    }

    @Implementation
    protected static void nAddWandEffect() {
        synchronized (lock) {
            ShapeToolsEngine.setWand(true);
        }
    }

    @Implementation
    protected static void nEnableWandEffect(boolean val) {
        synchronized (lock) {
            ShapeToolsEngine.setWand(val);
        }
    }

    @Implementation
    protected static void nAnimatePinch(boolean state) {
        keep("nAnimatePinch", new Object[]{state});
    }

    @Implementation
    protected static void nSetRulerRotationAngle(int width, int height, byte[] shapeArray) {
        synchronized (lock) {
            ShapeToolsEngine.setRulerLabel(fromTextureBytes(shapeArray, width, height));
        }
    }

    @Implementation
    protected static void nSetColorFillThresHold(int threshold) {
        keep("nSetColorFillThresHold", new Object[]{threshold});
    }

    @Implementation
    protected static boolean nGetAlreadyFill(float xUnits, float yUnits) {
        keep("nGetAlreadyFill", new Object[]{xUnits, yUnits});
        return false;
    }

    @Implementation
    protected static void nSetPointerCount(int count) {
        keep("nSetPointerCount", new Object[]{count});
    }

    @Implementation
    protected static void nSetPointerCountInCamera(int count) {
        keep("nSetPointerCountInCamera", new Object[]{count});
    }

    @Implementation
    protected static boolean nIsEyeDropperGesture() {
        return PlacedImages.onTouch(PlacedImages.EYEDROPPER);
    }

    @Implementation
    protected static boolean nIsQuickShapeTouchGesture() {
        return PlacedImages.gesture(PlacedImages.QUICKSHAPE, GestureControlActions.TOUCH);
    }

    @Implementation
    protected static boolean nIsQuickshapeThreeFingerSwipeDown() {
        return PlacedImages.gesture(PlacedImages.QUICKSHAPE, GestureControlActions.THREE_FINGER_SWIPE);
    }

    @Implementation
    protected static boolean nIsQuickShapeBoxTouchGesture() {
        return PlacedImages.boxHeld && PlacedImages.gesture(PlacedImages.QUICKSHAPE, GestureControlActions.BOX_PLUS_TOUCH);
    }

    @Implementation
    protected static boolean nIsQuickShapeTapGesture() {
        return PlacedImages.boxTapped && PlacedImages.gesture(PlacedImages.QUICKSHAPE, GestureControlActions.TAP_BOX);
    }

    @Implementation
    protected static boolean nIsQuickShapeDrawHoldGesture() {
        return PlacedImages.gesture(PlacedImages.QUICKSHAPE, GestureControlActions.DRAW_DELAY);
    }

    @Implementation
    protected static boolean nIsEyeDropperTouchHoldGesture() {
        return PlacedImages.gesture(PlacedImages.EYEDROPPER, GestureControlActions.TOUCH_DELAY);
    }

    @Implementation
    protected static boolean nIsQuickShapeThreeFingerSwipeDownGesture() {
        return PlacedImages.gesture(PlacedImages.QUICKSHAPE, GestureControlActions.THREE_FINGER_SWIPE);
    }

    @Implementation
    protected static boolean nIsQuickShapeFourFingerTapGesture() {
        return PlacedImages.gesture(PlacedImages.QUICKSHAPE, GestureControlActions.FOUR_FINGER_TAP);
    }

    @Implementation
    protected static boolean nIsClearThreeFingerSwipeDownGesture() {
        return PlacedImages.gesture(PlacedImages.CLEAR, GestureControlActions.THREE_FINGER_SWIPE);
    }

    @Implementation
    protected static boolean nIsClearFourFingerTapGesture() {
        return PlacedImages.gesture(PlacedImages.CLEAR, GestureControlActions.FOUR_FINGER_TAP);
    }

    @Implementation
    protected static boolean nIsClearScrubGesture() {
        return PlacedImages.gesture(PlacedImages.CLEAR, GestureControlActions.SCRUB);
    }

    @Implementation
    protected static boolean nIsClearTouchDelayGesture() {
        return PlacedImages.gesture(PlacedImages.CLEAR, GestureControlActions.TOUCH_DELAY);
    }

    @Implementation
    protected static void nSetGestureControll() {
        keep("nSetGestureControll");
    }

    @Implementation
    protected static void nSetQuickShapeGestureControl() {
        keep("nSetQuickShapeGestureControl");
    }

    @Implementation
    protected static void nSetClearGestureControl() {
        keep("nSetClearGestureControl");
    }

    @Implementation
    protected static void nResetGestureControl() {
        keep("nResetGestureControl");
    }

    @Implementation
    protected static void nSetThreeFingerSwipeDraw(boolean isThreeFingerEnabled) {
        keep("nSetThreeFingerSwipeDraw", new Object[]{isThreeFingerEnabled});
    }

    @Implementation
    protected static void nSetDisableDrawingForGestureControl(boolean isEditEnabled) {
        keep("nSetDisableDrawingForGestureControl", new Object[]{isEditEnabled});
    }

    @Implementation
    protected static void nSetThreeFingerSwipeDown(boolean three) {
        keep("nSetThreeFingerSwipeDown", new Object[]{three});
        synchronized (lock) {
            if (three) ShapeToolsEngine.quickShapeGesture();
        }
    }

    @Implementation
    protected static void nSetFourFingerTap(boolean four) {
        keep("nSetFourFingerTap", new Object[]{four});
        synchronized (lock) {
            if (four) ShapeToolsEngine.quickShapeGesture();
        }
    }

    @Implementation
    protected static void nSetClearGesture(boolean four) {
        keep("nSetClearGesture", new Object[]{four});
    }

    @Implementation
    protected static void nsetQuickshapeTouchGesture(boolean four) {
        keep("nsetQuickshapeTouchGesture", new Object[]{four});
    }

    @Implementation
    protected static void nSetQuickshapeGestureActiveLayerState(boolean four) {
        keep("nSetQuickshapeGestureActiveLayerState", new Object[]{four});
    }

    @Implementation
    protected static void nsetQuickshapeTapGesture(boolean four) {
        keep("nsetQuickshapeTapGesture", new Object[]{four});
        synchronized (lock) {
            ShapeToolsEngine.setTapGesture(four);
        }
    }

    @Implementation
    protected static void nSetLastActiveBrush(int action) {
        keep("nSetLastActiveBrush", new Object[]{action});
    }

    @Implementation
    protected static void nSetGestureControl(boolean on, int type, int action) {
        keep("nSetGestureControl", new Object[]{on, type, action});
        PlacedImages.setGesture(on, type, action);
    }

    @Implementation
    protected static void nRemoveGestureControl(int type, int action) {
        keep("nRemoveGestureControl", new Object[]{type, action});
        PlacedImages.setGesture(false, type, action);
    }

    @Implementation
    protected static void nSetBoxTouchEnable(boolean isTouch) {
        keep("nSetBoxTouchEnable", new Object[]{isTouch});
        PlacedImages.boxHeld = isTouch;
    }

    @Implementation
    protected static void nSetBoxTabEnable(boolean isTap) {
        keep("nSetBoxTabEnable", new Object[]{isTap});
        PlacedImages.boxTapped = isTap;
    }

    @Implementation
    protected static void nCopyLayer() {
        keep("nCopyLayer");
    }

    @Implementation
    protected static void nCopyAll() {
        keep("nCopyAll");
    }

    @Implementation
    protected static void nDuplicate() {
        keep("nDuplicate");
    }

    @Implementation
    protected static void nCutLayer() {
        keep("nCutLayer");
    }

    @Implementation
    protected static void nCutPasteLayer() {
        keep("nCutPasteLayer");
    }

    @Implementation
    protected static void nPasteLayer() {
        keep("nPasteLayer");
    }

    @Implementation
    protected static void nSetBrushSpacing(int brushOpacityMin, int brushOpacityMax) {
        keep("nSetBrushSpacing", new Object[]{brushOpacityMin, brushOpacityMax});
    }

    @Implementation
    protected static void nSetMinBrushSize(int brushOpacityMin, int brushOpacityMax) {
        keep("nSetMinBrushSize", new Object[]{brushOpacityMin, brushOpacityMax});
    }

    @Implementation
    protected static void nSetMaxBrushSize(int brushOpacityMin, int brushOpacityMax) {
        keep("nSetMaxBrushSize", new Object[]{brushOpacityMin, brushOpacityMax});
    }

    @Implementation
    protected static void nSetHeadSize(int pressureOpacity) {
        keep("nSetHeadSize", new Object[]{pressureOpacity});
    }

    @Implementation
    protected static void nSetTailSize(int pressureOpacity) {
        keep("nSetTailSize", new Object[]{pressureOpacity});
    }

    @Implementation
    protected static void nSetHeadFalloffDistance(int pressureOpacity) {
        keep("nSetHeadFalloffDistance", new Object[]{pressureOpacity});
    }

    @Implementation
    protected static void nSetTailFalloffDistance(int pressureOpacity) {
        keep("nSetTailFalloffDistance", new Object[]{pressureOpacity});
    }

    @Implementation
    protected static void nSetStreamLine(int pressureOpacity) {
        keep("nSetStreamLine", new Object[]{pressureOpacity});
    }

    @Implementation
    protected static void nSetHardness(int pressureOpacity) {
        keep("nSetHardness", new Object[]{pressureOpacity});
    }

    @Implementation
    protected static void nSetGrainRepeatFactor(int grainRepeatFactorRange) {
        keep("nSetGrainRepeatFactor", new Object[]{grainRepeatFactorRange});
    }

    @Implementation
    protected static void nSetGrainMixing(int grainRepeatFactorRange) {
        keep("nSetGrainMixing", new Object[]{grainRepeatFactorRange});
    }

    @Implementation
    protected static void nSetGrainMirroringEnable(boolean mirroringEnable) {
        keep("nSetGrainMirroringEnable", new Object[]{mirroringEnable});
    }

    @Implementation
    protected static void nSetGrainRandomOffsetEnable(boolean randomOffsetEnable) {
        keep("nSetGrainRandomOffsetEnable", new Object[]{randomOffsetEnable});
    }

    @Implementation
    protected static void nSetJitterPosition(int pressureOpacity) {
        keep("nSetJitterPosition", new Object[]{pressureOpacity});
    }

    @Implementation
    protected static void nSetJitterSize(int pressureOpacity) {
        keep("nSetJitterSize", new Object[]{pressureOpacity});
    }

    @Implementation
    protected static void nSetJitterStrength(int pressureOpacity) {
        keep("nSetJitterStrength", new Object[]{pressureOpacity});
    }

    @Implementation
    protected static void nSetPressureSize(int min, int max) {
        keep("nSetPressureSize", new Object[]{min, max});
    }

    @Implementation
    protected static void nSetPressureOpacity(int min, int max) {
        keep("nSetPressureOpacity", new Object[]{min, max});
    }

    @Implementation
    protected static void nSetSizeSmoothing(int min) {
        keep("nSetSizeSmoothing", new Object[]{min});
    }

    @Implementation
    protected static void nSetTiltSize(int min, int max) {
        keep("nSetTiltSize", new Object[]{min, max});
    }

    @Implementation
    protected static void nSetTiltOpacity(int min, int max) {
        keep("nSetTiltOpacity", new Object[]{min, max});
    }

    @Implementation
    protected static void nSetTiltSizeAngle(int pressureOpacity) {
        keep("nSetTiltSizeAngle", new Object[]{pressureOpacity});
    }

    @Implementation
    protected static void nResetCustomBrush() {
        keep("nResetCustomBrush");
    }

    @Implementation
    protected static void nSetFreeform() {
        synchronized (lock) {
            ShapeToolsEngine.setTransformMode(0);
        }
    }

    @Implementation
    protected static void nSetUniform() {
        synchronized (lock) {
            ShapeToolsEngine.setTransformMode(1);
        }
    }

    @Implementation
    protected static void nFlipH() {
        synchronized (lock) {
            ShapeToolsEngine.flip(true);
        }
    }

    @Implementation
    protected static void nFlipV() {
        synchronized (lock) {
            ShapeToolsEngine.flip(false);
        }
    }

    @Implementation
    protected static void nRotateT() {
        synchronized (lock) {
            ShapeToolsEngine.rotateQuarter();
        }
    }

    @Implementation
    protected static void nReset() {
        synchronized (lock) {
            ShapeToolsEngine.resetTransform();
        }
    }

    @Implementation
    protected static void nFit() {
        synchronized (lock) {
            ShapeToolsEngine.fit();
        }
    }

    @Implementation
    protected static void nDistort() {
        synchronized (lock) {
            ShapeToolsEngine.setTransformMode(2);
        }
    }

    @Implementation
    protected static void nAddAssistedDrawing() {
        keep("nAddAssistedDrawing");
    }

    @Implementation
    protected static void nSetAssistedDrawing(boolean isMerge) {
        keep("nSetAssistedDrawing", new Object[]{isMerge});
    }

    @Implementation
    protected static void nSetGrainTexture(byte[] grainArray, int bitmapWidth, int bitmapHeight) {
        keep("nSetGrainTexture", new Object[]{grainArray, bitmapWidth, bitmapHeight});
    }

    @Implementation
    protected static void nSetShapeTexture(byte[] shapeArray, byte[] filterArray, int bitmapWidth, int bitmapHeight) {
        keep("nSetShapeTexture", new Object[]{shapeArray, filterArray, bitmapWidth, bitmapHeight});
    }

    @Implementation
    protected static void nSetFilteredShapeOption(int filterOption) {
        keep("nSetFilteredShapeOption", new Object[]{filterOption});
    }

    @Implementation
    protected static void nSetCustomBrushNeonEnabled(boolean enabled) {
        keep("nSetCustomBrushNeonEnabled", new Object[]{enabled});
    }

    @Implementation
    protected static void nSetFreeHandModeEnable(boolean enable) {
        keep("nSetFreeHandModeEnable", new Object[]{enable});
    }

    @Implementation
    protected static void nDoFillForMe() {
        keep("nDoFillForMe");
    }

    @Implementation
    protected static void nResetToDefault() {
        keep("nResetToDefault");
        PlacedImages.resetGestures();
    }

    @Implementation
    protected static void nSymmetricDiscardChange() {
        synchronized (lock) {
            ShapeToolsEngine.discardSymmetry();
        }
    }

    @Implementation
    protected static void nSymmetricSaveChange() {
        synchronized (lock) {
            ShapeToolsEngine.saveSymmetry();
        }
    }

    @Implementation
    protected static void nSetRotation(int angle) {
        synchronized (lock) {
            ShapeToolsEngine.setRotation(angle);
        }
    }

    @Implementation
    protected static boolean nGetIsTapSquareColorPickerEnabled() {
        return PlacedImages.boxTapped && PlacedImages.gesture(PlacedImages.EYEDROPPER, 1); // 1: a tap on the square
    }

    @Implementation
    protected static void nReferenceEyeDroppertouchBegan(float x, float y) {
        keep("nReferenceEyeDroppertouchBegan", new Object[]{x, y});
        PlacedImages.pickFromReference(x, y);
    }

    @Implementation
    protected static void nReferenceEyeDroppertouchMoved(float x, float y) {
        keep("nReferenceEyeDroppertouchMoved", new Object[]{x, y});
        PlacedImages.pickFromReference(x, y);
    }

    @Implementation
    protected static void nReferenceEyeDroppertouchEnded(float x, float y) {
        keep("nReferenceEyeDroppertouchEnded", new Object[]{x, y});
        PlacedImages.pickFromReference(x, y);
    }

    @Implementation
    protected static void nReferenceImageZoom(float scaleFactor, float viewX, float viewY, int num) {
        keep("nReferenceImageZoom", new Object[]{scaleFactor, viewX, viewY, num});
    }

    @Implementation
    protected static void nReferenceImageGestureBegan() {
        keep("nReferenceImageGestureBegan");
    }

    @Implementation
    protected static void nReferenceImagePan(float deltaX, float deltaY, int panState) {
        keep("nReferenceImagePan", new Object[]{deltaX, deltaY, panState});
    }

    @Implementation
    protected static void nReferenceImageRotate(float radians, float viewX, float viewY, int rotationState) {
        keep("nReferenceImageRotate", new Object[]{radians, viewX, viewY, rotationState});
    }

    @Implementation
    protected static void nResetReferenceImageGestures() {
        keep("nResetReferenceImageGestures");
    }

    @Implementation
    protected static void nSetReferenceView(boolean isReference) {
        keep("nSetReferenceView", new Object[]{isReference});
    }

    @Implementation
    protected static void nAddGestureChangeReferenceView(int imageWidth, int imageHeight, byte[] array) {
        keep("nAddGestureChangeReferenceView", new Object[]{imageWidth, imageHeight, array});
        PlacedImages.addReference(imageWidth, imageHeight, array);
    }

    @Implementation
    protected static void nAddPaletteFromImage(byte[] array, int width, int height) {
        keep("nAddPaletteFromImage", new Object[]{array, width, height});
        synchronized (lock) {
            ColourEngine.addPaletteFromImage(array, width, height);
        }
    }

    @Implementation
    protected static void nSetIsPatternInUse(boolean use) {
        keep("nSetIsPatternInUse", new Object[]{use});
    }

    @Implementation
    protected static void nSetGaussianBlurRadius(float radius) {
        keep("nSetGaussianBlurRadius", new Object[]{radius});
        synchronized (lock) {
            PlacedImages.setFilterValue(0, radius);
        }
    }

    @Implementation
    protected static void nSetNoiseFilterRadius(float radius) {
        keep("nSetNoiseFilterRadius", new Object[]{radius});
        synchronized (lock) {
            PlacedImages.setFilterValue(0, radius);
        }
    }

    @Implementation
    protected static void nSetSharpenFilterRadius(float radius) {
        keep("nSetSharpenFilterRadius", new Object[]{radius});
        synchronized (lock) {
            PlacedImages.setFilterValue(0, radius);
        }
    }

    @Implementation
    protected static void nSetMotionBlurAngle(float angle) {
        keep("nSetMotionBlurAngle", new Object[]{angle});
        synchronized (lock) {
            PlacedImages.setFilterValue(1, angle);
        }
    }

    @Implementation
    protected static void nSetMotionBlurRadius(float radius) {
        keep("nSetMotionBlurRadius", new Object[]{radius});
        synchronized (lock) {
            PlacedImages.setFilterValue(0, radius);
        }
    }

    @Implementation
    protected static void nSetBloomFilterIntensity(float intensity) {
        keep("nSetBloomFilterIntensity", new Object[]{intensity});
        synchronized (lock) {
            PlacedImages.setFilterValue(6, intensity);
        }
    }

    @Implementation
    protected static void nSetBloomFilterRadius(float radius) {
        keep("nSetBloomFilterRadius", new Object[]{radius});
        synchronized (lock) {
            PlacedImages.setFilterValue(0, radius);
        }
    }

    @Implementation
    protected static void nSetHsbFilterHue(float hue) {
        keep("nSetHsbFilterHue", new Object[]{hue});
        synchronized (lock) {
            PlacedImages.setFilterValue(3, hue);
        }
    }

    @Implementation
    protected static void nSetHsbFilterSaturation(float saturation) {
        keep("nSetHsbFilterSaturation", new Object[]{saturation});
        synchronized (lock) {
            PlacedImages.setFilterValue(4, saturation);
        }
    }

    @Implementation
    protected static void nSetHsbFilterBrightness(float brightness) {
        keep("nSetHsbFilterBrightness", new Object[]{brightness});
        synchronized (lock) {
            PlacedImages.setFilterValue(5, brightness);
        }
    }

    @Implementation
    protected static void nSetPerspectiveBlurRadius(float radius) {
        keep("nSetPerspectiveBlurRadius", new Object[]{radius});
        synchronized (lock) {
            PlacedImages.setFilterValue(0, radius);
        }
    }

    @Implementation
    protected static void nSetPerspectiveBlurZoom(float zoom) {
        keep("nSetPerspectiveBlurZoom", new Object[]{zoom});
        synchronized (lock) {
            PlacedImages.setFilterValue(2, zoom);
        }
    }

    @Implementation
    protected static void nSetPerspectiveBlurMode(int mode) {
        keep("nSetPerspectiveBlurMode", new Object[]{mode});
    }

    @Implementation
    protected static void nOnStartTrackingTouch() {
        keep("nOnStartTrackingTouch");
    }

    @Implementation
    protected static void nOnStopTrackingTouch() {
        keep("nOnStopTrackingTouch");
        synchronized (lock) {
            PlacedImages.filterStep();
        }
    }

    @Implementation
    protected static void nCutterToolCut(boolean val) {
        synchronized (lock) {
            ShapeToolsEngine.cut(val);
        }
    }

    @Implementation
    protected static void nSetCutterToolDrawingMode(int drawingMode) {
        synchronized (lock) {
            ShapeToolsEngine.setDrawingMode(drawingMode);
        }
    }

    @Implementation
    protected static void nCutterToolHorizontalFlip() {
        synchronized (lock) {
            ShapeToolsEngine.flipSelection(true);
        }
    }

    @Implementation
    protected static void nCutterToolVerticalFlip() {
        synchronized (lock) {
            ShapeToolsEngine.flipSelection(false);
        }
    }

    @Implementation
    protected static void nCutterToolCopyAndPaste() {
        synchronized (lock) {
            ShapeToolsEngine.copyAndPaste();
        }
    }

    @Implementation
    protected static void nCutterToolFill() {
        synchronized (lock) {
            ShapeToolsEngine.fill();
        }
    }

    @Implementation
    protected static void nCutterToolInvert() {
        synchronized (lock) {
            ShapeToolsEngine.invert();
        }
    }

    @Implementation
    protected static void nCutterToolFeather(boolean val) {
        synchronized (lock) {
            ShapeToolsEngine.feather(val);
        }
    }

    @Implementation
    protected static void nSetFeatherAmount(int val) {
        synchronized (lock) {
            ShapeToolsEngine.setFeatherAmount(val);
        }
    }

    @Implementation
    protected static void nCutterToolAdd() {
        synchronized (lock) {
            ShapeToolsEngine.setCombine(1);
        }
    }

    @Implementation
    protected static void nCutterToolRemove() {
        synchronized (lock) {
            ShapeToolsEngine.setCombine(2);
        }
    }

    @Implementation
    protected static void nCutterToolClear() {
        synchronized (lock) {
            ShapeToolsEngine.clearSelection();
        }
    }

    @Implementation
    protected static void nCutterToolDelete() {
        synchronized (lock) {
            ShapeToolsEngine.deleteSelection();
        }
    }

    @Implementation
    protected static void nCutterToolDiscardChanges() {
        synchronized (lock) {
            ShapeToolsEngine.discardCutter();
        }
    }
}
