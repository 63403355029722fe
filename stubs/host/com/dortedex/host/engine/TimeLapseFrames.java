// Part of the engine stand-in (ShadowCCEApp): the frames the engine records for the time-lapse while drawing.
package com.dortedex.host.engine;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

/**
 * After each finished stroke the engine keeps the canvas (at most 512 pixels on its long side);
 * a fetch takes the frames recorded since the last one, each drawn to the size the engine reports
 * for its frames (nGetWidth x nGetHeight).
 */
final class TimeLapseFrames {
    private static final int MAX_SIDE = 512;
    private static final List<Bitmap> frames = new ArrayList<>();

    private TimeLapseFrames() {
    }

    static void reset() {
        frames.clear();
    }

    static void record(Bitmap canvas) {
        float scale = Math.min(1f, (float) MAX_SIDE / Math.max(canvas.getWidth(), canvas.getHeight()));
        frames.add(Bitmap.createScaledBitmap(canvas, Math.max(1, Math.round(canvas.getWidth() * scale)),
                Math.max(1, Math.round(canvas.getHeight() * scale)), true));
    }

    static List<Bitmap> takeAll(int width, int height) {
        List<Bitmap> sized = new ArrayList<>();
        for (Bitmap frame : frames) {
            Bitmap out = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
            new Canvas(out).drawBitmap(frame, null, new Rect(0, 0, out.getWidth(), out.getHeight()), new Paint(Paint.FILTER_BITMAP_FLAG));
            sized.add(out);
        }
        frames.clear();
        return sized;
    }
}
