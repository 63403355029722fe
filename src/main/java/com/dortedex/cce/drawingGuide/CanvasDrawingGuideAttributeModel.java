/*
 * Serializable snapshot of a drawing guide's opacity, line thickness, grid size, colour, pan
 * translation, rotation control end point and grid matrix. The constructor and the getters use
 * primitive float arrays, while the fields hold boxed Float arrays that are converted through
 * MatrixConverter on the way in and on the way out. The setters take the boxed form and store it
 * as given.
 */
package com.dortedex.cce.drawingGuide;

import com.dortedex.sketchpro.utils.MatrixConverter;

import java.io.Serializable;

public class CanvasDrawingGuideAttributeModel implements Serializable {
    private float opacity;
    private float thickness;
    private int gridSize;
    /**
     * The array fields are stored in boxed Float[] form; each getter converts them back on every
     * call.
     */
    private Float[] color;
    private Float[] panTranslationValues;
    private Float[] rotationControllerEndPoint;
    private Float[] gridMatrix;

    public CanvasDrawingGuideAttributeModel(
        float opacity,
        float thickness,
        int gridSize,
        float[] color,
        float[] panTranslationValues,
        float[] rotationControllerEndPoint,
        float[] gridMatrix) {
            this.opacity = opacity;
            this.thickness = thickness;
            this.gridSize = gridSize;
            // Each primitive array is converted to a Float[] here, so no field ever holds the
            // caller's float[] object itself.
            this.color = MatrixConverter.toFloatObjectArray(color);
            this.panTranslationValues = MatrixConverter.toFloatObjectArray(panTranslationValues);
            this.rotationControllerEndPoint = MatrixConverter.toFloatObjectArray(rotationControllerEndPoint);
            this.gridMatrix = MatrixConverter.toFloatObjectArray(gridMatrix);
        }

    public float getOpacity() {
        return opacity;
    }

    public void setOpacity(float opacity) {
        this.opacity = opacity;
    }

    public float getThickness() {
        return thickness;
    }

    public void setThickness(float thickness) {
        this.thickness = thickness;
    }

    public int getGridSize() {
        return gridSize;
    }

    public void setGridSize(int gridSize) {
        this.gridSize = gridSize;
    }

    public float[] getColor() {
        // Converts the stored Float[] back to a float[] on each call; the other array getters work
        // the same way.
        return MatrixConverter.toFloatPrimitiveArray(this.color);
    }

    public void setColor(Float[] color) {
        // Stores the given Float[] as it is, with no conversion; the other array setters do the
        // same.
        this.color = color;
    }

    public float[] getPanTranslationValues() {
        return MatrixConverter.toFloatPrimitiveArray(this.panTranslationValues);
    }

    public void setPanTranslationValues(Float[] panTranslationValues) {
        this.panTranslationValues = panTranslationValues;
    }

    public float[] getRotationControllerEndPoint() {
        return MatrixConverter.toFloatPrimitiveArray(this.rotationControllerEndPoint);
    }

    public void setRotationControllerEndPoint(Float[] rotationControllerEndPoint) {
        this.rotationControllerEndPoint = rotationControllerEndPoint;
    }

    public float[] getGridMatrix() {
        return MatrixConverter.toFloatPrimitiveArray(this.gridMatrix);
    }

    public void setGridMatrix(Float[] gridMatrix) {
        this.gridMatrix = gridMatrix;
    }
}
