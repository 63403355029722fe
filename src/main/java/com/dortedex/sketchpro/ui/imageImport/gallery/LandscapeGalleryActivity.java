/*
 * In-app image picker: it opens on a seven-column grid of albums from GalleryHelper, a tapped
 * album switches to a grid of its images, and a tapped image fills a preview strip and enables
 * Done. Done decodes the selected file, rotates it to its EXIF orientation, hands it to
 * CropImageManager to save under a fixed name, and finishes with result code 1122 and the saved
 * name. isAlbumView and selectedImagePath are the screen's shared state, read by the back, delete
 * and Done handlers. Bar and button sizes are scaled from a 1194 x 834 reference to the sizes read
 * from SharedPref.
 */
package com.dortedex.sketchpro.ui.imageImport.gallery;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.exifinterface.media.ExifInterface;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.cleanarchitecture.core.utils.WindowInsetUtil;
import com.dortedex.sketchpro.databinding.ActivityLandscapeGalleryBinding;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.ui.SKPBaseActivity;
import com.dortedex.sketchpro.ui.cropper.utils.CropImage;
import com.dortedex.sketchpro.ui.cropper.utils.CropImageManager;
import com.dortedex.sketchpro.utils.gallery.AlbumModel;
import com.dortedex.sketchpro.utils.gallery.GalleryHelper;
import com.dortedex.sketchpro.utils.gallery.ImageModel;
import com.bumptech.glide.Glide;

import java.io.IOException;
import java.util.ArrayList;

public class LandscapeGalleryActivity extends SKPBaseActivity {

    private ActivityLandscapeGalleryBinding binding;
    private boolean isTab;
    private SharedPref sharedPref;
    private int windowHeight;
    private int windowWidth;
    private GalleryImagesAdapter galleryImagesAdapter;
    private CropImageManager cropImageManager;

    /**
     * Created as a field initialiser so registration happens before the activity is started, which
     * registerForActivityResult requires; the callback only acts when the result code is
     * RESULT_OK.
     */
    public ActivityResultLauncher<Intent> launchCropActivity = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            (ActivityResult result) -> {
                // get the returned data
                CropImage.ActivityResult cropResult =
                        CropImage.getActivityResult(result.getData());

                if (result.getResultCode() == Activity.RESULT_OK) {

                    Uri resultUri = cropResult.getUri();
                    try {
                        MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            });

    /**
     * True while the album grid is visible; the back button reads it to decide between finishing
     * and returning to the albums.
     */
    private boolean isAlbumView = true;
    /**
     * Path of the image chosen in the image grid, or empty when nothing is selected; Done decodes
     * and rotates this file.
     */
    private String selectedImagePath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_landscape_gallery);

        WindowInsetUtil.INSTANCE.hideNavBars(getWindow(), binding.getRoot(), true);
        WindowInsetUtil.INSTANCE.applyWindowInsetsManually(binding.getRoot());

        sharedPref = SharedPref.getInstance(this);
        // 1194 and 834 are the reference sizes initViews scales from, so when these values come
        // back every scaled size equals its design value.
        windowWidth = sharedPref.getWidth(1194);
        windowHeight = sharedPref.getHeight(834);

