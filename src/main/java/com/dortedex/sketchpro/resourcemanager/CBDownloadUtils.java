/*
 * Fetches the four resources of one custom brush (a properties JSON plus grain, shape and preview
 * images) from Firebase Storage into the app's files directory, then builds a CustomBrushItem from
 * them. downloadBrushData stores the version, name prefix, storage reference and listener in
 * fields, then starts all four saves at once. Each saved or already-present file bumps a shared
 * counter, and any failure is reported at most once. getCustomBrushItem reads the files back and
 * depends on the fields left by the last downloadBrushData call.
 */
package com.dortedex.sketchpro.resourcemanager;

import android.content.Context;
import android.net.Uri;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.managers.customBrushManager.CustomBrushItem;
import com.dortedex.sketchpro.resourcemanager.listeners.CBItemDownloadListener;
import com.google.common.reflect.TypeToken;
import com.google.firebase.storage.StorageReference;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Type;

import org.apache.commons.io.FileUtils;

public class CBDownloadUtils {
    private Context context;
    /**
     * Selects the remote layout and the property mapping: "V1" uses name-prefixed remote files,
     * and any other value is treated as V2.
     */
    String brushLibraryVersion;

    private CBItemDownloadListener cbItemDownloadListener;

    //success-counter, 4 for each downloaded and saved locally files
    private int successCount = 0;
    /**
     * Limits onItemDownloadFailed to one call per download set, even when several of the four
     * saves fail.
     */
    private boolean failNotified = false;

    private enum FileType{PROPERTIES, GRAIN, SHAPE, PREVIEW}

    public CBDownloadUtils(Context context) {
        this.context = context;
    }

    String itemNamePrefix;
    String brushName;

    /**
     * Upper bound passed to getBytes, 5 × 1024 × 1024 = 5,242,880 bytes; a larger remote file ends
     * in the failure listener.
     */
    static final long FIVE_MEGABYTE = 5 * 1024 * 1024;
    private StorageReference storageRef;

    /**
     * Resets the counter and the fail flag, so an instance should run one download set at a time;
     * otherwise earlier callbacks would count toward this one.
     */
    public void downloadBrushData(String brushLibraryversion, String itemNamePref, StorageReference ref, String brsName, CBItemDownloadListener cbDownloadListener){
        this.brushLibraryVersion = brushLibraryversion;
        this.itemNamePrefix = itemNamePref;
        this.storageRef = ref;
        this.brushName = brsName;
        successCount = 0;
        this.cbItemDownloadListener = cbDownloadListener;
        this.failNotified = false;

        downloadJSONfile();
        downloadGrainImg();
        downloadShapeImg();
        downloadPreviewImg();
    }
    private void incrementSucessCount(){
        successCount++;
        // Only the fourth success reports readiness. If one save fails, the count stays below four
        // and onItemReady is never called, while the other saves still finish.
        if(successCount >= 4) {
            //save to local-storage successful - call onItemReady
            cbItemDownloadListener.onItemReady(brushName);
        }
    }

    private void callOnFail(String failMessage){
        if(! failNotified) {
            cbItemDownloadListener.onItemDownloadFailed(failMessage);
            failNotified = true;
        }
    }

    private void downloadJSONfile(){
        saveToLocalStorage(itemNamePrefix + ".json",storageRef.child(getPathString(FileType.PROPERTIES,".json")));
    }

    private void downloadGrainImg(){
        saveToLocalStorage(itemNamePrefix+"_GrainTexture.png",storageRef.child(getPathString(FileType.GRAIN,"_GrainTexture.png")));
    }

    private void downloadShapeImg(){
        saveToLocalStorage(itemNamePrefix+"_ShapeTexture.png",storageRef.child(getPathString(FileType.SHAPE,"_ShapeTexture.png")));
    }

