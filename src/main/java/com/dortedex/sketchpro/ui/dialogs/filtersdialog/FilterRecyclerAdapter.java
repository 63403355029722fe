/*
 * Binds a list of filter entries to rows that show each title, scales row height from the window
 * height, and reports taps to a listener. Each row's click hands the listener its title view, so
 * the receiver tells filters apart by their text rather than by position.
 */
package com.dortedex.sketchpro.ui.dialogs.filtersdialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.sketchpro.R;

import java.util.List;

public class FilterRecyclerAdapter extends RecyclerView.Adapter<FilterRecyclerAdapter.ViewHolder> {

    private List<FilterModel> filterModels;
    Context context;
    int windowHeight;
    private FilterOnClickListener filterOnClickListener;


    public FilterRecyclerAdapter(List<FilterModel> filterModels, int windowWidth, int windowHeight, Context context,
                                 FilterOnClickListener filterOnClickListener) {
        this.filterModels = filterModels;
        this.context = context;
        this.windowHeight = windowHeight;
        this.filterOnClickListener = filterOnClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_filter_recycler,
                parent, false);
        return new ViewHolder(view);
    }

    /**
     * Swaps the backing list without notifying the RecyclerView, so callers must call
     * notifyDataSetChanged afterwards for the rows to update.
     */
    public void setModelNewSetting(List<FilterModel> filterModels) {
        this.filterModels = filterModels;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setData(filterModels.get(position).getTitle(), filterModels.get(position).getImageUrl());
    }

    @Override
    public int getItemCount() {
        return filterModels.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView filterTopic;
        private final CardView cardView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.cardViewFilter);
            // Card height scales from an 834 px reference, giving 40 px there and 80 px on a 1668
            // px window.
            cardView.getLayoutParams().height = ((windowHeight * 40) / (834));
            filterTopic = itemView.findViewById(R.id.tvFilterTopic);
            itemView.setOnClickListener(v -> {
                // The listener receives the view itself, so it reads whatever title the holder was
                // last bound to.
                filterOnClickListener.onItemClickListener(filterTopic);
            });
        }

        public void setData(String title, int image) {
            filterTopic.setText(title);
        }
    }

}
