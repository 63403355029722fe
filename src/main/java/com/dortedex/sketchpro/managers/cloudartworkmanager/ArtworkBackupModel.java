/*
 * Serializable data holder for one published artwork: canvas size, mode, platform, details of the
 * publishing user, title, two date fields, and a published ID that links it to its files in
 * Storage. Instances can be built empty, from ten values, or as a copy of another instance.
 * Besides getters and setters, the only behavior is getThumbnailReference, which turns publishedID
 * into a Storage reference through CloudArtworkManager.
 */
package com.dortedex.sketchpro.managers.cloudartworkmanager;

import android.content.Context;

import com.google.firebase.storage.StorageReference;

import java.io.Serializable;
import java.util.Date;

public class ArtworkBackupModel implements Serializable {

    /**
     * CANVAS_SIZE and TITLE start as empty strings, while the other String fields start as null.
     */
    private String CANVAS_SIZE = "";
    private String CONTENT_ID;
    private String MODE;
    private String PLATFORM;
    /**
     * PUBLISHED_DATE and publishedDate are separate fields; no method here converts one into the
     * other.
     */
    private long PUBLISHED_DATE;
    private String PUBLISHED_TYPE;
    private String PUBLISHED_USER_ID;
    private String PUBLISHED_USER_NAME;
    private String PUBLISHED_USER_PHOTO_URL;
    private String TITLE = "";
    /**
     * The ten-argument constructor does not set this field, so it stays null until setPublishedID
     * is called; getThumbnailReference reads it.
     */
    private String publishedID;
    private Date publishedDate;

    /**
     * Leaves every field at its declared default, so the caller fills the values through setters.
     */
    public ArtworkBackupModel() {
    }

    /**
     * Copies each field through the source's getters. Strings are immutable, but publishedDate
     * refers to the same Date object as the source, so changing that Date through one object shows
     * in both.
     */
    public ArtworkBackupModel(ArtworkBackupModel artworkBackupModel) {
        CANVAS_SIZE = artworkBackupModel.getCANVAS_SIZE();
        CONTENT_ID = artworkBackupModel.getCONTENT_ID();
        MODE = artworkBackupModel.getMODE();
        PLATFORM = artworkBackupModel.getPLATFORM();
        PUBLISHED_DATE = artworkBackupModel.getPUBLISHED_DATE();
        PUBLISHED_TYPE = artworkBackupModel.getPUBLISHED_TYPE();
        PUBLISHED_USER_ID = artworkBackupModel.getPUBLISHED_USER_ID();
        PUBLISHED_USER_NAME = artworkBackupModel.getPUBLISHED_USER_NAME();
        PUBLISHED_USER_PHOTO_URL = artworkBackupModel.getPUBLISHED_USER_PHOTO_URL();
        TITLE = artworkBackupModel.getTITLE();
        publishedID = artworkBackupModel.getPublishedID();
        publishedDate = artworkBackupModel.getPublishedDate();
    }

    /**
     * Sets the ten given values and leaves publishedID and publishedDate null.
     */
    public ArtworkBackupModel(String CANVAS_SIZE, String CONTENT_ID, String MODE, String PLATFORM, long PUBLISHED_DATE, String PUBLISHED_TYPE, String PUBLISHED_USER_ID, String PUBLISHED_USER_NAME, String PUBLISHED_USER_PHOTO_URL, String TITLE) {
        this.CANVAS_SIZE = CANVAS_SIZE;
        this.CONTENT_ID = CONTENT_ID;
        this.MODE = MODE;
        this.PLATFORM = PLATFORM;
        this.PUBLISHED_DATE = PUBLISHED_DATE;
        this.PUBLISHED_TYPE = PUBLISHED_TYPE;
        this.PUBLISHED_USER_ID = PUBLISHED_USER_ID;
        this.PUBLISHED_USER_NAME = PUBLISHED_USER_NAME;
        this.PUBLISHED_USER_PHOTO_URL = PUBLISHED_USER_PHOTO_URL;
        this.TITLE = TITLE;
    }

    public String getCANVAS_SIZE() {
        return CANVAS_SIZE;
    }

    public void setCANVAS_SIZE(String CANVAS_SIZE) {
        this.CANVAS_SIZE = CANVAS_SIZE;
    }

    public String getCONTENT_ID() {
        return CONTENT_ID;
    }

    public void setCONTENT_ID(String CONTENT_ID) {
        this.CONTENT_ID = CONTENT_ID;
    }

    public String getMODE() {
        return MODE;
    }

    public void setMODE(String MODE) {
        this.MODE = MODE;
    }

    public String getPLATFORM() {
        return PLATFORM;
    }

    public void setPLATFORM(String PLATFORM) {
        this.PLATFORM = PLATFORM;
    }

    public long getPUBLISHED_DATE() {
        return PUBLISHED_DATE;
    }

    public void setPUBLISHED_DATE(long PUBLISHED_DATE) {
        this.PUBLISHED_DATE = PUBLISHED_DATE;
    }

    public String getPUBLISHED_TYPE() {
        return PUBLISHED_TYPE;
    }

    public void setPUBLISHED_TYPE(String PUBLISHED_TYPE) {
        this.PUBLISHED_TYPE = PUBLISHED_TYPE;
    }

    public String getPUBLISHED_USER_ID() {
        return PUBLISHED_USER_ID;
    }

    public void setPUBLISHED_USER_ID(String PUBLISHED_USER_ID) {
        this.PUBLISHED_USER_ID = PUBLISHED_USER_ID;
    }

    public String getPUBLISHED_USER_NAME() {
        return PUBLISHED_USER_NAME;
    }

    public void setPUBLISHED_USER_NAME(String PUBLISHED_USER_NAME) {
        this.PUBLISHED_USER_NAME = PUBLISHED_USER_NAME;
    }

    public String getPUBLISHED_USER_PHOTO_URL() {
        return PUBLISHED_USER_PHOTO_URL;
    }

    public void setPUBLISHED_USER_PHOTO_URL(String PUBLISHED_USER_PHOTO_URL) {
        this.PUBLISHED_USER_PHOTO_URL = PUBLISHED_USER_PHOTO_URL;
    }

    public String getTITLE() {
        return TITLE;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }

    public String getPublishedID() {
        return publishedID;
    }

    public void setPublishedID(String publishedID) {
        this.publishedID = publishedID;
    }

    public Date getPublishedDate() {
        return publishedDate;
    }

    public void setPublishedDate(Date publishedDate) {
        this.publishedDate = publishedDate;
    }

    /**
     * Passes this object's publishedID to
     * CloudArtworkManager.getInstance(context).thumbnailReference. Any exception is printed and
     * null is returned, so callers must handle a null result.
     */
    public StorageReference getThumbnailReference(Context context) {
        try {
            return CloudArtworkManager.getInstance(context).thumbnailReference(getPublishedID());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
