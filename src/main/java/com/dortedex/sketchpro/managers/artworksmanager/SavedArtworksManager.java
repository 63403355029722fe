/*
 * Creates, lists, loads, saves and deletes artworks, each kept in its own Art_<n> folder under an
 * artworkes directory in the app's external files area, or under a directory the caller gives.
 * Each create method increments a counter stored through SharedPref to get a new folder number and
 * id, builds a SaveArt and writes it at once as JSON to a file named artwork in that folder.
 * Listing walks the folders, loads each one whose artwork file exists and sorts the results by id,
 * highest first. Coloring data and a stencil name are kept as extra files in the same folder, as
 * JSON and by Java serialization respectively.
 */
package com.dortedex.sketchpro.managers.artworksmanager;

import android.content.Context;

import com.dortedex.coloringview.model.SavedColoringModel;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.managers.zipmanager.ZipManager;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class SavedArtworksManager
{
    /**
     * Single shared instance, built by the first getInstance call with that call's context; later
     * calls return it and ignore their own context.
     */
    private static SavedArtworksManager instance;
    private Context context;
    public ZipManager zipManager;

    /**
     * SharedPref key for a second counter used only to number untitled artwork names; the folder
     * and id counter is read without a key.
     */
    public static final String SKETCH_SHARED_KEY="sketch_artwork";
    /**
     * File name for the coloring JSON inside an artwork folder.
     */
    private static final String COLORING_ARTWORK_NAME = "coloring";

    /**
     * File name of the artwork JSON; a folder counts as an artwork only when this file is present
     * in it.
     */
    public static final String NEW_ARTWORK_NAME = "artwork";
    /**
     * Folder name pattern; counter 7 gives Art_7.
     */
    private static final String FOLDER_NAME = "Art_%d";

    private SavedArtworksManager(Context context) {
        this.context = context;
        zipManager = ZipManager.getInstance(context);
    }

    public static SavedArtworksManager getInstance(Context context)
    {
        if(instance != null)
        {
            return instance;
        }
        else
        {
            instance = new SavedArtworksManager(context);
            return instance;
        }
    }

    /**
     * Creates a new artwork in the default artworkes folder with a generated name and saves it
     * before returning.
     */
    public SaveArt createArtwork(int deskId)
    {
        File artworkesFolder = new File(context.getExternalFilesDir(null),"artworkes");

        if(!artworkesFolder.exists())
            artworkesFolder.mkdirs();

        // The incremented counter is stored back before the folder is made, so each call takes the
        // next number; a stored 6 becomes 7, giving folder Art_7 and id 7.
        int artworkCounter = SharedPref.getInstance(context).getArtworkCounter();
        artworkCounter++;

        SharedPref.getInstance(context).putArtworkCounter(artworkCounter);

        File artworkFolder = new File(artworkesFolder, String.format(FOLDER_NAME, artworkCounter));
        artworkFolder.mkdirs();

        // The trailing slash matters: getArtwork and getSavedStencilName append file names to this
        // path without a separator.
        String path = artworkFolder.toString()+"/";

        // getArtworkName also advances the name counter, so each generated name uses up one name
        // number.
        SaveArt save = new SaveArt(artworkCounter, deskId, path, getArtworkName(deskId), SharedPref.getInstance(context).getWidth(0),SharedPref.getInstance(context).getHeight(0));
        save.setIsBackupArtworkEnable(true);

        // Writing the file right away lets getAllArtworks find the new folder before anything else
        // is saved.
        saveArtwork(save);
        return save;
    }

    /**
     * Like the generated-name version but takes the name from the caller; the name counter is
     * still advanced first, so untitled numbering moves on here too.
     */
    public SaveArt createArtwork(int deskId,String artworkName)
    {
        int artworkCounter = SharedPref.getInstance(context).getArtworkCounter(SKETCH_SHARED_KEY);
        artworkCounter++;
        SharedPref.getInstance(context).putArtworkCounter(SKETCH_SHARED_KEY,artworkCounter);

        File artworkesFolder = new File(context.getExternalFilesDir(null),"artworkes");

        if(!artworkesFolder.exists())
            artworkesFolder.mkdirs();

        // The variable is reused for the folder counter, which is separate from the name counter
        // read above.
        artworkCounter = SharedPref.getInstance(context).getArtworkCounter();
        artworkCounter++;

        SharedPref.getInstance(context).putArtworkCounter(artworkCounter);

        File artworkFolder = new File(artworkesFolder, String.format(FOLDER_NAME, artworkCounter));
        artworkFolder.mkdirs();

        String path = artworkFolder.toString()+"/";

        SaveArt save = new SaveArt(artworkCounter, deskId, path, artworkName, SharedPref.getInstance(context).getWidth(0),SharedPref.getInstance(context).getHeight(0));
        save.setIsBackupArtworkEnable(true);

        saveArtwork(save);
        return save;
    }

    /**
     * Like createArtwork(int) but makes the Art_<n> folder inside the given directory; it shares
     * the same folder counter, so numbers do not repeat between the two locations.
     */
    public SaveArt createArtworkByFilePath(int deskId,String externalPath)
    {
        File artworkesFolder = new File(externalPath);

        if(!artworkesFolder.exists())
            artworkesFolder.mkdirs();

        int artworkCounter = SharedPref.getInstance(context).getArtworkCounter();
        artworkCounter++;

        SharedPref.getInstance(context).putArtworkCounter(artworkCounter);

        File artworkFolder = new File(artworkesFolder, String.format(FOLDER_NAME, artworkCounter));
        artworkFolder.mkdirs();

        String path = artworkFolder.toString()+"/";

        SaveArt save = new SaveArt(artworkCounter, deskId, path, getArtworkName(deskId), SharedPref.getInstance(context).getWidth(0),SharedPref.getInstance(context).getHeight(0));
        save.setIsBackupArtworkEnable(true);

        saveArtwork(save);
        return save;
    }

    /**
     * Advances and stores the name counter, then builds the name: a stored 4 yields Untitled
     * Artwork 5.
     */
    private String getArtworkName(int deskId)
    {
        int artworkCounter = SharedPref.getInstance(context).getArtworkCounter(SKETCH_SHARED_KEY);
        artworkCounter++;
        SharedPref.getInstance(context).putArtworkCounter(SKETCH_SHARED_KEY,artworkCounter);
        return "Untitled Artwork "+artworkCounter;
    }

    /**
     * Previews the name the next generated artwork would get without storing the counter, using
     * the localized string resource; a stored 4 gives the resource text followed by 5.
     */
    public String getCurrentUntitledArtworkName()
    {
        int artworkCounter = SharedPref.getInstance(context).getArtworkCounter(SKETCH_SHARED_KEY);
        artworkCounter++;
        return context.getString(R.string.UNTITLED_ARTWORK)+" "+artworkCounter;
    }

    /**
     * Returns an empty list, never null, when storage or the folder is unavailable.
     */
    public ArrayList<SaveArt> getAllArtworks()
    {
        ArrayList<SaveArt> allArtworks = new ArrayList<>();

        File rootDir = context.getExternalFilesDir(null);

        // getExternalFilesDir returns null when external storage is not available.
        if(rootDir == null)
            return allArtworks;

        String artworksesDirectory = rootDir+"/artworkes/";
        File artworkesDirectory = new File(artworksesDirectory);

        File[] files = artworkesDirectory.listFiles();

        // listFiles returns null when the folder does not exist yet or cannot be read.
        if(files == null)
            return allArtworks;

        for(File file : files)
        {
            if(file.isDirectory())
            {
                // Folders without an artwork file, or whose file fails to load, are skipped
                // without notice.
                File artworkFile = new File(file.getAbsolutePath()+"/"+NEW_ARTWORK_NAME);
                if(artworkFile.exists())
                {
                    // The trailing slash is needed because getArtwork appends the file name
                    // directly.
                    SaveArt artwork = getArtwork(file.getPath()+"/");
                    if (artwork != null)
                        allArtworks.add(artwork);
                }
            }
        }

        // Sorts by id, highest first: for lhs 3 and rhs 9 the result is 9 - 3 = 6, placing 9 ahead
        // of 3.
        Collections.sort(allArtworks, new Comparator<SaveArt>() {
            @Override
            public int compare(SaveArt lhs, SaveArt rhs) {
                if (lhs == null && rhs == null)
                    return 0;
                if (lhs == null)
                    return 1;
                if (rhs == null)
                    return -1;


                return rhs.getId() - lhs.getId();
            }
        });

        return allArtworks;
    }

    /**
     * Same listing and order as getAllArtworks, but over folders inside the given directory; a
     * missing directory yields an empty list.
     */
    public ArrayList<SaveArt> getAllArtworksByFilePath(String externalPath)
    {

        ArrayList<SaveArt> allArtworks = new ArrayList<>();

        File artworkesDirectory = new File(externalPath);

        File[] files = artworkesDirectory.listFiles();

        if(files == null)
            return allArtworks;

        for(File file : files)
        {
            if(file.isDirectory())
            {
                File artworkFile = new File(file.getAbsolutePath()+"/"+NEW_ARTWORK_NAME);
                if(artworkFile.exists())
                {
                    SaveArt artwork = getArtwork(file.getPath()+"/");
                    if (artwork != null)
                        allArtworks.add(artwork);
                }
            }
        }

        Collections.sort(allArtworks, new Comparator<SaveArt>() {
            @Override
            public int compare(SaveArt lhs, SaveArt rhs) {
                if (lhs == null && rhs == null)
                    return 0;
                if (lhs == null)
                    return 1;
                if (rhs == null)
                    return -1;


                return rhs.getId() - lhs.getId();
            }
        });

        return allArtworks;
    }

    /**
     * Writes the whole object as one JSON document, replacing any earlier file; write errors are
     * printed and not passed to the caller.
     */
    public void saveArtwork(SaveArt artworkEntity)
    {

        Gson gson = new Gson();
        String artworkJson = gson.toJson(artworkEntity);

        try
        {
            // The File(parent, child) form works whether or not the stored path ends in a
            // separator.
            File newArtworkFile = new File(artworkEntity.getArtworkPath(),NEW_ARTWORK_NAME);

            try (FileWriter fw = new FileWriter(newArtworkFile)) {
                fw.append(artworkJson);
                fw.flush();
            }

        }catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Stores coloring state as JSON in its own coloring file in the artwork folder, overwriting
     * the previous one; errors are only printed.
     */
    public void saveColoringModel(SaveArt artworkEntity,SavedColoringModel savedColoringModel)
    {
        Gson gson = new Gson();
        String coloringJson = gson.toJson(savedColoringModel);

        System.out.println("SAVED_COLORING      "+coloringJson);

        try
        {
            File newColoringFile = new File(artworkEntity.getArtworkPath(),COLORING_ARTWORK_NAME);

            try (FileWriter fw = new FileWriter(newColoringFile)) {
                fw.append(coloringJson);
                fw.flush();
            }

        }catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    public SavedColoringModel getSavedColoringModel(String selectedArtworkPath)
    {
        // Starting from an empty model means a missing file or unparsable JSON returns this model
        // instead of null.
        SavedColoringModel artwork = new SavedColoringModel();
        try (FileInputStream fis = new FileInputStream(selectedArtworkPath+"/"+COLORING_ARTWORK_NAME))
        {
            InputStreamReader isr = new InputStreamReader(fis);
            BufferedReader bufferedReader = new BufferedReader(isr);
            StringBuilder sb = new StringBuilder();
            String line;
            // Lines are joined without their line breaks before parsing.
            while ((line = bufferedReader.readLine()) != null) {
                sb.append(line);
            }
            Gson gson = new Gson();

            artwork = gson.fromJson(sb.toString(), SavedColoringModel.class);

            return artwork;
        }catch (IOException | JsonParseException e)
        {
            // No saved coloring yet: fall back to an empty model
        }

        return artwork;
    }

    /**
     * Loads one artwork from a folder path that must end in a separator; returns null when the
     * file is missing, unreadable or not valid JSON.
     */
    public SaveArt getArtwork(String artworkPath)
    {
        try (FileInputStream fis = new FileInputStream(artworkPath+NEW_ARTWORK_NAME))
        {
            InputStreamReader isr = new InputStreamReader(fis);
            BufferedReader bufferedReader = new BufferedReader(isr);
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                sb.append(line);
            }
            SaveArt artwork;

            try
            {
                Gson gson = new Gson();
                artwork = gson.fromJson(sb.toString(), SaveArt.class);
                return artwork;

            }catch (Exception ex)
            {
                ex.printStackTrace();
                return null;
            }
        } catch (Exception e) { return null; }
    }

    /**
     * Removes the artwork's whole folder; a null artwork or empty path does nothing, and errors
     * are ignored.
     */
    public void deleteArtwork(SaveArt artworks)
    {
        try
        {
            if(artworks!=null && !artworks.getArtworkPath().equals("")) {
                deleteRecursive(new File(artworks.getArtworkPath()));
            }
        }catch (Exception ex)
        {

        }
    }

    /**
     * Deletes children before their folder, since a directory must be empty to be deleted.
     */
    private void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory())
            for (File child : fileOrDirectory.listFiles())
                deleteRecursive(child);

        fileOrDirectory.delete();
    }

    /**
     * Stores the stencil name in a stencil_data file by Java object serialization rather than
     * JSON, so only getSavedStencilName reads it back.
     */
    public void saveStencilArtworkData(SaveArt artworkEntity,String stencilName)
    {
        File newStencilArtworkFile = new File(artworkEntity.getArtworkPath(),"stencil_data");
        try {
            ObjectOutput out = new ObjectOutputStream(new FileOutputStream(newStencilArtworkFile));
            out.writeObject(stencilName);
            out.close();
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public String getSavedStencilName(SaveArt artworkEntity)
    {
        // Built by plain concatenation, so this relies on the artwork path ending in a separator,
        // as paths from the create methods do.
        String stencilArtworkFilePath = artworkEntity.getArtworkPath()+"stencil_data";
        String savedStencilName;

        try (FileInputStream fin = new FileInputStream(new File(stencilArtworkFilePath));
             ObjectInputStream in = new ObjectInputStream(fin))
        {
            // Any failure, including a missing stencil_data file, makes the method return null.
            savedStencilName = (String) in.readObject();
            in.close();
        }catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
        return savedStencilName;
    }

    /**
     * Deletes one named file from the artwork folder if it exists; the result of delete is not
     * checked.
     */
    public void deleteRemovedTextImages(String artworkPath, String name) {
        File filePath = new File(artworkPath);
        File deleteFile = new File(filePath, name);
        if(deleteFile.exists()){
            deleteFile.delete();
        }
    }
}
