package com.dortedex.colorpickerlibs.utils.interfaces;

import com.dortedex.colorpickerlibs.models.ColorModelLibs;

/**
 * Palette actions that concern the signed-in user's cloud copy: the sync button of a palette, and
 * the deletion of a palette (already removed from the local list when this is called).
 */
public interface LoggingUserColorPalettesSyncAndDeleteListener {
    void onColorPaletteSync(ColorModelLibs colorModel, int position);

    void onColorPaletteDelete(ColorModelLibs colorModel, int position);
}
