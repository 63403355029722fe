package com.dortedex.sketchpro.managers.fonttypemanager;

import android.content.Context;
import android.graphics.Typeface;

public class FontTypeManager {

    public static Typeface getBoldTypeFace(Context context) {
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/aktiv_grotesk_bold.ttf");
        return typeface;
    }

    public static Typeface getMediumTypeFace(Context context) {
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/aktiv_grotesk_medium.ttf");
        return typeface;
    }

    public static Typeface getRegularTypeFace(Context context) {
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/aktiv_grotesk_regular.ttf");
        return typeface;
    }
}
