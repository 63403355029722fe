/*
 * Process-wide singleton that stores bitmaps as PNG files in the app's private files directory and
 * reads them back by name. A save compresses the whole bitmap into memory first, then writes it
 * with openFileOutput in MODE_PRIVATE, replacing any file of the same name. The outcome goes
 * synchronously to an MlImageSaveListener, and any exception becomes onImageSaveFailed. getMLImage
 * decodes a saved file and returns null when it can't be opened.
 */
package com.dortedex.sketchpro.ui.mlFeatures.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class MLResManager {
    /**
     * Created on the first call and then kept, so later calls ignore their context argument.
     */
    private static MLResManager instance;
    private final Context context;

    private MLResManager(Context context) {
        this.context = context;
    }

    public static MLResManager getInstance(Context context) {
        if (instance != null) return instance;
        instance = new MLResManager(context);
        return instance;
    }

    /**
     * Calls onImageSaveStart before compressing, then reports success or failure.
     */
    public void saveMlImageForMain(Bitmap bitmap, String mlImageName,
                                   MlImageSaveListener listener) {
        listener.onImageSaveStart();
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
            try (FileOutputStream fo = context.openFileOutput(mlImageName, Context.MODE_PRIVATE)) {
                fo.write(bytes.toByteArray());
            }
            listener.onImageSaveSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            listener.onImageSaveFailed();
        }
    }

    /**
     * Writes the same way as saveMlImageForMain, but onImageSaveStart is never called; only
     * success or failure is reported.
     */
    public void saveMLImageForActivities(Bitmap bitmap, String fileName, MlImageSaveListener
            listener) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
            try (FileOutputStream fo = context.openFileOutput(fileName, Context.MODE_PRIVATE)) {
                fo.write(bytes.toByteArray());
            }
            listener.onImageSaveSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            listener.onImageSaveFailed();
        }
    }


    public Bitmap getMLImage(String fileName) {
        try (FileInputStream fis = context.openFileInput(fileName)) {
            // decodeStream can also return null for data it can't decode. Exceptions while opening
            // or closing are printed and null is returned.
            return BitmapFactory.decodeStream(fis);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Callbacks are invoked on the thread that called the save method.
     */
    public interface MlImageSaveListener {
        void onImageSaveStart();

        void onImageSaveSuccessful();

        void onImageSaveFailed();
    }
}
