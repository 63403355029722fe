/*
 * Feeds the filter grid of the prompt settings popup: one card per filter with its image and
 * title, and the selected card outlined in the theme color. Full binds go through the payload
 * overload of onBindViewHolder. Payloads 1001 and 1002 only toggle the outline, so the dialog can
 * move the highlight without rebinding. Taps and list swaps both report position, option ID and
 * formatted filter string to the same PromptFilterClickListener.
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
import com.dortedex.sketchpro.ui.superPowerTools.dialogs.promptSettingsDialog.PromptOptionsLibrary;
import com.dortedex.sketchpro.ui.superPowerTools.dialogs.promptSettingsDialog.listeners.PromptFilterClickListener;
import com.dortedex.sketchpro.ui.superPowerTools.dialogs.promptSettingsDialog.models.PromptFilterModel;

import java.util.ArrayList;
import java.util.List;

public class PromptFiltersRecyclerAdapter extends RecyclerView.Adapter<PromptFiltersRecyclerAdapter.PromptFilterViewHolder> {
    private Context context;
    private ArrayList<PromptFilterModel> filterModels;
    private PromptFilterClickListener promptFilterClickListener;
    /**
     * Decides which card is outlined on a full bind. Taps set it, and it is reset to 0 whenever a
     * new list is loaded.
     */
    private int currentSelectedOptionIndex = 0;
    /**
     * Shared by all cards, so after any tap every card ignores clicks for 500 ms.
     */
    private boolean enableClick = true;

    public PromptFiltersRecyclerAdapter(Context context, ArrayList<PromptFilterModel> styleFiltersList,
                                        PromptFilterClickListener promptFilterClickListener) {
        this.context = context;
        this.filterModels = styleFiltersList;
        this.promptFilterClickListener = promptFilterClickListener;
    }

    @NonNull
    @Override
    public PromptFilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RvItemPromptSettingsOptionBinding binding = RvItemPromptSettingsOptionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PromptFilterViewHolder(binding);
    }

    /**
     * Empty; RecyclerView calls the payload overload below, which does the full bind when its
     * payload list is empty.
     */
    @Override
    public void onBindViewHolder(@NonNull PromptFilterViewHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull PromptFilterViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            // The holder's adapter position at bind time is what the click lambda later captures
            // and reports.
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
        return filterModels.size();
    }

    /**
     * Replaces the list and reports its first filter to the listener as if it had been tapped, so
     * the list must not be empty. It does not notify the RecyclerView; the dialog calls
     * notifyDataSetChanged right after.
     */
    public void setFilterModels(ArrayList<PromptFilterModel> filterModels) {
        this.filterModels = filterModels;
        currentSelectedOptionIndex = 0;
        promptFilterClickListener.onItemClicked(currentSelectedOptionIndex,
                filterModels.get(currentSelectedOptionIndex).getOptionID(),
                filterModels.get(currentSelectedOptionIndex).getFormattedFilterString());
    }

    public class PromptFilterViewHolder extends RecyclerView.ViewHolder {
        private final RvItemPromptSettingsOptionBinding binding;

        public PromptFilterViewHolder(RvItemPromptSettingsOptionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindTo(int position) {
            PromptFilterModel object = filterModels.get(position);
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
                    // Storing the index means a later full rebind outlines this card. The visible
                    // highlight now comes from the payload updates the listener sends.
                    currentSelectedOptionIndex = position;

                    promptFilterClickListener.onItemClicked(
                            position, object.getOptionID(), object.getFormattedFilterString());
                    new Handler().postDelayed(() -> {
                        enableClick = true;
                    }, 500);
                }
            });

            ViewGroup.LayoutParams layoutParams = binding.imStyleOption.getLayoutParams();
            // The no-filter option's image keeps its own size; every other filter image fills its
            // card.
            if (object.getOptionID() != PromptOptionsLibrary.PromptFilterIDs.NO_FILTER) {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            binding.imStyleOption.setLayoutParams(layoutParams);
        }

        /**
         * Unlike the style grid, no color filter is applied, so filter thumbnails keep their own
         * colors.
         */
        public void setSelection() {
            binding.styleOptionMainContainer.setStrokeColor(context.getColor(R.color.themColor));
            binding.tvStyleOption.setTextColor(context.getColor(R.color.themColor));
            binding.cvStyleOptionImage.setStrokeColor(context.getColor(R.color.themColor));
        }

        public void removeSelection() {
            binding.styleOptionMainContainer.setStrokeColor(context.getColor(R.color.transparent));
            binding.tvStyleOption.setTextColor(context.getColor(R.color.superPowerToolTextColor));
            binding.cvStyleOptionImage.setStrokeColor(context.getColor(R.color.transparent));
        }
    }
}
