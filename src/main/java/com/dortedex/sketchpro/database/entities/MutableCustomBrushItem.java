/*
 * Keeps every setting of one custom brush as plain mutable state, with no behavior beyond storing
 * and returning values. Three constructors fill that state: an empty one that leaves Java
 * defaults, one that takes every setting except the identifier, and one that takes the identifier
 * first and then the same settings in the same order. After construction each value can be read
 * and replaced on its own through its getter and setter pair, so callers may change fields in any
 * order. Nothing here validates ranges, checks that related fields agree, or transforms what it is
 * given; any such rules live in the code that fills the object.
 */
package com.dortedex.sketchpro.database.entities;

public class MutableCustomBrushItem {

    /**
     * Stays 0 when the object is built with the no-argument constructor or with the constructor
     * that omits it. The only ways to assign it are the constructor taking identifier first and
     * setIdentifier, so a 0 here may simply mean it was never set.
     */
    private int identifier;

    private int categoryID;

    private int tailSizeFactor;

    private int patternRepeatFactor;

    private int brushHardness;

    private int jitter;

    private int maxBrushSize;

    private int headFallOffDistance;

    private String grainTextureImagePath;

    private int headSizeFactor;

    private String shapeTextureImagePath;

    private boolean isRandomRotationEnabled;

    private String name;

    private int size;

    private int grainMixingFactor;

    private String currentPreviewImagePath;

    /**
     * The only floating-point setting; every other numeric setting is an int, including the
     * pressure and tilt opacity values. No range is enforced, so any double, whether negative,
     * above one or NaN, is stored exactly as given.
     */
    private double opacity;

    private int streamLineFactor;

    private int spacing;

    /**
     * Stored separately from maxBrushSize and size. Nothing in this class keeps minBrushSize at or
     * below maxBrushSize, or size between the two, so for example min 50 with max 10 is accepted
     * unchanged.
     */
    private int minBrushSize;

    private boolean isNeonEnabled;

    private int jitterStrength;

    private int tailFallOffDistance;

    private int orderIndex;

    private boolean isDefaultItem;

    /**
     * isFavorite and favoriteListIndex are separate fields with no link in this class. Clearing
     * isFavorite leaves favoriteListIndex at its last value, so the index alone does not tell
     * whether the brush is a favorite.
     */
    private boolean isFavorite;

    private int favoriteListIndex;

    private int brushColor;

    private boolean isGrainMirroringEnabled;

    private boolean isGrainRandomOffsetEnabled;

    /**
     * pressureSize, pressureOpacity, sizeSmoothing, tiltSize, tiltOpacity and tiltSizeAngle are
     * plain ints with no range check here, so values of any sign or size are kept as passed.
     */
    private int pressureSize;

    private int pressureOpacity;

    private int sizeSmoothing;

    private int tiltSize;

    private int tiltOpacity;

    private int tiltSizeAngle;

    private boolean isBrushImported;

    /**
     * isBrushDuplicated and originalBrushID are stored independently. originalBrushID defaults to
     * 0, and nothing here requires it to be set when the duplicated flag is true.
     */
    private boolean isBrushDuplicated;

    private int originalBrushID;

    private String shapeFilter;

    private String brushLibraryVersion;

    /**
     * Leaves every int at 0, opacity at 0.0, every boolean false and every String null; any value
     * not assigned afterwards through a setter is read back as that default.
     */
    public MutableCustomBrushItem() {}

