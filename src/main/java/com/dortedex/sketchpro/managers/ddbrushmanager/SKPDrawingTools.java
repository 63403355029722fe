/*
 * Builds one options model per tool (smudge, fill brush, fill bucket, eraser) with fixed ranges
 * and the theme color, and tracks which one is selected. The selection is a reference to one of
 * these shared instances, so edits made through getSelectedBrushOptions persist when the user
 * switches tools and back.
 */
package com.dortedex.sketchpro.managers.ddbrushmanager;

import android.content.Context;

import com.dortedex.sketchpro.R;

public class SKPDrawingTools {

    /**
     * Public and mutable; reassigning one of these does not change selectedBrushOption if it
     * already points to the old instance.
     */
    public SKPBrushOptionsModel smudge, fillBrush, fillBucket, eraser;
    private SKPBrushOptionsModel selectedBrushOption;
    private Context context;

    public SKPDrawingTools(Context context) {
        this.context = context;
        // Must run before the next line, because eraser is null until initBrushOptions assigns it;
        // the eraser is the default selection.
        initBrushOptions();
        selectedBrushOption = eraser;
    }

    private void initBrushOptions() {
        // Smudge and eraser disable opacity adjustment and pin opacity at 100, while the fill
        // bucket disables size adjustment.
        smudge = new SKPBrushOptionsModel(true, false, 5, 160, 10, 100, 100, 100, false, context.getColor(R.color.themColor), R.drawable.preview_brush_fill_bucket, 150, 200);
        fillBrush = new SKPBrushOptionsModel(true, true, 1, 120, 50, 100, 20, 100, false, context.getColor(R.color.themColor), R.drawable.preview_brush_fillbucket, 150, 200);
        fillBucket = new SKPBrushOptionsModel(false, true, 1, 100, 100, 100, 20, 100, false, context.getColor(R.color.themColor), R.drawable.preview_brush_fill_bucket, 250, 300);
        eraser = new SKPBrushOptionsModel(true, false, 20, 140, 50, 100, 100, 100, false, context.getColor(R.color.themColor), R.drawable.preview_brush_thick_circle, 60, 120);
    }

    public SKPBrushOptionsModel getSelectedBrushOptions() {
        return selectedBrushOption;
    }

    /**
     * Selects the tool options for the given brush id; unknown ids keep the current selection.
     *
     * @param brushId 1 eraser, 2 smudge, 3 fill brush, 4 fill bucket
     */
    public void setSelectedBrushOptions(int brushId) {
        switch (brushId) {
            case 1: {
                selectedBrushOption = eraser;
                break;
            }
            case 2: {
                selectedBrushOption = smudge;
                break;
            }
            case 3: {
                selectedBrushOption = fillBrush;
                break;
            }
            case 4: {
                selectedBrushOption = fillBucket;
                break;
            }
        }
    }
}
