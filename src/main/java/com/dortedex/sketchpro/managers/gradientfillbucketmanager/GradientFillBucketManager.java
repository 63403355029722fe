/*
 * Holds the current gradient settings for a fill: a start point, an end point, up to four colors
 * with stop positions, and a linear or radial mode. It renders those settings into the raw pixel
 * bytes of a canvas-sized bitmap. Callers set points and colors on the shared instance, then call
 * drawGradient, which picks the mode, paints the gradient over the whole bitmap and returns its
 * pixels. Each optional inside color is added to the color list and the stop list together, so the
 * two arrays always have the same length. All settings live on the single instance and persist
 * between calls.
 */
package com.dortedex.sketchpro.managers.gradientfillbucketmanager;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;

import com.dortedex.cce.CCEApp;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class GradientFillBucketManager {

    private static GradientFillBucketManager instance = null;
    //Gradient start and end point coordinates
    private float startPointX = 0f, startPointY = 0f;
    /**
     * The end point sets the direction of a linear gradient, and its distance from the start point
     * sets the radius of a radial one.
     */
    private float endPointX = 0f, endPointY = 0f;
    /**
     * Stop position of the first inside color, as a fraction of the way from start to end; it is
     * used only while insideColor1Enabled is true.
     */
    private float insideColor1Ratio;
    private float insideColor2Ratio;

    public boolean isLinearGradientEnabled() {
        return isLinearGradientEnabled;
    }

    public void setLinearGradientEnabled(boolean linearGradientEnabled) {
        isLinearGradientEnabled = linearGradientEnabled;
    }

    //Checks for selected gradient options
    private boolean isLinearGradientEnabled = true;
    private boolean isRadialGradientEnabled = false;

    //Gradient colors
    private int startColor = 0xff000000;
    private int insideColor1;
    private  int insideColor2;
    /**
     * The default colors run from opaque black to opaque white.
     */
    private int endColor = 0xffffffff;

    /**
     * While a flag is false, the matching inside color and ratio are left out of the gradient,
     * whatever values they hold.
     */
    private boolean insideColor1Enabled = false;
    private boolean insideColor2Enabled = false;

    private GradientFillBucketManager() {

    }


    public void setInsideColor1Ratio(float insideColor1Ratio) {
        this.insideColor1Ratio = insideColor1Ratio;
    }

    public void setInsideColor2Ratio(float insideColor2Ratio) {
        this.insideColor2Ratio = insideColor2Ratio;
    }

    public void setInsideColor1Enabled(boolean insideColor1Enabled) {
        this.insideColor1Enabled = insideColor1Enabled;
    }

    public void setInsideColor2Enabled(boolean insideColor2Enabled) {
        this.insideColor2Enabled = insideColor2Enabled;
    }

    public void setEndPointX(float endPointX) {
        this.endPointX = endPointX;
    }

    public void setEndPointY(float endPointY) {
        this.endPointY = endPointY;
    }

    public void setRadialGradientEnabled(boolean radialGradient){
        this.isRadialGradientEnabled = radialGradient;
    }


    public int getStartColor() {
        return startColor;
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
    }

    public int getInsideColor1() {
        return insideColor1;
    }

    public void setInsideColor1(int insideColor1) {
        this.insideColor1 = insideColor1;
    }

    public int getInsideColor2() {
        return insideColor2;
    }

    public void setInsideColor2(int insideColor2) {
        this.insideColor2 = insideColor2;
    }

    public int getEndColor() {
        return endColor;
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
    }

    public static GradientFillBucketManager getInstance() {
        if (instance != null) {
            return instance;
        }
        instance = new GradientFillBucketManager();
        return instance;
    }


    /**
     * Linear mode wins when both flags are true. When neither is set, an empty array is returned
     * rather than null, so callers can check the length.
     */
    public byte[] drawGradient() {

        byte[] array = null;
        if (isLinearGradientEnabled) {
            array = createLinearGradientTexture();
        } else if (isRadialGradientEnabled) {
            array = createRadialGradientTexture();
        }
        if(array==null){
            array = new byte[]{};
        }
        return array;
    }

    /**
     * Orders the colors as start, then each enabled inside color, then end; for example, with only
     * inside color 1 enabled the array has three colors.
     */
    private int[] getColorsArray(){
        List<Integer> colorsList = new ArrayList<>();
        colorsList.add(startColor);
        if(insideColor1Enabled){
            colorsList.add(insideColor1);
        }
        if(insideColor2Enabled){
            colorsList.add(insideColor2);
        }
        colorsList.add(endColor);

        int colorsArray[] = new int[colorsList.size()];
        for (int i =0; i< colorsList.size();i++){
            colorsArray[i]=colorsList.get(i);
        }
        return colorsArray;
    }

    /**
     * Builds stops that line up with getColorsArray: 0, then the enabled inside ratios, then 1.
     * For example, a ratio of 0.4 for inside color 1 gives {0, 0.4, 1}. Android gradients expect
     * these positions to rise in order, so ratios belong between 0 and 1, with color 2's ratio
     * above color 1's.
     */
    private float[] getRelativeRatioFromFirstPoint(){
        List<Float> restRatioList = new ArrayList<>();
        restRatioList.add(0f);
        if(insideColor1Enabled){
            restRatioList.add(insideColor1Ratio);
        }
        if(insideColor2Enabled){
            restRatioList.add(insideColor2Ratio);
        }
        restRatioList.add(1f);

        float[] restRatioArray = new float[restRatioList.size()];
        for (int i =0; i< restRatioList.size();i++){
            restRatioArray[i]=restRatioList.get(i);
        }

        return restRatioArray;
    }
    private byte[] createLinearGradientTexture() {

        // The size comes from the canvas dimensions held on CCEApp, so the returned buffer matches
        // the drawing surface pixel for pixel.
        int width = CCEApp.canvasWidth;
        int height = CCEApp.canvasHeight;

        Bitmap.Config conf = Bitmap.Config.ARGB_8888;
        Bitmap bitmap = Bitmap.createBitmap(width, height, conf);
        Bitmap origBitmap = Bitmap.createBitmap(width, height, conf);

        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(origBitmap, 0, 0, null);

        Paint paint1 = new Paint();
        // CLAMP carries the first and last colors beyond the two points, so every part of the
        // full-canvas rectangle gets filled.
        paint1.setShader(new LinearGradient(startPointX, startPointY, endPointX, endPointY, getColorsArray(),getRelativeRatioFromFirstPoint(),
                Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, width, height, paint1);
        // ARGB_8888 uses four bytes per pixel, so a 1080 by 1920 canvas gives 8,294,400 bytes, and
        // the buffer is allocated at exactly that size.
        ByteBuffer byteBuffer = ByteBuffer.allocate(bitmap.getByteCount());
        bitmap.copyPixelsToBuffer(byteBuffer);

        return byteBuffer.array();
    }


    private byte[] createRadialGradientTexture() {

        int width = CCEApp.canvasWidth;
        int height = CCEApp.canvasHeight;

        Bitmap.Config conf = Bitmap.Config.ARGB_8888;
        Bitmap bitmap = Bitmap.createBitmap(width, height, conf);
        Bitmap origBitmap = Bitmap.createBitmap(width, height, conf);

        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(origBitmap, 0, 0, null);

        Paint paint1 = new Paint();

        // The radius is the distance from the start point to the end point; for example, start
        // (0,0) and end (30,40) give a radius of 50. RadialGradient rejects a radius of zero or
        // less, so the two points must differ.
        double radius = calculateDistanceBetweenPoints(startPointX, startPointY, endPointX, endPointY);
        paint1.setShader(new RadialGradient(startPointX, startPointY, (float) radius, getColorsArray(),getRelativeRatioFromFirstPoint(),
                Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, width, height, paint1);
        ByteBuffer byteBuffer = ByteBuffer.allocate(bitmap.getByteCount());
        bitmap.copyPixelsToBuffer(byteBuffer);

        return byteBuffer.array();
    }

    /**
     * Euclidean distance; it is static, so it can be used without an instance.
     */
    public static double calculateDistanceBetweenPoints(double x1, double y1, double x2, double y2) {
        return Math.sqrt(((y2 - y1) * (y2 - y1)) + ((x2 - x1) * (x2 - x1)));
    }

    /**
     * The start point is the first stop of a linear gradient and the center of a radial one.
     */
    public void setStartPointX(float currentPointX) {
        this.startPointX = currentPointX;
    }
    public void setStartPointY(float currentPointY) {
        this.startPointY = currentPointY;
    }

}
