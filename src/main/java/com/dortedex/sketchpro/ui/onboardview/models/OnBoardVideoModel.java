package com.dortedex.sketchpro.ui.onboardview.models;

import android.net.Uri;

/**
 * One onboarding video page: its title, its description and the video to play.
 */
public class OnBoardVideoModel {

    private String title;
    private String description;
    private Uri videoUri;

    public OnBoardVideoModel(String title, String description, Uri videoUri) {
        this.title = title;
        this.description = description;
        this.videoUri = videoUri;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public Uri getVideoUri() {
        return videoUri;
    }
}
