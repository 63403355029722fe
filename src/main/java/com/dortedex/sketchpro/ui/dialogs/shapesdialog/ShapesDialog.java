/*
 * Shows a picker of downloadable shape packs and reports the chosen shape's local SVG path to a
 * ShapesDialogListener. onCreate builds the grid, search-result and topic adapters before
 * getDataBase starts loading, because the load callback fills shapeTypesDialogModelList and then
 * refreshes those adapters. That one list drives everything: the horizontal topic strip, the
 * five-column shape grid, the title and keyword search, and the favourites tab, which the code
 * keeps at index 0 while index 1 is the default category. A select mode collects pending favourite
 * additions and removals, which the Done button merges and saves to sharedPref. Tapping a shape
 * downloads its SVG through ResManager, then dismisses the dialog and passes the path on.
 */
package com.dortedex.sketchpro.ui.dialogs.shapesdialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.databinding.DialogShapesLeftToolBarBinding;
import com.dortedex.sketchpro.managers.artworksmanager.SaveArt;
import com.dortedex.sketchpro.managers.downloadmanager.ContentLibrary;
import com.dortedex.sketchpro.managers.downloadmanager.DBManagerListener;
import com.dortedex.sketchpro.model.Contents;
import com.dortedex.sketchpro.model.Packs;
import com.dortedex.sketchpro.resourcemanager.GetSVGListener;
import com.dortedex.sketchpro.resourcemanager.ResManager;
import com.dortedex.sketchpro.ui.dialogs.BaseDialog;
import com.dortedex.sketchpro.ui.dialogs.progressdialog.ProgressDialog;
import com.dortedex.sketchpro.ui.dialogs.progressdialog.ProgressHudDialog;
import com.dortedex.sketchpro.ui.dialogs.shapesdialog.adapters.DropDownSearchSuggestionRecyclerAdapter;
import com.dortedex.sketchpro.ui.dialogs.shapesdialog.adapters.ShapesDialogTopicRecyclerAdapter;
import com.dortedex.sketchpro.ui.dialogs.shapesdialog.adapters.ShapesResultRecyclerAdapter;
import com.dortedex.sketchpro.ui.dialogs.shapesdialog.adapters.ShapesTypesRecyclerAdapter;
import com.dortedex.sketchpro.ui.dialogs.shapesdialog.listeners.ShapeFavouriteListener;
import com.dortedex.sketchpro.ui.dialogs.shapesdialog.listeners.ShapeOnClickListener;
import com.dortedex.sketchpro.ui.dialogs.shapesdialog.listeners.ShapesDialogListener;
import com.dortedex.sketchpro.utils.NetworkConnectivity;
import com.google.firebase.database.DatabaseError;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Listens for its own dismissal so the owner is told whenever the dialog closes, whether by
 * outside touch, by a finished download or otherwise.
 */
public class ShapesDialog extends BaseDialog implements DialogInterface.OnDismissListener {

    private ShapesDialogTopicRecyclerAdapter shapesDialogTopicRecyclerAdapter;
    private ShapesTypesRecyclerAdapter shapesTypesRecyclerAdapter;
    private ShapesResultRecyclerAdapter shapesResultRecyclerAdapter;
    private DropDownSearchSuggestionRecyclerAdapter dropDownSearchSuggestionRecyclerAdapter;
    /**
     * Read only when a dropdown pick lands on the favourites branch; the shown code never adds to
     * it.
     */
    private final List<Packs> shapesDialogModelList = new ArrayList<>();
    /**
     * Every pack delivered by ContentLibrary, in arrival order. The topic adapter is given this
     * same list, so packs appended after loading appear once that adapter is notified. Index 0 has
     * its contents replaced with the saved favourites, and index 1 is what the grid shows first.
     */
    private final ArrayList<Packs> shapeTypesDialogModelList = new ArrayList<>();
    /**
     * Distinct space-separated words taken from every content's KEYWORD, built once after loading.
     * Matching against it is case-sensitive, both for exact hits on Done and for substring hits in
     * the dropdown.
     */
    private final ArrayList<String> needToSearchKeywordList = new ArrayList<>();
    /**
     * The saved favourites, seeded from sharedPref on load and rewritten on Done. Entries are
     * compared by IMAGE_NAME, not by object identity.
     */
    private final ArrayList<Contents> favouriteContents = new ArrayList<>();
    /**
     * Shapes ticked in select mode and not yet applied. A tick drops any pending removal with the
     * same IMAGE_NAME, so one shape should not sit in both this list and removeContents.
     */
    private final ArrayList<Contents> clickIntoArray = new ArrayList<>();
    /**
     * Shapes unticked in select mode and not yet applied; afterDoneClicked strips them from
     * favouriteContents, and both pending lists are cleared on Done or close.
     */
    private final ArrayList<Contents> removeContents = new ArrayList<>();
    private ProgressHudDialog progressHudDialog;
    private ProgressDialog progressDialog;
    private ShapesDialogListener shapesDialogListener;
    private final int[] intArray = new int[28];
    private ImageView shapesIcon;
    private DialogShapesLeftToolBarBinding binding;
    /**
     * Keyword search results, one filtered pack per matching category. searchResultNewView
     * replaces this reference instead of filling it, so the result adapter must be handed the new
     * list afterwards.
     */
    private List<Packs> searchResult = new ArrayList<>();
    /**
     * Screen size read from sharedPref. Most views are scaled against a 1194 by 834 layout, the
     * dialog body being 788 by 619 of that.
     */
    private int windowWidth;
    private int windowHeight;
    private int dialogWidth;
    private int dialogHeight;
    /**
     * How many ticked shapes in the current select session were not already favourites; it feeds
     * the "N shapes selected" header.
     */
    private int countOfShapes = 0;
    /**
     * Position of the highlighted topic. It starts at 1 so the default category is marked before
     * any tap.
     */
    private int selectedCategoryId = 1;
    public Activity activity;
    public Context context;

