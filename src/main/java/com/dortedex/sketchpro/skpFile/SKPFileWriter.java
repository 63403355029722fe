/*
 * Packs an artwork described by a SaveArt into a zip archive with the .skp extension and passes it
 * to ShareManager. generateSkpFile runs the whole job on a background thread under the class lock.
 * It stores the SaveArt in a static field and builds three JSON documents into other static
 * fields. saveFiles then writes those documents as the first zip entries, followed by layer PNGs,
 * the thumbnail and the layer-details text from the artwork folder. The generate steps must finish
 * before saveFiles, because writeToJsonFile reads only the static fields; skpFile keeps the latest
 * archive path for deleteSkpFile.
 */
package com.dortedex.sketchpro.skpFile;

import android.app.Activity;
import android.os.Environment;
import android.util.Log;

import com.dortedex.sketchpro.managers.artworksmanager.SaveArt;
import com.dortedex.sketchpro.managers.sharemanager.ShareManager;
import com.dortedex.sketchpro.utils.layeroptions.LayerOptionsModel;
import com.dortedex.texttool.textTool.model.ExportTextToolModel;
import com.dortedex.texttool.textTool.model.FontModel;
import com.dortedex.texttool.textTool.model.GradientColorModel;
import com.dortedex.texttool.textTool.model.TextAlignmentModel;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SKPFileWriter {
    private static final String TAG = "SKP_FILE_WRITER";
    private static ExecutorService executor;
    private static SaveArt saveArt;
    /**
     * Set by generateArtworkJson and written as the layerManagerData.json entry; a later run
     * replaces it.
     */
    private static JSONObject artworkDataJson;
    /**
     * One object per entry of the layer list, including any entries that the layer counts
     * elsewhere leave out; written as LayerModelData.json.
     */
    private static JSONArray layerModelDataArray;
    private static JSONObject projectDataJson;
    /**
     * Assigned before the zip is written, so it holds the path even when writing later fails.
     */
    private static File skpFile;
    /**
     * Static, so it persists between runs; saveFiles clears it before the JSON entries are
     * written.
     */
    private static boolean jsonWriteFailed;

    /**
     * Each call starts a new single-thread executor. The tasks keep saveArt and the JSON fields in
     * static fields, so they take turns on the class lock. shutDownExecutor only reaches the
     * latest executor.
     */
    public static void generateSkpFile(SaveArt mSaveArt, Activity activity) {
        Runnable runnable = () -> {
            synchronized (SKPFileWriter.class) {
                saveArt = mSaveArt;
                // These three calls must precede saveFiles, since writeToJsonFile serialises
                // whatever the static JSON fields hold at that moment.
                generateArtworkJson();
                generateLayerModelJson();
                generateProjectJson();
                saveFiles(activity);
            }
        };

        // Each call replaces the field, so an earlier executor is no longer reachable from this
        // class once a new call starts.
        executor = Executors.newSingleThreadExecutor();
        executor.execute(runnable);
    }

    public static void shutDownExecutor() {
        ExecutorService currentExecutor = executor;
        if (currentExecutor != null) {
            // shutdown only stops new tasks; a job that is already queued or running still builds
            // and shares its archive.
            currentExecutor.shutdown();
        }
    }


    private static void saveFiles(Activity activity) {
        // When external storage is not reported as mounted, nothing is written or shared, even
        // though the archive itself goes into the app cache directory.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return;
        }

        File cacheDir = activity.getCacheDir();
        // Spaces in the artwork name become underscores, e.g. "My Art" gives My_Art.skp. A later
        // export with the same name overwrites the earlier file.
        skpFile = new File(cacheDir, saveArt.getArtworkName().replaceAll(" ", "_") + ".skp");

        // The resources close in reverse order, so the zip stream writes its central directory
        // before the file stream closes; only then is the archive complete enough to share.
        try (FileOutputStream fos = new FileOutputStream(skpFile);
             ZipOutputStream zos = new ZipOutputStream(fos)) {

            jsonWriteFailed = false;
            writeToJsonFile("layerManagerData.json", zos);
            writeToJsonFile("LayerModelData.json", zos);
            writeToJsonFile("project.json", zos);
            // The JSON entries are required, so if any of them failed, throwing here skips the
            // layer images and the sharing step. A missing image is only logged by
            // addFileToSkpFile.
            if (jsonWriteFailed) {
                throw new IOException("JSON entry not written");
            }

            // Layer images are taken for indexes 0 to size-2. For example, a list of 4 models adds
            // temp-saved-layer0 to temp-saved-layer2, stored as drawing-layer_0 to
            // drawing-layer_2. getArtworkPath is assumed to end with a path separator.
            for (int i = 0; i < saveArt.getLayerOptionsModelArrayList().size() - 1; i++) {
                addFileToSkpFile(saveArt.getArtworkPath() + "save/temp-saved-layer" + i + ".png", "drawing-layer_" + i + ".png", zos);
            }

            addFileToSkpFile(saveArt.getArtworkPath() + "thumb.png", "thumb.png", zos);
            addFileToSkpFile(saveArt.getArtworkPath() + "Layer-details/layer-details.txt", "layer-details.txt", zos);
        } catch (IOException e) {
            Log.e(TAG, "IOException: ", e);
            return;
        }
        // This is reached only when the archive was written and closed without an IOException.
        ShareManager.shareSkpFile(activity, skpFile);


    }

    public static void deleteSkpFile() {
        File currentSkpFile = skpFile;
        if (currentSkpFile != null) {
            currentSkpFile.delete();
        }
    }

    private static void generateArtworkJson() {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("deviceType", saveArt.getDeviceType());
        map.put("isHEVC", false);
        // The selected layer id is shifted down by one; the same value is also written to
        // currentActiveLayer and lastActiveDrawingLayer below.
        map.put("lastActiveLayer", saveArt.getSelectedLayerId() - 1);

        JSONArray layerDataArray = new JSONArray();
        generateLayerDataJson(layerDataArray);
        map.put("layerDatas", layerDataArray);
        // Two less than the list size; for example, 5 models give layerSize 3. generateProjectJson
        // writes the same value as layerCount.
        map.put("layerSize", saveArt.getLayerOptionsModelArrayList().size() - 2);

        Map<String, Object> customCanvasItemMap = new LinkedHashMap<>();
        generateCustomCanvasItemJson(customCanvasItemMap);
        map.put("customCanvasItem", customCanvasItemMap);

        // The mask drops the alpha byte before formatting as six hex digits, e.g. 0xFF112233
        // becomes "#112233".
        map.put("drawingViewBgColor", String.format("#%06X", saveArt.getBackgroundColor() & 0xFFFFFF));
        // False only for background type 2, which generateCustomCanvasItemJson writes as
        // TRANSPARENT.
        map.put("isActiveDrawingViewBgColor", saveArt.getCanvasBackgroundType() != 2);
        map.put("currentActiveLayer", saveArt.getSelectedLayerId() - 1);
        map.put("lastActiveDrawingLayer", saveArt.getSelectedLayerId() - 1);

        // JSONObject.put declares the checked JSONException, so the two nested objects are built
        // inside this try.
        try {
            map.put("timeLapsQuality", new JSONObject().put("LOW", new JSONObject()));
            map.put("timeLapsResolution", new JSONObject().put("FHD", new JSONObject()));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        artworkDataJson = new JSONObject(map);
    }

    /**
     * Appends one object to layerDataArray for each line of the layer-details file. If the file is
     * missing or cannot be read, the IOException is caught and the array keeps whatever was
     * appended before the failure. A field that is not an integer throws NumberFormatException,
     * which is not caught here.
     */
    private static void generateLayerDataJson(JSONArray layerDataArray) {
        // Number of lines in layer-details.txt is equal to the number of layers
        try (BufferedReader reader = new BufferedReader(new FileReader(saveArt.getArtworkPath() + "Layer-details/layer-details.txt"))) {
            String line = reader.readLine();
            // Index with which layer-details line is read through comma(,)
            int index;
            // Layer names come from line order, giving Layer1, Layer2 and so on, regardless of the
            // line contents.
            int number = 1;
            // Layer type e.g DRAW, TEXT, IMAGE
            String type = "DRAW";
            // Layer visible or isVisible
            boolean isVisible = true;
            // Layer opacity value
            float opacityValue = 1;
            // If layer is locked isLockLayer = true
            boolean isLockLayer = false;
            // If layer alpha is locked isalphaLock = true
            boolean isalphaLock = false;

            while (line != null) {
                index = 0;
                // Hidden layers take their opacity from the fourth field instead of the third
                boolean isHidden = false;

                // Fields are read by position: type, hidden flag, two opacity percentages, lock
                // flag and alpha-lock flag; anything past the sixth field is ignored. For example,
                // "0,0,80,50,1,0" gives DRAW, visible, opacity 0.8 and locked, while
                // "0,1,80,50,1,0" gives hidden with opacity 0.5.
                for (String string : line.split(",", 0)) {
                    if (index == 0) {
                        switch (Integer.parseInt(string)) {
                            case 0:
                                type = "DRAW";
                                break;
                            case 1:
                                type = "IMAGE";
                                break;
                            case 2:
                                type = "TEXT";
                                break;
                            // Codes other than 0, 1 and 2 leave type unchanged from the previous
                            // line, or DRAW on the first line.
                            default:
                                break;
                        }
                    } else if (index == 1) {
                        isHidden = Integer.parseInt(string) == 1;
                        isVisible = !isHidden;
                    } else if (index == 2) {
                        if (!isHidden) {
                            // The cast happens before the division, so 80 gives 0.8f rather than
                            // integer 0.
                            opacityValue = (float) Integer.parseInt(string) / 100;
                        }
                    } else if (index == 3) {
                        if (isHidden) {
                            opacityValue = (float) Integer.parseInt(string) / 100;
                        }
                    } else if (index == 4) {
                        isLockLayer = Integer.parseInt(string) == 1;
                    } else if (index == 5) {
                        isalphaLock = Integer.parseInt(string) == 1;
                    }
                    index++;
                }

                Map<String, Object> layerObjectMap = new LinkedHashMap<>();
                layerObjectMap.put("opacityValue", opacityValue);
                layerObjectMap.put("isVisible", isVisible);
                layerObjectMap.put("isLockLayer", isLockLayer);
                Map<String, Object> layerTypeMap = new LinkedHashMap<>();

                // type can only hold one of these three strings, so each layer object gets exactly
                // one key inside layerType.
                switch (type) {
                    case "DRAW": {
                        layerTypeMap.put("DRAW", new LinkedHashMap<>());
                        break;
                    }
                    case "TEXT": {
                        layerTypeMap.put("TEXT", new LinkedHashMap<>());
                        break;
                    }
                    case "IMAGE": {
                        layerTypeMap.put("IMAGE", new LinkedHashMap<>());
                        break;
                    }
                    default:
                        break;
                }
                layerObjectMap.put("layerType", layerTypeMap);
                layerObjectMap.put("layerName", "Layer" + number);
                layerObjectMap.put("isalphaLock", isalphaLock);
                JSONObject layerObject = new JSONObject(layerObjectMap);
                layerDataArray.put(layerObject);
                line = reader.readLine();
                number++;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

//        Example layerDataJson
//        {"opacityValue":1, "isVisible":true, "isLockLayer":false, "layerType":
//            {"DRAW":{}},"layerName":"Layer1","isalphaLock":false}
    }

    private static void generateCustomCanvasItemJson(Map<String, Object> customCanvasItemMap) {
        customCanvasItemMap.put("name", saveArt.getArtworkName());
        customCanvasItemMap.put("itemType", "Recent");
        customCanvasItemMap.put("flipCanvas", (Arrays.asList(1, 0, 0, 1, 0, 0)));
        customCanvasItemMap.put("isReference", saveArt.isReferenceEnabled());
        customCanvasItemMap.put("referenceWidth", saveArt.getReferenceWidth());
        customCanvasItemMap.put("referenceHeight", saveArt.getReferenceHeight());
        customCanvasItemMap.put("referenceImageFile", saveArt.getReferenceImageGalleryName());
        customCanvasItemMap.put("timestamp", 0);
        customCanvasItemMap.put("rgbColorProfile", "displayP3");

        customCanvasItemMap.put("isHEVC", false);
        customCanvasItemMap.put("width", saveArt.getWindowWidth());
        customCanvasItemMap.put("isDrawingGuide", saveArt.isCanvasDrawingGuideEnabled());
        customCanvasItemMap.put("isBrushCursorEnable", false);
        customCanvasItemMap.put("identifier", "");
        customCanvasItemMap.put("dpi", 143);
        customCanvasItemMap.put("isAssistedDrawing", saveArt.isAssistedDrawingEnabled());
        customCanvasItemMap.put("height", saveArt.getWindowHeight());
        customCanvasItemMap.put("timeLapseResolution", "fourKResolution");
        customCanvasItemMap.put("timelapseQuality", "looslessQuality");
        customCanvasItemMap.put("maximumLayer", 50);

        // A background type of 0, or any value not listed, is written as WHITE.
        switch (saveArt.getCanvasBackgroundType()) {
            case -1:
                customCanvasItemMap.put("backgroundType", "NONE");
                break;
            case 0:
            default:
                customCanvasItemMap.put("backgroundType", "WHITE");
                break;
            case 1:
                customCanvasItemMap.put("backgroundType", "BLACK");
                break;
            case 2:
                customCanvasItemMap.put("backgroundType", "TRANSPARENT");
        }
    }

    @SuppressWarnings("ConstantConditions")
    private static void generateLayerModelJson() {
        layerModelDataArray = new JSONArray();

        for (int i = 0; i < saveArt.getLayerOptionsModelArrayList().size(); i++) {
            LayerOptionsModel layerModel = saveArt.getLayerOptionsModelArrayList().get(i);
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("id", layerModel.getLayerID());
            map.put("name", layerModel.getLayerName());
            map.put("type", layerModel.getLayerType());
            map.put("opacity", layerModel.getLayerOpacity());
            map.put("visible", layerModel.isLayerVisible());
            map.put("lockLayer", layerModel.isLockLayer());
            map.put("lockAlpha", layerModel.isLockAlpha());
            // Layers without an ExportTextToolModel get an empty textToolModel object rather than
            // a missing key.
            map.put("textToolModel", generateTextToolModelData(layerModel));
            JSONObject jsonObject = new JSONObject(map);
            layerModelDataArray.put(jsonObject);
        }
    }

    /**
     * When a text model is present, its font, alignment and gradient models must be non-null. The
     * helpers below call methods on them directly, so a null model would throw a
     * NullPointerException.
     */
    private static Map<String, Object> generateTextToolModelData(LayerOptionsModel layerModel) {
        ExportTextToolModel textToolModel = layerModel.getExportTextToolModel();
        Map<String, Object> map = new LinkedHashMap<>();
        if (textToolModel != null) {
            map.put("fontModel", generateFontModelData(textToolModel));
            map.put("textAlignmentModel", generateTextAlignmentModelData(textToolModel));
            map.put("solidColor", textToolModel.getSolidColor());
            map.put("solidColorPosition", textToolModel.getSolidColorPosition());
            map.put("gradientColorModel", generateGradientColorModelData(textToolModel));
            map.put("gradientColorPosition", textToolModel.getGradientColorPosition());
            map.put("patternDrawableID", textToolModel.getPatternDrawableID());
            map.put("patternPosition", textToolModel.getPatternPosition());
            map.put("selectedToolID", textToolModel.getSelectedToolID());
            map.put("text", textToolModel.getText());
            map.put("textID", textToolModel.getTextID());
            map.put("realImageWidth", textToolModel.getRealImageWidth());
            map.put("realImageHeight", textToolModel.getRealImageHeight());
        }

        return map;
    }

    private static Map<String, Object> generateFontModelData(ExportTextToolModel exportTextToolModel) {
        FontModel fontModel = exportTextToolModel.getFontModel();
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("fontName", fontModel.getFontName());
        map.put("fontResource", fontModel.getFontResource());
        map.put("isDownloadableFont", fontModel.isDownloadableFont());
        map.put("displayedFontName", fontModel.getDisplayedFontName());

        return map;
    }


    private static Map<String, Object> generateTextAlignmentModelData(ExportTextToolModel exportTextToolModel) {
        TextAlignmentModel textAlignmentModel = exportTextToolModel.getTextAlignmentModel();
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("gravity", textAlignmentModel.getGravity());
        map.put("letterSpace", textAlignmentModel.getLetterSpace());
        map.put("lineSpace", textAlignmentModel.getLineSpace());
        map.put("textSize", textAlignmentModel.getTextSize());
        map.put("textOpacity", textAlignmentModel.getTextOpacity());
        map.put("isUnderline", textAlignmentModel.isUnderline());
        map.put("capsType", textAlignmentModel.getCapsType());
        map.put("paddingHorizontal", textAlignmentModel.getPaddingHorizontal());
        map.put("paddingVertical", textAlignmentModel.getPaddingVertical());

        return map;
    }

    private static Map<String, Object> generateGradientColorModelData(ExportTextToolModel exportTextToolModel) {
        GradientColorModel gradientColorModel = exportTextToolModel.getGradientColorModel();
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("color1", gradientColorModel.getColor1());
        map.put("color2", gradientColorModel.getColor2());

        return map;
    }

    /**
     * The filename both names the zip entry and selects which static JSON field is written. It
     * must be one of the three names that saveFiles passes.
     */
    private static void writeToJsonFile(String filename, ZipOutputStream zos) {
        ByteArrayInputStream bis = null;

        try {
            zos.putNextEntry(new ZipEntry(filename));

            if (Objects.equals(filename, "layerManagerData.json")) {
                // getBytes uses the platform default charset.
                bis = new ByteArrayInputStream(artworkDataJson.toString().getBytes());
            } else if (Objects.equals(filename, "LayerModelData.json")) {
                bis = new ByteArrayInputStream(layerModelDataArray.toString().getBytes());
            } else if (Objects.equals(filename, "project.json")) {
                bis = new ByteArrayInputStream(projectDataJson.toString().getBytes());
            }

            BufferedInputStream bufferedInputStream = new BufferedInputStream(bis);
            byte[] buffer = new byte[1024];

            int count;
            // The JSON bytes are copied into the open entry in 1024-byte chunks until read reports
            // the end of the in-memory stream.
            while ((count = bufferedInputStream.read(buffer)) > 0) {
                zos.write(buffer, 0, count);
            }
            zos.closeEntry();
        } catch (IOException e) {
            // The failure is not rethrown; saveFiles checks this flag after all three entries have
            // been attempted.
            jsonWriteFailed = true;
            e.printStackTrace();
        }
    }

    private static void addFileToSkpFile(String filePath, String skpEntryName, ZipOutputStream zos) {
        File file = new File(filePath);

        // A missing source file adds no entry, so the archive can lack some layer images, the
        // thumbnail or the layer details and still be shared.
        if (!file.exists()) {
            Log.e(TAG, "File does not exist: " + filePath);
            return;
        }

        // An empty file is only logged; it is still added as an empty entry.
        if (file.length() == 0) {
            Log.e(TAG, "File is empty: " + filePath);
        }

        Log.e(TAG, "Adding file to ZIP: " + filePath);

        try (FileInputStream fis = new FileInputStream(file);
             BufferedInputStream bis = new BufferedInputStream(fis)) {
            zos.putNextEntry(new ZipEntry(skpEntryName));
            byte[] buffer = new byte[1024];
            int count;
            while ((count = bis.read(buffer)) > 0) {
                zos.write(buffer, 0, count);
            }
            zos.closeEntry();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    private static void generateProjectJson() {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("name", saveArt.getArtworkName());
        // Uses the same size minus two as layerSize in layerManagerData.json, so the two entries
        // agree.
        map.put("layerCount", saveArt.getLayerOptionsModelArrayList().size() - 2);
        projectDataJson = new JSONObject(map);
    }

    public static void setActivity(Activity activity) {
    }
}
