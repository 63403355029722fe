/*
 * Shows a small popup with three buttons, gallery, camera and files, and forwards each tap to the
 * matching AddNewLayerListener method. Its size, and on tablets its buttons' sizes and margins,
 * are computed as fractions of the window size passed in, using a 1194 by 834 reference layout.
 * showDialog displays it: it places the popup beside a given view and copies the activity's system
 * UI visibility before letting the dialog take focus.
 */
package com.dortedex.sketchpro.ui.dialogs.addnewlayerdialog;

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

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.databinding.DialogAddNewImageLayerTabBinding;

public class DialogAddNewImageLayer extends Dialog {
    public Context context;
    public Activity activity;
    private boolean isTab;
    private int windowWidth, windowHeight;
    private int dialogWidth;
    private int dialogHeight;
    private boolean isLandscape;
    private AddNewLayerListener addNewLayerListener;
    private DialogAddNewImageLayerTabBinding binding;

    /**
     * The context must be an Activity, because it is cast here and its window is read later in
     * showDialog.
     */
    public DialogAddNewImageLayer(@NonNull Context context, boolean isTab, int w, int h, int deskColor, int deskId, AddNewLayerListener addNewLayerListener) {
        super(context,R.style.PopupDialogTheme);
        this.activity = (Activity) context;
        this.context = context;
        this.isTab = isTab;
        windowWidth = w;
        windowHeight = h;
        this.addNewLayerListener = addNewLayerListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_add_new_image_layer_tab, null, false);
        setContentView(binding.getRoot());

        WindowManager.LayoutParams layoutparams = getWindow().getAttributes();
        // Window size is 200 by 152 units of the 1194 by 834 reference, e.g. a 2388 by 1668 window
        // gives a 400 by 304 pixel dialog; the height is kept because setDialogLocationOnWindow
        // centers the popup on the anchor's top edge with it.
        layoutparams.width = windowWidth * 200/1194;
        layoutparams.height = windowHeight * 152/834;
        dialogHeight = layoutparams.height;

        getWindow().setAttributes(layoutparams);
        // A transparent window background leaves only the layout's own drawing visible around the
        // buttons.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // initViews must run after setContentView, since it resizes views of the inflated binding.
        initViews();
        setOnclickListener();
    }

    private void setOnclickListener() {
        binding.btnGalleryContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addNewLayerListener.openGallery();
            }
        });

        binding.btnCameraContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addNewLayerListener.openCamera();
            }
        });

        binding.btnFilesContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addNewLayerListener.openFile();
            }
        });

    }

    private void initViews() {
        // Only tablets get computed sizes; on phones the sizes from the layout file stand.
        if (isTab) {

            int width, topPadding, height, iconWidth, botPadding, sidePadding;
            // On a 1194 by 834 window each button is 188 by 44 with 24-wide icons, 6-wide side
            // margins, a 6 margin at the outer edges and 2 on inner edges.
            width = windowWidth * 188 / 1194;
            height = windowHeight * 44 / 834;
            iconWidth = windowWidth * 24 / 1194;
            topPadding = windowHeight * 6 / 834;
            botPadding = windowHeight * 2 / 834;
            sidePadding = windowWidth * 6 / 1194;


            binding.imAddImageLayer.getLayoutParams().width = iconWidth;
            binding.imAddDrawingLayer.getLayoutParams().width = iconWidth;
            binding.imAddStickerLayer.getLayoutParams().width = iconWidth;

            binding.btnGalleryContainer.getLayoutParams().height = height;
            binding.btnGalleryContainer.getLayoutParams().width = width;
            binding.btnCameraContainer.getLayoutParams().height = height;
            binding.btnCameraContainer.getLayoutParams().width = width;
            binding.btnFilesContainer.getLayoutParams().height = height;
            binding.btnFilesContainer.getLayoutParams().width = width;

            // Each button gets fresh LinearLayout params that replace the ones edited above: the
            // first has the larger margin on top, the last on the bottom, and inner edges use the
            // small one, so adjacent buttons are 2 + 2 apart.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
            params.setMargins(sidePadding, topPadding, sidePadding, botPadding);
            binding.btnGalleryContainer.setLayoutParams(params);

            params = new LinearLayout.LayoutParams(width, height);
            params.setMargins(sidePadding, botPadding, sidePadding, botPadding);
            binding.btnCameraContainer.setLayoutParams(params);

            params = new LinearLayout.LayoutParams(width, height);
            params.setMargins(sidePadding, botPadding, sidePadding, topPadding);
            binding.btnFilesContainer.setLayoutParams(params);
        }
    }

    /**
     * Does nothing while already showing; layerContainer should already be laid out, so that its
     * location and width are known.
     */
    public void showDialog(boolean isLand, View layerContainer) {
        if (!isShowing()) {
            isLandscape = isLand;

            // Show without focus so the system UI visibility can be copied from the activity first
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

            show();
            setDialogLocationOnWindow(layerContainer);
            // Copying the activity's decor flags gives the dialog the same status and navigation
            // bar state as the activity behind it.
            getWindow().getDecorView().setSystemUiVisibility(
                    activity.getWindow().getDecorView().getSystemUiVisibility());


            // Focus is allowed only after the flags are copied, so from here on the dialog can
            // receive key events such as back.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

            // FLAG_FULLSCREEN hides the status bar while this window is shown.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        }

    }

    private void setDialogLocationOnWindow(View view) {
        try {
            int location[] = new int[2];
            view.getLocationInWindow(location);

            int layerContainerX = location[0];
            int layerContainerY = location[1];

            WindowManager.LayoutParams params;
            params = getWindow().getAttributes();
            // With top-start gravity, x and y are offsets from the window's top-left corner; e.g.
            // an anchor at (20, 300) that is 70 wide, with a dialogHeight of 152, gives x = 20 +
            // 70*8/7 = 100 and y = 300 - 76 = 224, a seventh of the anchor's width to its right
            // and vertically centered on its top edge.
            params.gravity = Gravity.TOP | Gravity.START;
            params.y = layerContainerY - dialogHeight / 2;
            params.x = layerContainerX + view.getWidth() * 8 / 7;

        } catch (Exception e) {
            // Any exception, such as one from a null view, is printed and otherwise ignored, so
            // showDialog carries on.
            System.out.println(e.getMessage());
        }
    }


    /**
     * Checks isShowing first, so calling it on a hidden dialog does nothing.
     */
    public void dismissDialog() {
        if (isShowing()) {
            dismiss();
        }
    }


    /**
     * One callback per button; the dialog doesn't dismiss itself after any of them, so the
     * listener decides whether to close it.
     */
    public interface AddNewLayerListener {
        public void openGallery();

        public void openCamera();

        public void openFile();
    }

}
