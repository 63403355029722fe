/*
 * One row of the downloadable-font list: a family name, whether its typeface is ready, and that
 * typeface once a font request returns it.
 */
package com.dortedex.texttool.textTool.dialogs.dialogDownloadableFonts;

import android.graphics.Typeface;

public class DownloadableFontModel {
    private String fontName;
    /**
     * Set true by the adapter when a request succeeds or when a bound row already has a typeface.
     * Clicks on the row are ignored while it is false.
     */
    private boolean isFontLoaded;
    private Typeface typeface = null;

    public DownloadableFontModel() {
    }

    public DownloadableFontModel(String fontName, boolean isFontLoaded) {
        this.fontName = fontName;
        this.isFontLoaded = isFontLoaded;
    }

    public String getFontName() {
        return fontName;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public boolean isFontLoaded() {
        return isFontLoaded;
    }

    public void setFontLoaded(boolean fontLoaded) {
        isFontLoaded = fontLoaded;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }
}
