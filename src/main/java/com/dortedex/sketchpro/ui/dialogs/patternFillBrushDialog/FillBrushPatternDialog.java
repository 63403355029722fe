/*
 * Builds a popup dialog that pages horizontally through groups of fill-brush patterns, one page
 * per PatternBrushMainModel, with a page indicator below. The constructor fixes the window size
 * from the window dimensions and resets the stored pattern page and position to 0. onCreate then
 * inflates the layout, applies that size, and builds the paging list with
 * FillBrushPatternMainAdapter and a PagerSnapHelper. The two show methods place the dialog at
 * fixed offsets for phone or tablet and pass the current tint down to the page adapters, and the
 * selection listener is handed through to every tile.
 */
package com.dortedex.sketchpro.ui.dialogs.patternFillBrushDialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.constants.Constants;
import com.dortedex.sketchpro.databinding.DialogPatternFillBrushBinding;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.model.PatternBrushMainModel;
import com.dortedex.sketchpro.ui.dialogs.BaseDialog;

import java.util.ArrayList;

public class FillBrushPatternDialog extends BaseDialog {

    private DialogPatternFillBrushBinding binding;
    private boolean isTab;
    private int dialogWidth, dialogHeight;
    private LinearLayoutManager rvLinearLayoutManager;
    private ArrayList<PatternBrushMainModel> patternBrushMainModelArrayList;
    private FillBrushPatternMainAdapter fillBrushPatternMainAdapter;
    private FillBrushAdapter.PatternSelectListener patternSelectListener;
    public Activity activity;
    private int selectedColor;

    //pattern indicator
    private int currentVisibleRVPosition = 0;

    /**
     * Reads windowWidth and windowHeight without assigning them in this class; the size uses
     * integer math, so for example a phone window 1080 by 2400 gives 1080*359/375 = 1033 by
     * 2400*392/812 = 1158.
     */
    public FillBrushPatternDialog(
            Context context,
            int selectedColor,
            boolean isTab,
            FillBrushAdapter.PatternSelectListener patternSelectListener
    ) {
        super(context, R.style.PopupDialogTheme);
        activity = (Activity) context;
        this.selectedColor = selectedColor;
        this.isTab = isTab;
        this.patternSelectListener = patternSelectListener;
        if (isTab) {
            dialogWidth = windowWidth * 500 / 1194;
            dialogHeight = windowHeight * 520 / 812;
        } else {
            dialogWidth = windowWidth * 359 / 375;
            dialogHeight = windowHeight * 392 / 812;
        }
        // With both stored values reset to 0, the FillBrushAdapter instances built later treat
        // index 0 of a page whose id is 0 as selected, if such a page exists.
        SharedPref.getInstance(context)
                .putFillPatternPageNumber(0);
        SharedPref.getInstance(context)
                .putFillPatternPosition(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(getContext())
                        , R.layout.dialog_pattern_fill_brush
                        , null
                        , false);
        setContentView(binding.getRoot());
        //set size of dialog
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = dialogWidth;
        lp.height = dialogHeight;
        getWindow().setAttributes(lp);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The page list must be loaded before initViews, which reads its size for the indicator
        // and passes it to the adapter.
        initRVList();
        initViews();
    }

    private void initRVList() {
        patternBrushMainModelArrayList = new ArrayList<>();
        patternBrushMainModelArrayList = Constants.getPatternBrushMainModel(context);
    }


    private void initViews() {
        binding.pageIndicatorView.setCount(patternBrushMainModelArrayList.size());
        binding.pageIndicatorView.setRadius(4);
        if (isTab) {
            binding.pageIndicatorContainer.getLayoutParams().height = windowHeight * 32 / 834;
        } else {
            binding.pageIndicatorContainer.getLayoutParams().height = windowHeight * 28 / 812;
        }
        fillBrushPatternMainAdapter = new FillBrushPatternMainAdapter(
                context,
                patternBrushMainModelArrayList,
                isTab,
                windowWidth,
                windowHeight,
                selectedColor,
                patternSelectListener
        );
        // A horizontal list with PagerSnapHelper settles on one page at a time; each page is
        // itself a grid built by FillBrushPatternMainAdapter.
        rvLinearLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        binding.mainRecycleView.setLayoutManager(rvLinearLayoutManager);
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(binding.mainRecycleView);
        binding.mainRecycleView.setAdapter(fillBrushPatternMainAdapter);
        binding.mainRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The indicator follows only when scrolling stops, and it takes the first visible
                // page as the current one.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    currentVisibleRVPosition = getCurrentItem();
                    binding.pageIndicatorView.setSelection(currentVisibleRVPosition);
                }
            }
        });

    }

    /**
     * Returns RecyclerView.NO_POSITION (-1) when no page is laid out.
     */
    private int getCurrentItem() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.mainRecycleView.getLayoutManager();
        return layoutManager.findFirstVisibleItemPosition();
    }

    /**
     * Does nothing when the dialog is already showing, and that includes the tint update;
     * otherwise the dialog is centered horizontally, for example x = (1080 - 1033) / 2 = 23 and y
     * = 2400*400/812 = 1182 on a 1080 by 2400 window.
     */
    public void showDialogForPhone(int selectedColor) {
        if (!isShowing()) {
            this.selectedColor = selectedColor;
            // The window is shown while it is not focusable and its decor is given the activity's
            // system UI visibility before focus is allowed, so both carry the same system UI
            // flags.
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            );
            show();
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // With TOP|START gravity, x and y are offsets from the top-left corner.
            lp.gravity = Gravity.TOP | Gravity.START;
            lp.x = (windowWidth - dialogWidth) / 2;
            lp.y = windowHeight * 400 / 812;
            getWindow().getDecorView()
                    .setSystemUiVisibility(
                            activity.getWindow()
                                    .getDecorView()
                                    .getSystemUiVisibility()
                    );
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (fillBrushPatternMainAdapter != null) {
                fillBrushPatternMainAdapter.setSelectedColor(selectedColor);
            }
        }

    }

    /**
     * Tablet placement at fixed fractions of the window, measured from the top-left corner.
     */
    public void showDialog(int selectedColor, View view) {
        if (!isShowing()) {
            this.selectedColor = selectedColor;
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            );
            show();
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.gravity = Gravity.TOP | Gravity.START;
            lp.x = windowWidth * 54 / 1194;
            lp.y = windowHeight * 132 / 834;
            getWindow().getDecorView()
                    .setSystemUiVisibility(
                            activity.getWindow()
                                    .getDecorView()
                                    .getSystemUiVisibility()
                    );
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Unlike showDialogForPhone, the tint is pushed here even when the dialog was already
        // showing.
        if (fillBrushPatternMainAdapter != null) {
            fillBrushPatternMainAdapter.setSelectedColor(selectedColor);
        }

    }
}
