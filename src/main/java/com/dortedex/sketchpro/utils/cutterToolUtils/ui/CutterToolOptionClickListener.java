/*
 * Callback through which the options adapter reports the tapped option's ID and its list position.
 */
package com.dortedex.sketchpro.utils.cutterToolUtils.ui;

public interface CutterToolOptionClickListener {
    void onOptionClicked(int cutterToolOptionID, int cutterToolOptionIndex);
}
