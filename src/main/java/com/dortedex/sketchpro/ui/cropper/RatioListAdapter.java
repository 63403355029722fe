/*
 * Shows a list of crop ratio choices, each an icon and a label taken from a RatioSelectorModel,
 * and highlights one selected entry. The constructor records the window width and whether the
 * device is a tablet. Each new holder uses these to size its item, and bind colors the icon and
 * label by comparing its row with the shared selectedPosition. A tap updates selectedPosition,
 * reports the chosen model to the RatioClickListener and rebinds every row so the highlight moves.
 */
package com.dortedex.sketchpro.ui.cropper;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.databinding.ItemCropImageRatioBinding;
import com.dortedex.sketchpro.utils.MyDevice;

import java.util.ArrayList;

public class RatioListAdapter extends RecyclerView.Adapter<RatioListAdapter.ViewHolder> {

    /**
     * Sizes its item once at creation and wires the tap handler; both read the adapter's fields,
     * which the constructor has already set.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemCropImageRatioBinding binding;

        public ViewHolder(ItemCropImageRatioBinding b) {
            super(b.getRoot());
            binding = b;
            int width;
            // Item width is 80 units of a 1194-wide tablet layout or a 375-wide phone layout,
            // scaled to the real window; multiplying before dividing keeps precision, e.g. a
            // 2388-pixel tablet window gives 2388*80/1194 = 160 pixels and a 750-pixel phone
            // window gives 750*80/375 = 160.
            if (isTab) {
                width = windowWidth * 80 / 1194;
            } else {
                width = windowWidth * 80 / 375;
            }
            binding.cropRatioContainer.getLayoutParams().width = width;

            binding.cropRatioContainer.setOnClickListener(view -> {
                    // A holder that is no longer tied to an adapter row reports NO_POSITION, which
                    // would make the list lookup below fail, so such taps are ignored.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    selectedPosition = getAdapterPosition();
                    ratioClickListener.onRatioClicked(ratioSelectorArrayList.get(getAdapterPosition()));
                    // Every row is rebound, not just the old and new selection, because the
                    // previously selected position isn't kept anywhere.
                    notifyDataSetChanged();
                });
        }

        /**
         * Reads its row from getAdapterPosition rather than taking it as a parameter, then writes
         * icon, label and selected or unselected colors.
         */
        public void bind() {
            int position = getAdapterPosition();
            RatioSelectorModel ratioSelectorModel = ratioSelectorArrayList.get(position);

            binding.imRatio.setImageResource(ratioSelectorModel.getResImage());
            binding.tvRatio.setText(ratioSelectorModel.getRatioName());

            if (position == selectedPosition) {
                // When tint is disabled the icon's color filter is not touched, so its own colors
                // show and only the label changes color.
                if (ratioSelectorModel.isEnableImageTint()) {
                    binding.imRatio.setColorFilter(ContextCompat.getColor(activity, R.color.ccSelected), PorterDuff.Mode.SRC_ATOP);
                }

                binding.tvRatio.setTextColor(ContextCompat.getColor(activity, R.color.ccSelected));
            } else {
                if (ratioSelectorModel.isEnableImageTint()) {
                    binding.imRatio.setColorFilter(ContextCompat.getColor(activity, R.color.deselected_button), PorterDuff.Mode.SRC_ATOP);
                }
                binding.tvRatio.setTextColor(ContextCompat.getColor(activity, R.color.deselected_button));
            }
        }
    }

    private ArrayList<RatioSelectorModel> ratioSelectorArrayList;
    private RatioClickListener ratioClickListener;
    private boolean isTab;
    /**
     * selectedPosition starts at 1, so the second ratio is highlighted before any tap, and a
     * single-item list shows nothing selected.
     */
    private int selectedPosition = 1, windowWidth, windowHeight;
    private Activity activity;


    public RatioListAdapter(Activity activity, ArrayList<RatioSelectorModel> ratios, int w, int h) {
        this.ratioSelectorArrayList = ratios;
        this.windowWidth = w;
        this.windowHeight = h;
        this.activity = activity;
        this.isTab = MyDevice.isTab(activity);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Holders are marked non-recyclable, so RecyclerView keeps each bound view rather than
        // reusing it for another row; bind still rewrites all of its content each time.
        holder.setIsRecyclable(false);
        holder.bind();
    }

    @Override
    public int getItemCount() {
        return ratioSelectorArrayList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCropImageRatioBinding itemBinding = ItemCropImageRatioBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(itemBinding);
    }

    /**
     * Must be called before the user can tap an item, because the tap handler calls the listener
     * without a null check.
     */
    public void setRatioClickListener(RatioClickListener ratioClickListener) {
        this.ratioClickListener = ratioClickListener;
    }


    /**
     * Receives the whole model of the tapped row, so the listener can read its RatioModel and
     * flags.
     */
    public interface RatioClickListener {
        void onRatioClicked(RatioSelectorModel selectedRatioModel);
    }


}
