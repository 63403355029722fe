/*
 * Imports in two passes. The first pass streams the zip once: it buffers the three JSON texts in
 * memory and writes image and text entries straight into the artwork folder. The second pass
 * parses that JSON only after the stream is closed. Because layerManagerData is applied before
 * project.json, a non-empty project name wins over the canvas item's name. The helpers readText,
 * writeEntry and copy all read just the current zip entry with an 8 KB buffer loop.
 */
package com.dortedex.sketchpro.skpFile;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;

import com.dortedex.sketchpro.managers.artworksmanager.SaveArt;
import com.dortedex.sketchpro.utils.layeroptions.LayerOptionsModel;
import com.dortedex.texttool.textTool.model.ExportTextToolModel;
import com.dortedex.texttool.textTool.model.FontModel;
import com.dortedex.texttool.textTool.model.GradientColorModel;
import com.dortedex.texttool.textTool.model.TextAlignmentModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads a .skp project (the zip SKPFileWriter writes) into a freshly created artwork: the layer
 * PNGs, thumbnail and layer-details.txt go into the artwork folder where the desk loads them from,
 * and the JSON files fill the SaveArt (canvas size, background, guides, reference, layer list). The
 * caller saves the SaveArt afterwards.
 */
public class SKPFileHandler {
    private static final String TAG = "SKP_FILE_HANDLER";
    private static final String DRAWING_LAYER_PREFIX = "drawing-layer_";

    public static void handleSkpFile(Activity activity, SaveArt saveArt, Uri skpFileUri) {
        // A JSON entry that is absent from the zip leaves its string null, and the matching step
        // in the second pass is skipped.
        String layerManagerData = null;
        String layerModelData = null;
        String projectData = null;

        try (InputStream inputStream = activity.getContentResolver().openInputStream(skpFileUri);
             ZipInputStream zis = new ZipInputStream(inputStream)) {
            ZipEntry entry;
            while ((entry = zis.getNextEntry()) != null) {
                // Entries are matched by file name only, so nothing lands outside the artwork folder.
                String name = new File(entry.getName()).getName();
                if (entry.isDirectory()) {
                    continue;
                }
                // If the zip repeats an entry name, the later entry wins: its text replaces the
                // buffered string, or its bytes overwrite the file.
                if (name.equals("layerManagerData.json")) {
                    layerManagerData = readText(zis);
                } else if (name.equals("LayerModelData.json")) {
                    layerModelData = readText(zis);
                } else if (name.equals("project.json")) {
                    projectData = readText(zis);
                } else if (name.equals("thumb.png")) {
                    writeEntry(zis, new File(saveArt.getArtworkPath(), "thumb.png"));
                } else if (name.equals("layer-details.txt")) {
                    writeEntry(zis, new File(saveArt.getArtworkPath(), "Layer-details/layer-details.txt"));
                } else if (name.startsWith(DRAWING_LAYER_PREFIX) && name.endsWith(".png")) {
                    // drawing-layer_<i>.png is the engine's save/temp-saved-layer<i>.png.
                    String index = name.substring(DRAWING_LAYER_PREFIX.length(), name.length() - ".png".length());
                    writeEntry(zis, new File(saveArt.getArtworkPath(), "save/temp-saved-layer" + Integer.parseInt(index) + ".png"));
                }
                // Names not matched above are skipped; closeEntry discards whatever is left of the
                // current entry.
                zis.closeEntry();
            }
        } catch (IOException | NumberFormatException e) {
            // Files already written before the failure stay in the artwork folder, but returning
            // here means none of the JSON is applied.
            Log.e(TAG, "Reading the skp file failed: ", e);
            return;
        }

        // The order matters: the name from project.json is set last, so it replaces any name taken
        // from customCanvasItem.
        try {
            if (layerManagerData != null) {
                applyLayerManagerData(saveArt, new JSONObject(layerManagerData));
            }
            if (layerModelData != null) {
                saveArt.setLayerOptionsModelArrayList(readLayerModels(new JSONArray(layerModelData)));
            }
            if (projectData != null) {
                String name = new JSONObject(projectData).optString("name", "");
                if (!name.isEmpty()) {
                    saveArt.setArtworkName(name);
                }
            }
        } catch (JSONException e) {
            // Fields set before the failing step keep their new values; later steps are not run.
            Log.e(TAG, "Bad skp project data: ", e);
        }
    }

