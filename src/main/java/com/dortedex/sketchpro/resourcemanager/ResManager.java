/*
 * Stores and loads the app's files (PNG images, stencil paths, coloring artworks, brush data and
 * shape SVGs) in internal and external app storage, and fetches shape SVGs and custom brush sets
 * from Firebase Storage. One shared instance, made by getInstance with the first Context passed,
 * holds that context, a FirebaseStorage handle and a FirResManager used for shape downloads. Most
 * image helpers write lossless PNGs and read them back with BitmapFactory. Most existence checks
 * open and close a FileInputStream and turn any exception into false or null rather than throwing.
 * Brush sets are downloaded item by item through CBDownloadUtils, and the results are gathered
 * into one success or failure callback for the caller.
 */
package com.dortedex.sketchpro.resourcemanager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.Log;

import com.dortedex.sketchpro.managers.artworksmanager.SaveArt;
import com.dortedex.sketchpro.managers.customBrushManager.CustomBrushItem;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.resourcemanager.listeners.CBItemDownloadListener;
import com.dortedex.sketchpro.resourcemanager.listeners.CBItemSetDownloadListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.gson.Gson;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.apache.commons.io.FileUtils;

public class ResManager {

    private static ResManager instance = null;
    private Context context;
    private String newFilePath;
    private FirebaseStorage firebaseStorage;
    private FirResManager firResManager;

    private ResManager(Context context) {
        this.context = context;
        this.firebaseStorage = FirebaseStorage.getInstance();
        firResManager = FirResManager.getInstance(context);
    }

    /**
     * Creates the shared instance lazily on the first call and keeps that call's Context; the
     * Context passed on any later call is ignored.
     */
    public static ResManager getInstance(Context context) {
        if (instance != null) {
            return instance;
        } else {
            instance = new ResManager(context);
            return instance;
        }
    }

    /**
     * Returns the text after the last '/', e.g. "a/b/c.png" gives "c.png"; with no slash
     * lastIndexOf gives -1, so the whole string comes back.
     */
    public String getLastWordAfterSlash(String str) {
        return str.substring(str.lastIndexOf('/') + 1);
    }

