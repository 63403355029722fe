/*
 * A RecyclerView adapter that shows a grid of shape thumbnails from a list of Contents, and lets
 * the user open a shape or mark shapes as favourites. Binding loads each thumbnail through Glide:
 * from a local PNG when ResManager reports one, otherwise from a Firebase Storage thumbnail
 * reference. It also draws a lock on paid items for users without a subscription, a one-time
 * loading overlay, and star icons in favourite mode. Click handling is wired when each ViewHolder
 * is built, based on isLongPressedShape at that moment. Holders are marked non-recyclable, so
 * notifyDataSetChanged yields fresh holders that pick up the current mode.
 */
package com.dortedex.sketchpro.ui.dialogs.shapesdialog.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.model.Contents;
import com.dortedex.sketchpro.resourcemanager.ResManager;
import com.dortedex.sketchpro.ui.dialogs.shapesdialog.listeners.ShapeFavouriteListener;
import com.dortedex.sketchpro.ui.dialogs.shapesdialog.listeners.ShapeOnClickListener;
import com.dortedex.sketchpro.ui.dialogs.shapesdialog.listeners.ViewChangingOnClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.google.firebase.storage.StorageReference;

import java.util.ArrayList;
import java.util.List;

public class ShapesTypesRecyclerAdapter extends RecyclerView.Adapter<ShapesTypesRecyclerAdapter.ViewHolder> {
    int rowIndex = -1, count = -1;
    /**
     * Image name of the item last toggled in favourite mode.
     */
    String selectedItem = "s";
    /**
     * Image name whose loading overlay is shown on its next bind; binding clears it after one
     * match.
     */
    String loadingViewSelectedItem = "s";
    private ViewChangingOnClickListener viewChangingOnClickListener;
    /**
     * Adapter position of the most recent long press.
     */
    int isLongPress = -1;
    boolean isLongPressedShape = false;
    /**
     * Image names currently starred; membership decides which star icon a bound item shows.
     */
    private List<String> selectedShapes;
    private boolean needToShowFavIcon;
    private ShapeOnClickListener shapeOnClickListener;
    private ShapeFavouriteListener shapeFavouriteListener;
    private boolean isImageEnabled = true;
    private SharedPref sharedPref;
    Context context;
    int windowHeight, windowWidth;
    private boolean isFavourite = false;


    int selectedId;
    /**
     * Thumbnail variant passed to Contents.getThumbnailReference when no local file exists.
     */
    private String THUMBNAIL_TYPE = "thumbnail_135";
    private StorageReference storageReference;
    private List<Contents> shapeTypesDialogModelList = new ArrayList<>();

    /**
     * This variant takes no favourite listener and does not seed favourites from preferences.
     */
    public ShapesTypesRecyclerAdapter(List<Contents> shapeTypesDialogModelList,
                                      int windowHeight, int windowWidth, Context context,
                                      boolean needToShowFavIcon,
                                      ViewChangingOnClickListener viewChangingOnClickListener) {
        selectedShapes = new ArrayList<>();
        this.shapeTypesDialogModelList = shapeTypesDialogModelList;
        this.windowHeight = windowHeight;
        this.windowWidth = windowWidth;
        this.viewChangingOnClickListener = viewChangingOnClickListener;
        this.needToShowFavIcon = needToShowFavIcon;
        this.context = context;
    }

    public ShapesTypesRecyclerAdapter(List<Contents> shapeTypesDialogModelList, int windowHeight, int
            windowWidth, Context context, boolean needToShowFavIcon, ViewChangingOnClickListener viewChangingOnClickListener, ShapeFavouriteListener shapeFavouriteListener) {
        selectedShapes = new ArrayList<>();
        this.shapeTypesDialogModelList = shapeTypesDialogModelList;
        this.windowHeight = windowHeight;
        this.windowWidth = windowWidth;
        this.context = context;
        this.shapeOnClickListener = shapeOnClickListener;
        this.viewChangingOnClickListener = viewChangingOnClickListener;
        this.shapeFavouriteListener = shapeFavouriteListener;
        this.needToShowFavIcon = needToShowFavIcon;
        // Seeds the starred names from the favourites stored in preferences, so stars show
        // correctly before any toggling.
        sharedPref = new SharedPref(context);
        for (int i = 0; i < sharedPref.getFavouriteShapes().size(); i++) {
            selectedShapes.add(sharedPref.getFavouriteShapes().get(i).getIMAGE_NAME());
        }
        loadingViewSelectedItem = "s";
    }

    @Override
    public ShapesTypesRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_shapes_recycler, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Replaces the list reference without notifying, so the caller must trigger a refresh for the
     * change to appear.
     */
    public void setModelNewShapes(ArrayList<Contents> shapeTypesDialogModelList) {
        this.shapeTypesDialogModelList = shapeTypesDialogModelList;
    }

