/*
 * Binds each option string to an inflated row whose height scales with the given window height,
 * and reports the row's index to the listener when the row is tapped. The list is kept by
 * reference rather than copied, so its current contents are read at count and bind time.
 */
package com.dortedex.sketchpro.ui.dialogs.dropDownDialog;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.sketchpro.R;

import java.util.ArrayList;

public class DropDownOptionsAdapter extends RecyclerView.Adapter<DropDownOptionsAdapter.ViewHolder> {
    ArrayList<String> options;
    private DropDownDialog.ItemClickListener listener;
    private int windowWidth;
    private int windowHeight;

    public DropDownOptionsAdapter(ArrayList<String> options, int wWidth, int wHeight, DropDownDialog.ItemClickListener listener) {
        this.options = options;
        this.listener = listener;
        this.windowWidth = wWidth;
        this.windowHeight = wHeight;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the custom layout
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.drop_down_dialog_rv_item, parent, false);

        // Return a new holder instance
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Log.d("bindChecker", String.valueOf(holder.getAdapterPosition()));
        holder.optionTextView.setText(options.get(holder.getAdapterPosition()));
        // The position is read when the tap happens, not when the row is bound, so the reported
        // index follows the row's current place in the adapter.
        holder.optionButton.setOnClickListener(view -> listener.onItemClicked(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        Log.d("sizeChecker", String.valueOf(options.size()));
        return options.size();
    }

    /**
     * Non-static so it can read the adapter's windowHeight.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout optionButton;
        public TextView optionTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            optionButton = itemView.findViewById(R.id.btnOption);
            optionTextView = itemView.findViewById(R.id.tvOption);
            // Integer scaling, e.g. windowHeight 1668 gives 45 * 1668 / 834 = 90 pixels.
            optionButton.getLayoutParams().height = 45 * windowHeight / 834;
        }
    }
}
