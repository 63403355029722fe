/*
 * Lazily created singleton that lets the user pick any image through a system chooser; the pick is
 * delivered to the callback registered with the launcher the caller passes in.
 */
package com.dortedex.sketchpro.ui.imageImport.files;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

public class FileImagesManager {

    private static FileImagesManager instance = null;

    private Context context;

    String currentPhotoPath;

    private FileImagesManager(Context context) {
        this.context = context;
    }

    public static FileImagesManager getInstance(Context context) {
        if (instance != null)
            return instance;

        instance = new FileImagesManager(context);
        return instance;
    }

    public void openDefaultGallery(ActivityResultLauncher<Intent> intentActivityResultLauncher) {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intentActivityResultLauncher.launch(Intent.createChooser(intent, "Select Picture"));
    }

}