        // initViews runs first because it fetches cropImageManager and disables Done; the album
        // adapter's click lambda reads galleryImagesAdapter only when tapped, so creating the
        // image adapter after it is fine, and showView(true) opens on the album grid.
        initViews();
        initAlbumRecyclerAdapter();
        initImageRecyclerAdapter();
        setOnClickListeners();
        showView(true);
    }

    private void initViews() {
        int margin = 16;
        int btnWH = 44;

        // Sizes are scaled from a 1194 x 834 reference layout
        int horizontalMargin = (margin * windowWidth) / 1194;
        // Integer scaling truncates: at windowWidth 2388 the 44 px button becomes 88 and the 16 px
        // margin 32, while at 1000 the button is 44000 / 1194 = 36.
        int width = (btnWH * windowWidth) / 1194;
        int height = (btnWH * windowHeight) / 834;
        int topBarHeight = (48 * windowHeight) / 834;

        cropImageManager = CropImageManager.getInstance(this);

        binding.tvSelectedPhotos.setText(getString(R.string.NO_PHOTO_SELECTED));

        //set view sizes
        binding.topBarCardView.getLayoutParams().height = topBarHeight;
        binding.btnBack.getLayoutParams().width = width;
        binding.btnDone.getLayoutParams().width = width;

        // Calculate the size for the back arrow image (half the size of the button)
        int imageSize = width / 2;

        binding.imBack.getLayoutParams().width = imageSize;
        // Icon height comes from the height-scaled size, so the icon follows the window's aspect
        // rather than staying square.
        binding.imBack.getLayoutParams().height = height / 2;

        binding.imDone.getLayoutParams().width = imageSize;
        binding.imDone.getLayoutParams().height = height / 2;

        // Set margins for the buttons
        ((ViewGroup.MarginLayoutParams) binding.btnBack.getLayoutParams()).setMargins(horizontalMargin, 0, 0, 0); // Left margin

        ((ViewGroup.MarginLayoutParams) binding.btnDone.getLayoutParams()).setMargins(0, 0, horizontalMargin, 0); // Right margin

        enableDoneBtn(false);
    }

    private void initImageRecyclerAdapter() {
        //images adapter
        galleryImagesAdapter = new GalleryImagesAdapter(this, new ArrayList<>(), imageModel -> showGalleryView(true, imageModel.getImagePath()));
        // Seven columns, matching the album grid; a tap on an image opens the selection preview
        // with that image's path.
        GridLayoutManager photosGridLayoutManager = new GridLayoutManager(this, 7, GridLayoutManager.VERTICAL, false);
        binding.rvGalleryImages.setLayoutManager(photosGridLayoutManager);
        binding.rvGalleryImages.setAdapter(galleryImagesAdapter);
    }

    /**
     * Albums are queried once here; the result and each album's image list are cast to ArrayList,
     * so any other List type would throw ClassCastException. A tap on an album switches to the
     * image grid and loads that album's images.
     */
    private void initAlbumRecyclerAdapter() {
        //album adapter
        GalleryAlbumAdapter galleryAlbumAdapter = new GalleryAlbumAdapter(this, (ArrayList<AlbumModel>) GalleryHelper.getAllAlbums(this), albumModel -> {
            showView(false);
            galleryImagesAdapter.setImageModelList((ArrayList<ImageModel>) albumModel.getImageList());
        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 7, GridLayoutManager.VERTICAL, false);
        binding.rvGalleryAlbum.setLayoutManager(gridLayoutManager);
        binding.rvGalleryAlbum.setAdapter(galleryAlbumAdapter);
    }

    /**
     * Stores the path in both branches, so clearing with an empty path also clears what Done would
     * decode; the clear branch also resets the adapter's highlight and redraws it.
     */
    private void showGalleryView(boolean show, String imagePath) {
        selectedImagePath = imagePath;
        if (show) {
            // The delete icon is tinted red while a selection exists and white once it is cleared.
            binding.imDeleteSelectedImage.setColorFilter(ContextCompat.getColor(this, R.color.colorRedGoogle), android.graphics.PorterDuff.Mode.SRC_ATOP);
            binding.tvSelectedPhotos.setText(getString(R.string.ONE_PHOTO_SELECTED));
            binding.selectedImageView.setVisibility(View.VISIBLE);
            Glide.with(this).load(imagePath).into(binding.imSelectedImage);
            enableDoneBtn(true);
        } else {
            binding.imDeleteSelectedImage.setColorFilter(ContextCompat.getColor(this, R.color.white), android.graphics.PorterDuff.Mode.SRC_ATOP);
            binding.tvSelectedPhotos.setText(getString(R.string.NO_PHOTO_SELECTED));
            binding.selectedImageView.setVisibility(View.GONE);
            Glide.with(this).load(R.drawable.rounded_bg_white).into(binding.imSelectedImage);
            enableDoneBtn(false);
            if (galleryImagesAdapter != null) {
                galleryImagesAdapter.selectedImagePath = "";
                galleryImagesAdapter.notifyDataSetChanged();
            }
        }

    }

    private void enableDoneBtn(boolean enabled) {
        binding.btnDone.setEnabled(enabled);
        if (enabled) {
            binding.btnDone.setAlpha(1f);
        } else {
            binding.btnDone.setAlpha(0.4f);
        }
    }

    private void setOnClickListeners() {
        // Back leaves the screen from the album grid and otherwise returns to it; the current
        // selection is kept either way.
        binding.btnBack.setOnClickListener(v -> {
            if (isAlbumView) {
                finish();
            } else {
                showView(true);
            }
        });

        binding.btnDeleteSelectedImage.setOnClickListener(v -> {
            showGalleryView(false, "");
        });

        binding.btnDone.setOnClickListener(v -> {
            // decodeFile returns null when the file is missing or cannot be decoded, and Done then
            // does nothing.
            Bitmap bitmap = BitmapFactory.decodeFile(selectedImagePath);
            if(bitmap != null) {
                Bitmap rotatedBitmap = rotatedBitmap(bitmap);
                processDone(rotatedBitmap);
            }
        });
    }

    /**
     * Decoded bitmaps ignore EXIF orientation, so the pixels are rotated here: a 4000 x 3000
     * bitmap tagged ROTATE_90 comes out 3000 x 4000. Any other tag value, including mirrored ones
     * or a missing tag, leaves the matrix as identity, and if the EXIF data cannot be read the
     * original bitmap is returned.
     */
    private Bitmap rotatedBitmap(Bitmap original) {
        ExifInterface exif = null;
        try {
            exif = new ExifInterface(selectedImagePath);

            // Create a Matrix to rotate the image
            Matrix matrix = new Matrix();

            // Read the EXIF orientation tag
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);

            // Rotate the image based on the orientation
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

            // Create a new rotated bitmap
            return Bitmap.createBitmap(original, 0, 0, original.getWidth(), original.getHeight(),
                    matrix, false);

        } catch (IOException e) {
            // Fall back to the unrotated bitmap
        }
        return original;
    }

    private void processDone(Bitmap bitmap) {
        showProgressDialog(true);
        // The same fixed name is passed on every Done, and the progress dialog stays up until one
        // of the two callbacks hides it.
        cropImageManager.saveImageLocally(bitmap, "choosed_image.jpg", new CropImageManager.ImageSaveListener() {
            @Override
            public void onSaveComplete(String imageName) {
                showProgressDialog(false);
                Intent intent = new Intent();
                intent.putExtra("extraGalleryImageName", imageName);
                // The result code is 1122 rather than RESULT_OK, so the caller must check for this
                // value and read the saved name from extraGalleryImageName.
                setResult(1122, intent);
                finish();
            }

            @Override
            public void onSaveError() {
                // On failure the dialog is hidden and the user stays on the screen with the
                // selection intact.
                showProgressDialog(false);
            }
        });
    }

    /**
     * Records which grid is visible in isAlbumView and shows exactly one of the two recycler
     * views.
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
