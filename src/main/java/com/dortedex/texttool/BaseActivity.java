package com.dortedex.texttool;

import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dortedex.texttool.textTool.utils.MyDevice;

/**
 * Base of the text tool screens: it knows whether the device is a tablet, the full window size,
 * runs delayed work on the main thread and keeps the screen immersive.
 */
public class BaseActivity extends AppCompatActivity {

    public boolean isTab;
    /**
     * The real size of the display (system bars included), read in onCreate.
     */
    public Point windowSize = new Point();

    private Handler delayHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isTab = MyDevice.isTab(this);
        delayHandler = new Handler(Looper.getMainLooper());
        getWindowManager().getDefaultDisplay().getRealSize(windowSize);
        enableFullScreen();
    }

    /**
     * Runs the task on the main thread after delay milliseconds; 0 runs it on the next pass of the
     * message queue.
     */
    public void delayMethod(long delay, Runnable runnable) {
        delayHandler.postDelayed(runnable, delay);
    }

    /**
     * Immersive flags are applied again each time the window gains focus.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            enableFullScreen();
        }
    }

    public void enableFullScreen() {
        // From SDK 35 on, WindowInsetUtil hides the bars and the system UI flags are left untouched.
        if (Build.VERSION.SDK_INT >= 35) {
            return;
        }
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Delayed work must not touch the views of a destroyed screen.
        delayHandler.removeCallbacksAndMessages(null);
    }
}
