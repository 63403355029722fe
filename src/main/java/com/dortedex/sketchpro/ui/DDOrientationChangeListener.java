/*
 * Callback that receives the new orientation value when it changes.
 */
package com.dortedex.sketchpro.ui;

public interface DDOrientationChangeListener {
    void onDDOrientationChanged(int newDDOrientation);
}
