/*
 * RecyclerView adapter that shows each super power tool as a card with a title and a drawable
 * icon, with the row height scaled to the stored screen height. A tap looks up the tool at the
 * tapped position and passes its tool ID to the listener given at construction.
 */
package com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.sketchpro.R;

import java.util.List;

public class SuperPowerToolRecyclerAdapter extends RecyclerView.Adapter<SuperPowerToolRecyclerAdapter.ViewHolder> {
    private List<SuperPowerToolModel> superPowerToolModels;
    Context context;
    int windowHeight;
    private SuperPowerToolOnClickListener superPowerToolOnClickListener;


    /**
     * Only windowHeight is stored; each ViewHolder reads it when it is created to size its card.
     */
    public SuperPowerToolRecyclerAdapter(List<SuperPowerToolModel> colorizationModels, int windowWidth, int windowHeight, Context context,SuperPowerToolOnClickListener superPowerToolOnClickListener) {
        this.superPowerToolModels = colorizationModels;
        this.context = context;
        this.windowHeight =windowHeight;
        this.superPowerToolOnClickListener=superPowerToolOnClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_super_power_tool_recycler, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Replaces the backing list without notifying the adapter, so the caller has to call a notify
     * method for the RecyclerView to redraw.
     */
    public void setModelNewSetting(List<SuperPowerToolModel> model) {
        this.superPowerToolModels = model;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.setData(
                superPowerToolModels.get(position).getTitle(),
                superPowerToolModels.get(position).getImageUrl());

    }

    @Override
    public int getItemCount() {
        return superPowerToolModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final CardView cardView;
        private final TextView superTopic;
        private final ImageView superIcon;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.cardViewSuperPowerTool);
            // Multiplying before dividing keeps integer precision: a windowHeight of 1668 gives
            // 40*1668/834 = 80px, and a stored height of 0 gives 0.
            ViewGroup.LayoutParams layoutParams = cardView.getLayoutParams();
            // Row height scaled from a 834px reference screen height
            layoutParams.height = 40 * windowHeight / 834;
            superTopic = itemView.findViewById(R.id.tvSuperPowerTopic);
            superIcon = itemView.findViewById(R.id.superPowerToolsIcon);
            // The position is read at click time, not at bind time, so the ID matches the list as
            // it is when the item is tapped.
            itemView.setOnClickListener(v -> superPowerToolOnClickListener.onItemClickListener( superPowerToolModels.get(getAdapterPosition()).getToolID()));
        }

        /**
         * imageUrl is a drawable resource ID, not a URL.
         */
        public void setData(String title, int imageUrl) {
            superTopic.setText(title);
            superIcon.setImageResource(imageUrl);
        }

    }

}
