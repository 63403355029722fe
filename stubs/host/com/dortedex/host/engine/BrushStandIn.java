// Part of the engine stand-in (ShadowCCEApp): the pattern fill brush and the custom-brush preview.
package com.dortedex.host.engine;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;

import java.nio.ByteBuffer;

/**
 * Brush work of the engine stand-in: a pattern fill stroke (brush type 3) keeps the brush colour
 * only where the brush texture (nPrepareBrushTexture) is opaque, the texture tiled over the
 * canvas; the custom-brush preview reaches Java at the 480 x 480 size CCEApp reads.
 */
final class BrushStandIn {

    static final int PREVIEW_SIZE = 480;

    private BrushStandIn() {
    }

    /**
     * The stroke mask cut by the tiled pattern; the mask itself when no texture was given.
     * texture holds nPrepareBrushTexture's arguments (pixels, width, height).
     */
    static Bitmap patterned(Bitmap mask, Object[] texture) {
        if (texture == null) return mask;
        byte[] pixels = (byte[]) texture[0];
        int width = (Integer) texture[1];
        int height = (Integer) texture[2];
        if (pixels == null || width <= 0 || height <= 0 || pixels.length < width * height * 4) return mask;
        Bitmap pattern = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        pattern.copyPixelsFromBuffer(ByteBuffer.wrap(pixels, 0, width * height * 4));
        Bitmap out = mask.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(pattern, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        new Canvas(out).drawPaint(paint);
        return out;
    }

    /** The preview (drawn at the preview view's size) scaled to the size of the upcalls. */
    static Bitmap previewImage(Bitmap preview) {
        return Bitmap.createScaledBitmap(preview, PREVIEW_SIZE, PREVIEW_SIZE, true);
    }
}