    /**
     * The context is cast to Activity, so it must be one; any other Context throws
     * ClassCastException here.
     */
    public ShapesDialog(Context context, ShapesDialogListener shapesDialogListener) {
        super(context, R.style.PopupDialogTheme);
        activity = (Activity) context;
        this.context = context;
        this.shapesDialogListener = shapesDialogListener;
    }


    /**
     * Sizes the window, creates the progress dialogs, then wires the views in a fixed order.
     * initTitleRecycler must run before OnClickTouchListener and getDataBase, and intiRecyclerView
     * before getDataBase, because the load callback calls both the grid adapter and the topic
     * adapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_shapes_left_tool_bar, null, false);
        setContentView(binding.getRoot());
        WindowManager.LayoutParams wlmp = getWindow().getAttributes();
        windowWidth = sharedPref.getWidth(0);
        windowHeight = sharedPref.getHeight(0);
        // Scales the body to the screen, for example a 2388 by 1668 screen gives 2388*788/1194 =
        // 1576 wide and 1668*619/834 = 1238 high.
        dialogWidth = (windowWidth * 788) / 1194;
        dialogHeight = (windowHeight * 619) / 834;
        binding.newLeftBarShapes.getLayoutParams().height = dialogHeight;
        binding.newLeftBarShapes.getLayoutParams().width = dialogWidth;
        getWindow().setAttributes(wlmp);
        // A transparent window background leaves only the inflated layout visible, so the scaled
        // body sets the dialog's visual size.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        progressHudDialog = new ProgressHudDialog(context, isTab, windowWidth, windowHeight);
        progressDialog = new ProgressDialog(context, isTab, windowWidth, windowHeight);
        initTitleRecycler();
        initMarginView();
        OnClickTouchListener();
        setCanceledOnTouchOutside(true);
        intiRecyclerView();
        getDataBase();
        setOnDismissListener(this);
    }

    private void initMarginView() {
        // Uses 619 rather than 834 as the base, so the dropdown offset is 40 out of 619 of the
        // window height, for example 1668*40/619 = 107 pixels.
        int dropDownTopMargin = (windowHeight * 40) / 619;
        binding.llMainView.getLayoutParams().height = (windowHeight * 40) / 834;
        binding.selectItemCloseButton.getLayoutParams().width = (windowWidth * 40) / 1194;
        binding.selectItemCloseButton.getLayoutParams().height = (windowHeight * 40) / 834;
        ViewGroup.MarginLayoutParams dropDownMargin = (ViewGroup.MarginLayoutParams) binding.llOfDropDownSuggestion.getLayoutParams();
        dropDownMargin.setMargins(dropDownMargin.leftMargin, dropDownTopMargin, dropDownMargin.rightMargin, dropDownMargin.bottomMargin);
        binding.llOfDropDownSuggestion.setLayoutParams(dropDownMargin);
        // The keyword result panel gets the same top margin as the dropdown, so both open at the
        // same height below the search bar.
        binding.llOfKeyWordSuggestionView.setLayoutParams(dropDownMargin);
        // Starts with an empty box and the search icon showing. The close icon only appears once
        // the box has focus or is tapped.
        binding.shapesSearchEditText.setText(null);
        binding.shapesCloseIcon.setVisibility(View.GONE);
        binding.shapesSearchIcon.setVisibility(View.VISIBLE);
    }

    /**
     * Rebinds every grid item. It does nothing while the dialog is hidden, or before onCreate has
     * created the adapter.
     */
    public void refreshWithSubscription() {
        if (isShowing() && shapesTypesRecyclerAdapter != null) {
            shapesTypesRecyclerAdapter.notifyDataSetChanged();
        }
    }

