/*
 * Converts 8-bit OpenCV Mats between gray, RGB, RGBA, BGR and BGRA layouts by copying pixels
 * through Java byte arrays. Each method reads the whole input with one get call into a flat array
 * sized from the Mat's rows and columns. It then rearranges the channel bytes in a loop and writes
 * them into a newly allocated Mat with one put call. The methods share no state, and the input Mat
 * is only read, never written. Gray values use the luma weights 0.299, 0.587 and 0.114.
 */
package com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.utils;

import org.opencv.core.CvType;
import org.opencv.core.Mat;

public class ColorConversionUtils {

    /**
     * Works with any channel count of at least three because the stride comes from the input. The
     * first three bytes of each pixel are weighted as red, green and blue, and any later bytes,
     * such as alpha, are skipped.
     */
    public static Mat convertRGBtoGRAY(Mat rgbaMat) {
        Mat grayMat = new Mat(rgbaMat.rows(), rgbaMat.cols(), CvType.CV_8UC1);
        byte[] colorBuffer = new byte[(int) (rgbaMat.total() * rgbaMat.channels())];
        rgbaMat.get(0, 0, colorBuffer);
        byte[] grayBuffer = new byte[(int) grayMat.total()];

        int channels = rgbaMat.channels();
        for (int i = 0; i < colorBuffer.length; i += channels) {
            // Masking with 0xFF reads each byte as 0..255 rather than as a signed value. The
            // weights sum to 1, so the truncated result fits in a byte; for example, (255, 0, 0)
            // gives 76.245, stored as 76.
            int gray = (int) ((colorBuffer[i] & 0xFF) * 0.299 + (colorBuffer[i + 1] & 0xFF) * 0.587 + (colorBuffer[i + 2] & 0xFF) * 0.114);
            grayBuffer[i / channels] = (byte) gray;
        }

        grayMat.put(0, 0, grayBuffer);
        return grayMat;
    }

    /**
     * Swaps the first and third byte of each 4-byte pixel and keeps green and alpha, so the same
     * call also turns BGRA back into RGBA. The buffers are sized for exactly four channels, so the
     * input must be four-channel 8-bit.
     */
    public static Mat convertRGBAtoBGRA(Mat rgbaMat) {
        int w = rgbaMat.cols();
        int h = rgbaMat.rows();
        byte[] dataRGBA = new byte[w * h * 4];
        byte[] dataBGRA = new byte[w * h * 4];
        rgbaMat.get(0, 0, dataRGBA);

        for (int i = 0; i < dataRGBA.length; i += 4) {
            dataBGRA[i] = dataRGBA[i + 2]; // B
            dataBGRA[i + 1] = dataRGBA[i + 1]; // G
            dataBGRA[i + 2] = dataRGBA[i]; // R
            dataBGRA[i + 3] = dataRGBA[i + 3]; // A
        }

        Mat mat = new Mat(h, w, CvType.CV_8UC4);
        mat.put(0, 0, dataBGRA);
        return mat;
    }

    /**
     * Reads three bytes per pixel and writes four, so the output index advances by 4 while the
     * input index advances by 3. Every pixel gets alpha 255, making the result fully opaque.
     */
    public static Mat convertRGBtoRGBA(Mat rgbMat){
        int w = rgbMat.cols();
        int h = rgbMat.rows();
        byte[] dataRGB = new byte[w * h * 3];
        byte[] dataRGBA = new byte[w * h * 4];
        rgbMat.get(0, 0, dataRGB);
        int index = 0;
        for (int i = 0; i < dataRGB.length; i += 3) {
            dataRGBA[index] = dataRGB[i]; // R
            dataRGBA[index + 1] = dataRGB[i + 1]; // G
            dataRGBA[index + 2] = dataRGB[i + 2]; // B
            dataRGBA[index + 3] = (byte) 255; // A
            index += 4;
        }
        Mat mat = new Mat(h, w, CvType.CV_8UC4);
        mat.put(0, 0, dataRGBA);
        return mat;
    }

    /**
     * Drops the fourth byte of each pixel and keeps the first three in their order.
     */
    public static Mat convertRGBAtoRGB(Mat rgbaMat) {
        int w = rgbaMat.cols();
        int h = rgbaMat.rows();
        byte[] dataRGBA = new byte[w * h * 4];
        byte[] dataRGB = new byte[w * h * 3];
        rgbaMat.get(0, 0, dataRGBA);
        int index = 0;
        for (int i = 0; i < dataRGBA.length; i += 4) {
            dataRGB[index] = dataRGBA[i]; // R
            dataRGB[index + 1] = dataRGBA[i + 1]; // G
            dataRGB[index + 2] = dataRGBA[i + 2]; // B
            index += 3;
        }
        Mat mat = new Mat(h, w, CvType.CV_8UC3);
        mat.put(0, 0, dataRGB);
        return mat;
    }

