/*
 * Shows an original and a colored bitmap together in a popup sized from window dimensions supplied
 * by the caller. It has one button that shares the colored bitmap and one that closes the popup.
 * Views are sized in onCreate, while the bitmaps arrive only through showDialog.
 */
package com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.introdialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.databinding.DialogAiCompareImageTabBinding;
import com.dortedex.sketchpro.managers.sharemanager.ShareManager;

public class CompareImageDialog extends Dialog {

    public Activity activity;
    public Context context;
    private DialogAiCompareImageTabBinding binding;
    private boolean isTab;
    private int windowWidth, windowHeight;
    private Bitmap originalBitmap, coloredBitmap;
    private boolean isLandscape;

    private boolean isBtnClicked = false;

    public CompareImageDialog(Context context, boolean isTab, int windowWidth, int windowHeight) {
        super(context, R.style.PopupDialogTheme);
        // The context must be an Activity; it is used for sharing and for copying the activity's
        // system UI visibility.
        this.activity = (Activity) context;
        this.context = context;
        this.isTab = isTab;
        this.windowWidth = windowWidth;
        this.windowHeight = windowHeight;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogAiCompareImageTabBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Sizes the window to the given dimensions and makes the themed background transparent, so
        // only the laid-out card shows.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = windowWidth;
        lp.height = windowHeight;

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        initViews();
        setOnClickListeners();
    }

    private void initViews() {

        int containerWidth = 0, containerHeight = 0, cardHeight = 0, btnShareWidth = 0, btnShareHeight = 0;

        // Sizes scale from design frames, 1194 x 834 on tablets and 375 x 812 on phones,
        // multiplying before the integer division; a phone 750 px wide gets a card of 750 * 360 /
        // 375 = 720 px.
        if (isTab) {
            containerWidth = windowWidth * 664 / 1194;
            containerHeight = windowHeight * 500 / 834;
            cardHeight = windowHeight * 76 / 834;
            btnShareWidth = windowWidth * 324 / 1194;
            btnShareHeight = windowHeight * 44 / 834;
            // On tablets the close button is a square 5/4 of the share button's height; at a
            // window height of 834 that is 44 * 5 / 4 = 55 px.
            binding.btnClose.getLayoutParams().width = btnShareHeight * 5 / 4;
            binding.btnClose.getLayoutParams().height = btnShareHeight * 5 / 4;
        } else {
            containerWidth = windowWidth * 360 / 375;
            containerHeight = windowHeight * 230 / 812;
            cardHeight = windowHeight * 52 / 812;
            btnShareWidth = windowWidth * 224 / 375;
            btnShareHeight = windowHeight * 44 / 812;
            binding.btnClose.getLayoutParams().width = windowWidth * 44 / 375;
            binding.btnClose.getLayoutParams().height = windowHeight * 44 / 812;
        }

        binding.cardAICompare.getLayoutParams().width = containerWidth;
        binding.cardAICompare.getLayoutParams().height = containerHeight;

        binding.containerImShare.getLayoutParams().height = cardHeight;

        binding.btnShareNow.getLayoutParams().width = btnShareWidth;
        binding.btnShareNow.getLayoutParams().height = btnShareHeight;
    }

    public void showDialog(boolean isLandscape, Bitmap originalBitmap, Bitmap coloredBitmap) {
        // Calls made while the dialog is already showing are ignored, so the bitmaps are not
        // replaced on a visible dialog.
        if (!this.isShowing()) {
            this.isLandscape = isLandscape;
            this.originalBitmap = originalBitmap;
            this.coloredBitmap = coloredBitmap;
            // The dialog is shown unfocusable and given the activity's system UI visibility, and
            // only then made focusable and fullscreen, so it matches the activity's bar state.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            this.show();
            this.getWindow().getDecorView().setSystemUiVisibility(this.activity.getWindow().getDecorView().getSystemUiVisibility());
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // Runs after show() because the binding is created in onCreate, which the first show()
            // triggers.
            setData();
        }
    }

    private void setData() {
        binding.imOriginal.setImageBitmap(originalBitmap);
        binding.imColored.setImageBitmap(coloredBitmap);
    }


    public void dismissDialog() {
        if (this.isShowing()) {
            this.dismiss();
        }
    }

    private void setOnClickListeners() {
        binding.btnShareNow.setOnClickListener(view -> {
            // Ignores repeat taps for 1500 ms after a share, so one press opens one share.
            if (!isBtnClicked) {
                isBtnClicked = true;
                ShareManager.openOtherShare(coloredBitmap, activity);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isBtnClicked = false;
                    }
                }, 1500);
            }

        });
        binding.btnClose.setOnClickListener(view -> {
            dismissDialog();
        });
    }

}
