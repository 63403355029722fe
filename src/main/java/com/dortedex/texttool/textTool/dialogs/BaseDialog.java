package com.dortedex.texttool.textTool.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;

import androidx.annotation.NonNull;

/**
 * Parent of the text tool's dialogs: shows them over an immersive activity without bringing the
 * system bars back, and dismisses them only while showing.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * The window is kept unfocusable while it is shown and takes the activity's system UI
     * visibility, so the system bars stay hidden; it is then made focusable again. A dialog that
     * is already showing, or a finishing activity, is left alone.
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
}
