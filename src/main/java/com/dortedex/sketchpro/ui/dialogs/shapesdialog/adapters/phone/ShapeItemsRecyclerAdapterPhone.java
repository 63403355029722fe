/*
 * Shows a pack's shapes as sized thumbnail tiles and lets the user favourite them in a selection
 * mode that a long press starts. Each tile is bound through the payload-aware bind: a full bind
 * loads the image, the lock badge and the favourite tint, and a payload only toggles the loading
 * view. In selection mode, taps toggle an item's favourite flag and record it in a per-session
 * list. When the session ends, that list is either flipped back or merged into the favourites
 * stored in shared preferences.
 */
package com.dortedex.sketchpro.ui.dialogs.shapesdialog.adapters.phone;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.databinding.RvItemShapePhoneBinding;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.model.Contents;
import com.dortedex.sketchpro.resourcemanager.ResManager;
import com.dortedex.sketchpro.ui.dialogs.shapesdialog.listeners.ShapeFavouriteListener;
import com.dortedex.sketchpro.ui.dialogs.shapesdialog.listeners.ShapeOnClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

import java.util.ArrayList;
import java.util.List;

public class ShapeItemsRecyclerAdapterPhone extends RecyclerView.Adapter<ShapeItemsRecyclerAdapterPhone.ShapeItemViewHolder> {

    /**
     * THIS ADAPTER CONTAINS CONTENTS LIST, DRAWN ON THE RECYCLER VIEW
     */

    private Activity activity;
    private int windowWidth, windowHeight;
    /**
     * The first flag is fixed at construction and decides whether a long press can start selection
     * mode. The second flag is true between that long press and dismissFavouriteSelection.
     */
    private boolean isFavouriteEnableAllowed = false, isFavouriteSelectionInProgress = false;
    private ShapeOnClickListener shapeOnClickListener;
    private ShapeFavouriteListener shapeFavouriteListener;
    private SharedPref sharedPref;
    private ResManager resManager;
    /**
     * Passed to getThumbnailReference to choose which thumbnail to load when no local copy exists.
     */
    private final String THUMBNAIL_TYPE = "thumbnail_135";
    private ArrayList<Contents> shapeItemsList = new ArrayList<>();
    /**
     * Items whose favourite flag was toggled in the current selection session, each held once. It
     * is cleared when a session starts.
     */
    private ArrayList<Contents> tempFavouriteItemList = new ArrayList<>();

    public ShapeItemsRecyclerAdapterPhone(Activity activity, int windowWidth, int windowHeight, boolean isFavouriteEnableAllowed, ArrayList<Contents> shapeItemsList) {
        this.activity = activity;
        this.windowWidth = windowWidth;
        this.windowHeight = windowHeight;
        this.isFavouriteEnableAllowed = isFavouriteEnableAllowed;
        this.shapeItemsList = shapeItemsList;
        this.resManager = ResManager.getInstance(activity);
        this.sharedPref = SharedPref.getInstance(activity);
    }

    /**
     * Only the reference is swapped; no notify call is made, so the caller must refresh the
     * adapter.
     */
    public void setShapeItemsList(ArrayList<Contents> shapeItemsList) {
        this.shapeItemsList = shapeItemsList;
    }

    /**
     * Ends selection mode. On back press, each recorded item's flag is flipped once more;
     * otherwise the recorded toggles are merged into the stored favourites.
     */
    public void dismissFavouriteSelection(boolean onBackPressed) {
        isFavouriteSelectionInProgress = false;
        if (onBackPressed) {
            for (Contents contents : tempFavouriteItemList) {
                contents.setFavourite(!contents.isFavourite());
            }
        } else {
            updateFavouriteSelectionInSharedPref();
        }
    }

