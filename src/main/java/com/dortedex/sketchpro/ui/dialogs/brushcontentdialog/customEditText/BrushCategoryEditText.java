/*
 * An edit text that ignores touches unless editing is switched on, and shows or hides the soft
 * keyboard as editing is toggled. setActivity must run first, since it fetches the
 * InputMethodManager that both enabling methods use. enableEditing(true) waits for the next window
 * focus change before showing the keyboard, while enableEditingForNewItem shows it at once.
 */
package com.dortedex.sketchpro.ui.dialogs.brushcontentdialog.customEditText;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

public class BrushCategoryEditText extends AppCompatEditText {
    private Activity activity;
    private boolean isEditingEnabled=false;
    InputMethodManager imm;
    private EditText thisView;

    public BrushCategoryEditText(Context context) {
        super(context);
    }

    public BrushCategoryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BrushCategoryEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Must be called before either enabling method; until then imm is null and those calls throw.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
        thisView=this;
        imm = activity.getSystemService(InputMethodManager.class);
    }

    public void enableEditing(boolean isInWindowFocsChanged){
        isEditingEnabled=isInWindowFocsChanged;
        setCursorVisible(isInWindowFocsChanged);
        setSelection(getText().length()); // Move cursor to the end
        if (isInWindowFocsChanged) {
            requestFocus();
            // The keyboard is shown on the next window focus change whatever its value, and the
            // listener removes itself so it runs only once.
            getViewTreeObserver().addOnWindowFocusChangeListener(new ViewTreeObserver.OnWindowFocusChangeListener() {
                @Override
                public void onWindowFocusChanged(boolean b) {
                    imm.showSoftInput(thisView, InputMethodManager.SHOW_IMPLICIT);
                    getViewTreeObserver().removeOnWindowFocusChangeListener(this);
                }
            });
        }
        else {
            clearFocus();
            imm.hideSoftInputFromWindow(thisView.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }
    /**
     * Unlike enableEditing, this leaves isEditingEnabled as it was, so whether touches are
     * accepted is unchanged.
     */
    public void enableEditingForNewItem() {
        requestFocus();
        setCursorVisible(true);
        setSelection(getText().length()); // Move cursor to the end
        imm.showSoftInput(thisView, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Returns the flag without calling super, so the default handling never runs: when enabled the
     * touch is consumed, and when disabled false lets it pass to the parent.
     */
    public boolean onTouchEvent(MotionEvent event){
        return this.isEditingEnabled;
    }

}
