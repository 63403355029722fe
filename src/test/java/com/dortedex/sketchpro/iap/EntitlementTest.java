/*
 * Both tests set up a returning user signed in to an account that subscribedElsewhere marks as
 * paid on other devices, then open the phone gallery. They check the stored subscription status
 * and the visibility of the premium button. The call gets 2 in the first test and 1 in the second,
 * and only the first unlocks this device. The first test also checks the account's PAID_USERS_V3
 * document for this device's messaging token under ALL_ACCESS.
 */
package com.dortedex.sketchpro.iap;

import static com.dortedex.sketchpro.Accounts.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import com.dortedex.sketchpro.Accounts;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.ui.newmyartwork.MyArtworksActivityPhone;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Map;

/**
 * The entitlement check at the app's start: no purchase on this device's store, so the signed-in
 * account's record decides (one account, several devices), and this device takes a slot of the
 * account's package; a full package leaves the device unpaid.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class EntitlementTest {

    @Test
    public void accountSubscribedElsewhereUnlocksThisDevice() {
        Application app = Accounts.returningUser();
        String uid = Accounts.signedIn("ana@mail.example", "Ana");
        Accounts.subscribedElsewhere(uid, 2);
        MyArtworksActivityPhone gallery = Robolectric.buildActivity(MyArtworksActivityPhone.class).setup().get();
        settle();
        assertTrue(SharedPref.getInstance(app).getSubscriptionStatus());
        // Paid users do not see the premium button.
        assertEquals(View.GONE, gallery.findViewById(R.id.btnPremium).getVisibility());
        Map<?, ?> slots = (Map<?, ?>) Accounts.document("PAID_USERS_V3", uid).get("PACKAGE_DEVICE_TOKENS");
        // getToken runs asynchronously; settle lets the task finish before getResult, which throws
        // on a task that has not completed.
        Task<String> token = FirebaseMessaging.getInstance().getToken();
        settle();
        // The slot map is the failure message, so a missing token shows which devices are listed.
        assertTrue(String.valueOf(slots), ((Map<?, ?>) slots.get("ALL_ACCESS")).containsKey(token.getResult()));
    }

    @Test
    public void fullPackageLeavesThisDeviceUnpaid() {
        Application app = Accounts.returningUser();
        String uid = Accounts.signedIn("ana@mail.example", "Ana");
        Accounts.subscribedElsewhere(uid, 1);
        MyArtworksActivityPhone gallery = Robolectric.buildActivity(MyArtworksActivityPhone.class).setup().get();
        settle();
        assertFalse(SharedPref.getInstance(app).getSubscriptionStatus());
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.btnPremium).getVisibility());
    }
}
