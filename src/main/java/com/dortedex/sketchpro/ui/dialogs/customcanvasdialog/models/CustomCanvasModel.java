/*
 * Holds the settings for one canvas: an id, a description, a width and height with a unit string,
 * a background type code, a name and two drawing-aid flags. Every field is mutable. Each
 * constructor fills only some fields and leaves the rest at their defaults, so a model built with
 * the two-argument form has zero width and height and a null unit string.
 */
package com.dortedex.sketchpro.ui.dialogs.customcanvasdialog.models;

public class CustomCanvasModel {

    /**
     * Starts as an empty string, so getCustomCanvasName returns null only if a caller explicitly
     * sets null.
     */
    private String customCanvasName ="";

    private int id;
    private String customCanvasDescription;
    private float customCanvasHeight;
    private float customCanvasWidth;
    private boolean isDrawingGuideEnabled = false;
    private boolean isAssistedDrawingEnabled = false;
    /**
     * Integer code for the background. CCDialogPhone's default model uses 0, and the general
     * sub-dialog passes its own bgType.
     */
    private int customCanvasBackgroundType;
    /**
     * Unit string for the size. CCDialogPhone's default model sets it to "px".
     */
    private String ccType;

    public CustomCanvasModel() {
    }

    public CustomCanvasModel(int id, String customCanvasDescription) {
        this.id = id;
        this.customCanvasDescription = customCanvasDescription;
    }

    /**
     * Takes width before height. The name stays empty and both drawing flags stay false, because
     * this constructor does not set them.
     */
    public CustomCanvasModel(int id, String customCanvasDescription, float customCanvasWidth, float customCanvasHeight, int customCanvasBackgroundType, String ccType) {
        this.id = id;
        this.customCanvasDescription = customCanvasDescription;
        this.customCanvasHeight = customCanvasHeight;
        this.customCanvasWidth = customCanvasWidth;
        this.customCanvasBackgroundType = customCanvasBackgroundType;
        this.ccType = ccType;
    }

    public String getCustomCanvasName() {
        return customCanvasName;
    }

    public void setCustomCanvasName(String customCanvasName) {
        this.customCanvasName = customCanvasName;
    }

    public int getCustomCanvasBackgroundType() {
        return customCanvasBackgroundType;
    }

    public void setCustomCanvasBackgroundType(int customCanvasBackgroundType) {
        this.customCanvasBackgroundType = customCanvasBackgroundType;
    }

    public String getCcType() {
        return ccType;
    }

    public void setCcType(String ccType) {
        this.ccType = ccType;
    }

    public float getCustomCanvasHeight() {
        return customCanvasHeight;
    }

    public void setCustomCanvasHeight(float customCanvasHeight) {
        this.customCanvasHeight = customCanvasHeight;
    }

    public float getCustomCanvasWidth() {
        return customCanvasWidth;
    }

    public void setCustomCanvasWidth(float customCanvasWidth) {
        this.customCanvasWidth = customCanvasWidth;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCustomCanvasDescription() {
        return customCanvasDescription;
    }

    public void setCustomCanvasDescription(String customCanvasDescription) {
        this.customCanvasDescription = customCanvasDescription;
    }

    public boolean isDrawingGuideEnabled() {
        return isDrawingGuideEnabled;
    }

    public void setDrawingGuideEnabled(boolean drawingGuideEnabled) {
        isDrawingGuideEnabled = drawingGuideEnabled;
    }

    public boolean isAssistedDrawingEnabled() {
        return isAssistedDrawingEnabled;
    }

    public void setAssistedDrawingEnabled(boolean assistedDrawingEnabled) {
        isAssistedDrawingEnabled = assistedDrawingEnabled;
    }
}
