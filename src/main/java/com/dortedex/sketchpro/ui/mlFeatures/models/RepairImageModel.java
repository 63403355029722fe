/*
 * Gson request and response body for the image repair call: img_name and mask_name are set once
 * through the constructor and sent, while out_name has no setter and is only filled from a parsed
 * response.
 */
package com.dortedex.sketchpro.ui.mlFeatures.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RepairImageModel {

    @Expose
    @SerializedName("out_name")
    private String out_name;

    @SerializedName("img_name")
    private final String img_name;

    @SerializedName("mask_name")
    private final String mask_name;

    public RepairImageModel(String img_name, String mask_name) {
        this.img_name = img_name;
        this.mask_name = mask_name;
    }

    public String getOut_name() {
        return out_name;
    }

    public String getImg_name() {
        return img_name;
    }

    public String getMask_name() {
        return mask_name;
    }
}
