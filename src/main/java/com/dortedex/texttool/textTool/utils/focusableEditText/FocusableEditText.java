/*
 * Text field that starts with a hidden cursor and a transparent background. A single tap notifies
 * the listener, and half a second later makes the field focusable and shows the cursor. Editing is
 * ended by a Back key release or the IME Done action. Either one notifies the listener and hides
 * the cursor again. disableEditText only hides the cursor and resets the background; the focus
 * flags set by enableEditText stay set. Touches go through a GestureDetector, so the field reacts
 * to taps rather than to raw touch events.
 */
package com.dortedex.texttool.textTool.utils.focusableEditText;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

public class FocusableEditText extends EditText implements View.OnTouchListener, TextView.OnEditorActionListener {

    private Context mContext;
    /**
     * Optional; every call site checks for null, so the field works without a listener.
     */
    private EditTextKeyboardListener editTextKeyboardListener;

    public FocusableEditText(Context context) {
        super(context);
        mContext = context;
        setOnTouchListener(this);
        setOnEditorActionListener(this);
        disableEditText();
    }

    public FocusableEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        mContext = context;
        setOnTouchListener(this);
        setOnEditorActionListener(this);
        disableEditText();
    }

    public FocusableEditText(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        mContext = context;
        setOnTouchListener(this);
        setOnEditorActionListener(this);
        disableEditText();
    }

    public FocusableEditText(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        mContext = context;
        setOnTouchListener(this);
        setOnEditorActionListener(this);
        disableEditText();
    }

    public void setEditTextKeyboardListener(EditTextKeyboardListener editTextKeyboardListener) {
        this.editTextKeyboardListener = editTextKeyboardListener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the key-up of Back counts, so one press notifies once. onKeyPreIme sees the key
        // before the keyboard does. The super call still lets the keyboard handle Back and close.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (editTextKeyboardListener != null) {
                editTextKeyboardListener.onKeyboardGone();
            }
            disableEditText();
        }
        return super.onKeyPreIme(keyCode, event);
    }

    /**
     * Field initialisers run after the super constructor, so getContext() is already set. The
     * detector exists before any constructor body registers the touch listener.
     */
    private GestureDetector gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            if (editTextKeyboardListener != null) {
                editTextKeyboardListener.onEditTextClicked();
            }

            // Handler() binds to the current thread's looper, which is the UI thread for touch
            // events. Several quick taps queue several enable calls, and each one sets the same
            // state.
            new Handler().postDelayed(FocusableEditText.this::enableEditText, 500);

            return super.onSingleTapUp(event);
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // Double taps are not handled here; returning false reports that to the detector.
            return false;
        }
    });

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // If the detector reports the event as handled, the EditText's own touch handling is
        // skipped for that event.
        return gestureDetector.onTouchEvent(motionEvent);
    }

    private void disableEditText() {
        setCursorVisible(false);
        // Both enable and disable set a transparent background, which removes the default EditText
        // underline.
        setBackgroundResource(android.R.color.transparent);
    }

    private void enableEditText() {
        setFocusable(true);
        setClickable(true);
        setCursorVisible(true);
        setFocusableInTouchMode(true);
        setBackgroundResource(android.R.color.transparent);
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (editTextKeyboardListener != null) {
                editTextKeyboardListener.onKeyboardGone();
            }
            disableEditText();
        }
        // Returning false lets TextView run its default Done handling, which hides the soft
        // keyboard.
        return false;
    }
}
