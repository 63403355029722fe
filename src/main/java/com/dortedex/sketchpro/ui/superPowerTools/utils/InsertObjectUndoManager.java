/*
 * Keeps undo and redo history for the insert-object tool as two ArrayList stacks of
 * InsertObjectUndoModel snapshots, and tells an optional ButtonEnabler when undo or redo should be
 * on or off. getUndoModel moves the top snapshot to redo and returns the one below it, which keeps
 * the bottom entry as a base state. getRedoModel moves a snapshot back and returns it. Pushing a
 * new state leaves the redo stack untouched; only resetStacks clears it.
 */
package com.dortedex.sketchpro.ui.superPowerTools.utils;

import android.content.Context;

import com.dortedex.sketchpro.ui.mlFeatures.utils.DrawingCanvas.undo.ButtonEnabler;
import com.dortedex.sketchpro.ui.superPowerTools.utils.models.InsertObjectUndoModel;

import java.util.ArrayList;

public class InsertObjectUndoManager {
    private Context context;
    /**
     * Undo history, oldest first; the last element is the current state.
     */
    private ArrayList<InsertObjectUndoModel> undoModelStack = new ArrayList<>();
    private ArrayList<InsertObjectUndoModel> redoModelStack = new ArrayList<>();
    private ButtonEnabler buttonEnabler;

    private static class ChangeType {
        public static final int ENABLE = 21;
        public static final int DISABLE = 22;
    }

    private static class ButtonType {
        public static final int UNDO = 11;
        public static final int REDO = 12;
    }

    public InsertObjectUndoManager(Context context) {
        this.context = context;
    }

    /**
     * Undo is enabled once a second entry exists: the first push gives size 1 and enables nothing,
     * the second gives size 2. Redo entries stay as they are, so a later redo appends on top of
     * this new state.
     */
    public void pushToUndoStack(InsertObjectUndoModel undoModel) {
        undoModelStack.add(undoModel);
        if (undoModelStack.size() > 1) {
            buttonChanger(ChangeType.ENABLE, ButtonType.UNDO);
        }
    }

    public int getUndoStackSize() {
        return undoModelStack.size();
    }

    public int getRedoStackSize() {
        return redoModelStack.size();
    }

    /**
     * With undo [A,B,C], C moves to redo, undo becomes [A,B], and B at index stackSize - 2 = 1 is
     * returned. With fewer than two entries nothing changes and null is returned.
     */
    public InsertObjectUndoModel getUndoModel() {
        int stackSize = undoModelStack.size();
        int latestPosition = stackSize - 1;

        // If at least two elements available then only we can get latest element and second latest element
        if (undoModelStack.size() > 1) {

            pushToRedoStack(undoModelStack.remove(latestPosition));
            // Only the base state is left, so there is nothing more to undo.
            if (undoModelStack.size() <= 1) {
                buttonChanger(ChangeType.DISABLE, ButtonType.UNDO);
            }

            // Retrieving the initial state stored in under secondLatestPosition after removing the top most data
            int secondLatestPosition = stackSize - 2;
            return undoModelStack.get(secondLatestPosition);
        } else {
            return null;
        }
    }

    private void pushToRedoStack(InsertObjectUndoModel redoModel) {
        redoModelStack.add(redoModel);
        buttonChanger(ChangeType.ENABLE, ButtonType.REDO);
    }

    /**
     * Pops the redo top, appends it to undo and returns it. Undo [A,B] with redo [C] becomes undo
     * [A,B,C] with redo empty, and redo is disabled. Returns null and changes nothing when redo is
     * empty.
     */
    public InsertObjectUndoModel getRedoModel() {
        if (!redoModelStack.isEmpty()) {
            int latestPosition = redoModelStack.size() - 1;
            InsertObjectUndoModel getModel = redoModelStack.get(latestPosition);
            redoModelStack.remove(latestPosition);
            undoModelStack.add(getModel);
            buttonChanger(ChangeType.ENABLE, ButtonType.UNDO);
            if (redoModelStack.isEmpty()) {
                buttonChanger(ChangeType.DISABLE, ButtonType.REDO);
            }
            return getModel;
        } else {
            return null;
        }
    }

    public void setButtonEnabler(ButtonEnabler buttonEnabler) {
        this.buttonEnabler = buttonEnabler;
    }

    /**
     * With true, both histories are emptied so the next push becomes the base state. With false,
     * only redo is cleared.
     */
    public void resetStacks(boolean resetBoth) {
        if (resetBoth) {
            undoModelStack.clear();
            redoModelStack.clear();
            buttonChanger(ChangeType.DISABLE, ButtonType.UNDO);
            buttonChanger(ChangeType.DISABLE, ButtonType.REDO);
        } else {
            redoModelStack.clear();
            buttonChanger(ChangeType.DISABLE, ButtonType.REDO);
        }
    }

    /**
     * Each (change, button) pair triggers at most one ButtonEnabler call. With no enabler set,
     * nothing happens.
     */
    private void buttonChanger(int enableType, int buttonType) {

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
}
