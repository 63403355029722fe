/*
 * Hosts a phone-sized colour picker with ring, square and linear pickers plus a palette list,
 * switched by bottom-bar buttons that slide the pages in and out. A caller opens it with
 * showPalette (or primes it with setSelectedColorInit). Every picker and the palette list report
 * picks through updateViewCommon, which stores currentSelectedColor, paints the swatch and
 * forwards the pick to onColorPickedListener only while the picker is open. The done button runs
 * closeColorPicker, which saves palettes and recent colours through CPManagerLibs and notifies the
 * close listener. One cpRecyclerAdapter, built from currentDefaultColorModel, is shared by the
 * palette grids under all three pickers, and sizes are scaled from the stored window size against
 * a 375 by 812 reference.
 */
package com.dortedex.colorpickerlibs;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.dortedex.colorpickerlibs.adapters.CPRecyclerAdapterLibs;
import com.dortedex.colorpickerlibs.databinding.ColorPickerPhoneViewLibsBinding;
import com.dortedex.colorpickerlibs.managers.CPManagerLibs;
import com.dortedex.colorpickerlibs.managers.SharedPrefLibs;
import com.dortedex.colorpickerlibs.models.ColorModelLibs;
import com.dortedex.colorpickerlibs.utils.common.SlidingOption;
import com.dortedex.colorpickerlibs.utils.interfaces.AddPaletteClickListener;
import com.dortedex.colorpickerlibs.utils.interfaces.CPThemeColorClickListener;
import com.dortedex.colorpickerlibs.utils.interfaces.ColorPaletteCloseListener;
import com.dortedex.colorpickerlibs.utils.interfaces.LoggingUserColorPalettesSyncAndDeleteListener;
import com.dortedex.colorpickerlibs.utils.interfaces.OnColorPickedListenerToMainView;
import com.dortedex.colorpickerlibs.utils.others.NonScrollableGridLayoutManager;

import java.util.ArrayList;

public class ColorPickerPhoneViewLibs extends FrameLayout {

    /**
     * The page container currently shown. Click handlers compare it by reference to ignore taps on
     * the active page and to choose the slide direction, and updateSelectedViews uses it to decide
     * which picker to refresh.
     */
    private View selectedView;
    private Context context;

    private OnColorPickedListenerToMainView onColorPickedListener;

    /**
     * currentSelectedColor is the live pick. previousSelectedColor is the colour the picker was
     * opened with, and tapping imPreviouslySelectedColor restores it.
     */
    private int currentSelectedColor, previousSelectedColor;

    /**
     * Recent colours, newest first, kept at 30 entries by closeColorPicker. It is reread from
     * SharedPrefLibs in initView and again in closeColorPicker.
     */
    ArrayList<Integer> recentPalette;
    private LoggingUserColorPalettesSyncAndDeleteListener loggingUserColorPalettesSyncAndDeleteListener;
    private AddPaletteClickListener addPaletteClickListener;
    private ColorPaletteCloseListener colorPaletteCloseListener;

    //Common view data
    private ColorPickerPhoneViewLibsBinding binding;
    //Manager
    private CPManagerLibs cpManager;
    private SharedPrefLibs sharedPrefLibs;

    //View Item data
    private CPRecyclerAdapterLibs cpRecyclerAdapter;
    /**
     * initView replaces these starting values with what SharedPrefLibs returns, so they never
     * outlast construction.
     */
    private int windowHeight = 1480;
    private int windowWidth = 720;
    private int viewWidth = 375;
    private int viewHeight = 812;

    /**
     * The palette that CPManagerLibs marks as selected, shown in the grid under each picker.
     * updateDefaultPaletteViews reloads it whenever a picker page is entered.
     */
    private ColorModelLibs currentDefaultColorModel;
    /**
     * Passed back unchanged in colorPicked and onPaletteClosed so the receiver can tell which kind
     * of caller opened the picker.
     */
    private boolean isFromPalette = true;
    private boolean isNeedToShowSyncIcon = true;
    /**
     * Gates colorPicked callbacks. showPalette sets it to true and closeColorPicker sets it back
     * to false.
     */
    private boolean isOpenColorPicker = false;

    /**
     * All four constructors defer to initView, so the view is built the same way from code or from
     * XML.
     */
    public ColorPickerPhoneViewLibs(Context context) {
        super(context);
        initView(context);
    }

