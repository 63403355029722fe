/*
 * Provides a color swatch button that can be tapped, or long-pressed and dragged. A tap reports a
 * single click, and a drag reports the screen point where the finger lifts, along with the current
 * color, through ColorDragListener. Every constructor calls initViews(Context), which inflates the
 * layout and reads the stored window size and tablet flag. It then calls initViews() to size the
 * button and card and attach the touch handler. The handler enlarges the button while dragging and
 * always returns it to its starting position on release.
 */
package com.dortedex.sketchpro.utils.dragndrop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortedex.sketchpro.databinding.DragDropViewBinding;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.utils.MyDevice;

public class DragAndDropView extends FrameLayout {

    private Context context;
    private DragDropViewBinding binding;
    private int windowWidth, windowHeight;
    /**
     * isScaled is cleared on ACTION_DOWN and set once the 1.5x enlargement is applied, so the
     * scale is set only once per drag.
     */
    private boolean isTab, isScaled;
    /**
     * marginEnd is the tablet right margin, windowHeight / 15, that refreshWithSubscription gives
     * non-subscribers; it stays 0 on phones.
     */
    private int currentColor, marginEnd;
    /**
     * On phones, radius is half the button size and is applied to the card only while dragging,
     * which turns the square swatch round.
     */
    private float radius;
    private ColorDragListener colorDragListener;

    public DragAndDropView(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public DragAndDropView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public DragAndDropView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public DragAndDropView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
    }

    public void setColorDragListener(ColorDragListener colorDragListener) {
        this.colorDragListener = colorDragListener;
    }

    /**
     * Sets the color sent with every drop and shows it in the swatch; binding already exists
     * because every constructor creates it.
     */
    public void setDragColor(int dragColor) {
        this.currentColor = dragColor;
        binding.dotColorPicker.setImageDrawable(new ColorDrawable(this.currentColor));
    }

    /**
     * Must run before anything touches binding, because the stored width and height feed every
     * size computed in initViews(); a stored 0 gives zero sizes.
     */
    private void initViews(@NonNull Context context) {
        this.context = context;
        binding = DragDropViewBinding.inflate(LayoutInflater.from(context), this, true);
        SharedPref pref = SharedPref.getInstance(context);
        windowWidth = pref.getWidth(0);
        windowHeight = pref.getHeight(0);
        isTab = MyDevice.isTab(context);
        initViews();
    }

