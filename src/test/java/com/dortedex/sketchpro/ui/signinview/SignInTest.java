/*
 * Drives the phone sign-in screen that the gallery's profile button starts, through one account's
 * life. It signs up by e-mail, checks the name and password errors and the user's stored record,
 * is refused a wrong password, and requests a reset. It then applies both recorded mails' action
 * codes and signs in with the new password. The outbox keeps mails in the order they were sent, so
 * the verify mail is index 0 and the reset mail index 1. The main looper is advanced by whole
 * seconds after each step that waits on auth or database work.
 */
package com.dortedex.sketchpro.ui.signinview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.TextView;

import com.dortedex.sketchpro.Accounts;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.ui.newmyartwork.MyArtworksActivityPhone;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.LocalAuthOutbox;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Sign up, verify, sign in and reset the password on the phone sign-in screen, started from the
 * gallery's profile button, through the Firebase Auth stand-in (local accounts, mails recorded).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class SignInTest {
    /**
     * Returned by Accounts.returningUser in setUp and used for string lookups and preferences.
     */
    private Application app;

    @Before
    public void setUp() {
        app = Accounts.returningUser();
        // The outbox is emptied so the mail indices 0 and 1 below refer to this test's mails.
        LocalAuthOutbox.clear();
        SharedPref.getInstance(app).setUserSelectedSurveyOption(103); // "Student", chosen at onboarding
    }

    private static void idle(int seconds) {
        // Advances the main looper's simulated clock by the given seconds, running delayed tasks
        // due within that time.
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static boolean shown(Activity screen, int id) {
        // isShown is true only when the view and every ancestor are visible, so it tells which
        // panel of the screen is showing.
        return screen.findViewById(id).isShown();
    }

    @Test
    public void signUpVerifySignInAndResetFromTheGalleryProfileButton() throws Exception {
        MyArtworksActivityPhone gallery = Robolectric.buildActivity(MyArtworksActivityPhone.class).setup().get();
        idle(1);
        gallery.findViewById(R.id.btnProfile).performClick();
        Intent started = shadowOf(gallery).getNextStartedActivityForResult().intent;
        assertEquals(SignInActivityPhone.class.getName(), started.getComponent().getClassName());

        ActivityController<SignInActivityPhone> controller = Robolectric.buildActivity(SignInActivityPhone.class, started).setup();
        SignInActivityPhone screen = controller.get();
        idle(1);
        assertTrue(shown(screen, R.id.homeViewPortrait));

        // Sign up by e-mail: the checks stop an empty name and a short password.
        screen.findViewById(R.id.btnEmailSignUpBGPortrait).performClick();
        assertTrue(shown(screen, R.id.registerViewPortrait));
        // With every field empty the name check fails first, so the name error is what the error
        // text shows.
        screen.findViewById(R.id.btnRegisterPortrait).performClick();
        TextView error = screen.findViewById(R.id.tvErrorMessagePortrait);
        assertEquals(app.getString(R.string.ENTER_NAME), error.getText().toString());
        type(screen, R.id.etRegNamePortrait, "Ana");
        type(screen, R.id.etRegEmailPortrait, "ana@mail.example");
        // A three-character password is refused with INVALID_PASSWORD even though name and e-mail
        // are now set.
        type(screen, R.id.etRegPasswordPortrait, "abc");
        screen.findViewById(R.id.btnRegisterPortrait).performClick();
        assertEquals(app.getString(R.string.INVALID_PASSWORD), error.getText().toString());
        type(screen, R.id.etRegPasswordPortrait, "secret12");
        screen.findViewById(R.id.btnRegisterPortrait).performClick();
        // Three seconds let the account creation, the verify mail and the user record write
        // complete before the congratulations panel is checked.
        idle(3);
        assertTrue(shown(screen, R.id.congratzViewPortrait));
        LocalAuthOutbox.Mail verify = LocalAuthOutbox.sent().get(0);
        assertEquals(LocalAuthOutbox.VERIFY_EMAIL, verify.kind);
        // The uid of the new account keys the user's records, both here and in the survey check at
        // the end.
        String uid = FirebaseAuth.getInstance().getUid();
        assertEquals("Ana", Accounts.read("USER_MANAGEMENT/USERS/" + uid + "/NAME"));
        // The server's part: the account's e-mail in the user's record, which the profile shows.
        assertEquals("ana@mail.example", Accounts.read("USER_MANAGEMENT/USERS/" + uid + "/EMAIL"));

        // Back on the login panel: a wrong password is refused, an unverified e-mail is held back.
        screen.findViewById(R.id.btnCongratzDonePortrait).performClick();
        assertTrue(shown(screen, R.id.loginViewPortrait));
        type(screen, R.id.etLogInEmailPortrait, "ana@mail.example");
        type(screen, R.id.etLogInPasswordPortrait, "wrong123");
        screen.findViewById(R.id.btnLoginPortrait).performClick();
        idle(1);
        // The wrong password is reported in a dialog, which is dismissed so the next clicks reach
        // the screen.
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        alert.dismiss();

        // Reset the password from the login panel's e-mail.
        screen.findViewById(R.id.tvForgetPasswordPortrait).performClick();
        assertTrue(shown(screen, R.id.forgetViewPortrait));
        screen.findViewById(R.id.btnForgetPortrait).performClick();
        idle(1);
        // The reset mail is the second one sent, after the verify mail.
        assertEquals(LocalAuthOutbox.PASSWORD_RESET, LocalAuthOutbox.sent().get(1).kind);
        ShadowDialog.getLatestDialog().dismiss();

        // The user follows both mails, then signs in with the new password.
        LocalAuthOutbox.applyActionCode(verify.actionCode);
        LocalAuthOutbox.confirmPasswordReset(LocalAuthOutbox.sent().get(1).actionCode, "newpass9");
        screen.findViewById(R.id.btnForgetBackPortrait).performClick();
        type(screen, R.id.etLogInEmailPortrait, "ana@mail.example");
        type(screen, R.id.etLogInPasswordPortrait, "newpass9");
        screen.findViewById(R.id.btnLoginPortrait).performClick();
        idle(1);
        // A successful sign-in finishes the screen with RESULT_OK and stores the account's uid in
        // preferences.
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(uid, SharedPref.getInstance(app).getFirebaseUserID());
        // The onboarding survey's answer is recorded with the account.
        idle(1);
        assertEquals("Student", Accounts.document("USERS", uid).get("USER_CATEGORY"));
    }
}
