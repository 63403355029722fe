/*
 * Wires four pages and a bottom tab bar around one current colour: every picker, the palette page
 * and the swatch grid feed updateViewCommon or updateSelectedViews, which store
 * currentSelectedColor and paint the current-colour swatch. One CPRecyclerAdapterLibs serves the
 * grids of all three picker pages and shows the palette that CPManagerLibs marks as selected.
 * selectedView remembers the visible page; the tab handlers choose a slide direction from it, and
 * selectTab recolours the icons and refreshes the new page. showPalette opens the panel;
 * closeColorPicker saves palettes and recent colours and hands the colour to the close listener.
 */
package com.dortedex.colorpickerlibs;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.dortedex.colorpickerlibs.adapters.CPRecyclerAdapterLibs;
import com.dortedex.colorpickerlibs.databinding.ColorPickerTabViewLibsBinding;
import com.dortedex.colorpickerlibs.managers.CPManagerLibs;
import com.dortedex.colorpickerlibs.managers.SharedPrefLibs;
import com.dortedex.colorpickerlibs.models.ColorModelLibs;
import com.dortedex.colorpickerlibs.utils.common.SlidingOption;
import com.dortedex.colorpickerlibs.utils.interfaces.AddPaletteClickListener;
import com.dortedex.colorpickerlibs.utils.interfaces.CPThemeColorClickListener;
import com.dortedex.colorpickerlibs.utils.interfaces.ColorPaletteCloseListener;
import com.dortedex.colorpickerlibs.utils.interfaces.LoggingUserColorPalettesSyncAndDeleteListener;
import com.dortedex.colorpickerlibs.utils.others.NonScrollableGridLayoutManager;

import java.util.ArrayList;

/**
 * Tablet twin of ColorPickerPhoneViewLibs: a floating panel with ring, square and linear pickers
 * and the palette list, switched by the bottom tabs (ordered ring, square, linear, palettes; each
 * switch slides in that order). The top bar drags the panel's host around and closes it. The
 * current and the previous colour are shown side by side; a tap on the previous one restores it.
 */
public class ColorPickerTabViewLibs extends FrameLayout {

    /**
     * Kept for colour and string resources and for the Activity check in closeColorPicker.
     */
    private Context context;
    private ColorPickerTabViewLibsBinding binding;
    private CPManagerLibs cpManager;
    private SharedPrefLibs sharedPrefLibs;
    private CPRecyclerAdapterLibs cpRecyclerAdapter;
    /**
     * Reloaded from CPManagerLibs when the panel opens and on every change to a picker tab, since
     * the palette page can change the selection.
     */
    private ColorModelLibs currentDefaultColorModel;
    private ColorPaletteCloseListener colorPaletteCloseListener;
    private AddPaletteClickListener addPaletteClickListener;
    private LoggingUserColorPalettesSyncAndDeleteListener loggingUserColorPalettesSyncAndDeleteListener;
    /**
     * Compared by identity in every tab handler and in updateSelectedViews; it has to name the
     * page that is actually visible.
     */
    private View selectedView;
    /**
     * The previous colour is set only by showPalette, so it stays the colour the panel opened with
     * for the whole session.
     */
    private int currentSelectedColor, previousSelectedColor;
    /**
     * Not read here; handed back unchanged to the close listener.
     */
    private boolean isFromPalette = true;
    /**
     * Offset between the host's translation and the finger's raw position, taken at ACTION_DOWN.
     */
    private float dragStartX, dragStartY;

    public ColorPickerTabViewLibs(Context context) {
        super(context);
        initView(context);
    }

