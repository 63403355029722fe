/*
 * Shows one image view for a saved artwork, named for a shared-element transition. It reads two
 * intent extras: "newArtwork" (true when absent) and "art", the key used to look up the saved
 * artwork. Only when the artwork is not new does it load that artwork's thumbnail into the view
 * with Glide.
 */
package com.dortedex.sketchpro.ui;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.managers.artworksmanager.SaveArt;
import com.dortedex.sketchpro.managers.artworksmanager.SavedArtworksManager;
import com.dortedex.sketchpro.resourcemanager.ResManager;
import com.bumptech.glide.Glide;

public class TestAnimateActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_animate);

        ImageView imIV = findViewById(R.id.imAnimateImage);

        // Shared-element transitions pair views by this name, so the launching screen must tag its
        // view with the same string.
        ViewCompat.setTransitionName(imIV, "sharedImageTransition");

        boolean isNewArtwork = getIntent().getBooleanExtra("newArtwork", true);

        String saveArtKey = getIntent().getStringExtra("art");

        // The lookup runs even for a new artwork, but its result is only used in the branch below.
        SaveArt saveArt = SavedArtworksManager.getInstance(this).getArtwork(saveArtKey);
        if (!isNewArtwork) {
            // "thumb.png" is appended to the artwork path with no separator added here.
            Glide.with(this).load(ResManager.getInstance(this).getArtworkImageFileFromExternalStorage(saveArt.getArtworkPath() + "thumb.png")).into(imIV);
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
