package com.dortedex.colorpickerlibs.models;

import java.util.ArrayList;

/**
 * One colour palette: a title, its colour slots (0 marks an empty slot), its place in the list,
 * whether it is a built-in palette, whether the user may edit it, and whether it is synced to the
 * user's cloud palettes (paletteID is then the cloud key).
 */
public class ColorModelLibs {
    private String title;
    private String paletteID;
    private int orderIndex;
    private boolean isDefault;
    private boolean isEditable;
    private boolean isSynced;
    private ArrayList<Integer> colorCodes;

    public ColorModelLibs(String title, String paletteID, int orderIndex, boolean isDefault, boolean isEditable, boolean isSynced, ArrayList<Integer> colorCodes) {
        this.title = title;
        this.paletteID = paletteID;
        this.orderIndex = orderIndex;
        this.isDefault = isDefault;
        this.isEditable = isEditable;
        this.isSynced = isSynced;
        this.colorCodes = colorCodes;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPaletteID() {
        return paletteID;
    }

    public void setPaletteID(String paletteID) {
        this.paletteID = paletteID;
    }

    public int getOrderIndex() {
        return orderIndex;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public boolean isEditable() {
        return isEditable;
    }

    public boolean isSynced() {
        return isSynced;
    }

    public void setSynced(boolean synced) {
        isSynced = synced;
    }

    public ArrayList<Integer> getColorCodes() {
        return colorCodes;
    }

    public void setColorCodes(ArrayList<Integer> colorCodes) {
        this.colorCodes = colorCodes;
    }
}
