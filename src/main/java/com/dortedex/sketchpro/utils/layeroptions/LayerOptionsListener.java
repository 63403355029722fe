/*
 * Events the layer list adapter raises for row taps, the add-layer row, the visibility and
 * settings buttons, and each step and the end of a drag reorder.
 */
package com.dortedex.sketchpro.utils.layeroptions;

import android.view.View;

import java.util.ArrayList;

public interface LayerOptionsListener {
    void onLayerSelect(int position);
    void onLayerVisibleClicked(int position);
    void onLayerAdded(View view,boolean isMaximum);
    void onSwapLayer(int from,int to);
    void onSwapLayerEnd(int from,int to,ArrayList<LayerOptionsModel> optionsList);
    void onLayerSettingsClicked(LayerOptionsModel layerOptionsModel,int position);
}
