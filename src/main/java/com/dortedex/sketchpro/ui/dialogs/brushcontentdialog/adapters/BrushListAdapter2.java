/*
 * Lists custom brush items as preview cards, and shows any null entry in the list as a loading
 * row. One selected position, selectedBrushId, decides which card gets the themed stroke and the
 * favorite and options buttons. A tap on another card reports onItemHighlighted and moves the
 * selection, and a tap on the selected card reports onItemOpened. Payload binds change only the
 * highlight, the title or the thumbnail, while a full bind redraws the whole card from its
 * CustomBrushItem. The shared flag shouldOpenOptionLayout remembers whether the selected card's
 * options panel is open, so a full rebind restores it.
 */
package com.dortedex.sketchpro.ui.dialogs.brushcontentdialog.adapters;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.managers.customBrushManager.CustomBrushItem;
import com.dortedex.sketchpro.ui.dialogs.brushcontentdialog.constants.BrushItemOptions;
import com.dortedex.sketchpro.ui.dialogs.brushcontentdialog.listeners.BrushItemClickListener;
import com.dortedex.sketchpro.ui.dialogs.brushcontentdialog.listeners.BrushItemPreviewOptionsClickListener;
import com.dortedex.sketchpro.utils.CustomBrushLocalizationManager;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.List;

