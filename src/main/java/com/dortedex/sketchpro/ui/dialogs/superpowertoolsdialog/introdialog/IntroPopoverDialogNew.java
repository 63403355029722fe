/*
 * Intro popover that loops a bundled video and offers one main button, which either opens the demo
 * colorization or starts the yearly subscription purchase. The window size comes from SharedPref
 * and the card width from the device type. The button's text and action depend on the subscription
 * status read in showDialog. The button needs network access; without it a warning is shown
 * instead. IntroPopoverListener hears the outcome: openDemoAIColorization when the demo should
 * open, and onDialogDismissed on every dismissal through onDismiss.
 */
package com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.introdialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.databinding.DialogIntroPopoverPortraitBinding;
import com.dortedex.sketchpro.iap.SubscriptionManager;
import com.dortedex.sketchpro.iap.listener.IAPListener;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.utils.MyDevice;
import com.dortedex.sketchpro.utils.NetworkConnectivity;

import java.util.Collections;

public class IntroPopoverDialogNew extends Dialog implements
        DialogInterface.OnDismissListener {

    public Activity activity;
    public Context context;
    private DialogIntroPopoverPortraitBinding binding;
    private final boolean isTab;
    private int windowWidth, windowHeight;
    private IntroPopoverListener introPopoverListener;
    private IAPListener iapListener;
    /**
     * isTryItNow picks the button's action. Once setStartupData sets it to true, nothing here
     * resets it, so later shows keep the demo action.
     */
    private boolean isTryItNow, isSubscribed;
    private SubscriptionManager subscriptionManager;
    private SharedPref sharedPref;

    private boolean isInAppClicked = false;

    public IntroPopoverDialogNew(@NonNull Context context, IAPListener iapListener, SubscriptionManager subscriptionManager) {
        super(context, R.style.PopupDialogTheme);
        // The context must be an Activity.
        this.activity = (Activity) context;
        this.context = context;
        this.iapListener = iapListener;
        this.subscriptionManager = subscriptionManager;
        isTab = MyDevice.isTab(context);

        sharedPref = SharedPref.getInstance(activity);
        windowWidth = sharedPref.getWidth(1024);
        windowHeight = sharedPref.getHeight(512);
    }

    public void setIntroPopoverListener(IntroPopoverListener introPopoverListener) {
        this.introPopoverListener = introPopoverListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.dialog_intro_popover_portrait, null, false);
        setContentView(binding.getRoot());

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = windowWidth;
        lp.height = windowHeight;
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Registers this dialog as its own dismiss listener, so every dismissal reaches onDismiss.
        this.setOnDismissListener(this);
        initViews();
        setViewClickListener();

    }

    /**
     * Card width scales from a 430-of-1194 design on tablets or a 343-of-375 design on phones.
     */
    private void initViews() {
        if (isTab) {
            binding.cardIntroPopover.getLayoutParams().width = windowWidth * 430 / 1194;
        } else {
            binding.cardIntroPopover.getLayoutParams().width = windowWidth * 343 / 375;
        }
        startVideoPlaying();
    }

    /**
     * Builds an android.resource URI for the raw video so VideoView can play it from the app
     * package. The prepared listener turns on looping, and setZOrderOnTop places the video surface
     * above the dialog window.
     */
    public void startVideoPlaying() {
        if (binding.videoView != null) {
            String videoUrl = "android.resource://" + activity.getPackageName() + "/" + R.raw.intro_popover_video;
            binding.videoView.setVideoURI(Uri.parse(videoUrl));

            binding.videoView.setOnPreparedListener(mp -> mp.setLooping(true));
            binding.videoView.requestFocus();
            binding.videoView.setZOrderOnTop(true);
            binding.videoView.start();
        }
    }

    public void showDialog(boolean isTryItNow) {
        if (!this.isShowing()) {
            // Subscription status is read again on each show, before setStartupData picks the
            // mode.
            this.isSubscribed = sharedPref.getSubscriptionStatus();
            // The window is shown unfocusable and given the activity's system UI visibility, and
            // only then made focusable and fullscreen, as in CompareImageDialog.showDialog.
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            this.show();
            this.getWindow().getDecorView().setSystemUiVisibility(this.activity.getWindow().getDecorView().getSystemUiVisibility());
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // Runs after show() because the binding exists only once onCreate has run.
            setStartupData(isTryItNow);
        }
    }

    private void setStartupData(boolean isTryItNow) {
        // Subscribed users and try-it-now calls get the demo texts and action; otherwise the
        // layout's own texts stay and the button starts a purchase.
        if (isSubscribed || isTryItNow) {
            binding.line1.setText(activity.getString(R.string.COLOR_IN_MILLISECOND));
            binding.line2.setText(activity.getString(R.string.LIGHTNING_FAST));
            binding.tvBtnText.setText(activity.getString(R.string.TRY_IT_NOW));
            this.isTryItNow = true;
        }
        // Restarts the video by setting its URI again, which also happens once in onCreate on the
        // first show.
        startVideoPlaying();
    }

    public void dismissDialog() {
        if (this.isShowing()) {
            this.dismiss();
        }
    }

    public void setViewClickListener() {
        binding.btnContinue.setOnClickListener(v -> {
            boolean isNetworkAvailable = NetworkConnectivity.isNetworkAvailable(context);
            if (isNetworkAvailable) {
                // The demo path opens the demo before dismissing, so onDismiss then also sends
                // onDialogDismissed.
                if (isTryItNow) {
                    if (introPopoverListener != null) {
                        introPopoverListener.openDemoAIColorization();
                    }
                    this.dismissDialog();
                } else {
                    // Repeat taps within 2000 ms are ignored, whatever the purchase callback does
                    // in that time.
                    if (!isInAppClicked) {
                        isInAppClicked = true;
                        // The duration name is stored before the purchase starts, and the single
                        // yearly product id is passed to subscribeProduct.
                        SharedPref.getInstance(activity).putProductDurationName("yearly");
                        // The callback forwards the result to iapListener. It then opens the demo
                        // on success or reports dismissal on failure, and closes the dialog either
                        // way.
                        subscriptionManager.subscribeProduct(Collections.singletonList("com.dortedex.sketchpro.yearly"), isSuccess -> {
                            iapListener.subscribeStatus(isSuccess);
                            if (introPopoverListener != null) {
                                if (isSuccess) {
                                    introPopoverListener.openDemoAIColorization();
                                } else {
                                    introPopoverListener.onDialogDismissed();
                                }
                            }
                            dismissDialog();
                        });

                        new Handler().postDelayed(() -> {
                            isInAppClicked = false;
                        }, 2000);
                    }
                }
            } else {
                NetworkConnectivity.showWarning(context, true,
                        windowWidth, windowHeight, true);
            }
        });
        binding.btnClose.setOnClickListener(v -> {
            this.dismissDialog();
        });
    }

    /**
     * Runs for every dismissal, whether it came from the close button, the demo path or the
     * purchase callback.
     */
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (introPopoverListener != null) {
            introPopoverListener.onDialogDismissed();
        }
    }

    public interface IntroPopoverListener {
        public void onDialogDismissed();

        public void openDemoAIColorization();
    }
}
