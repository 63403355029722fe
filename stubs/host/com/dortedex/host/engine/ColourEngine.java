// Part of the engine stand-in (ShadowCCEApp): the colour natives - fill bucket, gradient fill and its eyedropper, palettes from images.
package com.dortedex.host.engine;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.dortedex.cce.CCEApp;
import com.dortedex.cce.utils.BrushTypes;
import com.dortedex.cce.utils.CCELayerType;

import java.nio.ByteBuffer;

/**
 * What the engine does with colour, for ShadowCCEApp:
 * <ul>
 * <li>Fill bucket (brush types 4..6 with the fill bucket on): a touch fills, when it ends, the area
 * around the point where it began: the pixels of the visible canvas joined to that point whose
 * channels differ from its colour by at most the threshold (0..100 % of 255). The active layer gets
 * the brush colour there (type 4) or the gradient texture Java prepared (types 5, 6 or a gradient
 * flag on). Then onFillThresholdFinish; nThresholdChanged fills the same area again with the new
 * threshold, replacing the last fill.</li>
 * <li>After nGradientColorPicker, a touch picks the canvas colour under it for the gradient picker
 * (onColorPickerColorChange) and does not fill.</li>
 * <li>nAddPaletteFromImage: the image's mean colour in each cell of a 10 x 3 grid, handed back
 * through onColorPaletteViewUpdate.</li>
 * </ul>
 */
final class ColourEngine {

    private static boolean gradientPicking;
    private static boolean touchTaken;
    private static float[] fillSeed;
    private static Bitmap gradientTexture;
    /** The last fill, kept so a threshold change can redo it. */
    private static Fill lastFill;

    private static final class Fill {
        int layer;
        int x;
        int y;
        Bitmap source;
        Bitmap before;
        int color;
        Bitmap texture;
        Object edit;
    }

    private ColourEngine() {
    }

    static void reset() {
        gradientPicking = touchTaken = false;
        fillSeed = null;
        gradientTexture = null;
        lastFill = null;
    }

    static void startGradientColorPicker() {
        gradientPicking = true;
    }

    // ---------------------------------------------------------------- touches

    /** A touch that picks a colour or fills takes no stroke; true when it is taken here. */
    static boolean touchBegan(float viewX, float viewY) {
        float[] p = ShadowCCEApp.viewToCanvas(viewX, viewY);
        touchTaken = false;
        fillSeed = null;
        if (gradientPicking) {
            gradientPicking = false;
            int c = canvasColor(p);
            if (ShadowCCEApp.hasActivity()) CCEApp.onColorPickerColorChange(Color.red(c), Color.green(c), Color.blue(c));
            touchTaken = true;
        } else if (ShadowCCEApp.getBrushType() >= BrushTypes.fillBucket && ShadowCCEApp.nGetFillbucketEnabled()) {
            fillSeed = p;
            touchTaken = true;
        }
        return touchTaken;
    }

    static boolean touchEnded() {
        boolean taken = touchTaken;
        touchTaken = false;
        if (fillSeed != null) {
            float[] p = fillSeed;
            fillSeed = null;
            fill(Math.round(p[0]), Math.round(p[1]));
        }
        return taken;
    }

    static void touchCancelled() {
        touchTaken = false;
        fillSeed = null;
    }

    private static int canvasColor(float[] p) {
        Bitmap canvas = ShadowCCEApp.composite();
        int x = Math.max(0, Math.min(canvas.getWidth() - 1, Math.round(p[0])));
        int y = Math.max(0, Math.min(canvas.getHeight() - 1, Math.round(p[1])));
        return canvas.getPixel(x, y);
    }

    // ---------------------------------------------------------------- fill

    static void setGradientTexture(byte[] array, int width, int height) {
        gradientTexture = ShadowCCEApp.fromTextureBytes(array, width, height);
    }

    private static void fill(int x, int y) {
        int layer = ShadowCCEApp.activeLayer;
        if (!ShadowCCEApp.validLayer(layer)) return;
        ShadowCCEApp.EngineLayer l = ShadowCCEApp.layers.get(layer);
        Bitmap source = ShadowCCEApp.composite();
        if (l.hidden || l.locked || l.type != CCELayerType.DRAWING || x < 0 || y < 0 || x >= source.getWidth() || y >= source.getHeight()) return;
        boolean gradient = ShadowCCEApp.getBrushType() > BrushTypes.fillBucket || ShadowCCEApp.nGetIsLinearGradientEnabled()
                || ShadowCCEApp.nGetIsRadialGradientEnabled();
        Fill f = new Fill();
        f.layer = layer;
        f.x = x;
        f.y = y;
        f.source = source;
        f.before = l.bitmap.copy(Bitmap.Config.ARGB_8888, true);
        f.color = ShadowCCEApp.getBrushColor();
        f.texture = gradient ? gradientTexture : null;
        if (gradient && f.texture == null) return;
        paint(f);
        lastFill = f;
        if (ShadowCCEApp.hasActivity()) CCEApp.onFillThresholdFinish();
    }

