/*
 * Keeps bitmap snapshots for undo and redo in two list-based stacks. The top of the undo stack is
 * the image currently shown, so one entry must always stay there. Undo moves the top onto the redo
 * stack and returns the entry below it; redo moves it back and returns it. Each change calls
 * buttonChanger, which tells the ButtonEnabler to toggle the undo and redo controls and does
 * nothing until setButtonEnabler has been called.
 */
package com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.converttolineart.undoManager;

import android.graphics.Bitmap;

import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.converttolineart.drawingcanvas.undo.ButtonEnabler;

import java.util.ArrayList;

public class RepairUndoManager {

    private ArrayList<Bitmap> undoImageStack = new ArrayList<>();
    private ArrayList<Bitmap> redoImageStack = new ArrayList<>();

    private ButtonEnabler buttonEnabler;



    /**
     * The first push is the base image, so undo is only enabled from the second entry on; the redo
     * stack is not cleared here.
     */
    public void pushToUndoStack(Bitmap undoBm) {
         undoImageStack.add(undoBm);

        if (undoImageStack.size()>1){
            buttonChanger(ChangeType.ENABLE,ButtonType.UNDO);
        }

    }


    /*
    * @ pop Bitmap from undoImageStack if undoImageStack size > 1
    * @ stack will not remove item when size <= 1
    * */

    public Bitmap getUndoImage(){

        // Example: with [A, B, C] the index is 2, C goes to redo, the list shrinks to [A, B] and
        // get(1) returns B; with a single entry nothing moves and null is returned.
        int lastStackIndex = undoImageStack.size()-1;

        if (undoImageStack.size()>1){

            pushToRedoStack(undoImageStack.remove(lastStackIndex));
            if (undoImageStack.size()<=1){
                buttonChanger(ChangeType.DISABLE,ButtonType.UNDO);
            }
            return undoImageStack.get(lastStackIndex-1);
        }
        return null;
    }


    private void pushToRedoStack(Bitmap redoBm){
        redoImageStack.add(redoBm);
        buttonChanger(ChangeType.ENABLE,ButtonType.REDO);
    }

    /*
    * @ it will pop bitmap from redoImageStack when size > 0
    * */

    public Bitmap getRedoImage(){

        if (redoImageStack.size()>0){
            int lastStackIndex = redoImageStack.size()-1;
            Bitmap lastBm = redoImageStack.get(lastStackIndex);
            redoImageStack.remove(lastStackIndex);
            undoImageStack.add(lastBm);
            buttonChanger(ChangeType.ENABLE,ButtonType.UNDO);
            if (redoImageStack.isEmpty()){
                buttonChanger(ChangeType.DISABLE,ButtonType.REDO);
            }
            return lastBm;
        }

        return null;

    }


    /**
     * True drops all snapshots and disables both buttons; false keeps the undo history and only
     * discards redo entries, disabling redo.
     */
    public void resetStacks(boolean status){

        if (status){
            undoImageStack.clear();
            redoImageStack.clear();
            buttonChanger(ChangeType.DISABLE,ButtonType.UNDO);
            buttonChanger(ChangeType.DISABLE,ButtonType.REDO);
        }else {
            redoImageStack.clear();
            buttonChanger(ChangeType.DISABLE,ButtonType.REDO);
        }

    }



    public void setButtonEnabler(ButtonEnabler buttonEnabler){

        this.buttonEnabler = buttonEnabler;

    }



    private enum ChangeType{

        ENABLE,
        DISABLE

    }


    private enum ButtonType{

        UNDO,
        REDO

    }

    private void buttonChanger(ChangeType changeType,ButtonType buttonType){

        if (buttonEnabler != null){

            if (changeType ==  ChangeType.ENABLE && buttonType == ButtonType.UNDO){
                buttonEnabler.enableUndo();
            }
            if (changeType ==  ChangeType.ENABLE && buttonType == ButtonType.REDO){
                buttonEnabler.enableRedo();
            }
            if (changeType ==  ChangeType.DISABLE && buttonType == ButtonType.UNDO){
                buttonEnabler.disableUndo();
            }
            if (changeType ==  ChangeType.DISABLE && buttonType == ButtonType.REDO){
                buttonEnabler.disableRedo();
            }

        }

    }




}
