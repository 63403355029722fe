/*
 * Converts hue, saturation and brightness to an opaque Android RGB int. It splits the hue wheel
 * into six sectors and derives three intermediate levels from the saturation and brightness. It
 * then assigns them to red, green and blue by sector.
 */
package com.dortedex.sketchpro.ui.colorpicker.circlehslpicker;

import android.graphics.Color;

public class ColorUtils {
    // Converts hue (0..1), saturation and brightness into an RGB color
    public static int colorFromHSB(float h, float s, float b) {
        int r, g, b_;
        // With zero saturation the hue is ignored and all three channels equal b*255, rounded. For
        // example, b=0.5 gives (128,128,128).
        if (s == 0.0f) {
            r = Math.round(b * 255.0f);
            g = r;
            b_ = g;
        } else {
            // hue sector (0..5) and the position inside it
            float sector = (h % 1.0f) * 360.0f / 60.0f;
            int c = (int) Math.floor(sector);
            // Worked case: h=0.25, s=1, b=1 gives c=1, f=0.5, p=0, q=0.5 and t=0.5. Case 1 then
            // yields (128,255,0).
            float f = sector - c;
            float p = (1.0f - s) * b;
            float q = (1.0f - s * f) * b;
            float t = (1.0f - s * (1.0f - f)) * b;
            switch (c) {
                case 0:
                    r = Math.round(b * 255.0f);
                    g = Math.round(t * 255.0f);
                    b_ = Math.round(p * 255.0f);
                    break;
                case 1:
                    r = Math.round(q * 255.0f);
                    g = Math.round(b * 255.0f);
                    b_ = Math.round(p * 255.0f);
                    break;
                case 2:
                    r = Math.round(p * 255.0f);
                    g = Math.round(b * 255.0f);
                    b_ = Math.round(t * 255.0f);
                    break;
                case 3:
                    r = Math.round(p * 255.0f);
                    g = Math.round(q * 255.0f);
                    b_ = Math.round(b * 255.0f);
                    break;
                case 4:
                    r = Math.round(t * 255.0f);
                    g = Math.round(p * 255.0f);
                    b_ = Math.round(b * 255.0f);
                    break;
                // Covers sector 5, and any c outside 0 to 4.
                default:
                    r = Math.round(b * 255.0f);
                    g = Math.round(p * 255.0f);
                    b_ = Math.round(q * 255.0f);
                    break;
            }
        }
        // Color.rgb sets alpha to 255, so the result is always fully opaque.
        return Color.rgb(r, g, b_);
    }
}
