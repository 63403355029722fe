/*
 * Binds a list of albums to grid cells, each showing the album's first image through Glide, its
 * name and its image count, and forwards taps to a listener with the tapped album. The list is
 * held by reference, and both bind and the click handler index it by the holder's current adapter
 * position, so setAlbumModelList is the way to swap it and have the grid redrawn.
 */
package com.dortedex.sketchpro.ui.imageImport.gallery;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.sketchpro.databinding.RvItemGalleryAlbumBinding;
import com.dortedex.sketchpro.utils.gallery.AlbumModel;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class GalleryAlbumAdapter extends RecyclerView.Adapter<GalleryAlbumAdapter.ViewHolder> {

    private Activity activity;
    private ArrayList<AlbumModel> albumModelArrayList = new ArrayList<>();
    private GalleryAlbumClickListener galleryAlbumClickListener;

    public GalleryAlbumAdapter(Activity activity, ArrayList<AlbumModel> albumModelArrayList, GalleryAlbumClickListener galleryAlbumClickListener) {
        this.albumModelArrayList = albumModelArrayList;
        this.activity = activity;
        this.galleryAlbumClickListener = galleryAlbumClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RvItemGalleryAlbumBinding binding = RvItemGalleryAlbumBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        holder.setIsRecyclable(true);
        holder.bind();
    }

    @Override
    public int getItemCount() {
        return albumModelArrayList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private final RvItemGalleryAlbumBinding binding;

        public ViewHolder(@NonNull RvItemGalleryAlbumBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
            // Installed once per holder; the position is looked up at tap time so it matches
            // whatever the holder is bound to then, and a negative value (no position, e.g. while
            // the item is being removed) is ignored.
            itemView.getRoot().setOnClickListener(v -> {
                int i = getAdapterPosition();
                if (i >= 0) {
                    galleryAlbumClickListener.onAlbumClicked(albumModelArrayList.get(i));
                }
            });
        }

        public void bind() {
            AlbumModel albumModel = albumModelArrayList.get(getAdapterPosition());
            // Every album must have a first image, since its path is read without a null check.
            Glide.with(activity).load(albumModel.getFirstImage().getImagePath()).into(binding.imAlbumImage);
            binding.tvAlbumName.setText(albumModel.getAlbumName());
            // Unary plus turns the count into an int expression that is then concatenated, e.g. an
            // album with 12 images shows 12 items.
            binding.tvImageCount.setText( + albumModel.getImageList().size() + " items");
        }
    }

    public interface GalleryAlbumClickListener {
        void onAlbumClicked(AlbumModel albumModel);
    }

    public void setAlbumModelList(ArrayList<AlbumModel> albumModelArrayList) {
        this.albumModelArrayList = albumModelArrayList;
        notifyDataSetChanged();
    }
}
