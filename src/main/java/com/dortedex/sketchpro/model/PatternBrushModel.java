/*
 * Pairs an integer id with the path to a pattern brush's image.
 */
package com.dortedex.sketchpro.model;

public class PatternBrushModel {
    private int id;
    private String patternPath;

    /**
     * The path is stored without any check.
     */
    public PatternBrushModel(int id, String patternPath) {
        this.id = id;
        this.patternPath = patternPath;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPatternPath() {
        return patternPath;
    }

    public void setPatternPath(String patternPath) {
        this.patternPath = patternPath;
    }
}
