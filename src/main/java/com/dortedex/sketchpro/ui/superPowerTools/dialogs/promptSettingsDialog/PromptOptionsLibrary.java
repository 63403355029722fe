/*
 * Builds the catalogue of prompt styles for the prompt settings dialog, and each style holds its
 * own list of filters. getPromptSettingsStyles calls one private helper per style. Each helper
 * builds a fresh list of PromptFilterModel entries, and each entry pairs an id from
 * PromptFilterIDs with a drawable, a string resource and a lowercase string. Nothing is cached or
 * shared: every call builds new lists and models, so a caller may change what it gets without
 * affecting later calls. The nested id classes hold the int ids for this catalogue and for the
 * sketch-to-image one that extends it.
 */
package com.dortedex.sketchpro.ui.superPowerTools.dialogs.promptSettingsDialog;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.ui.superPowerTools.dialogs.promptSettingsDialog.models.PromptFilterModel;
import com.dortedex.sketchpro.ui.superPowerTools.dialogs.promptSettingsDialog.models.PromptStyleModel;

import java.util.ArrayList;

public class PromptOptionsLibrary {

    /**
     * Returns seven styles holding 25 filters in all, in the order they are added. The method is
     * static, so the subclass method of the same name hides it rather than overriding it, and the
     * catalogue a call gets depends on the class named in the call.
     */
    public static ArrayList<PromptStyleModel> getPromptSettingsStyles() {
        ArrayList<PromptStyleModel> list = new ArrayList<>();

        list.add(new PromptStyleModel(PromptStyleIDs.NO_STYLE,
                R.drawable.im_sp_insert_style_no_filter,
                R.string.NO_STYLE,
                getNoStyleFilters()));

        list.add(new PromptStyleModel(PromptStyleIDs.SKETCH,
                R.drawable.im_sp_insert_style_sketch,
                R.string.SKETCH,
                getSketchFilters()));

        list.add(new PromptStyleModel(PromptStyleIDs.ANALOG_ART,
                R.drawable.im_sp_insert_style_analog_art,
                R.string.ANALOG_ART,
                getAnalogArtFilters()));

        list.add(new PromptStyleModel(PromptStyleIDs.DIGITAL_ART,
                R.drawable.im_sp_insert_style_digital_art,
                R.string.DIGITAL_ART,
                getDigitalArtFilters()));

        // This entry pairs the ART_HISTORY id with the R.string.ART label and the art drawable.
        // The sketch-to-image catalogue shows the same label and drawable under the ART id.
        list.add(new PromptStyleModel(PromptStyleIDs.ART_HISTORY,
                R.drawable.im_sp_insert_style_art,
                R.string.ART,
                getArtFilters()));

        list.add(new PromptStyleModel(PromptStyleIDs.ART_3D,
                R.drawable.im_sp_insert_style_3d_art,
                R.string.ART_3D,
                get3DArtFilters()));

        list.add(new PromptStyleModel(PromptStyleIDs.PHOTO,
                R.drawable.im_sp_insert_style_photo,
                R.string.PHOTO,
                getPhotoFilters()));
        return list;
    }

    /**
     * Each helper is private and static, so the subclass helpers of the same names are separate
     * methods and never replace these when getPromptSettingsStyles in this class runs.
     */
    private static ArrayList<PromptFilterModel> getNoStyleFilters() {
        ArrayList<PromptFilterModel> list = new ArrayList<>();
        // This is the only entry of the no-style list. The sketch-to-image catalogue gives this
        // same id a different string, so code matching on the string gets different values from
        // the two catalogues.
        list.add(new PromptFilterModel(PromptFilterIDs.NO_FILTER,
                R.drawable.im_sp_insert_style_no_filter,
                R.string.NO_FILTER,
                "nofilter"));
        return list;
    }

    /**
     * Only this catalogue has a sketch style; the sketch-to-image style list has no sketch entry.
     */
    private static ArrayList<PromptFilterModel> getSketchFilters() {
        ArrayList<PromptFilterModel> list = new ArrayList<>();
        list.add(new PromptFilterModel(PromptFilterIDs.LINE_ART,
                R.drawable.im_sp_filter_line_art,
                R.string.LINE_ART,
                "lineart"));

        list.add(new PromptFilterModel(PromptFilterIDs.PENCIL_DRAWING,
                R.drawable.im_sp_filter_pencil_drawing,
                R.string.PENCIL_DRAWING,
                "pencildrawing"));

        list.add(new PromptFilterModel(PromptFilterIDs.COLORED_PENCIL,
                R.drawable.im_sp_filter_colored_pencil,
                R.string.COLORED_PENCIL,
                "coloredpencil"));
        return list;
    }

