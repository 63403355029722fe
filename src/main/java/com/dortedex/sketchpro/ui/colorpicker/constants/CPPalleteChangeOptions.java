/*
 * Holds three distinct int constants, 101 to 103, that tag kinds of palette change.
 */
package com.dortedex.sketchpro.ui.colorpicker.constants;

public class CPPalleteChangeOptions {

    public static final int DEFAULT_SELECTED = 101;
    public static final int DEFAULT_UNSELECTED = 102;
    public static final int PALETTE_SYNCED = 103;
}
