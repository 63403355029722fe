/*
 * Shows the cutter-tool options in a RecyclerView and passes taps to a
 * CutterToolOptionClickListener. Rows are drawn only through the payload form of onBindViewHolder.
 * With no payload it calls bindTo, which stamps each model with its position and stores it in an
 * ID-to-model map. The public methods find options in that map by ID, so an option can be reached
 * only after its row has been bound once. Selection changes are sent as recolour-only payloads,
 * while enabling an option triggers a full rebind of its row.
 */
package com.dortedex.sketchpro.utils.cutterToolUtils.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.databinding.RvItemCutterToolOptionBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CutterToolOptionsAdapter extends RecyclerView.Adapter<CutterToolOptionsAdapter.CutterToolOptionsViewHolder> {

    private final Context context;
    private final ArrayList<CutterToolOptionModel> cutterToolOptionModels;
    private final CutterToolOptionClickListener cutterToolOptionClickListener;
    /**
     * Created on the main looper and used only to switch clicks back on after the tap delay.
     */
    private final Handler handler;

    /**
     * Starts at 0, so the first row is drawn selected before selectCutterToolOption is ever
     * called.
     */
    private int currentSelectedOptionIndex = 0;
    /**
     * One flag shared by every row, so a tap on any option blocks taps on all options for 500 ms.
     */
    private boolean enableClick = true;

    /**
     * Keyed by option ID and filled during bindTo. It stays empty until rows are bound.
     */
    private final Map<Integer, CutterToolOptionModel> optionIDToModelMapper = new HashMap<>();

    public CutterToolOptionsAdapter(Context context, ArrayList<CutterToolOptionModel> cutterToolOptionModels, CutterToolOptionClickListener cutterToolOptionClickListener) {
        this.context = context;
        this.cutterToolOptionModels = cutterToolOptionModels;
        this.cutterToolOptionClickListener = cutterToolOptionClickListener;
        handler = new Handler(Looper.getMainLooper());
    }


    public class CutterToolOptionsViewHolder extends RecyclerView.ViewHolder {
        private final RvItemCutterToolOptionBinding binding;

        public CutterToolOptionsViewHolder(@NonNull RvItemCutterToolOptionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Stamps the list position on the model so later ID lookups can find this row, then sets
         * the image, label, divider, selection colour, opacity and click handler.
         */
        public void bindTo(int position) {

            CutterToolOptionModel currentModel = cutterToolOptionModels.get(position);
            currentModel.setPositionInAdapter(position);

            // update mapper
            optionIDToModelMapper.put(currentModel.getOptionID(), currentModel);


            // Set image
            binding.imCutterToolOption.setImageResource(currentModel.getOptionImageID());
            // Set Text
            binding.tvCutterToolOption.setText(context.getString(currentModel.getOptionTitleID()));

            // handle divider line
            if (position == cutterToolOptionModels.size() - 1) {
                binding.divider.setVisibility(View.GONE);
            } else {
                binding.divider.setVisibility(View.VISIBLE);
            }

            // preserve selection
            if (position == currentSelectedOptionIndex) {
                // The colour is reapplied on every bind because a recycled holder may still carry
                // another row's tint.
                setSelection();
            } else {
                removeSelection();
            }

            // enable-diable logic
            if (currentModel.isOptionEnabled()) {
                // A disabled row stays visible at 40% opacity. The click handler below checks the
                // same flag at tap time.
                binding.btnCutterToolOption.setAlpha(1.0f);
            } else {
                binding.btnCutterToolOption.setAlpha(0.4f);
            }


            // handle click
            binding.btnCutterToolOption.setOnClickListener(view -> {
                if (currentModel.isOptionEnabled()) {
                    // The first tap clears the shared flag and schedules its reset 500 ms later. A
                    // second tap within that half second, on any row, is dropped.
                    if (enableClick) {
                        enableClick = false;
                        // Passes the position captured when the row was bound.
                        cutterToolOptionClickListener.onOptionClicked(currentModel.getOptionID(), position);
                        handler.postDelayed(() -> enableClick = true, 500);
                    }
                }
            });
        }


        /**
         * Tints the icon and label with the theme colour. removeSelection applies the other
         * colour.
         */
        public void setSelection() {
            binding.imCutterToolOption.setColorFilter(context.getColor(R.color.themColor));
            binding.tvCutterToolOption.setTextColor(context.getColor(R.color.themColor));
        }

        public void removeSelection() {
            binding.imCutterToolOption.setColorFilter(context.getColor(R.color.myArtworksTextColor));
            binding.tvCutterToolOption.setTextColor(context.getColor(R.color.myArtworksTextColor));
        }

    }


    @NonNull
    @Override
    public CutterToolOptionsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RvItemCutterToolOptionBinding binding = RvItemCutterToolOptionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CutterToolOptionsViewHolder(binding);
    }

    /**
     * Left empty because RecyclerView calls the payload overload below, which does all the
     * binding.
     */
    @Override
    public void onBindViewHolder(@NonNull CutterToolOptionsViewHolder holder, int position) {
    }

    @Override
    public void onBindViewHolder(@NonNull CutterToolOptionsViewHolder holder, int position, @NonNull List<Object> payloads) {
        // SPECIAL CASE
        // 1001 = SELECT
        // 1002 = DESELECT
        if (!payloads.isEmpty()) {
            // Only the latest payload is applied. An ADD or REMOVE payload only recolours the row
            // and leaves the image, text, alpha and click handler as they were.
            Object payload = payloads.get(payloads.size() - 1);
            // The payload arrives as a boxed Integer from notifyItemChanged, so equals compares
            // the values against ADD and REMOVE.
            if (payload.equals(CutterToolOptionIDs.ADD)) {
                // add selection to current index  // DO SELECTION
                holder.setSelection();
            } else if (payload.equals(CutterToolOptionIDs.REMOVE)) {
                // remove selection form old index // DE-SELECTION
                holder.removeSelection();
            }
        } else {
            // With no payload (first bind or a plain notifyItemChanged) the whole row is rebuilt.
            holder.bindTo(holder.getLayoutPosition());
        }
    }

    @Override
    public int getItemCount() {
        return cutterToolOptionModels.size();
    }


    // <--------------------------------- ACTION INTERACTED  METHODS ---------------------------------------->
    public void callOnClick(int cutterToolOptionID) {
        // Fires the listener as if the row were tapped. It skips both the enabled check and the
        // 500 ms delay, and does nothing if the row hasn't been bound yet.
        CutterToolOptionModel optionModel = optionIDToModelMapper.get(cutterToolOptionID);
        if (cutterToolOptionClickListener != null && optionModel != null && optionModel.getPositionInAdapter() != -1) {
            cutterToolOptionClickListener.onOptionClicked(cutterToolOptionID, optionModel.getPositionInAdapter());
        }
    }

    /**
     * Selecting a row does not deselect the previous one, so the caller sends that separately.
     * Deselecting sends REMOVE and leaves currentSelectedOptionIndex as it was. For example, after
     * selecting and then deselecting FILL, the index stays 6, so a later full rebind of row 6
     * draws it selected again.
     */
    public void selectCutterToolOption(int cutterToolOptionID, boolean selectOption) {
        CutterToolOptionModel optionModel = optionIDToModelMapper.get(cutterToolOptionID);
        if (optionModel != null && optionModel.getPositionInAdapter() != -1) {
            if (selectOption) {
                currentSelectedOptionIndex = optionModel.getPositionInAdapter();
                notifyItemChanged(currentSelectedOptionIndex, CutterToolOptionIDs.ADD);
            } else {
                notifyItemChanged(optionModel.getPositionInAdapter(), CutterToolOptionIDs.REMOVE);
            }
        }
    }

    /**
     * Updates the model first, then requests a payload-free rebind, which reapplies the opacity
     * and the click handler's check.
     */
    public void enableCutterToolOption(int cutterToolOptionID, boolean enableOption) {
        CutterToolOptionModel optionModel = optionIDToModelMapper.get(cutterToolOptionID);
        if (optionModel != null && optionModel.getPositionInAdapter() != -1) {
            optionModel.setOptionEnabled(enableOption);
            notifyItemChanged(optionModel.getPositionInAdapter());
        }
    }


}
