/*
 * Wraps two Android SharedPreferences files behind typed getters and setters: one is named after
 * the app package and holds almost every setting, and the other is named artworksManager and holds
 * only the artwork counter and the selected palette position. Primitive values are stored
 * directly, while lists, maps and model objects are written as JSON with Gson and parsed back with
 * a TypeToken, and a default JSON string is used when the key is absent. Every setter opens an
 * editor and calls apply(), so reads see the new value at once while the disk write happens in the
 * background. Callers share one object through getInstance, though the public constructor opens
 * the same two named files. A key must always hold one stored type, because typed getters such as
 * getInt throw ClassCastException when a value of another type sits under that key.
 */
package com.dortedex.sketchpro.managers.preferencemanager;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.dortedex.coloringview.ColorPalette.Bean.ColorBean;
import com.dortedex.sketchpro.model.Contents;
import com.dortedex.sketchpro.model.CrashedArtwork;
import com.dortedex.sketchpro.model.Users;
import com.dortedex.sketchpro.ui.colorpicker.utils.ColorModel;
import com.dortedex.sketchpro.ui.dialogs.colorpalettedialog.constants.CPConstants;
import com.dortedex.sketchpro.ui.dialogs.customcanvasdialog.models.CustomCanvasModel;
import com.dortedex.sketchpro.ui.dialogs.gradientColorPicker.GradientColorPickerModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * The key constants below are a mix of private and public, instance and static strings, and each
 * getter and setter pair must use the same constant with the same value type.
 */
public class SharedPref {
    /**
     * The string values, not the constant names, are what gets written to disk, so changing a
     * value leaves data saved under the old string unread. Names and values do not always match:
     * SETTINGS_AUTO_HIDE_WATERMARK holds settings_auto_hide_ui, and CLEAR_LAYER_TOUCH_HOLD holds
     * clear_layer_touch_delay.
     */
    public final String SUBSCRIPTION = "subscription_status";
    public final String LOCAL_SUBSCRIPTION = "local_subscription";
    private final String HEIGHT = "device_height";
    private final String WIDTH = "device_width";
    private final String FIRST_LAUNCH = "first_launch";
    private final String CP_ARRAY = "cp_array";
    private final String CP_RECENT_ARRAY = "cp_recent_array";
    private final String MY_PALETTE = "MY_PALETTE";
    /**
     * This key is only used in the artworksManager file, never in the main one.
     */
    private final String ARTWORK_COUNTER = "projCounter";
    private final String IS_RATED = "is_rated";
    private final String PRODUCT_DURATION_NAME = "product_duration_name";
    private final String SETTINGS_WATERMARK = "settings_watermark";
    /**
     * Backs get/setHasEnableSettingsAutoHideUI despite its name, so it is a UI flag stored under
     * the string settings_auto_hide_ui.
     */
    private final String SETTINGS_AUTO_HIDE_WATERMARK = "settings_auto_hide_ui";
    private final String SETTINGS_REMEMBER_TOOL_COLOR = "settings_remember_tool_color";
    private final String EXPORT_WATERMARK = "export_watermark";
    private final String SELECTED_COLOR_PALETTE = "default_color_palette";
    private final String DEFAULT_LOCALIZATION_STRING = "default_localization_string";
    private final String CONFIG_DATA = "config_data";
    private final String EXPORT_FORMAT = "export_format";
    private final String ARTWORK_HASH_MAP = "artwork_hash_map";
    private final String FIRST_TIME_ALLOW_AI_REPAIR = "first_time_allow_ai_repair";
    private final String TIME_ZONE_ID = "time_zone_id";
    private final String CRASHED_ARTWORK = "crashed_artwork";
    private final String RATE_DIALOG_SHOW_COUNT = "rate_dialog_show_count";
    private final String PRODUCT_CURRENCY_CODE = "product_currency_code";
    private final String BACKUP_ARTWORK_GLIDE_VERSION = "backup_artwork_glide_version";
    private final String LOCAL_ARTWORK_GLIDE_VERSION = "local_artwork_glide_version";
    private final String IS_GIVE_WRITE_PERMISSION = "is_give_write_permission";
    private final String ASK_PERMISSION = "ask_permission";
    private final String CAMERA_ASK_PERMISSION = "camera_ask_permission";
    private final String FIREBASE_USER = "firebase_user_id";
    private final String FIREBASE_APP_INSTANCE_ID = "firebase_app_instance_id";
    private final String DRAWING_COUNT = "drawing_count";
    private final String DEVICE_COUNTRY = "device_country";
    private final String DEVICE_COUNTRY_CODE = "device_country_code";
    private final String IS_FIRST_TIME_SKETCH_PRO = "is_first_time_sketch_pro";
    private final String CURRENT_USER = "current_user";
    private final String SEEK_BAR_EYEDROPPER = "seekbar_eyedropper";
    private final String SEEK_BAR_QUICKSHAPE = "seekbar_quickshhape";
    private final String SEEK_BAR_CLEAR_LAYER = "seekbar_clear";
    private final String FAVOURITE_SHAPES = "favourite_shapes";
    /**
     * This key is separate from ASSISTED_CONTROL further down, so the two assisted flags can hold
     * different values.
     */
    private final String IS_ASSISTED = "is_assisted";
    private final String GRADIENT_CP_ARRAY = "gradient_cp_array";
    private final String GRADIENT_COUNT = "gradient_count";
    private final String SMUDGE_CONTROL = "smudge_control";
    private final String SMUDGE_SQUARE = "smudge_square";
    private final String ERASE_CONTROL = "erase_control";
    private final String ERASE_SQUARE = "erase_square";
    private final String ASSISTED_CONTROL = "assisted_control";
    private final String ASSISTED_SQUARE = "assisted_square";
    private final String TAP_SQUARE_EYE_DROPPER = "eye_dropper_tap_square";
    private final String TOUCH_EYE_DROPPER = "touch_eye_dropper";
    private final String TOUCH_HOLD_EYE_DROPPER = "touch_hold_eye_dropper";
    private final String SQUARE_EYE_DROPPER = "square_eye_dropper";
    private final String TOUCH_DELAY_EYE_DROPPER = "touch_delay_eye_dropper";

    /**
     * These keys are static but not final, so assigning a new string to one at runtime changes the
     * key that every instance reads and writes from then on.
     */
    public static String FCM_TOKEN = "firebase_token";
    public static String PAYMENT_PLATFORM_ID = "payment_platform_id";
    public static String SUBSCRIPTION_TOKEN = "subscription_token";
    public static String SUBSCRIBED_PRODUCT_ID = "subscribed_product_id";
    public static String UNLOCK_PRODUCT_LIST = "unlock_product_list";
    public static String UNLOCK_DEVICE_COUNT = "unlock_device_count";
    public static String IS_SUBSCRIPTION_INFO_UPDATE_FIRST_TIME = "is_subscription_info_update_first_time";
    private static final String UPDATED_ONE_SIGNAL_TAGS_FIRST_TIME = "updated_one_signal_tags";

    private final String TAP_QUICK_SHAPE = "tap_quick_shape";
    private final String TOUCH_QUICK_SHAPE = "touch_quick_shape";
    private final String QUICK_SHAPE_THREE_FINGER_SWIPE = "quick_shape_three_finger_swipe";
    private final String QUICK_SHAPE_FOUR_FINGER = "quick_shape_four_finger";
    private final String QUICK_SHAPE_DRAW_DELAY = "quick_shape_draw_delay";
    private final String CLEAR_LAYER_THREE_FINGER_SWIPE = "clear_layer_three_finger_swipe";
    private final String CLEAR_LAYER_FOUR_FINGER_TAP = "clear_layer_four_finger_tap";
    private final String CLEAR_LAYER_TOUCH_HOLD = "clear_layer_touch_delay";
    private final String CLEAR_LAYER_SCRUB = "clear_layer_scrub";
    private final String DISABLE_TOUCH_ACTION = "disable_touch_action";
    private final String DISABLE_UNDO_REDO = "disable_undo_redo";
    private final String ROTATE_WITH_PINCH_ZOOM = "rotate_with_pinch_zoom";
    /**
     * Read by getAllSavedCustomCanvas and written by saveAllSavedCustomCanvas. CUSTOM_CANVAS_SAVED
     * on the next line is the key shared by getAllResCustomCanvas and
     * saveAllRecentCustomCanvasSaved.
     */
    private final String CUSTOM_CANVAS_DIALOG = "custom_canavas_recent";
    private final String CUSTOM_CANVAS_SAVED = "custom_canvas_saved";
    private final String IS_EXTRACTED = "is_extracted";
    private final String IS_LOCAL_NOTIFICATIONS_SCHEDULED = "is_local_notifications_scheduled";
    private final String IS_CUSTOM_BRUSH_JSON_EXTRACTED = "is_cb_json_extracted_02";

