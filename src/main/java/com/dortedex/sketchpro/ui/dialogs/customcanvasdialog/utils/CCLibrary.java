/*
 * Builds the lists the canvas dialog shows: category tabs as CCCategoryModel, and per-category
 * presets as CustomCanvasModel. Every getter creates a new ArrayList on each call and resolves
 * labels through the stored Activity at that moment, so a caller may change the returned list
 * without affecting later calls. CUSTOM entries carry only an id and a label, while DIGITAL and
 * PRINT entries add two sizes, a 0 and the unit "px". RECENT, SAVED, AI and IMPORT get no option
 * list here.
 */
package com.dortedex.sketchpro.ui.dialogs.customcanvasdialog.utils;

import android.app.Activity;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.ui.dialogs.customcanvasdialog.models.CCCategoryModel;
import com.dortedex.sketchpro.ui.dialogs.customcanvasdialog.models.CustomCanvasModel;

import java.util.ArrayList;

public class CCLibrary {
    /**
     * Source of every label string and of the SharedPref instance used for the current-screen
     * preset.
     */
    private final Activity activity;
    private static CCLibrary instance;

    /**
     * Private, so getInstance is the only way to create one.
     */
    private CCLibrary(Activity activity) {
        this.activity = activity;
    }

    /**
     * Each call returns a new instance bound to the given Activity, and all strings are read
     * through that Activity.
     */
    public static CCLibrary getInstance(Activity activity) {
        return new CCLibrary(activity);
    }

    //======================================================================
    // NAME :  Category
    // DESC :  To store category list - Name and Id
    //======================================================================
    public ArrayList<CCCategoryModel> getCustomCategories() {
        ArrayList<CCCategoryModel> customCategories = new ArrayList<>();
        customCategories.add(new CCCategoryModel(CCCategoryID.CUSTOM, activity.getString(R.string.CUSTOM)));
        customCategories.add(new CCCategoryModel(CCCategoryID.RECENT, activity.getString(R.string.RECENT)));
        customCategories.add(new CCCategoryModel(CCCategoryID.SAVED, activity.getString(R.string.SAVED_TEXT)));
        customCategories.add(new CCCategoryModel(CCCategoryID.DIGITAL, activity.getString(R.string.DIGITAL)));
        customCategories.add(new CCCategoryModel(CCCategoryID.PRINT, activity.getString(R.string.PRINT)));
        // List order is not id order: AI (16) is added before IMPORT (15), so a caller that maps
        // positions to categories must use the model's id rather than assume ascending ids.
        customCategories.add(new CCCategoryModel(CCCategoryID.AI, activity.getString(R.string.AI_TEXT)));
        customCategories.add(new CCCategoryModel(CCCategoryID.IMPORT, activity.getString(R.string.IMPORT)));

        return customCategories;
    }

    //======================================================================
    // NAME :  Category Options
    // DESC :  List of Category options
    //======================================================================
    public ArrayList<CustomCanvasModel> getCustomCategoryOptions() {
        ArrayList<CustomCanvasModel> customCategoryOptions = new ArrayList<>();
        // These two entries have no size or unit, unlike the DIGITAL and PRINT presets.
        customCategoryOptions.add(new CustomCanvasModel(CCItemID.DIMENSIONS, activity.getString(R.string.DIMENSIONS)));
        customCategoryOptions.add(new CustomCanvasModel(CCItemID.CANVAS, activity.getString(R.string.CANVAS)));

        return customCategoryOptions;
    }

    public ArrayList<CustomCanvasModel> getDigitalCategoryOptions() {
        ArrayList<CustomCanvasModel> digitalCategoryOptions = new ArrayList<>();
        // The two numbers are passed width first, then height, as the CURRENT_SCREEN_SIZE entry
        // shows with getWidth then getHeight; a square preset passes 1024 for both.
        digitalCategoryOptions.add(new CustomCanvasModel(CCItemID.SQUARE, activity.getResources().getString(R.string.SQUARE_SIZE), 1024, 1024, 0, "px"));
        // Reads SharedPref on every call, so this entry reflects whatever size is stored at that
        // moment; 375 and 875 are the arguments handed to those getters.
        digitalCategoryOptions.add(new CustomCanvasModel(CCItemID.CURRENT_SCREEN_SIZE, activity.getResources().getString(R.string.CURRENT_SCREEN_SIZE), SharedPref.getInstance(activity).getWidth(375), SharedPref.getInstance(activity).getHeight(875), 0, "px"));
        digitalCategoryOptions.add(new CustomCanvasModel(CCItemID.STANDARD_SCREEN_01, activity.getResources().getString(R.string.STANDARD_SCREEN), 1024, 768, 0, "px"));
        digitalCategoryOptions.add(new CustomCanvasModel(CCItemID.STANDARAD_HD, activity.getResources().getString(R.string.STANDARD_HD), 1280, 720, 0, "px"));
        digitalCategoryOptions.add(new CustomCanvasModel(CCItemID.FULL_HD, activity.getResources().getString(R.string.FULL_HD), 1920, 1080, 0, "px"));
        // Reuses the STANDARD_SCREEN label with 2100 by 2100, so two entries show the same name
        // and only the id and size tell them apart.
        digitalCategoryOptions.add(new CustomCanvasModel(CCItemID.STANDARD_SCREEN_02, activity.getResources().getString(R.string.STANDARD_SCREEN), 2100, 2100, 0, "px"));
        digitalCategoryOptions.add(new CustomCanvasModel(CCItemID.WEB_ILLUSTRATION, activity.getResources().getString(R.string.WEB_ILLUSTRATION), 1536, 700, 0, "px"));

        return digitalCategoryOptions;
    }

    /**
     * Nine print presets, all in "px" like the digital ones; most have the second number larger,
     * while the two postcards are wider than tall, for example SMALL_POSTCARD at 576 by 408.
     */
    public ArrayList<CustomCanvasModel> getPrintCateogryOptions() {
        ArrayList<CustomCanvasModel> printCategoryoptions = new ArrayList<>();
        printCategoryoptions.add(new CustomCanvasModel(CCItemID.LETTER, activity.getResources().getString(R.string.LETTER), 816, 1056, 0, "px"));
        printCategoryoptions.add(new CustomCanvasModel(CCItemID.SMALL_POSTCARD, activity.getResources().getString(R.string.SMALL_POSTCARD), 576, 408, 0, "px"));
        printCategoryoptions.add(new CustomCanvasModel(CCItemID.LARGE_POSTCARD, activity.getResources().getString(R.string.LARGE_POSTCARD), 672, 480, 0, "px"));
        printCategoryoptions.add(new CustomCanvasModel(CCItemID.COMIC_BOOK, activity.getResources().getString(R.string.COMIC_BOOK), 636, 972, 0, "px"));
        printCategoryoptions.add(new CustomCanvasModel(CCItemID.A4, activity.getResources().getString(R.string.A4), 794, 1123, 0, "px"));
        printCategoryoptions.add(new CustomCanvasModel(CCItemID.TABLOID, activity.getResources().getString(R.string.TABLOID), 1056, 1632, 0, "px"));
        printCategoryoptions.add(new CustomCanvasModel(CCItemID.POSTER, activity.getResources().getString(R.string.POSTER), 1720, 2304, 0, "px"));
        printCategoryoptions.add(new CustomCanvasModel(CCItemID.A3, activity.getResources().getString(R.string.A3), 1123, 1588, 0, "px"));
        printCategoryoptions.add(new CustomCanvasModel(CCItemID.A2, activity.getResources().getString(R.string.A2), 1588, 2245, 0, "px"));

        return printCategoryoptions;
    }
}
