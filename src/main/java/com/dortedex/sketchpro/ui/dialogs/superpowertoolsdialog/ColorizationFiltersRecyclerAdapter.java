/*
 * RecyclerView adapter that shows one filter thumbnail per FilterModel, highlights the entry at
 * selectedFilter, and reports taps through FilterSelectListener. Tablets and phones inflate
 * different item layouts, and on phones each item's width is set in proportion to the window
 * width. A tap does not move the highlight itself; the listener's owner must call
 * setSelectedFilter and refresh the list.
 */
package com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.Models.FilterModel;

import java.util.ArrayList;

public class ColorizationFiltersRecyclerAdapter extends RecyclerView.Adapter<ColorizationFiltersRecyclerAdapter.ViewHolder> {

    private ArrayList<FilterModel> filterModelArrayList;
    private LayoutInflater mInflater;
    private Context mContext;
    private FilterSelectListener filterSelectListener;
    private int selectedFilter = 0, deskColor, windowWidth, windowHeight;
    private boolean isLandscape = true, isTab;

    /**
     * windDensWidth is stored as windowWidth, which only phone item widths use.
     */
    public ColorizationFiltersRecyclerAdapter(Context context, ArrayList<FilterModel> filterModels, int windDensWidth, int windowHeight, boolean isTab, boolean isSubscribed) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.filterModelArrayList = filterModels;
        this.isTab = isTab;
        this.windowWidth = windDensWidth;
        this.windowHeight = windowHeight;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (isTab) {
            view = mInflater.inflate(R.layout.item_colorization_filter, parent, false);
        } else {
            view = mInflater.inflate(R.layout.item_colorization_filter_phone, parent, false);
        }

        return new ViewHolder(view);
    }

    public void setFilterSelectListener(FilterSelectListener filterSelectListener) {
        this.filterSelectListener = filterSelectListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Holders are kept out of the recycle pool, so scrolling creates new holders instead of
        // rebinding old ones.
        holder.setIsRecyclable(false);
        // Reads the position from the holder rather than the position argument.
        int index = holder.getAdapterPosition();

        FilterModel filterModel = filterModelArrayList.get(index);

        holder.filterImage.setImageResource(filterModel.getResourceID());

        // Only the item whose index equals selectedFilter shows the highlight background.
        if (selectedFilter == index) {
            holder.filterSelectedBG.setVisibility(View.VISIBLE);
        } else {
            holder.filterSelectedBG.setVisibility(View.GONE);
        }
    }

    /**
     * Only stores the index; the adapter must be notified for bound items to redraw.
     */
    public void setSelectedFilter(int position) {
        this.selectedFilter = position;
    }

    @Override
    public int getItemCount() {
        return filterModelArrayList.size();
    }

    /**
     * Binds one filter item and forwards its clicks with the current adapter position.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView filterImage;
        RelativeLayout filterSelectedBG;

        ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            filterImage = (ImageView) itemView.findViewById(R.id.filterImage);
            filterSelectedBG = (RelativeLayout) itemView.findViewById(R.id.filterSelectedBG);
            if (!isTab)
                itemView.getLayoutParams().width = windowWidth * 80 / 375;
        }

        @Override
        public void onClick(View view) {
            // Throws if no listener is set; clicks while the position is NO_POSITION during a
            // layout change are ignored.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            filterSelectListener.onFilterSelect(filterModelArrayList.get(position), position);
        }
    }

    /**
     * Receives the tapped model together with its adapter position.
     */
    public interface FilterSelectListener {
        void onFilterSelect(FilterModel filterModel, int position);
    }
}
