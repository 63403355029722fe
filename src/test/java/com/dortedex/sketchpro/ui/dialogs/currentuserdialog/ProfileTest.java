package com.dortedex.sketchpro.ui.dialogs.currentuserdialog;

import static com.dortedex.sketchpro.Accounts.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.dortedex.sketchpro.Accounts;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.ui.dialogs.deleteAccountDialog.DeleteAccountDialog;
import com.dortedex.sketchpro.ui.newmyartwork.MyArtworksActivityPhone;
import com.dortedex.sketchpro.ui.newmyartwork.MyArtworksActivityTab;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.storage.FirebaseStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The phone gallery's profile dialog: the account's record shown, the name and the picture
 * changed (picture picked from the gallery app, stored in the Storage stand-in), then the
 * account's deletion requested, which signs the user out; the tablet's own profile dialog edits
 * the name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class ProfileTest {

    @Test
    public void editNameAndPictureThenRequestDeletion() throws Exception {
        Application app = Accounts.returningUser();
        String uid = Accounts.signedIn("ana@mail.example", "Ana");
        MyArtworksActivityPhone gallery = Robolectric.buildActivity(MyArtworksActivityPhone.class).setup().get();
        settle();

        gallery.findViewById(R.id.btnProfile).performClick();
        settle();
        Dialog profile = ShadowDialog.getLatestDialog();
        assertTrue(profile instanceof UserProfileDialogPhone && profile.isShowing());
        assertEquals("Ana", ((TextView) profile.findViewById(R.id.tvUserName)).getText().toString());
        assertEquals("ana@mail.example", ((TextView) profile.findViewById(R.id.tvUserEmail)).getText().toString());

        // Edit: a new name, and a picture the gallery app hands back.
        profile.findViewById(R.id.imgEditUser).performClick();
        ((EditText) profile.findViewById(R.id.evUserName)).setText("Ana Lee");
        profile.findViewById(R.id.editProPicBG).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(gallery).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, pick.intent.getAction());
        File photo = new File(app.getCacheDir(), "me.png");
        Bitmap picked = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picked.eraseColor(Color.MAGENTA);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            picked.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(gallery).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        profile.findViewById(R.id.btnSave).performClick();
        settle();
        assertEquals("Ana Lee", Accounts.read("USER_MANAGEMENT/USERS/" + uid + "/NAME"));
        String photoUrl = (String) Accounts.read("USER_MANAGEMENT/USERS/" + uid + "/PHOTO_URL");
        assertNotNull(photoUrl);
        File stored = new File(Uri.parse(photoUrl).getPath());
        assertTrue(stored.getPath().endsWith("userProfilePictures/" + uid + ".jpg") && stored.length() > 0);

        // Delete the account: confirm, then send the request with the filled details.
        profile.findViewById(R.id.btnDeleteAccount).performClick();
        Dialog delete = ShadowDialog.getLatestDialog();
        assertTrue(delete instanceof DeleteAccountDialog && delete.isShowing());
        delete.findViewById(R.id.btnDelete).performClick();
        settle();
        assertEquals("Ana Lee", ((TextView) delete.findViewById(R.id.tvEnterName)).getText().toString());
        delete.findViewById(R.id.btnDelete).performClick();
        settle();
        assertEquals("ana@mail.example", Accounts.document("DELETED_USERS", uid).get("EMAIL"));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land-xhdpi")
    public void tabletProfileDialogEditsTheName() {
        Accounts.returningUser();
        String uid = Accounts.signedIn("bo@mail.example", "Bo");
        MyArtworksActivityTab gallery = Robolectric.buildActivity(MyArtworksActivityTab.class).setup().get();
        settle();
        gallery.findViewById(R.id.btnProfile).performClick();
        settle();
        Dialog profile = ShadowDialog.getLatestDialog();
        assertTrue(profile instanceof UserProfileDialog && profile.isShowing());
        assertEquals("Bo", ((TextView) profile.findViewById(R.id.tvUserName)).getText().toString());
        profile.findViewById(R.id.imgEditUser).performClick();
        ((EditText) profile.findViewById(R.id.evUserName)).setText("Bo Park");
        profile.findViewById(R.id.btnSave).performClick();
        settle();
        assertEquals("Bo Park", Accounts.read("USER_MANAGEMENT/USERS/" + uid + "/NAME"));
    }
}
