package com.dortedex.colorpickerlibs.managers;

import android.content.Context;
import android.content.SharedPreferences;

import com.dortedex.colorpickerlibs.models.ColorModelLibs;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * The picker's stored state, kept in the app's preferences file (named after the package): the
 * palette list, the selected palette, the recent colours, and the window size the app stores
 * under "device_width"/"device_height".
 */
public class SharedPrefLibs {
    public static final int PALETTE_SIZE = 30;

    private static final String HEIGHT = "device_height";
    private static final String WIDTH = "device_width";
    private static final String CP_RECENT_ARRAY = "cp_recent_array";
    private static final String CP_LIBS_ARRAY = "cp_libs_array";
    private static final String CP_LIBS_SELECTED_PALETTE = "cp_libs_selected_palette";

    private static SharedPrefLibs instance;
    private final SharedPreferences mSharedPref;

    private SharedPrefLibs(Context context) {
        mSharedPref = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static SharedPrefLibs getInstance(Context context) {
        if (instance == null) {
            instance = new SharedPrefLibs(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public int getHeight(int defHeight) {
        return mSharedPref.getInt(HEIGHT, defHeight);
    }

    public int getWidth(int defWidth) {
        return mSharedPref.getInt(WIDTH, defWidth);
    }

    /**
     * The recent colours, newest first. With nothing stored it is a list of PALETTE_SIZE empty
     * slots (0), so the recent palette always shows a full grid.
     */
    public ArrayList<Integer> readRecentPalette() {
        Type type = new TypeToken<ArrayList<Integer>>() {
        }.getType();
        ArrayList<Integer> recent = new Gson().fromJson(mSharedPref.getString(CP_RECENT_ARRAY, "[]"), type);
        if (recent == null || recent.isEmpty()) {
            recent = new ArrayList<>();
            for (int i = 0; i < PALETTE_SIZE; i++) recent.add(0);
        }
        return recent;
    }

    public void writeRecentPalette(List<Integer> recentPalette) {
        mSharedPref.edit().putString(CP_RECENT_ARRAY, new Gson().toJson(recentPalette)).apply();
    }

    /**
     * The stored palette list, or null when none was stored yet.
     */
    public ArrayList<ColorModelLibs> readPaletteList() {
        String json = mSharedPref.getString(CP_LIBS_ARRAY, null);
        if (json == null) return null;
        Type type = new TypeToken<ArrayList<ColorModelLibs>>() {
        }.getType();
        return new Gson().fromJson(json, type);
    }

    public void writePaletteList(List<ColorModelLibs> paletteList) {
        mSharedPref.edit().putString(CP_LIBS_ARRAY, new Gson().toJson(paletteList)).apply();
    }

    public int readSelectedPaletteIndex() {
        return mSharedPref.getInt(CP_LIBS_SELECTED_PALETTE, 0);
    }

    public void writeSelectedPaletteIndex(int index) {
        mSharedPref.edit().putInt(CP_LIBS_SELECTED_PALETTE, index).apply();
    }
}
