/*
 * Launches the system camera so it writes its photo into a new JPEG file under the app's external
 * Pictures directory, then exposes that file's path and can ask the media scanner to index it. One
 * instance is cached in a static field, so the context from the first getInstance call is the one
 * kept. Only createImageFile sets currentPhotoPath, so dispatchTakePictureIntent must run before
 * getCurrentCaptureFilePath or addImageToGallery; until then the path is null.
 */
package com.dortedex.sketchpro.ui.imageImport.camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CameraManager {

    private static CameraManager instance = null;

    private Context context;

    String currentPhotoPath;

    private CameraManager(Context context) {
        this.context = context;
    }

    public static CameraManager getInstance(Context context) {
        if (instance != null)
            return instance;

        instance = new CameraManager(context);
        return instance;
    }


    // Create an image file name
    private File createImageFile(Activity activity) throws Exception {
        // The second-resolution timestamp only prefixes the name; createTempFile adds its own
        // random digits before .jpg, so two captures in the same second still get distinct files.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)/* directory */
        );
        // Remember the file path of the capture
        currentPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * Returns the FileProvider URI the camera will write to, or null when no camera app resolves,
     * the file cannot be created or the URI cannot be built; if launch itself throws, the
     * already-built URI is still returned.
     */
    public Uri dispatchTakePictureIntent(Activity activity, ActivityResultLauncher<Intent> intentActivityResultLauncher) {
        Uri photoURI = null;
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (intent.resolveActivity(activity.getPackageManager()) == null) return null;

            File photoFile = null;
            try {
                photoFile = createImageFile(activity);
            } catch (Exception ignored) { }

            if (photoFile == null) return null;

            photoURI = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName() + ".provider", photoFile);
            // EXTRA_OUTPUT makes the camera write the image to this URI instead of returning it in
            // the result.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            intentActivityResultLauncher.launch(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return photoURI;
    }

    public String getCurrentCaptureFilePath() {
        return currentPhotoPath;
    }

    public void addImageToGallery(Activity activity) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(currentPhotoPath);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        activity.sendBroadcast(mediaScanIntent);
    }
}
