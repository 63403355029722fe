/*
 * Builds the item lists for a settings dialog and launches the external pages and feedback email
 * that the dialog offers, all through one shared instance. Callers get the instance from
 * getInstance, which stores their Context. Every later string lookup and startActivity call uses
 * that Context, so getInstance must run before any other method. Menu builders return
 * NewSettingDialogModel lists, each item an integer id and a label. Gesture builders return
 * NewSettingGestureControlModel rows that pair an id, a label and a description with one
 * control-data object, either fetched from CCEApp or built in place. Each builder replaces one of
 * two list fields with a fresh list and returns it, so a list already handed out is not changed by
 * later builds.
 */
package com.dortedex.sketchpro.ui.dialogs.newsettingsdialog.manager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.dortedex.cce.CCEApp;
import com.dortedex.cce.gesturecontrol.GeneralControlData;
import com.dortedex.cce.gesturecontrol.GestureControlData;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.ui.dialogs.newsettingsdialog.models.NewSettingDialogModel;
import com.dortedex.sketchpro.ui.dialogs.newsettingsdialog.models.NewSettingGestureControlModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state beyond the current context and the two most recently built lists, and no builder
 * reads those lists back.
 */
public class NewSettingManager {

    /**
     * Created by the first getInstance call and never cleared or replaced afterwards by any method
     * here.
     */
    private static NewSettingManager instance;
    /**
     * Last list built by any NewSettingDialogModel builder, and the same object that builder
     * returned. Each build assigns a new list rather than clearing this one, so earlier callers
     * keep their own list.
     */
    private ArrayList<NewSettingDialogModel> settingsItemLists;
    /**
     * The Context from the most recent getInstance call. It resolves every string and starts
     * every intent until the next call replaces it.
     */
    private Context context;
    /**
     * Last list built by any gesture-row builder. Like settingsItemLists, it is replaced by a new
     * list on every build and is the same object handed to that caller.
     */
    private List<NewSettingGestureControlModel> newSettingGestureControlModels;

    /**
     * Private, so instances come only from getInstance.
     */
    private NewSettingManager(Context context) {
        this.context = context;
    }

    /**
     * Later calls return the existing instance and replace its context with their own, so
     * strings resolve against the most recent one.
     */
    public static NewSettingManager getInstance(Context context) {
        if (instance == null)
            instance = new NewSettingManager(context);
        // On the first call this repeats the assignment the constructor just made, which lets one
        // line cover both the new and the reused instance.
        instance.context = context;
        return instance;
    }

    /**
     * Returns a one-item list with id 104 and the tool-guide label; each call builds a new list.
     */
    public ArrayList<NewSettingDialogModel> initGuideDataSettings() {
        settingsItemLists = new ArrayList<>();
        settingsItemLists.add(new NewSettingDialogModel(104, context.getResources().getString(R.string.TOOL_GUIDE)));
        return settingsItemLists;
    }

    /**
     * Ids run from 105 to 109 in insertion order, which is the order of the returned list. This
     * class never maps these ids to the go* launch methods, so that pairing is left to whoever
     * handles the ids.
     */
    public ArrayList<NewSettingDialogModel> helpNewSettingDialogModelList() {

        settingsItemLists = new ArrayList<>();
        settingsItemLists.add(new NewSettingDialogModel(105, context.getResources().getString(R.string.TERMS_AND_CONDITIONS)));
        settingsItemLists.add(new NewSettingDialogModel(106, context.getResources().getString(R.string.RATE_THIS_APP)));
        settingsItemLists.add(new NewSettingDialogModel(107, context.getResources().getString(R.string.SEND_FEEDBACK)));
        settingsItemLists.add(new NewSettingDialogModel(108, context.getResources().getString(R.string.CUSTOMER_SUPPORT)));
        settingsItemLists.add(new NewSettingDialogModel(109, context.getResources().getString(R.string.OUR_OTHER_APPS)));
        return settingsItemLists;
    }

    /**
     * Labels here are literal strings rather than resources, so they stay the same whatever the
     * context's locale is. The ids are 16 to 19.
     */
    public ArrayList<NewSettingDialogModel> canvasActionNewSettingDialogModelList() {

        settingsItemLists = new ArrayList<>();
        settingsItemLists.add(new NewSettingDialogModel(16, "Cut"));
        settingsItemLists.add(new NewSettingDialogModel(17, "Copy layer"));
        settingsItemLists.add(new NewSettingDialogModel(18, "Copy canvas"));
        settingsItemLists.add(new NewSettingDialogModel(19, "Paste"));
        return settingsItemLists;
    }

