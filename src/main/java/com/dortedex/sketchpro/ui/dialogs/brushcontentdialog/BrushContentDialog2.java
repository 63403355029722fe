/*
 * Shows a brush browser in which the user picks a category and a brush and reports the picked
 * brush through BrushSelectionListener. It also lets the user mark favorites, drag categories,
 * brushes and favorites into a new order, create, rename and delete categories, and duplicate,
 * delete, export and import brushes. For default categories it downloads further brushes on
 * demand. The constructor requests category info from DBManager into CBCategoryInfoArrayList,
 * which the count, name and load helpers read later; onCreate sizes the window for tablet or phone
 * and then wires the views, the child dialogs, the adapters and the drag helpers, in that order.
 * Two shared positions drive almost every callback: brushCategoryArrayListIndex selects the shown
 * category in customBrushLibrary, and brushItemId selects a brush within it. Reordering only
 * raises flags; the new orders are written to the DAO when a category is left or when the dialog
 * is dismissed.
 */
package com.dortedex.sketchpro.ui.dialogs.brushcontentdialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import androidx.activity.result.ActivityResultRegistry;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.database.CustomBrushDB;
import com.dortedex.sketchpro.database.CustomBrushDao;
import com.dortedex.sketchpro.database.entities.CBCategory;
import com.dortedex.sketchpro.database.entities.MutableCustomBrushItem;
import com.dortedex.sketchpro.database.utils.CustomBrushDBUtils;
import com.dortedex.sketchpro.databinding.DialogBrushContentBinding;
import com.dortedex.sketchpro.managers.cbImportExportManager.CBFileImportManager;
import com.dortedex.sketchpro.managers.cbImportExportManager.CBFileWriter;
import com.dortedex.sketchpro.managers.cbImportExportManager.listener.CBImportListener;
import com.dortedex.sketchpro.managers.customBrushManager.CustomBrushCategory;
import com.dortedex.sketchpro.managers.customBrushManager.CustomBrushItem;
import com.dortedex.sketchpro.managers.customBrushManager.CustomBrushLibrary;
import com.dortedex.sketchpro.managers.dialogmanager.ConfirmDialog;
import com.dortedex.sketchpro.managers.downloadmanager.DBManager;
import com.dortedex.sketchpro.managers.downloadmanager.listeners.CBDataListener;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.managers.sharemanager.ShareManager;
import com.dortedex.sketchpro.model.CustomBrushCategoryInfo;
import com.dortedex.sketchpro.model.CustomBrushItemInfo;
import com.dortedex.sketchpro.resourcemanager.ResManager;
import com.dortedex.sketchpro.resourcemanager.listeners.CBItemSetDownloadListener;
import com.dortedex.sketchpro.ui.dialogs.brushSettingsDialog.BrushSettingsDialog;
import com.dortedex.sketchpro.ui.dialogs.brushcontentdialog.adapters.BrushCategoryAdapter2;
import com.dortedex.sketchpro.ui.dialogs.brushcontentdialog.adapters.BrushListAdapter2;
import com.dortedex.sketchpro.ui.dialogs.brushcontentdialog.constants.BrushItemOptions;
import com.dortedex.sketchpro.ui.dialogs.brushcontentdialog.constants.CategoryChangeOptions;
import com.dortedex.sketchpro.ui.dialogs.brushcontentdialog.listeners.BrushCategoryClickListener;
import com.dortedex.sketchpro.ui.dialogs.brushcontentdialog.listeners.BrushItemClickListener;
import com.dortedex.sketchpro.ui.dialogs.brushcontentdialog.listeners.BrushItemPreviewOptionsClickListener;
import com.dortedex.sketchpro.ui.dialogs.brushcontentdialog.listeners.BrushSelectionListener;
import com.dortedex.sketchpro.ui.dialogs.brushcontentdialog.listeners.BrushSettingsCloseListener;
import com.dortedex.sketchpro.ui.dialogs.brushcontentdialog.listeners.CategoryChangeListener;
import com.dortedex.sketchpro.ui.dialogs.brushcontentdialog.listeners.SeekbarAdjustListener;
import com.dortedex.sketchpro.utils.CustomBrushLocalizationManager;
import com.dortedex.sketchpro.utils.NetworkConnectivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * The constructor casts its Context to Activity, so callers must pass an Activity; every later
 * string, colour, DAO and singleton lookup goes through that activity.
 */
public class BrushContentDialog2 extends Dialog {

    private DialogBrushContentBinding binding;
    private BrushCategoryAdapter2 brushCategoryAdapter;
    private BrushListAdapter2 brushListAdapter, favoritesBrushListAdapter;
    private CustomBrushLibrary customBrushStore;
    /**
     * Starts empty and is replaced in initAdapters with the list returned by CustomBrushLibrary;
     * every category position in this class, including the adapter positions used by the drag
     * helpers, is an index into this list.
     */
    private ArrayList<CustomBrushCategory> customBrushLibrary = new ArrayList<>();
    /**
     * Replaced in initAdapters with the store's favorites list and handed to
     * favoritesBrushListAdapter; the main list and the favorites list both add to it and remove
     * from it.
     */
    private ArrayList<CustomBrushItem> favoriteBrushItems = new ArrayList<>();
    private BrushSettingsDialog brushSettingsDialog;
    private BrushSelectionListener brushSelectionListener;
    private SeekbarAdjustListener seekbarAdjustListener;
    private CbCategoryRenameDeleteDialog categoryRenameDeleteDialog;
    private ConfirmDialog confirmDialog;
    /**
     * Filled asynchronously by getBrushInfoFromFirebase; until it arrives, getItemCountInCategory
     * returns 0, so a category counts as fully loaded whenever its saved count is at least 0, and
     * no further brushes are requested.
     */
    private ArrayList<CustomBrushCategoryInfo> CBCategoryInfoArrayList = new ArrayList<>();

    private Activity activity;

    CustomBrushDao customBrushDao;
    ResManager resManager;

    private final boolean isTab;
    private final int windowWidth, windowHeight;

    /**
     * brushCategoryArrayListIndex and brushItemId are list positions, not database identifiers.
     * dragStartIndex and dragEndIndex are shared by all three drag helpers. newBrushItemIndex is
     * where the settings dialog's returned item gets inserted. brushColorBeforeEntering is the
     * colour handed to the settings dialog.
     */
    private int dialogWidth, dialogHeight, brushCategoryArrayListIndex, brushItemId, dragStartIndex, dragEndIndex, newBrushItemIndex, lastSelectedFavoriteItemIndex = 0, brushColorBeforeEntering;
    private float catViewStartX, catViewStartY, catViewEndX, catViewEndY = 0;
    /**
     * The three should*OrderChange flags mark orders that still need writing to the DAO, and each
     * write clears its flag. isBrushItemsLoading stops repeated tablet scroll loads.
     * isShareInProgress blocks a second export until window focus returns.
     */
    private boolean isKeyboardShowing = false, isFavoriteLayoutShowing = false, shouldCategoryOrderChange, shouldItemOrderChange, shouldFavoritesOrderChange = false, isBrushItemsLoading = false, isShareInProgress = false;

    private ActivityResultRegistry activityResultRegistry;
    private CBFileWriter cbFileWriter;
    private CBFileImportManager cbFileImportManager;
    private ClipboardManager clipboardManager;
    private SharedPref sharedPref;
    private CustomBrushLocalizationManager localizationManager;

    private CustomBrushItem currentSelectedCustomBrushItem;

    /**
     * Milliseconds; hide animations use half of it (175 ms), and the favorites-empty fade uses the
     * same 350 ms.
     */
    private final int ANIMATION_DURATION = 350;

    CustomBrushDBUtils customBrushDBUtils;
    private Handler handler;
    private String brushLibraryVersion;

