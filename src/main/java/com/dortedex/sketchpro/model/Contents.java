/*
 * Data bean for one downloadable content item. Each upper-case field has its own getter and
 * setter, and there are a few UI flags besides. getThumbnailReference works out a storage pack id
 * from contentID and passes it, with IMAGE_NAME, to ResManager to get a storage reference for the
 * thumbnail.
 */
package com.dortedex.sketchpro.model;

import android.content.Context;

import com.dortedex.sketchpro.resourcemanager.ResManager;
import com.google.firebase.storage.StorageReference;

import java.io.Serializable;
import java.util.Date;

public class Contents implements Serializable {

    // KEYWORD
    private String KEYWORDS;
    // ID_PREFIX
    private String ID_PREFIX;
    private String IMAGE_NAME;
    // LOCKED_ANDROID
    private String LOCKED_ANDROID;
    // RELEASE_DATE
    private Object RELEASE_DATE;
    // TRY_TIME
    private long TRY_TIME;
    // UCID
    private String UCID;
    // UNLOCK_TYPE
    private String UNLOCK_TYPE;

    // Content unique ID
    private String contentID;
    // is content free
    private boolean isContentFree;
    // contents release date
    private Date contentReleaseDate;
    /**
     * UI state that is never read from input data. It starts false with both constructors.
     */
    private boolean selected;
    private boolean isFavourite=false;
    /**
     * The string form and the boolean isFamilyFriendly are separate fields, and nothing here keeps
     * them in step.
     */
    private String FAMILY_FRIENDLY;
    private boolean isFamilyFriendly;


    public Contents() {
    }

    /**
     * The KEYWORD argument goes into KEYWORDS and IMG_SHORT_NAME goes into IMAGE_NAME.
     * FAMILY_FRIENDLY, isFamilyFriendly and isFavourite are left at their defaults: null, false
     * and false.
     */
    public Contents(String KEYWORD,String ID_PREFIX,String IMG_SHORT_NAME,String LOCKED_ANDROID,Object RELEASE_DATE,long TRY_TIME,String UCID,String UNLOCK_TYPE, String contentID, boolean isContentFree, Date contentReleaseDate) {
        this.KEYWORDS=KEYWORD;
        this.ID_PREFIX=ID_PREFIX;
        this.IMAGE_NAME=IMG_SHORT_NAME;
        this.LOCKED_ANDROID=LOCKED_ANDROID;
        this.RELEASE_DATE=RELEASE_DATE;
        this.TRY_TIME=TRY_TIME;
        this.UCID=UCID;
        this.UNLOCK_TYPE=UNLOCK_TYPE;
        this.contentID = contentID;
        this.isContentFree = isContentFree;
        this.contentReleaseDate = contentReleaseDate;
        selected = false;
    }

    /**
     * The accessors are named KEYWORD while the field is KEYWORDS, so any accessor-based mapping
     * sees the key as KEYWORD.
     */
    public String getKEYWORD() {
        return KEYWORDS;
    }
    public void setKEYWORD(String KEYWORD) {
        this.KEYWORDS=KEYWORD;
    }

    public String getID_PREFIX() {
        return ID_PREFIX;
    }
    public void setID_PREFIX(String ID_PREFIX) {
        this.ID_PREFIX=ID_PREFIX;
    }

    public String getIMAGE_NAME() {
        return IMAGE_NAME;
    }
    public void setIMAGE_NAME(String IMAGE_NAME) {
        this.IMAGE_NAME=IMAGE_NAME;
    }

    public String getLOCKED_ANDROID() {
        return LOCKED_ANDROID;
    }
    public void setLOCKED_ANDROID(String LOCKED_ANDROID) {
        this.LOCKED_ANDROID=LOCKED_ANDROID;
    }

    public Object getRELEASE_DATE() {
        return RELEASE_DATE;
    }
    public void setRELEASE_DATE(Object RELEASE_DATE) {
        this.RELEASE_DATE=RELEASE_DATE;
    }

    public long getTRY_TIME() {
        return TRY_TIME;
    }
    public void setTRY_TIME(long TRY_TIME) {
        this.TRY_TIME=TRY_TIME;
    }


    public String getUCID() {
        return UCID;
    }
    public void setUCID(String UCID) {
        this.UCID=UCID;
    }

    public String getUNLOCK_TYPE() {
        return UNLOCK_TYPE;
    }

    public void setUNLOCK_TYPE(String UNLOCK_TYPE) {
        this.UNLOCK_TYPE = UNLOCK_TYPE;
    }

    public String getContentID() {
        return contentID;
    }

    public void setContentID(String contentID) {
        this.contentID = contentID;
    }

    public boolean isContentFree() {
        return isContentFree;
    }

    public void setContentFree(boolean contentFree) {
        isContentFree = contentFree;
    }

    public Date getContentReleaseDate() {
        return contentReleaseDate;
    }

    public void setContentReleaseDate(Date contentReleaseDate) {
        this.contentReleaseDate = contentReleaseDate;
    }

    public String getFAMILY_FRIENDLY() {
        return FAMILY_FRIENDLY;
    }

    public void setFAMILY_FRIENDLY(String FAMILY_FRIENDLY) {
        this.FAMILY_FRIENDLY = FAMILY_FRIENDLY;
    }

    public boolean isFamilyFriendly() {
        return isFamilyFriendly;
    }

    public void setFamilyFriendly(boolean familyFriendly) {
        isFamilyFriendly = familyFriendly;
    }

    /**
     * Returns null when anything fails. A null contentID, or an id with no underscore, throws
     * inside the try block, so the exception is caught and printed.
     */
    public StorageReference getThumbnailReference(Context context, String thumbCategory, String extension){
        try {
            // pack id is the second part of the content id, without digits
            String fireStorePackID = this.getContentID().split("_")[1];
            // Removes every digit, so "pack3" becomes "pack". An all-digit part would leave an
            // empty string.
            fireStorePackID = fireStorePackID.replaceAll("\\d", "");
            // The first argument is fixed, whatever the content kind. The file name is IMAGE_NAME
            // with the caller's extension appended as given.
            return ResManager.getInstance(context).thumbnailReference("shapes_android", fireStorePackID, thumbCategory, this.getIMAGE_NAME()+extension);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isFavourite() {
        return isFavourite;
    }

    public void setFavourite(boolean favourite) {
        isFavourite = favourite;
    }
}
