package com.dortedex.cce.svg.svgPath;

public class PolyLine implements SVGPath {
    /*
     * A class to describe a PolyLine. It holds the coordinates of an SVG polyline or polygon,
     * x and y alternating, as split from its points attribute.
     */
    private String[] points;

    public PolyLine(String[] points) {
        this.points = points;
    }

    public String[] getPoints() {
        return points;
    }
}
