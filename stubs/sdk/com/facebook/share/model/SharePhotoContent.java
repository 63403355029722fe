// Stand-in for the Facebook SDK's com.facebook.share.model.SharePhotoContent (no Facebook service here): the
// photos of one share.
package com.facebook.share.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Collects one share's photos, skipping nulls; unlike the Facebook SDK, offers no getPhotos().
 */
public final class SharePhotoContent extends ShareContent {
    private final List<SharePhoto> photos;

    private SharePhotoContent(Builder builder) {
        photos = Collections.unmodifiableList(new ArrayList<>(builder.photos));
    }

    public static final class Builder {
        private final List<SharePhoto> photos = new ArrayList<>();

        public Builder addPhoto(SharePhoto photo) {
            if (photo != null) {
                photos.add(photo);
            }
            return this;
        }

        public SharePhotoContent build() {
            return new SharePhotoContent(this);
        }
    }
}
