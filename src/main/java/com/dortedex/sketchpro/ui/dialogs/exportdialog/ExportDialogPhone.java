/*
 * Shows a finished drawing in a full-screen dialog, lets the user pick an export or share option
 * from a list, and stamps a watermark on the exported bitmap when one is in force. The host builds
 * the dialog with its window size and a listener, then calls showDialog with the bitmap. The first
 * show runs onCreate, which sizes every view from the window size and builds the option list. Each
 * option tap first rebuilds finalDrawnImage from drawnImageBitmap, then hands it to ShareManager,
 * the listener or a share intent. The host must forward orientation changes to
 * onSimpleOrientationChanged, and dismissal reports to the listener whether an option was used.
 */
package com.dortedex.sketchpro.ui.dialogs.exportdialog;

import android.Manifest;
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
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.databinding.DialogNewExportViewPhoneBinding;
import com.dortedex.sketchpro.managers.dialogmanager.ConfirmDialog;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.managers.sharemanager.FileUtils;
import com.dortedex.sketchpro.managers.sharemanager.ShareManager;
import com.dortedex.sketchpro.ui.dialogs.exportdialog.utils.ExportManager;
import com.dortedex.sketchpro.ui.dialogs.exportdialog.utils.ExportModel;
import com.dortedex.sketchpro.ui.dialogs.subscriptiondialog.SubscriptionDialogPhone;
import com.bumptech.glide.Glide;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.widget.ShareDialog;

import java.io.File;

/**
 * Registers itself as its own dismiss listener in onCreate, so Done, Back and any other dismissal
 * all reach onDismiss and, through it, the listener.
 */
public class ExportDialogPhone extends Dialog implements DialogInterface.OnDismissListener {
    public Activity activity;
    public Context context;
    private DialogNewExportViewPhoneBinding binding;
    private boolean isSubscribed;
    /**
     * Read by setFinalDrawnImage to decide whether exports carry the watermark; setWatermarkData
     * sets it again on each fresh show, and the watermark taps can only turn it off.
     */
    private boolean isShowWatermark = true;
    private boolean isLandscape;
    /**
     * Window size in pixels; initViews scales every dimension against an 812 by 375 reference, so
     * a 1624 by 750 window gets a 104 px action bar and 676 px option rows.
     */
    private int windowWidth, windowHeight, saveToastOffset;
    /**
     * Set to true by the branches that export or share and passed to the listener on dismiss;
     * nothing in this class sets it back to false, so it stays true for later shows of the same
     * instance.
     */
    private boolean isOptionClicked = false;
    private ExportListener exportListener;
    /**
     * drawnImageBitmap is the bitmap as passed in and is never drawn on; finalDrawnImage is what
     * each option exports, either that same bitmap or a watermarked copy.
     */
    private Bitmap drawnImageBitmap, finalDrawnImage;
    private SharePhoto sharePhoto;
    private CallbackManager callbackManager;
    private ShareDialog shareDialog;
    private ConfirmDialog alertDialog;
    private SubscriptionDialogPhone subscriptionDialogPhone;
    int deskColor;

    public ExportDialogPhone(Context context, int windowWidth, int windowHeight, boolean isSubscribed, ExportListener exportListener) {
        super(context, R.style.PopupDialogTheme);
        // The cast requires an Activity context; any other context fails here with
        // ClassCastException.
        this.activity = (Activity) context;
        this.context = context;
        this.windowWidth = windowWidth;
        this.windowHeight = windowHeight;
        this.isSubscribed = isSubscribed;
        // Only stores values; views are built in onCreate, which Dialog runs during the first
        // show() call in showDialog.
        this.exportListener = exportListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because the window rejects feature requests once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_new_export_view_phone, null, false);
        setContentView(binding.getRoot());

        // Forces the window to the exact size given to the constructor instead of wrapping the
        // layout; the transparent background lets the layout draw its own edges.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = windowWidth;
        params.height = windowHeight;
        getWindow().setAttributes(params);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // The result callback is empty, so a purchase here does not change isSubscribed; the host
        // must pass the new state through setIsSubscribed or the next showDialog.
        subscriptionDialogPhone = new SubscriptionDialogPhone(context, false, isSuccess -> {
        });