    /**
     * Calls CCEApp.getControlData(0) once and passes that same reference to both rows. The labels
     * reuse the general TOUCH and SQUARE_TOUCH strings, while the descriptions are the
     * smudge-specific ones.
     */
    public List<NewSettingGestureControlModel> initDataSettings() {

        newSettingGestureControlModels = new ArrayList<>();
        GestureControlData dataSettings = CCEApp.getControlData(0);
        newSettingGestureControlModels.add(new NewSettingGestureControlModel(1, context.getString(R.string.TOUCH), context.getString(R.string.SMUDGE_TOUCH_DESCRIPTION), dataSettings));
        newSettingGestureControlModels.add(new NewSettingGestureControlModel(3, context.getString(R.string.SQUARE_TOUCH), context.getString(R.string.SMUDGE_SQUARE_TOUCH_DESCRIPTION), dataSettings));

        return newSettingGestureControlModels;
    }

    /**
     * Same shape as initDataSettings, with control data index 1, ids 5 and 7, and eraser-specific
     * descriptions.
     */
    public List<NewSettingGestureControlModel> initEraseWindow() {

        newSettingGestureControlModels = new ArrayList<>();
        GestureControlData dataSettings = CCEApp.getControlData(1);
        newSettingGestureControlModels.add(new NewSettingGestureControlModel(5, context.getString(R.string.TOUCH), context.getString(R.string.ERASER_TOUCH_DESCRIPTION), dataSettings));
        newSettingGestureControlModels.add(new NewSettingGestureControlModel(7, context.getString(R.string.SQUARE_TOUCH), context.getString(R.string.ERASER_SQUARE_TOUCH_DESCRIPTION), dataSettings));

        return newSettingGestureControlModels;
    }

    /**
     * Same two-row shape, with control data index 4, ids 9 and 11, and assisted-drawing
     * descriptions.
     */
    public List<NewSettingGestureControlModel> initAssistedDrawingWindow() {

        newSettingGestureControlModels = new ArrayList<>();
        GestureControlData dataSettings = CCEApp.getControlData(4);
        newSettingGestureControlModels.add(new NewSettingGestureControlModel(9, context.getString(R.string.TOUCH), context.getString(R.string.ASSISTED_DRAWING_TOUCH_DESCRIPTION), dataSettings));
        newSettingGestureControlModels.add(new NewSettingGestureControlModel(11, context.getString(R.string.SQUARE_TOUCH), context.getString(R.string.ASSISTED_DRAWING_SQUARE_TOUCH_DESCRIPTION), dataSettings));

        return newSettingGestureControlModels;
    }

    /**
     * Four rows share the object from control data index 2. Their ids are 13, 14, 15 and 40 in
     * that order, so insertion order, not id order, sets the list order.
     */
    public List<NewSettingGestureControlModel> initEyedropper() {

        newSettingGestureControlModels = new ArrayList<>();
        GestureControlData dataSettings = CCEApp.getControlData(2);
        newSettingGestureControlModels.add(new NewSettingGestureControlModel(13, context.getString(R.string.TAP_SQUARE), context.getString(R.string.EYEDROPPER_TAP_SQUARE), dataSettings));
        newSettingGestureControlModels.add(new NewSettingGestureControlModel(14, context.getString(R.string.TOUCH), context.getString(R.string.EYEDROPPER_TOUCH_DESCRIPTION), dataSettings));
        newSettingGestureControlModels.add(new NewSettingGestureControlModel(15, context.getString(R.string.SQUARE_TOUCH), context.getString(R.string.EYEDROPPER_SQUARE_TOUCH_DESCRIPTION), dataSettings));
        newSettingGestureControlModels.add(new NewSettingGestureControlModel(40, context.getString(R.string.TOUCH_AND_HOLD), context.getString(R.string.EYEDROPPER_TOUCH_AND_HOLD), dataSettings));

        return newSettingGestureControlModels;
    }

