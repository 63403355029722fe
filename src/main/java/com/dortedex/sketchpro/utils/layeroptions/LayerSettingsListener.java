/*
 * Declares callbacks for actions on one layer: delete, duplicate, merge, clear, rasterize, rename,
 * flip, fill, locking, alpha locking and opacity changes. Each of these names the layer by an int
 * position, and most also pass its LayerOptionsModel. A separate callback with no arguments
 * reports subscription clicks.
 */
package com.dortedex.sketchpro.utils.layeroptions;

public interface LayerSettingsListener {

    void onLayerDelete(LayerOptionsModel layerOptionsModel, int index);

    void onLayerDuplicate(LayerOptionsModel layerOptionsModel, int index);

    void onLayerMerge(LayerOptionsModel layerOptionsModel, int index);

    void onLayerOpacityChange(LayerOptionsModel layerOptionsModel, int changedValue, int index);

    void onLayerRename(int index);

    void onLayerLockLayer(LayerOptionsModel layerOptionsModel, int layerNumber, boolean isLock);

    void onLayerClear(LayerOptionsModel layerOptionsModel, int index);

    void onFillColorLayer(int index, boolean isForSymmetry);

    void onLayerRasterize(LayerOptionsModel layerOptionsModel, int index);

    void onLayerFlip(int index, int layerLength);

    void onLayerOpacityStopTrackingNotify(int index);

    void onLayerLockAlpha(LayerOptionsModel layerOptionsModel, int index, boolean isLock);

    void onSubscriptionClicked();
}
