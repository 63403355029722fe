package com.dortedex.sketchpro.ui.cropper;

/**
 * The ratio data of a crop ratio option.
 */
public class RatioModel {

    public RatioModel() {

    }
}
