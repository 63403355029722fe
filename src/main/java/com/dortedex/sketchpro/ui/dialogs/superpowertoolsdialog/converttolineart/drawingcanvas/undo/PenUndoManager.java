/*
 * Keeps bitmap snapshots in an undo list and a redo list, using each list's last element as the
 * top of the stack. It tells an optional ButtonEnabler whenever undo or redo becomes possible or
 * impossible. The bottom undo entry is a baseline that getUndoImage never removes, so undo is
 * enabled only while more than one entry exists. A new push clears the redo history; an undo moves
 * the top entry to redo, or discards it, and returns the new top; a redo moves an entry back and
 * returns it. The lists store the Bitmap references they receive.
 */
package com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.converttolineart.drawingcanvas.undo;

import android.graphics.Bitmap;

import java.util.ArrayList;

public class PenUndoManager
{
    private enum ChangeType { ENABLE, DISABLE }
    private enum ButtonType { UNDO, REDO }

    private final ArrayList<Bitmap> undoStack;
    private final ArrayList<Bitmap> redoStack;

    private ButtonEnabler buttonEnabler;

    public PenUndoManager()
    {
        undoStack = new ArrayList<>();
        redoStack = new ArrayList<>();
    }

    /**
     * The redo list is cleared, and the redo control disabled, only when it held entries; undo is
     * enabled once something sits above the baseline.
     */
    public void pushToUndoStack(Bitmap bitmap)
    {
        undoStack.add(bitmap);
        if (!redoStack.isEmpty())
        {
            redoStack.clear();
            buttonChanger(ChangeType.DISABLE, ButtonType.REDO);
        }
        if (undoStack.size() > 1)
            buttonChanger(ChangeType.ENABLE, ButtonType.UNDO);
    }

    /**
     * For [blank, A, B], B is removed and A is returned. For [blank, A], A is removed, blank is
     * returned and undo is disabled. With one entry or none, nothing changes and null is returned.
     */
    public Bitmap getUndoImage(boolean pushToRedoStack)
    {
        Bitmap returnBitmap;

        int lastIndexUndo = undoStack.size() - 1;
        if (undoStack.size() > 1)
        {
            if (pushToRedoStack)
            {
                Bitmap undoBitmap = undoStack.remove(lastIndexUndo);
                redoStack.add(undoBitmap);

                buttonChanger(ChangeType.ENABLE, ButtonType.REDO);
                if (undoStack.size() <= 1)
                    buttonChanger(ChangeType.DISABLE, ButtonType.UNDO);
            }
            else
            {
                // removes item from undo stack
                this.undoStack.remove(this.undoStack.size() - 1);
                if (undoStack.size() <= 1)
                    buttonChanger(ChangeType.DISABLE, ButtonType.UNDO);
            }
            // lastIndexUndo was computed before the removal, so lastIndexUndo - 1 is the new top.
            returnBitmap = undoStack.get(lastIndexUndo - 1);
        }
        else
            returnBitmap = null;

        return returnBitmap;
    }

    /**
     * Pops the top redo entry onto the undo stack, so a following undo returns to the state before
     * the redo.
     */
    public Bitmap getRedoImage()
    {
        Bitmap returnBitmap;
        if (!redoStack.isEmpty())
        {
            int index = redoStack.size() - 1;
            Bitmap redoBitmap = redoStack.get(index);
            redoStack.remove(index);

            undoStack.add(redoBitmap);

            buttonChanger(ChangeType.ENABLE, ButtonType.UNDO);
            if (redoStack.isEmpty())
                buttonChanger(ChangeType.DISABLE, ButtonType.REDO);
            returnBitmap = redoBitmap;
        }
        else
            returnBitmap = null;

        return returnBitmap;
    }

    /**
     * Leaves both lists empty, with no baseline; the caller must push one, as clear does.
     */
    public void resetStacks()
    {
        undoStack.clear();
        redoStack.clear();

        buttonChanger(ChangeType.DISABLE, ButtonType.UNDO);
        buttonChanger(ChangeType.DISABLE, ButtonType.REDO);
    }

    public void setButtonEnabler(ButtonEnabler buttonEnabler)
    {
        this.buttonEnabler = buttonEnabler;
    }

    public int undoStackSize()
    {
        return this.undoStack.size();
    }

    /**
     * Calls made before an enabler is set are dropped and are not replayed when one is registered
     * later.
     */
    private void buttonChanger(ChangeType type, ButtonType buttonType)
    {
        if (this.buttonEnabler != null)
        {
            if (type == ChangeType.ENABLE && buttonType == ButtonType.UNDO)
                this.buttonEnabler.enableUndo();
            if (type == ChangeType.ENABLE && buttonType == ButtonType.REDO)
                this.buttonEnabler.enableRedo();
            if (type == ChangeType.DISABLE && buttonType == ButtonType.UNDO)
                this.buttonEnabler.disableUndo();
            if (type == ChangeType.DISABLE && buttonType == ButtonType.REDO)
                this.buttonEnabler.disableRedo();
        }
    }
}
