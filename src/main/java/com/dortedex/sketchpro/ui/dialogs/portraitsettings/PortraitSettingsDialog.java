/*
 * Shows a small square popup near an anchor view that offers export, settings and preference
 * actions. The constructor fixes the square's side from the window height. onCreate inflates the
 * layout, sizes the header and icons from the window width and wires the clicks. showDialog then
 * shows the window and places it against the anchor. Each action click reports to the
 * PortraitSettingsListener and then closes the dialog, while a click on the bottom layer only
 * closes it.
 */
package com.dortedex.sketchpro.ui.dialogs.portraitsettings;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.databinding.DialogPortraitSettingsBinding;

public class PortraitSettingsDialog extends Dialog {

    public Activity activity;
    public Context context;
    private int windowWidth;
    private int windowHeight;
    private DialogPortraitSettingsBinding binding;
    private boolean isTab;
    private int dialogWidth;
    private int dialogHeight;
    /**
     * Side of the square dialog in pixels, fixed at construction from the window height.
     */
    private final int dialogSize;
    private PortraitSettingsListener portraitSettingsListener;

    public PortraitSettingsDialog(Context mContext, boolean isTab, int windowWidth, int windowHeight, PortraitSettingsListener portraitSettingsListener) {
        super(mContext, R.style.PopupDialogTheme);
        // The context must be an Activity, or this cast throws ClassCastException; the activity is
        // later used to copy its system-UI flags.
        this.activity = (Activity) mContext;
        this.context = mContext;
        this.isTab = isTab;
        this.windowWidth = windowWidth;
        this.windowHeight = windowHeight;
        this.portraitSettingsListener = portraitSettingsListener;
        // Multiplying before dividing keeps integer precision; for a window height of 750 the side
        // is 750*156/375 = 312.
        dialogSize = (windowHeight * 156) / 375;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_portrait_settings, null, false);
        setContentView(binding.getRoot());
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = dialogSize;
        params.height = dialogSize;

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        initViews();

        setOnclickListener();
    }

    private void setOnclickListener() {

        // The bottom layer closes the dialog without notifying the listener.
        binding.dialogBottomLayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
        binding.exportContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                portraitSettingsListener.onExportClicked();
                dismissDialog();
            }
        });
        binding.settingsContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                portraitSettingsListener.onSettingsClicked();
                dismissDialog();
            }
        });
        binding.preferenceContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                portraitSettingsListener.onPreferenceClicked();
                dismissDialog();
            }
        });


    }

    @SuppressLint("ResourceType")
    private void initViews() {
        // Header height scales with the window width, so 1624*65/812 = 130, and the icons get half
        // of that, 65.
        int h = (windowWidth * 65) / 812;
        binding.portraitSettingsContainer.getLayoutParams().height = h;
        binding.icExport.getLayoutParams().height = h / 2;
        binding.icSettings.getLayoutParams().height = h / 2;
        binding.icSettings.getLayoutParams().height = h / 2;
    }


    public void showDialog(View view) {
        if (!isShowing()) {
            // The window is shown while it cannot take focus, which keeps the system bars from
            // reappearing; focus is given back once the dialog is placed and its UI flags match
            // the activity.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            show();

            setDialogLocationOnWindow(view);
            // Copies the host activity's system-UI visibility so bars hidden there stay hidden
            // while the dialog is up.
            getWindow().getDecorView().setSystemUiVisibility(activity.getWindow().getDecorView().getSystemUiVisibility());

            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);

        }
    }

    private void setDialogLocationOnWindow(View view) {
        try {
            int[] location = new int[2];
            view.getLocationInWindow(location);
            int x = location[0];
            int y = location[1];
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            // With START|TOP gravity, x and y are offsets from the window's top-left corner.
            layoutParams.gravity = Gravity.START | Gravity.TOP;
            // For an anchor at y 500 with measured width 100 and a side of 312, y = 500 + 100 -
            // 312 = 288.
            layoutParams.y = y + view.getMeasuredWidth() - dialogSize;
            // The horizontal offset is the anchor's measured height plus an eighth of it, so 80
            // gives 80 + 10 = 90.
            layoutParams.x = view.getMeasuredHeight() + (view.getMeasuredHeight() / 8);
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
    }


    public void dismissDialog() {
        // The isShowing guard makes a second dismissal a no-op.
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * Callbacks fired by the action containers, each just before the dialog closes.
     */
    public interface PortraitSettingsListener {
        void onSettingsClicked();

        void onPreferenceClicked();

        void onExportClicked();
    }


}
