// Stand-in for the Firebase Storage UploadTask: the outcome of writing bytes into the local bucket folder.
package com.google.firebase.storage;

import androidx.annotation.NonNull;

public class UploadTask extends StorageTask<UploadTask.TaskSnapshot> {

    UploadTask(TaskSnapshot snapshot, Exception failure) {
        super(snapshot, failure);
    }

    public static class TaskSnapshot {
        private final StorageMetadata metadata;

        TaskSnapshot(StorageMetadata metadata) {
            this.metadata = metadata;
        }

        @NonNull
        public StorageMetadata getMetadata() {
            return metadata;
        }
    }
}
