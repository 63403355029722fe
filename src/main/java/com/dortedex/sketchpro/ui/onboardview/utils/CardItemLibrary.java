/*
 * Builds the list of tool cards for the onboarding scroll view, pairing each tool drawable with
 * its localized caption.
 */
package com.dortedex.sketchpro.ui.onboardview.utils;

import android.content.Context;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.ui.onboardview.CardItemOnboard;

import java.util.ArrayList;

public class CardItemLibrary {
    /**
     * Returns a new list on every call, with thirteen entries in the order shown, from transform
     * to ruler. Captions are resolved through the given context, so they follow that context's
     * locale. The list is mutable, and callers may reorder or extend it without affecting later
     * calls.
     */
    public static ArrayList<CardItemOnboard> getCardViewData(Context context) {
        ArrayList<CardItemOnboard> cardItems = new ArrayList<>();

        // Add items to the list
        cardItems.add(new CardItemOnboard(R.drawable.tool_view_transform, context.getString(R.string.transform_tool)));
        // Each CardItemOnboard takes the drawable id first and the caption second.
        cardItems.add(new CardItemOnboard(R.drawable.tool_view_image, context.getString(R.string.import_tool)));
        cardItems.add(new CardItemOnboard(R.drawable.tool_view_symmetry, context.getString(R.string.symmetry_tool)));
        cardItems.add(new CardItemOnboard(R.drawable.tool_view_brush, context.getString(R.string.custom_brush_tool)));
        cardItems.add(new CardItemOnboard(R.drawable.tool_view_ai, context.getString(R.string.auto_colorization_tool)));
        cardItems.add(new CardItemOnboard(R.drawable.tool_view_smudge, context.getString(R.string.smudge_tool)));
        cardItems.add(new CardItemOnboard(R.drawable.tool_view_cutter, context.getString(R.string.cutter_tool)));
        cardItems.add(new CardItemOnboard(R.drawable.tool_view_fill, context.getString(R.string.fill_tool)));
        cardItems.add(new CardItemOnboard(R.drawable.tool_view_shapes, context.getString(R.string.shapes_tool)));
        cardItems.add(new CardItemOnboard(R.drawable.tool_view_text, context.getString(R.string.fonts_tool)));
        cardItems.add(new CardItemOnboard(R.drawable.tool_view_roller_brush, context.getString(R.string.pattern_brush_tool)));
        cardItems.add(new CardItemOnboard(R.drawable.tool_view_layers, context.getString(R.string.layers_tool)));
        cardItems.add(new CardItemOnboard(R.drawable.tool_view_ruler, context.getString(R.string.ruler_tool)));

        return cardItems;
    }
}
