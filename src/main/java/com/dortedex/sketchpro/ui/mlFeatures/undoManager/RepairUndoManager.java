/*
 * Keeps two bitmap stacks for undo and redo and reports, through an optional ButtonEnabler, when
 * each becomes usable. The bottom entry of the undo stack is the base state and undo never hands
 * it out, so undo needs at least two entries and returns the new top for the caller to show. Undo
 * moves the top entry onto the redo stack and redo moves it back. resetStacks(false) drops only
 * the redo states, while resetStacks(true) empties both stacks.
 */
package com.dortedex.sketchpro.ui.mlFeatures.undoManager;

import android.graphics.Bitmap;

import com.dortedex.sketchpro.ui.mlFeatures.utils.DrawingCanvas.undo.ButtonEnabler;

import java.util.ArrayList;

public class RepairUndoManager {
    private final ArrayList<Bitmap> undoImageStack = new ArrayList<>();
    private final ArrayList<Bitmap> redoImageStack = new ArrayList<>();
    private ButtonEnabler buttonEnabler;

    private enum ChangeType {
        ENABLE,
        DISABLE
    }

    private enum ButtonType {
        UNDO,
        REDO
    }

    public void pushToUndoStack(Bitmap undoBm) {
        undoImageStack.add(undoBm);
        // The first push is the base state, so undo is enabled only from the second push on.
        if (undoImageStack.size() > 1) buttonChanger(ChangeType.ENABLE, ButtonType.UNDO);
    }

    /**
     * For example, [A, B, C] moves C to redo and returns B, read at size-2 after the removal. With
     * only [A], it returns null and changes nothing.
     */
    public Bitmap getUndoImage() {
        int size = undoImageStack.size();
        int index = size - 1;

        if (undoImageStack.size() <= 1) return null;
        else {
            pushToRedoStack(undoImageStack.remove(index));
            if (undoImageStack.size() <= 1) buttonChanger(ChangeType.DISABLE, ButtonType.UNDO);

            return undoImageStack.get(size - 2);
        }
    }

    private void pushToRedoStack(Bitmap redoBm) {
        redoImageStack.add(redoBm);
        buttonChanger(ChangeType.ENABLE, ButtonType.REDO);
    }

    /**
     * Pops the newest redo bitmap onto the undo stack and returns it. For example, undo [A, B]
     * with redo [C] becomes [A, B, C] with an empty redo, so redo is disabled and undo enabled.
     * Returns null when redo is empty.
     */
    public Bitmap getRedoImage() {
        int size = redoImageStack.size();
        int index = size - 1;
        Bitmap redoImage;

        if (size > 0) {
            redoImage = redoImageStack.get(index);
            redoImageStack.remove(index);
            undoImageStack.add(redoImage);
            buttonChanger(ChangeType.ENABLE, ButtonType.UNDO);
            if (redoImageStack.isEmpty()) buttonChanger(ChangeType.DISABLE, ButtonType.REDO);
            return redoImage;
        } else return null;

    }

    public void resetStacks(boolean isButtonResetClicked) {

        if (isButtonResetClicked) {
            undoImageStack.clear();
            redoImageStack.clear();
            buttonChanger(ChangeType.DISABLE, ButtonType.UNDO);
            buttonChanger(ChangeType.DISABLE, ButtonType.REDO);

        } else {
            redoImageStack.clear();
            buttonChanger(ChangeType.DISABLE, ButtonType.REDO);
        }

    }

    public void setButtonEnabler(ButtonEnabler buttonEnabler) {
        this.buttonEnabler = buttonEnabler;
    }

    /**
     * Does nothing until a ButtonEnabler is set; each change and button pair maps to exactly one
     * callback.
     */
    private void buttonChanger(ChangeType changeType, ButtonType buttonType) {
        if (buttonEnabler != null) {
            if (changeType == ChangeType.ENABLE && buttonType == ButtonType.UNDO)
                buttonEnabler.enableUndo();
            if (changeType == ChangeType.ENABLE && buttonType == ButtonType.REDO)
                buttonEnabler.enableRedo();
            if (changeType == ChangeType.DISABLE && buttonType == ButtonType.UNDO)
                buttonEnabler.disableUndo();
            if (changeType == ChangeType.DISABLE && buttonType == ButtonType.REDO)
                buttonEnabler.disableRedo();

        }
    }
}
