/*
 * Confirmation dialog with two buttons, built on BaseDialog. It gets the window size and tablet
 * flag in its constructor, and onCreate uses them to size the container and button row. showDialog
 * stores the listener and shows the dialog through showFullScreenDialog, then fills in the title,
 * message and button labels. Button 1 reports 1 to the listener and button 2 reports 2.
 */
package com.dortedex.texttool.textTool.dialogs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.dortedex.texttool.R;
import com.dortedex.texttool.databinding.DialogConfirmBinding;

public class ConfirmDialog extends BaseDialog {

//    region Public Variables
    public Activity activity;
    public Context context;

    public interface ConfirmDialogListener {
        void onButtonClick(int buttonNo);
    }
    private ConfirmDialogListener listener;
    private boolean isTab;
    private boolean isLandscape;

    private int windowWidth;
    private int windowHeight;
    private DialogConfirmBinding binding;
//    endregion

    //    region Constructor
    public ConfirmDialog(Context context, boolean isTab, int windowWidth, int windowHeight, boolean isLandscape) {
        super(context, R.style.PopupDialogTheme);
        // The context must be an Activity, or this cast throws ClassCastException.
        this.activity = (Activity) context;
        this.context = context;
        this.isTab = isTab;
        this.windowWidth = windowWidth;
        this.windowHeight = windowHeight;
        this.isLandscape = isLandscape;
    }
//    endregion

//    region Override Methods
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_confirm, null, false);
        setContentView(binding.getRoot());

        getWindow().setAttributes(getWindow().getAttributes());

        setCanceledOnTouchOutside(false);

        initViews();
        setOnClickListeners();
    }
//    endregion

//    region Methods

    private void setOnClickListeners() {
        // The listener is assigned only in showDialog, so clicks are expected only after the
        // dialog was shown that way.
        binding.btn1.setOnClickListener(v -> listener.onButtonClick(1));
        binding.btn2.setOnClickListener(v -> listener.onButtonClick(2));
    }

    private void initViews() {
        int dialogWidth, buttonHeight;
        // Tablets get a quarter of the width and a sixteenth of the height, so 1194 x 834 gives a
        // 298 px dialog and a 52 px button row. Phones get a third and a tenth, so 375 x 812 gives
        // 125 and 81.
        if (isTab) {
            dialogWidth = windowWidth / 4;
            buttonHeight = windowHeight / 16;
        } else  {
            dialogWidth = windowWidth / 3;
            buttonHeight = windowHeight / 10;
        }

        binding.dialogContainer.getLayoutParams().width = dialogWidth;
        binding.btnContainer.getLayoutParams().height = buttonHeight;
    }

    public void showDialog(String title, String message, String negative, String positive, boolean isLandscape, ConfirmDialogListener listener) {
        this.isLandscape = isLandscape;
        this.listener = listener;
        showFullScreenDialog(activity);

        // The texts are set after showing because the binding is created in onCreate, and
        // Dialog.show runs onCreate on the first show.
        binding.tvConfirmTitle.setText(title);
        binding.tvConfirmMessage.setText(message);
        binding.tvBtn1.setText(negative);
        binding.tvBtn2.setText(positive);
    }
//    endregion
}
