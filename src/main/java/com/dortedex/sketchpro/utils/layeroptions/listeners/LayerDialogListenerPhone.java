package com.dortedex.sketchpro.utils.layeroptions.listeners;

/**
 * Callbacks from LayerDialogPhone to the desk.
 */
public interface LayerDialogListenerPhone {
    /**
     * The background row's colour button was tapped.
     */
    void onOpenColorPicker();

    /**
     * true when only the background and one cleared layer are left, false once a layer is added.
     */
    void onSetClearLastLayer(boolean isClearLastLayer);

    void onDisableQuickShape();

    void onDialogClosed();
}
