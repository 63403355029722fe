/*
 * Serializable state for one entry in the layer list. It holds the thumbnail, visibility, opacity,
 * id, type, name, background color and transparency, alpha and layer locks, attached text tool
 * data, and an isLast flag that marks the trailing add-new row. Every constructor starts from the
 * same defaults: visible, opacity 100, white opaque background, unlocked, empty name. The copy
 * constructor carries over only part of the state.
 */
package com.dortedex.sketchpro.utils.layeroptions;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.dortedex.texttool.textTool.model.ExportTextToolModel;

import java.io.Serializable;

public class LayerOptionsModel implements Serializable {
    /**
     * The row's thumbnail, made from the engine's layer while the desk runs; it is not saved with
     * the artwork (a Bitmap's pixels live outside the object).
     */
    private transient Bitmap layerImage;
    private boolean isLayerVisible;
    /**
     * Read as a percentage. The adapter draws the thumbnail at opacity / 100, so 100 is fully
     * opaque and 50 is half.
     */
    private int layerOpacity;
    private int layerID;
    private boolean isBackgroundLayer;
    /**
     * Compared by the adapter against LayerID constants to decide whether opacity applies to the
     * thumbnail.
     */
    private int layerType;
    private String LayerName;
    private int backgroundColor;
    private boolean isBackgroundTransparent;
    private boolean lockAlpha;
    private boolean lockLayer;
    /**
     * Written with the model when it is serialized, unlike layerImage, so a non-null value has to
     * be serializable itself.
     */
    private ExportTextToolModel exportTextToolModel;



    /**
     * True only for the list's trailing entry, which the adapter draws as the add-new row instead
     * of a layer.
     */
    private boolean isLast;

    /**
     * isLast keeps its default of false, so only an explicit setLast(true) turns a model into the
     * add-new row.
     */
    public LayerOptionsModel(int layerID) {
        this.layerImage = null;
        this.isLayerVisible = true;
        this.layerOpacity = 100;
        isBackgroundLayer = false;
        layerType = 0;
        backgroundColor = Color.WHITE;
        isBackgroundTransparent = false;
        lockAlpha = false;
        lockLayer = false;
        exportTextToolModel=null;
        LayerName = "";
        this.layerID = layerID;
    }

    public LayerOptionsModel() {
        this.layerID = 0;
        this.layerImage = null;
        this.isLayerVisible = true;
        this.layerOpacity = 100;
        isBackgroundLayer = false;
        layerType = 0;
        backgroundColor = Color.WHITE;
        isBackgroundTransparent = false;
        lockAlpha = false;
        lockLayer = false;
        exportTextToolModel=null;
        LayerName = "";

    }

    /**
     * Copies only the image, visibility, opacity, id, type and isLast. Name, background color and
     * transparency, locks and text tool data reset to the defaults set above. The Bitmap reference
     * is shared, not duplicated.
     */
    public LayerOptionsModel(LayerOptionsModel layerOptionsModel){
        this.layerOpacity = 100;
        isBackgroundLayer = false;
        layerType = 0;
        backgroundColor = Color.WHITE;
        isBackgroundTransparent = false;
        lockAlpha = false;
        lockLayer = false;
        exportTextToolModel=null;
        LayerName = "";
        this.layerImage = layerOptionsModel.layerImage;
        this.isLayerVisible = layerOptionsModel.isLayerVisible;
        this.layerOpacity= layerOptionsModel.layerOpacity;
        this.layerID = layerOptionsModel.layerID;
        this.layerType = layerOptionsModel.layerType;
        this.isLast = layerOptionsModel.isLast;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public boolean isBackgroundTransparent() {
        return isBackgroundTransparent;
    }

    /**
     * The adapter's transparency button flips this value in place before it notifies the
     * background listener.
     */
    public void setBackgroundTransparent(boolean backgroundTransparent) {
        isBackgroundTransparent = backgroundTransparent;
    }

    public boolean isLockAlpha() {
        return lockAlpha;
    }

    public void setLockAlpha(boolean lockAlpha) {
        this.lockAlpha = lockAlpha;
    }

    public boolean isLockLayer() {
        return lockLayer;
    }

    public void setLockLayer(boolean lockLayer) {
        this.lockLayer = lockLayer;
    }

    public ExportTextToolModel getExportTextToolModel() {
        return exportTextToolModel;
    }

    public void setExportTextToolModel(ExportTextToolModel exportTextToolModel) {
        this.exportTextToolModel = exportTextToolModel;
    }

    public boolean isLast() {
        return isLast;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    public boolean isBackgroundLayer() {
        return isBackgroundLayer;
    }

    public void setBackgroundLayer(boolean backgroundLayer) {
        isBackgroundLayer = backgroundLayer;
    }

    public int getLayerID() {
        return layerID;
    }

    public void setLayerID(int layerID) {
        this.layerID = layerID;
    }

    public Bitmap getLayerImage() {
        return layerImage;
    }

    /**
     * Stores the reference as given. A null leaves the adapter showing whatever image the row
     * already has.
     */
    public void setLayerImage(Bitmap layerImage) {
        this.layerImage = layerImage;
    }

    public boolean isLayerVisible() {
        return isLayerVisible;
    }

    public void setLayerVisible(boolean layerVisible) {
        isLayerVisible = layerVisible;
    }

    public int getLayerOpacity() {
        return layerOpacity;
    }

    public void setLayerOpacity(int layerOpacity) {
        this.layerOpacity = layerOpacity;
    }

    public int getLayerType() {
        return layerType;
    }

    public void setLayerType(int layerType) {
        this.layerType = layerType;
    }

    public String getLayerName() {
        return LayerName;
    }

    public void setLayerName(String layerName) {
        LayerName = layerName;
    }
}
