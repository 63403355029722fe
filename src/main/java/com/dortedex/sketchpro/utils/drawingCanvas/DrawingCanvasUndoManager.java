/*
 * Keeps bitmap snapshots on an undo and a redo stack so a drawing canvas can step back and forward
 * through its states, and tells an optional button enabler when undo or redo turns available or
 * unavailable. The bottom undo entry acts as the base state: getUndoImage pops only while more
 * than one entry remains, then returns the new top. Pushing a snapshot drops all redo entries,
 * while redo moves the top redo entry back onto the undo stack.
 */
package com.dortedex.sketchpro.utils.drawingCanvas;

import android.graphics.Bitmap;

import java.util.ArrayList;

public class DrawingCanvasUndoManager {

    private DrawingCanvas.DrawingCanvasButtonEnabler buttonEnabler;

    private final ArrayList<Bitmap> undoStack = new ArrayList<>();
    private final ArrayList<Bitmap> redoStack = new ArrayList<>();



    public void pushToUndoStack(Bitmap undoBm){

        undoStack.add(undoBm);
        // A new snapshot makes the redo history stale, and the redo button is disabled only when
        // entries were actually dropped.
        if(!redoStack.isEmpty()) {
            redoStack.clear();

            buttonChanger(ChangeType.DISABLE,
                    ButtonType.REDO);
        }

        // Undo needs two entries, one to remove and one to show; after the base push the size is
        // 1, and the first stroke makes it 2.
        if (undoStack.size() > 1) {
            buttonChanger(ChangeType.ENABLE,
                    ButtonType.UNDO);
        }
    }



    public Bitmap getUndoImage(boolean shouldPushToRedoStack){
        int lastIndex = undoStack.size() - 1;
        Bitmap bitmap = null;

        // With one or no entries nothing is removed and null is returned.
        if (undoStack.size() > 1) {

            if (shouldPushToRedoStack) {
                redoStack.add(undoStack.remove(lastIndex));


                buttonChanger(ChangeType.ENABLE,
                        ButtonType.REDO);
            } else {
                undoStack.remove(undoStack.size() - 1);
            }

            if (undoStack.size() <= 1) {
                buttonChanger(ChangeType.DISABLE,
                        ButtonType.UNDO);
            }

            // lastIndex was read before the removal, so lastIndex - 1 is the new top: with 3
            // entries, entry 2 goes and entry 1 is returned.
            bitmap = undoStack.get(lastIndex - 1);
        }

        return bitmap;
    }



    public Bitmap getRedoImage(){
        Bitmap bitmap = null;

        if(!redoStack.isEmpty()){
            int index = redoStack.size() - 1;

            bitmap = redoStack.get(index);

            redoStack.remove(index);
            // The redone snapshot becomes the undo top, so undo is enabled again.
            undoStack.add(bitmap);



            buttonChanger(ChangeType.ENABLE,
                    ButtonType.UNDO);

            if(redoStack.isEmpty()) {

                buttonChanger(ChangeType.DISABLE,
                        ButtonType.REDO);
            }
        }

        return bitmap;
    }



    public void resetStacks(){
        undoStack.clear();
        redoStack.clear();

        buttonChanger(ChangeType.DISABLE,
                ButtonType.UNDO);
        buttonChanger(ChangeType.DISABLE,
                ButtonType.REDO);
    }



    public void setButtonEnabler(DrawingCanvas.DrawingCanvasButtonEnabler buttonEnabler){
        this.buttonEnabler = buttonEnabler;
    }



    public int undoStackSize(){
        return undoStack.size();
    }

    public int redoStackSize(){
        return redoStack.size();
    }


    private void buttonChanger(int enableType, int buttonType){
        // Without an enabler the stacks still change; only the callbacks are skipped.
        if (buttonEnabler != null) {
            if(enableType == ChangeType.ENABLE && buttonType == ButtonType.UNDO){
                buttonEnabler.enableUndo();
            }

            if(enableType == ChangeType.ENABLE && buttonType == ButtonType.REDO){
                buttonEnabler.enableRedo();
            }

            if(enableType == ChangeType.DISABLE && buttonType == ButtonType.UNDO){
                buttonEnabler.disableUndo();
            }

            if(enableType == ChangeType.DISABLE && buttonType == ButtonType.REDO){
                buttonEnabler.disableRedo();
            }
        }
    }




    private static class ChangeType{
        public static final int ENABLE = 21;
        public static final int DISABLE = 22;
    }

    private static class ButtonType{
        public static final int UNDO = 11;
        public static final int REDO = 12;
    }

}
