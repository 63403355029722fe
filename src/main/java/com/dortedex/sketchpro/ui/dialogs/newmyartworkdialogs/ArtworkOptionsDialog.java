/*
 * Shows a small popup of artwork actions (export, delete, continue and an optional upload) placed
 * relative to a tapped view, and reports the chosen action to an ArtworkOptionsListener. onCreate
 * sizes the window for tablet or phone. showDialog records the anchor view and list position,
 * shows the window, offsets it from the anchor's screen location and applies immersive flags
 * through setFlags. Each action button calls the listener and then closes the popup, and every
 * dismissal reaches onDismiss, which sends onDialogDismissed. onSimpleOrientationChanged closes
 * the popup when the device turns away from the orientation it was opened in.
 */
package com.dortedex.sketchpro.ui.dialogs.newmyartworkdialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.constants.ScreenRotation;
import com.dortedex.sketchpro.databinding.DialogFolderOptionsBinding;

public class ArtworkOptionsDialog extends Dialog implements DialogInterface.OnDismissListener {

    public Activity activity;
    public Context context;

    private boolean isTab;
    private int windowWidth;
    private int windowHeight;
    private int dialogWidth;
    private int dialogHeight;

    private int btnSize;

    private DialogFolderOptionsBinding binding;
    private boolean isLandscape;
    private boolean isShowUploadButton;
    private ArtworkOptionsListener artworkOptionsListener;
    private int selectedPosition;
    /**
     * Anchor view from the last showDialog, passed back by export and continue. Delete passes
     * selectedPosition instead.
     */
    private View selectedView;

