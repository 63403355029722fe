/*
 * Saves bitmaps to, and loads them from, fixed folders under the app's external files directory.
 * Every save and load is queued on one single-thread executor, so they run one at a time in the
 * order submitted, and a load queued after a save of the same file sees the saved data. Save
 * listeners are called on that background thread, while load listeners are posted to the
 * activity's UI thread. getLocalImageFile and isImageExists run directly on the caller's thread.
 * Callers that go through getInstance share one instance and therefore one queue.
 */
package com.dortedex.sketchpro.ui.cropper.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CropImageManager {
    private static CropImageManager instance;
    private Context context;
    private Activity activity;
    private ExecutorService executor;
    private boolean displayProgress = false;

    /**
     * The context must be an Activity, since it is cast here and later used to post load results
     * to the UI thread; any other context throws ClassCastException, including on the first
     * getInstance call.
     */
    public CropImageManager(Context context) {
        this.context = context;
        activity = (Activity) context;
        executor = Executors.newSingleThreadExecutor();
    }

    /**
     * The first caller's context is kept until a later call passes an Activity, which replaces it;
     * other contexts passed on later calls are ignored.
     */
    public static CropImageManager getInstance(Context context) {
        if (instance == null) {
            instance = new CropImageManager(context);
        } else if (context instanceof Activity) {
            instance.context = context;
            instance.activity = (Activity) context;
        }
        return instance;
    }

    public interface ImageSaveListener {
        void onSaveComplete(String imgDesc);

        void onSaveError();
    }

    public interface ImageLoadListener {
        void onLoadComplete(Bitmap bitmap);

        void onLoadError();
    }

    public interface ImageDownloadListener {
        void onDownloadComplete(Bitmap bitmap);

        void onDownloadError();
    }


    /**
     * Always writes under the same name, so each call overwrites the previous gallery image; the
     * listener is forwarded unchanged and, as in saveImageLocally, runs on the executor thread.
     */
    public void saveGalleryImage(Bitmap bitmap, ImageSaveListener imageSaveListener) {
        String name = "choosed_image.jpg";

        saveImageLocally(bitmap, name, new ImageSaveListener() {
            @Override
            public void onSaveComplete(String imgName) {

                imageSaveListener.onSaveComplete(imgName);
            }

            @Override
            public void onSaveError() {

                imageSaveListener.onSaveError();

            }
        });

    }

    public void saveImageLocally(Bitmap bitmap, String imgName, ImageSaveListener imageSaveListener) {
        executor.execute(() -> {
            String path = context.getExternalFilesDir(null) + "/PHDProImages/" + imgName;
            File imageFile = new File(path);

            // Parent folders are created only when the target file doesn't exist yet, that is on
            // the first save of that name; an existing file is simply overwritten.
            if (!imageFile.exists()) {
                imageFile.getParentFile().mkdirs();
            }

            try (OutputStream fos = new FileOutputStream(imageFile)) {
                // Quality 100 is passed, but PNG is lossless, so the value has no effect on the
                // output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);

                fos.flush();
                fos.close();
                // Called on the executor thread, so a listener that updates views must switch to
                // the UI thread itself.
                imageSaveListener.onSaveComplete(imgName);
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception while opening or writing the file ends here and is reported on the
                // executor thread as well.
                imageSaveListener.onSaveError();
            }

        });
    }


    public void saveCroppedImage(Bitmap bitmap, ImageSaveListener imageSaveListener) {
        executor.execute(() -> {
            // Always the same single file, so each crop replaces the last one and
            // getCroppedImageBitmap reads back whatever was saved most recently.
            String path = context.getExternalFilesDir(null) + "/PHDCroppedImages/phd_cropped_image.jpg";
            File imageFile = new File(path);
            if (!imageFile.exists()) {
                imageFile.getParentFile().mkdirs();
            }

            try (OutputStream fos = new FileOutputStream(imageFile)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();
                imageSaveListener.onSaveComplete("phd_cropped_image.jpg");
            } catch (Exception e) {
                e.printStackTrace();
                imageSaveListener.onSaveError();

            }

        });
    }

    public void getCroppedImageBitmap(ImageLoadListener imageLoadListener) {
        executor.execute(() -> {
            String path = context.getExternalFilesDir(null) + "/PHDCroppedImages/phd_cropped_image.jpg";
            File imageFile = new File(path);
            try {
                // decodeFile returns null rather than throwing when the file is missing or can't
                // be decoded, so onLoadComplete may receive null; the error branch covers only
                // exceptions.
                Bitmap loadedBitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
                activity.runOnUiThread(() -> imageLoadListener.onLoadComplete(loadedBitmap));
            } catch (Exception e) {
                e.printStackTrace();
                activity.runOnUiThread(imageLoadListener::onLoadError);
            }

        });
    }


    /**
     * Loads an image that saveImageLocally stored under the same name and posts the result to the
     * UI thread.
     */
    public void getLocalImageBitmap(String img, ImageLoadListener imageLoadListener) {
        executor.execute(() -> {

            String path = context.getExternalFilesDir(null) + "/PHDProImages/" + img;
            File imageFile = new File(path);
            try {
                Bitmap loadedBitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
                activity.runOnUiThread(() -> imageLoadListener.onLoadComplete(loadedBitmap));
            } catch (Exception e) {
                e.printStackTrace();
                activity.runOnUiThread(imageLoadListener::onLoadError);
            }

        });
    }



    /**
     * Builds the path without touching the disk, so the returned File may not exist yet.
     */
    public File getLocalImageFile(String img) {
        String path = context.getExternalFilesDir(null) + "/PHDProImages/" + img;
        return new File(path);
    }


    /**
     * Runs on the caller's thread; any exception while checking is printed and reported as false.
     */
    public boolean isImageExists(String img) {
        boolean isExists = false;

        String path = context.getExternalFilesDir(null) + "/PHDProImages/" + img;
        File imageFile = new File(path);
        try {
            isExists = imageFile.exists();
            return isExists;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isExists;
    }

}