    /** Redoes the last fill with the threshold now set, in place of the last one. */
    static void thresholdChanged() {
        Fill f = lastFill;
        if (f == null || !ShadowCCEApp.validLayer(f.layer)) return;
        if (ShadowCCEApp.undoStack.peek() == f.edit) ShadowCCEApp.undoStack.pop();
        Bitmap layer = ShadowCCEApp.layers.get(f.layer).bitmap;
        layer.setPixels(pixels(f.before), 0, f.before.getWidth(), 0, 0, f.before.getWidth(), f.before.getHeight());
        paint(f);
    }

    private static void paint(Fill f) {
        Bitmap layer = ShadowCCEApp.layers.get(f.layer).bitmap;
        int w = f.source.getWidth();
        int h = f.source.getHeight();
        boolean[] area = area(pixels(f.source), w, h, f.x, f.y, ShadowCCEApp.nGetColorFillThresHold() * 255 / 100);
        int[] out = pixels(layer);
        int[] texture = f.texture != null ? pixels(f.texture) : null;
        for (int i = 0; i < area.length; i++) {
            if (area[i]) out[i] = texture != null && i < texture.length ? texture[i] : f.color;
        }
        layer.setPixels(out, 0, w, 0, 0, w, h);
        ShadowCCEApp.pixelEdit(f.layer, f.before);
        f.edit = ShadowCCEApp.undoStack.peek();
        ShadowCCEApp.reportLayer(f.layer);
    }

    private static int[] pixels(Bitmap b) {
        int[] p = new int[b.getWidth() * b.getHeight()];
        b.getPixels(p, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return p;
    }

    /** The pixels joined to (x, y) (4-neighbours) whose every channel is within tolerance of its colour. */
    private static boolean[] area(int[] px, int w, int h, int x, int y, int tolerance) {
        boolean[] in = new boolean[px.length];
        int seed = px[y * w + x];
        int[] stack = new int[px.length];
        int top = 0;
        stack[top++] = y * w + x;
        in[y * w + x] = true;
        while (top > 0) {
            int i = stack[--top];
            int cx = i % w;
            int[] next = {cx > 0 ? i - 1 : -1, cx < w - 1 ? i + 1 : -1, i - w, i + w};
            for (int n : next) {
                if (n < 0 || n >= px.length || in[n] || !near(px[n], seed, tolerance)) continue;
                in[n] = true;
                stack[top++] = n;
            }
        }
        return in;
    }

    private static boolean near(int a, int b, int tolerance) {
        return Math.abs(Color.alpha(a) - Color.alpha(b)) <= tolerance
                && Math.abs(Color.red(a) - Color.red(b)) <= tolerance
                && Math.abs(Color.green(a) - Color.green(b)) <= tolerance
                && Math.abs(Color.blue(a) - Color.blue(b)) <= tolerance;
    }

    // ---------------------------------------------------------------- palettes

    /** The image (copyPixelsToBuffer order) as 10 x 3 mean colours, sent back as the palette. */
    static void addPaletteFromImage(byte[] array, int width, int height) {
        Bitmap image = ShadowCCEApp.fromTextureBytes(array, width, height);
        if (image == null || !ShadowCCEApp.hasActivity()) return;
        int[] px = pixels(image);
        Bitmap palette = Bitmap.createBitmap(10, 3, Bitmap.Config.ARGB_8888);
        for (int gx = 0; gx < 10; gx++) {
            for (int gy = 0; gy < 3; gy++) {
                long r = 0, g = 0, b = 0, n = 0;
                for (int y = gy * height / 3; y < (gy + 1) * height / 3; y++) {
                    for (int x = gx * width / 10; x < (gx + 1) * width / 10; x++) {
                        int c = px[y * width + x];
                        r += Color.red(c);
                        g += Color.green(c);
                        b += Color.blue(c);
                        n++;
                    }
                }
                if (n > 0) palette.setPixel(gx, gy, Color.rgb((int) (r / n), (int) (g / n), (int) (b / n)));
            }
        }
        ByteBuffer buffer = ByteBuffer.allocate(palette.getByteCount());
        palette.copyPixelsToBuffer(buffer);
        CCEApp.onColorPaletteViewUpdate(buffer.array());
    }
}
