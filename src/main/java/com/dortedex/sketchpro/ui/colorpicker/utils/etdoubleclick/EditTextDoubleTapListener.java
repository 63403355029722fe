package com.dortedex.sketchpro.ui.colorpicker.utils.etdoubleclick;

/**
 * Callback from EditText when there is being double tapped.
 */
public interface EditTextDoubleTapListener {
    /**
     * <p>
     * This method is called when EditText is being double tapped.
     * <p>
     */
    void onDoubleTap();

}
