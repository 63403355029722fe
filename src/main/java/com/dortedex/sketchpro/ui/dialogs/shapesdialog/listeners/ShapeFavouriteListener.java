/*
 * Callbacks fired when a shape content is added to favourites or removed from them.
 */
package com.dortedex.sketchpro.ui.dialogs.shapesdialog.listeners;

import com.dortedex.sketchpro.model.Contents;

public interface ShapeFavouriteListener {
    void onItemFavouriteAdded(Contents contents);

    void onItemFavouriteRemoved(Contents contents);

}
