/*
 * Defines two numbered sets of 25 colors each, stored as packed ARGB ints that Color.parseColor
 * produces from six-digit hex strings when the class is first initialized. Callers read the fields
 * directly, and nothing in this class combines, orders or selects among them.
 */
package com.dortedex.cce;

import android.graphics.Color;

/**
 * Convenience class that contains predefined kids colors used as gradient colors.
 *
 */
public class GradientColors {
    /**
     * Each value comes from a method call at class initialization, so these fields are not
     * compile-time constants: they cannot serve as switch case labels, and other classes read them
     * at run time instead of inlining them. Six-digit strings carry no alpha, so parseColor makes
     * every color here fully opaque.
     */
    public final static int KIDS_COLOR_GRADIENT_1_I = Color.parseColor("#ffd70d"); //yellow
    public final static int KIDS_COLOR_GRADIENT_2_I = Color.parseColor("#ed1b34"); //red
    public final static int KIDS_COLOR_GRADIENT_3_I = Color.parseColor("#fff689"); //yellow skin
    public final static int KIDS_COLOR_GRADIENT_4_I = Color.parseColor("#6a96cf"); //sky blue
    public final static int KIDS_COLOR_GRADIENT_5_I = Color.parseColor("#5bba47"); //green
    public final static int KIDS_COLOR_GRADIENT_6_I = Color.parseColor("#fff34d"); //yellow darker
    public final static int KIDS_COLOR_GRADIENT_7_I = Color.parseColor("#b2e0e8"); //baby blue
    public final static int KIDS_COLOR_GRADIENT_8_I = Color.parseColor("#ccebf7"); //light blue
    /**
     * The trailing names are informal labels only; entries without one, like this one, are
     * identified only by their hex value.
     */
    public final static int KIDS_COLOR_GRADIENT_9_I = Color.parseColor("#bae1d5");
    public final static int KIDS_COLOR_GRADIENT_10_I = Color.parseColor("#72c8bd"); //turquoise
    public final static int KIDS_COLOR_GRADIENT_11_I = Color.parseColor("#fcb643"); //orange
    public final static int KIDS_COLOR_GRADIENT_12_I = Color.parseColor("#c7dc74"); //baby green
    public final static int KIDS_COLOR_GRADIENT_13_I = Color.parseColor("#3c7abe");
    public final static int KIDS_COLOR_GRADIENT_14_I = Color.parseColor("#ea1659"); //rose
    public final static int KIDS_COLOR_GRADIENT_15_I = Color.parseColor("#ec6b25"); //light orange
    public final static int KIDS_COLOR_GRADIENT_16_I = Color.parseColor("#f9a31d"); //orange - yellow
    public final static int KIDS_COLOR_GRADIENT_17_I = Color.parseColor("#ec6545");
    public final static int KIDS_COLOR_GRADIENT_18_I = Color.parseColor("#eb008b"); //lila
    public final static int KIDS_COLOR_GRADIENT_19_I = Color.parseColor("#872d6b"); //dark lila
    public final static int KIDS_COLOR_GRADIENT_20_I = Color.parseColor("#c3544b"); //light brown
    public final static int KIDS_COLOR_GRADIENT_21_I = Color.parseColor("#992025"); //dark red
    /**
     * A string that parseColor cannot read throws IllegalArgumentException during class
     * initialization, which would make every field of this class unusable, not just the bad one.
     */
    public final static int KIDS_COLOR_GRADIENT_22_I = Color.parseColor("#d4d5d4");
    public final static int KIDS_COLOR_GRADIENT_23_I = Color.parseColor("#97d3c0");
    public final static int KIDS_COLOR_GRADIENT_24_I = Color.parseColor("#373739");
    public final static int KIDS_COLOR_GRADIENT_25_I = Color.parseColor("#603f98");

    /**
     * The _II set repeats the numbering 1 to 25 of the _I set, but nothing in this class links a
     * number in one set to the same number in the other.
     */
    public final static int KIDS_COLOR_GRADIENT_1_II = Color.parseColor("#ec267d");
    public final static int KIDS_COLOR_GRADIENT_2_II = Color.parseColor("#f17ea5");
    public final static int KIDS_COLOR_GRADIENT_3_II = Color.parseColor("#f7bbce");
    public final static int KIDS_COLOR_GRADIENT_4_II = Color.parseColor("#d7acd0");
    public final static int KIDS_COLOR_GRADIENT_5_II = Color.parseColor("#1b5279");
    public final static int KIDS_COLOR_GRADIENT_6_II = Color.parseColor("#00c1ef");
    public final static int KIDS_COLOR_GRADIENT_7_II = Color.parseColor("#f6a2b5");
    public final static int KIDS_COLOR_GRADIENT_8_II = Color.parseColor("#99d2a7");
    public final static int KIDS_COLOR_GRADIENT_9_II = Color.parseColor("#0095ab");
    public final static int KIDS_COLOR_GRADIENT_10_II = Color.parseColor("#ffed8e");
    public final static int KIDS_COLOR_GRADIENT_11_II = Color.parseColor("#82af41");
    public final static int KIDS_COLOR_GRADIENT_12_II = Color.parseColor("#00a651");
    public final static int KIDS_COLOR_GRADIENT_13_II = Color.parseColor("#d3dc4c");
    public final static int KIDS_COLOR_GRADIENT_14_II = Color.parseColor("#f0df8d");
    public final static int KIDS_COLOR_GRADIENT_15_II = Color.parseColor("#e6cd26");
    public final static int KIDS_COLOR_GRADIENT_16_II = Color.parseColor("#8797cc");
    public final static int KIDS_COLOR_GRADIENT_17_II = Color.parseColor("#fff46f");
    public final static int KIDS_COLOR_GRADIENT_18_II = Color.parseColor("#f05d72");
    public final static int KIDS_COLOR_GRADIENT_19_II = Color.parseColor("#d81e41");
    public final static int KIDS_COLOR_GRADIENT_20_II = Color.parseColor("#ce9e5f");
    public final static int KIDS_COLOR_GRADIENT_21_II = Color.parseColor("#9e632b");
    public final static int KIDS_COLOR_GRADIENT_22_II = Color.parseColor("#71868d");
    public final static int KIDS_COLOR_GRADIENT_23_II = Color.parseColor("#9a9ba0");
    public final static int KIDS_COLOR_GRADIENT_24_II = Color.parseColor("#2c2b58");
    public final static int KIDS_COLOR_GRADIENT_25_II = Color.parseColor("#e9008a");

}