    private void initTitleRecycler() {
        // Keyword results reuse the grid's behaviour: a picked content is downloaded and a locked
        // one asks the listener to show the subscription screen.
        shapesResultRecyclerAdapter = new ShapesResultRecyclerAdapter(searchResult, windowHeight, windowWidth, context, new ShapesResultRecyclerAdapter.ShapesClickListener() {
            @Override
            public void onContentSelected(Contents content) {
                downloadShapeSVG(content);
            }

            @Override
            public void onShowSubscription() {
                shapesDialogListener.onSubscriptionClicked();
            }
        });

        GridLayoutManager shapesLayoutManager = new GridLayoutManager(context, 5, RecyclerView.VERTICAL, false);
        // Entering or leaving select mode resets the counter and header, then swaps the title for
        // the select controls or back. A false isDefaultMode means select mode is on.
        shapesTypesRecyclerAdapter = new ShapesTypesRecyclerAdapter(new ArrayList<>(), windowWidth, windowHeight, context, true, (isDefaultMode) -> {
            countOfShapes = 0;
            binding.tvSelectItems.setText(activity.getString(R.string.SELECT_ITEMS));
            if (!isDefaultMode) {
                binding.tvShapes.setVisibility(View.GONE);
                binding.selectItemCloseButton.setVisibility(View.VISIBLE);
                binding.btnDone.setVisibility(View.VISIBLE);
                binding.dropDownSearchEmpty.setVisibility(View.VISIBLE);
                binding.tvSelectItems.setVisibility(View.VISIBLE);
            } else {
                binding.tvShapes.setVisibility(View.VISIBLE);
                binding.selectItemCloseButton.setVisibility(View.GONE);
                binding.dropDownSearchEmpty.setVisibility(View.GONE);
                binding.btnDone.setVisibility(View.GONE);
                binding.tvSelectItems.setVisibility(View.GONE);
            }

        }, new ShapeFavouriteListener() {
            // Records a tick as a pending addition and cancels any pending removal of the same
            // IMAGE_NAME. Both branches do the same work, so whether the list was empty does not
            // change the outcome.
            @Override
            public void onItemFavouriteAdded(Contents clickedShape) {
                if (clickIntoArray.isEmpty()) {
                    clickIntoArray.add(clickedShape);
                    if (!removeContents.isEmpty()) {
                        for (int i = 0; i < removeContents.size(); i++) {
                            if (removeContents.get(i).getIMAGE_NAME().equals(clickedShape.getIMAGE_NAME())) {
                                removeContents.remove(removeContents.get(i));
                            }
                        }
                    }
                } else {
                    clickIntoArray.add(clickedShape);
                    if (!removeContents.isEmpty()) {
                        for (int i = 0; i < removeContents.size(); i++) {
                            if (removeContents.get(i).getIMAGE_NAME().equals(clickedShape.getIMAGE_NAME())) {
                                removeContents.remove(removeContents.get(i));
                            }
                        }
                    }
                }
                // Counts only ticks on shapes not already favourite. For example, with favourites
                // {a}, ticking b gives 1 and ticking a keeps 1, so the header reads "1" plus
                // SHAPE_SELECTED.
                int repeat = 0;
                for (int i = 0; i < favouriteContents.size(); i++) {
                    if (favouriteContents.get(i).getIMAGE_NAME().equals(clickedShape.getIMAGE_NAME())) {
                        repeat = repeat + 1;
                    }
                }
                if (repeat == 0)
                    countOfShapes++;


                // A count of 1 uses the singular string and a larger count the plural. Zero or
                // below falls back to the plain SELECT_ITEMS prompt.
                if (countOfShapes > 0) {
                    if (countOfShapes == 1) {
                        binding.tvSelectItems.setText(countOfShapes + " " + activity.getString(R.string.SHAPE_SELECTED));
                    } else {
                        binding.tvSelectItems.setText(countOfShapes + " " + activity.getString(R.string.SHAPES_SELECTED));
                    }
                } else {
                    binding.tvSelectItems.setText(activity.getString(R.string.SELECT_ITEMS));
                }
            }

            // Mirror of onItemFavouriteAdded. It records a pending removal and cancels any pending
            // addition with the same IMAGE_NAME.
            @Override
            public void onItemFavouriteRemoved(Contents clickedShape) {

                if (removeContents.isEmpty()) {
                    removeContents.add(clickedShape);
                    if (!clickIntoArray.isEmpty()) {
                        for (int i = 0; i < clickIntoArray.size(); i++) {
                            if (clickIntoArray.get(i).getIMAGE_NAME().equals(clickedShape.getIMAGE_NAME())) {
                                clickIntoArray.remove(clickIntoArray.get(i));
                            }
                        }
                    }
                } else {
                    removeContents.add(clickedShape);
                    if (!clickIntoArray.isEmpty()) {
                        for (int i = 0; i < clickIntoArray.size(); i++) {
                            if (clickIntoArray.get(i).getIMAGE_NAME().equals(clickedShape.getIMAGE_NAME())) {
                                clickIntoArray.remove(clickIntoArray.get(i));
                            }
                        }
                    }
                }
                // Only unticking a shape that is not a saved favourite lowers the count. This
                // undoes the increment made when that shape was ticked, so unticking an existing
                // favourite leaves the header unchanged.
                int repeat = 0;
                for (int i = 0; i < favouriteContents.size(); i++) {
                    if (favouriteContents.get(i).getIMAGE_NAME().equals(clickedShape.getIMAGE_NAME())) {
                        repeat = repeat + 1;
                    }
                }
                if (repeat == 0)
                    countOfShapes--;

                if (countOfShapes > 0) {
                    if (countOfShapes == 1) {
                        binding.tvSelectItems.setText(countOfShapes + " " + activity.getString(R.string.SHAPE_SELECTED));
                    } else {
                        binding.tvSelectItems.setText(countOfShapes + " " + activity.getString(R.string.SHAPES_SELECTED));
                    }
                } else {
                    binding.tvSelectItems.setText(activity.getString(R.string.SELECT_ITEMS));
                }

            }
        });
        binding.shapesInRectangleView.setLayoutManager(shapesLayoutManager);
        binding.shapesInRectangleView.setAdapter(shapesTypesRecyclerAdapter);
        shapesTypesRecyclerAdapter.notifyDataSetChanged();
        // A normal tap on a grid shape takes the same download path as a pick from the keyword
        // results.
        shapesTypesRecyclerAdapter.setShapeClickListenerListener(new ShapeOnClickListener() {
            @Override
            public void onItemIntegrationClicked(Contents content, int adapterId) {
                downloadShapeSVG(content);
            }

            @Override
            public void onShowSubscription() {
                shapesDialogListener.onSubscriptionClicked();
            }

            @Override
            public void onLongPressed() {

            }
        });

    }

    /**
     * Derives the remote folder from the content ID: the part after the first underscore, cut
     * where letters turn into digits. For example "x_circle12" gives "circle12", then "circle". An
     * ID without an underscore throws ArrayIndexOutOfBoundsException.
     */
    private void downloadShapeSVG(Contents content) {
        if (NetworkConnectivity.isNetworkAvailable(activity)) {
            String[] splitArray = content.getContentID().split("_");
            String[] splitAgain = splitArray[1].split("(?<=\\D)(?=\\d)");
            ResManager.getInstance(activity).downloadSVGForShapes("shapes_android", splitAgain[0], "svg", content.getIMAGE_NAME(), new GetSVGListener() {
                @Override
                public void onContentSuccess(String imagePath, String imageName, SaveArt shapeSketch) {
                    dismissDialog();
                    shapesDialogListener.onContentSelected(imagePath);
                    shapesTypesRecyclerAdapter.emptyLoading();
                    shapesTypesRecyclerAdapter.notifyDataSetChanged();
                }

                @Override
                public void onContentFailure(Exception exception) {
                    shapesTypesRecyclerAdapter.emptyLoading();
                    NetworkConnectivity.showWarning(activity, true, windowWidth, windowHeight, true);
                }
            });

        } else {
            NetworkConnectivity.showWarning(activity, true, windowWidth, windowHeight, true);
        }
    }

