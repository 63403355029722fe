/*
 * Callback that receives the view where a double tap was detected.
 */
package com.dortedex.sketchpro.utils.horizontalpoplayout;

import android.view.View;

public interface DoubleTapListener {
    void onDoubleTap(View view);
}