public class BrushListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //resources
    private Activity activity;
    /**
     * Main-thread handler, used only to clear the brush tap debounce flag.
     */
    private Handler handler;
    /**
     * Entries may be null, and getItemViewType shows those as loading rows. The list is used by
     * reference, so favorite toggles write straight into the caller's items.
     */
    private ArrayList<CustomBrushItem> customBrushItemLibrary;

    /**
     * A position in the list, not a brush identifier; it is compared with positions on bind and on
     * tap.
     */
    private int selectedBrushId = 0;

    /**
     * One flag for the whole adapter. The options arrow sets it, and a full bind of the selected
     * card reads it, so an open panel survives a rebind after scrolling.
     */
    private boolean shouldOpenOptionLayout = false; //this is a flag to handle the state of ItemOptions

    private int windowHeight, windowWidth;
    private boolean isTab;

    /**
     * When true, the options arrow and panel are never shown; only the favorite button appears on
     * the selected card.
     */
    private boolean isAdapterForFavoritesRV; //denotes if Brush list to be handled is favorites list or not.

    private final BrushItemClickListener brushItemClickListener; //listener for brush item clicks
    private BrushItemPreviewOptionsClickListener brushItemPreviewOptionsClickListener; //listener for the preview option buttons

    /**
     * Set on a tap and cleared 250 ms later; taps in between, on any card, are dropped.
     */
    private boolean isBrushClickInProgress = false;

    private CustomBrushLocalizationManager localizationManager;

    /**
     * View types returned by getItemViewType: an item card, or a loading row for a null entry.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;

    /**
     * Width comes before height in these parameters; isTab picks the tablet or phone sizing in
     * ItemViewHolder.
     */
    public BrushListAdapter2(Activity activity, int windowWidth, int windowHeight, boolean isTab, ArrayList<CustomBrushItem> customBrushItemLibrary, boolean isAdapterForFavoritesRV,
                             BrushItemClickListener brushItemClickListener) {
        this.customBrushItemLibrary = customBrushItemLibrary;

        this.windowHeight = windowHeight;
        this.windowWidth = windowWidth;
        this.activity = activity;
        this.isTab = isTab;
        this.isAdapterForFavoritesRV = isAdapterForFavoritesRV;

        this.brushItemClickListener = brushItemClickListener;
        handler = new Handler(Looper.getMainLooper());
        localizationManager = CustomBrushLocalizationManager.getInstance(activity);
    }

    /**
     * Must be set before any favorite, duplicate, delete or export tap, because those handlers
     * call it directly.
     */
    public void setBrushItemPreviewOptionsClickListener(
            BrushItemPreviewOptionsClickListener brushItemPreviewOptionsClickListener) {
        this.brushItemPreviewOptionsClickListener = brushItemPreviewOptionsClickListener;
    }

    // Set the brush items and reset the option layout state
    public void setBrushItemData(ArrayList<CustomBrushItem> cbItemLibrary) {
        // Does not notify observers, so the caller has to refresh the view. With the flag cleared,
        // the next selected card starts with its options closed.
        this.customBrushItemLibrary = cbItemLibrary;
        shouldOpenOptionLayout = false;
    }

    /**
     * Only records the position; the stroke and buttons change on the next bind.
     */
    public void setSelectedBrush(int brushPosition) {
        this.selectedBrushId = brushPosition;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_ITEM) {
            View view;
            view = inflater.inflate(R.layout.rv_item_brush_preview_2, parent, false);
            return new ItemViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.rv_brush_item_loading, parent, false);
            return new LoadingViewHolder(view);
        }
    }

    /**
     * RecyclerView calls the payload overload below, which is overridden without delegating here,
     * so this one stays empty.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Dispatches on holder class, which matches the view type chosen in onCreateViewHolder.
        if (holder instanceof ItemViewHolder) {
            populateItemRows((ItemViewHolder) holder, position, payloads);
        } else if (holder instanceof LoadingViewHolder) {
            showLoadingView((LoadingViewHolder) holder, position);
        }
    }

    // highlights the given brush and notifies the listener
    public void callBrushItemClickListener(int selectedBrushPosition, CustomBrushItem customBrushItem) {
        // The listener is told first, then the index changes. No bounds check or redraw happens
        // here.
        this.brushItemClickListener.onItemHighlighted(selectedBrushPosition, customBrushItem);
        this.selectedBrushId = selectedBrushPosition;
    }

    /**
     * Called at the end of every bind, with or without a payload, so a recycled holder always gets
     * listeners and a delete state for its current item.
     */
    private void setOnClicks(ItemViewHolder holder) {
        //handler for the brush click
        holder.brushPreviewCardView.setOnClickListener(view -> {
            if (isBrushClickInProgress) return;

            isBrushClickInProgress = true;

            // Post a delayed task to reset the flag after 250ms
            handler.postDelayed(() -> isBrushClickInProgress = false, 250);

            // The position is read at tap time, so it reflects any moves since the bind.
            if ((selectedBrushId) == holder.getLayoutPosition()) {
                //a tap on the already selected brush opens it
                brushItemClickListener.onItemOpened(holder.getLayoutPosition(), customBrushItemLibrary.get(holder.getLayoutPosition()));
            } else {
                brushItemClickListener.onItemHighlighted(holder.getLayoutPosition(), customBrushItemLibrary.get(holder.getLayoutPosition()));
                selectedBrushId = holder.getLayoutPosition();
            }
        });


        //handler for favorites click
        holder.btnBrushFavorite.setOnClickListener(view -> {
            // Flips the item's flag and swaps the star icon right away without a rebind; the
            // listener gets the new state and the item.
            if (customBrushItemLibrary.get(holder.getLayoutPosition()).isFavorite()) {
                holder.imFavorite.setImageResource(com.dortedex.sketchpro.R.drawable.skp_brush_favorite);
                holder.imFavorite.setColorFilter(activity.getColor(R.color.signInAshText));

                //update data structure
                customBrushItemLibrary.get(holder.getLayoutPosition()).setFavorite(false);

                //notify listener to remove it from favorites list
                brushItemPreviewOptionsClickListener.onFavoriteClicked(false, customBrushItemLibrary.get(holder.getLayoutPosition()));
                return;
            }

            holder.imFavorite.setImageResource(R.drawable.skp_brush_favorite_selected);
            holder.imFavorite.setColorFilter(activity.getColor(R.color.themColor));

            //update data structure
            customBrushItemLibrary.get(holder.getLayoutPosition()).setFavorite(true);

            //notify listener to add it to favorites list
            brushItemPreviewOptionsClickListener.onFavoriteClicked(true, customBrushItemLibrary.get(holder.getLayoutPosition()));
        });

        holder.btnPreviewOptions.setOnClickListener(view -> {
            // The arrow's rotation doubles as the open state, with 180 meaning open. A tap flips
            // the arrow, the panel and shouldOpenOptionLayout together.
            if (holder.imBrushPreviewOption.getRotation() == 180f) {
                holder.imBrushPreviewOption.setRotation(0f);
                holder.previewOptionsConLayout.setVisibility(View.GONE);
                shouldOpenOptionLayout = false;
            } else {
                holder.imBrushPreviewOption.setRotation(180f);
                holder.previewOptionsConLayout.setVisibility(View.VISIBLE);
                shouldOpenOptionLayout = true;
            }
        });

        // Duplicate, delete and export pass no position or item, so the listener decides which
        // brush they act on.
        holder.btnDuplicate.setOnClickListener(view -> {
            brushItemPreviewOptionsClickListener.onDuplicateClicked();
        });
        holder.btnDelete.setOnClickListener(view -> {
            brushItemPreviewOptionsClickListener.onDeleteClicked();
        });

        holder.btnExport.setOnClickListener(view -> {
            brushItemPreviewOptionsClickListener.onExportClicked();
        });

        // disabling delete option if the brush is default but not imported brush
        if (customBrushItemLibrary.get(holder.getLayoutPosition()).isDefaultItem()
                && !customBrushItemLibrary.get(holder.getLayoutPosition()).isBrushImported()){
            holder.btnDelete.setEnabled(false);
            holder.btnDelete.setAlpha(0.4f);
        }else {
            holder.btnDelete.setEnabled(true);
            holder.btnDelete.setAlpha(1f);
        }
    }

    private void showItemOptions(ItemViewHolder holder, boolean openOptionLayout) {
        holder.btnBrushFavorite.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the options button's space so the card layout does not shift, while GONE
        // removes the panel entirely.
        if (isAdapterForFavoritesRV) {
            holder.btnPreviewOptions.setVisibility(View.INVISIBLE);
            holder.previewOptionsConLayout.setVisibility(View.GONE);
        } else {
            holder.btnPreviewOptions.setVisibility(View.VISIBLE);

            if (openOptionLayout) {
                holder.imBrushPreviewOption.setRotation(180f);
                holder.previewOptionsConLayout.setVisibility(View.VISIBLE);
            } else {
                holder.imBrushPreviewOption.setRotation(0f);
                holder.previewOptionsConLayout.setVisibility(View.GONE);
            }
        }
    }

    private void hideItemOptions(ItemViewHolder holder) {
        // The favorite button goes GONE, but the options button only becomes INVISIBLE, so its
        // space stays when a card loses selection.
        holder.btnBrushFavorite.setVisibility(View.GONE);
        holder.btnPreviewOptions.setVisibility(View.INVISIBLE);
        holder.previewOptionsConLayout.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return customBrushItemLibrary == null ? 0 : customBrushItemLibrary.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry has no item data, so it gets the loading layout instead of a card.
        return customBrushItemLibrary.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {
        //references
        MaterialCardView brushPreviewCardView; //item root card view
        TextView brushPreviewTitle;
        RelativeLayout btnBrushFavorite;
        RelativeLayout btnPreviewOptions;
        RelativeLayout btnDuplicate;
        RelativeLayout btnDelete;
        RelativeLayout btnExport;
        ImageView imFavorite;
        ImageView imPreviewThumbnail;
        ImageView imBrushPreviewOption;
        ConstraintLayout previewOptionsConLayout;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            brushPreviewCardView = itemView.findViewById(R.id.brushPreviewCardView);
            brushPreviewTitle = itemView.findViewById(R.id.brushPreviewTitle);
            btnBrushFavorite = itemView.findViewById(R.id.btnBrushFavorite);
            btnPreviewOptions = itemView.findViewById(R.id.btnPreviewOptions);
            btnDuplicate = itemView.findViewById(R.id.btnDuplicate);
            btnDelete = itemView.findViewById(R.id.btnDelete);
            btnExport = itemView.findViewById(R.id.btnExport);
            imFavorite = itemView.findViewById(R.id.imbrushFavorite);
            imPreviewThumbnail = itemView.findViewById(R.id.imBrushPreview);
            imBrushPreviewOption = itemView.findViewById(R.id.imBrushPreviewOption);
            previewOptionsConLayout = itemView.findViewById(R.id.previewOptionsConstraintLayout);

            //adjust layout according to window size
            if (isTab) {
                initTabViews();
            } else {
                initPhoneViews();
            }
        }

        private void initTabViews() {
            // Example with windowHeight 1668 and windowWidth 2388: preview 200, panel 96, button
            // height 60, margin 12, button width 60, and the options button 60 + 2 * 12 = 84 tall.
            final int brushItemHeight = windowHeight * 180 / 834;
            final int imagePreviewHeight = windowHeight * 100 / 834;
            final int previewOptionsHeight = windowHeight * 48 / 834;
            final int btnWidth = windowWidth * 30 / 1194;
            final int btnHeight = windowHeight * 30 / 834;
            final int btnMargin = windowHeight * 6 / 834;

            imPreviewThumbnail.getLayoutParams().height = imagePreviewHeight;
            previewOptionsConLayout.getLayoutParams().height = previewOptionsHeight;
            btnBrushFavorite.getLayoutParams().height = btnHeight;
            btnPreviewOptions.getLayoutParams().height = btnHeight + 2 * btnMargin;
            btnBrushFavorite.getLayoutParams().width = btnWidth;
            btnPreviewOptions.getLayoutParams().width = btnWidth;

            ((ViewGroup.MarginLayoutParams) brushPreviewCardView.getLayoutParams()).setMargins(0, 0, btnMargin, btnMargin);
            ((ViewGroup.MarginLayoutParams) btnPreviewOptions.getLayoutParams()).setMargins(0, btnMargin, 2 * btnMargin, 0);
        }

        private void initPhoneViews() {
            // Example with windowHeight 1624 and windowWidth 750: preview 130, panel 84, button
            // height 48, margin 10, width 48, and the options button 48 + 2 * 10 = 68 tall.
            final int imagePreviewHeight = windowHeight * 65 / 812;
            final int previewOptionsHeight = windowHeight * 42 / 812;
            final int btnWidth = windowWidth * 24 / 375;
            final int btnHeight = windowHeight * 24 / 812;
            final int btnMargin = windowHeight * 5 / 812;

            imPreviewThumbnail.getLayoutParams().height = imagePreviewHeight;
            previewOptionsConLayout.getLayoutParams().height = previewOptionsHeight;
            btnBrushFavorite.getLayoutParams().height = btnHeight;
            btnPreviewOptions.getLayoutParams().height = btnHeight + 2 * btnMargin;
            btnBrushFavorite.getLayoutParams().width = btnWidth;
            btnPreviewOptions.getLayoutParams().width = btnWidth;

            ((ViewGroup.MarginLayoutParams) brushPreviewCardView.getLayoutParams()).setMargins(0, 0, btnMargin, btnMargin);
            ((ViewGroup.MarginLayoutParams) btnPreviewOptions.getLayoutParams()).setMargins(0, btnMargin, 2 * btnMargin, 0);
        }
    }

    private void populateItemRows(ItemViewHolder holder, int position, List<Object> payloads) {
        // Payload binds touch only what changed and leave the rest of the card; only the first
        // payload is checked.
        if (!payloads.isEmpty()) {
            // equals(10) matches only a boxed Integer, so a Long with the same value falls
            // through. Payload 10 highlights the row and always shows the panel closed, clearing
            // shouldOpenOptionLayout.
            if (payloads.get(0).equals(BrushItemOptions.ITEM_SELECTED)) {

                holder.brushPreviewCardView.setStrokeColor(activity.getColor(R.color.themColor));
                shouldOpenOptionLayout = false;
                showItemOptions(holder, false);
            } else if (payloads.get(0).equals(BrushItemOptions.ITEM_UNSELECTED)) {

                // Unselecting leaves shouldOpenOptionLayout as it was.
                holder.brushPreviewCardView.setStrokeColor(activity.getColor(R.color.transparent));
                hideItemOptions(holder);
            } else if (payloads.get(0).equals(BrushItemOptions.NAME_CHANGED)) {
                // The title is read again from the list at this position and localized for
                // display.
                holder.brushPreviewTitle.setText(localizationManager.getLocalizedString(customBrushItemLibrary.get(position).getName()));
            } else if (payloads.get(0) instanceof Bitmap) {
                // The bitmap is shown directly and not stored in the item, so a later full bind
                // loads the preview path again.
                Bitmap bitmap = (Bitmap) payloads.get(0);
                holder.imPreviewThumbnail.setImageBitmap(bitmap);
            }
        } else {      //when payload is not given
            //for example a view is scrolled out of bounds and reattached in window
            //or parent dataSet is modified beyond view bounds.
            holder.brushPreviewTitle.setText(localizationManager.getLocalizedString(customBrushItemLibrary.get(position).getName()));
            // A full bind restores the title, the thumbnail from the item's preview path and the
            // favorite icon and colour. Only the selected card gets the stroke and options, in the
            // state held by shouldOpenOptionLayout.
            holder.imPreviewThumbnail.setImageURI(customBrushItemLibrary.get(position).getCurrentPreviewImagePath());

            if (customBrushItemLibrary.get(position).isFavorite()) {
                holder.imFavorite.setImageResource(R.drawable.skp_brush_favorite_selected);
                holder.imFavorite.setColorFilter(activity.getColor(R.color.themColor));
            } else {
                holder.imFavorite.setImageResource(R.drawable.skp_brush_favorite);
                holder.imFavorite.setColorFilter(activity.getColor(R.color.signInAshText));
            }

            if (selectedBrushId == position) {
                holder.brushPreviewCardView.setStrokeColor(activity.getColor(R.color.themColor));
                showItemOptions(holder, shouldOpenOptionLayout);
            } else {
                holder.brushPreviewCardView.setStrokeColor(activity.getColor(R.color.transparent));
                hideItemOptions(holder);
            }

        }

        // Listeners are set after every branch, including Bitmap payloads and payloads that match
        // nothing.
        setOnClicks(holder);
    }

    private class LoadingViewHolder extends RecyclerView.ViewHolder {
        LottieAnimationView lottieAnimationView;
        ConstraintLayout progressParentView;

        public LoadingViewHolder(@NonNull View itemView) {
            super(itemView);
            lottieAnimationView = itemView.findViewById(R.id.lottieLoader);
            progressParentView = itemView.findViewById(R.id.progressParentView);

            // Example: windowHeight 2388 and windowWidth 1668 give a 100 by 100 animation inside a
            // parent 200 tall.
            int defaultHeight = windowHeight * 50 / 1194;
            int defaultWidth = windowWidth * 50 / 834;

            progressParentView.getLayoutParams().height = 2 * defaultHeight;
            lottieAnimationView.getLayoutParams().height = defaultHeight;
            lottieAnimationView.getLayoutParams().width = defaultWidth;
        }
    }

    private void showLoadingView(LoadingViewHolder holder, int position) {
    }
}
