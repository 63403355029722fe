/*
 * Presents the filter menu as an untitled popup that lists seven filters in a vertical
 * RecyclerView. Tapping a filter closes the popup and then passes the tapped title view to the
 * caller's listener. onCreate reads stored window dimensions, builds the list in initData and
 * attaches the adapter. showDialog then shows the window and positions it against an anchor view,
 * with different placement on tablets and on phones.
 */
package com.dortedex.sketchpro.ui.dialogs.filtersdialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.databinding.DialogFilterTabBinding;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.utils.MyDevice;

import java.util.ArrayList;
import java.util.List;

public class FiltersDialog extends Dialog {

    View dialogViewPoint;
    private FilterOnClickListener filterOnClickListener;

    WindowManager.LayoutParams dialogParams;
  
    public Activity activity;
  
    public Context context;

    private int windowWidth;

    private int windowHeight;
  
    private int dialogWidth;
  
    private DialogFilterTabBinding binding;

    private FilterRecyclerAdapter filterRecyclerAdapter;

    List<FilterModel> filterModels;

    public FiltersDialog(@NonNull Context context, FilterOnClickListener filterOnClickListener) {
        super(context, R.style.PopupDialogTheme);
        // Window attributes are available before onCreate. This gravity is replaced by top-start
        // when the popup is positioned.
        dialogParams = getWindow().getAttributes();
        this.activity = (Activity) context;
        this.context = context;
        this.filterOnClickListener = filterOnClickListener;
        dialogParams.gravity = Gravity.TOP;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.dialog_filter_tab, null, false);
        setContentView(binding.getRoot());
        // Dimensions come from stored preferences rather than from the caller, and they feed the
        // adapter's row-height scaling.
        this.windowHeight = SharedPref.getInstance(context).getHeight(0);
        this.windowWidth = SharedPref.getInstance(context).getWidth(0);

        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // initData must run first because the adapter is built on the list it fills.
        initData();
        intiRecyclerView();
    }

    private void intiRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        filterRecyclerAdapter = new FilterRecyclerAdapter(filterModels, windowWidth, windowHeight, context, new FilterOnClickListener() {
            @Override
            public void onItemClickListener(TextView filterType) {
                // Closes the popup first, then forwards the tapped title view unchanged.
                dismiss();
                filterOnClickListener.onItemClickListener(filterType);
            }

        });

        binding.filtersRecycler.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.filtersRecycler.setAdapter(filterRecyclerAdapter);
        filterRecyclerAdapter.notifyDataSetChanged();
    }


    private void initData() {
        // Entry order matches the FilterTypes codes 0 to 6, so a row's position equals its filter
        // code.
        filterModels = new ArrayList<>();
        filterModels.add(new FilterModel(getContext().getString(R.string.FILTER_GAUSSIAN_TEXT), 
                R.drawable.sp_ai_colorize_icon));
        filterModels.add(new FilterModel(getContext().getString(R.string.FILTER_MOTION_BLUR_TEXT), 
                R.drawable.sp_bg_remove_icon));
        filterModels.add(new FilterModel(getContext().getString(R.string.FILTER_PERSPECTIVE_BLUR_TEXT), 
                R.drawable.sp_bg_remove_icon));
        filterModels.add(new FilterModel(getContext().getString(R.string.FILTER_HSB_TEXT), 
                R.drawable.sp_bg_remove_icon));
        filterModels.add(new FilterModel(getContext().getString(R.string.FILTER_NOISE_TEXT), 
                R.drawable.sp_bg_remove_icon));
        filterModels.add(new FilterModel(getContext().getString(R.string.FILTER_SHARPEN_TEXT), 
                R.drawable.sp_bg_remove_icon));
        filterModels.add(new FilterModel(getContext().getString(R.string.FILTER_BLOOM_TEXT), 
                R.drawable.sp_bg_remove_icon));
    }

    public void showDialog(View v) {
        if (!isShowing()) {
            // Same focus handling as the fill popup: the window stays not focusable while it is
            // shown, so copying the activity's system UI visibility keeps immersive bars hidden,
            // and it becomes focusable again afterwards.
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            this.show();
            setDialogLocationOnWindow(v);
            this.getWindow().getDecorView()
                    .setSystemUiVisibility(activity.getWindow().getDecorView().getSystemUiVisibility());
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    private void setDialogLocationOnWindow(View v) {
        try {
            int[] location = new int[2];
            v.getLocationInWindow(location);

            int viewX = location[0];
            int viewY = location[1];

            WindowManager.LayoutParams params = this.getWindow().getAttributes();
            this.show();
            params.gravity = Gravity.TOP | Gravity.START;

            // On tablets the popup sits at the anchor's x and at four thirds of the anchor's
            // height from the window top, whatever the anchor's y is. A 60 px tall anchor gives y
            // 80.
            if (MyDevice.isTab(context)){
                //set y and x for tab
                params.y = (v.getHeight() * 4) / (3);
                params.x = viewX;

            }else {
                // On phones the dialog's right edge sits 10 px inside the anchor's right edge,
                // using the measured dialog width when params.width holds a layout constant.
                params.y = viewY + v.getWidth() + 15;
                int dialogPixelWidth = params.width;
                // A negative width is MATCH_PARENT or WRAP_CONTENT, not pixels, so the decor view
                // is measured unconstrained to get its natural width.
                if (dialogPixelWidth < 0) {
                    View decorView = this.getWindow().getDecorView();
                    decorView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    dialogPixelWidth = decorView.getMeasuredWidth();
                }
                // For example, an anchor at x 900 that is 60 px wide, with a 300 px wide dialog,
                // gives x 650. The popup's right edge then falls at 950, which is 10 px inside the
                // anchor's right edge at 960.
                params.x = viewX - dialogPixelWidth + v.getWidth() - 10;
            }
            // Visibility is copied and focus restored here as well as in showDialog.
            this.getWindow().getDecorView()
                    .setSystemUiVisibility(activity.getWindow().getDecorView().getSystemUiVisibility());
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
    }
}
