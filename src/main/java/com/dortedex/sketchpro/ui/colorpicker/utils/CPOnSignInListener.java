package com.dortedex.sketchpro.ui.colorpicker.utils;

/**
 *Callback for when sync button is clicked when user is not signed in.
 */
public interface CPOnSignInListener {

    /**
     * <p>
     * This method is to be called when user clicks on the sync button in palette RecyclerView.
     * <p>
     *
     * @param colorModel tells about the Color Model
     * @param Position gets the position of item
     */
    void onSignInClick(ColorModel colorModel, int Position);
}
