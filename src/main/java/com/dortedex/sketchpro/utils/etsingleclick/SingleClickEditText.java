/*
 * A single tap up, seen through a GestureDetector on the touch listener, tells the tap listener
 * and then unlocks the field with the cursor at the end and the keyboard requested. enableEditText
 * is public, so callers can also open editing at a chosen cursor index without a tap; that path
 * neither notifies the tap listener nor shows the keyboard. Done or Back released before the IME
 * sees it run finishEditing, which hides the keyboard, drops focus, locks the field and only then
 * reports onTextChange. isEditing keeps taps on an open field and repeated finishes from doing
 * anything.
 */
package com.dortedex.sketchpro.utils.etsingleclick;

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

import com.dortedex.sketchpro.utils.etdoubleclick.EditTextChangeListener;
import com.dortedex.sketchpro.utils.etdoubleclick.EditTextTapUpListener;

/**
 * Name field that reads like a label until it is tapped once. The tap opens it for editing with
 * the keyboard and reports onSingleTap; Done or Back closes editing again and reports
 * onTextChange, so the listener saves the new text.
 */
public class SingleClickEditText extends AppCompatEditText implements View.OnTouchListener, TextView.OnEditorActionListener {

    /**
     * Optional; told after each finished edit, even when the text did not change.
     */
    private EditTextChangeListener textChangeListener;
    /**
     * Optional; told of the tap that opens editing.
     */
    private EditTextTapUpListener textTapListener;
    private boolean isEditing = false;
    private GestureDetector gestureDetector;

    public SingleClickEditText(Context context) {
        super(context);
        init(context);
    }

    public SingleClickEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SingleClickEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A tap on a field that is already open only gets the EditText's usual handling.
                if (!isEditing) {
                    if (textTapListener != null) {
                        // The listener runs before the field unlocks, so it still sees it in the
                        // locked state.
                        textTapListener.onSingleTap();
                    }
                    // The cursor goes after the last character.
                    enableEditText(getText().length());
                    showKeyboard();
                }
                // Returning false lets the EditText also process the tap itself.
                return false;
            }
        });
        setOnTouchListener(this);
        setOnEditorActionListener(this);
        // Starting locked means touches do not focus the field until the first tap.
        disableEditText();
    }

    public void setTextChangeListener(EditTextChangeListener textChangeListener) {
        this.textChangeListener = textChangeListener;
    }

    public void setTextTapListener(EditTextTapUpListener textTapListener) {
        this.textTapListener = textTapListener;
    }

    /**
     * Opens the field for editing and puts the cursor at the given index.
     */
    public void enableEditText(int selection) {
        // selection must lie between 0 and the text length, since setSelection throws for an index
        // outside the text.
        isEditing = true;
        setFocusable(true);
        setFocusableInTouchMode(true);
        setCursorVisible(true);
        setSelection(selection);
    }

    private void disableEditText() {
        isEditing = false;
        setCursorVisible(false);
        setFocusable(false);
        setFocusableInTouchMode(false);
    }

    private void finishEditing() {
        // Back after Done, or Back while locked, ends here, so onTextChange is reported once per
        // edit.
        if (!isEditing) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindowToken(), 0);
        clearFocus();
        disableEditText();
        // Reported after the field is locked, so the listener reads the final text.
        if (textChangeListener != null) {
            textChangeListener.onTextChange();
        }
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
        // Returning false leaves the default editor action handling in place.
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
