/*
 * Full-screen phone dialog for picking or defining a new canvas. A horizontal category strip
 * switches a vertical option list between preset, recent and saved canvases, shows an expandable
 * AI option panel, or starts a document picker. onCreate builds everything in a fixed order:
 * adapters, sub-dialogs, views, click handlers, AI handlers. Each path that creates a canvas
 * builds or receives a CustomCanvasModel, adds it to the recent list stored through SharedPref,
 * and passes it to CCDialogListener.onCreateClicked with an AI option id or -1. New ids come from
 * a running counter seeded from the stored recent count.
 */
package com.dortedex.sketchpro.ui.dialogs.customcanvasdialog.phone;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.databinding.DialogCustomCanvasPhoneBinding;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.ui.dialogs.customcanvasdialog.adapters.CCCategoryAdapter;
import com.dortedex.sketchpro.ui.dialogs.customcanvasdialog.adapters.CCOptionAdapter;
import com.dortedex.sketchpro.ui.dialogs.customcanvasdialog.models.CCCategoryModel;
import com.dortedex.sketchpro.ui.dialogs.customcanvasdialog.models.CustomCanvasModel;
import com.dortedex.sketchpro.ui.dialogs.customcanvasdialog.utils.CCCategoryID;
import com.dortedex.sketchpro.ui.dialogs.customcanvasdialog.utils.CCItemID;
import com.dortedex.sketchpro.ui.dialogs.customcanvasdialog.utils.CCLibrary;
import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.Models.SuperPowerToolID;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Owns the two adapters, the two sub-dialogs and the AI selection state. All of them live as long
 * as this dialog instance.
 */
public class CCDialogPhone extends Dialog {

    // Host activity
    private Activity activity;

    /**
     * Pixel size applied to the dialog window. The same values are passed to the adapters and
     * sub-dialogs and are used as the width and height of every default canvas.
     */
    private int windowWidth;
    private int windowHeight;

    private CCDialogListener ccDialogListener;

    // Binding
    private DialogCustomCanvasPhoneBinding binding;

    private CCCategoryAdapter CCCategoryAdapter;
    private CCOptionAdapter CCOptionAdapter;

    private CCLibrary ccLibrary;
    private SharedPref sharedPref;

    /**
     * Adapter index of the currently highlighted category. It starts at 0 and is moved to the
     * digital category's index in initAdapters if such a category exists.
     */
    private int previousCategorySelection = 0;
    /**
     * Stays -1 when no DIGITAL category is found; in that case showDialog skips setting the
     * default selection.
     */
    private int digitalCategoryIndex = -1;

    /**
     * Base for canvas ids. onCreate adds the stored recent count, and getDefaultCustomCanvasModel
     * increments it before each use. Example: with 3 stored recents the base becomes 22, so the
     * next new canvas gets id 23.
     */
    private int customCanvasId = 19;
    /**
     * AI card that is currently expanded, as a SuperPowerToolID value, or -1 when none is. This is
     * the id sent with an AI canvas.
     */
    private int currentlySelectedAIOption = -1;
    /**
     * Card id that was current before the last card click. When it equals the current id, the
     * click was a second click on the same card.
     */
    private int previousSelectedAIOption = -1;

    // Dialogs
    private CCDimensionsDialogPhone dimensionsDialogPhone;
    private CCGeneralDialogPhone generalDialogPhone;

    /**
     * The context is cast to Activity, so anything else throws ClassCastException here. The
     * activity is used for startActivityForResult and to copy its system UI flags.
     */
    public CCDialogPhone(@NonNull Context context, int windowWidth, int windowHeight, CCDialogListener ccDialogListener) {
        super(context, R.style.PopupDialogThemeDimBG);
        this.activity = (Activity) context;
        this.windowWidth = windowWidth;
        this.windowHeight = windowHeight;
        this.ccDialogListener = ccDialogListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The window feature must be requested before setContentView, so this call comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Inflating the layout
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.dialog_custom_canvas_phone, null, false);
        setContentView(binding.getRoot());

