/*
 * Receives PenUndoManager's requests to switch the undo and redo controls on or off.
 */
package com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.converttolineart.drawingcanvas.undo;

public interface ButtonEnabler
{
    void enableUndo();
    void enableRedo();
    void disableUndo();
    void disableRedo();
}
