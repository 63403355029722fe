/*
 * Shows a centered confirmation popup for a token-priced tool, with a title, two buttons and a
 * cost text taken from TokenManager's formatted string. Views are inflated in onCreate, which runs
 * on the first show(), so showDialog calls show() before writing the texts and storing the
 * listener. Button 1 reports 1 and dismisses. Button 2 reports 2 and leaves the dialog open, so
 * any dismissal is up to the caller, who can refresh the cost meanwhile with resetTokenCost.
 */
package com.dortedex.sketchpro.managers.dialogmanager;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.databinding.DialogSuperPowerConfirmDialogBinding;
import com.dortedex.sketchpro.managers.tokenManager.TokenManager;
import com.dortedex.sketchpro.ui.dialogs.BaseDialog;
import com.dortedex.sketchpro.utils.MyDevice;

public class SuperPowerToolConfirmDialog extends BaseDialog {

    private Activity activity;
    private boolean isTab;
    private ConfirmDialog.ConfirmDialogListener listener;
    DialogSuperPowerConfirmDialogBinding binding;
    private TokenManager tokenManager;
    /**
     * The context must be an Activity because it is cast here; the token manager and the tablet
     * check are fetched once for this dialog's lifetime.
     */
    public SuperPowerToolConfirmDialog(@NonNull Context context) {
        super(context);
        activity = (Activity) context;
        tokenManager = TokenManager.getInstance(activity);
        isTab = MyDevice.isTab(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        WindowManager.LayoutParams wmlp = this.getWindow().getAttributes();
        wmlp.gravity = Gravity.CENTER;

        this.getWindow().setAttributes(wmlp);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_super_power_confirm_dialog, null, false);
        setContentView(binding.getRoot());
        activity.getResources().getFont(R.font.aktiv_grotesk_regular);
        // On tablets both labels are bold and each button is at least 165/1194 of the window
        // width; on phones the minimum is 106/375, so a 1080-wide window gives 1080*106/375 = 305
        // (305.28 truncated).
        if (isTab) {
            binding.btn1Text.setTypeface(binding.btn1Text.getTypeface(), Typeface.BOLD);
            binding.btn2Text.setTypeface(binding.btn2Text.getTypeface(), Typeface.BOLD);
            binding.btn1.setMinimumWidth(windowWidth * 165 / 1194);
            binding.btn2.setMinimumWidth(windowWidth * 165 / 1194);
        } else {
            binding.btn1.setMinimumWidth(windowWidth * 106 / 375);
            binding.btn2.setMinimumWidth(windowWidth * 106 / 375);
        }
        setOnClicks();
    }

    private void setOnClicks() {
        binding.btn1.setOnClickListener(view -> {
            // Only this button dismisses the dialog after notifying the listener.
            listener.onButtonClick(1);
            dismiss();
        });

        binding.btn2.setOnClickListener(view -> {
            listener.onButtonClick(2);
        });
    }

    /**
     * Rereads the formatted cost and can be called while the dialog stays open; it needs binding,
     * which exists only after the first show().
     */
    public void resetTokenCost() {
        SpannableString tokenValue = tokenManager.getSuperPowerFormattedString();
        binding.tvTokenCount.setText(tokenValue);
    }

    public void showDialog(String title, String button1, String button2, ConfirmDialog.ConfirmDialogListener listener) {
        // Skipped when the dialog is already showing or the activity is finishing, so an open
        // dialog keeps its texts and listener.
        if (!isShowing() && !activity.isFinishing()) {
            show();

            SpannableString tokenValue = tokenManager.getSuperPowerFormattedString();

            binding.title.setText(title);
            binding.btn1Text.setText(button1);
            binding.btn2Text.setText(button2);
            binding.btn2Text.startMarquee();
            binding.tvTokenCount.setText(tokenValue);

            this.listener = listener;
            // The window is shown non-focusable while the activity's system UI visibility is
            // copied onto it, and is then made focusable again for button input.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            getWindow().getDecorView().setSystemUiVisibility(activity.getWindow().getDecorView().getSystemUiVisibility());
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
