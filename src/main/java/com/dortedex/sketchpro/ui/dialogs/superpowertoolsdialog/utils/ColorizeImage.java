/*
 * Prepares line-art and hint bitmaps as fixed-size PNG inputs for a colorization step and maps the
 * colored result back onto the original drawing. All jobs run on one single-thread executor, so
 * they finish in submission order, and results are posted to the main looper through listener
 * interfaces. Both preparation paths trim the background border (white for lines, transparent for
 * hints) and pad the content into a square. Line art is also reduced to pure lines with a
 * difference of Gaussians. The trim record travels with each result, so mergeColoredImage can
 * strip the padding, scale back to the trimmed size and draw at the trimmed offset.
 */
package com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.Models.TrimmedBitmapUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.MatOfByte;
import org.opencv.core.Rect;
import org.opencv.core.Scalar;
import org.opencv.core.Size;
import org.opencv.imgcodecs.Imgcodecs;
import org.opencv.imgproc.Imgproc;

public class ColorizeImage {

    /**
     * Cached single instance. getInstance keeps the context from its first call and ignores any
     * context passed later.
     */
    private static ColorizeImage instance;
    private Activity activity;
    private Context context;
    private final TensorFlowImageUtils tensorFlowImageUtils;
    private final ExecutorService executor;
    private final Handler handler;
    private final static int LINE_PADDING_SIZE = 4;
    /**
     * LINE_SCALE_SIZE is 504 (512 minus 4 on each side), so every padded line Mat comes out 512 by
     * 512.
     */
    private final static int LINE_SCALE_SIZE = 512 - (LINE_PADDING_SIZE * 2);
    private final static int LINEHINT_PADDING_SIZE = 1;
    /**
     * HINT_SCALE_SIZE is 126, so every padded hint Mat comes out 128 by 128.
     */
    private final static int HINT_SCALE_SIZE = 128 - ( LINEHINT_PADDING_SIZE * 2);

    /**
     * The context is cast to Activity, so passing any other kind of Context throws
     * ClassCastException.
     */
    private ColorizeImage(Context context){
        this.context = context;
        activity = (Activity) context;
        executor = Executors.newSingleThreadExecutor();
        handler = new Handler(Looper.getMainLooper());
        tensorFlowImageUtils = TensorFlowImageUtils.getInstance(activity);
    }

    public static ColorizeImage getInstance(Context context){
        if (instance != null){
            return instance;
        }
        return instance = new ColorizeImage(context);
    }

    /**
     * Trims the white border, fits the content into the padded 512 square and returns its line PNG
     * together with the trim record. An all-white bitmap reports failure instead.
     */
    public void getImageForAutoColorization(Bitmap bitmap, ImageProcessListener imageProcessListener){
        executor.execute(() -> {
            TrimmedBitmapUtils trimmedBitmap = trimBitmap(bitmap, false);
            if ( trimmedBitmap == null){
                handler.post(imageProcessListener::onImageFailedToProcessed);
            }else {
                Mat lineBitmap = resizeLineBitmap(trimmedBitmap.getTrimmedImageBitmap());
                byte[] processedByteArray = imageLineExtract(lineBitmap);
                handler.post(() -> imageProcessListener.onImageProcessed(processedByteArray,trimmedBitmap));
            }
        });
    }

