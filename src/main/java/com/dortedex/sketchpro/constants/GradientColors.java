/*
 * Two palettes of 25 opaque colors each, numbered 1 to 25 with the suffixes _I and _II.
 * Color.parseColor turns each six-digit hex string into an ARGB int with alpha 0xFF; for example,
 * #ffd70d becomes 0xFFFFD70D. Parsing runs once, when the class is first initialized. A malformed
 * string would throw IllegalArgumentException there, and that would surface as
 * ExceptionInInitializerError on first use of any field. The values come from a method call, so
 * they are not compile-time constants: they cannot serve as switch case labels and are not inlined
 * into callers.
 */
package com.dortedex.sketchpro.constants;

import android.graphics.Color;

public class GradientColors {
    /**
     * The number in each name sets the order within a palette, not hue. The trailing comments are
     * labels only; code sees just the int. Some labels repeat with different values, such as Pale
     * Green for 9_I (#bae1d5) and 23_I (#97d3c0), so a label does not identify one color.
     */
    public static final int KIDS_COLOR_GRADIENT_1_I = Color.parseColor("#ffd70d"); // Yellow
    public static final int KIDS_COLOR_GRADIENT_2_I = Color.parseColor("#ed1b34"); // Red
    public static final int KIDS_COLOR_GRADIENT_3_I = Color.parseColor("#fff689"); // Pale Yellow
    public static final int KIDS_COLOR_GRADIENT_4_I = Color.parseColor("#6a96cf"); // Blue
    public static final int KIDS_COLOR_GRADIENT_5_I = Color.parseColor("#5bba47"); // Green
    public static final int KIDS_COLOR_GRADIENT_6_I = Color.parseColor("#fff34d"); // Next Yellow
    public static final int KIDS_COLOR_GRADIENT_7_I = Color.parseColor("#b2e0e8"); // Light Blue
    public static final int KIDS_COLOR_GRADIENT_8_I = Color.parseColor("#ccebf7"); // Sky Blue
    public static final int KIDS_COLOR_GRADIENT_9_I = Color.parseColor("#bae1d5"); // Pale Green
    public static final int KIDS_COLOR_GRADIENT_10_I = Color.parseColor("#72c8bd"); // Teal
    public static final int KIDS_COLOR_GRADIENT_11_I = Color.parseColor("#fcb643"); // Orange
    public static final int KIDS_COLOR_GRADIENT_12_I = Color.parseColor("#c7dc74"); // Light Green
    public static final int KIDS_COLOR_GRADIENT_13_I = Color.parseColor("#3c7abe"); // Dark Blue
    public static final int KIDS_COLOR_GRADIENT_14_I = Color.parseColor("#ea1659"); // Pink
    public static final int KIDS_COLOR_GRADIENT_15_I = Color.parseColor("#ec6b25"); // Dark Orange
    public static final int KIDS_COLOR_GRADIENT_16_I = Color.parseColor("#f9a31d"); // Gold
    public static final int KIDS_COLOR_GRADIENT_17_I = Color.parseColor("#ec6545"); // Red Orange
    public static final int KIDS_COLOR_GRADIENT_18_I = Color.parseColor("#eb008b"); // Magenta
    public static final int KIDS_COLOR_GRADIENT_19_I = Color.parseColor("#872d6b"); // Purple
    public static final int KIDS_COLOR_GRADIENT_20_I = Color.parseColor("#c3544b"); // Light Red
    public static final int KIDS_COLOR_GRADIENT_21_I = Color.parseColor("#992025"); // Dark Red
    public static final int KIDS_COLOR_GRADIENT_22_I = Color.parseColor("#d4d5d4"); // Grey
    public static final int KIDS_COLOR_GRADIENT_23_I = Color.parseColor("#97d3c0"); // Pale Green
    public static final int KIDS_COLOR_GRADIENT_24_I = Color.parseColor("#373739"); // Dark Grey
    public static final int KIDS_COLOR_GRADIENT_25_I = Color.parseColor("#603f98"); // Violet

    /**
     * The second palette is also numbered 1 to 25. Its labels overlap too: Pale Pink marks both
     * 2_II and 7_II, and Dark Red marks 19_II here as well as 21_I above, each with a different
     * hex value.
     */
    public static final int KIDS_COLOR_GRADIENT_1_II = Color.parseColor("#ec267d"); // Pink
    public static final int KIDS_COLOR_GRADIENT_2_II = Color.parseColor("#f17ea5"); // Pale Pink
    public static final int KIDS_COLOR_GRADIENT_3_II = Color.parseColor("#f7bbce"); // Light Pink
    public static final int KIDS_COLOR_GRADIENT_4_II = Color.parseColor("#d7acd0"); // Lavender
    public static final int KIDS_COLOR_GRADIENT_5_II = Color.parseColor("#1b5279"); // Dark Blue
    public static final int KIDS_COLOR_GRADIENT_6_II = Color.parseColor("#00c1ef"); // Light Blue
    public static final int KIDS_COLOR_GRADIENT_7_II = Color.parseColor("#f6a2b5"); // Pale Pink
    public static final int KIDS_COLOR_GRADIENT_8_II = Color.parseColor("#99d2a7"); // Mint
    public static final int KIDS_COLOR_GRADIENT_9_II = Color.parseColor("#0095ab"); // Ocean Blue
    public static final int KIDS_COLOR_GRADIENT_10_II = Color.parseColor("#ffed8e"); // Light Yellow
    public static final int KIDS_COLOR_GRADIENT_11_II = Color.parseColor("#82af41"); // Olive Green
    public static final int KIDS_COLOR_GRADIENT_12_II = Color.parseColor("#00a651"); // Green
    public static final int KIDS_COLOR_GRADIENT_13_II = Color.parseColor("#d3dc4c"); // Chartreuse
    public static final int KIDS_COLOR_GRADIENT_14_II = Color.parseColor("#f0df8d"); // Pale Gold
    public static final int KIDS_COLOR_GRADIENT_15_II = Color.parseColor("#e6cd26"); // Bright Yellow
    public static final int KIDS_COLOR_GRADIENT_16_II = Color.parseColor("#8797cc"); // Light Slate Blue
    public static final int KIDS_COLOR_GRADIENT_17_II = Color.parseColor("#fff46f"); // Soft Yellow
    public static final int KIDS_COLOR_GRADIENT_18_II = Color.parseColor("#f05d72"); // Coral
    public static final int KIDS_COLOR_GRADIENT_19_II = Color.parseColor("#d81e41"); // Dark Red
    public static final int KIDS_COLOR_GRADIENT_20_II = Color.parseColor("#ce9e5f"); // Tan
    public static final int KIDS_COLOR_GRADIENT_21_II = Color.parseColor("#9e632b"); // Brown
    public static final int KIDS_COLOR_GRADIENT_22_II = Color.parseColor("#71868d"); // Slate Grey
    public static final int KIDS_COLOR_GRADIENT_23_II = Color.parseColor("#9a9ba0"); // Grey
    public static final int KIDS_COLOR_GRADIENT_24_II = Color.parseColor("#2c2b58"); // Navy
    /**
     * This value sits close to 18_I (#eb008b) in the first palette; the red byte differs by two
     * and the blue byte by one, so the two are nearly the same color under different labels.
     */
    public static final int KIDS_COLOR_GRADIENT_25_II = Color.parseColor("#e9008a"); // Hot Pink
}
