/*
 * Holds the settings of one custom brush in a mutable bean: values tagged Stroke, Texture, Tip,
 * Jitter, Size, Opacity, pressure and tilt, plus the name, version, order and status flags. The
 * single constructor sets all forty fields from positional arguments. Each getter or setter reads
 * or writes one field, with no checks and no side effects. Ten fields are transient, so Java
 * serialization and Gson with its default settings leave them out; only the remaining fields
 * travel with a serialized brush.
 */
package com.dortedex.sketchpro.managers.customBrushManager;

import android.net.Uri;

public class CustomBrushItem {
    //region: Declarations
    private int tailSizeFactor;  //Stroke
    private int patternRepeatFactor; //Texture
    private int brushHardness; //Tip

    private int jitter; //Jitter
    private int maxBrushSize; //Size

    private int headFallOffDistance; //Texture

    /**
     * Transient, like the other two Uri fields, so no image location is written out when the brush
     * is serialized.
     */
    private transient Uri grainTextureImagePath; //Texture
    private int headSizeFactor; //Stroke
    private transient Uri shapeTextureImagePath; //Texture

    private boolean isRandomRotationEnabled; //Texture

    private String name;
    private String brushLibraryVersion;

    /**
     * Kept apart from minBrushSize and maxBrushSize; no setter clamps it between them, so any code
     * that needs min ≤ size ≤ max must enforce that itself.
     */
    private int size; //Brush Size

    private int grainMixingFactor; //Texture
    private transient Uri currentPreviewImagePath; //Color
    /**
     * The only double among the settings; every other numeric setting is an int.
     */
    private double opacity; //Opacity

    private int streamLineFactor;
    private int spacing;
    private int minBrushSize;

    private boolean isNeonEnabled;
    private int jitterStrength; //Jitter
    private int tailFallOffDistance; //Texture

    private int orderIndex;
    /**
     * Transient, as is isFavorite, so both flags exist only on the in-memory object and are not
     * part of a serialized brush.
     */
    private transient boolean isDefaultItem;
    private transient boolean isFavorite;

    /**
     * Serialized, unlike originalBrushID; nothing in this class keeps identifiers unique.
     */
    private  int identifier;

    /**
     * Transient and unrelated to orderIndex, which is serialized.
     */
    private transient int favoriteListIndex;

    /**
     * Transient, so the colour is not stored with the other serialized settings; any int is
     * accepted.
     */
    private transient int brushColor;

    private boolean isGrainMirroringEnabled; //Texture
    private boolean isGrainRandomOffsetEnabled; //Texture

    private int pressureSize; // Size->Pressure slider
    private int pressureOpacity; // Opacity->Pressure slider
    private int sizeSmoothing; //Size -> Stabilization slider
    private int tiltSize; // Size tilt slider
    private int tiltOpacity; // Opacity tilt slider
    private int tiltSizeAngle; //Size tilt -> Tilt angle slider

    /**
     * These three import and duplication fields are transient; no method here links
     * originalBrushID to identifier.
     */
    private transient boolean isBrushImported;
    private transient int originalBrushID;
    private transient boolean isBrushDuplicated;

    /**
     * Stored as given; the class never parses or checks it.
     */
    private String shapeFilter;
    //endregion

    //region: Main Constructor
    /**
        Custom Brush constructor
     **/
    public CustomBrushItem(int tailSizeFactor, int patternRepeatFactor, int brushHardness, int jitter, int maxBrushSize, int headFallOffDistance, Uri grainTextureImagePath, int headSizeFactor, Uri shapeTextureImagePath, boolean isRandomRotationEnabled, String name, String brushLibraryVersion, int size, int grainMixingFactor, Uri currentPreviewImagePath, double opacity, int streamLineFactor, int spacing, int minBrushSize, boolean isNeonEnabled, int jitterStrength, int tailFallOffDistance, int orderIndex, boolean isDefaultItem, boolean isFavorite, int identifier, int favoriteListIndex, int brushColor, boolean isGrainMirroringEnabled, boolean isGrainRandomOffsetEnabled, int pressureSize, int pressureOpacity, int sizeSmoothing, int tiltSize, int tiltOpacity, int tiltSizeAngle, boolean isBrushImported, boolean isBrushDuplicated, int originalBrushID, String shapeFilter) {
        // Arguments are positional and most neighbouring ones are int, so swapping two still
        // compiles. The parameters run isBrushImported, isBrushDuplicated, originalBrushID, which
        // differs from the field order of those three. Transient fields are set here too, so they
        // hold the given values until the object is serialized.
        this.tailSizeFactor = tailSizeFactor;
        this.patternRepeatFactor = patternRepeatFactor;
        this.brushHardness = brushHardness;
        this.jitter = jitter;
        this.maxBrushSize = maxBrushSize;
        this.headFallOffDistance = headFallOffDistance;
        // The Uri is stored as a reference without being checked or resolved; it may be null.
        this.grainTextureImagePath = grainTextureImagePath;
        this.headSizeFactor = headSizeFactor;
        this.shapeTextureImagePath = shapeTextureImagePath;
        this.isRandomRotationEnabled = isRandomRotationEnabled;
        this.name = name;
        this.brushLibraryVersion = brushLibraryVersion;
        this.size = size;
        this.grainMixingFactor = grainMixingFactor;
        this.currentPreviewImagePath = currentPreviewImagePath;
        // Taken as the double given, with no range check or rounding.
        this.opacity = opacity;
        this.streamLineFactor = streamLineFactor;
        this.spacing = spacing;
        this.minBrushSize = minBrushSize;
        this.isNeonEnabled = isNeonEnabled;
        this.jitterStrength = jitterStrength;
        this.tailFallOffDistance = tailFallOffDistance;
        this.orderIndex = orderIndex;
        this.isDefaultItem = isDefaultItem;
        this.isFavorite = isFavorite;
        this.identifier = identifier;
        this.favoriteListIndex = favoriteListIndex;
        this.brushColor = brushColor;
        this.isGrainMirroringEnabled = isGrainMirroringEnabled;
        this.isGrainRandomOffsetEnabled = isGrainRandomOffsetEnabled;
        this.pressureSize = pressureSize;
        this.pressureOpacity = pressureOpacity;
        this.sizeSmoothing = sizeSmoothing;
        this.tiltSize = tiltSize;
        this.tiltOpacity = tiltOpacity;
        this.tiltSizeAngle = tiltSizeAngle;
        this.isBrushImported = isBrushImported;
        this.isBrushDuplicated = isBrushDuplicated;
        this.originalBrushID = originalBrushID;
        this.shapeFilter = shapeFilter;
    }
    //endregion

