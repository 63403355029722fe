/*
 * Plain holder of a brush name and an order index.
 */
package com.dortedex.sketchpro.model;

/**
 * Does not implement Serializable, so it only travels inside a category through that category's
 * transient list.
 */
public class CustomBrushItemInfo {
    private String brushName;
    private int orderIndex;

    public CustomBrushItemInfo(String brushName, int orderIndex) {
        this.brushName = brushName;
        this.orderIndex = orderIndex;
    }

    public CustomBrushItemInfo() {
    }

    public String getBrushName() {
        return brushName;
    }

    public void setBrushName(String brushName) {
        this.brushName = brushName;
    }

    public int getOrderIndex() {
        return orderIndex;
    }

    public void setOrderIndex(int orderIndex) {
        this.orderIndex = orderIndex;
    }
}
