/*
 * Backs up a user's artworks to Firebase and restores them. A new or updated entry is written to
 * the database first, then its original image, three scaled JPEG thumbnails and a zipped project
 * are uploaded to storage under the entry's published ID. Listing reads the user's published IDs,
 * asks for each entry separately, and collects the answers into one shared list that is delivered
 * once every answer has arrived. Downloads unzip the project into app storage, while delete,
 * rename, profile-photo and image requests pass through to the database and storage helpers. All
 * work is callback driven, and results reach callers only through the listener interfaces declared
 * at the end.
 */
package com.dortedex.sketchpro.managers.cloudartworkmanager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.dortedex.sketchpro.managers.artworksmanager.SaveArt;
import com.dortedex.sketchpro.managers.downloadmanager.DBManagerListener;
import com.dortedex.sketchpro.managers.firbasedbManager.DBManagerResponseListener;
import com.dortedex.sketchpro.managers.firbasedbManager.FirDBManager;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.managers.zipmanager.ZipManager;
import com.dortedex.sketchpro.model.Users;
import com.dortedex.sketchpro.ui.dialogs.colorpalettedialog.cpdownloadmanager.CPFirGetListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.storage.StorageReference;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Objects;

public class CloudArtworkManager {

    /**
     * Single shared instance, built on the first getInstance call; it keeps the Context passed
     * then.
     */
    private static CloudArtworkManager instance;
    private Context context;
    private ZipManager zipManager;
    private ArtFirDBManager artFirDBManager;
    private ArtFirResManager artFirResManager;

    private CloudArtworkManager(Context context) {
        this.context = context;
        zipManager = ZipManager.getInstance(context);
        artFirResManager = ArtFirResManager.getInstance(context);
        artFirDBManager = ArtFirDBManager.getInstance();
    }

    /**
     * Creates the instance lazily. Later calls return it and ignore their Context argument, so the
     * first caller's Context is the one used for preferences, zipping and storage paths.
     */
    public static CloudArtworkManager getInstance(Context context) {
        if (instance != null) {
            return instance;
        }
        instance = new CloudArtworkManager(context);
        return instance;
    }

