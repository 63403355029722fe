/*
 * Callback contract with one hook for reacting to a double tap.
 */
package com.dortedex.sketchpro.utils.etdoubleclick;

public interface EditTextDoubleTapListener {
    void onDoubleTap();
}
