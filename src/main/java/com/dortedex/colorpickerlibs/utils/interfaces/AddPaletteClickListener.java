package com.dortedex.colorpickerlibs.utils.interfaces;

import android.view.View;

/**
 * Tap on the picker's "new palette" button; the host opens its add-palette dialog.
 */
public interface AddPaletteClickListener {
    void onAddNewBtnClicked(View view);
}
