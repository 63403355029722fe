package com.dortedex.sketchpro.ui.mlFeatures.utils.DrawingCanvas;

/**
 * interface to handle events for touch over screen
 */
public interface TouchEndListener {
    /**
     * handle action ended on touch
     */
    void onTouchEnd();
}
