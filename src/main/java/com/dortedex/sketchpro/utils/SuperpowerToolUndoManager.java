package com.dortedex.sketchpro.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.dortedex.sketchpro.ui.mlFeatures.utils.DrawingCanvas.undo.ButtonEnabler;

import java.util.ArrayList;

/**
 * Undo and redo stacks of result images for the super power tools. The bottom undo entry is the
 * base image and is never undone, so undo is offered only from two entries on.
 */
public class SuperpowerToolUndoManager {
    private Context context;
    private ArrayList<Bitmap> undoImageStack = new ArrayList<>();
    private ArrayList<Bitmap> redoImageStack = new ArrayList<>();
    private ButtonEnabler buttonEnabler;

    private static class ChangeType {
        public static final int ENABLE = 21;
        public static final int DISABLE = 22;
    }

    private static class ButtonType {
        public static final int UNDO = 11;
        public static final int REDO = 12;
    }

    public SuperpowerToolUndoManager(Context context) {
        this.context = context;
    }

    public void pushToUndoStack(Bitmap bitmap) {
        undoImageStack.add(bitmap);
        if (undoImageStack.size() > 1) {
            buttonChanger(ChangeType.ENABLE, ButtonType.UNDO);
        }
    }

    /**
     * Moves the top image to redo and returns the new top. Returns null with one entry or none.
     */
    public Bitmap getUndoImage() {
        int stackSize = undoImageStack.size();
        int latestPosition = stackSize - 1;

        if (undoImageStack.size() > 1) {
            pushToRedoStack(undoImageStack.remove(latestPosition));
            if (undoImageStack.size() <= 1) {
                buttonChanger(ChangeType.DISABLE, ButtonType.UNDO);
            }
            return undoImageStack.get(stackSize - 2);
        } else {
            return null;
        }
    }

    private void pushToRedoStack(Bitmap bitmap) {
        redoImageStack.add(bitmap);
        buttonChanger(ChangeType.ENABLE, ButtonType.REDO);
    }

    /**
     * Moves the top redo image back onto undo and returns it, or returns null when redo is empty.
     */
    public Bitmap getRedoImage() {
        if (!redoImageStack.isEmpty()) {
            int latestPosition = redoImageStack.size() - 1;
            Bitmap bitmap = redoImageStack.remove(latestPosition);
            undoImageStack.add(bitmap);
            buttonChanger(ChangeType.ENABLE, ButtonType.UNDO);
            if (redoImageStack.isEmpty()) {
                buttonChanger(ChangeType.DISABLE, ButtonType.REDO);
            }
            return bitmap;
        } else {
            return null;
        }
    }

    public void setButtonEnabler(ButtonEnabler buttonEnabler) {
        this.buttonEnabler = buttonEnabler;
    }

    /**
     * true clears both stacks, base image included; false clears only redo.
     */
    public void resetStacks(boolean resetBoth) {
        if (resetBoth) {
            undoImageStack.clear();
            redoImageStack.clear();
            buttonChanger(ChangeType.DISABLE, ButtonType.UNDO);
            buttonChanger(ChangeType.DISABLE, ButtonType.REDO);
        } else {
            redoImageStack.clear();
            buttonChanger(ChangeType.DISABLE, ButtonType.REDO);
        }
    }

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