    @Override
    public void onBindViewHolder(ShapesTypesRecyclerAdapter.ViewHolder holder, int position) {

        // Keeps holders out of the pool, so each refresh builds new holders whose listeners match
        // the current mode.
        holder.setIsRecyclable(false);

        int adapterPosition = holder.getAdapterPosition();
        Contents shapeTypesDialogModel = shapeTypesDialogModelList.get(adapterPosition);
        // Stars appear only in favourite mode while images are enabled; a name found in
        // selectedShapes overrides the model's selected flag with the filled star.
        if (isLongPressedShape && isImageEnabled) {

            if (shapeTypesDialogModelList.get(adapterPosition).isSelected()) {
                holder.itemView.findViewById(R.id.starImageSelected).setVisibility(View.VISIBLE);
            } else {
                holder.itemView.findViewById(R.id.starImage).setVisibility(View.VISIBLE);
            }
            for (int j = 0; j < selectedShapes.size(); j++) {
                if (selectedShapes.get(j).equals(shapeTypesDialogModelList.get(adapterPosition).getIMAGE_NAME())) {
                    holder.itemView.findViewById(R.id.starImage).setVisibility(View.GONE);
                    holder.itemView.findViewById(R.id.starImageSelected).setVisibility(View.VISIBLE);
                }
            }
        }
        System.out.println("ShapesRecycleAdapterViewHolder    " + shapeTypesDialogModelList.get(adapterPosition).getIMAGE_NAME() + "    " + shapeTypesDialogModelList.get(adapterPosition).getFAMILY_FRIENDLY());
        // A null entry gets a fallback image from external storage, with the shapes placeholder
        // shown while it loads.
        if (shapeTypesDialogModel == null) {
            Glide.with(context)
                    .load(ResManager.getInstance(context).getImageInExternalStorage("null_image_reference.png"))
                    .priority(Priority.HIGH)
                    .placeholder(R.drawable.placeholder_shapes).into(holder.shapeItem);
        } else {
            // Local files are looked up as the image name plus ".png"; if the file is missing, the
            // remote thumbnail is loaded at high priority.
            if (!ResManager.getInstance(context).checkImageInExternalStorage(shapeTypesDialogModel.getIMAGE_NAME() + ".png")) {
                storageReference = shapeTypesDialogModel.getThumbnailReference(context, THUMBNAIL_TYPE, ".png");
                Log.d("THUMB_REF", "  " + storageReference.getPath());
                Log.d("THUMB_REF", "  " + storageReference);
                Glide.with(context)
                        .load(storageReference)
                        .priority(Priority.HIGH)
                        .placeholder(R.drawable.placeholder_shapes).into((holder.shapeItem));
            } else {
                Glide.with(context)
                        .load(ResManager.getInstance(context).getImageFileFromExternalStorage(shapeTypesDialogModel.getIMAGE_NAME() + ".png"))
                        .into((holder.shapeItem));
            }
        }
        // Clearing the name after the first match makes the overlay appear once, then later binds
        // hide it.
        if (loadingViewSelectedItem.equals(shapeTypesDialogModelList.get(adapterPosition).getIMAGE_NAME())) {
            Log.d("save", "onBindViewHolder: ");
            holder.itemView.findViewById(R.id.loadingViewShapes).setVisibility(View.VISIBLE);
            loadingViewSelectedItem = "";

        } else {
            holder.itemView.findViewById(R.id.loadingViewShapes).setVisibility(View.GONE);
        }

        // Paid content is locked unless the stored subscription status is true.
        if (!SharedPref.getInstance(context).getSubscriptionStatus() && !shapeTypesDialogModel.isContentFree()) {
            holder.lock.setVisibility(View.VISIBLE);
        } else holder.lock.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return shapeTypesDialogModelList.size();
    }

    /**
     * isImageEnabled gates the star icons in onBindViewHolder; each toggle rebinds every item.
     */
    public void disableImage() {
        isImageEnabled = false;
        notifyDataSetChanged();
    }

    public void enableImage() {
        isImageEnabled = true;
        notifyDataSetChanged();
    }

    /**
     * Leaving favourite mode and refreshing makes the rebuilt holders attach the normal open-shape
     * click handler.
     */
    public void disableIsLongPressed() {
        isLongPressedShape = false;
        notifyDataSetChanged();
    }

