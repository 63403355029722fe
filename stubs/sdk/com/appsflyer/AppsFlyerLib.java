// Stand-in for the AppsFlyer SDK: init and start are recorded, the AppsFlyer id is a stable id made on this
// device once (kept in the app's preferences), start reports an organic install to the conversion listener
// (first launch flagged as such) and a deferred deep link lookup that finds nothing (NOT_FOUND); logged
// events are recorded (loggedEvents(), for tests) and written to the log, nothing is sent.
package com.appsflyer;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.appsflyer.deeplink.DeepLinkListener;
import com.appsflyer.deeplink.DeepLinkResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class AppsFlyerLib {

    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();
    private static final String PREFS = "appsflyer-local";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<String> loggedEvents = new ArrayList<>();
    private String devKey;
    private AppsFlyerConversionListener conversionListener;
    private DeepLinkListener deepLinkListener;
    private Context startedApp;

    private AppsFlyerLib() {}

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public AppsFlyerLib init(String key, AppsFlyerConversionListener conversionDataListener, Context context) {
        this.devKey = key;
        this.conversionListener = conversionDataListener;
        Log.i("AppsFlyer", "init with dev key " + key);
        return this;
    }

    public void subscribeForDeepLink(DeepLinkListener listener) {
        this.deepLinkListener = listener;
    }

    public void start(Context context) {
        if (devKey == null) {
            Log.w("AppsFlyer", "start called before init: not started");
            return;
        }
        // once per application run (a new application, as in a new process, starts again)
        if (startedApp == context.getApplicationContext()) return;
        startedApp = context.getApplicationContext();
        SharedPreferences prefs = prefs(context);
        boolean firstLaunch = !prefs.getBoolean("launched", false);
        prefs.edit().putBoolean("launched", true).apply();
        AppsFlyerConversionListener listener = conversionListener;
        DeepLinkListener deepLinks = deepLinkListener;
        mainHandler.post(() -> {
            if (listener != null) {
                Map<String, Object> conversion = new HashMap<>();
                conversion.put("af_status", "Organic");
                conversion.put("af_message", "organic install");
                conversion.put("is_first_launch", firstLaunch);
                listener.onConversionDataSuccess(conversion);
            }
            if (deepLinks != null) deepLinks.onDeepLinking(DeepLinkResult.notFound());
        });
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        synchronized (loggedEvents) {
            loggedEvents.add(eventName);
        }
        Log.i("AppsFlyer", "event " + eventName + " " + (eventValues == null ? Collections.emptyMap() : eventValues));
    }

    public String getAppsFlyerUID(Context context) {
        SharedPreferences prefs = prefs(context);
        String uid = prefs.getString("uid", null);
        if (uid == null) {
            // the real SDK's form: install time in milliseconds, a dash, a random number
            uid = System.currentTimeMillis() + "-" + Math.abs(new Random().nextLong());
            prefs.edit().putString("uid", uid).apply();
        }
        return uid;
    }

    /** Stand-in only (for tests): the names of the events logged so far in this process. */
    public List<String> loggedEvents() {
        synchronized (loggedEvents) {
            return new ArrayList<>(loggedEvents);
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
