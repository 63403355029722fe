/*
 * Gives typed access to the four required child views of the square_color_picker_view_libs layout,
 * whose root is a LinearLayout. inflate inflates without attaching, optionally adds the root to a
 * parent, then calls bind. bind checks each id in order and builds the binding only when every
 * view is found.
 */
package com.dortedex.colorpickerlibs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortedex.colorpickerlibs.R;
import com.dortedex.colorpickerlibs.utils.squarecolorpikcer.SquareColorPickerView;

/**
 * Fields are final and set only by the private constructor, which only bind calls, after all four
 * lookups succeed.
 */
public final class SquareColorPickerViewLibsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView colorPaletteRecyclerView;

  @NonNull
  public final LinearLayout recentColorsView;

  @NonNull
  public final SquareColorPickerView squareColorPickerView;

  @NonNull
  public final TextView tvColorTitle;

  private SquareColorPickerViewLibsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView colorPaletteRecyclerView, @NonNull LinearLayout recentColorsView,
      @NonNull SquareColorPickerView squareColorPickerView, @NonNull TextView tvColorTitle) {
    this.rootView = rootView;
    this.colorPaletteRecyclerView = colorPaletteRecyclerView;
    this.recentColorsView = recentColorsView;
    this.squareColorPickerView = squareColorPickerView;
    this.tvColorTitle = tvColorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareColorPickerViewLibsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareColorPickerViewLibsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind receives the layout's own root; when attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.square_color_picker_view_libs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareColorPickerViewLibsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order colorPaletteRecyclerView, recentColorsView, squareColorPickerView,
    // tvColorTitle, so with several views absent the message names the earliest in that order.
    missingId: {
      id = R.id.colorPaletteRecyclerView;
      RecyclerView colorPaletteRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (colorPaletteRecyclerView == null) {
        break missingId;
      }

      id = R.id.recentColorsView;
      LinearLayout recentColorsView = ViewBindings.findChildViewById(rootView, id);
      if (recentColorsView == null) {
        break missingId;
      }

      id = R.id.squareColorPickerView;
      SquareColorPickerView squareColorPickerView = ViewBindings.findChildViewById(rootView, id);
      if (squareColorPickerView == null) {
        break missingId;
      }

      id = R.id.tvColorTitle;
      TextView tvColorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvColorTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new SquareColorPickerViewLibsBinding((LinearLayout) rootView,
          colorPaletteRecyclerView, recentColorsView, squareColorPickerView, tvColorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
