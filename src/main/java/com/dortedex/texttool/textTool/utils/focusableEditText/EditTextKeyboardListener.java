/*
 * Callbacks a FocusableEditText sends when text is tapped or editing ends.
 */
package com.dortedex.texttool.textTool.utils.focusableEditText;

public interface EditTextKeyboardListener {
    void onKeyboardGone();

    void onEditTextClicked();
}
