/*
 * Holds one menu entry: a tool id compared with SelectedToolPhone constants and the highlighted
 * id, a drawable resource id for the icon, and the label.
 */
package com.dortedex.sketchpro.utils.additionalToolsPhone;

public class AdditionalToolsModel {
    private int toolId;
    private int toolImageId;
    private String toolName;

    public AdditionalToolsModel(int toolId, int toolImageId, String toolName) {
        this.toolId = toolId;
        this.toolImageId = toolImageId;
        this.toolName = toolName;
    }

    public int getToolId() {
        return toolId;
    }

    public void setToolId(int toolId) {
        this.toolId = toolId;
    }

    public int getToolImageId() {
        return toolImageId;
    }

    public void setToolImageId(int toolImageId) {
        this.toolImageId = toolImageId;
    }

    public String getToolName() {
        return toolName;
    }

    public void setToolName(String toolName) {
        this.toolName = toolName;
    }
}
