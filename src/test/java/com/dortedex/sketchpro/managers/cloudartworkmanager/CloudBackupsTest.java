/*
 * Drives the phone gallery through a cloud backup's whole life and checks the results in the
 * Realtime Database, in Firebase Storage and in the intents the gallery starts. Each test builds a
 * returning, signed-in subscriber through the Accounts helpers, creates a local artwork with
 * SavedArtworksManager, writes its thumb.png and then opens MyArtworksActivityPhone.
 * backUpFirstArtwork is the shared upload path. The backup id comes back from SharedPref's artwork
 * map, keyed by the artwork's local path, and every later database or Storage path is built from
 * it. settle() follows each action that starts asynchronous work, and every assertion comes after
 * it.
 */
package com.dortedex.sketchpro.managers.cloudartworkmanager;

import static com.dortedex.sketchpro.Accounts.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.sketchpro.Accounts;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.managers.artworksmanager.SaveArt;
import com.dortedex.sketchpro.managers.artworksmanager.SavedArtworksManager;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.ui.newmyartwork.MyArtworksActivityPhone;
import com.dortedex.sketchpro.ui.sketchdesk.SketchProActivityPhone;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.storage.FirebaseStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

/**
 * Cloud backups from the phone gallery, for a signed-in subscriber: upload an artwork, see it in
 * the cloud list (the user's index of backups written as the server writes it),
 * share its image, open it on a device without the local copy (download and unzip), delete it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class CloudBackupsTest {

    /** The server's part: each published content is indexed under its user's backups. */
    private static void indexBackupsAsTheServerDoes() {
        // Both the watched contents and the written index hang off this one USER_MANAGEMENT
        // reference.
        DatabaseReference users = FirebaseDatabase.getInstance().getReference().child("USER_MANAGEMENT");
        // A value listener receives the whole PUBLISHED_CONTENTS subtree on every change, so all
        // contents are re-indexed each time. Writing true again for a content that is already
        // indexed leaves the index as it was. The index is a sibling path, so writing it does not
        // fire this listener again.
        users.child("PUBLISHED_CONTENTS").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot contents) {
                for (DataSnapshot content : contents.getChildren()) {
                    Object user = content.child("PUBLISHED_USER_ID").getValue();
                    // Contents without a PUBLISHED_USER_ID are skipped. For example, content X
                    // whose PUBLISHED_USER_ID is u gives PUBLISHED_CONTENT_BY_USERS/u/X = true.
                    if (user != null) users.child("PUBLISHED_CONTENT_BY_USERS/" + user + "/" + content.getKey()).setValue(true);
                }
            }

            // A cancelled read is ignored, so indexing silently stops if the listener is
            // cancelled.
            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
    }

    /**
     * The steps run in order and depend on one another: the id comes from the upload, the list
     * rows come from the cloud tab, and the delete comes last because it empties the list.
     */
    @Test
    public void uploadListShareOpenAndDeleteABackup() throws Exception {
        Application app = Accounts.returningUser();
        String uid = Accounts.signedIn("ana@mail.example", "Ana");
        // The account has to be a subscriber for the backup actions in the gallery.
        Accounts.subscribedElsewhere(uid, 2);
        SaveArt art = SavedArtworksManager.getInstance(app).createArtwork(6, "Harbour");
        Bitmap drawing = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
        drawing.eraseColor(Color.rgb(255, 140, 0));
        // The solid orange 200 x 150 PNG is the image whose pixel colour is later checked in the
        // cloud list's thumbnail.
        try (FileOutputStream out = new FileOutputStream(art.getArtworkPath() + "thumb.png")) {
            drawing.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The listener is registered before the upload, so the user's index entry exists by the
        // time the cloud tab reads it.
        indexBackupsAsTheServerDoes();
        MyArtworksActivityPhone gallery = Robolectric.buildActivity(MyArtworksActivityPhone.class).setup().get();
        settle();

        backUpFirstArtwork(gallery);
        // The upload counts as done only once the gallery has recorded a backup id for this local
        // path.
        String id = SharedPref.getInstance(app).getArtworkHashMap().get(art.getArtworkPath());
        assertNotNull("uploaded", id);
        assertEquals("Harbour", Accounts.read("USER_MANAGEMENT/PUBLISHED_CONTENTS/" + id + "/TITLE"));
        assertEquals(uid, Accounts.read("USER_MANAGEMENT/PUBLISHED_CONTENTS/" + id + "/PUBLISHED_USER_ID"));
        // 1 << 24 caps the download at 16,777,216 bytes, and the Task completes only after the
        // following settle().
        Task<byte[]> project = FirebaseStorage.getInstance().getReference().child("PublishedContents/" + id + "/project").getBytes(1 << 24);
        settle();
        assertTrue(project.getResult().length > 0);

        // The cloud tab lists it with its thumbnail.
        gallery.findViewById(R.id.btnCloudArtworks).performClick();
        settle();
        RecyclerView cloud = gallery.findViewById(R.id.rvCloudArtworksList);
        // Exactly one row is listed: the single content that the index puts under this user.
        assertEquals(1, cloud.getAdapter().getItemCount());
        assertEquals("Harbour", ((TextView) cloud.getChildAt(0).findViewById(R.id.drawnImageName)).getText().toString());
        Drawable thumb = ((ImageView) cloud.getChildAt(0).findViewById(R.id.imDrawnImage)).getDrawable();
        assertTrue(thumb instanceof BitmapDrawable);
        // Matching the drawn orange at pixel (5, 5) shows the thumbnail was loaded from the
        // uploaded image.
        assertEquals(Color.rgb(255, 140, 0), ((BitmapDrawable) thumb).getBitmap().getPixel(5, 5));

        // Share its image: the original is downloaded and handed to the share sheet.
        cloud.getChildAt(0).findViewById(R.id.btnMore).performClick();
        // The latest dialog is the row menu that btnMore just opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnExportTo).performClick();
        settle();
        // Sharing is started for a result, so it is read from the for-result queue, not from the
        // plain started-activity queue.
        Intent share = shadowOf(gallery).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser carries the actual ACTION_SEND intent in EXTRA_INTENT.
        assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        // Open it where there is no local copy: downloaded, unzipped, opened on the desk.
        SharedPref.getInstance(app).setArtworkHashMap(new HashMap<>());
        // With the path-to-id map now empty, the gallery has no local copy for this backup, so
        // this tap must download and unpack it.
        cloud.getChildAt(0).findViewById(R.id.imDrawnImageContainer).performClick();
        settle();
        Intent desk = shadowOf(gallery).getNextStartedActivity();
        assertNotNull("desk opened", desk);
        assertEquals(SketchProActivityPhone.class.getName(), desk.getComponent().getClassName());
        String opened = desk.getStringExtra("art");
        // The opened folder's path contains the backup id, and a thumb.png inside it shows the
        // archive was unzipped there.
        assertTrue(opened, opened.contains(id));
        assertTrue(new File(opened, "thumb.png").isFile());

        // Delete the backup.
        cloud.getChildAt(0).findViewById(R.id.btnMore).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDelete).performClick();
        // btn2 is the confirmation's OK button, as it is for the upload.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn2).performClick();
        settle();
        // The content's whole node is gone, not only some of its fields.
        assertNull(Accounts.read("USER_MANAGEMENT/PUBLISHED_CONTENTS/" + id));
        // The adapter empties on its own, without the cloud tab being reopened.
        assertEquals(0, cloud.getAdapter().getItemCount());
    }

    /** Upload: the first local artwork's menu, then OK on the confirmation. */
    private static void backUpFirstArtwork(MyArtworksActivityPhone gallery) {
        // Only the first row is used, so each test has exactly one local artwork.
        RecyclerView local = gallery.findViewById(R.id.rvLocalArtworksList);
        local.getChildAt(0).findViewById(R.id.btnMore).performClick();
        // btnUpload opens a confirmation, which becomes the latest dialog and is accepted by btn2.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnUpload).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn2).performClick();
        // settle() lets the upload and the map update finish before the caller reads the id.
        settle();
    }

    /**
     * The artwork is uploaded red, then orange, then redrawn blue locally, and the gallery is
     * paused and resumed. If the resume uploaded again, original.png would turn blue.
     */
    @Test
    public void backingUpAgainDoesNotRepeatOnTheNextResume() throws Exception {
        Application app = Accounts.returningUser();
        Accounts.subscribedElsewhere(Accounts.signedIn("ana@mail.example", "Ana"), 2);
        SaveArt art = SavedArtworksManager.getInstance(app).createArtwork(6, "Harbour");
        File thumb = new File(art.getArtworkPath(), "thumb.png");
        Bitmap drawing = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
        // The controller is kept so the same activity instance can be paused and resumed later.
        ActivityController<MyArtworksActivityPhone> controller = Robolectric.buildActivity(MyArtworksActivityPhone.class).setup();
        settle();
        // Backed up, then backed up again (an update of the same backup).
        for (int colour : new int[]{Color.RED, Color.rgb(255, 140, 0)}) {
            drawing.eraseColor(colour);
            try (FileOutputStream out = new FileOutputStream(thumb)) {
                drawing.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // The same artwork and path go through the menu both times, so both uploads map to one
            // id.
            backUpFirstArtwork(controller.get());
        }
        // The id is read after both uploads.
        String id = SharedPref.getInstance(app).getArtworkHashMap().get(art.getArtworkPath());

        // The user draws on, then comes back to the gallery: the backup stays as it was sent.
        drawing.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(thumb)) {
            drawing.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Pausing and then resuming the same activity is the event under test.
        controller.pause().resume();
        settle();
        Task<byte[]> original = FirebaseStorage.getInstance().getReference().child("PublishedContents/" + id + "/original.png").getBytes(1 << 24);
        settle();
        byte[] sent = original.getResult();
        // Orange at pixel (5, 5) means the stored original is the second upload, neither the first
        // red one nor the blue drawn afterwards.
        assertEquals(Color.rgb(255, 140, 0), BitmapFactory.decodeByteArray(sent, 0, sent.length).getPixel(5, 5));
    }

    /**
     * An artwork with no image files is uploaded. The upload must leave no id behind and no dialog
     * left showing.
     */
    @Test
    public void uploadingAnArtworkWithNothingDrawnFailsQuietly() {
        Application app = Accounts.returningUser();
        Accounts.subscribedElsewhere(Accounts.signedIn("ana@mail.example", "Ana"), 2);
        // Neither thumb.png nor a saved layer yet.
        SaveArt art = SavedArtworksManager.getInstance(app).createArtwork(6, "Empty");
        MyArtworksActivityPhone gallery = Robolectric.buildActivity(MyArtworksActivityPhone.class).setup().get();
        settle();

        // The same menu-and-confirm path is used, so a failure here happens inside the upload
        // itself.
        backUpFirstArtwork(gallery);
        // Not backed up, and the progress is taken down.
        assertNull(SharedPref.getInstance(app).getArtworkHashMap().get(art.getArtworkPath()));
        // Every dialog shown during the run, the menu, the confirmation and the progress, must be
        // closed.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }
}
