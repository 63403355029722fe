/*
 * Serializable record that ties saved Contents to a saved SVG path and a stencil name. It is built
 * either through the full constructor or through the empty one plus setters.
 */
package com.dortedex.coloringview.model;

import com.dortedex.sketchpro.model.Contents;

import java.io.Serializable;

public class SavedColoringModel implements Serializable {
    /**
     * Serializing succeeds only if the Contents object is itself serializable.
     */
    private Contents savedContents;
    private String savedSvgPath;
    private String stencilName;

    public SavedColoringModel(Contents savedContents, String savedSvgPath, String stencilName) {
        this.savedContents = savedContents;
        this.savedSvgPath = savedSvgPath;
        this.stencilName = stencilName;
    }

    /**
     * Leaves all three fields null until the setters are called.
     */
    public SavedColoringModel() {
    }

    public Contents getSavedContents() {
        return savedContents;
    }

    public void setSavedContents(Contents savedContents) {
        this.savedContents = savedContents;
    }

    public String getSavedSvgPath() {
        return savedSvgPath;
    }

    public void setSavedSvgPath(String savedSvgPath) {
        this.savedSvgPath = savedSvgPath;
    }

    public String getStencilName() {
        return stencilName;
    }

    public void setStencilName(String stencilName) {
        this.stencilName = stencilName;
    }
}
