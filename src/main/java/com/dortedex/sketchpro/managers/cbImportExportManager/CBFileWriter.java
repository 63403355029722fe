/*
 * Packages a custom brush into one archive in the app's private files directory. createSKPFile
 * copies the brush with its opacity rescaled and its library version replaced, then writes that
 * copy as JSON. It also writes the preview, grain and shape images to fixed-name temporary files
 * and zips all four into "<localized name>.skpbrush". The temporary files are deleted once the
 * archive is written, and any failed step makes createSKPFile return null. The archive name is
 * kept in zipFilePath so deleteZipFile can remove the archive later.
 */
package com.dortedex.sketchpro.managers.cbImportExportManager;

import static android.content.Context.MODE_PRIVATE;

import android.app.Activity;
import android.net.Uri;
import android.os.Environment;

import com.dortedex.sketchpro.managers.customBrushManager.CustomBrushItem;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.utils.CustomBrushLocalizationManager;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class CBFileWriter {

    /**
     * These four names serve both as temporary files in the app's files directory and as the entry
     * names inside the archive, so addFilesToZipFile and deleteSavedFiles must use the same set.
     */
    private final String PROPERTIES_FILE_NAME = "properties.skpdata";
    private final String PREVIEW_IMG_NAME = "preview.skpimg";
    private final String GRAIN_IMG_NAME = "grain.skpimg";
    private final String SHAPE_IMG_NAME = "shape.skpimg";

    /**
     * Set by createSKPFile just before zipping and never cleared; it stays null until then, which
     * makes deleteZipFile do nothing.
     */
    private String zipFilePath;
    private Activity activity;
    private CustomBrushLocalizationManager localizationManager;

    public CBFileWriter(Activity activity) {
        this.activity = activity;
        localizationManager = CustomBrushLocalizationManager.getInstance(activity);
    }

    /**
     * Returns the archive in getFilesDir(), or null when external storage is not in the
     * MEDIA_MOUNTED state or any write fails. The && chain short-circuits, so a failed step skips
     * the steps after it.
     */
    public File createSKPFile(CustomBrushItem customBrushItem) {
        if (isExternalStorageAvailable() && !isExternalStorageReadOnly()) {
            // Works on a copy, so the name localization and opacity scaling in later steps do not
            // change the caller's item.
            CustomBrushItem item = scaledCustomBrushItem(customBrushItem);
            boolean isPropertiesJsonFileCreated = createPropertiesJsonFile(item);
            if (isPropertiesJsonFileCreated && createImageFile(item.getCurrentPreviewImagePath(), PREVIEW_IMG_NAME) &&
                    createImageFile(item.getGrainTextureImagePath(), GRAIN_IMG_NAME) && createImageFile(item.getShapeTextureImagePath(), SHAPE_IMG_NAME)) {

                // The item's name was already localized by createPropertiesJsonFile and is passed
                // through getLocalizedString again here to form the archive name.
                zipFilePath = localizationManager.getLocalizedString(item.getName()) + ".skpbrush";

                if (addFilesToZipFile(zipFilePath)) {
                    deleteSavedFiles();
                    return new File(activity.getFilesDir(), zipFilePath);
                }
            }
        }
        return null;
    }

    /**
     * Replaces the given item's name with its localized form before serializing, so the JSON and
     * the later archive name both use it; any open, write or close failure yields false.
     */
    private boolean createPropertiesJsonFile(CustomBrushItem customBrushItem) {

        customBrushItem.setName(localizationManager.getLocalizedString(customBrushItem.getName()));
        Gson gson = new Gson();
        String customBrushPropertiesJSON = gson.toJson(customBrushItem);

        try (FileOutputStream fileOutputStream = activity.openFileOutput(PROPERTIES_FILE_NAME, MODE_PRIVATE);
             OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fileOutputStream)) {
            outputStreamWriter.write(customBrushPropertiesJSON);
        } catch (Exception e) {
            return false;
        }

        return true;
    }

    /**
     * Copies the content behind the Uri into a private file named fileName, 1024 bytes per read,
     * and returns false when the resolver gives no stream or any read or write throws.
     */
    private boolean createImageFile(Uri imagePath, String fileName) {
        try (InputStream inputStream = activity.getContentResolver().openInputStream(imagePath);
             FileOutputStream fileOutputStream = activity.openFileOutput(fileName, MODE_PRIVATE);) {
            if (inputStream == null) {
                return false;
            }
            byte[] buffer = new byte[1024];
            int length;
            while ((length = inputStream.read(buffer)) != -1) {
                fileOutputStream.write(buffer, 0, length);
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Adds the four temporary files, in the order of fileNames, as flat entries named after each
     * file. putNextEntry closes the previous entry, and closing the ZipOutputStream finishes the
     * archive. A missing or unreadable file makes it return false at once.
     */
    private boolean addFilesToZipFile(String zipFileName) {
        byte[] buffer = new byte[1024];
        String[] fileNames = {PROPERTIES_FILE_NAME, PREVIEW_IMG_NAME, GRAIN_IMG_NAME, SHAPE_IMG_NAME};
        try (FileOutputStream fileOutputStream = activity.openFileOutput(zipFileName, MODE_PRIVATE);
             ZipOutputStream zipOutputStream = new ZipOutputStream(fileOutputStream)) {

            for (String fileName : fileNames) {
                File localFile = new File(activity.getFilesDir(), fileName);
                try (FileInputStream fileInputStream = new FileInputStream(localFile)) {
                    ZipEntry zipEntry = new ZipEntry(localFile.getName());
                    zipOutputStream.putNextEntry(zipEntry);

                    int length;
                    // One buffer is reused across all files; only the first length bytes of each
                    // read are written.
                    while ((length = fileInputStream.read(buffer)) > 0) {
                        zipOutputStream.write(buffer, 0, length);
                    }
                } catch (Exception e) {
                    return false;
                }
            }
        } catch (Exception e) {
            return false;
        }

        return true;
    }

    private void deleteSavedFiles() {
        activity.deleteFile(PROPERTIES_FILE_NAME);
        activity.deleteFile(PREVIEW_IMG_NAME);
        activity.deleteFile(GRAIN_IMG_NAME);
        activity.deleteFile(SHAPE_IMG_NAME);
    }

    /**
     * Removes the archive named by the most recent createSKPFile call that reached the naming
     * step.
     */
    public void deleteZipFile() {
        if (zipFilePath != null)
            activity.deleteFile(zipFilePath);
    }

    private boolean isExternalStorageReadOnly() {
        String extStorageState = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED_READ_ONLY.equals(extStorageState);
    }

    /**
     * True only for the MEDIA_MOUNTED state; createSKPFile gives up for any other state, including
     * read-only.
     */
    private boolean isExternalStorageAvailable() {
        String extStorageState = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(extStorageState);
    }

    /**
     * Builds a new item with every property passed through except two. Opacity is divided by
     * 100.0, so 80 becomes 0.8. The version slot gets the user's current brush library version
     * from SharedPref.
     */
    private CustomBrushItem scaledCustomBrushItem(CustomBrushItem customBrushItem) {
        return new CustomBrushItem(customBrushItem.getTailSizeFactor(),
                customBrushItem.getPatternRepeatFactor(), customBrushItem.getBrushHardness(),
                customBrushItem.getJitter(), customBrushItem.getMaxBrushSize(),
                customBrushItem.getHeadFallOffDistance(), customBrushItem.getGrainTextureImagePath(),
                customBrushItem.getHeadSizeFactor(), customBrushItem.getShapeTextureImagePath(),
                customBrushItem.isRandomRotationEnabled(), customBrushItem.getName(),
                SharedPref.getInstance(activity).getUserCurrentBrushLibraryVersion(),
                customBrushItem.getSize(), customBrushItem.getGrainMixingFactor(),
                customBrushItem.getCurrentPreviewImagePath(), customBrushItem.getOpacity() / 100.0,
                customBrushItem.getStreamLineFactor(), customBrushItem.getSpacing(),
                customBrushItem.getMinBrushSize(), customBrushItem.isNeonEnabled(),
                customBrushItem.getJitterStrength(), customBrushItem.getTailFallOffDistance(),
                customBrushItem.getOrderIndex(), customBrushItem.isDefaultItem(),
                customBrushItem.isFavorite(), customBrushItem.getIdentifier(),
                customBrushItem.getFavoriteListIndex(), customBrushItem.getBrushColor(),
                customBrushItem.isGrainMirroringEnabled(), customBrushItem.isGrainRandomOffsetEnabled(),
                customBrushItem.getPressureSize(), customBrushItem.getPressureOpacity(),
                customBrushItem.getSizeSmoothing(), customBrushItem.getTiltSize(),
                customBrushItem.getTiltOpacity(), customBrushItem.getTiltSizeAngle(),
                customBrushItem.isBrushImported(), customBrushItem.isBrushDuplicated(),
                customBrushItem.getOriginalBrushID(),customBrushItem.getShapeFilter());
    }

}
