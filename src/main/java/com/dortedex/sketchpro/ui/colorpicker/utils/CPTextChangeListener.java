package com.dortedex.sketchpro.ui.colorpicker.utils;

/**
 * Callback for when color title is changed and selected after long click gesture from
 * PaletteColorRecyclerView.
 */
public interface CPTextChangeListener {

    /**
     * <p>
     * This method is called when user enters new color title.
     * <p>
     *
     * @param palette data.
     */
    void onColorTitleChange(ColorModel palette);

    /**
     * <p>
     * This method is called when user is done with entering new color title and clicked on enter or it lost focus.
     * <p>
     *
     * @param position given position.
     */
    void onColorTitleClicked(int position);

}
