/*
 * Opens the premium offer from the gallery under Robolectric, with a local Play billing client and
 * a local analytics log. setUp gives each test a returning user and an empty event log, so
 * openedFrom sees only this test's events and returns the appeared_from of the last
 * subscription-open event, or null if there is none. The phone test opens the offer, checks its
 * price and trial label, makes two purchase attempts that leave it unpaid, closes it, then reopens
 * it through the upload action; the tablet test repeats the unpaid attempt on the tablet layout.
 */
package com.dortedex.sketchpro.ui.dialogs.subscriptiondialog;

import static com.dortedex.sketchpro.Accounts.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.LocalPlayStore;
import com.dortedex.sketchpro.Accounts;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.managers.artworksmanager.SaveArt;
import com.dortedex.sketchpro.managers.artworksmanager.SavedArtworksManager;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.ui.newmyartwork.MyArtworksActivityPhone;
import com.dortedex.sketchpro.ui.newmyartwork.MyArtworksActivityTab;
import com.google.firebase.analytics.LocalAnalyticsLog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The gallery's paywall (phone and tablet): the offer priced from the billing stand-in's
 * catalogue, a purchase attempt the store leaves unpaid, a purchase not signed with the app's key
 * refused, and the gates that stay closed (upload to the cloud, export watermark).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class PaywallTest {

    /**
     * Set fresh in setUp before each test; its SharedPref holds the subscription flag the tests
     * check.
     */
    private Application app;

    @Before
    public void setUp() {
        app = Accounts.returningUser();
        // Clearing here keeps events from an earlier test out of openedFrom.
        LocalAnalyticsLog.clear();
    }

    private String openedFrom() {
        String from = null;
        for (LocalAnalyticsLog.Event event : LocalAnalyticsLog.events()) {
            // Later matches overwrite earlier ones, so the newest opening wins: after the upload
            // gate reopens the offer this returns "upload_artwork", not the earlier
            // "gallery_view".
            if (event.name.equals("Android_subscription_open")) from = event.params.getString("appeared_from");
        }
        return from;
    }

    @Test
    public void phoneOfferStaysUnpaidAndKeepsTheGatesClosed() {
        // The saved artwork provides the list row whose btnMore menu is used for the upload gate
        // later.
        SavedArtworksManager.getInstance(app).saveArtwork(SavedArtworksManager.getInstance(app).createArtwork(6, "Harbour"));
        MyArtworksActivityPhone gallery = Robolectric.buildActivity(MyArtworksActivityPhone.class).setup().get();
        settle();
        gallery.findViewById(R.id.btnPremium).performClick();
        settle();
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer instanceof SubscriptionDialogPhone && offer.isShowing());
        assertEquals("gallery_view", openedFrom());
        // The yearly offer of the catalogue: a 3-day trial, then $29.99 a year.
        TextView price = offer.findViewById(R.id.tvPrice);
        // Loose check: the text must contain both the trial's "3" and the yearly price; the text
        // itself is the failure message.
        assertTrue(price.getText().toString(), price.getText().toString().contains("3") && price.getText().toString().contains("$29.99"));
        TextView action = offer.findViewById(R.id.tvContinue);
        assertEquals(app.getString(R.string.START_FREE_TRIAL), action.getText().toString());

        // The store's purchase screen is left without paying: the offer stays, unpaid.
        offer.findViewById(R.id.btnContinue).performClick();
        // No purchase has been approved before this first press, so the flow ends unpaid: the
        // offer stays open, the label is unchanged and the flag stays false.
        settle();
        assertTrue(offer.isShowing());
        assertEquals(app.getString(R.string.START_FREE_TRIAL), action.getText().toString());
        assertFalse(SharedPref.getInstance(app).getSubscriptionStatus());
        // A purchase the app's key does not verify is refused and never acknowledged.
        LocalPlayStore.approveNextPurchase("Zm9yZ2Vk");
        offer.findViewById(R.id.btnContinue).performClick();
        settle();
        assertTrue(offer.isShowing());
        assertFalse(SharedPref.getInstance(app).getSubscriptionStatus());
        // The refused purchase is still owned in the local store, at index 0, and must not have
        // been acknowledged.
        assertFalse(LocalPlayStore.ownedPurchases(BillingClient.ProductType.SUBS).get(0).isAcknowledged());
        // Closing first means the isShowing check after the upload press proves the same dialog
        // was shown again.
        offer.findViewById(R.id.btnClose).performClick();

        // Gates: uploading an artwork brings the offer back; exports keep the watermark.
        RecyclerView artworks = gallery.findViewById(R.id.rvLocalArtworksList);
        artworks.getChildAt(0).findViewById(R.id.btnMore).performClick();
        // btnMore opens a menu dialog, which is then the latest dialog and holds btnUpload.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnUpload).performClick();
        settle();
        assertTrue(offer.isShowing());
        assertEquals("upload_artwork", openedFrom());
        // With no subscription, exports keep the watermark.
        assertTrue(gallery.isHasWatermark());
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land-xhdpi")
    public void tabletOfferStaysUnpaid() {
        // No artwork is saved here; only the premium button path is checked on the tablet.
        MyArtworksActivityTab gallery = Robolectric.buildActivity(MyArtworksActivityTab.class).setup().get();
        settle();
        gallery.findViewById(R.id.btnPremium).performClick();
        settle();
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer instanceof SubscriptionDialogTab && offer.isShowing());
        assertTrue(((TextView) offer.findViewById(R.id.tvPrice)).getText().toString().contains("$29.99"));
        offer.findViewById(R.id.btnContinue).performClick();
        settle();
        assertTrue(offer.isShowing());
        assertFalse(SharedPref.getInstance(app).getSubscriptionStatus());
    }
}
