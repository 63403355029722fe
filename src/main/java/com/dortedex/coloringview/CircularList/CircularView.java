/*
 * A TextView that shifts its drawn text sideways by an amount that depends on its own vertical
 * position, so the rows of a scrolling list are offset along a parabola.
 */
package com.dortedex.coloringview.CircularList;

import android.content.Context;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.widget.TextView;

public class CircularView extends TextView {

    private static final String TAG = "CircularView";
    private static final int MAX_INDENT = 300;

    public CircularView(Context context) {
        super(context);
    }

    /** Modify x by indent if needed */
    @Override
    public void onDraw(final Canvas canvas) {
        // Translating the canvas before super.onDraw moves only the drawn content, not the view's
        // bounds. Restoring the canvas afterwards keeps later drawing from being shifted.
        final float indent = getIndent(getY());
        canvas.save();
        canvas.translate(indent, 0);
        super.onDraw(canvas);
        canvas.restore();
    }

    public float getIndent(float y) {
        final DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        final float centerScreen = metrics.heightPixels / 2 / metrics.density;
        final float maxIndent = MAX_INDENT;
        final float minIndent = 0;
       // Parabola with its peak of MAX_INDENT at y = centerScreen, falling to 0 at y = 0. For
       // example, with heightPixels 1920 and density 3, centerScreen is 320. Then y = 320 gives
       // 300, y = 160 gives -75 + 300 = 225, y = 0 gives 0, and y above 640 gives a negative
       // indent.
       return (float) (-((maxIndent - minIndent) / Math.pow(minIndent - centerScreen, 2))
                * Math.pow((y) - centerScreen, 2) + maxIndent);
    }

}
