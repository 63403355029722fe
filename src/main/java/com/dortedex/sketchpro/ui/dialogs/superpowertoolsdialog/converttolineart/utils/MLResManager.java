/*
 * Writes bitmaps as PNG files into the app's private internal storage and reads them back by file
 * name. One shared instance holds the Context given on the first getInstance call, and any context
 * passed later is ignored. The two save methods differ only in that saveMlImageForMain first
 * reports onImageSaveStart and logs the name. Both report success or failure to the listener
 * synchronously on the calling thread.
 */
package com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.converttolineart.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class MLResManager {


    private static MLResManager instance;
    private Context context;

    private MLResManager(Context context){
        this.context=context;
    }

    public static MLResManager getInstance(Context context){
        if (instance != null){
            return instance;
        }else {
            instance = new MLResManager(context);
            return instance;
        }
    }




    public void saveMlImageForMain(Bitmap outputBitmap,String outPutName,MlImageSaveListener saveListener){

        saveListener.onImageSaveStart();

        try {
            ByteArrayOutputStream stream=new ByteArrayOutputStream();
            // The whole PNG is built in memory first, and the quality value has no effect for
            // lossless PNG; MODE_PRIVATE replaces any existing file of the same name.
            outputBitmap.compress(Bitmap.CompressFormat.PNG,100,stream);
            try (FileOutputStream fos = context.openFileOutput(outPutName, Context.MODE_PRIVATE)) {
                Log.d("save", "saveMlImageForMain: "+outPutName);
                fos.write(stream.toByteArray());
            }

            saveListener.onImageSaveSuccessful();

        } catch (Exception e) {
            e.printStackTrace();
            saveListener.onImageSaveFailed();
        }

    }



    public void saveMLImageForActivities(Bitmap outputBitmap,String outPutName,MlImageSaveListener listener){

        try {
            ByteArrayOutputStream stream=new ByteArrayOutputStream();
            outputBitmap.compress(Bitmap.CompressFormat.PNG,100,stream);
            try (FileOutputStream fos = context.openFileOutput(outPutName, Context.MODE_PRIVATE)) {
                fos.write(stream.toByteArray());
            }

            listener.onImageSaveSuccessful();

        } catch (Exception e) {
            e.printStackTrace();
            listener.onImageSaveFailed();
        }

    }





    public Bitmap getMLImage(String outPutName){
        try (FileInputStream fis = context.openFileInput(outPutName)) {
            // Returns null when the file is missing or cannot be read, and decodeStream itself may
            // also return null for data it cannot decode.
            return BitmapFactory.decodeStream(fis);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }



    public interface MlImageSaveListener{

        void onImageSaveStart();

        void onImageSaveSuccessful();

        void onImageSaveFailed();

    }



}
