/*
 * Shows a full-window export dialog for a finished drawing on phones in portrait layout, with
 * save, time-lapse, PSD, project, PNG, print and share actions. Each show method stores the bitmap
 * and caller flags, then calls show(); the first show() runs onCreate, which inflates the binding,
 * sizes every view from the stored window size and wires the click handlers. Next, changeUI lays
 * out the watermark and setDialogData picks the exported image. Every action reads
 * finalDrawnImage, which onViewClicked rebuilds from drawnImageBitmap with or without a watermark
 * overlay. isClickShareOption blocks repeat taps for 1.5 seconds, and on dismissal the listener
 * receives isOptionClicked.
 */
package com.dortedex.sketchpro.ui.dialogs.exportdialog.phone;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.dortedex.cce.CCEApp;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.cleanarchitecture.core.utils.PermissionHelper;
import com.dortedex.sketchpro.databinding.DialogNewExportViewPortraitBinding;
import com.dortedex.sketchpro.managers.artworksmanager.SaveArt;
import com.dortedex.sketchpro.managers.cloudartworkmanager.ArtworkBackupModel;
import com.dortedex.sketchpro.managers.cloudartworkmanager.CloudArtworkManager;
import com.dortedex.sketchpro.managers.dialogmanager.ConfirmDialog;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.managers.sharemanager.FileUtils;
import com.dortedex.sketchpro.managers.sharemanager.ShareManager;
import com.dortedex.sketchpro.model.Contents;
import com.dortedex.sketchpro.model.Users;
import com.dortedex.sketchpro.skpFile.SKPFileWriter;
import com.dortedex.sketchpro.ui.dialogs.ExportDialogDismissListener;
import com.dortedex.sketchpro.ui.dialogs.exportdialog.ArtworkSaveListener;
import com.dortedex.sketchpro.ui.dialogs.subscriptiondialog.SubscriptionDialogPhone;
import com.dortedex.sketchpro.ui.dialogs.timeLapseDialog.TimelapseActivityPhone;
import com.dortedex.sketchpro.utils.MyDevice;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class ExportDialogPortrait extends Dialog implements DialogInterface.OnDismissListener {
    /**
     * Created in initViews with the tablet flag; used for the install, enable and share-failure
     * prompts.
     */
    private ConfirmDialog alertDialog;
    /**
     * The bitmap that save and share actions export. It is either drawnImageBitmap itself or a new
     * copy with the watermark drawn on it, and onViewClicked replaces it whenever the watermark
     * choice changes.
     */
    private Bitmap finalDrawnImage;
    /**
     * Receives isOptionClicked from onDismiss each time the dialog closes.
     */
    private ExportDialogDismissListener dismissListener;
    /**
     * Reset to false by every show method and set to true by most option handlers, even when the
     * debounce then blocks the action, so the dismiss listener learns whether any option was
     * tapped.
     */
    private boolean isOptionClicked = false;
    private boolean isNewVersionArtwork = true;
    public Context context;
    private boolean isFromCloud = false;
    private boolean isFromArtworkView = false;
    /**
     * Font size derived by exportViewTxtSize; keeps 20 until that method succeeds.
     */
    private int mainDeskTextSize = 20;
    private CloudArtworkManager cloudArtworkManager;
    /**
     * Called by the Continue button unless the dialog was opened from the book fragment and not
     * from the artwork view.
     */
    private ContinueListener continueListener;
    private int coloringPercentage = 0;
    public Activity activity;
    /**
     * Shared preference singleton, read for subscription status and for whether the time-lapse
     * button is shown.
     */
    private final SharedPref sharedPref;
    /**
     * Window width and height come from preferences with 0 as the default; every size in
     * initViews, changeUI and overlay is derived from them, so a 0 there makes those sizes 0.
     */
    private int windowWidth;
    private int windowHeight;
    private Point windowSize;
    /**
     * Gates the Publish button; reset to false by the coloring-desk and photo-desk show methods.
     */
    private boolean isPublishedDone = false;
    /**
     * Debounce flag: true for 1.5 seconds after a share or save starts, during which those
     * handlers ignore taps.
     */
    private boolean isClickShareOption = false;
    /**
     * Together with isFromArtworkView, decides whether Continue calls continueListener.
     */
    private boolean isFromBookFragment = false;
    private Users currentUser;
    private int deskId;
    /**
     * While true, the Done, Publish, Continue, Save and most share handlers ignore taps.
     */
    private boolean isProcessPublishCommunityOrGoogleClassRoom = false;
    private Contents coloringContents;
    /**
     * Set by the Save handler and cleared by changeUI on every show.
     */
    private boolean isSavedToDeviceOnce = false;
    private SaveArt saveArt;
    private int photoWidth, photoHeight;
    /**
     * Facebook share objects set up by initFBShare; shareImageInFacebook sends content through
     * shareDialog.
     */
    private ShareDialog shareDialog;
    private SharePhoto photo;
    private CallbackManager callbackManager;
    private boolean isSubscribed;
    private boolean isLandscape;
    private SubscriptionDialogPhone subscriptionDialog;
        /**
         * The unmodified source image. onViewClicked always starts from this bitmap, so toggling
         * the watermark never stacks overlays.
         */
        private Bitmap drawnImageBitmap;
    private ArtworkBackupModel artworkBackupModel;
    private DialogNewExportViewPortraitBinding binding;
    private ConfirmDialog confirmDialog;
    /**
     * Decides whether onViewClicked draws the watermark onto the exported image. Each show method
     * sets it to true, and setDialogData then clears it when the watermark setting is off.
     */
    private boolean isShowWatermark;
    private ContinueDoneListener continueDoneListener;

    private ArtworkSaveListener artworkSaveListener;

    /**
     * The Save handler calls this listener without a null check, so it must be set before Save is
     * tapped.
     */
    public void setArtworkSaveListener(ArtworkSaveListener artworkSaveListener) {
        this.artworkSaveListener = artworkSaveListener;
    }

    /**
     * Called after the dialog dismisses itself from the Publish button, but only once
     * isPublishedDone is true.
     */
    public interface ContinueDoneListener {
        void continueDoneClicked();
    }

    public interface ContinueListener {
        void continueClick();
    }

    /**
     * The context is cast to Activity, so any other Context type throws ClassCastException here.
     * Only references are stored and no views exist yet; the views are built when show() first
     * runs onCreate.
     */
    public ExportDialogPortrait(Context context, ExportDialogDismissListener listener
    ,SubscriptionDialogPhone subscriptionDialog, boolean isSubscribed, int deskId, int deskColor ) {
        // PopupDialogTheme styles the dialog; the window size itself is set in onCreate.
        super(context, R.style.PopupDialogTheme);
        activity = (Activity) context;
        this.context = context;
        // Both reads use the same preference singleton that the rest of the class uses through
        // sharedPref.
        windowWidth = SharedPref.getInstance(activity).getWidth(0);
        windowHeight = SharedPref.getInstance(activity).getHeight(0);
        this.windowSize = windowSize;
        dismissListener = listener;
        this.subscriptionDialog = subscriptionDialog;
        this.isSubscribed = isSubscribed;
        this.deskId = deskId;
        cloudArtworkManager = CloudArtworkManager.getInstance(context);
        sharedPref = SharedPref.getInstance(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature must be requested before setContentView adds content, or Android
        // throws an exception.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with no parent and no attach, so the root view becomes the whole dialog
        // content.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.dialog_new_export_view_portrait, null, false);
        View view = binding.getRoot();
        setContentView(view);
        // Forces the dialog window to the stored pixel size instead of the theme's wrap size.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = windowWidth;
        lp.height = windowHeight;
        getWindow().setAttributes(lp);
        // A transparent window background lets only the layout's own drawn areas show.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Used only by writePermissionGranted for the custom permission prompt.
        confirmDialog = new ConfirmDialog(activity,false, windowWidth, windowHeight, false);
        // Views are sized first, then the handlers that read the same binding are attached, and
        // finally dismissal is routed to this class's onDismiss.
        initViews();
        setonClickListeners();
        initFBShare();
        setOnDismissListener(this);
    }

    /**
     * Shows the watermark container for non-subscribers and hides it for subscribers; it does
     * nothing if the container binding is null.
     */
    private void refreshWithSubscription(){
        if (binding.watermarkContainer != null) {
            if (sharedPref.getSubscriptionStatus()) {

                binding.watermarkContainer.setVisibility(View.GONE);
            } else {

                binding.watermarkContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Builds the callback manager and share dialog once per onCreate. The registered callback only
     * logs a success; a cancel or error also shows a short toast.
     */
    private void initFBShare(){
        callbackManager = CallbackManager.Factory.create();
        shareDialog = new ShareDialog(activity);
        shareDialog.registerCallback(
                callbackManager,
                new FacebookCallback<Sharer.Result>() {

                    @Override
                    public void onSuccess(Sharer.Result result) {
                        Log.e("FacebookCallback", "Successfully posted");
                    }

                    @Override
                    public void onCancel() {
                        Log.v("FacebookCallback", "Sharing cancelled");
                        Toast.makeText(activity, "Sharing cancelled", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(FacebookException error) {
                        Log.v("FacebookCallback", error.getMessage());
                        Toast.makeText(activity, "error", Toast.LENGTH_SHORT).show();
                    }
                }, 18);
    }

    /**
     * Writes drawnImageBitmap, the version without the watermark, to a file through FileUtils and
     * wraps it in a content URI. The URI authority is the application package name plus
     * ".provider". Showing the dialog is posted with a 500 ms delay, and the try block covers only
     * that posting step.
     */
    private void shareImageInFacebook(){
        Uri screenshotUri = FileProvider.getUriForFile(
                activity,
                activity.getApplicationContext().getPackageName() + ".provider",
                new File(FileUtils.getImageFileName(drawnImageBitmap, activity)));
        if (ShareDialog.canShow(ShareLinkContent.class)) {
            photo = new SharePhoto.Builder()
                    .setImageUrl(screenshotUri)
                    .setCaption("#Drawing Desk")
                    .build();
            SharePhotoContent content = new SharePhotoContent.Builder().addPhoto(photo).build();
            try {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        shareDialog.show(content);
                    }
                },500);
            }catch (Exception e){
                Toast.makeText(activity,"Failed to load image",Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * The parameter is treated as a package name. getPackageInfo returns normally when the package
     * exists, and NameNotFoundException maps to false.
     */
    private boolean appInstalledOrNot(String url) {
        PackageManager pm = context.getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(url, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        enableFullScreen();
    }
    /**
     * On API 35 and later the method returns without touching anything. Below that it hides the
     * status and navigation bars with sticky immersive flags.
     */
    private void enableFullScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            return;
        }
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN;
        getWindow().getDecorView().setSystemUiVisibility(uiOptions);
    }
    /**
     * Every size is the window size scaled by a fixed fraction, with the multiplication done
     * before integer division. Example for a 1080x2340 window: button height is 2340*55/812 = 158,
     * icon height is 1080*15/375 = 43, and the close bar is 2340/15 = 156.
     */
    private void initViews() {
        int topContainerHeight=windowHeight*80/1668;
        int exportBtnHeight=windowHeight*55/812,exportBtnWidth=windowWidth*358/375;
        int exportImgHeight=windowWidth*15/375;
        int closeHeight=windowHeight/15;
        // The top bar takes its height from closeHeight, one fifteenth of the window height.
        binding.topContainerCard.getLayoutParams().height= closeHeight;
        // The preview area is half the window height and two thirds of its width; for 1080x2340
        // that is 720x1170.
        binding.ExportImageContainer.getLayoutParams().height=windowHeight/2;
        binding.ExportImageContainer.getLayoutParams().width=windowWidth*2/3;
        binding.btnSaveToDeviceCardPortrait.getLayoutParams().height=exportBtnHeight;
        binding.btnTimeLapseCardPortrait.getLayoutParams().height=exportBtnHeight;
        binding. btnPublishToCommunityPortrait.getLayoutParams().height=exportBtnHeight;
        binding. btnExportPsdPortrait.getLayoutParams().height=exportBtnHeight;
        binding. btnMessengerPortrait.getLayoutParams().height=exportBtnHeight;
        binding. btnFacebookPortrait.getLayoutParams().height=exportBtnHeight;
        binding.btnEmailPortrait.getLayoutParams().height=exportBtnHeight;
        binding.btnTwitterPortrait.getLayoutParams().height=exportBtnHeight;
        binding.btnGoogleClassRoomPortrait.getLayoutParams().height=exportBtnHeight;
        binding.btnPrintPortrait.getLayoutParams().height=exportBtnHeight;
        binding. btnQuickExportPortrait.getLayoutParams().height=exportBtnHeight;
        binding.btnContinuePortrait.getLayoutParams().height=exportBtnHeight;
        binding. btnExportPNGPortrait.getLayoutParams().height=exportBtnHeight;
        binding.btnExportAsProjectPortrait.getLayoutParams().height=exportBtnHeight;
        // The Twitter row is always hidden, although its handler below stays attached.
        binding.btnTwitterPortrait.setVisibility(View.GONE);
        binding.tvPublishToCommunityPortrait.setText(activity.getString(R.string.PUBLISH_TO_COMMUNITY));

        binding.btnSaveToDeviceImagePortrait.getLayoutParams().height=exportImgHeight;
        binding.btnTimeLapseImagePortrait.getLayoutParams().height=exportImgHeight;
        binding.  publishToCommunityImagePortrait.getLayoutParams().height=exportImgHeight;
        binding.exportPsdImagePortrait.getLayoutParams().height=exportImgHeight;
        binding. MessengerImagePortrait.getLayoutParams().height=exportImgHeight;
        binding. facebookImagePortrait.getLayoutParams().height=exportImgHeight;
        binding.emailImagePortrait.getLayoutParams().height=exportImgHeight;
        binding. twitterImagePortrait.getLayoutParams().height=exportImgHeight;
        binding. googleClassRoomImagePortrait.getLayoutParams().height=exportImgHeight;
        binding.  printImagePortrait.getLayoutParams().height=exportImgHeight;
        binding. quickExportImagePortrait.getLayoutParams().height=exportImgHeight;
        binding.continueImagePortrait.getLayoutParams().height=exportImgHeight;
        binding. exportPNGImagePortrait.getLayoutParams().height=exportImgHeight;
        // The project icon is twice as tall as the other icons, 86 for a 1080-wide window.
        binding. exportAsProjectImagePortrait.getLayoutParams().height=exportImgHeight*2;

        // For a 1080-wide window each icon column is 1080*56/375 = 161 pixels wide.
        int exportbtncontainerWidth=windowWidth*56/375;
        binding.btnSaveToDevicePortrait.getLayoutParams().width=exportbtncontainerWidth;
        binding.btnTimeLapsePortrait.getLayoutParams().width=exportbtncontainerWidth;
        binding. btnPublishToCommunityImageContainerPortrait.getLayoutParams().width=exportbtncontainerWidth;
        binding.  btnExportPsdImageContainerPortrait.getLayoutParams().width=exportbtncontainerWidth;
        binding.btnEMessengerImageContainerPortrait.getLayoutParams().width=exportbtncontainerWidth;
        binding. btnFacebookImageContainerPortrait.getLayoutParams().width=exportbtncontainerWidth;
        binding. btnEmailImageContainerPortrait.getLayoutParams().width=exportbtncontainerWidth;
        binding.btnTwitterImageContainerPortrait.getLayoutParams().width=exportbtncontainerWidth;
        binding.btnGoogleClassRoomImageContainerPortrait.getLayoutParams().width=exportbtncontainerWidth;
        binding. btnPrintImageContainerPortrait.getLayoutParams().width=exportbtncontainerWidth;
        binding. btnQuickExportImageContainerPortrait.getLayoutParams().width=exportbtncontainerWidth;
        binding.  btnContinueImageContainerPortrait.getLayoutParams().width=exportbtncontainerWidth;
        binding. btnExportPNGImageContainerPortrait.getLayoutParams().width=exportbtncontainerWidth;
        binding. btnExportAsProjectImageContainerPortrait.getLayoutParams().width=exportbtncontainerWidth;
        // The options list takes 78 percent of the window height: 2340*78/100 = 1825.
        int accurateHeight = (windowHeight * 78) /100;
        binding.shareOptionsContainer.getLayoutParams().height = accurateHeight;
        binding.layersBottomSheetView.showSheet(true, windowHeight);
        // Created here, so the install and share prompts are only available after onCreate has
        // run.
        alertDialog = new ConfirmDialog(context, MyDevice.isTab(context), windowWidth, windowHeight, true);
        // On the first show this lays out the watermark for the bitmap the show method stored just
        // before calling show().
        changeUI(finalDrawnImage);
    }

    /**
     * Measured sizes of the three watermark image views. The pre-draw listeners in showWatermark
     * fill them, and overlayForMarvel reads them; each stays 0 until its view has been measured.
     */
    int height1, width1, height2, width2, height3, width3;
    /**
     * Sizes the watermark containers from one base width. Example with watermarksize 600:
     * actualWidth is 300, and watermarkHeight is 300*0.22708334, about 68.1. Without changes,
     * container1 is 300 wide, container2 is 68 tall and container3 is 34 tall. With changes, those
     * three values are halved to 150, 34 and 17.
     */
    private void showWatermark(int watermarksize,boolean isChanges){
        // watermarksize/2 is integer division before the float conversion, so 601 gives 300.
        float actualWidth=watermarksize/2;
        float watermarkHeight=(float)actualWidth*0.22708334f;
        // The main container always gets half the base width, whichever branch runs.
        binding.watermarkContainer.getLayoutParams().width=watermarksize/2;
        if(!isChanges) {
            binding.watermarkContainer1.getLayoutParams().width=watermarksize/2;
            binding.watermarkContainer2.getLayoutParams().height=(int)watermarkHeight;
            binding.watermarkContainer3.getLayoutParams().height=(int)watermarkHeight/2;
        }else{
            binding.watermarkContainer1.getLayoutParams().width=watermarksize/4;
            binding.watermarkContainer2.getLayoutParams().height=(int)watermarkHeight/2;
            binding.watermarkContainer3.getLayoutParams().height=(int)watermarkHeight/4;
        }
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.imageWatermark.getLayoutParams();
        // The cast applies before the division. With a height of 68.1 the image gets a left margin
        // of 34 and a top margin of 68/7 = 9.
        params.setMargins((int)watermarkHeight/2, (int)watermarkHeight/7,  0,0);
        binding.btnCloseWatermark.getLayoutParams().width=(int)watermarkHeight;
        isValidContextForGlide(activity);
        // Each listener removes itself on its first pre-draw, so every call to showWatermark
        // captures the measured size once, after layout, and adds no lasting listeners.
        binding.imageWatermark3.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        binding.imageWatermark3.getViewTreeObserver().removeOnPreDrawListener(this);
                        width3 = binding.imageWatermark3.getMeasuredWidth();
                        height3 = binding.imageWatermark3.getMeasuredHeight();
                        return true;
                    }
                });
        binding.imageWatermark2.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        binding.imageWatermark2.getViewTreeObserver().removeOnPreDrawListener(this);
                        width2 = binding.imageWatermark2.getMeasuredWidth();
                        height2 = binding.imageWatermark2.getMeasuredHeight();
                        return true;
                    }
                });
        binding.imageWatermark1.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        binding.imageWatermark1.getViewTreeObserver().removeOnPreDrawListener(this);
                        width1 = binding.imageWatermark1.getMeasuredWidth();
                        height1 = binding.imageWatermark1.getMeasuredHeight();
                        return true;
                    }
                });
    }
    /**
     * Returns false for a null context and for an activity that is destroyed or finishing. Any
     * other context, including a non-Activity one, returns true.
     */
    public static boolean isValidContextForGlide(final Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            return !activity.isDestroyed() && !activity.isFinishing();
        }
        return true;
    }
    /**
     * Ignored while the dialog is already showing. The fields are set before show() because
     * onCreate, which runs on the first show, reads them through initViews.
     */
    public void showDialog(SaveArt saveArt, Bitmap drawnImageBitmap ,boolean isLandscape, int deskId
            ,ContinueListener continueListener) {
        if (!isShowing()) {
            isNewVersionArtwork = true;
            isOptionClicked = false;
            isShowWatermark = true;
            this.saveArt = saveArt;
            finalDrawnImage = drawnImageBitmap;
            this.drawnImageBitmap = drawnImageBitmap;
            this.isLandscape=isLandscape;
            this.continueListener = continueListener;
            this.deskId = deskId;
            // The window stays unfocusable while it is added and takes the activity's system UI
            // visibility before focus is restored. The window then becomes focusable again and is
            // made full screen.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            show();
            // onCreate runs only once, so later shows rely on this call to re-lay out the
            // watermark for the new bitmap.
            changeUI(finalDrawnImage);
            refreshSignInToggle();
            getWindow().getDecorView().setSystemUiVisibility(
                    activity.getWindow().getDecorView().getSystemUiVisibility());
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // Runs last, so the watermark setting and finalDrawnImage reflect this bitmap. It also
            // overrides the isShowWatermark value set above.
            setDialogData(drawnImageBitmap);
        }
    }
    /**
     * Opens the dialog like showDialog, but stores the caller's artwork-version and artwork-view
     * flags instead of defaulting them.
     */
    public void showDialogForLocalArtwork(boolean isFromArtworkView, SaveArt saveArt, Bitmap drawnImageBitmap
    , boolean isLandscape, int deskId, ContinueListener continueListener, boolean isNewVersionArtwork) {
        if (!isShowing()) {
            this.isNewVersionArtwork = isNewVersionArtwork;
            isOptionClicked = false;
            isShowWatermark = true;
            this.saveArt = saveArt;
            finalDrawnImage = drawnImageBitmap;
            this.drawnImageBitmap = drawnImageBitmap;
            this.isLandscape=isLandscape;
            this.deskId = deskId;
            this.continueListener = continueListener;
            this.isFromArtworkView = isFromArtworkView;
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            show();
            changeUI(finalDrawnImage);
            refreshSignInToggle();
            getWindow().getDecorView().setSystemUiVisibility(
                    activity.getWindow().getDecorView().getSystemUiVisibility());
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setDialogData(drawnImageBitmap);

            // On devices where isOpenCVSupportedDevice is true, the app's time-lapse object is
            // prepared from this artwork's file path so the Time Lapse button can generate from
            // it. saveArt must be non-null on that path.
            if (sharedPref.isOpenCVSupportedDevice()) {
                CCEApp.getTimeLapse().setContext(context);
                CCEApp.setTimeLapseDocumentPath(new File(saveArt.getArtworkPath()));
                CCEApp.initializeTimeLapse();
            }

        }
    }

    /**
     * Cloud variant: it stores the backup model and the cloud flag instead of a SaveArt, then
     * follows the same show and layout order as the other show methods.
     */
    public void showDialogForCloudArtwork(boolean isFromArtworkView, ArtworkBackupModel artworkBackupModel,
                                          Bitmap drawnImageBitmap, boolean isLandscape,int deskId, boolean isFromCloud,ContinueListener continueListener
    , boolean isNewVersionArtwork) {
        if (!isShowing()) {
            this.isNewVersionArtwork = isNewVersionArtwork;
            isOptionClicked =false;
            isShowWatermark=true;
            this.artworkBackupModel = artworkBackupModel;
            finalDrawnImage = drawnImageBitmap;
            this.drawnImageBitmap = drawnImageBitmap;
            this.isLandscape=isLandscape;
            this.deskId = deskId;
            this.isFromCloud = isFromCloud;
            this.isFromArtworkView = isFromArtworkView;
            this.continueListener=continueListener;
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    , WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            show();
            changeUI(finalDrawnImage);
            refreshSignInToggle();
            getWindow().getDecorView().setSystemUiVisibility(
                    activity.getWindow().getDecorView().getSystemUiVisibility());
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setDialogData(drawnImageBitmap);
        }
    }
    /**
     * Coloring-desk variant. It keeps the coloring contents and percentage and resets
     * isPublishedDone. Passing isFromBookFragment as true makes Continue close the dialog without
     * calling continueListener, unless isFromArtworkView is still true from an earlier show.
     */
    public void showDialogColoringDesk(SaveArt saveArt, Contents coloringContents, Bitmap drawnImageBitmap, boolean isLandscape,int deskId,int coloringPercentage,boolean isFromBookFragment,ContinueListener continueListener) {
        if (!isShowing()) {
            this.saveArt = saveArt;
            isOptionClicked = false;
            isShowWatermark=true;
            finalDrawnImage = drawnImageBitmap;
            this.drawnImageBitmap = drawnImageBitmap;
            this.isLandscape=isLandscape;
            this.deskId = deskId;
            this.coloringContents = coloringContents;
            this.isFromBookFragment = isFromBookFragment;
            this.continueListener=continueListener;
            this.coloringPercentage = coloringPercentage;
            isPublishedDone = false;
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            show();
            changeUI(finalDrawnImage);
            refreshSignInToggle();
            getWindow().getDecorView().setSystemUiVisibility(
                    activity.getWindow().getDecorView().getSystemUiVisibility());
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setDialogData(drawnImageBitmap);

        }
    }

    /**
     * Returns a new bitmap and leaves bmp1 unchanged. Example for a 1080-wide window: the
     * watermark is scaled to 270 by (int)(270*0.22708334) = 61, then drawn with its bottom-right
     * corner on bmp1's bottom-right corner, at x = width-270 and y = height-61.
     */
    public Bitmap overlay(Bitmap bmp1) {
        int imageWidth= windowWidth/4;
        Bitmap bmp2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.export_watermark);
        bmp2 = Bitmap.createScaledBitmap(bmp2, imageWidth,(int)(imageWidth*0.22708334f), false);
        // The copy uses the source's size and config, so the overlay keeps the artwork's
        // resolution rather than the screen size.
        Bitmap bmOverlay = Bitmap.createBitmap(bmp1.getWidth(), bmp1.getHeight(), bmp1.getConfig());
        Canvas canvas = new Canvas(bmOverlay);
        canvas.drawBitmap(bmp1, new Matrix(), null);
        canvas.drawBitmap(bmp2, bmp1.getWidth() - bmp2.getWidth(), bmp1.getHeight() - bmp2.getHeight(), null);
        return bmOverlay;
    }

    /**
     * A null bitmap skips everything, so the preview, the watermark visibility and finalDrawnImage
     * all stay unchanged.
     */
    private void setDialogData(Bitmap drawnImageBitmap) {
        if (drawnImageBitmap != null) {
            binding.imDrawnImage.setImageBitmap(drawnImageBitmap);
            // The progress bar is matched to the preview's measured width once, on the first
            // pre-draw after the image is set.
            binding.imDrawnImage.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            binding.imDrawnImage.getViewTreeObserver().removeOnPreDrawListener(this);
                            binding.communityPublishProgressBar.getLayoutParams().width =
                                    binding.imDrawnImage.getMeasuredWidth();
                            return true;
                        }
                    });

            // When the watermark setting is off, the overlay is disabled and every watermark
            // container is hidden. Otherwise only the main container is shown.
            if(!SharedPref.getInstance(context).getHasEnableSettingsWatermark()) {
                isShowWatermark = false;
                binding.watermarkContainer.setVisibility(View.GONE);
                binding.watermarkContainer1.setVisibility(View.GONE);
                binding.watermarkContainer2.setVisibility(View.GONE);
                binding.watermarkContainer3.setVisibility(View.GONE);
            }else{
                binding.watermarkContainer1.setVisibility(View.GONE);
                binding.watermarkContainer2.setVisibility(View.GONE);
                binding.watermarkContainer3.setVisibility(View.GONE);
                binding.watermarkContainer.setVisibility(View.VISIBLE);
            }
            // Rebuilds finalDrawnImage now that isShowWatermark is final for this show.
            onViewClicked();
        }
    }

    /**
     * Records the watermark as present, then reverts that preference and hides the container if
     * the watermark setting is off.
     */
    private void setWatermarkData(){
        SharedPref.getInstance(activity).setHasWatermark(true);
        if(SharedPref.getInstance(activity).getHasEnableSettingsWatermark()){
            binding.watermarkContainer.setVisibility(View.VISIBLE);
            isShowWatermark=true;
        }else{
            SharedPref.getInstance(activity).setHasWatermark(false);
            binding.watermarkContainer.setVisibility(View.GONE);
            isShowWatermark=false;
        }
    }

    /**
     * Returns true only when no permission step is pending. After a system request it returns
     * false, so the tapped action does not run and must be tapped again after the user grants
     * permission. In the custom prompt, position 1 opens the app settings and position 2 closes
     * the prompt.
     */
    private boolean writePermissionGranted(Activity activity) {
        PermissionHelper.PermissionState state = PermissionHelper.INSTANCE.getWritePermissionState(activity);
        switch (state) {
            case REQUEST_PERMISSION:
                PermissionHelper.INSTANCE.requestWritePermission(activity);
                return false;
            case SHOW_CUSTOM_PERMISSION_REQUEST:
                confirmDialog.showDialog
                        (activity.getString(com.dortedex.sketchpro.R.string.NO_PERMISIION),
                                activity.getString(com.dortedex.sketchpro.R.string.NO_PERMISIION_ALERT),
                                activity.getString(com.dortedex.sketchpro.R.string.OK_TEXT),
                                activity.getString(com.dortedex.sketchpro.R.string.CANCEL_TEXT), true, position -> {
                            switch (position) {
                                case 2:
                                    confirmDialog.dismissDialog();
                                    break;
                                case 1:
                                    PermissionHelper.INSTANCE.openAppSettings(activity);
                                    break;
                            }
                        });
                return false;
            default:
                return true;
        }
    }
    private void setonClickListeners() {
        // Done closes the dialog unless a publish is in progress.
        binding.done.setOnClickListener(view -> {
            if (!isProcessPublishCommunityOrGoogleClassRoom){
                dismiss();
            }
        });
        // Publish has an effect only after isPublishedDone is true and a done-listener is set. In
        // that case the dialog is dismissed before the listener runs.
        binding.btnPublishToCommunityPortrait.setOnClickListener(view -> {
            if (!isProcessPublishCommunityOrGoogleClassRoom){
                if (isPublishedDone){
                    if(continueDoneListener!=null){
                        dismiss();
                        continueDoneListener.continueDoneClicked();
                    }

                }
            }
        });

        binding.btnContinuePortrait.setOnClickListener(view -> {
            if (!isProcessPublishCommunityOrGoogleClassRoom) {
                // A progress of 0 or 100 means no upload is running; any value in between blocks
                // Continue.
                if (binding.communityPublishProgressBar.getProgress()==0 || binding.communityPublishProgressBar.getProgress()==100){
                    // The listener is skipped only when the dialog came from the book fragment and
                    // not from the artwork view; the dialog is dismissed in every case that passes
                    // the progress check.
                    if (isFromArtworkView){
                        continueListener.continueClick();
                    }else if (!isFromBookFragment) {
                        continueListener.continueClick();
                    }
                    dismiss();
                }
            }
        });

        binding.btnSaveToDeviceCardPortrait.setOnClickListener(view -> {
            if (!isProcessPublishCommunityOrGoogleClassRoom) {
            // Saving requires no upload in progress, the write permission and no tap within the
            // last 1.5 seconds. The listener receives finalDrawnImage, which already carries the
            // watermark when it is enabled.
            if (binding.communityPublishProgressBar.getProgress() == 0  || binding.communityPublishProgressBar.getProgress() == 100) {
                if (writePermissionGranted(activity)) {
                    if (!isClickShareOption) {
                        artworkSaveListener.artworkSaveClicked(finalDrawnImage,0);
                        isSavedToDeviceOnce = true;
                        isOptionClicked = true;
                        aVoidMultipleTouchEvent();
                    }
                }
            }
            }
        });

        // Each tap runs generation on the main thread and starts its own waiting thread; neither
        // the debounce nor the publish check applies to this button.
        binding.btnTimeLapseCardPortrait.setOnClickListener(view -> {
            Intent intent = new Intent(activity, TimelapseActivityPhone.class);
            showProgressHudDialog();
            generateTimeLapse();
            new Thread(() -> {
                try {
                    // Waits off the main thread until the time-lapse latch is released, so the
                    // time-lapse activity starts only after generation has counted the latch down.
                    // An interrupt ends the wait and the activity is not started.
                    CCEApp.getTimeLapse().latch.await();
                } catch (InterruptedException e) {
                    // Hiding the progress view touches UI, so it is posted to the main thread
                    // before the worker thread returns.
                    activity.runOnUiThread(this::hideProgressHudDialog);
                    return;
                }
                // Both the progress update and the activity start are posted to the main thread
                // after the latch opens.
                activity.runOnUiThread(() -> {
                    hideProgressHudDialog();

                    context.startActivity(intent);
                });
            }).start();
        });

        // The PSD is exported on every tap, and only the share step is debounced, so taps within
        // 1.5 seconds still export again.
        binding.btnExportPsdPortrait.setOnClickListener(view -> {
            CCEApp.exportPSD();
            isOptionClicked = true;
            if (!isClickShareOption) {
                ShareManager.sharePSD(CCEApp.exportPsdFilePath(), activity);
                aVoidMultipleTouchEvent();
            }
        });

        // The option is marked as clicked before the checks, so a blocked tap still counts for the
        // dismiss listener.
        binding.btnMessengerPortrait.setOnClickListener(view -> {
            isOptionClicked = true;
            if (!isClickShareOption && !isProcessPublishCommunityOrGoogleClassRoom) {
                aVoidMultipleTouchEvent();
                    shareImageInMessenger();
                }
        });

        binding.btnFacebookPortrait.setOnClickListener(view -> {
            isOptionClicked = true;
            if (!isClickShareOption && !isProcessPublishCommunityOrGoogleClassRoom) {
                aVoidMultipleTouchEvent();
                shareImageInFb();
            }
        });

        binding.btnEmailPortrait.setOnClickListener(view -> {
            isOptionClicked = true;
            if (!isClickShareOption && !isProcessPublishCommunityOrGoogleClassRoom) {
                aVoidMultipleTouchEvent();
                ShareManager.shareOnlyThroughEmailApp(finalDrawnImage, activity);
            }
        });

        binding.btnTwitterPortrait.setOnClickListener(view -> {
            isOptionClicked = true;
            if (!isClickShareOption && !isProcessPublishCommunityOrGoogleClassRoom) {
                aVoidMultipleTouchEvent();
                shareImageInTwitter();
            }
        });

        // This button only marks an option as clicked.
        binding.btnGoogleClassRoomPortrait.setOnClickListener(v -> {
            isOptionClicked = true;
        });

        binding.btnPrintPortrait.setOnClickListener(view -> {
            isOptionClicked = true;
            if (!isClickShareOption && !isProcessPublishCommunityOrGoogleClassRoom) {
                aVoidMultipleTouchEvent();
                ShareManager.doPhotoPrint(finalDrawnImage, activity);
            }
        });
        // Nothing is shared while finalDrawnImage is null, for example when setDialogData received
        // a null bitmap.
        binding.btnQuickExportPortrait.setOnClickListener(view -> {
            isOptionClicked = true;
            if(finalDrawnImage!=null){
                if (!isClickShareOption && !isProcessPublishCommunityOrGoogleClassRoom) {
                    aVoidMultipleTouchEvent();
                    ShareManager.openOtherShare(finalDrawnImage, activity);
                }
            }
        });

        // Subscribers can remove a visible watermark; the preference is cleared and
        // finalDrawnImage is rebuilt without the overlay. Tapping again has no effect because the
        // container is hidden. Non-subscribers instead get the subscription dialog, opened with
        // the "export_watermark" key.
        binding.watermarkContainer.setOnClickListener(v -> {
            if (sharedPref.getSubscriptionStatus()) {
                if(isShowWatermark) {
                    isShowWatermark = false;
                    binding.watermarkContainer.setVisibility(View.GONE);
                    SharedPref.getInstance(activity).setHasWatermark(false);
                    onViewClicked();
                }
            }else{
                subscriptionDialog.showDialog("export_watermark");
            }
        });
        // PNG export checks the write permission but has no debounce, so repeated taps open the
        // share sheet repeatedly.
        binding.btnExportPNGPortrait.setOnClickListener(v -> {
            if (writePermissionGranted(activity)) {
                ShareManager.openOtherShare(finalDrawnImage,activity);
                isOptionClicked = true;
            }
        });

        // Writes the project file from saveArt, the artwork handed to the last show method that
        // set it.
        binding.btnExportAsProjectPortrait.setOnClickListener(v -> {
            if(!isClickShareOption){
                aVoidMultipleTouchEvent();
                SKPFileWriter.generateSkpFile(saveArt,activity);
            }
        });
    }

    /**
     * Always starts again from drawnImageBitmap, so switching the watermark off restores the
     * original and switching it on draws exactly one overlay.
     */
    public void onViewClicked() {
        finalDrawnImage = drawnImageBitmap;
        if (isShowWatermark) {
            finalDrawnImage = overlay(drawnImageBitmap);
        } else {
            finalDrawnImage = drawnImageBitmap;
        }
    }

    /**
     * The prompt's position 1 closes it, and position 2 opens the given store address with
     * ACTION_VIEW.
     */
    private void askInstallApp(String name, String playStoreURL) {
        alertDialog.showDialog("Get " + name, "Install " + name + " App?",
                "Not Now", "Install",false, position -> {
                    switch (position) {

                        case 1:
                            alertDialog.dismissDialog();
                            break;
                        case 2:
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(playStoreURL));
                            context.startActivity(intent);
                            break;
                    }
                });
    }

    /**
     * Matches the share label against the localized Messenger and Facebook strings. Any other
     * label leaves the message empty.
     */
    private void showInstallAppDialog(String shareText) {
        String messageContent = "";

        if (shareText.equals(activity.getString(R.string.MESSENGER))) {
            messageContent = activity.getString(R.string.INSTALL_MESSENGER);
        }
        if (shareText.equals(activity.getString(R.string.FACEBOOK))) {
            messageContent = activity.getString(R.string.INSTALL_FACEBOOK);
        }

        alertDialog.showDialog(null, messageContent, null,
                activity.getString(R.string.OK), false, position -> {
                });
    }

    /**
     * The message is the localized ENABLE text followed directly by the app name, with no
     * separator added.
     */
    private void askEnableApp(String name, String playStoreURL) {
        alertDialog.showDialog(null, activity.getString(R.string.ENABLE) + name,
                activity.getString(R.string.NOT_NOW),
                activity.getString(R.string.ENABLE),false, position -> {
                    switch (position) {
                        case 1:
                            alertDialog.dismissDialog();
                            break;
                        case 2:
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(playStoreURL));
                            context.startActivity(intent);
                            break;
                    }
                });
    }

    /**
     * Shares only when that package is installed; otherwise the tap does nothing and no prompt
     * appears.
     */
    private void shareImageInTwitter() {
        if (appInstalledOrNot("com.twitter.android")) {
            ShareManager.twitterShare(finalDrawnImage,activity);
        }
    }

    /**
     * Writes finalDrawnImage to a file and sends it with ACTION_SEND to that one package, using a
     * content URI. Any exception, such as a failing URI lookup or a missing activity, is caught
     * and replaced by an info prompt. If the package is absent, the install prompt is shown
     * instead.
     */
    private void shareImageInMessenger() {
        if (appInstalledOrNot("com.facebook.orca")) {
            try {
                Uri screenshotUri = FileProvider.getUriForFile(activity,
                        activity.getApplicationContext().getPackageName() + ".provider",
                        new File(FileUtils.getImageFileName(finalDrawnImage,activity)));
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
                intent.setType("*/*");
                intent.setPackage("com.facebook.orca");
                getContext().startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                alertDialog.showDialog("INFO " + activity.getString(R.string.APP_TITLE),
                        "Please open messenger app at least one time before share   ",
                        null, activity.getString(R.string.OK_TEXT), false,
                        position -> {
                            switch (position) {
                                case 2:
                                    alertDialog.dismissDialog();
                                    break;
                            }
                        });
            }
        } else {
            showInstallAppDialog(activity.getString(R.string.MESSENGER));
        }
    }

    /**
     * When the app exists but is disabled, the enable prompt appears and the method still goes on
     * to the installed check below.
     */
    private void shareImageInFb() {
        PackageManager pm = activity.getPackageManager();
        ApplicationInfo app = null;
        try {
            app = pm.getApplicationInfo("com.facebook.katana", 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if(app != null && !app.enabled) {
            // Facebook is disabled
            askEnableApp("Facebook", "https://play.google.com/store/apps/details?id=com.facebook.katana");
        }

        if (appInstalledOrNot("com.facebook.katana")) {
            Uri screenshotUri = FileProvider.getUriForFile(activity,
                    activity.getApplicationContext().getPackageName() + ".provider",
                    new File(FileUtils.getImageFileName(finalDrawnImage,activity)));
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
            intent.setType("*/*");
            intent.setPackage("com.facebook.katana");

            // resolveActivity returns null when no activity in that package accepts the intent,
            // and the share is then skipped silently instead of throwing.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            }
        } else {
            showInstallAppDialog(activity.getString(R.string.FACEBOOK));
        }
    }


    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        dismissListener.onDialogDismissed(isOptionClicked);
    }
    @Override
    public void onBackPressed() {
    }

    /**
     * Photo-desk variant. It also keeps the photo width and height and resets isPublishedDone,
     * then follows the same show order as the other variants.
     */
    public void showDialogForPhotoDesk(SaveArt saveart, Bitmap drawnImageBitmap, boolean isLandscape, int width, int height, int deskId
            , ContinueListener continueListener) {
        if (!isShowing()) {
            this.isLandscape = isLandscape;
            isOptionClicked = false;
            this.drawnImageBitmap = drawnImageBitmap;
            isShowWatermark=true;
            finalDrawnImage = drawnImageBitmap;
            photoWidth = width;
            photoHeight = height;
            saveArt = saveart;
            this.deskId = deskId;
            this.continueListener = continueListener;
            isPublishedDone = false;
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            show();
            changeUI(finalDrawnImage);
            refreshSignInToggle();
            getWindow().getDecorView().setSystemUiVisibility(
                    activity.getWindow().getDecorView().getSystemUiVisibility());
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setDialogData(drawnImageBitmap);
            try {
                this.isLandscape = isLandscape;
            } catch (Exception e) {
                System.out.println(e.getMessage());
            }
        }
    }

    /**
     * Fakes upload progress on a background thread by adding 5 every 500 ms. Traced: 5, 10, ...,
     * 90, then 95; the loop stops there because 95 is not below 92. The bar ends at 95 after about
     * 9.5 seconds. That value is neither 0 nor 100, so Continue and Save stay blocked until
     * something else sets the progress.
     */
    private void setUploadProgress() {
        binding.communityPublishProgressBar.setVisibility(View.VISIBLE);
        binding.communityPublishProgressBar.setProgress(0);
        new Thread() {
            int i = 0;

            public void run() {
                while (i < 92) {
                    try {
                        sleep(500);
                        i += 5;
                        binding.communityPublishProgressBar.setProgress(i);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }.start();
    }

    /**
     * Runs on every show. It resets the save flag and shows the time-lapse button only where
     * isOpenCVSupportedDevice is true. Publish and classroom end up hidden, because their later
     * GONE calls override the VISIBLE set above.
     */
    private void changeUI(Bitmap drawnImageBitmap) {
        isSavedToDeviceOnce = false;
        binding.btnSaveToDeviceCardPortrait.setVisibility(View.VISIBLE);
        if (sharedPref.isOpenCVSupportedDevice()) {
            binding.btnTimeLapseCardPortrait.setVisibility(View.VISIBLE);
        } else {
            binding.btnTimeLapseCardPortrait.setVisibility(View.GONE);
        }
        binding.btnPublishToCommunityPortrait.setVisibility(View.VISIBLE);
        binding.btnSaveToDeviceCardPortrait.setVisibility(View.VISIBLE);
        binding.btnPublishToCommunityPortrait.setVisibility(View.GONE);
        binding.btnGoogleClassRoomPortrait.setVisibility(View.GONE);
        // Example for a 1080x2340 window: width1 = 1080*1491/2688, about 599.1. availableHeight =
        // 2340 - 2340*402/1241, about 1582.0. ratio = 1582.0*500/315, about 2511.1.
        float width1 = (windowWidth * 1491) / 2688f;
        float availableHeight = windowHeight - ((windowHeight * 402) / 1241f);
        float ratio = (availableHeight * 500) / 315;
        // A zero-height bitmap makes this division produce Infinity or NaN instead of throwing.
        float ratioBitmap = (float) drawnImageBitmap.getWidth() / (float) drawnImageBitmap.getHeight();
        float finalWidth = availableHeight * ratioBitmap;
        // finalWidth > ratio reduces to ratioBitmap > 500/315, about 1.59. Example: a 2000x1000
        // bitmap has ratioBitmap 2, so finalWidth is about 3164 and exceeds 2511. A 1000x1000
        // bitmap gives 1582, so it takes the else branch with a base of 599.
        if (finalWidth > ratio) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.watermarkContainer.getLayoutParams();
            params.setMargins(0, 0, 0, (int)((availableHeight - ratio / ratioBitmap) / 2));
            showWatermark((int) ratio, true);

            // A bitmap that passes the outer test is always wider than tall, so this block runs
            // whenever the outer one does. It clears the margin and sizes from ratio/3, which is
            // 837 for the example window.
            if (drawnImageBitmap.getWidth() > drawnImageBitmap.getHeight()) {
                FrameLayout.LayoutParams param = (FrameLayout.LayoutParams) binding.watermarkContainer.getLayoutParams();
                param.setMargins(0, 0, 0, 0);
                showWatermark((int) ratio / 3, true);
            }
        } else {
            showWatermark((int) width1, false);
        }
        // Always ends with the main container visible. setDialogData, which runs after this, may
        // hide it again.
        showNormalWatermark();
    }

    /**
     * Switches to the three-container layout whose measured sizes overlayForMarvel uses, hiding
     * the main container and the classroom button.
     */
    private void showMarvelWatermark(){
        binding.watermarkContainer.setVisibility(View.GONE);
        binding.watermarkContainer1.setVisibility(View.VISIBLE);
        binding.watermarkContainer2.setVisibility(View.VISIBLE);
        binding.watermarkContainer3.setVisibility(View.VISIBLE);
        binding.btnGoogleClassRoomPortrait.setVisibility(View.GONE);
    }
    private void showNormalWatermark(){
        binding.watermarkContainer.setVisibility(View.VISIBLE);
        binding.watermarkContainer1.setVisibility(View.GONE);
        binding.watermarkContainer2.setVisibility(View.GONE);
        binding.watermarkContainer3.setVisibility(View.GONE);
        binding.btnGoogleClassRoomPortrait.setVisibility(View.GONE);
    }


    /**
     * Counts non-space characters in each name up to and including the first newline, and keeps
     * the largest count. Example: "SAVE TO\nDEVICE" gives 6 letters plus the newline, so 7. With
     * width 210 the result is (210/7)*6/5 = 36.
     */
    public void exportViewTxtSize(ArrayList<String> btnNameList,int width) {
        int maxNumChars = 0;
        for (int i = 0; i < btnNameList.size(); i++) {
            int numberOfChars = 0;
            for (int j = 0; j < btnNameList.get(i).length(); j++) {
                if (btnNameList.get(i).charAt(j) != ' ') {
                    numberOfChars++;
                    if (btnNameList.get(i).charAt(j) == '\n') {
                        break;
                    }
                }
            }
            if (numberOfChars > maxNumChars) {
                maxNumChars = numberOfChars;
            }
        }
        try {
            // An empty list or names made only of spaces leave maxNumChars at 0. The integer
            // division then throws ArithmeticException, which is caught, so mainDeskTextSize keeps
            // its previous value.
            mainDeskTextSize = (width / maxNumChars) * 6 / 5;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The Handler is bound to the calling thread's looper; the click handlers call this on the
     * main thread, so the flag is cleared there after 1500 ms.
     */
    private void aVoidMultipleTouchEvent() {
        isClickShareOption = true;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isClickShareOption = false;
            }
        }, 1500);
    }

    public void setContinueDoneListener(ContinueDoneListener continueDoneListenerListener) {
        this.continueDoneListener = continueDoneListenerListener;
    }
    /**
     * Draws three scaled watermarks onto successive copies: the first at bottom-left with x 5, the
     * second at top-left at (5, 5), and the third at top-right with y 5. It uses the measured view
     * sizes; before those views have been drawn the sizes are 0, and createScaledBitmap throws
     * IllegalArgumentException for a zero width or height.
     */
    public Bitmap overlayForMarvel(Bitmap bmp1) {
        Bitmap bmp2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.export_watermark);
        bmp2 = Bitmap.createScaledBitmap(bmp2, width3, height3, false);
        Bitmap bmOverlay = Bitmap.createBitmap(bmp1.getWidth(), bmp1.getHeight(), bmp1.getConfig());
        Canvas canvas = new Canvas(bmOverlay);
        canvas.drawBitmap(bmp1, new Matrix(), null);
        canvas.drawBitmap(bmp2, 5, bmp1.getHeight() - bmp2.getHeight(), null);
        Bitmap bmp3 = BitmapFactory.decodeResource(context.getResources(), R.drawable.export_watermark);
        bmp3 = Bitmap.createScaledBitmap(bmp3, width2, height2, false);
        Bitmap bmOverlay2 = Bitmap.createBitmap(bmOverlay.getWidth(), bmOverlay.getHeight(), bmOverlay.getConfig());
        Canvas canvas2 = new Canvas(bmOverlay2);
        canvas2.drawBitmap(bmOverlay, new Matrix(), null);
        canvas2.drawBitmap(bmp3, 5, 5, null);
        Bitmap bmp4 = BitmapFactory.decodeResource(context.getResources(), R.drawable.export_watermark);
        bmp4 = Bitmap.createScaledBitmap(bmp4, width1, height1, false);
        Bitmap bmOverlay3 = Bitmap.createBitmap(bmOverlay2.getWidth(), bmOverlay2.getHeight(), bmOverlay2.getConfig());
        Canvas canvas3 = new Canvas(bmOverlay3);
        canvas3.drawBitmap(bmOverlay2, new Matrix(), null);
        canvas3.drawBitmap(bmp4, bmOverlay2.getWidth() - bmp4.getWidth(), 5, null);
        return bmOverlay3;
    }

    private void showProgressHudDialog() {
    }

    private void hideProgressHudDialog() {
    }
    private void refreshSignInToggle() {
    }

    /**
     * Runs generation synchronously on the caller's thread. An IOException first hides the
     * progress view and is then rethrown unchecked, so it leaves the click handler before the
     * waiting thread is started.
     */
    private void generateTimeLapse() {
        try {
            CCEApp.generateTimeLapse();
        } catch (IOException e) {
            hideProgressHudDialog();
            throw new RuntimeException(e);
        }
    }
}
