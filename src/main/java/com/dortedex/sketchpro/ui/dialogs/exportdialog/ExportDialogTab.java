/*
 * Shows a sized, full-screen export dialog that previews a drawn bitmap and sends it to storage,
 * share targets, email, print, Messenger or Facebook, or exports a layered file, a time-lapse or a
 * project file. showDialog stores the bitmap and lays out the preview, then setDialogData picks
 * the watermark: non-subscribers always get one, and subscribers get one only while a stored
 * setting asks for it. The result lands in finalDrawnImage, which the image-based buttons share.
 * All view sizes are scaled from the window width and height given to the constructor.
 * isOptionClicked records whether an export ran and is reported to the dismiss listener, while
 * isClickShareOption briefly blocks repeat taps on several share buttons.
 */
package com.dortedex.sketchpro.ui.dialogs.exportdialog;

import android.app.Activity;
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
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.dortedex.cce.CCEApp;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.cleanarchitecture.core.utils.PermissionHelper;
import com.dortedex.sketchpro.databinding.DialogNewExportViewBinding;
import com.dortedex.sketchpro.iap.listener.IAPListener;
import com.dortedex.sketchpro.managers.artworksmanager.SaveArt;
import com.dortedex.sketchpro.managers.dialogmanager.ConfirmDialog;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.managers.sharemanager.FileUtils;
import com.dortedex.sketchpro.managers.sharemanager.ShareManager;
import com.dortedex.sketchpro.skpFile.SKPFileWriter;
import com.dortedex.sketchpro.ui.dialogs.BaseDialog;
import com.dortedex.sketchpro.ui.dialogs.ExportDialogDismissListener;
import com.dortedex.sketchpro.ui.dialogs.progressdialog.ProgressHudDialog;
import com.dortedex.sketchpro.ui.dialogs.subscriptiondialog.SubscriptionDialogTab;
import com.dortedex.sketchpro.ui.dialogs.timeLapseDialog.TimeLapseActivity;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.widget.ShareDialog;

import java.io.File;
import java.io.IOException;

public class ExportDialogTab extends BaseDialog implements DialogInterface.OnDismissListener {
    /**
     * Generated binding for dialog_new_export_view; it is null until onCreate runs, so every view
     * helper depends on the dialog having been shown once.
     */
    DialogNewExportViewBinding binding;

    private int windowWidth;
    private int windowHeight;
    private SaveArt saveArt;
    private boolean isOptionClicked = false; //product is exported
    /**
     * Gates the Continue button's calls to continueListener; while false, Continue only dismisses.
     */
    private boolean isFromArtworks = false;
    public Context context;
    /**
     * The bitmap that the image exports send: either drawnImageBitmap itself or the watermarked
     * copy built by overlay.
     */
    private Bitmap finalDrawnImage;
    /**
     * Unwatermarked source image, kept so that removing the watermark can restore finalDrawnImage
     * without redrawing.
     */
    private Bitmap drawnImageBitmap;
    public Activity activity;
    private ProgressHudDialog progressHudDialog;
    private boolean isLandscape;
    private boolean isTab;
    private ShareDialog shareDialog;
    private SharePhoto photo;
    private int photoHeight, photoWidth;
    private ConfirmDialog confirmDialog;
    /**
     * Whether the export carries the watermark; showDialog sets it true, then setWatermarkData or
     * a subscriber's tap on the badge can clear it.
     */
    private boolean isShowWatermark;
    private int mainDeskTextSize = 20;
    private Point windowSize;
    /**
     * Set for 1500 ms by aVoidMultipleTouchEvent; the guarded share buttons do nothing while it is
     * true.
     */
    private boolean isClickShareOption = false;
    private CallbackManager callbackManager;
    /**
     * Width of the left panel, windowWidth * 248 / 1194 (496 for a 2388-wide window); half of it
     * is passed to the save listener.
     */
    int recycleViewWidth;
    int deskColor;
    private ConfirmDialog alertDialog;
    private boolean isSubscribed;
    private SubscriptionDialogTab subscriptionDialog;
    private ExportDialogDismissListener dismissListener;
    private ArtworkSaveListener artworkSaveListener;
    private ContinueListener continueListener;

