/*
 * Keeps two stacks of canvas snapshots for undo and redo, and tells an optional ButtonEnabler when
 * each action becomes possible or impossible. Callers push a snapshot after each change, and the
 * bottom entry of the undo stack is the base state that undo never hands back, so undo needs at
 * least two entries. getUndoImage moves the top snapshot to the redo stack and returns the one
 * beneath it. getRedoImage moves the top redo snapshot back onto the undo stack and returns it.
 * Any new push clears the redo stack.
 */
package com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.utils.ColorizeWHDrawingCanvas;

import android.graphics.Bitmap;

import java.util.ArrayList;

public class UndoManager {
    private ArrayList<Bitmap> undoImageStack;
    private ArrayList<Bitmap> redoImageStack;
    private ButtonEnabler buttonEnabler;

    public UndoManager(){
        undoImageStack = new ArrayList<>();
        redoImageStack = new ArrayList<>();
    }

    public void pushToUndoStack(Bitmap undoBm){
        undoImageStack.add(undoBm);
        if(undoImageStack.size()>1) buttonChanger(ChangeType.ENABLE,ButtonType.UNDO);
        if(!redoImageStack.isEmpty()){
            redoImageStack.clear();
            buttonChanger(ChangeType.DISABLE,ButtonType.REDO);
        }
    }

    public Bitmap getUndoImage(){
        // Index of the current top; after the remove below it equals the new size, so stackSize-1
        // is the new top. With three snapshots, index 2 moves to redo and index 1 is returned.
        int stackSize = undoImageStack.size()-1;
        if(undoImageStack.size()>1){
            pushToRedoStack(undoImageStack.remove(stackSize));
            if(undoImageStack.size()<=1) buttonChanger(ChangeType.DISABLE,ButtonType.UNDO);
            return undoImageStack.get(stackSize-1);
        } else {
            return null;
        }
    }

    private void pushToRedoStack(Bitmap redoBm){
        redoImageStack.add(redoBm);
        buttonChanger(ChangeType.ENABLE,ButtonType.REDO);
    }

    public Bitmap getRedoImage(){
        // An empty redo stack returns null and leaves both stacks and both buttons unchanged.
        if(redoImageStack.size()>0){
            int stackSize = redoImageStack.size()-1;
            Bitmap redoBitmap = redoImageStack.get(stackSize);
            redoImageStack.remove(stackSize);
            undoImageStack.add(redoBitmap);
            buttonChanger(ChangeType.ENABLE,ButtonType.UNDO);
            if(redoImageStack.isEmpty()) buttonChanger(ChangeType.DISABLE,ButtonType.REDO);
            return redoBitmap;
        } else return null;
    }

    /**
     * true wipes both stacks, including the base snapshot, and disables both buttons; false keeps
     * the undo history and drops only redo.
     */
    public void resetStacks(boolean resetForNewOrDelete){
        if(resetForNewOrDelete){
            undoImageStack.clear();
            redoImageStack.clear();
            buttonChanger(ChangeType.DISABLE,ButtonType.UNDO);
            buttonChanger(ChangeType.DISABLE,ButtonType.REDO);
        } else {
            redoImageStack.clear();
            buttonChanger(ChangeType.DISABLE,ButtonType.REDO);
        }
    }

    public void setButtonEnabler(ButtonEnabler buttonEnabler) {
        this.buttonEnabler = buttonEnabler;
    }

    private void buttonChanger(ChangeType changeType,ButtonType buttonType){
        // With no enabler set the stacks still change and only the button notifications are
        // skipped.
        if(buttonEnabler!=null){
            if(changeType==ChangeType.ENABLE && buttonType == ButtonType.UNDO) buttonEnabler.enableUndo();
            if(changeType==ChangeType.ENABLE && buttonType==ButtonType.REDO) buttonEnabler.enableRedo();
            if(changeType==ChangeType.DISABLE && buttonType==ButtonType.UNDO) buttonEnabler.disableUndo();
            if(changeType==ChangeType.DISABLE && buttonType==ButtonType.REDO) buttonEnabler.disableRedo();
        }
    }

    private enum ChangeType{
        ENABLE,
        DISABLE
    }

    private enum ButtonType{
        UNDO,
        REDO
    }

    public int getUndoStackSize(){
        return undoImageStack.size();
    }

    public int getRedoStackSize(){
        return redoImageStack.size();
    }


}
