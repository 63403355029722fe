/*
 * Rewrites the brush JSON files under the app's BrushJsonV2 directory so each one matches its
 * database record. openAndChangeBrushes walks three folder levels and parses each JSON file with
 * Gson. It hands each parsed item to writeToJsonFile, which looks the brush up by name, copies the
 * two grain flags, renames the brush to a category-and-order key, and replaces the file. Both
 * lookups use the CustomBrushDB singleton, so the brushes and categories must already be stored
 * there.
 */
package com.dortedex.sketchpro.ui.onboardview.utils;

import android.content.Context;
import android.util.Log;

import com.dortedex.sketchpro.database.CustomBrushDB;
import com.dortedex.sketchpro.database.entities.CBCategory;
import com.dortedex.sketchpro.database.entities.MutableCustomBrushItem;
import com.dortedex.sketchpro.managers.customBrushManager.CustomBrushItem;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Objects;

public class CustomBrushChangeHelper {

    private Context context;
    public CustomBrushChangeHelper(Context context){
        this.context = context;
    }

    public void openAndChangeBrushes(){
        File brushDirectoryFile = new File(context.getFilesDir(), "BrushJsonV2");
        brushDirectoryFile.list();
        // Top-level entries named .DS_Store, or holding at most one child, are skipped.
        // requireNonNull makes a missing BrushJsonV2 directory throw instead of quietly doing
        // nothing.
        for (File brushParentFolder : Objects.requireNonNull(brushDirectoryFile.listFiles())) {
            if (brushParentFolder.getName().equals(".DS_Store") || brushParentFolder.list().length <= 1)
                continue;
            for (File brushType : Objects.requireNonNull(brushParentFolder.listFiles())) {
                // At the second level only sub-directories are walked; loose JSON files and
                // .DS_Store entries beside them are ignored.
                if (brushType.getName().equals(".DS_Store") || brushType.getName().contains(".json") || !brushType.isDirectory())
                    continue;
                for (File brushItem : brushType.listFiles()) {
                    if (!brushItem.getName().contains(".json"))
                        continue;
                    File jsonFile = brushItem;
                    CustomBrushItem currentItem = readJsonData(jsonFile);
                    // A file that fails to parse comes back as null and is left untouched.
                    if (currentItem == null)
                        continue;
                    // The file is read, then replaced with the updated item.
                    writeToJsonFile(jsonFile, currentItem);
                }
            }

        }
    }

    private void writeToJsonFile(File file, CustomBrushItem customBrushItem){

        Log.d("itemChangeChecker", "writeToJsonFile: "+customBrushItem.getName());

        // The lookup uses the name stored in the JSON before setName overwrites it below, so the
        // file must still carry the name the database knows.
        MutableCustomBrushItem dbItem = CustomBrushDB.getInstance(context).customBrushDao().getCustomBrushItemBasedOnName(customBrushItem.getName());

        String key = getBrushNameKey(dbItem);

        customBrushItem.setGrainRandomOffsetEnabled(dbItem.isGrainRandomOffsetEnabled());
        customBrushItem.setGrainMirroringEnabled(dbItem.isGrainMirroringEnabled());


        customBrushItem.setName(key);
        Gson gson = new Gson();

        // The item is written to a temporary file that then replaces the original. An IOException
        // is logged and the original file is left in place.
        File tempFile = new File(file.getParentFile(), file.getName().replace(".json", ".tmp"));
        // For brush.json the temporary file is brush.tmp, in the same folder.
        try(BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(tempFile))) {
            bufferedWriter.write(gson.toJson(customBrushItem));

            Log.d("writeChecker", "written:   :  "+customBrushItem.getName()+" :  "+customBrushItem.getName()+" : "+customBrushItem.isGrainMirroringEnabled()+" : "+customBrushItem.isGrainRandomOffsetEnabled());

            // Closing here flushes the buffered text before the rename, so the moved file is
            // complete; the later automatic close of the resource adds nothing.
            bufferedWriter.close();
            if (!tempFile.renameTo(file))
                throw new IOException("rename failed: " + file.getName());
        }catch (IOException e){
            tempFile.delete();
            Log.e("writeChecker", "writeToJsonFile failed: " + file.getName(), e);
        }
    }

    private String getBrushNameKey(MutableCustomBrushItem dbItem){
        CBCategory cbCategory = CustomBrushDB.getInstance(context).customBrushDao().getCustomBrushCategory(dbItem.getCategoryID());

        // Worked key: an order index of 0 becomes 1 and is padded to 01, so a category named
        // Pencil gives PENCIL_BRUSH_01, while an index of 11 gives 12 with no padding. The
        // category AirBrush maps to the AIRBRUSHES prefix instead of its upper-cased name.
        Integer orderIndex = dbItem.getOrderIndex() + 1;
        String orderIndexStr = "";
        if (orderIndex < 10){
            orderIndexStr = "0"+orderIndex;
        }else {
            orderIndexStr = orderIndex.toString();
        }

        if (cbCategory.getName().equals("AirBrush")){
            return "AIRBRUSHES" + "_" + "BRUSH" + "_" + orderIndexStr;
        }else {
            return cbCategory.getName().toUpperCase() + "_" + "BRUSH" + "_" + orderIndexStr;
        }
    }

    private CustomBrushItem readJsonData(File jsonFile){
        Type brushItemType = new TypeToken<CustomBrushItem>(){}.getType();
        Gson gson = new Gson();

        // Any exception, including a missing file or malformed JSON, becomes a null result, which
        // the caller skips.
        try (FileReader fileReader = new FileReader(jsonFile)) {
            CustomBrushItem customBrushItem = gson.fromJson(fileReader, brushItemType);
            fileReader.close();
            return customBrushItem;
        } catch (Exception e) {
            return null;
        }
    }


    private int getOrderIndexForBrushItem(String name){
        return 0;
    }
}
