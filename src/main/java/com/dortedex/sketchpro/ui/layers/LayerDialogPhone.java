/*
 * Shows the phone layer panel as a full-screen dialog whose RecyclerView lists the layers held by
 * the NewLayerManager. Row 0 is the background layer and sits at the bottom, and every other row
 * maps to native layer index row minus one in CCEApp. Row taps, settings-dialog actions, drags and
 * button presses each update three things in step: the native layer through CCEApp, the manager's
 * models and selected index, and the adapter rows, usually through refreshes posted with a delay
 * on a main-thread handler. The field currentSelectedLayerIndex is the shared selection these
 * paths keep in sync with the adapter and the manager. Changes are persisted by storing the
 * manager's list in SaveArt and saving the artwork off the main thread.
 */
package com.dortedex.sketchpro.ui.layers;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.cce.CCEActivity;
import com.dortedex.cce.CCEApp;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.databinding.DialogLayersPhoneBinding;
import com.dortedex.sketchpro.managers.artworksmanager.SaveArt;
import com.dortedex.sketchpro.managers.artworksmanager.SavedArtworksManager;
import com.dortedex.sketchpro.managers.dialogmanager.ConfirmDialog;
import com.dortedex.sketchpro.managers.layermanager.NewLayerManager;
import com.dortedex.sketchpro.ui.dialogs.layersettingsdialog.LayerSettingsDialogPhone;
import com.dortedex.sketchpro.utils.SlidingOption;
import com.dortedex.sketchpro.utils.layeroptions.LayerOptionsModel;
import com.dortedex.sketchpro.utils.layeroptions.LayerSettingsListener;
import com.dortedex.sketchpro.utils.layeroptions.LayersPhoneRecyclerAdapter;
import com.dortedex.sketchpro.utils.layeroptions.listeners.LayerDialogListenerPhone;
import com.dortedex.sketchpro.utils.layeroptions.listeners.LayerItemListenerPhone;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The context passed in must be a CCEActivity. Opening goes through showDialog, and closing runs
 * the slide-down animation in dismissDialog before Dialog.dismiss.
 */
public class LayerDialogPhone extends Dialog {

    private CCEActivity activity;
    private DialogLayersPhoneBinding binding;
    private int windowWidth, windowHeight;
    /**
     * Duration in milliseconds of both the slide-up open animation and the slide-down close
     * animation.
     */
    private final int ANIMATION_DURATION = 300;
    /**
     * Adapter position of the selected row. It starts at 1, the first layer above background row
     * 0, and the matching native layer index is this value minus one.
     */
    private int currentSelectedLayerIndex = 1;
    /**
     * Adapter positions recorded when a drag starts, in getMovementFlags, and when it ends, in
     * clearView. They are used to move the selection and to commit the native swap.
     */
    private int dragStartIndex, dragEndIndex;
    /**
     * Set while the close animation runs, so a second close request is ignored until the animation
     * ends.
     */
    private boolean isAnimationInProgress = false;
    private NewLayerManager layerManager;
    private SaveArt saveArt;
    private SavedArtworksManager savedArtworksManager;
    private LayersPhoneRecyclerAdapter layersPhoneRecyclerAdapter;
    private ArrayList<LayerOptionsModel> layerItemList;
    private LinearLayoutManager layersPhoneLinearLayoutManager;
    private LayerDialogListenerPhone layerDialogListener;
    private LayerSettingsDialogPhone layerSettingsDialogPhone;
    private ConfirmDialog confirmDialog;
    private Handler handler;
    /**
     * Opacity phase sent to CCEApp. It is 2 before the first change of a slider drag and 3 for
     * later changes, and it is reset to 2 when tracking stops.
     */
    public int layerOpacityChangeState = 2;

    public LayerDialogPhone(Context context, int windowWidth, int windowHeight,
                            NewLayerManager layerManager,
                            SaveArt saveArt, SavedArtworksManager savedArtworksManager,
                            LayerDialogListenerPhone layerDialogListener) {
        super(context);
        // The cast throws a ClassCastException unless the dialog is created from a CCEActivity.
        this.activity = (CCEActivity) context;
        this.windowWidth = windowWidth;
        this.windowHeight = windowHeight;
        this.layerManager = layerManager;
        this.saveArt = saveArt;
        this.savedArtworksManager = savedArtworksManager;
        this.layerDialogListener = layerDialogListener;
        // Main-looper handler for the delayed adapter refreshes and saves posted throughout the
        // dialog.
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so the no-title request comes
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_layers_phone, null, false);
        setContentView(binding.getRoot());
        // Sizes the dialog window to the dimensions the caller passed and makes the window
        // background transparent so only the inflated layout shows.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = windowWidth;
        params.height = windowHeight;
        getWindow().setAttributes(params);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // layerItemList holds the list the manager returns at creation; drags, the size limits and
        // the row actions all read it.
        layerItemList = layerManager.getLayerList();

