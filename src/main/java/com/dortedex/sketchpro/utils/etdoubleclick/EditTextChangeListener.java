/*
 * Callback contract with one hook for reacting to a text change.
 */
package com.dortedex.sketchpro.utils.etdoubleclick;

public interface EditTextChangeListener{
    void onTextChange();
}