    /**
     * Reverses the first and third byte while widening to four channels, so a pixel stored as (B,
     * G, R) comes out as (R, G, B, 255).
     */
    public static Mat convertBGRtoRGBA(Mat rgbMat){
        int w = rgbMat.cols();
        int h = rgbMat.rows();
        byte[] dataBGR = new byte[w * h * 3];
        byte[] dataRGBA = new byte[w * h * 4];
        rgbMat.get(0, 0, dataBGR);
        int index = 0;
        for (int i = 0; i < dataBGR.length; i += 3) {
            dataRGBA[index] = dataBGR[i + 2]; // R
            dataRGBA[index + 1] = dataBGR[i + 1]; // G
            dataRGBA[index + 2] = dataBGR[i];    // B
            dataRGBA[index + 3] = (byte) 255;      // A
            index += 4;
        }
        Mat mat = new Mat(h, w, CvType.CV_8UC4);
        mat.put(0, 0, dataRGBA);
        return mat;
    }

    /**
     * Repeats the gray byte in all three color channels with opaque alpha. Because the three
     * channels are equal, the output bytes are identical to those of convertGRAYtoBGRA.
     */
    public static Mat convertGRAYtoRGBA(Mat mat){
        int w = mat.cols();
        int h = mat.rows();
        byte[] dataGRAY = new byte[w * h];
        byte[] dataRGBA = new byte[w * h * 4];
        mat.get(0, 0, dataGRAY);
        int index = 0;
        for (int i = 0; i < dataGRAY.length; i++) {
            dataRGBA[index] = dataGRAY[i]; // R
            dataRGBA[index + 1] = dataGRAY[i]; // G
            dataRGBA[index + 2] = dataGRAY[i]; // B
            dataRGBA[index + 3] = (byte) 255; // A
            index += 4;
        }
        Mat mat1 = new Mat(h, w, CvType.CV_8UC4);
        mat1.put(0, 0, dataRGBA);
        return mat1;
    }

    public static Mat convertGRAYtoBGRA(Mat mat){
        int w = mat.cols();
        int h = mat.rows();
        byte[] dataGRAY = new byte[w * h];
        byte[] dataBGRA = new byte[w * h * 4];
        mat.get(0, 0, dataGRAY);
        int index = 0;
        for (int i = 0; i < dataGRAY.length; i++) {
            dataBGRA[index] = dataGRAY[i]; // B
            dataBGRA[index + 1] = dataGRAY[i]; // G
            dataBGRA[index + 2] = dataGRAY[i]; // R
            dataBGRA[index + 3] = (byte) 255; // A
            index += 4;
        }
        Mat mat1 = new Mat(h, w, CvType.CV_8UC4);
        mat1.put(0, 0, dataBGRA);
        return mat1;
    }

    /**
     * Uses the same weights as convertRGBtoGRAY, but the stride is fixed at four bytes and the
     * loop counts output pixels. For example, (0, 255, 0, x) gives 149.685, stored as 149.
     */
    public static Mat convertRGBAtoGRAY(Mat rgbaMat) {
        int w = rgbaMat.cols();
        int h = rgbaMat.rows();
        byte[] dataRGBA = new byte[w * h * 4];
        byte[] dataGRAY = new byte[w * h];
        rgbaMat.get(0, 0, dataRGBA);

        int index = 0;
        for (int i = 0; i < dataGRAY.length; i++) {
            int r = dataRGBA[index] & 0xFF; // Red channel
            int g = dataRGBA[index + 1] & 0xFF; // Green channel
            int b = dataRGBA[index + 2] & 0xFF; // Blue channel
            int gray = (int) (0.299 * r + 0.587 * g + 0.114 * b);
            dataGRAY[i] = (byte) gray;
            index += 4;
        }

        Mat mat = new Mat(h, w, CvType.CV_8UC1);
        mat.put(0, 0, dataGRAY);
        return mat;
    }

    /**
     * Drops the alpha byte without reordering, so the first three bytes keep whatever channel
     * order they had.
     */
    public static Mat convertBGRAtoBGR(Mat bgraMat) {
        int w = bgraMat.cols();
        int h = bgraMat.rows();
        byte[] dataBGRA = new byte[w * h * 4];
        byte[] dataBGR = new byte[w * h * 3];
        bgraMat.get(0, 0, dataBGRA);

        int index = 0;
        for (int i = 0; i < dataBGRA.length; i += 4) {
            dataBGR[index] = dataBGRA[i]; // B
            dataBGR[index + 1] = dataBGRA[i + 1]; // G
            dataBGR[index + 2] = dataBGRA[i + 2]; // R
            index += 3;
        }

        Mat mat = new Mat(h, w, CvType.CV_8UC3);
        mat.put(0, 0, dataBGR);
        return mat;
    }
}
