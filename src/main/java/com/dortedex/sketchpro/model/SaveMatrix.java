/*
 * Serializable holder for nine floats that start at zero, held in a public array.
 */
package com.dortedex.sketchpro.model;

import java.io.Serializable;

public class SaveMatrix implements Serializable {
    public float[] values;

    public SaveMatrix(){
        values = new float[9];
    }
}
