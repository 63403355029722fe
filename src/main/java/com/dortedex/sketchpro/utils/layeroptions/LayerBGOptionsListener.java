/*
 * Callbacks from the background layer row: color picker pressed, transparency toggled.
 */
package com.dortedex.sketchpro.utils.layeroptions;

public interface LayerBGOptionsListener {
    void onLayerBGColor();
    void onLayerBGTransparent(boolean isTransparent);
}
