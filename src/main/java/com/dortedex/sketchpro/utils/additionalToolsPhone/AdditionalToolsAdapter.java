/*
 * Shows tool entries as fixed-size cards in a RecyclerView, sizing each card from the window
 * dimensions given to the constructor. It tints the card whose tool id matches the highlighted id.
 * Full binds go through the payload overload of onBindViewHolder, which reads the model at the
 * holder's current position and sets a click handler that reports that model's tool id to the
 * listener. setHighlightTool stores the id and rebinds every row, so the tint follows the latest
 * call. The ruler entry is also tinted whenever the engine reports the ruler as enabled.
 */
package com.dortedex.sketchpro.utils.additionalToolsPhone;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.cce.CCEApp;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.constants.SelectedToolPhone;
import com.dortedex.sketchpro.databinding.RvItemAdditionalToolsPhoneBinding;

import java.util.ArrayList;
import java.util.List;

public class AdditionalToolsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Indexed by adapter position, so its order is the on-screen order.
     */
    private ArrayList<AdditionalToolsModel> additionalToolsModelArrayList;
    private AdditionalToolClickListener clickListener;
    private Activity activity;
    private int windowWidth;
    private int windowHeight;
    private Context context;
    /**
     * Starts at 0, so a tool with id 0 would show highlighted until setHighlightTool is called.
     */
    private int highLightedToolId;

    public AdditionalToolsAdapter(Activity activity,
                                  Context context,
                                  ArrayList<AdditionalToolsModel> additionalToolsModelArrayList,
                                  int width,
                                  int height,
                                  AdditionalToolClickListener clickListener) {
        this.additionalToolsModelArrayList = additionalToolsModelArrayList;
        this.windowWidth = width;
        this.windowHeight = height;
        this.clickListener = clickListener;
        this.activity = activity;
        this.context = context;
    }

    /**
     * Replaces the list without calling any notify method, so rows show the new list only once the
     * RecyclerView rebinds them.
     */
    public void setAdditionalToolsModelArrayList(ArrayList<AdditionalToolsModel> additionalToolsModelArrayList) {
        this.additionalToolsModelArrayList = additionalToolsModelArrayList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RvItemAdditionalToolsPhoneBinding itemAdditionalToolsPhoneBinding = RvItemAdditionalToolsPhoneBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ToolViewHolder(itemAdditionalToolsPhoneBinding);
    }

    /**
     * RecyclerView calls the three-argument overload below, which never delegates here, so all
     * binding happens there.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (holder instanceof ToolViewHolder) {
            if (!payloads.isEmpty()) {
                // Only the first payload is examined: 105 routes to setSelection, 106 to
                // removeSelection, and any other value leaves the row as it was. An empty list
                // means a full bind through bindTo.
                if (payloads.get(0).equals(105)) {
                    ((ToolViewHolder) holder).setSelection();
                } else if (payloads.get(0).equals(106)) {
                    ((ToolViewHolder) holder).removeSelection();
                }
            } else {
                ((ToolViewHolder) holder).bindTo(holder.getAdapterPosition());
            }
        }
    }

    @Override
    public int getItemCount() {
        return additionalToolsModelArrayList.size();
    }

    public void setHighlightTool(int toolId) {
        this.highLightedToolId = toolId;
        // Every visible row is rebound with empty payloads, so bindTo recomputes each tint.
        notifyDataSetChanged();
    }

    private class ToolViewHolder extends RecyclerView.ViewHolder {
        private RvItemAdditionalToolsPhoneBinding binding;

        public ToolViewHolder(@NonNull RvItemAdditionalToolsPhoneBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Sizes are scaled from a 375x812 reference layout
            int desireLayoutParamWidth = ((windowWidth * 66) / 375);
            int desireLayoutParamHeight = ((windowHeight * 49) / 812);
            int desireToolImageWidth = ((windowWidth * 20) / 375);
            int desireToolImageHeight = ((windowHeight * 20) / 812);
            int marginLeft = ((windowWidth * 8) / 375);
            int marginTop = ((windowHeight * 4) / 812);
            // Integer division truncates: a 1080x2340 window gives a 190x141 px card, a 57x57 px
            // icon, and margins of 23 px left and 11 px top.
            binding.mainCardView.getLayoutParams().width = desireLayoutParamWidth;
            binding.mainCardView.getLayoutParams().height = desireLayoutParamHeight;
            binding.toolImageView.getLayoutParams().width = desireToolImageWidth;
            binding.toolImageView.getLayoutParams().height = desireToolImageHeight;
            ((ViewGroup.MarginLayoutParams) binding.mainCardView.getLayoutParams()).setMargins(marginLeft, marginTop, 0, 0);
        }

        public void bindTo(int position) {
            // The position comes from getAdapterPosition in onBindViewHolder, not from the bind
            // argument.
            AdditionalToolsModel additionalToolsModel = additionalToolsModelArrayList.get(position);
            binding.toolImageView.setImageResource(additionalToolsModel.getToolImageId());
            binding.toolTextView.setText(additionalToolsModel.getToolName());
            // The lambda captures this model, so a click reports the tool most recently bound to
            // the row.
            binding.mainCardView.setOnClickListener(v -> {
                clickListener.onToolClicked(additionalToolsModel.getToolId());
            });
            if (highLightedToolId == additionalToolsModel.getToolId()) {
                binding.toolImageView.setColorFilter(context.getColor(R.color.myArtworksBtnSelected));
                binding.toolTextView.setTextColor(context.getColor(R.color.myArtworksBtnSelected));
            } else {
                binding.toolImageView.setColorFilter(activity.getColor(R.color.myArtworksActionIcon));
                binding.toolTextView.setTextColor(Color.parseColor("#B8B9BA"));
            }
            // This second pass overrides the first. With the ruler enabled, the RULER row shows
            // the selected colour even when another id is highlighted. Otherwise, rows that are
            // not highlighted get the default colours again, and the highlighted row keeps the
            // colours set above.
            if (CCEApp.isGetRulerEnabled() && additionalToolsModel.getToolId() == SelectedToolPhone.RULER) {
                binding.toolImageView.setColorFilter(context.getColor(R.color.myArtworksBtnSelected));
                binding.toolTextView.setTextColor(context.getColor(R.color.myArtworksBtnSelected));
            } else if (highLightedToolId != additionalToolsModel.getToolId()) {
                binding.toolImageView.setColorFilter(activity.getColor(R.color.myArtworksActionIcon));
                binding.toolTextView.setTextColor(Color.parseColor("#B8B9BA"));
            }
        }

        public void setSelection() {
        }

        public void removeSelection() {
        }
    }

    public interface AdditionalToolClickListener {
        void onToolClicked(int toolId);
    }
}
