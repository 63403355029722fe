/*
 * Wraps the palette item layout. bind finds the required rowColor image among the root's
 * descendants and exposes the root itself as rvItemContainer; if rowColor is absent, it throws
 * with the id's name.
 */
package com.dortedex.colorpickerlibs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortedex.colorpickerlibs.R;

public final class RvItemColorPaletteLibsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView rowColor;

  /**
   * The same FrameLayout as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final FrameLayout rvItemContainer;

  private RvItemColorPaletteLibsBinding(@NonNull FrameLayout rootView, @NonNull ImageView rowColor,
      @NonNull FrameLayout rvItemContainer) {
    this.rootView = rootView;
    this.rowColor = rowColor;
    this.rvItemContainer = rvItemContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemColorPaletteLibsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemColorPaletteLibsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; adding the root to it is done below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.rv_item_color_palette_libs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemColorPaletteLibsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rowColor;
      ImageView rowColor = ViewBindings.findChildViewById(rootView, id);
      if (rowColor == null) {
        break missingId;
      }

      // Set from the root rather than looked up, because findChildViewById only searches below the
      // root. Both casts here require the layout's root to be a FrameLayout, or a
      // ClassCastException is thrown.
      FrameLayout rvItemContainer = (FrameLayout) rootView;

      return new RvItemColorPaletteLibsBinding((FrameLayout) rootView, rowColor, rvItemContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
