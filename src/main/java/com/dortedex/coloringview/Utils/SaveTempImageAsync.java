/*
 * Compresses a bitmap to a PNG in the app's private file storage on a background thread. It then
 * reports the stored file name, or null on failure, to an optional listener on the UI thread.
 * Callers pass the inputs positionally to execute and should register the listener before the task
 * finishes.
 */
package com.dortedex.coloringview.Utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Log;

import java.io.FileOutputStream;

public class SaveTempImageAsync extends AsyncTask {
    private String name;
    private OnSaveFinishListener onSaveFinishListener;

    @Override
    protected Object doInBackground(Object[] objects) {
        // The expected order is Bitmap, name, Activity, Integer quality, Boolean isModify. These
        // casts sit outside the try, so a wrong type throws instead of returning FAILED.
        Bitmap bitmap = (Bitmap) objects[0];
        name = (String) objects[1];
        Context context = (Activity) objects[2];
        int quality = (int) objects[3];
        boolean isModify = (boolean) objects[4];


        // Saves that are not modifications get a suffix; for example, the name page3 is stored as
        // page3original.
        if (!isModify)
            name = name + "original";


        FileOutputStream fos = null;
        try {

            // MODE_PRIVATE replaces any existing file of the same name.
            fos = context.openFileOutput(name, Context.MODE_PRIVATE);
            // PNG is lossless, so the quality value does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, quality, fos);

            fos.close();
            Log.e("saveToInternalStorage()", name + "======saved======");
            return "SUCCESS";
        } catch (Exception e) {
            Log.e("saveToInternalStorage()", e.getMessage());
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception ignored) {
                }
            }
            return "FAILED";
        }

    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        if ("SUCCESS".equals(o)) {
            if (onSaveFinishListener != null) onSaveFinishListener.onSaveFinish(name);
        } else {
            if (onSaveFinishListener != null) onSaveFinishListener.onSaveFinish(null);
        }
    }

    public OnSaveFinishListener getOnSaveFinishListener() {
        return onSaveFinishListener;
    }

    public void setOnSaveSuccessListener(OnSaveFinishListener onSaveFinishListener) {
        this.onSaveFinishListener = onSaveFinishListener;
    }

    public interface OnSaveFinishListener {
        void onSaveFinish(String path);
    }
}
