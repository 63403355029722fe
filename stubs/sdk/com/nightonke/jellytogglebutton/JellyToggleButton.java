// Stand-in for com.nightonke.jellytogglebutton.JellyToggleButton (library not served): a two-state toggle
// (a CompoundButton: a click flips it) drawn as a rounded track with a thumb on the left (unchecked) or right
// (checked); every change of state is reported to the OnStateChangeListener with the process (0 left,
// 1 right) and the new State.
package com.nightonke.jellytogglebutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public class JellyToggleButton extends CompoundButton {

    /**
     * The track and thumb colours are fixed here. The library's XML attributes and setters for
     * these colours have no counterpart in this stub.
     */
    private static final int LEFT_COLOR = Color.parseColor("#ff9ba6");
    private static final int RIGHT_COLOR = Color.parseColor("#87d7f7");
    private static final int THUMB_COLOR = Color.WHITE;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private OnStateChangeListener onStateChangeListener;

    public JellyToggleButton(Context context) {
        this(context, null);
    }

    public JellyToggleButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JellyToggleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setButtonDrawable(null);
        setBackground(null);
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.onStateChangeListener = listener;
    }

    @Override
    public void setChecked(boolean checked) {
        boolean changed = checked != isChecked();
        super.setChecked(checked);
        invalidate();
        if (changed && onStateChangeListener != null) {
            // Only the end values are reported here: 0 or 1, with LEFT or RIGHT, once per change.
            // The library also reports the moving process and its in-between states while the
            // thumb animates.
            onStateChangeListener.onStateChange(checked ? 1f : 0f, checked ? State.RIGHT : State.LEFT, this);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int width = Math.round(56 * density) + getPaddingLeft() + getPaddingRight();
        int height = Math.round(28 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        track.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        float radius = track.height() / 2f;
        paint.setColor(isChecked() ? RIGHT_COLOR : LEFT_COLOR);
        canvas.drawRoundRect(track, radius, radius, paint);
        float thumbRadius = radius * 0.8f;
        float cx = isChecked() ? track.right - radius : track.left + radius;
        paint.setColor(THUMB_COLOR);
        canvas.drawCircle(cx, track.centerY(), thumbRadius, paint);
    }

    public interface OnStateChangeListener {
        void onStateChange(float process, State state, JellyToggleButton jtb);
    }
}
