/*
 * Immutable holder for a notification's id, title and description; only the title and the
 * description have getters.
 */
package com.dortedex.sketchpro.managers.notification;

/**
 * Text of one local re-engagement notification, by its day id.
 */
public class SKPNotificationModel {
    private int notificationID;
    private String notificationTitle;
    private String notificationDescription;

    /**
     * Values are stored as given, so a null title or description comes back unchanged from its
     * getter.
     */
    public SKPNotificationModel(int notificationID, String notificationTitle, String notificationDescription) {
        this.notificationID = notificationID;
        this.notificationTitle = notificationTitle;
        this.notificationDescription = notificationDescription;
    }

    public String getNotificationTitle() {
        return notificationTitle;
    }

    public String getNotificationDescription() {
        return notificationDescription;
    }
}
