/*
 * Shows a centered confirmation popup on a transparent background, with an optional title, an
 * optional message and up to two buttons, and reports the pressed button to a
 * ConfirmDialogListener before dismissing. The views are inflated in onCreate, which the dialog
 * runs on its first show(). For that reason showDialog and showDialogForSettings store the texts
 * and listener, call show(), and only then call setData to fill and size the views. Layout sizes
 * are scaled from a reference design size (1194x834 on tablets, 375x812 on phones) to the window
 * size given to the constructor.
 */
package com.dortedex.sketchpro.managers.dialogmanager;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.databinding.DialogConfirmNewBinding;
import com.dortedex.sketchpro.ui.dialogs.BaseDialog;

public class ConfirmDialog extends BaseDialog {

    public Activity activity;
    public Context context;
    /**
     * Reference design width and height. initViews sets them, and initViews and setMinDialogSize
     * divide by them, so both are zero until onCreate has run.
     */
    int UIHeight, UIwidth;
    private boolean isLandscape;
    private boolean isPhoneOrientationEnabled = false;
    private boolean isTab;
    private int windowWidth;
    private int windowHeight;
    private ConfirmDialogListener listener;
    private String title, message, button1, button2;
    private DialogConfirmNewBinding binding;


    /**
     * The context must be an Activity: it is cast here and later used for isFinishing and for
     * copying the activity's system UI visibility, so any other context throws ClassCastException.
     */
    public ConfirmDialog(@NonNull Context context, boolean isTab, int windowWidth, int windowHeight, boolean isLandscape) {
        super(context, R.style.PopupDialogWithBGTheme);
        this.activity = (Activity) context;
        this.context = context;
        this.isTab = isTab;
        this.windowWidth = windowWidth;
        this.windowHeight = windowHeight;
        this.isLandscape = isLandscape;
        this.isPhoneOrientationEnabled = false;
    }

