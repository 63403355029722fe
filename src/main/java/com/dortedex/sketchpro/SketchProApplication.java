/*
 * Sets up app-wide services at process start and checks the subscription whenever the app comes to
 * the foreground. onCreate runs after Hilt fills the @Inject fields in super.onCreate(). It
 * publishes the static instance, applies the saved theme, unpacks resources, stores the device
 * country, starts Adapty and AppsFlyer and creates a notification channel. As its own
 * activity-lifecycle callback it counts started activities. When the count reaches 1 outside a
 * configuration change, it queries the subscription in the background, saves the result in
 * SharedPref and broadcasts it.
 */
package com.dortedex.sketchpro;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.icu.util.TimeZone;
import android.os.AsyncTask;
import android.os.Bundle;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.dortedex.sketchpro.cleanarchitecture.AdaptyAndOneSignal.managers.AdaptyManager;
import com.dortedex.sketchpro.cleanarchitecture.appsflyer.managers.AppsFlyerManager;
import com.dortedex.sketchpro.cleanarchitecture.core.domain.manager.implementation.FirebaseRemoteConfigManager;
import com.dortedex.sketchpro.cleanarchitecture.core.utils.KotlinToJavaManager;
import com.dortedex.sketchpro.iap.SubscriptionManager;
import com.dortedex.sketchpro.iap.amazonIAP.AmazonIAPManager;
import com.dortedex.sketchpro.managers.oneAccountManger.OneAccountManager;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.managers.zipmanager.ZipManager;
import com.dortedex.sketchpro.utils.ThemeHelper;
import com.facebook.stetho.Stetho;

import dagger.hilt.android.HiltAndroidApp;

import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

@HiltAndroidApp
public class SketchProApplication extends Hilt_SketchProApplication implements Application.ActivityLifecycleCallbacks {

    /**
     * Null until onCreate assigns it; getInstance simply returns this field.
     */
    public static SketchProApplication instance;


    private AmazonIAPManager amazonIAPManager;
    private SubscriptionManager subscriptionManager;

    /**
     * Counts activities that have started and not yet stopped; isActivityChangingConfigurations
     * holds whether the last stopped activity was being recreated.
     */
    private int activityReferences = 0;
    private boolean isActivityChangingConfigurations = false;

    @Inject
    AdaptyManager adaptyManager;

    public static SketchProApplication getInstance() {
        return instance;
    }

    @Inject
    AppsFlyerManager appsFlyerManager;

    /**
     * Only successful conversion data is acted on: when AppsFlyer yields a user id, it is sent
     * with the data to adaptyManager, and failures and open attribution are ignored.
     */
    private final AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener() {
        @Override
        public void onConversionDataSuccess(Map<String, Object> conversionData) {
            String appsflyerId = AppsFlyerLib.getInstance().getAppsFlyerUID(getApplicationContext());
            if (appsflyerId != null) {
                adaptyManager.updateAttributionWithAppsFlyer(appsflyerId, conversionData);
            }
        }

        @Override
        public void onConversionDataFail(String errorMessage) { }

        @Override
        public void onAppOpenAttribution(Map<String, String> attributionData) { }

        @Override
        public void onAttributionFailure(String errorMessage) { }
    };

    @Inject
    FirebaseRemoteConfigManager firebaseRemoteConfigManager;

    @Inject
    SharedPref sharedPref;

    @Override
    public void onCreate() {
        // Hilt fills the @Inject fields here, so adaptyManager and appsFlyerManager can only be
        // used after this call.
        super.onCreate();

        instance = this;
        KotlinToJavaManager.init(this);
        registerActivityLifecycleCallbacks(this);
        Stetho.initializeWithDefaults(this);
        // Applied here so the saved mode is in place before any activity is created.
        ThemeHelper.applyTheme(SharedPref.getInstance(this).getCurrentMode(), getApplicationContext());
        ZipManager.getInstance(this).saveDataResourceFileIntoDevice();

        getDeviceCountry();

        adaptyManager.initializeAdapty();
        // Adapty is started before AppsFlyer, whose conversionListener forwards attribution to
        // adaptyManager.
        appsFlyerManager.initialize(conversionListener);

        String channelId = getString(R.string.default_notification_channel_id);
        String channelName = "sketch_pro_app";

        // Creating a channel whose id already exists does not add a second one, so repeating this
        // on each launch keeps a single channel.
        NotificationChannel channel = new NotificationChannel(channelId,channelName, NotificationManager.IMPORTANCE_DEFAULT);
        channel.setDescription("Channel Description");

        NotificationManager manager = getSystemService(NotificationManager.class);
        manager.createNotificationChannel(channel);

    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {

        try {

            // The increment always happens before the other checks can short-circuit. On the first
            // activity start the count goes from 0 to 1 and the check runs; a second started
            // activity makes 2, so no check; after a rotation the stop sets the flag and drops the
            // count to 0, so the restart that reaches 1 is skipped.
            if (++activityReferences == 1 && !isActivityChangingConfigurations && !activity.isDestroyed()) {


                // Runs on AsyncTask's background executor; subscriptionManager is replaced on each
                // foreground entry.
                AsyncTask.execute(() -> {
                    subscriptionManager = new SubscriptionManager(activity);
                    // Writes both preference flags, then broadcasts isSubscribed under action
                    // SOME_ACTION to receivers registered for it.
                    subscriptionManager.checkSubscription(status -> {
                        SharedPref.getInstance(activity).setSubscriptionStatus(status);
                        SharedPref.getInstance(activity).setLocalDeviceSubscriptionStatus(status);
                        Intent intent = new Intent("SOME_ACTION");
                        intent.putExtra("isSubscribed", status);
                        sendBroadcast(intent);
                    });
                });


            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Does the same storing and broadcast as the foreground check, and also updates
     * OneAccountManager's user details when subscribed.
     */
    private void handleSubscriptionResult(Activity activity, boolean isSubscribed) {
        SharedPref.getInstance(activity).setSubscriptionStatus(isSubscribed);
        SharedPref.getInstance(activity).setLocalDeviceSubscriptionStatus(isSubscribed);

        if (isSubscribed) {
            OneAccountManager.getInstance(activity).updateUserDetailsWhenLocalSubscriptionAvailable();
        }

        Intent intent = new Intent("SOME_ACTION");
        intent.putExtra("isSubscribed", isSubscribed);
        sendBroadcast(intent);
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        try {
            if (!activity.isDestroyed()) {
                // The next onActivityStarted reads this to skip the check when this stop is part
                // of a configuration change.
                isActivityChangingConfigurations = activity.isChangingConfigurations();
                activityReferences--;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    private void getDeviceCountry() {
        // The country code comes from the default time zone's region, not the locale; the display
        // name is rendered in the default locale.
        String countryCodeValue = TimeZone.getRegion(TimeZone.getDefault().getID());
        SharedPref.getInstance(getApplicationContext()).putDeviceCountryCode(countryCodeValue);
        String country = new Locale("", countryCodeValue).getDisplayCountry();
        SharedPref.getInstance(getApplicationContext()).putDeviceCountry(country);
    }
}