    private static ArrayList<PromptFilterModel> getAnalogArtFilters() {
        ArrayList<PromptFilterModel> list = new ArrayList<>();

        // For several filters the string differs between the two catalogues while the id, drawable
        // and label match: OIL_PAINTING gives oilpainting here and oil in the sketch-to-image
        // list.
        list.add(new PromptFilterModel(PromptFilterIDs.OIL_PAINTING,
                R.drawable.im_sp_filter_oil_painting,
                R.string.OIL_PAINTING,
                "oilpainting"));

        list.add(new PromptFilterModel(PromptFilterIDs.WATER_COLOR,
                R.drawable.im_sp_filter_water_color,
                R.string.WATER_COLOR,
                "watercolor"));

        list.add(new PromptFilterModel(PromptFilterIDs.TATTOO,
                R.drawable.im_sp_filter_tattoo,
                R.string.TATOO,
                "tatoo"));

        return list;
    }

    /**
     * The sketch-to-image digital list has the same six ids in the same order; only some strings
     * differ, such as vectorart and pixelart against vector and pixel.
     */
    private static ArrayList<PromptFilterModel> getDigitalArtFilters() {
        ArrayList<PromptFilterModel> list = new ArrayList<>();
        list.add(new PromptFilterModel(PromptFilterIDs.VECTOR_ART,
                R.drawable.im_sp_filter_vector_art,
                R.string.VECTOR_ART,
                "vectorart"));

        list.add(new PromptFilterModel(PromptFilterIDs.LOW_POLY,
                R.drawable.im_sp_filter_low_poly,
                R.string.LOW_POLY,
                "lowpoly"));

        list.add(new PromptFilterModel(PromptFilterIDs.STICKER,
                R.drawable.im_sp_filter_sticker,
                R.string.STICKER,
                "sticker"));

        list.add(new PromptFilterModel(PromptFilterIDs.COMIC,
                R.drawable.im_sp_filter_comic,
                R.string.COMIC,
                "comic"));

        list.add(new PromptFilterModel(PromptFilterIDs.ANIME,
                R.drawable.im_sp_filter_anime,
                R.string.ANIME,
                "anime"));

        list.add(new PromptFilterModel(PromptFilterIDs.PIXEL_ART,
                R.drawable.im_sp_filter_pixel_art,
                R.string.PIXEL_ART,
                "pixelart"));

        return list;
    }

    /**
     * The four filters here come first, in the same order, in the sketch-to-image art list, which
     * adds seven more from FANTASY to AS_SURREALIST.
     */
    private static ArrayList<PromptFilterModel> getArtFilters() {
        ArrayList<PromptFilterModel> list = new ArrayList<>();
        list.add(new PromptFilterModel(PromptFilterIDs.POP_ART,
                R.drawable.im_sp_filter_pop_art,
                R.string.POP_ART,
                "popart"));

        list.add(new PromptFilterModel(PromptFilterIDs.GRAFFITI,
                R.drawable.im_sp_filter_graffiti,
                R.string.GRAFFITI,
                "graffiti"));

        list.add(new PromptFilterModel(PromptFilterIDs.DECO,
                R.drawable.im_sp_filter_deco,
                R.string.DECO,
                "deco"));

        list.add(new PromptFilterModel(PromptFilterIDs.CONCEPT_ART,
                R.drawable.im_sp_filter_concept_art,
                R.string.CONCEPT_ART,
                "concept"));
        return list;
    }

    private static ArrayList<PromptFilterModel> get3DArtFilters() {
        ArrayList<PromptFilterModel> list = new ArrayList<>();
        list.add(new PromptFilterModel(PromptFilterIDs.ITEM_3D,
                R.drawable.im_sp_filter_3d_item,
                R.string.ITEM_3D, "3d"));

        // SCULPT has id 2043, the highest filter id, while its neighbours use 2018 to 2020. The
        // order of add calls, not the id, decides where it appears in the list.
        list.add(new PromptFilterModel(PromptFilterIDs.SCULPT,
                R.drawable.im_sp_filter_sculpt,
                R.string.SCULPT, "sculpture"));

        list.add(new PromptFilterModel(PromptFilterIDs.PAPER_CRAFT,
                R.drawable.im_sp_filter_paper_craft,
                R.string.PAPER_CRAFT, "papercraft"));

        list.add(new PromptFilterModel(PromptFilterIDs.CLAY,
                R.drawable.im_sp_filter_clay,
                R.string.CLAY, "clay"));
        return list;
    }

