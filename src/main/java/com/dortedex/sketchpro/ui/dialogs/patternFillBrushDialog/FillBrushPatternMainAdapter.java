/*
 * Supplies the pages of the pattern dialog. Each item is one PatternBrushMainModel shown as a
 * five-column vertical grid, with a new FillBrushAdapter built on every bind. Color, window size,
 * device type and the selection listener are passed unchanged into each child adapter.
 */
package com.dortedex.sketchpro.ui.dialogs.patternFillBrushDialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.model.PatternBrushMainModel;

import java.util.ArrayList;

public class FillBrushPatternMainAdapter extends RecyclerView.Adapter<FillBrushPatternMainAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    ArrayList<PatternBrushMainModel> patternBrushMainModelArrayList;
    /**
     * Holds only the child adapter from the most recent bind, so setSelectedColor reaches that
     * page directly and reaches the other pages through rebinding.
     */
    FillBrushAdapter adapter;
    private Context mContext;
    FillBrushAdapter.PatternSelectListener patternSelectListener;
    private int windowWidth, windowHeight;
    private boolean isTab;
    private int selectedColor;

    public FillBrushPatternMainAdapter(
            Context context,
            ArrayList<PatternBrushMainModel> patternBrushMainModelArrayList,
            boolean isTab,
            int windowWidth,
            int windowHeight,
            int selectedColor,
            FillBrushAdapter.PatternSelectListener patternSelectListener) {
        mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.patternBrushMainModelArrayList = patternBrushMainModelArrayList;
        this.isTab = isTab;
        this.windowWidth = windowWidth;
        this.windowHeight = windowHeight;
        this.selectedColor = selectedColor;
        this.patternSelectListener = patternSelectListener;

    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.rv_item_main_pattern_brush, parent, false);
        return new ViewHolder(view);
    }

    /**
     * notifyDataSetChanged rebinds the pages, which builds new child adapters with the new color;
     * the direct call also updates the last child adapter.
     */
    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
        notifyDataSetChanged();
        if (adapter != null) {
            adapter.setSelectedColor(selectedColor);
        }
    }

    // fills each page with a grid of its patterns
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Holders are never recycled, so each page grid belongs to one holder; even so, every bind
        // replaces its adapter and layout manager.
        holder.setIsRecyclable(false);
        adapter = new FillBrushAdapter(
                patternBrushMainModelArrayList.get(position)
                        .getPatternBrushModelArrayList(),
                mContext, windowWidth, windowHeight, isTab, selectedColor, patternSelectListener
        );
        holder.childRecycleView.setAdapter(adapter);
        GridLayoutManager layoutManager =
                new GridLayoutManager(mContext, 5, RecyclerView.VERTICAL, false);
        holder.childRecycleView.setLayoutManager(layoutManager);
    }

    // total number of pattern pages
    @Override
    public int getItemCount() {
        return patternBrushMainModelArrayList.size();
    }


    // holds the pattern grid of one page
    public class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView childRecycleView;
        ViewHolder(View itemView) {
            super(itemView);
            childRecycleView = itemView.findViewById(R.id.childRecycleView);
        }

    }

}
