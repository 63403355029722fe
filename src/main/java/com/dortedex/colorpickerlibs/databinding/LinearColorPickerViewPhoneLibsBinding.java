/*
 * Wraps the views of the linear color picker layout in typed, final fields so callers reach them
 * without their own id lookups. Both inflate overloads build the layout and hand its root to bind.
 * bind resolves four required descendants by id and then either constructs the binding or throws,
 * naming the first id it could not find. Fields are set once in the private constructor, and
 * getRoot returns the same view that bind received.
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
import com.dortedex.colorpickerlibs.utils.seekbarscolorpicker.SeekBarsLinearColorPickerViewPhone;

public final class LinearColorPickerViewPhoneLibsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView colorPaletteRecyclerView;

  @NonNull
  public final SeekBarsLinearColorPickerViewPhone linearColorPicker;

  @NonNull
  public final LinearLayout recentColorsView;

  @NonNull
  public final TextView tvColorTitle;

  private LinearColorPickerViewPhoneLibsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView colorPaletteRecyclerView,
      @NonNull SeekBarsLinearColorPickerViewPhone linearColorPicker,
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
  public static LinearColorPickerViewPhoneLibsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearColorPickerViewPhoneLibsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Attaching is
    // always false here and done by addView instead, so the root is added at most once. Asking for
    // attachment with a null parent fails at addView.
    View root = inflater.inflate(R.layout.linear_color_picker_view_phone_libs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearColorPickerViewPhoneLibsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, skips the return and reaches the throw
    // while id still holds that lookup's id. Lookups run in a fixed order, so when several views
    // are absent only the first is reported, starting with colorPaletteRecyclerView.
    missingId: {
      id = R.id.colorPaletteRecyclerView;
      RecyclerView colorPaletteRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (colorPaletteRecyclerView == null) {
        break missingId;
      }

      id = R.id.linearColorPicker;
      SeekBarsLinearColorPickerViewPhone linearColorPicker = ViewBindings.findChildViewById(rootView, id);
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

      return new LinearColorPickerViewPhoneLibsBinding((LinearLayout) rootView,
          colorPaletteRecyclerView, linearColorPicker, recentColorsView, tvColorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