    /**
     * The hint is resized to the line bitmap's size first, so both trims measure their bounds in
     * the same coordinates.
     */
    public void getImageForHintColorization(Bitmap lineBitmap, Bitmap hintBitmap, HintImageProcessListener hintImageProcessListener){
        executor.execute(() -> {
            Bitmap resizedHintBitmap = resizeHintIntoLineBitmapSize(lineBitmap, hintBitmap);
            TrimmedBitmapUtils trimmedLineBitmap = trimBitmap(lineBitmap,false);
            TrimmedBitmapUtils trimmedHintBitmap = trimBitmap(resizedHintBitmap,true);
            if (trimmedLineBitmap == null || trimmedHintBitmap == null){
                handler.post(() -> hintImageProcessListener.onImageFailedToProcessed());
            }else {
                // Takes the union of both bounding boxes, so neither strokes nor hint colors are
                // cut off. For example, line columns 10..99 and hint columns 5..80 give start 5,
                // end 99 and width 95, because the bounds are inclusive.
                int finalStartW = Math.min(trimmedLineBitmap.getStartWidth(), trimmedHintBitmap.getStartWidth());
                int finalEndW = Math.max(trimmedLineBitmap.getEndWidth(), trimmedHintBitmap.getEndWidth());
                int finalStartH = Math.min(trimmedLineBitmap.getStartHeight(), trimmedHintBitmap.getStartHeight());
                int finalEndH = Math.max(trimmedLineBitmap.getEndHeight(), trimmedHintBitmap.getEndHeight());
                int finalW = finalEndW - finalStartW + 1;
                int finalH = finalEndH - finalStartH + 1;
                // Both crops use the same rectangle on the untrimmed images, which keeps the hint
                // colors aligned with the lines.
                Bitmap lineImageBitmap = cropImageMat(trimmedLineBitmap.getOriginalImageBitmap(), finalStartW, finalStartH, finalW, finalH);
                Bitmap hintImageBitmap = cropImageMat(trimmedHintBitmap.getOriginalImageBitmap(), finalStartW, finalStartH, finalW, finalH);
                // The record pairs the untrimmed line bitmap with the union crop, so a later merge
                // places the result over the union area.
                TrimmedBitmapUtils unionTrimmedBitmap = new TrimmedBitmapUtils(trimmedLineBitmap.getOriginalImageBitmap(), lineImageBitmap, finalStartW, finalStartH, finalW, finalH, finalStartW, finalEndW, finalStartH, finalEndH);
                Mat lineMat = resizeLineBitmap(lineImageBitmap);
                Mat hintMat = resizeHintBitmap(hintImageBitmap);
                byte[] lineByteArray = imageLineExtract(lineMat);
                MatOfByte buf = new MatOfByte();
                // imencode treats four-channel input as BGRA. The RGBA Mat from bitmapToMat is
                // therefore swapped first, so the hint colors come out right in the PNG.
                Imgcodecs.imencode(".png", ColorConversionUtils.convertRGBAtoBGRA(hintMat), buf);
                byte[] hintByteArray = buf.toArray();
                handler.post(() -> hintImageProcessListener.onImageProcessed(lineByteArray, hintByteArray, unionTrimmedBitmap));
            }
        });
    }

