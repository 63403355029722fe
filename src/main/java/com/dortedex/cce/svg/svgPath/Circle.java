package com.dortedex.cce.svg.svgPath;

public class Circle implements SVGPath {
    /*
     * A class to describe a Circle. It holds the centre and radius of an SVG circle.
     */
    private float cx;
    private float cy;
    private float r;

    public Circle(float cx, float cy, float r) {
        this.cx = cx;
        this.cy = cy;
        this.r = r;
    }

    public float getCx() {
        return cx;
    }

    public float getCy() {
        return cy;
    }

    public float getR() {
        return r;
    }
}
