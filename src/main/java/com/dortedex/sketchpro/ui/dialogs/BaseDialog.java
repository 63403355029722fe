package com.dortedex.sketchpro.ui.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.dortedex.sketchpro.cleanarchitecture.core.utils.KotlinToJavaManager;
import com.dortedex.sketchpro.managers.localizationmanager.LocalizationManager;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.utils.MyDevice;

/**
 * Parent of the app's dialogs. It reads the stored window size, the device type and the shared
 * managers once at construction, so subclasses can size their layouts in onCreate.
 */
public class BaseDialog extends Dialog {

    public Context context;
    public SharedPref sharedPref;
    public LocalizationManager localizationManager;
    public Handler handler;
    public boolean isTab;
    public int windowWidth;
    public int windowHeight;

    public BaseDialog(@NonNull Context context) {
        super(context);
        init(context);
    }

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        sharedPref = SharedPref.getInstance(context);
        localizationManager = LocalizationManager.getInstance(context);
        handler = new Handler(Looper.getMainLooper());
        isTab = MyDevice.isTab(context);
        // The same fallbacks as SKPBaseActivity when no size is stored yet.
        windowWidth = sharedPref.getWidth(1194);
        windowHeight = sharedPref.getHeight(812);
    }

    public void showDialog() {
        if (context instanceof Activity) {
            showFullScreenDialog((Activity) context);
        } else if (!isShowing()) {
            show();
        }
    }

    /**
     * The window is kept unfocusable while it is shown and takes the activity's system UI
     * visibility, so the system bars stay hidden; it is then made focusable again.
     */
    public void showFullScreenDialog(Activity activity) {
        if (isShowing() || activity.isFinishing()) {
            return;
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        show();
        getWindow().getDecorView().setSystemUiVisibility(activity.getWindow().getDecorView().getSystemUiVisibility());
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public void dismissDialog() {
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * Logs that the subscription view was opened, with the place it was opened from.
     */
    public void logEventForSubViewOpened(String openedFrom) {
        KotlinToJavaManager.getInstance().getAnalyticsManager().logEventForSubOpened(openedFrom);
    }
}
