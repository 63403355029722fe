/*
 * Feeds a RecyclerView a list of drawable resource ids: each item inflates one image binding, and
 * binding sets the id at that position on the image, so the item count is always the list size.
 */
package com.dortedex.sketchpro.ui.dialogs.subscriptiondialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.sketchpro.databinding.RvItemSubscriptionImageBinding;

import java.util.ArrayList;

/**
 * Banner images of the subscription dialogs, one drawable resource id per item, shown in the
 * auto-scrolling banner row.
 */
public class SubscriptionDialogScrollViewAdapter extends RecyclerView.Adapter<SubscriptionDialogScrollViewAdapter.ViewHolder> {

    private final Context context;
    /**
     * Held as passed, not copied; each entry must be a drawable resource id, since
     * onBindViewHolder hands it straight to setImageResource.
     */
    private final ArrayList<Integer> imageIdList;

    public SubscriptionDialogScrollViewAdapter(Context context, ArrayList<Integer> imageIdList) {
        this.context = context;
        this.imageIdList = imageIdList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with parent but not attached, so the row gets the RecyclerView's layout params
        // while the RecyclerView adds the view itself.
        RvItemSubscriptionImageBinding binding = RvItemSubscriptionImageBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.imageView.setImageResource(imageIdList.get(position));
    }

    @Override
    public int getItemCount() {
        return imageIdList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so that binding reaches imageView directly on every rebind of a recycled holder.
         */
        private final RvItemSubscriptionImageBinding binding;

        public ViewHolder(RvItemSubscriptionImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
