/*
 * Dialog for typing a hex colour. On Done the input is trimmed; if it has at least six characters
 * and Color.parseColor accepts it with a '#' prefix, the bare string without '#' goes to the
 * listener. Otherwise the dialog shakes and the field is cleared. Cancel and taps on the
 * background view are only passed on to the listener, and the back key is swallowed, so the dialog
 * closes only when dismissDialog is called.
 */
package com.dortedex.texttool.textTool.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;

import com.dortedex.texttool.R;
import com.dortedex.texttool.databinding.DialogHexCodeBinding;

public class HexCodeDialog extends Dialog {

//    region Public Variables
    public Activity activity;
    public Context context;

    public interface HexCodeListener {
        void onDoneClick(String hexCode);
        void onHexCodeDialogDismissed();
        void hideKeyboardIfShowing();
    }
    private HexCodeListener hexCodeListener;
//    endregion

//    region Private Variables

    private boolean isTab;

    private TranslateAnimation vibrateAnimation;
    private boolean isLandscape;
    private int windowWidth;
    private int windowHeight;
//    endregion

//    region Binding Variables
    private DialogHexCodeBinding binding;
//    endregion

//    region Constructor
    public HexCodeDialog(Context context, boolean isTab, int windowWidth, int windowHeight, HexCodeListener hexCodeListener) {
        super(context, R.style.PopupDialogTheme);
        // The context must be an Activity, or this cast throws ClassCastException.
        this.activity = (Activity) context;
        this.context = context;

        this.isTab = isTab;
        this.windowWidth = windowWidth;
        this.windowHeight = windowHeight;
        this.hexCodeListener = hexCodeListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature is requested before setContentView, which Android requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_hex_code, null, false);
        setContentView(binding.getRoot());
        WindowManager.LayoutParams lp = getWindow().getAttributes();

        // ADJUST_RESIZE resizes the dialog window while the soft keyboard is open.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getWindow().setAttributes(lp);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setCanceledOnTouchOutside(false);

        init();
        setOnClickListeners();
    }
    //    endregion

    //    region Methods
    private void setOnClickListeners() {
        binding.btnDone.setOnClickListener(v -> {
            String hexCode = binding.etHexCode.getText().toString().trim();
            // Inputs shorter than six characters, such as "FFF", are rejected before parsing.
            if (hexCode.length() < 6) {
                binding.getRoot().startAnimation(vibrateAnimation);
                binding.etHexCode.setText("");
            } else {
                try {
                    // The parsed colour is thrown away, because the call serves only as
                    // validation. For example, "GGGGGG" makes parseColor throw
                    // IllegalArgumentException and gets the shake, "FF0000" passes, and so does an
                    // 8-digit ARGB value.
                    Color.parseColor(String.format("#%s", hexCode));
                    hexCodeListener.onDoneClick(hexCode);
                } catch (Exception ex) {
                    binding.getRoot().startAnimation(vibrateAnimation);
                    binding.etHexCode.setText("");
                }
            }
        });

        binding.btnCancel.setOnClickListener(v -> hexCodeListener.onHexCodeDialogDismissed());

        binding.hexViewBG.setOnClickListener(v -> hexCodeListener.hideKeyboardIfShowing());

        binding.etHexCode.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // The keyboard's Done action runs the same validation as tapping the Done button.
                binding.btnDone.callOnClick();
                return true;
            }
            return false;
        });
    }

    private void init() {
        int dialogWidth;
        if (isTab) {
            // Multiplying before dividing keeps the integer result accurate. A 1194 px tablet and
            // a 375 px phone both get a 272 px dialog, and a 750 px phone gets 544.
            dialogWidth = windowWidth * 272 / 1194;
        } else {
            dialogWidth = windowWidth * 272 / 375;
        }

        binding.dialogContainer.getLayoutParams().width = dialogWidth;

        // Shakes the dialog 10 px to the side. CycleInterpolator(10) repeats the movement ten
        // times within the 200 ms.
        vibrateAnimation = new TranslateAnimation(0, 10, 0, 0);
        vibrateAnimation.setDuration(200);
        vibrateAnimation.setInterpolator(new CycleInterpolator(10));
    }

    public void showDialog() {
        // show() runs only when the dialog is not already visible, so repeated calls do not stack.
        if (!isShowing()) {
            show();
            // Focus is requested after show() because the views exist only once onCreate has run.
            binding.etHexCode.requestFocus();
        }
    }

    public void dismissDialog() {
        if (isShowing()) {
            dismiss();
        }
    }
//    endregion

//    region Override Methods
    @Override
    public void onBackPressed() {
        // Back press is ignored while the dialog is open.
    }
//    endregion
}
