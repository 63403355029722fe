/*
 * Imports a custom brush from a zip archive, either picked by the user or handed in as a URI.
 * importCustomBrush copies the JSON entry and three image entries into a fresh numbered folder in
 * app storage and records the resulting files in fields. getImportedCustomBrushItem must run
 * afterwards, because it reads those fields to build the brush item. The picker path reports the
 * outcome to a listener, while the URI path writes the item into both brush databases itself.
 * Either way, an Imported category is created first if the database lacks one.
 */
package com.dortedex.sketchpro.managers.cbImportExportManager;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.database.CustomBrushDB;
import com.dortedex.sketchpro.database.CustomBrushDao;
import com.dortedex.sketchpro.database.utils.CustomBrushDBUtils;
import com.dortedex.sketchpro.managers.cbImportExportManager.listener.CBImportListener;
import com.dortedex.sketchpro.managers.customBrushManager.CustomBrushCategory;
import com.dortedex.sketchpro.managers.customBrushManager.CustomBrushItem;
import com.dortedex.sketchpro.managers.customBrushManager.CustomBrushLibrary;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.google.gson.Gson;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Singleton that unzips a brush file into app storage, parses its JSON and files it under an
 * "Imported" category. The instance is rebuilt when getInstance is given a different Activity.
 */
public class CBFileImportManager {
    private static CBFileImportManager instance;

    private Activity activity;
    SharedPref sharedPref;
    private Gson gson;
    CustomBrushDao customBrushDao;
    private final CustomBrushDBUtils customBrushDBUtils;

    /**
     * Set by createParentDir on each import attempt and used by the save methods to build target
     * paths inside the brush folder.
     */
    private String importedBrushName;
    private String folderName;

    /**
     * Reset to null at the start of every import and filled only for the entries found in the
     * archive; extractCustomBrushItem turns them into URIs on the item.
     */
    private File jsonFile, previewImgFile;
    private File shapeImgFile, grainImgFile;

    /**
     * Offset added to the imported-brush counter to form identifiers; with a counter of 3 the
     * identifier is 10002.
     */
    private final int IDENTIFIER_BUFFER = 9999;

    private CBFileImportManager(Activity activity) {
        this.activity = activity;
        this.sharedPref = SharedPref.getInstance(activity);
        this.gson = new Gson();
        this.customBrushDao = CustomBrushDB.getInstance(activity).customBrushDao();
        this.customBrushDBUtils = new CustomBrushDBUtils(activity);
    }

    public static CBFileImportManager getInstance(Activity activity) {
        if (instance == null || instance.activity != activity) {
            instance = new CBFileImportManager(activity);
        }
        return instance;
    }

    public void launchCBImport(ActivityResultRegistry activityResultRegistry, CBImportListener listener) {

        // The callback runs after the picker closes; a missing result intent, a failed unzip or an
        // unreadable JSON each report failure and return before any category is touched.
        ActivityResultLauncher<Intent> activityResultLauncher = activityResultRegistry.register(
                "key",
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    //Handling the reply after a file has been selected in the open document dialog

                    Intent resultData = result.getData();
                    if (resultData == null) {
                        listener.onItemImportFailed();
                        return;
                    }

                    if (!importCustomBrush(resultData.getData())) {
                        listener.onItemImportFailed();
                        return;
                    }

                    CustomBrushItem importedCustomBrushItem = getImportedCustomBrushItem();
                    if (importedCustomBrushItem == null) {
                        listener.onItemImportFailed();
                        return;
                    }

                    // isImported is true only when this call created the Imported category, so the
                    // listener can tell whether a new category appeared; the 200 ms delay is
                    // posted to the current thread's Looper.
                    boolean isImported = checkAndCreateImportedCategory();
                    new Handler().postDelayed(() -> listener.onItemImported(importedCustomBrushItem, isImported), 200);

                });

