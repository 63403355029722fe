/*
 * Converts between android.graphics.Matrix and the SaveMatrix model, one at a time or a whole
 * list, by copying the nine matrix values through SaveMatrix.values. It also has helpers that box
 * and unbox float arrays. Each conversion builds new objects and leaves its input untouched.
 */
package com.dortedex.sketchpro.utils;

import android.graphics.Matrix;

import com.dortedex.sketchpro.managers.artworksmanager.model.SaveMatrix;

import java.util.ArrayList;

public class MatrixConverter {

    public static ArrayList<SaveMatrix> matrixListToSaveMatrixList(ArrayList<Matrix> matrixArrayList){
        ArrayList<SaveMatrix> saveMatrices=new ArrayList<>(matrixArrayList.size());

        for(Matrix temp:matrixArrayList){
            SaveMatrix saveMatrix=new SaveMatrix();
            // getValues writes all nine entries, so SaveMatrix.values must hold at least nine
            // floats or Android throws.
            temp.getValues(saveMatrix.values);
            saveMatrices.add(saveMatrix);
        }

        return saveMatrices;
    }

    public static ArrayList<Matrix> saveMatrixListToMatrix(ArrayList<SaveMatrix> matrixArrayList){
        ArrayList<Matrix> matrices=new ArrayList<>(matrixArrayList.size());

        for(SaveMatrix temp:matrixArrayList){
            Matrix matrix=new Matrix();
            matrix.setValues(temp.values);
            matrices.add(matrix);
        }

        return matrices;
    }

    public static SaveMatrix matrixToSaveMatrix(Matrix matrix){

            SaveMatrix saveMatrix=new SaveMatrix();
            matrix.getValues(saveMatrix.values);

        return saveMatrix;
    }

    public static Matrix saveMatrixToMatrix(SaveMatrix saveMatrix){
        Matrix matrix=new Matrix();
        matrix.setValues(saveMatrix.values);

        return matrix;
    }

    public static Float[] toFloatObjectArray(float[] array)
    {
        // Both array helpers return null for a null array and an empty array for an empty one.
        if(array == null)
            return null;
        Float[] result = new Float[array.length];
        for(int i=0; i<array.length; i++)
        {
            result[i] = Float.valueOf(array[i]);
        }
        return result;
    }

    public static float[] toFloatPrimitiveArray(Float[] array)
    {
        if(array == null)
            return null;
        float[] result = new float[array.length];
        for(int i=0; i<array.length; i++)
        {
            // A null element becomes 0.0F, so {1f, null} unboxes to {1f, 0f} instead of throwing.
            result[i] = array[i] != null ? array[i].floatValue() : 0.0F;
        }
        return result;
    }
}