    /**
     * Keeps the window size for every later size scaling, and starts the category info request
     * right away so the data can arrive before the first show. brushLibraryVersion is read once
     * here and is then used for every saved-count query.
     */
    public BrushContentDialog2(@NonNull Context context, ActivityResultRegistry activityResultRegistry, ClipboardManager clipboardManager, boolean isTab, final int WINDOW_WIDTH, final int WINDOW_HEIGHT) {
        super(context, R.style.BrushContentDialogTheme);
        activity = (Activity) context;
        this.isTab = isTab;
        this.windowWidth = WINDOW_WIDTH;
        this.windowHeight = WINDOW_HEIGHT;
        this.activityResultRegistry = activityResultRegistry;
        this.clipboardManager = clipboardManager;
        cbFileWriter = new CBFileWriter(activity);
        cbFileImportManager = CBFileImportManager.getInstance(activity);
        customBrushDBUtils = new CustomBrushDBUtils(activity);
        handler = new Handler(Looper.getMainLooper());
        sharedPref = SharedPref.getInstance(context);
        localizationManager = CustomBrushLocalizationManager.getInstance(context);
        brushLibraryVersion = sharedPref.getUserCurrentBrushLibraryVersion();
        getBrushInfoFromFirebase();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // requestWindowFeature must run before setContentView, which is why the no-title request
        // sits between super.onCreate and the layout inflation below.
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), com.dortedex.sketchpro.R.layout.dialog_brush_content, null, false);
        setContentView(binding.getRoot());

        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        if (isTab) {
            // Dialog size for tab, scaled from a 1194 x 834 reference layout
            layoutParams.width = 440 * windowWidth / 1194;
            // For example, a 2388 x 1668 window gives a 880 x 1408 dialog. The multiplication
            // happens before the integer division so that little precision is lost.
            layoutParams.height = windowHeight * 704 / 834;
        } else {
            layoutParams.width = windowWidth;
            layoutParams.height = windowHeight;
        }
        // Kept for isTouchOutsideDialog, which compares touch coordinates against these two
        // values.
        dialogWidth = layoutParams.width;
        dialogHeight = layoutParams.height;
        this.getWindow().setAttributes(layoutParams);
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        customBrushDao = CustomBrushDB.getInstance(activity).customBrushDao();
        resManager = ResManager.getInstance(activity);
        // Tablets load more brushes when the list is scrolled to its end; phones use the Load More
        // button and a Done button instead.
        if (isTab) {
            initTabView();
            initRVScrollListener();
        } else {
            initPhoneView();
            initPhoneOnClicks();
        }
        // The click lambdas only read the adapters and dialogs when a view is tapped, so they can
        // be registered before initDialogs and initAdapters create them; initSwipeHelper must come
        // last because its callbacks need the adapters.
        setOnClicks();
        initDialogs();
        initAdapters();
        initSwipeHelper();
    }

    /**
     * Each size is scaled by windowWidth/1194 or windowHeight/834, with the multiplication first;
     * a 2388-wide window gives a category column of 240 px and a brush column of 588 px. The icon
     * width is reused as the left margin and as the top margins of both lists.
     */
    private void initTabView() {
        int categoryBtnImageViewWidth = 16 * windowWidth / 1194;
        int categoryBtnWidth = 52 * windowWidth / 1194;
        int categoryBtnHeight = 24 * windowHeight / 834;
        int categoryWidth = 120 * windowWidth / 1194;
        int brushItemWidth = 294 * windowWidth / 1194;
        int newCategoryBtnTopMargin = 20 * windowHeight / 834;

        binding.btnNewCategory.getLayoutParams().width = categoryBtnWidth;
        binding.btnNewCategory.getLayoutParams().height = categoryBtnHeight;
        binding.imBtnNewCategory.getLayoutParams().width = categoryBtnImageViewWidth;
        binding.brushCategoryContainer.getLayoutParams().width = categoryWidth;
        binding.brushPreviewContainer.getLayoutParams().width = brushItemWidth;
        // Change favorites container layout params
        binding.favoriteBrushTextContainer.getLayoutParams().width = categoryWidth;
        binding.favoriteBrushPreviewContainer.getLayoutParams().width = brushItemWidth;
        // Add bottom padding in the brush container
        binding.brushPreviewContainer.setPadding(0, 0, 0, categoryBtnHeight / 3);
        // Set category container margins
        ((ViewGroup.MarginLayoutParams) binding.brushCategoryContainer.getLayoutParams()).setMargins(categoryBtnImageViewWidth, categoryBtnHeight, 0, 0);
        // Set brush preview recyclerview top margin
        ((ViewGroup.MarginLayoutParams) binding.brushPreviewRecycleView.getLayoutParams()).setMargins(0, categoryBtnImageViewWidth, 0, 0);
        // Set favorites text container margins
        ((ViewGroup.MarginLayoutParams) binding.favoriteBrushTextContainer.getLayoutParams()).setMargins(categoryBtnImageViewWidth, categoryBtnHeight, 0, 0);
        // Set favorites recyclerview top margin
        ((ViewGroup.MarginLayoutParams) binding.favoritesRecyclerView.getLayoutParams()).setMargins(0, categoryBtnImageViewWidth, 0, 0);
        // Set new category button top margin
        ((ViewGroup.MarginLayoutParams) binding.btnNewCategory.getLayoutParams()).setMargins(0, newCategoryBtnTopMargin, 0, 0);
    }

    /**
     * Each size is scaled by windowWidth/375 or windowHeight/812 using integer arithmetic; a 750 x
     * 1624 window gives 88 x 88 top buttons, a brush column of 490 px and a category column of 200
     * px.
     */
    private void initPhoneView() {
        int topNavBtnWidth = 44 * windowWidth / 375;
        int topNavBtnHeight = 44 * windowHeight / 812;
        int topNavBtnImageWidth = 24 * windowWidth / 375;
        int topNavBtnImageHeight = 24 * windowHeight / 812;
        int newCategoryBtnWidth = 78 * windowWidth / 375;
        int newCategoryBtnHeight = 36 * windowHeight / 812;
        int brushCustomContainerWidth = 245 * windowWidth / 375;
        int brushCategoryContainerWidth = 100 * windowWidth / 375;
        int loadMoreBtnWidth = 123 * windowWidth / 375;
        int topicHeight = 60 * windowHeight / 812;
        int topNavFavBtnImageWidth = 26 * windowWidth / 375;
        int topNavFavBtnImageHeight = 26 * windowHeight / 812;
        int topNavNewCBBtnImageWidth = 18 * windowWidth / 375;
        int topNavNewCBBtnImageHeight = 18 * windowHeight / 812;
        int topNavDoneBtnImageWidth = 20 * windowWidth / 375;
        int topNavDoneBtnImageHeight = 20 * windowHeight / 812;

        binding.topicContainer.getLayoutParams().height = topicHeight;

        binding.btnFavourite.getLayoutParams().width = topNavBtnWidth;
        binding.btnFavourite.getLayoutParams().height = topNavBtnHeight;

        binding.btnNewCustomBrushItem.getLayoutParams().width = topNavBtnWidth;
        binding.btnNewCustomBrushItem.getLayoutParams().height = topNavBtnHeight;

        binding.btnDone.getLayoutParams().width = topNavBtnWidth;
        binding.btnDone.getLayoutParams().height = topNavBtnHeight;

        binding.imFavourite.getLayoutParams().width = topNavFavBtnImageWidth;
        binding.imFavourite.getLayoutParams().height = topNavFavBtnImageHeight;

        binding.imNewCustomBrushItem.getLayoutParams().width = topNavNewCBBtnImageWidth;
        binding.imNewCustomBrushItem.getLayoutParams().height = topNavNewCBBtnImageHeight;

        binding.imDone.getLayoutParams().width = topNavDoneBtnImageWidth;
        binding.imDone.getLayoutParams().height = topNavDoneBtnImageHeight;

        binding.imBtnNewCategory.getLayoutParams().width = topNavBtnImageWidth;
        binding.imBtnNewCategory.getLayoutParams().height = topNavBtnImageHeight;

        binding.btnNewCategory.getLayoutParams().height = newCategoryBtnHeight;

        binding.brushPreviewContainer.getLayoutParams().width = brushCustomContainerWidth;
        binding.favoriteBrushPreviewContainer.getLayoutParams().width = brushCustomContainerWidth;
        binding.brushCategoryContainer.getLayoutParams().width = brushCategoryContainerWidth;

        binding.btnLoadMore.getLayoutParams().width = loadMoreBtnWidth;
        binding.btnLoadMore.getLayoutParams().height = newCategoryBtnHeight;

        // Starts at the shorter height that changeeBrushRVConstraint uses while more brushes
        // remain, which leaves room under the list for the Load More button.
        binding.brushPreviewRecycleView.getLayoutParams().height = 520 * windowHeight / 812;
    }

    /**
     * Done goes through the overridden dismiss, so pending order changes are saved. Load More
     * works on whichever category is currently selected.
     */
    private void initPhoneOnClicks() {
        binding.btnDone.setOnClickListener(v -> {
            dismiss();
        });
        binding.btnLoadMore.setOnClickListener(v -> {
            ArrayList<CustomBrushItem> customBrushItems = customBrushLibrary.get(brushCategoryArrayListIndex).getCustomBrushItemLibrary();
            int bcId = customBrushLibrary.get(brushCategoryArrayListIndex).getIdentifier();

            // A download starts only when fewer brushes are saved than the remote info lists. When
            // offline, the warning is shown and the early return leaves the button text in place.
            // The spinner that replaces the text is switched back by the load callbacks.
            if (getItemCountForCategorySavedInDB(bcId) < getItemCountInCategory(bcId)) {
                if (!NetworkConnectivity.isNetworkAvailable(activity)) {
                    NetworkConnectivity.showWarning(activity, true, windowWidth, windowHeight, isTab);
                    return;
                }
                loadCustomBrushItems(customBrushItems, bcId);
            }
            binding.tvLoadMore.setVisibility(View.GONE);
            binding.lottieLoading.setVisibility(View.VISIBLE);
        });
    }

    /**
     * Non-default categories never show Load More and get the tall list at once. Default
     * categories compare counts now but apply the result 250 ms later; with 10 saved and 20
     * listed, the button stays visible and the list keeps the short height.
     */
    private void changeLoadMoreBtnVisibility() {
        if (!customBrushLibrary.get(brushCategoryArrayListIndex).isDefaultCategory()) {
            binding.btnLoadMore.setVisibility(View.GONE);
            changeeBrushRVConstraint(true);
            return;
        }

        int bcId = customBrushLibrary.get(brushCategoryArrayListIndex).getIdentifier();
        boolean hasAllItemsLoaded = getItemCountForCategorySavedInDB(bcId) >= getItemCountInCategory(bcId);

        handler.postDelayed(() -> {
            changeeBrushRVConstraint(hasAllItemsLoaded);

            if (hasAllItemsLoaded) {
                binding.btnLoadMore.setVisibility(View.GONE);
            } else {
                binding.btnLoadMore.setVisibility(View.VISIBLE);
            }
        }, 250);
    }

    /**
     * With windowHeight 812 the list is 710 px tall when everything is loaded and 520 px
     * otherwise. Only the LayoutParams field is changed, so requestLayout is needed for the new
     * height to be measured.
     */
    private void changeeBrushRVConstraint(boolean hasAllItemsLoaded) {
        if (hasAllItemsLoaded) {
            // Set full height
            binding.brushPreviewRecycleView.getLayoutParams().height = 710 * windowHeight / 812;
        } else {
            // Set original height
            binding.brushPreviewRecycleView.getLayoutParams().height = 520 * windowHeight / 812;
        }
        binding.brushPreviewContainer.requestLayout();
        binding.brushPreviewContainer.invalidate();
    }


    /**
     * Must be set before any brush is selected, because selectCustomBrush calls this listener
     * directly.
     */
    public void setBrushSelectionListener(BrushSelectionListener brushSelectionListener) {
        this.brushSelectionListener = brushSelectionListener;
    }

    /**
     * Must be set before the settings dialog closes, because its onDismiss callback calls this
     * listener directly.
     */
    public void setSeekbarAdjustListener(SeekbarAdjustListener seekbarAdjustListener) {
        this.seekbarAdjustListener = seekbarAdjustListener;
    }

    /**
     * Looks up the stored brush by identifier, then its category, and treats the category's
     * orderIndex as its adapter position; the adapter's click path then runs onItemSingleClick.
     * Nothing happens if either lookup returns null. It needs onCreate to have run, because it
     * uses the DAO and the category adapter.
     */
    public void setSavedBrushSelection(CustomBrushItem customBrushItem) {
        MutableCustomBrushItem customBrushData = customBrushDao.getCustomBrushItem(customBrushItem.getIdentifier());
        if (customBrushData != null) {
            CBCategory cbCategory = customBrushDao.getCustomBrushCategory(customBrushData.getCategoryID());
            if (cbCategory != null) {
                int index = cbCategory.getOrderIndex();

                brushCategoryAdapter.callBrushCategoryClickListener(index);
                // Delayed 100 ms so the highlight payload reaches the row after the click
                // handler's own notifications.
                handler.postDelayed(() -> brushCategoryAdapter.notifyItemChanged(index, R.color.themColor), 100);
            }
        }
    }

    /**
     * The first show of a Dialog runs onCreate, so this builds the views, adapters and DAO while
     * the content is kept invisible; 200 ms later it restores visibility and dismisses, which also
     * runs the order saving in dismiss.
     */
    public void tempShowDialogForPhones() {
        show();
        binding.brushLibraryMainContainer.setVisibility(View.INVISIBLE);
        handler.postDelayed(() -> {
            binding.brushLibraryMainContainer.setVisibility(View.VISIBLE);
            dismiss();
        }, 200);
    }

    public void showDialog(int currentBrushColor) {
        // A second call while the dialog is already showing changes nothing, including the
        // remembered brush colour.
        if (!this.isShowing()) {

            if (isTab) {
                WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
                layoutParams.gravity = Gravity.TOP | Gravity.START;
                // These set gravity and offsets on the window's attribute object; on a 1194 x 834
                // window the offsets are x 56 and y 72.
                layoutParams.y = 72 * windowHeight / 834;
                layoutParams.x = 56 * windowWidth / 1194;
            }

            // The window is kept non-focusable while it is shown; once the activity's system UI
            // visibility has been copied onto it, focusability is restored, so the dialog appears
            // with the same bar state as the activity.
            this.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            );
            show();
            // Add imported custom brushes to the imported category,
            // if that category is selected, update
            if (sharedPref.getHasBrushBeenImportedFromFiles()) {
                customBrushStore.reloadImportedCategory();
                // If IMPORTED category is selected, update brush preview
                if (customBrushLibrary.get(brushCategoryArrayListIndex).getName().equals(activity.getString(R.string.IMPORTED))) {
                    if (brushCategoryArrayListIndex > customBrushLibrary.size()) return;
                    brushListAdapter.setBrushItemData(customBrushLibrary.get(brushCategoryArrayListIndex).getCustomBrushItemLibrary());
                    brushListAdapter.notifyDataSetChanged();
                }
            }

            this.getWindow().getDecorView().setSystemUiVisibility(activity.getWindow().getDecorView().getSystemUiVisibility());
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // Brings the last selected brush of the current category into view each time the
            // dialog opens.
            binding.brushPreviewRecycleView.scrollToPosition(customBrushLibrary.get(brushCategoryArrayListIndex).getLastlySelectedBrushItemIndex());
            // This colour is passed to every brushSettingsDialog.showDialog call until the next
            // showDialog.
            brushColorBeforeEntering = currentBrushColor;
        }
    }

    private void setOnClicks() {
        // Opens the settings dialog on the store's default brush, marked as a new item.
        // newBrushItemIndex 0 makes the settings onDismiss insert the result at the top of the
        // current category.
        binding.btnNewCustomBrushItem.setOnClickListener((v) -> {
            brushSettingsDialog.showDialog(brushColorBeforeEntering, false);
            CustomBrushItem customBrushItem = customBrushStore.getDefaultBrushItem();
            brushSettingsDialog.setCustomBrushData(customBrushItem, true);
            newBrushItemIndex = 0;
            brushItemId = 0;
        });


        // Toggles between the category view and the favorites view. Both branches read the old
        // value of isFavoriteLayoutShowing, which flips only at the end. Each view slides and
        // fades with fadeAnimation.
        binding.btnFavourite.setOnClickListener(v -> {

            // Show all custom brushes
            if (isFavoriteLayoutShowing) {

                binding.imFavourite.setColorFilter(activity.getColor(R.color.signInAshText));

                // Change brushCategory & brushcontainers visibility
                binding.brushCategoryContainer.startAnimation(fadeAnimation(binding.brushCategoryContainer, true, ANIMATION_DURATION, 0.2f, 0));
                binding.brushPreviewRecycleView.startAnimation(fadeAnimation(binding.brushPreviewRecycleView, true, ANIMATION_DURATION, 1f, 0));

                // Load More's visibility is recomputed 400 ms later, after the 350 ms fade has
                // ended, so the count check decides the final state.
                if (binding.btnLoadMore != null) {
                    binding.btnLoadMore.startAnimation(fadeAnimation(binding.btnLoadMore, true, ANIMATION_DURATION, 1f, 0));
                    handler.postDelayed(this::changeLoadMoreBtnVisibility, 400);
                }

                binding.favoriteBrushTextContainer.startAnimation(fadeAnimation(binding.favoriteBrushTextContainer, false, ANIMATION_DURATION / 2, 0f, -0.2f));
                binding.favoriteBrushPreviewContainer.startAnimation(fadeAnimation(binding.favoriteBrushPreviewContainer, false, ANIMATION_DURATION / 2, 0f, -0.2f));

                if (favoriteBrushItems.isEmpty()) {
                    binding.customBrushFavoriteEmptyTextContainer.startAnimation(fadeAnimation(binding.customBrushFavoriteEmptyTextContainer, false, ANIMATION_DURATION / 2, 0f, -0.02f));
                }

                // Enable new custom brush btn
                binding.btnNewCustomBrushItem.setEnabled(true);
                binding.btnNewCustomBrushItem.setAlpha(1f);

                // Select old brush if exists
                if (!customBrushLibrary.get(brushCategoryArrayListIndex).getCustomBrushItemLibrary().isEmpty())
                    selectCustomBrush(customBrushLibrary.get(brushCategoryArrayListIndex).getCustomBrushItemLibrary().get(brushItemId));

                brushListAdapter.setBrushItemData(customBrushLibrary.get(brushCategoryArrayListIndex).getCustomBrushItemLibrary());
                brushListAdapter.notifyDataSetChanged();

            } // Show only favorite custom brushes
            else {

                // Disable new custom brush btn
                binding.btnNewCustomBrushItem.setEnabled(false);
                binding.btnNewCustomBrushItem.setAlpha(0.4f);

                binding.imFavourite.setColorFilter(activity.getColor(R.color.themColor));

                binding.brushCategoryContainer.startAnimation(fadeAnimation(binding.brushCategoryContainer, false, ANIMATION_DURATION / 2, 0f, 0.1f));
                binding.brushPreviewRecycleView.startAnimation(fadeAnimation(binding.brushPreviewRecycleView, false, ANIMATION_DURATION, 0f, 1f));

                if (binding.btnLoadMore != null && binding.btnLoadMore.getVisibility() == View.VISIBLE)
                    binding.btnLoadMore.startAnimation(fadeAnimation(binding.btnLoadMore, false, ANIMATION_DURATION, 0f, 1f));

                binding.favoriteBrushTextContainer.startAnimation(fadeAnimation(binding.favoriteBrushTextContainer, true, ANIMATION_DURATION, -0.5f, 0));
                binding.favoriteBrushPreviewContainer.startAnimation(fadeAnimation(binding.favoriteBrushPreviewContainer, true, ANIMATION_DURATION, -0.8f, 0));

                if (favoriteBrushItems.isEmpty()) {
                    binding.customBrushFavoriteEmptyTextContainer.setVisibility(View.VISIBLE);
                    binding.favoritesRecyclerView.setVisibility(View.GONE);
                    binding.customBrushFavoriteEmptyTextContainer.startAnimation(fadeAnimation(binding.customBrushFavoriteEmptyTextContainer, true, ANIMATION_DURATION, -0.5f, 0));
                } else {
                    binding.customBrushFavoriteEmptyTextContainer.setVisibility(View.GONE);
                    binding.favoritesRecyclerView.setVisibility(View.VISIBLE);

                    // Select favorite brush item
                    if (lastSelectedFavoriteItemIndex >= favoriteBrushItems.size()) {
                        lastSelectedFavoriteItemIndex = favoriteBrushItems.size() - 1;
                        favoritesBrushListAdapter.setSelectedBrush(lastSelectedFavoriteItemIndex);
                    }
                    selectCustomBrush(favoriteBrushItems.get(lastSelectedFavoriteItemIndex));

                    favoritesBrushListAdapter.setBrushItemData(favoriteBrushItems);
                    favoritesBrushListAdapter.notifyDataSetChanged();
                }
            }

            // Change boolean value
            isFavoriteLayoutShowing = !isFavoriteLayoutShowing;
        });

        // Inserts an untitled category at position 0 and makes it the selected one. The old row is
        // deselected using its position from before the insert; the new category is then written
        // to the DB, and category order is marked dirty because every other category moves down by
        // one.
        binding.btnNewCategory.setOnClickListener((v) -> {
            // Add viewholder to main view and start editing name
            brushCategoryAdapter.setSelectedCategory(0);
            // Set currently selected category to default with no transparency & no text color hightlight
            brushCategoryAdapter.notifyItemChanged(brushCategoryArrayListIndex, CategoryChangeOptions.ITEM_UNSELECTED);
            brushCategoryArrayListIndex = 0;
            customBrushLibrary.add(brushCategoryArrayListIndex, getNewCategory());
            // Notify brush category change on top
            brushCategoryAdapter.notifyItemInserted(brushCategoryArrayListIndex);
            // Scroll to top of category rv
            binding.brushCategoryRecycleView.scrollToPosition(brushCategoryArrayListIndex);

            // Change brush items to newly created category
            brushListAdapter.setBrushItemData(customBrushLibrary.get(brushCategoryArrayListIndex).getCustomBrushItemLibrary());
            brushListAdapter.notifyDataSetChanged();

            // Create new CBCategory in DB
            customBrushDBUtils.insertNewCBCategory(customBrushLibrary.get(brushCategoryArrayListIndex));
            shouldCategoryOrderChange = true;
            // Start editing name
            handler.postDelayed(() -> {
                brushCategoryAdapter.notifyItemChanged(brushCategoryArrayListIndex, CategoryChangeOptions.RENAME);
                brushCategoryAdapter.showKeyboard();
                // Set isKeyboardShowing to true, to close keyboard on touching outside
                isKeyboardShowing = true;
            }, 100);

            if (!isTab)
                changeLoadMoreBtnVisibility();
        });

        binding.btnImport.setOnClickListener(v -> importCustomBrush());
    }

    /**
     * Takes both lists from the CustomBrushLibrary singleton. The brush adapter starts on the
     * first category, so the store must return at least one category.
     */
    private void initAdapters() {
        customBrushStore = CustomBrushLibrary.getInstance(activity);
        customBrushLibrary = customBrushStore.getStoredItems();
        favoriteBrushItems = customBrushStore.getFavoritesList();

        brushCategoryAdapter = new BrushCategoryAdapter2(activity, windowWidth, windowHeight, customBrushLibrary, new BrushCategoryClickListener() {
            // The order of steps matters: the old row is deselected, the old category's download
            // placeholder is dropped, and its item order is saved while the index still points at
            // it; only then does the index switch to the tapped position.
            @Override
            public void onItemSingleClick(int position) {

                // Reset previously selected category's selection color
                brushCategoryAdapter.notifyItemChanged(brushCategoryArrayListIndex, CategoryChangeOptions.ITEM_UNSELECTED);

                // Interrupt currnet custom brush loading
                interruptBrushDownload(brushCategoryArrayListIndex);

                // Save new item order of the old category
                setNewItemOrderIndices(brushCategoryArrayListIndex);

                // Change custom brush library id
                brushCategoryArrayListIndex = position;

                // Set Currently selected category color
                handler.postDelayed(() -> brushCategoryAdapter.notifyItemChanged(brushCategoryArrayListIndex, CategoryChangeOptions.ITEM_SELECTED), 100);

                // Load new category's brush items
                brushListAdapter.setBrushItemData(customBrushLibrary.get(position).getCustomBrushItemLibrary());

                // Select last selected brush item if exists
                if (!customBrushLibrary.get(position).getCustomBrushItemLibrary().isEmpty()) {

                    // Select brush item
                    brushListAdapter.setSelectedBrush(customBrushLibrary.get(position).getLastlySelectedBrushItemIndex());
                    int newIndexValue = customBrushLibrary.get(position).getLastlySelectedBrushItemIndex();

                    // Only select the brush item if the indices are in range
                    if (brushCategoryArrayListIndex < customBrushLibrary.size() && newIndexValue < customBrushLibrary.get(brushCategoryArrayListIndex).getCustomBrushItemLibrary().size()) {
                        // Highlight un-highlighted item
                        selectCustomBrush(customBrushLibrary.get(brushCategoryArrayListIndex).getCustomBrushItemLibrary().get(newIndexValue));
                    }
                }
                brushListAdapter.notifyDataSetChanged();

                // Scroll brush preview recycleview to the last selected item
                binding.brushPreviewRecycleView.scrollToPosition(customBrushLibrary.get(position).getLastlySelectedBrushItemIndex());
                if (!isTab)
                    changeLoadMoreBtnVisibility();
            }

            @Override
            public void onItemDoubleClick(int position, View itemView, boolean isCategoryDefault) {
                int[] intArr = new int[2];
                itemView.getLocationOnScreen(intArr);
                catViewStartX = intArr[0];
                catViewStartY = intArr[1];
                catViewEndX = catViewStartX + binding.brushCategoryRecycleView.getWidth();
                catViewEndY = catViewStartY + itemView.getHeight();

                // Show rename, delete custom brush category dialog
                if (isCategoryDefault) {
                    // Don't delete anything
                    categoryRenameDeleteDialog.showRenameDialog(itemView);
                } else {
                    // Show delete and rename popup
                    categoryRenameDeleteDialog.showDeleteAndRenameDialog(itemView);
                }
            }
        });

        // When the adapter reports that the keyboard has closed, renaming ends on the current row
        // and the flag is cleared, so dispatchTouchEvent stops intercepting touches.
        brushCategoryAdapter.setCategoryKeyboardListener(() -> {
            brushCategoryAdapter.notifyItemChanged(brushCategoryArrayListIndex, CategoryChangeOptions.DISMISS);
            isKeyboardShowing = false;
        });
        binding.brushCategoryRecycleView.setLayoutManager(new LinearLayoutManager(activity));
        binding.brushCategoryRecycleView.setAdapter(brushCategoryAdapter);

        // Organise custom brushes
        brushListAdapter = new BrushListAdapter2(activity, windowWidth, windowHeight, isTab, customBrushLibrary.get(0).getCustomBrushItemLibrary(), false, new BrushItemClickListener() {
            // Callback for highlighted brush item
            @Override
            public void onItemHighlighted(int brushItemId, CustomBrushItem customBrushItem) {
                // Highlight un-highlighted item
                selectCustomBrush(customBrushItem);
                // Remove previously highlighted item
                brushListAdapter.notifyItemChanged(customBrushLibrary.get(brushCategoryArrayListIndex).getLastlySelectedBrushItemIndex(), BrushItemOptions.ITEM_UNSELECTED);
                setLastSelectedBrushIndexIncategory(brushItemId);
                handler.postDelayed(() -> {
                    brushListAdapter.notifyItemChanged(customBrushLibrary.get(brushCategoryArrayListIndex).getLastlySelectedBrushItemIndex(), BrushItemOptions.ITEM_SELECTED);
                }, 100);

                BrushContentDialog2.this.brushItemId = brushItemId;
            }

            // Callback for opened brush item settings
            @Override
            public void onItemOpened(int brushItemId, CustomBrushItem customBrushItem) {
                // Open Brush settings dialog
                // First pass the current selected brush color
                brushSettingsDialog.showDialog(brushColorBeforeEntering, false);
                // Then pass the custom brush data
                brushSettingsDialog.setCustomBrushData(customBrushItem, false);
            }
        });
        brushListAdapter.setBrushItemPreviewOptionsClickListener(new BrushItemPreviewOptionsClickListener() {

            @Override
            public void onDuplicateClicked() {
                // Builds a copy of the brush at brushItemId and appends "_copy" to its localized
                // name. This local variable hides the field of the same name, so exports still use
                // the field.
                CustomBrushItem currentSelectedCustomBrushItem = getDuplicateItem(customBrushLibrary
                        .get(brushCategoryArrayListIndex)
                        .getCustomBrushItemLibrary()
                        .get(brushItemId)
                );
                String currentBrushName = localizationManager.getLocalizedString(currentSelectedCustomBrushItem.getName());

                currentSelectedCustomBrushItem.setName(currentBrushName + "_copy");
                // Open settings dialog
                brushSettingsDialog.showDialog(brushColorBeforeEntering, false);
                brushSettingsDialog.setCustomBrushData(currentSelectedCustomBrushItem, true);

                // The copy goes back in at the source's position, which pushes the source down by
                // one and makes the stored item order stale.
                newBrushItemIndex = brushItemId;
                shouldItemOrderChange = true;
            }

            @Override
            public void onExportClicked() {
                exportCustomBrush();
            }

            @Override
            public void onDeleteClicked() {
                // Show confirmation dialog

                confirmDialog.showDialog(activity.getString(R.string.custom_brush_delete_item_warning), null, activity.getString(R.string.CANCEL), activity.getString(R.string.DELETE_TEXT), true, isConfirmed -> {
                    if (isConfirmed == 1) {
                        confirmDialog.dismissDialog();
                    } else if (isConfirmed == 2) {
                        ArrayList<CustomBrushItem> customBrushItems = customBrushLibrary.get(brushCategoryArrayListIndex).getCustomBrushItemLibrary();
                        // Remove from favorites if the item is a favorite
                        if (customBrushItems.get(brushItemId).isFavorite()) {
                            favoriteBrushItems.remove(customBrushItems.get(brushItemId));
                        }

                        // Delete from db
                        customBrushDao.deleteCustomBrushItem(customBrushItems.get(brushItemId).getIdentifier());
                        // Delete selected brush item
                        customBrushItems.remove(brushItemId);
                        brushListAdapter.notifyItemRemoved(brushItemId);

                        // Set currently selected brush item id
                        if (brushItemId >= customBrushItems.size())
                            brushItemId -= 1;

                        // Select brush if another exists
                        if (customBrushItems.size() > 0) {
                            // Delayed 500 ms so the removal animation finishes before the
                            // adapter's click path selects the neighbouring brush.
                            handler.postDelayed(() -> {
                                brushListAdapter.callBrushItemClickListener(brushItemId, customBrushItems.get(brushItemId));
                            }, 500);
                        }

                        // Set orderIndices
                        shouldItemOrderChange = true;
                        confirmDialog.dismissDialog();
                    }
                });
            }

            @Override
            public void onFavoriteClicked(boolean isSelected, CustomBrushItem customBrushItem) {
                // A new favorite goes to the front and becomes the remembered favorite, while an
                // unfavorited item is removed by object. The DB status is updated either way, and
                // favorites order is marked dirty because positions shift.
                if (isSelected) {
                    lastSelectedFavoriteItemIndex = 0;
                    favoritesBrushListAdapter.setSelectedBrush(lastSelectedFavoriteItemIndex);

                    favoriteBrushItems.add(0, customBrushItem);
                } else {
                    favoriteBrushItems.remove(customBrushItem);
                }

                // Set favorite status to database
                customBrushItem.setFavorite(isSelected);
                customBrushDao.setCustomBrushFavoriteStatus(customBrushItem.getIdentifier(), customBrushItem.isFavorite());
                shouldFavoritesOrderChange = true;
            }
        });
        binding.brushPreviewRecycleView.setLayoutManager(new LinearLayoutManager(activity));
        binding.brushPreviewRecycleView.setAdapter(brushListAdapter);

        // Backed by the same favoriteBrushItems list; the highlight callback updates the selection
        // straight away, without the 100 ms delay the main list uses.
        favoritesBrushListAdapter = new BrushListAdapter2(activity, windowWidth, windowHeight, isTab, favoriteBrushItems, true, new BrushItemClickListener() {
            @Override
            public void onItemHighlighted(int brushItemId, CustomBrushItem customBrushItem) {
                // Highlight un-highlighted item
                selectCustomBrush(customBrushItem);
                // Remove previously highlighted item
                favoritesBrushListAdapter.notifyItemChanged(lastSelectedFavoriteItemIndex, BrushItemOptions.ITEM_UNSELECTED);
                lastSelectedFavoriteItemIndex = brushItemId;
                favoritesBrushListAdapter.notifyItemChanged(lastSelectedFavoriteItemIndex, BrushItemOptions.ITEM_SELECTED);
            }

            // Callback for opened brush item settings
            @Override
            public void onItemOpened(int brushItemId, CustomBrushItem customBrushItem) {
                // Open Brush settings dialog
                // First pass the current selected brush color
                brushSettingsDialog.showDialog(brushColorBeforeEntering, true);
                // Then pass the custom brush data
                brushSettingsDialog.setCustomBrushData(customBrushItem, false);
            }
        });
        favoritesBrushListAdapter.setBrushItemPreviewOptionsClickListener(new BrushItemPreviewOptionsClickListener() {
            // Duplicating and deleting are not handled from the favorites list; exporting uses the
            // same selected-brush path as the main list.
            @Override
            public void onDuplicateClicked() {

            }

            @Override
            public void onExportClicked() {
                exportCustomBrush();
            }

            @Override
            public void onDeleteClicked() {

            }

            @Override
            public void onFavoriteClicked(boolean isSelected, CustomBrushItem customBrushItem) {

                // Only unfavoriting changes this list. The removed row is reported at
                // lastSelectedFavoriteItemIndex, which is then clamped: removing position 2 of 3
                // leaves 2 items, so the index becomes 1.
                if (!isSelected) {
                    favoriteBrushItems.remove(customBrushItem);
                    favoritesBrushListAdapter.notifyItemRemoved(lastSelectedFavoriteItemIndex);

                    // Change index
                    if (lastSelectedFavoriteItemIndex >= favoriteBrushItems.size())
                        lastSelectedFavoriteItemIndex -= 1;

                    favoritesBrushListAdapter.setSelectedBrush(lastSelectedFavoriteItemIndex);

                    favoritesBrushListAdapter.notifyItemChanged(lastSelectedFavoriteItemIndex, BrushItemOptions.ITEM_SELECTED);

                    // When the last favorite is gone, the empty text fades in over 350 ms, and the
                    // list is swapped for it after the same delay.
                    if (favoriteBrushItems.size() == 0) {
                        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1f);
                        alphaAnimation.setDuration(350);
                        alphaAnimation.setInterpolator(new AccelerateInterpolator());
                        alphaAnimation.setFillAfter(true);
                        binding.customBrushFavoriteEmptyTextContainer.startAnimation(alphaAnimation);

                        handler.postDelayed(() -> {
                            binding.customBrushFavoriteEmptyTextContainer.setVisibility(View.VISIBLE);
                            binding.favoritesRecyclerView.setVisibility(View.GONE);
                        }, 350);
                    } else {
                        selectCustomBrush(favoriteBrushItems.get(lastSelectedFavoriteItemIndex));
                    }
                }

                customBrushItem.setFavorite(isSelected);
                customBrushDao.setCustomBrushFavoriteStatus(customBrushItem.getIdentifier(), customBrushItem.isFavorite());
            }
        });
        binding.favoritesRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.favoritesRecyclerView.setAdapter(favoritesBrushListAdapter);
    }

    /**
     * Tablet only: on each scroll it checks whether the last brush is fully visible; with 12
     * brushes that means visible position 11. It loads only when no load is running and fewer
     * brushes are saved than listed.
     */
    private void initRVScrollListener() {
        binding.brushPreviewRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            // Scroll listener to display load progress bar
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) binding.brushPreviewRecycleView.getLayoutManager();
                if (layoutManager != null) {
                    ArrayList<CustomBrushItem> customBrushItems = customBrushLibrary.get(brushCategoryArrayListIndex).getCustomBrushItemLibrary();
                    int brushCategoryId = customBrushLibrary.get(brushCategoryArrayListIndex).getIdentifier();

                    boolean hasAllItemsLoaded = getItemCountForCategorySavedInDB(brushCategoryId) >= getItemCountInCategory(brushCategoryId);
                    // Whether the last brush item is completely visible
                    boolean isVisibleBrushLastItem = layoutManager.findLastCompletelyVisibleItemPosition() == customBrushItems.size() - 1;

                    // Check if scrolling & last brush items is visible then load brush items
                    if (!isBrushItemsLoading && isVisibleBrushLastItem && !hasAllItemsLoaded) {
                        // Check internet connection before loading
                        if (!NetworkConnectivity.isNetworkAvailable(activity)) {
                            NetworkConnectivity.showWarning(activity, true, windowWidth, windowHeight, isTab);
                            return;
                        }

                        // Load more brush items
                        loadCustomBrushItems(customBrushItems, brushCategoryId);
                        // Set after the request starts; interruptBrushDownload and both load
                        // callbacks clear it again.
                        isBrushItemsLoading = true;
                    }
                }
            }
        });
    }

    /**
     * Creates the settings, rename/delete and confirm dialogs. confirmDialog is built last but is
     * only used inside callbacks, so the order is not a problem.
     */
    private void initDialogs() {
        brushSettingsDialog = new BrushSettingsDialog(activity, activityResultRegistry, clipboardManager, isTab, windowWidth, windowHeight);
        brushSettingsDialog.setBrushSettingsCloseListener(new BrushSettingsCloseListener() {
            @Override
            public void onDismiss(CustomBrushItem customBrushItem, boolean shouldItemBeSelected, boolean wasPreviousBrushDuplicated, boolean hasBrushNameBeenChanged) {

                // In the true case, the returned item is inserted at newBrushItemIndex (0 for a
                // new brush, the source position for a duplicate), selected, scrolled into view,
                // saved under the current category, and item order is marked dirty. Otherwise the
                // existing DB row is updated.
                if (wasPreviousBrushDuplicated) {
                    // Remove previously selected brush item
                    brushListAdapter.notifyItemChanged(customBrushLibrary.get(brushCategoryArrayListIndex).getLastlySelectedBrushItemIndex(), BrushItemOptions.ITEM_UNSELECTED);
                    // Add new custom brush item
                    customBrushLibrary.get(brushCategoryArrayListIndex).getCustomBrushItemLibrary().add(newBrushItemIndex, customBrushItem);
                    // Select newly added brush item
                    brushListAdapter.setSelectedBrush(newBrushItemIndex);
                    binding.brushPreviewRecycleView.scrollToPosition(newBrushItemIndex);
                    // Notify new brush item addition
                    brushListAdapter.notifyItemInserted(newBrushItemIndex);
                    // Save CustomBrushItem in database
                    customBrushDBUtils.enterNewBrushItemToMutableDatabase(customBrushItem, customBrushLibrary.get(brushCategoryArrayListIndex).getIdentifier(), false, null);

                    // Set last selected item index
                    setLastSelectedBrushIndexIncategory(newBrushItemIndex);

                    // Set indexOrderChange to true to re-sync brush order in database
                    shouldItemOrderChange = true;
                    selectCustomBrush(customBrushItem);
                } else {
                    // Update custom brush data
                    customBrushDBUtils.updateCustomBrushItem(customBrushItem, customBrushLibrary.get(brushCategoryArrayListIndex).getIdentifier());
                }

                // A name change refreshes the row at brushItemId and the remembered favorite row,
                // so both lists show the new name.
                if (hasBrushNameBeenChanged) {
                    brushListAdapter.notifyItemChanged(brushItemId, BrushItemOptions.NAME_CHANGED);
                    // Notify brush name change to favorites
                    favoritesBrushListAdapter.notifyItemChanged(lastSelectedFavoriteItemIndex);
                }

                seekbarAdjustListener.onSeekbarAdjust(customBrushItem);

                // Closing settings without keeping the brush selected also closes this dialog,
                // after the seekbar listener has received the final item.
                if (!shouldItemBeSelected)
                    dismiss();
            }

            @Override
            public void onUpdatePreviewImage(Bitmap previewBrushImage, boolean isItemFavoritized) {
                // The bitmap is passed as a change payload to the remembered favorite row when the
                // item is a favorite, and otherwise to the current category's last selected row.
                int previousItemIndex = customBrushLibrary.get(brushCategoryArrayListIndex).getLastlySelectedBrushItemIndex();

                if (isItemFavoritized) {
                    favoritesBrushListAdapter.notifyItemChanged(lastSelectedFavoriteItemIndex, previewBrushImage);
                } else {
                    brushListAdapter.notifyItemChanged(previousItemIndex, previewBrushImage);
                }
            }
        });

        categoryRenameDeleteDialog = new CbCategoryRenameDeleteDialog(activity, isTab, windowWidth, windowHeight);
        categoryRenameDeleteDialog.setDeleteRenameListener(new CategoryChangeListener() {
            @Override
            public void onDeleteClicked() {
                // Show confirmation dialog
                // After confirmation
                // Delete custom brush category from custom brush library
                // Delete custom brush category from database

                confirmDialog.showDialog(activity.getString(R.string.custom_brush_delete_cateogry_warning), null, activity.getString(R.string.CANCEL), activity.getString(R.string.DELETE_TEXT), true, isConfirmed -> {
                    if (isConfirmed == 1) {
                        confirmDialog.dismissDialog();
                    } else if (isConfirmed == 2) {

                        // Delete from db
                        customBrushDao.deleteCustomBrushCategory(customBrushLibrary.get(brushCategoryArrayListIndex).getIdentifier());
                        // Delete selected brush category
                        customBrushLibrary.remove(brushCategoryArrayListIndex);
                        brushCategoryAdapter.notifyItemRemoved(brushCategoryArrayListIndex);

                        // Set brushCategoryArrayListIndex
                        if (brushCategoryArrayListIndex >= customBrushLibrary.size())
                            brushCategoryArrayListIndex -= 1;

                        // Select the category now at the current index
                        handler.postDelayed(() -> {
                            brushCategoryAdapter.callBrushCategoryClickListener(brushCategoryArrayListIndex);
                        }, 500);

                        confirmDialog.dismissDialog();
                        shouldCategoryOrderChange = true;
                    }
                });
            }

            @Override
            public void onRenameClicked() {
                // Delayed 200 ms before the row enters rename mode and the keyboard opens; the
                // flag lets dispatchTouchEvent end the rename on the next outside tap.
                handler.postDelayed(() -> {
                    brushCategoryAdapter.notifyItemChanged(brushCategoryArrayListIndex, CategoryChangeOptions.RENAME);
                    brushCategoryAdapter.showKeyboard();
                    isKeyboardShowing = true;
                }, 200);
            }
        });

        confirmDialog = new ConfirmDialog(activity, isTab, windowWidth, windowHeight, true);
    }

    /**
     * The parameter is a list position. ArrayList.remove(null) removes the first null entry, which
     * is the tablet loading placeholder. A response that arrives later is ignored because the load
     * callbacks compare category identifiers.
     */
    private void interruptBrushDownload(int previousBrushCategoryId) {
        customBrushLibrary.get(previousBrushCategoryId).getCustomBrushItemLibrary().remove(null);
        isBrushItemsLoading = false;
        if (!isTab) {
            binding.lottieLoading.setVisibility(View.GONE);
            binding.tvLoadMore.setVisibility(View.VISIBLE);
        }
    }

    /**
     * On tablets a null entry is appended as the loading row, unless the last entry is already
     * null, so repeated calls add at most one. The names to fetch come from
     * getBrushNamesToBeFetched.
     */
    private void loadCustomBrushItems(ArrayList<CustomBrushItem> customBrushItems, int currentBrushCategoryId) {
        CustomBrushCategory currentCustomBrushCategory = customBrushLibrary.get(brushCategoryArrayListIndex);

        String categoryName = getCateogryName(currentBrushCategoryId);
        if (isTab && !customBrushItems.isEmpty() && customBrushItems.get(customBrushItems.size() - 1) != null) {
            customBrushItems.add(null);
            brushListAdapter.notifyItemInserted(customBrushItems.size() - 1);
        }
        resManager.downloadCustomBrushItemData(categoryName, currentCustomBrushCategory.getIdentifier(), getBrushNamesToBeFetched(currentCustomBrushCategory), new CBItemSetDownloadListener() {
            @Override
            public void onItemsLoadSucessful(ArrayList<CustomBrushItem> itemsToBeLoaded, int brushCategoryId) {

                int bcId = customBrushLibrary.get(brushCategoryArrayListIndex).getIdentifier();

                // When user has not cancelled brush download
                if (brushCategoryId == bcId && getItemCountForCategorySavedInDB(bcId) < getItemCountInCategory(bcId)) {

                    if (isTab && !customBrushItems.isEmpty() && customBrushItems.get(customBrushItems.size() - 1) == null) {
                        customBrushItems.remove(customBrushItems.size() - 1);
                        int index = customBrushItems.size();
                        brushListAdapter.notifyItemRemoved(index);
                    }

                    int id;

                    // Insert all default brush items
                    for (CustomBrushItem customBrushItem : itemsToBeLoaded) {

                        // The next identifier is read again for each brush, after the previous
                        // brush has been inserted, and the same identifier is used in both the
                        // mutable and the default tables.
                        id = customBrushDao.getLastUsedDefaultBrushItemID() + 1;
                        customBrushItem.setIdentifier(id);

                        // Insert all custom brush item's to the database
                        customBrushDBUtils.enterNewBrushItemToMutableDatabase(customBrushItem, customBrushLibrary.get(brushCategoryArrayListIndex).getIdentifier(), true, id);
                        // Save defaultBrushItem
                        customBrushDBUtils.enterNewBrushItemToDefaultDatabase(customBrushItem, customBrushLibrary.get(brushCategoryArrayListIndex).getIdentifier(), id);

                        // Add all items in oderIndices
                        if (customBrushItem.getOrderIndex() <= customBrushItems.size() - 1 && customBrushItem.getOrderIndex() >= 0)
                            customBrushItems.add(customBrushItem.getOrderIndex(), customBrushItem);
                        else
                            customBrushItems.add(customBrushItem);
                    }

                    // Load more button visibility
                    if (!isTab) {
                        changeLoadMoreBtnVisibility();
                        binding.lottieLoading.setVisibility(View.GONE);
                        binding.tvLoadMore.setVisibility(View.VISIBLE);
                    }

                    brushListAdapter.notifyDataSetChanged();
                    isBrushItemsLoading = false;
                }
            }

            @Override
            public void onItemLoadFailed(int currentBrushCategoryId) {

                // A failure for a category that is no longer selected is ignored. On tablets the
                // last entry, the placeholder, is removed, and the removal is reported at the new
                // size.
                if (currentBrushCategoryId != customBrushLibrary.get(brushCategoryArrayListIndex).getIdentifier())
                    return;

                if (isTab) {
                    if (!customBrushItems.isEmpty())
                        customBrushItems.remove(customBrushItems.size() - 1);
                } else {
                    // Set loadMore enabled
                    binding.tvLoadMore.setVisibility(View.VISIBLE);
                    // Hide loading animation
                    binding.lottieLoading.setVisibility(View.GONE);
                }
                int index = customBrushItems.size();
                if (isTab)
                    brushListAdapter.notifyItemRemoved(index);
                isBrushItemsLoading = false;
            }
        });
    }

    /**
     * For library version "V1", every saved brush in the category counts; for any other version,
     * only brushes saved for that version count.
     */
    private int getItemCountForCategorySavedInDB(int brushCategoryId) {
        // When brush library is version 1, use V1 List
        if (brushLibraryVersion.equals("V1"))
            return customBrushDao.getItemCountInCategory(brushCategoryId);

        // Count the items saved for the current brush library version
        return customBrushDao.getItemCountInCategoryForBrushLibraryVersion(brushCategoryId, brushLibraryVersion);
    }

    /**
     * Returns two fewer than the number of BRUSHES entries for the category, so 12 entries give
     * 10, and returns 0 when the category is unknown or the info has not arrived yet.
     */
    private int getItemCountInCategory(int brushCategoryId) {
        for (CustomBrushCategoryInfo customBrushCategoryInfo : CBCategoryInfoArrayList) {
            if (customBrushCategoryInfo.getCategoryID() == brushCategoryId) {
                return customBrushCategoryInfo.getBRUSHES().size() - 2;
            }
        }
        return 0;
    }

    /**
     * Returns an empty name when the category is missing from the fetched info.
     */
    private String getCateogryName(int brushCategoryId) {
        for (CustomBrushCategoryInfo customBrushCategoryInfo : CBCategoryInfoArrayList)
            if (customBrushCategoryInfo.getCategoryID() == brushCategoryId)
                return customBrushCategoryInfo.getNAME();

        return "";
    }

    /**
     * Collects the names of the category's entries whose orderIndex is 4 or more; with order
     * indices 0 to 9 that gives the names for 4 to 9, and an unknown category gives an empty list.
     */
    private ArrayList<String> getBrushNamesToBeFetched(CustomBrushCategory currentCustomBrushCategory) {
        ArrayList<String> brushNames = new ArrayList<>();
        for (CustomBrushCategoryInfo customBrushCategoryInfo : CBCategoryInfoArrayList)
            if (customBrushCategoryInfo.getCategoryID() == currentCustomBrushCategory.getIdentifier())
                for (CustomBrushItemInfo customBrushItemInfo : customBrushCategoryInfo.getBRUSHES())
                    if (customBrushItemInfo.getOrderIndex() >= 4)
                        brushNames.add(customBrushItemInfo.getBrushName());

        return brushNames;
    }

    /**
     * Does nothing before initDialogs has created the settings dialog.
     */
    public void setBrushPreview(Bitmap previewBrushImage) {
        if (brushSettingsDialog != null) {
            brushSettingsDialog.setBrushPreview(previewBrushImage);
        }
    }

    @NonNull
    private CustomBrushItem getDuplicateItem(CustomBrushItem selectedCustomBrushItem) {
        // Create custom brush data
        return new CustomBrushItem(
                selectedCustomBrushItem.getTailSizeFactor(),
                selectedCustomBrushItem.getPatternRepeatFactor(),
                selectedCustomBrushItem.getBrushHardness(),
                selectedCustomBrushItem.getJitter(),
                selectedCustomBrushItem.getMaxBrushSize(),
                selectedCustomBrushItem.getHeadFallOffDistance(),
                selectedCustomBrushItem.getGrainTextureImagePath(),
                selectedCustomBrushItem.getHeadSizeFactor(),
                selectedCustomBrushItem.getShapeTextureImagePath(),
                selectedCustomBrushItem.isRandomRotationEnabled(),
                selectedCustomBrushItem.getName(),
                sharedPref.getUserCurrentBrushLibraryVersion(),
                selectedCustomBrushItem.getSize(),
                selectedCustomBrushItem.getGrainMixingFactor(),
                (selectedCustomBrushItem.getCurrentPreviewImagePath()),
                selectedCustomBrushItem.getOpacity(),
                selectedCustomBrushItem.getStreamLineFactor(),
                selectedCustomBrushItem.getSpacing(),
                selectedCustomBrushItem.getMinBrushSize(),
                selectedCustomBrushItem.isNeonEnabled(),
                selectedCustomBrushItem.getJitterStrength(),
                selectedCustomBrushItem.getTailFallOffDistance(),
                selectedCustomBrushItem.getOrderIndex(),
                false,
                false,
                customBrushDao.getLastUsedDefaultBrushItemID() + 1,
                0,
                selectedCustomBrushItem.getBrushColor(),
                selectedCustomBrushItem.isGrainMirroringEnabled(),
                selectedCustomBrushItem.isGrainRandomOffsetEnabled(),
                selectedCustomBrushItem.getPressureSize(),
                selectedCustomBrushItem.getPressureOpacity(),
                selectedCustomBrushItem.getSizeSmoothing(),
                selectedCustomBrushItem.getTiltSize(),
                selectedCustomBrushItem.getTiltOpacity(),
                selectedCustomBrushItem.getTiltSizeAngle(),
                selectedCustomBrushItem.isBrushImported(),
                true,
                selectedCustomBrushItem.getIdentifier(),
                selectedCustomBrushItem.getShapeFilter()
        );
    }

    @NonNull
    private CustomBrushCategory getNewCategory() {
        // The new identifier is one more than the last used category identifier; the category
        // starts with an empty brush list and the untitled name.
        return new CustomBrushCategory(0, 0, 0, activity.getString(R.string.UNTITLED_CB_CATEGORY), false, customBrushDao.getLastUsedCategoryID() + 1, false, new ArrayList<>());
    }

    /**
     * Three helpers allow vertical dragging only and no swiping, since the swipe flags are 0 and
     * onSwiped is empty. Each helper records dragStartIndex whenever it is asked for movement
     * flags for a row, and one start/end pair is shared because only one drag runs at a time.
     */
    private void initSwipeHelper() {
        // Drag-to-reorder helpers
        // category drag helper
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                dragStartIndex = viewHolder.getAdapterPosition();
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                int fromPos = viewHolder.getAdapterPosition();
                int toPos = target.getAdapterPosition();

                // Each move swaps neighbouring positions, so dragging from 0 to 3 runs the swaps
                // 0↔1, 1↔2 and 2↔3, which amounts to removing the item and reinserting it at 3.
                Collections.swap(customBrushLibrary, fromPos, toPos);
                brushCategoryAdapter.notifyItemMoved(fromPos, toPos);
                return true;
            }

            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                // Keeps the selection on the same category: with category 2 selected, a drag from
                // 0 to 4 makes it 1, a drag from 5 to 1 makes it 3, and dragging category 2 itself
                // makes it the end position.
                dragEndIndex = viewHolder.getAdapterPosition();

                // 3 possibilities:
                // Cateogry has been selected
                if (brushCategoryArrayListIndex == dragStartIndex)
                    brushCategoryArrayListIndex = dragEndIndex;
                // The selected category lies between the order
                else if (dragStartIndex < brushCategoryArrayListIndex && dragEndIndex >= brushCategoryArrayListIndex)
                    brushCategoryArrayListIndex -= 1;
                else if (dragStartIndex > brushCategoryArrayListIndex && dragEndIndex <= brushCategoryArrayListIndex)
                    brushCategoryArrayListIndex += 1;

                // Set currently selected category
                brushCategoryAdapter.setSelectedCategory(brushCategoryArrayListIndex);

                shouldCategoryOrderChange = true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            }
        });

        // custom brush item drag helper
        ItemTouchHelper customBrushItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                dragStartIndex = viewHolder.getAdapterPosition();
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                int fromPos = viewHolder.getAdapterPosition();
                int toPos = target.getAdapterPosition();

                // Swaps within the current category's list, step by step, in the same way as the
                // category helper.
                ArrayList<CustomBrushItem> customBrushItems = customBrushLibrary.get(brushCategoryArrayListIndex).getCustomBrushItemLibrary();
                Collections.swap(customBrushItems, fromPos, toPos);
                brushListAdapter.notifyItemMoved(fromPos, toPos);
                return true;
            }

            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                dragEndIndex = viewHolder.getAdapterPosition();

                // Applies the same three-case adjustment to brushItemId, then stores it as the
                // category's last selected brush and marks item order dirty.
                if (brushItemId == dragStartIndex)
                    brushItemId = dragEndIndex;
                else if (dragStartIndex < brushItemId && dragEndIndex >= brushItemId)
                    brushItemId -= 1;
                else if (dragStartIndex > brushItemId && dragEndIndex <= brushItemId)
                    brushItemId += 1;

                // Set last selected index
                setLastSelectedBrushIndexIncategory(brushItemId);

                brushListAdapter.setSelectedBrush(brushItemId);
                shouldItemOrderChange = true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            }
        });

        // Favorites drag helper
        ItemTouchHelper favoritesItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                dragStartIndex = viewHolder.getAdapterPosition();
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                int fromPos = viewHolder.getAdapterPosition();
                int toPos = target.getAdapterPosition();

                // Only the adapter is told about each step; the list itself changes once, in
                // clearView.
                favoritesBrushListAdapter.notifyItemMoved(fromPos, toPos);
                return true;
            }

            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                dragEndIndex = viewHolder.getAdapterPosition();

                // Moves the item from the drag's start position to its end position.
                favoriteBrushItems.add(dragEndIndex, favoriteBrushItems.remove(dragStartIndex));

                if (lastSelectedFavoriteItemIndex == dragStartIndex)
                    lastSelectedFavoriteItemIndex = dragEndIndex;
                else if (dragStartIndex < lastSelectedFavoriteItemIndex && dragEndIndex >= lastSelectedFavoriteItemIndex)
                    lastSelectedFavoriteItemIndex -= 1;
                else if (dragStartIndex > lastSelectedFavoriteItemIndex && dragEndIndex <= lastSelectedFavoriteItemIndex)
                    lastSelectedFavoriteItemIndex += 1;

                favoritesBrushListAdapter.setSelectedBrush(lastSelectedFavoriteItemIndex);
                shouldFavoritesOrderChange = true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            }
        });

        itemTouchHelper.attachToRecyclerView(binding.brushCategoryRecycleView);
        customBrushItemTouchHelper.attachToRecyclerView(binding.brushPreviewRecycleView);
        favoritesItemTouchHelper.attachToRecyclerView(binding.favoritesRecyclerView);
    }

    // Try to close keyboard on tap anywhere outside newly addedd custom brush category
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While renaming, any tap ends the rename and is consumed, unless it falls inside the
        // recorded row bounds. When no rename is active, a tap outside the dialog's size dismisses
        // it, and the touch is still passed on.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            if (isKeyboardShowing) {
                brushCategoryAdapter.notifyItemChanged(brushCategoryArrayListIndex, CategoryChangeOptions.DISMISS);
                isKeyboardShowing = false;

                if (isTouchInsideCategoryName(ev))
                    return super.dispatchTouchEvent(ev);
                else
                    return true;

            } else if (isTouchOutsideDialog(ev)) {
                dismiss();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void dismiss() {
        // Set new order indicies in the DB
        if (customBrushDao != null) {
            setNewItemOrderIndices(brushCategoryArrayListIndex);
            setNewCategoryOrderIndices();
            setNewFavoritesOrderIndices();
        }
        if (isTab)
            interruptBrushDownload(brushCategoryArrayListIndex);
        super.dismiss();
    }

    /**
     * Uses raw screen coordinates with strict comparisons against the bounds from
     * onItemDoubleClick; while all bounds are still 0, no touch can count as inside.
     */
    private boolean isTouchInsideCategoryName(MotionEvent ev) {
        return ev.getRawX() > catViewStartX && ev.getRawX() < catViewEndX &&
                ev.getRawY() > catViewStartY && ev.getRawY() < catViewEndY;
    }

    /**
     * Uses coordinates relative to the dialog window; with a dialog width of 440, a touch at x 500
     * counts as outside.
     */
    private boolean isTouchOutsideDialog(MotionEvent ev) {
        return ev.getX() < 0 || ev.getX() > dialogWidth || ev.getY() < 0 || ev.getY() > dialogHeight;
    }

    /**
     * Combines a horizontal slide, measured as fractions of the parent's width (xFrom -0.8 starts
     * 80% to the left), with a fade. Both share the duration and the accelerating interpolator,
     * the view is made visible when the animation starts, and it is set to GONE at the end only
     * when hiding.
     */
    private AnimationSet fadeAnimation(View view, boolean shouldShow, long duration, float xFrom, float xTo) {

        // Slide current view horizontally, relative to its parent
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, xFrom,
                Animation.RELATIVE_TO_PARENT, xTo,
                Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f
        );

        // Fade in or out the current view
        AlphaAnimation alphaAnimation;
        if (shouldShow) alphaAnimation = new AlphaAnimation(0, 1f);
        else alphaAnimation = new AlphaAnimation(1f, 0f);

        AnimationSet animationSet = new AnimationSet(true);

        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setDuration(duration);
        animationSet.setInterpolator(new AccelerateInterpolator());

        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                if (shouldShow) view.setVisibility(View.VISIBLE);
                else view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return animationSet;
    }

    /**
     * Keeps the in-memory index and the DB copy for the current category in step, so reopening or
     * switching categories restores the same brush.
     */
    private void setLastSelectedBrushIndexIncategory(int indexOfcustomBrushItem) {
        customBrushLibrary.get(brushCategoryArrayListIndex).setLastlySelectedBrushItemIndex(indexOfcustomBrushItem);
        customBrushDao.setCustomBrushCategoryLastSelectedBrush(customBrushLibrary.get(brushCategoryArrayListIndex).getIdentifier(), indexOfcustomBrushItem);
    }

    /**
     * Writes each brush's list position as its order index and skips null placeholders so they use
     * no index; for example, [A, null, B] gives A 0 and B 1. Any pending item change is applied to
     * whichever category is passed in.
     */
    private void setNewItemOrderIndices(int oldCategoryPosition) {
        if (shouldItemOrderChange) {
            int index = 0;
            for (CustomBrushItem customBrushItem : customBrushLibrary.get(oldCategoryPosition).getCustomBrushItemLibrary()) {
                if (customBrushItem == null) continue;
                customBrushDao.setBrushItemOrderIndex(customBrushItem.getIdentifier(), index);
                index++;
            }

            shouldItemOrderChange = false;
        }
    }

    /**
     * Writes each category's list position as its order index, which setSavedBrushSelection and
     * selectImportedCategory later read back as adapter positions.
     */
    private void setNewCategoryOrderIndices() {
        if (shouldCategoryOrderChange) {
            int index = 0;
            for (CustomBrushCategory customBrushCategory : customBrushLibrary) {
                customBrushDao.setBrushCategoryOrderIndex(customBrushCategory.getIdentifier(), index);
                index++;
            }
            shouldCategoryOrderChange = false;
        }
    }

    /**
     * Writes the favorites' current list positions as their order indices, then clears the flag.
     */
    private void setNewFavoritesOrderIndices() {
        if (shouldFavoritesOrderChange) {
            int index = 0;
            for (CustomBrushItem customBrushItem : favoriteBrushItems) {
                customBrushDao.setFavoriteItemsOrderIndex(customBrushItem.getIdentifier(), index);
                index++;
            }
            shouldFavoritesOrderChange = false;
        }
    }

    // Fetch brush library info
    private void getBrushInfoFromFirebase() {
        // Requests category info for the current library version and replaces the list when it
        // arrives. On cancellation the empty list stays, so every category counts as fully loaded.
        DBManager.getInstance().getCustomBrushInfo(sharedPref.getUserCurrentBrushLibraryVersion(), new CBDataListener<CustomBrushCategoryInfo>() {
            @Override
            public void onDataLoaded(ArrayList<CustomBrushCategoryInfo> customBrushCategoryInfoArrayList) {
                CBCategoryInfoArrayList = customBrushCategoryInfoArrayList;
            }

            @Override
            public void onCancelled(Exception e) {

            }
        });
    }

    /**
     * Remembers the brush for exporting and then reports it to the listener.
     */
    private void selectCustomBrush(CustomBrushItem customBrushItem) {
        currentSelectedCustomBrushItem = customBrushItem;
        brushSelectionListener.onBrushSelected(customBrushItem);
    }

    /**
     * Runs only with a selected brush and no share pending. If no file is created, nothing is
     * shared and the flag stays false; otherwise the flag waits for onWindowFocusChanged to clear
     * it.
     */
    private void exportCustomBrush() {
        if (currentSelectedCustomBrushItem != null) {
            if (!isShareInProgress) {
                File cbFile = cbFileWriter.createSKPFile(currentSelectedCustomBrushItem);
                if (cbFile != null) {
                    ShareManager.shareCBFile(activity, cbFile);
                    isShareInProgress = true;
                }
            }
        }
    }


    private void importCustomBrush() {
        // Opens the file picker through the activity result registry. A successful import first
        // selects the imported category and then, 200 ms later, inserts the brush; a failed import
        // does nothing.
        cbFileImportManager.launchCBImport(activityResultRegistry, new CBImportListener() {
            @Override
            public void onItemImported(CustomBrushItem customBrushItem, boolean isCreateNewCategoryClicked) {
                selectImportedCategory(isCreateNewCategoryClicked);
                handler.postDelayed(() -> {
                    // Set custom brush to view
                    setImportedBrushToView(customBrushItem);
                }, 200);
            }

            @Override
            public void onItemImportFailed() {

            }
        });
    }

    private void selectImportedCategory(boolean isCreateNewCategoryClicked) {
        // Select Imported category
        int importedCategoryIndex = customBrushDao.getOrderIndexOfImportedCategory();

        brushCategoryAdapter.setSelectedCategory(importedCategoryIndex);
        // Deselect previously selected category
        brushCategoryAdapter.notifyItemChanged(brushCategoryArrayListIndex, CategoryChangeOptions.ITEM_UNSELECTED);

        brushCategoryArrayListIndex = importedCategoryIndex;

        // Select Imported category button
        handler.postDelayed(() -> brushCategoryAdapter.notifyItemChanged(brushCategoryArrayListIndex, CategoryChangeOptions.ITEM_SELECTED), 200);

        if (isCreateNewCategoryClicked)
            brushCategoryAdapter.notifyItemInserted(importedCategoryIndex);
        // Scroll category rv to the imported category
        binding.brushCategoryRecycleView.scrollToPosition(importedCategoryIndex);

        // Change brush items to the imported category
        brushListAdapter.setBrushItemData(customBrushLibrary.get(brushCategoryArrayListIndex).getCustomBrushItemLibrary());
        // The imported brush is inserted at position 0 afterwards, so the first row is
        // preselected.
        brushListAdapter.setSelectedBrush(0);
        brushListAdapter.notifyDataSetChanged();


        // Set orderChange to true to update category order index in DB
        shouldCategoryOrderChange = true;

        // Load more button visibility
        if (!isTab)
            changeLoadMoreBtnVisibility();
    }

    /**
     * Inserts the brush at position 0 of the current category, unselecting the old first row
     * first. It is saved in both tables under the next default identifier and stored as the last
     * selected brush, and item order is marked dirty because every other brush moves down by one.
     */
    private void setImportedBrushToView(CustomBrushItem importedCustomBrushItem) {

        newBrushItemIndex = 0;
        brushItemId = 0;
        selectCustomBrush(importedCustomBrushItem);

        // Un-highlight previously selected item
        brushListAdapter.notifyItemChanged(0, BrushItemOptions.ITEM_UNSELECTED);

        // Add new custom brush item in the first position
        customBrushLibrary.get(brushCategoryArrayListIndex).getCustomBrushItemLibrary().add(newBrushItemIndex, importedCustomBrushItem);
        // Select newly added brush item
        brushListAdapter.setSelectedBrush(newBrushItemIndex);

        binding.brushPreviewRecycleView.scrollToPosition(newBrushItemIndex);

        // Notify new brush item addition
        brushListAdapter.notifyItemInserted(newBrushItemIndex);
        // Save CustomBrushItem in database
        int id = customBrushDao.getLastUsedDefaultBrushItemID() + 1;
        customBrushDBUtils.enterNewBrushItemToMutableDatabase(importedCustomBrushItem, customBrushLibrary.get(brushCategoryArrayListIndex).getIdentifier(), true, id);
        customBrushDBUtils.enterNewBrushItemToDefaultDatabase(importedCustomBrushItem, customBrushLibrary.get(brushCategoryArrayListIndex).getIdentifier(), id);

        // Set last selected item index
        setLastSelectedBrushIndexIncategory(newBrushItemIndex);

        // Set indexOrderChange to true to re-sync brush order in database
        shouldItemOrderChange = true;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            if (isShareInProgress) {
                isShareInProgress = false;
                cbFileWriter.deleteZipFile();
            }
        }
    }
}
