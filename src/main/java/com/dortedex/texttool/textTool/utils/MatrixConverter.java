/*
 * Copies transformation matrices to and from SaveMatrix objects, one at a time or as whole lists,
 * in both directions. Both directions go through the values array of nine floats (Matrix.getValues
 * and Matrix.setValues), so SaveMatrix.values must hold at least nine entries. The list methods
 * keep element order and presize the result, and a null list or element throws.
 */
package com.dortedex.texttool.textTool.utils;

import android.graphics.Matrix;

import com.dortedex.texttool.textTool.model.SaveMatrix;

import java.util.ArrayList;

public class MatrixConverter {
    public static ArrayList<SaveMatrix> matrixListToSaveMatrixList(ArrayList<Matrix> matrixArrayList){
        ArrayList<SaveMatrix> saveMatrixArrayList=new ArrayList<>(matrixArrayList.size());

        for (Matrix matrix:matrixArrayList){
            SaveMatrix saveMatrix =new SaveMatrix();
            // getValues writes into the array the new SaveMatrix already owns, so the Matrix and
            // the SaveMatrix share no state afterwards.
            matrix.getValues(saveMatrix.values);
            saveMatrixArrayList.add(saveMatrix);
        }
        return saveMatrixArrayList;
    }

    public static ArrayList<Matrix> saveMatrixListToMatrix(ArrayList<SaveMatrix> saveMatrixArrayList){
        ArrayList<Matrix> matrixArrayList=new ArrayList<>(saveMatrixArrayList.size());

        for (SaveMatrix saveMatrix :saveMatrixArrayList){
            Matrix matrix =new Matrix();
            matrix.setValues(saveMatrix.values);
            matrixArrayList.add(matrix);
        }
        return matrixArrayList;
    }


    public static SaveMatrix matrixToSaveMatrix(Matrix matrix){
        SaveMatrix saveMatrix =new SaveMatrix();
        matrix.getValues(saveMatrix.values);
        return saveMatrix;
    }

    public static Matrix saveMatrixToMatrix(SaveMatrix saveMatrix){
        Matrix matrix =new Matrix();
        matrix.setValues(saveMatrix.values);
        return matrix;
    }

}
