/*
 * Holds the saved state of one artwork: its id and desk, the folder its files live in, its display
 * name, canvas size, layers and text layer, backup details, and canvas settings such as
 * background, brush colour, drawing guides and reference image. SavedArtworksManager turns an
 * instance into JSON with Gson, writes it into the artwork's folder and reads it back the same
 * way, so every field here is part of what gets persisted. Apart from the two constructors the
 * class is plain getters and setters without checks, so any value set is stored and saved as
 * given.
 */
package com.dortedex.sketchpro.managers.artworksmanager;

import android.graphics.Color;

import com.dortedex.cce.drawingGuide.CanvasDrawingGuideAttributeModel;
import com.dortedex.sketchpro.constants.DeviceType;
import com.dortedex.sketchpro.managers.artworksmanager.model.DrawingLayerModel;
import com.dortedex.sketchpro.managers.artworksmanager.model.TextLayerDataModel;
import com.dortedex.sketchpro.managers.cloudartworkmanager.ArtworkBackupModel;
import com.dortedex.sketchpro.utils.layeroptions.LayerOptionsModel;

import java.io.Serializable;
import java.util.ArrayList;

public class SaveArt implements Serializable
{
    /**
     * Also the sort key when artworks are listed, highest first; the manager fills it from a
     * counter it increments on each creation.
     */
    private int id;
    private int deskId;
    /**
     * Folder holding this artwork's files. Paths built by the manager end in a separator, and some
     * readers append file names to it directly, so keep the trailing slash when setting it.
     */
    private String artworkPath;
    private String artworkName;
    private int selectedLayerId;
    /**
     * Starts empty rather than null, so layers can be added to a fresh artwork at once.
     */
    private ArrayList<DrawingLayerModel> drawingLayerModels = new ArrayList<DrawingLayerModel>();
    /**
     * Stays null until set; the short constructor leaves it unset.
     */
    private TextLayerDataModel textLayerDataModels;
    /**
     * Created up front so a new artwork has a non-null backup model until a setter replaces it.
     */
    private ArtworkBackupModel artworkBackupModel = new ArtworkBackupModel();
    private boolean isBackupArtwork=false;
    /**
     * Every create method in the manager sets this to true; both setBackupArtworkEnable and
     * setIsBackupArtworkEnable write this same flag.
     */
    private boolean isBackupArtworkEnable=false;
    /**
     * Canvas size, filled from stored preferences when the manager creates an artwork.
     */
    private int windowWidth;
    private int windowHeight;
    /**
     * Unlike the layer list this starts as null, so readers must handle a missing list on artworks
     * that never set one.
     */
    private ArrayList<LayerOptionsModel> layerOptionsModelArrayList = null;
    private int backgroundColor = Color.WHITE;
    /**
     * Default brush colour, parsed from the hex string into a packed ARGB int for each new
     * instance.
     */
    private int canvasBrushColor = Color.parseColor("#1874EE");
    private int backgroundType = 0;
    private boolean isCanvasDrawingGuideEnabled = false;
    private boolean isCanvasDrawingGuideGrid2D = true;
    private boolean isAssistedDrawingEnabled = false;
    private boolean isReferenceEnabled = false;
    /**
     * Stored as the enum ordinal, not its name, so reordering the DeviceType constants would
     * change how saved values are read back.
     */
    private int deviceType = DeviceType.NOT_RELEVANT.ordinal();
    private int canvasBackgroundType = 0;
    /**
     * Reference image name and size start as an empty string and zeros rather than null.
     */
    private String referenceImageGalleryName = "";
    private int referenceWidth = 0;
    private int referenceHeight = 0;

    /**
     * Both guide attribute sets stay null until set; one is kept for the 2D grid and one for the
     * isometric grid, alongside the isCanvasDrawingGuideGrid2D flag, which defaults to true.
     */
    private CanvasDrawingGuideAttributeModel drawingGuide2DGridAttributes;
    private CanvasDrawingGuideAttributeModel drawingGuideIsometricGridAttributes;

    /**
     * With this no-argument constructor Gson starts from the field initializers when loading, so a
     * field absent from older saved JSON keeps the default shown above.
     */
    public SaveArt() {
    }

    /**
     * Parameters take width before height; everything not passed keeps its field default, so
     * selectedLayerId starts at 0.
     */
    public SaveArt(int id, int deskId, String artworkPath, String artworkName, int windowWidth, int windowHeight) {
        this.id = id;
        this.deskId = deskId;
        this.artworkPath = artworkPath;
        this.artworkName = artworkName;
        this.windowHeight = windowHeight;
        this.windowWidth = windowWidth;
    }

    public void setBackupArtworkEnable(boolean backupArtworkEnable) {
        isBackupArtworkEnable = backupArtworkEnable;
    }

    public int getWindowWidth() {
        return windowWidth;
    }

    public void setWindowWidth(int windowWidth) {
        this.windowWidth = windowWidth;
    }

    public int getWindowHeight() {
        return windowHeight;
    }

