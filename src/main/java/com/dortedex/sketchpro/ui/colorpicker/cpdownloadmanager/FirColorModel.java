/*
 * Holds one palette as it is stored in the database: a title, an order index, color codes as hex
 * strings such as "#1E90FF" (or "0" for a zero value), and a DEFAULT string. Firebase builds it
 * through the no-arg constructor and setters when reading, and CPFirDBManager copies its four
 * getters into a map when writing.
 */
package com.dortedex.sketchpro.ui.colorpicker.cpdownloadmanager;

import java.util.ArrayList;

public class FirColorModel {

    private String TITLE;
    private int ORDER_INDEX;
    private ArrayList<String> CODES;
    /**
     * Starts as "" and the three-argument constructor leaves it that way, so a new palette is
     * written with an empty DEFAULT.
     */
    private String DEFAULT = "";


    /**
     * Needed by getValue(FirColorModel.class), which creates the object before calling the
     * setters.
     */
    public FirColorModel() {

    }

    public FirColorModel(String TITLE, int ORDER_INDEX, ArrayList<String> CODES) {
        this.TITLE = TITLE;
        this.ORDER_INDEX = ORDER_INDEX;
        this.CODES = CODES;
    }

    public String getTITLE() {
        return TITLE;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }

    public int getORDER_INDEX() {
        return ORDER_INDEX;
    }

    public void setORDER_INDEX(int ORDER_INDEX) {
        this.ORDER_INDEX = ORDER_INDEX;
    }

    public ArrayList<String> getCODES() {
        return CODES;
    }

    public void setCODES(ArrayList<String> CODES) {
        this.CODES = CODES;
    }

    public String getDEFAULT() {
        return DEFAULT;
    }

    public void setDEFAULT(String DEFAULT) {
        this.DEFAULT = DEFAULT;
    }
}
