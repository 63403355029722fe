/*
 * Shows a dialog of actions for one drawing layer and forwards each tap, opacity drag and lock
 * toggle to a LayerSettingsListener, along with the current layer model and index. onCreate sizes
 * the window and wires the controls. showDialog stores the layer's model, index and manager, shows
 * the window and calls setLayerData, which fills the opacity bar and switches and decides which
 * controls are enabled. Enabling goes through setClickable and enableBtns, and later calls
 * override earlier ones, so the order of calls in setLayerData fixes the final state. The click
 * handlers read layerOptionsModel and layerIndex when tapped, so they act on the layer given to
 * the most recent showDialog.
 */
package com.dortedex.sketchpro.ui.dialogs.layersettingsdialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.databinding.DialogLayerSettingsTabBinding;
import com.dortedex.sketchpro.managers.layermanager.NewLayerManager;
import com.dortedex.sketchpro.utils.layeroptions.LayerOptionsModel;
import com.dortedex.sketchpro.utils.layeroptions.LayerSettingsListener;

public class LayerSettingsDialogTab extends Dialog {

    public Activity activity;
    public Context context;

    private final boolean isTab;
    private final int windowWidth;
    private final int windowHeight;
    private final int deskID;
    private final int deskColor;

    DialogLayerSettingsTabBinding binding;
    private boolean isLandscape;
    private NewLayerManager layerManager;
    private final LayerSettingsListener layerSettingsListener;
    public int layerOpacityChangeState = 2;
    private LayerOptionsModel layerOptionsModel;

    /**
     * Position of the shown layer in the manager's layer list. setLayerData reads the layer below
     * at layerIndex - 1, so showDialog must get an index of at least 1.
     */
    private int layerIndex = 0;
    private boolean isTouched = false;

    private boolean isLayerLocked = false;