    public ColorPickerPhoneViewLibs(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ColorPickerPhoneViewLibs(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public ColorPickerPhoneViewLibs(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    public void initView(Context context) {
        this.context = context;
        // The binding is attached to this FrameLayout, so every child view lives inside this view.
        binding = ColorPickerPhoneViewLibsBinding.inflate(LayoutInflater.from(context), this, true);
        sharedPrefLibs = SharedPrefLibs.getInstance(context);
        recentPalette = sharedPrefLibs.readRecentPalette();
        setOnClickListeners();

        selectedView = binding.ringColorPickerViewContainer;
        windowWidth = sharedPrefLibs.getWidth(375);
        // From here on, windowWidth and windowHeight drive all scaling in updateViewForTheVersions
        // and the sizes passed to the palette and linear views.
        windowHeight = sharedPrefLibs.getHeight(835);

        Log.d("windowWidthHeightChecker", "initView: Widht : " + windowWidth);
        Log.d("windowWidthHeightChecker", "initView: Height : " + windowHeight);

        // The view starts hidden and only showPalette makes it visible.
        this.setVisibility(GONE);

        cpManager = CPManagerLibs.getInstance(context);
        // The selected id is used as a list index, so it must lie within the palette list or this
        // throws.
        currentDefaultColorModel = cpManager.getColorPalletsList().get(cpManager.getSelectedPalletId());
        // Order matters here. currentDefaultColorModel must be set before this call, because it
        // builds cpRecyclerAdapter from it. The call must also come before
        // setPaletteColorClickListener below, which would otherwise hit a null adapter.
        updateViewForTheVersions();

        // All four colour sources feed the same handler, so the swatch and the listener behave the
        // same whichever page produced the pick.
        binding.ringColorPickerView.cricleView.setOnColorSelectedListener(this::updateViewCommon);
        binding.squareColorPickerView.squareColorPickerView.setOnColorPickListener(this::updateViewCommon);
        binding.linearColorPickerViewPhone.linearColorPicker.setOnColorPickListener(this::updateViewCommon);
        binding.defaultPalletViewContainer.setOnColorPickListener(this::updateViewCommon);

        // Forwards sync and delete events to the listener set from outside. The field is read at
        // event time, so a listener set after construction still receives them, and events are
        // dropped while it is null.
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


        setPaletteColorClickListener();


        // Ten columns per row. The same adapter instance backs all three grids, so one change to
        // cpRecyclerAdapter appears under every picker.
        binding.ringColorPickerView.colorPaletteRecyclerView.setLayoutManager(new NonScrollableGridLayoutManager(context, 10));
        binding.ringColorPickerView.colorPaletteRecyclerView.setAdapter(cpRecyclerAdapter);
        binding.ringColorPickerView.colorPaletteRecyclerView.setNestedScrollingEnabled(false);
        // An empty or missing title is shown as "Untitled palette".
        String titlePallete = TextUtils.isEmpty(currentDefaultColorModel.getTitle()) ? "Untitled palette" : currentDefaultColorModel.getTitle();
        binding.ringColorPickerView.tvColorTitle.setText(titlePallete);


        binding.squareColorPickerView.colorPaletteRecyclerView.setLayoutManager(new NonScrollableGridLayoutManager(context, 10));
        binding.squareColorPickerView.colorPaletteRecyclerView.setAdapter(cpRecyclerAdapter);
        binding.squareColorPickerView.colorPaletteRecyclerView.setNestedScrollingEnabled(false);
        binding.squareColorPickerView.tvColorTitle.setText(titlePallete);


        binding.linearColorPickerViewPhone.colorPaletteRecyclerView.setLayoutManager(new NonScrollableGridLayoutManager(context, 10));
        binding.linearColorPickerViewPhone.colorPaletteRecyclerView.setAdapter(cpRecyclerAdapter);
        binding.linearColorPickerViewPhone.colorPaletteRecyclerView.setNestedScrollingEnabled(false);
        binding.linearColorPickerViewPhone.tvColorTitle.setText(titlePallete);

        binding.linearColorPickerViewPhone.recentColorsView.setVisibility(VISIBLE);
        binding.squareColorPickerView.recentColorsView.setVisibility(VISIBLE);
        binding.ringColorPickerView.recentColorsView.setVisibility(VISIBLE);

        binding.defaultPalletViewContainer.setDimensionsAndInitializePaletteView(
                windowWidth, windowHeight
        );
    }

    /**
     * The pages are ordered ring, square, linear, palettes. Moving to an earlier page slides right
     * and moving to a later page slides left; for example, going from palettes to square uses
     * slideRightGone and slideRightVisible.
     */
    private void setOnClickListeners() {
        // An empty listener still makes the container clickable, so taps on its blank areas are
        // consumed here.
        binding.mainContainer.setOnClickListener(view -> {
        });

        binding.btnColorPickerDone.setOnClickListener(v -> closeColorPicker());

        binding.btnRingColorPicker.setOnClickListener(view -> {

            if (selectedView == binding.ringColorPickerViewContainer) {
                return;
            }

            SlidingOption.slideRightGone(selectedView);
            SlidingOption.slideRightVisible(binding.ringColorPickerViewContainer);
            selectedView = binding.ringColorPickerViewContainer;
            // unselectBottomIcons resets every icon and the page chrome. It must run before the
            // chosen icon is tinted, or it would undo that tint.
            unselectBottomIcons();
            binding.imgRingColorPicker.setColorFilter(context.getColor(R.color.cp_selected_blue), PorterDuff.Mode.SRC_ATOP);
            binding.selectedColorContainerCard.setVisibility(VISIBLE);
            // Passing true also reloads the palette grid from CPManagerLibs, which picks up any
            // palette chosen on the palettes page.
            updateRingColorPicker(true);
        });

        binding.btnSquareColorPicker.setOnClickListener(view -> {
            if (selectedView == binding.squareColorPickerViewContainer) {
                return;
            }
            if (selectedView == binding.linearColorPickerContainer || selectedView == binding.defaultPalletViewContainer) {
                SlidingOption.slideRightGone(selectedView);
                SlidingOption.slideRightVisible(binding.squareColorPickerViewContainer);
            } else {
                SlidingOption.slideLeftGone(selectedView);
                SlidingOption.slideLeftVisible(binding.squareColorPickerViewContainer);
            }

            selectedView = binding.squareColorPickerViewContainer;
            unselectBottomIcons();
            binding.imgSquareColorPicker.setColorFilter(context.getColor(R.color.cp_selected_blue), PorterDuff.Mode.SRC_ATOP);
            updateSquareColorPicker(true);
            binding.selectedColorContainerCard.setVisibility(VISIBLE);
        });

        binding.btnLinerColorPicker.setOnClickListener(view -> {
            if (selectedView == binding.linearColorPickerContainer) {
                return;
            }
            if (selectedView == binding.defaultPalletViewContainer) {
                SlidingOption.slideRightGone(selectedView);
                SlidingOption.slideRightVisible(binding.linearColorPickerContainer);

            } else {
                SlidingOption.slideLeftGone(selectedView);
                SlidingOption.slideLeftVisible(binding.linearColorPickerContainer);
            }

            selectedView = binding.linearColorPickerContainer;
            unselectBottomIcons();
            binding.imgLinerColorPicker.setColorFilter(context.getColor(R.color.cp_selected_blue), PorterDuff.Mode.SRC_ATOP);
            updateLinearPickerView(true);
            binding.selectedColorContainerCard.setVisibility(VISIBLE);
        });

        // The palettes page differs from the picker pages: the selected-colour card stays hidden,
        // the top bar is hidden and the new-palette button is shown. The current colour and size
        // are pushed to the list before it refreshes.
        binding.btnPalettes.setOnClickListener(view -> {

            if (selectedView == binding.defaultPalletViewContainer) {
                return;
            }

            SlidingOption.slideLeftGone(selectedView);
            SlidingOption.slideLeftVisible(binding.defaultPalletViewContainer);
            selectedView = binding.defaultPalletViewContainer;
            unselectBottomIcons();
            binding.topBar.setVisibility(GONE);
            binding.imgPalettes.setColorFilter(context.getColor(R.color.cp_selected_blue), PorterDuff.Mode.SRC_ATOP);

            binding.btnColorPickerPalleteNew.setVisibility(VISIBLE);
            binding.defaultPalletViewContainer.setCurrentSelectedColor(currentSelectedColor);
            binding.defaultPalletViewContainer.setIsMinimizeVersion(isMinimizeVersion, windowWidth, windowHeight);
            binding.defaultPalletViewContainer.updatePaletteList();
        });

        binding.btnColorPickerPalleteNew.setOnClickListener(view -> {
            if (addPaletteClickListener != null) {
                addPaletteClickListener.onAddNewBtnClicked(view);
            }
        });

        // updateSelectedViews repaints the swatch and the visible picker, and reports the restored
        // colour if the picker is open.
        binding.imPreviouslySelectedColor.setOnClickListener(view -> {
            currentSelectedColor = previousSelectedColor;
            updateSelectedViews(previousSelectedColor);
        });

    }

    /**
     * Saves palettes first, then rereads recent colours and puts the current colour at the front
     * unless it is already there. With 30 entries and a new colour, index 29 is dropped and the
     * new one is inserted at 0, so the list stays at 30. A colour already present keeps its
     * position. This method does not change the view's visibility.
     */
    public void closeColorPicker() {
        CPManagerLibs.getInstance(context).saveColorPalletsList();
        recentPalette = sharedPrefLibs.readRecentPalette();
        if (!recentPalette.contains(currentSelectedColor)) {
            if (recentPalette.size() >= 30) {
                recentPalette.remove(29);
            }
            recentPalette.add(0, currentSelectedColor);
        }
        CPManagerLibs.getInstance(context).saveRecentPalletList(recentPalette);
        if (colorPaletteCloseListener != null) {
            colorPaletteCloseListener.onPaletteClosed(currentSelectedColor, isFromPalette);
        }
        // The context is cast to Activity, so this view must be created with an Activity context
        // or closing throws ClassCastException.
        hideKeyboard((Activity) context);
        // Clearing the flag stops further colorPicked callbacks from stray picker events after
        // closing.
        isOpenColorPicker = false;
    }


    private void unselectBottomIcons() {
        binding.imgSquareColorPicker.setColorFilter(context.getColor(R.color.color_picker_bottom_icon), PorterDuff.Mode.SRC_ATOP);
        binding.imgRingColorPicker.setColorFilter(context.getColor(R.color.color_picker_bottom_icon), PorterDuff.Mode.SRC_ATOP);
        binding.imgLinerColorPicker.setColorFilter(context.getColor(R.color.color_picker_bottom_icon), PorterDuff.Mode.SRC_ATOP);
        binding.imgPalettes.setColorFilter(context.getColor(R.color.color_picker_bottom_icon), PorterDuff.Mode.SRC_ATOP);
        binding.btnColorPickerPalleteNew.setVisibility(GONE);
        binding.selectedColorContainerCard.setVisibility(GONE);
        binding.topBar.setVisibility(VISIBLE);
    }

    /**
     * Passed to the square picker and the palette list; it is false until setViewWidthAndHeight
     * sets it.
     */
    private boolean isMinimizeVersion;

    /**
     * updateViewForTheVersions builds a new adapter from the current window size. The click
     * listener therefore has to be reattached and all three grids pointed at the new instance, or
     * they would keep showing the old adapter. The window size itself is not changed here.
     */
    public void setViewWidthAndHeight(boolean isMinimizeVersion) {
        this.isMinimizeVersion = isMinimizeVersion;
        updateViewForTheVersions();
        setPaletteColorClickListener();
        binding.ringColorPickerView.colorPaletteRecyclerView.setAdapter(cpRecyclerAdapter);
        binding.squareColorPickerView.colorPaletteRecyclerView.setAdapter(cpRecyclerAdapter);
        binding.linearColorPickerViewPhone.colorPaletteRecyclerView.setAdapter(cpRecyclerAdapter);
        updateRingColorPicker(true);
    }


    /**
     * Taps on cells whose colour is 0 are ignored, and long clicks do nothing.
     */
    private void setPaletteColorClickListener() {
        cpRecyclerAdapter.setCpThemeColorClickListener(new CPThemeColorClickListener() {
            @Override
            public void onColorClick(int color, ColorModelLibs colorModelLibs) {
                if (color != 0) {
                    updateSelectedViews(color);
                }

            }

            @Override
            public void onColorLongClick(int color, ColorModelLibs colorModelLibs) {
            }
        });
    }

    /**
     * Sizes are multiplied before dividing to keep integer precision. With windowWidth 720 and
     * windowHeight 1480, the adapter gets 720*360/375 = 691 and 1480*108/812 = 196. The ring radii
     * become 115, 364 and 633, while the last argument, 35, is not scaled.
     */
    private void updateViewForTheVersions() {
        cpRecyclerAdapter = new CPRecyclerAdapterLibs(context, currentDefaultColorModel, windowWidth, windowHeight, false, (windowWidth * 360) / 375, (windowHeight * 108) / 812, false);
        binding.ringColorPickerView.cricleView.setRingRadius((windowWidth * 60) / 375, (windowWidth * 190) / 375, (windowWidth * 330) / 375, 35);
        // The main container is resized in place through its existing layout params.
        binding.mainContainer.getLayoutParams().width = windowWidth;
        binding.mainContainer.getLayoutParams().height = windowHeight;
        ((ViewGroup.MarginLayoutParams) binding.ringColorPickerView.ringViewBottomContainer.getLayoutParams()).setMargins(0, (windowHeight * 48) / 812, 0, 0);

    }

    /**
     * The listener is assigned last, so the initial update reaches whatever listener was already
     * set (only if the picker is open), not the new one.
     */
    public void setSelectedColorInit(int selectedColor, OnColorPickedListenerToMainView onColorPickedListener) {
        this.previousSelectedColor = selectedColor;
        this.currentSelectedColor = selectedColor;
        binding.imSelectColor.setBackgroundColor(selectedColor);
        binding.imPreviouslySelectedColor.setBackgroundColor(selectedColor);
        updateSelectedViews(currentSelectedColor);
        this.onColorPickedListener = onColorPickedListener;
    }

    /**
     * Each update method pushes currentSelectedColor into one picker. Passing true also reloads
     * the palette grid, which updateSelectedViews skips by passing false.
     */
    private void updateSquareColorPicker(boolean needToSelectedDefaultPalette) {
        binding.squareColorPickerView.squareColorPickerView.setCurrentSelectedColor(currentSelectedColor, isMinimizeVersion);
        if (needToSelectedDefaultPalette) updateDefaultPaletteViews();
    }

    private void updateRingColorPicker(boolean needToSelectedDefaultPalette) {
        binding.ringColorPickerView.cricleView.setCurrentSelectedColor(currentSelectedColor, false);
        if (needToSelectedDefaultPalette)
            updateDefaultPaletteViews();

    }

    private void updateLinearPickerView(boolean needToSelectedDefaultPalette) {
        binding.linearColorPickerViewPhone.linearColorPicker.setCurrentSelectedColor(currentSelectedColor, windowWidth, windowHeight);
        if (needToSelectedDefaultPalette)
            updateDefaultPaletteViews();
    }

    /**
     * Every pick passes through here. The listener is called only when it is set and
     * isOpenColorPicker is true, so colours set before showPalette are not reported.
     */
    private void updateViewCommon(int selectedColor) {
        currentSelectedColor = selectedColor;
        binding.imSelectColor.setBackgroundColor(selectedColor);
        if (onColorPickedListener != null) {
            if (isOpenColorPicker) {
                onColorPickedListener.colorPicked(selectedColor, isFromPalette);
            }
        }
    }

    public void showPalette(boolean isFromPalette, int selectedValue, boolean isNeedToShowSyncIcon) {
        this.isFromPalette = isFromPalette;
        // The flag is raised before updateSelectedViews so the listener receives the starting
        // colour.
        isOpenColorPicker = true;

        this.setVisibility(VISIBLE);
        previousSelectedColor = selectedValue;
        currentSelectedColor = selectedValue;
        this.isNeedToShowSyncIcon = isNeedToShowSyncIcon;
        binding.imPreviouslySelectedColor.setBackgroundColor(selectedValue);
        updateSelectedViews(currentSelectedColor);
        // The delayed repeat uses currentSelectedColor as it is 500 ms later, which may already be
        // a user pick. new Handler() binds to the calling thread's looper, so this must be called
        // on a thread that has one, such as the main thread.
        new Handler().postDelayed(() -> {
            updateSelectedViews(currentSelectedColor);
        }, 500);

        // Unlike the button handlers, reopening jumps to the ring page without animation, whatever
        // page was left open.
        selectedView.setVisibility(GONE);
        binding.ringColorPickerViewContainer.setVisibility(VISIBLE);
        selectedView = binding.ringColorPickerViewContainer;
        unselectBottomIcons();
        binding.imgRingColorPicker.setColorFilter(context.getColor(R.color.cp_selected_blue), PorterDuff.Mode.SRC_ATOP);
        binding.selectedColorContainerCard.setVisibility(VISIBLE);
        checkAndUpdateDefaultPaletteIfRecentSelected();
    }

    /**
     * Applies only when the selected palette's title equals the RECENT_COLORS string. In that case
     * its colours are replaced with recentPalette, which reflects the last close, and the grid is
     * redrawn.
     */
    private void checkAndUpdateDefaultPaletteIfRecentSelected() {
        if (!context.getString(R.string.RECENT_COLORS).equals(currentDefaultColorModel.getTitle()))
            return;
        currentDefaultColorModel.setColorCodes(recentPalette);
        cpRecyclerAdapter.setColorModel(currentDefaultColorModel);
        cpRecyclerAdapter.notifyDataSetChanged();
    }

    public void enableSyncColorPalettes() {
        binding.defaultPalletViewContainer.enableSync();
    }

    public void refreshAfterSyncPalettes(int paletteID, String colorTitle) {
        binding.defaultPalletViewContainer.refreshSyncColor(paletteID, colorTitle);
    }

    /**
     * Rereads the selected palette, since the palettes page may have changed it. The add listener
     * reads currentSelectedColor when a cell is tapped, not when the listener is installed, and
     * position must be a valid index into the palette's colour list.
     */
    private void updateDefaultPaletteViews() {
        currentDefaultColorModel = cpManager.getColorPalletsList().get(cpManager.getSelectedPalletId());
        cpRecyclerAdapter.setColorModel(currentDefaultColorModel);
        cpRecyclerAdapter.setCPColorAddListener((colorModel, position) -> {
            colorModel.getColorCodes().set(position, currentSelectedColor);
            cpRecyclerAdapter.setColorModel(currentDefaultColorModel);
        });
        // Same fallback as in initView, applied to all three page titles.
        String titlePallete = TextUtils.isEmpty(currentDefaultColorModel.getTitle()) ? "Untitled palette" : currentDefaultColorModel.getTitle();
        binding.ringColorPickerView.tvColorTitle.setText(titlePallete);
        binding.squareColorPickerView.tvColorTitle.setText(titlePallete);
        binding.linearColorPickerViewPhone.tvColorTitle.setText(titlePallete);
    }

    /**
     * Because selectedView is a single container, at most one picker is refreshed. While the
     * palettes page is shown, only the swatch and the listener are updated.
     */
    private void updateSelectedViews(int selectedValue) {
        updateViewCommon(selectedValue);
        if (selectedView == binding.ringColorPickerViewContainer) {
            updateRingColorPicker(false);
        }

        if (selectedView == binding.squareColorPickerViewContainer) {
            updateSquareColorPicker(false);
        }
        if (selectedView == binding.linearColorPickerContainer) {
            updateLinearPickerView(false);
        }

    }

    public void setLoggingUserColorPalettesSyncAndDeleteListener(LoggingUserColorPalettesSyncAndDeleteListener loggingUserColorPalettesSyncAndDeleteListener) {
        this.loggingUserColorPalettesSyncAndDeleteListener = loggingUserColorPalettesSyncAndDeleteListener;
    }

    public void setAddPaletteClickListener(AddPaletteClickListener addPaletteClickListener) {

        this.addPaletteClickListener = addPaletteClickListener;
    }

    public void setColorPaletteCloseListener(ColorPaletteCloseListener colorPaletteCloseListener) {
        this.colorPaletteCloseListener = colorPaletteCloseListener;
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
     * Adds each server palette whose id matches no local palette's id. When ids match, the local
     * copy is kept and the server copy is ignored. getPaletteID is called with equals on the
     * server palette, so a null server id throws. The list is neither saved nor redrawn here.
     */
    public void setSyncPalettesForLoggingUser(ArrayList<ColorModelLibs> serverSyncPalette) {
        ArrayList<ColorModelLibs> localSavePalette = cpManager.getColorPalletsList();
        boolean isAlreadyExits = false;

        for (ColorModelLibs serverpalette : serverSyncPalette) {
            isAlreadyExits = false;
            for (ColorModelLibs localpalette : localSavePalette) {
                if (serverpalette.getPaletteID().equals(localpalette.getPaletteID())) {
                    isAlreadyExits = true;
                    break;
                }
            }
            if (!isAlreadyExits) {
                cpManager.getColorPalletsList().add(serverpalette);
            }
        }
    }

    /**
     * If nothing has focus, a new View is used so that getWindowToken has an object to be called
     * on.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
        View currentFocusedView = activity.getCurrentFocus();
        if (currentFocusedView == null) {
            currentFocusedView = new View(activity);
        }
        inputMethodManager.hideSoftInputFromWindow(
                currentFocusedView.getWindowToken(), 0);
    }

}
