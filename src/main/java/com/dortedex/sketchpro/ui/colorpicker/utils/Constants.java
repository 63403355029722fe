package com.dortedex.sketchpro.ui.colorpicker.utils;

/**
 * RV_SCROLLING_STOPPED and RV_SCROLLING equal RecyclerView.SCROLL_STATE_IDLE and
 * SCROLL_STATE_DRAGGING.
 */
public class Constants {

    // scroll states of the recycler view
    public final static int RV_SCROLLING_STOPPED = 0;
    public final static int RV_SCROLLING = 1;
}
