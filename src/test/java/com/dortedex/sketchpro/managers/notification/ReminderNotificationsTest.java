/*
 * Runs a first launch from StartupActivity into onboarding and fires a OneSignal in-app message
 * that opens the paywall, then checks what closing the paywall leaves behind. Before any activity
 * is built, the test initialises WorkManager, sets the first-launch flag, grants notification
 * permission, sends a battery broadcast and writes CONFIG_ANDROID/CUSTOM_VIEWS. The Choreographer
 * is paused and the main looper's clock is advanced by hand, so the startup delay runs at a known
 * point. tearDown resets the Choreographer and ComposeMainDispatcher static state after every
 * test. The result is read from SharedPref's scheduled flag and the first posted notification.
 */
package com.dortedex.sketchpro.managers.notification;

import static com.dortedex.sketchpro.Accounts.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.BatteryManager;

import com.dortedex.host.compose.ComposeMainDispatcher;
import com.dortedex.sketchpro.Accounts;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.cleanarchitecture.AdaptyAndOneSignal.managers.OneSignalManager;
import com.dortedex.sketchpro.cleanarchitecture.onboard.ComposeOnBoardActivity;
import com.dortedex.sketchpro.cleanarchitecture.startup.StartupActivity;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.ui.dialogs.subscriptiondialog.SubscriptionDialogPhone;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.onesignal.OneSignal;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The daily reminders: on a first launch, the first paywall the user closes (here opened by an
 * in-app message during onboarding) asks for notifications; allowed, the reminders are scheduled
 * with WorkManager and the first one is posted at once.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class ReminderNotificationsTest {

    @After
    public void tearDown() {
        // setPaused(true) stays in effect beyond this test unless it is reset here.
        ShadowChoreographer.reset();
        ComposeMainDispatcher.reset();
    }

    @Test
    public void firstPaywallClosedSchedulesTheDailyReminders() {
        Application app = Accounts.returningUser();
        // The host does not run the manifest's startup provider: WorkManager starts as it would.
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, new Configuration.Builder().build());
        // With first launch on, startup goes on to onboarding, as asserted below.
        SharedPref.getInstance(app).putFirstLaunch(true);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // A sticky ACTION_BATTERY_CHANGED is handed to any later registration for it. This one
        // reports level 80 of 100, discharging and unplugged.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING)
                .putExtra(BatteryManager.EXTRA_PLUGGED, 0));
        DatabaseReference config = FirebaseDatabase.getInstance().getReference().child("CONFIG_ANDROID");
        Map<String, Object> views = new HashMap<>();
        // The enabled countries are set to the device's own country code, so the country check
        // matches this device.
        views.put("ONESIGNAL_ENABLE_COUNTRIES", SharedPref.getInstance(app).getDeviceCountryCode());
        views.put("ONESIGNAL_ENABLE_STATUS", "never_subscribed,unknown");
        config.child("CUSTOM_VIEWS").setValue(views);

        // With the Choreographer paused, frame callbacks run only as the main looper's clock is
        // moved forward.
        ShadowChoreographer.setPaused(true);
        Robolectric.buildActivity(StartupActivity.class).setup();
        // Moving the clock 5,100 ms forward runs startup's delayed work due within that time,
        // after which the next activity must have been started.
        ShadowLooper.idleMainLooper(5100, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ComposeOnBoardActivity.class.getName(), next.getComponent().getClassName());
        ComposeMainDispatcher.reset();
        // Onboarding is built from the exact intent startup sent, extras included.
        Robolectric.buildActivity(ComposeOnBoardActivity.class, next).setup();
        // The manager is reached by reflection through the application's adaptyManager field.
        OneSignalManager oneSignal = ReflectionHelpers.getField(ReflectionHelpers.getField(app, "adaptyManager"), "oneSignalManager");
        // Up to 50 settle rounds, stopping early once the state is Initialized. If it never gets
        // there, the loop simply ends and the click below still runs.
        for (int i = 0; i < 50 && !(oneSignal.getOneSignalInitState().getValue() instanceof OneSignalManager.OneSignalInitState.Initialized); i++) {
            settle();
        }

        // Clicking the in-app message named sub_view must show SubscriptionDialogPhone.
        OneSignal.INSTANCE.clickInAppMessage("sub_view");
        settle();
        Dialog paywall = ShadowDialog.getLatestDialog();
        assertTrue(paywall instanceof SubscriptionDialogPhone && paywall.isShowing());
        paywall.findViewById(R.id.btnClose).performClick();
        // Ten settle rounds give the chain of asynchronous steps after closing time to schedule
        // and post.
        for (int i = 0; i < 10; i++) settle();

        assertTrue(SharedPref.getInstance(app).isScheduledLocalNotifications());
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // get(0) throws if nothing was posted, so a missing reminder fails here.
        Notification first = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals(app.getString(R.string.DAY1_TITLE), first.extras.getString(Notification.EXTRA_TITLE));
    }
}
