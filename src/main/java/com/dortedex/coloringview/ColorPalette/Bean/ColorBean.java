/*
 * A swatch as an int array of colors plus a flag: when set, the array forms a gradient, otherwise
 * only its first color is used. The array is stored and returned by reference, so edits through
 * getColors change the bean.
 */
package com.dortedex.coloringview.ColorPalette.Bean;

public class ColorBean {

    private boolean isGradient;
    private int[] colors;

    public ColorBean(int[] colors, boolean isGradient) {
        this.colors = colors;
        this.isGradient = isGradient;
    }

    /**
     * Leaves colors null and isGradient false.
     */
    public ColorBean() {
    }

    public int[] getColors() {
        return colors;
    }

    public void setColors(int[] colors) {
        this.colors = colors;
    }

    public boolean isGradient() {
        return isGradient;
    }

    public void setGradient(boolean gradient) {
        isGradient = gradient;
    }
}
