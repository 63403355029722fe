package com.dortedex.cce.svg.svgPath;

public class Path implements SVGPath {
    /*
     * A class to describe a Path. It holds the path data string of an SVG path.
     */
    private String pathString;

    public Path(String pathString) {
        setPathString(pathString);
    }

    public String getPathString() {
        return pathString;
    }

    /**
     * Stores the string as given, including null; nothing is parsed here.
     */
    public void setPathString(String pathString) {
        this.pathString = pathString;
    }
}