    /**
     * THIS METHOD UPDATES FAVOURITE SELECTION IN SHARED PREFERENCE
     * IF FAVOURITE IS BEING REMOVED FROM THE LIST, THEN REMOVE THAT SELECTED FAVOURITE FORM THE ARRAYLIST
     */
    private void updateFavouriteSelectionInSharedPref() {
        // Merges each toggled item into the stored list by matching image names. A match that is
        // no longer a favourite is removed, a match that is still a favourite is kept as is, and
        // an item with no match is appended. For example, stored [A, B] with toggled A (now off)
        // and C (now on) becomes [B, C].
        ArrayList<Contents> favouriteItemsList = sharedPref.getFavouriteShapes();
        boolean isFavouriteContains = false;
        int indexToDel = 0;

        for (Contents notUpdateContent : tempFavouriteItemList) {
            isFavouriteContains = false;
            for (Contents updatedFavourite : favouriteItemsList) {
                if (notUpdateContent.getIMAGE_NAME().equals(updatedFavourite.getIMAGE_NAME())) {
                    if (!notUpdateContent.isFavourite()) {
                        indexToDel = favouriteItemsList.indexOf(updatedFavourite);
                        isFavouriteContains = true;
                    } else {
                        // -1 marks "already stored, keep it", so the removal below is skipped.
                        indexToDel = -1;
                        isFavouriteContains = true;
                    }
                    break;
                } else {
                    isFavouriteContains = false;
                }
            }
            if (isFavouriteContains) {
                if (indexToDel != -1) {
                    favouriteItemsList.remove(indexToDel);
                }
            } else {
                favouriteItemsList.add(notUpdateContent);
            }
        }
        // The whole merged list is written back in a single call.
        sharedPref.setFavouriteShapes(favouriteItemsList);
    }

    public void setOnShapeClickListener(ShapeOnClickListener shapeOnClickListener) {
        this.shapeOnClickListener = shapeOnClickListener;
    }

    public void setShapeFavouriteListener(ShapeFavouriteListener shapeFavouriteListener) {
        this.shapeFavouriteListener = shapeFavouriteListener;
    }

