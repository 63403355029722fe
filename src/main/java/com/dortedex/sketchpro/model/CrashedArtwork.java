/*
 * Records whether an artwork was left over from a crash, its file path and the desk it belongs to.
 * Desk ids come from the DeskID constants.
 */
package com.dortedex.sketchpro.model;

import com.dortedex.sketchpro.constants.DeskID;

public class CrashedArtwork {
    private boolean isCrashedArtwork;
    private String artworkPath;
    private int deskID;

    /**
     * Starts as not crashed with desk DeskID.NONE. The path stays null.
     */
    public CrashedArtwork() {
        isCrashedArtwork = false;
        deskID = DeskID.NONE;
    }

    /**
     * Sets only the flag. The path stays null and the desk is DeskID.NONE.
     */
    public CrashedArtwork(boolean isCrashedArtwork) {
        this.isCrashedArtwork = isCrashedArtwork;
        this.deskID = DeskID.NONE;
    }

    /**
     * Stores all three values as given, with no check that the path exists.
     */
    public CrashedArtwork(boolean isCrashedArtwork, String artworkPath, int deskID) {
        this.isCrashedArtwork = isCrashedArtwork;
        this.artworkPath = artworkPath;
        this.deskID = deskID;
    }

    public boolean isCrashedArtwork() {
        return isCrashedArtwork;
    }

    public void setCrashedArtwork(boolean crashedArtwork) {
        isCrashedArtwork = crashedArtwork;
    }

    public String getArtworkPath() {
        return artworkPath;
    }

    public void setArtworkPath(String artworkPath) {
        this.artworkPath = artworkPath;
    }

    public int getDeskID() {
        return deskID;
    }

    public void setDeskID(int deskID) {
        this.deskID = deskID;
    }
}
