/*
 * Integer ids for gesture-control options and their groups, including smudge, erase, eyedropper,
 * quick shape and clear-layer variants, plus a reset-to-default entry.
 */
package com.dortedex.sketchpro.ui.dialogs.newsettingsdialog.ids;

public class GestureControlTypes
{

    /**
     * The values have gaps and are all distinct, so a control type matched against them maps to
     * exactly one option. Any new value must avoid the existing numbers.
     */
    public static final int
            SMUDGE=1,
            TOUCH_SMUDGE=3,
            TOUCH_ERASE=5,
            ERASE_SQUARE=7,
            ASSISTED=9,
            SQUARE_ASSISTED=11,
            EYEDROPPER_TAP=13,
            EYEDROPPER_TOUCH=14,
            EYEDROPPER_SQUARE=15,
            TAP_QUICK_SHAPE=18,
            TOUCH_QUICK_SHAPE=19,
            THREE_FINGER_SWIPE_QUICK_SHAPE=20,
            FOUR_FINGER_TAP=21,
            FULL_SCREEN_TOUCH=23,
            CLEAR_LAYER_THREE_FINGER_SWIPE=28,
            CLEAR_LAYER_FOUR_FINGER_TAP=29,
            CLEAR_LAYER_SCRUB=30,
            DISABLE_TOUCH_ACTION=38,
            DISABLE_UNDO_RED0=39,
            EYEDROPPER=40,
            QUICK_SHAPE=41,
            QUICK_MENU=42,
            FULLSCREEN=43,
            CLEAR_LAYER=44,
            COPY_AND_PASTE=45,
            LAYER_SELECT_GESTURE=46,
            GENERAL=47,
            ROTATE_PINCHZOOM=50,
            FOUR_FINGER_TAP_QUICKSHAPE=51,
            RESET_TO_DEFAULT=52;


}
