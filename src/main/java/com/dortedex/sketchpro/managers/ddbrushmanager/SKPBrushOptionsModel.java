/*
 * Holds the adjustable settings of one drawing tool: whether size and opacity can be changed,
 * their minimum, maximum and current values, a lock flag, a color, a preview image resource and
 * preview size bounds. All state is plain fields behind getters and setters with no validation, so
 * a caller can store a current size outside its range or a minimum above a maximum. Instances are
 * mutable, and every holder of a reference sees the same changes.
 */
package com.dortedex.sketchpro.managers.ddbrushmanager;

public class SKPBrushOptionsModel {

    private boolean isSizeAdjustmentEnabled, isOpacityAdjustmentEnabled, lockable;
    /**
     * Sizes are doubles, and nothing here keeps currentSize between minimumSize and maximumSize.
     */
    private double minimumSize, maximumSize, currentSize;
    /**
     * brushColor is a packed color int and brushPreviewImg a drawable resource id, as
     * SKPDrawingTools fills them from context.getColor and R.drawable constants.
     */
    private int brushColor, brushPreviewImg, minPreviewSize, maxPreviewSize;
    private double opacityCurrentValue;
    private double opacityMinimumValue;
    private double opacityMaximumValue;
    /**
     * Starts non-null, so getBrushPreviewThumbPath returns a string unless a caller passes null to
     * the setter; the full constructor leaves this initial value in place.
     */
    private String brushPreviewThumbPath ="";

    /**
     * Leaves every number at zero and all three flags false, so callers must set the fields before
     * the model is used.
     */
    public SKPBrushOptionsModel() {
    }

    /**
     * Argument order differs between the two ranges: sizes come as minimum, maximum, current, but
     * opacity comes as current, minimum, maximum, so (.., 1, 120, 50, 100, 20, 100, ..) means size
     * 1 to 120 at 50 and opacity 100 within 20 to 100.
     */
    public SKPBrushOptionsModel(boolean isSizeAdjustmentEnabled, boolean isOpacityAdjustmentEnabled, double minimumSize, double maximumSize, double currentSize, double opacityCurrentValue, double opacityMinimumValue, double opacityMaximumValue, boolean lockable, int colorInt, int image, int minPreviewSize, int maxPreviewSize) {
        this.isSizeAdjustmentEnabled = isSizeAdjustmentEnabled;
        this.isOpacityAdjustmentEnabled = isOpacityAdjustmentEnabled;
        this.minimumSize = minimumSize;
        this.maximumSize = maximumSize;
        this.currentSize = currentSize;
        this.opacityCurrentValue = opacityCurrentValue;
        this.opacityMinimumValue = opacityMinimumValue;
        this.opacityMaximumValue = opacityMaximumValue;
        this.lockable = lockable;
        this.brushColor = colorInt;
        this.brushPreviewImg = image;
        this.minPreviewSize = minPreviewSize;
        this.maxPreviewSize = maxPreviewSize;
    }

    public boolean isSizeAdjustmentEnabled() {
        return isSizeAdjustmentEnabled;
    }

    public void setSizeAdjustmentEnabled(boolean sizeAdjustmentEnabled) {
        isSizeAdjustmentEnabled = sizeAdjustmentEnabled;
    }

    public boolean isOpacityAdjustmentEnabled() {
        return isOpacityAdjustmentEnabled;
    }

    public void setOpacityAdjustmentEnabled(boolean opacityAdjustmentEnabled) {
        isOpacityAdjustmentEnabled = opacityAdjustmentEnabled;
    }

    public double getMinimumSize() {
        return minimumSize;
    }

    public void setMinimumSize(double minimumSize) {
        this.minimumSize = minimumSize;
    }

    public double getMaximumSize() {
        return maximumSize;
    }

    public void setMaximumSize(double maximumSize) {
        this.maximumSize = maximumSize;
    }

    public double getCurrentSize() {
        return currentSize;
    }

    /**
     * Stored as given, without clamping to the minimum and maximum.
     */
    public void setCurrentSize(double currentSize) {
        this.currentSize = currentSize;
    }

    public double getOpacityCurrentValue() {
        return opacityCurrentValue;
    }

    public void setOpacityCurrentValue(double opacityCurrentValue) {
        this.opacityCurrentValue = opacityCurrentValue;
    }

    public double getOpacityMinimumValue() {
        return opacityMinimumValue;
    }

    public void setOpacityMinimumValue(double opacityMinimumValue) {
        this.opacityMinimumValue = opacityMinimumValue;
    }

    public double getOpacityMaximumValue() {
        return opacityMaximumValue;
    }

    public void setOpacityMaximumValue(double opacityMaximumValue) {
        this.opacityMaximumValue = opacityMaximumValue;
    }

    public boolean isLockable() {
        return lockable;
    }

    public void setLockable(boolean lockable) {
        this.lockable = lockable;
    }

    public int getBrushColor() {
        return brushColor;
    }

    public void setBrushColor(int brushColor) {
        this.brushColor = brushColor;
    }

    public int getBrushPreviewImg() {
        return brushPreviewImg;
    }

    public void setBrushPreviewImg(int brushPreviewImg) {
        this.brushPreviewImg = brushPreviewImg;
    }

    public int getMinPreviewSize() {
        return minPreviewSize;
    }

    public void setMinPreviewSize(int minPreviewSize) {
        this.minPreviewSize = minPreviewSize;
    }

    public int getMaxPreviewSize() {
        return maxPreviewSize;
    }

    public void setMaxPreviewSize(int maxPreviewSize) {
        this.maxPreviewSize = maxPreviewSize;
    }

    public String getBrushPreviewThumbPath() {
        return brushPreviewThumbPath;
    }

    public void setBrushPreviewThumbPath(String brushPreviewThumbPath) {
        this.brushPreviewThumbPath = brushPreviewThumbPath;
    }
}
