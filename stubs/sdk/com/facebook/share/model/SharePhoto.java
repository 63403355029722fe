// Stand-in for the Facebook SDK's com.facebook.share.model.SharePhoto (no Facebook service here): one photo to
// share, given by its image URI and a caption.
package com.facebook.share.model;

import android.net.Uri;

public final class SharePhoto {
    private final Uri imageUrl;
    private final String caption;

    private SharePhoto(Builder builder) {
        imageUrl = builder.imageUrl;
        caption = builder.caption;
    }

    public static final class Builder {
        private Uri imageUrl;
        private String caption;

        public Builder setImageUrl(Uri imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder setCaption(String caption) {
            this.caption = caption;
            return this;
        }

        public SharePhoto build() {
            return new SharePhoto(this);
        }
    }
}