    /**
     * Five rows share control data index 3. Id 51 is inserted before id 41, so the returned list
     * is not sorted by id.
     */
    public List<NewSettingGestureControlModel> initQuickShape() {

        newSettingGestureControlModels = new ArrayList<>();
        GestureControlData dataSettings = CCEApp.getControlData(3);
        newSettingGestureControlModels.add(new NewSettingGestureControlModel(18, context.getString(R.string.TAP_SQUARE), context.getString(R.string.QUICKSHAPE_TAP_SQUARE), dataSettings));
        newSettingGestureControlModels.add(new NewSettingGestureControlModel(19, context.getString(R.string.TOUCH), context.getString(R.string.QUICKSHAPE_TOUCH_DESCRIPTION), dataSettings));
        newSettingGestureControlModels.add(new NewSettingGestureControlModel(20, context.getString(R.string.THREE_FINGER_SWIPE), context.getString(R.string.QUICKSHAPE_THREE_FINGER_SWIPE), dataSettings));
        newSettingGestureControlModels.add(new NewSettingGestureControlModel(51, context.getString(R.string.FOUR_FINGER_TAP), context.getString(R.string.QUICKSHAPE_FOUR_FINGER_TAP), dataSettings));
        newSettingGestureControlModels.add(new NewSettingGestureControlModel(41, context.getString(R.string.DRAW_AND_HOLD), context.getString(R.string.QUICKSHAPE_DRAW_AND_HOLD), dataSettings));

        return newSettingGestureControlModels;
    }

    /**
     * Unlike the other gesture builders, this one builds a new GeneralControlData from fixed
     * constructor arguments instead of asking CCEApp. Each call therefore gets its own object,
     * shared by all eight rows. Labels and descriptions are literal strings.
     */
    public List<NewSettingGestureControlModel> initQuickMenu() {

        newSettingGestureControlModels = new ArrayList<>();
        GeneralControlData dataSettings = new GeneralControlData(10, false, false, false, false, false);
        newSettingGestureControlModels.add(new NewSettingGestureControlModel(23, "Tap □ ", "Tapping □  will invoke or dismiss QuickMenu", dataSettings));
        newSettingGestureControlModels.add(new NewSettingGestureControlModel(24, "Touch", "A finger touch will invoke QuickMenu", dataSettings));
        newSettingGestureControlModels.add(new NewSettingGestureControlModel(25, "□  + Touch", "A finger touch while holding □  will invoke QuickMenu", dataSettings));
        newSettingGestureControlModels.add(new NewSettingGestureControlModel(26, "□  + Apple Pencil", "Apple Pencil while holding □  will invoke QuickMenu", dataSettings));
        newSettingGestureControlModels.add(new NewSettingGestureControlModel(22, "Three-finger swipe", "Swiping down with three fingers will invoke QuickMenu", dataSettings));
        newSettingGestureControlModels.add(new NewSettingGestureControlModel(21, "Four-finger tap", "Tapping with four fingers will invoke or dismiss QuickMenu", dataSettings));
        newSettingGestureControlModels.add(new NewSettingGestureControlModel(22, "Apple Pencil double-tap", "Double-tap on compatible Apple Pencil will invoke QuickMenu", dataSettings));
        newSettingGestureControlModels.add(new NewSettingGestureControlModel(42, "Touch and hold", "Holding a finger on the canvas will invoke QuickMenu", dataSettings));

        return newSettingGestureControlModels;
    }

    /**
     * Five rows with literal strings share control data index 5. The ids 23 to 26 are also used by
     * initQuickMenu, so an id alone does not tell which builder produced a row.
     */
    public List<NewSettingGestureControlModel> initFullScreen() {

        newSettingGestureControlModels = new ArrayList<>();
        GestureControlData dataSettings = CCEApp.getControlData(5);
        newSettingGestureControlModels.add(new NewSettingGestureControlModel(23, "Touch", "A finger touch will toggle Full Screen", dataSettings));
        newSettingGestureControlModels.add(new NewSettingGestureControlModel(24, "Three-finger swipe", "Swiping down with three fingers will toggle Full Screen", dataSettings));
        newSettingGestureControlModels.add(new NewSettingGestureControlModel(25, "Four-finger tap", "Tapping with four fingers will toggle Full Screen", dataSettings));
        newSettingGestureControlModels.add(new NewSettingGestureControlModel(26, "Apple Pencil double-tap", "Double-tap on compatible Apple Pencil will toggle Full Screen", dataSettings));
        newSettingGestureControlModels.add(new NewSettingGestureControlModel(43, "Automatic Full Screen", "The interface will return after the set delay", dataSettings));

        return newSettingGestureControlModels;
    }

