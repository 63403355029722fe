/*
 * Lists search results grouped by pack, with each row showing a pack title above a nested
 * three-column grid of that pack's shapes. Each row builds its own ShapeItemsRecyclerAdapterPhone
 * with favourites disabled, so its tiles never enter selection mode. Only shape taps are forwarded
 * to the listener given here; subscription and long-press callbacks from the inner grid do
 * nothing.
 */
package com.dortedex.sketchpro.ui.dialogs.shapesdialog.adapters.phone;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.sketchpro.databinding.RvItemShapeResultPhoneBinding;
import com.dortedex.sketchpro.model.Contents;
import com.dortedex.sketchpro.model.Packs;
import com.dortedex.sketchpro.ui.dialogs.shapesdialog.listeners.ShapeOnClickListener;

import java.util.ArrayList;
import java.util.List;

public class ShapeSearchResultRecyclerAdapter extends RecyclerView.Adapter<ShapeSearchResultRecyclerAdapter.ShapeSearchResultViewHolder> {

    /**
     * THIS ADAPTER CONTAINS SHAPE PACKS LIST BEING USED TO DISPLAY THE
     * SEARCH RESULTS
     */

    private ArrayList<Packs> searchResultPackList = new ArrayList<>();
    private Activity activity;
    private int windowWidth, windowHeight;
    private ShapeOnClickListener shapeOnClickListener;

    public ShapeSearchResultRecyclerAdapter(Activity activity, int windowWidth, int windowHeight, ShapeOnClickListener shapeOnClickListener) {
        this.activity = activity;
        this.windowWidth = windowWidth;
        this.windowHeight = windowHeight;
        this.shapeOnClickListener = shapeOnClickListener;
    }

    /**
     * Only the reference is replaced; the caller must notify the adapter to redraw.
     */
    public void setSearchResultPackList(ArrayList<Packs> packList) {
        this.searchResultPackList = packList;
    }

    @Override
    public ShapeSearchResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RvItemShapeResultPhoneBinding binding = RvItemShapeResultPhoneBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ShapeSearchResultViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ShapeSearchResultViewHolder holder, int position) {
    }

    @Override
    public void onBindViewHolder(ShapeSearchResultViewHolder holder, int position, List<Object> payloads) {
        // Only full binds do any work; a non-empty payload leaves the row as it is.
        if (payloads.isEmpty()) {
            holder.bindTo(holder.getAdapterPosition());
        }
    }

    @Override
    public int getItemCount() {
        return searchResultPackList.size();
    }


    public class ShapeSearchResultViewHolder extends RecyclerView.ViewHolder {
        RvItemShapeResultPhoneBinding binding;

        public ShapeSearchResultViewHolder(RvItemShapeResultPhoneBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        public void bindTo(int adapterPosition) {
            binding.tvInSearchResult.setText(searchResultPackList.get(adapterPosition).getTITLE());
            // A new inner adapter is created on every bind. With favourites disabled, no favourite
            // listener is needed.
            ShapeItemsRecyclerAdapterPhone searchAdapter = new ShapeItemsRecyclerAdapterPhone(activity, windowWidth, windowHeight, false, searchResultPackList.get(adapterPosition).getCONTENTS_LIST());
            searchAdapter.setOnShapeClickListener(new ShapeOnClickListener() {
                @Override
                public void onItemIntegrationClicked(Contents shapeItem, int position) {
                    // The position passed on is the shape's index within this pack, not the row's
                    // index in the search results.
                    shapeOnClickListener.onItemIntegrationClicked(shapeItem, position);
                }

                @Override
                public void onShowSubscription() {
                }

                @Override
                public void onLongPressed() {
                }
            });

            // A fresh vertical grid layout manager with three columns is attached on each bind,
            // replacing any set before.
            GridLayoutManager searchResultManager = new GridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false);
            binding.searchResultRecyclerView.setLayoutManager(searchResultManager);
            binding.searchResultRecyclerView.setAdapter(searchAdapter);
        }
    }
}
