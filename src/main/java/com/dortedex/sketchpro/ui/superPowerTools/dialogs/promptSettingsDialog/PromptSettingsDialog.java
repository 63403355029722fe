/*
 * Builds a popup where the user picks a prompt style and then one of that style's filters, each in
 * a three-column grid, and anchors it above a tapped button. The constructor shows and dismisses
 * the dialog once, so onCreate inflates the layout and builds both adapters before any real
 * display. showDialog then places and reveals it. A style tap swaps the filter adapter's list and
 * moves the style highlight, and every filter tap is passed to the caller's
 * PromptFilterClickListener. The dialog keeps its own selected indices, which drive the 1001/1002
 * payload updates sent to both adapters.
 */
package com.dortedex.sketchpro.ui.superPowerTools.dialogs.promptSettingsDialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.databinding.DialogPromptSettingsBinding;
import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.Models.SuperPowerToolID;
import com.dortedex.sketchpro.ui.superPowerTools.dialogs.promptSettingsDialog.adapters.PromptFiltersRecyclerAdapter;
import com.dortedex.sketchpro.ui.superPowerTools.dialogs.promptSettingsDialog.adapters.PromptStylesRecyclerAdapter;
import com.dortedex.sketchpro.ui.superPowerTools.dialogs.promptSettingsDialog.listeners.PromptFilterClickListener;
import com.dortedex.sketchpro.ui.superPowerTools.dialogs.promptSettingsDialog.models.PromptStyleModel;

import java.util.ArrayList;

public class PromptSettingsDialog extends Dialog {
    protected Context context;
    protected int windowWidth, windowHeight;
    protected DialogPromptSettingsBinding binding;
    protected boolean isTab;
    /**
     * Both start at 0 to match the first style and its filter list loaded in initAdapters. Each is
     * compared with the tapped position, so tapping the current item again sends no highlight
     * updates.
     */
    protected int currentSelectedStyleIndex = 0, currentSelectedFilterIndex = 0;
    /**
     * Set by showDialog; repositionDialog does nothing while this is still null.
     */
    protected View settingsBtn;
    protected PromptStylesRecyclerAdapter promptStylesRecyclerAdapter;
    protected PromptFiltersRecyclerAdapter promptFiltersRecyclerAdapter;
    protected PromptFilterClickListener promptFilterClickListener;
    private int toolID, topMarginInset;

