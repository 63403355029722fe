/*
 * Shows a bottom sheet of layer actions, sized from the window dimensions passed in, and forwards
 * each tap, opacity drag and lock toggle to the LayerSettingsListener. onCreate builds and sizes
 * the views and wires the handlers. showDialog then captures the layer model, row, layer count and
 * manager, fills the controls from the model, and lets setClickable enable or grey each action.
 * The isSettingData flag and the seek bar's fromUser check keep that filling from being reported
 * as user changes.
 */
package com.dortedex.sketchpro.ui.dialogs.layersettingsdialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.databinding.DialogLayerSettingsPhoneBinding;
import com.dortedex.sketchpro.managers.layermanager.NewLayerManager;
import com.dortedex.sketchpro.utils.layeroptions.LayerOptionsModel;
import com.dortedex.sketchpro.utils.layeroptions.LayerSettingsListener;

/**
 * Phone layer options sheet opened from a row of LayerDialogPhone. Like LayerSettingsDialogTab it
 * only reports: every action goes to layerSettingsListener with the model and the list row
 * (row 0 = background) captured by the last showDialog call.
 */
public class LayerSettingsDialogPhone extends Dialog {

    public Activity activity;
    public Context context;

    /**
     * Window size in pixels that all dialog, row and icon sizes are scaled from.
     */
    private final int windowWidth;
    private final int windowHeight;

    /**
     * Null until onCreate, which Dialog first runs inside show().
     */
    DialogLayerSettingsPhoneBinding binding;
    /**
     * Read only by setClickable, to check whether the layer below the selected one is locked.
     */
    private NewLayerManager layerManager;
    private final LayerSettingsListener layerSettingsListener;
    private LayerOptionsModel layerOptionsModel;

    private int layerIndex = 0;
    /**
     * Total rows including the background; setClickable uses it to decide whether Delete is
     * allowed.
     */
    private int layerCount = 0;
    /**
     * True while setLayerData fills the controls, so the switches do not report the stored state
     * back to the listener as a change.
     */
    private boolean isSettingData = false;

    public LayerSettingsDialogPhone(Context context, int windowWidth, int windowHeight, LayerSettingsListener layerSettingsListener) {
        super(context, R.style.PopupDialogTheme);
        // Needs an Activity context or the cast throws ClassCastException; showDialog copies this
        // activity's system UI visibility onto the dialog.
        this.activity = (Activity) context;
        this.context = context;
        this.windowWidth = windowWidth;
        this.windowHeight = windowHeight;
        this.layerSettingsListener = layerSettingsListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_layer_settings_phone, null, false);
        setContentView(binding.getRoot());

