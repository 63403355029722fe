/*
 * Room entity holding the complete set of drawing settings for one default brush, together with
 * its category, position, name, preview path and flags. Rows are written through
 * CustomBrushDao.insertDefaultCustomBrushItem, looked up one at a time by identifier, deleted in
 * batches by a list of identifiers, and the row whose orderIndex is 0 is read as the first item.
 * Each field becomes a column of the same name, with booleans stored as 0 or 1 and opacity as a
 * floating-point column. An instance is built either with the no-argument constructor and setters
 * or with the all-field constructor.
 */
package com.dortedex.sketchpro.database.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class DefaultCustomBrushItem {


    /**
     * Primary key; a value of 0 before insert makes SQLite assign the next one, and
     * getLastUsedDefaultBrushItemID reads the largest value assigned so far.
     */
    @PrimaryKey(autoGenerate = true)
    private int identifier;
    /**
     * A plain int column with no foreign key declared, so deleting a CBCategory leaves these rows
     * in place.
     */
    private int categoryID;
    private int tailSizeFactor;
    private int patternRepeatFactor;
    private int brushHardness;
    private int jitter;
    private int maxBrushSize;
    private int headFallOffDistance;
    /**
     * The path columns are object types, so they may hold null.
     */
    private String grainTextureImagePath;
    private int headSizeFactor;
    private String shapeTextureImagePath;
    private boolean isRandomRotationEnabled;
    private String name;
    private int size;
    private int grainMixingFactor;
    private String currentPreviewImagePath;
    /**
     * The only double field, stored as a floating-point column, while the other numeric settings
     * are ints.
     */
    private double opacity;
    private int streamLineFactor;
    private int spacing;
    private int minBrushSize;
    private boolean isNeonEnabled;
    private int jitterStrength;
    private int tailFallOffDistance;
    /**
     * getFirstDefaultItem selects the row where this value is 0, so more than one row with 0 makes
     * that choice depend on cursor order.
     */
    private int orderIndex;
    private boolean isDefaultItem;
    private boolean isFavorite;
    /**
     * The column is named brushColor; the color column used by the DAO belongs to
     * MutableCustomBrushItem, not to this table.
     */
    private int brushColor;
    private boolean isGrainMirroringEnabled;
    private boolean isGrainRandomOffsetEnabled;
    private int pressureSize;
    private int pressureOpacity;
    private int sizeSmoothing;
    private int tiltSize;
    private int tiltOpacity;
    private int tiltSizeAngle;
    private boolean isBrushImported;
    private String shapeFilter;
    /**
     * The DAO never filters this table by version; getBrushesFromPreviousLibraryVersion checks the
     * version column of the mutable table instead.
     */
    private String brushLibraryVersion;

    /**
     * Fields start at 0, false or null until the setters fill them.
     */
    public DefaultCustomBrushItem() {
    }

    /**
     * Takes all 38 fields in declaration order. Many neighbouring parameters are int, so a swapped
     * pair compiles and stores the wrong values, and adding a field means extending this list and
     * every caller.
     */
    public DefaultCustomBrushItem(int identifier, int categoryID, int tailSizeFactor, int patternRepeatFactor, int brushHardness, int jitter,
                                  int maxBrushSize, int headFallOffDistance, String grainTextureImagePath, int headSizeFactor,
                                  String shapeTextureImagePath, boolean isRandomRotationEnabled, String name, int size, int grainMixingFactor,
                                  String currentPreviewImagePath, double opacity, int streamLineFactor, int spacing, int minBrushSize, boolean isNeonEnabled,
                                  int jitterStrength, int tailFallOffDistance, int orderIndex, boolean isDefaultItem, boolean isFavorite,
                                  int brushcolor, boolean isGrainMirroringEnabled, boolean isGrainRandomOffsetEnabled, int pressureSize,
                                  int pressureOpacity, int sizeSmoothing, int tiltSize, int tiltOpacity, int tiltSizeAngle,
                                  boolean isBrushImported, String shapeFilter, String brushLibraryVersion) {

        // Initialize fields from constructor arguments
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
        // The parameter is spelled brushcolor but fills brushColor.
        this.brushColor = brushcolor;
        this.isGrainMirroringEnabled = isGrainMirroringEnabled;
        this.isGrainRandomOffsetEnabled = isGrainRandomOffsetEnabled;
        this.pressureSize = pressureSize;
        this.pressureOpacity = pressureOpacity;
        this.sizeSmoothing = sizeSmoothing;
        this.tiltSize = tiltSize;
        this.tiltOpacity = tiltOpacity;
        this.tiltSizeAngle = tiltSizeAngle;
        this.isBrushImported = isBrushImported;
        this.shapeFilter = shapeFilter;
        this.brushLibraryVersion = brushLibraryVersion;
    }


    /**
     * The fields are private, so Room reads and writes each column through these getter and setter
     * pairs.
     */
    public int getIdentifier() {
        return identifier;
    }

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

    /**
     * For a boolean field named isX, Room pairs the getter isX with the setter setX, so the column
     * keeps the full field name.
     */
    public boolean isRandomRotationEnabled() {
        return isRandomRotationEnabled;
    }

    public void setRandomRotationEnabled(boolean randomRotationEnabled) {
        isRandomRotationEnabled = randomRotationEnabled;
    }

    public String getName() {
        return name;
    }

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

    public void setCurrentPreviewImagePath(String currentPreviewImagePath) {
        this.currentPreviewImagePath = currentPreviewImagePath;
    }

    public double getOpacity() {
        return opacity;
    }

    /**
     * Nothing clamps the value; whatever is passed in is stored and later saved.
     */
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

    /**
     * No setter checks its value against the others; a minBrushSize larger than maxBrushSize is
     * stored as given.
     */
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

    public void setOrderIndex(int orderIndex) {
        this.orderIndex = orderIndex;
    }

    /**
     * Reads the isDefaultItem column, which SQLite holds as 0 or 1.
     */
    public boolean isDefaultItem() {
        return isDefaultItem;
    }

    public void setDefaultItem(boolean defaultItem) {
        isDefaultItem = defaultItem;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    /**
     * Like every setter here, this changes only the object in memory; nothing is saved until the
     * row is written again through the DAO.
     */
    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public int getBrushColor() {
        return brushColor;
    }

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

    /**
     * This flag is kept separately from any imported flag on CBCategory; setting one does not
     * change the other.
     */
    public void setBrushImported(boolean brushImported) {
        isBrushImported = brushImported;
    }

    public String getShapeFilter() {
        return shapeFilter;
    }

    public void setShapeFilter(String shapeFilter) {
        this.shapeFilter = shapeFilter;
    }

    /**
     * Null when the object came from the no-argument constructor and this was never set.
     */
    public String getBrushLibraryVersion() {
        return brushLibraryVersion;
    }

    public void setBrushLibraryVersion(String brushLibraryVersion) {
        this.brushLibraryVersion = brushLibraryVersion;
    }
}
