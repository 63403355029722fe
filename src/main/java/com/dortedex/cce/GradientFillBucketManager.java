/*
 * Renders a full-canvas gradient into raw pixel bytes from settings held in one shared instance.
 * Callers set the points, colours, optional inside colours with their ratios and the gradient kind
 * through setters, then call drawGradient. It builds matching colour and position arrays, paints
 * them through an Android linear or radial shader onto a canvas-sized ARGB_8888 bitmap, and
 * returns that bitmap's bytes.
 */
package com.dortedex.cce;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class GradientFillBucketManager {
    /**
     * Gradient endpoints in canvas pixels: the linear gradient runs from start to end, while the
     * radial gradient is centred on start and its radius reaches to end.
     */
    private float startPointX = 0,startPointY = 0,endPointX = 0,endPointY = 0;
    private boolean isLinearGradientEnabled = true;
    private boolean isRadialGradientEnabled = false;
    private int startColor = Color.BLACK;
    private int endColor = Color.WHITE;
    private int insideColor1, insideColor2;
    private boolean insideColor1Enabled = false, insideColor2Enabled = false;
    /**
     * Positions of the inside colours along the gradient, where 0 is the start colour and 1 the
     * end colour; each is used only while its matching enabled flag is set.
     */
    private float insideColor1Ratio, insideColor2Ratio;
    private static GradientFillBucketManager instance = null;

    public void setInsideColor1Ratio(float insideColor1Ratio) {
        this.insideColor1Ratio = insideColor1Ratio;
    }

    public void setInsideColor2Ratio(float insideColor2Ratio) {
        this.insideColor2Ratio = insideColor2Ratio;
    }

    private GradientFillBucketManager() {

    }

    public void setInsideColor1Enabled(boolean insideColor1Enabled) {
        this.insideColor1Enabled = insideColor1Enabled;
    }

    public void setInsideColor2Enabled(boolean insideColor2Enabled) {
        this.insideColor2Enabled = insideColor2Enabled;
    }

    public boolean isLinearGradientEnabled() {
        return isLinearGradientEnabled;
    }

    public void setLinearGradientEnabled(boolean linearGradientEnabled) {
        isLinearGradientEnabled = linearGradientEnabled;
    }

    public void setRadialGradientEnabled(boolean radialGradientEnabled) {
        isRadialGradientEnabled = radialGradientEnabled;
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

    /**
     * Creates the instance lazily on the first call; every caller then shares and changes the same
     * settings.
     */
    public static GradientFillBucketManager getInstance() {
        if (instance != null) return instance;
        instance = new GradientFillBucketManager();
        return instance;
    }

    public byte[] drawGradient()
    {
        byte[] result = null;
        // Both kinds are checked in turn, so if both flags are set the radial texture replaces the
        // linear one, and if neither is set the result is null.
        if(isLinearGradientEnabled)
            result = createLinearGradientTexture();
        if(isRadialGradientEnabled)
            result = createRadialGradientTexture();

        return result;
    }

    /**
     * Builds start, then the enabled inside colours, then end, giving two to four entries; it must
     * stay in step with getRelativeRatioFromFirstPoint so that each colour gets exactly one
     * position.
     */
    private int[] getColorsArray() {
        List<Integer> colorsList = new ArrayList<Integer>();
        colorsList.add(startColor);
        if(insideColor1Enabled)
            colorsList.add(insideColor1);
        if(insideColor2Enabled)
            colorsList.add(insideColor2);
        colorsList.add(endColor);

        // convert to int[]
        int[] arr = new int[colorsList.size()];
        for (int i =0; i < colorsList.size(); i++) {
            arr[i] = colorsList.get(i);
        }

        return arr;
    }

    /**
     * Mirrors getColorsArray with 0 for the start, each enabled inside ratio, and 1 for the end.
     * With only inside colour 1 enabled at ratio 0.3, this yields {0, 0.3, 1} against {start,
     * inside1, end}.
     */
    private float[] getRelativeRatioFromFirstPoint() {
        List<Float> ratioList = new ArrayList<Float>();
        ratioList.add((float) 0);
        if(insideColor1Enabled)
            ratioList.add(insideColor1Ratio);
        if(insideColor2Enabled)
            ratioList.add(insideColor2Ratio);
        ratioList.add((float) 1);

        // convert to float[]
        float[] arr = new float[ratioList.size()];
        for (int i =0; i < ratioList.size(); i++) {
            arr[i] = ratioList.get(i);
        }

        return arr;
    }

    private byte[] createLinearGradientTexture() {
        // buffer or a bitmap with the contents of a texture
        Bitmap texture2D = Bitmap.createBitmap(CCEApp.canvasWidth, CCEApp.canvasHeight, Bitmap.Config.ARGB_8888);
        // blank bitmap drawn as the base layer
        Bitmap drawable = Bitmap.createBitmap(CCEApp.canvasWidth, CCEApp.canvasHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(texture2D);
        canvas.drawBitmap(drawable, 0, 0, null);
        Paint paint = new Paint();
        int[] colors = getColorsArray();
        float[] ratios = getRelativeRatioFromFirstPoint();
        // CLAMP repeats the end colours past the endpoints, so the rectangle covering the whole
        // canvas is filled even outside the start-to-end span.
        paint.setShader(new LinearGradient(startPointX, startPointY, endPointX, endPointY, colors, ratios, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, CCEApp.canvasWidth, CCEApp.canvasHeight, paint);

        // For ARGB_8888, getByteCount is width × height × 4, so a 100×50 canvas yields 20000
        // bytes, four per pixel.
        ByteBuffer byteBuffer = ByteBuffer.allocate(texture2D.getByteCount());
        texture2D.copyPixelsToBuffer(byteBuffer);
        return byteBuffer.array();
    }

    private byte[] createRadialGradientTexture() {
        // buffer or a bitmap with the contents of a texture
        Bitmap texture2D = Bitmap.createBitmap(CCEApp.canvasWidth, CCEApp.canvasHeight, Bitmap.Config.ARGB_8888);
        // blank bitmap drawn as the base layer
        Bitmap drawable = Bitmap.createBitmap(CCEApp.canvasWidth, CCEApp.canvasHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(texture2D);
        canvas.drawBitmap(drawable, 0, 0, null);
        Paint paint = new Paint();
        // The radius is the distance from start to end, so start (0,0) and end (30,40) give 50.
        // Android's RadialGradient rejects a radius of zero or less, so in radial mode the two
        // points must differ.
        float radius = (float)calculateDistanceBetweenPoints(startPointX, startPointY, endPointX, endPointY);
        int[] colors = getColorsArray();
        float[] ratios = getRelativeRatioFromFirstPoint();
        paint.setShader(new RadialGradient(startPointX, startPointY, radius, colors, ratios, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, CCEApp.canvasWidth, CCEApp.canvasHeight, paint);

        ByteBuffer byteBuffer = ByteBuffer.allocate(texture2D.getByteCount());
        texture2D.copyPixelsToBuffer(byteBuffer);
        return byteBuffer.array();
    }

    /**
     * Returns the Euclidean distance, the square root of the summed squared differences in x and
     * y.
     */
    public static double calculateDistanceBetweenPoints(
            double x1,
            double y1,
            double x2,
            double y2) {
        return Math.sqrt((y2 - y1) * (y2 - y1) + (x2 - x1) * (x2 - x1));
    }

    public void setStartPointX(float startPointX) {
        this.startPointX = startPointX;
    }

    public void setStartPointY(float startPointY) {
        this.startPointY = startPointY;
    }

    public void setEndPointX(float endPointX) {
        this.endPointX = endPointX;
    }

    public void setEndPointY(float endPointY) {
        this.endPointY = endPointY;
    }
}
