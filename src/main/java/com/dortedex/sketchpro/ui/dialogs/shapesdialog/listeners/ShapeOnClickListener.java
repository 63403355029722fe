/*
 * Callbacks from a shape item: a tap with the item's list position, a request to show the
 * subscription offer, or a long press.
 */
package com.dortedex.sketchpro.ui.dialogs.shapesdialog.listeners;

import com.dortedex.sketchpro.model.Contents;

public interface ShapeOnClickListener {
    void onItemIntegrationClicked(Contents contents, int listPosition);

    void onShowSubscription();

    void onLongPressed();
}
