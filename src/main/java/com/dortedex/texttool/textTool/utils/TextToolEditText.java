/*
 * EditText that keeps fixed extra padding around its text and draws each line's text itself, on
 * top of the normal drawing. Every constructor runs init, which adds the default padding and
 * registers the view as its own touch listener. That listener passes touches through a
 * GestureDetector. setTextPadding adds the caller's padding to the defaults, and showKeyboard
 * moves the cursor to the end before asking the input method to show.
 */
package com.dortedex.texttool.textTool.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;

public class TextToolEditText extends EditText implements View.OnTouchListener {
    private Paint mPaint;
    private Context mContext;

    /**
     * These static values are read when a view is constructed and on each setTextPadding call, so
     * changing them affects later calls on every instance.
     */
    public static int defaultHorizontalPadding = 90;
    public static int defaultVerticalPadding = 50;


    public TextToolEditText(Context context) {
        super(context);
        init(context);
    }

    public TextToolEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TextToolEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        this.setOnTouchListener(this);
        this.setPadding(defaultHorizontalPadding, defaultVerticalPadding, defaultHorizontalPadding, defaultVerticalPadding);
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(3);
        mPaint.setColor(Color.BLACK);
    }



    public void setTextPadding(int left, int top, int right, int bottom) {
        // Example: setTextPadding(10, 0, 10, 0) gives padding of 100, 50, 100, 50.
        this.setPadding(left + defaultHorizontalPadding, top + defaultVerticalPadding, defaultHorizontalPadding + right, defaultVerticalPadding + bottom);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // Returning true from an OnTouchListener would stop the EditText's own touch handling. The
        // detector's callbacks return the SimpleOnGestureListener default of false, so touches
        // still reach the EditText.
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * Field initializers run after the EditText super constructor returns, so getContext() already
     * has a value here.
     */
    private GestureDetector gestureDetector=new GestureDetector(getContext(),new GestureDetector.SimpleOnGestureListener(){

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            System.out.println("EDIT_TEXT   ");
            return super.onSingleTapUp(e);
        }

    });



    public void getBitmap() {
        this.buildDrawingCache();
        Bitmap bitmap = this.getDrawingCache();
        System.out.println(bitmap);
    }

    // The default text is drawn transparent; each line is then drawn again with the original paint color.
    @Override
    protected void onDraw(Canvas canvas) {

        Paint paint = getPaint();
        // setTextColor also changes this paint's color, so the color is saved first and put back
        // after super.onDraw.
        int color = paint.getColor();
        setTextColor(Color.TRANSPARENT);
        super.onDraw(canvas);
        paint.setColor(color);
        Layout layout = getLayout();
        String text = getText().toString();
        for (int i = 0; i < layout.getLineCount(); i++) {
            // getLineEnd includes any trailing newline, so lineText can end with one.
            String lineText = text.substring(layout.getLineStart(i), layout.getLineEnd(i));
            float left = layout.getLineLeft(i);
            int baseline = layout.getLineBaseline(i);
            // Layout coordinates are relative to the text area, so the total padding offsets are
            // added to place the text where the view drew it.
            canvas.drawText(lineText, left + getTotalPaddingLeft(), baseline + getTotalPaddingTop(), getPaint());
        }
    }

    public void showKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);

        try {
            // Moves the cursor to the end of the text; a failure is only printed and focus is
            // still requested.
            this.setSelection(this.length());
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.requestFocus();
        inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_FORCED);
        this.requestFocus();
        inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_FORCED);

    }
}
