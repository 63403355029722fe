/*
 * Provides one shared instance that builds the localized rows of the settings screens and launches
 * outside destinations such as email, web pages and social profiles through implicit intents. Each
 * list builder creates a new list of SettingsModel entries from string and drawable resources of
 * the stored Context, tagged with SettingsIDs values, and also stores it in settingsItemLists.
 * Each go method builds an intent and starts it with that same Context, so the Context must be
 * able to start activities.
 */
package com.dortedex.sketchpro.ui.settings.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.dortedex.sketchpro.R;

import java.util.ArrayList;

public class SettingsManager {
    /**
     * Created lazily by getInstance and kept in this static field together with the Context it
     * holds.
     */
    private static SettingsManager instance = null;
    /**
     * Overwritten by each list builder; callers keep their own reference to the returned list, so
     * a later call does not change lists already handed out.
     */
    private ArrayList<SettingsModel> settingsItemLists;
    private Context context;

    private SettingsManager(Context context) {
        this.context = context;
    }

    /**
     * Only the first call's Context is stored; later calls return the existing instance and ignore
     * their argument.
     */
    public static SettingsManager getInstance(Context context) {
        return (instance != null)
                ? instance
                : (instance = new SettingsManager(context));
    }

    /**
     * Full top-level list of five rows starting with PremiumAccess; the boolean is true for
     * Preferences, Guide and Help and false for PremiumAccess and AboutUs.
     */
    public ArrayList<SettingsModel> getSettingDetailsList() {
        settingsItemLists = new ArrayList<>();
        settingsItemLists.add(new SettingsModel(context.getResources().getString(R.string.PREMIUM_ACCESS), SettingsIDs.PremiumAccess, false, ContextCompat.getDrawable(context, R.drawable.skp_setting_restore_purches)));
        settingsItemLists.add(new SettingsModel(context.getResources().getString(R.string.PREFERENCES), SettingsIDs.Preferences, true, ContextCompat.getDrawable(context, R.drawable.skp_setting_preferences)));
        settingsItemLists.add(new SettingsModel(context.getResources().getString(R.string.ABOUT_US), SettingsIDs.AboutUs, false, ContextCompat.getDrawable(context, R.drawable.skp_setting_about_us)));
        settingsItemLists.add(new SettingsModel(context.getResources().getString(R.string.GUIDE), SettingsIDs.Guide, true,ContextCompat.getDrawable(context, R.drawable.skp_setting_guide)));
        settingsItemLists.add(new SettingsModel(context.getResources().getString(R.string.HELP), SettingsIDs.Help, true,ContextCompat.getDrawable(context, R.drawable.skp_setting_help)));
        return settingsItemLists;
    }

    /**
     * Same rows, order and flags as getSettingDetailsList minus the PremiumAccess entry, four in
     * all.
     */
    public ArrayList<SettingsModel> getSettingDetailsListWithSubscription() {
        settingsItemLists = new ArrayList<>();
        settingsItemLists.add(new SettingsModel(context.getResources().getString(R.string.PREFERENCES), SettingsIDs.Preferences, true, ContextCompat.getDrawable(context, R.drawable.skp_setting_preferences)));
        settingsItemLists.add(new SettingsModel(context.getResources().getString(R.string.ABOUT_US), SettingsIDs.AboutUs, false,ContextCompat.getDrawable(context, R.drawable.skp_setting_about_us)));
        settingsItemLists.add(new SettingsModel(context.getResources().getString(R.string.GUIDE), SettingsIDs.Guide, true,ContextCompat.getDrawable(context, R.drawable.skp_setting_guide)));
        settingsItemLists.add(new SettingsModel(context.getResources().getString(R.string.HELP), SettingsIDs.Help, true,ContextCompat.getDrawable(context, R.drawable.skp_setting_help)));
        return settingsItemLists;
    }

    /**
     * Single-row guide list; rows built with the three-argument constructor pass null as their
     * third argument.
     */
    public ArrayList<SettingsModel> getSettingGuideList() {
        settingsItemLists = new ArrayList<>();
        settingsItemLists.add(new SettingsModel(context.getResources().getString(R.string.GUIDE_MAIN), SettingsIDs.MainGuide, null));
        return settingsItemLists;
    }

