/*
 * Upscales a bitmap with a TensorFlow Lite model by splitting it into tiles of size 256, running
 * each tile through the model and merging the results, for up to two passes. scaleBitmap picks the
 * pass count from the image size and the available memory, runs superSampleImage, and reports
 * success or failure through ImageMergeListener. The model runner is created and loaded on the
 * first pass that needs it and is kept in the static instance returned by getInstance. Available
 * memory is read once in the constructor. The class can also save a bitmap to the device image
 * store.
 */
package com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.MediaStore;

import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.Models.TrimmedBitmapUtils;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

import kotlin.Pair;

import org.opencv.android.Utils;
import org.opencv.core.Mat;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

public class TensorFlowImageUtils {

    private final ImageSplitter imageSplitter;
    private static TensorFlowImageUtils instance;
    private Context context;
    private Activity activity;
    private double availMemory = 0;
    private TFLiteRunner tfLiteRunner = null;
    private boolean isScaleModelInitialized = false;

    /**
     * The first context is kept in the static instance; later calls return it and ignore their
     * argument. That context must be an Activity, since the constructor casts it.
     */
    public static TensorFlowImageUtils getInstance(Context context) {
        if (instance != null) {
            return instance;
        } else {
            return instance = new TensorFlowImageUtils(context);
        }
    }

    private TensorFlowImageUtils(Context context) {
        this.context = context;
        this.activity = (Activity) context;
        imageSplitter = ImageSplitter.getInstance(activity);
        ActivityManager actManager;
        try {
            actManager = (ActivityManager)activity.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
            actManager.getMemoryInfo(memInfo);
            // availMem is in bytes, so dividing by 2^30 gives GiB, which scaleBitmap compares with
            // 1. If the lookup throws, the exception is dropped and availMemory stays 0, which
            // turns upscaling off.
            availMemory = memInfo.availMem / 1073741824f;
            double totalMemory = memInfo.totalMem / 1073741824f;

            showLog("availMemory  " + availMemory);
            showLog("totalMemory  " + totalMemory);
        } catch (Exception ex) { }
    }

    public void scaleBitmap(Bitmap bitmap, final TrimmedBitmapUtils bitmapUtils, ImageMergeListener imageMergeListener) {
        // Passes = ceil(log2(larger side / 512)), floored at 0 and capped at 2 below. A side of
        // 800 gives log2(1.5625)≈0.64 and 1 pass. A side of 1500 gives log2(2.93)≈1.55 and 2
        // passes. A side of 512 or less gives 0.
        int superSampleFactor = (int) Math.max(0, Math.ceil(log2(Math.max(bitmapUtils.getImageWidth(), bitmapUtils.getEndHeight()) / 512.0f)));
        if (superSampleFactor > 2) superSampleFactor = 2;
        // Below 1 GiB of available memory no model pass runs and the input comes back unchanged.
        if (availMemory < 1) superSampleFactor = 0;
        Bitmap scaledBitmap = superSampleImage(bitmap, superSampleFactor);
        // On failure the listener receives the original bitmap. On success it receives the scaled
        // bitmap with its pass count.
        if (scaledBitmap == null) {
            imageMergeListener.onImageFailedToMerged(bitmap);
        } else {
            imageMergeListener.onImageProcessed(scaledBitmap,superSampleFactor);
        }
    }

    private float log2(float N) {
        return (float) (Math.log(N) / Math.log(2));
    }

    private Bitmap superSampleImage(Bitmap bitmap, int doubleFactor) {
        showLog("Start Super Sample  " + doubleFactor);
        // Zero passes returns the same bitmap object without loading the model.
        if (doubleFactor <= 0) {
            showLog("Finish Super Sample");
            return bitmap;
        }
        // The runner is built only once. If initModel fails, the flag stays false and every later
        // call returns null without trying to load again.
        if (tfLiteRunner == null) {
            tfLiteRunner = new TFLiteRunner();
            isScaleModelInitialized = tfLiteRunner.initModel(context, "scale_262_model.tflite");
        }
        if (!isScaleModelInitialized) return null;
        Bitmap resultBitmap;
        resultBitmap = bitmap;
        // Each pass feeds the previous pass's merged output back in, so the second pass works on
        // the already upscaled image.
        for (int i = 0; i < doubleFactor; i++) {
            ArrayList<Bitmap> splitBitmaps = imageSplitter.splitImage(resultBitmap, 256);
            ArrayList<Bitmap> processedBitmaps = new ArrayList<>();
            for (Bitmap one256Bitmap : splitBitmaps) {
                Bitmap processedBitmap = scaleImageTFLite256(one256Bitmap);
                // One failed tile aborts the whole image, and tiles already processed are dropped.
                if(processedBitmap == null) return null;
                processedBitmaps.add(processedBitmap);
            }
            resultBitmap = imageSplitter.mergeImages(processedBitmaps);
        }
        return resultBitmap;
    }

