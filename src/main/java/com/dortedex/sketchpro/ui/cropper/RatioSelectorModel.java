/*
 * Describes one entry of the crop ratio list: the ratio data, an icon resource, a display name, an
 * isRatio flag and whether the icon may be tinted. RatioListAdapter reads the icon, the name and
 * the tint flag when binding a row and hands the whole object to its click listener.
 */
package com.dortedex.sketchpro.ui.cropper;

public class RatioSelectorModel {
    private int resImage;
    private String ratioName;
    /**
     * Starts as a fresh RatioModel, so an object made with the no-argument constructor has
     * non-null ratio data.
     */
    private RatioModel ratioModel = new RatioModel();
    private boolean isRatio = true;
    /**
     * When false, the list adapter leaves the icon's colors as they are in both selected and
     * unselected states.
     */
    private boolean enableImageTint = true;

    public RatioSelectorModel() {

    }

    public RatioSelectorModel(RatioModel ratioModel, int resImage, String ratioName, boolean isRatio, boolean enableImageTint) {
        this.ratioModel = ratioModel;
        this.resImage = resImage;
        this.ratioName = ratioName;
        this.isRatio = isRatio;
        this.enableImageTint = enableImageTint;
    }

    public RatioModel getRatioModel() {
        return ratioModel;
    }

    public void setRatioModel(RatioModel ratioModel) {
        this.ratioModel = ratioModel;
    }

    public int getResImage() {
        return resImage;
    }

    public void setResImage(int resImage) {
        this.resImage = resImage;
    }

    public String getRatioName() {
        return ratioName;
    }

    public void setRatioName(String ratioName) {
        this.ratioName = ratioName;
    }

    public boolean isRatio() {
        return isRatio;
    }

    public void setRatio(boolean ratio) {
        isRatio = ratio;
    }

    public boolean isEnableImageTint() {
        return enableImageTint;
    }

    public void setEnableImageTint(boolean enableImageTint) {
        this.enableImageTint = enableImageTint;
    }
}
