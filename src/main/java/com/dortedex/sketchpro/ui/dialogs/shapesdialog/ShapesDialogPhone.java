/*
 * Shows a full-screen phone dialog for browsing vector shapes by pack, searching them and marking
 * favourites. The shape packs are loaded from ContentLibrary and filled in on the UI thread; that
 * one list feeds the horizontal category bar, the three-column shape grid, the keyword search and
 * the favourite flags. Tapping a shape downloads its SVG through ResManager, closes the dialog and
 * passes the file path to the ShapesDialogListener. The search field drives two steps: typing
 * fills a prefix-suggestion list, and choosing a suggestion or pressing Done uses that same list
 * to decide whether to open a pack or search keywords. Closing always plays a slide-down animation
 * first, and only its end really dismisses the window.
 */
package com.dortedex.sketchpro.ui.dialogs.shapesdialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.databinding.DialogShapesPhoneBinding;
import com.dortedex.sketchpro.managers.artworksmanager.SaveArt;
import com.dortedex.sketchpro.managers.downloadmanager.ContentLibrary;
import com.dortedex.sketchpro.managers.downloadmanager.DBManagerListener;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.model.Contents;
import com.dortedex.sketchpro.model.Packs;
import com.dortedex.sketchpro.resourcemanager.GetSVGListener;
import com.dortedex.sketchpro.resourcemanager.ResManager;
import com.dortedex.sketchpro.ui.dialogs.progressdialog.ProgressDialog;
import com.dortedex.sketchpro.ui.dialogs.shapesdialog.adapters.DropDownSearchSuggestionRecyclerAdapter;
import com.dortedex.sketchpro.ui.dialogs.shapesdialog.adapters.ShapesDialogTopicRecyclerAdapter;
import com.dortedex.sketchpro.ui.dialogs.shapesdialog.adapters.phone.ShapeItemsRecyclerAdapterPhone;
import com.dortedex.sketchpro.ui.dialogs.shapesdialog.adapters.phone.ShapeSearchResultRecyclerAdapter;
import com.dortedex.sketchpro.ui.dialogs.shapesdialog.listeners.ShapeFavouriteListener;
import com.dortedex.sketchpro.ui.dialogs.shapesdialog.listeners.ShapeOnClickListener;
import com.dortedex.sketchpro.ui.dialogs.shapesdialog.listeners.ShapesDialogListener;
import com.dortedex.sketchpro.ui.dialogs.subscriptiondialog.SubscriptionDialogPhone;
import com.dortedex.sketchpro.utils.NetworkConnectivity;
import com.dortedex.sketchpro.utils.SlidingOption;
import com.google.firebase.database.DatabaseError;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ShapesDialogPhone extends Dialog {

    /**
     * Length in milliseconds of both the sliding entry animation and the slide-down dismiss
     * animation.
     */
    private final int ANIMATION_DURATION = 400;
    /**
     * Packs from the last database load; the category bar, the default selection, the search code
     * and the favourite marking all read this list.
     */
    private final ArrayList<Packs> shapeTypesDialogModelList = new ArrayList<>();
    private final ArrayList<Contents> favouriteContents = new ArrayList<>();
    /**
     * keywordList holds pack titles plus every space-separated shape keyword with its first letter
     * capitalised, built once; suggestions are matched against it.
     */
    private final ArrayList<String> keywordList = new ArrayList<>(), packTitleList = new ArrayList<>();

    /**
     * Prefix matches from the most recent user edit of the search field; showSearchResults reads
     * it to tell whether the submitted text is a known keyword or title.
     */
    ArrayList<String> searchSuggestions = new ArrayList<>();
    private ShapesDialogListener shapesDialogListener;
    private ShapesDialogTopicRecyclerAdapter shapesDialogTopicRecyclerAdapter;
    private ShapeItemsRecyclerAdapterPhone shapeItemsRecyclerAdapter;
    private SharedPref sharedPref;
    private Activity activity;
    /**
     * Number of shapes marked during the current long-press selection mode; it is reset to zero
     * when that mode starts and never goes below zero.
     */
    private int windowWidth, windowHeight, favouriteShapeCount = 0;
    /**
     * Adapter position of the highlighted category; it starts at 1 to match the default pack
     * chosen in setDefaultCategorySelection.
     */
    private int selectedCategoryId = 1;
    /**
     * textChangeFromUser is false only while changeSearchText writes to the field, so programmatic
     * text does not rebuild the suggestion list.
     */
    private boolean isAnimationInProgress = false, textChangeFromUser = true;
    private ShapeSearchResultRecyclerAdapter shapeSearchResultRecyclerAdapter;
    private DropDownSearchSuggestionRecyclerAdapter searchSuggestionsRecyclerAdapter;
    private InputMethodManager imm;
    private SubscriptionDialogPhone subscriptionDialogPhone;
    private DialogShapesPhoneBinding binding;
    private ProgressDialog progressDialog;

    public ShapesDialogPhone(Context context, int windowWidth, int windowHeight, SubscriptionDialogPhone subscriptionDialogPhone,
                             ShapesDialogListener shapesDialogListener) {
        super(context);
        // The context must be an Activity, because of this cast; it is used for strings, system
        // services, runOnUiThread and the activity's system UI flags.
        this.activity = (Activity) context;
        this.windowWidth = windowWidth;
        this.windowHeight = windowHeight;
        this.shapesDialogListener = shapesDialogListener;
        this.subscriptionDialogPhone = subscriptionDialogPhone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView adds content, so the title
        // removal comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_shapes_phone, null, false);
        setContentView(binding.getRoot());
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The dialog takes the window size given by the caller instead of the layout's own size.
        params.width = windowWidth;
        params.height = windowHeight;
        getWindow().setAttributes(params);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        sharedPref = SharedPref.getInstance(activity);
        progressDialog = new ProgressDialog(activity, false, windowWidth, windowHeight);
        imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        binding.btnFavouritesBack.setVisibility(View.GONE);
        setOnClickListeners();
        initAdapters();
        initSearchFunctionality();
        // The database load runs last because its callback fills the adapters created by
        // initAdapters.
        getDataBase();

    }

    private void setOnClickListeners() {
        binding.btnShapeClose.setOnClickListener(v -> dismissDialog());

        // Closing search brings back the category bar and clears the field without raising
        // suggestions; the grid then returns unless the favourites pack is open and no favourites
        // are saved, when the empty-favourites message shows instead.
        binding.btnSearchClose.setOnClickListener(v -> {
            binding.imSearchShapes.setImageResource(R.drawable.shapes_search_icon);
            binding.etSearchShapes.clearFocus();
            binding.tvShapeNotFound.setVisibility(View.GONE);
            binding.searchDropDownCardView.setVisibility(View.GONE);
            binding.rvSearchResults.setVisibility(View.GONE);
            binding.rvShapeCategories.setVisibility(View.VISIBLE);
            changeSearchText("");

            if (isFavouriteCategorySelected && sharedPref.getFavouriteShapes().isEmpty()) {
                binding.tvShapeNotFound.setVisibility(View.GONE);
                binding.tvEmptyFavourite.setVisibility(View.VISIBLE);
            } else
                binding.rvShapeItems.setVisibility(View.VISIBLE);
        });

        // Back and Done both leave the long-press selection mode and restore the normal header;
        // they differ only in the flag passed to dismissFavouriteSelection.
        binding.btnFavouritesBack.setOnClickListener(v -> {
            shapeItemsRecyclerAdapter.dismissFavouriteSelection(true);
            binding.btnShapeClose.setVisibility(View.VISIBLE);
            binding.btnFavouritesBack.setVisibility(View.GONE);
            binding.btnFavouritesDone.setVisibility(View.GONE);
            binding.tvShapes.setText(activity.getString(R.string.SHAPES));
            shapeItemsRecyclerAdapter.notifyDataSetChanged();
        });
        binding.btnFavouritesDone.setOnClickListener(v -> {
            shapeItemsRecyclerAdapter.dismissFavouriteSelection(false);
            binding.btnShapeClose.setVisibility(View.VISIBLE);
            binding.btnFavouritesBack.setVisibility(View.GONE);
            binding.btnFavouritesDone.setVisibility(View.GONE);
            binding.tvShapes.setText(activity.getString(R.string.SHAPES));
            shapeItemsRecyclerAdapter.notifyDataSetChanged();
        });
        
    }

    private void initSearchFunctionality() {
        // Gaining focus swaps the icon for a close icon and opens the keyboard; losing focus hides
        // the keyboard.
        binding.etSearchShapes.setOnFocusChangeListener((v, hasFocus)
                -> {
            if (hasFocus) {
                binding.imSearchShapes.setImageResource(R.drawable.shapes_search_close);
                imm.showSoftInput(binding.etSearchShapes, InputMethodManager.SHOW_IMPLICIT);
            } else
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        });
        binding.etSearchShapes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (textChangeFromUser)
                    showSearchSuggestions(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Only the Done key submits the current text as a search; returning true consumes that
        // action, and any other action is left to the default handling.
        binding.etSearchShapes.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                showSearchResults(v.getText().toString());
                return true;
            }
            return false;
        });
    }

    private void initAdapters() {
        // Picking a category in the bar calls changeShapeItems with that pack and its adapter
        // position.
        shapesDialogTopicRecyclerAdapter = new ShapesDialogTopicRecyclerAdapter(activity, windowWidth, windowHeight,
                false, shapeTypesDialogModelList, this::changeShapeItems);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
        binding.rvShapeCategories.setLayoutManager(linearLayoutManager);
        binding.rvShapeCategories.setAdapter(shapesDialogTopicRecyclerAdapter);

        shapeItemsRecyclerAdapter = new ShapeItemsRecyclerAdapterPhone(activity, windowWidth, windowHeight,
                true, new ArrayList<>());

        shapeItemsRecyclerAdapter.setOnShapeClickListener(new ShapeOnClickListener() {
            @Override
            public void onItemIntegrationClicked(Contents selectedContent, int position) {
                // Grid taps need a network connection; with one, the cell is first marked as
                // loading (payload 101) and the download then starts with the cell's position so
                // it can be updated later.
                if (!NetworkConnectivity.isNetworkAvailable(activity))
                    NetworkConnectivity.showWarning(activity, false, windowWidth, windowHeight, false);
                else {
                    shapeItemsRecyclerAdapter.notifyItemChanged(position, ShapeItemChangeOptions.LOADING_STARTED);
                    downloadShapeSVG(selectedContent, position);
                }
            }

            @Override
            public void onLongPressed() {
                binding.btnShapeClose.setVisibility(View.GONE);
                binding.btnFavouritesBack.setVisibility(View.VISIBLE);
                binding.btnFavouritesDone.setVisibility(View.VISIBLE);
                binding.tvShapes.setText(activity.getString(R.string.SELECT_ITEMS));
                favouriteShapeCount = 0;
            }

            @Override
            public void onShowSubscription() {
                subscriptionDialogPhone.showDialog("shapes");
            }
        });

        shapeItemsRecyclerAdapter.setShapeFavouriteListener(new ShapeFavouriteListener() {
            @Override
            public void onItemFavouriteAdded(Contents selectedContent) {
                // The header shows the count with the singular string for exactly one and the
                // plural for more, for example 1 gives "1 " plus SHAPE_SELECTED and 3 gives "3 "
                // plus SHAPES_SELECTED.
                favouriteShapeCount++;
                String title = favouriteShapeCount == 1 ?
                        favouriteShapeCount + " " + activity.getString(R.string.SHAPE_SELECTED)
                        : favouriteShapeCount + " " + activity.getString(R.string.SHAPES_SELECTED);
                binding.tvShapes.setText(title);
            }

            @Override
            public void onItemFavouriteRemoved(Contents selectedContent) {
                // A removal when the count is already zero is ignored, so the header never shows a
                // negative number; dropping back to zero shows the select-items prompt again.
                if (favouriteShapeCount <= 0)
                    return;
                favouriteShapeCount--;
                String title = favouriteShapeCount == 0 ? activity.getString(R.string.SELECT_ITEMS) :
                        favouriteShapeCount == 1 ?
                                favouriteShapeCount + " " + activity.getString(R.string.SHAPE_SELECTED)
                                : favouriteShapeCount + " " + activity.getString(R.string.SHAPES_SELECTED);
                binding.tvShapes.setText(title);
            }
        });
        GridLayoutManager shapesTypesLayoutManager = new GridLayoutManager(activity, 3, RecyclerView.VERTICAL, false);
        binding.rvShapeItems.setLayoutManager(shapesTypesLayoutManager);
        binding.rvShapeItems.setAdapter(shapeItemsRecyclerAdapter);

        searchSuggestionsRecyclerAdapter = new DropDownSearchSuggestionRecyclerAdapter(activity, windowWidth, windowHeight,
                false, new ArrayList<>(), (suggestion, position, view) -> {
            showSearchResults(suggestion);
        });
        binding.rvSearchDropDown.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvSearchDropDown.setAdapter(searchSuggestionsRecyclerAdapter);

        shapeSearchResultRecyclerAdapter = new ShapeSearchResultRecyclerAdapter(activity, windowWidth, windowHeight,
                new ShapeOnClickListener() {
                    @Override
                    public void onItemIntegrationClicked(Contents selectedContent, int position) {
                        // Search results pass NO_POSITION, because they are not cells of the shape
                        // grid, so the download callbacks skip the grid loading update.
                        if (!NetworkConnectivity.isNetworkAvailable(activity))
                            NetworkConnectivity.showWarning(activity, false, windowWidth, windowHeight, false);
                        else
                            downloadShapeSVG(selectedContent, RecyclerView.NO_POSITION);
                    }

                    @Override
                    public void onLongPressed() {
                    }

                    @Override
                    public void onShowSubscription() {
                    }
                });
        binding.rvSearchResults.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvSearchResults.setAdapter(shapeSearchResultRecyclerAdapter);
    }

    private boolean isFavouriteCategorySelected = false;

    /**
     * Shows the contents of the chosen pack and moves the category highlight to it; nothing
     * changes except visibility while the network is unavailable. The favourites pack is
     * recognised by its localised title, and its contents are replaced each time with the saved
     * favourites, so an empty saved list shows the empty message in place of the grid.
     */
    private void changeShapeItems(Packs topicShapesData, int position) {

        binding.tvShapeNotFound.setVisibility(View.GONE);
        binding.rvShapeItems.setVisibility(View.VISIBLE);
        binding.rvShapeCategories.setVisibility(View.VISIBLE);

        if (!NetworkConnectivity.isNetworkAvailable(activity))
            NetworkConnectivity.showWarning(activity, false, windowWidth, windowHeight, false);
        else {

            if (topicShapesData.getTITLE().equals(activity.getString(R.string.FAVOURITES))) {
                isFavouriteCategorySelected = true;
                topicShapesData.setCONTENTS_LIST(sharedPref.getFavouriteShapes());
                if (topicShapesData.getCONTENTS_LIST().isEmpty()) {
                    binding.tvEmptyFavourite.setVisibility(View.VISIBLE);
                    binding.rvShapeItems.setVisibility(View.GONE);
                } else
                    setContentListToRecyclerView(topicShapesData.getCONTENTS_LIST());
            } else {
                isFavouriteCategorySelected = false;
                setContentListToRecyclerView(topicShapesData.getCONTENTS_LIST());
            }
            // Tapping the already highlighted category sends no highlight updates.
            if (selectedCategoryId != position) {
                // 106 deselects the previous category, 105 selects the new one
                shapesDialogTopicRecyclerAdapter.notifyItemChanged(selectedCategoryId, 106);
                selectedCategoryId = position;
                // The select notification is posted 100 ms after the deselect one, and it reads
                // selectedCategoryId when it runs.
                Handler handler = new Handler();
                handler.postDelayed(() ->
                        shapesDialogTopicRecyclerAdapter.notifyItemChanged(selectedCategoryId, 105),
                        100);
            }
        }
    }

    /**
     * Hides the empty-favourites message and gives the whole list to the grid adapter with a full
     * refresh.
     */
    private void setContentListToRecyclerView(ArrayList<Contents> contentsList) {
        binding.tvEmptyFavourite.setVisibility(View.GONE);
        shapeItemsRecyclerAdapter.setShapeItemsList(contentsList);
        shapeItemsRecyclerAdapter.notifyDataSetChanged();
    }

    /**
     * Finds the pack folder from the content ID: the second underscore-separated part is split
     * wherever a non-digit is followed by a digit, and the first piece is used. For example
     * "x_circle12_y" gives "circle12", which splits into "circle" and "12", so "circle" is
     * requested. The ID must contain at least one underscore.
     */
    private void downloadShapeSVG(Contents selectedContent, int position) {
        String packName = selectedContent.getContentID().split("_")[1];
        String[] splitPack = packName.split("(?<=\\D)(?=\\d)");

        ResManager.getInstance(activity).downloadSVGForShapes("shapes_android", splitPack[0], "svg",
                selectedContent.getIMAGE_NAME(), new GetSVGListener() {

                    @Override
                    public void onContentSuccess(String contentPath, String imageName, SaveArt artInfo) {
                        // On success the dialog starts closing before the path reaches the
                        // listener; a grid cell then gets its loading-completed payload (102) 200
                        // ms later.
                        dismissDialog();
                        shapesDialogListener.onContentSelected(contentPath);
                        if (position == RecyclerView.NO_POSITION)
                            return;
                        Handler handler = new Handler();
                        handler.postDelayed(() ->
                                        shapeItemsRecyclerAdapter.notifyItemChanged(position, ShapeItemChangeOptions.LOADING_COMPLETED),
                                200);

                    }

                    @Override
                    public void onContentFailure(Exception exception) {
                        // A failed download only clears the grid cell's loading state, again after
                        // 200 ms; search results get no update.
                        if (position == RecyclerView.NO_POSITION)
                            return;
                        Handler handler = new Handler();
                        handler.postDelayed(() ->
                                        shapeItemsRecyclerAdapter.notifyItemChanged(position, ShapeItemChangeOptions.LOADING_COMPLETED),
                                200);
                    }
                });

    }

    /**
     * Rebuilds the suggestions from keywordList by case-insensitive prefix match using
     * Locale.ROOT, for example "ci" matches "Circle" and "City". Blank or whitespace-only text
     * leaves the list empty and hides the dropdown. The dropdown is shown even when nothing
     * matches.
     */
    private void showSearchSuggestions(String searchText) {
        searchSuggestions.clear();
        if (searchText.trim().length() == 0) {
            binding.searchDropDownCardView.setVisibility(View.GONE);
            return;
        }

        for (String item : keywordList) {
            if (item.toLowerCase(Locale.ROOT).startsWith(searchText.toLowerCase(Locale.ROOT)))
                searchSuggestions.add(item);
        }
        binding.searchDropDownCardView.setVisibility(View.VISIBLE);

        searchSuggestionsRecyclerAdapter.setSearchSuggestionList(searchSuggestions);
        searchSuggestionsRecyclerAdapter.notifyDataSetChanged();
    }

    /**
     * Text counts as a known term only if it equals, ignoring case, one of the current
     * suggestions; text that was never suggested, such as a Done press with no prefix match, goes
     * straight to the not-found message. The check runs before changeSearchText, which leaves the
     * suggestion list as it is.
     */
    private void showSearchResults(String searchText) {
        boolean categorySearch = false;

        for (String item : searchSuggestions)
            if (item.toLowerCase(Locale.ROOT).equals(searchText.toLowerCase(Locale.ROOT))) {
                categorySearch = true;
                break;
            }

        binding.searchDropDownCardView.setVisibility(View.GONE);
        binding.rvShapeCategories.setVisibility(View.GONE);
        binding.rvShapeItems.setVisibility(View.GONE);
        binding.etSearchShapes.clearFocus();
        changeSearchText(searchText);

        if (categorySearch) {
            // A known term that equals a pack title opens that pack as if it were tapped, scrolls
            // the bar to it and highlights it by title.
            for (Packs item : shapeTypesDialogModelList)
                if (item.getTITLE().toLowerCase(Locale.ROOT).equals(searchText.toLowerCase(Locale.ROOT))) {
                    int pos = shapeTypesDialogModelList.indexOf(item);
                    changeShapeItems(item, pos);
                    binding.rvShapeCategories.smoothScrollToPosition(pos);
                    shapesDialogTopicRecyclerAdapter.setSelectedItem(item.getTITLE());
                    selectedCategoryId = pos;
                    return;
                }
            // no pack title matched, so search the shape keywords
            ArrayList<Packs> resultList = getPackArrayListForGivenKeyword(searchText);
            // An empty result hides the empty-favourites message so only the not-found message is
            // left visible.
            if (resultList.size() == 0) {
                binding.tvEmptyFavourite.setVisibility(View.GONE);
                binding.tvShapeNotFound.setVisibility(View.VISIBLE);
                return;
            }
            binding.tvShapeNotFound.setVisibility(View.GONE);
            binding.rvSearchResults.setVisibility(View.VISIBLE);
            shapeSearchResultRecyclerAdapter.setSearchResultPackList(resultList);
            shapeSearchResultRecyclerAdapter.notifyDataSetChanged();
        } else {
            binding.tvEmptyFavourite.setVisibility(View.GONE);
            binding.tvShapeNotFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Searches every non-empty pack for contents whose keyword contains the text anywhere,
     * ignoring case, so "star" matches the keyword "blue star". Each pack with matches becomes a
     * new Packs holding only the matching contents under the same title; the loaded packs are not
     * changed, and contents without a keyword are skipped.
     */
    private ArrayList<Packs> getPackArrayListForGivenKeyword(String searchText) {
        ArrayList<Packs> resultList = new ArrayList<>();
        for (Packs pack : shapeTypesDialogModelList) {
            if (pack.getCONTENTS_LIST().isEmpty())
                continue;
            ArrayList<Contents> shapes = new ArrayList<>();
            for (Contents content : pack.getCONTENTS_LIST()) {
                if (content.getKEYWORD() != null)
                    if (content.getKEYWORD().toLowerCase(Locale.ROOT).contains(searchText.toLowerCase(Locale.ROOT)))
                        shapes.add(content);
            }
            if (shapes.size() > 0) {
                Packs packs = new Packs();
                packs.setTITLE(pack.getTITLE());
                packs.setCONTENTS_LIST(shapes);
                resultList.add(packs);
            }
        }
        return resultList;

    }

    /**
     * Writes the field with the suggestion watcher switched off, so the text set by a search or by
     * closing search does not reopen the dropdown.
     */
    private void changeSearchText(String searchText) {
        textChangeFromUser = false;
        binding.etSearchShapes.setText(searchText);
        textChangeFromUser = true;
    }

    /**
     * Starts the shape-pack download; on success the packs are added, saved favourites are
     * flagged, keywords are built once and the default pack is shown, all on the UI thread. The
     * progress dialog is dismissed after both success and cancellation.
     */
    private synchronized void getDataBase() {
        ContentLibrary connectFirebase = ContentLibrary.getInstance();
        connectFirebase.downloadSKDShapes(new DBManagerListener<Packs>() {
            @Override
            public List<Packs> onDataLoaded(ArrayList<Packs> packs) {
                // The lists and adapters are changed inside runOnUiThread because views may only
                // be touched from the UI thread.
                activity.runOnUiThread(() -> {
                    shapeTypesDialogModelList.addAll(packs);
                    favouriteContents.addAll(sharedPref.getFavouriteShapes());
                    setFavouriteItems();
                    /*initializing Search keywords*/
                    if (keywordList.isEmpty()) {
                        initKeywordsList();
                    }
                    //to open categories as default
                    setDefaultCategorySelection();
                });
                progressDialog.dismissDialog();
                return null;
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                progressDialog.dismissDialog();
            }
        }, activity);

    }

    /**
     * Fills the category bar and shows the second pack (index 1) in the grid, which matches the
     * initial selectedCategoryId; this needs at least two packs. The bar scrolls back to the
     * start, and an empty pack list leaves everything as it was.
     */
    private void setDefaultCategorySelection() {
        if (!shapeTypesDialogModelList.isEmpty()) {
            shapesDialogTopicRecyclerAdapter.setShapesCategoryList(shapeTypesDialogModelList);
            shapesDialogTopicRecyclerAdapter.setSelectedItem(shapeTypesDialogModelList.get(1).getTITLE());
            binding.rvShapeCategories.smoothScrollToPosition(0);
            shapesDialogTopicRecyclerAdapter.notifyDataSetChanged();
            shapeItemsRecyclerAdapter.setShapeItemsList(shapeTypesDialogModelList.get(1).getCONTENTS_LIST());
            shapeItemsRecyclerAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Flags every loaded content whose image name equals that of a saved favourite; it only sets
     * the flag and never clears it.
     */
    private void setFavouriteItems() {
        for (Packs pack : shapeTypesDialogModelList)
            for (Contents content : pack.getCONTENTS_LIST())
                for (Contents favContent : favouriteContents)
                    if (favContent.getIMAGE_NAME().equals(content.getIMAGE_NAME())) {
                        content.setFavourite(true);
                    }

    }

    /**
     * Adds each pack title, then each space-separated word of each keyword with a capital first
     * letter, for example "red circle" gives "Red" and "Circle". Words already in the list are
     * skipped by exact, case-sensitive comparison, but titles are added without that check.
     */
    private void initKeywordsList() {
        for (Packs packs : shapeTypesDialogModelList) {
            keywordList.add(packs.getTITLE());
            packTitleList.add(packs.getTITLE());
            for (Contents contents : packs.getCONTENTS_LIST()) {
                if (contents.getKEYWORD() != null) {
                    String[] keywords = contents.getKEYWORD().split(" ");
                    for (String word : keywords) {
                        word = capitalizeFirstLetter(word);
                        if (!keywordList.contains(word))
                            keywordList.add(capitalizeFirstLetter(word));
                    }
                }
            }
        }
    }

    /**
     * Uppercases only the first character and leaves the rest as it is, so "circle" gives
     * "Circle"; null and empty strings come back unchanged.
     */
    private String capitalizeFirstLetter(String original) {
        if (original == null || original.isEmpty()) {
            return original;
        } else {
            return Character.toUpperCase(original.charAt(0)) + original.substring(1);
        }
    }

    /**
     * Opens the dialog only if it is not already showing. The window is kept not-focusable while
     * it is shown and while it copies the activity's system UI visibility, then focus and
     * full-screen are restored.
     */
    public void showDialog() {
        if (!isShowing()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            show();
            // The progress spinner is shown only while no packs have been loaded yet.
            if (shapeTypesDialogModelList.size() == 0)
                progressDialog.showDialog();

            binding.getRoot().startAnimation(SlidingOption.bottomToTopAnimationBottom(binding.getRoot(), ANIMATION_DURATION));
            getWindow().getDecorView().setSystemUiVisibility(activity.getWindow().getDecorView().getSystemUiVisibility());
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

            // Without a network the warning replaces the spinner; with one, the grid is reset to
            // the default pack each time the dialog opens.
            if (!NetworkConnectivity.isNetworkAvailable(activity)) {
                NetworkConnectivity.showWarning(activity, false, windowWidth, windowHeight, false);
                progressDialog.dismissDialog();
            } else {
                setDefaultCategorySelection();
                binding.etSearchShapes.clearFocus();
            }
        }
    }

    /**
     * The flag makes repeated calls during the slide-down do nothing; the real dismiss happens
     * only when the animation ends.
     */
    public void dismissDialog() {
        if (isShowing() && !isAnimationInProgress) {
            isAnimationInProgress = true;
            binding.getRoot().startAnimation(
                    getDismissAnimation(binding.getRoot()));

        }
    }

    private Animation getDismissAnimation(final View view) {
        // Moves the view from its place down by one full parent height, accelerating, over
        // ANIMATION_DURATION.
        TranslateAnimation anim = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0.0f, TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 1.0f);

        anim.setDuration(ANIMATION_DURATION);

        anim.setInterpolator(new AccelerateInterpolator());
        anim.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The view is hidden before the dialog is dismissed, and the flag is cleared so a
                // later dismissDialog call can animate again.
                view.setVisibility(View.GONE);
                ShapesDialogPhone.super.dismiss();
                isAnimationInProgress = false;
            }
        });
        return anim;

    }

    /**
     * Payload codes passed to notifyItemChanged on the shape grid to mark a cell's download as
     * started (101) or finished (102).
     */
    public static class ShapeItemChangeOptions {
        public static final int LOADING_COMPLETED = 102;
        public static final int LOADING_STARTED = 101;

    }

}
