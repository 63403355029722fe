package com.dortedex.sketchpro.ui.colorpicker.utils.etdoubleclick;

/**
 * Callback when Text is single tapped in edit text.
 */
public interface EditTextTapUpListener {
    /**
     * <p>
     * This method is called when user single tapped in EditText.
     * <p>
     */
    void onSingleTap();

}
