/*
 * Holds the text layout settings for one layer: gravity, letter and line spacing, size, opacity,
 * underline, capitalisation mode and padding. It is a plain holder with no checks on ranges.
 */
package com.dortedex.texttool.textTool.model;

import android.view.Gravity;

public class TextAlignmentModel {
    private int gravity = Gravity.CENTER;
    private float letterSpace = 0;
    private float lineSpace = 0;
    /**
     * 70 / 2 is integer division giving 35, so the default is exactly 35.0f.
     */
    private float textSize = 70 / 2;
    private float textOpacity = 255;
    private boolean isUnderline = false;
    /**
     * Holds one of the TextCapsType constants. The default, allSimple, is 1.
     */
    private int capsType = TextCapsType.allSimple;
    private float paddingHorizontal = 100;
    private float paddingVertical = 100;

    public TextAlignmentModel() {
    }

    /**
     * Underline, capsType and both paddings keep their field defaults.
     */
    public TextAlignmentModel(int gravity, float letterSpace, float lineSpace, float textSize, float opacity) {
        this.gravity = gravity;
        this.letterSpace = letterSpace;
        this.lineSpace = lineSpace;
        this.textSize = textSize;
        this.textOpacity = opacity;
    }

    public int getGravity() {
        return gravity;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public float getLetterSpace() {
        return letterSpace;
    }

    public void setLetterSpace(float letterSpace) {
        this.letterSpace = letterSpace;
    }

    public float getLineSpace() {
        return lineSpace;
    }

    public void setLineSpace(float lineSpace) {
        this.lineSpace = lineSpace;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public float getTextOpacity() {
        return textOpacity;
    }

    public void setTextOpacity(float textOpacity) {
        this.textOpacity = textOpacity;
    }

    public boolean isUnderline() {
        return isUnderline;
    }

    public void setUnderline(boolean underline) {
        isUnderline = underline;
    }

    public int getCapsType() {
        return capsType;
    }

    public void setCapsType(int capsType) {
        this.capsType = capsType;
    }

    public float getPaddingHorizontal() {
        return paddingHorizontal;
    }

    public void setPaddingHorizontal(float paddingHorizontal) {
        this.paddingHorizontal = paddingHorizontal;
    }

    public float getPaddingVertical() {
        return paddingVertical;
    }

    public void setPaddingVertical(float paddingVertical) {
        this.paddingVertical = paddingVertical;
    }
}
