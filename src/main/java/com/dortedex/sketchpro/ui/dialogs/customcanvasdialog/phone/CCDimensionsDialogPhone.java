/*
 * Collects a new canvas's width, height and name, plus a "save size" choice, and hands them to a
 * DimensionsDialogListener when Create is pressed. Each time showDialog runs, the fields are reset
 * to the window size and the current untitled artwork name. Focus changes on the two dimension
 * fields drive the editing cycle: gaining focus clears the field and shows the old value as a
 * hint, and losing focus restores an empty field, hides the keyboard and range-checks the value.
 * An out-of-range value triggers a reusable ConfirmDialog whose OK button clamps the field to the
 * nearest bound.
 */
package com.dortedex.sketchpro.ui.dialogs.customcanvasdialog.phone;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.databinding.DialogCustomCanvasDimensionsPhoneBinding;
import com.dortedex.sketchpro.managers.artworksmanager.SavedArtworksManager;
import com.dortedex.sketchpro.managers.dialogmanager.ConfirmDialog;

import java.util.Objects;

public class CCDimensionsDialogPhone extends Dialog {
    private Activity activity;
    private int windowWidth, windowHeight;
    /**
     * The text each dimension field held when it gained focus, shown as its hint and written back
     * if the field is left empty.
     */
    private String currentWidth, currentHeight;
    private DimensionsDialogListener listener;

    private DialogCustomCanvasDimensionsPhoneBinding binding;
    private ConfirmDialog unsupportedDimensionDialog;
    private InputMethodManager imm;
    private final int MIN_SIZE = 100;
    /**
     * Last value parsed by validateDimension. The warning's OK callback reads this field when
     * pressed, not a copy taken at validation time.
     */
    private int dimensionVal = 0;
    private String canvasName;
    private boolean isSaveSizeChecked = false;