    /**
     * Four photo filters; of these ids, only REAL also appears in the sketch-to-image photo list.
     */
    private static ArrayList<PromptFilterModel> getPhotoFilters() {
        ArrayList<PromptFilterModel> list = new ArrayList<>();
        // REAL is labelled R.string.REAL here, while the sketch-to-image photo list labels the
        // same id R.string.PHOTO.
        list.add(new PromptFilterModel(PromptFilterIDs.REAL,
                R.drawable.im_sp_filter_real,
                R.string.REAL,
                "photo"));

        list.add(new PromptFilterModel(PromptFilterIDs.PORTRAIT,
                R.drawable.im_sp_filter_portrait,
                R.string.PORTRAIT,
                "portrait"));

        list.add(new PromptFilterModel(PromptFilterIDs.CINEMA,
                R.drawable.im_sp_filter_cinema,
                R.string.CINEMA,
                "cinimatic"));

        list.add(new PromptFilterModel(PromptFilterIDs.MONO,
                R.drawable.im_sp_filter_mono,
                R.string.MONO,
                "monochrome"));
        return list;
    }


    /**
     * Style ids run from 1001 to 1009. FUTURISTIC_ART and ART are not used by this class; the
     * sketch-to-image catalogue uses both and has no SKETCH or ART_HISTORY entry.
     */
    public static class PromptStyleIDs {
        public static final int NO_STYLE = 1001;
        public static final int SKETCH = 1002;
        public static final int ANALOG_ART = 1003;
        public static final int DIGITAL_ART = 1004;
        public static final int ART_HISTORY = 1005;
        public static final int ART_3D = 1006;
        public static final int PHOTO = 1007;
        public static final int FUTURISTIC_ART = 1008;
        public static final int ART = 1009;
    }

    /**
     * Filter ids start at 2001, above every style id, so an id from one range cannot be mistaken
     * for the other. Ids 2025 to 2042 are not used in this class.
     * PromptOptionsLibraryForSketchToImage uses them.
     */
    public static class PromptFilterIDs {
        /**
         * NO_FILTER, the only filter of the no-style entry, starts the range, and most blocks
         * below are runs of consecutive numbers.
         */
        public static final int NO_FILTER = 2001;

        // sketch - 2002 to 2004
        public static final int LINE_ART = 2002;
        public static final int PENCIL_DRAWING = 2003;
        public static final int COLORED_PENCIL = 2004;

        // analog art - 2005 to 2007
        public static final int OIL_PAINTING = 2005;
        public static final int WATER_COLOR = 2006;
        public static final int TATTOO = 2007;

        // digital art - 2008 to 2013
        public static final int VECTOR_ART = 2008;
        public static final int LOW_POLY = 2009;
        public static final int STICKER = 2010;
        public static final int COMIC = 2011;
        public static final int ANIME = 2012;
        public static final int PIXEL_ART = 2013;


        // art - 2014 to 2017
        public static final int POP_ART = 2014;
        public static final int GRAFFITI = 2015;
        public static final int DECO = 2016;
        public static final int CONCEPT_ART = 2017;

        // 3d art - 2018 to 2020, and 2043
        public static final int ITEM_3D = 2018;
        public static final int SCULPT = 2043;
        public static final int PAPER_CRAFT = 2019;
        public static final int CLAY = 2020;

        // photo - 2021 to 2024
        public static final int REAL = 2021;
        public static final int PORTRAIT = 2022;
        public static final int CINEMA = 2023;
        public static final int MONO = 2024;

        // sketch to image art styles - 2025 to 2031
        public static final int FANTASY = 2025;
        public static final int CUBISM = 2026;
        public static final int VAPOR_WAVE = 2027;
        public static final int AS_ABSTRACT_EXPRESSIONISM = 2028;
        public static final int AS_ART_NOUVEAU = 2029;
        public static final int AS_STEAMPUNK = 2030;
        public static final int AS_SURREALIST = 2031;

        // sketch to image paper craft and analog - 2032 to 2034
        public static final int PAPER_CRAFT1 = 2032;
        public static final int PAPER_CRAFT2 = 2033;
        /**
         * ANALOG is numbered with the paper craft block, but the sketch-to-image catalogue puts it
         * in its photo list.
         */
        public static final int ANALOG = 2034;

        // sketch to image photo styles 2035 to 2037
        public static final int CINEMATIC = 2035;
        public static final int RETRO = 2036;
        public static final int LONG_EXPOSURE_PHOTOGRAPHY = 2037;


        // sketch to image futuristic art styles 2038-2040
        public static final int FUTURISTIC_BIOMECHANICAL_CYBERPUNK = 2038;
        public static final int FUTURISTIC_CYBERNETIC = 2039;
        public static final int FUTURISTIC_CYBERNETIC_ROBOT = 2040;

        // sketch to image 3d art - 2041 to 2042
        public static final int ORIGAMI = 2041;
        public static final int ISOMETRIC = 2042;

    }


}