    @Override
    public ShapeItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RvItemShapePhoneBinding binding = RvItemShapePhoneBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ShapeItemViewHolder(binding);
    }

    /**
     * Left empty because all binding happens in the payload overload below, which RecyclerView
     * calls instead.
     */
    @Override
    public void onBindViewHolder(ShapeItemViewHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(ShapeItemViewHolder holder, int position, List<Object> payloads) {
        // An empty payload means a full rebind. Payload 101 shows the loading view and 102 hides
        // it, leaving the rest of the tile untouched.
        if (payloads.isEmpty()) {
            holder.bindTo(holder.getAdapterPosition());
        } else {
            if (payloads.get(0).equals(101)) {
                holder.enableLoading(true);
            } else if (payloads.get(0).equals(102)) {
                holder.enableLoading(false);
            }
        }
    }

    @Override
    public int getItemCount() {
        return shapeItemsList.size();
    }


    public class ShapeItemViewHolder extends RecyclerView.ViewHolder {
        RvItemShapePhoneBinding binding;

        public ShapeItemViewHolder(RvItemShapePhoneBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
            resizeItemView();
        }

        /**
         * THIS METHOD RESIZES THE ITEM VIEW ACCORDING TO THE WINDOW SIZE
         */
        private void resizeItemView() {
            // Scales the tile from the window size against a 375 by 812 reference. For example, a
            // 750 px wide window gives a width of 750*80/375 = 160 and badge widths of 750*40/375
            // = 80. Multiplying before dividing keeps the integer result precise.
            int itemSize = windowWidth * 80 / 375;
            int itemHeight = windowHeight * 80 / 812;

            int cardViewSize = windowWidth * 40 / 375;
            binding.mainView.getLayoutParams().width = itemSize;
            binding.mainView.getLayoutParams().height = itemHeight;

            binding.lockCardView.getLayoutParams().width = cardViewSize;
            binding.favouriteCardView.getLayoutParams().width = cardViewSize;
            binding.loadingViewShapes.getLayoutParams().width = cardViewSize;
        }

        /**
         * The animation starts 100 ms after the view becomes visible, on the looper of the thread
         * that calls this.
         */
        public void enableLoading(boolean enable) {
            if (enable) {
                binding.loadingViewShapes.setVisibility(View.VISIBLE);
                new Handler().postDelayed(() -> binding.loadingViewShapes.playAnimation(), 100);
            } else {
                binding.loadingViewShapes.setVisibility(View.GONE);
            }
        }

        public void bindTo(int adapterPosition) {
            setItemWiseData(adapterPosition);
            setOnClickListeners(adapterPosition);

            // A full bind always hides the loading view, so a recycled tile never keeps a stale
            // spinner.
            binding.loadingViewShapes.setVisibility(View.GONE);
            // The favourite badge is shown on every tile while selection mode is active. The long
            // press rebinds all tiles so this takes effect.
            if (isFavouriteSelectionInProgress) {
                binding.favouriteCardView.setVisibility(View.VISIBLE);
            } else {
                binding.favouriteCardView.setVisibility(View.GONE);
            }
        }

        /**
         * THIS METHOD CONTAINS THE LOGIC TO LOAD THE SHAPE PREVIEW IMAGE.
         * IF SHAPE PREVIEW IMAGE IS ALREADY DOWNLOADED IN THE EXTERNAL STORAGE, THEN USES THAT INSTEAD
         * OF DOWNLOADING IT AGAIN.
         */
        private void setItemWiseData(int adapterPosition) {
            Contents contents = shapeItemsList.get(adapterPosition);
            if (contents == null) {
                // A null entry only gets the placeholder image. The lines below still read from
                // contents.
                Glide.with((Activity) activity).load(R.drawable.placeholder_shapes).into(binding.imShapePreview);
            } else {
                // A previously saved local PNG is preferred. Otherwise the remote thumbnail loads
                // at high priority with the placeholder shown meanwhile.
                if (resManager.checkImageInExternalStorage(contents.getIMAGE_NAME() + ".png")) {
                    Glide.with((Activity) activity).load(resManager.getImageFileFromExternalStorage(contents.getIMAGE_NAME() + ".png")).into(binding.imShapePreview);
                } else {
                    Glide.with((Activity) activity).load(contents.getThumbnailReference(activity, THUMBNAIL_TYPE, ".png")).priority(Priority.HIGH).placeholder(R.drawable.placeholder_shapes).into(binding.imShapePreview);
                }
            }

            // The lock badge is hidden when the user is subscribed or the item is free.
            binding.lockCardView.setVisibility((sharedPref.getSubscriptionStatus() || contents.isContentFree()) ? View.GONE : View.VISIBLE);

            if (contents.isFavourite()) {
                binding.imFavourite.setColorFilter(activity.getColor(R.color.themColor));
            } else {
                binding.imFavourite.setColorFilter(activity.getColor(R.color.myArtworksActionIcon));
            }
        }

        /**
         * Both listeners capture the position given at bind time, which stays correct only until
         * the list changes and the item is rebound.
         */
        private void setOnClickListeners(int adapterPosition) {
            // CALLED WHEN SHAPE IS CLICKED BY THE USER
            binding.mainView.setOnClickListener(v -> {
                // In selection mode, a tap toggles the favourite instead of opening the shape.
                // Outside it, locked content leads to the subscription prompt.
                if (isFavouriteSelectionInProgress) {
                    setFavouriteStatus(adapterPosition);
                } else {
                    if (sharedPref.getSubscriptionStatus() || shapeItemsList.get(adapterPosition).isContentFree()) {
                        shapeOnClickListener.onItemIntegrationClicked(shapeItemsList.get(adapterPosition), adapterPosition);
                    } else {
                        shapeOnClickListener.onShowSubscription();
                    }
                }
            });

            // CALLED WHEN USER LONG PRESSES ANY SHAPE
            if (isFavouriteEnableAllowed) {
                // Starts a selection session once. While a session is active it returns false, so
                // the long press is not consumed.
                binding.mainView.setOnLongClickListener(v -> {
                    if (!isFavouriteSelectionInProgress) {
                        isFavouriteSelectionInProgress = true;
                        tempFavouriteItemList.clear();
                        shapeOnClickListener.onLongPressed();
                        // Rebinds every tile so the favourite badges become visible.
                        notifyDataSetChanged();
                        return true;
                    } else {
                        return false;
                    }
                });
            }
        }

        private void setFavouriteStatus(int adapterPosition) {
            Contents contents = shapeItemsList.get(adapterPosition);

            // The flag is flipped on the shared Contents object, so the list entry itself changes.
            // The tint and the listener callback follow the new value.
            contents.setFavourite(!contents.isFavourite());
            if (contents.isFavourite()) {
                binding.imFavourite.setColorFilter(activity.getColor(R.color.themColor));
                shapeFavouriteListener.onItemFavouriteAdded(contents);
            } else {
                binding.imFavourite.setColorFilter(activity.getColor(R.color.myArtworksActionIcon));
                shapeFavouriteListener.onItemFavouriteRemoved(contents);
            }

            // The contains check keeps each item once, however many times it is tapped in a
            // session.
            if (!tempFavouriteItemList.contains(contents)) {
                tempFavouriteItemList.add(contents);
            }
        }
    }
}
