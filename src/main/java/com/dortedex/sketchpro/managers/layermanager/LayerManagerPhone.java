/*
 * Keeps a canvas's ordered layer models, the selected index and a text-layer flag, with no add-new
 * tile at the end of the list. New layers are appended, or placed just before the text layer once
 * the flag is set, so the text layer stays last. Layers are addressed by list position, and the
 * stored selection is never adjusted when layers are added or removed.
 */
package com.dortedex.sketchpro.managers.layermanager;

import android.content.Context;

import com.dortedex.sketchpro.utils.layeroptions.LayerOptionsModel;

import java.util.ArrayList;

public class LayerManagerPhone {
    private boolean hasStickerLayer;
    private boolean hasTextLayer;
    private boolean hasImageLayer;
    private ArrayList<LayerOptionsModel> layerList;
    private Context mContext;
    private int selectedLayerIndex;

    //<editor-fold defaultstate="collapsed" desc="Constructor">
    public LayerManagerPhone(Context mContext, boolean add) {
        // With add false the list starts empty, so index 0 is invalid until a layer is added.
        hasStickerLayer = false;
        hasTextLayer = false;
        hasImageLayer = false;
        selectedLayerIndex = 0;
        this.mContext = mContext;
        layerList = new ArrayList<>();
        if (add) {
            layerList.add(newLayer(LayerID.drawingLayer, 0));
        }
    }
    //</editor-fold>


    public void clearLayers() {
        // Resets to a single drawing layer in a new list object; references obtained earlier from
        // getLayerList keep pointing at the old list.
        selectedLayerIndex = 0;
        hasTextLayer = false;
        layerList = new ArrayList<>();
        layerList.add(newLayer(LayerID.drawingLayer, 0));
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
        // Example: [drawing, text] has size 2, so the new layer goes to index 1, giving [drawing,
        // new, text]; without a text layer, [drawing] gives index 1, the end.
        if (getHasTextLayer()) {
            insertIndex = layerList.size() - 1;
        } else {
            insertIndex = layerList.size();

        }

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
        // Only drawing and text layers are removed; other types stay. Removing the text layer
        // clears the flag, so later layers are appended again.
        if (layerOptionsModel.getLayerType() == LayerID.drawingLayer) {
            layerList.remove(index);

        }

        if (layerOptionsModel.getLayerType() == LayerID.textLayer) {
            layerList.remove(index);
            setHasTextLayer(false);

        }
        System.out.println(layerList);

    }


    /**
     * Prints the list twice to standard output and changes nothing.
     */
    public void checkLists() {
        System.out.println(layerList);

        System.out.println(layerList);
    }


    public int getLayerOpacity(int layerIndex) {
        return layerList.get(layerIndex).getLayerOpacity();
    }


    public void setHasTextLayer(boolean hasTextLayer) {
        this.hasTextLayer = hasTextLayer;
    }

    public boolean getHasTextLayer() {

        return hasTextLayer;
    }

    /**
     * Only a text lookup searches; for any other type, or when there is no text layer, it returns
     * the list size, one past the last index.
     */
    public int getLayerIndex(int layerType) {
        for (int i = 0; i < layerList.size(); i++) {
            if (layerType == LayerID.textLayer) {
                if (layerList.get(i).getLayerType() == LayerID.textLayer) {
                    return i;
                }

            }

        }
        return layerList.size();
    }
}
