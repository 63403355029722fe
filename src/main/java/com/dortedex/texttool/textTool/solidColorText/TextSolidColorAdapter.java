/*
 * Shows a list of color strings as tappable swatches by tinting each cell's image with its color.
 * Holders are sized once from the window width when created, with different divisors for tablets
 * and phones. On bind, each holder parses the string at its own adapter position. Taps report that
 * position to the listener set through setSolidColorClickListener and are ignored while none is
 * set. The list is kept by reference, so edits made to it by the caller need an adapter notify
 * call.
 */
package com.dortedex.texttool.textTool.solidColorText;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.texttool.databinding.ItemGradientColorBinding;
import com.dortedex.texttool.textTool.utils.MyDevice;

import java.util.ArrayList;

public class TextSolidColorAdapter extends RecyclerView.Adapter<TextSolidColorAdapter.ViewHolder> {

    public interface SolidColorClickListener {
        void onColorClick(int position);
    }


    /**
     * Each entry must be a string that Color.parseColor accepts, such as "#RRGGBB" or "#AARRGGBB".
     */
    private ArrayList<String> solidColorArrayList = new ArrayList<>();
    private SolidColorClickListener solidColorClickListener;
    private int windowWidth, windowHeight;
    private final boolean isTab;
    private Activity activity;


    public TextSolidColorAdapter(Activity activity, ArrayList<String> solidColorArrayList, int windowWidth, int windowHeight) {
        this.solidColorArrayList = solidColorArrayList;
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
        return solidColorArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemGradientColorBinding binding;

        public ViewHolder(ItemGradientColorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Same sizing rule as the pattern cells: a 1080 px phone window gives 1080*24/896 = 28
            // px after integer division.
            int width = isTab ? windowWidth * 24 / 1194 : windowWidth * 24 / 896;

            binding.colorContainer.getLayoutParams().width = width;


            binding.colorContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (solidColorClickListener != null)
                        solidColorClickListener.onColorClick(getAdapterPosition());
                }
            });


        }

        public void bind() {
            int position = getAdapterPosition();
            // Color.parseColor throws IllegalArgumentException on an unknown string, so one bad
            // entry fails the bind. SRC_ATOP paints the color only over the image's
            // non-transparent pixels.
            binding.imColor.setColorFilter(Color.parseColor(solidColorArrayList.get(position)), PorterDuff.Mode.SRC_ATOP);

        }
    }

    public void setSolidColorClickListener(SolidColorClickListener solidColorClickListener) {
        this.solidColorClickListener = solidColorClickListener;
    }
}