    /**
     * Reverse of SKPFileWriter.generateArtworkJson: layer ids were written one lower, the
     * background colour without alpha, the background type by name.
     */
    private static void applyLayerManagerData(SaveArt saveArt, JSONObject artworkData) throws JSONException {
        // optInt falls back to the current device type, so a missing key leaves it unchanged.
        saveArt.setDeviceType(artworkData.optInt("deviceType", saveArt.getDeviceType()));
        if (artworkData.has("currentActiveLayer")) {
            // Example: a stored 0 becomes selected layer id 1.
            saveArt.setSelectedLayerId(artworkData.getInt("currentActiveLayer") + 1);
        }
        if (artworkData.has("drawingViewBgColor")) {
            // Color.parseColor on "#RRGGBB" returns the colour with alpha 0xFF, so the imported
            // background is opaque.
            saveArt.setBackgroundColor(Color.parseColor(artworkData.getString("drawingViewBgColor")));
        }

        JSONObject canvasItem = artworkData.optJSONObject("customCanvasItem");
        if (canvasItem == null) {
            // Without customCanvasItem, canvas size, reference, guides and background type keep
            // their current values.
            return;
        }
        String name = canvasItem.optString("name", "");
        if (!name.isEmpty()) {
            saveArt.setArtworkName(name);
        }
        // Width and height default to the artwork's current values when the key is missing.
        saveArt.setWindowWidth(canvasItem.optInt("width", saveArt.getWindowWidth()));
        saveArt.setWindowHeight(canvasItem.optInt("height", saveArt.getWindowHeight()));
        // Unlike the size, these fields default to off, 0 or empty, so a missing key clears any
        // value that was there before.
        saveArt.setReferenceEnabled(canvasItem.optBoolean("isReference", false));
        saveArt.setReferenceWidth(canvasItem.optInt("referenceWidth", 0));
        saveArt.setReferenceHeight(canvasItem.optInt("referenceHeight", 0));
        saveArt.setReferenceImageFile(canvasItem.optString("referenceImageFile", ""));
        saveArt.setCanvasDrawingGuideEnabled(canvasItem.optBoolean("isDrawingGuide", false));
        saveArt.setAssistedDrawingEnabled(canvasItem.optBoolean("isAssistedDrawing", false));
        // The type name maps to the int code: NONE → -1, BLACK → 1, TRANSPARENT → 2. WHITE and any
        // unknown name give 0.
        switch (canvasItem.optString("backgroundType", "WHITE")) {
            case "NONE":
                saveArt.setCanvasBackgroundType(-1);
                break;
            case "BLACK":
                saveArt.setCanvasBackgroundType(1);
                break;
            case "TRANSPARENT":
                saveArt.setCanvasBackgroundType(2);
                break;
            case "WHITE":
            default:
                saveArt.setCanvasBackgroundType(0);
                break;
        }
    }

    /**
     * Reverse of SKPFileWriter.generateLayerModelJson; an empty textToolModel means a layer
     * without text.
     */
    private static ArrayList<LayerOptionsModel> readLayerModels(JSONArray layerModels) throws JSONException {
        ArrayList<LayerOptionsModel> models = new ArrayList<>();
        for (int i = 0; i < layerModels.length(); i++) {
            JSONObject layerData = layerModels.getJSONObject(i);
            // When a layer has no id, its position in the array is used instead; for example, the
            // third entry gets id 2.
            LayerOptionsModel model = new LayerOptionsModel(layerData.optInt("id", i));
            model.setLayerName(layerData.optString("name", ""));
            model.setLayerType(layerData.optInt("type", 0));
            model.setLayerOpacity(layerData.optInt("opacity", 100));
            model.setLayerVisible(layerData.optBoolean("visible", true));
            model.setLockLayer(layerData.optBoolean("lockLayer", false));
            model.setLockAlpha(layerData.optBoolean("lockAlpha", false));
            JSONObject textData = layerData.optJSONObject("textToolModel");
            if (textData != null && textData.length() > 0) {
                model.setExportTextToolModel(readTextToolModel(textData));
            }
            models.add(model);
        }
        return models;
    }

    private static ExportTextToolModel readTextToolModel(JSONObject textData) throws JSONException {
        // Every key in the text model is required. A missing key throws JSONException, which
        // aborts readLayerModels, so setLayerOptionsModelArrayList is never called and the artwork
        // keeps its old layer list.
        JSONObject fontData = textData.getJSONObject("fontModel");
        FontModel fontModel = new FontModel(fontData.getString("fontName"), fontData.getInt("fontResource"),
                fontData.getBoolean("isDownloadableFont"), fontData.getString("displayedFontName"));

        JSONObject alignmentData = textData.getJSONObject("textAlignmentModel");
        // JSON numbers are read as doubles and narrowed to float for the model.
        TextAlignmentModel alignmentModel = new TextAlignmentModel(alignmentData.getInt("gravity"),
                (float) alignmentData.getDouble("letterSpace"), (float) alignmentData.getDouble("lineSpace"),
                (float) alignmentData.getDouble("textSize"), (float) alignmentData.getDouble("textOpacity"));
        alignmentModel.setUnderline(alignmentData.getBoolean("isUnderline"));
        alignmentModel.setCapsType(alignmentData.getInt("capsType"));
        alignmentModel.setPaddingHorizontal((float) alignmentData.getDouble("paddingHorizontal"));
        alignmentModel.setPaddingVertical((float) alignmentData.getDouble("paddingVertical"));

        JSONObject gradientData = textData.getJSONObject("gradientColorModel");
        // Gradient colours are kept as the strings found in the file.
        GradientColorModel gradientColorModel = new GradientColorModel(gradientData.getString("color1"), gradientData.getString("color2"));

        ExportTextToolModel textToolModel = new ExportTextToolModel(fontModel, alignmentModel,
                textData.getInt("solidColor"), textData.getInt("solidColorPosition"),
                gradientColorModel, textData.getInt("gradientColorPosition"),
                textData.getInt("patternDrawableID"), textData.getInt("patternPosition"));
        textToolModel.setSelectedToolID(textData.getInt("selectedToolID"));
        textToolModel.setText(textData.getString("text"));
        textToolModel.setTextID(textData.getInt("textID"));
        textToolModel.setRealImageWidth((float) textData.getDouble("realImageWidth"));
        textToolModel.setRealImageHeight((float) textData.getDouble("realImageHeight"));
        return textToolModel;
    }

    private static String readText(InputStream inputStream) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        copy(inputStream, bos);
        // The bytes are decoded as UTF-8.
        return new String(bos.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void writeEntry(InputStream inputStream, File target) throws IOException {
        // The target always has a parent folder here, so mkdirs creates Layer-details/ or save/
        // when needed. An existing file is overwritten.
        target.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(target)) {
            copy(inputStream, fos);
        }
    }

    private static void copy(InputStream inputStream, OutputStream outputStream) throws IOException {
        byte[] buffer = new byte[8192];
        int count;
        // On a ZipInputStream, read returns -1 at the end of the current entry, not the end of the
        // whole zip.
        while ((count = inputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, count);
        }
    }
}
