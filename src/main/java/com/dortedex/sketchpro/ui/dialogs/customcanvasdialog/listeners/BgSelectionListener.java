/*
 * Callback for choosing one of three canvas backgrounds: white, black or transparent.
 */
package com.dortedex.sketchpro.ui.dialogs.customcanvasdialog.listeners;

public interface BgSelectionListener {
    void onWhiteSelected();
    void onBlackSelected();
    void onTransparentSelected();
}