    //Help
    public ArrayList<SettingsModel> getSettingHelpList() {
        settingsItemLists = new ArrayList<>();
        settingsItemLists.add(new SettingsModel(context.getResources().getString(R.string.SUBSCRIPTION_INFO), SettingsIDs.SubscriptionInfo, null));
        settingsItemLists.add(new SettingsModel(context.getResources().getString(R.string.TERMS_AND_CONDITIONS),SettingsIDs.TermsConditions, null));
        settingsItemLists.add(new SettingsModel(context.getResources().getString(R.string.PRIVACY_POLICY),SettingsIDs.PrivacyPolicy, null));
        settingsItemLists.add(new SettingsModel(context.getResources().getString(R.string.RATE_THIS_APP),SettingsIDs.RateThisApp, null));
        settingsItemLists.add(new SettingsModel(context.getResources().getString(R.string.SEND_FEEDBACK),SettingsIDs.SendFeedback, null));
        settingsItemLists.add(new SettingsModel(context.getResources().getString(R.string.CUSTOMER_SUPPORT),SettingsIDs.CustomerSupport, null));
        settingsItemLists.add(new SettingsModel(context.getResources().getString(R.string.OUR_OTHER_APPS),SettingsIDs.OtherApps, null));

        return settingsItemLists;
    }

    // Send Feedback
    public void goSendFeedback() {
        // ACTION_SENDTO with a mailto URI limits handlers to apps for that scheme; the body starts
        // with blank lines, then the device model and OS release from Build.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "hello@studio.example", null));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback to Drawing Desk Team");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "" + "\n\n\n\n\n\n\n" + "Device " + Build.MODEL + "\n OS " + Build.VERSION.RELEASE);
        // createChooser shows the titled app picker each time instead of a remembered default.
        context.startActivity(Intent.createChooser(emailIntent, "Choose an Email client :"));
    }

    public void goOtherApps(){

    }

    /**
     * Opens the URI in whatever app handles ACTION_VIEW; if none is installed, startActivity
     * throws ActivityNotFoundException, which none of these methods catch.
     */
    public void goDrawingDeskWeb() {
        Uri webpage = Uri.parse("http://app.example/");
        Intent myIntent = new Intent(Intent.ACTION_VIEW, webpage);
        context.startActivity(myIntent);

    }

    /**
     * The social-profile methods follow the same ACTION_VIEW pattern and differ only in the URI.
     */
    public void goInstagram() {
        Uri webpage = Uri.parse("https://www.instagram.com/sampleapp/");
        Intent myIntent = new Intent(Intent.ACTION_VIEW, webpage);
        context.startActivity(myIntent);
    }

    public void goFacebook() {
        Uri webpage = Uri.parse("https://www.facebook.com/SampleApp/");
        Intent myIntent = new Intent(Intent.ACTION_VIEW, webpage);
        context.startActivity(myIntent);

    }

    public void goTwitter() {
        Uri webpage = Uri.parse("https://twitter.com/sampleapp");
        Intent myIntent = new Intent(Intent.ACTION_VIEW, webpage);
        context.startActivity(myIntent);

    }

    public void goYoutube() {
        Uri webpage = Uri.parse("https://www.youtube.com/channel/CHANNEL_ID");
        Intent myIntent = new Intent(Intent.ACTION_VIEW, webpage);
        context.startActivity(myIntent);
    }

    /**
     * Terms and privacy pages open through the same ACTION_VIEW pattern.
     */
    public void goTermsAndConditions() {
        Uri webpage = Uri.parse("http://studio.example/terms-of-use");
        Intent myIntent = new Intent(Intent.ACTION_VIEW, webpage);
        context.startActivity(myIntent);
    }

    public void goPrivacyPolicy() {
        Uri webpage = Uri.parse("http://studio.example/privacy-policy");
        Intent myIntent = new Intent(Intent.ACTION_VIEW, webpage);
        context.startActivity(myIntent);

    }

    /**
     * Opens the same URI as the first web launcher above.
     */
    public void goCustomerSupport() {
        Uri webpage = Uri.parse("http://app.example/");
        Intent myIntent = new Intent(Intent.ACTION_VIEW, webpage);
        context.startActivity(myIntent);

    }

    /**
     * Opens the site root that the terms and privacy URIs are built under.
     */
    public void goAboutUs() {
        Uri webpage = Uri.parse("http://studio.example/");
        Intent myIntent = new Intent(Intent.ACTION_VIEW, webpage);
        context.startActivity(myIntent);

    }

}