        // The adapter must exist before the touch helper attaches to its RecyclerView, and the
        // settings and confirm dialogs are built before the buttons get their click handlers.
        initAdapters();
        initSwipeHelper();
        initDialogs();
        setOnClicks();
    }

    private void initAdapters() {
        // Row callbacks receive adapter positions, and each native CCEApp call subtracts one
        // because the native layer index is one below the row.
        layersPhoneRecyclerAdapter = new LayersPhoneRecyclerAdapter(activity, windowWidth, windowHeight, layerItemList, new LayerItemListenerPhone() {
            @Override
            public void onLayerSelect(int selectedLayerIndex) {
                // Tapping the already selected row does nothing. Otherwise the old row gets
                // payload 102 to draw unselected and the new row gets payload 101 to draw
                // selected, then the native active layer and the manager follow.
                if (currentSelectedLayerIndex != selectedLayerIndex) {
                    layersPhoneRecyclerAdapter.notifyItemChanged(currentSelectedLayerIndex, 102);

                    currentSelectedLayerIndex = selectedLayerIndex;
                    layersPhoneRecyclerAdapter.notifyItemChanged(currentSelectedLayerIndex, 101);

                    setActiveLayer(selectedLayerIndex - 1);
                    layerManager.setSelectedLayerIndex(selectedLayerIndex);
                }
            }

            @Override
            public void onLayerSettingsClicked(LayerOptionsModel layerOptionsModel, int layerPosition){
                layerSettingsDialogPhone.showDialog(layerOptionsModel, layerPosition, layerItemList.size(), layerManager);
            }

            @Override
            public void onLayerVisibleClicked(int position, boolean isVisible){
                CCEApp.hideShowLayer(position - 1);
                layerManager.setLayerVisibility(position, isVisible);
            }

            @Override
            public void onLayerDuplicateClicked(LayerOptionsModel layerOptionsModel, int layerPosition) {
                duplicateLayerClicked(layerOptionsModel, layerPosition);
            }

            @Override
            public void onLayerLockClicked(int position, boolean isLockLayer) {
                // The row's model is updated first, then the native lock and the manager. The lock
                // payload 103 refresh is posted 250 ms later.
                layerItemList.get(position).setLockLayer(isLockLayer);
                CCEApp.lockAndUnlockLayer(position-1,isLockLayer);
                layerManager.setLayerLock(position, isLockLayer);
                handler.postDelayed(() -> layersPhoneRecyclerAdapter.notifyItemChanged(position, 103), 250);
            }

            @Override
            public void onLayerDeleteClicked(int layerPosition) {
                // Choice 1 only closes the confirmation. Choice 2 deletes through deleteLayer,
                // which still refuses when two rows or fewer remain.
                confirmDialog.showDialog(null, activity.getString(R.string.LAYER_DELETION_ALERT), activity.getString(R.string.CANCEL), activity.getString(R.string.DELETE_TEXT), false, which -> {
                    switch (which) {
                        case 1:
                            confirmDialog.dismissDialog();
                            break;

                        case 2:
                            deleteLayer(layerPosition);
                            break;
                    }
                });
            }

            @Override
            public void onLayerBgColorPickerClicked(){
                layerDialogListener.onOpenColorPicker();
            }

            @Override
            public void onLayerBgTransparentClicked(int layerPosition, boolean isTransparent) {
                // The tapped row's model, the native transparency flag and the first saved layer
                // option all take the new flag.
                layerItemList.get(layerPosition).setBackgroundTransparent(isTransparent);
                CCEApp.setTransparentStatus(isTransparent);
                if(saveArt.getLayerOptionsModelArrayList() != null && saveArt.getLayerOptionsModelArrayList().size()>0)
                    saveArt.getLayerOptionsModelArrayList().get(0).setBackgroundTransparent(isTransparent);

                /* update canvas background type */
                if(isTransparent)
                    saveArt.setCanvasBackgroundType(2);
                else if (saveArt.getCanvasBackgroundType() == 0)
                    saveArt.setCanvasBackgroundType(0);
                else if (saveArt.getCanvasBackgroundType() == 1)
                    saveArt.setCanvasBackgroundType(1);
                else if (saveArt.getCanvasBackgroundType() == 2)
                    saveArt.setCanvasBackgroundType(0);
                else
                    saveArt.setCanvasBackgroundType(-1);

                // Turning transparency on stores background type 2. Turning it off keeps 0 and 1,
                // turns 2 back into 0 and turns any other value into -1; for example, type 2 with
                // isTransparent false becomes 0. Row 0 is then refreshed with payload 106.
                layersPhoneRecyclerAdapter.notifyItemChanged(0, 106);
            }
        });
        // Reverse layout puts position 0, the background, at the bottom, so higher positions
        // appear higher on screen and the layer above a row is at position plus one.
        layersPhoneLinearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, true);
        binding.layerItemRecyclerView.setLayoutManager(layersPhoneLinearLayoutManager);
        binding.layerItemRecyclerView.setAdapter(layersPhoneRecyclerAdapter);
    }

    private void initSwipeHelper() {
        ItemTouchHelper touchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // Records the start position for clearView. Background row 0 gets no movement
                // flags, so it can never be dragged, and swiping is disabled for every row.
                dragStartIndex = viewHolder.getAdapterPosition();
                if (dragStartIndex == 0)
                    return makeMovementFlags(0, 0);

                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN,0);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                int currentIndex = viewHolder.getAdapterPosition();
                int adjacentIndex = target.getAdapterPosition();

                // Moving onto or out of row 0 is refused, so the background stays at the bottom
                // during a drag.
                if (currentIndex == 0 || adjacentIndex == 0)
                    return false;

                // Each onMove step swaps the pair in the list, previews the swap natively without
                // committing and animates the row move, so a long drag is a chain of such swaps.
                Collections.swap(layerItemList, currentIndex, adjacentIndex);
                CCEApp.swapLayer(currentIndex -1, adjacentIndex -1, false);   // preview swap, committed in clearView
                layersPhoneRecyclerAdapter.notifyItemMoved(currentIndex, adjacentIndex);
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
                // A name field commits its text to the row it was bound to when it loses focus, so
                // it gives up focus before the rows move under it.
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && getCurrentFocus() != null)
                    getCurrentFocus().clearFocus();
            }

            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                // The dragged row keeps the selection if it was selected. A row dragged from below
                // the selection to at or above it moves the selection down one, and a row dragged
                // from above to at or below moves it up one. For example, with selection 3 and a
                // drag from 1 to 4, rows 2 to 4 slide down and the selection becomes 2.
                dragEndIndex = viewHolder.getAdapterPosition();

                if (currentSelectedLayerIndex == dragStartIndex) {
                    currentSelectedLayerIndex = dragEndIndex;
                } else if (dragStartIndex < currentSelectedLayerIndex && dragEndIndex >= currentSelectedLayerIndex){
                    currentSelectedLayerIndex--;
                } else if (dragStartIndex > currentSelectedLayerIndex && dragEndIndex <= currentSelectedLayerIndex) {
                    currentSelectedLayerIndex++;
                }

                // The adapter and the manager take the adjusted selection before the native swap
                // is committed.
                layersPhoneRecyclerAdapter.setCurrentSelectedLayerIndex(currentSelectedLayerIndex);
                layerManager.setSelectedLayerIndex(currentSelectedLayerIndex);
                // Commit the swap of the corresponding layers from drag start to drag end
                CCEApp.swapLayer(dragStartIndex -1, dragEndIndex -1, true);

                //notify after a slight delay so the layer swap is done before refreshing the adapter data
                handler.postDelayed(() -> layersPhoneRecyclerAdapter.notifyDataSetChanged(), 200);
            }
        });

        touchHelper.attachToRecyclerView(binding.layerItemRecyclerView);
    }

    /**
     * Moves the row at fromPosition to toPosition and shifts the rows between them by one through
     * a chain of swaps, then selects toPosition. Only the list and the adapter change; no native
     * call is made. Example to a lower position with rows A B C D E, from 3 to 1: the first swap
     * gives A D C B E, the loop gives A B D C E and the last swap gives A D B C E.
     */
    public void onRowMovedFromUndoRedo(int fromPosition, int toPosition) {
        if (toPosition < fromPosition) {

            // shift from bottom to top
            Collections.swap(layerItemList, fromPosition, toPosition);

            // shift the layers between the positions down by one
            int i = fromPosition;
            while (i > toPosition) {
                Collections.swap(layerItemList, i, i - 1);
                i--;
            }

            // shift layer toPosition -> toPosition + 1
            Collections.swap(layerItemList, toPosition, toPosition + 1);
        } else {
            // Moving to a higher position mirrors the other branch. Example with A B C D E, from 1
            // to 3: the first swap gives A D C B E, the loop gives A C B D E and the last swap
            // gives A C D B E.
            Collections.swap(layerItemList, fromPosition, toPosition);
            int i = fromPosition;
            while (i < toPosition) {
                // shift the layers between the positions up by one
                Collections.swap(layerItemList, i, i + 1);
                i++;
            }
            Collections.swap(layerItemList, toPosition, toPosition - 1);

        }
        // The moved row becomes the selection in the adapter and in this dialog; the manager's
        // selected index is not set here.
        layersPhoneRecyclerAdapter.setCurrentSelectedLayerIndex(toPosition);
        currentSelectedLayerIndex = toPosition;
        layersPhoneRecyclerAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the adapter position of the selection, not the native index.
     */
    public int getCurrentSelectedLayerIndex(){
        return currentSelectedLayerIndex;
    }

    public void deleteLayer(int position){

        // A delete with two or fewer rows is ignored, which keeps the background and one layer.
        if(layerManager.getLayerList().size() <= 2) // minimum layer count
            return;

        CCEApp.deleteLayer(position - 1);
        layerManager.removeLayer(position);

        /* Set currentSelectedLayerIndex */
        if (position == 1) {
            // Deleting row 1 keeps the selection on row 1, now the layer that was above it. Any
            // other delete selects the row just below; for example, deleting row 4 selects row 3.
            currentSelectedLayerIndex = position;
        } else {
            currentSelectedLayerIndex = position - 1;
        }
        layerManager.setSelectedLayerIndex(currentSelectedLayerIndex);

        if(layersPhoneRecyclerAdapter != null)
            layersPhoneRecyclerAdapter.setCurrentSelectedLayerIndex(currentSelectedLayerIndex);

        // The list refresh and scroll wait 100 ms and the save waits 500 ms, both posted after the
        // native delete and the manager removal.
        handler.postDelayed(() -> {
            if (layersPhoneRecyclerAdapter != null) {
                layersPhoneRecyclerAdapter.notifyDataSetChanged();
                binding.layerItemRecyclerView.scrollToPosition(currentSelectedLayerIndex);
            }
        }, 100);

        handler.postDelayed(() -> saveLayerOptionsInSaveArt(), 500);
    }

    private void initViews(){
        int buttonWidth = windowWidth * 44 / 375;
        int buttonHeight = windowHeight * 44 / 812;
        int iconWidth = windowWidth * 24 / 375;
        int iconHeight = windowHeight * 24 / 812;

        binding.btnAddNewLayer.getLayoutParams().width = buttonWidth;
        binding.btnAddNewLayer.getLayoutParams().height = buttonHeight;
        binding.btnLayerDone.getLayoutParams().width = buttonWidth;
        binding.btnLayerDone.getLayoutParams().height = buttonHeight;

        binding.imAddNewLayer.getLayoutParams().width = iconWidth;
        binding.imAddNewLayer.getLayoutParams().height = iconHeight;
        binding.imLayerDone.getLayoutParams().width = iconWidth;
        binding.imLayerDone.getLayoutParams().height = iconHeight;
    }

    private void initDialogs(){

        // Settings callbacks use the same row positions as the list, with native indices one
        // lower, and most of them close the settings dialog first.
        layerSettingsDialogPhone = new LayerSettingsDialogPhone(activity, windowWidth, windowHeight, new LayerSettingsListener() {

            @Override
            public void onLayerDelete(LayerOptionsModel layerOptionsModel, int layerPosition) {
                // The settings dialog closes before the same delete confirmation that the row's
                // delete button shows.
                layerSettingsDialogPhone.dismissDialog();
                confirmDialog.showDialog(null, activity.getString(R.string.LAYER_DELETION_ALERT), activity.getString(R.string.CANCEL), activity.getString(R.string.DELETE_TEXT), false, which -> {
                    switch (which) {
                        case 1:
                            confirmDialog.dismissDialog();
                            break;

                        case 2:
                            deleteLayer(layerPosition);
                            break;
                    }
                });
            }

            @Override
            public void onLayerDuplicate(LayerOptionsModel layerOptionsModel, int layerPosition) {
                layerSettingsDialogPhone.dismissDialog();
                duplicateLayerClicked(layerOptionsModel, layerPosition);
            }

            @Override
            public void onLayerClear(LayerOptionsModel layerOptionsModel, int layerPosition) {
                layerSettingsDialogPhone.dismissDialog();

                /* a drawing layer is cleared, any other layer type is deleted */
                if(layerOptionsModel.getLayerType() == 0) {
                    CCEApp.clearLayer(layerPosition - 1);
                } else {
                    // deleteLayer does nothing when only two rows remain, so a last non-drawing
                    // layer survives a clear.
                    deleteLayer(layerPosition);
                }

                /* Yes, there are only 2 layers left, including the background layer */
                if(layerManager.getLayerList().size() == 2)
                    layerDialogListener.onSetClearLastLayer(true);

                /* Save layer options */
                handler.postDelayed(() -> saveLayerOptionsInSaveArt(), 500);
                // The save is posted 500 ms later, while quick shape is turned off at once.
                layerDialogListener.onDisableQuickShape();
            }

            @Override
            public void onLayerRasterize(LayerOptionsModel layerOptionsModel, int layerPosition) {
                layerSettingsDialogPhone.dismissDialog();
                // The native layer is turned into pixels, and the manager's model is marked as a
                // drawing layer to match.
                CCEApp.rasterizeLayer(layerPosition - 1);
                layerManager.setLayerTypeAsDrawing(layerPosition);
            }

            @Override
            public void onLayerMerge(LayerOptionsModel layerOptionsModel, int layerIndex) {
                // Merges row layerIndex into the row below it, and the lower row becomes the
                // selection. Example: merging row 5 selects row 4, merges native layer 4 down and
                // removes row 5 from the manager.
                currentSelectedLayerIndex = layerIndex - 1;

                // hideShowLayer runs only for a layer that is hidden, so both layers of the merge
                // are visible natively before merging. Both models are then marked visible to
                // match.
                if (!layerManager.getLayerList().get(layerIndex).isLayerVisible())
                    CCEApp.hideShowLayer(currentSelectedLayerIndex);

                if (!layerManager.getLayerList().get(currentSelectedLayerIndex).isLayerVisible())
                    CCEApp.hideShowLayer(currentSelectedLayerIndex - 1);

                layerManager.getLayerList().get(currentSelectedLayerIndex).setLayerVisible(true);
                layerManager.getLayerList().get(layerIndex).setLayerVisible(true);

                CCEApp.mergeDownLayers(layerIndex - 1);
                layerManager.removeLayer(layerIndex);

                layerManager.setSelectedLayerIndex(currentSelectedLayerIndex);
                // The surviving lower layer is marked as drawing, and the whole list is redrawn
                // because a row disappeared.
                layerManager.setLayerTypeAsDrawing(currentSelectedLayerIndex);

                layersPhoneRecyclerAdapter.setCurrentSelectedLayerIndex(currentSelectedLayerIndex);
                layersPhoneRecyclerAdapter.notifyDataSetChanged();
                binding.layerItemRecyclerView.scrollToPosition(currentSelectedLayerIndex);
                layerSettingsDialogPhone.dismissDialog();
            }

            @Override
            public void onLayerOpacityChange(LayerOptionsModel layerOptionsModel, int progress , int layerIndex) {
                // Example of a drag with three changes and then a release: phases 2, 3 and 3 are
                // sent, then phase 4 with opacity -1. The manager stores each progress value.
                if(layerOpacityChangeState == 2){
                    CCEApp.setLayerOpacity(progress, layerIndex -1, 2);
                    layerOpacityChangeState = 3;
                } else {
                    CCEApp.setLayerOpacity(progress, layerIndex -1, 3);
                }
                layerManager.setLayerOpacity(layerIndex, progress);
            }

            @Override
            public void onLayerOpacityStopTrackingNotify(int layerIndex) {
                CCEApp.setLayerOpacity(-1, layerIndex -1, 4);
                layerOpacityChangeState = 2;
                layersPhoneRecyclerAdapter.notifyItemChanged(layerIndex, 106);
            }

            @Override
            public void onLayerLockAlpha(LayerOptionsModel layerOptionsModel, int position, boolean isLockAlpha) {
                // Lock alpha and lock layer here change only native state and the manager, then
                // refresh the row at once with payload 104 or 103. The row's own lock button also
                // sets the row model and waits 250 ms.
                CCEApp.lockAlpha(position - 1, isLockAlpha);
                layerManager.setLayerLockAlpha(position, isLockAlpha);
                layersPhoneRecyclerAdapter.notifyItemChanged(position, 104);
            }

            @Override
            public void onLayerLockLayer(LayerOptionsModel layerOptionsModel, int position, boolean isLockLayer) {
                CCEApp.lockAndUnlockLayer(position - 1, isLockLayer);
                layerManager.setLayerLock(position, isLockLayer);
                layersPhoneRecyclerAdapter.notifyItemChanged(position, 103);
            }

            @Override
            public void onLayerFlip(int flipType, int currentSelectedLayerIndex) {
                layerSettingsDialogPhone.dismissDialog();
                // The parameter shadows the field, so flip and fill act on the layer the settings
                // dialog names and leave this dialog's selection unchanged. exportPixels runs
                // after each native edit.
                CCEApp.flipLayer(flipType, currentSelectedLayerIndex - 1);
                CCEApp.exportPixels(activity, currentSelectedLayerIndex - 1);
            }

            @Override
            public void onFillColorLayer(int currentSelectedLayerIndex, boolean isInvert) {
                layerSettingsDialogPhone.dismissDialog();

                CCEApp.colorFillAndInvertLayer(currentSelectedLayerIndex - 1, isInvert);
                CCEApp.exportPixels(activity, currentSelectedLayerIndex - 1);
            }

            @Override
            public void onLayerRename(int currentSelectedLayerIndex) {
                layerSettingsDialogPhone.dismissDialog();
                // Refresh the renamed layer item
                handler.postDelayed(() -> layersPhoneRecyclerAdapter.notifyItemChanged(currentSelectedLayerIndex, 108), 200);
            }

            @Override
            public void onSubscriptionClicked() {
                // do nothing
            }
        });

        confirmDialog = new ConfirmDialog(activity, false, windowWidth, windowHeight, false);
    }

    private void setOnClicks() {
        binding.btnAddNewLayer.setOnClickListener(v -> {
            // At 50 rows, background included, the add icon is dimmed to 0.2 alpha and a warning
            // shows instead of adding a layer.
            if(layerItemList.size() >= 50){
                binding.imAddNewLayer.setAlpha(0.2f);
                confirmDialog.showDialog(activity.getString(R.string.WARNING), activity.getString(R.string.MAX_LAYERS_REACHED), null, activity.getString(R.string.OK), false, which -> confirmDialog.dismissDialog());
                return;
            }

            // The native layer is added first, then the manager returns the new row's position,
            // which becomes the selection.
            CCEApp.addLayer();

            // update the list in activity
            int position = layerManager.addNewLayerForPhone(0);

            // unselect current item
            layersPhoneRecyclerAdapter.notifyItemChanged(currentSelectedLayerIndex, 102);

            layerManager.setSelectedLayerIndex(position);
            currentSelectedLayerIndex = position;

            // The host's last-layer flag is reset after an add, as in the paste path, while a
            // clear sets it to true when two rows remain.
            layerDialogListener.onSetClearLastLayer(false);

            // select the item with updated index
            handler.postDelayed(() -> {
                // The scroll and the select payload wait 250 ms after the add and the unselect
                // refresh.
                binding.layerItemRecyclerView.smoothScrollToPosition(currentSelectedLayerIndex);
                layersPhoneRecyclerAdapter.notifyItemChanged(currentSelectedLayerIndex, 101);
            }, 250);
        });

        binding.btnLayerDone.setOnClickListener(v -> {
            // The host is told the panel is closing before the close animation starts.
            layerDialogListener.onDialogClosed();
            dismissDialog();
        });
    }

    public void saveLayerOptionsInSaveArt(){
        // SaveArt receives the manager's current list on the main thread. The artwork is written
        // through AsyncTask's serial background executor, so saves posted close together run one
        // after another.
        saveArt.setLayerOptionsModelArrayList(layerManager.getLayerList());
        AsyncTask.execute(() -> savedArtworksManager.saveArtwork(saveArt));
    }

    public void setActiveLayer(int i){
        CCEApp.setActiveLayer(i);
    }

    /* This method duplicates the selected layer and all its properties and finally sets the
     * currentSelectedLayerIndex variable to the new layer, one above the duplicated one
     */
    private void duplicateLayerClicked(LayerOptionsModel layerOptionsModel, int layerAbsoluteId) {
        // The same 50-row cap as the add button applies, but the add icon is not dimmed here.
        if (layerItemList.size() >= 50) {
            confirmDialog.showDialog(activity.getString(R.string.WARNING), activity.getString(R.string.MAX_LAYERS_REACHED), null, activity.getString(R.string.OK), false, which -> confirmDialog.dismissDialog());
            return;
        }
        duplicateLayer(layerOptionsModel, layerAbsoluteId);

        // set currentSelected layer from next layers
        currentSelectedLayerIndex = layerAbsoluteId + 1;
        layerManager.setSelectedLayerIndex(currentSelectedLayerIndex);
        layersPhoneRecyclerAdapter.setCurrentSelectedLayerIndex(currentSelectedLayerIndex);

        // notify data set changed after adding a new layer and set current selected layer to that index layer
        handler.postDelayed(() -> layersPhoneRecyclerAdapter.notifyDataSetChanged(), 200);
    }
    private void duplicateLayer(LayerOptionsModel layerOptionsModelParam, int layerAbsoluteId) {

        // The copy goes directly above the source row, and the native duplicate uses the source's
        // native index, row minus one. Example: duplicating row 3 inserts the model at row 4 and
        // duplicates native layer 2.
        int layerId = layerAbsoluteId + 1;
        // The source's type value is passed to the constructor, so the copy keeps the type that
        // picks the native duplicate below. Opacity, both locks, visibility and a name with a
        // duplicate suffix are copied.
        LayerOptionsModel layerOptionsModel = new LayerOptionsModel(layerOptionsModelParam.getLayerID());
        layerOptionsModel.setLayerOpacity(layerOptionsModelParam.getLayerOpacity());
        layerOptionsModel.setLockAlpha(layerOptionsModelParam.isLockAlpha());
        layerOptionsModel.setLockLayer(layerOptionsModelParam.isLockLayer());
        layerOptionsModel.setLayerVisible(layerOptionsModelParam.isLayerVisible());
        layerOptionsModel.setLayerName(layerOptionsModelParam.getLayerName() + " " + activity.getString(R.string.DUPLICATE));

        layerManager.addNewLayerGivenIndex(layerId, layerOptionsModel);
        layerManager.setSelectedLayerIndex(layerId);

        // Each layer type (drawing 0, image 1, text 2, sticker 3) has its own native duplicate.
        if (layerOptionsModel.getLayerID() == 0) {
            CCEApp.addDuplicateDrawingLayer(activity, (layerAbsoluteId - 1));
        } else if (layerOptionsModel.getLayerID() == 1) {
            CCEApp.addDuplicateImageLayer(layerAbsoluteId - 1);
        } else if (layerOptionsModel.getLayerID() == 2) {
            CCEApp.addDuplicateTextLayer(layerAbsoluteId - 1);
        } else if (layerOptionsModel.getLayerID() == 3) {
            CCEApp.addDuplicateStickerLayer(layerAbsoluteId - 1);
        }
    }

    public void setSelectedLayerIndex(int selectedLayerIndex){
        // The old row is told to draw unselected at once, while the new row's select payload waits
        // 200 ms. The manager is not updated here.
        setLayerItemChange(currentSelectedLayerIndex, 102);
        currentSelectedLayerIndex = selectedLayerIndex;

        if (layersPhoneRecyclerAdapter != null) {
            layersPhoneRecyclerAdapter.setCurrentSelectedLayerIndex(selectedLayerIndex);
            binding.layerItemRecyclerView.smoothScrollToPosition(selectedLayerIndex);
        }

        handler.postDelayed(() -> {
            setLayerItemChange(currentSelectedLayerIndex, 101);     // setting the current selected layers view selected
        }, 200);
    }

    public void setLayerItemChange(int position, int layerBarChange){
        // Does nothing until onCreate has built the adapter.
        if (layersPhoneRecyclerAdapter != null)
            layersPhoneRecyclerAdapter.notifyItemChanged(position, layerBarChange);
    }

    public void setLayerRecyclerViewData(ArrayList<LayerOptionsModel> layerOptionsModels){
        if (layersPhoneRecyclerAdapter != null) {
            // Only the adapter's list is replaced; layerItemList, which drags, size checks and row
            // actions use, is not reassigned.
            layersPhoneRecyclerAdapter.setLayerOptionsList(layerOptionsModels);
            layersPhoneRecyclerAdapter.notifyDataSetChanged();
        }
    }

    private void dismissDialog() {
        // Ignored when the dialog is not showing or while a close animation already runs, so
        // repeated Done taps start a single animation.
        if (!isShowing() || isAnimationInProgress)
            return;

        layersPhoneRecyclerAdapter.notifyItemChanged(currentSelectedLayerIndex, 107);
        isAnimationInProgress = true;

        // Dialog.dismiss is called only from the animation's end listener, after the panel has
        // slid out.
        binding.getRoot().startAnimation(getDismissAnimation(binding.getRoot()));
    }

    public void showDialog() {
        if (isShowing())
            return;

        // The window stays non-focusable while it is shown and takes the activity's system UI
        // visibility. Only then is it made focusable, so the dialog window carries the activity's
        // bar flags from the start.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        show();
        binding.getRoot().startAnimation(SlidingOption.bottomToTopAnimationBottom(binding.getRoot(), ANIMATION_DURATION));
        handler.postDelayed(() -> layersPhoneRecyclerAdapter.notifyItemChanged(currentSelectedLayerIndex, 101), 250);
        getWindow().getDecorView().setSystemUiVisibility(activity.getWindow().getDecorView().getSystemUiVisibility());
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // For background type 1, the background row model is forced to black and opaque and native
        // transparency is turned off each time the panel opens.
        if(saveArt.getCanvasBackgroundType() == 1){
            layerManager.getLayerList().get(0).setBackgroundColor(Color.BLACK);
            layerManager.getLayerList().get(0).setBackgroundTransparent(false);
            CCEApp.setTransparentStatus(false);
        }
    }

    private Animation getDismissAnimation(View v) {
        // Slides down by one parent height: from 0 to 1.0 on the Y axis relative to the parent,
        // from the current position.
        TranslateAnimation animate = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 1.f);
        animate.setDuration(ANIMATION_DURATION);
        animate.setInterpolator(new AccelerateInterpolator());
        animate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The view is hidden before the real dismiss so it does not reappear at its start
                // position. The flag is cleared last so dismissDialog can run again next time.
                v.setVisibility(View.GONE);
                LayerDialogPhone.super.dismiss();
                isAnimationInProgress = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return animate;
    }

    public void openLayerSettingsDialogFromNotification(){
        // Opens the settings for row 1, the first layer above the background, whatever the current
        // selection is.
        layerSettingsDialogPhone.showDialog(layerItemList.get(1), 1, layerItemList.size(), layerManager);
    }

    public void addCutterCopyAndPasteLayer() {
        // Copies the selected row's type, opacity, locks and a name with a copy suffix into a new
        // model. Visibility is not copied, and no CCEApp call is made here.
        LayerOptionsModel layerOptionsModelToCopy = layerManager.getLayerList().get(currentSelectedLayerIndex);
        LayerOptionsModel layerOptionsModel = new LayerOptionsModel(layerOptionsModelToCopy.getLayerID());

        layerOptionsModel.setLayerOpacity(layerOptionsModelToCopy.getLayerOpacity());
        layerOptionsModel.setLockAlpha(layerOptionsModelToCopy.isLockAlpha());
        layerOptionsModel.setLockLayer(layerOptionsModelToCopy.isLockLayer());
        layerOptionsModel.setLayerName(layerOptionsModelToCopy.getLayerName() + " " + activity.getString(R.string.COPY_TEXT));

        // The pre-increment moves the selection to the new row before insertion, so the copy lands
        // directly above the source. Example: with selection 2, the copy is inserted at 3 and
        // selected.
        layerManager.addNewLayerGivenIndex(++currentSelectedLayerIndex ,layerOptionsModel);
        layerManager.setSelectedLayerIndex(currentSelectedLayerIndex);
        layerDialogListener.onSetClearLastLayer(false);

        // Without an adapter, the manager still holds the new layer and selection; only the row
        // refresh is skipped.
        if(layersPhoneRecyclerAdapter == null) return;

        // The selection minus one is the source row, which is now drawn unselected.
        layersPhoneRecyclerAdapter.notifyItemChanged(currentSelectedLayerIndex - 1, 102);
        handler.postDelayed(() -> {
            binding.layerItemRecyclerView.smoothScrollToPosition(currentSelectedLayerIndex);
            layersPhoneRecyclerAdapter.notifyItemChanged(currentSelectedLayerIndex, 101);
        }, 250);
    }
}
