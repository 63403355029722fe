package com.dortedex.coloringview.Utils;

/**
 * Told when the user puts a finger on a colouring canvas.
 */
public interface CanvasTouchListener {
    void onSmoothScroll();
}