    public PromptSettingsDialog(Context context, int windowWidth, int windowHeight,
                                boolean isTab, int toolID, int topMarginInset, PromptFilterClickListener promptFilterClickListener) {
        super(context, R.style.PopupDialogTheme);
        this.context = context;
        this.windowWidth = windowWidth;
        this.windowHeight = windowHeight;
        this.isTab = isTab;
        this.toolID = toolID;
        this.promptFilterClickListener = promptFilterClickListener;
        this.topMarginInset = topMarginInset;
        // Showing once makes onCreate run, so binding and the adapters exist right after
        // construction. The content stays invisible, and the dialog is dismissed 10 ms later.
        this.show();
        PromptSettingsDialog dialog = this;
        new Handler().postDelayed(() -> {
            dialog.dismiss();
        }, 10);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.dialog_prompt_settings, null, false);
        setContentView(binding.getRoot());
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Phones stretch the dialog to the given window width. Tablets keep the theme's width and
        // are centered on the anchor instead.
        if (!isTab) {
            layoutParams.width = windowWidth;
        }
        getWindow().setAttributes(layoutParams);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Hidden until showDialog, so the warm-up show from the constructor draws nothing visible.
        binding.parentContainer.setVisibility(View.INVISIBLE);
        initAdapters();
        setOnClickListeners();
    }

    protected void initAdapters() {
        ArrayList<PromptStyleModel> styleOptions;
        // Only INSERT_OBJECT uses PromptOptionsLibrary; every other tool ID gets the
        // sketch-to-image styles. The list must hold at least one style, since its first entry
        // seeds the filter grid.
        if (toolID == SuperPowerToolID.INSERT_OBJECT) {
            styleOptions = PromptOptionsLibrary.getPromptSettingsStyles();
        } else {
            styleOptions = PromptOptionsLibraryForSketchToImage.getPromptSettingsStyles();
        }
        promptStylesRecyclerAdapter = new PromptStylesRecyclerAdapter(context, styleOptions, (position, optionID, filterOptions) -> {
            // setFilterModels also reports filter 0 through the filter lambda below. The old style
            // is unhighlighted at once and the new one 100 ms later. The dialog is then
            // re-anchored, since the filter grid's height may change.
            if (currentSelectedStyleIndex != position) {
                promptFiltersRecyclerAdapter.setFilterModels(filterOptions);
                promptFiltersRecyclerAdapter.notifyDataSetChanged();
                currentSelectedFilterIndex = 0;
                promptStylesRecyclerAdapter.notifyItemChanged(currentSelectedStyleIndex, 1002);
                currentSelectedStyleIndex = position;
                new Handler().postDelayed(() -> {
                    promptStylesRecyclerAdapter.notifyItemChanged(position, 1001);
                }, 100);
                repositionDialog();
            }
        });

        promptFiltersRecyclerAdapter = new PromptFiltersRecyclerAdapter(context, styleOptions.get(0).getFilterOptionList(), (position, optionID, imageTitle) -> {
            // A new filter clears the old highlight with 1002 and sets the new one with 1001 after
            // 100 ms. The caller is told about every tap, even a repeat.
            if (currentSelectedFilterIndex != position) {
                promptFiltersRecyclerAdapter.notifyItemChanged(currentSelectedFilterIndex, 1002);
                currentSelectedFilterIndex = position;
                new Handler().postDelayed(() -> {
                    promptFiltersRecyclerAdapter.notifyItemChanged(position, 1001);
                }, 100);
            }
            promptFilterClickListener.onItemClicked(position, optionID, imageTitle);
        });

        GridLayoutManager stylesGridLayoutManager = new GridLayoutManager(context, 3, LinearLayoutManager.VERTICAL, false);
        GridLayoutManager filtersGridLayoutManager = new GridLayoutManager(context, 3, LinearLayoutManager.VERTICAL, false);

        // set space between the items
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Spacing comes from the pixels left over when the usable width is split evenly
                // into spanCount columns. That remainder is cut into spanCount + 1 parts: outer
                // edges get a full part and inner edges half. One instance serves both grids
                // because it reads the span count and width from whichever RecyclerView calls it.
                GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
                int spanCount = layoutManager.getSpanCount();
                int parentWidth = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
                int itemWidth = parentWidth / spanCount;
                int position = parent.getChildAdapterPosition(view);
                int column = position % spanCount;
                int totalGap = parentWidth - (itemWidth * spanCount);
                int gap = totalGap / (spanCount + 1);

                if (column == 0) {
                    outRect.left = gap;
                    outRect.right = gap / 2;
                } else if (column == spanCount - 1) {
                    outRect.left = gap / 2;
                    outRect.right = gap;
                } else {
                    outRect.right = outRect.left = gap / 2;
                }
                outRect.top = 0;
                outRect.bottom = 0;
            }
        };

        binding.rvStyleOptions.setLayoutManager(stylesGridLayoutManager);
        binding.rvStyleOptions.setAdapter(promptStylesRecyclerAdapter);
        binding.rvStyleOptions.addItemDecoration(itemDecoration);

        binding.rvFilterOptions.setLayoutManager(filtersGridLayoutManager);
        binding.rvFilterOptions.setAdapter(promptFiltersRecyclerAdapter);
        binding.rvFilterOptions.addItemDecoration(itemDecoration);
    }

    private void setOnClickListeners() {
        binding.btnCloseDialog.setOnClickListener(v -> {
            dismiss();
        });
    }

    /**
     * Reads the anchor's position now but the dialog's own size 100 ms later, so the decor view
     * has been laid out with the new filter grid.
     */
    protected void repositionDialog() {
        if (settingsBtn == null) {
            return;
        }
        int[] location = new int[2];
        settingsBtn.getLocationInWindow(location);
        int x = location[0];
        int y = location[1];

        new Handler().postDelayed(() -> {
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.gravity = Gravity.START | Gravity.TOP;

            if (isTab) {
                // The gap above the anchor scales with windowHeight; 1668 gives 14*1668/834 = 28
                // px. x centers the dialog on the anchor: anchor x 500, anchor width 60 and dialog
                // width 400 give 500 - 200 + 30 = 330.
                layoutParams.y = y - (getWindow().getDecorView().getHeight() + 14 * windowHeight / 834);
                layoutParams.x = x - (getWindow().getDecorView().getWidth() / 2) + (settingsBtn.getWidth() / 2);
            } else {
                // The phone gap is 16*windowHeight/812 (1624 gives 32 px) plus topMarginInset. x
                // is left unchanged.
                layoutParams.y = y - (getWindow().getDecorView().getHeight() + 16 * windowHeight / 812) - topMarginInset;
            }

            getWindow().setAttributes(layoutParams);
        }, 100);
    }

    public void removeCloseBtn() {
        binding.btnCloseDialog.setVisibility(View.GONE);
    }

    /**
     * Does nothing if the dialog is already showing. It uses the same placement formulas as
     * repositionDialog, but reads the decor size immediately.
     */
    public void showDialog(View v) {
        if (!isShowing()) {
            settingsBtn = v;
            int[] location = new int[2];
            v.getLocationInWindow(location);
            int x = location[0];
            int y = location[1];

            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.gravity = Gravity.START | Gravity.TOP;
            if (isTab) {
                layoutParams.y = y - (getWindow().getDecorView().getHeight() + 14 * windowHeight / 834);
                layoutParams.x = x - (getWindow().getDecorView().getWidth() / 2) + (v.getWidth() / 2);
            } else {
                layoutParams.y = y - (getWindow().getDecorView().getHeight() + 16 * windowHeight / 812) - topMarginInset;
            }
            // The window is shown while non-focusable, its system UI flags are re-applied, and
            // then focus is allowed again with fullscreen set. This keeps the immersive flags from
            // onCreate across show().
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            show();
            binding.parentContainer.setVisibility(View.VISIBLE);
            getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility());
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
