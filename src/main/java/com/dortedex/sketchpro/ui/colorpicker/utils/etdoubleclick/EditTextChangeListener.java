package com.dortedex.sketchpro.ui.colorpicker.utils.etdoubleclick;

/**
 * Callback when Text is changed in edit text.
 */
public interface EditTextChangeListener {
    /**
     * <p>
     * This method is called when there is change in EditText.
     * <p>
     */
    void onTextChange();
}