    /**
     * Copies each argument into the field of the same name in declaration order, skipping
     * identifier, which therefore stays 0 until setIdentifier is called. Many adjacent parameters
     * share the type int or boolean, so passing two of them in swapped positions still compiles
     * and silently stores each value in the other's field.
     */
    public MutableCustomBrushItem(int categoryID, int tailSizeFactor, int patternRepeatFactor, int brushHardness, int jitter, int maxBrushSize, int headFallOffDistance, String grainTextureImagePath, int headSizeFactor, String shapeTextureImagePath, boolean isRandomRotationEnabled, String name, int size, int grainMixingFactor, String currentPreviewImagePath, double opacity, int streamLineFactor, int spacing, int minBrushSize, boolean isNeonEnabled, int jitterStrength, int tailFallOffDistance, int orderIndex, boolean isDefaultItem, boolean isFavorite, int favoriteListIndex, int brushColor, boolean isGrainMirroringEnabled, boolean isGrainRandomOffsetEnabled, int pressureSize, int pressureOpacity, int sizeSmoothing, int tiltSize, int tiltOpacity, int tiltSizeAngle, boolean isBrushImported, boolean isBrushDuplicated, int originalBrushID, String shapeFilter, String brushLibraryVersion) {
        this.categoryID = categoryID;
        this.tailSizeFactor = tailSizeFactor;
        this.patternRepeatFactor = patternRepeatFactor;
        this.brushHardness = brushHardness;
        this.jitter = jitter;
        this.maxBrushSize = maxBrushSize;
        this.headFallOffDistance = headFallOffDistance;
        this.grainTextureImagePath = grainTextureImagePath;
        this.headSizeFactor = headSizeFactor;
        this.shapeTextureImagePath = shapeTextureImagePath;
        this.isRandomRotationEnabled = isRandomRotationEnabled;
        this.name = name;
        this.size = size;
        this.grainMixingFactor = grainMixingFactor;
        this.currentPreviewImagePath = currentPreviewImagePath;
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
        this.brushLibraryVersion = brushLibraryVersion;
    }

    /**
     * Performs the same assignments as the constructor above, plus identifier as the first
     * argument. The parameter order after identifier matches it exactly, so a call can switch
     * between the two by adding or removing the leading identifier.
     */
    public MutableCustomBrushItem(int identifier, int categoryID, int tailSizeFactor, int patternRepeatFactor, int brushHardness, int jitter, int maxBrushSize, int headFallOffDistance, String grainTextureImagePath, int headSizeFactor, String shapeTextureImagePath, boolean isRandomRotationEnabled, String name, int size, int grainMixingFactor, String currentPreviewImagePath, double opacity, int streamLineFactor, int spacing, int minBrushSize, boolean isNeonEnabled, int jitterStrength, int tailFallOffDistance, int orderIndex, boolean isDefaultItem, boolean isFavorite, int favoriteListIndex, int brushColor, boolean isGrainMirroringEnabled, boolean isGrainRandomOffsetEnabled, int pressureSize, int pressureOpacity, int sizeSmoothing, int tiltSize, int tiltOpacity, int tiltSizeAngle, boolean isBrushImported, boolean isBrushDuplicated, int originalBrushID, String shapeFilter, String brushLibraryVersion) {
        this.identifier = identifier;
        this.categoryID = categoryID;
        this.tailSizeFactor = tailSizeFactor;
        this.patternRepeatFactor = patternRepeatFactor;
        this.brushHardness = brushHardness;
        this.jitter = jitter;
        this.maxBrushSize = maxBrushSize;
        this.headFallOffDistance = headFallOffDistance;
        this.grainTextureImagePath = grainTextureImagePath;
        this.headSizeFactor = headSizeFactor;
        this.shapeTextureImagePath = shapeTextureImagePath;
        this.isRandomRotationEnabled = isRandomRotationEnabled;
        this.name = name;
        this.size = size;
        this.grainMixingFactor = grainMixingFactor;
        this.currentPreviewImagePath = currentPreviewImagePath;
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
        this.brushLibraryVersion = brushLibraryVersion;
    }

    public int getIdentifier() {
        return identifier;
    }

    /**
     * Replaces the identifier with no check, so 0, negative values or a value already held by
     * another object are all accepted.
     */
    public void setIdentifier(int identifier) {
        this.identifier = identifier;
    }

    public int getCategoryID() {
        return categoryID;
    }

    public void setCategoryID(int categoryID) {
        this.categoryID = categoryID;
    }

