/*
 * Serializable holder for a public array of nine floats, zero-filled on construction.
 */
package com.dortedex.sketchpro.managers.artworksmanager.model;

import java.io.Serializable;

public class SaveMatrix implements Serializable {

    public float[] values ;

    public SaveMatrix() {
        this.values = new float[9];
    }
}
