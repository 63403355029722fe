/*
 * Callback for a tap on a category item, passing the tapped pack and its list position.
 */
package com.dortedex.sketchpro.ui.dialogs.shapesdialog.listeners;

import com.dortedex.sketchpro.model.Packs;

public interface CateogryOnClickListener {
    void onItemClickListener(Packs packs, int position);
}
