/*
 * Builds the ordered tool lists for two menus, pairing each tool id with a drawable and a label
 * resolved through the stored activity. Each call creates a fresh list, so callers may change it
 * without affecting later calls. getInstance keeps the first activity it is given and returns that
 * same object on every later call, ignoring its argument. The public constructor makes separate
 * instances that are not shared.
 */
package com.dortedex.sketchpro.utils.additionalToolsPhone;

import android.app.Activity;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.constants.SelectedToolPhone;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;

import java.util.ArrayList;

public class AdditionalToolsLibrary {
    private final Activity activity;
    private static AdditionalToolsLibrary instance;

    public AdditionalToolsLibrary(Activity activity) {
        this.activity = activity;
    }

    public static  AdditionalToolsLibrary getInstance(Activity activity){
        if(instance==null){
            instance = new AdditionalToolsLibrary(activity);
        }
        return instance;
    }

    /**
     * Two entries, settings then export; list order becomes display order in the adapter.
     */
    public ArrayList<AdditionalToolsModel> getHammerIconTools() {
        ArrayList<AdditionalToolsModel> additionalToolsModelArrayList = new ArrayList<>();
        additionalToolsModelArrayList.add(new AdditionalToolsModel(SelectedToolPhone.SETTINGS, R.drawable.skp_settings_tool, activity.getString(R.string.SETTINGS)));
        additionalToolsModelArrayList.add(new AdditionalToolsModel(SelectedToolPhone.EXPORT, R.drawable.skp_export, activity.getString(R.string.EXPORT)));
        return additionalToolsModelArrayList;
    }

    /**
     * Eleven entries, or twelve when the shared preferences report an OpenCV-capable device. In
     * that case time-lapse sits between the text tool and the fill brush.
     */
    public ArrayList<AdditionalToolsModel> getCompassIconTools() {
        ArrayList<AdditionalToolsModel> additionalToolsModelArrayList = new ArrayList<>();
        additionalToolsModelArrayList.add(new AdditionalToolsModel(SelectedToolPhone.SMUDGE, R.drawable.skp_smudge_tool, activity.getString(R.string.SMUDGE_TEXT)));
        additionalToolsModelArrayList.add(new AdditionalToolsModel(SelectedToolPhone.TRANSFORM, R.drawable.skp_transform_tool, activity.getString(R.string.TRANSFORM_TEXT)));
        additionalToolsModelArrayList.add(new AdditionalToolsModel(SelectedToolPhone.CUTTER_TOOL, R.drawable.skp_lasso_tool, activity.getString(R.string.LASSO_TEXT)));
        additionalToolsModelArrayList.add(new AdditionalToolsModel(SelectedToolPhone.SHAPES, R.drawable.skp_shapes_tool, activity.getString(R.string.SHAPES)));
        additionalToolsModelArrayList.add(new AdditionalToolsModel(SelectedToolPhone.SYMMETRIC, R.drawable.symmetric_tool, activity.getString(R.string.SYMMETRIC_TEXT)));
        // The RULER entry is the one the adapter tints whenever the engine reports the ruler as
        // enabled.
        additionalToolsModelArrayList.add(new AdditionalToolsModel(SelectedToolPhone.RULER, R.drawable.skp_ruler_tool, activity.getString(R.string.RULER_TEXT)));
        additionalToolsModelArrayList.add(new AdditionalToolsModel(SelectedToolPhone.FILL_BUCKET, R.drawable.skp_fill_bucket, activity.getString(R.string.FILL_BUCKET_TEXT)));
        additionalToolsModelArrayList.add(new AdditionalToolsModel(SelectedToolPhone.IMPORT, R.drawable.skp_image_import_tool, activity.getString(R.string.IMPORT_TEXT)));
        additionalToolsModelArrayList.add(new AdditionalToolsModel(SelectedToolPhone.TEXT_TOOL, R.drawable.skp_text_tool, activity.getString(R.string.TEXT_TEXT)));
        if (SharedPref.getInstance(activity).isOpenCVSupportedDevice()) {
            additionalToolsModelArrayList.add(new AdditionalToolsModel(SelectedToolPhone.TIME_LAPSE, R.drawable.skp_time_lapse_tool, activity.getString(R.string.TIME_LAPSE_TEXT)));
        }
        additionalToolsModelArrayList.add(new AdditionalToolsModel(SelectedToolPhone.FILL_BRUSH, R.drawable.skp_fill_brush, activity.getString(R.string.FILL_BRUSH_TEXT)));
        additionalToolsModelArrayList.add(new AdditionalToolsModel(SelectedToolPhone.FILTERS, R.drawable.skp_filters, activity.getString(R.string.FILTERS_TEXT)));
        return additionalToolsModelArrayList;
    }
}
