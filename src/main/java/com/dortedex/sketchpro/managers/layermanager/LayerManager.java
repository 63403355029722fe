/*
 * Keeps a canvas's ordered layer models, whose last entry is an add-new tile, along with the
 * selected index and a text-layer flag. New layers go in front of that tile, or in front of the
 * text layer once the flag is set, so the text layer stays second-last. Layers are addressed by
 * list position, and adding or removing a layer never adjusts the stored selection.
 */
package com.dortedex.sketchpro.managers.layermanager;

import android.content.Context;

import com.dortedex.sketchpro.utils.layeroptions.LayerOptionsModel;

import java.util.ArrayList;

public class LayerManager {

    private boolean hasStickerLayer;
    private boolean hasTextLayer;
    private boolean hasImageLayer;
    private ArrayList<LayerOptionsModel> layerList;
    private Context mContext;
    private int selectedLayerIndex;
    private int activeLayerType;

    //<editor-fold defaultstate="collapsed" desc="Constructor">
    public LayerManager(Context mContext, boolean add) {
        // With add true the list starts as [drawing, add-new]; with add false it holds only the
        // add-new tile, so index 0 is then that tile.
        hasStickerLayer = false;
        hasTextLayer = false;
        hasImageLayer = false;
        selectedLayerIndex = 0;
        activeLayerType = LayerID.drawingLayer;
        this.mContext = mContext;
        layerList = new ArrayList<>();
        if (add) {
            layerList.add(newLayer(LayerID.drawingLayer, 0));
        }
        layerList.add(newLayer(LayerID.addNewLayer, -1));

    }
    //</editor-fold>


    public void clearLayers() {
        // Resets to one drawing layer plus the tile in a new list object, so a list obtained
        // earlier from getLayerList no longer tracks this manager.
        selectedLayerIndex = 0;
        hasTextLayer = false;
        layerList = new ArrayList<>();
        layerList.add(newLayer(LayerID.drawingLayer, 0));
        layerList.add(newLayer(LayerID.addNewLayer, -1));
    }


    public ArrayList<LayerOptionsModel> getLayerList() {
        return layerList;
    }

    public LayerOptionsModel getLayerModel(int layerIndex) {
        return layerList.get(layerIndex);
    }

    public void setLayerVisibility(int layerIndex, boolean visible) {
        layerList.get(layerIndex).setLayerVisible(visible);
    }

    public boolean getLayerVisibility(int layerIndex) {
        return layerList.get(layerIndex).isLayerVisible();
    }

    public void setLayerOpacity(int layerIndex, int newOpacity) {
        layerList.get(layerIndex).setLayerOpacity(newOpacity);
    }

    public int getSelectedLayerIndex() {
        return selectedLayerIndex;
    }

    public void setSelectedLayerIndex(int selectedLayerIndex) {
        this.selectedLayerIndex = selectedLayerIndex;
    }

    public int addNewLayer(int layerType) {

        int insertIndex;
        // Example: [drawing, text, add-new] has size 3, so with the flag set the insert point is
        // 1, giving [drawing, new, text, add-new]; without a text layer, [drawing, add-new] also
        // gives 1, just before the tile.
        if (getHasTextLayer()) {
            insertIndex = layerList.size() - 2;
        } else {
            insertIndex = layerList.size() - 1;

        }

        // The model is built with its list position as its ID and wrapped in another
        // LayerOptionsModel constructed from it; the returned index is where it now sits.
        layerList.add(insertIndex, new LayerOptionsModel(newLayer(layerType, insertIndex)));
        if (layerType == LayerID.textLayer) {
            setHasTextLayer(true);
        }

        return insertIndex;
    }

    private LayerOptionsModel newLayer(int layerTypeId, int layerID) {
        LayerOptionsModel layerOptionsModel = new LayerOptionsModel(layerID);
        layerOptionsModel.setLayerType(layerTypeId);
        return layerOptionsModel;
    }

    public void removeLayer(int index) {
        LayerOptionsModel layerOptionsModel = layerList.get(index);
        // Only drawing and text layers are removed; image, sticker and the add-new tile stay.
        // Removing the text layer clears the flag, so inserts go back to just before the tile.
        if (layerOptionsModel.getLayerType() == LayerID.drawingLayer) {
            layerList.remove(index);

        }

        if (layerOptionsModel.getLayerType() == LayerID.textLayer) {
            layerList.remove(index);
            setHasTextLayer(false);

        }
        System.out.println(layerList);

    }


    public int getLayerOpacity(int layerIndex) {
        return layerList.get(layerIndex).getLayerOpacity();
    }


    public boolean getHasTextLayer() {
        return hasTextLayer;
    }

    public void setHasTextLayer(boolean hasTextLayer) {
        this.hasTextLayer = hasTextLayer;
    }


    /**
     * Only a text lookup searches, returning the first text layer's position; any other type, or
     * no text layer, falls through to size minus 1, the add-new tile's position.
     */
    public int getLayerIndex(int layerType) {
        for (int i = 0; i < layerList.size(); i++) {
            if (layerType == LayerID.textLayer) {
                if (layerList.get(i).getLayerType() == LayerID.textLayer) {
                    return i;
                }

            }

        }
        return layerList.size() - 1;
    }


    public void setLayerLock(int layerIndex, boolean isLocked) {
        layerList.get(layerIndex).setLockLayer(isLocked);

    }

    public int getActiveLayerType() {

        // Index 0 and out-of-range indices skip the lookup and report drawing without updating
        // activeLayerType.
        if (getLayerList().size() > getSelectedLayerIndex() && getSelectedLayerIndex() > 0) {

            LayerOptionsModel selectedLayerModel = getLayerList().get(getSelectedLayerIndex());

            // Image, text and sticker are passed through; any other type, such as the add-new
            // tile, is reported as drawing, and the result is also stored in activeLayerType.
            if (selectedLayerModel.getLayerType() == LayerID.imageLayer) {
                activeLayerType = LayerID.imageLayer;
                return LayerID.imageLayer;
            } else if (selectedLayerModel.getLayerType() == LayerID.textLayer) {
                activeLayerType = LayerID.textLayer;
                return LayerID.textLayer;
            } else if (selectedLayerModel.getLayerType() == LayerID.stickerLayer) {
                activeLayerType = LayerID.stickerLayer;
                return LayerID.stickerLayer;
            } else {
                activeLayerType = LayerID.drawingLayer;
                return LayerID.drawingLayer;
            }
        } else {
            return LayerID.drawingLayer;
        }
    }


    public void setActiveLayerType(int activeLayerType) {
        this.activeLayerType = activeLayerType;
    }
}
