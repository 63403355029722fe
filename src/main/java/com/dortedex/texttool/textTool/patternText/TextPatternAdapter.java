/*
 * Shows a list of drawable resource IDs as tappable cells, one image per item. Each holder sizes
 * its container from the window width once, when it is created, and on bind loads the image for
 * its own adapter position. A tap passes that position to the listener set through
 * setPatternClickListener; until one is set, taps do nothing. The list is kept by reference, so
 * the adapter must be notified after the caller changes it.
 */
package com.dortedex.texttool.textTool.patternText;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.texttool.databinding.ItemGradientColorBinding;
import com.dortedex.texttool.textTool.utils.MyDevice;

import java.util.ArrayList;

public class TextPatternAdapter extends RecyclerView.Adapter<TextPatternAdapter.ViewHolder> {

    public interface PatternClickListener {
        void onColorClick(int position);
    }


    /**
     * Each entry is passed straight to setImageResource, so it must be a valid drawable resource
     * ID.
     */
    private ArrayList<Integer> patternArrayList = new ArrayList<>();
    private PatternClickListener patternClickListener;
    private int windowWidth, windowHeight;
    private final boolean isTab;
    private Activity activity;


    public TextPatternAdapter(Activity activity, ArrayList<Integer> patternArrayList, int windowWidth, int windowHeight) {
        this.patternArrayList = patternArrayList;
        this.windowWidth = windowWidth;
        this.windowHeight = windowHeight;
        this.activity = activity;
        this.isTab = MyDevice.isTab(activity);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemGradientColorBinding binding =
                ItemGradientColorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind();

    }

    @Override
    public int getItemCount() {
        return patternArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemGradientColorBinding binding;

        public ViewHolder(ItemGradientColorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;


            // Multiplying before the integer division keeps precision; a 1080 px phone window
            // gives 1080*24/896 = 28 px, and a 1194 px tablet window gives 24 px.
            int width = isTab ? windowWidth * 24 / 1194 : windowWidth * 24 / 896;

            binding.colorContainer.getLayoutParams().width = width;


            binding.colorContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the item is
                    // being removed, and that value is passed on unchanged.
                    if (patternClickListener != null)
                        patternClickListener.onColorClick(getAdapterPosition());
                }
            });


        }

        public void bind() {
            // Reads the holder's current adapter position rather than the position given to
            // onBindViewHolder, so get() throws if this is NO_POSITION.
            int position = getAdapterPosition();
            binding.imColor.setImageResource(patternArrayList.get(position));

        }
    }

    public void setPatternClickListener(PatternClickListener patternClickListener) {
        this.patternClickListener = patternClickListener;
    }
}