    //region: Getters
    public int getTailSizeFactor() {
        return tailSizeFactor;
    }

    public int getPatternRepeatFactor() {
        return patternRepeatFactor;
    }

    public int getBrushHardness() {
        return brushHardness;
    }

    public int getJitter() {
        return jitter;
    }

    public int getMaxBrushSize() {
        return maxBrushSize;
    }

    public int getHeadFallOffDistance() {
        return headFallOffDistance;
    }

    /**
     * Returns the stored reference as it is, or null if null was passed in.
     */
    public Uri getGrainTextureImagePath() {
        return grainTextureImagePath;
    }

    public int getHeadSizeFactor() {
        return headSizeFactor;
    }

    public Uri getShapeTextureImagePath() {
        return shapeTextureImagePath;
    }

    public boolean isRandomRotationEnabled() {
        return isRandomRotationEnabled;
    }

    public String getName() {
        return name;
    }

    public String getBrushLibraryVersion() {
        return brushLibraryVersion;
    }

    public int getSize() {
        return size;
    }

    public int getGrainMixingFactor() {
        return grainMixingFactor;
    }

    public Uri getCurrentPreviewImagePath() {
        return currentPreviewImagePath;
    }

    /**
     * Returned exactly as stored; callers that need an int must convert it themselves.
     */
    public double getOpacity() {
        return opacity;
    }

    public int getStreamLineFactor() {
        return streamLineFactor;
    }

    public int getSpacing() {
        return spacing;
    }

    public int getMinBrushSize() {
        return minBrushSize;
    }

    public boolean isNeonEnabled() {
        return isNeonEnabled;
    }

    public int getJitterStrength() {
        return jitterStrength;
    }

    public int getTailFallOffDistance() {
        return tailFallOffDistance;
    }

    public int getOrderIndex() {
        return orderIndex;
    }

