/*
 * Collects a new canvas's name, background colour choice and two on/off options (assisted drawing
 * and drawing guide), then passes them to a GeneralDialogListener when Create is pressed. Sizes of
 * the cards, buttons and toggles are scaled from a 375 x 812 reference layout to the real window
 * size once, in onCreate. Each showDialog resets the name, selects white and switches both toggles
 * off. The colour buttons share one selection routine, and a numeric colour code is kept in step
 * with the visible highlight.
 */
package com.dortedex.sketchpro.ui.dialogs.customcanvasdialog.phone;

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
import com.dortedex.sketchpro.databinding.DialogCustomCanvasGeneralPhoneBinding;
import com.dortedex.sketchpro.managers.artworksmanager.SavedArtworksManager;

public class CCGeneralDialogPhone extends Dialog {
    private Activity activity;
    private int windowWidth, windowHeight;
    private GeneralDialogListener listener;

    private DialogCustomCanvasGeneralPhoneBinding binding;
    private int canvasBGColor = 0; // Default background color is WHITE.
    private boolean isAssistedDrawingEnabled = false;
    private boolean isDrawingGuideEnabled = false;
    private String canvasName;



    public CCGeneralDialogPhone(Context context, int windowWidth, int windowHeight, GeneralDialogListener listener){
        super(context, R.style.PopupDialogThemeDimBG);
        activity = (Activity) context;
        this.windowWidth = windowWidth;
        this.windowHeight = windowHeight;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_custom_canvas_general_phone, null, false);
        setContentView(binding.getRoot());

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = windowWidth * 343 / 375;
        getWindow().setAttributes(layoutParams);

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setOnClicks();
        initViews();
    }

    private void initViews() {
        // Widths scale against a 375-wide reference and heights against an 812-tall one. For a
        // 1080 x 2340 window, a radio mark is 1080 * 18 / 375 = 51 by 2340 * 18 / 812 = 51 px.
        int radioBtnWidth = (windowWidth * 18) / 375;
        int radioBtnHeight = (windowHeight * 18) / 812;
        int toggleBtnWidth = (windowWidth * 60) / 375;
        int toggleBtnHeight = (windowHeight * 30) / 812;
        int otherViewHeight = (windowHeight * 50) / 812;

        // Layout params are changed in place here, during onCreate, so the new sizes are already
        // set when the dialog is first laid out.
        binding.canvasColorMainCardView.getLayoutParams().height = (windowHeight * 175) / 812;
        binding.assistedDrawingMainCardView.getLayoutParams().height = otherViewHeight;
        binding.drawingGuideMainCardView.getLayoutParams().height = otherViewHeight;

        // The Create button is 280/375 of the window width; at 1080 px that is 806 px.
        binding.btnCreate.getLayoutParams().width = (windowWidth * 280) / 375;
        binding.btnCreate.getLayoutParams().height = otherViewHeight;

        binding.assistedDrawingToggleButton.getLayoutParams().width = toggleBtnWidth;
        binding.assistedDrawingToggleButton.getLayoutParams().height = toggleBtnHeight;
        binding.drawingGuideToggleButton.getLayoutParams().width = toggleBtnWidth;
        binding.drawingGuideToggleButton.getLayoutParams().height = toggleBtnHeight;

        binding.imCanvasColorBlack.getLayoutParams().width = radioBtnWidth;
        binding.imCanvasColorBlack.getLayoutParams().height = radioBtnHeight;
        binding.imCanvasColorWhite.getLayoutParams().width = radioBtnWidth;
        binding.imCanvasColorWhite.getLayoutParams().height = radioBtnHeight;
        binding.imCanvasColorTransparent.getLayoutParams().width = radioBtnWidth;
        binding.imCanvasColorTransparent.getLayoutParams().height = radioBtnHeight;
    }

    private void setDefaultValues() {
        canvasName = SavedArtworksManager.getInstance(activity).getCurrentUntitledArtworkName();
        // Clicking white in code runs its listener, which sets canvasBGColor to 0 and moves the
        // highlight. The stored value and the visible selection cannot drift apart.
        binding.btnCanvasColorWhite.callOnClick();
        binding.customCanvasEditName.setText(canvasName);
        // The toggles are reset to off. Their change listeners carry the new state into the two
        // boolean fields.
        binding.assistedDrawingToggleButton.setChecked(false);
        binding.drawingGuideToggleButton.setChecked(false);
    }

    private void setOnClicks(){
        binding.btnClose.setOnClickListener(v -> dismiss());
        binding.customCanvasEditName.setOnFocusChangeListener((v, hasFocus) -> {
            // canvasName is refreshed when the name field loses focus. Create also reads the
            // live text before sending this field.
            if(!hasFocus) canvasName = binding.customCanvasEditName.getText().toString();
        });

        binding.btnCanvasColorBlack.setOnClickListener(v -> {
            // Every colour button first clears all three highlights, so exactly one colour appears
            // selected afterwards.
            removeColorSelection();
            binding.tvCanvasColorBlack.setTextColor(activity.getColor(R.color.custom_canvas_selected_color));
            binding.imCanvasColorBlack.setVisibility(View.VISIBLE);
            // Colour codes sent to the listener: 0 is white, 1 is black and 2 is transparent.
            canvasBGColor = 1;
        });
        binding.btnCanvasColorWhite.setOnClickListener(v -> {
            removeColorSelection();
            binding.tvCanvasColorWhite.setTextColor(activity.getColor(R.color.custom_canvas_selected_color));
            binding.imCanvasColorWhite.setVisibility(View.VISIBLE);
            canvasBGColor = 0;
        });
        binding.btnCanvasColorTransparent.setOnClickListener(v -> {
            removeColorSelection();
            binding.tvCanvasColorTransparent.setTextColor(activity.getColor(R.color.custom_canvas_selected_color));
            binding.imCanvasColorTransparent.setVisibility(View.VISIBLE);
            canvasBGColor = 2;
        });

        binding.assistedDrawingToggleButton.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            isAssistedDrawingEnabled = isChecked;
        });

        binding.drawingGuideToggleButton.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            isDrawingGuideEnabled = isChecked;
        });

        binding.btnCreate.setOnClickListener(v -> {
            canvasName = binding.customCanvasEditName.getText().toString();
            // The dialog closes before the listener receives the name, colour code and both toggle
            // states.
            dismiss();
            listener.onGeneralCreateClicked(canvasName, canvasBGColor, isAssistedDrawingEnabled, isDrawingGuideEnabled);
        });

    }

    private void removeColorSelection() {
        // Puts all three labels back to the unselected text colour and hides every check image.
        binding.tvCanvasColorBlack.setTextColor(activity.getColor(R.color.signInAshText));
        binding.tvCanvasColorWhite.setTextColor(activity.getColor(R.color.signInAshText));
        binding.tvCanvasColorTransparent.setTextColor(activity.getColor(R.color.signInAshText));
        binding.imCanvasColorBlack.setVisibility(View.GONE);
        binding.imCanvasColorWhite.setVisibility(View.GONE);
        binding.imCanvasColorTransparent.setVisibility(View.GONE);
    }

    public void showDialog() {
        if (!isShowing()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            show();
            // Defaults are applied after show() because the binding only exists once onCreate has
            // run on the first show().
            setDefaultValues();
            getWindow().getAttributes().gravity = Gravity.CENTER;
            getWindow().getDecorView().setSystemUiVisibility(activity.getWindow().getDecorView().getSystemUiVisibility());
            // Focusability is restored only after the dialog's decor view has taken on the
            // activity's system UI visibility flags.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public interface GeneralDialogListener {
        void onGeneralCreateClicked(String canvasName, int canvasBGColor, boolean isAssistedDrawingEnabled, boolean isDrawingGuideEnabled);
    }
}
