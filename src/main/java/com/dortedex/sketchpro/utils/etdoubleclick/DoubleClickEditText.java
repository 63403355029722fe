/*
 * The touch listener hands every touch to a GestureDetector whose onDoubleTap switches the field
 * out of its locked state (not focusable, no cursor) into editing, moves the cursor to the end and
 * asks for the keyboard. Done on the keyboard and Back released before the IME sees it both go
 * through finishEditing, which hides the keyboard, drops focus and locks the field again.
 * isEditing is the shared flag that makes a double tap on an open field and a repeated finish do
 * nothing.
 */
package com.dortedex.sketchpro.utils.etdoubleclick;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Hex code field of the colour palette views that reads like a label until it is tapped twice.
 * The double tap opens it for editing with the keyboard; Done or Back closes editing again.
 */
public class DoubleClickEditText extends AppCompatEditText implements View.OnTouchListener, TextView.OnEditorActionListener {

    private boolean isEditing = false;
    private GestureDetector gestureDetector;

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
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap on a field that is already open changes nothing but is still
                // reported as handled.
                if (!isEditing) {
                    enableEditText();
                    showKeyboard();
                }
                return true;
            }
        });
        setOnTouchListener(this);
        setOnEditorActionListener(this);
        // Starting locked means a single tap neither focuses the field nor opens the keyboard.
        disableEditText();
    }

    private void enableEditText() {
        isEditing = true;
        setFocusable(true);
        setFocusableInTouchMode(true);
        setCursorVisible(true);
        // The cursor goes after the last character; a null text counts as length 0.
        setSelection(getText() == null ? 0 : getText().length());
    }

    private void disableEditText() {
        isEditing = false;
        setCursorVisible(false);
        setFocusable(false);
        setFocusableInTouchMode(false);
    }

    private void finishEditing() {
        // Back after Done, or Back while the field is locked, arrives here with editing already
        // off and does nothing.
        if (!isEditing) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindowToken(), 0);
        clearFocus();
        disableEditText();
    }

    private void showKeyboard() {
        // The keyboard is requested only when the view actually took focus.
        if (requestFocus()) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // When the detector reports the event as handled, the EditText's own touch handling does
        // not see it.
        return gestureDetector.onTouchEvent(motionEvent);
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            finishEditing();
        }
        // Returning false leaves the default editor action handling in place after editing ends.
        return false;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Back closes the keyboard; editing ends with it.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            finishEditing();
        }
        // The Back key is not consumed here, so it still reaches the keyboard and the normal key
        // handling.
        return super.onKeyPreIme(keyCode, event);
    }
}