    public static String SELECTED_CUSTOM_BRUSH_ID = "custom_brush_id";
    public static String IS_CUSTOM_BRUSH_DB_RESET_DONE = "custom_brush_db_reset_done";
    public static String DEFAULT_CB_PREVIEW_URI = "default_cb_preview_uri";
    public static String DEFAULT_CB_SHAPE_URI = "default_cb_shape_uri";
    public static String DEFAULT_CB_GRAIN_URI = "default_cb_grain_uri";

    public static String FILL_PATTERN_PATH = "fill_pattern_path";
    public static String FILL_PATTERN_PAGE_NUMBER = "fill_pattern_page_number";
    public static String FILL_PATTERN_POSITION = "fill_pattern_position";

    /**
     * This is one of three independent watermark flags. SHOW_WATER_MARK defaults to false, while
     * SETTINGS_WATERMARK and EXPORT_WATERMARK default to true.
     */
    public final String SHOW_WATER_MARK = "show_watermark";
    public static final String SUBSCRIPTION_NOTIFICATION_TYPE = "sub_notification_type";

    public static final String TOKEN_100_PRICE = "token_100_price";
    public static final String TOKEN_200_PRICE = "token_200_price";
    public static final String TOKEN_500_PRICE = "token_500_price";

    public static final String USER_TOKEN_COUNT = "user_token_count";
    public static final String SHOULD_SHOW_TOKEN_COUNT = "should_show_token_count";
    public static final String SHOULD_UPDATE_SUB_TOKEN_COUNT = "should_update_sub_token_count";
    public final String REFERENCE_ENABLE = "reference_enable";
    public static final String SUBSCRIBED_TIME = "subscribed_time";
    public static final String FREE_TRIAL_END_TOKEN_COUNT_ADDED = "free_trial_end_token_count_added";

    public static final String LOCALE_HASH_MAP = "locale_hash_map";

    public static final String TOKEN_COSTS = "token_costs";

    public static final String HAS_BRUSH_BEEN_IMPROTED_FROM_FILES = "has_brush_been_imp_from_files";

    public static final String USER_SELECTED_SURVEY_OPTION = "user_selected_survey_option";

    private static final String SHOULD_SHOW_NEW_BRUSH_UPDATE_WARNING = "show_new_library_warning";

    private static final String USER_CURRENT_BRUSH_LIBRARY_VERSION = "user_current_library_version";

    public static final String IMPORTED_BRUSH_COUNT = "imported_brush_count";

    private static final String IS_OPENCV_SUPPORTED_DEVICE = "is_opencv_supported_device";

    private static final String TOP_INSET_MARGIN = "top_inset_margin";

    private final String CURRENT_MODE = "current_mode";

    /**
     * Shared object handed out by getInstance. It is created on the first call and then kept, and
     * it holds the two preference handles but not the Context used to open them.
     */
    private static SharedPref instance;

    /**
     * The main store, opened under the app's package name. Every accessor goes through it except
     * the four artwork-file methods.
     */
    private SharedPreferences mSharedPref;
    /**
     * A separate file named artworksManager. Only putArtworkCounter(int), getArtworkCounter(),
     * putSelectedColorPalette and getSelectedColorPalette touch it, so clearing either file leaves
     * the other file's values intact.
     */
    private SharedPreferences artworkPreference;

    /**
     * Opens both files straight away. Because the constructor is public, code can build extra
     * instances, and those read and write the same named files as the shared one.
     */
    public SharedPref(Context context) {
        init(context);
    }

    /**
     * Builds the shared instance lazily. The context argument only matters on the first call;
     * later calls return the existing object whatever context they pass.
     */
    public static SharedPref getInstance(Context context) {

        if (instance == null) {
            instance = new SharedPref(context);
        }

        return instance;
    }

    /**
     * The null checks keep an already opened handle if init is called again on the same instance.
     * MODE_PRIVATE restricts both files to this app's own user ID.
     */
    private void init(Context context) {
        if (mSharedPref == null) mSharedPref = context.getSharedPreferences(
                context.getPackageName(), Context.MODE_PRIVATE);

        if (artworkPreference == null) artworkPreference = context.getSharedPreferences(
                "artworksManager", Context.MODE_PRIVATE);
    }

    /**
     * A generic string lookup in the main file for callers that hold a public key constant whose
     * value was written as a string, such as SUBSCRIPTION_TOKEN. On a key that stores a boolean or
     * an int, it throws ClassCastException instead of returning the default.
     */
    public String read(String key, String defValue) {
        return mSharedPref.getString(key, defValue);
    }

    /**
     * A zero height is dropped rather than stored, so a zero reading never replaces a height saved
     * earlier. Negative values pass the check and are written.
     */
    public void putHeight(int height) {
        if (height != 0) {
            SharedPreferences.Editor editor = mSharedPref.edit();
            editor.putInt(HEIGHT, height);
            editor.apply();
        }
    }

    /**
     * Same zero filter as putHeight: width 0 leaves the stored width unchanged, and any other
     * value, negative included, overwrites it.
     */
    public void putWidth(int width) {
        if (width != 0) {
            SharedPreferences.Editor editor = mSharedPref.edit();
            editor.putInt(WIDTH, width);
            editor.apply();
        }
    }

    /**
     * The caller supplies the fallback. Since putHeight skips zero, this fallback is returned
     * until a non-zero height has been saved.
     */
    public int getHeight(int defHeight) {
        return mSharedPref.getInt(HEIGHT, defHeight);
    }

    public int getWidth(int defWidth) {
        return mSharedPref.getInt(WIDTH, defWidth);
    }

