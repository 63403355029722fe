/*
 * Drives the rate prompt end to end under Robolectric. afterFiveMinutesOfDrawing builds a
 * returning user's gallery with one saved artwork, taps its thumbnail, answers the desk launch
 * that tap made with a time_spent of 300000 (five minutes in milliseconds), and returns the dialog
 * that result raised. Each test then picks a star, presses review and inspects the next activity
 * the gallery started.
 */
package com.dortedex.sketchpro.ui.dialogs.ratedialog;

import static com.dortedex.sketchpro.Accounts.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.sketchpro.Accounts;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.managers.artworksmanager.SavedArtworksManager;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.ui.newmyartwork.MyArtworksActivityPhone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Rating the app: after five minutes of drawing the gallery asks; four or five stars lead to the
 * store page, three or fewer to a feedback e-mail.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class RateTest {

    /** The gallery after a desk session of five minutes, with the rate dialog it shows. */
    private static Dialog afterFiveMinutesOfDrawing(MyArtworksActivityPhone[] galleryOut) {
        Application app = Accounts.returningUser();
        // The permission is granted on the application's shadow before the activity is built, so
        // the gallery already holds it when it starts.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // One saved artwork gives the list a row at index 0 for the thumbnail click below.
        SavedArtworksManager.getInstance(app).saveArtwork(SavedArtworksManager.getInstance(app).createArtwork(6, "Harbour"));
        MyArtworksActivityPhone gallery = Robolectric.buildActivity(MyArtworksActivityPhone.class).setup().get();
        settle();
        RecyclerView artworks = gallery.findViewById(R.id.rvLocalArtworksList);
        artworks.getChildAt(0).findViewById(R.id.imDrawnImageContainer).performClick();
        settle();
        // The thumbnail click starts the desk for a result; taking that pending request lets
        // receiveResult answer it with the same intent, which Robolectric needs to match the
        // request code.
        ShadowActivity.IntentForResult desk = shadowOf(gallery).getNextStartedActivityForResult();
        shadowOf(gallery).receiveResult(desk.intent, Activity.RESULT_OK, new Intent().putExtra("time_spent", 300000f));
        galleryOut[0] = gallery;
        Dialog rate = ShadowDialog.getLatestDialog();
        // Fails if the latest dialog is some other dialog or was dismissed, not only if none was
        // shown.
        assertTrue(rate instanceof RateDialog && rate.isShowing());
        return rate;
    }

    @Test
    public void fiveStarsOpenTheStorePage() {
        // A one-element array lets the helper hand the gallery back alongside the dialog it
        // returns.
        MyArtworksActivityPhone[] gallery = new MyArtworksActivityPhone[1];
        Dialog rate = afterFiveMinutesOfDrawing(gallery);
        // The star is picked before btnReview, so the review press acts on a five-star rating.
        rate.findViewById(R.id.star5).performClick();
        rate.findViewById(R.id.btnReview).performClick();
        Intent store = shadowOf(gallery[0]).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The data string is also the failure message, so a wrong store link shows in the report.
        assertTrue(store.getDataString(), store.getDataString().contains("id=com.dortedex.sketchpro"));
        assertTrue(SharedPref.getInstance(gallery[0]).getIsRated());
    }

    @Test
    public void twoStarsOpenAFeedbackMail() {
        MyArtworksActivityPhone[] gallery = new MyArtworksActivityPhone[1];
        Dialog rate = afterFiveMinutesOfDrawing(gallery);
        // Two stars falls below the four-star cut, so review should take the mail path instead of
        // the store.
        rate.findViewById(R.id.star2).performClick();
        rate.findViewById(R.id.btnReview).performClick();
        Intent mail = shadowOf(gallery[0]).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("feedback@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }
}
