/*
 * Builds the fixed list of cutter-tool options for the options list. Each entry pairs an option ID
 * with a drawable and a string resource. Each call returns a new list of new models, and every
 * model starts disabled with no adapter position.
 */
package com.dortedex.sketchpro.utils.cutterToolUtils.ui;

import com.dortedex.sketchpro.R;

import java.util.ArrayList;

public class CutterToolOptionLibrary {

    public static ArrayList<CutterToolOptionModel> getCutterToolOptions() {
        ArrayList<CutterToolOptionModel> options = new ArrayList<>();

        // The order of the adds is the display order. The adapter takes each row's position from
        // this list, and only the last entry (CLEAR, at position 7) is drawn without a divider.
        options.add(new CutterToolOptionModel(CutterToolOptionIDs.ADD, R.drawable.im_cutter_add, R.string.CUTTER_ADD));
        options.add(new CutterToolOptionModel(CutterToolOptionIDs.REMOVE, R.drawable.im_cutter_remove, R.string.REMOVE_TEXT));
        options.add(new CutterToolOptionModel(CutterToolOptionIDs.CUT, R.drawable.im_cutter_cut, R.string.CUTTER_CUT));
        options.add(new CutterToolOptionModel(CutterToolOptionIDs.INVERT, R.drawable.im_cutter_invert, R.string.CUTTER_INVERT));
        options.add(new CutterToolOptionModel(CutterToolOptionIDs.COPY_AND_PASTE, R.drawable.im_copy, R.string.CUTTER_COPY_PASTE));
        options.add(new CutterToolOptionModel(CutterToolOptionIDs.FEATHER, R.drawable.im_cutter_feather, R.string.CUTTER_FEATHER));
        options.add(new CutterToolOptionModel(CutterToolOptionIDs.FILL, R.drawable.im_cutter_fill, R.string.CUTTER_FILL));
        options.add(new CutterToolOptionModel(CutterToolOptionIDs.CLEAR, R.drawable.im_cutter_clear, R.string.CUTTER_CLEAR));

        return options;
    }

}
