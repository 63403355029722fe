/*
 * Shows backed-up artworks as grid cells in a RecyclerView. Each cell shows the title, the canvas
 * size parsed from a "width,height" string, and a thumbnail loaded with Glide from a cloud storage
 * reference or a local fallback image. Cell dimensions are computed once in the view holder
 * constructor from the window size passed in, using different rules for tablets and phones. Taps
 * and title edits go to the ArtworkClickListener, which must be set before the user interacts.
 * Replacing the list stores a new timestamp that becomes the Glide cache signature, so thumbnails
 * are fetched again.
 */
package com.dortedex.sketchpro.ui.newmyartwork;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.databinding.RvItemMyArtworksNewBinding;
import com.dortedex.sketchpro.managers.cloudartworkmanager.ArtworkBackupModel;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.resourcemanager.ResManager;
import com.dortedex.sketchpro.utils.etdoubleclick.EditTextChangeListener;
import com.dortedex.sketchpro.utils.etdoubleclick.EditTextTapUpListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.signature.ObjectKey;
import com.google.firebase.storage.StorageReference;

import java.util.ArrayList;

public class MyArtworksBackupListRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private Activity activity;
    private LayoutInflater mInflater;
    private ArrayList<ArtworkBackupModel> artList;
    private ArtworkClickListener artworkClickListener;
    /**
     * Overwritten by every bindTo call and shared by all holders, so it only holds the reference
     * of the most recently bound item.
     */
    private StorageReference storageReference;
    /**
     * Only assigned when isTab is true; on phones both stay 0 and are never read.
     */
    private int dialogWidth, dialogHeight;
    private int rvWidth, rvHeight;
    private int windowWidth, windowHeight;
    private boolean isTab;
    private boolean isLandscape;

    public MyArtworksBackupListRecyclerAdapter(Context context, ArrayList<ArtworkBackupModel> artList, int windowWidth, int windowHeight, boolean isTab, boolean isLandscape) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        // The context must be an Activity, or this cast throws ClassCastException.
        this.activity = (Activity) context;
        this.artList = artList;
        this.isTab = isTab;
        this.isLandscape = isLandscape;
        this.windowWidth = windowWidth;
        this.windowHeight = windowHeight;

        // Tablet cells take a quarter of the window width and a third of its height, e.g. a
        // 1200x900 window gives 300x300 cells.
        if (isTab) {
            dialogWidth = windowWidth / 4;
            dialogHeight = windowHeight / 3;
        }
    }

    public class ArtworkItemViewHolder extends RecyclerView.ViewHolder {

        private RvItemMyArtworksNewBinding binding;

        public ArtworkItemViewHolder(RvItemMyArtworksNewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            if (isTab) {
                int rvItemContainerWidth = dialogWidth;
                int rvItemContainerHeight = dialogHeight;
                // Integer division runs left to right, so with a 300 px cell height the width is
                // 300/5=60, 60*4=240, 240/5=48, and the height is 60*3/5=36.
                int moreButtonWidth = rvItemContainerHeight / 5 * 4 / 5;
                int moreButtonHeight = rvItemContainerHeight / 5 * 3 / 5;
                // One margin on all four sides of the image container, e.g. 300/15=20 px.
                int drawnImageContainerMarginAll = rvItemContainerHeight / 15;

                binding.rvItemContainer.getLayoutParams().width = rvItemContainerWidth;
                binding.rvItemContainer.getLayoutParams().height = rvItemContainerHeight;
                binding.btnMore.getLayoutParams().width = moreButtonWidth;
                binding.imMore.getLayoutParams().height = moreButtonHeight;
                ((FrameLayout.LayoutParams) binding.myArtworkViewContainer.getLayoutParams()).setMargins(
                        drawnImageContainerMarginAll,
                        drawnImageContainerMarginAll,
                        drawnImageContainerMarginAll,
                        drawnImageContainerMarginAll
                );
                ((LinearLayout.LayoutParams) binding.drawnImageName.getLayoutParams()).setMargins(moreButtonWidth / 3, moreButtonWidth / 5, 0, moreButtonWidth / 5);
                ((LinearLayout.LayoutParams) binding.tvWindowSize.getLayoutParams()).setMargins(moreButtonWidth / 3, 0, 0, 0);
            } else {

                // Phone sizes scale design values from a 375x812 reference screen; a 750x1624
                // window gives a 304x420 cell, a 100 px name row and a 48 px more button.
                int rvItemContainerWidth = (windowWidth * 152) / 375;
                int rvItemContainerHeight = (windowHeight * 210) / 812;
                int drawnImageNameHeight = (windowHeight * 50) / 812;
                int moreButtonWidth = (windowWidth * 24) / 375;
                int rvItemContainerMarginHorizontal = (windowWidth * 12) / 375;
                int rvItemContainerMarginVertical = (windowHeight * 24) / 812;

                binding.rvItemContainer.getLayoutParams().width = rvItemContainerWidth;
                binding.rvItemContainer.getLayoutParams().height = rvItemContainerHeight;
                binding.drawnImageNameContainer.getLayoutParams().height = drawnImageNameHeight;
                binding.btnMore.getLayoutParams().width = moreButtonWidth;
                binding.drawnImageNameContainer.setGravity(Gravity.CENTER_VERTICAL);

                ((ViewGroup.MarginLayoutParams) binding.rvItemContainer.getLayoutParams()).setMargins(
                        rvItemContainerMarginHorizontal,
                        rvItemContainerMarginVertical,
                        rvItemContainerMarginHorizontal,
                        0
                );


            }

            // Clicks forward the holder's current adapter position and its model, read at click
            // time rather than captured at bind time.
            binding.imDrawnImageContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Position is NO_POSITION while the item is being removed or its layout is
                    // pending, and artList.get would fail for it.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    artworkClickListener.onArtworkClicked(
                            v,
                            getAdapterPosition(),
                            artList.get(getAdapterPosition())
                    );
                }
            });

            binding.btnMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    artworkClickListener.onArtworkMoreClicked(
                            v,
                            getAdapterPosition(),
                            artList.get(getAdapterPosition())
                    );
                }
            });

            // Fires on each text change, including when the title is cleared to an empty string.
            binding.drawnImageName.setTextChangeListener(new EditTextChangeListener() {
                @Override
                public void onTextChange() {
                    // An empty title shows "Untitled" as a hint, but the listener still receives
                    // the empty string.
                    if (binding.drawnImageName.getText().toString().equals(""))
                        binding.drawnImageName.setHint("Untitled");
                    artworkClickListener.onArtworkNameChanged(binding.drawnImageName.getText().toString(), getAdapterPosition(), artList.get(getAdapterPosition()));
                }
            });

            // A single tap on the title only passes the position, leaving focus or edit handling
            // to the listener.
            binding.drawnImageName.setTextTapListener(new EditTextTapUpListener() {
                @Override
                public void onSingleTap() {
                    artworkClickListener.onArtworkNameClicked(getAdapterPosition());
                }
            });
        }

        public void bindTo(ArtworkBackupModel saveArt) {
            binding.drawnImageName.setText(saveArt.getTITLE());
            String canvasSize = saveArt.getCANVAS_SIZE();
            // Limit 0 drops trailing empty parts; the string needs at least two comma-separated
            // parts, e.g. "1080,1920" becomes "1080px X 1920px", while "1080" throws
            // ArrayIndexOutOfBoundsException.
            String[] canvasSizeArray = canvasSize.split("[,]", 0);
            binding.tvWindowSize.setText(canvasSizeArray[0] + "px X " + canvasSizeArray[1] + "px");

            // The placeholder is shown while the thumbnail loads and matches the device class.
            int placeholderDrawable;
            if ( isTab ) {
                placeholderDrawable = R.drawable.placeholder_tab;
            }
            else {
                placeholderDrawable = R.drawable.placeholder_phone;
            }

            // The synced badge is hidden for every backup item.
            binding.cloudSynced.setVisibility(View.GONE);

            storageReference = saveArt.getThumbnailReference(context);
            // Without a storage reference, a fixed file from external storage is loaded instead.
            if (storageReference == null) {
                Glide
                        .with(context)
                        .load(ResManager.getInstance(context).getImageInExternalStorage("null_image_reference.png"))
                        .priority(Priority.HIGH)
                        .placeholder(placeholderDrawable)
                        .into(binding.imDrawnImage);
            } else {
                // The signature is the stored version number as a string, so a new version makes
                // Glide treat the thumbnail as a different cache entry and download it again.
                Glide
                        .with(context)
                        .load(storageReference)
                        .priority(Priority.HIGH)
                        .signature(new ObjectKey(Long.toString(SharedPref.getInstance(context).getBackupArtworkGlideVersion())))
                        .placeholder(placeholderDrawable)
                        .into(binding.imDrawnImage);
            }
        }
    }

   /**
    * Callbacks for item interaction; all four are called from view holder listeners using the
    * holder's current adapter position.
    */
   public interface ArtworkClickListener {
        public void onArtworkClicked(View view, int position, ArtworkBackupModel artworkModel);

        public void onArtworkMoreClicked(View view, int position, ArtworkBackupModel artworkModel);

        public void onArtworkNameChanged(String newTitle, int position, ArtworkBackupModel artworkModel);

        public void onArtworkNameClicked(int position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Layout is inflated without attaching it to the parent, as RecyclerView requires.
        RvItemMyArtworksNewBinding binding = RvItemMyArtworksNewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ArtworkItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders are kept out of the recycled pool, so each bound row keeps its own holder and
        // its size setup.
        holder.setIsRecyclable(false);
        // The instanceof check only passes holders made by onCreateViewHolder, which are always
        // ArtworkItemViewHolder.
        if (holder instanceof ArtworkItemViewHolder) {
            ((ArtworkItemViewHolder) holder).bindTo(artList.get(position));
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they shift when an earlier item is removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is never reused for another position.
        return position;
    }

    @Override
    public int getItemCount() {
        return artList.size();
    }

    public void setArtworkClickListener(ArtworkClickListener artworkClickListener) {
        this.artworkClickListener = artworkClickListener;
    }

    /**
     * Stores the current time as the new thumbnail version before the refresh, so every bound cell
     * reloads its image instead of using the Glide cache.
     */
    public void setArtworkBackupModelArrayList(ArrayList<ArtworkBackupModel> artworkBackupModelArrayList) {
        this.artList = artworkBackupModelArrayList;
        SharedPref.getInstance(context).putBackupArtworkGlideVersion(System.currentTimeMillis());
        this.notifyDataSetChanged();
    }

    /**
     * Keeps the existing thumbnail version, so the remaining items reuse their cached images after
     * a deletion.
     */
    public void setArtworkBackupModelArrayListAfterDelete(ArrayList<ArtworkBackupModel> artworkBackupModelArrayList) {
        this.artList = artworkBackupModelArrayList;
        this.notifyDataSetChanged();
    }
}
