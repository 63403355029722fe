/*
 * Holds nine floats, the length that Matrix.getValues and setValues use, in a Serializable form.
 */
package com.dortedex.texttool.textTool.model;

import java.io.Serializable;

public class SaveMatrix implements Serializable {
    public float[] values = new float[9];
}
