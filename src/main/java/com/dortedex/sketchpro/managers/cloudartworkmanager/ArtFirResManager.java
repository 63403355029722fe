/*
 * Reads and writes artwork files in Firebase Storage, with every path built from one root
 * reference: published content goes under PublishedContents/<artworkID>/<name>, and profile
 * pictures go under userProfilePictures/<userId>.jpg. Each operation starts an asynchronous Task
 * and reports its result through a listener rather than a return value. Listeners added without an
 * executor run on the main thread. Downloads first create a temporary file in the app's internal
 * files directory, which is why the singleton keeps a Context. A name written by an upload is read
 * back by the matching download; for example, an upload named "project" is what downloadZipFile
 * fetches.
 */
package com.dortedex.sketchpro.managers.cloudartworkmanager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import java.io.File;
import java.io.InputStream;

public class ArtFirResManager {

    private static ArtFirResManager instance;
    /**
     * Used only to find the internal files directory where downloads place their temporary files.
     */
    private Context context;

    /**
     * Root of the default Storage bucket. Calls to child on it only build references locally and
     * contact no server.
     */
    private final StorageReference storageRef;

    private ArtFirResManager(Context context) {
        this.context = context;
        storageRef = FirebaseStorage.getInstance().getReference();
    }

    /**
     * Creates the single instance lazily; the Context from the first call is kept, and any Context
     * passed later is ignored.
     */
    public static ArtFirResManager getInstance(Context context) {
        if (instance != null) {
            return instance;
        }
        instance = new ArtFirResManager(context);
        return instance;
    }

    /**
     * Only builds the reference to PublishedContents/<artworkID>/original.png, the same object
     * that downloadArtworkOriginalImage fetches; nothing is read until the caller uses it.
     */
    public StorageReference thumbnailReference(String artworkID) {
        return storageRef.child("PublishedContents").child(artworkID).child("original.png");
    }

