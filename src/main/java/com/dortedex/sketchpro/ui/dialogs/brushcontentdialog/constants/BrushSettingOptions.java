/*
 * Seven consecutive int codes from 0 to 6, each named for a brush settings group such as size,
 * jitter, grain or stylus.
 */
package com.dortedex.sketchpro.ui.dialogs.brushcontentdialog.constants;

public class BrushSettingOptions {
    public final static int GENERAL=0;
    public final static int SIZE=1;
    public final static int JITTER=2;
    public final static int SHAPE=3;
    public final static int GRAIN=4;
    public final static int NEON=5;
    public final static int STYLUS=6;
}
