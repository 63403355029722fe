/*
 * Callbacks the shapes dialog sends out: a chosen content string, its dismissal, or a tap on the
 * subscription offer.
 */
package com.dortedex.sketchpro.ui.dialogs.shapesdialog.listeners;

public interface ShapesDialogListener {
    void onContentSelected(String str);

    void onDialogDismissed();

    void onSubscriptionClicked();
}
