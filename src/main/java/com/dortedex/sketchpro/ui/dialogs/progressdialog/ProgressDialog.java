/*
 * Shows a non-cancelable, full-window loading overlay with a centred animation sized from the
 * window height. onCreate sizes the window to the given pixel dimensions and the animation to a
 * fifteenth of the height. showDialog hides the system bars, then matches the activity's system-UI
 * flags before the window takes focus.
 */
package com.dortedex.sketchpro.ui.dialogs.progressdialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import androidx.annotation.Px;

import com.dortedex.sketchpro.R;
import com.dortedex.texttool.databinding.DialogTtProgressDialogBinding;

public class ProgressDialog extends Dialog {
    public Activity activity;
    public Context context;
    private DialogTtProgressDialogBinding binding;
    private int windowWidth;
    private int windowHeight;
    private boolean isTab;

    public ProgressDialog(Context mContext, boolean isTab, @Px int windowWidth, @Px int windowHeight) {
        super(mContext, R.style.PopupDialogTheme);
        // The context must be an Activity, or this cast throws ClassCastException.
        this.activity = (Activity) mContext;
        this.context = mContext;
        this.isTab = isTab;
        this.windowWidth = windowWidth;
        this.windowHeight = windowHeight;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogTtProgressDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = windowWidth;
        params.height = windowHeight;
        // Writes the size back to the window so it covers the passed width and height.
        getWindow().setAttributes(params);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Touches outside the content do not close the dialog; only dismissDialog or the host
        // does.
        setCanceledOnTouchOutside(false);
        initViews();
    }

    private void initViews() {
        // For a window height of 1080 the animation is 72 by 72 pixels; integer division drops any
        // remainder.
        int i = windowHeight / 15;
        binding.lottieLoading.getLayoutParams().width = i;
        binding.lottieLoading.getLayoutParams().height = i;

    }


    public void showDialog() {
        if (!isShowing()) {
            // Showing while unfocusable keeps the system bars hidden as the window appears; focus
            // is restored after the flags are set.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            show();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                getWindow().setDecorFitsSystemWindows(false);
                WindowInsetsController controller = getWindow().getInsetsController();
                if (controller != null) {
                    // From API 35 only the navigation bar is hidden; below that both bars are
                    // hidden, shown again only transiently on swipe.
                    if (Build.VERSION.SDK_INT >= 35) {
                        controller.hide(WindowInsets.Type.navigationBars());
                    } else {
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    }
                    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                }
            } else {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE);
            }
            // Copies the activity's system-UI visibility so the dialog's bar state follows the
            // host.
            getWindow().getDecorView().setSystemUiVisibility(activity.getWindow().getDecorView().getSystemUiVisibility());
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);

        }
    }


    public void dismissDialog() {
        // Skips dismissal while the activity is finishing, and does nothing when the dialog is not
        // showing.
        if (isShowing() && !activity.isFinishing()) {
            dismiss();
        }
    }
}
