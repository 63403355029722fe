/*
 * An adapter lists custom canvas options as cards. Each card shows a name and, for size presets, a
 * "W X Hpx" label. A tap on an option whose id is CANVAS or DIMENSIONS sends only that id to
 * onDialogOptionClicked. A tap on any other option passes the whole model to
 * onCustomCanvasOptionClicked. Card height comes from the window height when each holder is
 * created. setCustomCanvasOptionModels swaps the list without notifying, so the caller must
 * refresh the adapter.
 */
package com.dortedex.sketchpro.ui.dialogs.customcanvasdialog.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.sketchpro.databinding.RvItemCustomCanvasOptionPhoneBinding;
import com.dortedex.sketchpro.ui.dialogs.customcanvasdialog.models.CustomCanvasModel;
import com.dortedex.sketchpro.ui.dialogs.customcanvasdialog.utils.CCItemID;

import java.util.ArrayList;

public class CCOptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    int windowWidth, windowHeight;
    private Activity activity;
    private ArrayList<CustomCanvasModel> customCanvasOptionModels;
    private ItemClickListener itemClickListener;

    public CCOptionAdapter(Activity activity, int windowWidth, int windowHeight, ArrayList<CustomCanvasModel> customCanvasOptionModels, ItemClickListener itemClickListener) {
        this.activity = activity;
        this.windowWidth = windowWidth;
        this.windowHeight = windowHeight;
        this.customCanvasOptionModels = customCanvasOptionModels;
        this.itemClickListener = itemClickListener;
    }

    /**
     * The list is replaced without notifying, so the rows keep the old data until the caller calls
     * a notify method.
     */
    public void setCustomCanvasOptionModels(ArrayList<CustomCanvasModel> customCanvasOptionModels) {
        this.customCanvasOptionModels = customCanvasOptionModels;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RvItemCustomCanvasOptionPhoneBinding binding = RvItemCustomCanvasOptionPhoneBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new OptionViewHolder(binding);
    }



    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Binding uses getAdapterPosition rather than the position argument.
        if (holder instanceof OptionViewHolder) {
            ((OptionViewHolder) holder).bindTo(holder.getAdapterPosition());
        }
    }

    @Override
    public int getItemCount() {
        return customCanvasOptionModels.size();
    }

    /**
     * There are two callbacks: a direct pick that carries a model, and a request to open a dialog
     * that carries only an option id.
     */
    public interface ItemClickListener {
        public void onCustomCanvasOptionClicked(CustomCanvasModel customCanvasModel);
        public void onDialogOptionClicked(int id);
    }

    private class OptionViewHolder extends RecyclerView.ViewHolder {

        private RvItemCustomCanvasOptionPhoneBinding binding;

        public OptionViewHolder(RvItemCustomCanvasOptionPhoneBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Card height scales from a reference height of 812. For example, windowHeight 1624
            // gives a 96 px card.
            binding.mainCardView.getLayoutParams().height = windowHeight * 48/812;

        }

        @SuppressLint("SetTextI18n")
        public void bindTo(int position) {
            CustomCanvasModel customCanvasModel = customCanvasOptionModels.get(position);
            binding.optionName.setText(customCanvasModel.getCustomCanvasDescription());

            // Options with id 1 or 2 open a dialog and show no dimension text.
            if( (customCanvasModel.getId() == CCItemID.CANVAS || customCanvasModel.getId() == CCItemID.DIMENSIONS)){
                binding.optionDimensions.setVisibility(View.GONE);
            } else {
                String dimensionText = getFormattedDimesionText(customCanvasModel.getCustomCanvasWidth(), customCanvasModel.getCustomCanvasHeight());
                binding.optionDimensions.setVisibility(View.VISIBLE);
                binding.optionDimensions.setText(dimensionText);
            }


            // The listener is attached again on every bind and captures that bind's model and
            // position. It uses the same CANVAS/DIMENSIONS test as the label to decide which
            // callback to call.
            binding.mainCardView.setOnClickListener(v -> {
                if( (customCanvasModel.getId() == CCItemID.CANVAS || customCanvasModel.getId() == CCItemID.DIMENSIONS)){
                    itemClickListener.onDialogOptionClicked(customCanvasOptionModels.get(position).getId());
                } else {
                    itemClickListener.onCustomCanvasOptionClicked(customCanvasModel);
                }

            });
        }

        /**
         * Fractions are dropped by the int cast. For example, 1080.9 x 1920 becomes "1080 X
         * 1920px".
         */
        private String getFormattedDimesionText(float width, float height){
            return ((int) width) + " X " + ((int) height) +"px";
        }
    }
}
