/*
 * Writes a bitmap to a fixed file in the app's external files directory and returns that path, so
 * the share code can wrap it in a content URI. Each call truncates and rewrites the same file,
 * compressing at quality 100.
 */
package com.dortedex.sketchpro.managers.sharemanager;

import android.app.Activity;
import android.graphics.Bitmap;

import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.ui.SKPBaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class FileUtils {

    /**
     * The extension and the compression format are both read from the same export-format
     * preference, so they agree. On IOException the stack trace is printed and the path is still
     * returned, even if nothing was written.
     */
    public static String getImageFileName(Bitmap bitmap, Activity mContext) {

        String fileName = "";
        // Export format 10 means PNG, anything else is written as JPEG.
        if (SharedPref.getInstance(mContext).getExportFormat() == 10) {
            fileName = mContext.getExternalFilesDir(null) + "/MadeWithSketchPro.png";
        } else {
            fileName = mContext.getExternalFilesDir(null) + "/MadeWithSketchPro.jpg";
        }
        File imageFile = new File(fileName);
        try {
            OutputStream fOut = new FileOutputStream(imageFile);
            if (SharedPref.getInstance(mContext).getExportFormat() == 10) {
                // PNG is lossless and ignores the quality value; for JPEG, 100 selects the highest
                // quality.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            } else {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            }
            fOut.flush();
            fOut.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return fileName;
    }

    /**
     * Unlike getImageFileName, the path is always the .png file. The compression format is chosen
     * separately, by SKPBaseActivity.isPngExportFormat.
     */
    public static String getImageFileNameForPngShare(Bitmap bitmap, Activity mContext) {

        String fileName = "";
        fileName = mContext.getExternalFilesDir(null) + "/MadeWithSketchPro.png";
        File imageFile = new File(fileName);
        try {
            OutputStream fOut = new FileOutputStream(imageFile);
            if (SKPBaseActivity.isPngExportFormat(mContext)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            } else {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            }
            fOut.flush();
            fOut.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return fileName;
    }
}
