/*
 * Serializable brush category with an id, a name, an order index and a list of brush items.
 */
package com.dortedex.sketchpro.model;

import java.io.Serializable;
import java.util.ArrayList;

public class CustomBrushCategoryInfo implements Serializable {
    private  int CategoryID;
    private String NAME;
    private int ORDER_INDEX;
    /**
     * Marked transient, so Java serialization skips it and a deserialized copy has BRUSHES set to
     * null. CustomBrushItemInfo is not Serializable, so a non-transient list holding items would
     * make serialization throw.
     */
    private transient ArrayList<CustomBrushItemInfo> BRUSHES;

    public CustomBrushCategoryInfo(int categoryID, String NAME, int ORDER_INDEX, ArrayList<CustomBrushItemInfo> BRUSHES) {
        CategoryID = categoryID;
        this.NAME = NAME;
        this.ORDER_INDEX = ORDER_INDEX;
        this.BRUSHES = BRUSHES;
    }

    public CustomBrushCategoryInfo() {
    }

    public int getCategoryID() {
        return CategoryID;
    }

    public void setCategoryID(int categoryID) {
        CategoryID = categoryID;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public int getORDER_INDEX() {
        return ORDER_INDEX;
    }

    public void setORDER_INDEX(int ORDER_INDEX) {
        this.ORDER_INDEX = ORDER_INDEX;
    }

    public ArrayList<CustomBrushItemInfo> getBRUSHES() {
        return BRUSHES;
    }

    public void setBRUSHES(ArrayList<CustomBrushItemInfo> BRUSHES) {
        this.BRUSHES = BRUSHES;
    }
}
