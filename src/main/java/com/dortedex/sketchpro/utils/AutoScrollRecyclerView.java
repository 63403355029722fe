/*
 * Drives scrolling with a runnable reposted about every 16 ms that converts elapsed time and speed
 * into whole pixels, carrying the fraction to the next frame. Each step scrolls along the layout
 * manager's axis, loops back to item 0 or stops at the end. The runnable is removed on detach and
 * restarted on attach while scrolling is still on.
 */
package com.dortedex.sketchpro.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that scrolls its content on its own at a steady speed (pixels per second) along its
 * layout manager's direction. With looping on, it jumps back to the first item when the end is
 * reached; otherwise it stops there.
 */
public class AutoScrollRecyclerView extends RecyclerView {

    /**
     * Delay between frames in milliseconds, about 60 frames per second.
     */
    private static final long FRAME_DELAY = 16;

    private boolean loopEnabled = false;
    private boolean running = false;
    private int speed = 0;
    /**
     * Fraction of a pixel not yet scrolled. Example at 50 px/s and 16 ms frames: 0.8 gives no
     * step, then 1.6 gives a step of 1 and keeps 0.6.
     */
    private float pendingPixels = 0f;
    private long lastFrameTime = 0;

    private final Runnable scrollFrame = new Runnable() {
        @Override
        public void run() {
            // Once running is cleared, the already posted frame ends here and does not repost.
            if (!running) {
                return;
            }
            long now = System.currentTimeMillis();
            pendingPixels += speed * (now - lastFrameTime) / 1000f;
            int step = (int) pendingPixels;
            pendingPixels -= step;
            // Only positive whole steps scroll; zero or negative amounts wait or do nothing.
            if (step > 0) {
                scrollStep(step);
            }
            lastFrameTime = now;
            postDelayed(this, FRAME_DELAY);
        }
    };

    public AutoScrollRecyclerView(@NonNull Context context) {
        super(context);
    }

    public AutoScrollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoScrollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setLoopEnabled(boolean loopEnabled) {
        this.loopEnabled = loopEnabled;
    }

    /**
     * Starts (or restarts) scrolling at the given speed in pixels per second.
     */
    public void startAutoScrollByCustomSpeed(int speed) {
        this.speed = speed;
        // Removing any queued frame first keeps a single chain, so repeated calls do not speed up
        // scrolling.
        removeCallbacks(scrollFrame);
        running = true;
        pendingPixels = 0f;
        // Starting the clock now makes the first frame count only its own delay.
        lastFrameTime = System.currentTimeMillis();
        postDelayed(scrollFrame, FRAME_DELAY);
    }

    private void scrollStep(int step) {
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        boolean horizontal = layoutManager.canScrollHorizontally();
        // Direction 1 asks whether the content can still move toward its end.
        boolean canScroll = horizontal ? canScrollHorizontally(1) : canScrollVertically(1);
        if (canScroll) {
            if (horizontal) {
                scrollBy(step, 0);
            } else {
                scrollBy(0, step);
            }
        } else if (loopEnabled) {
            scrollToPosition(0);
        } else {
            // Stops the loop; the frame already posted will see this and exit.
            running = false;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running) {
            removeCallbacks(scrollFrame);
            // Resets the clock so time spent detached is not scrolled as one large jump.
            lastFrameTime = System.currentTimeMillis();
            postDelayed(scrollFrame, FRAME_DELAY);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Keeps running unchanged, so a later attach resumes scrolling.
        removeCallbacks(scrollFrame);
        super.onDetachedFromWindow();
    }
}
