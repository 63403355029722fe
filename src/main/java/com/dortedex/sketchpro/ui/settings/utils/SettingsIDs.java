/*
 * Integer ids that tag settings entries, grouped by the list they appear in: top-level settings,
 * preferences, export formats, guide and help items, plus a main-view id and two tooltip ids. All
 * values here are distinct, so one int identifies an entry across every list.
 */
package com.dortedex.sketchpro.ui.settings.utils;

public class SettingsIDs {

    //Settings list
    public static final int PremiumAccess = 0;
    public static final int RestorePurchase = 1;
    public static final int Education = 2;
    /**
     * The adapter's click handling tests the raw numbers 3, 4, 6 and 7 rather than these
     * constants, so renumbering here does not change which rows it highlights.
     */
    public static final int Preferences = 3;
    public static final int ManageProfile = 4;
    public static final int AboutUs = 5;
    public static final int Guide = 6;
    public static final int Help = 7;

    //Preferences List
    public static final int canvas = 8;
    public static final int gesture_controller = 9;

    //Export format List
    public static final int PNG = 10;
    public static final int JPEG = 11;

    public static final int MainSettingsView = 12;

    //Guide List
    public static final int MainGuide = 70;
    public static final int KidsDeskGuide = 71;
    public static final int SketchDeskGuide = 72;
    public static final int ColoringDeskGuide = 73;
    public static final int DoodleDeskGuide = 74;
    public static final int PhotoDeskGuide = 75;

    //Help List
    public static final int WhatsNew = 80;
    public static final int SubscriptionInfo = 81;
    public static final int TermsConditions = 82;
    public static final int PrivacyPolicy = 83;
    public static final int RateThisApp = 84;
    public static final int SendFeedback = 85;
    public static final int CustomerSupport = 86;
    public static final int OtherApps = 87;

    public static final int showToolTipsInDesk = 8877;
    public static final int showToolTipsFromMain = 8888;
}
