/*
 * Fixed integer codes, 10 through 19, that identify each export option; ExportManager stores one
 * in each ExportModel so click handlers can tell rows apart.
 */
package com.dortedex.sketchpro.ui.dialogs.exportdialog.utils;

public class ExportIDs {
    public static final int QuickExport = 10;
    public static final int SaveToDevice = 11;
    public static final int ExportPNG = 12;
    public static final int ExportPSD = 13;
    public static final int Messenger = 14;
    public static final int Facebook = 15;
    public static final int Email = 16;
    public static final int Twitter = 17;
    public static final int Print = 18;
    public static final int Continue = 19;
}
