/*
 * Checks, under Robolectric, that the application built from the manifest registers itself as the
 * instance and holds its managers, and that setting up an activity while a subscription flag is
 * stored leads to a broadcast saying there is no subscription, with both stored flags false
 * afterwards.
 */
package com.dortedex.sketchpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SketchProApplicationTest {

    @Test
    public void applicationStartsWithInjectedManagers() {
        SketchProApplication app = (SketchProApplication) RuntimeEnvironment.getApplication();
        assertSame(app, SketchProApplication.getInstance());
        assertNotNull(app.adaptyManager);
        assertNotNull(app.appsFlyerManager);
        assertNotNull(app.firebaseRemoteConfigManager);
        assertNotNull(app.sharedPref);
        // Passes only if something during application start stored a non-empty country code.
        assertFalse(SharedPref.getInstance(app).getDeviceCountryCode().isEmpty());
    }

    @Test
    public void foregroundEntryStoresAndBroadcastsUnpaidSubscription() throws Exception {
        SketchProApplication app = (SketchProApplication) RuntimeEnvironment.getApplication();
        // Stored as true first, so a false read at the end shows the app changed it.
        SharedPref.getInstance(app).setSubscriptionStatus(true);
        Robolectric.buildActivity(Activity.class).setup();

        Intent broadcast = null;
        // At most 100 rounds of 100 ms looper time; the 20 ms sleep also lets real time pass
        // between rounds.
        for (int i = 0; i < 100 && broadcast == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            List<Intent> sent = shadowOf(app).getBroadcastIntents();
            for (Intent intent : sent) {
                // Each round rescans every broadcast sent so far.
                if ("SOME_ACTION".equals(intent.getAction())) broadcast = intent;
            }
            if (broadcast == null) Thread.sleep(20);
        }
        assertNotNull(broadcast);
        assertTrue(broadcast.hasExtra("isSubscribed"));
        // The default of true means only an explicit false passes.
        assertFalse(broadcast.getBooleanExtra("isSubscribed", true));
        assertFalse(SharedPref.getInstance(app).getSubscriptionStatus());
        assertEquals(false, SharedPref.getInstance(app).getLocalDeviceSubscriptionStatus());
    }
}
