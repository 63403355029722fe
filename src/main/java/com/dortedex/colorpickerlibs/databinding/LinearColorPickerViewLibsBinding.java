/*
 * Binds the linear_color_picker_view_libs layout: a LinearLayout root holding a palette
 * RecyclerView, a SeekBarsLinearColorPickerView, a recent colors LinearLayout and a title
 * TextView. ColorPickerTabViewLibsBinding.bind calls this bind on its linearColorPickerView
 * subtree, so a missing child here also makes binding of the whole tab fail. Standalone use goes
 * through either inflate method.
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
import com.dortedex.colorpickerlibs.utils.seekbarscolorpicker.SeekBarsLinearColorPickerView;

public final class LinearColorPickerViewLibsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView colorPaletteRecyclerView;

  @NonNull
  public final SeekBarsLinearColorPickerView linearColorPicker;

  @NonNull
  public final LinearLayout recentColorsView;

  @NonNull
  public final TextView tvColorTitle;

  private LinearColorPickerViewLibsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView colorPaletteRecyclerView,
      @NonNull SeekBarsLinearColorPickerView linearColorPicker,
      @NonNull LinearLayout recentColorsView, @NonNull TextView tvColorTitle) {
    this.rootView = rootView;
    this.colorPaletteRecyclerView = colorPaletteRecyclerView;
    this.linearColorPicker = linearColorPicker;
    this.recentColorsView = recentColorsView;
    this.tvColorTitle = tvColorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearColorPickerViewLibsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearColorPickerViewLibsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies the root's layout params; attaching happens in the addView
    // call that follows, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.linear_color_picker_view_libs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first miss. For example, if recentColorsView is
   * absent, the recycler and slider are found, but tvColorTitle is never searched.
   */
  @NonNull
  public static LinearColorPickerViewLibsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // DefaultPalletsViewLibsBinding uses this same id. The search starts from this rootView, so
      // a view with that id elsewhere in a larger tree is not returned unless it lies under this
      // root.
      id = R.id.colorPaletteRecyclerView;
      RecyclerView colorPaletteRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (colorPaletteRecyclerView == null) {
        break missingId;
      }

      id = R.id.linearColorPicker;
      SeekBarsLinearColorPickerView linearColorPicker = ViewBindings.findChildViewById(rootView, id);
      if (linearColorPicker == null) {
        break missingId;
      }

      id = R.id.recentColorsView;
      LinearLayout recentColorsView = ViewBindings.findChildViewById(rootView, id);
      if (recentColorsView == null) {
        break missingId;
      }

      id = R.id.tvColorTitle;
      TextView tvColorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvColorTitle == null) {
        break missingId;
      }

      // The cast makes a non-LinearLayout root fail with ClassCastException even when all four
      // children exist.
      return new LinearColorPickerViewLibsBinding((LinearLayout) rootView, colorPaletteRecyclerView,
          linearColorPicker, recentColorsView, tvColorTitle);
    }
    // id holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