    /**
     * The context is cast to Activity, so passing any other Context type fails here with a
     * ClassCastException; isSubScribed only seeds the watermark decision, and deskColor tints the
     * export icon.
     */
    public ExportDialogTab(Context context, boolean isTab, Point windowSize, int windowWidth, int windowHeight, ExportDialogDismissListener dismissListener, boolean isSubScribed, int deskColor) {
        super(context, R.style.PopupDialogTheme);
        this.activity = (Activity) context;
        this.context = context;
        this.isTab = isTab;
        this.windowWidth = windowWidth;
        this.windowHeight = windowHeight;
        this.windowSize = windowSize;
        this.dismissListener = dismissListener;
        this.isSubscribed = isSubScribed;
        this.deskColor = deskColor;
    }

    public void setArtworkSaveListener(ArtworkSaveListener artworkSaveListener) {
        this.artworkSaveListener = artworkSaveListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding must exist before initViews, setOnClickListeners and initFBShare run,
        // because all three touch its views.
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_new_export_view, null, false);
        setContentView(binding.getRoot());
        WindowManager.LayoutParams attr = getWindow().getAttributes();
        attr.width = windowWidth;
        attr.height = windowHeight;
        // The dialog window takes exactly the width and height passed to the constructor, and the
        // transparent background lets the layout's own rounded shapes show.
        getWindow().setAttributes(attr);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        confirmDialog = new ConfirmDialog(activity, isTab, windowWidth, windowHeight, true);
        progressHudDialog = new ProgressHudDialog(context, isTab, windowWidth, windowHeight);
        // The subscription listener ignores the result, so buying from this paywall does not
        // refresh isSubscribed here; setIsSubscribed has to be called for that.
        subscriptionDialog = new SubscriptionDialogTab(context, isTab, new IAPListener() {
            @Override
            public void subscribeStatus(boolean isSubscribed) {
                //Do Nothing
            }
        });
        // initViews reaches changeUI, which reads the size of finalDrawnImage, so a bitmap must
        // already be stored; showDialog stores it before calling show(), which runs onCreate on
        // first display.
        initViews();
        setOnClickListeners();
        initFBShare();