    public ColorPickerTabViewLibs(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ColorPickerTabViewLibs(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        binding = ColorPickerTabViewLibsBinding.inflate(LayoutInflater.from(context), this, true);
        sharedPrefLibs = SharedPrefLibs.getInstance(context);
        cpManager = CPManagerLibs.getInstance(context);
        // Starts on the ring page and hidden until showPalette.
        selectedView = binding.ringColorPickerViewContainer;
        setVisibility(GONE);

        float density = getResources().getDisplayMetrics().density;
        // The four ring sizes are given in dp and scaled to pixels, e.g. 150 dp is 300 px at
        // density 2.
        binding.ringColorPickerView.cricleView.setRingRadius((int) (44 * density), (int) (150 * density), (int) (260 * density), (int) (26 * density));

        // Callbacks from the pickers only store the colour and paint the swatch; the other pickers
        // catch up when their tab is selected.
        binding.ringColorPickerView.cricleView.setOnColorSelectedListener(this::updateViewCommon);
        binding.squareColorPickerView.squareColorPickerView.setOnColorPickListener(this::updateViewCommon);
        binding.linearColorPickerView.linearColorPicker.setOnColorPickListener(this::updateViewCommon);
        binding.defaultPalletViewContainer.setOnColorPickListener(this::updateViewCommon);
        // The outer listener is looked up at event time, so it may be set after construction.
        binding.defaultPalletViewContainer.setLoggingUserColorPalettesSyncAndDeleteListener(new LoggingUserColorPalettesSyncAndDeleteListener() {
            @Override
            public void onColorPaletteSync(ColorModelLibs colorModel, int position) {
                if (loggingUserColorPalettesSyncAndDeleteListener != null) {
                    loggingUserColorPalettesSyncAndDeleteListener.onColorPaletteSync(colorModel, position);
                }
            }

            @Override
            public void onColorPaletteDelete(ColorModelLibs colorModel, int position) {
                if (loggingUserColorPalettesSyncAndDeleteListener != null) {
                    loggingUserColorPalettesSyncAndDeleteListener.onColorPaletteDelete(colorModel, position);
                }
            }
        });

        // The selected palette ID is used as an index into the palette list, so it has to be
        // within the list's bounds.
        currentDefaultColorModel = cpManager.getColorPalletsList().get(cpManager.getSelectedPalletId());
        int gridWidth = (int) (300 * density);
        // At density 2 gridWidth is 600 px and gridWidth * 3 / 10 is 180 px.
        cpRecyclerAdapter = new CPRecyclerAdapterLibs(context, currentDefaultColorModel, gridWidth, gridWidth, true, gridWidth, gridWidth * 3 / 10, false);
        cpRecyclerAdapter.setCpThemeColorClickListener(new CPThemeColorClickListener() {
            @Override
            public void onColorClick(int color, ColorModelLibs colorModelLibs) {
                // A colour value of 0 is ignored, so tapping a card holding 0 leaves the current
                // colour unchanged.
                if (color != 0) {
                    updateSelectedViews(color);
                }
            }

            @Override
            public void onColorLongClick(int color, ColorModelLibs colorModelLibs) {
            }
        });
        cpRecyclerAdapter.setCPColorAddListener((colorModel, position) -> {
            // Writes the current colour into the tapped slot, then hands the model back so the
            // grids redraw.
            colorModel.getColorCodes().set(position, currentSelectedColor);
            cpRecyclerAdapter.setColorModel(colorModel);
        });
        // All three picker pages show the shared adapter in a ten-column grid.
        binding.ringColorPickerView.colorPaletteRecyclerView.setLayoutManager(new NonScrollableGridLayoutManager(context, 10));
        binding.ringColorPickerView.colorPaletteRecyclerView.setAdapter(cpRecyclerAdapter);
        binding.squareColorPickerView.colorPaletteRecyclerView.setLayoutManager(new NonScrollableGridLayoutManager(context, 10));
        binding.squareColorPickerView.colorPaletteRecyclerView.setAdapter(cpRecyclerAdapter);
        binding.linearColorPickerView.colorPaletteRecyclerView.setLayoutManager(new NonScrollableGridLayoutManager(context, 10));
        binding.linearColorPickerView.colorPaletteRecyclerView.setAdapter(cpRecyclerAdapter);
        binding.ringColorPickerView.recentColorsView.setVisibility(VISIBLE);
        binding.squareColorPickerView.recentColorsView.setVisibility(VISIBLE);
        binding.linearColorPickerView.recentColorsView.setVisibility(VISIBLE);
        updatePaletteTitles();

        binding.defaultPalletViewContainer.setDimensionsAndInitializePaletteView(sharedPrefLibs.getWidth(gridWidth), sharedPrefLibs.getHeight(gridWidth * 2));
        setOnClickListeners();
    }

    private void setOnClickListeners() {
        // consumes taps on the panel's blank area so they do not reach the canvas behind it
        binding.mainContainer.setOnClickListener(view -> {
        });
        binding.btnClose.setOnClickListener(v -> closeColorPicker());
        binding.draggable.setOnTouchListener(this::dragHost);

        // Going to an earlier tab uses the right slides and going to a later one the left slides;
        // a tap on the tab already shown returns early, so the page is not slid out and back in.
        binding.btnRingColorPicker.setOnClickListener(view -> {
            if (selectedView == binding.ringColorPickerViewContainer) return;
            SlidingOption.slideRightGone(selectedView);
            SlidingOption.slideRightVisible(binding.ringColorPickerViewContainer);
            selectTab(binding.ringColorPickerViewContainer, binding.imgRingColorPicker);
        });
        binding.btnSquareColorPicker.setOnClickListener(view -> {
            if (selectedView == binding.squareColorPickerViewContainer) return;
            // Linear and palettes come after square, so from them the page slides right; from ring
            // it slides left.
            if (selectedView == binding.linearColorPickerContainer || selectedView == binding.defaultPalletViewContainer) {
                SlidingOption.slideRightGone(selectedView);
                SlidingOption.slideRightVisible(binding.squareColorPickerViewContainer);
            } else {
                SlidingOption.slideLeftGone(selectedView);
                SlidingOption.slideLeftVisible(binding.squareColorPickerViewContainer);
            }
            selectTab(binding.squareColorPickerViewContainer, binding.imgSquareColorPicker);
        });
        binding.btnLinerColorPicker.setOnClickListener(view -> {
            if (selectedView == binding.linearColorPickerContainer) return;
            if (selectedView == binding.defaultPalletViewContainer) {
                SlidingOption.slideRightGone(selectedView);
                SlidingOption.slideRightVisible(binding.linearColorPickerContainer);
            } else {
                SlidingOption.slideLeftGone(selectedView);
                SlidingOption.slideLeftVisible(binding.linearColorPickerContainer);
            }
            selectTab(binding.linearColorPickerContainer, binding.imgLinerColorPicker);
        });
        binding.btnPalettes.setOnClickListener(view -> {
            if (selectedView == binding.defaultPalletViewContainer) return;
            SlidingOption.slideLeftGone(selectedView);
            SlidingOption.slideLeftVisible(binding.defaultPalletViewContainer);
            selectTab(binding.defaultPalletViewContainer, binding.imgPalettes);
        });
        binding.addPallet.setOnClickListener(view -> {
            if (addPaletteClickListener != null) {
                addPaletteClickListener.onAddNewBtnClicked(view);
            } else {
                addNewPalette();
            }
        });
        // Restores the opening colour without changing it, so the swatch can be tapped again after
        // further picking.
        binding.previousSelectedColor.setOnClickListener(view -> updateSelectedViews(previousSelectedColor));
    }

    /**
     * Moves the view that hosts the panel while the top bar is dragged.
     */
    private boolean dragHost(View handle, MotionEvent event) {
        // Moves the parent when there is one, so the panel and whatever wraps it travel together.
        View host = getParent() instanceof View ? (View) getParent() : this;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // With translationX 100 and rawX 500 the offset is -400; moving the finger to 560
                // sets translationX to 160, so the panel follows the finger by 60 px without
                // jumping to it.
                dragStartX = host.getTranslationX() - event.getRawX();
                dragStartY = host.getTranslationY() - event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                host.setTranslationX(dragStartX + event.getRawX());
                host.setTranslationY(dragStartY + event.getRawY());
                return true;
        }
        // Every action is consumed, so the handle keeps receiving the rest of the gesture.
        return true;
    }

