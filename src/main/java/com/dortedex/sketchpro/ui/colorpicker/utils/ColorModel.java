package com.dortedex.sketchpro.ui.colorpicker.utils;

import java.util.ArrayList;

/**
 * A colour palette as the picker keeps it: a title, its colour codes (0 marks an empty slot), its
 * place in the list, and whether it is a built-in palette, editable by the user and synced to the
 * user's cloud palettes (paletteID is then the cloud key).
 */
public class ColorModel {
    private String title;
    private String id;
    private int orderIndex;
    private boolean isDefault;
    private boolean isEditable;
    private boolean isSynced;
    private ArrayList<Integer> colorCodes;
    private String paletteID;

    public ColorModel(String title, String id, int orderIndex, boolean isDefault, boolean isEditable, boolean isSynced, ArrayList<Integer> colorCodes) {
        this.title = title;
        this.id = id;
        this.orderIndex = orderIndex;
        this.isDefault = isDefault;
        this.isEditable = isEditable;
        this.isSynced = isSynced;
        this.colorCodes = colorCodes;
    }

    public void setPaletteID(String paletteID) {
        this.paletteID = paletteID;
    }

    public String getPaletteID() {
        return paletteID;
    }

    public String getTitle() {
        return title;
    }

    public int getOrderIndex() {
        return orderIndex;
    }

    public ArrayList<Integer> getColorCodes() {
        return colorCodes;
    }
}
