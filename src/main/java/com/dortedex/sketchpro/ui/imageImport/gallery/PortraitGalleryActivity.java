/*
 * Lets the user pick one photo from the device's albums, fix its EXIF orientation, save it locally
 * and hand the saved path back to the caller. The album grid is filled from GalleryHelper, and
 * tapping an album swaps to an image grid holding that album's images. Tapping an image stores its
 * path in selectedImagePath, shows a preview and enables Done. Done decodes that path, rotates the
 * bitmap, saves it through CropImageManager and finishes with the path as the result. The back
 * button and showView share isAlbumView to move between the two grids.
 */
package com.dortedex.sketchpro.ui.imageImport.gallery;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.exifinterface.media.ExifInterface;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.cleanarchitecture.core.utils.WindowInsetUtil;
import com.dortedex.sketchpro.databinding.ActivityPortraitGalleryBinding;
import com.dortedex.sketchpro.ui.SKPBaseActivity;
import com.dortedex.sketchpro.ui.cropper.utils.CropImage;
import com.dortedex.sketchpro.ui.cropper.utils.CropImageManager;
import com.dortedex.sketchpro.utils.gallery.AlbumModel;
import com.dortedex.sketchpro.utils.gallery.GalleryHelper;
import com.dortedex.sketchpro.utils.gallery.ImageModel;
import com.bumptech.glide.Glide;

import java.io.IOException;
import java.util.ArrayList;

public class PortraitGalleryActivity extends SKPBaseActivity {

    private ActivityPortraitGalleryBinding binding;
    private GalleryImagesAdapter galleryImagesAdapter;
    private CropImageManager cropImageManager;
    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the activity is started; on RESULT_OK it reads the cropped Uri and decodes it through
     * MediaStore, printing any IOException.
     */
    public ActivityResultLauncher<Intent> launchCropActivity =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                CropImage.ActivityResult activityResult = CropImage.getActivityResult(result.getData());
                int resultCode = result.getResultCode();

                if (resultCode == RESULT_OK) {
                    try {
                        Uri resultUri = activityResult.getUri();
                        MediaStore.Images.Media.getBitmap(this.getContentResolver(), resultUri);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
            });
    /**
     * True while the album grid is showing; the back button uses it to choose between leaving the
     * screen and returning to the albums.
     */
    private boolean isAlbumView = true;
    /**
     * Empty until an image is tapped, and reset to empty by the delete button; BitmapFactory
     * returns null for a path it cannot decode, so Done then does nothing.
     */
    private String selectedImagePath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPortraitGalleryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        WindowInsetUtil.INSTANCE.hideNavBars(getWindow(), binding.getRoot(), false);
        WindowInsetUtil.INSTANCE.applyWindowInsetsManually(binding.getRoot());

