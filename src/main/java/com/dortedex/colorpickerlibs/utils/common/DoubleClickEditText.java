/*
 * Turns an AppCompatEditText into a label that switches to an editable field on a double tap.
 * While isEditing is false, onTouchEvent passes every touch to a GestureDetector, and the view
 * stays unfocusable with no cursor. A double tap calls startEditing, which turns focus and the
 * cursor on, selects the text and asks for the keyboard. The done key, enter or losing focus calls
 * finishEditing, which reverses those steps and then hands the text to the listener. The isEditing
 * flag is the only state linking these paths, and finishEditing returns at once when it is already
 * false.
 */
package com.dortedex.colorpickerlibs.utils.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A text field that shows its text read-only until it is double tapped. A double tap makes it
 * editable (focus, keyboard, text selected); the keyboard's done key, enter or losing focus ends
 * the edit and reports the text to the OnEditDoneListener.
 */
public class DoubleClickEditText extends AppCompatEditText {

    /**
     * Receives the final text, or an empty string when the field holds no text.
     */
    public interface OnEditDoneListener {
        void onEditDone(String text);
    }

    private OnEditDoneListener onEditDoneListener;
    private GestureDetector gestureDetector;
    private boolean isEditing = false;

    public DoubleClickEditText(Context context) {
        super(context);
        init(context);
    }

    public DoubleClickEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DoubleClickEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // One line with the keyboard's done action, so the done key reaches the editor-action
        // listener below.
        setSingleLine(true);
        setImeOptions(EditorInfo.IME_ACTION_DONE);
        // The field starts read-only: it cannot take focus and shows no cursor.
        setEditingEnabled(false);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // onTouchEvent returns the detector's result, and returning true on the down event
                // keeps the rest of the gesture coming; without it a double tap could not be
                // detected.
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A disabled field still receives touches here, so this check keeps it from ever
                // entering edit mode.
                if (isEnabled() && !isEditing) startEditing();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // A confirmed single tap arrives only after the double-tap timeout, so a double
                // tap never also fires performClick.
                if (!isEditing) performClick();
                return true;
            }
        });
        setOnEditorActionListener((v, actionId, event) -> {
            // A hardware enter key may arrive with an action other than done, so it is matched by
            // key code; only the key-down event counts.
            boolean isEnter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN;
            if (actionId == EditorInfo.IME_ACTION_DONE || isEnter) {
                finishEditing();
                return true;
            }
            return false;
        });
        setOnFocusChangeListener((v, hasFocus) -> {
            // Tapping away from the field while editing ends the edit and reports the text, just
            // as the done key does.
            if (!hasFocus && isEditing) finishEditing();
        });
    }

    public void setOnEditDoneListener(OnEditDoneListener onEditDoneListener) {
        this.onEditDoneListener = onEditDoneListener;
    }

    public boolean isEditing() {
        return isEditing;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While editing, the normal EditText touch handling places the cursor and changes the
        // selection. Otherwise touches go only to the gesture detector, so they neither focus the
        // field nor open the keyboard.
        if (isEditing) return super.onTouchEvent(event);
        return gestureDetector.onTouchEvent(event);
    }

    public void startEditing() {
        isEditing = true;
        setEditingEnabled(true);
        // The field must be made focusable first, because requestFocus fails on a view that cannot
        // take focus.
        requestFocus();
        selectAll();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
    }

    public void finishEditing() {
        if (!isEditing) return;
        // Cleared before clearFocus, so the focus-change listener sees isEditing as false and does
        // not run finishEditing a second time or report the text twice.
        isEditing = false;
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(getWindowToken(), 0);
        setEditingEnabled(false);
        clearFocus();
        if (onEditDoneListener != null) {
            // Runs last, so the listener already sees a read-only field.
            onEditDoneListener.onEditDone(getText() == null ? "" : getText().toString());
        }
    }

    private void setEditingEnabled(boolean enabled) {
        setFocusable(enabled);
        setFocusableInTouchMode(enabled);
        setCursorVisible(enabled);
        // Moving the cursor to the end also drops the selection that startEditing made with
        // selectAll.
        if (!enabled) setSelection(getText() == null ? 0 : getText().length());
    }

    /**
     * The input type the field uses while editing (text by default).
     */
    protected void setEditInputType(int inputType) {
        // Used by subclasses; the numeric value field passes the number input class here.
        setInputType(inputType);
        setSingleLine(true);
    }
}
