/*
 * A small untitled popup offers three canvas backgrounds (white, black, transparent) and reports
 * the tapped one through a BgSelectionListener. The constructor stores the screen size and
 * listener. onCreate inflates the layout, sizes the window as a fraction of that screen size and
 * wires the buttons. showDialog then places the window under an anchor view and opens it. The
 * context must be an Activity, because showDialog copies that activity's system UI visibility onto
 * the dialog so fullscreen mode is kept.
 */
package com.dortedex.sketchpro.ui.dialogs.customcanvasdialog;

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
import com.dortedex.sketchpro.databinding.DialogCcBgSelectionBinding;
import com.dortedex.sketchpro.ui.dialogs.customcanvasdialog.listeners.BgSelectionListener;

public class CCBackgroundSelectionDialog extends Dialog {
    private Activity activity;
    private DialogCcBgSelectionBinding binding;
    private BgSelectionListener listener;
    private int windowWidth;
    private int windowHeight;

    public CCBackgroundSelectionDialog(Context context, int windowWidth, int windowHeight, BgSelectionListener bgSelectionListener) {
        super(context, R.style.PopupDialogTheme);
        // The cast throws ClassCastException for a non-Activity context. The activity is kept only
        // so showDialog can read its decor view's system UI flags.
        this.activity = (Activity) context;
        this.windowWidth = windowWidth;
        this.windowHeight = windowHeight;
        this.listener = bgSelectionListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_cc_bg_selection, null, false);
        setContentView(binding.getRoot());

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Both sides scale from a 1194 x 834 reference screen. For example, a 2388 x 1668 window
        // gives a 280 x 300 px dialog. showDialog repeats the width formula, so the two must
        // change together.
        layoutParams.width = windowWidth * 140 / 1194;
        layoutParams.height = windowHeight * 150 / 834;
        getWindow().setAttributes(layoutParams);

        // A transparent window background lets only the inflated layout show, with no default
        // dialog frame around it.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        setOnClicks();

    }

    public void showDialog(View v) {
        if (!isShowing()) {
            int[] location = new int[2];
            v.getLocationOnScreen(location);
            int x = location[0];
            int y = location[1];

            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.gravity = Gravity.START | Gravity.TOP;

            // offsetX is the dialog width minus the anchor width, so the dialog's right edge lines
            // up with the anchor's right edge. For example, with a 140 px dialog, a 40 px anchor
            // and the anchor at x = 1000, params.x = 900 and the right edge is 1040.
            int offsetX = (windowWidth * 140/1194) - v.getWidth();
            params.x = x - offsetX;
            // The popup sits 5 px below the anchor's bottom edge.
            params.y = y + v.getHeight() + 5;

            // Prevent dialog from stealing focus to keep the fullscreen mode intact
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);


            show();

            // Copy the activity's system UI visibility after showing the dialog
            getWindow().getDecorView().setSystemUiVisibility(activity.getWindow().getDecorView().getSystemUiVisibility());

            // Clear the flag after the system UI visibility is set
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            // FLAG_FULLSCREEN is applied again once the window is focusable, so the dialog stays
            // without a status bar.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);

        }
    }


    /**
     * Each button only forwards to the listener and does not dismiss the dialog, so the caller
     * decides when to close it. The listener must be non-null.
     */
    private void setOnClicks() {
        binding.btnOption1.setOnClickListener(v ->{
            listener.onWhiteSelected();
        });

        binding.btnOption2.setOnClickListener(v ->{
            listener.onBlackSelected();
        });

        binding.btnOption3.setOnClickListener(v ->{
            listener.onTransparentSelected();
        });
    }
}
