/*
 * Moves images between the app and Firebase Storage under MachineLearningResearch/ptf/imgs.
 * uploadImage writes bytes to the line or hint folder, and outImageReference fetches a file of the
 * same name from the out folder and hands it back as a Bitmap. Both report results through
 * callback listeners when their storage tasks finish, instead of returning values. One shared
 * instance holds the storage handle and the context whose files directory receives downloads.
 */
package com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.AiFireResManager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;

import com.dortedex.sketchpro.managers.cloudartworkmanager.CloudArtworkManager;
import com.dortedex.sketchpro.managers.cloudartworkmanager.ResManagerListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import java.io.File;

public class AIColorizeFirResManager {
    private FirebaseStorage storage;
    /**
     * Created on the first getInstance call; later calls return it and ignore the context they
     * pass.
     */
    private static AIColorizeFirResManager instance;
    private  Context context;
    private AIColorizeFirResManager(Context context) {
        storage = FirebaseStorage.getInstance();
        this.context = context;


    }

    public static AIColorizeFirResManager getInstance(Context context) {
        if (instance != null)
            return instance;
        else
        {
            instance = new AIColorizeFirResManager(context);
            return instance;
        }
    }


    public void outImageReference(String line_name, ResManagerListener resManagerListener) {
        try {
            File outPutLocalFile, outputFolder;
            outputFolder = context.getFilesDir();
            if (!outputFolder.exists()) {
                outputFolder.mkdirs();
            }
            // Each call gets a new, uniquely named temp file, so overlapping downloads do not
            // write to the same file; an IOException here is caught below and sent to
            // onContentFailure.
            outPutLocalFile = File.createTempFile("colorize_thumbnail", "", outputFolder);


            StorageReference outImgRef = storage.getReference().child("MachineLearningResearch/ptf/imgs/out/" + line_name);
            outImgRef.getFile(outPutLocalFile)
                    .addOnSuccessListener(taskSnapshot -> {
                        // The image is decoded fully into memory before the file is deleted;
                        // BitmapFactory returns null if the bytes are not a decodable image, and
                        // that null is passed on unchanged.
                        Bitmap outputBmp = BitmapFactory.decodeFile(outPutLocalFile.getAbsolutePath());
                        outPutLocalFile.delete();
                        resManagerListener.onContentSuccess(outputBmp);
                    })
                    .addOnFailureListener(e -> {
                        outPutLocalFile.delete();
                        resManagerListener.onContentFailure(e);
                    });
        } catch (Exception exception) {
            resManagerListener.onContentFailure(exception);
        }

    }


    public void uploadImage(String line_name, byte[] data, boolean isHint, CloudArtworkManager.UploadSuccessListener uploadSuccessListener) {
        try {
            String folderName = "line";
            // isHint picks the hint folder instead of line; the object name is line_name either
            // way, the same name outImageReference reads back from out.
            if (isHint) {
                folderName = "hint";
            }
            StorageReference imageRef = storage.getReference().child("MachineLearningResearch/ptf/imgs/" + folderName + "/" + line_name);
            UploadTask uploadTask = imageRef.putBytes(data);
            uploadTask.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception exception) {
                    uploadSuccessListener.onUploadFailure(exception);
                }
            }).addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                @Override
                public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                    uploadSuccessListener.onUploadSuccess();
                }
            });
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }


}
