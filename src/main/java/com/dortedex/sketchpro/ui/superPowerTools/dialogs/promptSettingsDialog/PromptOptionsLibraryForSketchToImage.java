/*
 * Builds the style and filter catalogue for sketch-to-image prompts, with the same layout as
 * PromptOptionsLibrary. getPromptSettingsStyles calls one private helper per style, and each
 * helper returns a fresh list of PromptFilterModel entries. Extending PromptOptionsLibrary lets
 * this class name the nested PromptStyleIDs and PromptFilterIDs classes by their short names.
 * Every method here is static and calls only the helpers of this class. Many ids are shared with
 * the base catalogue, but the style set, the filter lists, some labels and many strings differ.
 */
package com.dortedex.sketchpro.ui.superPowerTools.dialogs.promptSettingsDialog;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.ui.superPowerTools.dialogs.promptSettingsDialog.models.PromptFilterModel;
import com.dortedex.sketchpro.ui.superPowerTools.dialogs.promptSettingsDialog.models.PromptStyleModel;

import java.util.ArrayList;

public class PromptOptionsLibraryForSketchToImage extends PromptOptionsLibrary {

    /**
     * Returns seven styles holding 35 filters. This static method hides the base one, so
     * PromptOptionsLibraryForSketchToImage.getPromptSettingsStyles() yields this list and
     * PromptOptionsLibrary.getPromptSettingsStyles() yields the base list, whatever object is at
     * hand.
     */
    public static ArrayList<PromptStyleModel> getPromptSettingsStyles() {
        ArrayList<PromptStyleModel> list = new ArrayList<>();

        list.add(new PromptStyleModel(PromptStyleIDs.NO_STYLE,
                R.drawable.im_sp_insert_style_no_filter,
                R.string.NO_STYLE,
                getNoStyleFilters()));

        // There is no sketch style here, so analog art comes straight after the no-style entry.
        list.add(new PromptStyleModel(PromptStyleIDs.ANALOG_ART,
                R.drawable.im_sp_insert_style_analog_art,
                R.string.ANALOG_ART,
                getAnalogArtFilters()));

        list.add(new PromptStyleModel(PromptStyleIDs.DIGITAL_ART,
                R.drawable.im_sp_insert_style_digital_art,
                R.string.DIGITAL_ART,
                getDigitalArtFilters()));

        // Uses the ART id where the base catalogue uses ART_HISTORY, with the same drawable and
        // label, so the two catalogues give this entry different ids.
        list.add(new PromptStyleModel(PromptStyleIDs.ART,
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

        // FUTURISTIC_ART appears only in this catalogue and is its last style.
        list.add(new PromptStyleModel(PromptStyleIDs.FUTURISTIC_ART,
                R.drawable.im_sp_insert_style_futuristic,
                R.string.FUTURISTIC_ART,
                getFuturisticFilters()));

        return list;
    }

    private static ArrayList<PromptFilterModel> getNoStyleFilters() {
        ArrayList<PromptFilterModel> list = new ArrayList<>();
        // The string here is no, while the base catalogue gives this id nofilter.
        list.add(new PromptFilterModel(PromptFilterIDs.NO_FILTER,
                R.drawable.im_sp_insert_style_no_filter,
                R.string.NO_FILTER,
                "no"));
        return list;
    }

    private static ArrayList<PromptFilterModel> getAnalogArtFilters() {
        ArrayList<PromptFilterModel> list = new ArrayList<>();

        // Same three ids as the base analog list; oil and water here take the place of oilpainting
        // and watercolor, while the tattoo entry has the same label and string as the base one.
        list.add(new PromptFilterModel(PromptFilterIDs.OIL_PAINTING,
                R.drawable.im_sp_filter_oil_painting,
                R.string.OIL_PAINTING,
                "oil"));

        list.add(new PromptFilterModel(PromptFilterIDs.WATER_COLOR,
                R.drawable.im_sp_filter_water_color,
                R.string.WATER_COLOR,
                "water"));

        list.add(new PromptFilterModel(PromptFilterIDs.TATTOO,
                R.drawable.im_sp_filter_tattoo,
                R.string.TATOO,
                "tatoo"));

        return list;
    }

    /**
     * Eleven filters: the four of the base art list in the same order, then seven from the 2025 to
     * 2031 block.
     */
    private static ArrayList<PromptFilterModel> getArtFilters() {
        ArrayList<PromptFilterModel> list = new ArrayList<>();
        list.add(new PromptFilterModel(PromptFilterIDs.POP_ART,
                R.drawable.im_sp_filter_pop_art,
                R.string.POP_ART,
                "pop"));

        list.add(new PromptFilterModel(PromptFilterIDs.GRAFFITI,
                R.drawable.im_sp_filter_graffiti,
                R.string.GRAFFITI,
                "graffiti"));

        list.add(new PromptFilterModel(PromptFilterIDs.DECO,
                R.drawable.im_sp_filter_deco,
                R.string.DECO,
                "deco"));

        // CONCEPT_ART gets the string digitalart here, where the base catalogue uses concept,
        // while its id, drawable and label are the same.
        list.add(new PromptFilterModel(PromptFilterIDs.CONCEPT_ART,
                R.drawable.im_sp_filter_concept_art,
                R.string.CONCEPT_ART,
                "digitalart"));

        list.add(new PromptFilterModel(PromptFilterIDs.FANTASY,
                R.drawable.im_sp_filter_fantasy,
                R.string.FANTASY,
                "fantasy"));

        list.add(new PromptFilterModel(PromptFilterIDs.CUBISM,
                R.drawable.im_sp_filter_cubism,
                R.string.CUBISM,
                "cubism"));

        list.add(new PromptFilterModel(PromptFilterIDs.VAPOR_WAVE,
                R.drawable.im_sp_filter_vaporwave,
                R.string.VAPOR_WAVE,
                "vaporwave"));

        // The artstyle- strings join their words with hyphens, unlike the single joined words of
        // the earlier entries.
        list.add(new PromptFilterModel(PromptFilterIDs.AS_ABSTRACT_EXPRESSIONISM,
                R.drawable.im_sp_filter_artstyle_abstract_expressionism,
                R.string.AS_ABSTRACT_EXPRESSIONISM,
                "artstyle-abstract-expressionism"));

        list.add(new PromptFilterModel(PromptFilterIDs.AS_ART_NOUVEAU,
                R.drawable.im_sp_filter_artstyle_art_nouveau,
                R.string.AS_ART_NOUVEAU,
                "artstyle-art-nouveau"));

        list.add(new PromptFilterModel(PromptFilterIDs.AS_STEAMPUNK,
                R.drawable.im_sp_filter_artstyle_steampunk,
                R.string.AS_STEAMPUNK,
                "artstyle-steampunk"));

        list.add(new PromptFilterModel(PromptFilterIDs.AS_SURREALIST,
                R.drawable.im_sp_filter_artstyle_surrealist,
                R.string.AS_SURREALIST,
                "artstyle-surrealist"));
        return list;
    }

    private static ArrayList<PromptFilterModel> getDigitalArtFilters() {
        ArrayList<PromptFilterModel> list = new ArrayList<>();
        // Same six ids in the same order as the base digital list; vector and pixel here stand
        // where the base list has vectorart and pixelart.
        list.add(new PromptFilterModel(PromptFilterIDs.VECTOR_ART,
                R.drawable.im_sp_filter_vector_art,
                R.string.VECTOR_ART,
                "vector"));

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
                "pixel"));

        return list;
    }

