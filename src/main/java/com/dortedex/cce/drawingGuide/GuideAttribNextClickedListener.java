/*
 * Callback that receives the guide-enabled flag and the guide's opacity, grid size, colour,
 * position, rotation and pivot values.
 */
package com.dortedex.cce.drawingGuide;

public interface GuideAttribNextClickedListener {
    void onGetGuideAttribWhenNextClicked(
        boolean isEnableDrawingGuide,
        float opacityX,
        float opacityY,
        int gridSize,
        float[] colorX,
        float[] position,
        float[] rotation,
        float[] pivot
   );
}
