/*
 * Holds the window width, height and tablet flag from the first getInstance call and derives
 * canvas strings for a desk. getCanvasSize formats the stored dimensions, and getCanvasMode picks
 * a project type for the sketch desk.
 */
package com.dortedex.sketchpro.managers.cloudartworkmanager;

import android.content.Context;

import com.dortedex.sketchpro.constants.DeskID;

public class CanvasManager {

    private static CanvasManager instance;
    private Context context;
    private int windowWidth, windowHeight;
    private boolean isTab;

    private CanvasManager(Context context, int width, int height, boolean isTab) {
        this.context = context;
        windowWidth = width;
        windowHeight = height;
        this.isTab = isTab;
    }

    /**
     * Only the first call's arguments are kept; later calls get the same instance back unchanged.
     */
    public static CanvasManager getInstance(Context context, int width, int height, boolean isTab) {
        if (instance != null) {
            return instance;
        }
        instance = new CanvasManager(context, width, height, isTab);
        return instance;
    }

    /**
     * For example, width 1080 and height 1920 give "1080,1920".
     */
    public String getCanvasSize(int deskId) {
        return windowWidth + "," + windowHeight;
    }

    public String getCanvasMode(int deskId) {
        // Only desk 6 has a project type; every other desk gets an empty mode
        String mode = "";
        if (deskId == DeskID.SKETCH_DESK) {
            mode = "DDProjectTypeSKD";
        }
        return mode;
    }
}