        // If no app can handle the open-document intent, the listener is told that the import
        // failed.
        try {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");  // Sets file type as all to show these files in open file dialog

            activityResultLauncher.launch(intent);
        } catch (ActivityNotFoundException exception) {
            listener.onItemImportFailed();

        }

    }

    /**
     * Import path with no listener, so failures return silently. The category ID is read after the
     * category is ensured, and both database writes are deferred by 200 ms, using the next default
     * item ID, e.g. 41 when the last used is 40.
     */
    public void importCustomBrushFromFiles(Uri uri) {
        boolean isImported = importCustomBrush(uri);
        CustomBrushItem importedCustomBrushItem = getImportedCustomBrushItem();

        if (!isImported || importedCustomBrushItem == null) {
            return;
        }

        checkAndCreateImportedCategory();

        int importedCategoryId = customBrushDao.getImportedCategoryId();

        new Handler().postDelayed(() -> {
                    int lastUsedDefaultBrushItemID = customBrushDao.getLastUsedDefaultBrushItemID() + 1;

                    customBrushDBUtils.enterNewBrushItemToMutableDatabase(importedCustomBrushItem, importedCategoryId, false, lastUsedDefaultBrushItemID);
                    customBrushDBUtils.enterNewBrushItemToDefaultDatabase(importedCustomBrushItem, importedCategoryId, lastUsedDefaultBrushItemID);

                    sharedPref.setHasBrushBeenImportedFromFiles(true);
                }
                , 200);

    }

    /**
     * Returns false when an Imported category already exists; otherwise it appends a new one to
     * the library's in-memory list and to the database, passing the current category count and the
     * last used category ID plus one, so with 6 categories and last ID 12 it passes 6 and 13.
     */
    private boolean checkAndCreateImportedCategory() {

        if (customBrushDao.getImportedCategory() != null) return false;

        //Creates new Category for imported brush Items
        CustomBrushLibrary customBrushLibrary = CustomBrushLibrary.getInstance(activity);
        ArrayList<CustomBrushCategory> customCategoryModelArrayList = customBrushLibrary.getStoredItems();

        CustomBrushCategory customBrushCategory = new CustomBrushCategory(0, customCategoryModelArrayList.size(), 0,
                activity.getString(R.string.IMPORTED), false,
                customBrushDao.getLastUsedCategoryID() + 1,
                true, new ArrayList<>());
        customCategoryModelArrayList.add(customBrushCategory);
        customBrushDBUtils.insertNewCBCategory(customBrushCategory);

        return true;
    }

    private CustomBrushItem getImportedCustomBrushItem() {
        // readLine drops line breaks, which JSON tolerates between tokens; any failure, including
        // a null jsonFile when the archive had no properties entry, makes this return null.
        try (FileInputStream fis = new FileInputStream(jsonFile); DataInputStream in = new DataInputStream(fis); BufferedReader br = new BufferedReader(new InputStreamReader(in))) {
            String strLine;
            StringBuilder stringBuilder = new StringBuilder();
            while ((strLine = br.readLine()) != null) {
                stringBuilder.append(strLine);
            }
            return extractCustomBrushItem(stringBuilder.toString());
        } catch (Exception e) {
            return null;
        }
    }

    //Extract Currently imported Custom Brush Item  Model from json string
    private CustomBrushItem extractCustomBrushItem(String jsonString) {
        // Gson returns null for empty input, so an empty JSON file makes the next line throw, and
        // the caller turns that into a null result.
        CustomBrushItem customBrushItem = gson.fromJson(jsonString, CustomBrushItem.class);

        // Opacity is scaled by 100, so a stored 1 becomes 100.
        customBrushItem.setOpacity(customBrushItem.getOpacity() * 100);
        customBrushItem.setCurrentPreviewImagePath(Uri.fromFile(previewImgFile));
        customBrushItem.setGrainTextureImagePath(Uri.fromFile(grainImgFile));
        customBrushItem.setShapeTextureImagePath(Uri.fromFile(shapeImgFile));

        // createParentDir has already advanced the counter, so an import that started with counter
        // 0 gets identifier 9999 + 1 = 10000 while its folder is Imported_Brush_0.
        customBrushItem.setIdentifier(IDENTIFIER_BUFFER + sharedPref.getImportedBrushCount());
        customBrushItem.setDefaultItem(true);

        return customBrushItem;
    }


    //Imports a custom brush from a zipped file, saves its entries locally and returns whether it succeeded
    private boolean importCustomBrush(Uri cbFileUri) {
        // Clearing these first stops files from an earlier import being used when this archive
        // lacks an entry.
        jsonFile = null;
        previewImgFile = null;
        shapeImgFile = null;
        grainImgFile = null;
        if (cbFileUri == null) return false;
        try (InputStream inputStream = activity.getContentResolver().openInputStream(cbFileUri); ZipInputStream zipInputStream = new ZipInputStream(inputStream)) {

            boolean isEntryAvailable;
            // Reached only after the input stream has opened, so a URI that cannot be opened never
            // advances the imported-brush counter.
            createParentDir();

            do {
                ZipEntry entry = zipInputStream.getNextEntry();
                isEntryAvailable = entry != null;
                // In a do-while loop, continue jumps to the condition, so a null entry ends the
                // loop and directory entries are skipped.
                if (entry == null || entry.isDirectory()) continue;
                // Matching uses contains, so an entry inside a subfolder or with a longer name
                // still matches; a later matching entry rewrites the same target file.
                if (entry.getName().contains("properties.skpdata")) {//Checks if file is json file and saves it locally
                    saveJsonFile(zipInputStream);
                } else if (entry.getName().contains("grain.skpimg")) {//Checks if file is Grain Image and saves it locally
                    saveGrainImage(zipInputStream);
                } else if (entry.getName().contains("shape.skpimg")) {//Checks if file is Shape Image and saves it locally
                    saveShapeImage(zipInputStream);
                } else if (entry.getName().contains("preview.skpimg")) {//Checks if file is Preview Image and saves it locally
                    savePreviewImage(zipInputStream);
                }
            }
            while (isEntryAvailable);


        } catch (Exception exception) {
            return false;
        }
        return true;
    }

    /**
     * Copies only the current zip entry. A write error is logged, the partial file is removed and
     * the error is rethrown unchecked, so the import fails.
     */
    private void saveToLocalStorage(File cbFile, ZipInputStream zipInputStream) {
        try (FileOutputStream fos = new FileOutputStream(cbFile); BufferedOutputStream bos = new BufferedOutputStream(fos)) {
            byte[] buffer = new byte[1024];
            int size;
            // read returns -1 at the end of the current entry, so only that entry's bytes are
            // copied and the zip stream stays positioned for getNextEntry.
            while ((size = zipInputStream.read(buffer)) > 0) {
                bos.write(buffer, 0, size);
            }
        } catch (Exception e) {
            Log.d("TAG", "saveToLocalStorage: ");
            cbFile.delete();
            throw new RuntimeException(e);
        }
    }

    private void saveJsonFile(ZipInputStream zipInputStream) throws IOException {

        // All four target files share the folder and brush name set by createParentDir, so this
        // must run after it.
        String jsonFileLocalPath = folderName + "/" + importedBrushName + ".json";
        jsonFile = new File(jsonFileLocalPath);
        jsonFile.createNewFile();

        saveToLocalStorage(jsonFile, zipInputStream);

    }

    private void saveGrainImage(ZipInputStream zipInputStream) throws IOException {
        String grainImgLocalPath = folderName + "/" + importedBrushName + "_GrainTexture.png";
        grainImgFile = new File(grainImgLocalPath);
        grainImgFile.createNewFile();

        saveToLocalStorage(grainImgFile, zipInputStream);

    }

    private void saveShapeImage(ZipInputStream zipInputStream) throws IOException {

        String shapeImgLocalPath = folderName + "/" + importedBrushName + "_ShapeTexture.png";
        shapeImgFile = new File(shapeImgLocalPath);
        shapeImgFile.createNewFile();

        saveToLocalStorage(shapeImgFile, zipInputStream);
    }

    private void savePreviewImage(ZipInputStream zipInputStream) throws IOException {
        String previewImgLocalPath = folderName + "/" + importedBrushName + "_Preview.png";
        previewImgFile = new File(previewImgLocalPath);
        previewImgFile.createNewFile();

        saveToLocalStorage(previewImgFile, zipInputStream);
    }

    private void createParentDir() {
        // The counter's current value names the folder, e.g. Imported_Brush_4 under
        // BrushJsonV2/Imported. The counter is then advanced whether or not the rest of the import
        // succeeds, so each attempt gets its own folder.
        importedBrushName = "Imported_Brush_" + sharedPref.getImportedBrushCount();
        folderName = activity.getFilesDir().getPath() + "/BrushJsonV2/Imported/" + importedBrushName;
        File folder = new File(folderName);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        sharedPref.setImportedBrushCount(sharedPref.getImportedBrushCount() + 1);
    }
}