    /**
     * Six filters: ITEM_3D and CLAY are kept from the base 3D list, SCULPT and PAPER_CRAFT are
     * left out, and PAPER_CRAFT1, PAPER_CRAFT2, ORIGAMI and ISOMETRIC are added.
     */
    private static ArrayList<PromptFilterModel> get3DArtFilters() {
        ArrayList<PromptFilterModel> list = new ArrayList<>();
        list.add(new PromptFilterModel(PromptFilterIDs.ITEM_3D,
                R.drawable.im_sp_filter_3d_item,
                R.string.ITEM_3D, "3d"));

        list.add(new PromptFilterModel(PromptFilterIDs.PAPER_CRAFT1,
                R.drawable.im_sp_filter_3d_paper_craft_1,
                R.string.PAPER_CRAFT1, "papercraft1"));

        list.add(new PromptFilterModel(PromptFilterIDs.PAPER_CRAFT2,
                R.drawable.im_sp_filter_3d_paper_craft_2,
                R.string.PAPER_CRAFT2, "papercraft2"));

        list.add(new PromptFilterModel(PromptFilterIDs.CLAY,
                R.drawable.im_sp_filter_clay,
                R.string.CLAY, "clay"));

        list.add(new PromptFilterModel(PromptFilterIDs.ORIGAMI,
                R.drawable.im_sp_filter_origami,
                R.string.ORIGAMI, "origami"));

        list.add(new PromptFilterModel(PromptFilterIDs.ISOMETRIC,
                R.drawable.im_sp_filter_isometric,
                R.string.ISOMETRIC, "isometric"));

        return list;
    }

