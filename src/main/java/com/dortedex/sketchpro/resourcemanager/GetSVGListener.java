/*
 * Callback pair reporting either a desk, pack location and SaveArt, or the failure exception.
 */
package com.dortedex.sketchpro.resourcemanager;

import com.dortedex.sketchpro.managers.artworksmanager.SaveArt;

public interface GetSVGListener {
    void onContentSuccess(String desk, String packLoc, SaveArt artTag);
    void onContentFailure(Exception e);
}
