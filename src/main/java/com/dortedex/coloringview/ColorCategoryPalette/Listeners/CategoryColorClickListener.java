package com.dortedex.coloringview.ColorCategoryPalette.Listeners;

/**
 * Tap on a colour card of the category palette.
 */
public interface CategoryColorClickListener {
    /**
     * @param position adapter position of the tapped card
     */
    void onCategoryColorClick(int position);
}
