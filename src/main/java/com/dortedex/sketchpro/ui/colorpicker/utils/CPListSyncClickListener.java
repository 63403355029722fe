package com.dortedex.sketchpro.ui.colorpicker.utils;

/**
 * Callback for when the sync button of a palette is clicked.
 */
public interface CPListSyncClickListener {

    /**
     * <p>
     * This method is to be called when user clicks on the sync button
     * <p>
     *
     *
     * @param colorModel tells about the Color Model
     * @param Position gets the position of item
     */
    void onSyncClick(ColorModel colorModel, int Position);

}
