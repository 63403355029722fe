/*
 * Unpacks bundled asset archives into app storage. Artworks and the default brush set are unpacked
 * once each, guarded by SharedPref flags that are updated only after the unpacking returns.
 * Texture images are unpacked on every call.
 */
package com.dortedex.sketchpro.ui.onboardview.utils;

import android.content.Context;
import android.content.res.AssetManager;

import com.dortedex.sketchpro.managers.customBrushManager.CustomBrushLibrary;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.managers.zipmanager.ZipManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class ZipFileHandler {

    private Context context;
    private static ZipFileHandler instance;

    private ZipFileHandler(Context context){
        this.context = context;
    }

    /**
     * The single shared instance keeps the context from the first call.
     */
    public static ZipFileHandler getInstance(Context context){
        if (instance == null){
            instance = new ZipFileHandler(context);
        }
        return instance;
    }

    public void unzipDefaultArtworks(){
        // A true extract flag means the artworks have not been copied yet; the flag is cleared
        // afterwards so later calls skip the unzip.
        if (SharedPref.getInstance(context).getIsExtract()) {
            String arterores = "" + context.getExternalFilesDir(null);
            File f = new File(arterores);
            String destPath = f.toString();
            ZipManager.unzipFromAssets(context, "artworkes.zip", destPath);
            SharedPref.getInstance(context).setIsExtract(false);
        }

    }

    public void unzipDefaultCustomBrushes(){
        // Runs when either flag is still false, then sets both. The brush JSON must be unzipped
        // before CustomBrushLibrary loads it into the database, and the default brush images are
        // unpacked after that.
        if (!SharedPref.getInstance(context).getIsCustomBrushJsonExtracted() || !SharedPref.getInstance(context).isCustomBrushDBResetDone()) {
            String arterores = "" + context.getFilesDir();
            File f = new File(arterores);
            String destPath = f.toString();
            ZipManager.unzipFromAssets(context, "CustomBrushJSON.zip", destPath);
            CustomBrushLibrary.getInstance(context).enterDataIntoDB();
            SharedPref.getInstance(context).setIsCustomBrushJsonExtracted(true);
            SharedPref.getInstance(context).setCustomBrushDBResetDone(true);
            unzipDefaultCustomBrushData();
        }
    }

    public void unzipDefaultCustomBrushData(){
        String arterores = "" + context.getFilesDir();
        File f = new File(arterores);
        String destPath = f.toString();
        ZipManager.unzipFromAssets(context, "DefaultBrushImages.zip", destPath);
        CustomBrushLibrary.getInstance(context).setDefaultBrushImages();
    }


    /**
     * No flag guards this method, so each call reopens texture_images.zip and unzips it into the
     * external files directory; an IOException is printed and otherwise ignored.
     */
    public void unzipResourceFile() {
        String folder_main = "" + context.getExternalFilesDir(null);
        String desPath = new File(folder_main).toString();
        new File(desPath, "texture_images");
        AssetManager assetManager = context.getAssets();

        try (InputStream inputStream = assetManager.open("texture_images.zip")) {
            ZipManager.unzip(inputStream, desPath);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
