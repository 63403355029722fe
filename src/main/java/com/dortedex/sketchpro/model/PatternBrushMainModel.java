/*
 * Groups a page id with the list of pattern brushes shown on that page.
 */
package com.dortedex.sketchpro.model;

import java.util.ArrayList;

public class PatternBrushMainModel {
    private int pageId;
    private ArrayList<PatternBrushModel> patternBrushModelArrayList;

    /**
     * The list reference is stored as passed, so later changes to the caller's list show up here.
     */
    public PatternBrushMainModel(int pageId, ArrayList<PatternBrushModel> patternBrushModelArrayList) {
        this.pageId = pageId;
        this.patternBrushModelArrayList = patternBrushModelArrayList;
    }

    public int getPageId() {
        return pageId;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public ArrayList<PatternBrushModel> getPatternBrushModelArrayList() {
        return patternBrushModelArrayList;
    }

    public void setPatternBrushModelArrayList(ArrayList<PatternBrushModel> patternBrushModelArrayList) {
        this.patternBrushModelArrayList = patternBrushModelArrayList;
    }
}