        // Sizes scale from the 375x812 phone reference used by LayerDialogPhone.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // For a 1080 px wide window: 1080 * 343 / 375 = 987 px, with integer division dropping the
        // fraction.
        params.width = windowWidth * 343 / 375;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
        setCancelable(true);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        initViews();
        setOnClick();
    }

    private void setOnClick() {
        binding.btnClose.setOnClickListener(view -> dismissDialog());

        binding.btnRename.setOnClickListener(view -> layerSettingsListener.onLayerRename(layerIndex));

        binding.btnRasterize.setOnClickListener(view -> layerSettingsListener.onLayerRasterize(layerOptionsModel, layerIndex));

        binding.btnMergeDown.setOnClickListener(view -> layerSettingsListener.onLayerMerge(layerOptionsModel, layerIndex));

        binding.btnDuplicate.setOnClickListener(view -> layerSettingsListener.onLayerDuplicate(layerOptionsModel, layerIndex));

        binding.btnClear.setOnClickListener(view -> layerSettingsListener.onLayerClear(layerOptionsModel, layerIndex));

        binding.btnDelete.setOnClickListener(view -> layerSettingsListener.onLayerDelete(layerOptionsModel, layerIndex));

        // false = fill with the current colour, true = invert the colours
        binding.btnFillLayer.setOnClickListener(view -> layerSettingsListener.onFillColorLayer(layerIndex, false));

        binding.btnColorInvert.setOnClickListener(view -> layerSettingsListener.onFillColorLayer(layerIndex, true));

        // 1 = vertical flip, 0 = horizontal flip
        binding.btnFlipVertical.setOnClickListener(view -> layerSettingsListener.onLayerFlip(1, layerIndex));

        binding.btnFlipHorizontal.setOnClickListener(view -> layerSettingsListener.onLayerFlip(0, layerIndex));

        // The rows toggle their switches, which report through the change listeners below.
        binding.btnLockAlpha.setOnClickListener(view -> binding.switchLockAlpha.toggle());

        binding.btnLockLayer.setOnClickListener(view -> binding.switchLockLayer.toggle());
    }

    private void initViews() {
        // For a 2400 px tall window each row is 2400 * 48 / 812 = 141 px; for a 1080 px wide
        // window each icon is 1080 * 24 / 375 = 69 px.
        int rowHeight = windowHeight * 48 / 812;
        int iconSize = windowWidth * 24 / 375;

        View[] rows = {binding.btnRename, binding.btnRasterize, binding.btnMergeDown, binding.btnDuplicate,
                binding.btnClear, binding.btnDelete, binding.btnFillLayer, binding.btnColorInvert,
                binding.btnFlipVertical, binding.btnFlipHorizontal, binding.btnOpacity, binding.btnLockAlpha,
                binding.btnLockLayer};
        // Changing a LayoutParams field in place before the first layout pass takes effect without
        // a setLayoutParams call.
        for (View row : rows) {
            row.getLayoutParams().height = rowHeight;
        }
        View[] icons = {binding.imRename, binding.imRasterize, binding.imMergeDown, binding.imDuplicate,
                binding.imClear, binding.imDelete, binding.imFillLayer, binding.imColorInvert,
                binding.imFlipVertical, binding.imFlipHorizontal, binding.imOpacity, binding.imLockAlpha,
                binding.imLockLayer};
        for (View icon : icons) {
            icon.getLayoutParams().width = iconSize;
            icon.getLayoutParams().height = iconSize;
        }

        // Progress is the opacity percent, 0 to 100, matching the label written beside it.
        binding.seekBarOpacity.setMax(100);
        binding.seekBarOpacity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int opacity, boolean fromUser) {
                binding.tvOpacityValue.setText(opacity + "%");
                // setProgress in setLayerData is not a change made by the user.
                if (fromUser) {
                    layerSettingsListener.onLayerOpacityChange(layerOptionsModel, opacity, layerIndex);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Sent once when a drag ends, after the per-step changes, and carries only the
                // row.
                layerSettingsListener.onLayerOpacityStopTrackingNotify(layerIndex);
            }
        });

        binding.switchLockAlpha.setOnCheckedChangeListener((compoundButton, isLockAlpha) -> {
            if (!isSettingData) {
                layerSettingsListener.onLayerLockAlpha(layerOptionsModel, layerIndex, isLockAlpha);
            }
        });

        binding.switchLockLayer.setOnCheckedChangeListener((compoundButton, isLockLayer) -> {
            // Runs even while isSettingData is set, so the enabled state follows the switch
            // immediately.
            setClickable(isLockLayer);
            if (!isSettingData) {
                // The model's lock flag is updated before reporting, so the listener and later
                // setClickable calls see the new state; the alpha switch leaves the model
                // untouched.
                layerOptionsModel.setLockLayer(isLockLayer);
                layerSettingsListener.onLayerLockLayer(layerOptionsModel, layerIndex, isLockLayer);
            }
        });
    }

    public void showDialog(LayerOptionsModel layerOptionsModel, int selectedLayerIndex, int layerCount, NewLayerManager layerManager) {
        // A call while the sheet is already showing is ignored, so the earlier layer's model and
        // row stay captured.
        if (!isShowing()) {
            this.layerIndex = selectedLayerIndex;
            this.layerOptionsModel = layerOptionsModel;
            this.layerCount = layerCount;
            this.layerManager = layerManager;

            // The window stays non-focusable while it appears and while the activity's system UI
            // visibility is copied onto it; focus is allowed again only afterwards.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            show();
            // Must follow show(), because the binding is created in onCreate, which first runs
            // inside show(); before that the binding would be null.
            setLayerData();

            getWindow().getDecorView().setSystemUiVisibility(activity.getWindow().getDecorView().getSystemUiVisibility());
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public void dismissDialog() {
        if (isShowing()) {
            dismiss();
        }
    }

    private void setLayerData() {
        // setProgress reports with fromUser false and the seek bar ignores it; setChecked fires
        // the switch listeners, which check this flag.
        isSettingData = true;
        binding.seekBarOpacity.setProgress(layerOptionsModel.getLayerOpacity());
        binding.tvOpacityValue.setText(layerOptionsModel.getLayerOpacity() + "%");
        binding.switchLockAlpha.setChecked(layerOptionsModel.isLockAlpha());
        binding.switchLockLayer.setChecked(layerOptionsModel.isLockLayer());
        isSettingData = false;

        // setChecked fires no change callback when the value is unchanged, so setClickable is
        // called directly to cover that case.
        setClickable(layerOptionsModel.isLockLayer());
    }

    /**
     * Locked turns off every editing action. Rasterize is only for layers that are not drawing
     * layers (type 0); flips, fill, invert and alpha lock only for drawing layers. Delete needs
     * more than the background and one layer, and merge needs a layer below that is not the
     * background and not locked.
     */
    private void setClickable(boolean isLockLayer) {
        // The check reads layerOptionsModel, so showDialog must have set it before the lock switch
        // can call here.
        boolean isDrawingLayer = layerOptionsModel.getLayerType() == 0;

        enableBtns(binding.btnRename, !isLockLayer);
        enableBtns(binding.btnClear, !isLockLayer);
        enableBtns(binding.btnOpacity, !isLockLayer);
        enableBtns(binding.seekBarOpacity, !isLockLayer);
        enableBtns(binding.btnRasterize, !isLockLayer && !isDrawingLayer);
        enableBtns(binding.btnFlipVertical, !isLockLayer && isDrawingLayer);
        enableBtns(binding.btnFlipHorizontal, !isLockLayer && isDrawingLayer);
        enableBtns(binding.btnFillLayer, !isLockLayer && isDrawingLayer);
        enableBtns(binding.btnColorInvert, !isLockLayer && isDrawingLayer);
        enableBtns(binding.btnLockAlpha, !isLockLayer && isDrawingLayer);
        enableBtns(binding.switchLockAlpha, !isLockLayer && isDrawingLayer);

        // With layerCount 2 (the background and one layer) Delete stays disabled; with 3 it is
        // enabled unless the layer is locked.
        enableBtns(binding.btnDelete, !isLockLayer && layerCount > 2);

        // For layerIndex 2 the check reads row 1. For index 0 or 1 the short-circuit skips the
        // lookup, so row -1 and the background row are never read. layerManager must already be
        // set by showDialog.
        boolean canMerge = !isLockLayer && layerIndex > 1
                && !layerManager.getLayerList().get(layerIndex - 1).isLockLayer();
        enableBtns(binding.btnMergeDown, canMerge);
    }

    /**
     * Disabled views are drawn at half alpha and are also made neither clickable nor focusable, so
     * taps and focus navigation both skip them.
     */
    private void enableBtns(View v, boolean isEnable) {
        v.setEnabled(isEnable);
        v.setClickable(isEnable);
        v.setFocusable(isEnable);
        if (isEnable) {
            v.setAlpha(1f);
        } else {
            v.setAlpha(0.5f);
        }
    }
}