    public ConfirmDialog(@NonNull Context context, boolean isTab, int windowWidth, int windowHeight, boolean isLandscape, boolean isPhoneOrientationEnabled) {
        super(context, R.style.PopupDialogWithBGTheme);
        this.activity = (Activity) context;
        this.context = context;
        this.isTab = isTab;
        this.windowWidth = windowWidth;
        this.windowHeight = windowHeight;
        this.isLandscape = isLandscape;
        this.isPhoneOrientationEnabled = isPhoneOrientationEnabled;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before the setContentView call below, or the platform
        // throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        WindowManager.LayoutParams wmlp = this.getWindow().getAttributes();
        wmlp.gravity = Gravity.CENTER;

        this.getWindow().setAttributes(wmlp);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // With a transparent window background, only the inflated layout draws anything visible.
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_confirm_new, null, false);
        setContentView(binding.getRoot());
        initViews();
        setOnClicks();
    }

    private void initViews() {
        if (isTab) {
            UIwidth = 1194;
            UIHeight = 834;
        } else {
            UIwidth = 375;
            UIHeight = 812;
        }

        // sizes are scaled from the reference design size to the actual window size
        int marginLeftRight = windowWidth * 16 / UIwidth;
        // Multiplying before dividing keeps integer precision; on a phone with windowWidth 1080,
        // marginLeftRight is 1080*16/375 = 46 (46.08 truncated) and buttonWidth is 1080*100/375 =
        // 288.
        int marginTopBottom = windowHeight * 5 / UIHeight;
        int buttonLayoutHeight = windowHeight * 84 / UIHeight;
        int buttonHeight = windowHeight * 36 / UIHeight;
        int buttonWidth = windowWidth * 100 / UIwidth;
        int buttonEdgeMargin = windowWidth * 24 / UIwidth;
        int maxMessageWidth = windowWidth * 300 / UIwidth;

        ((ViewGroup.MarginLayoutParams) binding.dialogContainerLinearLayout.getLayoutParams()).setMargins(marginLeftRight, marginTopBottom, marginLeftRight, marginTopBottom);

        ((ViewGroup.MarginLayoutParams) binding.message.getLayoutParams()).setMargins(0, marginTopBottom * 2, 0, 0);

        ((ViewGroup.MarginLayoutParams) binding.btn1.getLayoutParams()).setMargins(buttonEdgeMargin, 0, buttonEdgeMargin / 2, 0);
        ((ViewGroup.MarginLayoutParams) binding.btn2.getLayoutParams()).setMargins(buttonEdgeMargin / 2, 0, buttonEdgeMargin, 0);

        // With the margins just set, each button has the full edge margin on its outer side and
        // half of it on the inner side, so the gap between the two buttons equals one edge margin.
        binding.buttonLinearLayout.getLayoutParams().height = buttonLayoutHeight;
        binding.btn1.getLayoutParams().height = buttonHeight;
        binding.btn1.getLayoutParams().width = buttonWidth;
        binding.btn2.getLayoutParams().height = buttonHeight;
        binding.btn2.getLayoutParams().width = buttonWidth;
        // Caps the message width, so long text wraps instead of widening the dialog.
        binding.message.setMaxWidth(maxMessageWidth);
    }

    public void onSimpleOrientationChanged(int mOrientation) {

    }

    /**
     * Each button reports its number, 1 or 2, before dismissing; the listener is assigned only by
     * showDialog and showDialogForSettings.
     */
    private void setOnClicks() {
        binding.btn1.setOnClickListener(view -> {
            listener.onButtonClick(1);
            dismissDialog();
        });

        binding.btn2.setOnClickListener(view -> {
            listener.onButtonClick(2);
            dismissDialog();
        });
    }

    public void showDialog(String title, String message, String button1, String button2, boolean isLandscape, ConfirmDialogListener listener) {
        // Does nothing if the dialog is already showing or the activity is finishing, so a
        // repeated call neither re-shows the dialog nor replaces its texts and listener.
        if (!isShowing() && !activity.isFinishing()) {

            this.title = title;
            this.message = message;
            this.button1 = button1;
            this.button2 = button2;
            this.isLandscape = isLandscape;
            this.listener = listener;

            // The window is shown non-focusable while the activity's system UI visibility is
            // copied onto it, and then made focusable again so the buttons receive input.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            show();
            // Must follow show(), because the first show() runs onCreate, which creates binding.
            setData();
            getWindow().getDecorView().setSystemUiVisibility(activity.getWindow().getDecorView().getSystemUiVisibility());
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public void showDialogForSettings(String title, String message, String button1, String button2, boolean isLandscape, ConfirmDialogListener listener) {
        if (!isShowing() && !activity.isFinishing()) {

            this.title = title;
            this.message = message;
            this.button1 = button1;
            this.button2 = button2;
            this.isLandscape = isLandscape;
            this.listener = listener;

            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            show();
            getWindow().getDecorView().setSystemUiVisibility(activity.getWindow().getDecorView().getSystemUiVisibility());
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // Unlike showDialog, this fills the texts after the window flags are restored. setData
            // does not undo the white button text or the bold second label set below, so both
            // remain on a later showDialog with the same instance.
            setData();
            binding.btn1Text.setTextColor(ContextCompat.getColor(context, R.color.white));
            binding.btn2Text.setTextColor(ContextCompat.getColor(context, R.color.white));

            binding.btn2Text.setTypeface(null, Typeface.BOLD);
        }
    }

    private void setData() {
        // Without a title, the message takes the heading role and is set bold at 17sp instead of
        // normal at 14sp.
        if (title == null) {
            binding.title.setVisibility(View.GONE);
            binding.message.setTypeface(null, Typeface.BOLD);
            binding.message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        } else {
            binding.title.setText(title);
            binding.title.setVisibility(View.VISIBLE);
            binding.message.setTypeface(null, Typeface.NORMAL);
            binding.message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }

        if (message == null) {
            binding.message.setVisibility(View.GONE);
        } else {
            binding.message.setVisibility(View.VISIBLE);
            binding.message.setText(message);
        }

        // A null button text hides the button's whole parent, not only its label.
        if (button1 == null) {
            binding.btn1Parent.setVisibility(View.GONE);
        } else {
            binding.btn1Parent.setVisibility(View.VISIBLE);
            binding.btn1Text.setText(this.button1);
        }

        if (button2 == null) {
            binding.btn2Parent.setVisibility(View.GONE);
        } else {
            binding.btn2Parent.setVisibility(View.VISIBLE);
            binding.btn2Text.setText(button2);
        }

        // With both buttons present, initViews reapplies the two-button margins and widths,
        // replacing the zero margins and 110-unit widths left by an earlier one-button
        // setMinDialogSize call.
        if (button1 == null || button2 == null) {
            setMinDialogSize();
        } else {
            initViews();
        }
    }

    /**
     * Used when at most one button is shown. The container becomes 330 reference units wide, and
     * each button gets zero margins and 110 units of width; on a phone with windowWidth 1080 that
     * gives 950 and 316.
     */
    private void setMinDialogSize() {

        binding.dialogContainer.getLayoutParams().width = windowWidth * 330 / UIwidth;

        ((ViewGroup.MarginLayoutParams) binding.btn1.getLayoutParams()).setMargins(0, 0, 0, 0);
        binding.btn1.getLayoutParams().width = windowWidth * 110 / UIwidth;

        ((ViewGroup.MarginLayoutParams) binding.btn2.getLayoutParams()).setMargins(0, 0, 0, 0);
        binding.btn2.getLayoutParams().width = windowWidth * 110 / UIwidth;
    }

    @Override
    public void dismissDialog() {
        // Guarded so that a call on a dialog that is not showing does nothing.
        if (isShowing())
            dismiss();
    }

    public interface ConfirmDialogListener {
        void onButtonClick(int buttonNumber);
    }


}