    public void setWindowHeight(int windowHeight) {
        this.windowHeight = windowHeight;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDeskId() {
        return deskId;
    }

    public void setDeskId(int deskId) {
        this.deskId = deskId;
    }

    public String getArtworkPath() {
        return artworkPath;
    }

    public void setArtworkPath(String artworkPath) {
        this.artworkPath = artworkPath;
    }

    public String getArtworkName() {
        return artworkName;
    }

    public void setArtworkName(String artworkName) {
        this.artworkName = artworkName;
    }

    public int getSelectedLayerId() {
        return selectedLayerId;
    }

    public void setSelectedLayerId(int selectedLayerId) {
        this.selectedLayerId = selectedLayerId;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made through it change what the next
     * save writes.
     */
    public ArrayList<DrawingLayerModel> getDrawingLayerModels() {
        return drawingLayerModels;
    }

    public void setDrawingLayerModels(ArrayList<DrawingLayerModel> drawingLayerModels) {
        this.drawingLayerModels = drawingLayerModels;
    }

    public TextLayerDataModel getTextLayerDataModels() {
        return textLayerDataModels;
    }

    public void setTextLayerDataModels(TextLayerDataModel textLayerDataModels) {
        this.textLayerDataModels = textLayerDataModels;
    }

    public boolean isBackupArtwork() {
        return isBackupArtwork;
    }

    public void setBackupArtwork(boolean backupArtwork) {
        isBackupArtwork = backupArtwork;
    }

    public boolean isBackupArtworkEnable() {
        return isBackupArtworkEnable;
    }

    public void setIsBackupArtworkEnable(boolean backupArtworkEnable) {
        isBackupArtworkEnable = backupArtworkEnable;
    }

    public ArtworkBackupModel getArtworkBackupModel() {
        return artworkBackupModel;
    }

    public void setArtworkBackupModel(ArtworkBackupModel artworkBackupModel) {
        this.artworkBackupModel = artworkBackupModel;
    }

    /**
     * May return null, since the field starts as null.
     */
    public ArrayList<LayerOptionsModel> getLayerOptionsModelArrayList() {
        return layerOptionsModelArrayList;
    }

    public void setLayerOptionsModelArrayList(ArrayList<LayerOptionsModel> layerOptionsModelArrayList) {
        this.layerOptionsModelArrayList = layerOptionsModelArrayList;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getCanvasBrushColor() {
        return canvasBrushColor;
    }

    public void setCanvasBrushColor(int canvasBrushColor) {
        this.canvasBrushColor = canvasBrushColor;
    }

    public boolean isCanvasDrawingGuideEnabled() {
        return isCanvasDrawingGuideEnabled;
    }

    public void setCanvasDrawingGuideEnabled(boolean canvasDrawingGuideEnabled) {
        isCanvasDrawingGuideEnabled = canvasDrawingGuideEnabled;
    }

    public boolean isAssistedDrawingEnabled() {
        return isAssistedDrawingEnabled;
    }

    public void setAssistedDrawingEnabled(boolean assistedDrawingEnabled) {
        isAssistedDrawingEnabled = assistedDrawingEnabled;
    }

    public int getCanvasBackgroundType() {
        return canvasBackgroundType;
    }

    public void setCanvasBackgroundType(int canvasBackgroundType) {
        this.canvasBackgroundType = canvasBackgroundType;
    }

    public void setReferenceEnabled(boolean referenceEnabled) {
        isReferenceEnabled = referenceEnabled;
    }

    public boolean isReferenceEnabled() {
        return isReferenceEnabled;
    }

    /**
     * Returns the raw ordinal; compare it with DeviceType values through ordinal().
     */
    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * Sets referenceImageGalleryName; the matching getter is getReferenceImageGalleryName.
     */
    public void setReferenceImageFile(String referenceImageGalleryName) {
        this.referenceImageGalleryName = referenceImageGalleryName;
    }

    public String getReferenceImageGalleryName() {
        return referenceImageGalleryName;
    }

    public int getReferenceWidth() {
        return referenceWidth;
    }

    public void setReferenceWidth(int referenceWidth) {
        this.referenceWidth = referenceWidth;
    }

    public int getReferenceHeight() {
        return referenceHeight;
    }

    public void setReferenceHeight(int referenceHeight) {
        this.referenceHeight = referenceHeight;
    }

    public boolean isCanvasDrawingGuideGrid2D() {
        return isCanvasDrawingGuideGrid2D;
    }

    public void setCanvasDrawingGuideGrid2D(boolean canvasDrawingGuideGrid2D) {
        isCanvasDrawingGuideGrid2D = canvasDrawingGuideGrid2D;
    }

    public CanvasDrawingGuideAttributeModel getDrawingGuide2DGridAttributes() {
        return drawingGuide2DGridAttributes;
    }

    public void setDrawingGuide2DGridAttributes(CanvasDrawingGuideAttributeModel drawingGuide2DGridAttributes) {
        this.drawingGuide2DGridAttributes = drawingGuide2DGridAttributes;
    }

    public CanvasDrawingGuideAttributeModel getDrawingGuideIsometricGridAttributes() {
        return drawingGuideIsometricGridAttributes;
    }

    public void setDrawingGuideIsometricGridAttributes(CanvasDrawingGuideAttributeModel drawingGuideIsometricGridAttributes) {
        this.drawingGuideIsometricGridAttributes = drawingGuideIsometricGridAttributes;
    }
}
