// Stand-in for OpenCV's org.opencv.android.Utils bitmap conversion in pure Java (the JVM build of OpenCV has
// no Android bitmap JNI; its own Utils class is shadowed by this compiled one): bitmapToMat gives a CV_8UC4
// RGBA Mat of the bitmap's pixels (alpha-premultiplied, as Android keeps them), matToBitmap writes a
// CV_8UC1/3/4 Mat of the bitmap's size into it (4 channels taken as premultiplied), with OpenCV's checks.
package org.opencv.android;

import android.graphics.Bitmap;

import org.opencv.core.CvException;
import org.opencv.core.CvType;
import org.opencv.core.Mat;

public class Utils {

    public static void bitmapToMat(Bitmap bmp, Mat mat) {
        bitmapToMat(bmp, mat, false);
    }

    public static void bitmapToMat(Bitmap bmp, Mat mat, boolean unPremultiplyAlpha) {
        if (bmp == null) throw new IllegalArgumentException("bmp == null");
        if (mat == null) throw new IllegalArgumentException("mat == null");
        Bitmap.Config config = bmp.getConfig();
        if (config != Bitmap.Config.ARGB_8888 && config != Bitmap.Config.RGB_565) {
            throw new CvException("OpenCV(4.9.0) Utils.bitmapToMat: error: (-215:Assertion failed) info.format == ANDROID_BITMAP_FORMAT_RGBA_8888 || info.format == ANDROID_BITMAP_FORMAT_RGB_565 in function 'Java_org_opencv_android_Utils_nBitmapToMat2'");
        }
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        int[] pixels = new int[width * height];
        bmp.getPixels(pixels, 0, width, 0, 0, width, height);
        // getPixels returns straight colour. For ARGB_8888 the channels are therefore
        // premultiplied again, giving the bytes that OpenCV's native code copies from the bitmap's
        // memory. For example, r 200 with a 128 gives (25600+127)/255 = 100.
        boolean premultiply = config == Bitmap.Config.ARGB_8888 && !unPremultiplyAlpha;
        byte[] rgba = new byte[pixels.length * 4];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int a = p >>> 24;
            int r = (p >> 16) & 0xff;
            int g = (p >> 8) & 0xff;
            int b = p & 0xff;
            if (premultiply && a != 255) {
                r = (r * a + 127) / 255;
                g = (g * a + 127) / 255;
                b = (b * a + 127) / 255;
            }
            rgba[i * 4] = (byte) r;
            rgba[i * 4 + 1] = (byte) g;
            rgba[i * 4 + 2] = (byte) b;
            rgba[i * 4 + 3] = (byte) a;
        }
        mat.create(height, width, CvType.CV_8UC4);
        mat.put(0, 0, rgba);
    }

    public static void matToBitmap(Mat mat, Bitmap bmp) {
        matToBitmap(mat, bmp, false);
    }

    public static void matToBitmap(Mat mat, Bitmap bmp, boolean premultiplyAlpha) {
        if (mat == null) throw new IllegalArgumentException("mat == null");
        if (bmp == null) throw new IllegalArgumentException("bmp == null");
        Bitmap.Config config = bmp.getConfig();
        if (config != Bitmap.Config.ARGB_8888 && config != Bitmap.Config.RGB_565) {
            throw new CvException("OpenCV(4.9.0) Utils.matToBitmap: error: (-215:Assertion failed) info.format == ANDROID_BITMAP_FORMAT_RGBA_8888 || info.format == ANDROID_BITMAP_FORMAT_RGB_565 in function 'Java_org_opencv_android_Utils_nMatToBitmap2'");
        }
        int type = mat.type();
        // A Mat of a wrong type fails here with the size message. OpenCV's native code checks the
        // type separately and reports it with its own message.
        if (mat.dims() != 2 || bmp.getHeight() != mat.rows() || bmp.getWidth() != mat.cols()
                || (type != CvType.CV_8UC1 && type != CvType.CV_8UC3 && type != CvType.CV_8UC4)) {
            throw new CvException("OpenCV(4.9.0) Utils.matToBitmap: error: (-215:Assertion failed) src.dims == 2 && info.height == (uint32_t)src.rows && info.width == (uint32_t)src.cols in function 'Java_org_opencv_android_Utils_nMatToBitmap2'");
        }
        Mat source = mat.isContinuous() ? mat : mat.clone();
        int channels = source.channels();
        int width = source.cols();
        int height = source.rows();
        byte[] data = new byte[width * height * channels];
        source.get(0, 0, data);
        if (source != mat) source.release();
        int[] pixels = new int[width * height];
        for (int i = 0; i < pixels.length; i++) {
            int o = i * channels;
            int r;
            int g;
            int b;
            int a = 255;
            if (channels == 1) {
                r = g = b = data[o] & 0xff;
            } else {
                r = data[o] & 0xff;
                g = data[o + 1] & 0xff;
                b = data[o + 2] & 0xff;
                if (channels == 4) {
                    a = data[o + 3] & 0xff;
                    if (!premultiplyAlpha && a != 255) {
                        // the bytes are stored as the bitmap's premultiplied pixels; setPixels takes straight colour
                        r = a == 0 ? 0 : Math.min(255, (r * 255 + a / 2) / a);
                        g = a == 0 ? 0 : Math.min(255, (g * 255 + a / 2) / a);
                        b = a == 0 ? 0 : Math.min(255, (b * 255 + a / 2) / a);
                    }
                }
            }
            pixels[i] = (a << 24) | (r << 16) | (g << 8) | b;
        }
        bmp.setPixels(pixels, 0, width, 0, 0, width, height);
    }
}