    /**
     * Four rows share control data index 6. The first row uses the SCRUB label, and the rest reuse
     * the swipe, tap and hold labels from other builders.
     */
    public List<NewSettingGestureControlModel> initClearLayer() {

        newSettingGestureControlModels = new ArrayList<>();
        GestureControlData dataSettings = CCEApp.getControlData(6);
        newSettingGestureControlModels.add(new NewSettingGestureControlModel(30, context.getString(R.string.SCRUB), context.getString(R.string.CLEAR_LAYER_SCRUB_DESCRIPTION), dataSettings));
        newSettingGestureControlModels.add(new NewSettingGestureControlModel(28, context.getString(R.string.THREE_FINGER_SWIPE), context.getString(R.string.CLEAR_LAYER_THREE_FINGER_SWIPE), dataSettings));
        newSettingGestureControlModels.add(new NewSettingGestureControlModel(29, context.getString(R.string.FOUR_FINGER_TAP), context.getString(R.string.CLEAR_LAYER_FOUR_FINGER_TAP), dataSettings));
        newSettingGestureControlModels.add(new NewSettingGestureControlModel(44, context.getString(R.string.TOUCH_AND_HOLD), context.getString(R.string.CLEAR_LAYER_TOUCH_AND_HOLD), dataSettings));

        return newSettingGestureControlModels;
    }

    /**
     * Eight rows with literal labels share the object from control data index 7; ids 31 to 37 come
     * first, then 45.
     */
    public List<NewSettingGestureControlModel> initCopyAndPaste() {
        newSettingGestureControlModels = new ArrayList<>();
        GestureControlData dataSettings = CCEApp.getControlData(7);
        newSettingGestureControlModels.add(new NewSettingGestureControlModel(31, "Tap □ ", "Tapping □  will invoke Copy & Paste options", dataSettings));
        newSettingGestureControlModels.add(new NewSettingGestureControlModel(32, "Touch", "A finger touch will invoke Copy & Paste options", dataSettings));
        newSettingGestureControlModels.add(new NewSettingGestureControlModel(33, "□  + Touch", "A finger touch while holding □  will invoke the options", dataSettings));
        newSettingGestureControlModels.add(new NewSettingGestureControlModel(34, "□  + Apple Pencil", "Apple Pencil while holding □  will invoke the options", dataSettings));
        newSettingGestureControlModels.add(new NewSettingGestureControlModel(35, "Three-finger swipe", "Swiping down with three fingers will invoke the options", dataSettings));
        newSettingGestureControlModels.add(new NewSettingGestureControlModel(36, "Four-finger tap", "Tapping with four fingers will invoke the options", dataSettings));
        newSettingGestureControlModels.add(new NewSettingGestureControlModel(37, "Apple Pencil double-tap", "Double-tap on compatible Apple Pencil will invoke the options", dataSettings));
        newSettingGestureControlModels.add(new NewSettingGestureControlModel(45, "Touch and hold", "Holding the finger on the canvas will invoke the options", dataSettings));

        return newSettingGestureControlModels;
    }

    /**
     * Calls getControlData with index 7, the same index initCopyAndPaste uses. Its four rows carry
     * ids 38, 39, 48 and 46 in that order.
     */
    public List<NewSettingGestureControlModel> initLayerSelect() {

        newSettingGestureControlModels = new ArrayList<>();
        GestureControlData dataSettings = CCEApp.getControlData(7);
        newSettingGestureControlModels.add(new NewSettingGestureControlModel(38, "Touch", "A finger touch will invoke Layer Select", dataSettings));
        newSettingGestureControlModels.add(new NewSettingGestureControlModel(39, "□  + Touch", "A finger touch while holding □  will invoke Layer Select", dataSettings));
        newSettingGestureControlModels.add(new NewSettingGestureControlModel(48, "□  + Apple Pencil", "Apple Pencil Apple Pencil while holding □  will invoke Layer Select", dataSettings));
        newSettingGestureControlModels.add(new NewSettingGestureControlModel(46, "Touch and hold", "Holding the finger on the canvas will invoke layer select", dataSettings));

        return newSettingGestureControlModels;
    }

