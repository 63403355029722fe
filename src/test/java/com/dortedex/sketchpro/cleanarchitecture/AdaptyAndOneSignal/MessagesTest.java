/*
 * Seeds the server config under CONFIG_ANDROID and the LOCALIZATION tree for a returning user,
 * then drives the launcher into the gallery and tries each entry point in turn. After each one,
 * lastOpenedFrom reads the source of the newest paywall-open event from the local analytics log,
 * and paywall() asserts that the newest dialog is a shown subscription dialog. Each paywall is
 * closed before the next entry point is tried. OneSignal calls wait in awaitOneSignalStarted,
 * which reaches the manager by reflection and polls its init state.
 */
package com.dortedex.sketchpro.cleanarchitecture.AdaptyAndOneSignal;

import static com.dortedex.sketchpro.Accounts.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.dortedex.host.compose.ComposeMainDispatcher;
import com.dortedex.sketchpro.Accounts;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.cleanarchitecture.AdaptyAndOneSignal.managers.OneSignalManager;
import com.dortedex.sketchpro.cleanarchitecture.startup.StartupActivity;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.ui.dialogs.subscriptiondialog.SubscriptionDialogPhone;
import com.dortedex.sketchpro.ui.newmyartwork.MyArtworksActivityPhone;
import com.google.firebase.analytics.LocalAnalyticsLog;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.onesignal.OneSignal;

import org.json.JSONObject;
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
 * What reaches a returning user from outside, started at the launcher: a deep link to the paywall,
 * then push and in-app messages (OneSignal, started once the server config enables it for the
 * user's country and state) that open it again, and the cross-promotion button of the config,
 * titled in the device's language from the server's localizations.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class MessagesTest {

    @After
    public void tearDown() {
        // Paused frames are switched on inside the test, so the default is restored here for later
        // test classes.
        ShadowChoreographer.reset();
        ComposeMainDispatcher.reset();
    }

    /**
     * Scans every logged event and keeps the last match, so the newest paywall open wins; returns
     * null if none has been logged since the log was cleared.
     */
    private static String lastOpenedFrom() {
        String from = null;
        for (LocalAnalyticsLog.Event event : LocalAnalyticsLog.events()) {
            if (event.name.equals("Android_subscription_open")) from = event.params.getString("appeared_from");
        }
        return from;
    }

    private static Dialog paywall() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails both when another kind of dialog was created last and when the paywall was created
        // but already dismissed.
        assertTrue(dialog instanceof SubscriptionDialogPhone && dialog.isShowing());
        return dialog;
    }

    /** OneSignal starts on background work once the config allows it; waits for that. */
    private static void awaitOneSignalStarted(Application app) {
        // Two private fields are read by reflection, the application's adaptyManager and then its
        // oneSignalManager, so renaming either breaks the test here at run time.
        OneSignalManager oneSignal = ReflectionHelpers.getField(ReflectionHelpers.getField(app, "adaptyManager"), "oneSignalManager");
        // At most 50 settle rounds; if the state never becomes Initialized, the loop just ends
        // without failing.
        for (int i = 0; i < 50 && !(oneSignal.getOneSignalInitState().getValue() instanceof OneSignalManager.OneSignalInitState.Initialized); i++) {
            settle();
        }
    }

    @Test
    public void deepLinkPushAndInAppMessageOpenThePaywall() throws Exception {
        Application app = Accounts.returningUser();
        // Cleared after the account is set up, so only events from this test's launches are read.
        LocalAnalyticsLog.clear();
        DatabaseReference config = FirebaseDatabase.getInstance().getReference().child("CONFIG_ANDROID");
        Map<String, Object> views = new HashMap<>();
        // The device's own country code is added after another entry, so the country check passes
        // whatever country the test device reports.
        views.put("ONESIGNAL_ENABLE_COUNTRIES", "XX, " + SharedPref.getInstance(app).getDeviceCountryCode());
        // OneSignal starts only when the user's status is also in this list.
        views.put("ONESIGNAL_ENABLE_STATUS", "never_subscribed, unknown");
        config.child("CUSTOM_VIEWS").setValue(views);
        // The cross-promotion title is looked up under LOCALIZATION/<language>/<TITLE>; on the
        // default English device, PAINT_APP resolves to "Paint Studio".
        config.child("LOCALIZATION_SPECIFIED_COUNTRIES").setValue("en,de");
        FirebaseDatabase.getInstance().getReference().child("LOCALIZATION/en/PAINT_APP").setValue("Paint Studio");
        FirebaseDatabase.getInstance().getReference().child("LOCALIZATION/de/PAINT_APP").setValue("Malstudio");
        // Names the child of OTHER_APPS/PLAYSTORE whose entry the gallery promotes, here PAINT.
        config.child("OTHER_APPS/PLAYSTORE/REDIRECTING_APP").setValue("PAINT");
        Map<String, Object> promoted = new HashMap<>();
        promoted.put("APPSTORE_URL", "https://play.google.com/store/apps/details?id=com.example.paint");
        promoted.put("PACKAGE_ID", "com.example.paint");
        // A key into LOCALIZATION, not the text that is shown.
        promoted.put("TITLE", "PAINT_APP");
        promoted.put("IMAGE", "paint.png");
        config.child("OTHER_APPS/PLAYSTORE/PAINT").setValue(promoted);

        // The launcher, opened by a link to the offer.
        ShadowChoreographer.setPaused(true);
        Robolectric.buildActivity(StartupActivity.class,
                new Intent(app, StartupActivity.class).setData(Uri.parse("sketchpro://sub_view"))).setup();
        // Just past the splash's 5 s, by which time the launcher has started the gallery.
        ShadowLooper.idleMainLooper(5100, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(app).getNextStartedActivity();
        // The started intent is built by hand into the gallery so that it keeps the launcher's
        // extras, among them the deep-link redirect that opens the paywall.
        MyArtworksActivityPhone gallery = Robolectric.buildActivity(MyArtworksActivityPhone.class, next).setup().get();
        settle();
        assertEquals("deep_link", lastOpenedFrom());
        paywall().findViewById(R.id.btnClose).performClick();

        awaitOneSignalStarted(app);
        // An in-app message's "sub_view" button, then a push carrying vc=sub_view.
        OneSignal.INSTANCE.clickInAppMessage("SUB_VIEW");
        settle();
        // A click on an in-app message's button is logged as one_signal_iam.
        assertEquals("one_signal_iam", lastOpenedFrom());
        paywall().findViewById(R.id.btnClose).performClick();
        // The push's vc value selects the paywall, and it is logged as one_signal_notification.
        OneSignal.INSTANCE.openNotification(new JSONObject().put("vc", "sub_view"));
        settle();
        assertEquals("one_signal_notification", lastOpenedFrom());
        paywall().findViewById(R.id.btnClose).performClick();

        // The cross-promotion button shows the config's app, titled from the server's strings of
        // the device's language, and opens its store page.
        assertEquals("Paint Studio", ((TextView) gallery.findViewById(R.id.tvRedirectAppName)).getText().toString());
        // Starts a VIEW intent on the configured APPSTORE_URL, checked below.
        gallery.findViewById(R.id.btnRedirectNewApp).performClick();
        Intent store = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.paint", store.getDataString());
    }
}
