/*
 * Model for a content pack. It holds the pack's raw CONTENTS map along with a list of content ids
 * and a list of Contents objects, plus display data such as a title, an order index and a desk
 * color.
 */
package com.dortedex.sketchpro.model;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

public class Packs {
    private String ID;
    private String TITLE;
    private String PLAYSTORE_ID;
    // CONTENTS
    private HashMap<String,Object> CONTENTS;

    private ArrayList<String> contentsIDList;
    private ArrayList<Contents> CONTENTS_LIST;

    private String packName;

    private int orderIndex;
    /**
     * Stored as an int, and it stays 0 unless set.
     */
    private int deskColor;

    /**
     * Only set by Packs(Context). The other constructors leave it null, and no method here reads
     * it.
     */
    private Context context;


    public Packs(Context context) {
        this.context = context;
    }

    public Packs() {
    }

    /**
     * The map and both lists are stored as the references passed in. ID, packName, orderIndex and
     * deskColor keep their defaults: null, null, 0 and 0.
     */
    public Packs(String PLAYSTORE_ID, String TITLE, HashMap<String, Object> CONTENTS, ArrayList<String> contentsIDList, ArrayList<Contents> contentList) {
        this.PLAYSTORE_ID=PLAYSTORE_ID;
        this.TITLE=TITLE;
        this.CONTENTS=CONTENTS;
        this.contentsIDList=contentsIDList;
        this.CONTENTS_LIST=contentList;
    }

    public Packs(String TITLE) {
        this.TITLE=TITLE;
    }

    public String getPackName() {
        return packName;
    }
    public void setPackName(String packName) {
        this.packName = packName;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getPLAYSTORE_ID() {
        return PLAYSTORE_ID;
    }

    public void setPLAYSTORE_ID(String PLAYSTORE_ID) {
        this.PLAYSTORE_ID = PLAYSTORE_ID;
    }

    public String getTITLE() {
        return TITLE;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }

    public HashMap<String, Object> getCONTENTS() {
        return CONTENTS;
    }

    public void setCONTENTS(HashMap<String, Object> CONTENTS) {
        this.CONTENTS = CONTENTS;
    }

    public ArrayList<String> getContentsIDList() {
        return contentsIDList;
    }

    public void setContentsIDList(ArrayList<String> contentsIDList) {
        this.contentsIDList = contentsIDList;
    }

    public ArrayList<Contents> getCONTENTS_LIST() {
        return CONTENTS_LIST;
    }

    public void setCONTENTS_LIST(ArrayList<Contents> CONTENTS_LIST) {
        this.CONTENTS_LIST = CONTENTS_LIST;
    }

    public int getOrderIndex() {
        return orderIndex;
    }

    public void setOrderIndex(int orderIndex) {
        this.orderIndex = orderIndex;
    }

    public int getDeskColor() {
        return deskColor;
    }

    public void setDeskColor(int deskColor) {
        this.deskColor = deskColor;
    }
}