    /**
     * Three resource-backed rows share control data index 8. initGeneralPhone builds the same
     * three rows and then adds one more.
     */
    public List<NewSettingGestureControlModel> initGeneral() {

        newSettingGestureControlModels = new ArrayList<>();
        GestureControlData dataSettings = CCEApp.getControlData(8);
        newSettingGestureControlModels.add(new NewSettingGestureControlModel(38, context.getString(R.string.DISABLE_TOUCH_ACTIONS), context.getString(R.string.DISABLE_TOUCH_ACTIONS_DESCRIPTION), dataSettings));
        newSettingGestureControlModels.add(new NewSettingGestureControlModel(39, context.getString(R.string.DISABLE_UNDO_REDO), context.getString(R.string.DISABLE_UNDO_REDO_DESCRIPTION), dataSettings));
        newSettingGestureControlModels.add(new NewSettingGestureControlModel(50, context.getString(R.string.ROTATE_WITH_PINCH_ZOOM), context.getString(R.string.ROTATE_WITH_PINCH_ZOOM_DESCRIPTION), dataSettings));

        return newSettingGestureControlModels;
    }

    /**
     * Builds the top-level menu. The premium entry appears only when the stored subscription
     * status is false. For example, a subscribed user gets six items starting with id 3, and an
     * unsubscribed user gets seven, with id 0 first.
     */
    public ArrayList<NewSettingDialogModel> getSettingMainDetailsList() {
        settingsItemLists = new ArrayList<>();
        // The subscription flag is read from SharedPref on every call, so a change in status shows
        // up the next time this list is built.
        if (!SharedPref.getInstance(context).getSubscriptionStatus()) {
            settingsItemLists.add(new NewSettingDialogModel(0, context.getResources().getString(R.string.PREMIUM_ACCESS)));
        }

        settingsItemLists.add(new NewSettingDialogModel(3, context.getResources().getString(R.string.PREFERENCES)));
        settingsItemLists.add(new NewSettingDialogModel(5, context.getResources().getString(R.string.ABOUT_US)));
        settingsItemLists.add(new NewSettingDialogModel(6, context.getResources().getString(R.string.GUIDE)));
        settingsItemLists.add(new NewSettingDialogModel(7, context.getResources().getString(R.string.HELP)));
        settingsItemLists.add(new NewSettingDialogModel(8, context.getResources().getString(R.string.CANVAS)));
        settingsItemLists.add(new NewSettingDialogModel(9, context.getString(R.string.GESTURE_CONTROL)));
        return settingsItemLists;
    }

    /**
     * Opens an email compose chooser with a fixed recipient, a subject, and a body that ends with
     * the device details.
     */
    public void goSendFeedback() {
        String[] destination = {"hello@company.example"};
        // Uri.fromParts builds a mailto URI and encodes the address as its scheme-specific part.
        // With ACTION_SENDTO, only apps that handle mailto are offered.
        Intent i = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", destination[0], null));
        i.putExtra(Intent.EXTRA_SUBJECT, "Feedback to Drawing Desk Team");
        // The body is seven newlines followed by "Device <model>", a newline, and " OS <release>".
        // This leaves empty lines at the top for the user to type in, above the device details.
        i.putExtra(Intent.EXTRA_TEXT, "\n\n\n\n\n\n\n" + "Device " + Build.MODEL + "\n" + " OS " + Build.VERSION.RELEASE);
        // createChooser makes the system show the app picker each time instead of reusing a
        // remembered default.
        context.startActivity(Intent.createChooser(i, "Choose an Email client :"));
    }

    /**
     * Opens a fixed store listing with ACTION_VIEW. If no installed app can handle the URI,
     * startActivity throws ActivityNotFoundException to the caller.
     */
    public void goOtherApps() {
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.dortedex.drawingdesk.v3&hl=en&gl=US&pli=1");
        Intent i = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(i);
    }

    /**
     * Opens a fixed web page through whatever app handles the http scheme, using the context
     * stored by the latest getInstance call.
     */
    public void goDrawingDeskWeb() {
        Uri uri = Uri.parse("http://appsite.example/");
        Intent i = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(i);
    }

    /**
     * Same ACTION_VIEW pattern as goDrawingDeskWeb, pointed at a fixed Instagram profile URI.
     */
    public void goInstagram() {
        Uri uri = Uri.parse("https://www.instagram.com/exampleapp/");
        Intent i = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(i);
    }

