/*
 * Callback that receives a drawing guide's opacity, grid size, colour and angle values.
 */
package com.dortedex.cce.drawingGuide;

public interface GuideAttribListener {
    void onGetGuideAttributes(float opacityX, float opacityY, int gridSize, float colorX, float colorY, float angle);
}
