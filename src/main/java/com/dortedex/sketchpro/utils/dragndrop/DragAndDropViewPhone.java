/*
 * Offers the same tap-or-drag color swatch as DragAndDropView, plus a second path where a host
 * forwards touch events from another view. In that path, setLongClickDetected must be called
 * before the forwarded moves. onTouchActionDown records the gesture start and places the button
 * near the finger, and onTouchActionMove shows the button and moves it with the finger.
 * onTouchActionUpCancel reports a tap or a drop through ColorDragListener, then clears the flag
 * and hides the button. The button starts hidden, so its own touch listener only receives events
 * after the forwarded path has made it visible. isScaled is the one gesture field both paths
 * share.
 */
package com.dortedex.sketchpro.utils.dragndrop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortedex.sketchpro.databinding.DragDropViewPhoneBinding;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.utils.MyDevice;

public class DragAndDropViewPhone extends FrameLayout {

    private Context context;
    private DragDropViewPhoneBinding binding;
    private int windowWidth, windowHeight;
    private boolean isTab, isScaled;
    private int currentColor, marginEnd;
    private float radius;
    private ColorDragListener colorDragListener;

    /**
     * Gates the forwarded path: move and up calls do nothing until setLongClickDetected sets this
     * flag, and onTouchActionUpCancel clears it.
     */
    private boolean isLongClickDetected = false;
    /**
     * Gesture state for the forwarded path only; the anonymous touch listener declares fields with
     * the same names, and inside it those shadow these.
     */
    float lastX, lastY, initialX, initialY, initialViewX, initialViewY;
    boolean isDragging = false, isMoved = false;
    long touchDownTimestamp = System.currentTimeMillis();
    /**
     * Subtracted from the raw finger position when placing the button, which puts it 30 pixels
     * left of and 100 pixels above the touch point.
     */
    int offSetX = 30;
    int offSetY = 100;

