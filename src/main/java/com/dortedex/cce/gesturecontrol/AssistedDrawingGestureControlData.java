/*
 * Settings for one gesture that adds a tap option to the base touch and hold-touch flags; isTap
 * and setTap replace the base versions, which ignore the value.
 */
package com.dortedex.cce.gesturecontrol;

public class AssistedDrawingGestureControlData extends GestureControlData {

    boolean isTap;

    public AssistedDrawingGestureControlData(int index, boolean isTouchEnabled, boolean isTouchHoldEnabled, boolean isTapEnabled) {
        super(index, isTouchEnabled, isTouchHoldEnabled);
        this.isTap = isTapEnabled;
    }

    @Override
    public boolean isTap() {
        return isTap;
    }

    @Override
    public void setTap(boolean tap) {
        isTap = tap;
    }
}
