package com.dortedex.colorpickerlibs.utils.common;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Horizontal slide transitions between the picker tabs. "Left" moves views towards the left (the
 * leaving view exits left, the arriving one enters from the right), "Right" the other way round.
 * A view leaving is set GONE when its slide ends, unless another slide started on it meanwhile.
 */
public class SlidingOption {

    private static final long DURATION = 250;
    // the latest slide started on each view
    private static final Map<View, Object> SLIDES = new WeakHashMap<>();

    public static void slideLeftGone(View view) {
        slideOut(view, -1);
    }

    public static void slideLeftVisible(View view) {
        slideIn(view, 1);
    }

    public static void slideRightGone(View view) {
        slideOut(view, 1);
    }

    public static void slideRightVisible(View view) {
        slideIn(view, -1);
    }

    private static void slideOut(View view, int direction) {
        Object token = new Object();
        view.animate().cancel();
        SLIDES.put(view, token);
        float distance = view.getWidth() > 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels;
        view.animate().translationX(direction * distance).setDuration(DURATION).withEndAction(() -> {
            if (SLIDES.get(view) == token) {
                view.setVisibility(View.GONE);
                view.setTranslationX(0);
            }
        }).start();
    }

    private static void slideIn(View view, int direction) {
        view.animate().cancel();
        SLIDES.put(view, new Object());
        float distance = view.getWidth() > 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels;
        view.setVisibility(View.VISIBLE);
        view.setTranslationX(direction * distance);
        view.animate().translationX(0).setDuration(DURATION).start();
    }
}
