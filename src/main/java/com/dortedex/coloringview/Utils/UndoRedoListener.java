package com.dortedex.coloringview.Utils;

/**
 * Lets a colouring canvas enable or disable the screen's undo and redo buttons.
 */
public interface UndoRedoListener {
    void enableUndo(boolean enable);

    void enableRedo(boolean enable);
}
