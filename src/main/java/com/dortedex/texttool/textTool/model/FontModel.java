/*
 * Describes one font choice: its internal name, font resource id, whether it is downloadable, and
 * the short name shown to users. The defaults describe the bundled AktivGrotesk Bold font.
 */
package com.dortedex.texttool.textTool.model;

import android.graphics.Typeface;

import com.dortedex.texttool.R;

public class FontModel {
    /**
     * The no-arg constructor keeps all four defaults. The four-argument constructor replaces all
     * of them.
     */
    private String fontName = "AktivGrotesk Bold";
    private int fontResource = R.font.aktiv_grotesk_bold;
    private boolean isDownloadableFont = false;
    private String displayedFontName = "Bold";
    /**
     * Neither constructor sets this. It stays null until setTypeface is called. A loaded font
     * cached for the lists, so the model's JSON leaves it out.
     */
    private transient Typeface typeface = null;

    public FontModel() {
    }

    /**
     * Sets the four fields from the arguments. The typeface is not set.
     */
    public FontModel(String name, int resource, boolean isDownloadable, String displayedName) {
        this.fontName = name;
        this.fontResource = resource;
        this.isDownloadableFont = isDownloadable;
        this.displayedFontName = displayedName;
    }

    public String getFontName() {
        return fontName;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public int getFontResource() {
        return fontResource;
    }

    public void setFontResource(int fontResource) {
        this.fontResource = fontResource;
    }

    public boolean isDownloadableFont() {
        return isDownloadableFont;
    }

    public void setDownloadableFont(boolean downloadableFont) {
        isDownloadableFont = downloadableFont;
    }

    public String getDisplayedFontName() {
        return displayedFontName;
    }

    public void setDisplayedFontName(String displayedFontName) {
        this.displayedFontName = displayedFontName;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }
}
