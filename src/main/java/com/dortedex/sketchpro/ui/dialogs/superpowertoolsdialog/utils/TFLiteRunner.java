package com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;

import org.tensorflow.lite.Interpreter;

import java.io.FileInputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

import kotlin.Pair;

/**
 * Runs a TFLite image model: RGB input of the model's input size (values 0..1), float RGB output
 * of its output size (shape [1, height, width, 3] both ways).
 */
public class TFLiteRunner {

    private Interpreter interpreter;
    private int inputWidth;
    private int inputHeight;
    private int outputWidth;
    private int outputHeight;

    public TFLiteRunner() {
    }

    /**
     * Loads the model from the assets. Returns false when the asset or the TFLite runtime cannot
     * be loaded.
     */
    public boolean initModel(Context context, String assetName) {
        try {
            if (interpreter != null) {
                interpreter.close();
                interpreter = null;
            }
            MappedByteBuffer model;
            try (AssetFileDescriptor fileDescriptor = context.getAssets().openFd(assetName);
                 FileInputStream inputStream = new FileInputStream(fileDescriptor.getFileDescriptor())) {
                FileChannel fileChannel = inputStream.getChannel();
                model = fileChannel.map(FileChannel.MapMode.READ_ONLY, fileDescriptor.getStartOffset(), fileDescriptor.getDeclaredLength());
            }
            interpreter = new Interpreter(model);
            int[] inputShape = interpreter.getInputTensor(0).shape();
            inputHeight = inputShape[1];
            inputWidth = inputShape[2];
            int[] outputShape = interpreter.getOutputTensor(0).shape();
            outputHeight = outputShape[1];
            outputWidth = outputShape[2];
            return true;
        } catch (Exception | LinkageError e) {
            e.printStackTrace();
            interpreter = null;
            return false;
        }
    }

    /**
     * Runs the model on the bitmap, scaled to the model's input size. Returns the raw output
     * (outputWidth * outputHeight * 3 floats), or null when no model is loaded.
     */
    public ByteBuffer classify(Bitmap bitmap) {
        if (interpreter == null) return null;
        Bitmap input = bitmap.getWidth() == inputWidth && bitmap.getHeight() == inputHeight
                ? bitmap : Bitmap.createScaledBitmap(bitmap, inputWidth, inputHeight, true);
        int[] pixels = new int[inputWidth * inputHeight];
        input.getPixels(pixels, 0, inputWidth, 0, 0, inputWidth, inputHeight);
        ByteBuffer inputBuffer = ByteBuffer.allocateDirect(pixels.length * 3 * 4).order(ByteOrder.nativeOrder());
        for (int pixel : pixels) {
            inputBuffer.putFloat(((pixel >> 16) & 0xFF) / 255f);
            inputBuffer.putFloat(((pixel >> 8) & 0xFF) / 255f);
            inputBuffer.putFloat((pixel & 0xFF) / 255f);
        }
        inputBuffer.rewind();
        ByteBuffer outputBuffer = ByteBuffer.allocateDirect(outputWidth * outputHeight * 3 * 4).order(ByteOrder.nativeOrder());
        interpreter.run(inputBuffer, outputBuffer);
        outputBuffer.rewind();
        return outputBuffer;
    }

    /**
     * Output width and height of the loaded model.
     */
    public Pair<Integer, Integer> getOutputDimensions() {
        return new Pair<>(outputWidth, outputHeight);
    }
}