    public int getTailSizeFactor() {
        return tailSizeFactor;
    }

    public void setTailSizeFactor(int tailSizeFactor) {
        this.tailSizeFactor = tailSizeFactor;
    }

    public int getPatternRepeatFactor() {
        return patternRepeatFactor;
    }

    public void setPatternRepeatFactor(int patternRepeatFactor) {
        this.patternRepeatFactor = patternRepeatFactor;
    }

    public int getBrushHardness() {
        return brushHardness;
    }

    public void setBrushHardness(int brushHardness) {
        this.brushHardness = brushHardness;
    }

    public int getJitter() {
        return jitter;
    }

    public void setJitter(int jitter) {
        this.jitter = jitter;
    }

    public int getMaxBrushSize() {
        return maxBrushSize;
    }

    public void setMaxBrushSize(int maxBrushSize) {
        this.maxBrushSize = maxBrushSize;
    }

    public int getHeadFallOffDistance() {
        return headFallOffDistance;
    }

    public void setHeadFallOffDistance(int headFallOffDistance) {
        this.headFallOffDistance = headFallOffDistance;
    }

    public String getGrainTextureImagePath() {
        return grainTextureImagePath;
    }

    public void setGrainTextureImagePath(String grainTextureImagePath) {
        this.grainTextureImagePath = grainTextureImagePath;
    }

    public int getHeadSizeFactor() {
        return headSizeFactor;
    }

    public void setHeadSizeFactor(int headSizeFactor) {
        this.headSizeFactor = headSizeFactor;
    }

    public String getShapeTextureImagePath() {
        return shapeTextureImagePath;
    }

    public void setShapeTextureImagePath(String shapeTextureImagePath) {
        this.shapeTextureImagePath = shapeTextureImagePath;
    }

    public boolean isRandomRotationEnabled() {
        return isRandomRotationEnabled;
    }

    /**
     * The parameter drops the "is" prefix, so assigning to the field needs no this qualifier.
     * Every boolean field below uses the same pattern: an isX getter and a setX setter.
     */
    public void setRandomRotationEnabled(boolean randomRotationEnabled) {
        isRandomRotationEnabled = randomRotationEnabled;
    }

    public String getName() {
        return name;
    }

    /**
     * Stores the reference as given, so null or an empty name is accepted and returned unchanged
     * by getName.
     */
    public void setName(String name) {
        this.name = name;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getGrainMixingFactor() {
        return grainMixingFactor;
    }

    public void setGrainMixingFactor(int grainMixingFactor) {
        this.grainMixingFactor = grainMixingFactor;
    }

    public String getCurrentPreviewImagePath() {
        return currentPreviewImagePath;
    }

    /**
     * Like the other path fields, only the String is kept; this class never opens, checks or
     * resolves the path.
     */
    public void setCurrentPreviewImagePath(String currentPreviewImagePath) {
        this.currentPreviewImagePath = currentPreviewImagePath;
    }

    public double getOpacity() {
        return opacity;
    }

    public void setOpacity(double opacity) {
        this.opacity = opacity;
    }

    public int getStreamLineFactor() {
        return streamLineFactor;
    }

    public void setStreamLineFactor(int streamLineFactor) {
        this.streamLineFactor = streamLineFactor;
    }

    public int getSpacing() {
        return spacing;
    }

    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }

    public int getMinBrushSize() {
        return minBrushSize;
    }

    public void setMinBrushSize(int minBrushSize) {
        this.minBrushSize = minBrushSize;
    }

    public boolean isNeonEnabled() {
        return isNeonEnabled;
    }

    public void setNeonEnabled(boolean neonEnabled) {
        isNeonEnabled = neonEnabled;
    }

    public int getJitterStrength() {
        return jitterStrength;
    }

    public void setJitterStrength(int jitterStrength) {
        this.jitterStrength = jitterStrength;
    }

    public int getTailFallOffDistance() {
        return tailFallOffDistance;
    }

