// Stand-in for the Firebase Storage StorageReference: an object path in the local bucket folder
// (files/firebase-local/storage/<path> of the running app). Uploads write the file, downloads read it,
// getDownloadUrl answers a file: Uri; a missing object fails with ERROR_OBJECT_NOT_FOUND. The file work is
// done at the call, the outcome arrives on the main looper.
package com.google.firebase.storage;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.firebase.LocalFirebaseHost;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;

public class StorageReference {

    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    @NonNull
    public StorageReference child(@NonNull String pathString) {
        StringBuilder childPath = new StringBuilder(path);
        for (String segment : pathString.split("/")) {
            if (segment.isEmpty()) continue;
            if (childPath.length() > 0) childPath.append('/');
            childPath.append(segment);
        }
        return new StorageReference(storage, childPath.toString());
    }

    @NonNull
    public String getPath() {
        return "/" + path;
    }

    @NonNull
    public UploadTask putBytes(@NonNull byte[] bytes) {
        return putStream(new ByteArrayInputStream(bytes), null);
    }

    @NonNull
    public UploadTask putBytes(@NonNull byte[] bytes, @NonNull StorageMetadata metadata) {
        return putStream(new ByteArrayInputStream(bytes), metadata);
    }

    @NonNull
    public UploadTask putStream(@NonNull InputStream stream) {
        return putStream(stream, null);
    }

    @NonNull
    public UploadTask putFile(@NonNull Uri uri) {
        InputStream stream;
        try {
            if ("file".equals(uri.getScheme())) {
                stream = new FileInputStream(uri.getPath());
            } else {
                Context context = LocalFirebaseHost.appContext();
                stream = context.getContentResolver().openInputStream(uri);
            }
        } catch (IOException | RuntimeException e) {
            return new UploadTask(null, new StorageException(StorageException.ERROR_UNKNOWN, "Unable to read " + uri, e));
        }
        return putStream(stream, null);
    }

    /**
     * This overload with metadata is private here, whereas the real StorageReference exposes
     * putStream(InputStream, StorageMetadata) publicly.
     */
    private UploadTask putStream(InputStream stream, StorageMetadata metadata) {
        File file = objectFile();
        try (InputStream in = stream) {
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[64 * 1024];
                int read;
                while ((read = in.read(buffer)) != -1) out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            file.delete();
            return new UploadTask(null, new StorageException(StorageException.ERROR_UNKNOWN, "An unknown error occurred, please check the HTTP result code and inner exception for server response.", e));
        }
        String contentType = metadata != null ? metadata.contentType() : null;
        return new UploadTask(new UploadTask.TaskSnapshot(new StorageMetadata(contentType, this)), null);
    }

    @NonNull
    public FileDownloadTask getFile(@NonNull File destinationFile) {
        File file = objectFile();
        if (!file.isFile()) return new FileDownloadTask(null, notFound());
        try {
            File parent = destinationFile.getAbsoluteFile().getParentFile();
            if (parent != null) parent.mkdirs();
            Files.copy(file.toPath(), destinationFile.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            return new FileDownloadTask(null, new StorageException(StorageException.ERROR_UNKNOWN, "An unknown error occurred, please check the HTTP result code and inner exception for server response.", e));
        }
        // The download snapshot carries no progress or byte counts, unlike the real one, whose
        // getBytesTransferred and getTotalByteCount report the transfer.
        return new FileDownloadTask(new FileDownloadTask.TaskSnapshot(), null);
    }

    @NonNull
    public Task<byte[]> getBytes(long maxDownloadSizeBytes) {
        File file = objectFile();
        if (!file.isFile()) return LocalFirebaseHost.completeOnMain(null, notFound());
        if (file.length() > maxDownloadSizeBytes) {
            return LocalFirebaseHost.completeOnMain(null, new StorageException(StorageException.ERROR_UNKNOWN,
                    "An unknown error occurred, please check the HTTP result code and inner exception for server response.",
                    new IndexOutOfBoundsException("the maximum allowed buffer size was exceeded.")));
        }
        try {
            return LocalFirebaseHost.completeOnMain(Files.readAllBytes(file.toPath()), null);
        } catch (IOException e) {
            return LocalFirebaseHost.completeOnMain(null, new StorageException(StorageException.ERROR_UNKNOWN, "Unable to read " + getPath(), e));
        }
    }

    @NonNull
    public Task<Void> delete() {
        File file = objectFile();
        if (!file.isFile()) return LocalFirebaseHost.completeOnMain(null, notFound());
        file.delete();
        return LocalFirebaseHost.completeOnMain(null, null);
    }

    @NonNull
    public Task<Uri> getDownloadUrl() {
        File file = objectFile();
        if (!file.isFile()) return LocalFirebaseHost.completeOnMain(null, notFound());
        return LocalFirebaseHost.completeOnMain(Uri.fromFile(file), null);
    }

    private File objectFile() {
        if (path.isEmpty()) throw new IllegalArgumentException("The root reference has no object");
        return new File(storage.bucketDir(), path);
    }

    private StorageException notFound() {
        return new StorageException(StorageException.ERROR_OBJECT_NOT_FOUND, "Object does not exist at location.", null);
    }

    @Override
    public String toString() {
        return "gs://local-bucket/" + path;
    }
}
