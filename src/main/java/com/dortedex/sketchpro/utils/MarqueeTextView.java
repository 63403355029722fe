package com.dortedex.sketchpro.utils;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Single-line text view that scrolls once when its text is wider than the view, then returns to an
 * end ellipsis.
 */
public class MarqueeTextView extends AppCompatTextView {

    private Context context;
    private static final long MIN_DURATION = 2000;
    private Handler handler;
    private boolean isAnimating = false;
    public MarqueeTextView(Context context) {
        super(context);
        init(context);
    }

    public MarqueeTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MarqueeTextView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        setMaxLines(1);
        setSingleLine(true);
        // Scroll a single pass. endMarquee also ends the scroll after the computed duration.
        setMarqueeRepeatLimit(1);
          // Posts to the looper of the thread creating the view, normally the UI thread.
          handler = new Handler();
    }

    @Override
    public void startMarquee() {
        //*****************************
        //Custom implementation using postDelay to start and stop the marquee.
        //Only scroll when the text is wider than the view.
        //*****************************
        if(getWidth() > getPaint().measureText(getText().toString())) {
            return;
        }
        long duration = getMarqueeDuration();
        // Stops repeat calls from queuing extra endMarquee callbacks while a scroll is running.
        if(!isAnimating) {
            isAnimating = true;
            this.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            this.setSelected(true);
            handler.postDelayed(this::endMarquee, duration);
        }
    }

    private void endMarquee() {
        this.setSelected(false);
        this.setEllipsize(TextUtils.TruncateAt.END);
        isAnimating = false;
    }

    private long getMarqueeDuration() {
        long duration;
        CharSequence text = getText();
        int length = text.length();
        float textLength = getPaint().measureText(text, 0, length);
        float viewSpaceLength = getWidth() * 2.0f/3.0f;
        float totalLength = viewSpaceLength + textLength;

        //30dp = 1s, counted in whole seconds
        int dp30 = dpToPixel(30);

        // Example: with density 2, 30 dp is 60 px. A 300 px view gives 200 px; a 600 px text makes
        // 800 px in total; 800 / 60 = 13.3, truncated to 13 s, which is 13000 ms. Results below
        // 2000 ms are raised to 2000.
        float totalTime = (totalLength / (dp30));
        duration = ((long) totalTime) * 1000L;
        return Math.max(duration, MIN_DURATION);
    }
    private int dpToPixel(int dp) {
        // Truncates toward zero, so a fractional density loses up to one pixel.
        return (int)(dp * context.getResources().getDisplayMetrics().density);
    }
}