    /**
     * Lists the signed-in user's backups. When no Firebase user ID is stored, nothing is requested
     * and the listener is never called. Otherwise the user's published-content node is read, its
     * child keys become content IDs, and each ID is fetched by getPublishedContents together with
     * the total count.
     */
    public void getAllBackupArtworks(DBManagerListener<ArtworkBackupModel> dbManagerListener) {
        if (SharedPref.getInstance(context).getFirebaseUserID() != null) {
            artFirDBManager.getAllPublishedContentsByUser(new CPFirGetListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    // An empty node reports null to the listener. Execution then continues, but
                    // with no children the loop below issues no requests, so nothing further is
                    // delivered.
                    if (snapshot.getValue() == null) {
                        dbManagerListener.onDataLoaded(null);
                    }
                    // The expected total is the number of child keys collected below.
                    ArrayList<ArtworkBackupModel> artworkBackupModelArrayList = new ArrayList<>();
                    ArrayList<String> contentIDList = new ArrayList<>();
                    for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                        String childValue = dataSnapshot.getKey();
                        contentIDList.add(childValue);
                    }

                    // All requests share one list and one count. For example, with 3 IDs the list
                    // is delivered when its size reaches 3, whatever order the answers arrive in.
                    for (int i = 0; i < contentIDList.size(); i++) {
                        getPublishedContents(artworkBackupModelArrayList, contentIDList.get(i), contentIDList.size(), dbManagerListener);
                    }
                }

                @Override
                public void onCancelled(DatabaseError error) {
                    dbManagerListener.onCancelled(error);
                }
            }, SharedPref.getInstance(context).getFirebaseUserID());
        }
    }


    /**
     * contentIDListSize must be the total number of requests sharing artworkBackupModelArrayList,
     * because completion is detected only by comparing the list size with it.
     */
    private void getPublishedContents(ArrayList<ArtworkBackupModel> artworkBackupModelArrayList, String publishedContentID, int contentIDListSize, DBManagerListener<ArtworkBackupModel> dbManagerListener) {
        artFirDBManager.getPublishedContents(new CPFirGetListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Every answer adds to this listing's own list, a failed or cancelled one as a null
                // placeholder, so it still counts toward completion. The list is then delivered
                // once, when the last answer arrives.
                try {
                    // requireNonNull turns a missing entry into an exception, so the catch below
                    // handles it as a failed answer. The copy gives a fresh model whose date and
                    // ID are then filled from the snapshot.
                    ArtworkBackupModel artworkBackupModel = new ArtworkBackupModel(Objects.requireNonNull(snapshot.getValue(ArtworkBackupModel.class)));
                    artworkBackupModel.setPublishedDate(timeStampToDate(artworkBackupModel.getPUBLISHED_DATE()));
                    artworkBackupModel.setPublishedID(snapshot.getKey());
                    artworkBackupModelArrayList.add(artworkBackupModel);
                    // Once every requested entry has answered, deliver the list newest first
                    if (contentIDListSize == artworkBackupModelArrayList.size()) {
                        // Null placeholders from failed answers are dropped before sorting. For
                        // example, 3 requests with one failure deliver 2 entries.
                        artworkBackupModelArrayList.removeAll(Collections.singleton(null));
                        Collections.sort(artworkBackupModelArrayList, new Comparator<ArtworkBackupModel>() {
                            @Override
                            public int compare(ArtworkBackupModel o1, ArtworkBackupModel o2) {
                                // Entries without a date sort to the front. Dated entries go
                                // newest first, because the second date is compared against the
                                // first.
                                Date firstPoint = (o1 != null) ? o1.getPublishedDate() : null;
                                Date secondPoint = (o2 != null) ? o2.getPublishedDate() : null;

                                if (firstPoint == null && secondPoint == null) {
                                    return 0;
                                } else if (firstPoint == null) {
                                    return -1;
                                } else if (secondPoint == null) {
                                    return 1;
                                } else {
                                    return secondPoint.compareTo(firstPoint);
                                }
                            }
                        });
                        dbManagerListener.onDataLoaded(artworkBackupModelArrayList);
                    }
                } catch (Exception e) {
                    // If this failed answer is the last to arrive, completion is reported through
                    // onCancelled with no error object, and entries already in the list are not
                    // delivered.
                    artworkBackupModelArrayList.add(null);
                    if (contentIDListSize == artworkBackupModelArrayList.size()) {
                        dbManagerListener.onCancelled(null);
                    }
                }
            }
            @Override
            public void onCancelled(DatabaseError error) {
                artworkBackupModelArrayList.add(null);
                if (contentIDListSize == artworkBackupModelArrayList.size()) {
                    dbManagerListener.onCancelled(error);
                }
            }
        }, publishedContentID, SharedPref.getInstance(context).getFirebaseUserID());
    }


    /**
     * Fetches a single published entry for the given user ID rather than the stored one. A missing
     * or unreadable entry is reported as onCancelled(null).
     */
    public void getPublishedContent(String UserId, String publishedContentID, DBManagerResponseListener<ArtworkBackupModel> dbManagerResponseListener) {
        artFirDBManager.getPublishedContents(new CPFirGetListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                try {
                    ArtworkBackupModel artworkBackupModel = new ArtworkBackupModel(Objects.requireNonNull(snapshot.getValue(ArtworkBackupModel.class)));
                    artworkBackupModel.setPublishedDate(timeStampToDate(artworkBackupModel.getPUBLISHED_DATE()));
                    artworkBackupModel.setPublishedID(snapshot.getKey());
                    dbManagerResponseListener.onDataLoaded(artworkBackupModel);
                } catch (Exception e) {
                    dbManagerResponseListener.onCancelled(null);
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
                dbManagerResponseListener.onCancelled(error);
            }
        }, publishedContentID, UserId);
    }

    /**
     * Treats the stored value as milliseconds since the epoch. The Timestamp round trip yields the
     * same instant; for example, 1000 becomes one second after the epoch.
     */
    private Date timeStampToDate(long publishedDate) {
        Timestamp timestamp = new Timestamp(publishedDate);
        return new Date(timestamp.getTime());
    }

    /**
     * Publishes a new backup. It loads the stored user's profile, builds an entry from the artwork
     * and the profile, and creates that entry in the database. On success it hands the entry
     * returned by the database step to uploadThumbFile. Any failure along the chain reaches
     * firUploadSuccessListener.onUploadFailure.
     */
    public void uploadArtIntoFirebase(SaveArt saveArt, int screen_width, int screen_height, boolean isTab, FirUploadSuccessListener firUploadSuccessListener) {
        CanvasManager canvasSizeManager = CanvasManager.getInstance(context, screen_width, screen_height, isTab);
        FirDBManager.getInstance().getUserDetails(new DBManagerResponseListener<Users>() {
            @Override
            public void onDataLoaded(Users users) {
                ArtworkBackupModel artworkBackupModel = new ArtworkBackupModel();
                // Stored as "width,height"; for example, a 1080 by 1920 window gives "1080,1920".
                artworkBackupModel.setCANVAS_SIZE(saveArt.getWindowWidth() + "," + saveArt.getWindowHeight());
                artworkBackupModel.setMODE(canvasSizeManager.getCanvasMode(saveArt.getDeskId()));
                artworkBackupModel.setPLATFORM("ANDROID");
                artworkBackupModel.setPUBLISHED_TYPE("USER_SPECIFIC");
                artworkBackupModel.setPUBLISHED_USER_ID(users.getUserId());
                artworkBackupModel.setPUBLISHED_USER_NAME(users.getNAME());
                // The photo URL is set only when the profile has one, and the field is left unset
                // otherwise.
                if (users.getPHOTO_URL() != null) {
                    artworkBackupModel.setPUBLISHED_USER_PHOTO_URL(users.getPHOTO_URL());
                }
                artworkBackupModel.setTITLE(saveArt.getArtworkName());
                artFirDBManager.createArtworkBackup(artworkBackupModel, new CloudArtworkManager.FirUploadSuccessListener() {
                    @Override
                    public void onUploadSuccess(ArtworkBackupModel artworkBackupModel) {
                        uploadThumbFile(artworkBackupModel, saveArt, firUploadSuccessListener);
                    }

                    @Override
                    public void onUploadFailure(Exception e) {
                        firUploadSuccessListener.onUploadFailure(e);
                    }
                });
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // A cancelled profile load without an error object still reports a failure, using
                // an empty Exception.
                firUploadSuccessListener.onUploadFailure(databaseError != null ? databaseError.toException() : new Exception());
            }
        }, SharedPref.getInstance(context).getFirebaseUserID());
    }

    /**
     * Renames the entry in the database only. No listener is passed, so the caller is not told
     * whether the rename succeeded.
     */
    public void updateArtworkTitle(String publishedId, String artworkName) {
         artFirDBManager.updateArtworkName(publishedId,artworkName);
    }


    /**
     * Re-publishes an existing backup. The entry held by saveArt is copied and updated in the
     * database, then the same image, thumbnail and zip uploads run as for a new backup. Without a
     * stored user ID, failure is reported at once with an empty Exception.
     */
    public void updateArtIntoFirebase(SaveArt saveArt,FirUploadSuccessListener firUploadSuccessListener) {
        if (SharedPref.getInstance(context).getFirebaseUserID() != null) {
            ArtworkBackupModel artworkBackupModel = new ArtworkBackupModel(saveArt.getArtworkBackupModel());
            artFirDBManager.updateArtworkBackup(artworkBackupModel, new CloudArtworkManager.FirUploadSuccessListener() {
                @Override
                public void onUploadSuccess(ArtworkBackupModel artworkBackupModel) {
                    uploadThumbFile(artworkBackupModel,saveArt,firUploadSuccessListener);
                }

                @Override
                public void onUploadFailure(Exception e) {
                    firUploadSuccessListener.onUploadFailure(e);
                }
            });
        } else {
            firUploadSuccessListener.onUploadFailure(new Exception());
        }
    }




    /**
     * Uploads the full-size image as original.png under the published ID. Only after that upload
     * succeeds are the three thumbnails and the zipped project sent, and only the zip step reports
     * final success.
     */
    private void uploadThumbFile(ArtworkBackupModel artworkBackupModel, SaveArt saveArt, FirUploadSuccessListener firUploadSuccessListener) {
        if (new File(saveArt.getArtworkPath() + "thumb.png").exists()) {
            try {
                FileInputStream thumbStream = new FileInputStream(new File(saveArt.getArtworkPath() + "thumb.png"));
                uploadFile(thumbStream, artworkBackupModel.getPublishedID(), "original.png", new UploadSuccessListener() {
                    @Override
                    public void onUploadSuccess() {
                        // Thumbnail uploads get no listener, so their outcome does not affect the
                        // overall result. The zip step starts right after they are issued, without
                        // waiting for them.
                        uploadThumbnail(artworkBackupModel, saveArt, 1100);
                        uploadThumbnail(artworkBackupModel, saveArt, 880);
                        uploadThumbnail(artworkBackupModel, saveArt, 600);
                        uploadZipFiles(artworkBackupModel, saveArt, firUploadSuccessListener);
                    }

                    @Override
                    public void onUploadFailure(Exception e) {
                        firUploadSuccessListener.onUploadFailure(e);
                    }
                });
            } catch (Exception e) {
                // If the thumbnail file cannot be opened here, the exception is only printed and
                // the caller's listener is not called.
                e.printStackTrace();
            }
        } else {
            // Without a thumbnail, the first saved layer serves as the original image
            try {
                FileInputStream thumbStream = new FileInputStream(new File(saveArt.getArtworkPath() + "/save/temp-saved-layer0.png"));
                uploadFile(thumbStream, artworkBackupModel.getPublishedID(), "original.png", new UploadSuccessListener() {
                    @Override
                    public void onUploadSuccess() {
                        uploadThumbnail(artworkBackupModel, saveArt, 1100);
                        uploadThumbnail(artworkBackupModel, saveArt, 880);
                        uploadThumbnail(artworkBackupModel, saveArt, 600);
                        uploadZipFiles(artworkBackupModel, saveArt, firUploadSuccessListener);
                    }

                    @Override
                    public void onUploadFailure(Exception e) {
                        firUploadSuccessListener.onUploadFailure(e);
                    }
                });
            } catch (FileNotFoundException e) {
                firUploadSuccessListener.onUploadFailure(e);
            }
        }
    }

    /**
     * Builds a JPEG at the given width, with the height scaled to keep the aspect ratio, and names
     * it thumbnail<width>.jpg. It does anything only when thumb.png exists, so the layer0 fallback
     * in uploadThumbFile produces no thumbnails.
     */
    private void uploadThumbnail(ArtworkBackupModel artworkBackupModel, SaveArt saveArt, int thumbInteger) {
        if (new File(saveArt.getArtworkPath() + "thumb.png").exists()) {
            try {
                File file = new File(saveArt.getArtworkPath() + "thumb.png");
                BitmapFactory.Options bmOptions = new BitmapFactory.Options();
                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), bmOptions);
                // The height is multiplied before the integer division; a 2000 by 1500 image at
                // width 600 gives 600 * 1500 / 2000 = 450. A file that fails to decode leaves
                // bitmap null, and the resulting exception is caught below.
                Bitmap mainBitmap = Bitmap.createScaledBitmap(bitmap,
                        thumbInteger, ((thumbInteger * bitmap.getHeight()) / bitmap.getWidth()),
                        true);

                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                mainBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                byte[] thumbArray = baos.toByteArray();
                String name = "thumbnail" + thumbInteger + ".jpg";
                System.out.println("THUMBNAIL_UPLOADED      " + name + "           ID      " + artworkBackupModel.getPublishedID());
                // Starts the storage upload with no result callback. Exceptions thrown here are
                // only logged.
                artFirResManager.uploadThumbnail(artworkBackupModel.getPublishedID(), name, thumbArray);
            } catch (Exception e) {
                System.out.println("THUMBNAIL_UPLOADED      ERROR   " + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * Zips the artwork, then opens the zip 500 ms later on the main thread and uploads it as
     * "project". This upload's result is the one passed to the caller; on success it carries the
     * entry from the database step.
     */
    private void uploadZipFiles(ArtworkBackupModel artworkBackupModel, SaveArt saveArt, FirUploadSuccessListener firUploadSuccessListener) {
        String zipDir = zipManager.zipArtwork(saveArt);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    FileInputStream zipStream = new FileInputStream(new File(zipDir));
                    uploadFile(zipStream, artworkBackupModel.getPublishedID(), "project", new UploadSuccessListener() {
                        @Override
                        public void onUploadSuccess() {
                            firUploadSuccessListener.onUploadSuccess(artworkBackupModel);
                        }

                        @Override
                        public void onUploadFailure(Exception e) {
                            firUploadSuccessListener.onUploadFailure(e);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    firUploadSuccessListener.onUploadFailure(e);
                }
            }
        }, 500);
    }


    /**
     * Relays the storage upload's success or failure straight to the caller's listener.
     */
    public void uploadFile(InputStream stream, String publishedId, String fileName, UploadSuccessListener uploadSuccessListener) {
        artFirResManager.uploadFile(stream, publishedId, fileName, new UploadSuccessListener() {
            @Override
            public void onUploadSuccess() {
                uploadSuccessListener.onUploadSuccess();
            }

            @Override
            public void onUploadFailure(Exception exception) {
                uploadSuccessListener.onUploadFailure(exception);
            }
        });
    }

    /**
     * Downloads the entry's project zip and unzips it into artworkes/<publishedID> under the
     * external files directory. 500 ms later it reports that folder's path, with a trailing slash,
     * rather than the path of the downloaded zip.
     */
    public void downloadBackupArtwork(ArtworkBackupModel artworkBackupModel, ArtFirResManager.FirDownloadListener firDownloadListener) {
        artFirResManager.downloadZipFile(artworkBackupModel.getPublishedID(), new ArtFirResManager.FirDownloadListener() {
            @Override
            public void onDownloadSuccess(String filePath) {
                // The reported path is built before unzipping; for example, an ID abc yields
                // <external files dir>/artworkes/abc/.
                String downloadedStringPath = new File(context.getExternalFilesDir(null) + "/artworkes", artworkBackupModel.getPublishedID()) + "/";
                ZipManager.getInstance(context).unzipArtwork(filePath, artworkBackupModel.getPublishedID());
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        firDownloadListener.onDownloadSuccess(downloadedStringPath);
                    }
                }, 500);
            }
            @Override
            public void onDownloadFailure(Exception e) {
                firDownloadListener.onDownloadFailure(e);
            }
        });
    }

    /**
     * Deletes using the user ID stored on the entry rather than the signed-in user's ID, and
     * relays the result.
     */
    public void deleteBackupArtwork(ArtworkBackupModel artworkBackupModel, DeleteSuccessListener deleteSuccessListener) {
        artFirDBManager.deleteBackupArtwork(artworkBackupModel.getPUBLISHED_USER_ID(), artworkBackupModel.getPublishedID(), new DeleteSuccessListener() {
            @Override
            public void onDeleteSuccess() {
                deleteSuccessListener.onDeleteSuccess();
            }

            @Override
            public void onDeleteFailure(Exception e) {
                deleteSuccessListener.onDeleteFailure(e);
            }
        });
    }

    /**
     * Relays the storage helper's Bitmap or exception for the entry's published ID.
     */
    public void downloadArtworkOriginalImage(ArtworkBackupModel artworkBackupModel, ResManagerListener resManagerListener) {
        artFirResManager.downloadArtworkOriginalImage(artworkBackupModel.getPublishedID(), new ResManagerListener() {
            @Override
            public void onContentSuccess(Bitmap contentImage) {
                resManagerListener.onContentSuccess(contentImage);
            }

            @Override
            public void onContentFailure(Exception e) {
                resManagerListener.onContentFailure(e);
            }
        });
    }

    /**
     * Returns the resource manager's thumbnail StorageReference for artID without fetching any
     * data.
     */
    public StorageReference thumbnailReference(String artID) {
        return artFirResManager.thumbnailReference(artID);
    }

    /**
     * Scales the photo to width 880 while keeping its aspect ratio, so 1000 by 1500 becomes 880 by
     * 1320. It then encodes the result as a JPEG at quality 100 and hands the bytes to the storage
     * helper. A null photo or a zero width throws, and that exception is reported through
     * onDownloadFailure.
     */
    public void changeUserProfile(String loggingUserId, Bitmap photo, final ArtFirResManager.FirDownloadListener firDownloadListener) {
        try {
            Bitmap photoCrop = Bitmap.createScaledBitmap(photo,
                    880, ((880 * photo.getHeight()) / photo.getWidth()),
                    true);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            photoCrop.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            byte[] thumbArray = baos.toByteArray();
            artFirResManager.changeUserProfile(thumbArray, loggingUserId, firDownloadListener);
        } catch (Exception e) {
            System.out.println("THUMBNAIL_UPLOADED      ERROR   " + e.getMessage());
            firDownloadListener.onDownloadFailure(e);
            e.printStackTrace();
        }

    }

    /**
     * Result of a whole backup publish or update, carrying the database entry on success.
     */
    public interface FirUploadSuccessListener {
        void onUploadSuccess(ArtworkBackupModel artworkBackupModel);
        void onUploadFailure(Exception e);
    }

    /**
     * Publish callbacks with an added upload percentage.
     */
    public interface FirContentSuccessListener {
        void onUploadSuccess(ArtworkBackupModel artworkBackupModel);
        void onUploadFailure(Exception e);
        void onUploadPercentage(int percentage);
    }

    /**
     * Outcome of one file upload, with no payload on success.
     */
    public interface UploadSuccessListener {
        void onUploadSuccess();
        void onUploadFailure(Exception e);
    }

    /**
     * Outcome of deleting a backup entry.
     */
    public interface DeleteSuccessListener {
        void onDeleteSuccess();
        void onDeleteFailure(Exception e);
    }
}
