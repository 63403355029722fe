package com.dortedex.sketchpro.ui.colorpicker.colorwheel;

/**
 * Geometry helpers for the colour-wheel pickers. Angles are in degrees, measured clockwise from
 * the positive x axis in view coordinates (y grows downwards), the same way SweepGradient and
 * Canvas.rotate turn.
 */
public class Utils {

    public static float getDistance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    /**
     * The angle of the line from (x1, y1) to (x2, y2), in (-180, 180].
     */
    public static float getAngleDeg(float x1, float y1, float x2, float y2) {
        return (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
    }

    /**
     * The same angle in [0, 360).
     */
    public static float normalizeAngle(float angle) {
        float normalized = angle % 360f;
        return normalized < 0 ? normalized + 360f : normalized;
    }
}