    /**
     * Replaces the whole stored list with its JSON, with no merging, so callers must pass the
     * complete list. The list must not be null, because Gson writes null as the text null and
     * readPaletteArray calls size() on the parsed result.
     */
    public void writePaletteArray(List<ColorModel> colorModel) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        Gson gson = new Gson();
        String json = gson.toJson(colorModel);
        editor.putString(CP_ARRAY, json);
        editor.apply();
    }

    /**
     * Parses the stored JSON twice: once only to test for an empty list, and again to build the
     * value it returns. An absent key falls back to the JSON of an empty list, so both absence and
     * a stored [] give a fresh empty ArrayList. A stored list of three models gives a new
     * three-element list on every call, so edits to it are kept only after writePaletteArray.
     */
    public ArrayList<ColorModel> readPaletteArray() {
        Type type = new TypeToken<ArrayList<ColorModel>>() {
        }.getType();
        // The cast gives this first, throwaway parse a concrete type so that size() can be called
        // on it.
        if (((ArrayList<ColorModel>) new Gson().fromJson(mSharedPref.getString(CP_ARRAY,
                new Gson().toJson(getEmptyArray())), type)).size() == 0) {
            return getEmptyArray();
        } else {
            // This second parse produces the list that is actually returned.
            return new Gson().fromJson(mSharedPref.getString(CP_ARRAY,
                    new Gson().toJson(getEmptyArray())), type);
        }
    }

    private ArrayList<ColorModel> getEmptyArray() {
        return new ArrayList<>();
    }

    /**
     * Stores the recent colours as a JSON array of ints. Writing an empty list does not leave the
     * recents empty, because readRecentPalette turns a stored [] back into the default entries.
     */
    public void writeRecentPalette(List<Integer> colorModel) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        Gson gson = new Gson();
        String json = gson.toJson(colorModel);
        editor.putString(CP_RECENT_ARRAY, json);
        editor.apply();
    }

    /**
     * Uses the same two-pass parse as readPaletteArray. The fallback for an absent key or a stored
     * [] is a list copied from CPConstants.getEmptyColorPalette(), so callers get those default
     * entries instead of an empty list.
     */
    public ArrayList<Integer> readRecentPalette() {
        Type type = new TypeToken<ArrayList<Integer>>() {
        }.getType();
        if (((ArrayList<Integer>) new Gson().fromJson(mSharedPref.getString(CP_RECENT_ARRAY,
                new Gson().toJson(getRecentEmptyArray())), type)).size() == 0) {
            return getRecentEmptyArray();
        } else {
            return new Gson().fromJson(mSharedPref.getString(CP_RECENT_ARRAY,
                    new Gson().toJson(getRecentEmptyArray())), type);
        }
    }

    /**
     * Builds a new ArrayList on each call, so the caller can change the returned list without
     * touching the list that CPConstants returns.
     */
    private ArrayList<Integer> getRecentEmptyArray() {
        ArrayList<Integer> colorModels = new ArrayList<>();
        colorModels.addAll(CPConstants.getEmptyColorPalette());
        return colorModels;
    }

    public void setAllowFirstTimeAiRepair(boolean allowFirstTimeAiRepair) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putBoolean(FIRST_TIME_ALLOW_AI_REPAIR, allowFirstTimeAiRepair);
        editor.apply();
    }

    public void putFirstLaunch(boolean isFirstLaunch) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putBoolean(FIRST_LAUNCH, isFirstLaunch);
        editor.apply();
    }

    /**
     * Defaults to true, so a fresh install reports a first launch until putFirstLaunch(false) is
     * stored.
     */
    public boolean getFirstLaunch() {
        return mSharedPref.getBoolean(FIRST_LAUNCH, true);
    }

    /**
     * Combines the stored purchase flag with the current user's super-user flag. A stored true
     * gives true for any user, and a stored false gives true when the saved user is a super user.
     * getCurrentUser parses JSON on each call and is called twice here, once for the null test and
     * once for isSuperUser. With no saved user it parses a default Users object, so the null
     * branch is only taken when the stored JSON itself parses to null.
     */
    public boolean getSubscriptionStatus() {
        boolean subscriptionStatus = mSharedPref.getBoolean(SUBSCRIPTION, false);
        if (getCurrentUser() == null)
            return subscriptionStatus;
        else return subscriptionStatus || getCurrentUser().isSuperUser();
    }

    /**
     * Writes only the stored flag. After setting false, getSubscriptionStatus can still return
     * true when the saved user is a super user.
     */
    public void setSubscriptionStatus(boolean subscriptionStatus) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putBoolean(SUBSCRIPTION, subscriptionStatus);
        editor.apply();
    }


    /**
     * Kept under its own key and never combined with the user record, so it can differ from
     * getSubscriptionStatus.
     */
    public boolean getLocalDeviceSubscriptionStatus() {
        return mSharedPref.getBoolean(LOCAL_SUBSCRIPTION, false);
    }

    public void setLocalDeviceSubscriptionStatus(boolean subscriptionStatus) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putBoolean(LOCAL_SUBSCRIPTION, subscriptionStatus);
        editor.apply();
    }

    /**
     * Returns null until a token has been saved. Callers must test for null rather than for an
     * empty string.
     */
    public String getFCMPushToken() {
        return mSharedPref.getString(FCM_TOKEN, null);
    }

    public void setFCMPushToken(String fcmToken) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putString(FCM_TOKEN, fcmToken);
        editor.apply();
    }

    /**
     * Defaults to false, so a fresh install reports that the first account update has not yet
     * happened.
     */
    public boolean isOneAccountDataUpdatedForFirstTime() {
        return mSharedPref.getBoolean(IS_SUBSCRIPTION_INFO_UPDATE_FIRST_TIME, false);
    }

    public void setOneAccountDataUpdatedForFirstTime(boolean dataUpdated) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putBoolean(IS_SUBSCRIPTION_INFO_UPDATE_FIRST_TIME, dataUpdated);
        editor.apply();
    }

    /**
     * Stores the product list as an already serialized string. This class never parses it, and the
     * getter returns an empty string when nothing was saved.
     */
    public void setAndroidUnlockPackageModels(String productList) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putString(SharedPref.UNLOCK_PRODUCT_LIST, productList);
        editor.apply();
    }

    public String getAndroidUnlockPackageModels() {
        return mSharedPref.getString(SharedPref.UNLOCK_PRODUCT_LIST, "");
    }

    public void setUnlockDeviceCount(int deviceCount) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putInt(SharedPref.UNLOCK_DEVICE_COUNT, deviceCount);
        editor.apply();
    }

    /**
     * Returns 2 when no count has been stored.
     */
    public int getUnlockDeviceCount() {
        return mSharedPref.getInt(SharedPref.UNLOCK_DEVICE_COUNT, 2);
    }

    /**
     * Replaces the whole nested structure of ColorBean lists in one JSON write; the caller's list
     * must not be null, for the same size() reason as writePaletteArray.
     */
    public void writeMyPaletteArray(List<List<ColorBean>> value) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        Gson gson = new Gson();
        String json = gson.toJson(value);
        editor.putString(MY_PALETTE, json);
        editor.apply();
    }

    /**
     * Parses twice, like readPaletteArray. When the key is absent or the stored outer list is
     * empty, it returns one inner list holding a single default ColorBean, so any list it returns
     * has at least one inner list.
     */
    public List<List<ColorBean>> readMyPaletteArray() {
        Type type = new TypeToken<List<List<ColorBean>>>() {
        }.getType();
        if (((List<List<ColorBean>>) new Gson().fromJson(mSharedPref.getString(MY_PALETTE,
                new Gson().toJson(getEmptyArrayCV())), type)).size() == 0) {
            return getEmptyArrayCV();
        } else {
            return new Gson().fromJson(mSharedPref.getString(MY_PALETTE,
                    new Gson().toJson(getEmptyArrayCV())), type);
        }
    }

    /**
     * Built fresh on every call, using a ColorBean from its no-argument constructor as the single
     * entry.
     */
    private List<List<ColorBean>> getEmptyArrayCV() {
        List<ColorBean> colorModels = new ArrayList<>();
        colorModels.add(new ColorBean());
        List<List<ColorBean>> temp = new ArrayList<>();
        temp.add(colorModels);
        return temp;
    }

    /**
     * Defaults to false until setIsRated stores a value.
     */
    public boolean getIsRated() {
        return mSharedPref.getBoolean(IS_RATED, false);
    }

    public void setIsRated(boolean isRated) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putBoolean(IS_RATED, isRated);
        editor.apply();
    }

    /**
     * Writes to the artworksManager file, not the main one. The String overload below uses the
     * main file, so the two overloads never see each other's values.
     */
    public void putArtworkCounter(int counter) {
        SharedPreferences.Editor editor = artworkPreference.edit();
        editor.putInt(ARTWORK_COUNTER, counter);
        editor.apply();
    }

    /**
     * Returns 4 when the artworksManager file has no counter yet.
     */
    public int getArtworkCounter() {
        return artworkPreference.getInt(ARTWORK_COUNTER, 4);
    }

    /**
     * The caller picks the key. The value goes into the main file and reads back through
     * getArtworkCounter(String), with a default of 0.
     */
    public void putArtworkCounter(String sharedKey, int counter) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putInt(sharedKey, counter);
        editor.apply();
    }

    public int getArtworkCounter(String sharedKey) {
        return mSharedPref.getInt(sharedKey, 0);
    }

    public void putProductDurationName(String deskName) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putString(PRODUCT_DURATION_NAME, deskName);
        editor.apply();
    }

    /**
     * Returns an empty string when no duration name was stored.
     */
    public String getProductDurationName() {
        return mSharedPref.getString(PRODUCT_DURATION_NAME, "");
    }

    public void putPriceCurrencyCode(String deskName) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putString(PRODUCT_CURRENCY_CODE, deskName);
        editor.apply();
    }

    /**
     * Falls back to the dollar sign when no currency code has been saved.
     */
    public String getPriceCurrencyCode() {
        return mSharedPref.getString(PRODUCT_CURRENCY_CODE, "$");
    }

    /**
     * Stores a float under a caller-chosen key. The same key must not also be written with
     * putProductPrice, which stores a string, or the typed getter will throw.
     */
    public void putProductPriceFloat(String key, float productPrice) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putFloat(key, productPrice);
        editor.apply();
    }

    /**
     * The caller supplies the default returned for an unset key. The key must have been written
     * with putProductPriceFloat.
     */
    public float getProductPriceFloat(String key, float defaultValue) {
        return mSharedPref.getFloat(key, defaultValue);
    }

    /**
     * Stores an int under a caller-chosen key and reads it back through getNumOfTrialDays with a
     * caller default.
     */
    public void putNumOfTrialDays(String key, int productPrice) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putInt(key, productPrice);
        editor.apply();
    }

    public int getNumOfTrialDays(String key, int defaultValue) {
        return mSharedPref.getInt(key, defaultValue);
    }


    /**
     * Returns null until a product ID is saved. The payment platform ID and the subscription token
     * below behave the same way.
     */
    public String getSubscribedProductID() {
        return mSharedPref.getString(SUBSCRIBED_PRODUCT_ID, null);
    }

    public void setSubscribedProductID(String productID) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putString(SUBSCRIBED_PRODUCT_ID, productID);
        editor.apply();
    }

    public String getPaymentPlatformID() {
        return mSharedPref.getString(PAYMENT_PLATFORM_ID, null);
    }

    public void setPaymentPlatformID(String paymentPlatformID) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putString(PAYMENT_PLATFORM_ID, paymentPlatformID);
        editor.apply();
    }

    public void setSubscriptionToken(String token) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putString(SUBSCRIPTION_TOKEN, token);
        editor.apply();
    }

    public String getSubscriptionToken() {
        return mSharedPref.getString(SUBSCRIPTION_TOKEN, null);
    }

    /**
     * Stored as a long under SUBSCRIBED_TIME.
     */
    public void setSubscribedTime(long subscribedTime) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putLong(SUBSCRIBED_TIME, subscribedTime);
        editor.apply();
    }

    /**
     * When nothing is stored, returns the current clock time, so the result changes from call to
     * call until setSubscribedTime saves a value. An unset value cannot be told apart from one
     * saved just now.
     */
    public long getSubscribedTime() {
        return mSharedPref.getLong(SUBSCRIBED_TIME, System.currentTimeMillis());
    }

    public void setFreeTrialEndTokenCountAdded(boolean tokenCountAdded) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putBoolean(FREE_TRIAL_END_TOKEN_COUNT_ADDED, tokenCountAdded);
        editor.apply();
    }

    /**
     * Defaults to false until setFreeTrialEndTokenCountAdded stores a value.
     */
    public boolean getFreeTrialEndTokenCountAdded() {
        return mSharedPref.getBoolean(FREE_TRIAL_END_TOKEN_COUNT_ADDED, false);
    }

    public void setSubscriptionNotificationType(String notificationType) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putString(SUBSCRIPTION_NOTIFICATION_TYPE, notificationType);
        editor.apply();
    }

    /**
     * Returns the string SUBSCRIPTION_ACTIVE when no notification type has been stored.
     */
    public String getSubscriptionNotificationType() {
        return mSharedPref.getString(SUBSCRIPTION_NOTIFICATION_TYPE, "SUBSCRIPTION_ACTIVE");
    }

    public void setShouldUpdateSubTokenCount(boolean shouldUpdate) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putBoolean(SHOULD_UPDATE_SUB_TOKEN_COUNT, shouldUpdate);
        editor.apply();
    }

    /**
     * Defaults to false.
     */
    public boolean getShouldUpdateSubTokenCount() {
        return mSharedPref.getBoolean(SHOULD_UPDATE_SUB_TOKEN_COUNT, false);
    }

    /**
     * Stores a price as a string under a caller-chosen key. Keys written here must be read with
     * getProductPrice, not getProductPriceFloat.
     */
    public void putProductPrice(String key, String subscriptionPrice) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putString(key, subscriptionPrice);
        editor.apply();
    }

    public String getProductPrice(String key, String defaultValue) {
        return mSharedPref.getString(key, defaultValue);
    }

    /**
     * Defaults to true when the setting has never been changed.
     */
    public boolean getHasEnableSettingsWatermark() {
        return mSharedPref.getBoolean(SETTINGS_WATERMARK, true);
    }

    public void setHasEnableSettingsWatermark(boolean isRated) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putBoolean(SETTINGS_WATERMARK, isRated);
        editor.apply();
    }

    /**
     * Export watermark flag stored under export_watermark. It defaults to true and is independent
     * of the settings flag above and of SHOW_WATER_MARK.
     */
    public boolean getHasWatermark() {
        return mSharedPref.getBoolean(EXPORT_WATERMARK, true);
    }

    public void setHasWatermark(boolean isRated) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putBoolean(EXPORT_WATERMARK, isRated);
        editor.apply();
    }

    /**
     * Kept in the artworksManager file rather than the main one.
     */
    public void putSelectedColorPalette(int position) {
        SharedPreferences.Editor editor = artworkPreference.edit();
        editor.putInt(SELECTED_COLOR_PALETTE, position);
        editor.apply();
    }

    /**
     * Returns 11 when no palette position has been stored.
     */
    public int getSelectedColorPalette() {
        return artworkPreference.getInt(SELECTED_COLOR_PALETTE, 11);
    }

    public void putExportFormat(int exportFormat) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putInt(EXPORT_FORMAT, exportFormat);
        editor.apply();
    }

    /**
     * Uses the public REFERENCE_ENABLE key as a boolean, so read() must not be called with that
     * key.
     */
    public void putReferenceEnable(boolean isEnable) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putBoolean(REFERENCE_ENABLE, isEnable);
        editor.apply();
    }

    /**
     * Returns 301 when no export format has been stored.
     */
    public int getExportFormat() {
        return mSharedPref.getInt(EXPORT_FORMAT, 301);
    }

    /**
     * Reads the key string settings_auto_hide_ui held in SETTINGS_AUTO_HIDE_WATERMARK, defaulting
     * to false.
     */
    public boolean getHasEnableSettingsAutoHideUI() {
        return mSharedPref.getBoolean(SETTINGS_AUTO_HIDE_WATERMARK, false);
    }

    public void setHasEnableSettingsAutoHideUI(boolean isEnabled) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putBoolean(SETTINGS_AUTO_HIDE_WATERMARK, isEnabled);
        editor.apply();
    }

    /**
     * Defaults to false, so tool colours are not remembered until the setting is turned on.
     */
    public boolean getHasEnableSettingsRememberToolColor() {
        return mSharedPref.getBoolean(SETTINGS_REMEMBER_TOOL_COLOR, false);
    }

    public void setHasEnableSettingsRememberToolColor(boolean isEnabled) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putBoolean(SETTINGS_REMEMBER_TOOL_COLOR, isEnabled);
        editor.apply();
    }

    /**
     * Returns the stored zone ID, or Asia/Colombo when none is stored. The result is a plain
     * string and is not checked against the zone IDs the platform knows.
     */
    public String getDefaultTimeZoneID() {
        return mSharedPref.getString(TIME_ZONE_ID, "Asia/Colombo");
    }

    /**
     * An absent key yields the JSON of an empty map, so the result is an empty HashMap rather than
     * null. Each call builds a new map, so changes persist only after they go back through
     * setArtworkHashMap.
     */
    public HashMap<String, String> getArtworkHashMap() {
        HashMap<String, String> defaultHashMap = new HashMap<>();
        String hashMapString = mSharedPref.getString(ARTWORK_HASH_MAP, new Gson().toJson(defaultHashMap));
        java.lang.reflect.Type type = new TypeToken<HashMap<String, String>>() {
        }.getType();
        return new Gson().fromJson(hashMapString, type);
    }

    /**
     * Overwrites the whole stored map with the JSON of the given one; entries missing from the
     * argument are dropped.
     */
    public void setArtworkHashMap(HashMap<String, String> artworkHashMap) {
        String hashMapString = new Gson().toJson(artworkHashMap);
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putString(ARTWORK_HASH_MAP, hashMapString);
        editor.apply();
    }

    public void putConfigData(String configData) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putString(CONFIG_DATA, configData);
        editor.apply();
    }

    /**
     * When no config has been stored, returns a small JSON object whose single field
     * ONBOARDSUBSCRIPTION_OPTION is YEARLY. The string is returned raw, and parsing it is left to
     * the caller.
     */
    public String getConfigData() {
        return mSharedPref.getString(CONFIG_DATA, "{\"ONBOARDSUBSCRIPTION_OPTION\":\"YEARLY\"}");
    }

    /**
     * Only one crashed-artwork record is kept: each save replaces the previous one.
     */
    public void saveCrashedArtwork(CrashedArtwork crashedArtwork) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        Gson gson = new Gson();
        String json = gson.toJson(crashedArtwork);
        editor.putString(CRASHED_ARTWORK, json);
        editor.apply();
    }

    /**
     * Falls back to the JSON of new CrashedArtwork(false) when nothing was saved, so callers get
     * an object rather than null in that case.
     */
    public CrashedArtwork readCrashedArtwork() {
        Type type = new TypeToken<CrashedArtwork>() {
        }.getType();
        return new Gson().fromJson(mSharedPref.getString(CRASHED_ARTWORK,
                new Gson().toJson(new CrashedArtwork(false))), type);
    }

    /**
     * Returns 2 when no count has been stored.
     */
    public int getRateDialogShowCount() {
        return mSharedPref.getInt(RATE_DIALOG_SHOW_COUNT, 2);
    }

    public void setRateDialogShowCount(int count) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putInt(RATE_DIALOG_SHOW_COUNT, count);
        editor.apply();
    }

    /**
     * Each of the two version codes is a long under its own key with a default of 1, so they
     * change independently.
     */
    public void putBackupArtworkGlideVersion(long glideVersionCode) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putLong(BACKUP_ARTWORK_GLIDE_VERSION, glideVersionCode);
        editor.apply();
    }

    public long getBackupArtworkGlideVersion() {
        return mSharedPref.getLong(BACKUP_ARTWORK_GLIDE_VERSION, 1);
    }

    public void putLocalArtworkGlideVersion(long glideVersionCode) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putLong(LOCAL_ARTWORK_GLIDE_VERSION, glideVersionCode);
        editor.apply();
    }

    public long getLocalArtworkGlideVersion() {
        return mSharedPref.getLong(LOCAL_ARTWORK_GLIDE_VERSION, 1);
    }

    /**
     * Returns dark when no mode has been stored.
     */
    public String getCurrentMode() {
        return mSharedPref.getString(CURRENT_MODE, "dark");
    }

    public void setCurrentMode(String currentMode) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putString(CURRENT_MODE, currentMode);
        editor.apply();
    }

    /**
     * True only when the stored mode is exactly the lowercase string light. An unset mode falls
     * back to getCurrentMode(), which gives dark, so a fresh install reports false. A stored value
     * such as Light also gives false.
     */
    public boolean getIsLightMode() {
        if (mSharedPref.getString(CURRENT_MODE, getCurrentMode()).equals("light")) {
            return true;
        } else {
            return false;
        }
    }

    public void setGiveWritePermissions(boolean isGiveWritePermission) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putBoolean(IS_GIVE_WRITE_PERMISSION, isGiveWritePermission);
        editor.apply();
    }

    /**
     * The unset user ID is null, while the unset app instance ID below is an empty string, so
     * callers need a different emptiness check for each.
     */
    public String getFirebaseUserID() {
        return mSharedPref.getString(FIREBASE_USER, null);
    }

    public void setFirebaseUserID(String firebaseUserID) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putString(FIREBASE_USER, firebaseUserID);
        editor.apply();
    }

    public String getFirebaseAppInstanceID() {
        return mSharedPref.getString(FIREBASE_APP_INSTANCE_ID, "");
    }

    public void setFirebaseAppInstanceID(String firebaseUserID) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putString(FIREBASE_APP_INSTANCE_ID, firebaseUserID);
        editor.apply();
    }

    /**
     * Despite being a getter, this adds one to the stored count and saves it before returning.
     * With 3 stored it writes 4 and returns 4, and a second call returns 5. The first call on a
     * fresh install returns 1.
     */
    public int getSavedDrawingCount() {
        int drawingCount = mSharedPref.getInt(DRAWING_COUNT, 0);
        drawingCount = drawingCount + 1;
        setSavedDrawingCount(drawingCount);
        return drawingCount;
    }

    /**
     * Sets the base that the next getSavedDrawingCount adds one to, so storing 0 makes the next
     * call return 1.
     */
    public void setSavedDrawingCount(int count) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putInt(DRAWING_COUNT, count);
        editor.apply();
    }

    public void putDeviceCountry(String country) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putString(DEVICE_COUNTRY, country);
        editor.apply();
    }

    /**
     * Falls back to the string Sri Lanka both when nothing is stored and when mSharedPref is null.
     */
    public String getDeviceCountry() {
        if (mSharedPref != null)
            return mSharedPref.getString(DEVICE_COUNTRY, "Sri Lanka");
        else
            return "Sri Lanka";
    }

    public void putDeviceCountryCode(String country) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putString(DEVICE_COUNTRY_CODE, country);
        editor.apply();
    }

    /**
     * When unset, returns the country of the default Locale at call time. That is an empty string
     * when the Locale carries no country.
     */
    public String getDeviceCountryCode() {
        if (mSharedPref != null)
            return mSharedPref.getString(DEVICE_COUNTRY_CODE, Locale.getDefault().getCountry());
        else
            return Locale.getDefault().getCountry();
    }

    /**
     * Zero is ignored, so once a non-zero count is stored this method cannot reset it to 0.
     * putCameraAskPermissionCount has no such check and stores 0 as given.
     */
    public void putAskPermissionCount(int permissionCount) {
        if (permissionCount != 0) {
            SharedPreferences.Editor editor = mSharedPref.edit();
            editor.putInt(ASK_PERMISSION, permissionCount);
            editor.apply();
        }
    }

    public int getAskPermissionCount() {
        return mSharedPref.getInt(ASK_PERMISSION, 0);
    }

    public void putCameraAskPermissionCount(int permissionCount) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putInt(CAMERA_ASK_PERMISSION, permissionCount);
        editor.apply();
    }

    public int getCameraAskPermissionCount() {
        return mSharedPref.getInt(CAMERA_ASK_PERMISSION, 0);
    }

    public boolean getIsFirstTimeInSketchPro() {
        return false;
    }

    public void settIsFirstTimeInSketchPro(boolean isFirstTime) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putBoolean(IS_FIRST_TIME_SKETCH_PRO, isFirstTime);
        editor.apply();
    }

    /**
     * Parses the stored user JSON on every call, so each call returns a new object, and edits to
     * it are lost unless passed to setCurrentUser. With no stored user it returns a parsed copy of
     * a default Users object rather than null.
     */
    public Users getCurrentUser() {
        Type type = new TypeToken<Users>() {
        }.getType();
        return new Gson().fromJson(mSharedPref.getString(CURRENT_USER,
                new Gson().toJson(new Users())), type);
    }

    /**
     * Overwrites the whole user record. getSubscriptionStatus reads the super-user flag from what
     * is stored here.
     */
    public void setCurrentUser(Users users) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        Gson gson = new Gson();
        String json = gson.toJson(users);
        editor.putString(CURRENT_USER, json);
        editor.apply();
    }

    public void putSeekBarValueEyeDropper(int seekBarProgress) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putInt(SEEK_BAR_EYEDROPPER, seekBarProgress);
        editor.apply();
    }

    /**
     * Defaults to 40 when unset, the same as the clear-layer bar; the quick-shape bar defaults to
     * 66.
     */
    public int getSeekBarValueDropper() {
        return mSharedPref.getInt(SEEK_BAR_EYEDROPPER, 40);
    }

    public void putSeekBarValueQuickshape(int seekBarProgress) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putInt(SEEK_BAR_QUICKSHAPE, seekBarProgress);
        editor.apply();
    }

    public int getSeekBarValueClear() {
        return mSharedPref.getInt(SEEK_BAR_CLEAR_LAYER, 40);
    }

    public void putSeekBarValueClear(int seekBarProgress) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putInt(SEEK_BAR_CLEAR_LAYER, seekBarProgress);
        editor.apply();
    }


    /**
     * Returns 66 when no quick-shape value has been stored.
     */
    public int getSeekBarValueQuickshape() {
        return mSharedPref.getInt(SEEK_BAR_QUICKSHAPE, 66);
    }

    /**
     * An absent key gives an empty list. Each call returns a newly parsed list, so changes must be
     * saved with setFavouriteShapes.
     */
    public ArrayList<Contents> getFavouriteShapes() {
        Type type = new TypeToken<ArrayList<Contents>>() {
        }.getType();
        return new Gson().fromJson(mSharedPref.getString(FAVOURITE_SHAPES,
                new Gson().toJson(new ArrayList<Contents>())), type);
    }

    public void setFavouriteShapes(ArrayList<Contents> brushesList) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        Gson gson = new Gson();
        String json = gson.toJson(brushesList);
        editor.putString(FAVOURITE_SHAPES, json);
        editor.apply();
    }

    public void putFillPatternPath(String path) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putString(FILL_PATTERN_PATH, path);
        editor.apply();
    }

    /**
     * Returns the relative path fillBrushPattern/test_pattern1.png when no pattern path has been
     * stored.
     */
    public String getFillPatternPath() {
        return mSharedPref.getString(FILL_PATTERN_PATH, "fillBrushPattern/test_pattern1.png");
    }

    public void putFillPatternPageNumber(int pageNumber) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putInt(FILL_PATTERN_PAGE_NUMBER, pageNumber);
        editor.apply();
    }

    /**
     * The page number and the position are separate int keys, each defaulting to 0 and written
     * independently of the path.
     */
    public int getFillPatternPageNumber() {
        return mSharedPref.getInt(FILL_PATTERN_PAGE_NUMBER, 0);
    }

    public void putFillPatternPosition(int position) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putInt(FILL_PATTERN_POSITION, position);
        editor.apply();
    }

    public int getFillPatternPosition() {
        return mSharedPref.getInt(FILL_PATTERN_POSITION, 0);
    }

    /**
     * Reads the is_assisted key, which is distinct from the ASSISTED_CONTROL flag behind
     * getAssisted and setIsASSISTED.
     */
    public boolean getIsAssistedDrawing() {
        return mSharedPref.getBoolean(IS_ASSISTED, false);
    }

    public void setIsAssistedDrawing(boolean isAssisted) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putBoolean(IS_ASSISTED, isAssisted);
        editor.apply();
    }

    /**
     * Replaces the whole gradient list with its JSON.
     */
    public void writeGradientPaletteArray(List<GradientColorPickerModel> colorModel) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        Gson gson = new Gson();
        String json = gson.toJson(colorModel);
        editor.putString(GRADIENT_CP_ARRAY, json);
        editor.apply();
    }

    /**
     * Unlike readPaletteArray, this parses once and has no empty-list check. An absent key yields
     * the JSON of CPConstants.getEmptyGradientPalette(), but a stored [] comes back as an empty
     * list.
     */
    public ArrayList<GradientColorPickerModel> readGradientPaletteArray() {
        Type type = new TypeToken<ArrayList<GradientColorPickerModel>>() {
        }.getType();
        return new Gson().fromJson(mSharedPref.getString(GRADIENT_CP_ARRAY, new Gson().toJson(CPConstants.getEmptyGradientPalette())), type);
    }

    public void putCountGradient(int count) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putInt(GRADIENT_COUNT, count);
        editor.apply();
    }

    /**
     * Returns 0 until a gradient count is stored.
     */
    public int getCountGradient() {
        return mSharedPref.getInt(GRADIENT_COUNT, 0);
    }

    /**
     * Smudge, erase and assisted each have a control flag and a square flag under separate keys,
     * and all six default to false.
     */
    public boolean getIsSmudgeOn() {
        return mSharedPref.getBoolean(SMUDGE_CONTROL, false);
    }

    public void setIsSmudgeOn(boolean isSmudge) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putBoolean(SMUDGE_CONTROL, isSmudge);
        editor.apply();
    }

    public boolean getIsSmudgeSquareOn() {
        return mSharedPref.getBoolean(SMUDGE_SQUARE, false);
    }

    public void setIsSmudgeSquareOn(boolean isSmudge) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putBoolean(SMUDGE_SQUARE, isSmudge);
        editor.apply();
    }

    public boolean getIsEraseOn() {
        return mSharedPref.getBoolean(ERASE_CONTROL, false);
    }

    public void setIsEraseOn(boolean isSmudge) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putBoolean(ERASE_CONTROL, isSmudge);
        editor.apply();
    }

    public boolean getIsSquareEraseOn() {
        return mSharedPref.getBoolean(ERASE_SQUARE, false);
    }

    public void setIsSquareEraseOn(boolean isSmudge) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putBoolean(ERASE_SQUARE, isSmudge);
        editor.apply();
    }

    /**
     * Reads ASSISTED_CONTROL, a different key from the IS_ASSISTED flag behind
     * getIsAssistedDrawing.
     */
    public boolean getAssisted() {
        return mSharedPref.getBoolean(ASSISTED_CONTROL, false);
    }

    public void setIsASSISTED(boolean isSmudge) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putBoolean(ASSISTED_CONTROL, isSmudge);
        editor.apply();
    }

    public boolean getIsSquareAssisted() {
        return mSharedPref.getBoolean(ASSISTED_SQUARE, false);
    }

    public void setIsSquareAssisted(boolean isSmudge) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putBoolean(ASSISTED_SQUARE, isSmudge);
        editor.apply();
    }

    /**
     * Among the eyedropper flags, tap-square, touch-hold and square default to true, and touch
     * defaults to false.
     */
    public boolean getIsTapSquareEyeDropper() {
        return mSharedPref.getBoolean(TAP_SQUARE_EYE_DROPPER, true);
    }

    public void setIsTapSquareEyeDropper(boolean isSmudge) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putBoolean(TAP_SQUARE_EYE_DROPPER, isSmudge);
        editor.apply();
    }

    /**
     * Returns an int despite the Is prefix, defaulting to 40. The key is written with putInt, so
     * it must never be stored as a boolean.
     */
    public int getIsTouchDelayEyeDropper() {
        return mSharedPref.getInt(TOUCH_DELAY_EYE_DROPPER, 40);
    }

    public void setIsTouchDelayEyeDropper(int isSmudge) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putInt(TOUCH_DELAY_EYE_DROPPER, isSmudge);
        editor.apply();
    }

    public boolean getIsTouchEyeDropper() {
        return mSharedPref.getBoolean(TOUCH_EYE_DROPPER, false);
    }

    public void setIsTouchEyeDropper(boolean isSmudge) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putBoolean(TOUCH_EYE_DROPPER, isSmudge);
        editor.apply();
    }

    public boolean getIsTouchHoldEyeDropper() {
        return mSharedPref.getBoolean(TOUCH_HOLD_EYE_DROPPER, true);
    }

    public void setIsTouchHoldEyeDropper(boolean isSmudge) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putBoolean(TOUCH_HOLD_EYE_DROPPER, isSmudge);
        editor.apply();
    }

    public boolean getIsSquareEyeDropper() {
        return mSharedPref.getBoolean(SQUARE_EYE_DROPPER, true);
    }

    public void setIsSquareEyeDropper(boolean isSmudge) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putBoolean(SQUARE_EYE_DROPPER, isSmudge);
        editor.apply();
    }

    /**
     * The tap, touch, three-finger and four-finger quick-shape flags all default to false.
     */
    public boolean getIsTapQuickShape() {
        return mSharedPref.getBoolean(TAP_QUICK_SHAPE, false);
    }

    public void setIsTapQuickShape(boolean isSmudge) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putBoolean(TAP_QUICK_SHAPE, isSmudge);
        editor.apply();
    }

    public boolean getIsTouchQuickShape() {
        return mSharedPref.getBoolean(TOUCH_QUICK_SHAPE, false);
    }

    public void setIsIsTouchQuickShape(boolean isSmudge) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putBoolean(TOUCH_QUICK_SHAPE, isSmudge);
        editor.apply();
    }

    public boolean getIsQuickShapeThreeFingerSwipe() {
        return mSharedPref.getBoolean(QUICK_SHAPE_THREE_FINGER_SWIPE, false);
    }

    public void setIsIsQuickShapeThreeFingerSwipe(boolean isSmudge) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putBoolean(QUICK_SHAPE_THREE_FINGER_SWIPE, isSmudge);
        editor.apply();
    }

    public boolean getIsQuickShapeFourFinger() {
        return mSharedPref.getBoolean(QUICK_SHAPE_FOUR_FINGER, false);
    }

    public void setIsIsQuickShapeFourFinger(boolean isSmudge) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putBoolean(QUICK_SHAPE_FOUR_FINGER, isSmudge);
        editor.apply();
    }

    /**
     * Stored under quick_shape_draw_delay. Unlike the other quick-shape gesture flags, it defaults
     * to true.
     */
    public boolean getIsQuickShapeTouchDelay() {
        return mSharedPref.getBoolean(QUICK_SHAPE_DRAW_DELAY, true);
    }

    public void setIsIsQuickShapeTouchDelay(boolean isQuickShapeTouchDelay) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putBoolean(QUICK_SHAPE_DRAW_DELAY, isQuickShapeTouchDelay);
        editor.apply();
    }

    /**
     * The three-finger swipe, four-finger tap and touch-hold clear-layer flags default to false,
     * and scrub defaults to true.
     */
    public boolean getIsClearLayerThreeFingerSwipe() {
        return mSharedPref.getBoolean(CLEAR_LAYER_THREE_FINGER_SWIPE, false);
    }

    public void setIsClearLayerThreeFingerSwipe(boolean isSmudge) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putBoolean(CLEAR_LAYER_THREE_FINGER_SWIPE, isSmudge);
        editor.apply();
    }

    public boolean getIsClearLayerFourFingerTap() {
        return mSharedPref.getBoolean(CLEAR_LAYER_FOUR_FINGER_TAP, false);
    }

    public void setIsClearLayerFourFingerTap(boolean isSmudge) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putBoolean(CLEAR_LAYER_FOUR_FINGER_TAP, isSmudge);
        editor.apply();
    }


    public boolean getIsClearLayerScrub() {
        return mSharedPref.getBoolean(CLEAR_LAYER_SCRUB, true);
    }

    public void setIsClearLayerScrub(boolean isSmudge) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putBoolean(CLEAR_LAYER_SCRUB, isSmudge);
        editor.apply();
    }

    /**
     * Backed by the key string clear_layer_touch_delay.
     */
    public boolean getIsClearLayerTouchHold() {
        return mSharedPref.getBoolean(CLEAR_LAYER_TOUCH_HOLD, false);
    }

    public void setIsClearLayerTouchHold(boolean isSmudge) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putBoolean(CLEAR_LAYER_TOUCH_HOLD, isSmudge);
        editor.apply();
    }

    public boolean getIsDisableTouchAction() {
        return mSharedPref.getBoolean(DISABLE_TOUCH_ACTION, false);
    }

    public void setIsDisableTouchAction(boolean isSmudge) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putBoolean(DISABLE_TOUCH_ACTION, isSmudge);
        editor.apply();
    }

    public boolean getIsDisableUndoRedo() {
        return mSharedPref.getBoolean(DISABLE_UNDO_REDO, false);
    }

    public void setIsDisableUndoRedo(boolean isSmudge) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putBoolean(DISABLE_UNDO_REDO, isSmudge);
        editor.apply();
    }

    /**
     * Defaults to true, while the touch-action and undo/redo disable flags above default to false.
     */
    public boolean getIsRotateWithPinchZoom() {
        return mSharedPref.getBoolean(ROTATE_WITH_PINCH_ZOOM, true);
    }

    public void setIsRotateWithPinchZoom(boolean isSmudge) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putBoolean(ROTATE_WITH_PINCH_ZOOM, isSmudge);
        editor.apply();
    }

    /**
     * Reads the custom_canavas_recent key written by saveAllSavedCustomCanvas and writes a debug
     * log line on every call. An absent key gives an empty list.
     */
    public ArrayList<CustomCanvasModel> getAllSavedCustomCanvas() {
        ArrayList<CustomCanvasModel> folderModels = new ArrayList<>();
        Type type = new TypeToken<ArrayList<CustomCanvasModel>>() {
        }.getType();
        Log.d("t", "getAllResCustomCanvas: h");
        return new Gson().fromJson(mSharedPref.getString(CUSTOM_CANVAS_DIALOG, new Gson().toJson(folderModels)), type);
    }

    public void saveAllSavedCustomCanvas(ArrayList<CustomCanvasModel> folderModels) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        Gson gson = new Gson();
        String json = gson.toJson(folderModels);
        editor.putString(CUSTOM_CANVAS_DIALOG, json);
        editor.apply();
    }

    /**
     * Reads custom_canvas_saved, the key that saveAllRecentCustomCanvasSaved writes. These two
     * methods form one pair, and the two methods above form the other.
     */
    public ArrayList<CustomCanvasModel> getAllResCustomCanvas() {
        ArrayList<CustomCanvasModel> folderModels = new ArrayList<>();
        Type type = new TypeToken<ArrayList<CustomCanvasModel>>() {
        }.getType();
        return new Gson().fromJson(mSharedPref.getString(CUSTOM_CANVAS_SAVED, new Gson().toJson(folderModels)), type);
    }

    public void saveAllRecentCustomCanvasSaved(ArrayList<CustomCanvasModel> folderModels) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        Gson gson = new Gson();
        String json = gson.toJson(folderModels);
        editor.putString(CUSTOM_CANVAS_SAVED, json);
        editor.apply();
    }

    /**
     * Defaults to true, unlike the custom brush JSON flag below, which defaults to false.
     */
    public boolean getIsExtract() {
        return mSharedPref.getBoolean(IS_EXTRACTED, true);
    }

    public void setIsExtract(boolean isExtract) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putBoolean(IS_EXTRACTED, isExtract);
        editor.apply();
    }

    public boolean getIsCustomBrushJsonExtracted() {
        return mSharedPref.getBoolean(IS_CUSTOM_BRUSH_JSON_EXTRACTED, false);
    }

    public void setIsCustomBrushJsonExtracted(boolean isExtracted) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putBoolean(IS_CUSTOM_BRUSH_JSON_EXTRACTED, isExtracted);
        editor.apply();
    }

    /**
     * Returns 1000 when no brush ID has been stored.
     */
    public int getLastSelectedCustomBrushID() {
        return mSharedPref.getInt(SELECTED_CUSTOM_BRUSH_ID, 1000);
    }

    public void setLastSelectedCustomBrushID(int selectedBrushID) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putInt(SELECTED_CUSTOM_BRUSH_ID, selectedBrushID);
        editor.apply();
    }

    /**
     * Defaults to false until setScheduledLocalNotifications stores true.
     */
    public boolean isScheduledLocalNotifications() {
        return mSharedPref.getBoolean(IS_LOCAL_NOTIFICATIONS_SCHEDULED, false);
    }

    public void setScheduledLocalNotifications(boolean isScheduled) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putBoolean(IS_LOCAL_NOTIFICATIONS_SCHEDULED, isScheduled);
        editor.apply();
    }

    /**
     * Defaults to false until setCustomBrushDBResetDone stores a value.
     */
    public boolean isCustomBrushDBResetDone() {
        return mSharedPref.getBoolean(IS_CUSTOM_BRUSH_DB_RESET_DONE, false);
    }

    public void setCustomBrushDBResetDone(boolean isResetDone) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putBoolean(IS_CUSTOM_BRUSH_DB_RESET_DONE, isResetDone);
        editor.apply();
    }

    /**
     * The three default custom brush URIs are plain strings that stay null until set. Nothing here
     * checks that they still point at existing content.
     */
    public String getDefaultCBPreviewUri() {
        return mSharedPref.getString(DEFAULT_CB_PREVIEW_URI, null);
    }

    public void setDefaultCbPreviewUri(String defaultCbPreviewUri) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putString(DEFAULT_CB_PREVIEW_URI, defaultCbPreviewUri);
        editor.apply();
    }

    public String getDefaultCBShapeUri() {
        return mSharedPref.getString(DEFAULT_CB_SHAPE_URI, null);
    }

    public void setDefaultCbShapeUri(String defaultCbShapeUri) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putString(DEFAULT_CB_SHAPE_URI, defaultCbShapeUri);
        editor.apply();
    }

    public String getDefaultCBGrainUri() {
        return mSharedPref.getString(DEFAULT_CB_GRAIN_URI, null);
    }

    public void setDefaultCbGrainUri(String defaultCbGrainUri) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putString(DEFAULT_CB_GRAIN_URI, defaultCbGrainUri);
        editor.apply();
    }

    /**
     * Defaults to false, independent of the two other watermark flags.
     */
    public boolean getIsShowWaterMarkFromExportView() {
        return mSharedPref.getBoolean(SHOW_WATER_MARK, false);
    }

    public void setIsShowWaterMarkFromExportView(boolean isShowWaterMarkFromExportView) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putBoolean(SHOW_WATER_MARK, isShowWaterMarkFromExportView);
        editor.apply();
    }

    /**
     * Each of the three token-price setters writes its own key, even though all three name their
     * parameter token100Price. The getters return null until a price is stored.
     */
    public void setToken100Price(String token100Price) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putString(TOKEN_100_PRICE, token100Price);
        editor.apply();
    }

    public String getToken100Price() {
        return mSharedPref.getString(TOKEN_100_PRICE, null);
    }

    public void setToken200Price(String token100Price) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putString(TOKEN_200_PRICE, token100Price);
        editor.apply();
    }

    public String getToken200Price() {
        return mSharedPref.getString(TOKEN_200_PRICE, null);
    }


    public void setToken500Price(String token100Price) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putString(TOKEN_500_PRICE, token100Price);
        editor.apply();
    }

    public String getToken500Price() {
        return mSharedPref.getString(TOKEN_500_PRICE, null);
    }

    public void setUserTokenCount(int tokenCount) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putInt(USER_TOKEN_COUNT, tokenCount);
        editor.apply();
    }

    /**
     * Returns 0 when no token count has been stored.
     */
    public int getUserTokenCount() {
        return mSharedPref.getInt(USER_TOKEN_COUNT, 0);
    }

    /**
     * The argument is stored unchanged under the show key, so passing true makes
     * getShouldShowTokenCount return true whatever the parameter name suggests.
     */
    public void setShouldShowTokenCount(boolean shouldHide) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putBoolean(SHOULD_SHOW_TOKEN_COUNT, shouldHide);
        editor.apply();
    }

    public boolean getShouldShowTokenCount() {
        return mSharedPref.getBoolean(SHOULD_SHOW_TOKEN_COUNT, false);
    }

    /**
     * Follows the same pattern as getArtworkHashMap: the empty-map JSON is the fallback, and every
     * call returns a new map.
     */
    public HashMap<String, String> getLocaleHashMap() {
        HashMap<String, String> defaultHashMap = new HashMap<>();
        String hashMapString = mSharedPref.getString(LOCALE_HASH_MAP, new Gson().toJson(defaultHashMap));
        java.lang.reflect.Type type = new TypeToken<HashMap<String, String>>() {
        }.getType();
        return new Gson().fromJson(hashMapString, type);
    }

    /**
     * Overwrites the whole stored locale map.
     */
    public void setLocaleHashMap(HashMap<String, String> artworkHashMap) {
        String hashMapString = new Gson().toJson(artworkHashMap);
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putString(LOCALE_HASH_MAP, hashMapString);
        editor.apply();
    }

    /**
     * The whole cost map is rewritten as one JSON object of string keys and integer values.
     */
    public void saveTokenCosts(HashMap<String, Integer> tokenCosts) {
        String tokenCostString = new Gson().toJson(tokenCosts);
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putString(TOKEN_COSTS, tokenCostString);
        editor.apply();
    }

    /**
     * Falls back to the literal {} and so returns an empty map when nothing was saved. The
     * TypeToken makes Gson read each value back as an Integer.
     */
    public HashMap<String, Integer> getTokenCosts() {
        String defaultHashMap = mSharedPref.getString(TOKEN_COSTS, "{}");
        java.lang.reflect.Type type = new TypeToken<HashMap<String, Integer>>() {
        }.getType();
        return new Gson().fromJson(defaultHashMap, type);
    }

    public void setHasBrushBeenImportedFromFiles(boolean hasBrushBeenImportedFromFiles) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putBoolean(HAS_BRUSH_BEEN_IMPROTED_FROM_FILES, hasBrushBeenImportedFromFiles);
        editor.apply();
    }

    public boolean getHasBrushBeenImportedFromFiles() {
        return mSharedPref.getBoolean(HAS_BRUSH_BEEN_IMPROTED_FROM_FILES, false);
    }

    public void setUserSelectedSurveyOption(int selectedOption) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putInt(USER_SELECTED_SURVEY_OPTION, selectedOption);
        editor.apply();
    }

    /**
     * Returns -1 when no option has been stored.
     */
    public int getUserSelectedSurveyOption() {
        return mSharedPref.getInt(USER_SELECTED_SURVEY_OPTION, -1);
    }

    public void setShouldShowNewBrushUpdateWarning(boolean shouldShowWarning) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putBoolean(SHOULD_SHOW_NEW_BRUSH_UPDATE_WARNING, shouldShowWarning);
        editor.apply();
    }

    /**
     * Defaults to true, so the warning is reported as due until it is switched off.
     */
    public boolean shouldShowNewBrushUpdateWarning() {
        return mSharedPref.getBoolean(SHOULD_SHOW_NEW_BRUSH_UPDATE_WARNING, true);
    }

    public void setUserCurrentBrushLibraryVersion(String version) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putString(USER_CURRENT_BRUSH_LIBRARY_VERSION, version);
        editor.apply();
    }

    /**
     * Returns V2 when no library version has been stored.
     */
    public String getUserCurrentBrushLibraryVersion() {
        return mSharedPref.getString(USER_CURRENT_BRUSH_LIBRARY_VERSION, "V2");
    }

    public void setImportedBrushCount(int count) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putInt(IMPORTED_BRUSH_COUNT, count);
        editor.apply();
    }

    /**
     * Returns 1 when no imported brush count has been stored.
     */
    public int getImportedBrushCount() {
        return mSharedPref.getInt(IMPORTED_BRUSH_COUNT, 1);
    }

    /**
     * Defaults to false until a value is stored.
     */
    public boolean isOpenCVSupportedDevice() {
        return mSharedPref.getBoolean(IS_OPENCV_SUPPORTED_DEVICE, false);
    }

    public void setIsOpencvSupportedDevice(boolean isSupported) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putBoolean(IS_OPENCV_SUPPORTED_DEVICE, isSupported);
        editor.apply();
    }

    /**
     * Returns 0 until an inset margin is stored.
     */
    public int getTopInsetMargin() {
        return mSharedPref.getInt(TOP_INSET_MARGIN, 0);
    }

    public void setTopInsetMargin(int topInsetMargin) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putInt(TOP_INSET_MARGIN, topInsetMargin);
        editor.apply();
    }
}
