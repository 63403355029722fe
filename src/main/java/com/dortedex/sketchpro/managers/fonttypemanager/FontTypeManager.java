/*
 * Static helpers that load the bold, medium and regular weights of one font family from the app's
 * assets folder. Each call creates a new Typeface, and nothing is cached between calls.
 */
package com.dortedex.sketchpro.managers.fonttypemanager;

import android.content.Context;
import android.graphics.Typeface;

public class FontTypeManager {

    public static Typeface getBoldTypeFace(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/aktiv_grotesk_bold.ttf");
    }

    public static Typeface getMediumTypeFace(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/aktiv_grotesk_medium.ttf");
    }

    public static Typeface getRegularTypeFace(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/aktiv_grotesk_regular.ttf");
    }
}
