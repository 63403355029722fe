/*
 * Signs a returning user in, opens the phone settings screen, clicks sign-out and then the first
 * button of the confirmation dialog, and checks that both the Firebase current user and the stored
 * user ID are cleared.
 */
package com.dortedex.sketchpro.ui.settings;

import static com.dortedex.sketchpro.Accounts.settle;
import static org.junit.Assert.assertNull;

import com.dortedex.sketchpro.Accounts;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Sign-out from the phone settings screen's account section, confirmed. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class SettingsSignOutTest {

    @Test
    public void signOutFromSettings() {
        Accounts.returningUser();
        Accounts.signedIn("ana@mail.example", "Ana");
        SettingsActivityPhone settings = Robolectric.buildActivity(SettingsActivityPhone.class).setup().get();
        // settle is called after setup and again after the confirmation click, so pending work can
        // run before the next step; both null checks come only after the second call.
        settle();
        settings.findViewById(R.id.signOut).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn1).performClick();
        settle();
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertNull(SharedPref.getInstance(settings).getFirebaseUserID());
    }
}
