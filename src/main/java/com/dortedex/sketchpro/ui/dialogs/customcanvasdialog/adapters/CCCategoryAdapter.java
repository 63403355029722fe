/*
 * An adapter shows the category tabs of the custom canvas dialog, each with a name and an
 * underline when selected. A full bind highlights only the DIGITAL category. Later selection
 * changes arrive as partial binds whose first payload is 105, which highlights a tab, or 106,
 * which clears it. The caller therefore has to notify items with those payloads. Both row clicks
 * and setDigitalSelection report to ItemClickListener with a position and a category id.
 */
package com.dortedex.sketchpro.ui.dialogs.customcanvasdialog.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.databinding.RvItemCustomCanvasCategoryPhoneBinding;
import com.dortedex.sketchpro.ui.dialogs.customcanvasdialog.models.CCCategoryModel;
import com.dortedex.sketchpro.ui.dialogs.customcanvasdialog.utils.CCCategoryID;

import java.util.ArrayList;
import java.util.List;

public class CCCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Activity activity;
    private ArrayList<CCCategoryModel> customCanvasCategoryArrayList;
    private ItemClickListener itemClickListener;

    public CCCategoryAdapter(Activity activity, ArrayList<CCCategoryModel> customCanvasCategoryArrayList, ItemClickListener itemClickListener) {
        this.activity = activity;
        this.customCanvasCategoryArrayList = customCanvasCategoryArrayList;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RvItemCustomCanvasCategoryPhoneBinding binding = RvItemCustomCanvasCategoryPhoneBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CategoryViewHolder(binding);
    }

    /**
     * This overload is left empty. Because the payload overload is overridden, RecyclerView sends
     * every bind to it, including full binds with an empty payload list.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (holder instanceof CategoryViewHolder) {
            if(!payloads.isEmpty()){
                // Only the first payload is read, and it must be a boxed Integer to match. Any
                // other payload value leaves the row as it is.
                if(payloads.get(0).equals(105)){
                    ((CategoryViewHolder) holder).setSelection();
                } else if(payloads.get(0).equals(106)){
                    ((CategoryViewHolder) holder).removeSelection();
                }
            } else {
                ((CategoryViewHolder) holder).bindTo(holder.getAdapterPosition());
            }
        }
    }

    @Override
    public int getItemCount() {
        return customCanvasCategoryArrayList.size();
    }

    /**
     * Nothing is redrawn here. The listener receives the DIGITAL id and the given index, and it
     * must send the highlight payloads itself.
     */
    public void setDigitalSelection(int index){
        itemClickListener.onItemClicked(index, CCCategoryID.DIGITAL);

    }


    private class CategoryViewHolder extends RecyclerView.ViewHolder {

        private RvItemCustomCanvasCategoryPhoneBinding binding;

        public CategoryViewHolder(RvItemCustomCanvasCategoryPhoneBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        public void bindTo(int position) {
            binding.customCanvasCategoryTextView.setText(customCanvasCategoryArrayList.get(position).getCategoryName());

            // A full rebind always brings back the default look, with DIGITAL highlighted and
            // every other tab grey, whatever the current selection is.
            if(customCanvasCategoryArrayList.get(position).getCategoryId() == CCCategoryID.DIGITAL){
                binding.customCanvasCategoryTextView.setTextColor(activity.getColor(R.color.custom_canvas_button));
                binding.customCanvasCategorySelectedLine.setVisibility(View.VISIBLE);
            }
            else {
                binding.customCanvasCategorySelectedLine.setVisibility(View.GONE);
                binding.customCanvasCategoryTextView.setTextColor(activity.getColor(R.color.signInAshText));
            }

            // The position is captured when the row is bound. The category id is read from the
            // list at that position when the click happens.
            binding.mainContainer.setOnClickListener(v -> {
                itemClickListener.onItemClicked(position, customCanvasCategoryArrayList.get(position).getCategoryId());
            });
        }

        public void setSelection() {
            binding.customCanvasCategoryTextView.setTextColor(activity.getColor(R.color.custom_canvas_button));
            binding.customCanvasCategorySelectedLine.setVisibility(View.VISIBLE);
        }

        public void removeSelection() {
            binding.customCanvasCategoryTextView.setTextColor(activity.getColor(R.color.signInAshText));
            binding.customCanvasCategorySelectedLine.setVisibility(View.GONE);
        }
    }

    public interface ItemClickListener {
        public void onItemClicked(int position, int categoryId);
    }
}