    private static ArrayList<PromptFilterModel> getPhotoFilters() {
        ArrayList<PromptFilterModel> list = new ArrayList<>();
        // REAL keeps the base id and drawable but takes the R.string.PHOTO label, the same label
        // as the photo style itself.
        list.add(new PromptFilterModel(PromptFilterIDs.REAL,
                R.drawable.im_sp_filter_real,
                R.string.PHOTO,
                "photo"));


        // ANALOG, though numbered with the paper craft block, is listed with the photo filters.
        // PORTRAIT, CINEMA and MONO from the base photo list do not appear here. CINEMATIC has its
        // own id, 2035, separate from CINEMA's 2023.
        list.add(new PromptFilterModel(PromptFilterIDs.ANALOG,
                R.drawable.im_sp_filter_analog,
                R.string.ANALOG,
                "analog"));

        list.add(new PromptFilterModel(PromptFilterIDs.CINEMATIC,
                R.drawable.im_sp_filter_cinematic,
                R.string.CINEMATIC,
                "cinematic"));

        list.add(new PromptFilterModel(PromptFilterIDs.RETRO,
                R.drawable.im_sp_filter_retro,
                R.string.RETRO,
                "retro"));

        list.add(new PromptFilterModel(PromptFilterIDs.LONG_EXPOSURE_PHOTOGRAPHY,
                R.drawable.im_sp_filter_long_exposure_photography,
                R.string.LONG_EXPOSURE_PHOTOGRAPHY,
                "long-exposure-photography"));

        return list;
    }

    /**
     * Three filters, one for each id in the 2038 to 2040 block, with hyphenated strings like the
     * artstyle- entries.
     */
    private static ArrayList<PromptFilterModel> getFuturisticFilters() {
        ArrayList<PromptFilterModel> list = new ArrayList<>();

        list.add(new PromptFilterModel(PromptFilterIDs.FUTURISTIC_BIOMECHANICAL_CYBERPUNK,
                R.drawable.im_sp_filter_futuristic_biomechanical_cyberpunk,
                R.string.FUTURISTIC_BIOMECHANICAL_CYBERPUNK,
                "futuristic-biomechanical-cyberpunk"));

        list.add(new PromptFilterModel(PromptFilterIDs.FUTURISTIC_CYBERNETIC,
                R.drawable.im_sp_filter_futuristic_cybernetic,
                R.string.FUTURISTIC_CYBERNETIC,
                "futuristic-cybernetic"));

        list.add(new PromptFilterModel(PromptFilterIDs.FUTURISTIC_CYBERNETIC_ROBOT,
                R.drawable.im_sp_filter_futuristic_cybernetic_robot,
                R.string.FUTURISTIC_CYBERNETIC_ROBOT,
                "futuristic-cybernetic-robot"));

        return list;
    }

}