        // The album adapter is built first, but its click callback reads galleryImagesAdapter only
        // when an album is tapped, and by then initImageRecyclerAdapter has assigned it.
        initViews();
        initAlbumRecyclerAdapter();
        initImageRecyclerAdapter();
        setOnClickListeners();
        showView(true);  // By default show album view
    }

    private void initViews() {
        cropImageManager = CropImageManager.getInstance(this);
        binding.tvSelectedPhotos.setText(getString(R.string.NO_PHOTO_SELECTED));
        enableDoneBtn(false);
    }

    private void initImageRecyclerAdapter() {
        // Starts with an empty list that is filled when an album is tapped; tapping an image
        // selects it through showGalleryView.
        galleryImagesAdapter = new GalleryImagesAdapter(this, new ArrayList<>(), model -> {
            showGalleryView(true, model.getImagePath());
        });

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        binding.rvGalleryImages.setLayoutManager(gridLayoutManager);
        binding.rvGalleryImages.setAdapter(galleryImagesAdapter);
    }

    private void initAlbumRecyclerAdapter() {
        // Albums are loaded once, on the main thread, while the activity is being created; the
        // cast requires getAllAlbums to return an ArrayList, else it throws ClassCastException.
        GalleryAlbumAdapter galleryAlbumAdapter = new GalleryAlbumAdapter(this, (ArrayList<AlbumModel>) GalleryHelper.getAllAlbums(this), model -> {
            showView(false);
            galleryImagesAdapter.setImageModelList((ArrayList<ImageModel>) model.getImageList());
        });

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        binding.rvGalleryAlbum.setLayoutManager(gridLayoutManager);
        binding.rvGalleryAlbum.setAdapter(galleryAlbumAdapter);
    }

    /**
     * selectedImagePath is overwritten in both branches, which is why the deselect path passes an
     * empty string. Selecting tints the delete icon red, loads the preview with Glide and enables
     * Done; deselecting restores the neutral tint, loads a placeholder drawable, disables Done and
     * clears the adapter's highlighted path so no grid cell stays marked.
     */
    private void showGalleryView(boolean show, String imagePath) {
        selectedImagePath = imagePath;
        if (show) {
            binding.imDeleteSelectedImage.setColorFilter(ContextCompat.getColor(this, R.color.colorRedGoogle), PorterDuff.Mode.SRC_ATOP);
            binding.tvSelectedPhotos.setText(getString(R.string.ONE_PHOTO_SELECTED));
            binding.selectedImageContainer.setVisibility(View.VISIBLE);
            Glide.with(this).load(imagePath).into(binding.imSelectedImage);
            enableDoneBtn(true);
        } else {
            binding.imDeleteSelectedImage.setColorFilter(ContextCompat.getColor(this, R.color.myArtworksActionIcon), PorterDuff.Mode.SRC_ATOP);
            binding.tvSelectedPhotos.setText(getString(R.string.NO_PHOTO_SELECTED));
            binding.selectedImageContainer.setVisibility(View.GONE);
            Glide.with(this).load(R.drawable.rounded_bg_white).into(binding.imSelectedImage);
            enableDoneBtn(false);
            // Guards against a deselect that runs before initImageRecyclerAdapter has created the
            // adapter.
            if (galleryImagesAdapter != null) {
                galleryImagesAdapter.selectedImagePath = "";
                galleryImagesAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * A disabled button is dimmed to 40% opacity so its state is visible; enabled is fully opaque.
     */
    private void enableDoneBtn(boolean enableBtn) {
        binding.btnDone.setEnabled(enableBtn);
        if (enableBtn) {
            binding.btnDone.setAlpha(1f);
        } else {
            binding.btnDone.setAlpha(0.4f);
        }
    }

    private void setOnClickListeners() {
        // Back works on two levels: from the image grid it returns to the albums, and from the
        // albums it closes the screen.
        binding.btnBack.setOnClickListener(view -> {
            if (isAlbumView) {
                finish();
            } else {
                showView(true);
            }
        });

        binding.btnDeleteSelectedImage.setOnClickListener(view -> {
            showGalleryView(false, "");
        });

        // Decodes the full-size file, corrects its orientation and saves it; nothing happens if
        // decoding fails.
        binding.btnDone.setOnClickListener(view -> {
            Bitmap bitmap = BitmapFactory.decodeFile(selectedImagePath);
            if (bitmap != null) {
                Bitmap rotatedBitmap = rotatedBitmap(bitmap);
                processDone(rotatedBitmap);
            }
        });
    }

    /**
     * Reads the EXIF orientation of selectedImagePath and turns only the three pure rotations into
     * a matrix. For example, a 4000x3000 photo tagged ROTATE_90 comes out 3000x4000. Any other
     * tag, mirrored ones included, keeps the identity matrix and the same size. If the EXIF data
     * cannot be read, the input bitmap is returned unchanged.
     */
    private Bitmap rotatedBitmap(Bitmap bitmap) {
        ExifInterface ei;
        try {
            ei = new ExifInterface(selectedImagePath);
            Matrix matrix = new Matrix();
            // A missing tag defaults to ORIENTATION_NORMAL, which leaves the matrix unrotated.
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    matrix.postRotate(90);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    matrix.postRotate(180);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    matrix.postRotate(270);
                    break;
            }

            // Filtering is off; right-angle rotations map pixels one to one, so no smoothing is
            // needed.
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
        } catch (IOException e) {
            return bitmap;
        }
    }

    private void processDone(Bitmap finalBitmap) {
        // The dialog is hidden in both callbacks; on a save error the activity stays open so the
        // user can press Done again.
        showProgressDialog(true);
        cropImageManager.saveImageLocally(finalBitmap, "choosed_image.jpg", new CropImageManager.ImageSaveListener() {
            @Override
            public void onSaveComplete(String imagePath) {
                showProgressDialog(false);
                Intent intent = new Intent();
                intent.putExtra("extraGalleryImageName", imagePath);
                // The custom code 1122 is used instead of RESULT_OK, so the caller must match 1122
                // and read the path from "extraGalleryImageName".
                setResult(1122, intent);
                finish();
            }

            @Override
            public void onSaveError() {
                showProgressDialog(false);
            }
        });
    }

    /**
     * Only swaps which grid is visible and records it in isAlbumView; going back to the albums
     * keeps the image list, the preview and the enabled Done button.
     */
    private void showView(boolean showAlbumView) {
        isAlbumView = showAlbumView;
        if (showAlbumView) {
            binding.rvGalleryAlbum.setVisibility(View.VISIBLE);
            binding.rvGalleryImages.setVisibility(View.GONE);
        } else {
            binding.rvGalleryAlbum.setVisibility(View.GONE);
            binding.rvGalleryImages.setVisibility(View.VISIBLE);
        }
    }

}
