package com.dortedex.texttool.textTool.utils;

import android.content.Context;

/**
 * Device facts for the text tool module's screens: whether to use the tablet or the phone layout.
 */
public class MyDevice {

    /**
     * A tablet is a device whose smallest screen width is at least 600dp, whatever the current
     * orientation (the same rule as the app's own MyDevice).
     */
    public static boolean isTab(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
