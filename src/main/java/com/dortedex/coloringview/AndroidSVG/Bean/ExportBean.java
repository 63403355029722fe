/*
 * Holds one exported coloring record for Gson: a touch point, an element id, a type string and a
 * list of color strings. Each field maps to the JSON key named in its SerializedName annotation,
 * and all four carry Expose, so a Gson that skips fields without Expose still writes and reads
 * them.
 */
package com.dortedex.coloringview.AndroidSVG.Bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExportBean {

    @SerializedName("touchPoint")
    @Expose
    private TouchPoint touchPoint;
    @SerializedName("elementId")
    @Expose
    private String elementId;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("color")
    @Expose
    private List<String> color = null;

    public ExportBean(){}

    /**
     * Assigns references only, so the copy and ref share the same TouchPoint and color list, and
     * editing that list through either bean shows in both.
     */
    public ExportBean(ExportBean ref){
        this.touchPoint=ref.touchPoint;
        this.elementId=ref.elementId;
        this.type=ref.type;
        this.color=ref.color;
    }

    public ExportBean(TouchPoint touchPoint, String elementId, String type, List<String> color) {
        this.touchPoint = touchPoint;
        this.elementId = elementId;
        this.type = type;
        this.color = color;
    }

    public TouchPoint getTouchPoint() {
        return touchPoint;
    }

    public void setTouchPoint(TouchPoint touchPoint) {
        this.touchPoint = touchPoint;
    }

    public String getElementId() {
        return elementId;
    }

    public void setElementId(String elementId) {
        this.elementId = elementId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<String> getColor() {
        return color;
    }

    public void setColor(List<String> color) {
        this.color = color;
    }
}