    public CCDimensionsDialogPhone(Context context, int windowWidth, int windowHeight, DimensionsDialogListener listener){
        super(context, R.style.PopupDialogThemeDimBG);
        // The context must be an Activity, or this cast throws ClassCastException.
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

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_custom_canvas_dimensions_phone, null, false);
        setContentView(binding.getRoot());

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Scales the dialog to 343/375 of the window width; for a 1080 px window that is 1080 *
        // 343 / 375 = 987 px after integer division.
        layoutParams.width = windowWidth * 343 / 375;
        getWindow().setAttributes(layoutParams);

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // One warning dialog is built here and reused for every out-of-range value.
        unsupportedDimensionDialog = new ConfirmDialog(activity,false, windowWidth, windowHeight, false);
        setOnClicks();
    }

    private void initDefaultValues() {
        // Runs on every showDialog, so input from an earlier showing is discarded in favour of the
        // window size and a fresh untitled name.
        currentWidth = String.valueOf(windowWidth);
        currentHeight = String.valueOf(windowHeight);
        canvasName = SavedArtworksManager.getInstance(activity).getCurrentUntitledArtworkName();
        binding.customCanvasEditWidth.setText(String.valueOf(windowWidth));
        binding.customCanvasEditHeight.setText(String.valueOf(windowHeight));
        binding.customCanvasEditName.setText(canvasName);
    }
    private void setOnClicks(){
        binding.btnClose.setOnClickListener(v -> {
            clearCurrentFocus();
            dismiss();
        });
        binding.customCanvasEditName.setOnFocusChangeListener((v, hasFocus) -> {
            if(!hasFocus) canvasName = binding.customCanvasEditName.getText().toString();
        });
        binding.customCanvasEditWidth.setOnFocusChangeListener((v, hasFocus) -> {
            // Gaining focus empties the field so typing starts clean, with the previous value kept
            // in currentWidth and shown as the hint.
            if (hasFocus) {
                currentWidth = binding.customCanvasEditWidth.getText().toString();
                binding.customCanvasEditWidth.setText("");
                binding.customCanvasEditWidth.setHint(currentWidth);
                imm.showSoftInput(binding.customCanvasEditWidth, InputMethodManager.SHOW_IMPLICIT);
            }
            else {
                // An empty or whitespace-only field gets its previous value back, so validation
                // below checks that value instead of treating the field as 0.
                if(binding.customCanvasEditWidth.getText().toString().trim().length() == 0)
                    binding.customCanvasEditWidth.setText(currentWidth);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                validateDimension(101, binding.customCanvasEditWidth.getText().toString());
            }
        });
        binding.customCanvasEditHeight.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                currentHeight = binding.customCanvasEditHeight.getText().toString();
                binding.customCanvasEditHeight.setText("");
                binding.customCanvasEditHeight.setHint(currentHeight);
                imm.showSoftInput(binding.customCanvasEditHeight, InputMethodManager.SHOW_IMPLICIT);
            }
            else {
                if(binding.customCanvasEditHeight.getText().toString().trim().length() == 0)
                    binding.customCanvasEditHeight.setText(currentHeight);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                validateDimension(102, binding.customCanvasEditHeight.getText().toString());
            }
        });
        // Done on the height keyboard clears focus, which runs the focus-loss path above: restore,
        // hide the keyboard and validate.
        binding.customCanvasEditHeight.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.customCanvasEditHeight.clearFocus();
                return true;
            }
            return false;
        });

        binding.saveSizeCheckbox.setOnCheckedChangeListener((CompoundButton buttonView, boolean isSaveSize) -> {
            isSaveSizeChecked = isSaveSize;
        });

        binding.btnCreate.setOnClickListener(v -> {
            // Create does nothing while a dimension field has focus, because that field may still
            // be empty and has not yet been restored or validated.
            if(!binding.customCanvasEditWidth.hasFocus() && !binding.customCanvasEditHeight.hasFocus()) {
                dismiss();
                // The dialog is dismissed before the listener runs. Both fields are parsed with
                // Integer.parseInt, relying on them holding digits after the focus-loss handling.
                listener.onDimensionsCreateClicked(Integer.parseInt(binding.customCanvasEditWidth.getText().toString()),
                        Integer.parseInt(binding.customCanvasEditHeight.getText().toString()), binding.customCanvasEditName.getText().toString(), isSaveSizeChecked);
            }
        });
    }
    private void clearCurrentFocus() {
        // Only the width or height field is unfocused here. Clearing it fires its focus-loss
        // handler before the dialog closes.
        if(binding.customCanvasEditWidth.hasFocus()) {
            binding.customCanvasEditWidth.clearFocus();
        }
        else if(binding.customCanvasEditHeight.hasFocus()) {
            binding.customCanvasEditHeight.clearFocus();
        }
    }
    // type 101 checks the width, 102 the height; out-of-range values are clamped after the warning
    private void validateDimension(int type, String val) {
        String message = activity.getString(R.string.UNSUPPORTED_DIMENSION_TEXT);
        // An empty string becomes 0, which is below MIN_SIZE and so always raises the warning.
        if (!Objects.equals(val, "")) {
            dimensionVal = Integer.parseInt(val);
        } else {
            dimensionVal = 0;
        }
        if (type == 101) {
            // Upper bound is 120% of the window dimension using integer math; a 1080 px width
            // allows up to 1080 * 12 / 10 = 1296.
            int maxValue = windowWidth * 12 / 10;
            if (dimensionVal > maxValue || dimensionVal < MIN_SIZE) {
                // On OK the field is clamped. With a 1080 px window, 1500 becomes 1296 and 50
                // becomes MIN_SIZE (100).
                unsupportedDimensionDialog.showDialog(activity.getString(R.string.sorry), message, null, activity.getString(R.string.OK), true, v -> {
                    if (dimensionVal > maxValue)
                        binding.customCanvasEditWidth.setText(String.valueOf(maxValue));
                    else binding.customCanvasEditWidth.setText(String.valueOf(MIN_SIZE));
                });
            }
        } else if (type == 102) {
            int maxValue = windowHeight * 12 / 10;
            if (dimensionVal > maxValue || dimensionVal < MIN_SIZE) {
                unsupportedDimensionDialog.showDialog(activity.getString(R.string.sorry), message, null, activity.getString(R.string.OK), true, v -> {
                    if (dimensionVal > maxValue)
                        binding.customCanvasEditHeight.setText(String.valueOf(maxValue));
                    else binding.customCanvasEditHeight.setText(String.valueOf(MIN_SIZE));
                });
            }
        }
    }

    public void showDialog() {
        if (!isShowing()) {
            // The window is made non-focusable while it is shown and takes on the activity's
            // system UI visibility flags. Focusability is restored only afterwards.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            show();
            getWindow().getAttributes().gravity = Gravity.CENTER;
            // This must come after show(), because the binding is created in onCreate, which runs
            // on the first show().
            initDefaultValues();
            getWindow().getDecorView().setSystemUiVisibility(activity.getWindow().getDecorView().getSystemUiVisibility());
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public interface DimensionsDialogListener {
        void onDimensionsCreateClicked(int width, int height, String canvasName, boolean isSaveSizeChecked);
    }
}
