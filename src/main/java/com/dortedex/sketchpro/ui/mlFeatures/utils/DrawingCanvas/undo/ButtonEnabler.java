package com.dortedex.sketchpro.ui.mlFeatures.utils.DrawingCanvas.undo;

/**
 * Used to enabled and disbaled icons
 */
public interface ButtonEnabler {
    /**
     * enable undo button
     */
    void enableUndo();

    /**
     * enable redo button
     */
    void enableRedo();

    /**
     * disable undo button
     */
    void disableUndo();

    /**
     * disable redo button
     */
    void disableRedo();
}
