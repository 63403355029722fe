// Stand-in for the Firebase Storage StorageMetadata: the content type given to an upload and the reference of
// the stored object (returned in the upload's snapshot).
package com.google.firebase.storage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StorageMetadata {

    private String contentType;
    private StorageReference reference;

    StorageMetadata() {}

    StorageMetadata(String contentType, StorageReference reference) {
        this.contentType = contentType;
        this.reference = reference;
    }

    @Nullable
    public StorageReference getReference() {
        return reference;
    }

    String contentType() {
        return contentType;
    }

    public static class Builder {
        private final StorageMetadata metadata = new StorageMetadata();

        public Builder() {}

        @NonNull
        public Builder setContentType(@Nullable String contentType) {
            metadata.contentType = contentType;
            return this;
        }

        @NonNull
        public StorageMetadata build() {
            return new StorageMetadata(metadata.contentType, null);
        }
    }
}
