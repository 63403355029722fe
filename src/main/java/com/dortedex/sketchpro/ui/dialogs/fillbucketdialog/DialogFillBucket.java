/*
 * Shows a small untitled popup offering solid or gradient fill, sized from the window dimensions
 * the caller passes in and placed beside an anchor view. onCreate sizes the window, initViews
 * rescales the two buttons on tablets, and showDialog positions the popup against the anchor only
 * after show(). Button taps go to the listener; the solid button also closes the popup, while the
 * gradient button leaves it open.
 */
package com.dortedex.sketchpro.ui.dialogs.fillbucketdialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.databinding.DialogFillBucketBinding;
import com.dortedex.sketchpro.ui.dialogs.BaseDialog;

public class DialogFillBucket extends BaseDialog {

    private DialogFillBucketListener dialogFillBucketListener;
  
    public Activity activity;
    
    public Context context;

    private int windowWidth;

    private int windowHeight;

    private int dialogHeight;

    private int dialogWidth;

    private DialogFillBucketBinding binding;

    private boolean isTab;

    private boolean isLandscape;

    /**
     * The context must be an Activity, since it is cast directly and any other Context throws
     * ClassCastException; the activity supplies the system UI visibility copied in showDialog.
     */
    public DialogFillBucket(@NonNull Context context, boolean isTab, int windowWidth, int windowHeight,
                            DialogFillBucketListener dialogFillBucketListener) {
        super(context, R.style.PopupDialogTheme);
        this.activity = (Activity) context;
        this.context = context;
        this.isTab = isTab;
        this.windowWidth = windowWidth;
        this.windowHeight = windowHeight;
        this.dialogFillBucketListener = dialogFillBucketListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because window features cannot be requested once content
        // is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.dialog_fill_bucket, null, false);
        setContentView(binding.getRoot());
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        // Sizes scale from a 1194x834 reference layout, so a 2388x1668 window gives a 400x340
        // dialog. Multiplying before dividing keeps precision that dividing first would lose to
        // integer truncation.
        params.width = (this.windowWidth * 200) / (1194);
        params.height = (this.windowHeight * 170) / (834);
        // Kept so that setDialogLocationOnWindow can centre the popup vertically on the anchor's
        // top edge.
        dialogHeight = (this.windowHeight * 170) / (834);
        this.getWindow().setAttributes(params);

        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        initViews();
        setOnclickListener();
    }

    private void setOnclickListener() {
        binding.btnSolidColorContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogFillBucketListener.openSolidColorPicker();
                dismissDialog();
            }
        });

        binding.btnGradientColorContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogFillBucketListener.openGradientColorPicker();
            }
        });
    }

    private void initViews() {
        if (isTab){
            int imageHeight = (this.windowHeight * 44) / (834);
            // Icons take four fifths of the button height, so on an 834 px tall window the buttons
            // are 44 px and the icons 35 px.
            imageHeight = (imageHeight * 4)/5;
            binding.imSolidColor.getLayoutParams().height = imageHeight;
            binding.imGradientColor.getLayoutParams().height = imageHeight;

            int btnSolidHeight = (this.windowHeight * 44) / (834);
            int btnSolidWidth = (this.windowWidth * 188) / (1194);
            binding.btnSolidColorContainer.getLayoutParams().height = btnSolidHeight;
            binding.btnSolidColorContainer.getLayoutParams().width = btnSolidWidth;
            binding.btnGradientColorContainer.getLayoutParams().height = btnSolidHeight;
            binding.btnGradientColorContainer.getLayoutParams().width = btnSolidWidth;

            int marginLeft = (this.windowWidth * 6) / (1194);
            int marginBottom = (this.windowHeight * 3) / (834);
            int marginTop = (this.windowHeight * 6) / (834);
            // New LinearLayout params replace those edited above, with the same size plus margins.
            // The solid button's top margin is double the gradient button's, 6 px against 3 px at
            // 834 px. Both buttons must sit in a LinearLayout.
            LinearLayout.LayoutParams outerParams = new LinearLayout.LayoutParams(btnSolidWidth, btnSolidHeight);
            outerParams.setMargins(marginLeft, marginTop, marginLeft, marginBottom);
            binding.btnSolidColorContainer.setLayoutParams(outerParams);
            outerParams = new LinearLayout.LayoutParams(btnSolidWidth, btnSolidHeight);
            outerParams.setMargins(marginLeft, marginBottom, marginLeft, marginBottom);
            binding.btnGradientColorContainer.setLayoutParams(outerParams);
        }
    }
    
    public void showDialog(boolean isLandscape, View v) {
            if (!isShowing()) {
                this.isLandscape = isLandscape;
                // The window is shown as not focusable so it can copy the activity's system UI
                // visibility before it takes focus, which keeps an immersive activity's bars
                // hidden. Focus is restored after the copy so the buttons respond.
                this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                this.show();
                setDialogLocationOnWindow(v);
                this.getWindow().getDecorView()
                        .setSystemUiVisibility(activity.getWindow().getDecorView().getSystemUiVisibility());
                this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        
    }

    private void setDialogLocationOnWindow(View v) {
        try {
            int[] location = new int[2];
            v.getLocationInWindow(location);

            // Get the x, y location and store it in the location[] array
            // location[0] = x, location[1] = y.
            int viewX = location[0];
            int viewY = location[1];

            WindowManager.LayoutParams params = this.getWindow().getAttributes();
            params.gravity = Gravity.TOP | Gravity.START;

            // The popup's vertical centre lines up with the anchor's top, and the popup starts a
            // seventh of the anchor's width past its right edge. An anchor at x 100 and y 300 that
            // is 70 px wide, with dialogHeight 170, gives x 180 and y 215.
            params.y = viewY - (dialogHeight / 2);
            params.x = viewX + ((v.getWidth() * 8) / 7);
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
    }

    @Override
    public void dismissDialog() {
        if (isShowing()) {
            this.dismiss();
        }
    }

    public interface DialogFillBucketListener {
        void openSolidColorPicker();

        void openGradientColorPicker();
    }

    
}