    public void setTailFallOffDistance(int tailFallOffDistance) {
        this.tailFallOffDistance = tailFallOffDistance;
    }

    public int getOrderIndex() {
        return orderIndex;
    }

    /**
     * orderIndex is not checked against any other object, so two items may hold the same index;
     * any ordering across brushes depends on the code that assigns these values.
     */
    public void setOrderIndex(int orderIndex) {
        this.orderIndex = orderIndex;
    }

    public boolean isDefaultItem() {
        return isDefaultItem;
    }

    public void setDefaultItem(boolean defaultItem) {
        isDefaultItem = defaultItem;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public int getFavoriteListIndex() {
        return favoriteListIndex;
    }

    public void setFavoriteListIndex(int favoriteListIndex) {
        this.favoriteListIndex = favoriteListIndex;
    }

    public int getBrushColor() {
        return brushColor;
    }

    /**
     * Stored as a raw int and never decoded in this class, so whatever encoding callers use passes
     * through unchanged.
     */
    public void setBrushColor(int brushColor) {
        this.brushColor = brushColor;
    }

    public boolean isGrainMirroringEnabled() {
        return isGrainMirroringEnabled;
    }

    public void setGrainMirroringEnabled(boolean grainMirroringEnabled) {
        isGrainMirroringEnabled = grainMirroringEnabled;
    }

    public boolean isGrainRandomOffsetEnabled() {
        return isGrainRandomOffsetEnabled;
    }

    public void setGrainRandomOffsetEnabled(boolean grainRandomOffsetEnabled) {
        isGrainRandomOffsetEnabled = grainRandomOffsetEnabled;
    }

    public int getPressureSize() {
        return pressureSize;
    }

    public void setPressureSize(int pressureSize) {
        this.pressureSize = pressureSize;
    }

    public int getPressureOpacity() {
        return pressureOpacity;
    }

    public void setPressureOpacity(int pressureOpacity) {
        this.pressureOpacity = pressureOpacity;
    }

    public int getSizeSmoothing() {
        return sizeSmoothing;
    }

    public void setSizeSmoothing(int sizeSmoothing) {
        this.sizeSmoothing = sizeSmoothing;
    }

    public int getTiltSize() {
        return tiltSize;
    }

    public void setTiltSize(int tiltSize) {
        this.tiltSize = tiltSize;
    }

    public int getTiltOpacity() {
        return tiltOpacity;
    }

    public void setTiltOpacity(int tiltOpacity) {
        this.tiltOpacity = tiltOpacity;
    }

    public int getTiltSizeAngle() {
        return tiltSizeAngle;
    }

    public void setTiltSizeAngle(int tiltSizeAngle) {
        this.tiltSizeAngle = tiltSizeAngle;
    }

    public boolean isBrushImported() {
        return isBrushImported;
    }

    public void setBrushImported(boolean brushImported) {
        isBrushImported = brushImported;
    }

    public boolean isBrushDuplicated() {
        return isBrushDuplicated;
    }

    public void setBrushDuplicated(boolean brushDuplicated) {
        isBrushDuplicated = brushDuplicated;
    }

    public int getOriginalBrushID() {
        return originalBrushID;
    }

    /**
     * Accepts any int, including this object's own identifier; nothing here checks that the value
     * refers to another brush.
     */
    public void setOriginalBrushID(int originalBrushID) {
        this.originalBrushID = originalBrushID;
    }

    public String getShapeFilter() {
        return shapeFilter;
    }

    public void setShapeFilter(String shapeFilter) {
        this.shapeFilter = shapeFilter;
    }

    public String getBrushLibraryVersion() {
        return brushLibraryVersion;
    }

    /**
     * Stored as a String and never compared or parsed here, so any text, null included, is kept as
     * given.
     */
    public void setBrushLibraryVersion(String brushLibraryVersion) {
        this.brushLibraryVersion = brushLibraryVersion;
    }
}
