/*
 * Holds a colorize upload as a plain data object that Gson can turn to and from JSON, with each
 * key set by @SerializedName to match its field name. The full constructor fills all five fields
 * at once, and each getter or setter reads or replaces one field.
 */
package com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ColorizeUploadModel {

    /**
     * Leaves the Strings and the array null and double_factor 0, so a caller or a JSON read must
     * set them.
     */
    public ColorizeUploadModel()
    {

    }

    public ColorizeUploadModel(String line_name, String hint_name, float[] hue_vector, int double_factor, String status)
    {
        this.line_name = line_name;
        this.hint_name = hint_name;
        this.hue_vector = hue_vector;
        this.double_factor = double_factor;
        this.status = status;
    }


    @SerializedName("line_name")
    @Expose
    private String line_name;
    @SerializedName("hint_name")
    @Expose
    private String hint_name;
    @SerializedName("hue_vector")
    @Expose
    private float[] hue_vector;
    @SerializedName("double_factor")
    @Expose
    private int double_factor;
    @SerializedName("status")
    @Expose
    private String status;

    public String getLine_name() {
        return line_name;
    }

    public void setLine_name(String line_name) {
        this.line_name = line_name;
    }

    public String getHint_name() {
        return hint_name;
    }

    public void setHint_name(String hint_name) {
        this.hint_name = hint_name;
    }

    public float[] getHue_vector() {
        return hue_vector;
    }

    /**
     * Keeps the caller's array itself, so later edits to that array show through getHue_vector.
     */
    public void setHue_vector(float[] hue_vector) {
        this.hue_vector = hue_vector;
    }

    public int getDouble_factor() {
        return double_factor;
    }

    public void setDouble_factor(int double_factor) {
        this.double_factor = double_factor;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
