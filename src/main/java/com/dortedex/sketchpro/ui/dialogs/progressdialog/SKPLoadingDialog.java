/*
 * Shows a transparent loading dialog that can play a done animation and then close itself 2500 ms
 * later.
 */
package com.dortedex.sketchpro.ui.dialogs.progressdialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.databinding.DialogLoadingBinding;
import com.dortedex.sketchpro.ui.dialogs.BaseDialog;

public class SKPLoadingDialog extends BaseDialog implements DialogInterface.OnDismissListener {
    public Activity activity;
    public Context context;
    private DialogLoadingBinding binding;

    public SKPLoadingDialog(Context mContext) {
        super(mContext, R.style.DialogTheme);
        // The context must be an Activity, or this cast throws ClassCastException.
        this.activity = (Activity) mContext;
        this.context = mContext;

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_loading, null, false);
        setContentView(binding.getRoot());

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);


    }


    @Override
    public void dismissDialog() {
        // Dismisses without checking whether the dialog is showing.
        dismiss();
    }

    public void showDoneDialog(int paddingBottom) {
        getWindow().getAttributes().gravity = Gravity.CENTER;
        // The paddingBottom value is applied as a horizontal offset from the centred position.
        getWindow().getAttributes().x = paddingBottom;
        showFullScreenDialog(activity);
        binding.lottieDone.playAnimation();
        // The no-argument Handler uses the calling thread's looper, so this must be called on a
        // thread that has one, such as the UI thread.
        new Handler().postDelayed(
                ()-> dismiss(),
                2500);

    }
    private void stopPlayingLotties() {
        binding.lottieDone.pauseAnimation();
    }


    @Override
    public void onDismiss(DialogInterface dialogInterface) {
    }
}
