/*
 * Shows image thumbnails in a grid with a single selection kept as a path string: a tap stores the
 * tapped image's path, calls the listener and rebinds every cell, and bind shows the overlay only
 * on cells whose path equals the stored one. Because selection is by path, it survives
 * setImageModelList and highlights any entry with that path.
 */
package com.dortedex.sketchpro.ui.imageImport.gallery;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.sketchpro.databinding.RvItemGalleryImageBinding;
import com.dortedex.sketchpro.utils.gallery.ImageModel;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class GalleryImagesAdapter extends RecyclerView.Adapter<GalleryImagesAdapter.ViewHolder> {

    private Activity activity;
    private ArrayList<ImageModel> imagesModelArrayList = new ArrayList<>();
    /**
     * Public so the owning screen can clear it; it must never be null because bind calls equals on
     * it, and code that changes it from outside has to call notifyDataSetChanged itself.
     */
    public String selectedImagePath = "";
    private GalleryImageClickListener galleryImageClickListener;

    public GalleryImagesAdapter(Activity activity, ArrayList<ImageModel> imagesModelArrayList, GalleryImageClickListener galleryImageClickListener) {
        this.imagesModelArrayList = imagesModelArrayList;
        this.galleryImageClickListener = galleryImageClickListener;
        this.activity = activity;
    }

    @NonNull
    @Override
    public GalleryImagesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RvItemGalleryImageBinding binding = RvItemGalleryImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull final GalleryImagesAdapter.ViewHolder holder, int position) {
        holder.setIsRecyclable(true);
        holder.bind();
    }

    @Override
    public int getItemCount() {
        return imagesModelArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final RvItemGalleryImageBinding binding;

        public ViewHolder(@NonNull RvItemGalleryImageBinding itemView) {
            super(itemView.getRoot());

            this.binding = itemView;

            itemView.getRoot().setOnClickListener(v -> {
                int i = getAdapterPosition();
                if (i >= 0) {
                    ImageModel model = imagesModelArrayList.get(getAdapterPosition());
                    selectedImagePath = model.getImagePath();
                    galleryImageClickListener.onImageClicked(model);
                    // A full rebind is needed because the previously selected cell, wherever it
                    // is, must lose its overlay.
                    notifyDataSetChanged();
                }
            });
        }

        public void bind() {
            ImageModel imageModel = imagesModelArrayList.get(getAdapterPosition());

            Glide.with(activity).load(imageModel.getImagePath()).into(binding.imAlbumImage);

            if (selectedImagePath.equals(imageModel.getImagePath())) {
                binding.selectedView.setVisibility(View.VISIBLE);
            } else {
                binding.selectedView.setVisibility(View.GONE);
            }

        }
    }

    public interface GalleryImageClickListener {
        void onImageClicked(ImageModel imageModel);
    }

    /**
     * Only the list changes; selectedImagePath is kept, so an image selected in one album stays
     * highlighted if the new list contains the same path.
     */
    public void setImageModelList(ArrayList<ImageModel> imagesModelArrayList) {
        this.imagesModelArrayList = imagesModelArrayList;
        notifyDataSetChanged();
    }

}
