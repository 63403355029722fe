/*
 * Loading dialog built on BaseDialog. Its window takes the given window width and height, has a
 * transparent background and ignores taps outside it. The binding's lottieLoading view is made a
 * square sized from the window height. showDialog opens it through BaseDialog's
 * showFullScreenDialog with the stored activity.
 */
package com.dortedex.texttool.textTool.dialogs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.dortedex.texttool.R;
import com.dortedex.texttool.databinding.DialogTtProgressDialogBinding;

public class TTProgressDialog extends BaseDialog {

//    region Public Variables
    public Activity activity;
    public Context context;
//    endregion

//    region Private Variables
    private boolean isTab;

    private int windowWidth;
    private int windowHeight;
//    endregion

//    region Binding Variables
    private DialogTtProgressDialogBinding binding;
//    endregion

//    region Constructor
    public TTProgressDialog(Context context, boolean isTab, int windowWidth, int windowHeight) {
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
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_tt_progress_dialog, null, false);
        setContentView(binding.getRoot());

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The window is given the full passed-in size, not a wrap-content size.
        lp.width = windowWidth;
        lp.height = windowHeight;
        getWindow().setAttributes(lp);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        setCanceledOnTouchOutside(false);

        initViews();
    }
//    endregion

//    region Methods
    private void initViews() {
        int dimensions;
        if (isTab) {
            // Tablets use a fifteenth of the height and phones an eighth. An 834 px tablet gives a
            // 55 px square and an 812 px phone gives 101.
            dimensions = windowHeight / 15;
        } else {
            dimensions = windowHeight / 8;
        }

        binding.lottieLoading.getLayoutParams().width = dimensions;
        binding.lottieLoading.getLayoutParams().height = dimensions;
    }

    public void showDialog() {
        showFullScreenDialog(activity);
    }
//    endregion
}
