/*
 * A popup that offers PNG and JPEG export choices. It opens at an anchor view and is sized as a
 * fixed fraction of the window dimensions given to the constructor. The caller calls showDialog
 * with the current orientation and the anchor. The first show() runs onCreate, which inflates the
 * layout, sizes the window, wires the two buttons and hides the system bars. A button press
 * reports its format to the listener and closes the popup. onSimpleOrientationChanged compares a
 * new orientation with the isLandscape flag that showDialog recorded. When they differ, it closes
 * the popup and asks the listener to open it again.
 */
package com.dortedex.sketchpro.ui.settings;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.databinding.DialogExportFormatBinding;
import com.dortedex.sketchpro.ui.settings.utils.SettingsIDs;

public class ExportFormatDialog extends Dialog {

    public Context context;
    public Activity activity;
    /**
     * Read only in onCreate, to scale the popup's own size.
     */
    private int windowWidth, windowHeight;
    private boolean isTab;
    private ExportFormatListener exportFormatListener;
    private DialogExportFormatBinding binding;
    /**
     * The orientation the popup was last shown for. showDialog sets it, and
     * onSimpleOrientationChanged updates it after asking for a reopen.
     */
    private boolean isLandscape;

    public ExportFormatDialog(Context context, boolean isTab, int windowWidth, int windowHeight,
            ExportFormatListener exportFormatListener) {
        super(context, R.style.PopupDialogTheme);
        // The context must be an Activity or this cast throws. The activity is later used for
        // runOnUiThread and as the source of the system UI flags.
        this.activity = (Activity) context;
        this.context = context;
        this.isTab = isTab;
        this.windowWidth = windowWidth;
        this.windowHeight = windowHeight;
        this.exportFormatListener = exportFormatListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because window features can only be requested before
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        binding = DialogExportFormatBinding.inflate(LayoutInflater.from(getContext()), null, false);
        setContentView(binding.getRoot());

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.START | Gravity.TOP;

        // Width is 160/1194 of the window width and height is 89/834 of the window height, with
        // integer truncation. A 2388 x 1668 window gives 320 x 178.
        layoutParams.width = (160 * windowWidth) / 1194;
        layoutParams.height = (89 * windowHeight) / 834;

        getWindow().setAttributes(layoutParams);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        setOnClick();

        enableFullScreen();
    }

    /**
     * Acts only while the popup is showing and only on the landscape and portrait constants. Any
     * other value is ignored. Exceptions from dismissing or from the listener are caught and
     * printed instead of propagating.
     */
    public void onSimpleOrientationChanged(int orientation) {
        try {
            if (isShowing()) {
                if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    if (!isLandscape) {
                        dismissDialog();
                        // The flag is updated after the callback, so it ends up true even if the
                        // listener's reopen calls showDialog with a different value.
                        exportFormatListener.onDialogReopen(true);
                        isLandscape = true;
                    }
                } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    if (isLandscape) {
                        dismissDialog();
                        exportFormatListener.onDialogReopen(false);
                        isLandscape = false;
                    }
                }
            }
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
    }

    /**
     * Does nothing while already showing, so a second call cannot move an open popup.
     */
    public void showDialog(boolean isLand, View anchorView) {
        if (!isShowing()) {
            isLandscape = isLand;
            int[] location = new int[2];
            anchorView.getLocationInWindow(location);
            int x = location[0];
            int y = location[1];

            // The window is added non-focusable. Focus is allowed again only after the activity's
            // system UI flags have been copied onto it further down.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            // The first show() also triggers onCreate, so binding is null until this point.
            show();

            // Position the dialog relative to the anchor view
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            if (isTab) {
                layoutParams.gravity = Gravity.START | Gravity.TOP;
                // On tablets the popup starts to the right of the anchor, offset by 7/6 of the
                // anchor's width. A 60 px anchor at x 100 gives x 170.
                layoutParams.x = x + (anchorView.getWidth() * 7 / 6);
                layoutParams.y = y;
            } else {
                if (isLand) {
                    layoutParams.gravity = Gravity.START | Gravity.TOP;
                    layoutParams.x = x;
                    layoutParams.y = y;
                } else {
                    layoutParams.gravity = Gravity.START | Gravity.TOP;
                    layoutParams.x = x;
                    // Phone portrait moves the popup up by the anchor's width, matching the
                    // quarter turn applied to the container below.
                    layoutParams.y = y - anchorView.getMeasuredWidth();
                }
            }

            show();
            // Match the activity's system UI visibility
            getWindow().getDecorView().setSystemUiVisibility(
                    activity.getWindow().getDecorView().getSystemUiVisibility());
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);

            // Rotation is set on every show because the same instance can be reopened in either
            // orientation. Portrait turns the content 90 degrees counterclockwise and landscape
            // resets it.
            if (isLand) {
                binding.dialogContainer.setRotation(0);
            } else {
                binding.dialogContainer.setRotation(-90);
            }
        }
    }

    /**
     * Guarded so that a click and an orientation change can both call it without dismissing twice.
     */
    public void dismissDialog() {
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * Each button sends its SettingsIDs constant before closing, so the listener sees the choice
     * while the popup is still showing.
     */
    private void setOnClick() {
        binding.btnPNG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exportFormatListener.onExportFormatClicked(SettingsIDs.PNG);
                dismissDialog();
            }
        });

        binding.btnJPEG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exportFormatListener.onExportFormatClicked(SettingsIDs.JPEG);
                dismissDialog();
            }
        });
    }

    /**
     * Posted to the UI thread. API 30 and up hides the status and navigation bars through the
     * insets controller, and a swipe shows them briefly. Older versions set the equivalent
     * immersive flags on the decor view.
     */
    public void enableFullScreen() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    getWindow().setDecorFitsSystemWindows(false);

                    final WindowInsetsController controller = getWindow().getInsetsController();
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
            }
        });
    }

    /**
     * onExportFormatClicked receives SettingsIDs.PNG or SettingsIDs.JPEG. onDialogReopen receives
     * the orientation the popup should be reopened for.
     */
    public interface ExportFormatListener {
        void onExportFormatClicked(int format);

        void onDialogDismissed();

        void onDialogReopen(boolean isLand);
    }

}
