/*
 * Shows each colour slot of one ColorModelLibs as a rounded square cell and turns taps into
 * listener calls. onCreateViewHolder sizes every cell from the grid's width. onBindViewHolder
 * paints the swatch and wires the click and long-click handlers. The handlers look up the slot and
 * its colour only when the tap happens, and they read the model the adapter holds at that moment.
 * A long press stores the slot in longClickedPosition before it calls onColorLongClick, so the
 * listener can read it back through getLongClickedPosition. setColorModel swaps the model and
 * redraws every cell.
 */
package com.dortedex.colorpickerlibs.adapters;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.colorpickerlibs.R;
import com.dortedex.colorpickerlibs.databinding.RvItemColorPaletteLibsBinding;
import com.dortedex.colorpickerlibs.models.ColorModelLibs;
import com.dortedex.colorpickerlibs.utils.interfaces.CPColorAddListener;
import com.dortedex.colorpickerlibs.utils.interfaces.CPThemeColorClickListener;

/**
 * The colour cells of one palette, for a grid of ten columns. A tap on a colour reports it to the
 * CPThemeColorClickListener; a tap on an empty slot (0) goes to the CPColorAddListener, which fills
 * it. Cells are square, a tenth of the grid's width.
 */
public class CPRecyclerAdapterLibs extends RecyclerView.Adapter<CPRecyclerAdapterLibs.ColorViewHolder> {

    /**
     * Each cell is a tenth of the grid's width, so a row of ten cells fills the grid.
     */
    private static final int COLUMNS = 10;

    private final Context context;
    private ColorModelLibs colorModel;
    private final int viewWidth;
    private CPThemeColorClickListener cpThemeColorClickListener;
    private CPColorAddListener cpColorAddListener;
    /**
     * Stays NO_POSITION until the first long press, and later ordinary taps never reset it.
     */
    private int longClickedPosition = RecyclerView.NO_POSITION;

    /**
     * viewWidth and viewHeight are the size the grid is laid out with; the cell size comes from
     * the grid's measured width and falls back to viewWidth before the grid is measured.
     */
    public CPRecyclerAdapterLibs(Context context, ColorModelLibs colorModel, int windowWidth, int windowHeight,
                                 boolean isTab, int viewWidth, int viewHeight, boolean isMinimizeVersion) {
        this.context = context;
        this.colorModel = colorModel;
        this.viewWidth = viewWidth;
    }

    public void setColorModel(ColorModelLibs colorModel) {
        this.colorModel = colorModel;
        // A full refresh, because the new palette can differ from the old one in both length and
        // colours.
        notifyDataSetChanged();
    }

    public void setCpThemeColorClickListener(CPThemeColorClickListener cpThemeColorClickListener) {
        this.cpThemeColorClickListener = cpThemeColorClickListener;
    }

    public void setCPColorAddListener(CPColorAddListener cpColorAddListener) {
        this.cpColorAddListener = cpColorAddListener;
    }

    /** The slot of the last long-pressed cell, set before the listener hears of it. */
    public int getLongClickedPosition() {
        return longClickedPosition;
    }

    @NonNull
    @Override
    public ColorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RvItemColorPaletteLibsBinding binding = RvItemColorPaletteLibsBinding.inflate(LayoutInflater.from(context), parent, false);
        // Before the grid has been laid out its measured width is 0, so viewWidth is used instead;
        // a width of 360 gives a 36 px cell.
        int gridWidth = parent.getMeasuredWidth() > 0 ? parent.getMeasuredWidth() : viewWidth;
        // The floor of 1 keeps a grid narrower than ten pixels from giving cells a height of zero.
        int cellSize = Math.max(1, gridWidth / COLUMNS);
        binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cellSize));
        // The gap around the swatch is about a twelfth of the cell, for example 36 / 12 = 3 px,
        // and never less than 1 px.
        int margin = Math.max(1, cellSize / 12);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.setMargins(margin, margin, margin, margin);
        binding.rowColor.setLayoutParams(params);
        return new ColorViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ColorViewHolder holder, int position) {
        // position is always below getItemCount, which is the size of this same list.
        int color = colorModel.getColorCodes().get(position);
        GradientDrawable swatch = new GradientDrawable();
        // 4 dp converted to pixels; at density 2.75 the radius is 11 px.
        swatch.setCornerRadius(context.getResources().getDisplayMetrics().density * 4);
        // Colour 0 marks an empty slot and is drawn in the palette's empty-slot colour, because 0
        // as a colour is fully transparent.
        swatch.setColor(color == 0 ? context.getColor(R.color.cp_palette_empty_background) : color);
        holder.binding.rowColor.setBackground(swatch);

        // The index is read at click time rather than taken from the bound position, so the tap
        // still hits the right slot after cells have moved.
        holder.binding.rvItemContainer.setOnClickListener(v -> {
            int index = holder.getBindingAdapterPosition();
            if (index == RecyclerView.NO_POSITION) return;
            int cellColor = colorModel.getColorCodes().get(index);
            if (cellColor == 0) {
                if (cpColorAddListener != null) {
                    cpColorAddListener.onColorAdded(colorModel, index);
                    // Redraws the slot after the add listener may have written a colour into it;
                    // without this the cell would stay drawn as empty.
                    notifyItemChanged(index);
                }
            } else if (cpThemeColorClickListener != null) {
                cpThemeColorClickListener.onColorClick(cellColor, colorModel);
            }
        });
        holder.binding.rvItemContainer.setOnLongClickListener(v -> {
            int index = holder.getBindingAdapterPosition();
            // Returning false leaves the long press unconsumed, so releasing the finger still
            // counts as an ordinary tap.
            if (index == RecyclerView.NO_POSITION || cpThemeColorClickListener == null) return false;
            // Set before the listener runs, because the listener reads it through
            // getLongClickedPosition.
            longClickedPosition = index;
            cpThemeColorClickListener.onColorLongClick(colorModel.getColorCodes().get(index), colorModel);
            return true;
        });
    }

    @Override
    public int getItemCount() {
        // A missing model or a missing colour list gives an empty grid instead of failing.
        return colorModel == null || colorModel.getColorCodes() == null ? 0 : colorModel.getColorCodes().size();
    }

    public static class ColorViewHolder extends RecyclerView.ViewHolder {
        final RvItemColorPaletteLibsBinding binding;

        ColorViewHolder(RvItemColorPaletteLibsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
