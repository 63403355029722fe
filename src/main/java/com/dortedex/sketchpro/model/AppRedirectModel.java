/*
 * Model for an app entry read from the Firebase Realtime Database, holding an image, a title, a
 * store link and a package id. Each getter and setter pair carries the same PropertyName, so reads
 * and writes both use the upper-case keys.
 */
package com.dortedex.sketchpro.model;

import com.google.firebase.database.PropertyName;

import java.io.Serializable;

public class AppRedirectModel implements Serializable {

    private String image;
    private String title;
    private String redirectUrl;
    private String packageID;

    /**
     * Private no-argument constructor, so other code can only build an instance through the
     * boolean constructor.
     */
    private AppRedirectModel(){}

    /**
     * The argument is never read. Only the link and the package id are filled in, so image and
     * title stay null.
     */
    public AppRedirectModel(boolean test){
        this.redirectUrl = "https://play.google.com/store/apps/details?id=com.dortedex.drawingdesk.v3";
        this.packageID = "com.dortedex.drawingdesk.v3";
    }

    /**
     * The same key sits on both the getter and the setter, so the field writes and reads under
     * APPSTORE_URL.
     */
    @PropertyName("APPSTORE_URL")
    public String getRedirectUrl() {
        return redirectUrl;
    }

    @PropertyName("APPSTORE_URL")
    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    @PropertyName("PACKAGE_ID")
    public String getPackageID() {
        return packageID;
    }

    @PropertyName("PACKAGE_ID")
    public void setPackageID(String packageID) {
        this.packageID = packageID;
    }

    @PropertyName("IMAGE")
    public String getImage() {
        return image;
    }

    @PropertyName("IMAGE")
    public void setImage(String image) {
        this.image = image;
    }

    @PropertyName("TITLE")
    public String getTitle() {
        return title;
    }

    @PropertyName("TITLE")
    public void setTitle(String title) {
        this.title = title;
    }
}
