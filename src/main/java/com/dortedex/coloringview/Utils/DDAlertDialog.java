/*
 * Shows a cancelable, title-less dialog with a title and two buttons, scaling its width and text
 * sizes from a window width the caller passes in. Tapping the positive button reports 1 and the
 * negative button reports 2 to the listener, and either tap then dismisses the dialog. The show
 * override copies the host activity's system UI visibility onto the dialog.
 */
package com.dortedex.coloringview.Utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortedex.sketchpro.R;

public class DDAlertDialog extends Dialog {

    /**
     * Must be set before either button is tapped, because both click handlers call it directly.
     */
    public DialogOnClickListner listner;
    public Activity context;
    private Button btn_save, btn_no;
    private TextView txt_title;
    private int btns = 0;
    private final LinearLayout dialogContainer;

    public DDAlertDialog(Activity context, final String title, final String message, final String positive, final String negative, final int windowWidth, boolean isTablet) {
        super(context);
        this.context = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(R.drawable.dialog_background);
        setCancelable(true);
        View view = LayoutInflater.from(context).inflate(R.layout.custom_alert_layout_coloring_view, null);
        setContentView(view);
        btn_save = view.findViewById(R.id.saveBtn);
        btn_no = view.findViewById(R.id.noBtn);
        txt_title = view.findViewById(com.adapty.R.id.title);
        dialogContainer = view.findViewById(R.id.dialogContainer);
        // The tablet layout takes a quarter of the width. For example, windowWidth 2000 gives a
        // 500 px container and a text size of 2000/145 ≈ 13.8, which one-argument setTextSize
        // reads as sp.
        if (isTablet) {
            dialogContainer.getLayoutParams().width = windowWidth / 4;
            txt_title.setTextSize(windowWidth / (float) 145);
            btn_no.setTextSize(windowWidth / (float) 145);
            btn_save.setTextSize(windowWidth / (float) 145);
        } else {
            // Multiplying before dividing keeps integer precision: windowWidth 1600 gives 8000/16
            // = 500 px and a text size of 1600/185 ≈ 8.6.
            dialogContainer.getLayoutParams().width = windowWidth * 5 / 16;
            txt_title.setTextSize(windowWidth / (float) 185);
            btn_no.setTextSize(windowWidth / (float) 185);
            btn_save.setTextSize(windowWidth / (float) 185);
        }
        txt_title.setText(title);
        btn_no.setText(negative);
        btn_save.setText(positive);
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listner.onClick(1);
                dismiss();
            }
        });
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listner.onClick(2);
                dismiss();
            }
        });
    }

    public void setOnClickListner(DialogOnClickListner listner) {
        this.listner = listner;
    }

    public void show() {
        // The window is shown while not focusable so it does not take focus as it appears, and the
        // activity's system bar state is left as it was until it can be copied.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        super.show();
        // Read after super.show so the dialog's decor view exists; the flag is cleared only
        // afterwards, which makes the buttons reachable again.
        final int oldVisibility = this.context.getWindow().getDecorView().getSystemUiVisibility();
        getWindow().getDecorView().setSystemUiVisibility(oldVisibility);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public interface DialogOnClickListner {
        void onClick(int option);
    }
}