    private void selectTab(View container, android.widget.ImageView icon) {
        // Must be set before the updateSelectedViews call below, which pushes the colour into the
        // page held here.
        selectedView = container;
        int unselected = context.getColor(R.color.color_picker_bottom_icon);
        // Every icon is reset before the chosen one is tinted; SRC_ATOP tints only the icon's
        // opaque pixels.
        binding.imgRingColorPicker.setColorFilter(unselected, PorterDuff.Mode.SRC_ATOP);
        binding.imgSquareColorPicker.setColorFilter(unselected, PorterDuff.Mode.SRC_ATOP);
        binding.imgLinerColorPicker.setColorFilter(unselected, PorterDuff.Mode.SRC_ATOP);
        binding.imgPalettes.setColorFilter(unselected, PorterDuff.Mode.SRC_ATOP);
        icon.setColorFilter(context.getColor(R.color.cp_selected_blue), PorterDuff.Mode.SRC_ATOP);
        boolean isPalettes = container == binding.defaultPalletViewContainer;
        binding.addPallet.setVisibility(isPalettes ? VISIBLE : GONE);
        // The palette page gets the current colour and a fresh list; a picker page reloads the
        // selected palette and is set to the current colour, since pickers are not updated while
        // hidden.
        if (isPalettes) {
            binding.defaultPalletViewContainer.setCurrentSelectedColor(currentSelectedColor);
            binding.defaultPalletViewContainer.updatePaletteList();
        } else {
            updateDefaultPaletteViews();
            updateSelectedViews(currentSelectedColor);
        }
    }

