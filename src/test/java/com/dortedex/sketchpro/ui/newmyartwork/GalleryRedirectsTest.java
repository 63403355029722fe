/*
 * Starts the phone gallery with a given notificationRedirectTo extra and checks what each value
 * leads to. Redirect 10 is checked before and after 3 seconds of looper time, 13 both signed out
 * and signed in, 25 for a user with no purchase, and 5 through the intent the gallery starts. The
 * last test stores a crashed-artwork mark in SharedPref and answers the confirm dialog. setUp
 * gives the device an ANDROID_ID and clears the first-launch and brush-update flags before any
 * activity starts. The signed-in test writes a user and two database entries through FirebaseAuth
 * and FirebaseDatabase before it opens the gallery.
 */
package com.dortedex.sketchpro.ui.newmyartwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.managers.artworksmanager.SaveArt;
import com.dortedex.sketchpro.managers.artworksmanager.SavedArtworksManager;
import com.dortedex.sketchpro.managers.dialogmanager.ConfirmDialog;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.model.CrashedArtwork;
import com.dortedex.sketchpro.ui.dialogs.customcanvasdialog.phone.CCDialogPhone;
import com.dortedex.sketchpro.ui.dialogs.subscriptiondialog.SubscriptionDialogPhone;
import com.dortedex.sketchpro.ui.sketchdesk.SketchProActivityPhone;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The phone gallery's start-up jobs besides the list: the notificationRedirectTo redirects (10 the
 * new-canvas dialog, 13 the cloud tab, 25 the paywall, 1..24 a new desk that carries the redirect)
 * and the reopening of an artwork whose desk crashed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class GalleryRedirectsTest {
    /**
     * The Robolectric Application, shared by setUp, open and the tests.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Gives the device an ANDROID_ID in secure settings before any screen starts; no test here
        // checks its value.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f1d7c2a9b3e4d60");
        // Marks onboarding as done and turns off the new-brush warning, so neither covers the
        // screens under test.
        SharedPref.getInstance(app).putFirstLaunch(false);
        SharedPref.getInstance(app).setShouldShowNewBrushUpdateWarning(false);
    }

    /**
     * setup() takes the activity through create, start and resume. The idle then runs whatever the
     * gallery posted at once; posts with a delay stay queued until looper time advances.
     */
    private MyArtworksActivityPhone open(int redirectTo) {
        Intent intent = new Intent(app, MyArtworksActivityPhone.class).putExtra("notificationRedirectTo", redirectTo);
        MyArtworksActivityPhone gallery = Robolectric.buildActivity(MyArtworksActivityPhone.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return gallery;
    }

    @Test
    public void redirect10OpensTheNewCanvasDialogAfterThreeSeconds() {
        open(10);
        // Right after start the new-canvas dialog is not there yet.
        assertFalse(ShadowDialog.getLatestDialog() instanceof CCDialogPhone);
        // Advancing the main looper's clock by 3 seconds runs the delayed post that shows the
        // dialog.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CCDialogPhone && dialog.isShowing());
    }

    @Test
    public void redirect13SignedOutShowsTheCloudSignInPrompt() {
        // No user is signed in, so the cloud tab shows its sign-in container and hides its list.
        MyArtworksActivityPhone gallery = open(13);
        // The local tab being hidden shows that the redirect switched tabs.
        assertFalse(gallery.findViewById(R.id.localArtworksContainer).isShown());
        assertTrue(gallery.findViewById(R.id.cloudArtworksLoginContainer).isShown());
        assertFalse(gallery.findViewById(R.id.cloudArtworksRVContainer).isShown());
    }

    @Test
    public void redirect13SignedInListsTheUsersCloudArtworks() {
        // Creates and signs in a user before the gallery starts; the uid read after the idle is
        // the key under which both database entries are written.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("ana@mail.example", "secret12");
        ShadowLooper.idleMainLooper();
        String uid = FirebaseAuth.getInstance().getUid();
        Map<String, Object> content = new HashMap<>();
        content.put("TITLE", "Harbour");
        content.put("CANVAS_SIZE", "800,600");
        content.put("MODE", "DDProjectTypeSKD");
        content.put("PLATFORM", "ANDROID");
        content.put("PUBLISHED_DATE", 1700000000000L);
        content.put("PUBLISHED_TYPE", "USER_SPECIFIC");
        content.put("PUBLISHED_USER_ID", uid);
        // Two entries: the record itself under PUBLISHED_CONTENTS/p1, and an index entry
        // PUBLISHED_CONTENT_BY_USERS/uid/p1 = true linking it to the user. The list below should
        // show exactly this one record, titled from TITLE.
        DatabaseReference users = FirebaseDatabase.getInstance().getReference().child("USER_MANAGEMENT");
        users.child("PUBLISHED_CONTENTS").child("p1").setValue(content);
        users.child("PUBLISHED_CONTENT_BY_USERS").child(uid).child("p1").setValue(true);

        MyArtworksActivityPhone gallery = open(13);
        assertFalse(gallery.findViewById(R.id.cloudArtworksLoginContainer).isShown());
        RecyclerView list = gallery.findViewById(R.id.rvCloudArtworksList);
        assertTrue(list.isShown());
        // One published record gives one row, whose name comes from the TITLE field.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Harbour", ((TextView) list.getChildAt(0).findViewById(R.id.drawnImageName)).getText().toString());
    }

    @Test
    public void redirect25ShowsThePaywallToAnUnpaidUser() {
        // A fresh install with no purchase, so the subscription dialog is expected.
        open(25);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SubscriptionDialogPhone && dialog.isShowing());
    }

    @Test
    public void redirect5OpensANewDeskCarryingTheRedirect() {
        // The image-reading permission is granted before start; this test only checks the case
        // where it is already held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        MyArtworksActivityPhone gallery = open(5);
        Intent intent = shadowOf(gallery).getNextStartedActivity();
        assertNotNull("desk opened", intent);
        assertEquals(SketchProActivityPhone.class.getName(), intent.getComponent().getClassName());
        // The redirect value reaches the desk unchanged, so the desk can act on it.
        assertEquals(5, intent.getIntExtra("notificationRedirectTo", -1));
        assertTrue(intent.getBooleanExtra("newArtwork", false));
        // The art path in the intent names an artwork the manager can load, so a real artwork was
        // created before the desk was started.
        assertNotNull(SavedArtworksManager.getInstance(app).getArtwork(intent.getStringExtra("art")));
    }

    @Test
    public void crashedArtworkReopensInTheDeskOnYes() {
        SavedArtworksManager manager = SavedArtworksManager.getInstance(app);
        SaveArt art = manager.createArtwork(6, "Harbour");
        manager.saveArtwork(art);
        // Stores a mark saying this artwork's desk did not close normally, with the same 6 used to
        // create it.
        SharedPref.getInstance(app).saveCrashedArtwork(new CrashedArtwork(true, art.getArtworkPath(), 6));

        MyArtworksActivityPhone gallery = open(-11);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The gallery asks with a ConfirmDialog before reopening anything.
        assertTrue(dialog instanceof ConfirmDialog && dialog.isShowing());
        dialog.findViewById(R.id.btn2).performClick(); // Yes
        Intent intent = shadowOf(gallery).getNextStartedActivity();
        assertNotNull("desk opened", intent);
        assertEquals(SketchProActivityPhone.class.getName(), intent.getComponent().getClassName());
        assertEquals(art.getArtworkPath(), intent.getStringExtra("art"));
        assertTrue(intent.getBooleanExtra("crashedArtwork", false));
        // The default passed here is true, so the check fails when the newArtwork extra is
        // missing, not only when it is true.
        assertFalse(intent.getBooleanExtra("newArtwork", true));
        // Answering dismisses the dialog.
        assertFalse(dialog.isShowing());
    }
}