        // Registering itself as dismiss listener routes every close, by button or otherwise,
        // through onDismiss.
        setOnDismissListener(this);
    }

    /**
     * Only stores the flag; the watermark view changes at the next showDialog or badge tap, not
     * immediately.
     */
    public void setIsSubscribed(boolean isSubscribed) {
        this.isSubscribed = isSubscribed;
    }

    private void refreshWithSubscription() {
        // Subscribers get the badge hidden and everyone else sees it; nothing happens before the
        // binding exists.
        if (binding.watermarkContainer != null) {
            if (isSubscribed) {
                binding.watermarkContainer.setVisibility(View.GONE);
            } else {
                binding.watermarkContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    private void refreshSignInToggle() {
        if (binding.watermarkContainer != null) {
            // Mirrors isShowWatermark onto the badge visibility; showDialog calls it right after
            // forcing the flag to true, so the badge is visible until setDialogData decides.
            if (isShowWatermark) {
                binding.watermarkContainer.setVisibility(View.VISIBLE);
            } else {
                binding.watermarkContainer.setVisibility(View.GONE);
            }
        }
    }

    private void initFBShare() {
        // Creates the Facebook callback manager and share dialog; the callback only logs and shows
        // toasts and does not change isOptionClicked, and 18 is the request code given to the
        // registration.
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
                    public void onError(FacebookException e) {
                        Log.v("FacebookCallback", e.getMessage());
                        Toast.makeText(activity, "error", Toast.LENGTH_SHORT).show();
                    }
                },
                18);
    }

    /**
     * Takes a package name; returns true when the package manager finds the package and false when
     * it throws NameNotFoundException.
     */
    private boolean appInstalledOrNot(String uri) {
        PackageManager pm = context.getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    private void initViews() {
        // Each size multiplies before dividing so integer truncation happens once; for a 1668-high
        // window viewSize is 80 and the preview box is 990 high and 990 * 760 / 428 = 1757 wide.
        int viewSize = windowHeight * 80 / 1668;
        recycleViewWidth = windowWidth * 248 / 1194;
        int canvasContainerHeight = windowHeight * 990 / 1668;
        int canvasContainerWidth = (canvasContainerHeight * 760) / 428;
        int bottomContainerHeight = windowHeight * 200 / 1668;
        // Widths scale against 2388, so a 2388-wide window gives a 1761-wide community button and
        // a 400-wide continue button.
        int btnCommunityBottomWidth = windowWidth * 1761 / 2388;
        int btnContinueBottomWidth = windowWidth * 400 / 2388;
        int btnContinueBottomHeight = windowHeight * 90 / 1668;
        int bottomButtonHeight = windowHeight * 100 / 1668;

        // Built with isLandscape, which is already set at this point because showDialog assigns it
        // before show() triggers onCreate.
        alertDialog = new ConfirmDialog(context, isTab, windowWidth, windowHeight, isLandscape);

        binding.imExport.setColorFilter(deskColor);

        binding.imExport.getLayoutParams().width = viewSize;
        binding.imExport.getLayoutParams().height = viewSize;

        binding.imBack.getLayoutParams().width = viewSize;
        binding.imBack.getLayoutParams().height = viewSize;
        // The top action bar is hidden but is still given a size below, so showing it later needs
        // no other layout change.
        binding.topActionBar.setVisibility(View.GONE);

        changeUI(finalDrawnImage);

        // Scales against 834 rather than 1668, so a 1668-high window gives a 96-high top card and
        // a 96 * 3 / 2 = 144-wide action bar.
        binding.topContainerCard.getLayoutParams().height = windowHeight * 48 / 834;
        binding.topActionBar.getLayoutParams().width = (windowHeight * 48 / 834) * 3 / 2;

        binding.leftContainer.getLayoutParams().width = recycleViewWidth;
        binding.leftContainer.setBackgroundResource(R.drawable.background_conner_radius_export_dialog_right);

        binding.ExportImageContainer.getLayoutParams().height = canvasContainerHeight;
        binding.ExportImageContainer.getLayoutParams().width = canvasContainerWidth;

        binding.btnCommunityBottom.getLayoutParams().height = btnContinueBottomHeight;
        binding.btnCommunityBottom.getLayoutParams().width = btnCommunityBottomWidth;

        binding.btnContinueBottom.getLayoutParams().height = btnContinueBottomHeight;
        binding.btnContinueBottom.getLayoutParams().width = btnContinueBottomWidth;

        binding.bottomContainer.getLayoutParams().height = bottomContainerHeight;

        binding.btnSaveToDeviceCard.getLayoutParams().height = bottomButtonHeight;
        binding.btnExportAsPng.getLayoutParams().height = bottomButtonHeight;
        binding.btnExportPsd.getLayoutParams().height = bottomButtonHeight;
        binding.btnExportTimelapse.getLayoutParams().height = bottomButtonHeight;
        binding.btnMessenger.getLayoutParams().height = bottomButtonHeight;
        binding.btnFacebook.getLayoutParams().height = bottomButtonHeight;
        binding.btnEmail.getLayoutParams().height = bottomButtonHeight;
        binding.btnTwitter.getLayoutParams().height = bottomButtonHeight;
        binding.btnGoogleClassRoom.getLayoutParams().height = bottomButtonHeight;
        binding.btnPrint.getLayoutParams().height = bottomButtonHeight;
        binding.btnQuickExport.getLayoutParams().height = bottomButtonHeight;
        binding.btnContinue.getLayoutParams().height = bottomButtonHeight;
        binding.btnExportAsProject.getLayoutParams().height = bottomButtonHeight;

        // Twitter is kept hidden even though its button is sized with the rest.
        binding.btnTwitter.setVisibility(View.GONE);
    }

    /**
     * Sizes the watermark badge from a reference width: a sixth of it on tablets, five sixteenths
     * on phones, with height fixed at width times 0.22708334. For width 1200 on a tablet the badge
     * is 200 wide and about 45.4 high, giving margins of 36 and 6 and a close button 75 wide.
     */
    private void showWatermark(int width) {
        int watermarkWidth;
        if (isTab) {
            watermarkWidth = width / 6;
        } else {
            watermarkWidth = (width * 5) / 16;
        }
        float watermarkHeight = watermarkWidth * 0.22708334f;

        binding.watermarkContainer.setVisibility(View.VISIBLE);
        binding.watermarkContainer.getLayoutParams().width = watermarkWidth;
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.imageWatermark.getLayoutParams();
        // The int cast binds to watermarkHeight before the multiply and divide, so the height is
        // truncated first (45.4 becomes 45, then 45 * 4 / 5 = 36).
        layoutParams.setMargins((int) watermarkHeight * 4 / 5, (int) watermarkHeight / 7, 0, 0);
        binding.btnCloseWatermark.getLayoutParams().width = (int) watermarkHeight * 5 / 3;
    }

    public void showDialog(SaveArt saveArt, Bitmap drawnImageBitmap, boolean isLandscape) {
        // A repeat call while the dialog is visible is ignored, so its bitmap and subscription
        // state are not applied.
        if (!isShowing()) {
            isOptionClicked = false;
            // Resetting both flags makes each showing report its own export result and start with
            // the badge visible until setWatermarkData decides.
            isShowWatermark = true;
            this.saveArt = saveArt;
            this.drawnImageBitmap = drawnImageBitmap;
            // finalDrawnImage is set before show() because the first show() runs onCreate, and
            // that reads it through initViews.
            finalDrawnImage = drawnImageBitmap;
            this.isLandscape = isLandscape;
            // The window is kept non-focusable while show() runs and made focusable again right
            // after so it can take input, then switched to fullscreen.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            show();
            // Recomputed with the new bitmap so the badge margins follow this image's aspect ratio
            // rather than the one seen in onCreate.
            changeUI(this.drawnImageBitmap);
            refreshSignInToggle();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // Must run last: it decides the watermark and replaces finalDrawnImage with the
            // watermarked copy when needed.
            setDialogData(drawnImageBitmap);
        }
    }

    /**
     * Returns a new bitmap of bmp1's size and config with bmp1 drawn first and the scaled
     * watermark resource pinned to its bottom-right corner. The watermark width comes from the
     * window, not from bmp1: a 2000-wide window on a tablet gives 400 x 90, drawn at (width - 400,
     * height - 90), and a bitmap smaller than that simply clips it.
     */
    public Bitmap overlay(Bitmap bmp1) {
        int watermarkWidth = windowWidth / 4;
        if (isTab) {
            watermarkWidth = windowWidth / 5;
        }

        float watermarkHeight = watermarkWidth * 0.22708334f;

        Bitmap bmp2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.export_watermark);
        bmp2 = Bitmap.createScaledBitmap(bmp2, watermarkWidth, (int) watermarkHeight, false);

        Bitmap bmOverlay = Bitmap.createBitmap(bmp1.getWidth(), bmp1.getHeight(), bmp1.getConfig());
        Canvas canvas = new Canvas(bmOverlay);
        canvas.drawBitmap(bmp1, new Matrix(), null);
        //image with watermark
        canvas.drawBitmap(bmp2, bmp1.getWidth() - bmp2.getWidth(), bmp1.getHeight() - bmp2.getHeight(), null);
        return bmOverlay;
    }

    private void setDialogData(Bitmap bitmap) {
        // A null bitmap leaves the previous preview in place, but the watermark decision and
        // finalDrawnImage are still updated.
        if (bitmap != null) {
            binding.imDrawnImage.setImageBitmap(bitmap);
        }
        setWatermarkData();
        // The watermark is built from drawnImageBitmap, so the preview keeps showing the
        // unwatermarked image while the exports get the overlaid copy.
        finalDrawnImage = isShowWatermark ? overlay(drawnImageBitmap) : drawnImageBitmap;
    }

    /**
     * Decides the watermark in three cases: a non-subscriber always gets it; a subscriber gets it
     * while the settings watermark preference is on; otherwise the stored hasWatermark flag, first
     * written as true, is reset to false and the badge is hidden.
     */
    private void setWatermarkData() {
        SharedPref.getInstance(activity).setHasWatermark(true);
        if (!isSubscribed) {//non subscribed users always get the watermark
            binding.watermarkContainer.setVisibility(View.VISIBLE);
            isShowWatermark = true;
            return;
        }
        if (SharedPref.getInstance(activity).getHasEnableSettingsWatermark()) {
            binding.watermarkContainer.setVisibility(View.VISIBLE);
            isShowWatermark = true;
            return;
        }
        SharedPref.getInstance(activity).setHasWatermark(false);
        binding.watermarkContainer.setVisibility(View.GONE);
        isShowWatermark = false;
    }

    /**
     * Check needed permission
     *
     * @param activity
     * @return true if permission is granted or false if permission is not granted
     */
    private boolean writePermissionGranted(Activity activity) {
        // Returns false whenever a request or explanation is shown, so callers skip the export and
        // the user has to tap again after granting; every other state falls through to default and
        // returns true.
        PermissionHelper.PermissionState permissionState = PermissionHelper.INSTANCE.getWritePermissionState(activity);
        switch (permissionState) {
            case REQUEST_PERMISSION:
                PermissionHelper.INSTANCE.requestWritePermission(activity);
                return false;
            case SHOW_CUSTOM_PERMISSION_REQUEST:
                confirmDialog.showDialog(activity.getString(com.dortedex.sketchpro.R.string.NO_PERMISIION), activity.getString(com.dortedex.sketchpro.R.string.NO_PERMISIION_ALERT), activity.getString(R.string.OK_TEXT), activity.getString(R.string.CANCEL_TEXT), true, new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onButtonClick(int which) {
                        // Button 1 opens the app's system settings and button 2 only closes the
                        // dialog.
                        switch (which) {
                            case 1:
                                PermissionHelper.INSTANCE.openAppSettings(activity);
                                break;
                            case 2:
                                confirmDialog.dismissDialog();
                                break;
                        }
                    }
                });
                return false;
            default:
                return true;
        }
    }

    private void setOnClickListeners() {
        binding.btnBack.setOnClickListener(v -> {
            dismiss();
        });

        binding.done.setOnClickListener(v -> {
            dismiss();
        });

        // When isFromArtworks is set the listener is notified before the dialog closes; the
        // dismiss still reports isOptionClicked unchanged.
        binding.btnContinue.setOnClickListener(v -> {
            if (isFromArtworks) {
                continueListener.continueClick();
                continueListener.continueClick();
            }
            dismiss();
        });

        binding.btnExportAsPng.setOnClickListener(v -> {
            // isOptionClicked is set only after permission is granted, so a tap that triggers a
            // permission request does not count as an export.
            if (writePermissionGranted(activity)) {
                ShareManager.openOtherShare(finalDrawnImage, activity);
                isOptionClicked = true;
            }
        });

        binding.btnSaveToDeviceCard.setOnClickListener(v -> {
            if (writePermissionGranted(activity)) {
                // artworkSaveListener must have been set through setArtworkSaveListener before
                // this tap; it receives the export bitmap and half the left panel width.
                artworkSaveListener.artworkSaveClicked(finalDrawnImage, recycleViewWidth / 2);
                isOptionClicked = true;
            }
        });

        binding.btnExportPsd.setOnClickListener(v -> {
            // The PSD export and the isOptionClicked flag run on every tap; only the share step is
            // held back during the 1500 ms tap guard.
            CCEApp.exportPSD();
            isOptionClicked = true;
            if (!isClickShareOption) {
                ShareManager.sharePSD(CCEApp.exportPsdFilePath(), activity);
                aVoidMultipleTouchEvent();
            }
        });


        // Waits on the time-lapse latch on a background thread until generation counts it down.
        // The activity starts on the main thread only after that, and an interruption is rethrown
        // unchecked.
        binding.btnExportTimelapse.setOnClickListener(v -> {
            Intent intent = new Intent(activity, TimeLapseActivity.class);
            showProgressHudDialog(activity.getString(R.string.EXPORTING));
            // Generation starts on the main thread before the waiting thread; if it throws
            // IOException the HUD is hidden and the exception is rethrown, so the waiting thread
            // is never started.
            generateTimeLapse();
            new Thread(() -> {
                try {
                    CCEApp.getTimeLapse().latch.await();
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                // Closing the HUD and starting the activity are posted back to the main looper
                // because they touch the UI.
                new Handler(Looper.getMainLooper()).post(() -> {
                    hideProgressHudDialog(true);

                    context.startActivity(intent);
                });
            }).start();
        });

        binding.btnMessenger.setOnClickListener(v -> {
            // Messenger and Facebook mark the export and share straight away, with no tap guard.
            isOptionClicked = true;
            shareImageInMessenger();
        });

        binding.btnFacebook.setOnClickListener(v -> {

            isOptionClicked = true;
            shareImageInFb();
        });

        binding.btnEmail.setOnClickListener(v -> {
            isOptionClicked = true;
            if (!isClickShareOption) {
                // The tap guard is armed after each share, so a second tap within 1500 ms is
                // dropped while isOptionClicked is still set.
                ShareManager.shareOnlyThroughEmailApp(finalDrawnImage, activity);
                aVoidMultipleTouchEvent();
            }
        });

        binding.btnPrint.setOnClickListener(v -> {
            isOptionClicked = true;
            if (!isClickShareOption) {
                ShareManager.doPhotoPrint(finalDrawnImage, activity);
                aVoidMultipleTouchEvent();
            }
        });

        binding.btnQuickExport.setOnClickListener(v -> {
            isOptionClicked = true;
            // With no image this still marks the export as done but shares nothing; here the guard
            // is armed before the share call.
            if (finalDrawnImage != null) {
                if (!isClickShareOption) {
                    aVoidMultipleTouchEvent();
                    ShareManager.openOtherShare(finalDrawnImage, activity);
                }
            }
        });

        binding.watermarkContainer.setOnClickListener(v -> {
            // Subscribers can only switch the watermark off here, which also persists hasWatermark
            // as false and drops back to the unwatermarked bitmap; non-subscribers get the
            // subscription dialog tagged export_watermark instead.
            if (isSubscribed) {
                if (isShowWatermark) {
                    isShowWatermark = false;
                    binding.watermarkContainer.setVisibility(View.GONE);
                    SharedPref.getInstance(activity).setHasWatermark(false);
                    finalDrawnImage = drawnImageBitmap;
                }
            } else {
                subscriptionDialog.showDialog("export_watermark");
            }
        });

        binding.btnExportAsProject.setOnClickListener(v -> {
            // Unlike the image exports, this writes a project file from saveArt and leaves
            // isOptionClicked unchanged.
            if (!isClickShareOption) {
                aVoidMultipleTouchEvent();
                SKPFileWriter.generateSkpFile(saveArt, activity);
            }
        });
    }

    private void askInstallApp(String appName, String appUrl) {
        // Button 1 closes the prompt and button 2 opens appUrl through an ACTION_VIEW intent.
        alertDialog.showDialog("Get " + appName, "Install " + appName + " App?", "Not Now", "Install", isLandscape, new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onButtonClick(int which) {
                switch (which) {
                    case 1:
                        alertDialog.dismissDialog();
                        break;
                    case 2:
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(appUrl));
                        context.startActivity(intent);
                        break;
                }
            }
        });
    }

    private void showInstallAppDialog(String appName) {
        // The message is chosen by comparing appName with the localized Messenger and Facebook
        // names; any other name leaves it empty, and the only button does nothing when pressed.
        String messange = "";
        if (appName.equals(activity.getString(R.string.MESSENGER))) {
            messange = activity.getString(R.string.INSTALL_MESSENGER);
        }
        if (appName.equals(activity.getString(R.string.FACEBOOK))) {
            messange = activity.getString(R.string.INSTALL_FACEBOOK);
        }

        alertDialog.showDialog(null, messange, null, activity.getString(R.string.OK), false, new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onButtonClick(int which) {
            }
        });
    }

    private void askEnableApp(String appName, String appUrl) {
        // Same layout as askInstallApp: button 1 closes the prompt and button 2 opens appUrl in a
        // viewer.
        alertDialog.showDialog(null, activity.getString(R.string.ENABLE) + appName, activity.getString(R.string.NOT_NOW), activity.getString(R.string.ENABLE), isLandscape, new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onButtonClick(int which) {
                switch (which) {
                    case 1:
                        alertDialog.dismissDialog();
                        break;
                    case 2:
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(appUrl));
                        context.startActivity(intent);
                        break;
                }
            }
        });
    }

    private void shareImageInTwitter() {

        // Shares through the Twitter helper when its package is found, otherwise offers the store
        // page.
        if (appInstalledOrNot("com.twitter.android")) {
            ShareManager.twitterShare(finalDrawnImage, activity);
        } else {
            askInstallApp("Twitter", "https://play.google.com/store/apps/details?id=com.twitter.android");
        }

    }

    private void shareImageInMessenger() {
        if (appInstalledOrNot("com.facebook.orca")) {
            try {
                // The image is written to a file by FileUtils and exposed through the FileProvider
                // authority made from the app's package name plus .provider, then sent with an
                // intent limited to the Messenger package.
                Uri uri = FileProvider.getUriForFile(
                        activity,
                        activity.getApplicationContext()
                                .getPackageName() + ".provider", new File(FileUtils.getImageFileName(finalDrawnImage, activity)));
                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                share.putExtra(Intent.EXTRA_STREAM, uri);
                share.setType("*/*");
                share.setPackage("com.facebook.orca");
                getContext().startActivity(share);
            } catch (Exception e) {
                e.printStackTrace();
                alertDialog.showDialog("INFO " + activity.getString(R.string.APP_TITLE), "Please open messenger app at least one time before share   ", null, activity.getString(R.string.OK_TEXT), isLandscape, new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onButtonClick(int which) {
                        switch (which) {
                            case 1:

                                break;

                            case 2:
                                alertDialog.dismissDialog();
                                break;

                        }
                    }
                });
            }
        } else {
            showInstallAppDialog(activity.getString(R.string.MESSENGER));
        }
    }

    private void shareImageInFb() {
        ApplicationInfo appInfo = null;
        // A missing package leaves appInfo null, so the enable check is skipped and the install
        // message is shown below instead.
        try {
            appInfo = activity.getPackageManager().getApplicationInfo("com.facebook.katana", 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if (appInfo != null) {
            // A disabled Facebook app gets the enable prompt, but the method still goes on to the
            // install check and share attempt below.
            if (!appInfo.enabled) {
                askEnableApp("Facebook", "https://play.google.com/store/apps/details?id=com.facebook.katana");
            }
        }

        if (appInstalledOrNot("com.facebook.katana")) {
            Uri uri = FileProvider.getUriForFile(
                    activity,
                    activity.getApplicationContext()
                            .getPackageName() + ".provider", new File(FileUtils.getImageFileName(finalDrawnImage, activity)));
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_STREAM, uri);
            share.setType("*/*");
            share.setPackage("com.facebook.katana");
            // The intent is started only when some activity resolves it, so an unresolved share is
            // dropped silently instead of throwing ActivityNotFoundException.
            if (share.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(share);
            }
        } else {

            showInstallAppDialog(activity.getString(R.string.FACEBOOK));
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // dismissListener comes from the constructor and is called on every close with whether any
        // export was marked during this showing.
        dismissListener.onDialogDismissed(isOptionClicked);
    }

    private void hideProgressHudDialog(boolean status) {
        // Both HUD helpers do nothing when the HUD is missing, which can only happen before
        // onCreate.
        if (progressHudDialog != null) {
            progressHudDialog.dismissDialog(status);
        }
    }

    private void showProgressHudDialog(String string) {
        if (progressHudDialog != null) {
            progressHudDialog.showDialog(isLandscape, string);
        }
    }

    /**
     * Shows the export buttons, with time-lapse only on devices flagged as supported, and places
     * the badge against the preview box. That box is 990/1668 of the window height by 760/428 of
     * that, computed in floats here, and bitmap must not be null.
     */
    private void changeUI(Bitmap bitmap) {
        binding.btnExportPsd.setVisibility(View.VISIBLE);
        if (SharedPref.getInstance(context).isOpenCVSupportedDevice()) {
            binding.btnExportTimelapse.setVisibility(View.VISIBLE);
        } else {
            binding.btnExportTimelapse.setVisibility(View.GONE);
        }
        binding.btnSaveToDeviceCard.setVisibility(View.VISIBLE);
        binding.btnExportAsPng.setVisibility(View.VISIBLE);
        binding.btnCommunityBottom.setVisibility(View.VISIBLE);

        binding.imExport.setColorFilter(deskColor);

        float canvasContainerHeight = windowHeight * 990 / 1668f;
        float canvasContainerWidth = (canvasContainerHeight * 760) / 428f;
        float btnCommunityBottomWidth = windowWidth * 1761 / 2388f;

        float exportedBitmapRatio = (float) bitmap.getWidth() / (float) bitmap.getHeight();

        // Wide images fill the box width and leave bands above and below: with a 990 x 1757.9 box
        // and a 2:1 bitmap, 1980 > 1757.9, the image is 878.9 high, and a bottom margin of half
        // the 111.1 gap (55) puts the badge on the image's lower edge.
        if (canvasContainerHeight * exportedBitmapRatio > canvasContainerWidth) {
            float minusWidth = canvasContainerHeight - canvasContainerWidth / exportedBitmapRatio;

            FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) binding.watermarkContainer.getLayoutParams();
            layoutparams.setMargins(0, 0, 0, (int) (minusWidth / 2));

            showWatermark((int) canvasContainerWidth);

        } else {
            // Images that fill the box height size the badge from the community button width
            // instead and keep the margin they already had.
            showWatermark((int) btnCommunityBottomWidth);
        }
    }

    private void aVoidMultipleTouchEvent() {
        // Sets the guard and posts its release 1500 ms later on the main looper; the guarded
        // buttons check the flag and ignore taps while it is set.
        isClickShareOption = true;
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                isClickShareOption = false;
            }
        }, 1500);
    }

    private void generateTimeLapse() {
        try {
            // An IOException hides the progress HUD before being rethrown unchecked, so the HUD is
            // not left on screen.
            CCEApp.generateTimeLapse();
        } catch (IOException e) {
            hideProgressHudDialog(true);
            throw new RuntimeException(e);
        }
    }

    /**
     * Callback fired by the Continue button when isFromArtworks is set.
     */
    public interface ContinueListener {

        void continueClick();
    }

}