    public void emptyLoading() {
        loadingViewSelectedItem = "";
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView shapeItem;
        ImageView starImageSelected;
        ImageView starImage;
        ImageView lock;


        public ViewHolder(View itemView) {
            super(itemView);
            // Sizes scale by integer arithmetic, e.g. windowWidth 1668 gives height 1668*120/834 =
            // 240 and windowHeight 2388 gives width 2388*120/1194 = 240.
            itemView.findViewById(R.id.imCCPreview).getLayoutParams().height = (int) (windowWidth * 120 / 834);
            itemView.findViewById(R.id.imCCPreview).getLayoutParams().width = (int) (windowHeight * 120 / 1194);
            shapeItem = (ImageView) itemView.findViewById(R.id.imCCPreview);
            starImageSelected = (ImageView) itemView.findViewById(R.id.starImageSelected);
            starImage = (ImageView) itemView.findViewById(R.id.starImage);
            lock = (ImageView) itemView.findViewById(R.id.lock);
            // Same scaling for the lock, e.g. 1668*44/834 = 88.
            lock.getLayoutParams().height = (int) (windowWidth * 44 / 834);
            lock.getLayoutParams().width = (int) (windowHeight * 44 / 1194);

            if (!isLongPressedShape) {
                // The listener is told the mode before it flips, then the flag toggles; the mode
                // only changes when needToShowFavIcon is set.
                itemView.setOnLongClickListener(view -> {
                    isLongPress = getAdapterPosition();
                    notifyDataSetChanged();
                    Log.d("save", "ViewHolder: " + view.toString());
                    if (needToShowFavIcon) {
                        viewChangingOnClickListener.onItemClickListener(isLongPressedShape);
                        isImageEnabled = true;
                        if (isLongPressedShape) {
                            isLongPressedShape = false;
                        } else {
                            isLongPressedShape = true;
                        }
                    }

                    return true;
                });
            }


            if (isLongPressedShape && needToShowFavIcon) {
                // In favourite mode a tap toggles the item's name in selectedShapes and reports
                // the matching add or remove event before rebinding.
                itemView.setOnClickListener(view -> {
                    // Guards taps on a holder that no longer maps to an adapter position.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    selectedItem = shapeTypesDialogModelList.get(getAdapterPosition()).getIMAGE_NAME();
                    if (selectedShapes.contains(selectedItem)) {
                        selectedShapes.remove(selectedItem);
                        shapeFavouriteListener.onItemFavouriteRemoved(shapeTypesDialogModelList.get(getAdapterPosition()));
                    } else {
                        selectedShapes.add(selectedItem);
                        shapeFavouriteListener.onItemFavouriteAdded(shapeTypesDialogModelList.get(getAdapterPosition()));
                    }
                    notifyDataSetChanged();
                });
            }


            if (!isLongPressedShape) {
                itemView.setOnClickListener(view -> {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    // Paid items without a subscription ask for the subscription screen; otherwise
                    // the item is marked for the loading overlay and handed to the click listener
                    // with its position.
                    if (!SharedPref.getInstance(context).getSubscriptionStatus() && !shapeTypesDialogModelList.get(getAdapterPosition()).isContentFree()) {
                        shapeOnClickListener.onShowSubscription();
                    } else {
                        loadingViewSelectedItem = shapeTypesDialogModelList.get(getAdapterPosition()).getIMAGE_NAME();
                        shapeOnClickListener.onItemIntegrationClicked(shapeTypesDialogModelList.get(getAdapterPosition()), getAdapterPosition());
                        notifyDataSetChanged();
                    }
                });
            }


        }


    }

    public void setShapeClickListenerListener(ShapeOnClickListener shapeClickListenerListener) {
        this.shapeOnClickListener = shapeClickListenerListener;
    }

    /**
     * Resyncs selectedShapes for the given items against stored favourites. With isAdd, every
     * occurrence of each name is first removed, then a name is re-added once per stored favourite
     * with that name. Example: selectedShapes [circle, star], items [circle], favourites
     * containing circle once gives [star, circle]. Without isAdd, only the adding pass runs,
     * giving [circle, star, circle].
     */
    public void setCloseClick(ArrayList<Contents> removeContest, boolean isAdd) {
        if (isAdd) {
            for (int j = 0; j < removeContest.size(); j++) {
                for (int i = 0; i < selectedShapes.size(); i++) {
                    if (selectedShapes.get(i).equals(removeContest.get(j).getIMAGE_NAME())) {
                        selectedShapes.remove(i);
                        // Stepping back keeps the index on the element that shifted into the
                        // removed slot.
                        i--;
                    }
                }
            }
            for (int j = 0; j < removeContest.size(); j++) {
                for (int i = 0; i < sharedPref.getFavouriteShapes().size(); i++) {
                    if (sharedPref.getFavouriteShapes().get(i).getIMAGE_NAME().equals(removeContest.get(j).getIMAGE_NAME())) {
                        selectedShapes.add(removeContest.get(j).getIMAGE_NAME());
                    }
                }
            }
        } else {
            for (int j = 0; j < removeContest.size(); j++) {
                for (int i = 0; i < sharedPref.getFavouriteShapes().size(); i++) {
                    if (sharedPref.getFavouriteShapes().get(i).getIMAGE_NAME().equals(removeContest.get(j).getIMAGE_NAME())) {
                        selectedShapes.add(removeContest.get(j).getIMAGE_NAME());
                    }
                }
            }
        }
        notifyDataSetChanged();
    }
}
