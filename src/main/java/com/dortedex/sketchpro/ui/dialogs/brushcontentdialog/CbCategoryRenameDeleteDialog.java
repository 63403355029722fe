/*
 * A popup with rename and delete buttons and a left-pointing arrow, shown beside an anchor view to
 * act on a brush category. Sizes scale from the given window size against a 1194 by 834 grid on
 * tablets or 375 by 812 on phones, chosen by isTab. A caller sets a CategoryChangeListener, then
 * calls showDeleteAndRenameDialog or showRenameDialog. Each sets a vertical offset, shows the
 * window to the right of the anchor, then adjusts the arrow margin and whether delete is visible.
 * Either button notifies the listener and closes the dialog.
 */
package com.dortedex.sketchpro.ui.dialogs.brushcontentdialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.databinding.DialogDeleteRenameCbCategoryBinding;
import com.dortedex.sketchpro.ui.dialogs.brushcontentdialog.listeners.CategoryChangeListener;

public class CbCategoryRenameDeleteDialog extends Dialog {

    //Widgets
    private Activity activity;
    private DialogDeleteRenameCbCategoryBinding binding;

    //Variables
    private boolean isTab;
    /**
     * Set by the two public show methods just before showDialog reads it; xOffset is computed
     * inside showDialog.
     */
    private int yOffset = 0;
    private int xOffset = 0;
    /**
     * Computed during onCreate by initTabView or initPhoneView and applied only by
     * showDeleteAndRenameDialog.
     */
    private int leftArrowBottomMargin;
    private final int windowWidth, windowHeight;
    private CategoryChangeListener categoryChangeListener;

