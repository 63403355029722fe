package com.dortedex.cce.svg.svgPath;

public class Rect implements SVGPath {
    /*
     * A class to describe a Rect. It holds the corner, width and height of an SVG rect.
     */
    private float x;
    private float y;
    private float width;
    private float height;

    public Rect(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
