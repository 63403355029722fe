package com.dortedex.sketchpro.utils.additionalToolsPhone;

import android.app.Activity;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;

import java.util.ArrayList;

/**
 * Builds the entry lists for the phone tool menus. Labels come from the activity's string
 * resources each time a list is built.
 */
public class AdditionalToolsLibrary {
    private final Activity activity;
    private static AdditionalToolsLibrary instance;

    public AdditionalToolsLibrary(Activity activity) {
        this.activity = activity;
    }

    /**
     * Lazily created shared instance. The activity passed on the first call is kept, and
     * activities passed later are ignored.
     */
    public static  AdditionalToolsLibrary getInstance(Activity activity){
        if(instance==null){
            instance = new AdditionalToolsLibrary(activity);
        }
        return instance;
    }

    /**
     * Returns a new list on every call, so callers may change it freely.
     */
    public ArrayList<AdditionalToolsModel> getHammerIconTools() {
        ArrayList<AdditionalToolsModel> additionalToolsModelArrayList = new ArrayList<>();
        additionalToolsModelArrayList.add(new AdditionalToolsModel(101, R.drawable.skp_settings_tool, activity.getString(R.string.SETTINGS)));
        additionalToolsModelArrayList.add(new AdditionalToolsModel(102, R.drawable.skp_export, activity.getString(R.string.EXPORT)));
        return additionalToolsModelArrayList;
    }

    /**
     * List order is display order. Ids are what the click listener receives and what the adapter
     * compares for highlighting.
     */
    public ArrayList<AdditionalToolsModel> getCompassIconTools() {
        ArrayList<AdditionalToolsModel> additionalToolsModelArrayList = new ArrayList<>();
        additionalToolsModelArrayList.add(new AdditionalToolsModel(103, R.drawable.skp_smudge_tool, activity.getString(R.string.SMUDGE_TEXT)));
        additionalToolsModelArrayList.add(new AdditionalToolsModel(104, R.drawable.skp_transform_tool, activity.getString(R.string.TRANSFORM_TEXT)));
        additionalToolsModelArrayList.add(new AdditionalToolsModel(105, R.drawable.skp_lasso_tool, activity.getString(R.string.LASSO_TEXT)));
        additionalToolsModelArrayList.add(new AdditionalToolsModel(106, R.drawable.skp_shapes_tool, activity.getString(R.string.SHAPES)));
        additionalToolsModelArrayList.add(new AdditionalToolsModel(107, R.drawable.symmetric_tool, activity.getString(R.string.SYMMETRIC_TEXT)));
        // The adapter tints id 108 from the ruler state, so this id must stay on the ruler entry.
        additionalToolsModelArrayList.add(new AdditionalToolsModel(108, R.drawable.skp_ruler_tool, activity.getString(R.string.RULER_TEXT)));
        additionalToolsModelArrayList.add(new AdditionalToolsModel(109, R.drawable.skp_fill_bucket, activity.getString(R.string.FILL_BUCKET_TEXT)));
        additionalToolsModelArrayList.add(new AdditionalToolsModel(110, R.drawable.skp_image_import_tool, activity.getString(R.string.IMPORT_TEXT)));
        additionalToolsModelArrayList.add(new AdditionalToolsModel(12, R.drawable.skp_text_tool, activity.getString(R.string.TEXT_TEXT)));
        // Time-lapse is listed only when the preference marks the device as OpenCV-supported. List
        // length and later positions vary by device, so look entries up by id, not by index.
        if (SharedPref.getInstance(activity).isOpenCVSupportedDevice()) {
            additionalToolsModelArrayList.add(new AdditionalToolsModel(112, R.drawable.skp_time_lapse_tool, activity.getString(R.string.TIME_LAPSE_TEXT)));
        }
        additionalToolsModelArrayList.add(new AdditionalToolsModel(113, R.drawable.skp_fill_brush, activity.getString(R.string.FILL_BRUSH_TEXT)));
        additionalToolsModelArrayList.add(new AdditionalToolsModel(114, R.drawable.skp_filters, activity.getString(R.string.FILTERS_TEXT)));
        return additionalToolsModelArrayList;
    }
}
