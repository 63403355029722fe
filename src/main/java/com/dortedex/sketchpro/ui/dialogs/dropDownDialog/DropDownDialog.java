/*
 * Shows a list of strings as a borderless popup placed under an anchor view and reports the tapped
 * index back to the caller. The constructor stores the options, listener and window size. onCreate
 * sizes the window from that width and calls initView, which wires a DropDownOptionsAdapter whose
 * click callback forwards the index to the listener and then dismisses the dialog. showDialog,
 * unlike plain show(), positions the window against the anchor first.
 */
package com.dortedex.sketchpro.ui.dialogs.dropDownDialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.databinding.DialogDropDownBinding;

import java.util.ArrayList;

public class DropDownDialog extends Dialog {

    private ArrayList<String> options;
    private ItemClickListener listener;
    private DialogDropDownBinding binding;
    private Activity activity;
    private int windowWidth;
    private int windowHeight;

    public DropDownDialog(Context context, int wWidth, int wHeight, ArrayList<String> options, ItemClickListener listener) {
        super(context, R.style.PopupDialogTheme);
        // The context must be an Activity, or this cast throws ClassCastException; the activity's
        // window is later read for its system UI visibility.
        this.activity = (Activity) context;
        this.options = options;
        this.listener = listener;
        this.windowWidth = wWidth;
        this.windowHeight = wHeight;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_drop_down, null, false);
        setContentView(binding.getRoot());

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Width scales with the supplied window width using integer math, e.g. windowWidth 2388
        // gives 140 * 2388 / 1194 = 280 pixels.
        layoutParams.width = 140 * windowWidth / 1194;
        getWindow().setAttributes(layoutParams);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        initView();
    }

    public void showDialog(View v) {
        // Calls made while the dialog is already showing are ignored, so the position is not
        // recomputed.
        if (!this.isShowing()) {
            int[] location = new int[2];
            v.getLocationOnScreen(location);
            int xOffset = location[0];
            int yOffset = location[1];
            LayoutParams p = getWindow().getAttributes();
            p.gravity = Gravity.START | Gravity.TOP;
            // Shifting left by the popup width minus the anchor width lines up the popup's right
            // edge with the anchor's right edge: an anchor at x 1000 that is 100 wide, with a
            // 280-wide popup, gives x 820, ending at 1100.
            p.x = xOffset - (140 * windowWidth / 1194 - v.getWidth());
            p.y = yOffset + v.getHeight() + 5;
            // The window stays unfocusable while it is shown, so the activity's system UI
            // visibility can be copied to it first; focus is allowed again afterwards.
            getWindow().setFlags(LayoutParams.FLAG_NOT_FOCUSABLE,
                    LayoutParams.FLAG_NOT_FOCUSABLE);
            this.show();
            getWindow().getDecorView().setSystemUiVisibility(activity.getWindow().getDecorView().getSystemUiVisibility());
            getWindow().clearFlags(LayoutParams.FLAG_NOT_FOCUSABLE);
            getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN,
                    LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public interface ItemClickListener {
        void onItemClicked(int i);
    }

    private void initView() {
        DropDownOptionsAdapter adapter = new DropDownOptionsAdapter(options, windowWidth, windowHeight, i -> {
            listener.onItemClicked(i);
            // The listener runs before dismiss, so it is called while the dialog is still open.
            dismiss();
        });
        binding.dropDownRecylerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.dropDownRecylerView.setAdapter(adapter);
    }
}
