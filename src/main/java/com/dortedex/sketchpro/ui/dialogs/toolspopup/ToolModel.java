/*
 * Holds a tool id from ToolID together with its drawable resource and display name. ToolsPopup
 * builds a fresh instance for each tap and passes it to the click listener, and the class is
 * Serializable so it can be stored or passed along.
 */
package com.dortedex.sketchpro.ui.dialogs.toolspopup;

import java.io.Serializable;

public class ToolModel implements Serializable {

    private int toolID;
    private int toolResource;
    private String toolName;

    /**
     * Leaves the id and resource at 0 and the name null until the setters run; id 0 is the smudge
     * tool.
     */
    public ToolModel() {
    }

    public ToolModel(int toolID, int toolResource, String toolName) {
        this.toolID = toolID;
        this.toolResource = toolResource;
        this.toolName = toolName;
    }

    public int getToolID() {
        return toolID;
    }

    public void setToolID(int toolID) {
        this.toolID = toolID;
    }

    public int getToolResource() {
        return toolResource;
    }

    public void setToolResource(int toolResource) {
        this.toolResource = toolResource;
    }

    public String getToolName() {
        return toolName;
    }

    public void setToolName(String toolName) {
        this.toolName = toolName;
    }
}
