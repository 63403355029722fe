/*
 * Shows saved artworks as grid cards in a RecyclerView, each with a thumbnail, an editable name, a
 * canvas size label, a more button and a cloud-sync badge. The constructor takes the window size
 * and tablet flag, and each view holder sizes its card once from them; bindTo then fills in the
 * card's content and adds a bottom margin to the last grid row. User actions are forwarded to an
 * ArtworkClickListener, which must be set before items are tapped because the handlers call it
 * directly. renamePosition is shared state: setArtworkRenamePosition sets it, bindTo opens that
 * item's name for editing, and a name change resets it.
 */
package com.dortedex.sketchpro.ui.newmyartwork;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.databinding.RvItemMyArtworksNewBinding;
import com.dortedex.sketchpro.managers.artworksmanager.SaveArt;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.resourcemanager.ResManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.signature.ObjectKey;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Every holder is built with fixed pixel sizes computed from the window size passed in, so a new
 * adapter is needed when the window size changes.
 */
public class MyArtworksListRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater mInflater;
    private final Context mContext;
    private ArrayList<SaveArt> artList;
    private ArtworkClickListener artworkClickListener;
    private boolean isTab;
    private boolean isLandscape;
    private int dialogWidth;
    private int dialogHeight;
    private int windowWidth;
    private int windowHeight;
    private Activity activity;
    private int rvWidth;
    private int rvHeight;
    private Context context;
    /**
     * -1 means no item is waiting to be renamed; any other value is the adapter position whose
     * name opens for editing on the next bind.
     */
    private int renamePosition = -1;
    private boolean isClearCache = false;

    public MyArtworksListRecyclerAdapter(Context context, ArrayList<SaveArt> artList, int windowWidth, int windowHeight, boolean isTab, boolean isLandscape) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        // The cast requires the given context to be an Activity, otherwise construction throws
        // ClassCastException; the same object is also kept as mContext and context.
        this.activity = (Activity) context;
        this.context = context;
        this.artList = artList;
        this.isTab = isTab;
        this.isLandscape = isLandscape;
        this.windowWidth = windowWidth;
        this.windowHeight = windowHeight;

        // Dialog sizes are only set for tablets and stay 0 on phones, where the holder never reads
        // them; for example a 2000 by 1500 window gives 500 by 500 cards.
        if (isTab) {
            this.dialogWidth = windowWidth / 4;
            this.dialogHeight = windowHeight / 3;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RvItemMyArtworksNewBinding binding = RvItemMyArtworksNewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ArtworkItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The holder is kept out of the recycle pool, so its views and the layout changes made to
        // them stay with the position it was bound for.
        holder.setIsRecyclable(false);
        if (holder instanceof ArtworkItemViewHolder) {
            ((ArtworkItemViewHolder) holder).bindTo(artList.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        return artList.size();
    }

    public void setArtworkClickListener(ArtworkClickListener artworkClickListener) {
        this.artworkClickListener = artworkClickListener;
    }

    /**
     * Replaces the backing list without notifying RecyclerView, so callers must call a notify
     * method themselves for the change to show.
     */
    public void setArtworkArrayList(ArrayList<SaveArt> artList, boolean isClearCache) {
        this.artList = new ArrayList<>();
        this.artList = artList;
        this.isClearCache = isClearCache;
        // The current time becomes the Glide signature used in bindTo, so every thumbnail loaded
        // after a list reset misses Glide's cache and is read again from disk.
        SharedPref.getInstance(context).putLocalArtworkGlideVersion(System.currentTimeMillis());
    }

    public void setCacheClear(boolean isClearCache) {
        this.isClearCache = isClearCache;
    }

    public void setArtworkRenamePosition(int renamePosition) {
        this.renamePosition = renamePosition;
        // Rebinding every item lets bindTo compare each position with renamePosition and open the
        // matching name for editing.
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever an item before it is inserted or
        // removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every position its own view type, so onCreateViewHolder
        // runs per position and holders are never shared between positions.
        return position;
    }

    public interface ArtworkClickListener {
        void onArtworkClicked(View view, int position, SaveArt saveArt);

        void onArtworkNameChanged(String name, int position, SaveArt saveArt);

        void onArtworkNameClicked(int position);

        void onArtworkMoreClicked(View view, int position, SaveArt saveArt);
    }

    /**
     * Copies the file in 1024-byte chunks and then mirrors the copy in place, leaving the source
     * file unchanged.
     */
    private void copyAndFlipImage(String sourcePath, String destinationPath) throws IOException {
        // Copy the image file
        FileInputStream fis = new FileInputStream(sourcePath);
        FileOutputStream fos = new FileOutputStream(destinationPath);

        byte[] buffer = new byte[1024];
        int length;
        // read returns -1 at end of file, which ends the loop; a read of 0 bytes would also stop
        // it.
        while ((length = fis.read(buffer)) > 0) {
            fos.write(buffer, 0, length);
        }

        fis.close();
        fos.close();

        // Flip the copied image horizontally
        flipImageHorizontally(destinationPath);
    }

    private void flipImageHorizontally(String imagePath) {
        // Load the image as a Bitmap
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);

        // Create a Matrix object to specify the flip transformation
        Matrix matrix = new Matrix();
        // Scaling x by -1 about the bitmap's centre mirrors it left to right while keeping it in
        // the same bounds.
        matrix.postScale(-1, 1, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);

        // Apply the transformation to the bitmap
        Bitmap flippedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

        // Save the flipped image back to the file
        try (FileOutputStream fos = new FileOutputStream(imagePath)) {
            // PNG is lossless, so the quality argument of 100 has no effect and the flipped image
            // is saved with no quality loss.
            flippedBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (IOException e) {
            e.printStackTrace();
        }

        System.out.println("Image flipped and saved successfully.");
    }

    /**
     * All sizing is done once in the constructor; bindTo only changes content, the card background
     * and the last-row margins.
     */
    public class ArtworkItemViewHolder extends RecyclerView.ViewHolder {
        private RvItemMyArtworksNewBinding binding;

        public ArtworkItemViewHolder(RvItemMyArtworksNewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            if (isTab) {
                binding.rvItemContainer.getLayoutParams().width = dialogWidth;
                binding.rvItemContainer.getLayoutParams().height = dialogHeight;

                // With a card height of 500 the more button is 100 high and 80 wide, its icon 60
                // high, the artwork margin 33, and the name margins 26 on the left and 16 above
                // and below.
                int moreBtnHeight = dialogHeight / 5;
                int moreBtnWidth = moreBtnHeight * 4 / 5;

                binding.btnMore.getLayoutParams().width = moreBtnWidth;

                // Set More Icon Height
                binding.imMore.getLayoutParams().height = moreBtnHeight * 3 / 5;

                // Set Artwork Container Margin
                int artworkContainerMargin = dialogHeight / 15;
                ((FrameLayout.LayoutParams) binding.myArtworkViewContainer.getLayoutParams()).setMargins(
                        artworkContainerMargin, artworkContainerMargin,
                        artworkContainerMargin, artworkContainerMargin);

                // Set Artwork Name Left/Top/Bottom Margin
                LinearLayout.LayoutParams nameMargin = ((LinearLayout.LayoutParams) binding.drawnImageName.getLayoutParams());
                nameMargin.setMargins(moreBtnWidth / 3, moreBtnWidth / 5, 0, moreBtnWidth / 5);

                LinearLayout.LayoutParams tvSizeMargin = ((LinearLayout.LayoutParams) binding.tvWindowSize.getLayoutParams());
                tvSizeMargin.setMargins(moreBtnWidth / 3, 0, 0, 0);
            } else {
                // Set Item View Width and Height
                int rvItemWidth = windowWidth * 152 / 375;
                int rvItemHeight = windowHeight * 210 / 812;

                // Set Name Container Height
                int nameContainerHeight = windowHeight * 50 / 812;

                // Set MoreBtn Width
                int moreBtnWidth = windowWidth * 24 / 375;

                // Set Item View Left/Top/Right Margin
                int leftMargin = windowWidth * 12 / 375;
                int topMargin = windowHeight * 24 / 812;
                int rightMargin = leftMargin;

                // Update the layout parameters
                binding.rvItemContainer.getLayoutParams().width = rvItemWidth;
                binding.rvItemContainer.getLayoutParams().height = rvItemHeight;

                binding.drawnImageNameContainer.getLayoutParams().height = nameContainerHeight;
                binding.btnMore.getLayoutParams().width = moreBtnWidth;

                binding.drawnImageNameContainer.setGravity(Gravity.CENTER_VERTICAL);

                ViewGroup.MarginLayoutParams params =
                        (ViewGroup.MarginLayoutParams) binding.rvItemContainer.getLayoutParams();
                params.setMargins(leftMargin, topMargin, rightMargin, 0);

            }

            binding.imDrawnImageContainer.setOnClickListener(view -> {
                // getLayoutPosition can be -1 while a layout is pending, and the list may have
                // been replaced since the card was drawn, so the position is checked against the
                // current list before it is used.
                if (getLayoutPosition() >= 0 && getLayoutPosition() < artList.size()) {
                    artworkClickListener.onArtworkClicked(view, getLayoutPosition(), artList.get(getLayoutPosition()));
                }
            });

            binding.btnMore.setOnClickListener(view -> {
                if (getLayoutPosition() >= 0 && getLayoutPosition() < artList.size()) {
                    artworkClickListener.onArtworkMoreClicked(view, getLayoutPosition(), artList.get(getLayoutPosition()));
                }
            });

            binding.drawnImageName.setTextChangeListener(() -> {
                // An empty name only shows the hint "Untitled"; the empty string itself is still
                // passed to the listener below.
                if (binding.drawnImageName.getText().toString().equals("")) {
                    binding.drawnImageName.setHint("Untitled");
                }
                if (getLayoutPosition() >= 0 && getLayoutPosition() < artList.size()) {
                    artworkClickListener.onArtworkNameChanged(binding.drawnImageName.getText().toString(), getLayoutPosition(), artList.get(getLayoutPosition()));
                }
                // Clearing the rename target keeps later rebinds from reopening the editor on this
                // item.
                renamePosition = -1;
            });

            binding.drawnImageName.setTextTapListener(() -> {
                artworkClickListener.onArtworkNameClicked(getLayoutPosition());
            });
        }

        public void bindTo(SaveArt artwork, int position) {
            binding.drawnImageName.setText(artwork.getArtworkName());
            Log.d("DD_Base_Tag", "bindTo: " + artwork.getArtworkName());

            // Only these three names take the current window size as their canvas size, and they
            // get a thumbnail copied from their first saved layer when none exists yet.
            if (artwork.getArtworkName().equals("Artwork 1") ||
                    artwork.getArtworkName().equals("Artwork 2") ||
                    artwork.getArtworkName().equals("Artwork 3")) {
                binding.tvWindowSize.setText(windowWidth + "px X " + windowHeight + "px");
                artwork.setWindowWidth(windowWidth);
                artwork.setWindowHeight(windowHeight);

                if (!ResManager.getInstance(mContext).checkFileInExternalStorage(artwork.getArtworkPath() + "thumb.png")) {
                    // A new single-thread executor runs the copy off the main thread; shutdown
                    // lets the queued copy finish, after which the thread ends.
                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    executor.execute(() -> {
                        // Use the saved first layer as the thumbnail
                        ResManager.getInstance(context).copyFile(artwork.getArtworkPath() + "/save/temp-saved-layer0.png", artwork.getArtworkPath() + "thumb.png");
                    });
                    executor.shutdown();
                }
            } else {
                binding.tvWindowSize.setText(artwork.getWindowWidth() + "px X " + artwork.getWindowHeight() + "px");
            }

            // This check can run before the background copy above has finished, in which case this
            // bind loads the first saved layer directly through the else branch.
            if (ResManager.getInstance(mContext).checkFileInExternalStorage(artwork.getArtworkPath() + "thumb.png")) {
                Glide.with(mContext)
                        .load(ResManager.getInstance(activity).getArtworkImageFileFromExternalStorage(artwork.getArtworkPath() + "thumb.png"))
                        .priority(Priority.HIGH)
                        .signature(new ObjectKey(Long.toString(SharedPref.getInstance(context).getLocalArtworkGlideVersion())))
                        .into(binding.imDrawnImage);

                // Resets any vertical scaling of the image view to normal before the thumbnail is
                // shown.
                binding.imDrawnImage.setScaleY(1);

                binding.imDrawnImageContainer.setCardBackgroundColor(activity.getColor(R.color.transparent));
            } else {
                Glide.with(mContext)
                        .load(ResManager.getInstance(activity).getArtworkImageFileFromExternalStorage(artwork.getArtworkPath() + "/save/temp-saved-layer0.png"))
                        .priority(Priority.HIGH)
                        .signature(new ObjectKey(Long.toString(SharedPref.getInstance(context).getLocalArtworkGlideVersion())))
                        .into(binding.imDrawnImage);

                // -1 uses the artwork's own background colour, 0 white, 1 black and 2 transparent;
                // any other value leaves the card background as it already was.
                switch (artwork.getCanvasBackgroundType()) {
                    case -1:
                        binding.imDrawnImageContainer.setCardBackgroundColor(artwork.getBackgroundColor());
                        break;

                    case 0:
                        binding.imDrawnImageContainer.setCardBackgroundColor(activity.getColor(R.color.white));
                        break;

                    case 1:
                        binding.imDrawnImageContainer.setCardBackgroundColor(activity.getColor(R.color.black));
                        break;

                    case 2:
                        binding.imDrawnImageContainer.setCardBackgroundColor(activity.getColor(R.color.transparent));
                        break;
                }
            }

            // Only the item chosen through setArtworkRenamePosition enters edit mode, with the
            // current text length passed to enableEditText.
            if (renamePosition == position) {
                binding.drawnImageName.enableEditText(binding.drawnImageName.getText().length());

                // Posting waits until the view is attached and laid out, so requestFocus can
                // succeed before the keyboard is shown.
                binding.drawnImageName.post(new Runnable() {
                    @Override
                    public void run() {
                        if (binding.drawnImageName.requestFocus()) {
                            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                            final InputMethodManager imm = (InputMethodManager) binding.drawnImageName.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.showSoftInput(binding.drawnImageName, InputMethodManager.SHOW_IMPLICIT);
                        }
                    }
                });
            }

            // The badge needs both an entry for this artwork's path in the stored artwork map and
            // a non-null user id; either one alone hides it.
            if (SharedPref.getInstance(context).getArtworkHashMap().containsKey(artwork.getArtworkPath()) && SharedPref.getInstance(context).getFirebaseUserID() != null) {
                binding.cloudSynced.setVisibility(View.VISIBLE);
            } else {
                binding.cloudSynced.setVisibility(View.GONE);
            }

            if (isTab) {
                setMarginForLastItemOnTab(position);
            } else {
                setMarginForLastRowOnPhone(position);
            }
        }

        /**
         * With 10 items the remainder is 2, so positions 8 and 9 get the margin; with 8 items the
         * remainder is 0 and positions 4 to 7 get it.
         */
        private void setMarginForLastItemOnTab(int position) {
            int totalItemCount = artList.size();
            int lastItemPosition = totalItemCount - 1;

            int modulo4 = artList.size() % 4;

            /*
                    Give the items of the last row in the 4 item column grid a bottom margin
             */
            if (modulo4 == 0) {
                if (position >= totalItemCount - 4) {
                    // do stuff
                } else {
                    // don't do stuff
                    return;
                }
            } else if (position >= lastItemPosition - (modulo4 - 1) && position <= lastItemPosition) {
                // do stuff
            } else {
                return;
            }

            // A window 1668 high gives a bottom margin of 1668*54/834 = 108; the left, top and
            // right margins are set to 0.
            int bottomMargin = windowHeight * 54 / 834;

            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.rvItemContainer.getLayoutParams();
            params.setMargins(0, 0, 0, bottomMargin);
        }

        /**
         * With 5 items only position 4 gets the margin; with 6 items positions 4 and 5 get it, the
         * two cards of the last row.
         */
        private void setMarginForLastRowOnPhone(int position) {
            int totalItemCount = artList.size();
            int lastItemPosition = totalItemCount - 1;

            /*
                  Give the items of the last row in the 2 item column grid a bottom margin
             */
            if (position == lastItemPosition) {
                // do stuff
            } else if (artList.size() % 2 == 0) {
                if (position == totalItemCount - 2) {
                    // do stuff
                } else {
                    // don't do stuff
                    return;
                }
            } else {
                return;
            }

            // A window 2340 high gives a bottom margin of 2340*48/812 = 138, while left, top and
            // right are recomputed the same way as in the constructor so they keep their values.
            int bottomMargin = windowHeight * 48 / 812;

            // Set Item View Left/Top/Right Margin
            int leftMargin = windowWidth * 12 / 375;
            int topMargin = windowHeight * 24 / 812;
            int rightMargin = leftMargin;

            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.rvItemContainer.getLayoutParams();
            params.setMargins(leftMargin, topMargin,
                    rightMargin, bottomMargin);
        }
    }
}
