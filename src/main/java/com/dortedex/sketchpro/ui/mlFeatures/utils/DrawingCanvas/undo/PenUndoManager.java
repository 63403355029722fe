package com.dortedex.sketchpro.ui.mlFeatures.utils.DrawingCanvas.undo;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * undo manager for undo redo drawings
 */
public class PenUndoManager {

    //list maintained to hold undo and redo stack
    private final ArrayList<Bitmap> undoStack = new ArrayList<>();
    /**
     * The bottom undo entry is the base image that undo never removes, so undo is enabled only
     * once a second entry exists.
     */
    private final ArrayList<Bitmap> redoStack = new ArrayList<>();
    //Interface to access icons
    private ButtonEnabler buttonEnabler;

    /**
     * Push items to undo stack and clear redo stack if required
     *
     * @param undoBm Bitmap to save
     */

    public void pushToUndoStack(Bitmap undoBm) {
        undoStack.add(undoBm);
        // A new drawing starts a new branch, so every redo state is dropped.
        if (!redoStack.isEmpty()) {
            redoStack.clear();
            buttonChanger(ChangeType.DISABLE, ButtonType.REDO);
        }
        if (undoStack.size() > 1) {
            buttonChanger(ChangeType.ENABLE, ButtonType.UNDO);
        }
    }

    /**
     * return the previous bitmap form the undo stack
     *
     * @param undoRedoTapped if undo is pressed push items to redo stack
     * @return the bitmap
     */
    public Bitmap getUndoImage(boolean undoRedoTapped) {
        Bitmap bitmapToShow;
        int size = undoStack.size();
        int lastIndex = size - 1;
        // With one entry or none there is nothing below to return to, so null is returned and both
        // stacks stay as they are.
        if (undoStack.size() > 1) {
            if (undoRedoTapped) {
                redoStack.add(undoStack.remove(lastIndex));
                buttonChanger(ChangeType.ENABLE, ButtonType.REDO);
                if (undoStack.size() <= 1) {
                    buttonChanger(ChangeType.DISABLE, ButtonType.UNDO);
                }
            } else {
                // Without a tap the top entry is thrown away instead of kept for redo.
                undoStack.remove(undoStack.size() - 1);
                if (undoStack.size() <= 1) {
                    buttonChanger(ChangeType.DISABLE, ButtonType.UNDO);
                }
            }
            // size was read before the removal, so size - 2 is the new top: with 3 entries, index
            // 2 is removed and index 1 is shown.
            bitmapToShow = undoStack.get(size - 2);
        } else {
            return null;
        }
        return bitmapToShow;
    }

    /**
     * return the image from redo stack and removes from redo and add to undo stack
     *
     * @return the bitmap
     */

    public Bitmap getRedoImage() {
        if (!redoStack.isEmpty()) {
            int lastIndex = redoStack.size() - 1;
            Bitmap bitmapToShow = redoStack.get(lastIndex);
            redoStack.remove(lastIndex);
            // The redone image goes back on the undo stack, so undo is always enabled afterwards.
            undoStack.add(bitmapToShow);
            buttonChanger(ChangeType.ENABLE, ButtonType.UNDO);
            if (redoStack.isEmpty()) {
                buttonChanger(ChangeType.DISABLE, ButtonType.REDO);
            }
            return bitmapToShow;
        }
        return null;
    }

    /**
     * clear undo redo stacks
     */
    public void resetStacks() {
        undoStack.clear();
        redoStack.clear();
        buttonChanger(ChangeType.DISABLE, ButtonType.UNDO);
        buttonChanger(ChangeType.DISABLE, ButtonType.REDO);
    }

    /**
     * set object to change the image vectors
     *
     * @param buttonEnabler the interface to be overwrite
     */
    public void setButtonEnabler(ButtonEnabler buttonEnabler) {
        this.buttonEnabler = buttonEnabler;
    }

    /**
     * @return size of undo stack
     */
    public int undoStackSize() {
        return undoStack.size();
    }

    private enum ChangeType {ENABLE, DISABLE}

    /**
     * Does nothing until a ButtonEnabler has been set.
     */
    private void buttonChanger(ChangeType enableType, ButtonType buttonType) {
        if (buttonEnabler != null) {
            if (enableType == ChangeType.ENABLE && buttonType == ButtonType.UNDO) {
                buttonEnabler.enableUndo();
            }
            if (enableType == ChangeType.ENABLE && buttonType == ButtonType.REDO) {
                buttonEnabler.enableRedo();
            }
            if (enableType == ChangeType.DISABLE && buttonType == ButtonType.UNDO) {
                buttonEnabler.disableUndo();
            }
            if (enableType == ChangeType.DISABLE && buttonType == ButtonType.REDO) {
                buttonEnabler.disableRedo();
            }
        }
    }

    private enum ButtonType {UNDO, REDO}
}
