package com.dortedex.coloringview.AndroidSVG;

import android.graphics.Picture;

import com.dortedex.cce.svg.CCESVGParser;

import java.io.InputStream;

/**
 * An SVG image read from a stream: getFromInputStream parses it (CCESVGParser, which throws
 * CCESVGParseException on a bad document) and renderToPicture returns it drawn at its own size.
 */
public class SVG {
    private final Picture picture;

    private SVG(Picture picture) {
        this.picture = picture;
    }

    public static SVG getFromInputStream(InputStream inputStream) {
        return new SVG(CCESVGParser.getSVGFromInputStream(inputStream).getPicture());
    }

    public Picture renderToPicture() {
        return picture;
    }
}
