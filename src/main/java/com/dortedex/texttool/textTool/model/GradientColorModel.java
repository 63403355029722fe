package com.dortedex.texttool.textTool.model;

/**
 * A two-colour text gradient. Both colours are colour strings such as "#FF5F6D", read with
 * Color.parseColor.
 */
public class GradientColorModel {
    private String color1;
    private String color2;

    public GradientColorModel(String color1, String color2) {
        this.color1 = color1;
        this.color2 = color2;
    }

    public String getColor1() {
        return color1;
    }

    public String getColor2() {
        return color2;
    }
}