    /**
     * Streams the data to PublishedContents/<artworkID>/<filePath>. With artworkID "a1" and
     * filePath "project", the object lands at PublishedContents/a1/project, which
     * downloadZipFile("a1", ...) later reads.
     */
    public void uploadFile(InputStream inputStream, String artworkID, final String filePath, final CloudArtworkManager.UploadSuccessListener uploadSuccessListener) {
        try {
            UploadTask uploadTask = storageRef.child("PublishedContents").child(artworkID).child(filePath).putStream(inputStream);
            uploadTask.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception exception) {
                    uploadSuccessListener.onUploadFailure(exception);
                }
            }).addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                @Override
                public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                    uploadSuccessListener.onUploadSuccess();
                }
            });
        } catch (Exception e) {
            // When starting the upload throws, the listener receives a new Exception with no
            // message or cause, and the original is only printed.
            uploadSuccessListener.onUploadFailure(new Exception());
            e.printStackTrace();
        }
    }

    /**
     * Sends the bytes to PublishedContents/<artworkID>/<path>. It takes no listener, so the caller
     * gets no signal of completion or failure.
     */
    public void uploadThumbnail( String artworkID, String path, byte[] data) {
        try {
            UploadTask uploadTask = storageRef.child("PublishedContents").child(artworkID).child(path).putBytes(data);
            uploadTask.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception exception) {

                }
            }).addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                @Override
                public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the same flow as uploadFile, but reads the content from the given Uri instead of a
     * stream.
     */
    public void uploadFillLog(Uri mediaUrl, String artworkID, String filePath,final CloudArtworkManager.UploadSuccessListener uploadSuccessListener) {
        try {
            UploadTask uploadTask = storageRef.child("PublishedContents").child(artworkID).child(filePath).putFile(mediaUrl);
            uploadTask.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception exception) {
                    uploadSuccessListener.onUploadFailure(exception);
                }
            }).addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                @Override
                public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                    uploadSuccessListener.onUploadSuccess();
                }
            });
        } catch (Exception e) {
            uploadSuccessListener.onUploadFailure(new Exception());
            e.printStackTrace();
        }
    }

    /**
     * Downloads PublishedContents/<artworkID>/project into a new temporary file and passes its
     * absolute path to onDownloadSuccess. Unlike the original-image download, the file is kept
     * after success and left to the caller.
     */
    public void downloadZipFile(String artworkID, final FirDownloadListener firDownloadListener) {
        try {
            File rootPath = context.getFilesDir();
            // createTempFile needs an existing directory, so the directory is created here if it
            // is missing.
            if (!rootPath.exists()) {
                rootPath.mkdirs();
            }
            // createTempFile gives each call a unique name starting with "project", so downloads
            // running at the same time do not overwrite each other.
            final File localFile = File.createTempFile("project", "", rootPath);
            storageRef.child("PublishedContents").child(artworkID).child("project").getFile(localFile)
                    .addOnSuccessListener(new OnSuccessListener<FileDownloadTask.TaskSnapshot>() {
                        @Override
                        public void onSuccess(FileDownloadTask.TaskSnapshot taskSnapshot) {
                            firDownloadListener.onDownloadSuccess(localFile.getAbsolutePath());
                        }
                    }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    firDownloadListener.onDownloadFailure(e);
                }
            });
        } catch (Exception e) {
            // Errors thrown while preparing the file or starting the download reach the listener
            // with their original exception.
            firDownloadListener.onDownloadFailure(e);
        }
    }

    /**
     * BitmapFactory.decodeFile returns null for content it cannot decode, so onContentSuccess may
     * receive null. The temporary file is deleted once the download finishes.
     */
    public void downloadArtworkOriginalImage(String artworkID, final ResManagerListener resManagerListener) {
        try {
            File rootPath = context.getFilesDir();
            if (!rootPath.exists()) {
                rootPath.mkdirs();
            }
            final File localFile = File.createTempFile("backupArtImage", "", rootPath);
            storageRef.child("PublishedContents").child(artworkID).child("original.png").getFile(localFile)
                    .addOnSuccessListener(new OnSuccessListener<FileDownloadTask.TaskSnapshot>() {
                        @Override
                        public void onSuccess(FileDownloadTask.TaskSnapshot taskSnapshot) {
                            // Decoding must happen before the delete below, because the bitmap is
                            // read from this file.
                            Bitmap bitmap = BitmapFactory.decodeFile(localFile.getAbsolutePath());
                            localFile.delete();
                            resManagerListener.onContentSuccess(bitmap);
                        }
                    }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    // Removes the temporary file left by the failed download before reporting the
                    // error.
                    localFile.delete();
                    resManagerListener.onContentFailure(e);
                }
            });
        } catch (Exception e) {
            resManagerListener.onContentFailure(e);
        }
    }

    /**
     * The fixed name <userId>.jpg means each upload replaces the previous picture. On success the
     * listener gets the download URL, not a local path.
     */
    public void changeUserProfile(byte[] data, String loggedUserId, final FirDownloadListener firDownloadListener) {

        try {
            UploadTask uploadTask = storageRef.child("userProfilePictures").child(loggedUserId + ".jpg").putBytes(data);
            // A failed upload and a failed download-URL lookup both end in onDownloadFailure, so
            // the caller cannot tell which step failed.
            uploadTask.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception exception) {
                    firDownloadListener.onDownloadFailure(exception);
                }
            }).addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                @Override
                public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                    // Pass the public download URL of the uploaded picture on
                    taskSnapshot.getMetadata().getReference().getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
                        @Override
                        public void onSuccess(Uri uri) {
                            firDownloadListener.onDownloadSuccess(uri.toString());
                        }
                    }).addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            firDownloadListener.onDownloadFailure(e);
                        }
                    });
                }
            });
        } catch (Exception e) {
            // When starting the upload throws, the exception is only printed and the listener is
            // never called.
            e.printStackTrace();
        }
    }

    /**
     * Shared callback: downloadZipFile passes a local file path, and changeUserProfile passes a
     * URL string.
     */
    public interface FirDownloadListener {
        void onDownloadSuccess(String localFilePath);

        void onDownloadFailure(Exception exception);
    }

}