    public void setColorPaletteCloseListener(ColorPaletteCloseListener colorPaletteCloseListener) {
        this.colorPaletteCloseListener = colorPaletteCloseListener;
    }

    /**
     * The add button asks this listener (an empty palette, or one from a picture); without it the
     * button adds an empty palette.
     */
    public void setAddPaletteClickListener(AddPaletteClickListener addPaletteClickListener) {
        this.addPaletteClickListener = addPaletteClickListener;
    }

    public void setLoggingUserColorPalettesSyncAndDeleteListener(LoggingUserColorPalettesSyncAndDeleteListener listener) {
        this.loggingUserColorPalettesSyncAndDeleteListener = listener;
    }

    public void refreshAfterSyncPalettes(int position, String paletteID) {
        binding.defaultPalletViewContainer.refreshSyncColor(position, paletteID);
    }

    public void addNewPalette() {
        binding.defaultPalletViewContainer.addCustomPallet();
    }

    public void addNewPalette(Bitmap addedImgColor, String shareUrl) {
        binding.defaultPalletViewContainer.addCustomPallet(addedImgColor, shareUrl);
    }

    public void notifyDatasetChanged() {
        binding.defaultPalletViewContainer.notifyDatasetChange();
    }

    /**
     * Server palettes join the list by palette ID: only those the list lacks are added.
     */
    public void setSyncPalettesForLoggingUser(ArrayList<ColorModelLibs> serverSyncPalette) {
        // Palettes added in this loop join localPalettes, so a palette ID repeated within
        // serverSyncPalette is added only once.
        ArrayList<ColorModelLibs> localPalettes = cpManager.getColorPalletsList();
        for (ColorModelLibs serverPalette : serverSyncPalette) {
            boolean isAlreadyThere = false;
            for (ColorModelLibs localPalette : localPalettes) {
                if (serverPalette.getPaletteID().equals(localPalette.getPaletteID())) {
                    isAlreadyThere = true;
                    break;
                }
            }
            if (!isAlreadyThere) localPalettes.add(serverPalette);
        }
    }

    /**
     * Opens the panel on the ring tab with the given colour as both the current and the previous
     * one.
     */
    public void showPalette(boolean isFromPalette, int selectedValue, boolean isNeedToShowSyncIcon) {
        this.isFromPalette = isFromPalette;
        setVisibility(VISIBLE);
        previousSelectedColor = selectedValue;
        binding.previousSelectedColor.setBackgroundColor(selectedValue);
        // Hides whichever page was last visible and shows the ring page at once, without a slide.
        selectedView.setVisibility(GONE);
        binding.ringColorPickerViewContainer.setVisibility(VISIBLE);
        // The sync icon is only ever enabled here, never disabled.
        if (isNeedToShowSyncIcon) binding.defaultPalletViewContainer.enableSync();
        checkAndUpdateDefaultPaletteIfRecentSelected();
        // selectTab first pushes the colour from the last session into the ring picker; the call
        // after it replaces that with selectedValue.
        selectTab(binding.ringColorPickerViewContainer, binding.imgRingColorPicker);
        updateSelectedViews(selectedValue);
    }

