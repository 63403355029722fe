/*
 * Keeps the app's settings in one SharedPreferences file named after the package. It stores window
 * size, two keyboard heights, a text id counter and two font lists, with the lists kept as Gson
 * JSON. getInstance creates one shared instance on its first call and reuses it afterwards. Every
 * write uses apply(), so a later read through this object sees the new value at once while the
 * disk write finishes in the background.
 */
package com.dortedex.texttool.managers;

import android.content.Context;
import android.content.SharedPreferences;

import com.dortedex.texttool.textTool.constants.TextToolConstants;
import com.dortedex.texttool.textTool.model.FontModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class SharedPref {

    private static SharedPref instance;
    private final String KEYBOARD_HEIGHT = "keyboard_height";
    private final String PORTRAIT_KEYBOARD_HEIGHT = "portrait_keyboard_height";
    private SharedPreferences mSharedPref;
    private final String HEIGHT = "device_height";
    private final String WIDTH = "device_width";
    private final String TEXT_ID = "text_id";
    private final String FONTS_LIST = "saved_fonts_list";
    private final String DOWNLOADED_FONTS_LIST = "downloaded_fonts_list";

    //    region Constructors
    public SharedPref(Context context) {
        init(context);
    }

    /**
     * Only the first caller's context is used to open the file; the context passed on later calls
     * is ignored once the instance exists.
     */
    public static SharedPref getInstance(Context context) {
        if (instance == null) {
            instance = new SharedPref(context);
        }
        return instance;
    }
//    endregion

    private void init(Context context) {
        if (this.mSharedPref == null) {
            // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
            this.mSharedPref = context.getSharedPreferences(context.getPackageName(), 0);
        }
    }

    public void putWindowHeight(int value) {
        // A zero value is ignored, which leaves any previously stored height in place rather than
        // overwriting it with zero.
        if (value != 0) {
            SharedPreferences.Editor editor = mSharedPref.edit();
            editor.putInt(HEIGHT, value);
            editor.apply();
        }
    }

    public void putWindowWidth(int value) {
        // As with the height, a zero width is not stored.
        if (value != 0) {
            SharedPreferences.Editor editor = mSharedPref.edit();
            editor.putInt(WIDTH, value);
            editor.apply();
        }
    }

    public int getWindowHeight(int defaultValue) {
        return mSharedPref.getInt(HEIGHT, defaultValue);
    }

    public int getWindowWidth(int defaultValue) {
        return mSharedPref.getInt(WIDTH, defaultValue);
    }

    public void putTextID(int value) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putInt(TEXT_ID, value);
        editor.apply();
    }

    /**
     * Hands out increasing ids: it returns the stored counter, defaulting to 0, and stores counter
     * + 1. The first call returns 0, the next 1, and so on.
     */
    public int getTextID() {
        int id = mSharedPref.getInt(TEXT_ID, 0);
        putTextID(id + 1);
        return id;
    }

    public ArrayList<FontModel> getAllFonts() {
        Type type = new TypeToken<ArrayList<FontModel>>() {
        }.getType();
        // With nothing saved yet, the default is the local font list serialized to JSON and parsed
        // back, so the caller gets a freshly built list either way.
        return new Gson().fromJson(mSharedPref.getString(FONTS_LIST, new Gson().toJson(TextToolConstants.getLocalFontList())), type);
    }

    public void saveFontsList(ArrayList<FontModel> arrayList) {
        // The list is copied before serializing, and the stored JSON is what later reads return,
        // not this object.
        ArrayList<FontModel> list = new ArrayList<>(arrayList);
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putString(FONTS_LIST, new Gson().toJson(list));
        editor.apply();
    }

    public ArrayList<String> getDownloadedFonts() {
        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();
        // With nothing saved, the default is "[]", so the result is an empty list rather than
        // null.
        return new Gson().fromJson(mSharedPref.getString(DOWNLOADED_FONTS_LIST, getEmptyStringArrayListJson()), type);
    }

    private String getEmptyStringArrayListJson() {
        ArrayList<String> list = new ArrayList<>();
        return new Gson().toJson(list);
    }

    public void saveDownloadedFonts(ArrayList<String> arrayList) {
        ArrayList<String> list = new ArrayList<>(arrayList);
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putString(DOWNLOADED_FONTS_LIST, new Gson().toJson(list));
        editor.apply();
    }

    public void putKeyboardHeight(int value) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putInt(KEYBOARD_HEIGHT, value);
        editor.apply();
    }

    public int getKeyboardHeight(int defaultValue) {
        return mSharedPref.getInt(KEYBOARD_HEIGHT, defaultValue);
    }

    public void putPortraitKeyboardHeight(int value) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putInt(PORTRAIT_KEYBOARD_HEIGHT, value);
        editor.apply();
    }

    public int getPortraitKeyboardHeight(int defaultValue) {
        return mSharedPref.getInt(PORTRAIT_KEYBOARD_HEIGHT, defaultValue);
    }
}
