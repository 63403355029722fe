/*
 * Colorizes line art through a cloud pipeline. ColorizeImageUtils prepares the bitmap, and
 * AIColorizeFirResManager uploads the line image and, in hint mode, a hint image. A backend call
 * made through Retrofit returns the name of a colorized output, which is downloaded and merged
 * back using the TrimmedBitmapUtils from the preparation step. Each stage starts inside the
 * success callback of the one before, and failures are reported to FirImageProcessListener with a
 * label naming the stage. The single shared instance keeps lineName, so a line image that uploaded
 * successfully is reused until resetLineImageData clears it. It also writes and reads PNG
 * thumbnails and colorized results in app-private files.
 */
package com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.AiFireResManager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.Settings;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.managers.cloudartworkmanager.CloudArtworkManager;
import com.dortedex.sketchpro.managers.cloudartworkmanager.ResManagerListener;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.Models.ColorizeUploadModel;
import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.Models.TrimmedBitmapUtils;
import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.retrofit.BackendApiFactory;
import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.retrofit.BackendApiInterface;
import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.utils.ColorizeImageUtils;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AIColorizeResManager {
    /**
     * Created by the first getInstance call and then returned to every caller; it holds that first
     * caller's Context.
     */
    private static AIColorizeResManager instance;
    private final ColorizeImageUtils colorizeImageUtils;
    private AIColorizeFirResManager aiColorizeFirResManager;
    private SharedPref sharedPref;

    // Line Image Name
    private String lineName;
    /**
     * Used to read ANDROID_ID and for app-private file input and output; it is the Context passed
     * to the first getInstance call.
     */
    private Context context;

    /**
     * Forwards the lookup of a stored image by name to AIColorizeFirResManager and relays its
     * success bitmap or failure exception unchanged to the caller's listener.
     */
    public void outImageReference(String outImageName, ResManagerListener resManagerListener) {
        aiColorizeFirResManager.outImageReference(outImageName, new ResManagerListener() {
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
     * Private so that instances come only from getInstance; the collaborators it gathers are also
     * obtained through their getInstance methods.
     */
    private AIColorizeResManager(Context context) {
        this.aiColorizeFirResManager = AIColorizeFirResManager.getInstance(context);
        this.colorizeImageUtils = ColorizeImageUtils.getInstance(context);
        this.context = context;
        this.sharedPref = SharedPref.getInstance(context);
    }

    /*
     * Returns Instance of AIColorizeResManager
     * */
    public static AIColorizeResManager getInstance(Context context) {
        // Once the instance exists, the context argument of later calls is ignored.
        if (instance != null) return instance;
        else {
            instance = new AIColorizeResManager(context);
            return instance;
        }
    }

    /*
     * Start Processing the Image for Auto Colorization
     * */
    public void processAutoColorizeImage(Bitmap bitmap,
                                         FirImageProcessListener imageProcessListener,
                                         int filterColor) {
        // Auto mode passes no hint bytes and uploadHintsImage false, so uploadLineImage maps the
        // caller's filterColor into the request.
        colorizeImageUtils.getImageForAutoColorization(bitmap, new ColorizeImageUtils.ImageProcessListener() {
            @Override
            public void onImageProcessed(byte[] rawImageByteArray,
                                         TrimmedBitmapUtils trimmedLineBitmapUtils) {
                uploadLineImage(rawImageByteArray, null,
                        imageProcessListener, trimmedLineBitmapUtils, false, filterColor);
            }

            @Override
            public void onImageFailedToProcessed() {
                imageProcessListener.onImageFailedToProcessed("processAutoColorizeImage");
            }
        });
    }

    /*
     * Start Processing the Image for Hint Colorization
     * */
    public void processHintColorizeImage(Bitmap rawBitmap,
                                         Bitmap bitmap,
                                         FirImageProcessListener imageProcessListener) {
        // Hint mode prepares both the raw line image and the hint bitmap, then uploads them in
        // order: line first, hint second.
        colorizeImageUtils.getImageForHintColorization(rawBitmap, bitmap, new ColorizeImageUtils.HintImageProcessListener() {
            @Override
            public void onImageProcessed(byte[] rawImageByteArray,
                                         byte[] hintImageByteArray,
                                         TrimmedBitmapUtils trimmedLineBitmapUtils) {
                // The 540 passed here is never read, because the uploadHintsImage true branch goes
                // to uploadHintImage, which builds its own filter array.
                uploadLineImage(rawImageByteArray, hintImageByteArray,
                        imageProcessListener, trimmedLineBitmapUtils, true, 540);
            }

            @Override
            public void onImageFailedToProcessed() {
                imageProcessListener.onImageFailedToProcessed("processAutoColorizeImage");
            }
        });
    }

    /**
     * Clearing lineName makes the next colorize request upload a new line image instead of reusing
     * the one named by the earlier upload.
     */
    public void resetLineImageData() {
        lineName = null;
    }

    /*
     * Uploading Raw Line image
     * Uploaded Image name will be the {AndroidID + currentTime + "line.png"}
     * */
    private void uploadLineImage(byte[] rawImageByteArray,
                                 byte[] hintImageByteArray,
                                 FirImageProcessListener imageProcessListener,
                                 TrimmedBitmapUtils trimmedBitmapUtils,
                                 boolean uploadHintsImage,
                                 int filterColor) {
        // A null or empty lineName means no line image has been uploaded for this drawing yet;
        // otherwise the else branch reuses the earlier upload and goes straight to the hint upload
        // or the backend request.
        if (lineName == null || lineName.equals("")) {
            // When ANDROID_ID is null, the method returns without uploading and without calling
            // the listener.
            if (getAndroidID() != null) {
                // The name has the shape <ANDROID_ID>_yyyy-MM-dd-HH-mm-ss_line.png. The
                // underscores come from the date pattern in getCurrentTime, and the time has
                // one-second resolution.
                String newLineName = getAndroidID() + getCurrentTime() + "line.png";

                aiColorizeFirResManager.uploadImage(newLineName, rawImageByteArray, false, new CloudArtworkManager.UploadSuccessListener() {
                    @Override
                    public void onUploadSuccess() {
                        // lineName is assigned only after the upload succeeds, so a failed upload
                        // leaves it null and the next request tries the upload again.
                        lineName = newLineName;
                        System.out.println("AI_IMAGES   lineName " + lineName);

                        if (uploadHintsImage) {
                            uploadHintImage(hintImageByteArray, imageProcessListener,
                                    trimmedBitmapUtils);
                        } else {
                            // Maps the filter color onto a range centred at zero: 0 gives -1, 180
                            // gives 0 and 360 gives 1. The value fills the first slot of the
                            // array, and the other three slots are fixed at 2.
                            float filterColorFloat = (filterColor / 180f) - 1f;
                            float[] filterColors = new float[]{filterColorFloat, 2f, 2f, 2f};
                            // The literal "NO_HINTS" takes the place of a hint image name, because
                            // auto mode uploads no hint.
                            ColorizeUploadModel colorizeUploadModel = new ColorizeUploadModel(lineName,
                                    "NO_HINTS", filterColors, 0,
                                    "USER");
                            getOutputImageFromBackend(true, colorizeUploadModel,
                                    imageProcessListener, trimmedBitmapUtils);
                        }
                    }

                    @Override
                    public void onUploadFailure(Exception e) {
                        System.out.println("AI_IMAGES   lineName " + e.getMessage());
                        imageProcessListener.onImageFailedToProcessed("uploadLineImage");

                    }
                });
            }
        } else {
            if (uploadHintsImage) {
                uploadHintImage(hintImageByteArray, imageProcessListener,
                        trimmedBitmapUtils);
            } else {
                // Same mapping as in the upload success branch; for example, a filterColor of 90
                // gives 90/180 - 1 = -0.5.
                float filterColorFloat = (filterColor / 180f) - 1f;

                float[] filterColors = new float[]{filterColorFloat, 2f, 2f, 2f};
                System.out.println("AI_IMAGES   filterColorFloat " + filterColorFloat);
                ColorizeUploadModel colorizeUploadModel = new ColorizeUploadModel(lineName,
                        "NO_HINTS", filterColors, 0,
                        "USER");
                getOutputImageFromBackend(true, colorizeUploadModel,
                        imageProcessListener, trimmedBitmapUtils);
            }
        }
    }

    /*
     * Uploading Raw Hint image
     * Uploaded Image name will be the line image name with "line.png" replaced by "hint.png"
     * */
    private void uploadHintImage(byte[] hintImageByteArray,
                                 FirImageProcessListener imageProcessListener,
                                 TrimmedBitmapUtils trimmedBitmapUtils) {
        if (getAndroidID() != null) {
            // Requires lineName to be set; both callers reach this point only after it is. For
            // example, <id>_..._line.png becomes <id>_..._hint.png.
            String hintName = lineName.replace("line.png", "") + "hint.png";

            // When this upload fails, lineName is kept, so a retry uploads only the hint image
            // again.
            aiColorizeFirResManager.uploadImage(hintName, hintImageByteArray, true, new CloudArtworkManager.UploadSuccessListener() {
                @Override
                public void onUploadSuccess() {
                    System.out.println("AI_IMAGES   hintName " + hintName);

                    // In hint mode all four filter slots are 2, so no caller-supplied color
                    // reaches the backend.
                    float[] filterColor = new float[]{2f, 2f, 2f, 2f};
                    ColorizeUploadModel colorizeUploadModel = new ColorizeUploadModel(lineName, hintName,
                            filterColor, 0, "USER");
                    getOutputImageFromBackend(false, colorizeUploadModel,
                            imageProcessListener, trimmedBitmapUtils);
                }

                @Override
                public void onUploadFailure(Exception e) {
                    System.out.println("AI_IMAGES   hintName " + e.getMessage());
                    imageProcessListener.onImageFailedToProcessed("uploadHintImage");
                }
            });
        }
    }

    /*Getting Backend Colorized Image Output
     * [Backend will colorize the raw uploaded image]*/

    private void getOutputImageFromBackend(boolean autoColorize, ColorizeUploadModel colorizeUploadModel,
                                           FirImageProcessListener imageProcessListener, TrimmedBitmapUtils trimmedBitmapUtils) {
        // A Retrofit service is built on every call; autoColorize selects the auto or the hint
        // endpoint, and both receive the same ColorizeUploadModel.
        BackendApiInterface backendApi = BackendApiFactory.getClient().create(BackendApiInterface.class);
        System.out.println("AI_IMAGES   colorizeUploadModel " + new Gson().toJson(colorizeUploadModel));

        Call<ResponseBody> call;

        if (autoColorize) {
            call = backendApi.getOutputAuto(colorizeUploadModel);
        } else {
            call = backendApi.getOutputHint(colorizeUploadModel);
        }
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // outImageName stays null when the response is unsuccessful, the body is null,
                    // or the JSON is invalid or lacks "out_name"; getString throws JSONException,
                    // which is caught here. The value is passed on to the download step even when
                    // it is null.
                    String outImageName = null;
                    if (response.isSuccessful()) {
                        System.out.println("AI_IMAGES   isSuccessful " + response.body());
                        if (response.body() != null) {
                            // string() can throw an IOException, which lands in the outer catch
                            // and is reported with the "getOutputImageFromBackend   catch" label.
                            String responseJsonString = response.body().string();
                            try {
                                JSONObject jsonObj = new JSONObject(responseJsonString);
                                outImageName = jsonObj.getString("out_name");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    System.out.println("AI_IMAGES   outImageName " + outImageName);

                    getImageFromDBReference(outImageName, imageProcessListener,
                            trimmedBitmapUtils);
                } catch (Exception e) {
                    imageProcessListener.onImageFailedToProcessed("getOutputImageFromBackend   catch");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                imageProcessListener.onImageFailedToProcessed("getOutputImageFromBackend");
                System.out.println("PaymentIntent.ClientSecret   error ");
            }
        });
    }

    /*
     * Getting Image from DB
     * [Returned Image name by the backend in getOutputImageFromBackend method will be the Ref]
     * */
    private void getImageFromDBReference(String refName, FirImageProcessListener imageProcessListener,
                                         TrimmedBitmapUtils trimmedBitmapUtils) {
        // Reuses the public outImageReference, with a listener that continues into the merge step
        // instead of returning the raw colored image.
        outImageReference(refName, new ResManagerListener() {
            @Override
            public void onContentSuccess(Bitmap contentImage) {
                mergeImageWithColoredOne(contentImage, imageProcessListener,
                        trimmedBitmapUtils);
            }

            @Override
            public void onContentFailure(Exception e) {
                imageProcessListener.onImageFailedToProcessed("onContentFailure");
            }
        });
    }

    /*
     * Merging the Coloured image with Line image */
    private void mergeImageWithColoredOne(Bitmap bitmap,
                                          FirImageProcessListener imageProcessListener,
                                          TrimmedBitmapUtils trimmedBitmapUtils) {
        // The TrimmedBitmapUtils captured when the input was prepared is passed along with the
        // downloaded colored bitmap, so the merge can combine it with the line image.
        colorizeImageUtils.mergeColoredImage(bitmap, trimmedBitmapUtils, new ColorizeImageUtils.ImageMergeListener() {
            @Override
            public void onImageProcessed(Bitmap bitmap) {
                imageProcessListener.onImageProcessed(bitmap);
            }

            @Override
            public void onImageFailedToMerged() {
                imageProcessListener.onImageFailedToProcessed("onImageFailedToMerged");
            }
        });
    }

    /*
     * Get Android ID
     * */
    private String getAndroidID() {
        // The value comes from the system secure settings; callers check it for null before
        // building upload names.
        return Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    /*
     * Get Current Time
     * */
    private String getCurrentTime() {
        // The leading and trailing underscores separate the timestamp from the device ID before it
        // and from "line.png" after it.
        SimpleDateFormat sdf = new SimpleDateFormat("_yyyy-MM-dd-HH-mm-ss_", Locale.getDefault());
        // The zone comes from the stored preference rather than the device default, so names use
        // the time zone saved in SharedPref.
        TimeZone tz = TimeZone.getTimeZone(sharedPref.getDefaultTimeZoneID());
        sdf.setTimeZone(tz);

        return sdf.format(Calendar.getInstance().getTime());
    }

    /**
     * Encodes the bitmap as PNG and overwrites "ai_drawing.png" in app-private storage. The
     * quality value 100 has no effect for PNG. Any exception, including a failed write, is
     * reported through onImageFailedToSaved.
     */
    public void saveAIThumbnail(Bitmap bitmap, FirImageSaveListener firImageSaveListener) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);

            try (FileOutputStream outputStream = context.openFileOutput("ai_drawing.png", Context.MODE_PRIVATE)) {
                outputStream.write(bytes.toByteArray());
            }
            firImageSaveListener.onImageSaved();

        } catch (Exception e) {
            e.printStackTrace();
            firImageSaveListener.onImageFailedToSaved();

        }
    }

    /**
     * Returns null when the file cannot be opened. BitmapFactory.decodeStream also returns null
     * when the bytes do not decode. Unlike getAIColorizedImage, the file is kept after reading.
     */
    public Bitmap getAIThumbnail() {
        try (FileInputStream inputStream = context.openFileInput("ai_drawing.png")) {
            return BitmapFactory.decodeStream(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Uses the context passed to this method, not the stored one, to decode a bundled drawable.
     */
    public Bitmap getDemoAIThumbnail(Context context) {
        try {
            return BitmapFactory.decodeResource(context.getResources(), R.drawable.demo_ai_colorize_image);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Works like saveAIThumbnail but writes to the file "ai_colorized_image", which has no
     * extension and is overwritten on each save.
     */
    public void SaveAIColorizedImage(Bitmap bitmap, FirImageSaveListener firImageSaveListener) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);

            try (FileOutputStream outputStream = context.openFileOutput("ai_colorized_image", Context.MODE_PRIVATE)) {
                outputStream.write(bytes.toByteArray());
            }
            firImageSaveListener.onImageSaved();

        } catch (Exception e) {
            e.printStackTrace();
            firImageSaveListener.onImageFailedToSaved();

        }
    }

    /**
     * A one-shot read: the file is deleted after decoding, even when decoding returned null, so a
     * second call gets a FileNotFoundException and returns null.
     */
    public Bitmap getAIColorizedImage() {
        try (FileInputStream inputStream = context.openFileInput("ai_colorized_image")) {
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            context.deleteFile("ai_colorized_image");
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /*
     *  Converting Bitmap to ByteArray*/
    private byte[] bitmapToByteArray(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // JPEG has no alpha channel, so transparent pixels do not keep their transparency in these
        // bytes.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        return stream.toByteArray();
    }

    /**
     * Receives the final merged bitmap, or a string naming the stage that failed, such as
     * "uploadLineImage" or "onContentFailure".
     */
    public interface FirImageProcessListener {
        void onImageProcessed(Bitmap bitmap);

        void onImageFailedToProcessed(String string);
    }

    /**
     * Reports whether a bitmap was written by saveAIThumbnail or SaveAIColorizedImage.
     */
    public interface FirImageSaveListener {
        void onImageSaved();

        void onImageFailedToSaved();

    }
}
