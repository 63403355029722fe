/*
 * Holds one export option: its label, its integer ID from ExportIDs, its icon and a flag for extra
 * spacing after its row.
 */
package com.dortedex.sketchpro.ui.dialogs.exportdialog.utils;

import android.graphics.drawable.Drawable;

public class ExportModel {
    private String exportOptionName;
    private int exportOptionID;
    private Drawable icon;
    /**
     * When true, the adapter gives this row a bottom margin of four times its top margin instead
     * of an equal one.
     */
    private boolean hasGap;

    /**
     * Leaves the label and icon null, the ID 0 and the gap flag false until the setters are
     * called.
     */
    public ExportModel() {
    }

    public ExportModel(String exportOptionName, int exportOptionID, Drawable icon, boolean hasGap) {
        this.exportOptionName = exportOptionName;
        this.exportOptionID = exportOptionID;
        this.icon =icon;
        this.hasGap = hasGap;
    }

    public String getExportOptionName() { return exportOptionName; }

    public void setExportOptionName(String exportOptionName) { this.exportOptionName = exportOptionName; }

    public int getExportOptionID() { return exportOptionID; }

    public void setExportOptionID(int exportOptionID) { this.exportOptionID = exportOptionID; }

    /**
     * May be null, and the adapter then leaves the row's image view unchanged.
     */
    public Drawable getIcon() { return icon; }

    public void setIcon(Drawable icon) { this.icon = icon; }

    public boolean isHasGap() { return hasGap; }

    public void setHasGap(boolean hasGap) { this.hasGap = hasGap; }
}
