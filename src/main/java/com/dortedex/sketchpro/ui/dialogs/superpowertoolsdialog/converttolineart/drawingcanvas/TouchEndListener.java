package com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.converttolineart.drawingcanvas;

/**
 * Called from touchEnded after a stroke is committed, unless drawing was terminated.
 */
public interface TouchEndListener
{
    /**
     * Called when a touch stroke on the canvas ends
     */
    void onTouchEnd();
}
