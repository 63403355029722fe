/*
 * Base activity for the text tool screens. onCreate fetches the shared TextUtilsManager and
 * creates a main-thread handler. The class also offers helpers to render an EditText to a bitmap,
 * show or hide the soft keyboard and build a round seek bar thumb. A background HandlerThread
 * named "fonts" is started on the first getHandlerThreadHandler call and lives until onDestroy
 * quits its looper.
 */
package com.dortedex.texttool.textTool;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.dortedex.texttool.BaseActivity;
import com.dortedex.texttool.R;
import com.dortedex.texttool.textTool.utils.TextUtilsManager;

public class BaseTextToolActivity extends BaseActivity {

    //    region Public Variables
    public static final int DEFAULT_FONT_STARTUP_SIZE = 80;

    public static final int MULTIPLY_FLAG = 4;

    public TextUtilsManager textUtilsManager;
    public boolean isTextChange = false;
//    endregion

//    region Private Variables
    private Handler uiHandler;
    /**
     * Stays null until getHandlerThreadHandler is first called. It is reset to null on destroy, so
     * a later call would start a fresh thread.
     */
    private Handler mHandler;
//    endregion

    //    region Override Methods
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uiHandler = new Handler();

        init();
    }

    @Override
    protected void onDestroy() {
        if (mHandler != null) {
            // quitSafely lets messages that are already due finish before the thread's looper
            // stops.
            mHandler.getLooper().quitSafely();
            mHandler = null;
        }
        super.onDestroy();
    }
//    endregion

//    region Methods
private void init() {
    textUtilsManager = TextUtilsManager.getInstance(this);
}

    public Bitmap loadBitmapFromView(EditText v) {
        v.getPaint().setAntiAlias(true);
        // The view must already be measured, because a zero measured width or height makes
        // Bitmap.createBitmap throw.
        Bitmap b = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        // Sets the view's bounds to the origin at its measured size, so drawing into the canvas
        // starts at the bitmap's top-left corner.
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        v.draw(c);
        return b;
    }

    public void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard's state, so calling this while the keyboard is
        // already visible hides it.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    public void closeKeyboard() {
        closeKeyboard(getWindow());
    }

    /** Hides the keyboard of the given window, e.g. a dialog's; a hidden keyboard stays hidden. */
    public void closeKeyboard(Window window) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the decor view's window token, so the keyboard hidden is the one attached to the
        // given window.
        imm.hideSoftInputFromWindow(window.getDecorView().getWindowToken(), 0);
    }

    public Drawable seekBarThumb(int size) {
        int startColor = ContextCompat.getColor(this, R.color.selected_blue);
        int endColor = ContextCompat.getColor(this, R.color.selected_blue);
        // Both gradient colours are the same, so the thumb is a solid circle. With OVAL the corner
        // radius has no visible effect.
        GradientDrawable shape = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[]{startColor, endColor});
        shape.setShape(GradientDrawable.OVAL);
        shape.setCornerRadius((size / 2f));
        shape.setSize(size, size);
        // The 3 px stroke uses the fill colour, which makes the thumb 3 px larger all round
        // without a visible outline.
        shape.setStroke(3, ContextCompat.getColor(this, R.color.selected_blue));

        return shape;
    }

    /**
     * No scaling is applied here; the result is the bitmap from loadBitmapFromView at the view's
     * measured size.
     */
    public Bitmap getScaledTextBitmap(EditText etText) {
        return loadBitmapFromView(etText);
    }

    public Handler getHandlerThreadHandler() {
        if (mHandler == null) {
            HandlerThread thread = new HandlerThread("fonts");
            thread.start();
            mHandler = new Handler(thread.getLooper());
        }
        return mHandler;
    }
//    endregion
}
