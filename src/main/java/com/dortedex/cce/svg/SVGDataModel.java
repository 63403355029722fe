/*
 * Holds the data of one SVG image: integer width and height, a texture as both a Bitmap and a byte
 * array, a stencil byte array and stencil Bitmap, two-dimensional float arrays of x and y
 * coordinates, a list of android.graphics.Path objects and a list of integer pairs. It has no
 * logic beyond storage. Each getter returns the stored reference itself and each setter replaces
 * it, so callers share and can change the same arrays, bitmaps and lists.
 */
package com.dortedex.cce.svg;

import android.graphics.Bitmap;
import android.graphics.Path;
import android.util.Pair;

import java.util.ArrayList;

public class SVGDataModel {

    private int svgWidth;
    private int svgHeight;
    /**
     * The Bitmap and byte-array forms of the texture are separate fields, so setting one never
     * updates the other.
     */
    private Bitmap imageTextureBitmap;
    private byte[] imageTextureArray;
    private byte[] imageStencilTextureArray;
    /**
     * Both coordinate arrays are stored as given, and nothing here checks that the x and y arrays
     * have the same shape.
     */
    private float[][] svgXCoordArrays;
    private float[][] svgYCoordArrays;
    private Bitmap stencilBitmap;
    /**
     * This is android.graphics.Path, not the svgPath package's Path class, which only holds a path
     * data string.
     */
    private ArrayList<Path> svgPaths;
    private ArrayList<Pair<Integer, Integer>> uniquePaths;

    /**
     * Leaves every field at zero or null, so each value must be given through a setter before its
     * getter returns anything usable.
     */
    public SVGDataModel() {
        this.svgWidth = 0;
        this.svgHeight = 0;
        this.imageTextureBitmap = null;
        this.imageTextureArray = null;
        this.imageStencilTextureArray = null;
        this.svgXCoordArrays = null;
        this.svgYCoordArrays = null;
        this.stencilBitmap = null;
        this.svgPaths = null;
        this.uniquePaths = null;
    }

    /**
     * Fills the dimensions, texture and coordinate fields. The stencil bitmap, path list and pair
     * list start as null and can only be supplied later through their setters.
     */
    public SVGDataModel(int svgWidth,
                        int svgHeight,
                        Bitmap imageTextureBitmap,
                        byte[] imageTextureArray,
                        byte[] imageStencilTextureArray,
                        float[][] svgXCoordArrays,
                        float[][] svgYCoordArrays) {
        this.stencilBitmap = null;
        this.svgPaths = null;
        this.uniquePaths = null;
        this.svgWidth = svgWidth;
        this.svgHeight = svgHeight;
        this.imageTextureBitmap = imageTextureBitmap;
        this.imageTextureArray = imageTextureArray;
        this.imageStencilTextureArray = imageStencilTextureArray;
        this.svgXCoordArrays = svgXCoordArrays;
        this.svgYCoordArrays = svgYCoordArrays;
    }

    public int getSvgWidth() {
        return svgWidth;
    }

    public void setSvgWidth(int svgWidth) {
        this.svgWidth = svgWidth;
    }

    public int getSvgHeight() {
        return svgHeight;
    }

    public void setSvgHeight(int svgHeight) {
        this.svgHeight = svgHeight;
    }

    public Bitmap getImageTextureBitmap() {
        return imageTextureBitmap;
    }

    public void setImageTextureBitmap(Bitmap imageTextureBitmap) {
        this.imageTextureBitmap = imageTextureBitmap;
    }

    public byte[] getImageTextureArray() {
        return imageTextureArray;
    }

    public void setImageTextureArray(byte[] imageTextureArray) {
        this.imageTextureArray = imageTextureArray;
    }

    public float[][] getSvgXCoordArrays() {
        return svgXCoordArrays;
    }

    public void setSvgXCoordArrays(float[][] svgXCoordArrays) {
        this.svgXCoordArrays = svgXCoordArrays;
    }

    public float[][] getSvgYCoordArrays() {
        return svgYCoordArrays;
    }

    public void setSvgYCoordArrays(float[][] svgYCoordArrays) {
        this.svgYCoordArrays = svgYCoordArrays;
    }

    public byte[] getImageStencilTextureArray() {
        return imageStencilTextureArray;
    }

    public void setImageStencilTextureArray(byte[] imageStencilTextureArray) {
        this.imageStencilTextureArray = imageStencilTextureArray;
    }

    public Bitmap getStencilBitmap() {
        return stencilBitmap;
    }

    public void setStencilBitmap(Bitmap stencilBitmap) {
        this.stencilBitmap = stencilBitmap;
    }

    public ArrayList<Path> getSvgPaths() {
        return svgPaths;
    }

    public void setSvgPaths(ArrayList<Path> svgPaths) {
        this.svgPaths = svgPaths;
    }

    public ArrayList<Pair<Integer, Integer>> getUniquePaths() {
        return uniquePaths;
    }

    public void setUniquePaths(ArrayList<Pair<Integer, Integer>> uniquePaths) {
        this.uniquePaths = uniquePaths;
    }

}
