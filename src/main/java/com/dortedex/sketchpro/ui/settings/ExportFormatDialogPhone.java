/*
 * A variant of the export-format popup that takes one size instead of window dimensions. The popup
 * is square on phones and two thirds as tall on tablets. Showing, orientation tracking, button
 * handling and reopening follow the same flow: showDialog records the orientation and places the
 * popup at the anchor, a button press reports PNG or JPEG and closes it, and an orientation change
 * closes it and asks the listener to reopen. Unlike the window-scaled version, onCreate here does
 * not hide the system bars itself.
 */
package com.dortedex.sketchpro.ui.settings;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.databinding.DialogExportFormatPhoneBinding;
import com.dortedex.sketchpro.ui.settings.utils.SettingsIDs;

public class ExportFormatDialogPhone extends Dialog {

    public Context context;
    public Activity activity;
    /**
     * Both sizes come from the single constructor argument.
     */
    private int dialogWidth;
    private int dialogHeight;
    private boolean isTab;
    private ExportFormatListener exportFormatListener;
    private DialogExportFormatPhoneBinding binding;
    private boolean isLandscape;

    public ExportFormatDialogPhone(Context context, boolean isTab
            , int dialogWidth, ExportFormatListener exportFormatListener) {
        super(context, R.style.PopupDialogTheme);
        this.activity = (Activity) context;
        this.context = context;
        this.isTab = isTab;
        this.dialogWidth = dialogWidth;
        // Height starts equal to width, which makes the phone popup square.
        this.dialogHeight = dialogWidth;
        this.exportFormatListener = exportFormatListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated without a parent, so the root's layout params come from the window settings
        // below.
        binding = DialogExportFormatPhoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.START | Gravity.TOP;

        if (!isTab) {
            layoutParams.width = dialogWidth;
            layoutParams.height = dialogHeight;
        } else {
            layoutParams.width = dialogWidth;
            // Tablet height is two thirds of the width with truncation. 300 gives 300 x 200.
            layoutParams.height = dialogHeight * 2 / 3;
        }
        getWindow().setAttributes(layoutParams);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        setOnClickListeners();
    }

    /**
     * Ignores any value other than the landscape and portrait constants and acts only while
     * showing. Failures are caught and printed.
     */
    public void onSimpleOrientationChanged(int orientation) {
        try {
            if (isShowing()) {
                if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    if (!isLandscape) {
                        dismissDialog();
                        // The flag is set after the listener call, so it keeps this orientation
                        // whatever the reopen does.
                        exportFormatListener.onDialogReopen(true);
                        isLandscape = true;
                    }
                } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    if (isLandscape) {
                        dismissDialog();
                        exportFormatListener.onDialogReopen(false);
                        isLandscape = false;
                    }
                }
            }
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
    }

    public void showDialog(boolean isLand, View anchorView) {
        // A call while already showing is a no-op, so an open popup keeps its position.
        if (!isShowing()) {
            isLandscape = isLand;
            int[] location = new int[2];
            anchorView.getLocationInWindow(location);
            int x = location[0];
            int y = location[1];

            // Added non-focusable first and made focusable only after the activity's system UI
            // flags are copied.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    , WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            show();

            // Position the dialog relative to the anchor view
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            // Tablets and landscape phones both place the popup's top-left corner at the anchor's
            // window location with no offset.
            if (isTab) {
                layoutParams.gravity = Gravity.START | Gravity.TOP;
                layoutParams.x = x;
                layoutParams.y = y;
            } else {
                if (isLand) {
                    layoutParams.gravity = Gravity.START | Gravity.TOP;
                    layoutParams.x = x;
                    layoutParams.y = y;
                } else {
                    layoutParams.gravity = Gravity.START | Gravity.TOP;
                    layoutParams.x = x;
                    // Portrait phones shift the popup up by the anchor's width, in step with the
                    // -90 degree rotation of the container below.
                    layoutParams.y = y - anchorView.getMeasuredWidth();
                }
            }

            show();
            // Match the activity's system UI visibility
            getWindow().getDecorView().setSystemUiVisibility(
                    activity.getWindow().getDecorView().getSystemUiVisibility());
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
                    , WindowManager.LayoutParams.FLAG_FULLSCREEN);

            // Reset on every show because one instance can be shown in both orientations.
            if (isLand) {
                binding.dialogContainer.setRotation(0);
            } else {
                binding.dialogContainer.setRotation(-90);
            }
        }
    }

    public void dismissDialog() {
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * Public, but onCreate already calls it once. Each button reports its format and then closes
     * the popup.
     */
    public void setOnClickListeners() {
        binding.btnPNG.setOnClickListener(view->{
            exportFormatListener.onExportFormatClicked(SettingsIDs.PNG);
            dismissDialog();
        });
        binding.btnJPEG.setOnClickListener(view->{
            exportFormatListener.onExportFormatClicked(SettingsIDs.JPEG);
            dismissDialog();
        });
    }

    /**
     * Same contract as the window-scaled popup's listener. The format is a SettingsIDs constant,
     * and the reopen flag is the new orientation.
     */
    public interface ExportFormatListener {

        void onExportFormatClicked(int format);

        void onDialogDismissed();

        void onDialogReopen(boolean isLand);
    }

}
