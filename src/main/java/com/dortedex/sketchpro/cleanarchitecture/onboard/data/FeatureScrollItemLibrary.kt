/*
 * Supplies a fixed list of fourteen tool entries, each pairing a drawable resource with a string
 * resource. The list is built once, when the object is first accessed, and read directly from
 * featureItemList. It is mutable and shared, so changes made by one caller reach all others.
 */
package com.dortedex.sketchpro.cleanarchitecture.onboard.data

import com.dortedex.sketchpro.R
import com.dortedex.sketchpro.cleanarchitecture.onboard.domain.model.FeatureItem

object FeatureScrollItemLibrary {
    val featureItemList: ArrayList<FeatureItem> = ArrayList()

    init {
        // The arguments are positional, drawable first and string second. Both are Int resource
        // IDs, so swapping them would still compile but would load the wrong kind of resource. The
        // order of these calls is the list order that callers see.
        featureItemList.add(FeatureItem(R.drawable.tool_view_transform, R.string.transform_tool))
        featureItemList.add(FeatureItem(R.drawable.tool_view_image, R.string.import_tool))
        featureItemList.add(FeatureItem(R.drawable.tool_view_symmetry, R.string.symmetry_tool))
        featureItemList.add(FeatureItem(R.drawable.tool_view_brush, R.string.custom_brush_tool))
        featureItemList.add(FeatureItem(R.drawable.tool_view_ai, R.string.auto_colorization_tool))
        featureItemList.add(FeatureItem(R.drawable.tool_view_smudge, R.string.smudge_tool))
        featureItemList.add(FeatureItem(R.drawable.tool_view_cutter, R.string.cutter_tool))
        featureItemList.add(FeatureItem(R.drawable.tool_view_fill, R.string.fill_tool))
        featureItemList.add(FeatureItem(R.drawable.tool_view_shapes, R.string.shapes_tool))
        featureItemList.add(FeatureItem(R.drawable.tool_view_text, R.string.fonts_tool))
        featureItemList.add(FeatureItem(R.drawable.tool_view_roller_brush, R.string.pattern_brush_tool))
        featureItemList.add(FeatureItem(R.drawable.tool_view_layers, R.string.layers_tool))
        featureItemList.add(FeatureItem(R.drawable.tool_view_magic, R.string.filters_tool))
        featureItemList.add(FeatureItem(R.drawable.tool_view_ruler, R.string.ruler_tool))
    }
}
