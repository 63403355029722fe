/*
 * Shows a full-screen circular progress ring that fills over a caller-given duration, then swaps
 * to a done animation and closes itself. showDialog stores the listener, resets the close flag,
 * hides the system bars and starts the progress. A CountDownTimer updates the ring every 100 ms,
 * while a Handler schedules the swap at the end of the duration and the dismissal after the
 * animation's length. The close button only records the click and notifies the listener, which
 * suppresses the after-animation callback. onStop drops any pending Handler work.
 */
package com.dortedex.sketchpro.ui.dialogs.progressdialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.databinding.DialogCircularProgressBinding;
import com.dortedex.sketchpro.utils.MyDevice;

public class CircularProgressDialog extends Dialog implements DialogInterface.OnDismissListener {
    public Activity activity;
    public Context context;
    private DialogCircularProgressBinding binding;
    private boolean isTab;
    private int progress = 0;
    /**
     * Created on the constructing thread's looper, so the posted swap and dismissal run on that
     * thread.
     */
    private Handler handler = new Handler();
    private CircularProgressListener circularProgressListener;
    /**
     * Set by the close button and reset on each showDialog; when true, the after-animation
     * callback is skipped.
     */
    private boolean isCloseClick = false;

    public CircularProgressDialog(Context mContext) {
        super(mContext, R.style.DialogTheme);
        // The context must be an Activity, or this cast throws ClassCastException.
        this.activity = (Activity) mContext;
        this.context = mContext;
        isTab = MyDevice.isTab(context);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_circular_progress, null, false);
        setContentView(binding.getRoot());


        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // The close button does not dismiss the dialog; closing is left to the listener.
        binding.btnClose.setOnClickListener(view -> {
            isCloseClick = true;
            // onCreate runs on the first show(), after showDialog has stored the listener, so the
            // listener is set by the time this runs.
            circularProgressListener.onCloseClicked();

        });

    }


    @SuppressLint("SetTextI18n")
    private void startVideo() {

    }

    private void startUpdatingProgress(float delay) {
        CountDownTimer countDownTimer = new CountDownTimer((long) delay, 100) {
            @Override
            public void onTick(long l) {
                System.out.println("CountDownTimerLOG    " + l);

                // l is the time left in milliseconds; with a delay of 3000, delay/100 is 30, so at
                // 1500 ms left the ring shows 100 - 50 = 50.
                int prog = 100 - (int) ((l / (delay / 100f)));

                binding.progressCircular.setProgress(prog);
            }

            @Override
            public void onFinish() {

            }
        }.start();

        // Fires once the full delay has passed, independent of the timer's last tick.
        handler.postDelayed(() -> {
            binding.progressCircular.setVisibility(View.GONE);
            binding.lottieDone.setVisibility(View.VISIBLE);
            binding.lottieDone.playAnimation();
            // Waits for the done animation's duration before dismissing, so the animation plays
            // out fully.
            handler.postDelayed(() -> {
                if (!isCloseClick)
                    circularProgressListener.onTriggerAfterAnimation();
                dismiss();
            }, binding.lottieDone.getDuration());
        }, (long) delay);


    }

    public void showDialog(float durationInMillis, String textViewString, CircularProgressListener circularProgressListener) {
        if (!isShowing()) {
            this.circularProgressListener = circularProgressListener;
            isCloseClick = false;
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            show();
            // API 30 and later use WindowInsetsController. From API 35 only the navigation bar is
            // hidden; below that both bars are hidden, and they return only transiently on swipe.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                getWindow().setDecorFitsSystemWindows(false);
                WindowInsetsController controller = getWindow().getInsetsController();
                if (controller != null) {
                    if (Build.VERSION.SDK_INT >= 35) {
                        controller.hide(WindowInsets.Type.navigationBars());
                    } else {
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    }
                    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                }
            } else {
                // Older versions use the immersive system-UI flags for the same effect.
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE);
            }
            // Focus is restored only after the bars are hidden, so showing the window does not
            // bring them back.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);

            // The ring and the done view are reset on each show, so a reused dialog starts from
            // the progress view.
            binding.progressCircular.setVisibility(View.VISIBLE);
            binding.lottieDone.setVisibility(View.GONE);
            startUpdatingProgress(durationInMillis);

            binding.tvText.setText(textViewString);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Removes the pending swap and dismissal so they do not run against a stopped dialog.
        handler.removeCallbacksAndMessages(null);
    }

    public interface CircularProgressListener {
        void onCloseClicked();

        void onTriggerAfterAnimation();
    }
}
