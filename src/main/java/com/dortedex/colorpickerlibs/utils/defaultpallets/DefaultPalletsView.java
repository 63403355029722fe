/*
 * Lists every palette that CPManagerLibs holds, one row each, through the inner
 * PaletteListAdapter. Each row nests a ten-column CPRecyclerAdapterLibs grid. Palette rows read
 * the manager's live list at bind time and write changes straight into it. Every change (new
 * colour, cleared slot, title, selection, delete, sync mark) is followed by saveColorPalletsList.
 * currentSelectedColor is shared across all rows: tapping a colour in any palette sets it, and
 * tapping an empty slot in an editable palette stores it there. Deletes and sync requests are
 * passed out through LoggingUserColorPalettesSyncAndDeleteListener, and the host reports a
 * finished sync back through refreshSyncColor.
 */
package com.dortedex.colorpickerlibs.utils.defaultpallets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.colorpickerlibs.R;
import com.dortedex.colorpickerlibs.adapters.CPRecyclerAdapterLibs;
import com.dortedex.colorpickerlibs.databinding.DefaultPalletsViewLibsBinding;
import com.dortedex.colorpickerlibs.databinding.DialogAlertLibsBinding;
import com.dortedex.colorpickerlibs.databinding.RvColorPaletteLitsLibsBinding;
import com.dortedex.colorpickerlibs.managers.CPManagerLibs;
import com.dortedex.colorpickerlibs.managers.SharedPrefLibs;
import com.dortedex.colorpickerlibs.models.ColorModelLibs;
import com.dortedex.colorpickerlibs.utils.interfaces.CPThemeColorClickListener;
import com.dortedex.colorpickerlibs.utils.interfaces.LoggingUserColorPalettesSyncAndDeleteListener;
import com.dortedex.colorpickerlibs.utils.interfaces.OnColorSelectedListener;
import com.dortedex.colorpickerlibs.utils.others.NonScrollableGridLayoutManager;

import java.util.ArrayList;

/**
 * The palettes tab: every palette of CPManagerLibs with its title and colour grid. A tap on a
 * colour picks it; on the user's own palettes a tap on an empty slot puts the current colour there,
 * a long tap on a colour clears its slot, and the title is renamed with a double tap. Each row can
 * be made the palette shown under the pickers, deleted (built-in palettes cannot), and, once sync is
 * enabled, synced to the signed-in user's cloud palettes. Every change is saved at once.
 */
public class DefaultPalletsView extends FrameLayout {

    private DefaultPalletsViewLibsBinding binding;
    private CPManagerLibs cpManager;
    private PaletteListAdapter paletteListAdapter;
    private OnColorSelectedListener onColorPickListener;
    private LoggingUserColorPalettesSyncAndDeleteListener loggingUserColorPalettesSyncAndDeleteListener;
    /**
     * 0 means no colour has been chosen yet, and a tap on an empty slot then does nothing.
     */
    private int currentSelectedColor;
    /**
     * Used until the host passes its window size; with 375 the grid width passed on is 360 * 375 /
     * 375 = 360.
     */
    private int windowWidth = 375;
    /**
     * With 835 the grid height passed on is 835 * 108 / 812 = 111, rounded down by integer
     * division.
     */
    private int windowHeight = 835;
    private boolean isMinimizeVersion = false;
    private boolean isSyncEnabled = false;

    public DefaultPalletsView(Context context) {
        super(context);
        init(context);
    }