    /**
     * Same ACTION_VIEW pattern, pointed at a fixed Facebook page URI.
     */
    public void goFacebook() {
        Uri uri = Uri.parse("https://www.facebook.com/ExampleApp/");
        Intent i = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(i);
    }

    /**
     * Same ACTION_VIEW pattern, pointed at a fixed Twitter profile URI.
     */
    public void goTwitter() {
        Uri uri = Uri.parse("https://twitter.com/exampleapp");
        Intent i = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(i);
    }

    /**
     * Same ACTION_VIEW pattern, pointed at a fixed YouTube channel URI.
     */
    public void goYoutube() {
        Uri uri = Uri.parse("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID");
        Intent i = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(i);
    }

    /**
     * Opens the fixed terms-of-use page with ACTION_VIEW.
     */
    public void goTermsAndConditions() {
        Uri uri = Uri.parse("https://vendor.example/terms-of-use");
        Intent i = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(i);
    }

    /**
     * Opens the fixed privacy-policy page with ACTION_VIEW.
     */
    public void goPrivacyPolicy() {
        Uri uri = Uri.parse("http://company.example/privacy-policy");
        Intent i = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(i);
    }

    /**
     * Opens a fixed Discord invite URI with ACTION_VIEW; an installed app that claims the URI may
     * open it instead of a browser.
     */
    public void goCustomerSupport() {
        Uri uri = Uri.parse("https://discord.com/invite/EXAMPLE_INVITE");
        Intent i = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(i);
    }

    /**
     * Opens the fixed about page with ACTION_VIEW.
     */
    public void goAboutUs() {
        Uri uri = Uri.parse("http://company.example/");
        Intent i = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(i);
    }

    /**
     * Lists the gesture categories as ids 200 to 206 in insertion order, with labels resolved from
     * resources against the current context.
     */
    public ArrayList<NewSettingDialogModel> gestureControlNewSettingDialogModelList() {
        settingsItemLists = new ArrayList<>();
        settingsItemLists.add(new NewSettingDialogModel(200, context.getResources().getString(R.string.SMUDGE_TEXT)));
        settingsItemLists.add(new NewSettingDialogModel(201, context.getResources().getString(R.string.ERASE)));
        settingsItemLists.add(new NewSettingDialogModel(202, context.getResources().getString(R.string.ASSISTED_DRAWING)));
        settingsItemLists.add(new NewSettingDialogModel(203, context.getResources().getString(R.string.EYE_DROPPER)));
        settingsItemLists.add(new NewSettingDialogModel(204, context.getResources().getString(R.string.QUICKSHAPE)));
        settingsItemLists.add(new NewSettingDialogModel(205, context.getResources().getString(R.string.CLEAR_LAYER)));
        settingsItemLists.add(new NewSettingDialogModel(206, context.getResources().getString(R.string.GENERAL)));
        return settingsItemLists;
    }

    /**
     * Repeats the three rows of initGeneral on the same control data index 8. It then adds a
     * fourth row, id 52, with the reset label and no description text.
     */
    public List<NewSettingGestureControlModel> initGeneralPhone() {

        newSettingGestureControlModels = new ArrayList<>();
        GestureControlData dataSettings = CCEApp.getControlData(8);
        newSettingGestureControlModels.add(new NewSettingGestureControlModel(38, context.getString(R.string.DISABLE_TOUCH_ACTIONS), context.getString(R.string.DISABLE_TOUCH_ACTIONS_DESCRIPTION), dataSettings));
        newSettingGestureControlModels.add(new NewSettingGestureControlModel(39, context.getString(R.string.DISABLE_UNDO_REDO), context.getString(R.string.DISABLE_UNDO_REDO_DESCRIPTION), dataSettings));
        newSettingGestureControlModels.add(new NewSettingGestureControlModel(50, context.getString(R.string.ROTATE_WITH_PINCH_ZOOM), context.getString(R.string.ROTATE_WITH_PINCH_ZOOM_DESCRIPTION), dataSettings));
        newSettingGestureControlModels.add(new NewSettingGestureControlModel(52, context.getString(R.string.RESET_TO_DEFAULTS), "", dataSettings));
        return newSettingGestureControlModels;
    }
}