    /**
     * Saves the palettes, puts the current colour first in the recent colours (at most 30, a colour
     * already there keeps its place) and reports the colour to the close listener.
     */
    public void closeColorPicker() {
        cpManager.saveColorPalletsList();
        ArrayList<Integer> recentPalette = sharedPrefLibs.readRecentPalette();
        // With 30 recent colours, a new one drops index 29 and is inserted at 0, so the list stays
        // at 30.
        if (!recentPalette.contains(currentSelectedColor)) {
            if (recentPalette.size() >= 30) {
                recentPalette.remove(29);
            }
            recentPalette.add(0, currentSelectedColor);
        }
        // Saved on every close, even when the list did not change.
        cpManager.saveRecentPalletList(recentPalette);
        if (colorPaletteCloseListener != null) {
            colorPaletteCloseListener.onPaletteClosed(currentSelectedColor, isFromPalette);
        }
        // The keyboard is hidden only when the panel was built with an Activity as its context.
        if (context instanceof Activity) {
            ColorPickerPhoneViewLibs.hideKeyboard((Activity) context);
        }
    }

    private void checkAndUpdateDefaultPaletteIfRecentSelected() {
        currentDefaultColorModel = cpManager.getColorPalletsList().get(cpManager.getSelectedPalletId());
        // The recent-colours palette is recognised by its title matching the localised string;
        // only that palette gets its colours replaced by the saved recent list.
        if (!context.getString(R.string.RECENT_COLORS).equals(currentDefaultColorModel.getTitle())) return;
        currentDefaultColorModel.setColorCodes(sharedPrefLibs.readRecentPalette());
    }

    private void updateDefaultPaletteViews() {
        currentDefaultColorModel = cpManager.getColorPalletsList().get(cpManager.getSelectedPalletId());
        cpRecyclerAdapter.setColorModel(currentDefaultColorModel);
        updatePaletteTitles();
    }

    private void updatePaletteTitles() {
        // A null or empty title shows the UNTITLED_PALETTE string on all three picker pages.
        String title = currentDefaultColorModel.getTitle() == null || currentDefaultColorModel.getTitle().isEmpty()
                ? context.getString(R.string.UNTITLED_PALETTE) : currentDefaultColorModel.getTitle();
        binding.ringColorPickerView.tvColorTitle.setText(title);
        binding.squareColorPickerView.tvColorTitle.setText(title);
        binding.linearColorPickerView.tvColorTitle.setText(title);
    }

    /**
     * Only records the colour and paints the swatch; it does not move any picker, so picker
     * callbacks do not loop back into the pickers.
     */
    private void updateViewCommon(int selectedColor) {
        currentSelectedColor = selectedColor;
        binding.lastSelectedColor.setBackgroundColor(selectedColor);
    }

    /**
     * Takes the colour as the current one and shows it on the active picker.
     */
    private void updateSelectedViews(int selectedValue) {
        updateViewCommon(selectedValue);
        // The palette page is not updated here; it receives the current colour in selectTab.
        if (selectedView == binding.ringColorPickerViewContainer) {
            binding.ringColorPickerView.cricleView.setCurrentSelectedColor(selectedValue, false);
        } else if (selectedView == binding.squareColorPickerViewContainer) {
            binding.squareColorPickerView.squareColorPickerView.setCurrentSelectedColor(selectedValue, false);
        } else if (selectedView == binding.linearColorPickerContainer) {
            binding.linearColorPickerView.linearColorPicker.setCurrentSelectedColor(selectedValue, false);
        }
    }
}
