/*
 * Keeps a canvas's ordered layer models with the selected index, a cached active layer type and
 * the desk they belong to. The sketch desk starts as background, drawing and add-new tile, and
 * addNewLayer inserts at size minus 1 so that tile stays last, while the phone helper appends
 * instead. Layers are addressed by list position, and the ID and type of an existing layer can be
 * rewritten in place. Adding or removing never adjusts the stored selection; only
 * getNearestDrawingLayerIndex moves it.
 */
package com.dortedex.sketchpro.managers.layermanager;

import android.content.Context;
import android.os.Handler;

import com.dortedex.cce.CCEApp;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.constants.DeskID;
import com.dortedex.sketchpro.utils.layeroptions.LayerOptionsModel;
import com.dortedex.texttool.textTool.model.ExportTextToolModel;

import java.util.ArrayList;

public class NewLayerManager {

    private ArrayList<LayerOptionsModel> layerList;
    private Context mContext;
    private int selectedLayerIndex;
    private int activeLayerType;
    private int deskID;

    public NewLayerManager(Context context, int deskID) {
        selectedLayerIndex = 0;
        activeLayerType = LayerID.drawingLayer;
        mContext = context;
        this.deskID = deskID;
        // Desks other than the sketch desk start with an empty list and selection 0, so nothing
        // can be indexed until layers are added or setLayerList is called.
        layerList = new ArrayList<>();

        // desk 6 starts with a background, a drawing and an add-new layer
        if (deskID == DeskID.SKETCH_DESK) {
            selectedLayerIndex = 1;
            layerList = new ArrayList<>();
            layerList.add(newLayer(LayerID.backgroundLayer, LayerID.backgroundLayer));
            layerList.add(newLayer(LayerID.drawingLayer, LayerID.drawingLayer));
            layerList.add(newLayer(LayerID.addNewLayer, LayerID.addNewLayer));
        }
    }

    /**
     * Builds a background and a drawing layer named from the layer string plus " 1", with no
     * add-new tile, and selects index 1; activeLayerType stays at 0, the drawing code.
     */
    public NewLayerManager(Context context, boolean isSketchpro) {
        mContext = context;
        deskID = DeskID.SKETCH_DESK;
        layerList = new ArrayList<>();
        selectedLayerIndex = 1;
        LayerOptionsModel layerOptionsModel = newLayer(LayerID.backgroundLayer, LayerID.addNewLayer);
        layerOptionsModel.setLayerName(context.getString(R.string.BACKGROUND_CLEAR_TITLE));
        layerList.add(layerOptionsModel);
        LayerOptionsModel layerOptionsModel2 = newLayer(LayerID.drawingLayer, LayerID.drawingLayer);
        layerOptionsModel2.setLayerName(context.getString(R.string.LAYER_TEXT) + " 1");
        layerList.add(layerOptionsModel2);
    }


    /**
     * Rebuilds the sketch-desk layout in a new list object; for any other desk the list is left
     * empty and the selection keeps its old value.
     */
    public void clearLayers() {
        layerList = new ArrayList<>();
        if (deskID == DeskID.SKETCH_DESK) {
            selectedLayerIndex = 1;
            layerList = new ArrayList<>();
            layerList.add(newLayer(LayerID.backgroundLayer, LayerID.backgroundLayer));
            layerList.add(newLayer(LayerID.drawingLayer, 0));
            layerList.add(newLayer(LayerID.addNewLayer, LayerID.addNewLayer));
        }
    }


    /**
     * Returns the live list; clearLayers and setLayerList replace it, so callers holding an
     * earlier reference stop seeing changes.
     */
    public ArrayList<LayerOptionsModel> getLayerList() {
        return layerList;
    }

