/*
 * Confirmation dialog with up to two buttons, scaled to the window. onCreate makes an untitled,
 * centred, full-screen window with a transparent background and sizes its views against a 1194 x
 * 834 tablet or a 375 x 812 phone reference. showDialog does nothing if the dialog is already
 * showing or the activity is finishing. Otherwise it stores the listener, shows the dialog, fills
 * in the texts and copies the activity's system UI visibility. A null message or button label
 * hides that view; button 1 reports 1 and button 2 reports 2.
 */
package com.dortedex.texttool.textTool.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.dortedex.texttool.R;
import com.dortedex.texttool.databinding.DialogTtConfirmBinding;

public class TTConfirmDialog extends Dialog {


//    region Public Variables
    public Activity activity;
    public Context context;

    public interface ConfirmDialogListener {
        void onButtonClick(int buttonNo);
    }
    private ConfirmDialogListener listener;
    private boolean isTab;

    private int windowWidth;
    private int windowHeight;
    private DialogTtConfirmBinding binding;
//    endregion

    //    region Constructor
    public TTConfirmDialog(Context context, boolean isTab, int windowWidth, int windowHeight) {
        super(context, R.style.PopupDialogTheme);
        // The context must be an Activity, or this cast throws ClassCastException.
        this.activity = (Activity) context;
        this.context = context;
        this.isTab = isTab;
        this.windowWidth = windowWidth;
        this.windowHeight = windowHeight;
    }
//    endregion

    //    region Override Methods
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature is removed before the content view is set, which Android requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        getWindow().setAttributes(lp);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_tt_confirm, null, false);
        setContentView(binding.getRoot());

        initViews();
        setOnClickListeners();
    }
    //    endregion

    //    region Methods

    private void setOnClickListeners() {
        // The listener is assigned only in showDialog, which is the expected way to open this
        // dialog.
        binding.btn1.setOnClickListener(v -> listener.onButtonClick(1));
        binding.btn2.setOnClickListener(v -> listener.onButtonClick(2));
    }

    private void initViews() {
        // A 1194 x 834 tablet gets exactly the reference values: 100 x 36 buttons, an 84 px row,
        // and margins of 16 and 8.
        int margin, margin2, buttonMargin, height, buttonHeight, buttonWidth;
        // Each value scales a reference pixel size by the window size. The outer side of each
        // button gets buttonMargin and the inner sides get half each, so the gap between the
        // buttons also equals buttonMargin.
        if (isTab) {
            margin = windowHeight * 8 / 834;
            margin2 = windowWidth * 16 / 1194;
            height = windowHeight * 84 / 834;
            buttonHeight = windowHeight * 36 / 834;
            buttonWidth = windowWidth * 100 / 1194;
            buttonMargin = windowWidth * 24 / 1194;

            binding.message.setMaxWidth(windowWidth * 300 / 1194);
        } else {
            // On a 375 x 812 phone this gives margins of 8 and 8, an 84 px row and 92 x 36
            // buttons. A 750 x 1624 phone gets double each.
            margin = windowHeight * 8 / 812;
            margin2 = windowWidth * 8 / 375;
            height = windowHeight * 84 / 812;
            buttonHeight = windowHeight * 36 / 812;
            buttonWidth = windowWidth * 92 / 375;
            buttonMargin = windowWidth * 24 / 375;

            // The message can be at most 300 px wide at the reference width, and scales with the
            // window.
            binding.message.setMaxWidth(windowWidth * 300 / 375);
        }

        ((ViewGroup.MarginLayoutParams) binding.dialogContainerLinearLayout.getLayoutParams()).setMargins(
                margin2, margin, margin2, margin
        );

        ((ViewGroup.MarginLayoutParams) binding.message.getLayoutParams()).setMargins(0, margin * 2, 0, 0);

        ((ViewGroup.MarginLayoutParams) binding.btn1.getLayoutParams()).setMargins(
                buttonMargin, 0, buttonMargin / 2, 0);

        ((ViewGroup.MarginLayoutParams) binding.btn2.getLayoutParams()).setMargins(
                buttonMargin / 2, 0, buttonMargin, 0);

        // The button row height is set apart from the buttons, so buttons shorter than the row sit
        // inside it.
        binding.buttonLinearLayout.getLayoutParams().height = height;

        binding.btn1.getLayoutParams().height = buttonHeight;
        binding.btn1.getLayoutParams().width = buttonWidth;
        binding.btn2.getLayoutParams().height = buttonHeight;
        binding.btn2.getLayoutParams().width = buttonWidth;
    }

    public void showDialog(String title, String message, String negative, String positive, ConfirmDialogListener listener) {
        if (!isShowing() && !activity.isFinishing()) {
            this.listener = listener;
            // The window stays unfocusable while it is shown, so it can copy the activity's system
            // UI visibility before it takes focus. Focus is allowed again right after.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

            show();

            // The data is set after show() because the binding is created in onCreate, which the
            // first show runs.
            setData(title, message, negative, positive);
            // The dialog's decor view gets the same system UI flags as the activity, so hidden
            // system bars stay as the activity has them.
            getWindow().getDecorView().setSystemUiVisibility(activity.getWindow().getDecorView().getSystemUiVisibility());

            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            // Full screen is applied again after the flag change, which keeps the status bar
            // hidden while the dialog is open.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    private void setData(String title, String message, String negative, String positive) {
        // Passing null for any text hides its view, so a dialog can have no message or just one
        // button.
        if (message == null)
            binding.message.setVisibility(View.GONE);
        else {
            binding.message.setVisibility(View.VISIBLE);
            binding.message.setText(message);
        }

        if (negative == null)
            binding.btn1Parent.setVisibility(View.GONE);
        else {
            binding.btn1Parent.setVisibility(View.VISIBLE);
            binding.btn1Text.setText(negative);
        }

        if (positive == null)
            binding.btn2Parent.setVisibility(View.GONE);
        else {
            binding.btn2Parent.setVisibility(View.VISIBLE);
            binding.btn2Text.setText(positive);
        }
    }
    //    endregion
}
