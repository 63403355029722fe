/*
 * Feeds the style grid of the prompt settings popup. Each card shows a style's icon and title. A
 * tap hands the style's position, ID and filter list to a PromptStyleClickListener so the filter
 * grid can be refilled. Full binds happen in the payload overload, where payload 1001 highlights a
 * card and 1002 clears it, letting the dialog move the highlight without a full rebind.
 */
package com.dortedex.sketchpro.ui.superPowerTools.dialogs.promptSettingsDialog.adapters;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.databinding.RvItemPromptSettingsOptionBinding;
import com.dortedex.sketchpro.ui.superPowerTools.dialogs.promptSettingsDialog.listeners.PromptStyleClickListener;
import com.dortedex.sketchpro.ui.superPowerTools.dialogs.promptSettingsDialog.models.PromptStyleModel;

import java.util.ArrayList;
import java.util.List;

public class PromptStylesRecyclerAdapter extends RecyclerView.Adapter<PromptStylesRecyclerAdapter.PromptOptionViewHolder> {
    private Context context;
    private ArrayList<PromptStyleModel> promptOptionsList;
    /**
     * Position outlined on a full bind; it starts at 0 and follows taps.
     */
    private int currentSelectedOptionIndex = 0;
    private PromptStyleClickListener promptStyleClickListener;
    /**
     * One flag for all cards: after a tap, clicks anywhere in the grid are ignored for 500 ms.
     */
    private boolean enableClick = true;
    public PromptStylesRecyclerAdapter(Context context, ArrayList<PromptStyleModel> promptOptionsList,
                                       PromptStyleClickListener promptStyleClickListener) {
        this.context = context;
        this.promptOptionsList = promptOptionsList;
        this.promptStyleClickListener = promptStyleClickListener;
    }

    @NonNull
    @Override
    public PromptOptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RvItemPromptSettingsOptionBinding binding = RvItemPromptSettingsOptionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PromptOptionViewHolder(binding);
    }

    /**
     * Empty; the payload overload below does the full bind when its payload list is empty.
     */
    @Override
    public void onBindViewHolder(@NonNull PromptOptionViewHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull PromptOptionViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            holder.bindTo(holder.getAdapterPosition());
        } else {
            // 1001 marks the item as selected, 1002 clears the selection
            if (payloads.get(0).equals(1001)) {
                holder.setSelection();
            }
            if (payloads.get(0).equals(1002)) {
                holder.removeSelection();
            }
        }
    }

    @Override
    public int getItemCount() {
        return promptOptionsList.size();
    }

    public class PromptOptionViewHolder extends RecyclerView.ViewHolder {
        private final RvItemPromptSettingsOptionBinding binding;

        public PromptOptionViewHolder(RvItemPromptSettingsOptionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindTo(int position) {
            PromptStyleModel object = promptOptionsList.get(position);
            binding.imStyleOption.setImageResource(object.getOptionImageID());
            binding.tvStyleOption.setText(context.getString(object.getOptionTitleID()));

            if (currentSelectedOptionIndex == position) {
                setSelection();
            } else {
                removeSelection();
            }

            binding.styleOptionMainContainer.setOnClickListener(v -> {
                if (enableClick) {
                    enableClick = false;
                    // Stored even when the same style is tapped again; the dialog's listener
                    // decides whether anything changes.
                    currentSelectedOptionIndex = position;
                    promptStyleClickListener.onItemClicked(position, object.getOptionID(), object.getFilterOptionList());
                    new Handler().postDelayed(() -> {
                        enableClick = true;
                    }, 500);
                }
            });
        }

        /**
         * Tints the icon itself along with the outlines and title, so the selected style's icon
         * turns the theme color.
         */
        public void setSelection() {
            binding.styleOptionMainContainer.setStrokeColor(context.getColor(R.color.themColor));
            binding.tvStyleOption.setTextColor(context.getColor(R.color.themColor));
            binding.imStyleOption.setColorFilter(context.getColor(R.color.themColor));
            binding.cvStyleOptionImage.setStrokeColor(context.getColor(R.color.themColor));
        }

        public void removeSelection() {
            binding.styleOptionMainContainer.setStrokeColor(context.getColor(R.color.transparent));
            binding.tvStyleOption.setTextColor(context.getColor(R.color.superPowerToolTextColor));
            // Deselected icons take the plain text color, so every style icon stays tinted.
            binding.imStyleOption.setColorFilter(context.getColor(R.color.superPowerToolTextColor));
            binding.cvStyleOptionImage.setStrokeColor(context.getColor(R.color.transparent));
        }
    }
}
