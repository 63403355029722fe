/*
 * Sends drawings to remote image-editing services and hands the results back through listeners.
 * Each process method stores its listener and request data in fields and names the files with
 * setImageNames. It then uploads the image, and for insert and remove also a mask, to Firebase
 * Storage, and posts a Retrofit request naming those files. The JSON reply names an output file,
 * which is downloaded, decoded and passed to onImageProcessed. Because names, prompt, style and
 * listener are shared fields, starting a new request overwrites what pending callbacks will read.
 * The class also saves and reloads bitmaps through private files that are deleted on read, and
 * keeps two result lists for undo and redo.
 */
package com.dortedex.sketchpro.ui.superPowerTools.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.provider.Settings;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.Models.SuperPowerToolID;
import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.utils.ColorConversionUtils;
import com.dortedex.sketchpro.ui.superPowerTools.sketchToImage.AIToolsResults;
import com.dortedex.sketchpro.ui.superPowerTools.utils.Listeners.ImageProcessListener;
import com.dortedex.sketchpro.ui.superPowerTools.utils.Listeners.ImageSaveListener;
import com.dortedex.sketchpro.ui.superPowerTools.utils.Listeners.ImageUploadListener;
import com.dortedex.sketchpro.ui.superPowerTools.utils.models.ExpandArtworkUndoModel;
import com.dortedex.sketchpro.ui.superPowerTools.utils.models.InsertObjectUndoModel;
import com.dortedex.sketchpro.ui.superPowerTools.utils.models.SketchToImageUploadModel;
import com.dortedex.sketchpro.ui.superPowerTools.utils.models.SuperPowerToolUploadModel;
import com.dortedex.sketchpro.ui.superPowerTools.utils.retrofit.SketchToImageAPIFactory;
import com.dortedex.sketchpro.ui.superPowerTools.utils.retrofit.SketchToImageApiInterface;
import com.dortedex.sketchpro.ui.superPowerTools.utils.retrofit.SuperPowerToolAPIFactory;
import com.dortedex.sketchpro.ui.superPowerTools.utils.retrofit.SuperPowerToolApiInterface;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;
import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.core.MatOfPoint;
import org.opencv.core.Rect;
import org.opencv.core.Scalar;
import org.opencv.imgproc.Imgproc;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A class to handle Super Power Tools services.
 * This class is responsible for uploading images to Firebase Storage and calling the processing services.
 */
public class SuperPowerToolHandler {

    /**
     * Used for private files, drawable resources and the content resolver; with getInstance this
     * is the context from the first call.
     */
    private final Context context;

    //Singleton instance
    private static SuperPowerToolHandler instance;
    /**
     * The storage service itself, not a path; each reference is built from it, and the retry
     * limits set during uploads stay on this shared instance.
     */
    private final FirebaseStorage storageRef = FirebaseStorage.getInstance();
    /**
     * The input, mask and output names are set together by setImageNames and read later inside
     * upload callbacks, so they must stay unchanged until those callbacks have run.
     */
    private String imgName;
    private String maskName;
    private String outputName;
    /**
     * Set only by processInsertObject and read when the insert request is built after the mask
     * upload.
     */
    private int canvasWidth, canvasHeight;
    /**
     * Read when a request is built after an upload; on the insert path, if either prompt or style
     * is null the request fails with "No Prompt or Style Given".
     */
    private String prompt;
    private String style;
    /**
     * Receives the insert request model just before it is sent, so the caller can reuse it for
     * regeneration.
     */
    private InsertObjectUndoModel insertObjectUndoModel;
    private SuperPowerToolUploadModel insertObjectRegenerateModel;

    //Outputs of the used tools
    private ArrayList<AIToolsResults> superPowerToolOutputArrayList = new ArrayList<>();
    /**
     * Holds the source image with id 0 and later outputs, whose ids come from the list size when
     * they were added.
     */
    private ArrayList<AIToolsResults> sketchToImageToolOutputArrayList = new ArrayList<>();

    /**
     * Every callback reads this field when it fires rather than capturing it, so the most recent
     * process call decides who is notified.
     */
    private ImageProcessListener imageProcessListener;

    /**
     * Public, so an instance made here shares no state with the one from getInstance.
     */
    public SuperPowerToolHandler(Context context) {
        this.context = context;
    }