    private void downloadPreviewImg(){
        saveToLocalStorage(itemNamePrefix+"_Preview.png",storageRef.child(getPathString(FileType.PREVIEW,"_Preview.png")));

    }
    private void saveToLocalStorage(String fileName, StorageReference itemRef){
        File localFile = new File(context.getFilesDir(),fileName);
        // A file that is already present counts as a success without a network request, so a
        // partly cached brush only fetches what is missing.
        if(localFile.exists()){
            //if file already exists, no need to download from Firebase Storage again
            //and increment successcount
            incrementSucessCount();
        }else{
            itemRef.getBytes(FIVE_MEGABYTE).addOnSuccessListener(bytes -> {
                try {
                    FileUtils.writeByteArrayToFile(localFile,bytes);
                    incrementSucessCount();
                } catch (IOException e) {
                    callOnFail(e.getLocalizedMessage());
                }
            }).addOnFailureListener(e -> {
                callOnFail(e.getLocalizedMessage());
            });
        }
    }


    //create Custom brush object from local saved resources and return it
    public CustomBrushItem getCustomBrushItem(String propertiesFileName){
        // Expects the properties file written by a prior download; a missing file surfaces as a
        // RuntimeException wrapping FileNotFoundException.
        File propertiesFile = new File(context.getFilesDir(),propertiesFileName);
        Type type = new TypeToken<CustomBrushItem>(){}.getType();
        CustomBrushItem customBrushItem;
        Gson gson = new Gson();

        FileReader jsonReader;
        try {
            jsonReader = new FileReader(propertiesFile);
            try {
                customBrushItem = gson.fromJson(jsonReader,type);
                setDefaultValues(customBrushItem);
                enterImageData(customBrushItem);
            } catch (RuntimeException e) {
                try {
                    jsonReader.close();
                } catch (IOException ignored) {
                }
                throw e;
            }
        } catch (FileNotFoundException e) {
            throw new RuntimeException(e);
        }

        try {
            jsonReader.close();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        return customBrushItem;
    }

    private void setDefaultValues(CustomBrushItem brushItem){
        //set defaultValue to true
        brushItem.setDefaultItem(true);
        brushItem.setFavorite(false);
        brushItem.setBrushColor(context.getColor(R.color.themColor));
        // Only exactly "V2" rescales opacity, e.g. a stored 1 becomes 100; other versions keep the
        // value as read.
        if(brushLibraryVersion.equals("V2")){
            //adapt value for different property mapping
            brushItem.setOpacity(brushItem.getOpacity()*100);
        }
    }
    private void enterImageData(CustomBrushItem brushItem){
        //enter image-data into brushItem
        String previewImgFileName = itemNamePrefix + "_Preview.png";
        String grainFileName = itemNamePrefix+"_GrainTexture.png";
        String shapeFileName = itemNamePrefix+"_ShapeTexture.png";
        File previewFile = new File(context.getFilesDir(),previewImgFileName);
        File shapeFile = new File(context.getFilesDir(),shapeFileName);
        File grainFile = new File(context.getFilesDir(),grainFileName);
        brushItem.setCurrentPreviewImagePath(Uri.fromFile(previewFile));
        brushItem.setShapeTextureImagePath(Uri.fromFile(shapeFile));
        brushItem.setGrainTextureImagePath(Uri.fromFile(grainFile));
    }

    /**
     * For "V1" the suffix is appended to brushName, e.g. "Ink" with "_GrainTexture.png" gives
     * "Ink_GrainTexture.png"; otherwise a fixed name per file type is returned. In both cases the
     * name is relative to storageRef.
     */
    private String getPathString(FileType fileType,String fileName){
        String pathString = "";
        if(brushLibraryVersion.equals("V1")){
            pathString = brushName + fileName;
        }else {
            //Exspecting Version V2
            switch (fileType){
                case PREVIEW:
                    pathString = "preview.png";
                    break;
                case GRAIN:
                    pathString = "grain.png";
                    break;
                case PROPERTIES:
                    pathString = "properties.json";
                    break;
                case SHAPE:
                    pathString = "shape.png";
                    break;
            }
        }
        return pathString;
    }

}
