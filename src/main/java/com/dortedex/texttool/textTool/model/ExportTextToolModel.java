/*
 * Holds the full style state of one text layer: the text, font, alignment, and a setting for each
 * of the solid, gradient and pattern tools, with selectedToolID recording which tool is active. It
 * also holds the layer's matrices and the real image size. Field initialisers run before either
 * constructor body, so every object starts from these defaults. The colour and pattern defaults
 * come from index 10 of the TextToolConstants lists.
 */
package com.dortedex.texttool.textTool.model;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;

import com.dortedex.texttool.textTool.constants.SelectedToolID;
import com.dortedex.texttool.textTool.constants.TextToolConstants;

import java.util.ArrayList;

public class ExportTextToolModel {
    private String text = "Text";
    private FontModel fontModel = new FontModel();
    private TextAlignmentModel textAlignmentModel = new TextAlignmentModel();

    /**
     * get(10) needs at least 11 entries in the list, or it throws IndexOutOfBoundsException when
     * the object is built.
     */
    private int solidColor = Color.parseColor(TextToolConstants.getSolidColorsList().get(10));
    /**
     * The position is not the index 10 used above but the list size plus 10. With 30 colours, for
     * example, it is 40. The gradient and pattern positions below follow the same rule.
     */
    private int solidColorPosition = TextToolConstants.getSolidColorsList().size() + 10;

    private GradientColorModel gradientColorModel = TextToolConstants.getGradientColorsList().get(10);
    private int gradientColorPosition = TextToolConstants.getGradientColorsList().size() + 10;

    private int patternDrawableID = TextToolConstants.getPatternsList().get(10);
    private int patternPosition = TextToolConstants.getPatternsList().size() + 10;
    private float realImageWidth;
    private float realImageHeight;

    private int selectedToolID = SelectedToolID.SOLID_TOOL;

    private int textID;
    /**
     * The getter returns this same list instance, so callers that change it change the model's
     * state.
     */
    private ArrayList<Matrix> textLayerViewMatrix = new ArrayList<>();
    /**
     * Null until setTextsMatrix is called.
     */
    private SaveMatrix textsMatrix;


    /**
     * Sets textID to -1. The other constructor leaves it at 0.
     */
    public ExportTextToolModel(Context mContext) {
        textID = -1;
    }

    /**
     * The text, selectedToolID, textID, matrices and real image size keep their field defaults
     * here.
     */
    public ExportTextToolModel(FontModel fontModel, TextAlignmentModel textAlignmentModel, int solidColor, int solidColorPosition,
                               GradientColorModel gradientColorModel, int gradientColorPosition, int patternDrawableID, int patternPosition) {
        this.fontModel = fontModel;
        this.textAlignmentModel = textAlignmentModel;
        this.solidColor = solidColor;
        this.solidColorPosition = solidColorPosition;
        this.gradientColorModel = gradientColorModel;
        this.gradientColorPosition = gradientColorPosition;
        this.patternDrawableID = patternDrawableID;
        this.patternPosition = patternPosition;
    }


    public SaveMatrix getTextsMatrix() {
        return textsMatrix;
    }

    public void setTextsMatrix(SaveMatrix textsMatrix) {
        this.textsMatrix = textsMatrix;
    }

    public ArrayList<Matrix> getTextLayerViewMatrix() {
        return textLayerViewMatrix;
    }

    public void setTextLayerViewMatrix(ArrayList<Matrix> textLayerViewMatrix) {
        this.textLayerViewMatrix = textLayerViewMatrix;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getSelectedToolID() {
        return selectedToolID;
    }

    public void setSelectedToolID(int selectedToolID) {
        this.selectedToolID = selectedToolID;
    }

    public FontModel getFontModel() {
        return fontModel;
    }

    public void setFontModel(FontModel fontModel) {
        this.fontModel = fontModel;
    }

    public TextAlignmentModel getTextAlignmentModel() {
        return textAlignmentModel;
    }

    public void setTextAlignmentModel(TextAlignmentModel textAlignmentModel) {
        this.textAlignmentModel = textAlignmentModel;
    }

    public int getSolidColor() {
        return solidColor;
    }

    public void setSolidColor(int solidColor) {
        this.solidColor = solidColor;
    }

    public int getSolidColorPosition() {
        return solidColorPosition;
    }

    public void setSolidColorPosition(int solidColorPosition) {
        this.solidColorPosition = solidColorPosition;
    }

    public GradientColorModel getGradientColorModel() {
        return gradientColorModel;
    }

    public void setGradientColorModel(GradientColorModel gradientColorModel) {
        this.gradientColorModel = gradientColorModel;
    }

    public int getGradientColorPosition() {
        return gradientColorPosition;
    }

    public void setGradientColorPosition(int gradientColorPosition) {
        this.gradientColorPosition = gradientColorPosition;
    }

    public int getPatternDrawableID() {
        return patternDrawableID;
    }

    public void setPatternDrawableID(int patternDrawableID) {
        this.patternDrawableID = patternDrawableID;
    }

    public int getPatternPosition() {
        return patternPosition;
    }

    public void setPatternPosition(int patternPosition) {
        this.patternPosition = patternPosition;
    }

    public int getTextID() {
        return textID;
    }

    public void setTextID(int textID) {
        this.textID = textID;
    }

    public void setRealImageWidth(float realImageWidth) {
        this.realImageWidth = realImageWidth;
    }

    public float getRealImageWidth() {
        return realImageWidth;
    }

    public void setRealImageHeight(float realImageHeight) {
        this.realImageHeight = realImageHeight;
    }

    public float getRealImageHeight() {
        return realImageHeight;
    }
}
