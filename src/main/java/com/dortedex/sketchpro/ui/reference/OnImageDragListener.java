/*
 * Callbacks for a drag's down, move and up touches, each receiving its MotionEvent.
 */
package com.dortedex.sketchpro.ui.reference;

import android.view.MotionEvent;

public interface OnImageDragListener {
    void touchBegan(MotionEvent event);
    void touchMove(MotionEvent event);
    void touchEnd(MotionEvent event);
}