    private Mat resizeMatIntoGivenValue(Mat coloredMat, int scaleValue) {
        Mat resizedMat = new Mat();
        Imgproc.resize(coloredMat, resizedMat, new Size(scaleValue, scaleValue));
        return resizedMat;
    }

    /**
     * Converts a tile to a Mat and drops its alpha channel through ColorConversionUtils. It then
     * turns the result back into an ARGB_8888 bitmap for the runner and decodes the float output
     * at the size the runner reports. An exception or a null output yields null, which
     * superSampleImage treats as failure.
     */
    private Bitmap scaleImageTFLite256(Bitmap bitmap) {
        try {
            Mat converted4ChannelMat = new Mat();
            Utils.bitmapToMat(bitmap, converted4ChannelMat);
            Mat converted3ChannelMat = ColorConversionUtils.convertRGBAtoRGB(converted4ChannelMat);
            Bitmap scaledBitmapInput = Bitmap.createBitmap(converted3ChannelMat.cols(), converted3ChannelMat.rows(), Bitmap.Config.ARGB_8888);
            Utils.matToBitmap(converted3ChannelMat, scaledBitmapInput);
            // The Mats hold native memory, so they are released once their pixels are copied into
            // the bitmap.
            converted4ChannelMat.release();
            converted3ChannelMat.release();
            ByteBuffer outputPredictImage = tfLiteRunner.classify(scaledBitmapInput);
            if(outputPredictImage != null){
                Pair<Integer, Integer> pair = tfLiteRunner.getOutputDimensions();
                return convertToBitmap(outputPredictImage,pair.component1(),pair.component2());
            } else {
                return null;
            }
        } catch (Exception ex) {
            return null;
        }
    }

    private MappedByteBuffer loadModelFile(Activity activity) throws IOException {
        AssetFileDescriptor fileDescriptor = activity.getAssets().openFd("scale_262_model.tflite");
        FileInputStream inputStream = new FileInputStream(fileDescriptor.getFileDescriptor());
        FileChannel fileChannel = inputStream.getChannel();
        long startOffset = fileDescriptor.getStartOffset();
        long declaredLength = fileDescriptor.getDeclaredLength();
        return fileChannel.map(FileChannel.MapMode.READ_ONLY, startOffset, declaredLength);
    }

    private MappedByteBuffer loadModelFile() throws IOException {
        AssetFileDescriptor fileDescriptor = activity.getAssets().openFd("scale2_noise3_optDef_255in_concFunc.tflite");
        FileInputStream inputStream = new FileInputStream(fileDescriptor.getFileDescriptor());
        FileChannel fileChannel = inputStream.getChannel();
        long startOffset = fileDescriptor.getStartOffset();
        long declaredLength = fileDescriptor.getDeclaredLength();
        return fileChannel.map(FileChannel.MapMode.READ_ONLY, startOffset, declaredLength);
    }

    /**
     * Inserts the bitmap into the shared image store under a fixed title and description.
     */
    public void saveDrawingIntoGallery(Bitmap finalDrawing){
        MediaStore.Images.Media.insertImage(activity.getContentResolver(), finalDrawing, "ai_sample_image", "Drawing Desk AI COLORIZE");
    }

    private void showLog(String logValue){
        System.out.println("TENSOR_LOG  " + logValue);
    }

    /**
     * Reads three floats per pixel (red, green, then blue) in row order, so the buffer must hold
     * at least outW*outH*3 floats. Each value is scaled by 255, rounded and clamped: 0.5 gives
     * 128, 1.2 gives 255 and -0.1 gives 0. Alpha is always opaque.
     */
    private static Bitmap convertToBitmap(ByteBuffer buffer, int outW, int outH) {
        // Rewinding starts the read at position 0, wherever the runner left the buffer.
        buffer.rewind();

        Bitmap bitmap = Bitmap.createBitmap(outW, outH, Bitmap.Config.ARGB_8888);
        int[] pixels = new int[outW * outH];

        for (int i = 0; i < pixels.length; i++) {
            float r = buffer.getFloat();
            float g = buffer.getFloat();
            float b = buffer.getFloat();

            int rInt = Math.min(255, Math.max(0, Math.round(r * 255)));
            int gInt = Math.min(255, Math.max(0, Math.round(g * 255)));
            int bInt = Math.min(255, Math.max(0, Math.round(b * 255)));

            pixels[i] = Color.argb(255, rInt, gInt, bInt);
        }
        bitmap.setPixels(pixels, 0, outW, 0, 0, outW, outH);
        return bitmap;
    }


    /**
     * scaleBitmap calls exactly one of these per call, synchronously on the calling thread.
     */
    public interface ImageMergeListener{
        void onImageProcessed(Bitmap bitmap, int scalingFactor);
        void onImageFailedToMerged(Bitmap originalImage);
    }

}
