package com.dortedex.sketchpro.utils.gallery;

import java.util.ArrayList;
import java.util.List;

/**
 * One album (media folder) of the device gallery and its images, newest first.
 */
public class AlbumModel {
    private String albumName;
    private ArrayList<ImageModel> imageList = new ArrayList<>();

    public AlbumModel(String albumName) {
        this.albumName = albumName;
    }

    public String getAlbumName() {
        return albumName;
    }

    /**
     * The cover image; null for an album with no images.
     */
    public ImageModel getFirstImage() {
        return imageList.isEmpty() ? null : imageList.get(0);
    }

    public List<ImageModel> getImageList() {
        return imageList;
    }
}
