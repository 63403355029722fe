/*
 * A FrameLayout that inflates its palette layout into itself through view binding. All four
 * constructors route into initViews, which keeps the context, attaches the inflated layout as this
 * view's child and then calls setOnClickListeners, whose body is empty.
 */
package com.dortedex.sketchpro.ui.dialogs.addnewpalettedialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortedex.sketchpro.databinding.LayoutColorPaletteViewBinding;

public class ColorPaletteView extends FrameLayout {

    private Context context;

    private LayoutColorPaletteViewBinding binding;

    public ColorPaletteView(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public ColorPaletteView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public ColorPaletteView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public ColorPaletteView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
    }

    private void initViews(Context context) {
        this.context = context;

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Passing this as parent with attachToParent true makes the inflated root a direct child
        // of this FrameLayout, so no separate addView call is needed.
        binding = LayoutColorPaletteViewBinding.inflate(layoutInflater, this, true);

        setOnClickListeners();
    }

    private void setOnClickListeners() {

    }

}
