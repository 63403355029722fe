/*
 * Defines integer codes for capitalisation modes, stored in TextAlignmentModel.capsType.
 */
package com.dortedex.texttool.textTool.model;

public class TextCapsType {
    public static final int allCaps = 0;
    public static final int allSimple = 1;
    public static final int firstLetterCap = 2;
}
