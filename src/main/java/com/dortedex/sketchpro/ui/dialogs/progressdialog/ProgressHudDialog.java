/*
 * Shows a non-cancelable, full-window progress HUD with a message that can end on a tinted done
 * animation. onCreate sizes the window to the given dimensions and scales the HUD box and both
 * animations from the window height. showDialog hides the system bars, shows the progress view and
 * sets the text. dismissDialog either closes at once or swaps to the done view, replays its
 * animation and closes after that animation's duration.
 */
package com.dortedex.sketchpro.ui.dialogs.progressdialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import androidx.annotation.Px;

import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.databinding.DialogProgressHudDialogBinding;

public class ProgressHudDialog extends Dialog {
    public Activity activity;
    public Context context;
    private DialogProgressHudDialogBinding binding;
    private int windowWidth;
    private int windowHeight;
    private boolean isTab;
    private boolean isLandscape;

    public ProgressHudDialog(Context mContext, boolean isTab, @Px int windowWidth, @Px int windowHeight) {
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
        binding = DialogProgressHudDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = windowWidth;
        params.height = windowHeight;
        // Writes the size back so the window covers the passed width and height.
        getWindow().setAttributes(params);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Outside touches do not close the dialog; dismissDialog controls when it ends.
        setCanceledOnTouchOutside(false);
        initViews();
    }

    private void initViews() {
        // The HUD side is five halves of a fifteenth of the height: 1080 gives 72*5/2 = 180, so
        // the container gets 135, the loading animation is 90 high and the done animation is 135
        // square. Dividing by 15 first truncates, so a height of 1000 gives 66 and then 165.
        int i = ((windowHeight / 15) * 5) / 2;
        binding.progressDialog.getLayoutParams().width = i;
        binding.progressDialog.getLayoutParams().height = i;
        binding.progressContainer.getLayoutParams().height = (i * 3) / 4;
        binding.lottieLoading.getLayoutParams().height = i / 2;
        binding.lottieLoadingTwo.getLayoutParams().width = (i * 3) / 4;
        binding.lottieLoadingTwo.getLayoutParams().height = (i * 3) / 4;
        // Tint every layer of the done animation with the theme color
        binding.lottieLoadingTwo.addValueCallback(
                new KeyPath("**"),
                LottieProperty.COLOR_FILTER,
                frameInfo ->
                        new PorterDuffColorFilter(context.getColor(R.color.themColor), PorterDuff.Mode.SRC_ATOP)
        );
        // Starts the done animation once at creation; dismissDialog replays it when the done view
        // is shown.
        binding.lottieLoadingTwo.playAnimation();
    }


    public void showDialog(boolean isLandscape, String textString) {
        if (!isShowing()) {
            this.isLandscape = isLandscape;
            // Showing while unfocusable keeps the system bars hidden as the window appears; focus
            // is restored afterwards.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            show();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                getWindow().setDecorFitsSystemWindows(false);
                WindowInsetsController controller = getWindow().getInsetsController();
                if (controller != null) {
                    // From API 35 only the navigation bar is hidden; below that both bars are
                    // hidden, returning only transiently on swipe.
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


            // Each show resets to the progress view, so a dialog that ended on the done view
            // starts over correctly.
            binding.progressDialogViewOne.setVisibility(View.VISIBLE);
            binding.progressDialogViewTwo.setVisibility(View.GONE);

            binding.tvText.setText(textString);

        }
    }


    public void dismissDialog(boolean showDoneAnimation) {
        // Calling this when the dialog is not showing does nothing.
        if (isShowing()) {
            if (showDoneAnimation) {
                binding.progressDialogViewOne.setVisibility(View.GONE);
                binding.progressDialogViewTwo.setVisibility(View.VISIBLE);
                binding.lottieLoadingTwo.playAnimation();

                // Bound to the main looper, so the delayed close runs on the UI thread whichever
                // thread calls this.
                Handler handler = new Handler(Looper.getMainLooper());
                // The delay equals the done animation's duration, so the animation plays fully
                // before the window closes.
                handler.postDelayed(() -> activity.runOnUiThread(this::dismiss), binding.lottieLoadingTwo.getDuration());
            } else {
                dismiss();
            }


        }
    }



}
