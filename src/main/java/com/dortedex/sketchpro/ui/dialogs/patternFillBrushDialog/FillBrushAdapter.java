/*
 * Shows one page of fill-brush patterns as tappable tiles, loading each tile image from the app
 * assets and tinting it with the current color. The selected tile is identified by two values, its
 * index within the page and the page id; both are read from SharedPref when the adapter is built
 * and written back on each new tap. A tap updates only the two affected tiles through payload
 * binds (105 marks, 106 clears), stores the pattern path, page id and position, then reports the
 * pattern to PatternSelectListener. A guard flag ignores further taps for 150 ms after a new
 * selection.
 */
package com.dortedex.sketchpro.ui.dialogs.patternFillBrushDialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.databinding.RvItemFillBrushPatternItemBinding;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.model.PatternBrushModel;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class FillBrushAdapter extends RecyclerView.Adapter<FillBrushAdapter.ShapesRecycleAdapterViewHolder> {

    ArrayList<PatternBrushModel> patternBrushModelArrayList;
    Context context;
    PatternSelectListener patternSelectListener;
    private int windowWidth, windowHeight;
    /**
     * Set on a tap and cleared either at once, when the tapped tile is already selected, or on the
     * main looper 150 ms after a new selection; while it is set, taps are ignored.
     */
    private boolean isSelectionInProgress = false;
    private boolean isTab;
    private int selectedColor;
    /**
     * selectedPosition is an index inside this page and selectedPage is compared against
     * PatternBrushModel.getId, so a tile looks selected only when both match; both start from the
     * values stored in SharedPref.
     */
    int selectedPosition = 0;
    int selectedPage = 1;


    public FillBrushAdapter(
            ArrayList<PatternBrushModel> patternBrushModelArrayList,
            Context context,
            int windowWidth, int windowHeight,
            boolean isTab, int selectedColor,
            PatternSelectListener patternSelectListener
    ) {
        this.patternBrushModelArrayList = patternBrushModelArrayList;
        this.context = context;
        this.windowWidth = windowWidth;
        this.isTab = isTab;
        this.windowHeight = windowHeight;
        this.selectedColor = selectedColor;
        this.patternSelectListener = patternSelectListener;
        selectedPage = SharedPref.getInstance(context)
                .getFillPatternPageNumber();
        selectedPosition = SharedPref.getInstance(context)
                .getFillPatternPosition();
    }

    @NonNull
    @Override
    public ShapesRecycleAdapterViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent,
            int viewType
    ) {
        RvItemFillBrushPatternItemBinding binding =
                RvItemFillBrushPatternItemBinding.inflate(
                        LayoutInflater.from(context),
                        parent, false);
        return new ShapesRecycleAdapterViewHolder(binding);
    }

    /**
     * notifyDataSetChanged causes full rebinds with empty payloads, which reach bindTo and apply
     * setColorFilter with the new color to every tile.
     */
    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(
            ShapesRecycleAdapterViewHolder holder,
            int pos,
            List<Object> payloads
    ) {
        // Empty payloads mean a full bind; a non-empty list only toggles the selection look and
        // leaves the image and click listener as they were.
        if (payloads.isEmpty()) {
            holder.bindTo(holder.getAdapterPosition());
        } else {
            // 105 marks the item as selected, 106 clears its selection
            if (payloads.get(0).equals(105)) {
                holder.setSelection();
            } else if (payloads.get(0).equals(106)) {
                holder.removeSelection();
            }
        }
    }

    /**
     * RecyclerView calls the payload overload above, which does all the binding, so this overload
     * is left empty.
     */
    @Override
    public void onBindViewHolder(
            ShapesRecycleAdapterViewHolder holder,
            int pos
    ) {

    }

    @Override
    public int getItemCount() {
        return patternBrushModelArrayList.size();
    }

    public class ShapesRecycleAdapterViewHolder extends RecyclerView.ViewHolder {

        RvItemFillBrushPatternItemBinding binding;

        /**
         * Sizes the tile in proportion to the window with integer math; for example, a phone
         * window 1080 wide gives a card width of 1080*65/375 = 187 and an icon width of
         * 1080*24/375 = 69.
         */
        public ShapesRecycleAdapterViewHolder(RvItemFillBrushPatternItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            if (isTab) {
                binding.mainCardView.getLayoutParams().width = windowWidth * 90 / 1194;
                binding.mainCardView.getLayoutParams().height = windowHeight * 96 / 875;
                binding.imSelectedIcon.getLayoutParams().width = windowWidth * 24 / 1194;
            } else {
                binding.mainCardView.getLayoutParams().width = windowWidth * 65 / 375;
                binding.mainCardView.getLayoutParams().height = windowHeight * 65 / 812;
                binding.imSelectedIcon.getLayoutParams().width = windowWidth * 24 / 375;
            }
        }

        /**
         * Loads the image from the asset path of the model at this position and tints it; if
         * opening or decoding throws, the method returns before the selection look and click
         * listener are set, so the tile keeps whatever a previous bind left on it.
         */
        public void bindTo(int position) {
            try {
                InputStream inputStream = context.getAssets()
                        .open(patternBrushModelArrayList.get(position)
                                .getPatternPath());
                Drawable d = Drawable.createFromStream(inputStream, null);
                binding.imFillBrushPattern.setImageDrawable(d);
                binding.imFillBrushPattern.setColorFilter(selectedColor);
                // A failed close is only logged, so the tile still gets its selection look and
                // click listener.
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                return;
            }
            // Both the index and the page id must match, so the same index on another page stays
            // unselected.
            if (
                    selectedPosition == position &&
                            selectedPage == patternBrushModelArrayList.get(position)
                                    .getId()
            ) {
                binding.mainCardView.setStrokeColor(
                        context.getColor(R.color.white));
                binding.imSelectedIcon.setVisibility(View.VISIBLE);
            } else {
                binding.mainCardView.setStrokeColor(
                        context.getColor(R.color.transparent));
                binding.imSelectedIcon.setVisibility(View.GONE);
            }

            binding.mainCardView.setOnClickListener(view -> {
                if (isSelectionInProgress) return;
                isSelectionInProgress = true;
                // Tapping the tile that is already selected only releases the guard.
                if (selectedPosition == position
                        && selectedPage == patternBrushModelArrayList.get(position).getId()) {
                    isSelectionInProgress = false;
                } else {
                    // The old tile is cleared and the new one marked through payloads, so only
                    // those two rebind; the fields change afterwards, so 106 goes to the old
                    // index.
                    notifyItemChanged(selectedPosition, 106);
                    notifyItemChanged(position, 105);
                    selectedPosition = position;

                    selectedPage = patternBrushModelArrayList.get(position).getId();

                    // Path, page id and position are stored so that any adapter built later
                    // restores this selection in its constructor.
                    SharedPref.getInstance(context)
                            .putFillPatternPath(patternBrushModelArrayList
                                    .get(position)
                                    .getPatternPath());
                    SharedPref.getInstance(context)
                            .putFillPatternPageNumber(
                                    patternBrushModelArrayList
                                            .get(position)
                                            .getId()
                            );
                    SharedPref.getInstance(context)
                            .putFillPatternPosition(position);

                    // The listener is called only after the selection state has been stored.
                    patternSelectListener
                            .getSelectedPattern(
                                    patternBrushModelArrayList
                                            .get(position)
                            );
                    // The guard is released after 150 ms on the main thread, so rapid repeat taps
                    // made while the tiles update are dropped.
                    new Handler(Looper.getMainLooper()).postDelayed(
                            () -> {
                                isSelectionInProgress = false;
                            }, 150);
                }


            });

        }

        public void setSelection() {
            binding.mainCardView.setStrokeColor(
                    context.getColor(R.color.white));
            binding.imSelectedIcon.setVisibility(View.VISIBLE);
        }

        public void removeSelection() {
            binding.mainCardView.setStrokeColor(
                    context.getColor(R.color.transparent));
            binding.imSelectedIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Callback from the tiles to the dialog's owner; getSelectedPattern receives the tapped model.
     */
    public interface PatternSelectListener {

        void getSelectedPattern(PatternBrushModel patternBrushModel);

        void showSubscriptionDialog();

    }
}
