/*
 * Keeps undo and redo history for the expand-artwork tool as two ArrayList stacks of
 * ExpandArtworkUndoModel snapshots, and tells an optional ButtonEnabler when undo or redo should
 * be on or off. pushToUndoStack records a new state and drops all redo history. getUndoModel moves
 * the top snapshot to the redo stack and returns the one beneath it. getRedoModel moves a snapshot
 * back and returns it. The bottom undo entry acts as a base state that undo never removes, and
 * button changes made while no enabler is set are not replayed later.
 */
package com.dortedex.sketchpro.ui.superPowerTools.utils;

import android.content.Context;

import com.dortedex.sketchpro.ui.mlFeatures.utils.DrawingCanvas.undo.ButtonEnabler;
import com.dortedex.sketchpro.ui.superPowerTools.utils.models.ExpandArtworkUndoModel;

import java.util.ArrayList;

public class ExpandArtworkUndoManager {
    private Context context;
    /**
     * Undo history, oldest first; the last element is the current state.
     */
    private ArrayList<ExpandArtworkUndoModel> undoModelStack = new ArrayList<>();
    private ArrayList<ExpandArtworkUndoModel> redoModelStack = new ArrayList<>();
    private ButtonEnabler buttonEnabler;

    /**
     * Int codes for buttonChanger; they only have to be told apart from each other.
     */
    private static class ChangeType {
        public static final int ENABLE = 21;
        public static final int DISABLE = 22;
    }

    private static class ButtonType {
        public static final int UNDO = 11;
        public static final int REDO = 12;
    }

    public ExpandArtworkUndoManager(Context context) {
        this.context = context;
    }

    /**
     * A new state makes every redo entry stale, so redo is cleared and disabled. Undo is enabled
     * only from the second entry on: the first push leaves size 1 and enables nothing, while the
     * second push reaches size 2 and enables undo.
     */
    public void pushToUndoStack(ExpandArtworkUndoModel undoModel) {
        undoModelStack.add(undoModel);
        if (!redoModelStack.isEmpty()) {
            redoModelStack.clear();
            buttonChanger(ChangeType.DISABLE, ButtonType.REDO);
        }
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
     * Steps back one state. With undo [A,B,C], C moves to redo, undo becomes [A,B], and B at index
     * stackSize - 2 = 1 is returned as the state to restore. With one or zero entries nothing
     * changes and null is returned, so callers must handle null.
     */
    public ExpandArtworkUndoModel getUndoModel() {
        int stackSize = undoModelStack.size();
        int latestPosition = stackSize - 1;

        // If at least two elements available then only we can get latest element and second latest element
        if (undoModelStack.size() > 1) {

            pushToRedoStack(undoModelStack.remove(latestPosition));
            // Disable once only the base state remains, as when [A,B] becomes [A].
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

    private void pushToRedoStack(ExpandArtworkUndoModel redoModel) {
        redoModelStack.add(redoModel);
        buttonChanger(ChangeType.ENABLE, ButtonType.REDO);
    }

    /**
     * Reapplies the most recently undone snapshot by popping the redo top, appending it to undo
     * and returning it. With undo [A,B] and redo [C], the result is undo [A,B,C] and redo [], C is
     * returned, and redo is disabled. An empty redo stack returns null and changes nothing.
     */
    public ExpandArtworkUndoModel getRedoModel() {
        if (!redoModelStack.isEmpty()) {
            int latestPosition = redoModelStack.size() - 1;
            ExpandArtworkUndoModel getModel = redoModelStack.get(latestPosition);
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
     * With true, both stacks are emptied and both buttons disabled, so the next push becomes the
     * new base state. With false, only redo history is discarded.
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
     * Maps a (change, button) pair to at most one ButtonEnabler call. When no enabler is set, the
     * call does nothing.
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
