package com.dortedex.sketchpro.ui.dialogs.exportdialog.phone;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Bottom sheet of the phone dialogs (export options, gradient picker). showSheet slides it up
 * from below the window or down out of it; the user can drag it down, and a drag past a third of
 * its height closes it, a shorter one lets it spring back.
 */
public class DraggableBottomSheetExportView extends FrameLayout {

    private static final long ANIMATION_DURATION = 250;

    private int windowHeight;
    private float dragStartRawY;
    private float dragStartTranslationY;

    public DraggableBottomSheetExportView(Context context) {
        super(context);
    }

    public DraggableBottomSheetExportView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DraggableBottomSheetExportView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * windowHeight is how far below its place the sheet starts (or ends) its slide.
     */
    public void showSheet(boolean show, int windowHeight) {
        this.windowHeight = windowHeight;
        animate().cancel();
        if (show) {
            setTranslationY(windowHeight);
            setVisibility(View.VISIBLE);
            animate().translationY(0).setDuration(ANIMATION_DURATION).start();
        } else {
            hideSheet();
        }
    }

    private void hideSheet() {
        animate().translationY(windowHeight > 0 ? windowHeight : getHeight())
                .setDuration(ANIMATION_DURATION)
                .withEndAction(() -> setVisibility(View.GONE))
                .start();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                animate().cancel();
                dragStartRawY = event.getRawY();
                dragStartTranslationY = getTranslationY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // The sheet follows the finger downwards only; it never rises above its place.
                setTranslationY(Math.max(0f, dragStartTranslationY + event.getRawY() - dragStartRawY));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (getTranslationY() > getHeight() / 3f) {
                    hideSheet();
                } else {
                    animate().translationY(0).setDuration(ANIMATION_DURATION).start();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
