package com.dortedex.cce.svg.svgPath;

public class Ellipse implements SVGPath {
    /*
     * A class to describe an Ellipse. It holds the centre and both radii of an SVG ellipse.
     */
    private float cx;
    private float cy;
    private float rx;
    private float ry;

    public Ellipse(float cx, float cy, float rx, float ry) {
        this.cx = cx;
        this.cy = cy;
        this.rx = rx;
        this.ry = ry;
    }

    public float getCx() {
        return cx;
    }

    public float getCy() {
        return cy;
    }

    public float getRx() {
        return rx;
    }

    public float getRy() {
        return ry;
    }
}
