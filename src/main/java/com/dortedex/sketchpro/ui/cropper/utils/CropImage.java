package com.dortedex.sketchpro.ui.cropper.utils;

import android.content.Intent;
import android.net.Uri;

/**
 * Reads the result a crop screen returns: the cropped image's Uri, carried as the data of the
 * result intent.
 */
public final class CropImage {

    private CropImage() {
    }

    /**
     * Returns null when there is no result intent, as when the crop is cancelled.
     */
    public static ActivityResult getActivityResult(Intent data) {
        return data != null ? new ActivityResult(data.getData()) : null;
    }

    public static class ActivityResult {
        private final Uri uri;

        public ActivityResult(Uri uri) {
            this.uri = uri;
        }

        public Uri getUri() {
            return uri;
        }
    }
}
