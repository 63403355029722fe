/*
 * Static factories for the text tool's built-in choices. Every call builds and returns a new
 * ArrayList, so a caller may reorder, add or remove entries without changing what the next call
 * returns. The lists hold 20 solid colours, 16 gradients, 25 pattern drawable ids and 33 bundled
 * fonts. The colour strings use the "#RRGGBB" form.
 */
package com.dortedex.texttool.textTool.constants;

import com.dortedex.texttool.R;
import com.dortedex.texttool.textTool.model.FontModel;
import com.dortedex.texttool.textTool.model.GradientColorModel;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The text tool's built-in choices: solid colours, two-colour gradients, pattern drawables and the
 * bundled fonts. Each list has more than 10 entries, because ExportTextToolModel defaults to entry
 * 10 of the colour, gradient and pattern lists.
 */
public class TextToolConstants {

    /**
     * Index 0 is "#FFFFFF" and index 10 is "#00BCD4"; the order here is the order callers see.
     */
    public static ArrayList<String> getSolidColorsList() {
        // Wrapping Arrays.asList in a new ArrayList makes the result resizable. The list from
        // Arrays.asList alone has a fixed size, so add or remove on it would throw
        // UnsupportedOperationException.
        return new ArrayList<>(Arrays.asList(
                "#FFFFFF", "#000000", "#9E9E9E", "#F44336", "#E91E63", "#9C27B0", "#673AB7",
                "#3F51B5", "#2196F3", "#03A9F4", "#00BCD4", "#009688", "#4CAF50", "#8BC34A",
                "#CDDC39", "#FFEB3B", "#FFC107", "#FF9800", "#FF5722", "#795548"));
    }

    /**
     * Each entry is (color1, color2) as stored by GradientColorModel; counting from 0, entry 10 is
     * ("#56AB2F", "#A8E063").
     */
    public static ArrayList<GradientColorModel> getGradientColorsList() {
        ArrayList<GradientColorModel> gradients = new ArrayList<>();
        gradients.add(new GradientColorModel("#FF5F6D", "#FFC371"));
        gradients.add(new GradientColorModel("#2193B0", "#6DD5ED"));
        gradients.add(new GradientColorModel("#CC2B5E", "#753A88"));
        gradients.add(new GradientColorModel("#EE9CA7", "#FFDDE1"));
        gradients.add(new GradientColorModel("#42275A", "#734B6D"));
        gradients.add(new GradientColorModel("#BDC3C7", "#2C3E50"));
        gradients.add(new GradientColorModel("#DE6262", "#FFB88C"));
        gradients.add(new GradientColorModel("#06BEB6", "#48B1BF"));
        gradients.add(new GradientColorModel("#EB3349", "#F45C43"));
        gradients.add(new GradientColorModel("#DD5E89", "#F7BB97"));
        gradients.add(new GradientColorModel("#56AB2F", "#A8E063"));
        gradients.add(new GradientColorModel("#614385", "#516395"));
        gradients.add(new GradientColorModel("#EECDA3", "#EF629F"));
        gradients.add(new GradientColorModel("#02AAB0", "#00CDAC"));
        gradients.add(new GradientColorModel("#000428", "#004E92"));
        gradients.add(new GradientColorModel("#F7971E", "#FFD200"));
        return gradients;
    }

    /**
     * These are drawable resource ids, not drawables; index i holds pattern(i + 1), so index 10 is
     * R.drawable.pattern11.
     */
    public static ArrayList<Integer> getPatternsList() {
        return new ArrayList<>(Arrays.asList(
                R.drawable.pattern1, R.drawable.pattern2, R.drawable.pattern3, R.drawable.pattern4,
                R.drawable.pattern5, R.drawable.pattern6, R.drawable.pattern7, R.drawable.pattern8,
                R.drawable.pattern9, R.drawable.pattern10, R.drawable.pattern11, R.drawable.pattern12,
                R.drawable.pattern13, R.drawable.pattern14, R.drawable.pattern15, R.drawable.pattern16,
                R.drawable.pattern17, R.drawable.pattern18, R.drawable.pattern19, R.drawable.pattern20,
                R.drawable.pattern21, R.drawable.pattern22, R.drawable.pattern23, R.drawable.pattern24,
                R.drawable.pattern25));
    }