    public void setLayerList(ArrayList<LayerOptionsModel> list) {
        // Copies the references into a new ArrayList, so later edits to the caller's list don't
        // reach this one, but the model objects are shared.
        layerList = new ArrayList<>(list);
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

    public void setLayerLockAlpha(int layerIndex, boolean isLocked) {
        layerList.get(layerIndex).setLockAlpha(isLocked);
    }


    public ExportTextToolModel getExportTextToolModel(int layerIndex) {
        return layerList.get(layerIndex).getExportTextToolModel();
    }

    public void setExportTextToolModel(int layerIndex, ExportTextToolModel model) {
        layerList.get(layerIndex).setExportTextToolModel(model);
    }

    public void setLayerLock(int layerIndex, boolean isLocked) {
        layerList.get(layerIndex).setLockLayer(isLocked);

    }

    public int getSelectedLayerIndex() {
        return selectedLayerIndex;
    }

    public void setSelectedLayerIndex(int selectedLayerIndex) {
        this.selectedLayerIndex = selectedLayerIndex;
    }

    /**
     * Searches downward from the selection for a drawing layer, then upward, and as a last resort
     * inserts one via addNewLayer, which needs a non-empty list. The found index becomes the
     * selection. Example: [background, drawing, image, add-new] with selection 2 finds 1. The
     * selection must be a valid index, because the first loop reads it directly.
     */
    public int getNearestDrawingLayerIndex() {
        int indexFound = -1;
        for (int i = selectedLayerIndex; i >= 0; i--) {
            if (layerList.get(i).getLayerType() == LayerID.drawingLayer) {
                indexFound = i;
                setSelectedLayerIndex(indexFound);
                break;
            }
        }
        if (indexFound == -1) {
            for (int i = selectedLayerIndex; i < layerList.size(); i++) {
                if (layerList.get(i).getLayerType() == LayerID.drawingLayer) {
                    indexFound = i;
                    setSelectedLayerIndex(indexFound);
                    break;
                }
            }
        }
        if (indexFound == -1) {
            indexFound = addNewLayer(LayerID.drawingLayer);
            setSelectedLayerIndex(indexFound);
        }
        return indexFound;
    }

    public void setLayerTypeAsDrawing(int selectedLayerId) {
        // Out-of-range indices are ignored; the layer gets drawing as both its ID and its type.
        if (selectedLayerId < layerList.size() && selectedLayerId >= 0) {
            layerList.get(selectedLayerId).setLayerID(LayerID.drawingLayer);
            setLayerType((layerList.get(selectedLayerId)), LayerID.drawingLayer);
        }
    }

    /**
     * Only the four content types change the model; the add-new and background codes leave its
     * type as it was.
     */
    private void setLayerType(LayerOptionsModel layerOptionsModel, int layerID) {

        if (layerID == LayerID.drawingLayer) {
            layerOptionsModel.setLayerType(LayerID.drawingLayer);
        } else if (layerID == LayerID.stickerLayer) {
            layerOptionsModel.setLayerType(LayerID.stickerLayer);
        } else if (layerID == LayerID.textLayer) {
            layerOptionsModel.setLayerType(LayerID.textLayer);
        } else if (layerID == LayerID.imageLayer) {
            layerOptionsModel.setLayerType(LayerID.imageLayer);
        }

    }

    public int addNewLayer(int layerType) {

        // Example: [background, drawing, add-new] has size 3, so the new layer lands at 2 and the
        // tile moves to 3. On an empty list the index is -1 and ArrayList.add throws.
        int insertIndex = layerList.size() - 1;
        layerList.add(insertIndex, new LayerOptionsModel(newLayer(layerType, insertIndex)));
        return insertIndex;

    }

    public int addNewLayerForPhone(int layerType) {

        // The name's number is the size before appending: with [background, Layer 1] the new layer
        // gets 2 in its name, and 2 is returned.
        LayerOptionsModel model = newLayer(layerType, 0);
        String txtLayerLbl = mContext.getString(R.string.LAYER_TEXT) + " " + (layerList.size());
        model.setLayerName(txtLayerLbl);
        layerList.add(model);
        // The index is computed when the callback runs 200 ms later, so it follows the list size
        // at that moment; if the list is unchanged, it is one less than the returned index. The
        // Handler posts to the calling thread's looper.
        new Handler().postDelayed(() -> CCEApp.setLayerName(layerList.size() - 2, txtLayerLbl), 200);

        return layerList.size() - 1;
    }

    public int addNewLayerGivenIndex(LayerOptionsModel currModel, int insertIndex) {

        // Builds a fresh model from the source's layer ID and copies only opacity, visibility and
        // the two locks; the name and text-tool data are not carried over.
        LayerOptionsModel optionsModel = new LayerOptionsModel(newLayer(currModel.getLayerID(), insertIndex));
        optionsModel.setLayerOpacity(currModel.getLayerOpacity());
        optionsModel.setLayerVisible(currModel.isLayerVisible());
        optionsModel.setLockLayer(currModel.isLockLayer());
        optionsModel.setLockAlpha(currModel.isLockAlpha());
        layerList.add(insertIndex, optionsModel);

        return insertIndex;

    }

    public int addNewLayerGivenIndex(int insertIndex, LayerOptionsModel optionsModel) {

        // Inserts the given object itself, so the caller and the list share one model.
        layerList.add(insertIndex, optionsModel);

        return insertIndex;

    }

    /**
     * Counts only the four content types; add-new, background or any other code gives 0.
     */
    public int getLayerCountFromLayerType(int layerType) {
        int count = 0;
        for (LayerOptionsModel layerModel : layerList) {
            if (layerType == LayerID.drawingLayer) {
                if (layerModel.getLayerType() == LayerID.drawingLayer) {
                    count = count + 1;
                }
            } else if (layerType == LayerID.stickerLayer) {
                if (layerModel.getLayerType() == LayerID.stickerLayer) {
                    count = count + 1;
                }
            } else if (layerType == LayerID.textLayer) {
                if (layerModel.getLayerType() == LayerID.textLayer) {
                    count = count + 1;
                }
            } else if (layerType == LayerID.imageLayer) {
                if (layerModel.getLayerType() == LayerID.imageLayer) {
                    count = count + 1;
                }
            }
        }
        return count;
    }

    /**
     * The model is constructed from the type code. Content types also get that code set as their
     * type, add-new is marked last, background is marked as background, and an unknown code yields
     * a default model.
     */
    private LayerOptionsModel newLayer(int layerTypeId, int layerID) {

        LayerOptionsModel layerOptionsModel;
        if (layerTypeId == LayerID.drawingLayer) {
            layerOptionsModel = new LayerOptionsModel(layerTypeId);
            layerOptionsModel.setLayerType(LayerID.drawingLayer);
            return layerOptionsModel;
        } else if (layerTypeId == LayerID.stickerLayer) {
            layerOptionsModel = new LayerOptionsModel(layerTypeId);
            layerOptionsModel.setLayerType(LayerID.stickerLayer);
            return layerOptionsModel;
        } else if (layerTypeId == LayerID.textLayer) {
            layerOptionsModel = new LayerOptionsModel(layerTypeId);
            layerOptionsModel.setLayerType(LayerID.textLayer);
            return layerOptionsModel;
        } else if (layerTypeId == LayerID.imageLayer) {
            layerOptionsModel = new LayerOptionsModel(layerTypeId);
            layerOptionsModel.setLayerType(LayerID.imageLayer);
            return layerOptionsModel;
        } else if (layerTypeId == LayerID.addNewLayer) {
            layerOptionsModel = new LayerOptionsModel(layerTypeId);
            layerOptionsModel.setLast(true);
            return layerOptionsModel;
        } else if (layerTypeId == LayerID.backgroundLayer) {
            layerOptionsModel = new LayerOptionsModel(layerTypeId);
            layerOptionsModel.setBackgroundLayer(true);
            return layerOptionsModel;
        } else {
            return new LayerOptionsModel();
        }
    }


    public void removeLayer(int index) {

        // Indices at or past the end are ignored.
        if (index < layerList.size()) {
            LayerOptionsModel layerOptionsModel = layerList.get(index);
            layerList.remove(index);
        }
    }

    public void removeLayerUsingId(LayerOptionsModel layerID) {
        // Removes the first entry equal to the given model, as decided by
        // LayerOptionsModel.equals; nothing happens if none matches.
        layerList.remove(layerID);
    }


    public void checkLists() {
        System.out.println(layerList);
        System.out.println(layerList);
    }

    public void setLayerTypeByIndex(int layerID, int layerIndex) {
        // Indices at or past the end are ignored; the ID is always written, but the type only for
        // the four content codes.
        if (layerIndex < layerList.size()) {
            layerList.get(layerIndex).setLayerID(layerID);
            setLayerType((layerList.get(layerIndex)), layerID);
        }
    }

    public int getActiveLayerType() {

        // Index 0, the background in the sketch-desk layout, and out-of-range indices return
        // drawing without touching activeLayerType.
        if (getLayerList().size() > getSelectedLayerIndex() && getSelectedLayerIndex() > 0) {

            LayerOptionsModel selectedLayerModel = getLayerList().get(getSelectedLayerIndex());

            // Image, text and sticker are passed through; add-new, background or any other type is
            // reported as drawing, and the result is cached in activeLayerType.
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
