package com.dortedex.sketchpro.utils.settingsedittext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Settings text field (profile name) that stays read-only until enableEditText opens it with the
 * keyboard. Done or Back closes the keyboard, ends editing and reports onKeyboardDismissed.
 */
public class SettingsEditText extends AppCompatEditText implements TextView.OnEditorActionListener {

    public interface SettingsKeyboardDismissListener {
        void onKeyboardDismissed();
    }

    private SettingsKeyboardDismissListener settingsKeyboardDismissListener;
    private boolean isEditing = false;

    public SettingsEditText(Context context) {
        super(context);
        init();
    }

    public SettingsEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SettingsEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOnEditorActionListener(this);
        disableEditText();
    }

    public void setSettingsKeyboardDismissListener(SettingsKeyboardDismissListener settingsKeyboardDismissListener) {
        this.settingsKeyboardDismissListener = settingsKeyboardDismissListener;
    }

    /**
     * Opens the field for editing, puts the cursor at the given index and shows the keyboard.
     */
    public void enableEditText(int selection) {
        isEditing = true;
        setFocusable(true);
        setFocusableInTouchMode(true);
        setCursorVisible(true);
        setSelection(Math.min(selection, getText() == null ? 0 : getText().length()));
        // Posted because callers make the field visible right after this call, and a hidden view
        // cannot take focus.
        post(() -> {
            if (requestFocus()) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    private void disableEditText() {
        isEditing = false;
        setCursorVisible(false);
        setFocusable(false);
        setFocusableInTouchMode(false);
    }

    private void finishEditing() {
        if (!isEditing) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindowToken(), 0);
        clearFocus();
        disableEditText();
        if (settingsKeyboardDismissListener != null) {
            settingsKeyboardDismissListener.onKeyboardDismissed();
        }
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            finishEditing();
        }
        return false;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Back closes the keyboard; editing ends with it.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            finishEditing();
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
