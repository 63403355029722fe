package com.dortedex.sketchpro.utils.layeroptions.listeners;

import com.dortedex.sketchpro.utils.layeroptions.LayerOptionsModel;

/**
 * Callbacks from the rows of LayersPhoneRecyclerAdapter. Positions are list rows, where row 0 is
 * the background layer.
 */
public interface LayerItemListenerPhone {
    void onLayerSelect(int selectedLayerIndex);

    void onLayerSettingsClicked(LayerOptionsModel layerOptionsModel, int layerPosition);

    /**
     * isVisible is the requested new state.
     */
    void onLayerVisibleClicked(int position, boolean isVisible);

    void onLayerDuplicateClicked(LayerOptionsModel layerOptionsModel, int layerPosition);

    /**
     * isLockLayer is the requested new state.
     */
    void onLayerLockClicked(int position, boolean isLockLayer);

    void onLayerDeleteClicked(int layerPosition);

    void onLayerBgColorPickerClicked();

    void onLayerBgTransparentClicked(int layerPosition, boolean isTransparent);
}
