/*
 * Request and response body for the image repair call: the constructor fills the image and mask
 * names that are sent, while out_name is left unset and only gets a value when Gson fills it from
 * a response.
 */
package com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.converttolineart.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RepairImageModel {

    @SerializedName("img_name")
    private String img_name;

    @SerializedName("mask_name")
    private String mask_name;

    @Expose
    @SerializedName("out_name")
    private String out_name;


    public RepairImageModel( String img_name,String mask_name) {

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
