/*
 * Turns an image, read from a content Uri or passed as a Bitmap, into a grayscale ARGB_8888 pixel
 * buffer and hands it to the native engine as a grain or shape texture. Grain images keep their
 * size but are flipped vertically. Shape images are stretched to 512x512, left unflipped, and sent
 * as two identical arrays. The Uri variants skip the upload when decoding yields no bitmap. On
 * read errors, grain rethrows while shape only prints the stack trace.
 */
package com.dortedex.sketchpro.utils.customBrush;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;

import com.dortedex.cce.CCEApp;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class CustomBrushTextureUtils {

    public static void setGrainTexture(Context context, Uri grainImageUri) {
        Bitmap bitmap = null;
        try {
            try (InputStream in = context.getContentResolver().openInputStream(grainImageUri)) {
                bitmap = BitmapFactory.decodeStream(in);
            }
        } catch (IOException e) {
            // An IOException from opening or closing the stream escapes as an unchecked exception.
            throw new RuntimeException(e);
        }
        if (bitmap == null) {
            return;
        }
        bitmap = convertToBlackAndWhite(bitmap);
        // Mirror horizontally, then rotate by 180 degrees
        Matrix matrix = new Matrix();
        // Mirroring about the centre, then rotating 180 degrees about the origin, maps (x, y) to
        // (x, -y). createBitmap shifts the result back into bounds, so the net effect is a
        // vertical flip.
        matrix.postScale(-1, 1, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
        matrix.postRotate(180);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // getByteCount covers every row, so a 300x200 image gives a 240,000-byte array, which is
        // passed whole.
        ByteBuffer buffer = ByteBuffer.allocate(bitmap.getByteCount());
        bitmap.copyPixelsToBuffer(buffer);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        CCEApp.setGrainTexture(buffer.array(), width, height);
    }

    /**
     * Same pipeline without decoding; a null bitmap throws a NullPointerException in
     * convertToBlackAndWhite.
     */
    public static void setGrainTexture(Bitmap bitmap) {
        bitmap = convertToBlackAndWhite(bitmap);
        // Mirror horizontally, then rotate by 180 degrees
        Matrix matrix = new Matrix();
        matrix.postScale(-1, 1, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
        matrix.postRotate(180);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        ByteBuffer buffer = ByteBuffer.allocate(bitmap.getByteCount());
        bitmap.copyPixelsToBuffer(buffer);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        CCEApp.setGrainTexture(buffer.array(), width, height);
    }

    public static void setShapeTexture(Context context, Uri shapeImageUri) {
        Bitmap bitmap = null;
        try {
            try (InputStream in = context.getContentResolver().openInputStream(shapeImageUri)) {
                bitmap = BitmapFactory.decodeStream(in);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (bitmap != null) {
            // Filtering is off and aspect ratio is ignored, so the upload is always 512*512*4 =
            // 1,048,576 bytes.
            bitmap = Bitmap.createScaledBitmap(bitmap, 512, 512, false);
        } else {
            return;
        }
        bitmap = convertToBlackAndWhite(bitmap);
        ByteBuffer buffer = ByteBuffer.allocate(bitmap.getByteCount());
        bitmap.copyPixelsToBuffer(buffer);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        byte[] byte8Array = buffer.array();
        // The engine receives a second array with identical bytes but separate storage.
        byte[] red8Array = byte8Array.clone();
        CCEApp.setShapeTexture(byte8Array, red8Array, width, height);
    }

    public static void setShapeTexture(Bitmap bitmap) {
        bitmap = Bitmap.createScaledBitmap(bitmap, 512, 512, false);
        bitmap = convertToBlackAndWhite(bitmap);
        ByteBuffer buffer = ByteBuffer.allocate(bitmap.getByteCount());
        bitmap.copyPixelsToBuffer(buffer);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        byte[] byte8Array = buffer.array();
        byte[] red8Array = byte8Array.clone();
        CCEApp.setShapeTexture(byte8Array, red8Array, width, height);
    }

    private static Bitmap convertToBlackAndWhite(Bitmap bitmap) {
        // Drawing through a zero-saturation colour matrix onto a same-size bitmap makes the pixels
        // gray and keeps alpha; the input bitmap is not recycled.
        Bitmap bitmapResult = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvasResult = new Canvas(bitmapResult);
        Paint paint = new Paint();
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0);
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(colorMatrix);
        paint.setColorFilter(filter);
        canvasResult.drawBitmap(bitmap, 0, 0, paint);
        return bitmapResult;
    }
}