    private void OnClickTouchListener() {

        /*For Close icon for keyword search*/
        binding.shapesCloseIcon.setOnClickListener(v -> {
            binding.shapesSearchIcon.setVisibility(View.VISIBLE);
            binding.shapesCloseIcon.setVisibility(View.GONE);
            binding.shapesSearchEditText.clearFocus();
            binding.recyclerDropDownView.setVisibility(View.GONE);
            binding.shapesSearchEditText.setText(null);
            setLayoutDefaultAdapterPosition();
            if (shapeTypesDialogModelList.size() != 0)
                shapesTypesRecyclerAdapter.setModelNewShapes(shapeTypesDialogModelList.get(1).getCONTENTS_LIST());
            shapesTypesRecyclerAdapter.notifyDataSetChanged();
            binding.tvInFavouriteView.setVisibility(View.GONE);
            defaultViews();
            searchSuggestionInvisible();
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        });

        /*For Search box on click search keyboard opening*/
        binding.shapesSearchEditText.setOnClickListener(v -> searchBoxCLick());
        /*For get drop down recycler view content on keyword text change*/
        binding.shapesSearchEditText.addTextChangedListener(new TextWatcher() {
            // Every edit, including the setText calls made by this dialog, rebuilds the suggestion
            // dropdown through searchTitles and shows its card.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String searchData = s.toString();
                searchTitles(searchData);
                binding.dropdownSuggestionCard.setVisibility(View.VISIBLE);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        /*For get data when the keyboard done action is pressed*/
        binding.shapesSearchEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                searchDefaultView();
                int search = 0;
                /*For getting search keyword from search array list*/
                for (int i = 0; i < needToSearchKeywordList.size(); i++) {
                    if (needToSearchKeywordList.get(i).equals(v.getText().toString())) {
                        search = search + 1;
                    }
                }

                /*need to search*/

                for (int i = 0; i < needToSearchKeywordList.size(); i++) {
                    // The empty-text check keeps a bare Done from opening keyword results. This
                    // pass adds to search a second time, which does not matter because only zero
                    // versus non-zero is tested.
                    if (needToSearchKeywordList.get(i).equals(v.getText().toString()) && !v.getText().toString().equals("")) {
                        searchResultNewView(v.getText().toString());
                        setSearchResultRecyclerAdapters();
                        search = search + 1;
                    }
                }

                /*Title search for shape type filter recycler*/
                for (int i = 0; i < shapeTypesDialogModelList.size(); i++) {
                    if (shapeTypesDialogModelList.get(i).getTITLE().toLowerCase(Locale.ROOT).equals(v.getText().toString().toLowerCase(Locale.ROOT))) {
                        // Position 0 holds favourites. When that category is empty, a hint is
                        // shown in place of the grid, or the no-internet notice when offline.
                        if (i == 0 && shapeTypesDialogModelList.get(i).getCONTENTS_LIST().isEmpty()) {
                            binding.shapesInRectangleView.setVisibility(View.GONE);
                            if (NetworkConnectivity.isNetworkAvailable(activity)) {
                                binding.tvInFavouriteView.setVisibility(View.VISIBLE);
                                binding.tvNoInternetView.setVisibility(View.GONE);
                            } else {
                                binding.tvInFavouriteView.setVisibility(View.GONE);
                                binding.tvNoInternetView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            binding.shapesInRectangleView.setVisibility(View.VISIBLE);
                            binding.tvInFavouriteView.setVisibility(View.GONE);
                            binding.tvNoInternetView.setVisibility(View.GONE);
                        }
                        binding.shapesTopicRecycler.setVisibility(View.VISIBLE);
                        searchSuggestionInvisible();
                        shapesDialogTopicRecyclerAdapter.setSelectedItem(shapeTypesDialogModelList.get(i).getTITLE());
                        binding.shapesTopicRecycler.smoothScrollToPosition(i);
                        binding.recyclerDropDownView.setVisibility(View.GONE);
                        shapesDialogTopicRecyclerAdapter.notifyDataSetChanged();
                        selectedCategoryId = i;
                        shapesTypesRecyclerAdapter.setModelNewShapes(shapeTypesDialogModelList.get(i).getCONTENTS_LIST());
                        shapesTypesRecyclerAdapter.notifyDataSetChanged();
                        search = search + 1;

                    }
                }
                if (search == 0) {
                    binding.tvInNotFound.setVisibility(View.VISIBLE);
                    binding.llOfKeyWordSuggestionView.setVisibility(View.VISIBLE);
                    binding.shapesInRectangleView.setVisibility(View.GONE);
                    binding.shapesTopicRecycler.setVisibility(View.GONE);
                    binding.keyWordSuggestionView.setVisibility(View.GONE);
                    binding.shapesCloseIcon.setVisibility(View.GONE);
                    binding.shapesSearchIcon.setVisibility(View.VISIBLE);
                    binding.dropdownSuggestionCard.setVisibility(View.GONE);

                }
            }
            // Returning false leaves the editor action unconsumed, so the default handling still
            // runs after this code.
            return false;
        });

        // Keeps the search and close icons in step with focus, so exactly one of them shows.
        binding.shapesSearchEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.shapesSearchIcon.setVisibility(View.GONE);
                binding.shapesCloseIcon.setVisibility(View.VISIBLE);
            } else {
                binding.shapesSearchIcon.setVisibility(View.VISIBLE);
                binding.shapesCloseIcon.setVisibility(View.GONE);
            }

        });

        // Leaves select mode without saving. Pack 0 is reloaded from sharedPref, the pending lists
        // are handed to the adapter with true for ticks and false for unticks, and only then are
        // they cleared.
        binding.selectItemCloseButton.setOnClickListener(view -> {
            binding.tvShapes.setVisibility(View.VISIBLE);
            binding.selectItemCloseButton.setVisibility(View.GONE);
            binding.btnDone.setVisibility(View.GONE);
            binding.dropDownSearchEmpty.setVisibility(View.VISIBLE);
            binding.tvSelectItems.setVisibility(View.GONE);
            binding.shapesInRectangleView.setAdapter(shapesTypesRecyclerAdapter);
            shapesTypesRecyclerAdapter.disableImage();
            shapesTypesRecyclerAdapter.disableIsLongPressed();
            shapeTypesDialogModelList.get(0).setCONTENTS_LIST(sharedPref.getFavouriteShapes());
            shapesTypesRecyclerAdapter.setCloseClick(clickIntoArray, true);
            shapesTypesRecyclerAdapter.setCloseClick(removeContents, false);
            shapesTypesRecyclerAdapter.notifyDataSetChanged();
            clickIntoArray.clear();
            removeContents.clear();

            binding.dropDownSearchEmpty.setVisibility(View.GONE);
        });

        /*When Click on done button when we select it s set up  images adapter to normal*/
        binding.btnDone.setOnClickListener(view -> {
            binding.tvShapes.setVisibility(View.VISIBLE);
            binding.selectItemCloseButton.setVisibility(View.GONE);
            binding.btnDone.setVisibility(View.GONE);
            binding.tvSelectItems.setVisibility(View.GONE);
            binding.shapesInRectangleView.setAdapter(shapesTypesRecyclerAdapter);
            binding.dropDownSearchEmpty.setVisibility(View.GONE);

            afterDoneClicked();
        });

    }

    private void searchDefaultView() {
        binding.shapesSearchEditText.clearFocus();
        binding.shapesCloseIcon.setVisibility(View.GONE);
        binding.shapesSearchIcon.setVisibility(View.VISIBLE);
    }


    /* click on done button in select mode call this method.
     * clickIntoArray - contain selected shapes when clicking on a shape in select mode.
     * removeContents - contain deselected shapes when clicking on a shape in select mode.
     * favouriteContents - contain favourite shape list stored in shared pref. */

    private void afterDoneClicked() {
        // First adds each ticked shape whose IMAGE_NAME is not already a favourite, then uses an
        // iterator to drop any favourite matching a pending removal, which avoids
        // ConcurrentModificationException. For example favourites {a,b}, ticks {b,c} and unticks
        // {a} give {b,c}.
        for (int i = 0; i < clickIntoArray.size(); i++) {
            int existingCount = 0;
            for (int j = 0; j < favouriteContents.size(); j++) {
                if (favouriteContents.get(j).getIMAGE_NAME().equals(clickIntoArray.get(i).getIMAGE_NAME())) {
                    existingCount = existingCount + 1;
                }
            }
            if (existingCount == 0)
                favouriteContents.add(clickIntoArray.get(i));
        }
        Iterator<Contents> iter = favouriteContents.iterator();
        while (iter.hasNext()) {
            Contents contents = iter.next();
            for (Contents element : removeContents) {
                if (element.getIMAGE_NAME().equals(contents.getIMAGE_NAME())) {
                    iter.remove();
                    break;
                }
            }
        }

        clickIntoArray.clear();
        removeContents.clear();
        // The merged list is saved and also becomes pack 0's contents. The grid is swapped to it
        // only when the favourites topic is the one highlighted.
        sharedPref.setFavouriteShapes(favouriteContents);
        shapeTypesDialogModelList.get(0).setCONTENTS_LIST(favouriteContents);
        if (shapesDialogTopicRecyclerAdapter.getSelectedItem().equals(shapeTypesDialogModelList.get(0).getTITLE()))
            shapesTypesRecyclerAdapter.setModelNewShapes(favouriteContents);

        shapesTypesRecyclerAdapter.notifyDataSetChanged();
        shapesTypesRecyclerAdapter.disableImage();
        // With no favourites left, the grid stays if it still has items from another category;
        // otherwise the empty hint or the no-internet notice is shown.
        if (favouriteContents.isEmpty()) {
            if (binding.shapesInRectangleView.getAdapter().getItemCount() != 0) {
                binding.shapesInRectangleView.setVisibility(View.VISIBLE);
                binding.tvInFavouriteView.setVisibility(View.GONE);
            } else {
                binding.shapesInRectangleView.setVisibility(View.GONE);
                if (NetworkConnectivity.isNetworkAvailable(activity)) {
                    binding.tvInFavouriteView.setVisibility(View.VISIBLE);
                    binding.tvNoInternetView.setVisibility(View.GONE);
                } else {
                    binding.tvInFavouriteView.setVisibility(View.GONE);
                    binding.tvNoInternetView.setVisibility(View.VISIBLE);
                }
            }
        }

        binding.shapesTopicRecycler.setVisibility(View.VISIBLE);
        shapesTypesRecyclerAdapter.disableIsLongPressed();
        // Hiding and then showing the grid, with an invalidate, forces a redraw. It also leaves
        // the grid visible whatever the branch above chose.
        binding.shapesInRectangleView.setVisibility(View.GONE);
        binding.shapesInRectangleView.setVisibility(View.VISIBLE);
        binding.shapesInRectangleView.invalidate();
    }

    /**
     * Explicitly asks for the soft keyboard when the search box is tapped, and swaps in the close
     * icon.
     */
    public void searchBoxCLick() {
        binding.shapesSearchIcon.setVisibility(View.GONE);
        binding.shapesCloseIcon.setVisibility(View.VISIBLE);
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.shapesSearchEditText, InputMethodManager.SHOW_IMPLICIT);
    }

    /*This method store all the title of shape type filter in list that are match wih original list and pass to initRecyclerDropdownSearchSuggestion method.*/
    private void searchTitles(String searchData) {
        // Collects category titles that start with the query, ignoring case. For example "ba"
        // matches "Basic Shapes", and a title shorter than the query never matches.
        List<String> keyWordSearch = new ArrayList<>();
        int searchQueryResult = 0;
        for (int i = 0; i < shapeTypesDialogModelList.size(); i++) {
            // The last pack checked decides whether the dropdown is visible. It ends hidden only
            // when the query is empty or the last title is shorter than the query.
            if ((shapeTypesDialogModelList.get(i).getTITLE().length() >= searchData.length()) && !searchData.isEmpty()) {
                if (searchData.toLowerCase(Locale.ROOT).equals(shapeTypesDialogModelList.get(i).getTITLE().substring(0, searchData.length()).toLowerCase(Locale.ROOT))) {
                    if (!keyWordSearch.contains(shapeTypesDialogModelList.get(i).getTITLE())) {
                        keyWordSearch.add(shapeTypesDialogModelList.get(i).getTITLE());
                    }
                    initRecyclerSearchSuggestionView(keyWordSearch);
                    searchQueryResult = searchQueryResult + 1;
                    binding.recyclerDropDownView.setVisibility(View.VISIBLE);
                } else {
                    // If the first packs fail to match, an empty adapter is installed. This is
                    // skipped once any title has matched, so earlier hits stay listed.
                    if (searchQueryResult == 0) {
                        keyWordSearch.clear();

                        initRecyclerDropdownSearchSuggestion(keyWordSearch);
                        binding.recyclerDropDownView.setVisibility(View.GONE);
                    }
                    binding.recyclerDropDownView.setVisibility(View.VISIBLE);
                }
            } else {
                binding.recyclerDropDownView.setVisibility(View.GONE);
            }
        }
        // Appends keyword matches after the title matches. An empty query matches every keyword,
        // since any string contains "".
        needToSearch(searchData, keyWordSearch);
    }


    /**
     * Adds every indexed word that contains the query as a case-sensitive substring, without
     * removing words already in the list.
     */
    private void needToSearch(String data, List<String> searchQueryResult) {
        for (int i = 0; i < needToSearchKeywordList.size(); i++) {
            if (needToSearchKeywordList.get(i).contains(data)) {
                searchQueryResult.add(needToSearchKeywordList.get(i));
            }
        }
    }

    private void initRecyclerSearchSuggestionView(List<String> searchApproach) {

        initRecyclerDropdownSearchSuggestion(searchApproach);
    }


    /*When a keyword is picked from the drop down search suggestion recycler this callback runs.
     * keyWordSearchResult - when the picked data is not found in the title list it stays 0 and the data is searched by keyword instead.
     * title search in shapeTypesDialogModel list that return data in searchResult model.
     * */

    private void initRecyclerDropdownSearchSuggestion(List<String> searchQueryResult) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        dropDownSearchSuggestionRecyclerAdapter = new DropDownSearchSuggestionRecyclerAdapter(searchQueryResult, windowHeight, windowWidth, (data, position, view) -> {
            keyBoardConfiguration(view);
            searchDefaultView();
            binding.shapesSearchEditText.setText(data);
            binding.shapesInRectangleView.setVisibility(View.GONE);
            binding.shapesSearchEditText.setSelection(binding.shapesSearchEditText.getText().length());
            binding.shapesSearchEditText.setText(data);
            int keyWordSearchResult = 0;
            // An exact, case-sensitive title match opens that category in the grid and highlights
            // it in the topic strip. An empty Favourite category shows the hint panel in place of
            // the grid.
            for (int i = 0; i < shapeTypesDialogModelList.size(); i++) {
                if (shapeTypesDialogModelList.get(i).getTITLE().equals(data)) {
                    if (data.equals("Favourite") && shapeTypesDialogModelList.get(i).getCONTENTS_LIST().isEmpty()) {
                        if (shapeTypesDialogModelList.get(i).getCONTENTS_LIST().isEmpty()) {
                            binding.keyWordSuggestionView.setVisibility(View.GONE);
                            binding.llOfKeyWordSuggestionView.setVisibility(View.GONE);
                            binding.tvInNotFound.setVisibility(View.GONE);
                            binding.shapesInRectangleView.setVisibility(View.GONE);
                            binding.shapesTopicRecycler.setVisibility(View.VISIBLE);
                            if (NetworkConnectivity.isNetworkAvailable(activity)) {
                                binding.tvInFavouriteView.setVisibility(View.VISIBLE);
                                binding.tvNoInternetView.setVisibility(View.GONE);
                            } else {
                                binding.tvInFavouriteView.setVisibility(View.GONE);
                                binding.tvNoInternetView.setVisibility(View.VISIBLE);
                            }
                            binding.tvInFavouriteView.invalidate();
                        } else {
                            dropDownViews();
                            shapesTypesRecyclerAdapter.setModelNewShapes(shapeTypesDialogModelList.get(i).getCONTENTS_LIST());
                            shapesTypesRecyclerAdapter.enableImage();
                            binding.shapesInRectangleView.invalidate();
                            binding.shapesTopicRecycler.smoothScrollToPosition(i);
                            shapesTypesRecyclerAdapter.notifyDataSetChanged();
                            selectedCategoryId = i;
                            shapesDialogTopicRecyclerAdapter.setSelectedItem(shapesDialogModelList.get(i).getTITLE());
                            shapesDialogTopicRecyclerAdapter.notifyDataSetChanged();
                        }
                    } else {
                        dropDownViews();
                        shapesTypesRecyclerAdapter.setModelNewShapes(shapeTypesDialogModelList.get(i).getCONTENTS_LIST());
                        shapesTypesRecyclerAdapter.notifyDataSetChanged();
                    }
                    keyWordSearchResult = keyWordSearchResult + 1;
                }

                for (int j = 0; j < shapeTypesDialogModelList.size(); j++) {
                    if (data.equals(shapeTypesDialogModelList.get(i).getTITLE())) {
                        binding.shapesTopicRecycler.smoothScrollToPosition(i);
                    }
                }
                if (data.equals(shapeTypesDialogModelList.get(i).getTITLE())) {
                    selectedCategoryId = i;
                    shapesDialogTopicRecyclerAdapter.setSelectedItem(data);
                    shapesDialogTopicRecyclerAdapter.notifyDataSetChanged();
                }
            }
            // A pick that names no category is treated as a keyword, and the per-category keyword
            // results are built for it.
            if (keyWordSearchResult == 0) {
                searchResultNewView(data);
            }

            // Runs after searchResultNewView so the result adapter gets the freshly created
            // searchResult list and not the old reference.
            setSearchResultRecyclerAdapters();

        }, context);

        binding.recyclerDropDownView.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerDropDownView.setAdapter(dropDownSearchSuggestionRecyclerAdapter);
        dropDownSearchSuggestionRecyclerAdapter.notifyDataSetChanged();
        // Empties whatever list searchResult currently points to, so no stale keyword results
        // carry over into the next search.
        searchResult.clear();
    }


    /*Set the search Result Recycler Adapter to Search View after the drop down recycler view search. */
    private void setSearchResultRecyclerAdapters() {
        LinearLayoutManager shapesResultLayoutManager = new LinearLayoutManager(context);
        shapesResultRecyclerAdapter.setModelNewSetting(searchResult);
        binding.keyWordSuggestionView.setLayoutManager(shapesResultLayoutManager);
        shapesResultLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.keyWordSuggestionView.setAdapter(shapesResultRecyclerAdapter);
        shapesResultRecyclerAdapter.setModelNewSetting(searchResult);
        binding.recyclerDropDownView.setVisibility(View.GONE);

    }

    /**
     * Builds one pack per category that has a content whose KEYWORD contains the query,
     * case-sensitive, and skips contents without keywords. For example, "star" against keywords
     * "star five" and "circle round" in one category gives a single pack holding one shape.
     */
    private void searchResultNewView(String data) {
        /* take all type shapes array list and check for particular search data.
         * if any model type shape match with data then add to new model and show on layout.
         * @param data - get text from edit text of search.
         * searchResult - that model array contain all model that data matched with keyword present in that model type shape.
         * when any 3 type of shape type model will match with search data then array size is 3 and show to recycler view.
         * */
        searchResult = new ArrayList<>();
        for (int j = 0; j < shapeTypesDialogModelList.size(); j++) {
            Packs matchingPack = new Packs();
            ArrayList<Contents> matchingContents = new ArrayList<>();
            matchingPack.setTITLE(shapeTypesDialogModelList.get(j).getTITLE());
            for (int k = 0; k < shapeTypesDialogModelList.get(j).getCONTENTS_LIST().size(); k++) {
                Contents contents = shapeTypesDialogModelList.get(j).getCONTENTS_LIST().get(k);
                if (contents.getKEYWORD() != null) {
                    if (contents.getKEYWORD().contains(data)) {
                        matchingContents.add(contents);

                    }
                }
            }

            matchingPack.setCONTENTS_LIST(matchingContents);
            if (!matchingPack.getCONTENTS_LIST().isEmpty()) {
                searchResult.add(matchingPack);
            }
        }

        binding.keyWordSuggestionView.setVisibility(View.VISIBLE);
        binding.recyclerDropDownView.setVisibility(View.GONE);
        binding.llOfKeyWordSuggestionView.setVisibility(View.VISIBLE);
        binding.tvInNotFound.setVisibility(View.GONE);
    }


    /*After drop down action which data is click that show new view after hide keyboard and reset key word suggestion view .
     * @param keyWordSuggestionView - when search data is not exist then this recycler view hide.
     * llOfKeyWordSuggestionView - when nothing match so not found view gone.
     * tvInNotFound - when nothing match so not found view gone.
     * tvInFavouriteView - when favourite data is empty and click on Favourite that time visible and show data.
     * */
    private void dropDownViews() {
        // Returns from the keyword or not-found panels to the normal grid and topic strip, hiding
        // the favourites hint as well.
        binding.tvInNotFound.setVisibility(View.GONE);
        binding.keyWordSuggestionView.setVisibility(View.GONE);
        defaultViews();
        binding.llOfKeyWordSuggestionView.setVisibility(View.GONE);
        binding.tvInFavouriteView.setVisibility(View.GONE);

    }

    /*hide keyboard from edit text view that is show due to click on edit text.*/
    public void keyBoardConfiguration(View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /*recycler view listing all the shape categories*/
    private void intiRecyclerView() {
        // The topic adapter shares shapeTypesDialogModelList, so the callback receives the tapped
        // pack and its position. An empty favourites pack shows the hint panel; any other pack
        // loads its contents into the grid.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        shapesDialogTopicRecyclerAdapter = new ShapesDialogTopicRecyclerAdapter(activity, windowWidth, windowHeight, true, shapeTypesDialogModelList, (shapes, selectedCategoryId) -> {

            int clickedCategoryId = selectedCategoryId;

            if (shapes.getTITLE().equals(activity.getString(R.string.FAVOURITES)) && shapes.getCONTENTS_LIST().isEmpty()) {
                if (shapes.getCONTENTS_LIST().isEmpty()) {
                    binding.shapesInRectangleView.setVisibility(View.GONE);
                    binding.shapesTopicRecycler.setVisibility(View.VISIBLE);
                    if (NetworkConnectivity.isNetworkAvailable(activity)) {
                        binding.tvInFavouriteView.setVisibility(View.VISIBLE);
                        binding.tvNoInternetView.setVisibility(View.GONE);
                    } else {
                        binding.tvInFavouriteView.setVisibility(View.GONE);
                        binding.tvNoInternetView.setVisibility(View.VISIBLE);
                    }
                } else {
                    onClickTopic();
                    shapesTypesRecyclerAdapter.setModelNewShapes(shapes.getCONTENTS_LIST());
                    shapesTypesRecyclerAdapter.enableImage();
                    binding.shapesInRectangleView.invalidate();
                    shapesTypesRecyclerAdapter.notifyDataSetChanged();
                }
            } else {
                shapesTypesRecyclerAdapter.setModelNewShapes(shapes.getCONTENTS_LIST());
                shapesTypesRecyclerAdapter.notifyDataSetChanged();
                onClickTopic();
            }


            binding.shapesSearchEditText.setHint("Search Shapes");

            // When a different topic is tapped, the old position is rebound at once and the new
            // one after 100 ms, each with its own payload value, and selectedCategoryId records
            // the new position.
            if (this.selectedCategoryId != clickedCategoryId) {
                shapesDialogTopicRecyclerAdapter.notifyItemChanged(this.selectedCategoryId, 106);

                this.selectedCategoryId = clickedCategoryId;
                Handler handler = new Handler();
                handler.postDelayed(() -> shapesDialogTopicRecyclerAdapter.notifyItemChanged(this.selectedCategoryId, 105), 100);
            }
        });
        binding.shapesTopicRecycler.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.shapesTopicRecycler.setAdapter(shapesDialogTopicRecyclerAdapter);
        shapesDialogTopicRecyclerAdapter.setShapesCategoryList(shapeTypesDialogModelList);
        shapesDialogTopicRecyclerAdapter.notifyDataSetChanged();
    }

    /*when main response come after click topic in topic recycler.
     * hide each view what is not necessary*/
    private void onClickTopic() {
        defaultViews();
        binding.tvInFavouriteView.setVisibility(View.GONE);
    }

    /**
     * Opens only if not already showing. The window stays unfocusable while it is shown so the
     * dialog can copy the activity's system UI visibility, then the flag is cleared so the search
     * box can receive input.
     */
    public void showDialog(View icon) {
        if (!isShowing()) {
            shapesIcon = icon.findViewById(R.id.imShapeTool);
            final int[] position = new int[2];
            icon.getLocationInWindow(position);

            getWindow().getAttributes().gravity = Gravity.CENTER;
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            show();
            // The progress dialog is closed right away if packs are already loaded or the device
            // is offline. Otherwise the load callback closes it.
            showProgressHudDialog("loading");
            if (!shapeTypesDialogModelList.isEmpty())
                hideProgressHudDialog(false);

            if (NetworkConnectivity.isNetworkAvailable(activity)) {
                binding.tvNoInternetView.setVisibility(View.GONE);
            } else {
                binding.tvNoInternetView.setVisibility(View.VISIBLE);
                hideProgressHudDialog(false);
            }
            getWindow().getDecorView().setSystemUiVisibility(activity.getWindow().getDecorView().getSystemUiVisibility());
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * Asks ContentLibrary for the shape packs. The result is applied on the UI thread because it
     * changes views and adapters.
     */
    synchronized private void getDataBase() {
        ContentLibrary.getInstance().downloadSKDShapes(new DBManagerListener<Packs>() {
            @Override
            public List<Packs> onDataLoaded(ArrayList<Packs> arrayList) {
                activity.runOnUiThread(() -> {
                    for (int i = 0; i < arrayList.size(); i++) {
                        // Appends instead of replacing, so each delivery adds its packs after any
                        // already held.
                        shapeTypesDialogModelList.add(arrayList.get(i));
                    }
                    favouriteContents.addAll(sharedPref.getFavouriteShapes());
                    /*convert data in keyword list so that take that data when search by user.*/
                    if (needToSearchKeywordList.isEmpty()) {
                        for (int i = 0; i < shapeTypesDialogModelList.size(); i++) {
                            for (int j = 0; j < shapeTypesDialogModelList.get(i).getCONTENTS_LIST().size(); j++) {
                                if (shapeTypesDialogModelList.get(i).getCONTENTS_LIST().get(j).getKEYWORD() != null) {
                                    String[] words = shapeTypesDialogModelList.get(i).getCONTENTS_LIST().get(j).getKEYWORD().split(" ");
                                    for (String word : words) {
                                        if (!needToSearchKeywordList.contains(word))
                                            needToSearchKeywordList.add(word);
                                    }
                                }

                            }

                        }
                    }

                    // Opens on pack 1, so at least two packs must have been delivered or this
                    // throws IndexOutOfBoundsException.
                    shapesTypesRecyclerAdapter.setModelNewShapes(shapeTypesDialogModelList.get(1).getCONTENTS_LIST());
                    shapesTypesRecyclerAdapter.notifyDataSetChanged();
                    shapesDialogTopicRecyclerAdapter.setShapesCategoryList(shapeTypesDialogModelList);
                    shapesDialogTopicRecyclerAdapter.notifyDataSetChanged();

                });
                hideProgressHudDialog(false);
                return null;
            }

            @Override
            public void onCancelled(DatabaseError error) {
                hideProgressHudDialog(false);
            }
        }, context);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        shapesDialogListener.onDialogDismissed();
    }

    /*For show default position when we click any shape category that time need to show default views.*/
    public void defaultViews() {
        binding.shapesInRectangleView.setVisibility(View.VISIBLE);
        binding.shapesTopicRecycler.setVisibility(View.VISIBLE);
    }

    public void showProgressHudDialog(String text) {
        if (progressDialog != null) {
            progressDialog.showDialog();
        }
    }

    public void hideProgressHudDialog(boolean first) {
        if (progressDialog != null) {
            progressDialog.dismissDialog();
        }

    }

    public void searchSuggestionInvisible() {
        binding.keyWordSuggestionView.setVisibility(View.GONE);
        binding.tvInNotFound.setVisibility(View.GONE);
        binding.llOfKeyWordSuggestionView.setVisibility(View.GONE);
    }

    /**
     * Re-selects the default category by the title string "Basic Shapes" and position 1, matching
     * the pack that the close-search handler loads into the grid.
     */
    public void setLayoutDefaultAdapterPosition() {
        shapesDialogTopicRecyclerAdapter.setSelectedItem("Basic Shapes");
        binding.shapesTopicRecycler.scrollToPosition(1);
        selectedCategoryId = 1;
        shapesDialogTopicRecyclerAdapter.notifyDataSetChanged();
    }
}
