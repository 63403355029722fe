/*
 * Maps desk ids to colors; only SKETCH_DESK has its own color, which is read from resources.
 */
package com.dortedex.sketchpro.constants;

import android.content.Context;
import android.graphics.Color;

import com.dortedex.sketchpro.R;

public class DeskID {

    public static final int NONE = -1;

    public static final int SKETCH_DESK = 6;

    public static int getDeskColorFromDeskId(int deskId, Context context) {
        // Fallback for every other id, NONE (-1) included: parseColor of this string gives opaque
        // black, 0xFF000000.
        int color = Color.parseColor("#000000");
        switch (deskId) {
            case SKETCH_DESK:
                // Context.getColor resolves the resource against the context's theme and
                // configuration and needs API level 23 or later.
                return context.getColor(R.color.colorSketchDesk);
        }
        return color;
    }
}