    public LayerSettingsDialogTab(Context context, boolean isTab, int windowWidth, int windowHeight, int deskID, int deskColor, LayerSettingsListener layerSettingsListener) {
        super(context, R.style.PopupDialogTheme);
        this.activity = (Activity) context;
        this.context = context;
        this.isTab = isTab;
        this.windowWidth = windowWidth;
        this.windowHeight = windowHeight;
        this.deskColor = deskColor;
        this.deskID = deskID;
        this.layerSettingsListener = layerSettingsListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The binding only exists after onCreate, which runs when the dialog is first shown, so
        // nothing may use binding before showDialog has called show().
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_layer_settings_tab, null, false);
        setContentView(binding.getRoot());

        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Width scales 400 out of a 1194-wide reference, and height takes 13/15 of the window. A
        // 1194 x 834 window gives 400 x 722, since integer division drops the .8 of 722.8.
        params.width = 400 * windowWidth / 1194;
        params.height = 13 * windowHeight / 15;
        getWindow().setAttributes(params);
        setCancelable(true);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        initViews();
        setOnClick();
    }

    private void setOnClick() {
        // Clear, delete, merge, duplicate and rasterize hand the listener the model and index
        // captured by the last showDialog, and the dialog stays open after each.
        binding.btnClear.setOnClickListener(view -> layerSettingsListener.onLayerClear(layerOptionsModel, layerIndex));

        binding.btnDelete.setOnClickListener(view -> layerSettingsListener.onLayerDelete(layerOptionsModel, layerIndex));

        binding.btnMerge.setOnClickListener(view -> layerSettingsListener.onLayerMerge(layerOptionsModel, layerIndex));

        // Fill and colour convert call the same callback and differ only in the flag, false here
        // and true below. Only colour convert also closes the dialog.
        binding.btnFill.setOnClickListener(view -> layerSettingsListener.onFillColorLayer(layerIndex, false));

        binding.btnColorConvert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                layerSettingsListener.onFillColorLayer(layerIndex, true);
                dismissDialog();
            }
        });

        // 1 = vertical flip, 0 = horizontal flip
        binding.btnFlipVertical.setOnClickListener(view -> layerSettingsListener.onLayerFlip(1, layerIndex));

        binding.btnFlipHorizontal.setOnClickListener(view -> layerSettingsListener.onLayerFlip(0, layerIndex));

        binding.btnDuplicate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                layerSettingsListener.onLayerDuplicate(layerOptionsModel, layerIndex);
            }
        });

        binding.btnRasterize.setOnClickListener(view -> layerSettingsListener.onLayerRasterize(layerOptionsModel, layerIndex));

        binding.unlockAlphaSubscribeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                layerSettingsListener.onSubscriptionClicked();
            }
        });

    }

    private void initViews() {
        // Rows are one fifteenth of the window height and icons two fifths of a row. A window 834
        // high gives rows of 55 (834/15 = 55.6) and icons of 22 (110/5). Rows take this as height
        // and icon containers as width, so each icon box is square.
        int viewHeight = windowHeight / 15;
        int imageHeight = viewHeight * 2 / 5;
        binding.btnDelete.getLayoutParams().height = viewHeight;
        binding.btnFill.getLayoutParams().height = viewHeight;
        binding.btnColorConvert.getLayoutParams().height = viewHeight;
        binding.btnInsertImage.getLayoutParams().height = viewHeight;
        binding.btnFlipVertical.getLayoutParams().height = viewHeight;
        binding.btnFlipHorizontal.getLayoutParams().height = viewHeight;
        binding.btnClear.getLayoutParams().height = viewHeight;
        binding.btnDuplicate.getLayoutParams().height = viewHeight;
        binding.btnMerge.getLayoutParams().height = viewHeight;
        binding.btnOpacity.getLayoutParams().height = viewHeight;
        binding.btnUnlockAlpha.getLayoutParams().height = viewHeight;
        binding.btnLockLayer.getLayoutParams().height = viewHeight;

        binding.containerDeleteImage.getLayoutParams().width = viewHeight;
        binding.containerFillImage.getLayoutParams().width = viewHeight;
        binding.containerColorConvertImage.getLayoutParams().width = viewHeight;
        binding.containerInsertImageImage.getLayoutParams().width = viewHeight;
        binding.containerFlipVerticalImage.getLayoutParams().width = viewHeight;
        binding.containerFlipHorizontalImage.getLayoutParams().width = viewHeight;
        binding.containerClearImage.getLayoutParams().width = viewHeight;
        binding.containerDuplicateImage.getLayoutParams().width = viewHeight;
        binding.containerMergeImage.getLayoutParams().width = viewHeight;
        binding.containerOpacityImage.getLayoutParams().width = viewHeight;
        binding.containerUnlockAlphaImage.getLayoutParams().width = viewHeight;
        binding.containerLockLayer.getLayoutParams().width = viewHeight;

        binding.imDelete.getLayoutParams().width = imageHeight;
        binding.imFill.getLayoutParams().width = imageHeight;
        binding.imColorConvert.getLayoutParams().width = imageHeight;
        binding.imInsertImage.getLayoutParams().width = imageHeight;
        binding.imFlipVertical.getLayoutParams().width = imageHeight;
        binding.imFlipHorizontal.getLayoutParams().width = imageHeight;
        binding.imClear.getLayoutParams().width = imageHeight;
        binding.imDuplicate.getLayoutParams().width = imageHeight;
        binding.imMerge.getLayoutParams().width = imageHeight;
        binding.imOpacity.getLayoutParams().width = imageHeight;
        binding.imUnlockAlpha.getLayoutParams().width = imageHeight;
        binding.imLockLayer.getLayoutParams().width = imageHeight;

        binding.tvOpacityValue.getLayoutParams().width = viewHeight;
        binding.tvOpacityValue.setTextColor(deskColor);


        binding.seekBarOpacity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int opacity, boolean b) {
                // SeekBar also reports programmatic changes. The setProgress in setLayerData
                // therefore reaches this method, and the listener, whenever the stored opacity
                // differs from the bar's current value. The ignored third parameter tells user
                // drags apart from those.
                binding.tvOpacityValue.setText(opacity + "%");
                layerSettingsListener.onLayerOpacityChange(layerOptionsModel, opacity, layerIndex);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Fires once when a drag ends, after the onLayerOpacityChange calls made during
                // it. A programmatic setProgress does not reach here.
                layerSettingsListener.onLayerOpacityStopTrackingNotify(layerIndex);
            }
        });

        binding.switchUnlockAlpha.setOnCheckedChangeListener((compoundButton, isLockAlpha) -> layerSettingsListener.onLayerLockAlpha(layerOptionsModel, layerIndex, isLockAlpha));

        binding.switchLockLayer.setOnCheckedChangeListener((compoundButton, isLockLayer) -> lockLayer(isLockLayer));

    }

    /**
     * Refreshes the enabled controls for the new lock state, writes the state into the layer model
     * and then tells the listener. The merge and delete rules of setLayerData are not re-run here,
     * so after a toggle both follow only the lock state.
     */
    public void lockLayer(boolean isLockLayer) {
        isTouched = false;
        setClickable(isLockLayer);
        layerOptionsModel.setLockLayer(isLockLayer);
        layerSettingsListener.onLayerLockLayer(layerOptionsModel, layerIndex, isLockLayer);
        isLayerLocked = true;
    }

    /**
     * Does nothing while already showing, so a second call cannot swap the layer under an open
     * dialog.
     */
    public void showDialog(LayerOptionsModel layerOptionsModel, int selectedLayerIndex, boolean isLandscape, int layerCount, NewLayerManager layerManager) {
        if (!isShowing()) {
            this.layerIndex = selectedLayerIndex;
            this.isLandscape = isLandscape;
            this.layerOptionsModel = layerOptionsModel;
            this.layerManager = layerManager;

            // The window is shown while marked not focusable. The activity's system UI visibility
            // is copied onto the dialog's decor view, and only after that is focus allowed and
            // fullscreen set.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            show();
            // Must follow show(), because on the first call the binding is created inside show()
            // by onCreate.
            setLayerData(layerOptionsModel, layerCount, layerManager);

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

    /**
     * Assumes the binding exists and that layerIndex >= 1. The layer below is read from
     * layerManager at layerIndex - 1 even when layerIndex is 1.
     */
    private void setLayerData(LayerOptionsModel layerOptionsModel, int layerCount, NewLayerManager layerManager) {

        // Disables rasterize; setClickable below sets it again from the layer type and lock state.
        if (layerOptionsModel.getLayerType() == 0) {
            enableBtns(binding.btnRasterize, false);
        }
        binding.seekBarOpacity.setProgress(layerOptionsModel.getLayerOpacity());
        binding.switchUnlockAlpha.setChecked(layerOptionsModel.isLockAlpha());
        // If this changes the switch, its listener runs lockLayer, which also reports
        // onLayerLockLayer to the listener during showDialog.
        binding.switchLockLayer.setChecked(layerOptionsModel.isLockLayer());
        setClickable(layerOptionsModel.isLockLayer());


        // Each later enableBtns call overrides earlier ones. Delete ends up depending on
        // layerCount and the lock, and merge on layerIndex == 1 and the locks of this and the layer below.
        enableBtns(binding.btnMerge, layerIndex == 1 ? false : true);
        if (layerOptionsModel.isLockLayer()) {
            enableBtns(binding.btnDelete, false);
            enableBtns(binding.btnMerge, false);
        } else {
            enableBtns(binding.btnDelete, true);
            enableBtns(binding.btnMerge, true);
        }

        // Delete needs more than three layers. With layerCount 3 it stays off even when unlocked,
        // while layerCount 4 enables it unless this layer is locked.
        if (layerCount > 3) {
            enableBtns(binding.btnDelete, !layerOptionsModel.isLockLayer());
        } else {
            enableBtns(binding.btnDelete, false);
        }

        if (layerManager.getLayerList().get(layerIndex - 1).isLockLayer()) {
            enableBtns(binding.btnMerge, false);
        }

        if (layerIndex == 1) {
            enableBtns(binding.btnMerge, false);
        } else {
            // Final merge state, replacing every earlier merge setting above. For example, with
            // layerIndex 3, merge is on only when the layers at list positions 3 and 2 are both
            // unlocked.
            enableBtns(binding.btnMerge, !layerOptionsModel.isLockLayer() && !layerManager.getLayerList().get(layerIndex - 1).isLockLayer());
        }

    }

    /**
     * Enables the editing controls when the layer is unlocked and disables them when locked. The
     * lock switch, duplicate and insert-image rows are never touched here, so a locked layer can
     * still be unlocked and duplicated.
     */
    private void setClickable(boolean isLockLayer) {
        enableBtns(binding.btnFlipVertical, !isLockLayer);
        enableBtns(binding.btnFlipHorizontal, !isLockLayer);
        enableBtns(binding.btnClear, !isLockLayer);
        enableBtns(binding.btnFill, !isLockLayer);
        enableBtns(binding.btnColorConvert, !isLockLayer);
        enableBtns(binding.btnUnlockAlpha, !isLockLayer);
        enableBtns(binding.btnOpacity, !isLockLayer);
        enableBtns(binding.seekBarOpacity, !isLockLayer);
        enableBtns(binding.switchUnlockAlpha, !isLockLayer);
        enableBtns(binding.btnRasterize, !isLockLayer && layerOptionsModel.getLayerType() != 0);
        enableBtns(binding.btnMerge, !isLockLayer);
        enableBtns(binding.btnDelete, !isLockLayer);

        // For layer types other than 0, flip, fill, colour convert and the lock-alpha row stay
        // disabled even when unlocked. The lock-alpha switch itself follows only the lock state.
        if (layerOptionsModel.getLayerType() != 0) {
            enableBtns(binding.btnFlipVertical, false);
            enableBtns(binding.btnFlipHorizontal, false);
            enableBtns(binding.btnFill, false);
            enableBtns(binding.btnColorConvert, false);
            enableBtns(binding.btnUnlockAlpha, false);
        }
    }

    /**
     * Turns enabled, clickable and focusable on or off together, so a disabled view neither reacts
     * nor takes focus, and greys it to half opacity.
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
