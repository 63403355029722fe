package com.dortedex.sketchpro.managers.zipmanager;

import android.content.Context;
import android.util.Log;

import com.dortedex.sketchpro.managers.artworksmanager.SaveArt;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Zip work for the app's files: unpacking the bundled asset zips (brush library, default brush
 * images, texture images, default artworks) and packing/unpacking an artwork folder for the cloud
 * backup. An artwork zip holds the folder's files with paths relative to the folder, so the
 * "artwork" JSON sits at its root.
 */
public class ZipManager {

    private static final String TAG = "ZipManager";

    /**
     * Asset zips unpacked at start when their folder is missing, with the folder each creates.
     * CustomBrushJSON.zip and DefaultBrushImages.zip go to filesDir (BrushJsonV2/,
     * DefaultBrushImages/), texture_images.zip to the external files dir.
     */
    private static final String BRUSH_JSON_ASSET = "CustomBrushJSON.zip";
    private static final String BRUSH_JSON_FOLDER = "BrushJsonV2";
    private static final String BRUSH_IMAGES_ASSET = "DefaultBrushImages.zip";
    private static final String BRUSH_IMAGES_FOLDER = "DefaultBrushImages";
    private static final String TEXTURE_IMAGES_ASSET = "texture_images.zip";
    private static final String TEXTURE_IMAGES_FOLDER = "texture_images";

    private static final String ARTWORKS_FOLDER = "artworkes";

    private static ZipManager instance;
    private final Context context;

    private ZipManager(Context context) {
        this.context = context;
    }

    /**
     * Only the first caller's context is kept.
     */
    public static ZipManager getInstance(Context context) {
        if (instance == null) {
            instance = new ZipManager(context);
        }
        return instance;
    }

    /**
     * Unpacks the bundled brush library, default brush images and texture images, each only when
     * its folder does not exist yet, so files already on the device are left alone.
     */
    public void saveDataResourceFileIntoDevice() {
        String filesDir = context.getFilesDir().toString();
        if (!new File(filesDir, BRUSH_JSON_FOLDER).exists()) {
            unzipFromAssets(context, BRUSH_JSON_ASSET, filesDir);
        }
        if (!new File(filesDir, BRUSH_IMAGES_FOLDER).exists()) {
            unzipFromAssets(context, BRUSH_IMAGES_ASSET, filesDir);
        }
        File externalDir = context.getExternalFilesDir(null);
        if (externalDir != null && !new File(externalDir, TEXTURE_IMAGES_FOLDER).exists()) {
            unzipFromAssets(context, TEXTURE_IMAGES_ASSET, externalDir.toString());
        }
    }

    /**
     * Packs the artwork's folder into filesDir/&lt;folder name&gt;.zip and returns that path. The
     * zip is complete when this returns. Returns the path even if packing failed (logged).
     */
    public String zipArtwork(SaveArt saveArt) {
        File artworkFolder = new File(saveArt.getArtworkPath());
        File zipFile = new File(context.getFilesDir(), artworkFolder.getName() + ".zip");
        try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(zipFile))) {
            addFolderToZip(artworkFolder, "", zos);
        } catch (IOException e) {
            Log.e(TAG, "zipArtwork failed: " + e.getMessage());
        }
        return zipFile.toString();
    }

    private void addFolderToZip(File folder, String entryPrefix, ZipOutputStream zos) throws IOException {
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        byte[] buffer = new byte[8192];
        for (File file : files) {
            String entryName = entryPrefix + file.getName();
            if (file.isDirectory()) {
                zos.putNextEntry(new ZipEntry(entryName + "/"));
                zos.closeEntry();
                addFolderToZip(file, entryName + "/", zos);
            } else {
                zos.putNextEntry(new ZipEntry(entryName));
                try (InputStream in = new BufferedInputStream(new FileInputStream(file))) {
                    int count;
                    while ((count = in.read(buffer)) != -1) {
                        zos.write(buffer, 0, count);
                    }
                }
                zos.closeEntry();
            }
        }
    }

    /**
     * Unpacks a downloaded artwork zip into externalFilesDir/artworkes/&lt;publishedId&gt;/.
     */
    public void unzipArtwork(String zipFilePath, String publishedId) {
        File artworkFolder = new File(new File(context.getExternalFilesDir(null), ARTWORKS_FOLDER), publishedId);
        artworkFolder.mkdirs();
        try (InputStream inputStream = new FileInputStream(zipFilePath)) {
            unzip(inputStream, artworkFolder.toString());
        } catch (IOException e) {
            Log.e(TAG, "unzipArtwork failed: " + e.getMessage());
        }
    }

    /**
     * Unpacks the named asset zip into destinationPath. A missing or unreadable asset is logged and
     * leaves nothing behind but what was already unpacked.
     */
    public static void unzipFromAssets(Context context, String assetName, String destinationPath) {
        try (InputStream inputStream = context.getAssets().open(assetName)) {
            unzip(inputStream, destinationPath);
        } catch (IOException e) {
            Log.e(TAG, "unzipFromAssets " + assetName + " failed: " + e.getMessage());
        }
    }

    /**
     * Writes every entry of the zip stream below destinationPath, creating folders as needed and
     * replacing existing files. The stream is not closed.
     */
    public static void unzip(InputStream inputStream, String destinationPath) throws IOException {
        File destination = new File(destinationPath);
        String destinationCanonical = destination.getCanonicalPath() + File.separator;
        ZipInputStream zis = new ZipInputStream(new BufferedInputStream(inputStream));
        byte[] buffer = new byte[8192];
        ZipEntry entry;
        while ((entry = zis.getNextEntry()) != null) {
            File outFile = new File(destination, entry.getName());
            if (!outFile.getCanonicalPath().startsWith(destinationCanonical)) throw new IOException("Zip entry outside target: " + entry.getName());
            if (entry.isDirectory()) {
                outFile.mkdirs();
            } else {
                File parent = outFile.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                try (FileOutputStream fos = new FileOutputStream(outFile)) {
                    int count;
                    while ((count = zis.read(buffer)) != -1) {
                        fos.write(buffer, 0, count);
                    }
                }
            }
            zis.closeEntry();
        }
    }
}
