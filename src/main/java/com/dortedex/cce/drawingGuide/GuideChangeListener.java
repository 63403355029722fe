/*
 * Callback with no arguments that signals the drawing guide has changed.
 */
package com.dortedex.cce.drawingGuide;

public interface GuideChangeListener {
    void onGuideChanged();
}
