/*
 * Callbacks through which UndoManager switches the undo and redo buttons.
 */
package com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.utils.ColorizeWHDrawingCanvas;

public interface ButtonEnabler {
    void enableUndo();
    void enableRedo();
    void disableUndo();
    void disableRedo();
}