    /**
     * The rectangle must lie inside the bitmap, or the submatrix constructor throws. The submatrix
     * views the original's pixels, and matToBitmap copies them into a new ARGB bitmap.
     */
    private Bitmap cropImageMat(Bitmap originalBitmap, int srtX, int srtY, int w, int h){
        Mat originalMat = new Mat();
        Utils.bitmapToMat(originalBitmap, originalMat);
        Rect rect = new Rect(srtX, srtY, w, h);
        Mat cropMat = new Mat(originalMat,rect);
        Bitmap cropBitmap = Bitmap.createBitmap(cropMat.cols(), cropMat.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(cropMat,cropBitmap);
        return cropBitmap;
    }

    /**
     * Finds the bounding box of pixels that differ from the background: white for line art,
     * transparent for hints. The comparison uses exact ARGB values, so near-white pixels count as
     * content. A bitmap with no such pixels leaves the start bounds past the end bounds and
     * returns null.
     */
    private TrimmedBitmapUtils trimBitmap(Bitmap bmp, boolean isHintBitmap) {
        int bmpW = bmp.getWidth();
        int bmpH = bmp.getHeight();
        final int colorToRemove = isHintBitmap ? Color.TRANSPARENT : Color.WHITE;

        int minW = bmpW;
        // bmpW doubles as "not found", so the outer loop keeps scanning until a bound is set.
        for (int x = 0; x < bmpW && minW == bmpW; x++) {
            for (int y = 0; y < bmpH; y++) {
                if (bmp.getPixel(x, y) != colorToRemove) {
                    minW = x;
                    break;
                }
            }
        }

        int maxW = 0;
        // Scans columns from the right edge until one holds content.
        for (int x = bmpW - 1; x >= 0 && maxW == 0; x--) {
            for (int y = 0; y < bmpH; y++) {
                if (bmp.getPixel(x, y) != colorToRemove) {
                    maxW = x;
                    break;
                }
            }
        }

        int minH = bmpH;
        for (int y = 0; y < bmpH && minH == bmpH; y++) {
            for (int x = 0; x < bmpW; x++) {
                if (bmp.getPixel(x, y) != colorToRemove) {
                    minH = y;
                    break;
                }
            }
        }

        int maxH = 0;
        for (int y = bmpH - 1; y >= 0 && maxH == 0; y--) {
            for (int x = 0; x < bmpW; x++) {
                if (bmp.getPixel(x, y) != colorToRemove) {
                    maxH = y;
                    break;
                }
            }
        }

        // The bounds are inclusive, so columns 3..7, for example, give a width of 5.
        int newWidth = maxW - minW + 1;
        int newHeight = maxH - minH + 1;

        if (newWidth > 0 && newHeight > 0) {
            Bitmap trimmedBitmap = Bitmap.createBitmap(bmp, minW, minH, newWidth, newHeight);
            return new TrimmedBitmapUtils(bmp, trimmedBitmap, minW, minH, newWidth, newHeight, minW, maxW, minH, maxH);
        }

        return null;
    }

    /**
     * Nearest-neighbour scaling copies existing pixel values instead of blending them. Hint colors
     * and transparent gaps therefore keep their exact values, which trimBitmap's exact comparison
     * with transparent relies on.
     */
    private Bitmap resizeHintIntoLineBitmapSize(Bitmap lineImageBitmap, Bitmap hintImageBitmap){
        Mat originalMat = new Mat();
        Utils.bitmapToMat(hintImageBitmap, originalMat);

        Size newSize = new Size(lineImageBitmap.getWidth(), lineImageBitmap.getHeight());
        Imgproc.resize(originalMat, originalMat, newSize, 0, 0, Imgproc.INTER_NEAREST);

        Bitmap newBitmap = Bitmap.createBitmap(originalMat.cols(), originalMat.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(originalMat, newBitmap);
        return newBitmap;
    }

    /**
     * Scales the longer side to 126, keeps the aspect ratio with integer division, and centres the
     * result in a 128 square. The padding is transparent, matching a hint's background. For
     * example, 300 by 200 becomes 126 by 84, with 22 rows above and 22 below.
     */
    private Mat resizeHintBitmap(Bitmap imageBitmap){
        int originalWidth = imageBitmap.getWidth();
        int originalHeight = imageBitmap.getHeight();

        Mat originalMat = new Mat();
        Utils.bitmapToMat(imageBitmap, originalMat);

        int newWidth, newHeight, paddingTop, paddingBottom, paddingLeft, paddingRight;

        if (originalWidth > originalHeight) {
            newWidth = HINT_SCALE_SIZE;
            newHeight = newWidth * originalHeight / originalWidth;
            paddingTop = ((HINT_SCALE_SIZE - newHeight) / 2) + LINEHINT_PADDING_SIZE;
            // Bottom padding takes whatever remains of the 128 rows, so an odd remainder goes to
            // the bottom.
            paddingBottom = HINT_SCALE_SIZE + (LINEHINT_PADDING_SIZE * 2) - (paddingTop + newHeight);
            paddingLeft = LINEHINT_PADDING_SIZE;
            paddingRight = LINEHINT_PADDING_SIZE;

        } else {
            newHeight = HINT_SCALE_SIZE;
            newWidth = newHeight * originalWidth / originalHeight;
            paddingLeft = ((HINT_SCALE_SIZE - newWidth) / 2) + LINEHINT_PADDING_SIZE;
            paddingRight = HINT_SCALE_SIZE + (LINEHINT_PADDING_SIZE * 2) - (paddingLeft + newWidth);
            paddingTop = LINEHINT_PADDING_SIZE;
            paddingBottom = LINEHINT_PADDING_SIZE;
        }

        Imgproc.resize(originalMat, originalMat, new Size(newWidth, newHeight), 0, 0, Imgproc.INTER_NEAREST);
        Mat paddedMat = new Mat();
        Scalar color = new Scalar(0, 0, 0, 0);
        Core.copyMakeBorder(originalMat, paddedMat, paddingTop, paddingBottom, paddingLeft, paddingRight, Core.BORDER_CONSTANT, color);
        Bitmap paddedBitmap = Bitmap.createBitmap(paddedMat.cols(), paddedMat.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(paddedMat, paddedBitmap);
        return paddedMat;
    }

    /**
     * Uses the same scheme as resizeHintBitmap, but fits the content to 504 inside a 512 square,
     * with bilinear scaling and white padding that matches line art's background. For example,
     * 1000 by 333 becomes 504 by 167, with 172 rows above and 173 below, since (504 − 167) / 2
     * rounds down.
     */
    private Mat resizeLineBitmap(Bitmap imageBitmap){
        int originalWidth = imageBitmap.getWidth();
        int originalHeight = imageBitmap.getHeight();

        Mat originalMat = new Mat();
        Utils.bitmapToMat(imageBitmap, originalMat);

        int newWidth, newHeight, paddingTop, paddingBottom, paddingLeft, paddingRight;

        if (originalWidth > originalHeight) {
            newWidth = LINE_SCALE_SIZE;
            newHeight = newWidth * originalHeight / originalWidth;
            paddingTop = ((LINE_SCALE_SIZE - newHeight) / 2) + LINE_PADDING_SIZE;
            paddingBottom = LINE_SCALE_SIZE + (LINE_PADDING_SIZE * 2) - (paddingTop + newHeight);
            paddingLeft = LINE_PADDING_SIZE;
            paddingRight = LINE_PADDING_SIZE;
        } else {
            newHeight = LINE_SCALE_SIZE;
            newWidth = newHeight * originalWidth / originalHeight;
            paddingLeft = ((LINE_SCALE_SIZE - newWidth) / 2) + LINE_PADDING_SIZE;
            paddingRight = LINE_SCALE_SIZE + (LINE_PADDING_SIZE * 2) - (paddingLeft + newWidth);
            paddingTop = LINE_PADDING_SIZE;
            paddingBottom = LINE_PADDING_SIZE;
        }

        Imgproc.resize(originalMat, originalMat, new Size(newWidth, newHeight), 0, 0, Imgproc.INTER_LINEAR);
        Mat paddedMat = new Mat();
        Scalar color = new Scalar(255, 255, 255, 255);
        Core.copyMakeBorder(originalMat, paddedMat, paddingTop, paddingBottom, paddingLeft, paddingRight, Core.BORDER_CONSTANT, color);
        Bitmap paddedBitmap = Bitmap.createBitmap(paddedMat.cols(), paddedMat.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(paddedMat, paddedBitmap);
        return paddedMat;
    }

    /**
     * Turns the line Mat into a grayscale PNG of pure lines. Two Gaussian blurs with sigma 0.6 and
     * 1.5 are subtracted, with the kernel size derived from sigma because it is given as 0 by 0.
     * The second blur is scaled by y, a random factor between 0.97 and 0.98, so the output can
     * differ slightly between calls on the same input.
     */
    private byte[] imageLineExtract(Mat originalImage){
        Size medianKernelSize = new Size(0,0);
        double uu = 0.6;
        double t = 1.5;
        double a = Math.pow(10, 8);
        double y = 0.01 * Math.random() + 0.97;
        double threshold = -0.058823529411764705;
        Mat dst_img1 = new Mat();
        Mat gaus_img1 = new Mat();
        Mat gaus_img11 = new Mat();
        // bitmapToMat yields RGBA, whose first three bytes convertRGBtoGRAY weights as red, green
        // and blue.
        Mat originalmatm = ColorConversionUtils.convertRGBtoGRAY(originalImage);
        Imgproc.GaussianBlur(originalmatm, gaus_img1, medianKernelSize, uu);
        Imgproc.GaussianBlur(originalmatm, gaus_img11, medianKernelSize, t);
        // difference of Gaussians
        Core.addWeighted(gaus_img1, 1, gaus_img11, -y, 0, dst_img1, CvType.CV_32S);
        // The largest difference is used below to normalize every pixel.
        double b = Core.minMaxLoc(dst_img1).maxVal;
        Mat mat_gaus2 = new Mat(dst_img1.rows(),dst_img1.cols(), CvType.CV_8UC1, new Scalar(255.0));
        // convertTo changes only the depth and keeps the single channel, so the array length
        // equals the pixel count.
        dst_img1.convertTo(dst_img1,CvType.CV_64FC3);
        double[] t50_1 = new double[(int) dst_img1.total()];
        dst_img1.get(0, 0, t50_1);

        // steep tanh pushes every pixel to either black line or white background
        for (int i = 0; i < t50_1.length; i++) {
            // Multiplying by 1e8 makes tanh act as a step at the threshold. A normalized value
            // above it gives about 2, which is clamped to 1 and stored as 255 (white). A value
            // below it gives about 0, which is black. For example, a value of 0 lies above the
            // negative threshold and becomes white.
            t50_1[i] = Math.tanh((t50_1[i] / b - threshold) * a) + 1;
            if ( t50_1[i] >= 1){
                t50_1[i] = 1;
            }
            t50_1[i] *= 255.0;
        }

        MatOfByte buf = new MatOfByte();
        mat_gaus2.put(0, 0, t50_1);
        Imgcodecs.imencode(".png", mat_gaus2, buf);
        return buf.toArray();
    }


    /**
     * Scaling goes through tensorFlowImageUtils, and both of its callbacks continue to the merge.
     * The failure path passes the unscaled bitmap with a factor of 0.
     */
    public void mergeColoredImage(Bitmap colorizeBitmap, TrimmedBitmapUtils originalUntouchedTrimmedBitmapUtils, ImageMergeListener imageMergeListener){
        executor.execute(() -> {
            tensorFlowImageUtils.scaleBitmap(colorizeBitmap, originalUntouchedTrimmedBitmapUtils, new TensorFlowImageUtils.ImageMergeListener() {
                @Override
                public void onImageProcessed(Bitmap bitmap, int pxlDbl) {
                    mergedScaledColorImage(bitmap,originalUntouchedTrimmedBitmapUtils,pxlDbl,imageMergeListener);
                }

                @Override
                public void onImageFailedToMerged(Bitmap currentBitmap) {
                    mergedScaledColorImage(currentBitmap,originalUntouchedTrimmedBitmapUtils,0,imageMergeListener);
                }
            });
        });
    }

    /**
     * Treats the colorized image as the padded square scaled by pxlDbl. It removes the scaled
     * 4-pixel padding, cuts out the centred band the trimmed content occupied, resizes that band
     * back to the trimmed size and overlays it on the untrimmed original.
     */
    private void mergedScaledColorImage(Bitmap colorizeBitmap,TrimmedBitmapUtils originalUntouchedTrimmedBitmapUtils, int pxlDbl, ImageMergeListener imageMergeListener){
        Mat coloringMat = new Mat();
        Utils.bitmapToMat(colorizeBitmap,coloringMat);
        // A factor of 0 from the failure path, or any negative factor, is treated as unscaled.
        if (pxlDbl <= 0){
            pxlDbl = 1;
        }
        int startPoint = LINE_PADDING_SIZE * pxlDbl;
        // For example, a width of 1024 with pxlDbl 2 gives start 8 and a 1008 square. The square
        // takes both sides from the width, so the bitmap's height must be at least as large.
        int finalSize = colorizeBitmap.getWidth() - ( LINE_PADDING_SIZE * 2 * pxlDbl)  ;
        Rect rect = new Rect(startPoint, startPoint, finalSize, finalSize);
        Mat cropMat = new Mat(coloringMat,rect);

        Rect rectHeight;
        if (originalUntouchedTrimmedBitmapUtils.getImageWidth() > originalUntouchedTrimmedBitmapUtils.getImageHeight()){
            int sizeH = finalSize * originalUntouchedTrimmedBitmapUtils.getImageHeight() / originalUntouchedTrimmedBitmapUtils.getImageWidth();
            // Mirrors the centring done in resizeLineBitmap. For example, a trimmed 1000 by 500
            // image in a 1008 square gives a 504-row band starting at row 252.
            rectHeight = new Rect(0, finalSize / 2 - sizeH / 2, finalSize, sizeH);
        }else {
            int sizeW = finalSize * originalUntouchedTrimmedBitmapUtils.getImageWidth() / originalUntouchedTrimmedBitmapUtils.getImageHeight();
            rectHeight = new Rect(finalSize / 2 - sizeW / 2, 0, sizeW, finalSize);
        }

        Mat rectHeightColoringMat = new Mat(cropMat, rectHeight);

        Mat resizeMatForCurrentColoring = new Mat();
        Size newSize = new Size(originalUntouchedTrimmedBitmapUtils.getImageWidth(), originalUntouchedTrimmedBitmapUtils.getImageHeight());
        // Resizes with OpenCV's default bilinear interpolation back to the trimmed width and
        // height.
        Imgproc.resize(rectHeightColoringMat, resizeMatForCurrentColoring, newSize);

        Bitmap resizeColorizeBitmap = Bitmap.createBitmap(resizeMatForCurrentColoring.cols(), resizeMatForCurrentColoring.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(resizeMatForCurrentColoring, resizeColorizeBitmap);
        // Draws the colored crop over the untrimmed original at the offset stored in the trim
        // record, so the final picture keeps the original's size.
        Bitmap finalBitmapToShow = overlay(originalUntouchedTrimmedBitmapUtils.getOriginalImageBitmap(), resizeColorizeBitmap, originalUntouchedTrimmedBitmapUtils);
        handler.post(() -> {
            imageMergeListener.onImageProcessed(finalBitmapToShow);
        });
    }

    /**
     * The image is inserted through MediaStore with its title prefixed by "ai_".
     */
    public void saveDrawingIntoGallery(Bitmap finalDrawingBitmap, String fileName){
        MediaStore.Images.Media.insertImage(context.getContentResolver(), finalDrawingBitmap, "ai_" + fileName, "Drawing Desk AI COLORIZE");
    }

    public interface ImageProcessListener{
        void onImageProcessed(byte[] processedBitmap, TrimmedBitmapUtils originalUntouchedTrimmedBitmapUtil);
        void onImageFailedToProcessed();
    }

    public interface ImageMergeListener{
        void onImageProcessed(Bitmap finalBitmap);
        void onImageFailedToMerged();
    }

    public interface HintImageProcessListener{
        void onImageProcessed(byte[] processedLineBitmap, byte[] processedHintBitmap, TrimmedBitmapUtils originalUntouchedTrimmedBitmapUtils);
        void onImageFailedToProcessed();
    }


    /**
     * Copies the base into a new bitmap of the same size and config, then draws the overlay at the
     * record's image position. Any part of the overlay beyond the base's edges is clipped by the
     * canvas.
     */
    public Bitmap overlay(Bitmap baseBitmap, Bitmap overlayingBitmap, TrimmedBitmapUtils bm){
        Bitmap bmOverLay = Bitmap.createBitmap(baseBitmap.getWidth(), baseBitmap.getHeight(), baseBitmap.getConfig());
        Canvas canvas = new Canvas(bmOverLay);
        canvas.drawBitmap(baseBitmap, new Matrix(), null);
        canvas.drawBitmap(overlayingBitmap,  bm.getImageX(), bm.getImageY(), null);
        return bmOverLay;
    }
}
