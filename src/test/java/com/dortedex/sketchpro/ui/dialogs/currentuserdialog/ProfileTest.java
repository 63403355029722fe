/*
 * Tests the phone and tablet profile dialogs opened from the gallery's profile button, checking
 * results in the database, Storage and FirebaseAuth. Each test builds a returning signed-in
 * account and opens the matching gallery activity. It reaches every control through pressShown,
 * which fails the test if the control is not on screen. Editing switches the dialog into edit
 * mode, fills the name, picks a picture through Accounts.pickPicture on the host activity and
 * saves. The delete dialog uses the same btnDelete for two steps: the first press moves to the
 * details step after a delay, the second sends the request.
 */
package com.dortedex.sketchpro.ui.dialogs.currentuserdialog;

import static com.dortedex.sketchpro.Accounts.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dortedex.sketchpro.Accounts;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.ui.dialogs.deleteAccountDialog.DeleteAccountDialog;
import com.dortedex.sketchpro.ui.newmyartwork.MyArtworksActivityPhone;
import com.dortedex.sketchpro.ui.newmyartwork.MyArtworksActivityTab;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;


/**
 * The phone gallery's profile dialog: the account's record shown, the name and the picture
 * changed (picture picked from the gallery app, stored in the Storage stand-in), then the
 * account's deletion requested, which signs the user out; the tablet's own profile dialog edits
 * the name and the picture.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class ProfileTest {

    /**
     * The name and picture are saved first, then deletion runs from the same dialog. The details
     * step then shows the name just saved.
     */
    @Test
    public void editNameAndPictureThenRequestDeletion() throws Exception {
        Accounts.returningUser();
        String uid = Accounts.signedIn("ana@mail.example", "Ana");
        MyArtworksActivityPhone gallery = Robolectric.buildActivity(MyArtworksActivityPhone.class).setup().get();
        settle();

        // The profile dialog is opened through the button only if the button is visible.
        pressShown(gallery.findViewById(R.id.btnProfile));
        settle();
        Dialog profile = ShadowDialog.getLatestDialog();
        assertTrue(profile instanceof UserProfileDialogPhone && profile.isShowing());
        assertEquals("Ana", ((TextView) profile.findViewById(R.id.tvUserName)).getText().toString());
        // The e-mail the sign-up recorded in the user's record.
        assertEquals("ana@mail.example", ((TextView) profile.findViewById(R.id.tvUserEmail)).getText().toString());

        // Edit: a new name, and a picture the gallery app hands back.
        pressShown(profile.findViewById(R.id.imgEditUser));
        ((EditText) profile.findViewById(R.id.evUserName)).setText("Ana Lee");
        // The picker answer is delivered to the gallery activity that hosts the dialog.
        pressShown(profile.findViewById(R.id.editProPicBG));
        Accounts.pickPicture(gallery);
        pressShown(profile.findViewById(R.id.btnSave));
        settle();
        // The new name is written to the user's record under NAME.
        assertEquals("Ana Lee", Accounts.read("USER_MANAGEMENT/USERS/" + uid + "/NAME"));
        Accounts.assertStoredPictureIsThePicked(uid);

        // Delete the account: confirm, then send the request with the filled details.
        profile.findViewById(R.id.btnDeleteAccount).performClick();
        Dialog delete = ShadowDialog.getLatestDialog();
        assertTrue(delete instanceof DeleteAccountDialog && delete.isShowing());
        // The first press only moves to the details step. settle() runs its delay so the details
        // are filled.
        delete.findViewById(R.id.btnDelete).performClick();
        settle();
        // The details step is prefilled with the name saved above.
        assertEquals("Ana Lee", ((TextView) delete.findViewById(R.id.tvEnterName)).getText().toString());
        delete.findViewById(R.id.btnDelete).performClick();
        settle();
        // The request is stored as a DELETED_USERS document keyed by uid, holding the account's
        // e-mail.
        assertEquals("ana@mail.example", Accounts.document("DELETED_USERS", uid).get("EMAIL"));
        // Sending the request also signs the user out.
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    /**
     * Two presses before the delayed switch to the details step must not send anything. The dialog
     * stays open and the user stays signed in.
     */
    @Test
    public void aQuickDoubleTapOnDeleteStopsAtTheDetailsStep() throws Exception {
        Accounts.returningUser();
        String uid = Accounts.signedIn("cy@mail.example", "Cy");
        MyArtworksActivityPhone gallery = Robolectric.buildActivity(MyArtworksActivityPhone.class).setup().get();
        settle();
        pressShown(gallery.findViewById(R.id.btnProfile));
        settle();
        pressShown(ShadowDialog.getLatestDialog().findViewById(R.id.btnDeleteAccount));
        Dialog delete = ShadowDialog.getLatestDialog();

        // Both taps land on the first step, before its 200 ms delay runs: no request goes out.
        pressShown(delete.findViewById(R.id.btnDelete));
        // The second press comes before any settle(), so the first step's delay has not run yet.
        pressShown(delete.findViewById(R.id.btnDelete));
        settle();
        assertTrue(delete.isShowing());
        assertEquals("Cy", ((TextView) delete.findViewById(R.id.tvEnterName)).getText().toString());
        // No DELETED_USERS document exists for this uid, so no request was sent.
        assertNull(Accounts.document("DELETED_USERS", uid));
        assertNotNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    /**
     * The sw800dp landscape qualifier selects the tablet layouts, with MyArtworksActivityTab
     * hosting UserProfileDialog.
     */
    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land-xhdpi")
    public void tabletProfileDialogEditsTheNameAndPicture() throws Exception {
        Accounts.returningUser();
        String uid = Accounts.signedIn("bo@mail.example", "Bo");
        MyArtworksActivityTab gallery = Robolectric.buildActivity(MyArtworksActivityTab.class).setup().get();
        settle();
        pressShown(gallery.findViewById(R.id.btnProfile));
        settle();
        Dialog profile = ShadowDialog.getLatestDialog();
        assertTrue(profile instanceof UserProfileDialog && profile.isShowing());
        assertEquals("Bo", ((TextView) profile.findViewById(R.id.tvUserName)).getText().toString());
        pressShown(profile.findViewById(R.id.imgEditUser));
        ((EditText) profile.findViewById(R.id.evUserName)).setText("Bo Park");
        pressShown(profile.findViewById(R.id.editProPicBG));
        // The picture answer goes to the tablet activity that hosts this dialog.
        Accounts.pickPicture(gallery);
        pressShown(profile.findViewById(R.id.btnSave));
        settle();
        assertEquals("Bo Park", Accounts.read("USER_MANAGEMENT/USERS/" + uid + "/NAME"));
        Accounts.assertStoredPictureIsThePicked(uid);
    }

    /**
     * isShown is true only when the view and all its ancestors are visible and attached to a
     * window, so pressing a hidden control fails before the click.
     */
    private static void pressShown(View control) {
        assertTrue(control.isShown());
        control.performClick();
    }
}
