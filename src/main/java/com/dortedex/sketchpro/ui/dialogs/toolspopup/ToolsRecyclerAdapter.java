/*
 * Shows the ToolModel list as RecyclerView cells. Each holder sizes its cell from the dialog
 * dimensions once, when it is created, and bindTo fills icon and label and attaches the click that
 * forwards the shown model. The listener comes from setToolClickListener and is read at tap time,
 * so it may be set or replaced after the adapter is attached; while it is null, taps do nothing.
 */
package com.dortedex.sketchpro.ui.dialogs.toolspopup;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.sketchpro.databinding.RvItemToolsBinding;

import java.util.ArrayList;

/**
 * Grid of tools inside ToolsPopup. Each cell is a quarter of the dialog size, with the icon a
 * quarter of the cell, matching the fixed buttons of the popup. A tap reports the cell's ToolModel.
 */
public class ToolsRecyclerAdapter extends RecyclerView.Adapter<ToolsRecyclerAdapter.ToolViewHolder> {

    private final Activity activity;
    private final ArrayList<ToolModel> toolModels;
    private final int dialogWidth;
    private final int dialogHeight;
    private final boolean isTab;
    private final boolean isLandscape;
    /**
     * Not final and may stay null; the click lambda checks it on every tap.
     */
    private ToolClickListener toolClickListener;

    public ToolsRecyclerAdapter(Activity activity, ArrayList<ToolModel> toolModels, int dialogWidth, int dialogHeight,
                                boolean isTab, boolean isLandscape) {
        this.activity = activity;
        this.toolModels = toolModels;
        this.dialogWidth = dialogWidth;
        this.dialogHeight = dialogHeight;
        this.isTab = isTab;
        this.isLandscape = isLandscape;
    }

    public void setToolClickListener(ToolClickListener toolClickListener) {
        this.toolClickListener = toolClickListener;
    }

    @NonNull
    @Override
    public ToolViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RvItemToolsBinding binding = RvItemToolsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ToolViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ToolViewHolder holder, int position) {
        holder.bindTo(toolModels.get(position));
    }

    @Override
    public int getItemCount() {
        return toolModels.size();
    }

    public class ToolViewHolder extends RecyclerView.ViewHolder {
        private final RvItemToolsBinding binding;

        public ToolViewHolder(@NonNull RvItemToolsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Example: a dialog 800 wide and 600 high gives cells 150 high, an image container 200
            // wide and an icon 50 wide; only the icon's width is set here, its height stays as the
            // layout gives it.
            int iconSize = dialogWidth / 4;
            // Sizing is done in the constructor, not in bindTo, because the values depend only on
            // the dialog and not on the item, so a recycled holder keeps them.
            binding.rvItemContainer.getLayoutParams().height = dialogHeight / 4;
            binding.imageContainer.getLayoutParams().width = iconSize;
            binding.icTool.getLayoutParams().width = iconSize / 4;
        }

        public void bindTo(ToolModel toolModel) {
            binding.icTool.setImageResource(toolModel.getToolResource());
            binding.tvTool.setText(toolModel.getToolName());
            // The listener is replaced on every bind, so a recycled holder reports the model it
            // now shows, not the one it showed before.
            binding.rvItemContainer.setOnClickListener(v -> {
                if (toolClickListener != null) {
                    toolClickListener.onToolClicked(toolModel);
                }
            });
        }
    }

    public interface ToolClickListener {
        void onToolClicked(ToolModel toolModel);
    }
}
