package com.dortedex.sketchpro.ui.colorpicker.utils;

/**
 * Reports the outcome of deleting one color: success or deleteFailure.
 */
public interface OnColorDeleteListener {
    /**
     * this method is called when a color is deleted
     */
    void success();

    /**
     * this method is called when fails to delete any color
     */
    void deleteFailure();
}
