package com.dortedex.drawingengine;

import android.graphics.Matrix;

/**
 * The drawing view's state that ADEActivity drives: the document being edited and the canvas
 * placement on screen (pan, pinch zoom and rotation, each applied as it arrives).
 */
public class ADEView {

    private static final Matrix canvasMatrix = new Matrix();
    private static String documentPath;

    private ADEView() {
    }

    public static synchronized void setDocumentPath(String path) {
        documentPath = path;
    }

    /**
     * Moves the canvas by (dx, dy) screen pixels; (x, y) is where the drag started.
     */
    public static synchronized void pan(float x, float y, float dx, float dy, int state) {
        canvasMatrix.postTranslate(dx, dy);
    }

    /**
     * Scales the canvas by ratio around the screen point (x, y).
     */
    public static synchronized void zoom(float x, float y, float ratio, int state) {
        if (ratio > 0) {
            canvasMatrix.postScale(ratio, ratio, x, y);
        }
    }

    /**
     * Turns the canvas by diff degrees around the screen point (px, py).
     */
    public static synchronized void rotate(float diff, float px, float py, int state) {
        canvasMatrix.postRotate(diff, px, py);
    }

    /**
     * The canvas origin's position on screen, as {x, y}.
     */
    public static synchronized float[] getCanvasTranslation() {
        float[] values = new float[9];
        canvasMatrix.getValues(values);
        return new float[]{values[Matrix.MTRANS_X], values[Matrix.MTRANS_Y]};
    }
}
