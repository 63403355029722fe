/*
 * Drives a full sign-in round trip on a tablet-sized Robolectric screen. The gallery's profile
 * button records a request to start sign-in, and the test builds the sign-in screen from that
 * recorded intent. The shadow account picker answers the Google button with the email set in
 * pickedEmail. The screen's result is handed back to the gallery by hand. After that, the same
 * profile button opens the profile dialog, whose sign-out goes through a confirm dialog.
 * FirebaseAuth's singleton and the user id stored in SharedPref are checked once sign-in is done
 * and again after sign-out.
 */
package com.dortedex.sketchpro.ui.signinview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;

import com.dortedex.sketchpro.Accounts;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.managers.dialogmanager.ConfirmDialog;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.ui.dialogs.currentuserdialog.UserProfileDialog;
import com.dortedex.sketchpro.ui.newmyartwork.MyArtworksActivityTab;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Google sign-in on the tablet sign-in screen (the account picker answered by the test), then
 * sign-out from the tablet gallery's profile dialog.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "sw800dp-w1280dp-h800dp-land-xhdpi", shadows = ShadowGoogleAccountPicker.class)
public class TabletSignInTest {

    /** Lets the picker's background answer and the main looper's work run. */
    static void settle() throws InterruptedException {
        // Twenty rounds of a 25 ms real sleep followed by 100 ms of main-looper time. That is
        // about half a second of wall time for the picker's background thread and two seconds of
        // queued work, alternated so that anything the thread posts gets run.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void googleSignInThenSignOutFromTheProfileDialog() throws Exception {
        Application app = Accounts.returningUser();
        // Read by ShadowGoogleAccountPicker as the chosen account, then checked against
        // FirebaseAuth's current user below.
        ShadowGoogleAccountPicker.pickedEmail = "bo@gmail.example";

        MyArtworksActivityTab gallery = Robolectric.buildActivity(MyArtworksActivityTab.class).setup().get();
        settle();
        gallery.findViewById(R.id.btnProfile).performClick();
        // Consumes the recorded request: its intent both builds the sign-in screen and routes the
        // result back in receiveResult.
        ShadowActivity.IntentForResult request = shadowOf(gallery).getNextStartedActivityForResult();
        assertEquals(SignInActivityTab.class.getName(), request.intent.getComponent().getClassName());

        SignInActivityTab screen = Robolectric.buildActivity(SignInActivityTab.class, request.intent).setup().get();
        screen.findViewById(R.id.btnGoogleLogin).performClick();
        settle();
        // A new Google account sees the welcome panel; Done returns to the gallery signed in.
        assertTrue(screen.findViewById(R.id.congratzView).isShown());
        screen.findViewById(R.id.btnCongratzDone).performClick();
        settle();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The auth uid is read so the id stored in SharedPref can be shown to be the same one.
        String uid = FirebaseAuth.getInstance().getUid();
        assertEquals("bo@gmail.example", FirebaseAuth.getInstance().getCurrentUser().getEmail());
        assertEquals(uid, SharedPref.getInstance(app).getFirebaseUserID());
        // Hands the finished screen's result code and intent to the gallery's onActivityResult, as
        // the system would on finish.
        shadowOf(gallery).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        settle();

        // Now signed in, the same button opens the profile dialog instead of starting the sign-in
        // screen.
        gallery.findViewById(R.id.btnProfile).performClick();
        settle();
        Dialog profile = ShadowDialog.getLatestDialog();
        assertTrue(profile instanceof UserProfileDialog && profile.isShowing());
        profile.findViewById(R.id.tvSignOut).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof ConfirmDialog);
        // Pressing btn1 on the confirm dialog must clear both the auth session and the stored uid,
        // and close the profile dialog.
        confirm.findViewById(R.id.btn1).performClick();
        settle();
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertNull(SharedPref.getInstance(app).getFirebaseUserID());
        assertTrue(!profile.isShowing());
    }
}