    public CbCategoryRenameDeleteDialog(Context context, boolean isTab, int windowWidth, int windowHeight) {
        super(context, R.style.PopupDialogTheme);
        this.activity = (Activity) context;
        this.isTab = isTab;
        this.windowWidth = windowWidth;
        this.windowHeight = windowHeight;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_delete_rename_cb_category, null, false);
        setContentView(binding.getRoot());
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Example: a 2388 by 1668 tablet window gives 400 by 212; a 1125 by 2436 phone window
        // gives 450 by 318.
        if(isTab){
            params.width = this.windowWidth * 200/ 1194;
            params.height = this.windowHeight * 106/ 834;
        }else{
            params.width = this.windowWidth * 150/ 375;
            params.height = this.windowHeight * 106/ 812;
        }
        getWindow().setAttributes(params);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        if(isTab) {
            initTabView();
        }else{
            initPhoneView();
        }
        setOnClicks();
    }

    /**
     * For a 2388 by 1668 window: arrow 16 by 30, buttons 88 high, side margins 12, vertical
     * margins 12 and an arrow bottom margin of 60.
     */
    private void initTabView() {
        final int newLeftArrowWidth = windowWidth * 8/1194;
        final int newLeftArrowHeight = windowHeight * 15/834;
        final int newBtnHeight = windowHeight * 44/834;
        final int newBtnMarginSide = windowWidth * 6/1194;
        final int newBtnMarginBottom = windowHeight * 6/834;
        leftArrowBottomMargin =windowHeight * 30/834;
        //Setting the Left Arrow Height and Width
        binding.leftArrowImage.getLayoutParams().height = newLeftArrowHeight;
        binding.leftArrowImage.getLayoutParams().width = newLeftArrowWidth;
        //Cb Option Button Height
        binding.cbCategoryRenameBtn.getLayoutParams().height = newBtnHeight;
        binding.cbCategoryDeleteBtn.getLayoutParams().height = newBtnHeight;
        //Cb Option Button Margin
        ((ViewGroup.MarginLayoutParams) binding.cbCategoryRenameBtn.getLayoutParams()).setMargins(newBtnMarginSide, newBtnMarginBottom, newBtnMarginSide, newBtnMarginBottom);
        ((ViewGroup.MarginLayoutParams) binding.cbCategoryDeleteBtn.getLayoutParams()).setMargins(newBtnMarginSide, 0, newBtnMarginSide, newBtnMarginBottom);
    }

    /**
     * The same steps as initTabView on the 375 by 812 phone grid; a 1125-wide window gives an
     * arrow 24 wide and side margins of 18.
     */
    private void initPhoneView(){
        final int newLeftArrowWidth = windowWidth * 8/375;
        final int newLeftArrowHeight = windowHeight * 15/812;
        final int newBtnHeight = windowHeight * 44/812;
        final int newBtnMarginSide = windowWidth * 6/375;
        final int newBtnMarginBottom = windowHeight * 6/812;
        leftArrowBottomMargin =windowHeight * 30/812;
        //Setting the Left Arrow Height and Width
        binding.leftArrowImage.getLayoutParams().height = newLeftArrowHeight;
        binding.leftArrowImage.getLayoutParams().width = newLeftArrowWidth;
        //Cb Option Button Height
        binding.cbCategoryRenameBtn.getLayoutParams().height = newBtnHeight;
        binding.cbCategoryDeleteBtn.getLayoutParams().height = newBtnHeight;
        //Cb Option Button Margin
        ((ViewGroup.MarginLayoutParams) binding.cbCategoryRenameBtn.getLayoutParams()).setMargins(newBtnMarginSide, newBtnMarginBottom, newBtnMarginSide, newBtnMarginBottom);
        ((ViewGroup.MarginLayoutParams) binding.cbCategoryDeleteBtn.getLayoutParams()).setMargins(newBtnMarginSide, 0, newBtnMarginSide, newBtnMarginBottom);
    }

    /**
     * On tablets the dialog is pushed down (112 pixels for a 1668-high window); on phones the
     * negative offset lifts it above the anchor's top.
     */
    public void showDeleteAndRenameDialog(View anchorView){
        if(isTab){
            yOffset = windowHeight * 56/ 834;
        }else{
            yOffset = -(windowHeight * 12/ 812);
        }
        showDialog(anchorView);
        ((ViewGroup.MarginLayoutParams) binding.leftArrowImage.getLayoutParams()).setMargins(0,0,0,leftArrowBottomMargin);
        // Delete is made visible again because showRenameDialog hides it and the same instance may
        // be shown again.
        binding.cbCategoryDeleteBtn.setVisibility(View.VISIBLE);
    }
    /**
     * Uses smaller vertical offsets, resets the arrow margin to zero and hides delete so only
     * rename remains.
     */
    public void showRenameDialog(View anchorView){
        if(isTab){
            yOffset = windowHeight * 40/ 834;
        }else{
            yOffset = -(windowHeight * 18/ 812);
        }
        showDialog(anchorView);
        ((ViewGroup.MarginLayoutParams) binding.leftArrowImage.getLayoutParams()).setMargins(0,0,0,0);
        binding.cbCategoryDeleteBtn.setVisibility(View.GONE);
    }

    /**
     * Must be set before any button is tapped, since both click handlers call the listener without
     * a null check.
     */
    public void setDeleteRenameListener(CategoryChangeListener categoryChangeListener){
        this.categoryChangeListener = categoryChangeListener;
    }
    /**
     * Does nothing if already showing, so the position is not updated. START|TOP gravity makes x
     * and y offsets from the window's top-left: with a 2388-wide tablet window xOffset is 360, so
     * an anchor at (100, 500) and a yOffset of 112 place the dialog at (460, 612).
     */
    private void showDialog(View anchorView) {
        if (!isShowing()) {
            int[] location = new int[2];
            anchorView.getLocationInWindow(location);
            int anchorViewX = location[0];
            int anchorViewY = location[1];

            if(isTab){
                xOffset = windowWidth * 180/ 1194;
            }else{
                xOffset = windowWidth * 98/ 375;
            }

            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.gravity = Gravity.START | Gravity.TOP;
            layoutParams.y = anchorViewY + yOffset;
            layoutParams.x = anchorViewX + xOffset;
            show();
        }
    }

    private void setOnClicks(){
        // Each click reports to the listener first and then closes the dialog.
        binding.cbCategoryDeleteBtn.setOnClickListener((view)->{
            categoryChangeListener.onDeleteClicked();
            dismiss();
        });
        binding.cbCategoryRenameBtn.setOnClickListener((v)->{
            categoryChangeListener.onRenameClicked();
            dismiss();
        });
    }
}
