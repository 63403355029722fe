package com.dortedex.sketchpro.utils;

import android.content.Context;
import android.hardware.SensorManager;
import android.view.OrientationEventListener;

import com.dortedex.sketchpro.constants.ScreenRotation;

/**
 * Turns the sensor's degrees into the ScreenRotation codes and reports each change once: first
 * PORTRAIT (1) or LANDSCAPE (2), then for landscape which side is down, 3 for landscape (device
 * turned left, about 270 degrees) and 4 for reverse landscape (about 90 degrees). Upside-down
 * portrait is ignored.
 */
public abstract class SimpleOrientationListener extends OrientationEventListener {

    private int lastOrientation = -1;
    private int lastRotation = -1;

    public SimpleOrientationListener(Context context) {
        super(context, SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public void onOrientationChanged(int degrees) {
        if (degrees == ORIENTATION_UNKNOWN) {
            return;
        }
        int orientation;
        int rotation = -1;
        if (degrees >= 315 || degrees < 45) {
            orientation = ScreenRotation.PORTRAIT;
        } else if (degrees < 135) {
            orientation = ScreenRotation.LANDSCAPE;
            rotation = ScreenRotation.ROTATE;
        } else if (degrees < 225) {
            return;
        } else {
            orientation = ScreenRotation.LANDSCAPE;
            rotation = ScreenRotation.ROTATE_REVERSE;
        }

        if (orientation != lastOrientation) {
            lastOrientation = orientation;
            onSimpleOrientationChanged(orientation);
        }
        if (rotation != -1 && rotation != lastRotation) {
            onSimpleOrientationChanged(rotation);
        }
        lastRotation = rotation;
    }

    public abstract void onSimpleOrientationChanged(int orientation);
}
