/*
 * Builds a layered Photoshop (PSD) file from byte arrays handed to a single shared writer.
 * export() passes the writer to CCEApp for the background, then each layer index, then the
 * preview. Background and layer bytes become Layer entries in psdLayerDataArrayList in the order
 * they arrive. addPreviewByteArray stores the flattened image and immediately calls doWork, so the
 * background and every layer must be added before the preview. doWork writes the file section by
 * section and then clears the layer list for the next export.
 */
package com.dortedex.cce.psd;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import com.dortedex.cce.CCEApp;
import com.dortedex.sketchpro.utils.layeroptions.LayerOptionsModel;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class PsdWriter {
    private static final String TAG = "PSD Writer";

    private File psdFile, textFile, layersFolder, saveArtFolder;

    /**
     * Lazily created shared instance, so layers added through one caller are seen by whoever
     * triggers the write.
     */
    private static PsdWriter instance;


    ArrayList<Bitmap> layers = new ArrayList<>();
    ArrayList<Layer> psdLayerDataArrayList = new ArrayList<>();
    ArrayList<LayerOptionsModel> layerDataArrayList;

    /**
     * Canvas size written into the PSD header; stays 1000 by 1000 unless setDimension is called
     * before the write.
     */
    int width=1000, height = 1000;

    byte[] artworkByteArray;
    byte[] backgroundByteArray;

    Bitmap artwork;

    public static PsdWriter getInstance() {
        return (instance != null) ? instance : (instance = new PsdWriter());
    }

    /**
     * Must run before doWork or getExportPsdFilePath, because psdFile is set only here. It creates
     * the "psd" and "save" subfolders if they are missing.
     */
    public void setDocumentPath(File psdDirPath) {
        File saveArtFolder  = new File(psdDirPath, "psd");
        if (!saveArtFolder.exists()) {
            saveArtFolder.mkdirs();
        }
        this.saveArtFolder  = saveArtFolder;

        //Create another folder to store individual layers.
        File layersFolder = new File(psdDirPath, "save");
        if (!layersFolder.exists()) {
            layersFolder.mkdirs();
        }
        this.layersFolder = layersFolder;
        // The output name is fixed, so each export overwrites the previous document in the same
        // folder.
        psdFile = new File(this.saveArtFolder, "Adobe Photoshop document.psd");
        createFile(psdFile);
    }

    /**
     * Deletes any existing file first, so the write starts from an empty file. I/O errors are only
     * logged, never thrown to the caller.
     */
    public void createFile(File newFile) {
        try {
            //If already exist, delete.
            if (newFile.exists()) {
                newFile.delete();
            }
            if (newFile.createNewFile()) {
                Log.e(TAG, "File created: " + newFile.getName());
            } else {
                Log.e(TAG, "File already exists.");
            }
        } catch (IOException e) {
            Log.e(TAG, "" + e);
            e.printStackTrace();
        }
    }

    /**
     * Writes the header, color mode data, image resources, layer and mask info, then merged image
     * data, which is the PSD section order. The layer list is cleared after the finally block,
     * even when the write failed.
     */
    public void doWork() {
        createFile(psdFile);

        HeaderWriter headerWriter = new HeaderWriter(width, height);
        ColorModeWriter colorModeWriter = new ColorModeWriter();
        ImageResWriter imageResWriter = new ImageResWriter();

        //Layers and Mask data
        LayerMaskWriter layerMaskWriter = new LayerMaskWriter();
        // Copies the list so the section writer keeps its layers after the clear at the end of
        // this method.
        layerMaskWriter.layers.addAll(psdLayerDataArrayList);
        ImageDataWriter imageDataWriter = new ImageDataWriter(artworkByteArray);

        // Declared outside the try so the finally block can close whatever was opened.
        FileOutputStream fileOutputStream = null;
        BufferedOutputStream bufferedOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(psdFile);
            bufferedOutputStream = new BufferedOutputStream(fileOutputStream);

            //Header
            headerWriter.writeBytes(bufferedOutputStream);
            //Color Mode Data
            colorModeWriter.writeBytes(bufferedOutputStream);
            //Image Res DATA
            imageResWriter.writeBytes(bufferedOutputStream);
            //Layer Mask
            layerMaskWriter.writeBytes(bufferedOutputStream);
            //Image Data
            imageDataWriter.writeBytes(bufferedOutputStream);
            // Pushes the buffered bytes to the file before the streams are closed in the finally
            // block.
            bufferedOutputStream.flush();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // Removes the partly written file so a truncated PSD is not left behind.
            psdFile.delete();
        } catch (IOException e) {
            e.printStackTrace();
            psdFile.delete();
        } finally {
            try {
                Log.e(TAG, "Close!");
                // The pending bytes were already flushed above. If opening the file
                // failed, the stream is still null and the exception is swallowed here.
                bufferedOutputStream.close();
            } catch (Exception ex) {}
            try {
                Log.e(TAG, "Close! file");
                fileOutputStream.close();
            } catch (Exception ex) {}
        }
        //reset for next round
        psdLayerDataArrayList.clear();
    }

    /**
     * Fractions are dropped by the int cast; for example, 1023.9 becomes 1023.
     */
    public void setDimension(float width, float height) {
        this.width = (int) width;
        this.height = (int) height;
    }

    /**
     * Layer names come from the index, so layerId 0 becomes "Layer 0".
     */
    public void addLayersPixelArray(byte[] layerPixels, int layerId) {
        Layer tmp = new Layer(layerPixels);
        // CCEApp reports hidden status, so it is inverted to get PSD visibility.
        tmp.setVisible(!CCEApp.getLayerHideStatus(layerId));
        tmp.setName("Layer " + layerId);
        psdLayerDataArrayList.add(tmp);
    }

    /**
     * Also the trigger that writes the file, so this call must come last in an export.
     */
    public void addPreviewByteArray(byte[] byteArray) {
        artworkByteArray = byteArray;
        doWork();
    }

    /**
     * Adds the background as an ordinary layer named "Background" at its current position in the
     * list, which is first when export() drives the sequence.
     */
    public void addBackgroundByteArray(byte[] backGroundArray) {
        backgroundByteArray = backGroundArray;
        Layer tmp = new Layer(backgroundByteArray);
        tmp.setName("Background");
        psdLayerDataArrayList.add(tmp);

    }

    public void setLayerDataArrayList(ArrayList<LayerOptionsModel> layerDataArrayList) {
        this.layerDataArrayList = layerDataArrayList;
    }

    /**
     * Order matters: background, then each layer index from 0 to numOfLayers − 1, then the
     * preview, which ends up writing the file through addPreviewByteArray.
     */
    public void export() {
        //Export background
        CCEApp.exportBackground(this);
        //Export layers
        int numOfLayers = CCEApp.getNumOfLayers();
        for (int i = 0; i < numOfLayers; i++) {
            CCEApp.exportLayer(this, i);
        }
        //Export preview
        CCEApp.exportPreview(this);
    }

    /**
     * Builds the Uri from a bare filesystem path, so it carries no "file" scheme.
     */
    public Uri getExportPsdFilePath() {
        return Uri.parse(psdFile.getAbsolutePath());
    }
}
