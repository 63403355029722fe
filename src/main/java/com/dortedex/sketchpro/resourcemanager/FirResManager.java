/*
 * Keeps one FirResManager for the process and downloads single SVG shape files from Firebase
 * Storage into a given local directory, reporting the outcome through an SVGManagerListener.
 */
package com.dortedex.sketchpro.resourcemanager;

import android.content.Context;

import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import java.io.File;

//FirResManager is the class that manages FirebaseStorage Downloads
public class FirResManager {
    private static FirResManager instance = null;
    private FirebaseStorage storage = FirebaseStorage.getInstance();
    private Context context;

    private FirResManager(Context context) {
        this.context = context;
    }

    /**
     * The context is stored only on the first call; later calls return the existing instance and
     * ignore their argument.
     */
    public static FirResManager getInstance(Context context) {
        if (instance != null) {
            return instance;
        } else {
            instance = new FirResManager(context);
            return instance;
        }
    }

    /**
     * outDirectory is the target directory. The remote path is
     * deskName/packName/svgFolderName/shapeName.svg.
     */
    public void downloadShapeSVG(File outDirectory, String deskName, String packName, String svgFolderName, String shapeName, SVGManagerListener svgManagerListener){
        try {
            String SVGName = shapeName + ".svg";
            File outfile = new File(outDirectory.getAbsolutePath(), shapeName + ".svg");
            // An empty local file is created first so getFile has a target; any exception from
            // this, such as an IOException, reaches onSVGDownloadFailure through the catch below.
            if(!outfile.exists()){
                outfile.createNewFile();
            }
            StorageReference reference = storage.getReference().child(deskName).child(packName).child(svgFolderName).child(SVGName);
            // On success the listener receives the absolute path of the written file, e.g.
            // outDirectory/circle.svg for shapeName "circle".
            reference.getFile(outfile).addOnSuccessListener(taskSnapshot -> {
                svgManagerListener.onSVGDownloadSuccess(outfile.getAbsolutePath());
            }).addOnFailureListener(svgManagerListener::onSVGDownloadFailure);

        }catch (Exception e){
            svgManagerListener.onSVGDownloadFailure(e);
        }
    }
}
