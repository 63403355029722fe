package com.dortedex.texttool.textTool.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Class: CenterSmoothScroller is a custom implementation of LinearSmoothScroller that ensures that when scrolling
 * centers the target position  in the center of the RecyclerView, instead of just making the item fully visible
 * by default.
 */

public class CenterSmoothScroller extends LinearSmoothScroller {

    /**
     * Initializes the CenterSmoothScroller by passing the provided Context to the superclass.
     *
     * @param context Context : The application context
     */
    public CenterSmoothScroller(Context context) {
        super(context);
    }

    /**
     * Overrides the calculateDtToFit method to calculate the pixel amount needed
     * to scroll to make the view's center align with the center of the parent view.
     *
     * @param childStart  Int: The top (or left) coordinate of the child view
     * @param childEnd    Int: The bottom (or right) coordinate of the child view
     * @param parentStart Int: The top (or left) coordinate of the parent view
     * @param parentEnd   Int: The bottom (or right) coordinate of the parent view
     * @param snapPreference Int: Snap preference for scroll; not used here.
     * @return Int: The pixel amount to scroll to ensure the child view is centered within the parent view.
     */


    @Override
    public int calculateDtToFit(int childStart, int childEnd, int parentStart, int parentEnd, int snapPreference) {
        // Example: parent 0..1000 and child 100..200 give 500 - 150 = 350, which moves the child's
        // center to 500. Halves are truncated, so odd sizes can land 1 px off. snapPreference is
        // ignored, so every target is centered.
        return (parentStart + ((parentEnd - parentStart) / 2)) - (childStart + ((childEnd - childStart) / 2));
    }

}
