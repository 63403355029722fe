// Stand-in for the Firebase Storage FileDownloadTask: the outcome of copying an object of the local bucket
// folder into a local file.
package com.google.firebase.storage;

public class FileDownloadTask extends StorageTask<FileDownloadTask.TaskSnapshot> {

    FileDownloadTask(TaskSnapshot snapshot, Exception failure) {
        super(snapshot, failure);
    }

    public static class TaskSnapshot {
        TaskSnapshot() {}
    }
}