        // initViews must run first because it creates alertDialog, which the share helpers and
        // onSimpleOrientationChanged rely on.
        initViews();
        initFBShare();
        onClickListener();
        setOnDismissListener(this);
    }

    private void initViews() {

        // Receives isLandscape as it stands at the first show; showDialog sets the field before
        // show() triggers onCreate, so it matches that show, and later changes reach the dialog
        // through onSimpleOrientationChanged.
        alertDialog = new ConfirmDialog(context, false, windowWidth, windowHeight, isLandscape);

        binding.mainView.getLayoutParams().width = windowWidth;
        binding.mainView.getLayoutParams().height = windowHeight;

        binding.mainView.setRotation(0);
        binding.mainView.requestLayout();

        // For a window 750 px high this gives 52 * 750 / 375 = 104 px; the back button then gets
        // 69 px, the done button 104 px and its icon 52 px.
        int actionBarHeight = 52 * windowHeight / 375;
        binding.exportActionBar.getLayoutParams().height = actionBarHeight;
        binding.btnExportBack.getLayoutParams().width = actionBarHeight * 2 / 3;
        binding.imExportBack.getLayoutParams().width = actionBarHeight * 2 / 3;
        binding.btnExportDone.getLayoutParams().width = actionBarHeight;
        binding.imExportDone.getLayoutParams().width = actionBarHeight / 2;

        // Equal to the option row width; the save branches pass half of it, 338 for a 1352 px wide
        // window, to artworkSaveClicked.
        saveToastOffset = 338 * windowWidth / 812;
        int itemWidth = 338 * windowWidth / 812;
        int itemHeight = 48 * windowHeight / 375;

        ExportRecyclerAdapter exportRecyclerAdapter = new ExportRecyclerAdapter(activity, ExportManager.getInstance(activity).getExportDetailsList(), itemWidth, itemHeight, isSubscribed, new ExportRecyclerAdapter.ItemClickListener() {
            @Override
            public void onButtonClicked(ExportModel exportModel, int buttonPosition) {
                // Rebuilt from drawnImageBitmap on every tap, so repeated taps never stack one
                // overlay on another. While the watermark shows, every option pays for a new
                // full-size bitmap, even 13 and 19, which do not use it.
                setFinalDrawnImage();
                // Options are matched by numeric ID; an ID with no branch does nothing beyond
                // building the bitmap above.
                if (exportModel.getExportOptionID() == 10) {
                    isOptionClicked = true;
                    ShareManager.openOtherShare(finalDrawnImage, activity);
                } else if (exportModel.getExportOptionID() == 11) {
                    // Saves only when access is already granted; otherwise this tap only starts
                    // the permission request and the user must tap the option again.
                    if (requestWritePermission()) {
                        exportListener.artworkSaveClicked(finalDrawnImage, saveToastOffset / 2);
                        isOptionClicked = true;
                    }
                } else if (exportModel.getExportOptionID() == 12) {
                    if (requestWritePermission()) {
                        // The listener is called while the export format preference holds 10.
                        if (SharedPref.getInstance(context).getExportFormat() != 10) {
                            SharedPref.getInstance(context).putExportFormat(10);
                        }

                        exportListener.artworkSaveClicked(finalDrawnImage, saveToastOffset / 2);

                        // Restore the default export format once the save has been triggered
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Writes 11 regardless of the value stored before the tap, half a
                                // second later on the main thread.
                                SharedPref.getInstance(context).putExportFormat(11);
                            }
                        }, 500);
                        isOptionClicked = true;
                    }
                } else if (exportModel.getExportOptionID() == 13) {
                    // Only marks an option as used; nothing is exported in this class for this ID.
                    isOptionClicked = true;
                } else if (exportModel.getExportOptionID() == 14) {
                    // This branch and the next leave isOptionClicked unchanged, so a dismissal
                    // after only these reports that no option was used.
                    shareImageInMessenger();
                } else if (exportModel.getExportOptionID() == 15) {
                    shareImageInFb();
                } else if (exportModel.getExportOptionID() == 16) {
                    isOptionClicked = true;
                    ShareManager.emailShare(finalDrawnImage, activity);
                } else if (exportModel.getExportOptionID() == 17) {
                    isOptionClicked = true;
                    shareImageInTwitter();
                } else if (exportModel.getExportOptionID() == 18) {
                    isOptionClicked = true;
                    ShareManager.doPhotoPrint(finalDrawnImage, activity);
                } else if (exportModel.getExportOptionID() == 19) {
                    // The dialog stays open here; whether it closes is up to the listener.
                    exportListener.continueColoring();
                }
            }
        });

        binding.rvExportList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        binding.rvExportList.setAdapter(exportRecyclerAdapter);

        // For a window 1624 px wide: right container 1076 px, watermark badge 215 px and its close
        // button a 53 px square.
        binding.rightContainer.getLayoutParams().width = 538 * windowWidth / 812;
        binding.watermarkContainer.getLayoutParams().width = binding.rightContainer.getLayoutParams().width / 5;
        binding.btnCloseWatermark.getLayoutParams().width = binding.watermarkContainer.getLayoutParams().width / 4;
        binding.btnCloseWatermark.getLayoutParams().height = binding.watermarkContainer.getLayoutParams().width / 4;

        // Ninety percent of the right container width, the candidate width for the landscape
        // preview.
        int i = 9 * binding.rightContainer.getLayoutParams().width / 10;

        int drawerWidth = (i / windowWidth) * windowHeight;

        if (drawerWidth > windowHeight - 2 * actionBarHeight) {
            binding.exportImageContainer.getLayoutParams().width = 8 * binding.rightContainer.getLayoutParams().width / 10;
        } else {
            binding.exportImageContainer.getLayoutParams().width = i;
        }

        // The cast requires the container's parent to be a LinearLayout; the margin is a third of
        // the action bar height.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.portraitDrawnImageContainer.getLayoutParams();
        int margin = actionBarHeight / 3;
        params.setMargins(margin, margin, margin, margin);

        // Portrait sizes use windowHeight because rotatePortrait swaps the parent's sides, making
        // portrait content windowHeight wide: 750 gives a 675 px preview, a 192 px badge and a 48
        // px close button.
        binding.exportImageContainerPortrait.getLayoutParams().width = 9 * windowHeight / 10;
        binding.watermarkContainerPortrait.getLayoutParams().width = 2 * binding.exportImageContainerPortrait.getLayoutParams().width / 7;
        binding.btnCloseWatermarkPortrait.getLayoutParams().width = binding.watermarkContainerPortrait.getLayoutParams().width / 4;
        binding.btnCloseWatermarkPortrait.getLayoutParams().height = binding.watermarkContainerPortrait.getLayoutParams().width / 4;
    }

    private void onClickListener() {
        // Done and Back only close the dialog; the listener still hears about it through
        // onDismiss.
        binding.btnExportDone.setOnClickListener(v -> {
            dismissDialog();
        });

        binding.btnExportBack.setOnClickListener(v -> {
            dismissDialog();
        });

        // Subscribers remove the watermark for later exports and store that in the preferences;
        // others are shown the subscription offer instead.
        binding.watermarkContainer.setOnClickListener(v -> {
            if (isSubscribed) {
                if (isShowWatermark) {
                    isShowWatermark = false;
                    binding.watermarkContainer.setVisibility(View.GONE);
                    SharedPref.getInstance(activity).setHasWatermark(false);
                }
            } else {
                subscriptionDialogPhone.showDialog("export_watermark");
            }
        });

        binding.watermarkContainerPortrait.setOnClickListener(v -> {
            if (isSubscribed) {
                if (isShowWatermark) {
                    isShowWatermark = false;
                    binding.watermarkContainerPortrait.setVisibility(View.GONE);
                    SharedPref.getInstance(activity).setHasWatermark(false);
                }
            } else {
                subscriptionDialogPhone.showDialog("export_watermark");
            }
        });
    }

    /**
     * Returns true only when writing is allowed right now; every false return has already sent the
     * user to grant access, so callers simply do nothing on false.
     */
    private boolean requestWritePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                return true;
            } else {
                // On Android 11 and later, opens the all-files-access settings page for this
                // package.
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
                intent.setData(uri);
                getContext().startActivity(intent);
                return false;
            }
        } else {
            int write_external_storage = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

            if (write_external_storage != PackageManager.PERMISSION_GRANTED) {
                String[] PERMISSIONS_STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                // The result goes to the activity's permission callback under request code 123;
                // this class does not receive it.
                ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, 123);
                return false;
            } else {
                return true;
            }
        }
    }

    public void dismissDialog() {
        // Guards against dismissing a dialog that is not on screen.
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * Forwards to the confirm dialog, then switches layouts: 2 rotates to landscape, 1 to
     * portrait, and any other value changes nothing. isLandscape stops a repeated value from
     * rotating twice.
     */
    public void onSimpleOrientationChanged(int orientation) {
        try {
            if (isShowing()) {
                if (alertDialog != null) {
                    alertDialog.onSimpleOrientationChanged(orientation);
                }
                if (orientation == 2) {
                    if (!isLandscape) {
                        rotateLandscape();
                        isLandscape = true;
                    }
                } else if (orientation == 1) {
                    if (isLandscape) {
                        rotatePortrait();
                        isLandscape = false;
                    }
                }
            }
        } catch (Exception e) {
            // Any failure is printed and dropped so an orientation event cannot crash the host.
            System.out.println(e.getMessage());
        }
    }

    /**
     * Rotates the whole content by -90 degrees inside the unchanged window instead of recreating
     * it, which needs width and height swapped first; the single preview replaces the side panel.
     */
    private void rotatePortrait() {
        binding.exportParent.getLayoutParams().width = windowHeight;
        binding.exportParent.getLayoutParams().height = windowWidth;
        binding.exportParent.setRotation(-90);
        binding.exportParent.requestLayout();

        binding.portraitDrawnImageContainer.setVisibility(View.VISIBLE);
        binding.rightContainer.setVisibility(View.GONE);
    }

    /**
     * Undoes rotatePortrait: original sides, no rotation, side panel shown, portrait preview
     * hidden.
     */
    private void rotateLandscape() {
        binding.exportParent.getLayoutParams().width = windowWidth;
        binding.exportParent.getLayoutParams().height = windowHeight;
        binding.exportParent.setRotation(0);
        binding.exportParent.requestLayout();

        binding.portraitDrawnImageContainer.setVisibility(View.GONE);
        binding.rightContainer.setVisibility(View.VISIBLE);
    }

    public void setIsSubscribed(boolean isSubscribed) {
        // Only stores the flag; watermark visibility is not recomputed until the next fresh
        // showDialog.
        this.isSubscribed = isSubscribed;
    }

    /**
     * Fields are updated on every call, but the window setup, preview and rotation below run only
     * when the dialog is not already showing.
     */
    public void showDialog(Bitmap bitmapImage, boolean isSubscribed, boolean isLandscape) {
        this.isSubscribed = isSubscribed;
        this.isLandscape = isLandscape;
        this.drawnImageBitmap = bitmapImage;
        // Until an option is tapped, the exported image is the plain bitmap; setFinalDrawnImage
        // replaces it with the watermarked copy while the watermark shows.
        this.finalDrawnImage = bitmapImage;

        if (!isShowing()) {
            // Showing the window while it cannot take focus, then copying the activity's system UI
            // flags and clearing the flag, carries the activity's hidden-bar state over to the
            // dialog.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            show();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                getWindow().setDecorFitsSystemWindows(false);
                WindowInsetsController windowInsetsController = getWindow().getInsetsController();
                if (windowInsetsController != null) {
                    windowInsetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                }
            } else {
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_IMMERSIVE
                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }

            // Overwrites the decor flags set just above with the activity's own current flags.
            getWindow().getDecorView().setSystemUiVisibility(activity.getWindow().getDecorView().getSystemUiVisibility());

            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // Loads the previews and decides the watermark before rotating, then picks the layout
            // from the isLandscape value passed in.
            setData(bitmapImage);
            if (isLandscape) {
                rotateLandscape();
            } else {
                rotatePortrait();
            }
        }
    }

    private void setFinalDrawnImage() {
        // The watermark is stamped on a fresh copy, so the original bitmap stays clean for the
        // next tap or for an option with the watermark off.
        finalDrawnImage = isShowWatermark ? overlayWithWatermark(drawnImageBitmap) : drawnImageBitmap;
    }

    /**
     * Scales the watermark to 2/9 of the window width with a fixed height ratio and draws it flush
     * with the bottom-right corner of a copy of the same size and config. With a 1800 px wide
     * window the mark is 400 by 145 px, placed at 1600, 1355 on a 2000 by 1500 image.
     */
    public Bitmap overlayWithWatermark(Bitmap bmp1) {
        int desiredWidth = 2 * windowWidth / 9; // Set the desired width.
        // Decoded from resources on every call; nothing is cached between taps.
        Bitmap watermarkImage = BitmapFactory.decodeResource(context.getResources(), R.drawable.export_watermark);
        Bitmap bmp2 = Bitmap.createScaledBitmap(watermarkImage, desiredWidth, (int) (desiredWidth * 0.3645485F), false);
        Bitmap bmOverlay = Bitmap.createBitmap(bmp1.getWidth(), bmp1.getHeight(), bmp1.getConfig());
        Canvas canvas = new Canvas(bmOverlay);
        canvas.drawBitmap(bmp1, new Matrix(), null);
        canvas.drawBitmap(bmp2, bmp1.getWidth() - bmp2.getWidth(), bmp1.getHeight() - bmp2.getHeight(), null);
        return bmOverlay;
    }

    /**
     * Glide loads the image into both previews so whichever layout is visible already shows it.
     */
    private void setData(Bitmap image) {
        Glide.with(activity).load(image).into(binding.imDrawnImage);
        Glide.with(activity).load(image).into(binding.imDrawnImagePortrait);
        setWatermarkData();
    }

    private void setWatermarkData() {
        // Marks the watermark as present first; only the subscriber branch with the settings
        // watermark off stores false. Non-subscribers always get it.
        SharedPref.getInstance(activity).setHasWatermark(true);
        if (!isSubscribed) {
            binding.watermarkContainer.setVisibility(View.VISIBLE);
            binding.watermarkContainerPortrait.setVisibility(View.VISIBLE);
            isShowWatermark = true;
        } else {
            if (SharedPref.getInstance(activity).getHasEnableSettingsWatermark()) {
                binding.watermarkContainer.setVisibility(View.VISIBLE);
                binding.watermarkContainerPortrait.setVisibility(View.VISIBLE);
                isShowWatermark = true;
            } else {
                SharedPref.getInstance(activity).setHasWatermark(false);
                binding.watermarkContainer.setVisibility(View.GONE);
                binding.watermarkContainerPortrait.setVisibility(View.GONE);
                isShowWatermark = false;
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Reports whether any export option set the flag during this dialog instance's lifetime.
        exportListener.onDialogDismissed(isOptionClicked);
    }

    private void initFBShare() {
        // Initialize CallbackManager
        callbackManager = CallbackManager.Factory.create();
        shareDialog = new ShareDialog(activity);

        // Facebook results are routed through callbackManager under request code 18; success is
        // only logged, while cancel and error also show a toast.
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
                }, 18
        );
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, which
     * becomes false.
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

    /**
     * Button 1 closes the prompt; button 2 opens the given store page and leaves the prompt open.
     */
    private void askInstallApp(String appName, String url) {
        alertDialog.showDialog("Get " + appName, "Install " + appName + " App?", "Not Now", "Install", isLandscape, new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onButtonClick(int buttonId) {
                switch (buttonId) {
                    case 1: {
                        alertDialog.dismissDialog();
                        break;
                    }
                    case 2: {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(url));
                        context.startActivity(i);
                        break;
                    }
                }
            }
        });
    }

    /**
     * Same flow as askInstallApp, with wording that asks the user to enable the app.
     */
    private void askEnableApp(String appName, String url) {
        alertDialog.showDialog("Enable " + appName, "Enable " + appName + " App?", "Not Now", "Enable", isLandscape, new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onButtonClick(int buttonId) {
                switch (buttonId) {
                    case 1: {
                        alertDialog.dismissDialog();
                        break;
                    }
                    case 2: {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(url));
                        context.startActivity(i);
                        break;
                    }
                }
            }
        });
    }

    private void shareImageInTwitter() {
        // Without the app installed, the user is offered its store page and nothing is shared.
        if (appInstalledOrNot("com.twitter.android")) {
            ShareManager.twitterShare(finalDrawnImage, activity);

        } else {
            askInstallApp("Twitter", "https://play.google.com/store/apps/details?id=com.twitter.android");
        }
    }

    /**
     * Writes the exported image to a file, wraps it in a FileProvider URI and sends it straight to
     * the Messenger package.
     */
    private void shareImageInMessenger() {
        if (appInstalledOrNot("com.facebook.orca")) {
            try {
                File imageFile = new File(FileUtils.getImageFileName(finalDrawnImage, activity));
                // The authority must match a provider declared for this package, and the file path
                // must be one that provider covers, or getUriForFile throws.
                Uri photoURI = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".provider", imageFile);

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_STREAM, photoURI);
                sendIntent.setType("*/*");
                sendIntent.setPackage("com.facebook.orca");
                getContext().startActivity(sendIntent);
            } catch (Exception exception) {
                // Any failure, from writing the file to starting the activity, ends in an info
                // dialog instead of a crash.
                exception.printStackTrace();

                // With no negative button passed, only button 2, OK, is handled and closes the
                // dialog.
                alertDialog.showDialog("INFO " + activity.getString(R.string.APP_TITLE), "Please open messenger app at least one time before share   ", null, activity.getString(R.string.OK_TEXT), isLandscape, new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onButtonClick(int buttonId) {
                        switch (buttonId) {
                            case 2: {
                                alertDialog.dismissDialog();
                                break;
                            }
                        }
                    }
                });
            }
        } else {
            askInstallApp("Messenger", "https://play.google.com/store/apps/details?id=com.facebook.orca");
        }
    }

    /**
     * A disabled Facebook app triggers the enable prompt, but the method does not return early, so
     * the share below is still attempted because the package counts as installed.
     */
    private void shareImageInFb() {
        ApplicationInfo ai = null;
        try {
            ai = activity.getPackageManager().getApplicationInfo("com.facebook.katana", 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if (ai != null) {
            if (!ai.enabled) {
                askEnableApp("Facebook", "https://play.google.com/store/apps/details?id=com.facebook.katana");
            }
        }

        if (appInstalledOrNot("com.facebook.katana")) {
            File imageFile = new File(FileUtils.getImageFileName(finalDrawnImage, activity));
            Uri photoURI = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".provider", imageFile);
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_STREAM, photoURI);
            sendIntent.setType("*/*");
            sendIntent.setPackage("com.facebook.katana");
            // Starts the intent only if some activity resolves it, so a disabled or unreachable
            // target is skipped without throwing.
            if (sendIntent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(sendIntent);
            }
        } else {
            askInstallApp("Facebook", "https://play.google.com/store/apps/details?id=com.facebook.katana");
        }
    }

    /**
     * Implemented by the host; the save branches call artworkSaveClicked with the exported bitmap
     * and half the option row width.
     */
    public interface ExportListener {
        void artworkSaveClicked(Bitmap finalDrawnImage, int saveToastOffset);

        void continueColoring();

        void exportAsPSD(Bitmap finalDrawnImage);

        void onDialogDismissed(boolean isOptionClicked);
    }

    private void refreshWithSubscription() {
    }
}