    public ArtworkOptionsDialog(Context context, boolean isTab, int windowWidth, int windowHeight, ArtworkOptionsListener artworkOptionsListener) {
        super(context, R.style.PopupDialogThemeDimBG);
        this.activity = (Activity) context;
        this.context = context;
        this.isTab = isTab;
        this.windowWidth = windowWidth;
        this.windowHeight = windowHeight;
        this.artworkOptionsListener = artworkOptionsListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_folder_options);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_folder_options, null, false);
        setContentView(binding.getRoot());

        // Tablets use a 1194 x 834 reference, so a window of that size gets a popup 160 wide with
        // five 45-pixel rows, 225 high. Phones use a 375 x 812 reference, giving 160 x 222 at that
        // size.
        if (isTab) {
            int buttonHeight = 45 * windowHeight / 834;
            dialogWidth = 160 * windowWidth / 1194;
            WindowManager.LayoutParams params = getWindow().getAttributes();
            // TOP | START gravity makes params.x and params.y offsets from the top-left corner,
            // which showDialog relies on when placing the popup.
            params.gravity = Gravity.TOP | Gravity.START;
            params.width = dialogWidth;
            params.height = 5 * buttonHeight;
            getWindow().setAttributes(params);
        } else {
            int width = 160 * windowWidth / 375;
            int height = 222 * windowHeight / 812;
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.gravity = Gravity.TOP | Gravity.START;
            params.width = width;
            params.height = height;
            getWindow().setAttributes(params);
        }
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Every dismissal, from an action, a background tap or a rotation, reaches onDismiss
        // through this registration.
        setOnDismissListener(this);
        setOnClickListeners();
        initViews();
    }

    private void setOnClickListeners() {
        // Each action reports first and then dismisses, so onDialogDismissed always arrives after
        // the action callback.
        binding.btnExportTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                artworkOptionsListener.onExportClicked(selectedView);
                dismissDialog();
            }
        });

        binding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                artworkOptionsListener.onDeleteClicked(selectedPosition);
                dismissDialog();
            }
        });

        binding.btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                artworkOptionsListener.onContinueClicked(selectedView);
                dismissDialog();
            }
        });
        
        binding.btnUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                artworkOptionsListener.onUploadToCloud();
                dismissDialog();
            }
        });
    }

    private void initViews() {
        if (isTab) {
            // On tablets this equals buttonHeight in onCreate, so five rows fill the 5 *
            // buttonHeight window. On a phone 812 high, rows are also 45.
            btnSize = 45 * windowHeight / 834;
            dialogHeight = 6 * btnSize;
        } else {
            btnSize = 45 * windowHeight / 812;
        }
        binding.btnMoveTo.getLayoutParams().height = btnSize;
        binding.btnExportTo.getLayoutParams().height = btnSize;
        binding.btnContinue.getLayoutParams().height = btnSize;
        binding.btnUpload.getLayoutParams().height = btnSize;
        binding.btnDelete.getLayoutParams().height = btnSize;

        // A background tap closes the popup without an action callback, but onDialogDismissed
        // still fires through onDismiss.
        binding.dialogBG.setOnClickListener((view) -> {
            dismissDialog();
        });
    }

    /**
     * Acts only while showing and only on a real change against the orientation recorded by
     * showDialog. Opened in portrait and turned to LANDSCAPE, it dismisses and records landscape.
     * A repeat of the same orientation, or any other value, is ignored. Exceptions are printed
     * rather than thrown.
     */
    public void onSimpleOrientationChanged(int screenOrientation) {
        try {
            if (isShowing()) {
                if (screenOrientation == ScreenRotation.LANDSCAPE) {
                    if (!isLandscape) {
                        dismissDialog();
                        isLandscape = true;
                    }
                } else if (screenOrientation == ScreenRotation.PORTRAIT) {
                    if (isLandscape) {
                        dismissDialog();
                        isLandscape = false;
                    }
                }
            }
        } catch (Exception ex) {
            System.out.println(ex.getMessage());
        }
    }

    /**
     * Ignored while showing. The anchor's screen location is read before show(), but the offset is
     * worked out after it, because dialogWidth is only set by onCreate, which runs inside the
     * first show().
     */
    public void showDialog(View anchorView, boolean isLandscape, boolean isShowUploadButton, int selectedPosition) {
        if (!isShowing()) {
            this.selectedView = anchorView;
            this.isLandscape = isLandscape;
            this.isShowUploadButton = isShowUploadButton;
            this.selectedPosition = selectedPosition;
            int location[] = new int[2];
            anchorView.getLocationOnScreen(location);
            int x = location[0];
            int y = location[1];
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

            show();
            int fixedHeight = 45 * windowHeight / 834;
            WindowManager.LayoutParams params = getWindow().getAttributes();

            int actionSize = windowHeight / 8;

            if (isTab) {
                params.gravity = Gravity.TOP | Gravity.START;
                // Tablet placement moves left by 3/10 of the anchor width plus 2/3 of the popup
                // width, and up by four rows. With dialogWidth 160, a 100-wide anchor at x 800
                // gives 800 - (30 + 106) = 664, and a window 834 high moves it 180 up.
                params.x = x - (anchorView.getMeasuredWidth() * 3 / 10 + dialogWidth * 2 / 3);
                params.y = y - fixedHeight * 4;
            } else {
                // Phone placement uses offsets scaled from the window size. A 375 x 812 window
                // gives a top margin of 812 * 72 / 375 = 155 and a start margin of 375 * 290 / 812
                // = 133 after truncation.
                int portTopMargin  = windowHeight * 72 / 375;
                int portStartMargin = windowWidth * 290 / 812;
                params.gravity = Gravity.TOP | Gravity.START;
                params.x = x - portStartMargin;
                params.y = y - portTopMargin;
            }
            setFlags();
            // The upload row and its separator line are shown or hidden together on every
            // showDialog, so a reused dialog matches the latest flag.
            if (isShowUploadButton) {
                binding.btnUpload.setVisibility(View.VISIBLE);
                binding.breakLine5.setVisibility(View.VISIBLE);
            } else {
                binding.btnUpload.setVisibility(View.GONE);
                binding.breakLine5.setVisibility(View.GONE);
            }
        }
    }

    private void setFlags() {
        // On API 30 and later, the insets controller hides the status and navigation bars and lets
        // a swipe bring them back briefly. Older versions set the matching immersive flags on the
        // decor view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().setDecorFitsSystemWindows(false);
            WindowInsetsController controller = getWindow().getInsetsController();
            if (controller != null) {
                controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
        } else {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }

        // Sets the decor view to the activity's current system UI visibility, so on older versions
        // this value replaces the combination set just above. Only after it is the window made
        // focusable and fullscreen.
        getWindow().getDecorView().setSystemUiVisibility(activity.getWindow().getDecorView().getSystemUiVisibility());
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public void dismissDialog() {
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * Callbacks for the popup. onDialogDismissed follows every close, including the one after an
     * action callback.
     */
    public interface ArtworkOptionsListener {
        void onContinueClicked(View view);
        void onExportClicked(View selectedView);
        void onDeleteClicked(int selectedPosition);
        void onUploadToCloud();
        void onDialogDismissed();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (artworkOptionsListener != null) {
            artworkOptionsListener.onDialogDismissed();
        }
    }
}