        // Set the dimensions of the dialog
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Replaces the layout size of the window with the size given to the constructor.
        lp.width = windowWidth;
        lp.height = windowHeight;
        getWindow().setAttributes(lp);
        // Removes the default dialog background so that only the inflated layout is drawn.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // Init the preferences
        sharedPref = SharedPref.getInstance(activity);
        // This must run before any canvas is created, because every new id is derived from this
        // seed.
        customCanvasId += sharedPref.getAllResCustomCanvas().size();

        // Set the view children
        initAdapters();
        initDialogs();
        initViews();
        setOnClicks();
        setAiOnClickOptions();
    }

    private void initAdapters() {
        ccLibrary = CCLibrary.getInstance(activity);
        ArrayList<CCCategoryModel> customCategories = ccLibrary.getCustomCategories();

        // The loop does not stop at a match, so if more than one entry had the DIGITAL id, the
        // last index would be kept.
        for (CCCategoryModel categoryModel: customCategories) {
            if (categoryModel.getCategoryId() == CCCategoryID.DIGITAL) {
                digitalCategoryIndex = customCategories.indexOf(categoryModel);
                previousCategorySelection = digitalCategoryIndex;
            }
        }

        CCCategoryAdapter = new CCCategoryAdapter(
                activity,
                customCategories,
                (clickedIndex, clickedCategoryId) -> {
            // Import always proceeds, even when it is already the current tab. Only the old
            // position is refreshed, with payload 106; the clicked position gets no 105 refresh.
            if (clickedCategoryId == CCCategoryID.IMPORT) {
                // An open file sort of operation
                CCCategoryAdapter.notifyItemChanged(previousCategorySelection, 106);
                previousCategorySelection = clickedIndex;
                // Start the operation
                onCategoryChange(clickedCategoryId);
            } else {
                // Other tabs act only on a change, so clicking the current tab does nothing.
                // Example: moving from index 2 to index 4 refreshes 2 with payload 106, stores 4,
                // refreshes 4 with payload 105, then switches the list content.
                if (previousCategorySelection >= 0 && previousCategorySelection != clickedIndex) {
                    CCCategoryAdapter.notifyItemChanged(previousCategorySelection, 106);
                    previousCategorySelection = clickedIndex;
                    CCCategoryAdapter.notifyItemChanged(clickedIndex, 105);
                    onCategoryChange(clickedCategoryId);
                }
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),
                RecyclerView.HORIZONTAL,
                false);
        binding.customCanvasCategoryRecyclerView.setLayoutManager(linearLayoutManager);
        binding.customCanvasCategoryRecyclerView.setAdapter(CCCategoryAdapter);

        CCOptionAdapter = new CCOptionAdapter(activity,
                windowWidth,
                windowHeight,
                ccLibrary.getDigitalCategoryOptions() /*Default is digital category*/,
                new CCOptionAdapter.ItemClickListener() {
            @Override
            public void onDialogOptionClicked(int clickedDialogId) {
                // Rows that open a sub-dialog report an item id. DIMENSIONS and CANVAS are the two
                // ids handled here; any other id is ignored.
                if (clickedDialogId == CCItemID.DIMENSIONS) {
                    // Dimensions
                    dimensionsDialogPhone.showDialog();

                } else if (clickedDialogId == CCItemID.CANVAS) {
                    // General
                    generalDialogPhone.showDialog();
                }
            }

            @Override
            public void onCustomCanvasOptionClicked(CustomCanvasModel selectedItem) {
                // A chosen preset goes to the listener without an AI option and is then recorded
                // in recents. Passing true means a stored entry with the same id is moved to the
                // end instead of being added again.
                ccDialogListener.onCreateClicked(selectedItem, -1);
                saveToRecentCanvasList(selectedItem, true);
            }
        });
        binding.customCanvasMainRecylerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.customCanvasMainRecylerView.setAdapter(CCOptionAdapter);
    }

    /**
     * Sets the video card height by scaling the window height by 345/844. Integer math multiplies
     * first: a height of 1688 gives 582360 / 844 = 690.
     */
    private void initViews() {
        // Aspect ratio setting for the video container
        binding.aiOptionVideoCardView.getLayoutParams().height = windowHeight * 345/844;
    }

    /**
     * Creates both sub-dialogs. Each callback turns the user's input into a new canvas model,
     * records it, and hands it to the listener.
     */
    private void initDialogs() {
        // Dimensions dialog
        dimensionsDialogPhone = new CCDimensionsDialogPhone(
                activity,
                windowWidth,
                windowHeight,
                (width, height, name, isSaved) -> {
                    // Starts from a default model, which has a fresh id, the "Recent N" label as
                    // its description, the window size and the px unit. Size and name are then
                    // overwritten with the user's values.
                    CustomCanvasModel customCanvasModel = getDefaultCustomCanvasModel();
                    customCanvasModel.setCustomCanvasWidth(width);
                    customCanvasModel.setCustomCanvasHeight(height);
                    customCanvasModel.setCustomCanvasName(name);
                    // The canvas is recorded in recents whether or not saving was requested.
                    // Passing false always appends it.
                    saveToRecentCanvasList(customCanvasModel, false);

                    // The saved copy keeps the id, size, background type and unit, but uses the
                    // NEW_CANVAS_SIZE string as its description. The name and the drawing flags
                    // are not copied.
                    if (isSaved) {
                        // Saving to custom canvases saved
                        ArrayList<CustomCanvasModel> listToSave = sharedPref.getAllSavedCustomCanvas();
                        listToSave.add(new CustomCanvasModel(
                                customCanvasModel.getId(),
                                activity.getString(R.string.NEW_CANVAS_SIZE),
                                customCanvasModel.getCustomCanvasWidth(),
                                customCanvasModel.getCustomCanvasHeight(),
                                customCanvasModel.getCustomCanvasBackgroundType(),
                                customCanvasModel.getCcType()));
                        sharedPref.saveAllSavedCustomCanvas(listToSave);
                    }

                    // The listener is called last, after the recent list and, if requested, the
                    // saved list have been written.
                    ccDialogListener.onCreateClicked(customCanvasModel,-1);
                });

        // General dialog
        generalDialogPhone = new CCGeneralDialogPhone(
                activity,
                windowWidth,
                windowHeight,
                (name, bgType, isAssisted, isGuided) -> {
                    // Keeps the default window-sized dimensions and the px unit. Only the name,
                    // the background and the two flags come from the general dialog.
                    CustomCanvasModel customCanvasModel = getDefaultCustomCanvasModel();
                    customCanvasModel.setCustomCanvasName(name);
                    customCanvasModel.setCustomCanvasBackgroundType(bgType);
                    customCanvasModel.setAssistedDrawingEnabled(isAssisted);
                    customCanvasModel.setDrawingGuideEnabled(isGuided);
                    saveToRecentCanvasList(customCanvasModel, false);
                    ccDialogListener.onCreateClicked(customCanvasModel,-1);
                });
    }

    /**
     * Each call uses up an id by incrementing the counter, even if the model is later discarded.
     * The label number is the stored recent count plus one, read before the caller appends, so
     * with 4 recents the label ends in 5. The label goes into the description; the name field
     * stays empty.
     */
    private CustomCanvasModel getDefaultCustomCanvasModel() {
        // Generates a default recent canvas model with minimum details
        customCanvasId++;
        int canvasNumber = sharedPref.getAllResCustomCanvas().size() + 1;
        String customCanvasName = activity.getString(R.string.RECENT) + " " + canvasNumber;
        return new CustomCanvasModel(
                customCanvasId,
                customCanvasName,
                windowWidth,
                windowHeight,
                0,
                "px");
    }

    private void setOnClicks() {
        binding.btnBack.setOnClickListener(v ->
                CCDialogPhone.this.dismiss());

        // Done and Try AI now both create a default window-sized canvas. Only Try AI now passes
        // the current AI option.
        binding.btnDone.setOnClickListener(v ->
                createNewDefaultCanvas(false));

        binding.btnTryAINow.setOnClickListener(v ->
                createNewDefaultCanvas(true));
    }

    private void createNewDefaultCanvas(boolean isAiCanvas) {
        // Creates a new canvas with default values
        CustomCanvasModel customCanvasModel = getDefaultCustomCanvasModel();
        saveToRecentCanvasList(customCanvasModel, false);
        // If no AI card is expanded, currentlySelectedAIOption is -1, so the AI path sends the
        // same -1 as a normal canvas.
        if (isAiCanvas) {
            // Only if this is triggered to open an AI Canvas
            ccDialogListener.onCreateClicked(customCanvasModel, currentlySelectedAIOption);
        } else {
            // Normal Canvas opening
            ccDialogListener.onCreateClicked(customCanvasModel, -1);
        }
    }

    /**
     * List-based categories reload the option adapter and show the list. An empty recent or saved
     * list shows its own message instead. Import starts a document picker and closes the dialog.
     * AI shows the expandable panel. Any unknown id leaves the view unchanged.
     */
    private void onCategoryChange(int clickedCategoryId) {
        switch (clickedCategoryId) {
            // General category
            case CCCategoryID.CUSTOM:
                CCOptionAdapter.setCustomCanvasOptionModels(ccLibrary.getCustomCategoryOptions());
                CCOptionAdapter.notifyDataSetChanged();
                // Showing the originalRecyclerView
                showMainRecyclerView();
                break;

            // Select the recent tab
            case CCCategoryID.RECENT:
                // When the list is empty, the list and the AI panel are hidden and only the
                // no-recent message is shown. The adapter keeps its previous data.
                ArrayList<CustomCanvasModel> recentCanvases = sharedPref.getAllResCustomCanvas();
                if (recentCanvases.isEmpty()) {
                    binding.aiOptionsContainer.setVisibility(View.GONE);
                    binding.customCanvasMainRecylerView.setVisibility(View.GONE);
                    binding.noSavedTextContainer.setVisibility(View.GONE);
                    binding.noRecentTextContainer.setVisibility(View.VISIBLE);
                } else {
                    // Reversed so that the newest entry, which saveToRecentCanvasList appends
                    // last, appears first.
                    Collections.reverse(recentCanvases);
                    CCOptionAdapter.setCustomCanvasOptionModels(recentCanvases);
                    CCOptionAdapter.notifyDataSetChanged();
                    // Showing the originalRecyclerView
                    showMainRecyclerView();
                }
                break;

            case CCCategoryID.SAVED:
                ArrayList<CustomCanvasModel> savedCanvases = sharedPref.getAllSavedCustomCanvas();
                if (savedCanvases.isEmpty()) {
                    binding.aiOptionsContainer.setVisibility(View.GONE);
                    binding.customCanvasMainRecylerView.setVisibility(View.GONE);
                    binding.noRecentTextContainer.setVisibility(View.GONE);
                    binding.noSavedTextContainer.setVisibility(View.VISIBLE);
                } else {
                    // Reversed so that the most recently saved canvas appears first.
                    Collections.reverse(savedCanvases);
                    CCOptionAdapter.setCustomCanvasOptionModels(savedCanvases);
                    CCOptionAdapter.notifyDataSetChanged();
                    // Showing the originalRecyclerView
                    showMainRecyclerView();
                }
                break;

            case CCCategoryID.DIGITAL:
                CCOptionAdapter.setCustomCanvasOptionModels(ccLibrary.getDigitalCategoryOptions());
                CCOptionAdapter.notifyDataSetChanged();
                // Showing the originalRecyclerView
                showMainRecyclerView();
                break;

            case CCCategoryID.PRINT:
                CCOptionAdapter.setCustomCanvasOptionModels(ccLibrary.getPrintCateogryOptions());
                CCOptionAdapter.notifyDataSetChanged();
                // Showing the recycler view
                showMainRecyclerView();
                break;

            case CCCategoryID.IMPORT:
                binding.customCanvasMainRecylerView.setVisibility(View.GONE);
                binding.noRecentTextContainer.setVisibility(View.GONE);
                binding.noSavedTextContainer.setVisibility(View.GONE);

                Intent newIntent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                newIntent.setType("*/*");
                newIntent.addCategory(Intent.CATEGORY_OPENABLE);
                newIntent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"application/x-koan"});
                activity.startActivityForResult(newIntent, 130);
                CCDialogPhone.this.dismiss();
                break;

            // Select the AI tab
            case CCCategoryID.AI:
                // Reapplies the stored state when the tab is entered. With nothing chosen, both
                // ids are -1 and the video card stays hidden; otherwise the last chosen card is
                // expanded again and its video restarts.
                binding.noRecentTextContainer.setVisibility(View.GONE);
                binding.noSavedTextContainer.setVisibility(View.GONE);
                binding.customCanvasMainRecylerView.setVisibility(View.GONE);
                binding.aiOptionsContainer.setVisibility(View.VISIBLE);
                setAISelectedOption();
                break;

            default:
                break;
        }
    }

    // Setting up the on click on the options
    private void setAiOnClickOptions() {

        // Colorize option
        binding.aiColorizeCardView.setOnClickListener(v -> {
            // Each card handler moves the current id into previous before storing its own id. This
            // lets setAISelectedOption tell a repeat click, which collapses, from a new choice,
            // which expands.
            previousSelectedAIOption = currentlySelectedAIOption;
            currentlySelectedAIOption = SuperPowerToolID.AI_COLORIZE;
            setAISelectedOption();
        });

        // Magic edit option
        binding.magicEditCardView.setOnClickListener(v -> {
            previousSelectedAIOption = currentlySelectedAIOption;
            currentlySelectedAIOption = SuperPowerToolID.INSERT_OBJECT;
            setAISelectedOption();
        });

        // Expand artwork option
        binding.expandArtworkCardView.setOnClickListener(v -> {
            previousSelectedAIOption = currentlySelectedAIOption;
            currentlySelectedAIOption = SuperPowerToolID.EXPAND_ARTWORK;
            setAISelectedOption();
        });

        // Sketch to image option
        binding.sketchToImageCardView.setOnClickListener(v -> {
            previousSelectedAIOption = currentlySelectedAIOption;
            currentlySelectedAIOption = SuperPowerToolID.SKETCH_TO_IMAGE;
            setAISelectedOption();
        });
    }

    /**
     * Rebuilds the AI panel layout on every call. All arrows are reset, then a ConstraintSet
     * cloned from the panel has the default card chain restored. After that the video card is
     * either hidden or placed between the chosen card and the card below it, and applyTo applies
     * the whole change in one step.
     */
    private void setAISelectedOption() {

        // Setting all of the images back to the original rotation
        binding.imAiColorizeExpand.setRotation(0);
        binding.imMagicEditExpand.setRotation(0);
        binding.imExpandArtworkExpand.setRotation(0);
        binding.imSketchToImageExpand.setRotation(0);
        binding.aiOptionVideoView.setVideoURI(null);

        // Using help of a constraint set
        ConstraintLayout parentLayout = binding.aiOptionsContainer;
        ConstraintSet mSet = new ConstraintSet();
        mSet.clone(parentLayout);

        // Reset the connections of different elements
        resetAllConstraints(mSet);

        // The ids are equal only after a second click on the expanded card, or when both are -1 on
        // entering the tab. In both cases the ids are reset to -1 and the video card is hidden.
        if (currentlySelectedAIOption == previousSelectedAIOption) {
            // A tab is clicked again and the previous and new ids are same - hence a collapse should occur here
            currentlySelectedAIOption = -1;
            previousSelectedAIOption = -1;
            mSet.setVisibility(binding.aiOptionVideoCardView.getId(), View.GONE);
        } else {
            // An expand should occur here
            mSet.setVisibility(binding.aiOptionVideoCardView.getId(), View.VISIBLE);
            // setVideo reads currentlySelectedAIOption, so the new id must already be stored
            // before this call.
            setVideo();

            switch (currentlySelectedAIOption) {
                // Colorize example: the video card is chained below the colorize card and above
                // the magic edit card, with a 12 px margin on each neighbour, and the colorize
                // arrow is rotated 180 degrees.
                case SuperPowerToolID.AI_COLORIZE:
                    binding.imAiColorizeExpand.setRotation(180);
                    mSet.connect(binding.aiOptionVideoCardView.getId(), ConstraintSet.TOP, binding.aiColorizeCardView.getId(), ConstraintSet.BOTTOM);
                    mSet.connect(binding.aiOptionVideoCardView.getId(), ConstraintSet.BOTTOM, binding.magicEditCardView.getId(), ConstraintSet.TOP);
                    mSet.connect(binding.aiColorizeCardView.getId(), ConstraintSet.BOTTOM, binding.aiOptionVideoCardView.getId(), ConstraintSet.TOP, 12);
                    mSet.connect(binding.magicEditCardView.getId(), ConstraintSet.TOP, binding.aiOptionVideoCardView.getId(), ConstraintSet.BOTTOM, 12);
                    break;

                case SuperPowerToolID.INSERT_OBJECT:
                    binding.imMagicEditExpand.setRotation(180);
                    mSet.connect(binding.aiOptionVideoCardView.getId(), ConstraintSet.TOP, binding.magicEditCardView.getId(), ConstraintSet.BOTTOM);
                    mSet.connect(binding.aiOptionVideoCardView.getId(), ConstraintSet.BOTTOM, binding.expandArtworkCardView.getId(), ConstraintSet.TOP);
                    mSet.connect(binding.magicEditCardView.getId(), ConstraintSet.BOTTOM, binding.aiOptionVideoCardView.getId(), ConstraintSet.TOP, 12);
                    mSet.connect(binding.expandArtworkCardView.getId(), ConstraintSet.TOP, binding.aiOptionVideoCardView.getId(), ConstraintSet.BOTTOM, 12);
                    break;

                case SuperPowerToolID.EXPAND_ARTWORK:
                    binding.imExpandArtworkExpand.setRotation(180);
                    mSet.connect(binding.aiOptionVideoCardView.getId(), ConstraintSet.TOP, binding.expandArtworkCardView.getId(), ConstraintSet.BOTTOM);
                    mSet.connect(binding.aiOptionVideoCardView.getId(), ConstraintSet.BOTTOM, binding.sketchToImageCardView.getId(), ConstraintSet.TOP);
                    mSet.connect(binding.expandArtworkCardView.getId(),ConstraintSet.BOTTOM, binding.aiOptionVideoCardView.getId(), ConstraintSet.TOP, 12);
                    mSet.connect(binding.sketchToImageCardView.getId(), ConstraintSet.TOP, binding.aiOptionVideoCardView.getId(), ConstraintSet.BOTTOM, 12);
                    break;

                // The last card has no card below it, so the video card's bottom is tied to the
                // parent's bottom and only one margin is set.
                case SuperPowerToolID.SKETCH_TO_IMAGE:
                    binding.imSketchToImageExpand.setRotation(180);
                    mSet.connect(binding.aiOptionVideoCardView.getId(), ConstraintSet.TOP, binding.sketchToImageCardView.getId(), ConstraintSet.BOTTOM);
                    mSet.connect(binding.aiOptionVideoCardView.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
                    mSet.connect(binding.sketchToImageCardView.getId(),ConstraintSet.BOTTOM, binding.aiOptionVideoCardView.getId(), ConstraintSet.TOP, 12);
                    break;
            }
        }

        mSet.applyTo(parentLayout);
    }

    private void setVideo() {
        // Find the raw resource
        int videoResourceId;
        // Picks the raw clip for the expanded card and builds an android.resource URI from the
        // package name and the resource id.
        videoResourceId = currentlySelectedAIOption == SuperPowerToolID.AI_COLORIZE? R.raw.ai_colorize_vid:
                currentlySelectedAIOption == SuperPowerToolID.INSERT_OBJECT? R.raw.magic_edit_vid:
                        currentlySelectedAIOption == SuperPowerToolID.EXPAND_ARTWORK? R.raw.expand_artwork_vid:
                                currentlySelectedAIOption == SuperPowerToolID.SKETCH_TO_IMAGE? R.raw.sketch_to_image_vid:
                                        -1;
        String videoUrl = "android.resource://" + activity.getPackageName() + "/" + videoResourceId;
        Uri uri = Uri.parse(videoUrl);

        // Changing the video
        binding.aiOptionVideoView.setVideoURI(uri);
        // Looping is turned on in the prepared callback because that is where the MediaPlayer is
        // handed over.
        binding.aiOptionVideoView.start();

        // Keeping the video in loop
        binding.aiOptionVideoView.setOnPreparedListener(mp ->
                mp.setLooping(true));
    }

    /**
     * Restores the default vertical chain with no margins: colorize at the top, then magic edit,
     * then expand artwork, then sketch to image tied to the parent bottom. Without this reset, the
     * links added for a previously expanded card would stay in the set cloned from the layout.
     */
    private void resetAllConstraints(ConstraintSet mSet) {
        mSet.connect(binding.aiColorizeCardView.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        mSet.connect(binding.aiColorizeCardView.getId(), ConstraintSet.BOTTOM, binding.magicEditCardView.getId(), ConstraintSet.TOP);

        mSet.connect(binding.magicEditCardView.getId(), ConstraintSet.TOP, binding.aiColorizeCardView.getId(), ConstraintSet.BOTTOM);
        mSet.connect(binding.magicEditCardView.getId(), ConstraintSet.BOTTOM, binding.expandArtworkCardView.getId(), ConstraintSet.TOP);

        mSet.connect(binding.expandArtworkCardView.getId(), ConstraintSet.TOP, binding.magicEditCardView.getId(), ConstraintSet.BOTTOM);
        mSet.connect(binding.expandArtworkCardView.getId(), ConstraintSet.BOTTOM, binding.sketchToImageCardView.getId(), ConstraintSet.TOP);

        mSet.connect(binding.sketchToImageCardView.getId(), ConstraintSet.TOP, binding.expandArtworkCardView.getId(), ConstraintSet.BOTTOM);
        mSet.connect(binding.sketchToImageCardView.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
    }

    /**
     * Shared by the list-based categories: hides both empty messages and the AI panel, then shows
     * the option list.
     */
    private void showMainRecyclerView() {
        binding.noRecentTextContainer.setVisibility(View.GONE);
        binding.noSavedTextContainer.setVisibility(View.GONE);
        binding.aiOptionsContainer.setVisibility(View.GONE);
        binding.customCanvasMainRecylerView.setVisibility(View.VISIBLE);
    }

    // Saving the newly created/selected item to the recent tab
    private void saveToRecentCanvasList(CustomCanvasModel recentCanvas, boolean isDefaultCanvasSelected) {
        // Each call reads the whole stored recent list, changes it, and writes the whole list
        // back.
        ArrayList<CustomCanvasModel> listToSave = sharedPref.getAllResCustomCanvas();

        // With the flag set, a model whose id is already stored is moved to the end instead of
        // being added twice. Example: ids [20, 21, 22] and a click on 21 give [20, 22, 21].
        // Without the flag, or when no id matches, the model is simply appended.
        if (isDefaultCanvasSelected) {
            // Search through the list of recent canvases - if it exists already, remove and replace to the end
            for (int i = 0; i < listToSave.size(); i++) {
                if (recentCanvas.getId() == listToSave.get(i).getId()) {
                    // The method returns right after this change, so the shifted indexes left by
                    // the removal are never used.
                    listToSave.remove(i);
                    listToSave.add(recentCanvas);
                    sharedPref.saveAllRecentCustomCanvasSaved(listToSave);
                    return;
                }
            }
        }

        listToSave.add(recentCanvas);
        sharedPref.saveAllRecentCustomCanvasSaved(listToSave);
    }

    /**
     * Does nothing if the dialog is already showing. The window is shown with NOT_FOCUSABLE set
     * and is given the activity's system UI visibility. The flag is then cleared so the dialog can
     * take input, and full screen is set again. The digital tab selection is reapplied on every
     * show if that category exists.
     */
    public void showDialog() {
        if (!this.isShowing()) {
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            this.show();
            // The adapter is created in onCreate, which runs during the first show(), so by this
            // check it has been set.
            if (CCCategoryAdapter != null) {
                if (digitalCategoryIndex >= 0) {
                    CCCategoryAdapter.setDigitalSelection(digitalCategoryIndex);
                }
            }
            this.getWindow().getDecorView().setSystemUiVisibility(activity.getWindow().getDecorView().getSystemUiVisibility());
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * Implemented by the host. Each creation path in this dialog calls it exactly once.
     */
    public interface CCDialogListener {
        // Called with the canvas to create and the selected AI option, or -1 for none
        void onCreateClicked(CustomCanvasModel customCanvasModel, int magicOptionId);
    }
}