    /**
     * Creates the instance lazily; later calls return it and ignore the context they pass.
     */
    public static SuperPowerToolHandler getInstance(Context context) {
        if (instance == null) {
            instance = new SuperPowerToolHandler(context);
        }

        return instance;
    }

    /**
     * PNG is lossless, so the quality value has no effect; the private file is overwritten on each
     * save.
     */
    public void saveArtwork(Bitmap mBitmap, ImageSaveListener imageSaveListener) {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            mBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            try (FileOutputStream fos = context.openFileOutput("sp_tool_drawing.png", Context.MODE_PRIVATE)) {
                fos.write(baos.toByteArray());
            }
            // The listener runs before the list is reset below, so code in onImageSaved still sees
            // the previous list.
            imageSaveListener.onImageSaved();
            //Initializing the output bitmap list for sketch to image call
            sketchToImageToolOutputArrayList.clear();
            // Id 0 marks the source drawing; getSketchToImageOutputArrayList removes entries with
            // that id.
            sketchToImageToolOutputArrayList.add(new AIToolsResults(0,mBitmap));
        } catch (Exception e) {
            // A null bitmap or any write error lands here; if it happens before the clear, the
            // output list keeps its old contents.
            imageSaveListener.onImageSaveFailed();
        }
    }


    /**
     * Crops the drawing to the bounding box of all non-white pixels before saving it through
     * saveArtwork. A blank drawing is saved whole.
     */
    public void saveArtworkForExpandTool(Bitmap mBitmap, ImageSaveListener imageSaveListener){
        Mat color_mask = new Mat();
        Utils.bitmapToMat(mBitmap, color_mask);
        Mat grayMat = ColorConversionUtils.convertRGBtoGRAY(color_mask);
        // Pixels whose gray value is not exactly 255 become 255 and pure white becomes 0, so only
        // marks that are not white form contours.
        Core.compare(grayMat, new Scalar(255), grayMat, Core.CMP_NE);
        List<MatOfPoint> contours = new ArrayList<MatOfPoint>();
        Mat hierarchy = new Mat();
        // External contours are enough because only their combined bounds are used; inner holes
        // cannot widen the box.
        Imgproc.findContours(grayMat, contours, hierarchy, Imgproc.RETR_EXTERNAL, Imgproc.CHAIN_APPROX_SIMPLE);
        // The bounds start inverted (min at the full size, max at zero) so the first contour sets
        // them. Example: boxes (10,20,30x40) and (50,5,10x10) give x1=10, y1=5, x2=60, y2=60, a
        // 50x55 crop.
        int x1 = grayMat.width();
        int x2 = 0;
        int y1 = grayMat.height();
        int y2 = 0;
        for (int i = 0; i < contours.size(); i++) {
            Rect rect = Imgproc.boundingRect(contours.get(i));
            int rect_x1 = rect.x;
            int rect_y1 = rect.y;
            int rect_x2 = rect.x + rect.width;
            int rect_y2 = rect.y + rect.height;
            x1 = Math.min(rect_x1, x1);
            x2 = Math.max(rect_x2, x2);
            y1 = Math.min(rect_y1, y1);
            y2 = Math.max(rect_y2, y2);
        }
        // Without contours the bounds stay inverted and the width and height would be negative,
        // which is why the whole bitmap is used instead.
        Bitmap extractedArtwork = contours.isEmpty() ? mBitmap : Bitmap.createBitmap(mBitmap, x1, y1, x2-x1,y2-y1);
        saveArtwork(extractedArtwork, imageSaveListener);
    }

    public Bitmap getArtwork() {
        // Reading consumes the file: it is deleted after decoding, so a second call finds no file
        // and returns null through the IOException branch.
        try (FileInputStream fis = context.openFileInput("sp_tool_drawing.png")) {
            Bitmap bmp = BitmapFactory.decodeStream(fis);
            context.deleteFile("sp_tool_drawing.png");
            return bmp;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Puts the demo image in place as the id 0 source entry; for an id with no demo the entry
     * holds a null image.
     */
    public void setupOutputBitmapArrayListForDemos(int toolId){
        sketchToImageToolOutputArrayList.clear();
        sketchToImageToolOutputArrayList.add(new AIToolsResults(0,getSPToolDemoBitmap(toolId)));
    }

    /**
     * Returns null for any id not matched below, and also when decoding throws.
     */
    public Bitmap getSPToolDemoBitmap(int toolId){
        try {
            if (toolId == SuperPowerToolID.INSERT_OBJECT){
                return BitmapFactory.decodeResource(context.getResources(),R.drawable.demo_insert_object_img);
            }
            else if (toolId == SuperPowerToolID.EXPAND_ARTWORK){
                return BitmapFactory.decodeResource(context.getResources(),R.drawable.demo_expand_artwork_img);
            }
            else if (toolId == SuperPowerToolID.SKETCH_TO_IMAGE){
                return BitmapFactory.decodeResource(context.getResources(),R.drawable.demo_sketch_to_image);
            }
        }
        catch (Exception e){

        }
        return null;
    }

    /**
     * Same write as saveArtwork but to a separate file, and the output lists are not touched.
     */
    public void saveProcessedArtwork(Bitmap mBitmap, ImageSaveListener imageSaveListener) {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            mBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            try (FileOutputStream fos = context.openFileOutput("sp_tool_processed_img.png", Context.MODE_PRIVATE)) {
                fos.write(baos.toByteArray());
            }
            imageSaveListener.onImageSaved();
        } catch (Exception e) {
            imageSaveListener.onImageSaveFailed();
        }
    }

    /**
     * Read-once like getArtwork: the processed file is deleted after decoding.
     */
    public Bitmap getProcessedArtwork() {
        try (FileInputStream fis = context.openFileInput("sp_tool_processed_img.png")) {
            Bitmap bmp = BitmapFactory.decodeStream(fis);
            context.deleteFile("sp_tool_processed_img.png");
            return bmp;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * With an Android ID all three names share one prefix and timestamp, so the files of one
     * request can be matched; in the UUID fallback each name gets its own random prefix.
     */
    private void setImageNames() {
        long timeStamp = System.currentTimeMillis();
        if (getAndroidID() != null) {
            imgName = getAndroidID() + "_" + timeStamp + "_inputImg.jpg";
            maskName = getAndroidID() + "_" + timeStamp + "_maskImg.jpg";
            outputName = getAndroidID() + "_" + timeStamp + "_outputImg.jpg";
        } else {
            imgName = UUID.randomUUID().toString() + "_" + timeStamp + "_inputImg.jpg";
            maskName = UUID.randomUUID().toString() + "_" + timeStamp + "_maskImg.jpg";
            outputName = UUID.randomUUID().toString() + "_" + timeStamp + "_outputImg.jpg";
        }
    }

    /**
     * The chain is: upload the image, then uploadMask(mask), which builds an "edit" request from
     * the fields stored here and calls callFirebaseAPI. A failure at either upload stops the chain
     * with a message.
     */
    public void processInsertObject(final Bitmap originalImage, final Bitmap mask, String prompt, String style, int canvasWidth, int canvasHeight, InsertObjectUndoModel insertObjectUndoModel, final ImageProcessListener imageProcessListener) {
        this.imageProcessListener = imageProcessListener;
        this.prompt = prompt;
        this.style = style;
        this.canvasWidth = canvasWidth;
        this.canvasHeight = canvasHeight;
        this.insertObjectUndoModel = insertObjectUndoModel;

        setImageNames();

        uploadImage(originalImage, new ImageUploadListener() {
            @Override
            public void onImageUploadSuccessful() {
                uploadMask(mask);
            }

            @Override
            public void onImageUploadFailed() {
                imageProcessListener.onImageProcessFailed("Failed to upload Original Image");
            }
        });
    }

    /**
     * No upload happens: the earlier request's input and mask names are kept, only the output name
     * is replaced on the passed model (which is changed in place), and the request is sent again.
     */
    public void processRegenerateInsertObject(SuperPowerToolUploadModel insertObjectUploadModel, ImageProcessListener imageProcessListener){
        this.imageProcessListener = imageProcessListener;
        String outputName;
        if (getAndroidID() != null) {
            outputName = getAndroidID() + "_" + System.currentTimeMillis() + "_outputImg.jpg";
        } else {
            outputName = UUID.randomUUID().toString() + "_" + System.currentTimeMillis() + "_outputImg.jpg";
        }
        if (insertObjectUploadModel != null){
            insertObjectUploadModel.setOut_name(outputName);
            callFirebaseAPI(insertObjectUploadModel);
        }
        else {
            imageProcessListener.onImageProcessFailed("Model not available");
        }
    }

    /**
     * Prompt, margins and canvas values are captured by the callback instead of stored in fields,
     * and no mask is uploaded for this tool.
     */
    public void processExpandArtwork(final Bitmap originalImage,final String prompt, int mask_top, int mask_right, int mask_bottom, int mask_left,int canvasTop,int canvasLeft,int canvasWidth,int canvasHeight, ExpandArtworkUndoModel expandArtworkUndoModel, final ImageProcessListener imageProcessListener){
        this.imageProcessListener = imageProcessListener;
        setImageNames();
        uploadImage(originalImage, new ImageUploadListener() {
            @Override
            public void onImageUploadSuccessful() {
                // The "outpaint" model is given to the undo model before sending, so it is kept
                // even if the service call later fails.
                SuperPowerToolUploadModel expandArtworkModel = new SuperPowerToolUploadModel("outpaint",prompt,imgName,outputName,mask_top,mask_right,mask_bottom,mask_left,canvasTop,canvasLeft,canvasWidth,canvasHeight);
                expandArtworkUndoModel.setUploadModel(expandArtworkModel);
                callFirebaseAPI(expandArtworkModel);
            }

            @Override
            public void onImageUploadFailed() {
                imageProcessListener.onImageProcessFailed("Failed to upload Original Image");
            }
        });
    }

    /**
     * Like processRegenerateInsertObject: reuses the stored request with a fresh output name, so
     * the same inputs can be sent without uploading again.
     */
    public void processExpandArtworkRegenerate(SuperPowerToolUploadModel expandArtworkRegenerateModel, ImageProcessListener imageProcessListener){
        this.imageProcessListener = imageProcessListener;
        String outputName;
        if (getAndroidID() != null) {
            outputName = getAndroidID() + "_" + System.currentTimeMillis() + "_outputImg.jpg";
        } else {
            outputName = UUID.randomUUID().toString() + "_" + System.currentTimeMillis() + "_outputImg.jpg";
        }
        if (expandArtworkRegenerateModel != null){
            expandArtworkRegenerateModel.setOut_name(outputName);
            callFirebaseAPI(expandArtworkRegenerateModel);
        }
        else {
            this.imageProcessListener.onImageProcessFailed("Upload Model not available");
        }
    }

    /**
     * Uploads the image, then the mask through uploadMaskRemoveObject, which sends a "remove"
     * request without prompt or style.
     */
    public void processRemoveObject(final Bitmap originalImage, final Bitmap mask, final ImageProcessListener imageProcessListener) {
        this.imageProcessListener = imageProcessListener;
        setImageNames();
        uploadImageRemoveObject(originalImage, new ImageUploadListener() {
            @Override
            public void onImageUploadSuccessful() {
                uploadMaskRemoveObject(mask);
            }

            @Override
            public void onImageUploadFailed() {
                imageProcessListener.onImageProcessFailed("Failed to upload Original Image");
            }
        });
    }

    // Output lists used for Undo - Redo operations of SP Tools
    public void addSuperPowerToolOutputBitmap(Bitmap bitmap){
        // The id is the size before adding: after saveArtwork leaves one entry (id 0), the next
        // two outputs get ids 1 and 2.
        sketchToImageToolOutputArrayList.add(new AIToolsResults(sketchToImageToolOutputArrayList.size(),bitmap));
    }

    /**
     * This list is only appended here and cleared by resetSuperPowerToolOutputArrayList; the
     * handler never reads its entries.
     */
    public void addSuperPowerToolResultModel (AIToolsResults aiToolsResults){
        superPowerToolOutputArrayList.add(aiToolsResults);
    }

    public int getSuperPowerToolOutputArrayListSize(){
        return superPowerToolOutputArrayList.size();
    }

    /**
     * Rotates the list instead of deleting entries. With [A,B,C], true moves the last to the front
     * giving [C,A,B]; false moves the first to the back giving [B,C,A]. An empty list returns
     * early and a single entry stays put.
     */
    public void onUndoRedoDone(boolean isToolUsed) {
        if (sketchToImageToolOutputArrayList.isEmpty()){
            return;
        }
        if (isToolUsed){
            AIToolsResults aiToolsResults = sketchToImageToolOutputArrayList.remove(sketchToImageToolOutputArrayList.size()-1);
            sketchToImageToolOutputArrayList.add(0,aiToolsResults);
        }
        else {
            AIToolsResults aiToolsResults = sketchToImageToolOutputArrayList.remove(0);
            sketchToImageToolOutputArrayList.add(aiToolsResults);
        }
    }

    /**
     * Returns the stored list itself, so changes made by the caller change the handler's list.
     */
    public ArrayList<AIToolsResults> getSuperPowerToolOutputArrayList(){
        return superPowerToolOutputArrayList;
    }

    /**
     * Entries with id 0 are removed from the stored list, not just left out of the result, so the
     * source image is gone from the list after this call; the remaining bitmaps are returned in
     * their current order.
     */
    public ArrayList<Bitmap> getSketchToImageOutputArrayList(){
        ArrayList<Bitmap> bitmaps = new ArrayList<>();
        for (int i=0;i<sketchToImageToolOutputArrayList.size();i++){
            if(sketchToImageToolOutputArrayList.get(i).getId() == 0) {
                sketchToImageToolOutputArrayList.remove(i);
            }
        }
        for (int i=0;i<sketchToImageToolOutputArrayList.size();i++){
            bitmaps.add(sketchToImageToolOutputArrayList.get(i).getImage());
        }
        return bitmaps;
    }

    public void resetSuperPowerToolOutputArrayList(){
        superPowerToolOutputArrayList.clear();
    }


    /**
     * The mask is made binary, so any pixel with gray above zero counts as touched, and its
     * external contours are found. The mask must use the same coordinates as original_bitmap,
     * because the box found in it is used to crop the original.
     */
    public Bitmap getExtractedObject(Bitmap original_bitmap, Bitmap touchedMask) {
        Mat colorMatMask = convertToBlackAndWhiteMat(touchedMask);

        java.util.List<MatOfPoint> contours = new ArrayList<MatOfPoint>();
        Mat hierarchy = new Mat();
        Imgproc.findContours(colorMatMask, contours, hierarchy, Imgproc.RETR_EXTERNAL, Imgproc.CHAIN_APPROX_SIMPLE);

        // Bounding box of the largest contour
        double maxVal = -1;
        Rect rect = new Rect();
        for (int contourIdx = 0; contourIdx < contours.size(); contourIdx++) {
            double contourArea = Imgproc.contourArea(contours.get(contourIdx));
            // The strict comparison keeps the first contour when areas tie, and because maxVal
            // starts at -1 a contour with zero area, such as a thin line, is still chosen.
            if (maxVal < contourArea) {
                maxVal = contourArea;
                rect = Imgproc.boundingRect(contours.get(contourIdx));
            }
        }
        // A margin of 10 is added on each side, clipped to the image. A rect of (40,60,100x80)
        // crops from (30,50) with size 120x100. With no contours the empty Rect yields a small
        // crop at the origin.
        int left = Math.max(0, rect.x - 10);
        int top = Math.max(0, rect.y - 10);
        int right = Math.min(original_bitmap.getWidth(), rect.x + rect.width + 10);
        int bottom = Math.min(original_bitmap.getHeight(), rect.y + rect.height + 10);
        return Bitmap.createBitmap(original_bitmap, left, top, right - left, bottom - top);
    }

    /**
     * Retry limits of one second are set on the shared storage instance and then apply to later
     * operations too. PNG ignores the 95 quality value. The listener is called later, from the
     * upload task's success or failure callback.
     */
    private void uploadImage(final Bitmap originalImage, final ImageUploadListener imageUploadListener) {

        storageRef.setMaxUploadRetryTimeMillis(1000L);
        storageRef.setMaxOperationRetryTimeMillis(1000L);
        storageRef.setMaxDownloadRetryTimeMillis(1000L);

        StorageReference storageReference = storageRef.getReference().child("MachineLearningResearch/vertexai/ai_copilot/input/").child(imgName);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        originalImage.compress(Bitmap.CompressFormat.PNG, 95, stream);
        byte[] bitmapByte = stream.toByteArray();
        try {
            // If putBytes throws at once, the catch below swallows it and neither listener method
            // runs.
            storageReference.putBytes(bitmapByte).addOnSuccessListener(taskSnapshot -> {
                imageUploadListener.onImageUploadSuccessful();
                }).addOnFailureListener(e -> {
                    imageUploadListener.onImageUploadFailed();
                });
        } catch (Exception e) {}
    }

    /**
     * Same upload as uploadImage, but into the sketch-to-image input folder, which is where that
     * service's request points.
     */
    private void uploadSketchToImage(final Bitmap originalImage, final ImageUploadListener imageUploadListener) {

        storageRef.setMaxUploadRetryTimeMillis(1000L);
        storageRef.setMaxOperationRetryTimeMillis(1000L);
        storageRef.setMaxDownloadRetryTimeMillis(1000L);

        StorageReference storageReference = storageRef.getReference().child("MachineLearningResearch/drawtoimage/input_images/").child(imgName);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        originalImage.compress(Bitmap.CompressFormat.PNG, 95, stream);
        byte[] bitmapByte = stream.toByteArray();
        try {
            storageReference.putBytes(bitmapByte).addOnSuccessListener(taskSnapshot -> {
                        imageUploadListener.onImageUploadSuccessful();
                    }).addOnFailureListener(e -> {
                        imageUploadListener.onImageUploadFailed();
                    });
        } catch (Exception e) {}
    }

    /**
     * Uploads to the same input folder and name as uploadImage; used by the remove-object path.
     */
    private void uploadImageRemoveObject(final Bitmap originalImage, final ImageUploadListener imageUploadListener) {

        storageRef.setMaxUploadRetryTimeMillis(1000L);
        storageRef.setMaxOperationRetryTimeMillis(1000L);
        storageRef.setMaxDownloadRetryTimeMillis(1000L);

        StorageReference storageReference = storageRef.getReference().child("MachineLearningResearch/vertexai/ai_copilot/input/").child(imgName);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        originalImage.compress(Bitmap.CompressFormat.PNG, 95, stream);
        byte[] bitmapByte = stream.toByteArray();
        try {
            storageReference.putBytes(bitmapByte).addOnSuccessListener(taskSnapshot -> {
                imageUploadListener.onImageUploadSuccessful();
            }).addOnFailureListener(e -> {
                imageUploadListener.onImageUploadFailed();
            });
        } catch (Exception e) {
        }
    }

    /**
     * The insert path's mask step: after the mask uploads it builds the "edit" request from the
     * fields stored by processInsertObject.
     */
    private void uploadMask(Bitmap mask) {
        uploadMask(mask, new ImageUploadListener() {
            @Override
            public void onImageUploadSuccessful() {
                if (prompt != null && style != null) {
                    SuperPowerToolUploadModel insertObjectModel = new SuperPowerToolUploadModel("edit",imgName, maskName, outputName, prompt ,style, canvasWidth, canvasHeight);
                    // The undo model gets the request before it is sent, so
                    // processRegenerateInsertObject can resend it even if this call fails.
                    insertObjectUndoModel.setUploadModel(insertObjectModel);
                    callFirebaseAPI(insertObjectModel);
                } else {
                    imageProcessListener.onImageProcessFailed("No Prompt or Style Given");
                }
            }

            @Override
            public void onImageUploadFailed() {
                imageProcessListener.onImageProcessFailed("Failed to upload Mask");
            }
        });
    }

    /**
     * The remove path's mask step: it needs only the three file names, so prompt and style are not
     * checked.
     */
    private void uploadMaskRemoveObject(Bitmap mask) {
        uploadMask(mask, new ImageUploadListener() {
            @Override
            public void onImageUploadSuccessful() {
                SuperPowerToolUploadModel removeObjectModel = new SuperPowerToolUploadModel("remove",imgName, maskName, outputName);
                callFirebaseAPI(removeObjectModel);
            }

            @Override
            public void onImageUploadFailed() {
                imageProcessListener.onImageProcessFailed("Failed to upload Mask");
            }
        });
    }

    /**
     * The mask is made pure black and white first; JPEG at quality 100 may still blur its edges
     * slightly. It is stored under maskName in the mask folder.
     */
    private void uploadMask(Bitmap mask, final ImageUploadListener imageUploadListener) {
        Bitmap whiteMask = convertToBlackAndWhiteMask(mask);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        whiteMask.compress(Bitmap.CompressFormat.JPEG,100,stream);
        StorageReference storageReference = storageRef.getReference().child("MachineLearningResearch/vertexai/ai_copilot/mask/").child(maskName);
        byte[] bitmapByte = stream.toByteArray();
        try {
            storageReference.putBytes(bitmapByte)
                    .addOnSuccessListener(taskSnapshot -> {
                        imageUploadListener.onImageUploadSuccessful();
                    })
                    .addOnFailureListener(e -> {
                        imageUploadListener.onImageUploadFailed();
                    });
        } catch (Exception e) {}
    }

    /**
     * Downloads the named output into a uniquely named temp file in the app's files folder,
     * decodes it and deletes it on both success and failure. A file that cannot be decoded still
     * reaches onImageProcessed, as a null bitmap.
     */
    private void getOutputImage(String imageName) {
        try {
            File temp_img_dir = context.getFilesDir();
            // Guards against a missing files folder before createTempFile needs it.
            if (!temp_img_dir.exists()) temp_img_dir.mkdirs();
            File localFile = File.createTempFile("colorize_thumbnail", "", temp_img_dir);
            storageRef.getReference()
                    .child("MachineLearningResearch")
                    .child("vertexai")
                    .child("ai_copilot")
                    .child("output")
                    .child(imageName)
                    .getFile(localFile)
                    .addOnSuccessListener(taskSnapshot -> {
                        // Decoding happens inside the success callback, after the file has been
                        // written.
                        Bitmap bitmap = BitmapFactory.decodeFile(localFile.getAbsolutePath());
                        localFile.delete();
                        imageProcessListener.onImageProcessed(bitmap);
                    })
                    .addOnFailureListener(e -> {
                        localFile.delete();
                        imageProcessListener.onImageProcessFailed("Failed to download image");
                    });
        } catch (Exception ignored) {}
    }


    /**
     * Can return null; setImageNames then falls back to UUID prefixes.
     */
    private String getAndroidID() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Alpha is ignored and the output is fully opaque, so a transparent pixel becomes black or
     * white depending on its color bits. Returns null for a null source.
     */
    public Bitmap convertToBlackAndWhiteMask(Bitmap source) {
        if (source == null) return null;

        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixelsArray = new int[width * height];
        source.getPixels(pixelsArray, 0, width, 0, 0, width, height);

        // Convert pixels to black and white
        for (int i = 0; i < pixelsArray.length; i++) {
            int pixel = pixelsArray[i];
            int red = (pixel >> 16) & 0xFF;
            int green = (pixel >> 8) & 0xFF;
            int blue = pixel & 0xFF;
            // Compute luminosity
            int gray = (int) (0.299 * red + 0.587 * green + 0.114 * blue);
            // If the gray value is greater than 0, set it to 255, else set to 0
            int newPixel = gray > 0 ? 255 : 0;
            // Use the new pixel for all channels
            pixelsArray[i] = Color.argb(255, newPixel, newPixel, newPixel);
        }

        // Create a new Bitmap with the modified pixel array
        Bitmap bwBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bwBitmap.setPixels(pixelsArray, 0, width, 0, 0, width, height);

        return bwBitmap;
    }


    /**
     * Returns a single-channel mask with 255 where the gray value is above zero and 0 elsewhere,
     * the format findContours needs in getExtractedObject.
     */
    public Mat convertToBlackAndWhiteMat(Bitmap source) {
        Mat image = new Mat();
        Utils.bitmapToMat(source, image);

        Mat grayMat = ColorConversionUtils.convertRGBtoGRAY(image);
        Core.compare(grayMat, new Scalar(0), grayMat, Core.CMP_GT);
        return grayMat;
    }


    /**
     * A generic single-image task: the task name is passed through unchanged in the request and no
     * mask is uploaded.
     */
    public void processImage(final Bitmap originalImage, final String taskName, final ImageProcessListener imageProcessListener) {
        this.imageProcessListener = imageProcessListener;
        setImageNames();
        uploadImage(originalImage, new ImageUploadListener() {
            @Override
            public void onImageUploadSuccessful() {
                SuperPowerToolUploadModel superPowerToolUploadModel = new SuperPowerToolUploadModel(taskName,outputName,imgName,false);
                callFirebaseAPI(superPowerToolUploadModel);
            }

            @Override
            public void onImageUploadFailed() {
                imageProcessListener.onImageProcessFailed("Failed to upload Original Image");
            }
        });
    }

    /**
     * A new Retrofit service is created for each request and the call runs asynchronously. A 2xx
     * reply must be JSON with an "out_name" field; a missing field or bad JSON leaves outName null
     * and reports "No OutputImage". Transport errors report "Service call failed".
     */
    private void callFirebaseAPI(SuperPowerToolUploadModel model) {
        SuperPowerToolApiInterface service = SuperPowerToolAPIFactory.getClient().create(SuperPowerToolApiInterface.class);
        retrofit2.Call<ResponseBody> call = service.getInsertObjectOutput(model);
        call.enqueue(new retrofit2.Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String outName = null;
                    if (response.isSuccessful() && response.body() != null) {
                        // string() reads and consumes the body, so it can be read only once.
                        String responseStr = response.body().string();
                        try {
                            JSONObject jsonObject = new JSONObject(responseStr);
                            outName = jsonObject.getString("out_name");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // The file downloaded is the one named by the server, not the outputName
                    // field.
                    if (outName != null) getOutputImage(outName);
                    else imageProcessListener.onImageProcessFailed("No OutputImage");
                } catch (Exception e) {
                    imageProcessListener.onImageProcessFailed("No OutputImage");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                imageProcessListener.onImageProcessFailed("Service call failed");
            }
        });
    }

    /**
     * Prompt and style go into fields and are read again when the upload finishes, so another
     * request that changes them first alters what is sent; the canvas size is captured as final
     * values.
     */
    public void processSketchToImage(Bitmap bitmap, String prompt, String style, final int canvasWidth, final int canvasHeight, final ImageProcessListener imageProcessListener){
        this.imageProcessListener = imageProcessListener;
        this.prompt = prompt;
        this.style = style;

        setImageNames();

        uploadSketchToImage(bitmap, new ImageUploadListener() {
            @Override
            public void onImageUploadSuccessful() {
                // The qualified this reads the handler's fields; the parameters with the same
                // names are not used here.
                SketchToImageUploadModel sketchToImageUploadModel = new SketchToImageUploadModel(imgName,outputName,SuperPowerToolHandler.this.prompt,SuperPowerToolHandler.this.style,canvasWidth,canvasHeight);
                callSketchToImageAPI(sketchToImageUploadModel);
            }

            @Override
            public void onImageUploadFailed() {
                imageProcessListener.onImageProcessFailed("Failed to upload Original Image");
            }
        });
    }

    /**
     * Same flow as callFirebaseAPI, but the reply is read for "output_image_path".
     */
    private void callSketchToImageAPI(SketchToImageUploadModel model) {
        SketchToImageApiInterface service = SketchToImageAPIFactory.getClient().create(SketchToImageApiInterface.class);
        retrofit2.Call<ResponseBody> call = service.getSketchToImageOutput(model);
        call.enqueue(new retrofit2.Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String outName = null;
                    if (response.isSuccessful() && response.body() != null) {
                        String responseStr = response.body().string();
                        try {
                            JSONObject jsonObject = new JSONObject(responseStr);
                            outName = jsonObject.getString("output_image_path");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // The parsed path only decides between downloading and failing; the file
                    // fetched is named by the outputName field set by setImageNames.
                    if (outName != null) getOutputSketchToImage(outputName);
                    else imageProcessListener.onImageProcessFailed("No OutputImage");
                } catch (Exception e) {
                    imageProcessListener.onImageProcessFailed("No OutputImage");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                imageProcessListener.onImageProcessFailed("Service call failed");
            }
        });
    }

    /**
     * Same download and cleanup as getOutputImage, but from the folder where the sketch-to-image
     * service writes its generated images.
     */
    private void getOutputSketchToImage(String imageName) {
        try {
            File temp_img_dir = context.getFilesDir();
            if (!temp_img_dir.exists()) temp_img_dir.mkdirs();
            File localFile = File.createTempFile("colorize_thumbnail", "", temp_img_dir);
            storageRef.getReference()
                    .child("MachineLearningResearch")
                    .child("drawtoimage")
                    .child("genarated_images")
                    .child(imageName)
                    .getFile(localFile)
                    .addOnSuccessListener(taskSnapshot -> {
                        Bitmap bitmap = BitmapFactory.decodeFile(localFile.getAbsolutePath());
                        localFile.delete();
                        imageProcessListener.onImageProcessed(bitmap);
                    })
                    .addOnFailureListener(e -> {
                        localFile.delete();
                        imageProcessListener.onImageProcessFailed("Failed to download image");
                    });
        } catch (Exception ignored) {}
    }

}