    /**
     * Copies the file in 1 KB chunks; any exception is printed and not rethrown, so the method
     * returns normally either way. The finally block closes both streams again so they are
     * released even when a read or write fails; closing an already closed file stream does
     * nothing.
     */
    public void copyFile(String inputPath, String outputPath) {
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(inputPath);
            out = new FileOutputStream(outputPath);
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            in.close();
            // write the output file
            out.flush();
            out.close();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    /**
     * Closes c when it is non-null and drops any IOException; called from finally blocks, where
     * the stream may already be closed.
     */
    private void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Maps each path through getNewStickerImagePath, keeping order and size; an empty list gives
     * an empty list.
     */
    public ArrayList<String> getNewStickerImagePathsList(ArrayList<String> filePathsList, SaveArt saveArt) {
        ArrayList<String> newPathsList = new ArrayList<>();
        for (String oldPath : filePathsList) {
            String newPath = getNewStickerImagePath(oldPath, saveArt);
            newPathsList.add(newPath);
        }
        return newPathsList;
    }

    /**
     * Keeps only the file name after the last '/' and appends it to the artwork path, e.g.
     * "/x/y/s1.png" with artwork path "/art/" gives "/art/s1.png", so the artwork path must end
     * with a separator.
     */
    public String getNewStickerImagePath(String oldPath, SaveArt saveArt) {
        String fileName = oldPath.substring(oldPath.lastIndexOf('/') + 1);

        return saveArt.getArtworkPath() + fileName;
    }

    /**
     * Writes json to stencil.json in the artwork folder and returns false if the file cannot be
     * opened or written. A null json still creates or truncates the file, leaving it empty, and
     * returns true.
     */
    public boolean saveColoredStencilJson(String json, SaveArt saveArt) {

        FileOutputStream fos = null;

        try {
            fos = new FileOutputStream(saveArt.getArtworkPath() + "stencil.json");
            if(json != null) {
                fos.write(json.getBytes());
            }
            fos.close();
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            closeQuietly(fos);
        }
    }

    /**
     * Writes the bitmap as PNG at quality 100 to <external files dir>/<fileName>.png and returns
     * that path whether or not the write succeeded.
     */
    public String saveAndGetImageFileName(Bitmap bitmap, String fileName) {
        String savedFileName = context.getExternalFilesDir(null) + "/" + fileName + ".png";
        File file = new File(savedFileName);
        try {
            OutputStream fOut = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.flush();
            fOut.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return savedFileName;
    }

    /**
     * Writes into app-private internal files through openFileOutput with MODE_PRIVATE, which
     * replaces any existing file of that name; returns false on any exception.
     */
    public boolean saveImageToExternalStorage(Bitmap image, String filename) {
        try {
            FileOutputStream fos = context.openFileOutput(filename, Context.MODE_PRIVATE);
            image.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.close();
            Log.e("ResourceManager", filename + " saveToInternalStorage()");
            return true;
        } catch (Exception e) {
            Log.e("ResourceManager", e.getMessage() + " saveToInternalStorage()");
            return false;
        }
    }

    /**
     * Writes a PNG to the exact path given; the parent folder must already exist, because nothing
     * here creates it, and errors are only printed.
     */
    public void saveImageInExternalStorage(Bitmap bmp, String savedImagePath) {
        File imageFile = new File(savedImagePath);
        try {
            OutputStream fOut = new FileOutputStream(imageFile);
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.flush();
            fOut.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the File for filename inside the internal files directory without checking that it
     * exists.
     */
    public File getImageFileFromExternalStorage(String filename) {
        try {
            return context.getFileStreamPath(filename);
        } catch (Exception e) {
            Log.e("ResourceManager", e.getMessage() + " is on internal storage");
            return null;
        }
    }

    /**
     * Reports whether filename in internal files can be opened for reading; a missing file makes
     * the FileInputStream constructor throw, which becomes false.
     */
    public Boolean checkImageInExternalStorage(String filename) {
        try {
            File image = context.getFileStreamPath(filename);
            FileInputStream fis = new FileInputStream(image);
            fis.close();
            Log.e("ResourceManager", "is on internal storage");
            return true;
        } catch (Exception e) {
            Log.e("ResourceManager", e.getMessage() + " is on internal storage");
            return false;
        }
    }

    /**
     * Opens and closes the file first only so that a missing file raises an exception and gives
     * null; otherwise the file is decoded with default options.
     */
    public Bitmap getImageInExternalStorage(String filename) {
        try {
            System.out.println("getImageInExternalStorage   " + filename);
            File image = context.getFileStreamPath(filename);
            FileInputStream fis = new FileInputStream(image);
            fis.close();
            return BitmapFactory.decodeFile(image.getAbsolutePath());
        } catch (Exception e) {
            System.out.println("getImageInExternalStorage   " + e.getMessage());
            return null;
        }
    }

    /**
     * Decodes straight from the path without opening it first; BitmapFactory.decodeFile returns
     * null instead of throwing when the file is missing or cannot be decoded.
     */
    public Bitmap getImageInExternalStorageFromPath(String filePath) {
        try {
            System.out.println("getImageInExternalStorage   " + filePath);
            File image = new File(filePath);
            return BitmapFactory.decodeFile(image.getAbsolutePath());
        } catch (Exception e) {
            System.out.println("getImageInExternalStorage   " + e.getMessage());
            return null;
        }
    }

    /**
     * Wraps the path in a File without an existence check; a null path makes the File constructor
     * throw, and the method then returns null.
     */
    public File getArtworkImageFileFromExternalStorage(String filePath) {
        try {
            return new File(filePath);
        } catch (Exception e) {
            Log.e("ResourceManager", e.getMessage() + " is on internal storage");
            return null;
        }
    }

    /**
     * Same open-and-close readability check as checkImageInExternalStorage, but for a full path
     * rather than a name in internal files.
     */
    public boolean checkImageInExternalStorageFromPath(String imagePath) {
        try {
            System.out.println("getImageInExternalStorage   " + imagePath);
            File image = new File(imagePath);
            FileInputStream fis = new FileInputStream(image);
            fis.close();
            return true;
        } catch (Exception e) {
            System.out.println("getImageInExternalStorage   " + e.getMessage());
            return false;
        }
    }

    /**
     * Used by downloadSVGForShapes to decide whether the cached SVG is present and readable before
     * downloading.
     */
    private Boolean checkSVGInExternalStorage(String filePath) {
        try {
            File svgFile = new File(filePath);
            FileInputStream fis = new FileInputStream(svgFile);
            fis.close();
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Ensures the target directory exists, copies the source file into it as fileName, then
     * extracts that copy as a zip archive into the same directory. Any failure along the way is
     * logged and dropped.
     */
    private void saveSVGFile(String svgPathToBeCopied, String fileName, String savedSVGPath) {
        try {
            File myDirectory = new File(savedSVGPath);

            if (!myDirectory.exists()) {
                myDirectory.mkdirs();
                System.out.println("SVG file created! " + myDirectory.getAbsolutePath());
            }

            InputStream in = new FileInputStream(svgPathToBeCopied);
            OutputStream out = new FileOutputStream(savedSVGPath + "/" + fileName);
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            in.close();
            // write the output file
            out.flush();
            out.close();
            System.out.println("SVG OK");
            // The leading "/" is needed because unpackZip appends zipname directly to the
            // directory path.
            unpackZip(savedSVGPath, "/" + fileName);

        } catch (Exception e) {
            Log.e("tag", e.getMessage());
            System.out.println("SVG Exception");
        }
    }

    /**
     * Extracts every entry of the zip at path + zipname into path. Returns true once the whole
     * archive has been read and false on the first IOException, including a rejected entry name.
     * Zip entries already written before a failure stay on disk.
     */
    private boolean unpackZip(String path, String zipname) {
        System.out.println("SVG Unzip called!" + zipname);
        InputStream is = null;
        ZipInputStream zis = null;
        FileOutputStream fout = null;
        try {
            String filename;
            is = new FileInputStream(path + zipname);
            zis = new ZipInputStream(new BufferedInputStream(is));

            byte[] buffer = new byte[1024];
            int count;
            System.out.println("SVG Unzip OK");
            ZipEntry ze;
            while ((ze = zis.getNextEntry()) != null) {
                filename = ze.getName();

                if (ze.isDirectory()) {
                    // Directory entries only create folders; every entry name goes through
                    // resolveZipEntry so that nothing is written outside path.
                    File fmd = resolveZipEntry(path, filename);
                    fmd.mkdirs();
                    continue;
                }

                // Each file entry overwrites any existing file of the same name; its parent folder
                // must exist, which holds when the archive lists directory entries before their
                // contents.
                fout = new FileOutputStream(resolveZipEntry(path, filename));

                while ((count = zis.read(buffer)) != -1) {
                    fout.write(buffer, 0, count);
                }

                // Closing after each entry keeps at most one output stream open; if a copy is
                // interrupted, the finally block closes the last one.
                fout.close();
                zis.closeEntry();
            }

            zis.close();
            System.out.println("SVG Unzip done!");
            return true;
        } catch (IOException e) {
            System.out.println("SVG Unzip Error!" + e.getMessage());
            e.printStackTrace();
            return false;
        } finally {
            // Closed in reverse order of opening; on success the earlier close calls make these do
            // nothing.
            closeQuietly(fout);
            closeQuietly(zis);
            closeQuietly(is);
        }
    }

    /**
     * Resolves entryName under path and throws when its canonical form leaves that folder, so
     * names such as "../x" are refused. The added separator stops a sibling such as "/data/dirX"
     * from passing as inside "/data/dir" by prefix alone; the folder itself is accepted.
     */
    private File resolveZipEntry(String path, String entryName) throws IOException {
        File baseDir = new File(path);
        File target = new File(path + "/" + entryName);
        String basePath = baseDir.getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        if (!targetPath.equals(basePath) && !targetPath.startsWith(basePath + File.separator)) {
            throw new IOException("Zip entry outside target directory: " + entryName);
        }
        return target;
    }

    /**
     * Same readability check as checkImageInExternalStorageFromPath, with true or false logged
     * instead of printed.
     */
    public Boolean checkFileInExternalStorage(String filePathString) {
        try {
            File image = new File(filePathString);
            FileInputStream fis = new FileInputStream(image);
            fis.close();
            Log.e("ResourceManager", "is on internal storage");
            return true;
        } catch (Exception e) {
            Log.e("ResourceManager", e.getMessage() + " is on internal storage");
            return false;
        }
    }

    /**
     * Returns the internal file only if it can be opened for reading, otherwise null.
     */
    public File getImageFileInExternalStorage(String filename) {
        try {
            File file = context.getFileStreamPath(filename);
            FileInputStream fis = new FileInputStream(file);
            fis.close();
            return file;
        } catch (Exception e) {
            return null;
        }

    }

    /**
     * Saves the bitmap as PNG under TextLayers in the artwork folder, creating that folder when
     * needed. An existing file of the same name is deleted and recreated first. Each step only
     * prints its errors, so later steps still run after an earlier one fails.
     */
    public void saveTextData(Bitmap bitmap, String textDataFileName, SaveArt saveArt) {
        File fileDirectory = new File(saveArt.getArtworkPath() + "/TextLayers");
        if (!fileDirectory.exists()) {

            try {
                fileDirectory.mkdirs();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        File file = new File(fileDirectory, textDataFileName);

        if (file.exists()) {

            file.delete();
        }
        if (!file.exists()) {

            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        try {
            FileOutputStream outputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // MARK: SAVE STENCIL DATA
    public void saveStencilArtworkPath(String stencilName, String artworkPath) {
        // Stores artworkPath as a Java-serialized String in <stencilName>_stencil under the
        // external files directory and overwrites any earlier value; getStencilArtworkPath reads
        // it back with ObjectInputStream, so both must keep this format.
        File stencilFile = new File(context.getExternalFilesDir(null), stencilName + "_stencil");
        try {
            System.out.println("STENCIL_OLD_ARTWORK_PATH    SAVE    " + artworkPath);
            ObjectOutput out = new ObjectOutputStream(new FileOutputStream(stencilFile));
            out.writeObject(artworkPath);
            out.close();
        } catch (Exception e) {
            System.out.println("STENCIL_OLD_ARTWORK_PATH    SAVED_PATH    " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Removes the file written by saveStencilArtworkPath; nothing happens when it is absent.
     */
    public void deleteStencilArtworkPath(String stencilName) {
        System.out.println("STENCIL_NAME_TAG        " + stencilName);
        File stencilFile = new File(context.getExternalFilesDir(null), stencilName + "_stencil");
        if (stencilFile.exists()) {
            try {
                stencilFile.delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Deletes the thumbnail from internal files and returns true whether or not it existed; false
     * comes back only when an exception is thrown.
     */
    public boolean removeStencilThumbnail(String thumbPath) {
        File image;
        try {
            image = context.getFileStreamPath(thumbPath);

            if (image.exists()) {

                image.delete();
                return true;
            } else {
                return true;
                //file not exist
            }

        } catch (Exception e) {
            Log.e("ResourceManager", e.getMessage() + " saveToInternalStorage()");
            return false;
        }
    }

    // MARK: GET STENCIL DATA
    public String getStencilArtworkPath(String stencilName) {
        // Reads back the String written by saveStencilArtworkPath; a missing file, a corrupt
        // stream or a stored object that is not a String gives null.
        String filePath = stencilName + "_stencil";
        FileInputStream fileIn = null;
        try {
            fileIn = new FileInputStream(new File(context.getExternalFilesDir(null), filePath));
            ObjectInputStream in = new ObjectInputStream(fileIn);
            String savedPath = (String) in.readObject();
            System.out.println("STENCIL_OLD_ARTWORK_PATH    SAVED_PATH    " + savedPath);
            in.close();
            return savedPath;
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("STENCIL_OLD_ARTWORK_PATH    SAVED_PATH    NULL  " + e.getMessage());
            return null;
        } finally {
            // Also closes fileIn when ObjectInputStream fails before in.close() runs.
            closeQuietly(fileIn);
        }
    }

    // FILE: Artwork
    public Boolean checkArtworkInExternalStorage(String folderName) {
        // Checks for a readable file named "artwork" inside the given folder, which is the file
        // saveColoringArtwork writes.
        try {
            File image = new File(folderName, "artwork");
            FileInputStream fis = new FileInputStream(image);
            fis.close();
            Log.e("ResourceManager", "is on internal storage");
            return true;
        } catch (Exception e) {
            Log.e("ResourceManager", e.getMessage() + " is on internal storage");
            return false;
        }
    }

    /**
     * Returns the text starting one character before the last '/', so the result keeps that
     * character, e.g. "ab/c" gives "b/c"; with no '/' or a '/' only at index 0 the start index is
     * negative and substring throws StringIndexOutOfBoundsException.
     */
    public String getLastWordBeforeSlash(String str) {
        return str.substring(str.lastIndexOf('/') - 1);
    }

    /**
     * Strips one trailing '/', e.g. "a/b/" gives "a/b" and "a//" gives "a/"; other strings come
     * back unchanged.
     */
    public String removeLastSlash(String str) {
        String subStr = str;
        if (str.endsWith("/")) {
            int b = str.lastIndexOf("/");
            subStr = str.substring(0, b);
        }
        return subStr;
    }

    /**
     * Recursively copies a file or directory tree. Each directory is made with mkdir, which works
     * because its parent was created one level up, so only the top target's parent must already
     * exist. IOExceptions from file copies reach the caller.
     */
    public void copyDirectoryOneLocationToAnotherLocation(File sourceLocation, File targetLocation)
            throws IOException {

        if (sourceLocation.isDirectory()) {
            if (!targetLocation.exists()) {
                targetLocation.mkdir();
            }

            String[] children = sourceLocation.list();
            for (int i = 0; i < sourceLocation.listFiles().length; i++) {

                copyDirectoryOneLocationToAnotherLocation(new File(sourceLocation, children[i]),
                        new File(targetLocation, children[i]));
            }
        } else {

            InputStream in = null;
            OutputStream out = null;
            try {
                in = new FileInputStream(sourceLocation);
                out = new FileOutputStream(targetLocation);

                // Copy the bits from input stream to output stream
                byte[] buf = new byte[1024];
                int len;
                // A read into a non-empty buffer returns at least one byte or -1, so "> 0" stops
                // only at end of stream.
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
                in.close();
                out.close();
            } finally {
                closeQuietly(in);
                closeQuietly(out);
            }
        }
    }

    /**
     * Serializes saveArt to JSON with Gson and writes it as the file "artwork" in
     * <files>/FILE/<contentName>original, creating the folder first; the file is replaced on every
     * call and errors are only printed.
     */
    public void saveColoringArtwork(SaveArt saveArt, String contentName) {
        // getFileStreamPath("") resolves to the internal files directory itself;
        // deleteColoringArtwork builds the same path.
        String path = context.getFileStreamPath("") + "/FILE/" + contentName + "original";
        File myDirectory = new File(path);

        if (!myDirectory.exists()) {
            myDirectory.mkdirs();
        }

        Gson gson = new Gson();
        String saveArtJson = gson.toJson(saveArt);
        try {
            File wallpaper = new File(path, "artwork");
            FileWriter writer = new FileWriter(wallpaper);
            writer.append(saveArtJson);
            writer.flush();
            writer.close();
            System.out.println("COLORING_SAVED_ARTWORK     " + path);
        } catch (Exception e) {
            System.out.println("COLORING_SAVED_ARTWORK     " + path);
            e.printStackTrace();
        }
    }

    /**
     * Deletes the whole folder written by saveColoringArtwork, with everything in it, through
     * Commons IO; a missing folder is skipped.
     */
    public void deleteColoringArtwork(String contentName) {

        String path = context.getFileStreamPath("") + "/FILE/" + contentName + "original";
        File folder = new File(path);
        if (folder.exists()) {
            try {
                FileUtils.deleteDirectory(folder);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Deletes a file by name from internal files if it exists; the result of delete is not used.
     */
    public void deleteColoringSavedThumb(String contentName) {
        File image;
        image = context.getFileStreamPath(contentName);

        if (image.exists()) {

            image.delete();
        }

    }

    public void deleteSavedSVGFileAndThumbnail(String contentName) {

    }

    // Firebase Storage reference to a thumbnail
    public StorageReference thumbnailReference(String folderName, String mainDirectory, String ofDirectory, String contentName) {
        // Builds folderName/mainDirectory/ofDirectory/contentName from the storage root; only
        // creating the reference involves no network call.
        return firebaseStorage.getReference().child(folderName).child(mainDirectory).child(ofDirectory).child(contentName);
    }

    // Firebase Storage reference to an image in the "OtherApps" folder
    public StorageReference getRedirectAppImage(String contentName) {
        return firebaseStorage.getReference().child("OtherApps").child(contentName);
    }

    /**
     * Same checks as getImageInExternalStorage, but asks BitmapFactory for ARGB_8888 output with
     * dithering off.
     */
    public Bitmap getImageInExternalStorageShapes(String filename) {
        try {
            File image = context.getFileStreamPath(filename);
            FileInputStream fis = new FileInputStream(image);
            fis.close();

            BitmapFactory.Options options = new BitmapFactory.Options();

            options.inScaled = true;
            options.inDither = false;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;

            return BitmapFactory.decodeFile(image.getAbsolutePath(), options);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Same open-and-close check as checkImageInExternalStorageFromPath.
     */
    public boolean checkFileInExternalStorageFromPath(String filePath) {
        try {
            System.out.println("getImageInExternalStorage   " + filePath);
            File image = new File(filePath);
            FileInputStream fis = new FileInputStream(image);
            fis.close();
            return true;
        } catch (Exception e) {
            System.out.println("getImageInExternalStorage   " + e.getMessage());
            return false;
        }
    }

    /**
     * Delivers a shape SVG through svgListener: the cached copy in internal SHAPES_SVG_FILES when
     * it can be opened, otherwise a download through FirResManager into that folder. On a cache
     * hit the callback runs before this method returns; on a miss it runs when the download
     * listener fires. The third argument to onContentSuccess is null on both paths.
     */
    public void downloadSVGForShapes(String category, String subCategory, String shapeCategory, String shapeName, GetSVGListener svgListener) {
        String path = context.getFileStreamPath("") + "/SHAPES_SVG_FILES";
        File myDirectory = new File(path);
        if (!myDirectory.exists()) {
            myDirectory.mkdirs();
        }

        // download the SVG only if it is not cached locally yet
        if (checkSVGInExternalStorage(myDirectory.getAbsolutePath() + '/' + shapeName + ".svg") == false) {
            // Success and failure are passed on to the caller's listener, with shapeName added on
            // success.
            firResManager.downloadShapeSVG(myDirectory, category, subCategory, shapeCategory, shapeName, new SVGManagerListener() {
                @Override
                public void onSVGDownloadSuccess(String filePath) {
                    svgListener.onContentSuccess(filePath, shapeName, null);
                }

                @Override
                public void onSVGDownloadFailure(Exception e) {

                    svgListener.onContentFailure(e);

                }
            });
        } else {
            svgListener.onContentSuccess(myDirectory.getAbsolutePath() + '/' + shapeName + ".svg", shapeName, null);
        }
    }

    // Downloads all brushes of a set and reports the whole set once every item is ready
    public void downloadCustomBrushItemData(
            String itemCategoryName,
            int itemSetId,
            ArrayList<String> customBrushItemNames,
            CBItemSetDownloadListener itemSetDownloadListener) {

        // Filled from each item's callback; the set is complete when its size equals the number of
        // requested names, so a duplicate name must also finish once for each time it appears.
        ArrayList<CustomBrushItem> downloadedCBItems = new ArrayList<>();
        // Set to true after the first item failure so that failures call onItemLoadFailed only
        // once.
        boolean[] noDownloadFailureDetected = {false};
        // Cleared on completion, after a failure report or after the first timeout report, so later pending timeouts do
        // nothing.
        boolean[] shouldSentTimeOutCallBack = {true};

        // The stored version picks the remote root: exactly "V1" uses CustomBrushLibrary, and any
        // other value uses CustomBrushLibraryUpdate/V2/; the value must not be null, since equals
        // is called on it.
        String userCurrentBrushLibraryVersion = SharedPref.getInstance(context).getUserCurrentBrushLibraryVersion();
        String commonFolderOnFirestorage = userCurrentBrushLibraryVersion.equals("V1") ? "CustomBrushLibrary" : "CustomBrushLibraryUpdate/V2/";

        for (String itemName : customBrushItemNames) {

            // Remote layout is <root>/<category>/<itemName>.
            StorageReference folderRef = firebaseStorage
                    .getReference(commonFolderOnFirestorage)
                    .child(itemCategoryName)
                    .child(itemName);

            String commonJsonStoringFolder = "BrushJsonV2/";
            String intermediateFolder = itemCategoryName + "/" + itemName;
            String finalFolder = itemName;

            // Local base path, e.g. category "Ink" and item "Pen" give BrushJsonV2/Ink/Pen/Pen;
            // onItemReady reads the ".json" file at that base.
            String folderPathToSaveFile = commonJsonStoringFolder + intermediateFolder + "/" + finalFolder;

            // A new CBDownloadUtils is made for each item, and the same instance reads that item
            // back in onItemReady.
            CBDownloadUtils cbDownloadUtils = new CBDownloadUtils(context);
            cbDownloadUtils.downloadBrushData(userCurrentBrushLibraryVersion, folderPathToSaveFile, folderRef, itemName, new CBItemDownloadListener() {
                @Override
                public void onItemReady(String cbItemName) {

                    String cbItemPathToRetrieveFile = folderPathToSaveFile + ".json";
                    // A null result adds nothing and posts no timeout, so the set cannot complete;
                    // only a timeout already posted by another item can still report failure.
                    CustomBrushItem cbItem = cbDownloadUtils.getCustomBrushItem(cbItemPathToRetrieveFile);
                    if (cbItem != null) {
                        downloadedCBItems.add(cbItem);

                        // Success is reported when the count matches; clearing the flag afterwards
                        // makes every timeout already posted do nothing.
                        if (downloadedCBItems.size() == customBrushItemNames.size()) {
                            itemSetDownloadListener.onItemsLoadSucessful(downloadedCBItems, itemSetId);
                            shouldSentTimeOutCallBack[0] = false;
                        }

                        // report a failure if the set is still incomplete after the timeout
                        new Handler().postDelayed(() -> {
                            if (shouldSentTimeOutCallBack[0]) {
                                itemSetDownloadListener.onItemLoadFailed(itemSetId);
                                shouldSentTimeOutCallBack[0] = false;
                            }
                        }, 15000L);
                    }
                }

                @Override
                public void onItemDownloadFailed(String cbItemName) {
                    // Only the first failure is reported; clearing the timeout flag as well stops
                    // a pending timeout from reporting the same set a second time.
                    if (!noDownloadFailureDetected[0]) {
                        itemSetDownloadListener.onItemLoadFailed(itemSetId);
                        noDownloadFailureDetected[0] = true;
                        shouldSentTimeOutCallBack[0] = false;
                    }
                }
            });
        }
    }
}
