/*
 * Shows a sliding side dialog for editing one custom brush, keeping the native drawing engine
 * (CCEApp), the edited CustomBrushItem and the on-screen controls in step. setCustomBrushData
 * loads an item into the seek bars, toggles and images. showDialog positions the window, slides it
 * in and opens the live preview. Every control listener then pushes its value to CCEApp and writes
 * it into the shared tempBrushItem. dismissDialog hands the item back through
 * BrushSettingsCloseListener, captures and saves a preview image, and restores the brush color.
 * Because setCustomBrushData touches the binding, it needs onCreate to have run first, and the
 * close listener must be set before any dismiss.
 */
package com.dortedex.sketchpro.ui.dialogs.brushSettingsDialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.SeekBar;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.dortedex.cce.CCEApp;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.database.CustomBrushDB;
import com.dortedex.sketchpro.database.CustomBrushDao;
import com.dortedex.sketchpro.database.entities.DefaultCustomBrushItem;
import com.dortedex.sketchpro.databinding.DialogBrushSettingsBinding;
import com.dortedex.sketchpro.managers.customBrushManager.CustomBrushItem;
import com.dortedex.sketchpro.managers.customBrushManager.CustomBrushLibrary;
import com.dortedex.sketchpro.managers.dialogmanager.ConfirmDialog;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.ui.dialogs.brushcontentdialog.listeners.BrushSettingsCloseListener;
import com.dortedex.sketchpro.utils.CustomBrushLocalizationManager;
import com.dortedex.sketchpro.utils.KeyboardUtils;
import com.dortedex.sketchpro.utils.SlidingOption;
import com.dortedex.sketchpro.utils.customBrush.CustomBrushTextureUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class BrushSettingsDialog extends Dialog {

    /**
     * Created in onCreate, so it is null until the dialog is first created; setBrushPreview checks
     * for that, while most other methods assume it exists.
     */
    private DialogBrushSettingsBinding binding;
    /**
     * Holds the constructor's Context cast to Activity, so constructing the dialog from a
     * non-Activity context throws ClassCastException; it supplies resources, the content resolver,
     * the files directory and runOnUiThread.
     */
    private Activity activity;
    /**
     * Selects between initTabView and initPhoneView sizing, and between fractional and full-window
     * dialog dimensions in onCreate.
     */
    private final boolean isTab;
    /**
     * Together with windowHeight, the base for every proportional size, margin and window offset
     * computed in this class.
     */
    private final int windowWidth;
    private final int windowHeight;
    /**
     * Duration in milliseconds for both the show and the hide AnimationSet built by fadeAnimation.
     */
    private final int ANIMATION_DURATION = 400;
    /**
     * Decides which of the two preview images forwards touches to CCEApp: true for the general,
     * size, jitter, neon and stylus tabs, false for shape and grain, which use the scrollable
     * preview.
     */
    private boolean isNonScrollPreviewShowing = true;
    /**
     * Computed by setBrushName during dismissDialog and passed to the close listener so the caller
     * knows whether to store a new name.
     */
    private boolean isBrushNameChanged = false;
    /**
     * Re-entry guard for dismissDialog: set when the hide animation starts and cleared when it
     * ends, so repeated close taps or dismiss calls during those 400 ms do nothing.
     */
    private boolean isAnimationInProgress = false;
    /**
     * Captured in showDialog and echoed back with the refreshed preview bitmap through
     * onUpdatePreviewImage.
     */
    private boolean isFavoriteItem = false;
    /**
     * The brush being edited, shared by every seek bar, toggle, filter button and import handler;
     * it must be set through setCustomBrushData before any of them fire, or their setter calls hit
     * null.
     */
    private CustomBrushItem tempBrushItem;
    private Animation dismissDialogAnimation;
    private SharedPref sharedPref;
    /**
     * Room-style DAO used for default-value lookups in resetValues, the remembered brush color and
     * persisting the preview URI on dismiss.
     */
    CustomBrushDao customBrushDao;
    private BrushSettingsCloseListener brushSettingsCloseListener;
    private boolean isNewBrushItem;
    /**
     * Localized name captured in setCustomBrushData; it replaces blank edits in the name watchers
     * and is the baseline setBrushName compares against.
     */
    private String originalBrushName;
    /**
     * Color handed to showDialog, restored to CCEApp on dismiss unless the remember-tool-color
     * preference makes dismissDialog reload it from the database.
     */
    private int brushColorBeforeEntering;
    private ConfirmDialog confirmDialog;
    /**
     * Registry the gallery launcher is registered with in initImportLaunchers; it comes from the
     * hosting activity.
     */
    private final ActivityResultRegistry galleryRegistry;
    private ActivityResultLauncher<Intent> galleryLauncher;
    private ClipboardManager clipBoardManager;
    /**
     * Index of the open tab: 0 general, 1 size, 2 jitter, 3 shape, 4 grain, 5 neon, 6 stylus. It
     * stays -1 until the first showDialog, and changeDisplayedSettings uses it to undo the
     * previous tab.
     */
    private int previousSelectedBrushSetting = -1;
    /**
     * Routes an imported image: true sends it to the shape texture, false to the grain texture;
     * the shape and grain tab listeners set it.
     */
    private boolean isShapeImportImageViewShowing = false;
    /**
     * Main-looper handler for the delayed preview open, preview capture and texture uploads.
     */
    private Handler handler;
    private CustomBrushLocalizationManager localizationManager;

    /**
     * Only stores collaborators and creates the main-thread handler and localization manager;
     * nothing is inflated here, because the binding and all listeners are built in onCreate.
     */
    public BrushSettingsDialog(Context context, ActivityResultRegistry activityResultRegistry, ClipboardManager clipboardManager, boolean isTab, int windowWidth, int windowHeight) {
        super(context, R.style.CustomBrushSettingsDialogTheme);
        activity = (Activity) context;
        this.isTab = isTab;
        this.windowWidth = windowWidth;
        this.windowHeight = windowHeight;
        this.galleryRegistry = activityResultRegistry;
        this.clipBoardManager = clipboardManager;
        handler = new Handler(Looper.getMainLooper());
        localizationManager = CustomBrushLocalizationManager.getInstance(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs the first time the dialog is shown or created. It inflates the layout, sizes the
        // window, applies tablet or phone dimensions and then wires every listener.
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Full-screen window flag so the dialog does not show the status bar; showDialog sets it
        // again after toggling focusability.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_brush_settings, null, false);
        setContentView(binding.getRoot());
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // On tablets the window takes a fixed fraction of the screen; for example a 2388 x 1668
        // window gives 2388*504/1194 = 1008 wide and 1668*738/834 = 1476 high. Multiplying before
        // dividing keeps integer precision, and phones use the full window size.
        if (isTab) {
            params.width = windowWidth * 504 / 1194;
            params.height = windowHeight * 738 / 834;
        } else {
            params.width = windowWidth;
            params.height = windowHeight;
        }
        getWindow().setAttributes(params);
        // Transparent window background so only the inflated layout's own background is drawn
        // around the rounded content.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dismissDialogAnimation = SlidingOption.rightToLeftAnimation(binding.getRoot(), ANIMATION_DURATION);
        dismissDialogAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                BrushSettingsDialog.super.dismiss();
                isAnimationInProgress = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Both lookups use the activity, and the DAO serves later synchronous calls from
        // resetValues and dismissDialog.
        sharedPref = SharedPref.getInstance(activity);
        customBrushDao = CustomBrushDB.getInstance(activity).customBrushDao();
        // Sizing runs before the listeners are attached; it only changes LayoutParams, which take
        // effect at the next layout pass.
        if (isTab) {
            initTabView();
        } else {
            initPhoneView();
        }
        initDialogs();
        setOnClicks();
        setNameListeners();
        setSeekBarChangeListeners();
        // Registers galleryLauncher last; the import click handlers only read the field when
        // tapped, so registering after setOnClicks still works.
        initImportLaunchers();
    }

    /**
     * Must be called before the dialog can be dismissed, since dismissDialog calls the listener
     * without a null check.
     */
    public void setBrushSettingsCloseListener(BrushSettingsCloseListener brushSettingsCloseListener) {
        this.brushSettingsCloseListener = brushSettingsCloseListener;
    }

    /**
     * Scales tablet views by proportions of the window: heights as windowHeight*n/834 and widths
     * as windowWidth*n/1194. For a 1668-high window the tab label height is 1668*40/834 = 80 and
     * the close icon height 1668*16/834 = 32. The same 16-based values also serve as horizontal
     * and vertical paddings and margins.
     */
    private void initTabView() {
        // size
        int dialogHeightTabRelative = (windowHeight * 40) / 834;
        int buttonWidthTabRelative = (windowWidth * 117) / 1194;
        int buttonHeightTabRelative = (windowHeight * 32) / 834;
        int imageViewHeightTabRelative = (windowHeight * 338) / 834;
        int imageViewMarginTabRelative = (windowWidth * 56) / 1194;
        int shapeSettingsLinearLayoutHeightTabRelative = (windowHeight * 180) / 834;
        // The source-text row gets a quarter of the shape settings block; for a 1668-high window
        // that is 360 / 4 = 90.
        int shapeGrainSourceTextRelLayoutHeightTabRelative = shapeSettingsLinearLayoutHeightTabRelative / 4;
        int shapeFilterLinearLayoutHeightTabRelative = (windowHeight * 152) / 834;
        int shapeFilterLinearLayoutWidthTabRelative = (windowWidth * 200) / 1194;
        int imgFavoriteShareTabRelative = (windowHeight * 24) / 834;
        int imgFavoriteShareWidthTabRelative = (windowWidth * 24) / 1194;
        int closeImageViewMarginHorizontal = (windowWidth * 16) / 1194;
        int closeImageViewMargin = (windowHeight * 16) / 834;
        int closeImageViewMarginSmall = (windowHeight * 6) / 834;

        binding.brushSettingsClose.getLayoutParams().height = closeImageViewMargin;
        binding.brushSettingsClose.getLayoutParams().width = closeImageViewMarginHorizontal;
        binding.tvBrushSettingsGeneral.getLayoutParams().height = dialogHeightTabRelative;
        binding.tvBrushSettingsSize.getLayoutParams().height = dialogHeightTabRelative;
        binding.tvBrushSettingsJitter.getLayoutParams().height = dialogHeightTabRelative;
        binding.tvBrushSettingsShape.getLayoutParams().height = dialogHeightTabRelative;
        binding.tvBrushSettingsGrain.getLayoutParams().height = dialogHeightTabRelative;
        binding.tvBrushSettingsNeon.getLayoutParams().height = dialogHeightTabRelative;
        binding.btnResetBrushSettingContainer.getLayoutParams().width= buttonWidthTabRelative;
        binding.btnResetBrushSettingContainer.getLayoutParams().height = buttonHeightTabRelative;
        binding.brushSettingsImagePreviewRelLayout.getLayoutParams().height = imageViewHeightTabRelative;
        //Scroll: Image preview
        binding.brushSettingsScrollImagePreviewRelLayout.getLayoutParams().height = imageViewHeightTabRelative;
        binding.brushSettingsShapeGrainImportImageRelLayout.getLayoutParams().height = imageViewHeightTabRelative;
        binding.shapeSettingsLinearLayout.getLayoutParams().height = shapeSettingsLinearLayoutHeightTabRelative;
        // The shape settings block is twice the reset button width; a 2388-wide window gives 234 *
        // 2 = 468.
        binding.shapeSettingsLinearLayout.getLayoutParams().width = buttonWidthTabRelative * 2;
        binding.shapeGrainSourceTextRelLayout.getLayoutParams().height = shapeGrainSourceTextRelLayoutHeightTabRelative;
        binding.cbImportOptionsLL.getLayoutParams().height = shapeFilterLinearLayoutHeightTabRelative;
        binding.cbImportOptionsLL.getLayoutParams().width = shapeFilterLinearLayoutWidthTabRelative;
        binding.imGallery.getLayoutParams().width = imgFavoriteShareWidthTabRelative;
        binding.imGallery.getLayoutParams().height = imgFavoriteShareTabRelative;
        binding.imCamera.getLayoutParams().width = imgFavoriteShareWidthTabRelative;
        binding.imCamera.getLayoutParams().height = imgFavoriteShareTabRelative;
        binding.imPaste.getLayoutParams().width = imgFavoriteShareWidthTabRelative;
        binding.imPaste.getLayoutParams().height = imgFavoriteShareTabRelative;
        binding.imNoFilter.getLayoutParams().height = imgFavoriteShareTabRelative;
        binding.imClassicFilter.getLayoutParams().height = imgFavoriteShareTabRelative;
        binding.imImprovedFilter.getLayoutParams().height = imgFavoriteShareTabRelative;
        //Margins
        ((ViewGroup.MarginLayoutParams) binding.imGallery.getLayoutParams()).setMargins(closeImageViewMarginHorizontal, 0, closeImageViewMarginHorizontal, 0);
        ((ViewGroup.MarginLayoutParams) binding.imCamera.getLayoutParams()).setMargins(closeImageViewMarginHorizontal, 0, closeImageViewMarginHorizontal, 0);
        ((ViewGroup.MarginLayoutParams) binding.imPaste.getLayoutParams()).setMargins(closeImageViewMarginHorizontal, 0, closeImageViewMarginHorizontal, 0);
        ((ViewGroup.MarginLayoutParams) binding.cbImportGalleryOption.getLayoutParams()).setMargins(closeImageViewMarginSmall, closeImageViewMarginSmall, closeImageViewMarginSmall, 0);
        ((ViewGroup.MarginLayoutParams) binding.cbImportFilesOption.getLayoutParams()).setMargins(closeImageViewMarginSmall, closeImageViewMarginSmall, closeImageViewMarginSmall, closeImageViewMarginSmall);
        ((ViewGroup.MarginLayoutParams) binding.cbImportPasteOption.getLayoutParams()).setMargins(closeImageViewMarginSmall, 0, closeImageViewMarginSmall, closeImageViewMarginSmall);
        //Non-scrollable preview
        binding.brushSettingsNonScrollPreview.setPadding(closeImageViewMarginHorizontal, closeImageViewMargin, closeImageViewMarginHorizontal, closeImageViewMargin);
        // Half of the close-icon height pads the top of the options scroll view, for example 32 /
        // 2 = 16.
        binding.brushSettingsOptionsScrollView.setPadding(0, closeImageViewMargin / 2, 0, 0);
        ((ViewGroup.MarginLayoutParams) binding.brushSettingsImagePreviewRelLayout.getLayoutParams()).setMargins(0, closeImageViewMargin, 0, closeImageViewMargin / 2);
        //Scrollable preview
        binding.brushSettingsScrollPreview.setPadding(closeImageViewMarginHorizontal, closeImageViewMargin, closeImageViewMarginHorizontal, closeImageViewMargin);
        ((ViewGroup.MarginLayoutParams) binding.brushSettingsScrollImagePreviewRelLayout.getLayoutParams()).setMargins(0, closeImageViewMargin, 0, closeImageViewMargin / 2);
        //Grain layout
        ((ViewGroup.MarginLayoutParams) binding.grainSettingsLinearLayout.getLayoutParams()).setMargins(0, closeImageViewMarginSmall * 2, 0, 0);
    }

    /**
     * Phone counterpart of initTabView using windowHeight*n/812 and windowWidth*n/375; for example
     * a 1125 x 2436 window gives tab labels 2436*40/812 = 120 high and a close button 1125*44/375
     * = 132 wide. Unlike the tablet path it also sizes topContainerLayout and sets no paddings or
     * margins.
     */
    private void initPhoneView() {
        // size
        int dialogHeightPhoneRelative = (windowHeight * 40) / 812;
        int imageViewHeightPhoneRelative = (windowHeight * 222) / 812;
        int shapeSettingsLinearLayoutHeightPhoneRelative = (windowHeight * 180) / 812;
        int shapeFilterLinearLayoutHeightPhoneRelative = (windowHeight * 152) / 812;
        int shapeFilterLinearLayoutWidthPhoneRelative = (windowWidth * 200) / 375;
        int imgFavoriteShareHeightPhoneRelative = (windowHeight * 24) / 812;
        int imgFavoriteShareWidthPhoneRelative = (windowWidth * 24) / 375;
        int hideImageViewWidthPhoneRelative = (windowWidth * 44) / 375;
        int hideImageViewHeightPhoneRelative = (windowHeight * 44) / 812;
        int hideImageViewMarginPhoneRelative = (windowHeight * 6) / 812;
        int brushSettingsNameAndHideLayoutWidthPhoneRelative = (windowWidth * 223) / 375;
        int brushSettingsNameAndHideLayoutHeightPhoneRelative = (windowHeight * 60) / 812;

        binding.topContainerLayout.getLayoutParams().height = brushSettingsNameAndHideLayoutHeightPhoneRelative;
        binding.brushSettingsClose.getLayoutParams().width = hideImageViewWidthPhoneRelative;
        binding.brushSettingsClose.getLayoutParams().height = hideImageViewHeightPhoneRelative;
        binding.tvBrushSettingsGeneral.getLayoutParams().height = dialogHeightPhoneRelative;
        binding.tvBrushSettingsSize.getLayoutParams().height = dialogHeightPhoneRelative;
        binding.tvBrushSettingsJitter.getLayoutParams().height = dialogHeightPhoneRelative;
        binding.tvBrushSettingsShape.getLayoutParams().height = dialogHeightPhoneRelative;
        binding.tvBrushSettingsGrain.getLayoutParams().height = dialogHeightPhoneRelative;
        binding.tvBrushSettingsNeon.getLayoutParams().height = dialogHeightPhoneRelative;
        binding.brushSettingsImagePreviewRelLayout.getLayoutParams().height = imageViewHeightPhoneRelative;
        //Scroll: Image preview
        binding.brushSettingsScrollImagePreviewRelLayout.getLayoutParams().height = imageViewHeightPhoneRelative;
        binding.brushSettingsShapeGrainImportImageRelLayout.getLayoutParams().height = imageViewHeightPhoneRelative;
        binding.shapeSettingsLinearLayout.getLayoutParams().height = shapeSettingsLinearLayoutHeightPhoneRelative;
        binding.shapeSettingsLinearLayout.getLayoutParams().width = brushSettingsNameAndHideLayoutWidthPhoneRelative;
        // Same quarter split as on tablets: 2436*180/812 = 540, so the source row is 135 high.
        binding.shapeGrainSourceTextRelLayout.getLayoutParams().height = shapeSettingsLinearLayoutHeightPhoneRelative/4;
        binding.cbImportOptionsLL.getLayoutParams().height = shapeFilterLinearLayoutHeightPhoneRelative;
        binding.cbImportOptionsLL.getLayoutParams().width = shapeFilterLinearLayoutWidthPhoneRelative;
        binding.imGallery.getLayoutParams().width = imgFavoriteShareWidthPhoneRelative;
        binding.imGallery.getLayoutParams().height = imgFavoriteShareHeightPhoneRelative;
        binding.imFiles.getLayoutParams().width = imgFavoriteShareWidthPhoneRelative;
        binding.imFiles.getLayoutParams().height = imgFavoriteShareHeightPhoneRelative;
        binding.imPaste.getLayoutParams().width = imgFavoriteShareWidthPhoneRelative;
        binding.imPaste.getLayoutParams().height = imgFavoriteShareHeightPhoneRelative;
        binding.imNoFilter.getLayoutParams().height = imgFavoriteShareHeightPhoneRelative;
        binding.imClassicFilter.getLayoutParams().height = imgFavoriteShareHeightPhoneRelative;
        binding.imImprovedFilter.getLayoutParams().height = imgFavoriteShareHeightPhoneRelative;
    }

    private void initDialogs() {
        // Built once per dialog and reused for every paste error shown by showConfirmDialog.
        confirmDialog = new ConfirmDialog(activity, isTab, windowWidth, windowHeight, true);
    }

    /**
     * Tabs follow one pattern: changeDisplayedSettings undoes the previously open tab, then the
     * tapped tab highlights its label, shows its panel and preview, disables its own click so
     * tapping the open tab again does nothing, and records its index. Shape and grain share one
     * scrollable preview and import block and differ in which texture image and source text they
     * show.
     */
    private void setOnClicks() {
        binding.brushSettingsClose.setOnClickListener(v -> dismissDialog(true));

        // Tab index 0: the general options panel with the fixed, non-scrolling preview.
        binding.generalRelLayout.setOnClickListener(v -> {
            changeDisplayedSettings();
            binding.tvBrushSettingsGeneral.setTextColor(ContextCompat.getColor(getContext(), R.color.themColor));
            binding.brushSettingsNonScrollPreview.setVisibility(View.VISIBLE);
            binding.brushSettingsOptions.brushSettingsGeneralConstraintLayout.setVisibility(View.VISIBLE);
            binding.generalRelLayout.setClickable(false);
            previousSelectedBrushSetting = 0;
            isNonScrollPreviewShowing = true;
        });

        binding.sizeRelLayout.setOnClickListener(v -> {
            changeDisplayedSettings();
            binding.tvBrushSettingsSize.setTextColor(ContextCompat.getColor(getContext(), R.color.themColor));
            binding.brushSettingsNonScrollPreview.setVisibility(View.VISIBLE);
            binding.brushSettingsOptions.brushSettingsSizeConstraintLayout.setVisibility(View.VISIBLE);
            binding.sizeRelLayout.setClickable(false);
            previousSelectedBrushSetting = 1;
            isNonScrollPreviewShowing = true;
        });

        binding.jitterRelLayout.setOnClickListener(v -> {
            changeDisplayedSettings();
            binding.tvBrushSettingsJitter.setTextColor(ContextCompat.getColor(getContext(), R.color.themColor));
            binding.brushSettingsNonScrollPreview.setVisibility(View.VISIBLE);
            binding.brushSettingsOptions.brushSettingsJitterConstraintLayout.setVisibility(View.VISIBLE);
            binding.jitterRelLayout.setClickable(false);
            previousSelectedBrushSetting = 2;
            isNonScrollPreviewShowing = true;
        });

        // Tab index 3 opens the scrollable preview, collapses any open import options and shows
        // the shape texture image. It also flips isShapeImportImageViewShowing so a later import
        // updates the shape texture.
        binding.shapeRelLayout.setOnClickListener(v -> {
            changeDisplayedSettings();
            binding.tvBrushSettingsShape.setTextColor(ContextCompat.getColor(getContext(), R.color.themColor));
            binding.brushSettingsScrollPreview.setVisibility(View.VISIBLE);
            binding.shapeSettingsLinearLayout.setVisibility(View.VISIBLE);
            binding.shapeRelLayout.setClickable(false);
            previousSelectedBrushSetting = 3;
            binding.shapeGrainImportOptions.setVisibility(View.GONE);
            binding.imBrushSettingsShape.setVisibility(View.VISIBLE);
            binding.imBrushSettingsGrain.setVisibility(View.GONE);
            isNonScrollPreviewShowing = false;
            isShapeImportImageViewShowing = true;
            binding.tvShapeGrainSource.setText(activity.getText(R.string.brush_settings_shape_source));
        });

        // Tab index 4 mirrors the shape tab but shows the grain image and clears
        // isShapeImportImageViewShowing so imports go to the grain texture.
        binding.grainRelLayout.setOnClickListener(v -> {
            changeDisplayedSettings();
            binding.tvBrushSettingsGrain.setTextColor(ContextCompat.getColor(getContext(), R.color.themColor));
            binding.brushSettingsScrollPreview.setVisibility(View.VISIBLE);
            binding.grainSettingsLinearLayout.setVisibility(View.VISIBLE);
            binding.grainRelLayout.setClickable(false);
            previousSelectedBrushSetting = 4;
            binding.shapeGrainImportOptions.setVisibility(View.GONE);
            binding.imBrushSettingsShape.setVisibility(View.GONE);
            binding.imBrushSettingsGrain.setVisibility(View.VISIBLE);
            isNonScrollPreviewShowing = false;
            isShapeImportImageViewShowing = false;
            binding.tvShapeGrainSource.setText(activity.getText(R.string.brush_settings_grain_source));
        });

        binding.neonRelLayout.setOnClickListener(v -> {
            changeDisplayedSettings();
            binding.tvBrushSettingsNeon.setTextColor(ContextCompat.getColor(getContext(), R.color.themColor));
            binding.brushSettingsOptions.brushSettingsNeonConstraintLayout.setVisibility(View.VISIBLE);
            binding.brushSettingsNonScrollPreview.setVisibility(View.VISIBLE);
            binding.neonRelLayout.setClickable(false);
            previousSelectedBrushSetting = 5;
            isNonScrollPreviewShowing = true;
        });

        // Tab index 6, the stylus panel, which holds the pressure, tilt and size smoothing seek
        // bars wired in setSeekBarChangeListeners.
        binding.stylusRelLayout.setOnClickListener(v -> {
            changeDisplayedSettings();
            binding.tvBrushSettingsStylus.setTextColor(ContextCompat.getColor(getContext() , R.color.themColor));
            binding.brushSettingsNonScrollPreview.setVisibility(View.VISIBLE);
            binding.brushSettingsOptions.brushSettingsStylusConstraintLayout.setVisibility(View.VISIBLE);
            binding.stylusRelLayout.setClickable(false);
            previousSelectedBrushSetting = 6;
            isNonScrollPreviewShowing = true;
        });

        // Toggles the import options panel and colors the label to match: theme color while open,
        // normal text color while closed.
        binding.tvShapeGrainImport.setOnClickListener(v -> {
            if (binding.shapeGrainImportOptions.getVisibility() == View.GONE) {
                binding.shapeGrainImportOptions.setVisibility(View.VISIBLE);
                binding.tvShapeGrainImport.setTextColor(ContextCompat.getColor(getContext(), R.color.themColor));
            } else {
                binding.shapeGrainImportOptions.setVisibility(View.GONE);
                binding.tvShapeGrainImport.setTextColor(ContextCompat.getColor(getContext(), R.color.myArtworksTextColor));
            }
        });

        // One GET_CONTENT intent limited to image MIME types, built once and reused by both the
        // gallery and the files option; the result comes back through galleryLauncher's callback.
        Intent openGalleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
        openGalleryIntent.setType("image/*");

        binding.cbImportGalleryOption.setOnClickListener(v -> {
            galleryLauncher.launch(openGalleryIntent);
        });
        binding.cbImportFilesOption.setOnClickListener(v -> {
            galleryLauncher.launch(openGalleryIntent);
        });
        // Reads only the first item of the primary clip. With no clip at all nothing happens and
        // the options stay open; otherwise showConfirmDialog reports the paste error.
        binding.cbImportPasteOption.setOnClickListener(v -> {
            // Checking clipboard for image uri
            ClipData clipData = clipBoardManager.getPrimaryClip();
            if (clipData != null) {
                ClipData.Item item = clipData.getItemAt(0);
                Uri uri = item.getUri();
                if (uri == null) {
                    showConfirmDialog();
                    return;
                }
                showConfirmDialog();
            }
        });

        // The three filter buttons act as a radio group: each highlights its own label and check
        // image, hides the other two, and writes its flag string into tempBrushItem.
        // checkAndSetShapeFilterOption matches these exact strings when loading an item.
        binding.btnShapeNoFilter.setOnClickListener(v -> {
            binding.tvShapeNoFilter.setTextColor(ContextCompat.getColor(getContext(), R.color.themColor));
            binding.tvShapeClassicFilter.setTextColor(ContextCompat.getColor(getContext(), R.color.myArtworksTextColor));
            binding.tvShapeImprovedFilter.setTextColor(ContextCompat.getColor(getContext(), R.color.myArtworksTextColor));
            binding.imNoFilter.setVisibility(View.VISIBLE);
            binding.imClassicFilter.setVisibility(View.GONE);
            binding.imImprovedFilter.setVisibility(View.GONE);
            tempBrushItem.setShapeFilter("noFiltering");
        });

        binding.btnShapeClassicFilter.setOnClickListener(v -> {
            binding.tvShapeNoFilter.setTextColor(ContextCompat.getColor(getContext(), R.color.myArtworksTextColor));
            binding.tvShapeClassicFilter.setTextColor(ContextCompat.getColor(getContext(), R.color.themColor));
            binding.tvShapeImprovedFilter.setTextColor(ContextCompat.getColor(getContext(), R.color.myArtworksTextColor));
            binding.imNoFilter.setVisibility(View.GONE);
            binding.imClassicFilter.setVisibility(View.VISIBLE);
            binding.imImprovedFilter.setVisibility(View.GONE);
            tempBrushItem.setShapeFilter("classicFiltering");
        });

        binding.btnShapeImprovedFilter.setOnClickListener(v -> {
            binding.tvShapeNoFilter.setTextColor(ContextCompat.getColor(getContext(), R.color.myArtworksTextColor));
            binding.tvShapeClassicFilter.setTextColor(ContextCompat.getColor(getContext(), R.color.myArtworksTextColor));
            binding.tvShapeImprovedFilter.setTextColor(ContextCompat.getColor(getContext(), R.color.themColor));
            binding.imNoFilter.setVisibility(View.GONE);
            binding.imClassicFilter.setVisibility(View.GONE);
            binding.imImprovedFilter.setVisibility(View.VISIBLE);
            tempBrushItem.setShapeFilter("improvedFiltering");
        });

        // Forwards down, move and up events on the fixed preview to CCEApp in the view's own
        // coordinates, but only while a non-scroll tab is open. It returns true even when gated
        // off, so this view always consumes its touches.
        binding.imBrushSettingsPreviewNonScroll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (isNonScrollPreviewShowing) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            CCEApp.touchBegan(event.getX(), event.getY(), -1, false);
                            break;
                        case MotionEvent.ACTION_MOVE:
                            CCEApp.touchMoved(event.getX(), event.getY(), -1, -1);
                            break;
                        case MotionEvent.ACTION_UP:
                            CCEApp.touchEnded(event.getX(), event.getY(), -1, -1);
                            break;
                        default:
                            break;
                    }
                }
                return true;
            }
        });

        // Same forwarding for the scrollable preview on the shape and grain tabs. On down it stops
        // shapeGrainScrollView from intercepting so a stroke is not taken over as a scroll, and on
        // up it hands scrolling back.
        binding.imBrushSettingsPreviewScroll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!isNonScrollPreviewShowing) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            CCEApp.touchBegan(event.getX(), event.getY(), -1, false);
                            binding.shapeGrainScrollView.requestDisallowInterceptTouchEvent(true);
                            break;
                        case MotionEvent.ACTION_MOVE:
                            CCEApp.touchMoved(event.getX(), event.getY(), -1, -1);
                            break;
                        case MotionEvent.ACTION_UP:
                            CCEApp.touchEnded(event.getX(), event.getY(), -1, -1);
                            binding.shapeGrainScrollView.requestDisallowInterceptTouchEvent(false);
                            break;
                        default:
                            break;
                    }
                }
                return true;
            }
        });

        // Restores the brush's stored defaults through resetValues.
        binding.btnResetBrushSettingContainer.setOnClickListener(v -> resetValues());
    }

    /**
     * Shows a one-button error dialog; when button 1 is pressed it closes the dialog and also
     * collapses the import options and resets their label color.
     */
    private void showConfirmDialog() {

        confirmDialog.showDialog(activity.getString(R.string.sorry), activity.getString(R.string.image_paste_error_message), activity.getString(R.string.OK), null, true, buttonClick -> {
            if (buttonClick == 1) {
                confirmDialog.dismissDialog();
                binding.shapeGrainImportOptions.setVisibility(View.GONE);
                binding.tvShapeGrainImport.setTextColor(ContextCompat.getColor(getContext(), R.color.myArtworksTextColor));
            }
        });
    }

    private void initImportLaunchers() {
        // Registered under the fixed key "key" on the activity's registry. On RESULT_OK with a
        // non-null URI it closes the import options, decodes the image and routes it to the shape
        // or grain texture by isShapeImportImageViewShowing.
        galleryLauncher = galleryRegistry.register("key", new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
                Uri imageUri = data.getData();
                if (imageUri != null) {
                    binding.shapeGrainImportOptions.setVisibility(View.GONE);
                    binding.tvShapeGrainImport.setTextColor(ContextCompat.getColor(getContext(), R.color.myArtworksTextColor));
                    Bitmap bitmap;
                    // Try-with-resources closes the stream; if opening or reading fails, the
                    // callback returns with the options already collapsed and nothing else
                    // changed.
                    try (InputStream inputStream = activity.getContentResolver().openInputStream(imageUri)) {
                        bitmap = BitmapFactory.decodeStream(inputStream);
                    } catch (IOException e) {
                        return;
                    }
                    // BitmapFactory returns null for data it cannot decode, in which case the
                    // import is ignored.
                    if (bitmap != null) {
                        if (isShapeImportImageViewShowing) {
                            // The file name is the brush identifier plus a fixed suffix, so each
                            // import replaces the brush's earlier shape file; the same bitmap is
                            // shown at once and uploaded to the engine 250 ms later on the main
                            // looper.
                            Uri shapeImgUri = saveImageToLocalStorage(bitmap, tempBrushItem.getIdentifier() + "_shapeImg");
                            binding.imBrushSettingsShape.setImageBitmap(bitmap);
                            handler.postDelayed(() -> {
                                CustomBrushTextureUtils.setShapeTexture(bitmap);
                            },250);
                            if (shapeImgUri != null) {
                                tempBrushItem.setShapeTextureImagePath(shapeImgUri);
                            }
                        } else {
                            // Grain counterpart: saved as identifier + "_grainImage", shown
                            // immediately, sent to CCEApp after 250 ms, and its file URI stored on
                            // the item.
                            Uri grainImgUri = saveImageToLocalStorage(bitmap, tempBrushItem.getIdentifier() + "_grainImage");
                            binding.imBrushSettingsGrain.setImageBitmap(bitmap);
                            handler.postDelayed(() -> {
                                CustomBrushTextureUtils.setGrainTexture(bitmap);
                            },250);
                            if (grainImgUri != null) {
                                tempBrushItem.setGrainTextureImagePath(grainImgUri);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Two name widgets exist, one for the fixed-preview layout and one for the scrolling layout,
     * each a TextView swapped with an EditText. The text watchers keep both TextViews equal, and
     * setBrushName later reads brushNameTextView.
     */
    private void setNameListeners() {

        // Swaps the label for an editor seeded with the current name, puts the cursor at the end
        // and opens the keyboard.
        binding.brushNameTextView.setOnClickListener(v -> {
            binding.brushNameEditText.setText(binding.brushNameTextView.getText());
            binding.brushNameEditText.setVisibility(View.VISIBLE);
            binding.brushNameEditText.setEnabled(true);
            binding.brushNameEditText.requestFocus();
            binding.brushNameEditText.setSelection(binding.brushNameTextView.getText().length());
            binding.brushNameTextView.setVisibility(View.GONE);

            KeyboardUtils.showKeyboard(activity);
        });

        binding.brushNameScrollViewTextView.setOnClickListener(v -> {
            // Seeds from brushNameTextView rather than its own label; the watchers keep the two
            // labels identical, so the text is the same.
            binding.brushNameScrollViewEditText.setText(binding.brushNameTextView.getText());
            binding.brushNameScrollViewEditText.setVisibility(View.VISIBLE);
            binding.brushNameScrollViewEditText.setEnabled(true);
            binding.brushNameScrollViewEditText.requestFocus();
            binding.brushNameScrollViewEditText.setSelection(binding.brushNameTextView.getText().length());
            binding.brushNameScrollViewTextView.setVisibility(View.GONE);

            KeyboardUtils.showKeyboard(activity);
        });

        // When the editor loses focus, by Done or elsewhere, the label comes back and the editor
        // is disabled and hidden.
        binding.brushNameEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                binding.brushNameTextView.setVisibility(View.VISIBLE);
                binding.brushNameEditText.setEnabled(false);
                binding.brushNameEditText.setVisibility(View.GONE);
            }
        });

        binding.brushNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Blank or whitespace-only input shows originalBrushName in both labels; for
                // example clearing "Pencil" to "  " keeps both labels at "Pencil", so a blank name
                // is never what setBrushName reads.
                String newName = s.toString();
                if (newName.trim().isEmpty()) {
                    newName = originalBrushName;
                }

                binding.brushNameTextView.setText(newName);
                binding.brushNameScrollViewTextView.setText(newName);
            }
        });

        binding.brushNameScrollViewEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                binding.brushNameScrollViewTextView.setVisibility(View.VISIBLE);
                binding.brushNameScrollViewEditText.setEnabled(false);
                binding.brushNameScrollViewEditText.setVisibility(View.GONE);
            }
        });

        binding.brushNameScrollViewEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule for the scrolling layout's editor, writing into both labels in the
                // other order.
                String newName = s.toString();
                if (newName.trim().isEmpty()) {
                    newName = originalBrushName;
                }

                binding.brushNameScrollViewTextView.setText(newName);
                binding.brushNameTextView.setText(newName);
            }
        });

        //listeners on done

        binding.brushNameEditText.setOnEditorActionListener((v, actionId, event) -> {
            // Done clears focus, which fires the focus listener above to restore the label;
            // returning true consumes the action so the IME does not handle it further.
            if ((actionId == EditorInfo.IME_ACTION_DONE)) {
                v.clearFocus();
                return true;
            }
            return false;
        });

        binding.brushNameScrollViewEditText.setOnEditorActionListener((v, actionId, event) -> {
            if ((actionId == EditorInfo.IME_ACTION_DONE)) {
                v.clearFocus();
                return true;
            }
            return false;
        });
    }


    /**
     * Ignores repeat calls while showing. Otherwise it places the window at top-left offsets,
     * shows it, resets the tab state to general, slides it in and starts the preview. The offsets
     * use tablet ratios on all devices; a 2388 x 1668 window gives x = 2388*56/1194 = 112 and y =
     * 1668*72/834 = 144.
     */
    public void showDialog(int currentCustomBrushColor, boolean isFavoriteItem) {
        if (isShowing())
            return;
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.TOP | Gravity.START;
        int dialogY = (windowHeight * 72) / 834;
        int dialogX = (windowWidth * 56) / 1194;
        params.y = dialogY;
        params.x = dialogX;
        // The window is made non-focusable before show() and made focusable again only after the
        // activity's system UI visibility has been copied onto it below.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        // On the first call this also triggers onCreate, so binding and the listeners exist from
        // here on.
        show(); // Show the dialog

        if (previousSelectedBrushSetting != -1) {//If the dialog is being displayed after first use
            // On later shows the general tab is clicked, which lets changeDisplayedSettings close
            // whatever tab was left open; on the first show the index is still -1, so no click is
            // made and the layout's initial state stands.
            binding.generalRelLayout.performClick();
        }
        previousSelectedBrushSetting = 0;

        binding.brushSettingsOptions.brushSettingsGeneralConstraintLayout.setClickable(false);
        binding.tvBrushSettingsGeneral.setTextColor(ContextCompat.getColor(getContext(), R.color.themColor));

        // Scroll to the top of the scroll view
        binding.brushSettingsOptionsScrollView.fullScroll(View.FOCUS_UP);

        // Slides the content in from one parent width to the left while fading in over
        // ANIMATION_DURATION.
        binding.getRoot().startAnimation(fadeAnimation(binding.getRoot(), true, ANIMATION_DURATION, -1f, 0f));
        // Copies the activity's system UI visibility flags onto the dialog's decor view, so the
        // dialog window uses the same flags as the activity.
        getWindow().getDecorView().setSystemUiVisibility(activity.getWindow().getDecorView().getSystemUiVisibility());
        // Clear the FLAG_NOT_FOCUSABLE after the dialog is shown to be able to use the EditText
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding.brushNameEditText.setVisibility(View.GONE);
        binding.brushNameScrollViewEditText.setVisibility(View.GONE);
        binding.brushNameTextView.setSelected(true);
        binding.brushNameScrollViewTextView.setSelected(true);
        // Stores the caller's color for restoring on dismiss, then sets a fixed resource color on
        // the engine for the preview while the dialog is open.
        brushColorBeforeEntering = currentCustomBrushColor;
        this.isFavoriteItem = isFavoriteItem;
        setBrushColor(activity.getColor(R.color.signInAshText));
        // Waits 100 ms before reading the preview view's size, since getWidth and getHeight return
        // 0 until the view has been laid out.
        int previewRefreshDelay = 100;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                CCEApp.openCustomBrushPreview(binding.imBrushSettingsPreviewNonScroll.getWidth(), binding.imBrushSettingsPreviewNonScroll.getHeight());
            }
        },previewRefreshDelay);
    }

    /**
     * Undoes the highlight, panel and preview of the tab stored in previousSelectedBrushSetting
     * and makes it clickable again. Shape and grain also reset the import label color, but hiding
     * the import options is left to the tab listeners. The -1 start value matches no case, so
     * nothing changes.
     */
    private void changeDisplayedSettings() {
        switch (previousSelectedBrushSetting) {
            case 0:
                binding.tvBrushSettingsGeneral.setTextColor(ContextCompat.getColor(getContext(), R.color.myArtworksTextColor));
                binding.brushSettingsOptions.brushSettingsGeneralConstraintLayout.setVisibility(View.GONE);
                binding.brushSettingsNonScrollPreview.setVisibility(View.GONE);
                binding.generalRelLayout.setClickable(true);
                break;
            case 1:
                binding.tvBrushSettingsSize.setTextColor(ContextCompat.getColor(getContext(), R.color.myArtworksTextColor));
                binding.brushSettingsOptions.brushSettingsSizeConstraintLayout.setVisibility(View.GONE);
                binding.brushSettingsNonScrollPreview.setVisibility(View.GONE);
                binding.sizeRelLayout.setClickable(true);
                break;
            case 2:
                binding.tvBrushSettingsJitter.setTextColor(ContextCompat.getColor(getContext(), R.color.myArtworksTextColor));
                binding.brushSettingsOptions.brushSettingsJitterConstraintLayout.setVisibility(View.GONE);
                binding.brushSettingsNonScrollPreview.setVisibility(View.GONE);
                binding.jitterRelLayout.setClickable(true);
                break;
            case 3:
                binding.tvBrushSettingsShape.setTextColor(ContextCompat.getColor(getContext(), R.color.myArtworksTextColor));
                binding.tvShapeGrainImport.setTextColor(ContextCompat.getColor(getContext(), R.color.myArtworksTextColor));
                binding.shapeSettingsLinearLayout.setVisibility(View.GONE);
                binding.brushSettingsScrollPreview.setVisibility(View.GONE);
                binding.shapeRelLayout.setClickable(true);
                break;
            case 4:
                binding.tvBrushSettingsGrain.setTextColor(ContextCompat.getColor(getContext(), R.color.myArtworksTextColor));
                binding.tvShapeGrainImport.setTextColor(ContextCompat.getColor(getContext(), R.color.myArtworksTextColor));
                binding.grainSettingsLinearLayout.setVisibility(View.GONE);
                binding.brushSettingsScrollPreview.setVisibility(View.GONE);
                binding.grainRelLayout.setClickable(true);
                break;
            case 5:
                binding.tvBrushSettingsNeon.setTextColor(ContextCompat.getColor(getContext(), R.color.myArtworksTextColor));
                binding.brushSettingsOptions.brushSettingsNeonConstraintLayout.setVisibility(View.GONE);
                binding.brushSettingsNonScrollPreview.setVisibility(View.GONE);
                binding.neonRelLayout.setClickable(true);
                break;
            case 6:
                binding.tvBrushSettingsStylus.setTextColor(ContextCompat.getColor(getContext(), R.color.myArtworksTextColor));
                binding.brushSettingsOptions.brushSettingsStylusConstraintLayout.setVisibility(View.GONE);
                binding.brushSettingsNonScrollPreview.setVisibility(View.GONE);
                binding.stylusRelLayout.setClickable(true);
                break;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Routes every dismissal, including the back button and outside touches, through the animated
     * path with isManuallyClosed false; the window itself closes in fadeAnimation's end callback.
     */
    @Override
    public void dismiss() {
        dismissDialog(false);
    }

    /**
     * Order matters: the guard and flag prevent double handling, and setBrushName runs before the
     * listener so the name and flag it receives are current. The listener gets the item before the
     * delayed preview capture updates its preview path.
     */
    private void dismissDialog(boolean isManuallyClosed) {
        if (isAnimationInProgress) {
            return;
        }
        isAnimationInProgress = true;
        // Slides the content out to the left while fading; its end callback performs the real
        // dismiss and clears isAnimationInProgress.
        binding.getRoot().startAnimation(fadeAnimation(binding.getRoot(), false, ANIMATION_DURATION, 0f, -1f));
        setBrushName();
        brushSettingsCloseListener.onDismiss(tempBrushItem, isManuallyClosed, isNewBrushItem, isBrushNameChanged);
        binding.brushNameEditText.setEnabled(false);
        binding.brushNameEditText.setEnabled(false);
        binding.brushNameScrollViewEditText.setEnabled(false);
        int previewRefreshDelay = 100;
        // After 100 ms the engine's front preview is saved as identifier + "_previewImage" in the
        // files directory, stored on the item, posted to the listener on the UI thread and written
        // to the database. A save failure surfaces as the RuntimeException from
        // saveImageToLocalStorage.
        handler.postDelayed(() -> {
            CCEApp.getFrontPreview(previewBitmap -> {
                Uri previewImage = saveImageToLocalStorage(previewBitmap, tempBrushItem.getIdentifier() + "_previewImage");
                tempBrushItem.setCurrentPreviewImagePath(previewImage);
                activity.runOnUiThread(() -> brushSettingsCloseListener.onUpdatePreviewImage(previewBitmap, isFavoriteItem));
                customBrushDao.setCustomBrushPreviewUri(tempBrushItem.getIdentifier(), previewImage.toString());
            });
        }, previewRefreshDelay);
        // With the remember-tool-color preference on, the color restored is the one stored for
        // this brush in the database, replacing the value passed to showDialog.
        if (sharedPref.getHasEnableSettingsRememberToolColor()) {
            brushColorBeforeEntering = customBrushDao.getCustomBrushColor(tempBrushItem.getIdentifier());
        }
        setBrushColor(brushColorBeforeEntering);
        // Called synchronously, before the 100 ms delayed preview capture above runs.
        CCEApp.dismissCustomBrushPreview();
    }

    /**
     * Marks the name unchanged only when the label still equals originalBrushName and the item
     * already existed. For example "Pencil" left as "Pencil" on a stored brush changes nothing,
     * while a new brush is always flagged and gets the label's text written as its name.
     */
    private void setBrushName() {
        if (originalBrushName.equals(binding.brushNameTextView.getText().toString()) && !isNewBrushItem) {
            isBrushNameChanged = false;
            return;
        }
        isBrushNameChanged = true;
        tempBrushItem.setName(binding.brushNameTextView.getText().toString());
    }

    /**
     * Loads an item into every control; binding must already exist, so the dialog has to have been
     * created. Each setProgress that changes a value fires that seek bar's listener, which pushes
     * the value to CCEApp and writes it back into tempBrushItem.
     */
    public void setCustomBrushData(CustomBrushItem customBrushItem, boolean isNewBrushItem) {
        // The displayed and baseline name is the localized form of the stored name, so
        // setBrushName compares edits against that localized text.
        originalBrushName = localizationManager.getLocalizedString(customBrushItem.getName());
        binding.brushNameTextView.setText(originalBrushName);
        binding.brushNameScrollViewTextView.setText(originalBrushName);
        // Assigned before any control is touched, because the seek bar and filter listeners
        // triggered below write into tempBrushItem and would otherwise hit the previous item or
        // null.
        tempBrushItem = customBrushItem;
        binding.imBrushSettingsPreviewNonScroll.setImageURI(customBrushItem.getCurrentPreviewImagePath());
        binding.imBrushSettingsPreviewScroll.setImageURI(customBrushItem.getCurrentPreviewImagePath());
        binding.imBrushSettingsShape.setImageURI(customBrushItem.getShapeTextureImagePath());
        binding.imBrushSettingsGrain.setImageURI(customBrushItem.getGrainTextureImagePath());
        binding.brushSettingsOptions.headSizeSeekBar.setProgress(customBrushItem.getHeadSizeFactor());
        binding.brushSettingsOptions.headFallOffSeekBar.setProgress(customBrushItem.getHeadFallOffDistance());
        binding.brushSettingsOptions.tailSizeSeekBar.setProgress(customBrushItem.getTailSizeFactor());
        binding.brushSettingsOptions.tailFallOffDistanceSeekBar.setProgress(customBrushItem.getTailFallOffDistance());
        binding.brushSettingsOptions.streamLineSeekBar.setProgress(customBrushItem.getStreamLineFactor());
        binding.brushSettingsOptions.brushHardnessSeekBar.setProgress(customBrushItem.getBrushHardness());
        binding.brushSettingsOptions.opacitySeekBar.setProgress((int) customBrushItem.getOpacity());
        binding.brushSettingsOptions.spacingSeekBar.setProgress(customBrushItem.getSpacing());
        int brushSize = customBrushItem.getSize();
        int minBrushSize = customBrushItem.getMinBrushSize();
        int maxBrushSize = customBrushItem.getMaxBrushSize();
        // The min listener clamps to the max bar's current value and the max listener to the min
        // bar's, so the order avoids clipping. Example: current min 10, new range 30..50: 50 >=
        // 10, so max goes first, then min 30 fits under it. With current min 40 and new range
        // 5..20, min goes first, so max 20 is not raised to 40.
        if (maxBrushSize >= binding.brushSettingsOptions.minSizeSeekBar.getProgress()) {
            binding.brushSettingsOptions.maxSizeSeekBar.setProgress(maxBrushSize);
            binding.brushSettingsOptions.minSizeSeekBar.setProgress(minBrushSize);
        } else {
            binding.brushSettingsOptions.minSizeSeekBar.setProgress(minBrushSize);
            binding.brushSettingsOptions.maxSizeSeekBar.setProgress(maxBrushSize);
        }
        // Set after the range so it falls inside the sizeSeekBar min and max those listeners just
        // applied.
        binding.brushSettingsOptions.sizeSeekBar.setProgress(brushSize);
        // setProgress fires no listener when the value is unchanged, so this label is written
        // directly to stay correct in that case.
        binding.brushSettingsOptions.minSizeValue.setText(String.valueOf(minBrushSize));
        binding.brushSettingsOptions.jitterSeekBar.setProgress(customBrushItem.getJitter());
        binding.brushSettingsOptions.jitterStrengthSeekBar.setProgress(customBrushItem.getJitterStrength());
        binding.grainRepeatSeekBar.setProgress(customBrushItem.getPatternRepeatFactor());
        // Written directly for the same reason: an unchanged progress would leave the label stale.
        binding.grainRepeatValue.setText(String.valueOf(customBrushItem.getPatternRepeatFactor()));
        binding.grainMixingSeekbar.setProgress(customBrushItem.getGrainMixingFactor());
        binding.grainMirroringToggleButton.setChecked(customBrushItem.isGrainMirroringEnabled());
        binding.grainRandomOffsetToggleButton.setChecked(customBrushItem.isGrainRandomOffsetEnabled());
        // The neon toggle is loaded from the item's random-rotation flag, the same flag its change
        // listener writes.
        binding.brushSettingsOptions.neonToggleButton.setChecked(customBrushItem.isRandomRotationEnabled());
        binding.brushSettingsOptions.pressureSizeSeekBar.setProgress(customBrushItem.getPressureSize());
        binding.brushSettingsOptions.pressureOpacitySeekBar.setProgress(customBrushItem.getPressureOpacity());
        binding.brushSettingsOptions.sizeSmoothingSeekBar.setProgress(customBrushItem.getSizeSmoothing());
        binding.brushSettingsOptions.tiltSizeSeekBar.setProgress(customBrushItem.getTiltSize());
        binding.brushSettingsOptions.tiltOpacitySeekBar.setProgress(customBrushItem.getTiltOpacity());
        binding.brushSettingsOptions.tiltSizeAngleSeekBar.setProgress(customBrushItem.getTiltSizeAngle());
        // Clicks the matching filter button, which also writes the flag back into tempBrushItem.
        checkAndSetShapeFilterOption(customBrushItem.getShapeFilter());

        this.isNewBrushItem = isNewBrushItem;
    }

    /**
     * Maps a stored flag to a filter button: "classicFiltering" and "improvedFiltering" select
     * those buttons, while null or any other string falls back to no filtering.
     */
    private void checkAndSetShapeFilterOption(String shapeFilterFlag) {
        if (shapeFilterFlag == null) {
            binding.btnShapeNoFilter.callOnClick();
            return;
        }
        if (shapeFilterFlag.equals("classicFiltering")) {
            binding.btnShapeClassicFilter.callOnClick();
            return;
        }
        if (shapeFilterFlag.equals("improvedFiltering")) {
            binding.btnShapeImprovedFilter.callOnClick();
            return;
        }
        binding.btnShapeNoFilter.callOnClick();
    }

    /**
     * Each listener updates its value label, sends the value to CCEApp and stores it in
     * tempBrushItem. They fire for programmatic setProgress calls as well as for drags, with
     * fromUser false in the first case, which several of them use to pick a different second
     * argument for CCEApp.
     */
    private void setSeekBarChangeListeners() {
        binding.brushSettingsOptions.headSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.brushSettingsOptions.headSizeValue.setText(String.valueOf(progress));
                CCEApp.setHeadSize(progress);
                tempBrushItem.setHeadSizeFactor(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.brushSettingsOptions.headFallOffSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.brushSettingsOptions.headFallOffDistanceValue.setText(String.valueOf(progress));
                CCEApp.setHeadFalloffDistance(progress);
                tempBrushItem.setHeadFallOffDistance(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.brushSettingsOptions.tailSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.brushSettingsOptions.tailSizeValue.setText(String.valueOf(progress));
                CCEApp.setTailSize(progress);
                tempBrushItem.setTailSizeFactor(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.brushSettingsOptions.tailFallOffDistanceSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.brushSettingsOptions.tailFallOffDistanceValue.setText(String.valueOf(progress));
                CCEApp.setTailFalloffDistance(progress);
                tempBrushItem.setTailFallOffDistance(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.brushSettingsOptions.streamLineSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.brushSettingsOptions.streamLineValue.setText(String.valueOf(progress));
                CCEApp.setStreamLine(progress);
                tempBrushItem.setStreamLineFactor(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.brushSettingsOptions.brushHardnessSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.brushSettingsOptions.brushHardnessValue.setText(String.valueOf(progress));
                tempBrushItem.setBrushHardness(progress);
                CCEApp.setHardness(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.brushSettingsOptions.sizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.brushSettingsOptions.sizeValue.setText(String.valueOf(progress));
                // Drags use the one-argument setBrushSize, while values set from code use the
                // overload with 8 as its second argument.
                if (fromUser) {
                    CCEApp.setBrushSize(progress);
                } else {
                    CCEApp.setBrushSize(progress, 8);
                }
                tempBrushItem.setSize(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.brushSettingsOptions.opacitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.brushSettingsOptions.opacityValue.setText(String.valueOf(progress));
                if (fromUser) {
                    CCEApp.setBrushOpacity(progress);
                } else {
                    CCEApp.setBrushOpacity(progress, 8);
                }
                tempBrushItem.setOpacity(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.brushSettingsOptions.spacingSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.brushSettingsOptions.spacingValue.setText(String.valueOf(progress));
                // The engine gets the value divided by 10 with integer division, so progress 37
                // sends 3 and 0 to 9 send 0, while the item keeps the raw 37.
                CCEApp.setBrushSpacing(progress / 10, 3);
                tempBrushItem.setSpacing(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.brushSettingsOptions.minSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Clamps min to the max bar. Example: max 50, min dragged to 60: progress becomes
                // 50, setProgress(50) calls this listener once more with 50, which changes nothing
                // further, and the size bar's lower bound becomes 50.
                progress = Math.min(progress, binding.brushSettingsOptions.maxSizeSeekBar.getProgress());
                binding.brushSettingsOptions.minSizeSeekBar.setProgress(progress);
                binding.brushSettingsOptions.minSizeValue.setText(String.valueOf(progress));
                // Keeps the main size bar's range inside the min..max pair; SeekBar.setMin
                // requires API level 26.
                binding.brushSettingsOptions.sizeSeekBar.setMin(seekBar.getProgress());
                CCEApp.setMinBrushSize(progress, 4);
                tempBrushItem.setMinBrushSize(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.brushSettingsOptions.maxSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Mirror of the min clamp: max can't go below the min bar, and the size bar's
                // upper bound follows the result.
                progress = Math.max(progress, binding.brushSettingsOptions.minSizeSeekBar.getProgress());
                binding.brushSettingsOptions.maxSizeSeekBar.setProgress(progress);
                binding.brushSettingsOptions.maxSizeValue.setText(String.valueOf(progress));
                binding.brushSettingsOptions.sizeSeekBar.setMax(seekBar.getProgress());
                CCEApp.setMaxBrushSize(progress, 4);
                tempBrushItem.setMaxBrushSize(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.brushSettingsOptions.jitterSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.brushSettingsOptions.jitterValue.setText(String.valueOf(progress));
                CCEApp.setJitterPosition(progress);
                tempBrushItem.setJitter(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.brushSettingsOptions.jitterStrengthSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.brushSettingsOptions.jitterStrengthValue.setText(String.valueOf(progress));
                CCEApp.setJitterStrength(progress);
                tempBrushItem.setJitterStrength(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.grainRepeatSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.grainRepeatValue.setText(String.valueOf(progress));
                CCEApp.setGrainRepeatFactor(progress);
                tempBrushItem.setPatternRepeatFactor(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.grainMixingSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.grainMixingValue.setText(String.valueOf(progress));
                CCEApp.setGrainMixing(progress);
                tempBrushItem.setGrainMixingFactor(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.brushSettingsOptions.pressureSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.brushSettingsOptions.pressureSizeValue.setText(String.valueOf(progress));
                if (fromUser) {
                    // During a drag values go with 3, and values set from code with 8; touch start
                    // and end send -1 with 2 and with 4, so the engine sees each drag's start and
                    // end.
                    CCEApp.setPressureSize(progress, 3);
                } else {
                    CCEApp.setPressureSize(progress, 8);
                }
                tempBrushItem.setPressureSize(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                CCEApp.setPressureSize(-1, 2);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                CCEApp.setPressureSize(-1, 4);
            }
        });
        binding.brushSettingsOptions.pressureOpacitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.brushSettingsOptions.pressureOpacityValue.setText(String.valueOf(progress));
                if (fromUser) {
                    // Same pattern as pressure size: 3 while dragging, 8 from code, and -1 with 2
                    // or 4 at touch start and end.
                    CCEApp.setPressureOpacity(progress, 3);
                } else {
                    CCEApp.setPressureOpacity(progress, 8);
                }
                tempBrushItem.setPressureOpacity(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                CCEApp.setPressureOpacity(-1, 2);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                CCEApp.setPressureOpacity(-1, 4);
            }
        });
        binding.brushSettingsOptions.sizeSmoothingSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.brushSettingsOptions.sizeSmoothingValue.setText(String.valueOf(progress));
                CCEApp.setSizeSmoothing(progress);
                tempBrushItem.setSizeSmoothing(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.brushSettingsOptions.tiltSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.brushSettingsOptions.tiltSizeValue.setText(String.valueOf(progress));
                if (fromUser) {
                    // Tilt size uses the same drag, code and start/stop arguments as the pressure
                    // bars.
                    CCEApp.setTiltSize(progress, 3);
                } else {
                    CCEApp.setTiltSize(progress, 8);
                }
                tempBrushItem.setTiltSize(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                CCEApp.setTiltSize(-1, 2);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                CCEApp.setTiltSize(-1, 4);
            }
        });
        binding.brushSettingsOptions.tiltOpacitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.brushSettingsOptions.tiltOpacityValue.setText(String.valueOf(progress));
                if (fromUser) {
                    // Tilt opacity follows that pattern too.
                    CCEApp.setTiltOpacity(progress, 3);
                } else {
                    CCEApp.setTiltOpacity(progress, 8);
                }
                tempBrushItem.setTiltOpacity(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                CCEApp.setTiltOpacity(-1, 2);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                CCEApp.setTiltOpacity(-1, 4);
            }
        });
        binding.brushSettingsOptions.tiltSizeAngleSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.brushSettingsOptions.tiltSizeAngleValue.setText(String.valueOf(progress));
                CCEApp.setTiltSizeAngle(progress);
                tempBrushItem.setTiltSizeAngle(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Toggle changes, from the user or from setChecked in code, update the item first and then
        // the engine.
        binding.grainMirroringToggleButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            tempBrushItem.setGrainMirroringEnabled(isChecked);
            CCEApp.setGrainMirroringEnabled(isChecked);
        });

        binding.grainRandomOffsetToggleButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            tempBrushItem.setGrainRandomOffsetEnabled(isChecked);
            CCEApp.setGrainRandomOffsetEnabled(isChecked);
        });

        // The neon toggle's state is stored as the item's random-rotation flag and sent to CCEApp
        // as the neon flag; setCustomBrushData and resetValues read it back from
        // isRandomRotationEnabled.
        binding.brushSettingsOptions.neonToggleButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            tempBrushItem.setRandomRotationEnabled(isChecked);
            CCEApp.setCustomBrushNeonEnabled(isChecked);
        });
    }

    /**
     * Shows a new preview bitmap in both preview images; before the dialog has been created
     * binding is null and the call does nothing.
     */
    public void setBrushPreview(Bitmap previewBitmap) {
        if (binding != null) {
            binding.imBrushSettingsPreviewNonScroll.setImageBitmap(previewBitmap);
            binding.imBrushSettingsPreviewScroll.setImageBitmap(previewBitmap);
        }
    }

    private Uri saveImageToLocalStorage(Bitmap bitmap, String fileName) {
        File internalStorage = activity.getFilesDir();
        File imageFile = new File(internalStorage, fileName);
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(imageFile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, outputStream);
            outputStream.close();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return Uri.fromFile(imageFile);
    }

    /**
     * Picks the defaults to restore: built-in or imported brushes look up their own identifier,
     * and duplicates with an original id other than -1 look up the original's. Anything else, or a
     * lookup that finds nothing, uses the library's default brush. The item is then overwritten
     * and the controls are updated to match.
     */
    private void resetValues() {
        DefaultCustomBrushItem currentBrushDefaultValues;
        //Looking up the stored default values of the brush
        if (tempBrushItem.isDefaultItem() || tempBrushItem.isBrushImported()) {
            currentBrushDefaultValues = customBrushDao.getDefaultBrushItem(tempBrushItem.getIdentifier());
        } else if(tempBrushItem.isBrushDuplicated() && tempBrushItem.getOriginalBrushID() != -1){
            currentBrushDefaultValues = customBrushDao.getDefaultBrushItem(tempBrushItem.getOriginalBrushID());
        } else {
            currentBrushDefaultValues = null;
        }
        if (currentBrushDefaultValues == null) {
            currentBrushDefaultValues = CustomBrushLibrary.getInstance(activity).getDefaultBrush();
        }
        tempBrushItem.setTailSizeFactor(currentBrushDefaultValues.getTailSizeFactor());
        tempBrushItem.setPatternRepeatFactor(currentBrushDefaultValues.getPatternRepeatFactor());
        tempBrushItem.setBrushHardness(currentBrushDefaultValues.getBrushHardness());
        tempBrushItem.setJitter(currentBrushDefaultValues.getJitter());
        tempBrushItem.setMaxBrushSize(currentBrushDefaultValues.getMaxBrushSize());
        tempBrushItem.setHeadFallOffDistance(currentBrushDefaultValues.getHeadFallOffDistance());
        // Texture and preview paths are stored as strings in the defaults and parsed back into
        // URIs here.
        tempBrushItem.setGrainTextureImagePath(Uri.parse(currentBrushDefaultValues.getGrainTextureImagePath()));
        tempBrushItem.setHeadSizeFactor(currentBrushDefaultValues.getHeadSizeFactor());
        tempBrushItem.setShapeTextureImagePath(Uri.parse(currentBrushDefaultValues.getShapeTextureImagePath()));
        tempBrushItem.setRandomRotationEnabled(currentBrushDefaultValues.isRandomRotationEnabled());
        tempBrushItem.setSize(currentBrushDefaultValues.getSize());
        tempBrushItem.setGrainMixingFactor(currentBrushDefaultValues.getGrainMixingFactor());
        tempBrushItem.setGrainMirroringEnabled(currentBrushDefaultValues.isGrainMirroringEnabled());
        tempBrushItem.setGrainRandomOffsetEnabled(currentBrushDefaultValues.isGrainRandomOffsetEnabled());
        tempBrushItem.setCurrentPreviewImagePath(Uri.parse(currentBrushDefaultValues.getCurrentPreviewImagePath()));
        tempBrushItem.setOpacity(currentBrushDefaultValues.getOpacity());
        tempBrushItem.setStreamLineFactor(currentBrushDefaultValues.getStreamLineFactor());
        tempBrushItem.setSpacing(currentBrushDefaultValues.getSpacing());
        tempBrushItem.setMinBrushSize(currentBrushDefaultValues.getMinBrushSize());
        tempBrushItem.setNeonEnabled(currentBrushDefaultValues.isNeonEnabled());
        tempBrushItem.setJitterStrength(currentBrushDefaultValues.getJitterStrength());
        tempBrushItem.setTailFallOffDistance(currentBrushDefaultValues.getTailFallOffDistance());
        tempBrushItem.setBrushColor(currentBrushDefaultValues.getBrushColor());
        tempBrushItem.setPressureSize(currentBrushDefaultValues.getPressureSize());
        tempBrushItem.setPressureOpacity(currentBrushDefaultValues.getPressureOpacity());
        tempBrushItem.setSizeSmoothing(currentBrushDefaultValues.getSizeSmoothing());
        tempBrushItem.setTiltSize(currentBrushDefaultValues.getTiltSize());
        tempBrushItem.setTiltOpacity(currentBrushDefaultValues.getTiltOpacity());
        tempBrushItem.setTiltSizeAngle(currentBrushDefaultValues.getTiltSizeAngle());

        //Setting back the visual items
        binding.brushSettingsOptions.headSizeSeekBar.setProgress(currentBrushDefaultValues.getHeadSizeFactor());
        binding.brushSettingsOptions.headSizeValue.setText(String.valueOf(currentBrushDefaultValues.getHeadSizeFactor()));

        binding.brushSettingsOptions.headFallOffSeekBar.setProgress(currentBrushDefaultValues.getHeadFallOffDistance());
        binding.brushSettingsOptions.headFallOffDistanceValue.setText(String.valueOf(currentBrushDefaultValues.getHeadFallOffDistance()));
        binding.brushSettingsOptions.tailSizeSeekBar.setProgress(currentBrushDefaultValues.getTailSizeFactor());
        binding.brushSettingsOptions.tailSizeValue.setText(String.valueOf(currentBrushDefaultValues.getTailSizeFactor()));
        binding.brushSettingsOptions.tailFallOffDistanceSeekBar.setProgress(currentBrushDefaultValues.getTailFallOffDistance());
        binding.brushSettingsOptions.tailFallOffDistanceValue.setText(String.valueOf(currentBrushDefaultValues.getTailFallOffDistance()));
        binding.brushSettingsOptions.streamLineSeekBar.setProgress(currentBrushDefaultValues.getStreamLineFactor());
        binding.brushSettingsOptions.streamLineValue.setText(String.valueOf(currentBrushDefaultValues.getStreamLineFactor()));
        binding.brushSettingsOptions.brushHardnessSeekBar.setProgress(currentBrushDefaultValues.getBrushHardness());
        binding.brushSettingsOptions.brushHardnessValue.setText(String.valueOf(currentBrushDefaultValues.getBrushHardness()));

        // If the bar already shows the default size, setProgress would not fire the listener, so
        // the value is sent to the engine directly with the same 8 used for programmatic changes;
        // otherwise the listener sends it.
        if (binding.brushSettingsOptions.sizeSeekBar.getProgress() != currentBrushDefaultValues.getSize()) {
            binding.brushSettingsOptions.sizeSeekBar.setProgress(currentBrushDefaultValues.getSize());
        } else {
            CCEApp.setBrushSize(currentBrushDefaultValues.getSize(), 8);
        }
        binding.brushSettingsOptions.sizeValue.setText(String.valueOf(currentBrushDefaultValues.getSize()));
        // Same fallback for opacity; the default is cast to int both for the bar and for the
        // direct engine call.
        if (binding.brushSettingsOptions.opacitySeekBar.getProgress() != currentBrushDefaultValues.getOpacity()) {
            binding.brushSettingsOptions.opacitySeekBar.setProgress((int) currentBrushDefaultValues.getOpacity());
        } else {
            CCEApp.setBrushOpacity((int) currentBrushDefaultValues.getOpacity(), 8);
        }
        binding.brushSettingsOptions.opacityValue.setText(String.valueOf((int) currentBrushDefaultValues.getOpacity()));
        binding.brushSettingsOptions.spacingSeekBar.setProgress(currentBrushDefaultValues.getSpacing());
        binding.brushSettingsOptions.spacingValue.setText(String.valueOf(currentBrushDefaultValues.getSpacing()));
        binding.brushSettingsOptions.minSizeSeekBar.setProgress(currentBrushDefaultValues.getMinBrushSize());
        binding.brushSettingsOptions.minSizeValue.setText(String.valueOf(currentBrushDefaultValues.getMinBrushSize()));
        binding.brushSettingsOptions.maxSizeSeekBar.setProgress(currentBrushDefaultValues.getMaxBrushSize());
        binding.brushSettingsOptions.maxSizeValue.setText(String.valueOf(currentBrushDefaultValues.getMaxBrushSize()));
        binding.brushSettingsOptions.jitterSeekBar.setProgress(currentBrushDefaultValues.getJitter());
        binding.brushSettingsOptions.jitterValue.setText(String.valueOf(currentBrushDefaultValues.getJitter()));
        binding.brushSettingsOptions.jitterStrengthSeekBar.setProgress(currentBrushDefaultValues.getJitterStrength());
        binding.brushSettingsOptions.jitterStrengthValue.setText(String.valueOf(currentBrushDefaultValues.getJitterStrength()));

        // The image views show the default textures, and the engine reloads them from the item
        // paths just reset above.
        binding.imBrushSettingsShape.setImageURI(Uri.parse(currentBrushDefaultValues.getShapeTextureImagePath()));
        CustomBrushTextureUtils.setShapeTexture(activity, tempBrushItem.getShapeTextureImagePath());
        // Resets to no filtering first, so the button state is defined before the final
        // checkAndSetShapeFilterOption call applies the defaults' own flag.
        binding.btnShapeNoFilter.callOnClick();

        binding.imBrushSettingsGrain.setImageURI(Uri.parse(currentBrushDefaultValues.getGrainTextureImagePath()));
        CustomBrushTextureUtils.setGrainTexture(activity, tempBrushItem.getGrainTextureImagePath());
        binding.grainRepeatSeekBar.setProgress(currentBrushDefaultValues.getPatternRepeatFactor());
        binding.grainRepeatValue.setText(String.valueOf(currentBrushDefaultValues.getPatternRepeatFactor()));
        binding.grainMixingSeekbar.setProgress(currentBrushDefaultValues.getGrainMixingFactor());
        binding.grainMixingValue.setText(String.valueOf(currentBrushDefaultValues.getGrainMixingFactor()));
        binding.grainMirroringToggleButton.setChecked(currentBrushDefaultValues.isGrainMirroringEnabled());
        binding.grainRandomOffsetToggleButton.setChecked(currentBrushDefaultValues.isGrainRandomOffsetEnabled());

        binding.brushSettingsOptions.neonToggleButton.setChecked(currentBrushDefaultValues.isRandomRotationEnabled());

        binding.brushSettingsOptions.pressureSizeSeekBar.setProgress(currentBrushDefaultValues.getPressureSize());
        binding.brushSettingsOptions.pressureSizeValue.setText(String.valueOf(currentBrushDefaultValues.getPressureSize()));
        binding.brushSettingsOptions.pressureOpacitySeekBar.setProgress(currentBrushDefaultValues.getPressureOpacity());
        binding.brushSettingsOptions.pressureOpacityValue.setText(String.valueOf(currentBrushDefaultValues.getPressureOpacity()));
        binding.brushSettingsOptions.sizeSmoothingSeekBar.setProgress(currentBrushDefaultValues.getSizeSmoothing());
        binding.brushSettingsOptions.sizeSmoothingValue.setText(String.valueOf(currentBrushDefaultValues.getSizeSmoothing()));
        // Tilt size gets the same direct-to-engine fallback as size and opacity when the bar
        // already holds the default.
        if (binding.brushSettingsOptions.tiltSizeSeekBar.getProgress() != currentBrushDefaultValues.getTiltSize()) {
            binding.brushSettingsOptions.tiltSizeSeekBar.setProgress(currentBrushDefaultValues.getTiltSize());
        } else {
            CCEApp.setTiltSize(currentBrushDefaultValues.getTiltSize(), 8);
        }
        binding.brushSettingsOptions.tiltSizeValue.setText(String.valueOf(currentBrushDefaultValues.getTiltSize()));
        binding.brushSettingsOptions.tiltOpacitySeekBar.setProgress(currentBrushDefaultValues.getTiltOpacity());
        binding.brushSettingsOptions.tiltOpacityValue.setText(String.valueOf(currentBrushDefaultValues.getTiltOpacity()));
        binding.brushSettingsOptions.tiltSizeAngleSeekBar.setProgress(currentBrushDefaultValues.getTiltSizeAngle());
        binding.brushSettingsOptions.tiltSizeAngleValue.setText(String.valueOf(currentBrushDefaultValues.getTiltSizeAngle()));

        checkAndSetShapeFilterOption(currentBrushDefaultValues.getShapeFilter());
    }

    /**
     * Sends only RGB to the engine as 0..1 floats and drops alpha; for example 0xFF8040 becomes
     * 1.0, 128/255 ≈ 0.502 and 64/255 ≈ 0.251.
     */
    private void setBrushColor(int colorInt) {
        CCEApp.setBrushColor((float) (Color.red(colorInt) / 255.0), (float) (Color.green(colorInt) / 255.0), (float) (Color.blue(colorInt) / 255.0));
    }

    /**
     * fromX and toX are horizontal offsets measured in parent widths.
     * From -1 to 0 the view slides in from the left, and from 0 to -1 it slides out to the left,
     * while its opacity fades in or out at the same time. When hiding, the end of this animation
     * performs the real dismiss and clears isAnimationInProgress.
     */
    private AnimationSet fadeAnimation(View view, boolean show, final long ANIMATION_DURATION, float fromX, float toX) {
        // Offsets are fractions of the parent's size; the vertical offset stays 0, so the motion
        // is purely horizontal.
        TranslateAnimation animate = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT,
                fromX,
                Animation.RELATIVE_TO_PARENT,
                toX,
                Animation.RELATIVE_TO_PARENT,
                0,
                Animation.RELATIVE_TO_PARENT,
                0);

        // Opacity rises from 0 to 1 when showing and falls from 1 to 0 when hiding, over the same
        // duration as the slide.
        AlphaAnimation alphaAnimation = show ?
                new AlphaAnimation(0f, 1f) :
                new AlphaAnimation(1f, 0f);

        // Passing true shares the set's interpolator, so the linear interpolator set below applies
        // to both the slide and the fade.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(animate);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setDuration(ANIMATION_DURATION);
        animationSet.setInterpolator(new LinearInterpolator());
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Makes the view visible at the start so that a root hidden with GONE by an
                // earlier hide appears again when it is shown.
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (show) view.setVisibility(View.VISIBLE);
                else {
                    // Calls Dialog's own dismiss directly because this class's dismiss override
                    // would start dismissDialog again.
                    BrushSettingsDialog.super.dismiss();
                    isAnimationInProgress = false;
                    view.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        return animationSet;
    }
}
