/*
 * A small popup dialog with three buttons, each forwarding its click to an AddNewLayerListener
 * passed in through the constructor. Sizes are scaled from the caller-supplied window size against
 * a 1194 by 834 design grid: the window in onCreate and, on tablets, the buttons in initViews.
 * Callers open it with showDialog, which shows the window and then places it below the anchor view
 * with its right edge lined up to the anchor's. dismissDialog closes it only if it is showing.
 */
package com.dortedex.sketchpro.ui.dialogs.addnewpalettedialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.databinding.DialogAddNewColorPaletteTabBinding;

public class DialogAddNewPalette extends Dialog {

    public Context context;
    public Activity activity;
    private DialogAddNewColorPaletteTabBinding binding;
    private boolean isTab;
    private boolean isLandscape;
    private int dialogHeight;

    private int dialogWidth;
    private int windowWidth, windowHeight;
    private AddNewLayerListener addNewLayerListener;

    public DialogAddNewPalette(Context context, boolean isTab, int windowWidth,
                               int windowHeight, int deskColor,
                               int deskId, AddNewLayerListener addNewLayerListener) {
        super(context, R.style.PopupDialogTheme);
        // The context must be an Activity or this cast throws; the activity's decor view is read
        // later in showDialog.
        this.activity = (Activity) context;
        this.context = context;
        this.isTab = isTab;
        this.windowWidth = windowWidth;
        this.windowHeight = windowHeight;
        this.addNewLayerListener = addNewLayerListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_add_new_color_palette_tab, null, false);
        setContentView(binding.getRoot());
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Multiplying before dividing keeps integer precision: a 2388 by 1668 window gives a
        // tablet dialog of 400 by 304, while a 1080-wide phone window gives 1080 * 600 / 1194 =
        // 542 wide and keeps the theme's height.
        if (isTab) {
            params.width = windowWidth * 200 / 1194;
            params.height = windowHeight * 152 / 834;
        }else{
            params.width = windowWidth * 600 / 1194;
        }
        getWindow().setAttributes(params);
        // A transparent window background lets the layout's own background shape show instead of
        // the theme's dialog frame.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        initViews();
        setOnclickListener();
    }

    /**
     * Gallery forwards to addNewPalette, camera to openGallery and files to openCamera; the
     * listener must be non-null before the first click.
     */
    private void setOnclickListener() {
        binding.btnGalleryContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addNewLayerListener.addNewPalette();
            }
        });
        binding.btnCameraContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addNewLayerListener.openGallery();
            }
        });

        binding.btnFilesContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addNewLayerListener.openCamera();
            }
        });
    }


    /**
     * Only tablets are resized here; phones keep the sizes from the layout file. For a 2388 by
     * 1668 window the icons become 48 wide, the buttons 376 by 88, top and side margins 12 and the
     * centre and bottom margins 4.
     */
    private void initViews() {
        if (isTab) {
            int baseImageWidth = 24;
            int baseBtnWidth = 188;
            int baseBtnHeight = 44;
            int baseMarginTop = 6;
            int baseMarginSide = 6;
            int baseMarginBottom = 2;
            int baseMarginCenter = 2;
            int newImageDemesion = windowWidth * baseImageWidth / 1194;
            int newBtnWidth = windowWidth * baseBtnWidth / 1194;
            int newBtnHeight = windowHeight * baseBtnHeight / 834;
            int newMarginTop = windowHeight * baseMarginTop / 834;
            int newMarginSide = windowWidth * baseMarginSide / 1194;
            int newMarginBottom = windowHeight * baseMarginBottom / 834;
            int newMarginCenter = windowHeight * baseMarginCenter / 834;

            // Only the icon widths are scaled; their heights come from the layout.
            binding.imAddImageLayer.getLayoutParams().width = newImageDemesion;
            binding.imAddDrawingLayer.getLayoutParams().width = newImageDemesion;
            binding.imAddStickerLayer.getLayoutParams().width = newImageDemesion;

            binding.btnGalleryContainer.getLayoutParams().height = newBtnHeight;
            binding.btnGalleryContainer.getLayoutParams().width = newBtnWidth;
            binding.btnCameraContainer.getLayoutParams().height = newBtnHeight;
            binding.btnCameraContainer.getLayoutParams().width = newBtnWidth;
            binding.btnFilesContainer.getLayoutParams().height = newBtnHeight;
            binding.btnFilesContainer.getLayoutParams().width = newBtnWidth;

            // Each button gets its own params object so a later setMargins call cannot change an
            // earlier button, and these params replace the width and height written just above.
            // The buttons' parent must be a LinearLayout to accept them. The top button has the
            // top margin, the bottom one the bottom margin, and adjacent buttons are separated by
            // two centre margins.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(newBtnWidth, newBtnHeight);
            params.setMargins(newMarginSide, newMarginTop, newMarginSide, newMarginCenter);
            binding.btnGalleryContainer.setLayoutParams(params);
            params = new LinearLayout.LayoutParams(newBtnWidth, newBtnHeight);
            params.setMargins(newMarginSide, newMarginCenter, newMarginSide, newMarginCenter);
            binding.btnCameraContainer.setLayoutParams(params);
            params = new LinearLayout.LayoutParams(newBtnWidth, newBtnHeight);
            params.setMargins(newMarginSide, newMarginCenter, newMarginSide, newMarginBottom);
            binding.btnFilesContainer.setLayoutParams(params);
        }
    }

    /**
     * A call while the dialog is already showing changes nothing, including isLandscape.
     */
    public void showDialog(boolean isLandscape, View anchorView) {
        if (!isShowing()) {
            this.isLandscape = isLandscape;
            // The window is shown while not focusable, and the activity's system UI visibility is
            // copied onto it before focus is allowed again, so the system bars appear as the
            // activity has them when the dialog opens.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            show();
            // Placement runs after show because onCreate, which sets params.width, first runs
            // inside show.
            setDialogLocationOnWindow(anchorView);
            getWindow().getDecorView().setSystemUiVisibility(activity.getWindow().getDecorView().getSystemUiVisibility());
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * x is anchorX minus dialog width plus anchor width, so the right edges line up: anchor at x
     * 1000, 80 wide, dialog 400 wide gives x 680 and a right edge at 1080. y drops by the anchor's
     * width plus 25 pixels. Phones use 15 pixels down and shift 10 more to the left. Any exception
     * is printed and the dialog keeps its previous position.
     */
    private void setDialogLocationOnWindow(View anchorView) {
        try {
            int[] location = new int[2];
            anchorView.getLocationInWindow(location);
            int anchorX = location[0];
            int anchorY = location[1];
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.gravity = Gravity.START | Gravity.TOP;
            if (isTab) {
                params.y = anchorY + anchorView.getWidth() + 25;
                params.x = anchorX - params.width + 0 + anchorView.getWidth();
            } else {
                params.y = anchorY + anchorView.getWidth() + 15;
                params.x = anchorX - params.width + 0 + anchorView.getWidth() - 10;
            }
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
    }

    /**
     * The isShowing guard makes repeated or early calls do nothing.
     */
    public void dismissDialog() {
        if (isShowing()) {
            dismiss();
        }
    }

    public interface AddNewLayerListener {
        void addNewPalette();
        void openGallery();
        void openCamera();
    }


}