    /**
     * Bundled fonts. The first word of a font name is its family (the font list groups by it); the
     * displayed name is the style shown inside that family.
     */
    public static ArrayList<FontModel> getLocalFontList() {
        // Each FontModel gets the full name, the bundled font resource, false, and the name shown
        // within its family.
        ArrayList<FontModel> fonts = new ArrayList<>();
        // The three AktivGrotesk entries form one family and list as Regular, Medium and Bold.
        fonts.add(new FontModel("AktivGrotesk Regular", R.font.aktiv_grotesk_regular, false, "Regular"));
        fonts.add(new FontModel("AktivGrotesk Medium", R.font.aktiv_grotesk_medium, false, "Medium"));
        fonts.add(new FontModel("AktivGrotesk Bold", R.font.aktiv_grotesk_bold, false, "Bold"));
        // HelveticaNeue has only Medium and Bold here, so its family shows two styles.
        fonts.add(new FontModel("HelveticaNeue Medium", R.font.helvetica_neue_medium, false, "Medium"));
        fonts.add(new FontModel("HelveticaNeue Bold", R.font.helvetica_neue_bold, false, "Bold"));
        // Pennello has three styles; the shown name is the word after the family, so "Pennello
        // Caps" shows "Caps".
        fonts.add(new FontModel("Pennello Script", R.font.pennello_script, false, "Script"));
        fonts.add(new FontModel("Pennello Caps", R.font.pennello_caps, false, "Caps"));
        fonts.add(new FontModel("Pennello Ornament", R.font.pennello_ornament, false, "Ornament"));
        // FallingSlowly's two styles show as Regular and Sans.
        fonts.add(new FontModel("FallingSlowly Regular", R.font.falling_slowly, false, "Regular"));
        fonts.add(new FontModel("FallingSlowly Sans", R.font.falling_slowly_sans, false, "Sans"));
        // From here on the shown name is not the rest of the full name. "Allessa Script" sits in
        // family "Allessa" but shows "Allessa Script", and "BigBang Typeface" shows "BigBang".
        fonts.add(new FontModel("Allessa Script", R.font.allessa_script, false, "Allessa Script"));
        fonts.add(new FontModel("Angelia Script", R.font.angelia_script, false, "Angelia Script"));
        fonts.add(new FontModel("BigBang Typeface", R.font.bigbang_typeface, false, "BigBang"));
        fonts.add(new FontModel("Brightside Typeface", R.font.brightside_typeface, false, "Brightside"));
        fonts.add(new FontModel("Brillia Script", R.font.brillia_script, false, "Brillia Script"));
        fonts.add(new FontModel("Crasher Script", R.font.crasher_script, false, "Crasher Script"));
        // The family comes from the full name, so this entry groups under "DeHangster" while
        // showing "De Hangster".
        fonts.add(new FontModel("DeHangster Regular", R.font.de_hangster, false, "De Hangster"));
        fonts.add(new FontModel("Dreamlight Regular", R.font.dreamlight, false, "Dreamlight"));
        fonts.add(new FontModel("Festivale Script", R.font.festivale_script, false, "Festivale Script"));
        fonts.add(new FontModel("Greatpark Regular", R.font.greatpark, false, "Greatpark"));
        fonts.add(new FontModel("Hellena Script", R.font.hellena_script, false, "Hellena Script"));
        fonts.add(new FontModel("JellySugar Regular", R.font.jelly_sugar, false, "Jelly Sugar"));
        fonts.add(new FontModel("Magicstone Regular", R.font.magicstone, false, "Magicstone"));
        fonts.add(new FontModel("Manny Regular", R.font.manny, false, "Manny"));
        fonts.add(new FontModel("Mellanie Regular", R.font.mellanie, false, "Mellanie"));
        fonts.add(new FontModel("Montagne Regular", R.font.montagne, false, "Montagne"));
        fonts.add(new FontModel("Painting Script", R.font.painting_script, false, "Painting Script"));
        fonts.add(new FontModel("Paradise Typeface", R.font.paradise_typeface, false, "Paradise"));
        fonts.add(new FontModel("Perrota Regular", R.font.perrota, false, "Perrota"));
        fonts.add(new FontModel("Scriptease Regular", R.font.scriptease, false, "Scriptease"));
        fonts.add(new FontModel("Shaliqa Script", R.font.shaliqa_script, false, "Shaliqa Script"));
        fonts.add(new FontModel("Sprightful Typeface", R.font.sprightful_typeface, false, "Sprightful"));
        fonts.add(new FontModel("Stefhanie Regular", R.font.stefhanie, false, "Stefhanie"));
        // 33 fonts in all, returned in the order they were added.
        return fonts;
    }
}