    /**
     * Only acts on tablets: subscribers get no right margin and others get marginEnd. The params
     * are changed in place, and requestLayout makes the next layout pass read them.
     */
    public void refreshWithSubscription(boolean isSubscribed) {
        if (isTab) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) binding.btnDragColor.getLayoutParams();
            if (isSubscribed) {
                lp.rightMargin = 0;
            } else {
                lp.rightMargin = marginEnd;
            }
            binding.btnDragColor.invalidate();
            binding.btnDragColor.requestLayout();
        }
    }

    /**
     * Tablet sizes scale against a 1194 by 834 reference. At exactly that size the button is 44
     * wide, the card is 26 by 26 with radius 13, the right margin is 10 and marginEnd is 834 / 15
     * = 55.
     */
    private void initViews() {
        int size, size1, size2, margin;
        marginEnd = 0;
        radius = 0;
        if (isTab) {
            margin = windowHeight / 15;
            size = windowWidth * 44 / 1194;
            size1 = windowHeight * 44 / 834;
            size2 = windowWidth * 26 / 1194;
            marginEnd = margin;
            radius = size2 / 2f;
            binding.btnDragColor.getLayoutParams().width = size;
            binding.cvColorPicker.getLayoutParams().width = size2;
            binding.cvColorPicker.getLayoutParams().height = size2;
            binding.cvColorPicker.setRadius(radius);
            binding.cvColorPickerChild.setRadius(radius);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.btnDragColor.getLayoutParams();
            params.setMargins(0,0, windowWidth * 10 / 1194, 0);
            binding.btnDragColor.setLayoutParams(params);

        } else {
            // Division runs left to right: a width of 1080 gives 1080 / 15 = 72, then 144 / 3 = 48
            // for the button and card, so radius is 24.
            size = windowWidth / 15 * 2 / 3;
            radius = size / 2f;
            binding.btnDragColor.getLayoutParams().width = size;
            binding.btnDragColor.getLayoutParams().height = size;
            binding.cvColorPicker.getLayoutParams().width = size;
            binding.cvColorPicker.getLayoutParams().height = size;
            binding.cvColorPicker.setRadius(0);
            binding.cvColorPickerChild.setRadius(0);
            binding.cvColorPicker.setCardBackgroundColor(Color.TRANSPARENT);
            binding.cvColorPickerChild.setCardBackgroundColor(Color.TRANSPARENT);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.cvColorPickerChild.getLayoutParams();
            params.setMargins(0, 0, 0, 0);
        }

        // Gesture state lives in this listener and resets on each ACTION_DOWN; returning true for
        // every event keeps the button receiving the rest of the gesture.
        binding.btnDragColor.setOnTouchListener(new View.OnTouchListener() {
            float lastX, lastY, initialX, initialY, initialViewX, initialViewY;
            boolean isDragging = false, isMoved = false;
            long touchDownTimestamp = System.currentTimeMillis();

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Record initial touch coordinates and view position
                        lastX = event.getRawX();
                        lastY = event.getRawY();
                        initialX = event.getX();
                        initialY = event.getY();
                        initialViewX = view.getX();
                        initialViewY = view.getY();
                        isScaled = false;
                        isDragging = false;
                        isMoved = false;
                        touchDownTimestamp = System.currentTimeMillis();
                        break;

                    case MotionEvent.ACTION_MOVE:
                        // Check for long press to trigger drag mode
                        if ((System.currentTimeMillis() - touchDownTimestamp > 500) && ((Math.abs(initialX - event.getX()) < 10) || Math.abs(initialY - event.getY()) < 10)) {
                            isDragging = true;
                            if (!isScaled) {
                                binding.btnDragColor.setScaleX(1.5f);
                                binding.btnDragColor.setScaleY(1.5f);
                                isScaled = true;
                                if (!isTab) {
                                    binding.cvColorPicker.setRadius(radius);
                                    binding.cvColorPicker.requestLayout();
                                }
                            }
                        }

                        // If dragging, move the view with the finger
                        if ((System.currentTimeMillis() - touchDownTimestamp > 500) && isDragging) {
                            // Raw screen coordinates are used because event.getX() is relative to
                            // the button, which itself moves; each delta is measured from the
                            // previous event.
                            float newX = event.getRawX();
                            float dx = newX - lastX;
                            float newY = event.getRawY();
                            float dy  = newY - lastY;
                            // Calculate new position
                            float x = view.getX() + dx;
                            float y = view.getY() + dy;

                            // Move the view
                            view.setX(x);
                            view.setY(y);

                            lastX = newX;
                            lastY = newY;
                            isMoved = true;
                        }
                        break;

                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        binding.btnDragColor.setScaleX(1f);
                        binding.btnDragColor.setScaleY(1f);
                        // Under 300 ms counts as a tap. isMoved can only be set after 500 ms, so a
                        // release between 300 and 500 ms, or a long press with no move event,
                        // reports nothing.
                        if (System.currentTimeMillis() - touchDownTimestamp < 300) {
                            if (colorDragListener != null) {
                                colorDragListener.onPickerSingleClick();
                            }
                        } else {
                            if (isMoved) {
                                if (colorDragListener != null) {
                                    colorDragListener.onDropPointColor(event.getRawX(), event.getRawY(), currentColor);
                                }
                            }
                        }
                            // Reset the position of the view
                            view.setX(initialViewX);
                            view.setY(initialViewY);
                            if (!isTab) {
                                binding.cvColorPicker.setRadius(0);
                                binding.cvColorPicker.requestLayout();
                            }
                        break;
                }
                return true;
            }
        });
    }

    /**
     * Callbacks are fired on ACTION_UP or ACTION_CANCEL and skipped when no listener is set; drop
     * coordinates are raw screen positions.
     */
    public interface ColorDragListener {
        void onPickerSingleClick();
        void onDropPointColor(float x, float y, int color);
    }
}
