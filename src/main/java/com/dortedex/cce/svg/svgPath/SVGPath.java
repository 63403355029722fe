package com.dortedex.cce.svg.svgPath;

/** Marker interface for the paths of a SVG image. */
public interface SVGPath {
}