    /**
     * Reads the in-memory flag only, since isDefaultItem is transient.
     */
    public boolean isDefaultItem() {
        return isDefaultItem;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public int getIdentifier() {
        return identifier;
    }

    /**
     * Transient, so this index is not part of any serialized form; it is independent of
     * getOrderIndex.
     */
    public int getFavoriteListIndex() {
        return favoriteListIndex;
    }

    public int getBrushColor() {
        return brushColor;
    }

    public boolean isGrainMirroringEnabled() {
        return isGrainMirroringEnabled;
    }

    public boolean isGrainRandomOffsetEnabled() {
        return isGrainRandomOffsetEnabled;
    }

    public int getPressureSize() {
        return pressureSize;
    }

    public int getPressureOpacity() {
        return pressureOpacity;
    }

    public int getSizeSmoothing() {
        return sizeSmoothing;
    }

    public int getTiltSize() {
        return tiltSize;
    }

    public int getTiltOpacity() {
        return tiltOpacity;
    }

    public int getTiltSizeAngle() {
        return tiltSizeAngle;
    }

    /**
     * In-memory value only; isBrushImported is not serialized.
     */
    public boolean isBrushImported() {
        return isBrushImported;
    }

    public boolean isBrushDuplicated() {
        return isBrushDuplicated;
    }

    public int getOriginalBrushID() {
        return originalBrushID;
    }

    public String getShapeFilter() {
        return shapeFilter;
    }
    //endregion

    //region: Setters
    public void setTailSizeFactor(int tailSizeFactor) {
        this.tailSizeFactor = tailSizeFactor;
    }

    public void setPatternRepeatFactor(int patternRepeatFactor) {
        this.patternRepeatFactor = patternRepeatFactor;
    }

    public void setBrushHardness(int brushHardness) {
        this.brushHardness = brushHardness;
    }

    public void setJitter(int jitter) {
        this.jitter = jitter;
    }

    public void setMaxBrushSize(int maxBrushSize) {
        this.maxBrushSize = maxBrushSize;
    }

    public void setHeadFallOffDistance(int headFallOffDistance) {
        this.headFallOffDistance = headFallOffDistance;
    }

    /**
     * Replaces the Uri reference; no file or content check is made.
     */
    public void setGrainTextureImagePath(Uri grainTextureImagePath) {
        this.grainTextureImagePath = grainTextureImagePath;
    }

    public void setHeadSizeFactor(int headSizeFactor) {
        this.headSizeFactor = headSizeFactor;
    }

    public void setShapeTextureImagePath(Uri shapeTextureImagePath) {
        this.shapeTextureImagePath = shapeTextureImagePath;
    }

    public void setRandomRotationEnabled(boolean randomRotationEnabled) {
        isRandomRotationEnabled = randomRotationEnabled;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBrushLibraryVersion(String brushLibraryVersion) {
        this.brushLibraryVersion = brushLibraryVersion;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setGrainMixingFactor(int grainMixingFactor) {
        this.grainMixingFactor = grainMixingFactor;
    }

    public void setCurrentPreviewImagePath(Uri currentPreviewImagePath) {
        this.currentPreviewImagePath = currentPreviewImagePath;
    }

    /**
     * Stores any double, including negatives, with no clamping.
     */
    public void setOpacity(double opacity) {
        this.opacity = opacity;
    }

    public void setStreamLineFactor(int streamLineFactor) {
        this.streamLineFactor = streamLineFactor;
    }

    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }

    /**
     * Not compared with size or maxBrushSize: setting minBrushSize to 50 while maxBrushSize is 20
     * is stored as is, leaving min above max.
     */
    public void setMinBrushSize(int minBrushSize) {
        this.minBrushSize = minBrushSize;
    }

    public void setNeonEnabled(boolean neonEnabled) {
        isNeonEnabled = neonEnabled;
    }

    public void setJitterStrength(int jitterStrength) {
        this.jitterStrength = jitterStrength;
    }

    public void setTailFallOffDistance(int tailFallOffDistance) {
        this.tailFallOffDistance = tailFallOffDistance;
    }

    public void setOrderIndex(int orderIndex) {
        this.orderIndex = orderIndex;
    }

    /**
     * Changes only the transient flag; nothing else in the item is updated.
     */
    public void setDefaultItem(boolean defaultItem) {
        isDefaultItem = defaultItem;
    }

    /**
     * Changes only the flag and leaves favoriteListIndex as it was, so the two are set separately.
     */
    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    /**
     * Overwrites identifier with the value passed as id; there is no uniqueness check.
     */
    public void setIdentifier(int id) {
        this.identifier = id;
    }

    public void setFavoriteListIndex(int favoriteListIndex) {
        this.favoriteListIndex = favoriteListIndex;
    }

    public void setBrushColor(int brushColor) {
        this.brushColor = brushColor;
    }

    public void setGrainMirroringEnabled(boolean grainMirroringEnabled) {
        isGrainMirroringEnabled = grainMirroringEnabled;
    }

    public void setGrainRandomOffsetEnabled(boolean grainRandomOffsetEnabled) {
        isGrainRandomOffsetEnabled = grainRandomOffsetEnabled;
    }

    public void setPressureSize(int pressureSize) {
        this.pressureSize = pressureSize;
    }

    public void setPressureOpacity(int pressureOpacity) {
        this.pressureOpacity = pressureOpacity;
    }

    public void setSizeSmoothing(int sizeSmoothing) {
        this.sizeSmoothing = sizeSmoothing;
    }

    public void setTiltSize(int tiltSize) {
        this.tiltSize = tiltSize;
    }

    public void setTiltOpacity(int tiltOpacity) {
        this.tiltOpacity = tiltOpacity;
    }

    public void setTiltSizeAngle(int tiltSizeAngle) {
        this.tiltSizeAngle = tiltSizeAngle;
    }

    /**
     * Flips only this flag; originalBrushID and isBrushDuplicated are set through their own
     * setters.
     */
    public void setBrushImported(boolean brushImported) {
        isBrushImported = brushImported;
    }

    public void setBrushDuplicated(boolean brushDuplicated) {
        isBrushDuplicated = brushDuplicated;
    }

    /**
     * Stored as given and not checked against any existing identifier.
     */
    public void setOriginalBrushID(int originalBrushID) {
        this.originalBrushID = originalBrushID;
    }

    /**
     * Accepts null or any string without validation.
     */
    public void setShapeFilter(String shapeFilter) {
        this.shapeFilter = shapeFilter;
    }
    //endregion
}