    public DefaultPalletsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DefaultPalletsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        binding = DefaultPalletsViewLibsBinding.inflate(LayoutInflater.from(context), this, true);
        // The manager is one shared instance, so palette changes made here are visible to every
        // other view that uses it.
        cpManager = CPManagerLibs.getInstance(context);
    }

    public void setDimensionsAndInitializePaletteView(int windowWidth, int windowHeight) {
        this.windowWidth = windowWidth;
        this.windowHeight = windowHeight;
        // The first call builds the list. Later calls rebind every row, and the rows then build
        // new colour grids with the new size.
        if (paletteListAdapter == null) {
            paletteListAdapter = new PaletteListAdapter();
            binding.colorPaletteRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.colorPaletteRecyclerView.setAdapter(paletteListAdapter);
        } else {
            paletteListAdapter.notifyDataSetChanged();
        }
    }

    public void setOnColorPickListener(OnColorSelectedListener onColorPickListener) {
        this.onColorPickListener = onColorPickListener;
    }

    public void setLoggingUserColorPalettesSyncAndDeleteListener(LoggingUserColorPalettesSyncAndDeleteListener listener) {
        this.loggingUserColorPalettesSyncAndDeleteListener = listener;
    }

    /**
     * The colour a tap on an empty slot puts there.
     */
    public void setCurrentSelectedColor(int currentSelectedColor) {
        this.currentSelectedColor = currentSelectedColor;
    }

    public void setIsMinimizeVersion(boolean isMinimizeVersion, int windowWidth, int windowHeight) {
        this.isMinimizeVersion = isMinimizeVersion;
        this.windowWidth = windowWidth;
        this.windowHeight = windowHeight;
    }

    /**
     * Rebuilds the rows from the manager's list.
     */
    public void updatePaletteList() {
        if (paletteListAdapter == null) {
            // Without an adapter the list is built using the stored size, which is the default one
            // if none was ever set.
            setDimensionsAndInitializePaletteView(windowWidth, windowHeight);
        } else {
            paletteListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the sync button on the user's own palettes (called once the user is signed in).
     */
    public void enableSync() {
        isSyncEnabled = true;
        // Rebinds the rows so that editable palettes show the sync button.
        notifyDatasetChange();
    }

    /**
     * Marks the palette at this list position as synced under the cloud key the sync returned.
     */
    public void refreshSyncColor(int position, String paletteID) {
        ArrayList<ColorModelLibs> palettes = cpManager.getColorPalletsList();
        // A position outside the list is ignored.
        if (position < 0 || position >= palettes.size()) return;
        palettes.get(position).setPaletteID(paletteID);
        palettes.get(position).setSynced(true);
        // Saved so that the synced mark and the cloud key survive a restart.
        cpManager.saveColorPalletsList();
        if (paletteListAdapter != null) paletteListAdapter.notifyItemChanged(position);
    }

    /**
     * Adds an empty palette of the user's at the end of the list.
     */
    public void addCustomPallet() {
        ArrayList<Integer> colors = new ArrayList<>();
        for (int i = 0; i < SharedPrefLibs.PALETTE_SIZE; i++) colors.add(0);
        addPalette(colors);
    }

    /**
     * Adds a palette of the user's made from an image's colours: the image is scaled to the
     * palette grid (ten by three) and each cell's pixel becomes one colour, row by row. The share
     * link the palette came with is not kept.
     */
    public void addCustomPallet(Bitmap addedImgColor, String shareUrl) {
        ArrayList<Integer> colors = new ArrayList<>();
        if (addedImgColor != null) {
            // The image is scaled to 10 × 3 (PALETTE_SIZE / 10 rows) with filtering on, so each
            // pixel blends the area of the image it covers.
            Bitmap grid = Bitmap.createScaledBitmap(addedImgColor, 10, SharedPrefLibs.PALETTE_SIZE / 10, true);
            for (int y = 0; y < grid.getHeight(); y++) {
                for (int x = 0; x < grid.getWidth(); x++) {
                    int pixel = grid.getPixel(x, y);
                    // A fully transparent pixel becomes an empty slot. Any other pixel is made
                    // opaque, for example 0x80FF0000 becomes 0xFFFF0000.
                    colors.add(Color.alpha(pixel) == 0 ? 0 : (0xFF000000 | pixel));
                }
            }
        }
        while (colors.size() < SharedPrefLibs.PALETTE_SIZE) colors.add(0);
        addPalette(colors);
    }

    private void addPalette(ArrayList<Integer> colors) {
        ArrayList<ColorModelLibs> palettes = cpManager.getColorPalletsList();
        // An empty title is shown as the untitled text. The order index is the new palette's place
        // at the end, and the palette is user-made, editable and not yet synced.
        palettes.add(new ColorModelLibs("", null, palettes.size(), false, true, false, colors));
        cpManager.saveColorPalletsList();
        if (paletteListAdapter != null) {
            paletteListAdapter.notifyItemInserted(palettes.size() - 1);
            // Scrolls to the new palette, which is always the last row.
            binding.colorPaletteRecyclerView.scrollToPosition(palettes.size() - 1);
        }
    }

    public void notifyDatasetChange() {
        if (paletteListAdapter != null) paletteListAdapter.notifyDataSetChanged();
    }

    private void deletePalette(int position) {
        ArrayList<ColorModelLibs> palettes = cpManager.getColorPalletsList();
        if (position < 0 || position >= palettes.size()) return;
        ColorModelLibs removed = palettes.remove(position);
        // Keeps the selection on the same palette. With palette 5 selected, deleting 2 moves the
        // selection to 4, deleting 5 resets it to 0, and deleting 7 leaves it at 5.
        int selected = cpManager.getSelectedPalletId();
        if (selected == position) {
            cpManager.setSelectedPalletId(0);
        } else if (selected > position) {
            cpManager.setSelectedPalletId(selected - 1);
        }
        cpManager.saveColorPalletsList();
        // Every row is rebound, because the positions and the selected marker of the rows after
        // the deleted one have changed.
        paletteListAdapter.notifyDataSetChanged();
        if (loggingUserColorPalettesSyncAndDeleteListener != null) {
            // Reports the removed palette with the position it had before removal.
            loggingUserColorPalettesSyncAndDeleteListener.onColorPaletteDelete(removed, position);
        }
    }

    /**
     * A warning dialog with one button (OK) when onYes is null, otherwise YES/NO.
     */
    private void showAlert(String message, Runnable onYes) {
        Dialog dialog = new Dialog(getContext());
        DialogAlertLibsBinding alertBinding = DialogAlertLibsBinding.inflate(LayoutInflater.from(getContext()));
        dialog.setContentView(alertBinding.getRoot());
        // A transparent window lets the layout's own background shape show.
        if (dialog.getWindow() != null) dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertBinding.title.setText(R.string.WARNING);
        alertBinding.message.setText(message);
        if (onYes == null) {
            alertBinding.btn1Text.setText(R.string.OK);
            alertBinding.btn2Parent.setVisibility(GONE);
            alertBinding.btn1.setOnClickListener(v -> dialog.dismiss());
        } else {
            alertBinding.btn1Text.setText(R.string.YES);
            alertBinding.btn2Text.setText(R.string.NO);
            alertBinding.btn1.setOnClickListener(v -> {
                // The dialog is closed before the action runs.
                dialog.dismiss();
                onYes.run();
            });
            alertBinding.btn2.setOnClickListener(v -> dialog.dismiss());
        }
        dialog.show();
    }

    private class PaletteListAdapter extends RecyclerView.Adapter<PaletteViewHolder> {

        @NonNull
        @Override
        public PaletteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RvColorPaletteLitsLibsBinding rowBinding = RvColorPaletteLitsLibsBinding.inflate(LayoutInflater.from(getContext()), parent, false);
            // Ten spans, matching the ten-column cell size of CPRecyclerAdapterLibs; the grid does
            // not scroll inside the outer list.
            rowBinding.rvCPInsideList.setLayoutManager(new NonScrollableGridLayoutManager(getContext(), 10));
            rowBinding.rvCPInsideList.setNestedScrollingEnabled(false);
            return new PaletteViewHolder(rowBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull PaletteViewHolder holder, int position) {
            RvColorPaletteLitsLibsBinding row = holder.binding;
            // The title and colour handlers keep this palette object, so they act on it even after
            // rows have shifted.
            ColorModelLibs palette = cpManager.getColorPalletsList().get(position);
            boolean isSelected = position == cpManager.getSelectedPalletId();

            row.paletteTitle.setText(palette.getTitle() == null || palette.getTitle().isEmpty()
                    ? getContext().getString(R.string.UNTITLED_PALETTE) : palette.getTitle());
            // Built-in palettes are disabled, and a disabled DoubleClickEditText ignores double
            // taps, so their titles cannot be renamed.
            row.paletteTitle.setEnabled(palette.isEditable());
            row.paletteTitle.setOnEditDoneListener(text -> {
                // Surrounding spaces are trimmed; a title left empty shows as the untitled text.
                palette.setTitle(text.trim());
                cpManager.saveColorPalletsList();
            });

            // A new colour adapter is made on every bind; with the default size it gets a view
            // width of 360 and a view height of 111.
            CPRecyclerAdapterLibs colorsAdapter = new CPRecyclerAdapterLibs(getContext(), palette, windowWidth, windowHeight,
                    false, (windowWidth * 360) / 375, (windowHeight * 108) / 812, isMinimizeVersion);
            colorsAdapter.setCpThemeColorClickListener(new CPThemeColorClickListener() {
                @Override
                public void onColorClick(int color, ColorModelLibs colorModelLibs) {
                    // The picked colour also becomes the colour that later taps on empty slots put
                    // there.
                    currentSelectedColor = color;
                    if (onColorPickListener != null) onColorPickListener.onColorSelected(color);
                }

                @Override
                public void onColorLongClick(int color, ColorModelLibs colorModelLibs) {
                    // The adapter sets this slot just before it calls this method.
                    int index = colorsAdapter.getLongClickedPosition();
                    // Built-in palettes and slots that are already empty are left unchanged.
                    if (!colorModelLibs.isEditable() || color == 0 || index < 0) return;
                    colorModelLibs.getColorCodes().set(index, 0);
                    cpManager.saveColorPalletsList();
                    colorsAdapter.notifyItemChanged(index);
                }
            });
            colorsAdapter.setCPColorAddListener((colorModel, slot) -> {
                // The colour adapter redraws the slot after this returns, whether or not a colour
                // was stored.
                if (!colorModel.isEditable() || currentSelectedColor == 0) return;
                colorModel.getColorCodes().set(slot, currentSelectedColor);
                cpManager.saveColorPalletsList();
            });
            row.rvCPInsideList.setAdapter(colorsAdapter);

            row.btnDefault.setVisibility(isSelected ? VISIBLE : GONE);
            row.btnSetDefault.setVisibility(isSelected ? GONE : VISIBLE);
            row.btnSetDefault.setOnClickListener(v -> {
                int index = holder.getBindingAdapterPosition();
                if (index == RecyclerView.NO_POSITION) return;
                // Full rebind so the previously selected row loses its marker and this row gains
                // it.
                cpManager.setSelectedPalletId(index);
                notifyDataSetChanged();
            });

            row.btnDeleteClose.setVisibility(GONE);
            row.btnDelete.setOnClickListener(v -> {
                int index = holder.getBindingAdapterPosition();
                if (index == RecyclerView.NO_POSITION) return;
                // Built-in palettes only get an OK warning; other palettes ask for confirmation
                // before being deleted.
                if (cpManager.getColorPalletsList().get(index).isDefault()) {
                    showAlert(getContext().getString(R.string.CANNOT_DELETE_DEFAULT_PALETTE), null);
                } else {
                    showAlert(getContext().getString(R.string.DELETE_PALETTE_MESSAGE), () -> deletePalette(index));
                }
            });

            // The sync button appears only once sync is on, and only on editable palettes.
            boolean canSync = isSyncEnabled && palette.isEditable();
            row.btnSync.setVisibility(canSync ? VISIBLE : GONE);
            // Only one of the two icons shows: the synced icon or the sync icon.
            row.imSynced.setVisibility(palette.isSynced() ? VISIBLE : GONE);
            row.imSync.setVisibility(palette.isSynced() ? GONE : VISIBLE);
            row.btnSync.setOnClickListener(v -> {
                int index = holder.getBindingAdapterPosition();
                if (index == RecyclerView.NO_POSITION || loggingUserColorPalettesSyncAndDeleteListener == null) return;
                loggingUserColorPalettesSyncAndDeleteListener.onColorPaletteSync(cpManager.getColorPalletsList().get(index), index);
            });
        }

        @Override
        public int getItemCount() {
            // Counts the manager's live list, so palettes added or deleted elsewhere change the
            // row count at the next refresh.
            return cpManager.getColorPalletsList().size();
        }
    }

    private static class PaletteViewHolder extends RecyclerView.ViewHolder {
        final RvColorPaletteLitsLibsBinding binding;

        PaletteViewHolder(RvColorPaletteLitsLibsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
