package com.dortedex.sketchpro.utils.gallery;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Reads the device's images from MediaStore and groups them by album (bucket).
 */
public class GalleryHelper {

    /**
     * Every album that holds at least one image, in the order of its newest image. Returns an
     * empty list when the images cannot be read.
     */
    public static List<AlbumModel> getAllAlbums(Context context) {
        LinkedHashMap<String, AlbumModel> albums = new LinkedHashMap<>();
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor != null) {
                int pathColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                int albumColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
                while (cursor.moveToNext()) {
                    String path = cursor.getString(pathColumn);
                    if (path == null) continue;
                    String albumName = cursor.getString(albumColumn);
                    if (albumName == null) albumName = "";
                    AlbumModel album = albums.get(albumName);
                    if (album == null) {
                        album = new AlbumModel(albumName);
                        albums.put(albumName, album);
                    }
                    album.getImageList().add(new ImageModel(path));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>(albums.values());
    }
}