    public DragAndDropViewPhone(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public DragAndDropViewPhone(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public DragAndDropViewPhone(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public DragAndDropViewPhone(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
    }

    public void setColorDragListener(ColorDragListener colorDragListener) {
        this.colorDragListener = colorDragListener;
    }

    public void setDragColor(int dragColor) {
        this.currentColor = dragColor;
        binding.dotColorPicker.setImageDrawable(new ColorDrawable(this.currentColor));
    }

    private void initViews(@NonNull Context context) {
        this.context = context;
        binding = DragDropViewPhoneBinding.inflate(LayoutInflater.from(context), this, true);
        SharedPref pref = SharedPref.getInstance(context);
        windowWidth = pref.getWidth(0);
        windowHeight = pref.getHeight(0);
        isTab = MyDevice.isTab(context);
        initViews();
    }

    /**
     * Only acts on tablets: subscribers get no right margin and others get marginEnd;
     * requestLayout applies the params that were changed in place.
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
     * On tablets, every size derives from margin = windowHeight / 15. With a height of 834 that is
     * 55, giving a 45 by 55 button (55 * 25 / 30 = 45), a 27 by 27 card and radius 13.5.
     */
    private void initViews() {
        int size, size1, size2, margin;
        marginEnd = 0;
        radius = 0;
        if (isTab) {
            margin = windowHeight / 15;
            size = margin * 25 / 30;
            size1 = margin;
            size2 = margin / 2;
            marginEnd = margin;
            radius = size2 / 2f;
            binding.btnDragColor.getLayoutParams().width = size;
            binding.btnDragColor.getLayoutParams().height = size1;
            binding.cvColorPicker.getLayoutParams().width = size2;
            binding.cvColorPicker.getLayoutParams().height = size2;
            binding.cvColorPicker.setRadius(radius);
            binding.cvColorPickerChild.setRadius(radius);

        } else {
            // With a width of 1080: 1080 / 15 * 2 / 3 = 48 for the card, so radius is 24, and 48 *
            // 3 / 2 = 72 for each side of the button.
            size = windowWidth / 15 * 2 / 3;
            radius = size / 2f;
            size1 = size * 3 / 2;
            binding.btnDragColor.getLayoutParams().width = size1;
            binding.btnDragColor.getLayoutParams().height = size1;
            binding.cvColorPicker.getLayoutParams().width = size;
            binding.cvColorPicker.getLayoutParams().height = size;
            binding.cvColorPicker.setRadius(0);
            binding.cvColorPickerChild.setRadius(0);
            binding.cvColorPicker.setCardBackgroundColor(Color.TRANSPARENT);
            binding.cvColorPickerChild.setCardBackgroundColor(Color.TRANSPARENT);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.cvColorPickerChild.getLayoutParams();
            params.setMargins(0, 0, 0, 0);
        }

        // Applies marginEnd (55 on the example tablet, 0 on phones) to the params in place, then
        // hides the button until onTouchActionMove shows it.
        FrameLayout.LayoutParams lp2= (FrameLayout.LayoutParams) binding.btnDragColor.getLayoutParams();
        lp2.rightMargin=marginEnd;
        binding.btnDragColor.setVisibility(GONE);
        // Uses the same gesture rules as the DragAndDropView listener: drag after 500 ms, tap
        // under 300 ms and snap back on release. It only sees events while the button is visible.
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
     * Must be called before the forwarded move events; until then onTouchActionMove and
     * onTouchActionUpCancel ignore their input.
     */
    public void setLongClickDetected() {
        isLongClickDetected = true;
    }

    /**
     * Records the gesture start whether or not the flag is set, so the tap timing in
     * onTouchActionUpCancel is measured from this call. initialX and initialY are relative to the
     * forwarded view, not the button. The hidden button is pre-positioned so it appears at the
     * finger when first shown.
     */
    public void onTouchActionDown(View view, MotionEvent event) {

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
        binding.btnDragColor.setX(event.getRawX() - offSetX);
        binding.btnDragColor.setY(event.getRawY() - offSetY);
    }

    /**
     * The first call after the flag is set makes the button visible. The 10 pixel test compares
     * positions local to the forwarded view and has no 500 ms wait; the flag takes its place.
     */
    public void onTouchActionMove(View view, MotionEvent event) {
        if(isLongClickDetected){
            binding.btnDragColor.setVisibility(VISIBLE);
            if ((Math.abs(initialX - event.getX()) < 10) || Math.abs(initialY - event.getY()) < 10) {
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
            // Unlike the listener, this places the button at the absolute finger position minus
            // the offsets rather than moving it by a delta.
            if (isLongClickDetected && isDragging) {
                float newX = event.getRawX();
                float newY = event.getRawY();

                // Move the view
                float x = view.getX();
                float y = view.getY();
                binding.btnDragColor.setX(event.getRawX() - offSetX);
                binding.btnDragColor.setY(event.getRawY() - offSetY);

                lastX = newX;
                lastY = newY;
                isMoved = true;
            }
        }
    }

    public void onTouchActionUpCancel(View view, MotionEvent event) {
        if(isLongClickDetected){
            binding.btnDragColor.setScaleX(1f);
            binding.btnDragColor.setScaleY(1f);
            // Elapsed time counts from onTouchActionDown, and under 300 ms reports a tap.
            // Otherwise a drop is reported only if a move event set isMoved, which any move after
            // the flag can do. For example, a release at 400 ms after one move reports a drop.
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

            // The button is left at the release point rather than snapped back, then hidden along
            // with clearing the flag.
            binding.btnDragColor.setX(event.getRawX() - offSetX);
            binding.btnDragColor.setY(event.getRawY() - offSetY);

            if (!isTab) {
                binding.cvColorPicker.setRadius(0);
                binding.cvColorPicker.requestLayout();
            }

            isLongClickDetected = false;
            binding.btnDragColor.setVisibility(GONE);
        }
    }

    /**
     * Callbacks fired by both the listener and onTouchActionUpCancel; drop coordinates are raw
     * screen positions, and nothing fires without a listener.
     */
    public interface ColorDragListener {
        void onPickerSingleClick();
        void onDropPointColor(float x, float y, int color);
    }


}
