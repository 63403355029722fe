/*
 * Provides shared setup for the app's activities: subscription prompts, progress dialogs,
 * permission handling, full-screen mode and image export. onCreate reads sizes and device type
 * from SharedPref and builds the progress, subscription and token dialogs. It also registers the
 * notification permission launcher and a subscription broadcast receiver, then starts observing
 * in-app-message events. Subscription changes arrive through dialog callbacks, the
 * ObservableObject observer, login and logout, and each of these can call refreshWithSubscription,
 * an empty hook that subclasses override. Storage permission results come back through
 * onRequestPermissionsResult, which routes request codes 1 to 24 to redirectAfterPermissionGranted
 * and all other codes to onReadMediaPermissionGranted.
 */
package com.dortedex.sketchpro.ui;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.cleanarchitecture.AdaptyAndOneSignal.managers.UserManager;
import com.dortedex.sketchpro.cleanarchitecture.AdaptyAndOneSignal.utils.OneSignalIAMEventBus;
import com.dortedex.sketchpro.cleanarchitecture.AdaptyAndOneSignal.utils.OneSignalIAMEventType;
import com.dortedex.sketchpro.cleanarchitecture.AdaptyAndOneSignal.utils.OneSignalNotificationEventBus;
import com.dortedex.sketchpro.cleanarchitecture.AdaptyAndOneSignal.utils.OneSignalNotificationType;
import com.dortedex.sketchpro.cleanarchitecture.appsflyer.managers.AppsFlyerManager;
import com.dortedex.sketchpro.cleanarchitecture.core.data.datasources.AppPreferencesDataSource;
import com.dortedex.sketchpro.iap.SubscriptionManager;
import com.dortedex.sketchpro.iap.listener.IAPListener;
import com.dortedex.sketchpro.managers.downloadmanager.FirManagerListener;
import com.dortedex.sketchpro.managers.firbasedbManager.DBManagerResponseListener;
import com.dortedex.sketchpro.managers.firbasedbManager.FirDBManager;
import com.dortedex.sketchpro.managers.notification.SKPNotificationManager;
import com.dortedex.sketchpro.managers.oneAccountManger.OneAccountManager;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.managers.tokenManager.TokenManager;
import com.dortedex.sketchpro.model.AppRedirectModel;
import com.dortedex.sketchpro.model.Users;
import com.dortedex.sketchpro.ui.dialogs.progressdialog.ProgressDialog;
import com.dortedex.sketchpro.ui.dialogs.progressdialog.ProgressHudDialog;
import com.dortedex.sketchpro.ui.dialogs.progressdialog.SKPLoadingDialog;
import com.dortedex.sketchpro.ui.dialogs.subscriptiondialog.SubscriptionDialogPhone;
import com.dortedex.sketchpro.ui.dialogs.subscriptiondialog.SubscriptionDialogTab;
import com.dortedex.sketchpro.ui.dialogs.tokenPurchaseDialog.TokenPurchaseDialog;
import com.dortedex.sketchpro.ui.observers.ObservableObject;
import com.dortedex.sketchpro.ui.observers.SubscriptionStatusReceiver;
import com.dortedex.sketchpro.utils.MyDevice;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public abstract class SKPBaseActivity extends Hilt_SKPBaseActivity implements Observer, SKPBaseActivityListener {

    /**
     * Set from MyDevice in onCreate. It selects the tablet or phone subscription dialog and is
     * passed to the HUD and subscription dialogs.
     */
    public boolean isTab;

    public SubscriptionDialogPhone subscriptionDialogPhone;
    public SubscriptionDialogTab subscriptionDialogTab;
    public SubscriptionManager subscriptionManager;

    public TokenPurchaseDialog tokenPurchaseDialog;
    public TokenManager tokenManager;

    public OneAccountManager oneAccountManager;

    /**
     * Created in onCreate before the event bus is observed, and used to delay showing the
     * subscription view after OneSignal events.
     */
    public Handler handler;

    public SharedPref sharedPref;
    /**
     * Window size read from SharedPref in onCreate and handed to the progress and HUD dialog
     * constructors.
     */
    public int windowWidth;
    public int windowHeight;
    private ProgressDialog progressDialog;
    private ProgressHudDialog progressHudDialog;
    private SKPLoadingDialog skpLoadingDialog;
    private SubscriptionStatusReceiver receiver;
    private IntentFilter intentFilter;
    /**
     * Top inset margin read from SharedPref in onCreate; it stays 0 until then. It is protected,
     * so subclasses can read it.
     */
    protected int topInset = 0;
    /**
     * Registered in onCreate and set to null in onDestroy. askNotificationPermission checks it for
     * null before launching.
     */
    private ActivityResultLauncher<String[]> requestPermissionLauncher;

    /**
     * Used by handleDeepLinkFlow to clear the stored OneLink redirect string.
     */
    @Inject
    public AppsFlyerManager appsFlyerManager;

    @Inject
    public AppPreferencesDataSource appPreferencesDataSource;

    @Inject
    public UserManager userManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come first: the Hilt base class performs injection here, so the @Inject fields can
        // be used from this point on.
        super.onCreate(savedInstanceState);

        // SharedPref is needed before anything else below, because the window size, the inset, the
        // cached user and the first-launch flag all come from it.
        sharedPref = SharedPref.getInstance(this);
        windowWidth = sharedPref.getWidth(1194);
        windowHeight = sharedPref.getHeight(812);
        isTab = MyDevice.isTab(this);
        // Bound to the main looper, so Runnables posted with a delay from observers run on the UI
        // thread.
        handler = new Handler(Looper.getMainLooper());

        topInset = sharedPref.getTopInsetMargin();

        progressDialog = new ProgressDialog(this, true, windowWidth, windowHeight);
        progressHudDialog = new ProgressHudDialog(this, isTab, windowWidth, windowHeight);
        skpLoadingDialog = new SKPLoadingDialog(this);

        enableFullScreen();
        // The launcher has to be registered while the activity is being created, before it reaches
        // STARTED; registerForActivityResult throws if it is called later.
        initRequestPermissionLauncher();
        // Needs sharedPref from above to read and store the cached user.
        setCurrentUser();

        subscriptionManager = new SubscriptionManager(this);
        oneAccountManager = OneAccountManager.getInstance(this);

        // Both subscription dialogs report a purchase result by calling refreshWithSubscription;
        // the status value is not examined here.
        subscriptionDialogTab = new SubscriptionDialogTab(this, isTab, new IAPListener() {
            @Override
            public void subscribeStatus(boolean status) {
                refreshWithSubscription();
            }
        });
        // On a dismissal while the first-launch flag is set, the flag is cleared before asking for
        // notification permission. Later dismissals therefore skip the prompt while the flag stays
        // false.
        subscriptionDialogTab.setOnDismissListener(dialog -> {
            if (sharedPref.getFirstLaunch()) {
                sharedPref.putFirstLaunch(false);
                askNotificationPermission();
            }
        });

        subscriptionDialogPhone = new SubscriptionDialogPhone(this, isTab, status -> refreshWithSubscription());
        // Same first-launch handling as the tablet dialog.
        subscriptionDialogPhone.setOnDismissListener(dialog -> {
            if (sharedPref.getFirstLaunch()) {
                sharedPref.putFirstLaunch(false);
                askNotificationPermission();
            }
        });

        tokenPurchaseDialog = new TokenPurchaseDialog(this);
        tokenManager = TokenManager.getInstance(this);

        // Registered for the "SOME_ACTION" intent as not exported, so other apps cannot deliver
        // broadcasts to it.
        receiver = new SubscriptionStatusReceiver();
        intentFilter = new IntentFilter("SOME_ACTION");
        registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);

        // Posts through handler, so it has to run after handler is created.
        initOneSignalIAMEventBus();
    }

    /**
     * Keeps the cached user in SharedPref in step with Firebase Auth. It clears the cache when no
     * one is signed in, and loads the Users record by uid only when someone is signed in and
     * nothing is cached. The load is asynchronous, so the cache is still null when this method
     * returns. On cancellation nothing is stored, and the next call tries again.
     */
    public void setCurrentUser(){
        FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        if(firebaseUser == null){
            sharedPref.setCurrentUser(null);
        }
        if(firebaseUser != null && sharedPref.getCurrentUser() == null){
            FirDBManager.getInstance().getUserDetails(new DBManagerResponseListener<Users>() {
                @Override
                public void onDataLoaded(Users myModel) {
                    sharedPref.setCurrentUser(myModel);
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {} }, firebaseUser.getUid());
        }
    }

    /**
     * The null check covers calls made before onCreate has built the HUD dialog.
     */
    public void showProgressHudDialog(String title) {
        if (progressHudDialog != null) {
            progressHudDialog.showDialog(true, title);
        }
    }

    public void hideProgressHudDialog(boolean isError) {
        if (progressHudDialog != null) {
            progressHudDialog.dismissDialog(isError);
        }
    }

    private void initRequestPermissionLauncher() {
        // The callback only looks at POST_NOTIFICATIONS. Below API 33 the flag stays null, so
        // nothing is set up there. A denial also skips notification setup.
        requestPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), permissions -> {
            Boolean readMediaPermission = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                readMediaPermission = permissions.getOrDefault(Manifest.permission.POST_NOTIFICATIONS, false);
            }

            if (readMediaPermission != null && readMediaPermission) {
                SKPNotificationManager.getInstance(getApplicationContext()).setupNotifications();
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Re-applies the immersive flags each time focus changes, for example after a dialog
        // closes.
        super.onWindowFocusChanged(hasFocus);
        enableFullScreen();
    }

    /**
     * Hides the status and navigation bars with sticky immersive flags and lays content out behind
     * them. On API 35 and above it returns without touching the window.
     */
    public void enableFullScreen() {
        if(Build.VERSION.SDK_INT >= 35){
            return;
        }
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        );
    }

    /**
     * Does nothing when SharedPref reports an active subscription. openedFrom goes to the dialog
     * unchanged, for example "deep_link" or "one_signal_iam".
     */
    public void showSubscriptionView(String openedFrom){
        if(sharedPref.getSubscriptionStatus()){
            return;
        }
        if (isTab) {
            subscriptionDialogTab.showDialog(openedFrom);
        } else {
            subscriptionDialogPhone.showDialog(openedFrom);
        }
    }

    /**
     * Reads the flag through its own SharedPref.getInstance call, so it does not depend on the
     * sharedPref field being set.
     */
    public boolean isHasWatermark() {
        return SharedPref.getInstance(this).getHasWatermark();
    }

    /**
     * Returns a new bitmap and leaves screenShot unchanged. The watermark width is a fifth
     * (tablet) or a quarter (phone) of screenWidth, not of the bitmap width. Its height is that
     * width times 0.22708334, truncated: screenWidth 800 on a phone gives a mark of 200 by 45.
     */
    public Bitmap imageWithWatermark(Bitmap screenShot, int screenWidth, boolean isTablet) {
        /* Scale the watermark and draw it in the bottom-right corner */
        int watermarkWidth;
        if (isTablet) {
            watermarkWidth = screenWidth / 5;
        } else {
            watermarkWidth = screenWidth / 4;
        }
        int newWatermarkHeight = (int) ((watermarkWidth) * 0.22708334f);
        Bitmap watermark = BitmapFactory.decodeResource(getResources(), R.drawable.export_watermark);
        // Passing false for filter selects nearest-neighbour scaling rather than bilinear.
        watermark = Bitmap.createScaledBitmap(watermark, watermarkWidth, newWatermarkHeight, false);

        // Same size and config as the source. The source is drawn unscaled at the origin with an
        // identity Matrix, then the watermark is drawn on top.
        Bitmap resultBitmap = Bitmap.createBitmap(screenShot.getWidth(), screenShot.getHeight(), screenShot.getConfig());

        Canvas canvas = new Canvas(resultBitmap);
        canvas.drawBitmap(screenShot, new Matrix(), null);

        // The watermark's right and bottom edges sit flush with the bitmap: a 1000 by 600 bitmap
        // with a 200 by 45 mark draws it at (800, 555).
        int waterMarkHPos = screenShot.getWidth() - watermark.getWidth();
        canvas.drawBitmap(watermark, waterMarkHPos, screenShot.getHeight() - watermark.getHeight(), null);

        return resultBitmap;
    }

    public void showSavedToast(boolean isLandscape, int selectedOption) {
        skpLoadingDialog.showDoneDialog(selectedOption);
    }

    public void showProgressDialog(boolean isShow){
        // Posts to the UI thread, so work on a background thread can call this. runOnUiThread runs
        // the block at once when already on the UI thread.
        runOnUiThread(() -> {
            if(progressDialog != null) {
                if(isShow) {
                    progressDialog.showDialog();
                } else {
                    progressDialog.dismissDialog();
                }
            }
        });
    }

    @Override
    public void update(Observable o, Object arg) {
        Intent intent = (Intent) arg;
        refreshWithSubscription();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // java.util.Observable ignores an observer that is already registered, so repeated resumes
        // add this activity only once.
        ObservableObject.getInstance().addObserver(this);
        registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Empty default for subclasses to override. It is reached from both subscription dialogs, from
     * update, and from the login and logout handlers.
     */
    @Override
    public void refreshWithSubscription() {}

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared so that askNotificationPermission does nothing once the activity is destroyed.
        requestPermissionLauncher = null;

        System.out.println("RECEIVER    DESTROY");
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        System.out.println("RECEIVER    STOP");
    }

    /**
     * Only re-applies the full-screen flags; super.onBackPressed is not called here.
     */
    @Override
    public void onBackPressed() {
        enableFullScreen();
    }

    /**
     * Hook for subclasses. onRequestPermissionsResult calls it with the request code when a
     * storage permission is granted under a code from 1 to 24.
     */
    @Override
    public void redirectAfterPermissionGranted(int task) {

    }

    /**
     * From API 33, notifications need the runtime POST_NOTIFICATIONS permission. Setup therefore
     * runs at once only when the permission is already held; otherwise it runs after the launcher
     * callback reports a grant. Below API 33, setup runs directly.
     */
    public void askNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) ==
                    PackageManager.PERMISSION_GRANTED) {
                SKPNotificationManager.getInstance(getApplicationContext()).setupNotifications();
            } else {
                /* Permission not granted yet, ask for it */
                if (requestPermissionLauncher != null)
                    requestPermissionLauncher.launch(new String[]{Manifest.permission.POST_NOTIFICATIONS});
            }
        } else {
            SKPNotificationManager.getInstance(getApplicationContext()).setupNotifications();
        }
    }

    public void onAskPermissionDialog(){}

    /**
     * type doubles as the request code, so a value from 1 to 24 makes a later grant call
     * redirectAfterPermissionGranted(type). Returns true only when the read permission for this
     * API level is already held. False means a request was started and the result will arrive
     * later. Example: type 3 on API 33 without READ_MEDIA_IMAGES requests it and returns false.
     */
    public boolean requestReadWritePermissionStorage(int type) {
        boolean _return = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            /* Check for Permission READ_MEDIA_IMAGES */
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.READ_MEDIA_IMAGES}, type);
                _return = false;
            }
        } else {
            /* Check for Permission READ_EXTERNAL_STORAGE */
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, type);
                _return = false;
            }
        }
        return _return;
    }

    public boolean hasWritePermissions() {
        return true;
    }

    /**
     * Hook for subclasses, called on a storage grant whose request code lies outside 1 to 24, such
     * as 6666.
     */
    public void onReadMediaPermissionGranted() {

    }

    public void saveImageToGallery(Bitmap finalBitmap) {
        // Passes this activity as the Context.
        saveImageToGallery(this, finalBitmap);
    }

    /**
     * The same save for screens that are not SKPBaseActivity (the sketch desks).
     */
    public static void saveImageToGallery(Context context, Bitmap finalBitmap) {
        // Before API 29, the file is written straight into a folder named after the app at the top
        // of external storage. Its path is then registered with MediaStore through the DATA
        // column.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            File myDir = new File(Environment.getExternalStorageDirectory().toString() + "/" + context.getString(R.string.app_name));
            if (!myDir.exists()) {
                myDir.mkdirs();
            }
            // PNG or JPEG as the export format setting says. The same test chooses the MIME type
            // and the compress format below.
            String fileName = "";
            if (isPngExportFormat(context))
                fileName = System.currentTimeMillis() + ".png";
            else if (isJpegExportFormat(context))
                fileName = System.currentTimeMillis() + ".jpeg";

            File file = new File(myDir, fileName);
            try {
                OutputStream out = new FileOutputStream(file);
                // saveImageToStream closes out when it finishes.
                saveImageToStream(context, finalBitmap, out);

                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
                context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            // From API 29, the row is inserted as pending under Pictures/<app name> and the image
            // is written through the content URI. IS_PENDING is cleared afterwards, so other apps
            // only see the finished file.
            ContentValues values = contentValues(context);
            values.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/" + context.getString(R.string.app_name));
            values.put(MediaStore.Images.Media.IS_PENDING, true);
            //RELATIVE_PATH and IS_PENDING are introduced in API 29.
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // insert can return null; in that case nothing is written.
            if (uri != null) {
                try {
                    OutputStream out = context.getContentResolver().openOutputStream(uri);
                    saveImageToStream(context, finalBitmap, out);
                    // values still holds the MIME type and dates, so the update rewrites them
                    // together with IS_PENDING set to false.
                    values.put(MediaStore.Images.Media.IS_PENDING, false);
                    context.getContentResolver().update(uri, values, null, null);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The settings store 10 (PNG) or 11 (JPEG); 301 (PNG) and 302 (JPEG) are the codes of the
     * unset preference.
     */
    public static boolean isPngExportFormat(Context context) {
        int format = SharedPref.getInstance(context).getExportFormat();
        return format == 301 || format == 10;
    }

    private static boolean isJpegExportFormat(Context context) {
        int format = SharedPref.getInstance(context).getExportFormat();
        return format == 302 || format == 11;
    }

    /**
     * content values
     *
     * @return ContentValues
     */
    private static ContentValues contentValues(Context context) {
        // Builds the MIME type and timestamps for the MediaStore insert.
        ContentValues values = new ContentValues();

        if (isPngExportFormat(context))
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        else if (isJpegExportFormat(context))
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");

        // DATE_ADDED is stored in seconds and DATE_TAKEN in milliseconds, which is why only the
        // first is divided: 5,000,123 ms gives 5,000.
        values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
        }
        return values;
    }


    private static void saveImageToStream(Context context, Bitmap bitmap, OutputStream outputStream) {
        // A null stream, which openOutputStream may return, writes nothing. try-with-resources
        // closes the stream even when compress throws, and the exception is printed and swallowed.
        // Quality 100 applies to JPEG; PNG is lossless and ignores it.
        if (outputStream != null) {
            try (OutputStream out = outputStream) {
                if (isPngExportFormat(context))
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                else if (isJpegExportFormat(context))
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // permissions and grantResults are parallel arrays. Only grants of the two storage read
        // permissions lead to a call; denials and other permissions are passed over.
        for (int i = 0; i < permissions.length; i++) {
            String permission = permissions[i];
            int grantResult = grantResults[i];

            if (permission.equals(android.Manifest.permission.READ_MEDIA_IMAGES) || permission.equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                if (grantResult == PackageManager.PERMISSION_GRANTED) {
                    //after user gives permission, redirect to permission requested screen
                    if (25 > requestCode && requestCode > 0) {
                        // Codes 1 to 24 come from requestReadWritePermissionStorage(int). The 6666
                        // used by the request helpers below falls to onReadMediaPermissionGranted.
                        redirectAfterPermissionGranted(requestCode);
                    } else {
                        onReadMediaPermissionGranted();
                    }
                }
            }
        }
    }

    /**
     * Requests READ and WRITE only when both are missing and the stored ask count is below 2. It
     * returns true when at least one of the two is held, and false whenever both are missing, even
     * if no request was made.
     */
    private boolean requestReadWritePermissionStorage() {
        boolean _return = true;

        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (SharedPref.getInstance(this).getAskPermissionCount() < 2) {
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 6666);
            }
            _return = false;
        }
        return _return;
    }

    /**
     * Same pattern for READ_MEDIA_IMAGES: it returns false whenever that permission is not held,
     * and makes a request only while the ask count is below 2.
     */
    public boolean requestReadMediaImagesPermissionStorage() {
        boolean _return = true;

        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
            if (SharedPref.getInstance(this).getAskPermissionCount() < 2) {
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.READ_MEDIA_IMAGES}, 6666);
            }
            _return = false;
        }
        return _return;
    }

    /**
     * Returns the text inside the last [...] pair, or the input unchanged when there is none:
     * "Error [a] then [b]" gives "b". Reassigning output inside the loop does not affect the
     * matcher, which keeps scanning the original string.
     */
    public String filterErrorMessages(String output){
        Pattern pattern = Pattern.compile("\\[(.*?)\\]");
        Matcher matcher = pattern.matcher(output);

        while (matcher.find()) {
            output=matcher.group(1);
        }
        return output;
    }

    /**
     * Stores the Firestore subscription state reported for the signed-in account as the effective
     * status. It refreshes only when that state is true; a false result updates SharedPref without
     * a refresh.
     */
    public void checkOneAccountDetailsUponUserLogin(){
        oneAccountManager.checkFirestoreSubStateWhenUserLogin(subState -> {
            sharedPref.setSubscriptionStatus(subState);
            if(subState){
                refreshWithSubscription();
            }
        });
    }

    /**
     * After logout, the effective status falls back to the device's own stored subscription
     * status, and then the screen is refreshed.
     */
    public void updateSubscriptionStateWhenUserLogOut(){
        sharedPref.setSubscriptionStatus(sharedPref.getLocalDeviceSubscriptionStatus());
        refreshWithSubscription();
    }

    protected void getAppRedirectDataFromFirebase() {
        // Uses the FirDBManager from the downloadmanager package, not the imported one. A null
        // snapshot is ignored and cancellation does nothing; otherwise the parsed AppRedirectModel
        // goes to setAppRedirectButtonData.
        com.dortedex.sketchpro.managers.downloadmanager.FirDBManager.getInstance().getOtherAppRedirectData(new FirManagerListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot == null) {
                    return;
                }
                AppRedirectModel appRedirectModel = dataSnapshot.getValue(AppRedirectModel.class);
                setAppRedirectButtonData(appRedirectModel);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    /**
     * Empty hook. The model it receives may be null when the snapshot holds no value.
     */
    protected void setAppRedirectButtonData(AppRedirectModel appRedirectModel){}

    /**
     * Opens appPackage when it has a launch intent. It falls back to opening redirectUrl when the
     * package has no launch intent or when starting it throws ActivityNotFoundException.
     */
    protected void redirectToOtherApp(String redirectUrl, String appPackage) {

        Intent launchIntent = this.getPackageManager().getLaunchIntentForPackage(appPackage);
        if (launchIntent != null) {
            try {
                startActivity(launchIntent);
            } catch (ActivityNotFoundException ex) {
                redirectToLink(redirectUrl);
            }
        } else {
            redirectToLink(redirectUrl);
        }
    }

    /**
     * Skipped once the activity is destroyed or finishing. A malformed URL, or no handler for
     * ACTION_VIEW, is swallowed by the catch.
     */
    private void redirectToLink(String redirectUrl) {
        try {
            if (this.isDestroyed() || isFinishing()) return;
            Uri uri = Uri.parse(redirectUrl);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception e) {

        }
    }

    protected void initNotificationEventBus() {
        // Observes with this activity as the lifecycle owner. A SUBSCRIPTION notification opens
        // the subscription view 1000 ms later through handler; other event types are ignored.
        OneSignalNotificationEventBus.INSTANCE.getNotificationEvent().observe(this, item -> {
            if (item.equals(OneSignalNotificationType.SUBSCRIPTION)) {
                handler.postDelayed(() -> {
                    showSubscriptionView("one_signal_notification");
                }, 1000);
            }
        });
    }

    protected void initOneSignalIAMEventBus() {
        // Same pattern for in-app messages, with a 500 ms delay. This observer is registered from
        // onCreate.
        OneSignalIAMEventBus.INSTANCE.getIamEvent().observe(this, item -> {
            if (item.equals(OneSignalIAMEventType.SUBSCRIPTION)) {
                handler.postDelayed(() -> {
                    showSubscriptionView("one_signal_iam");
                }, 500);
            }
        });
    }

    /**
     * Reads the "DeepLinkRedirect" extra from the launching intent; without it, nothing happens.
     * The value is lower-cased with Locale.ENGLISH, so matching ignores case and the device
     * locale: "SUB_VIEW" opens the subscription view. Other values are ignored but still reach the
     * clear below.
     */
    protected void handleDeepLinkFlow(){
        Intent intent = getIntent();
        String deepLinkAction = intent.getStringExtra("DeepLinkRedirect");
        if(deepLinkAction == null){
            return;
        }
        deepLinkAction = deepLinkAction.toLowerCase(Locale.ENGLISH);
        switch (deepLinkAction){
            case "sub_view":
                showSubscriptionView("deep_link");
                break;
        }

        /* Clear the stored OneLink redirect string after use */
        new Handler().postDelayed(()->{
            // Runs 3000 ms after the deep link was handled, on the looper of the thread that
            // called handleDeepLinkFlow.
            appsFlyerManager.clearOneLinkRedirectString();
        }, 3000);
    }
}
