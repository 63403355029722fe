/*
 * Wraps the views of the ring color picker layout, including the cricleView custom view and a
 * CardView container, in typed final fields. The two inflate overloads lead into bind, which looks
 * up five required descendants by id in a fixed order. It builds the binding only if all five are
 * present; otherwise it throws, naming the first id it could not find. The binding holds no other
 * state, and getRoot returns the view bind was given.
 */
package com.dortedex.colorpickerlibs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortedex.colorpickerlibs.R;
import com.dortedex.colorpickerlibs.utils.ringcolorpicker.ColorPickerCirCleView;

public final class RingColorPickerViewLibsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView colorPaletteRecyclerView;

  @NonNull
  public final ColorPickerCirCleView cricleView;

  @NonNull
  public final LinearLayout recentColorsView;

  @NonNull
  public final CardView ringViewBottomContainer;

  @NonNull
  public final TextView tvColorTitle;

  private RingColorPickerViewLibsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView colorPaletteRecyclerView, @NonNull ColorPickerCirCleView cricleView,
      @NonNull LinearLayout recentColorsView, @NonNull CardView ringViewBottomContainer,
      @NonNull TextView tvColorTitle) {
    this.rootView = rootView;
    this.colorPaletteRecyclerView = colorPaletteRecyclerView;
    this.cricleView = cricleView;
    this.recentColorsView = recentColorsView;
    this.ringViewBottomContainer = ringViewBottomContainer;
    this.tvColorTitle = tvColorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RingColorPickerViewLibsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to derive layout params from, so the root's own
    // layout attributes from the layout file are dropped. The caller must attach the detached root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RingColorPickerViewLibsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ring_color_picker_view_libs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RingColorPickerViewLibsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.colorPaletteRecyclerView;
      RecyclerView colorPaletteRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (colorPaletteRecyclerView == null) {
        break missingId;
      }

      id = R.id.cricleView;
      ColorPickerCirCleView cricleView = ViewBindings.findChildViewById(rootView, id);
      if (cricleView == null) {
        break missingId;
      }

      id = R.id.recentColorsView;
      LinearLayout recentColorsView = ViewBindings.findChildViewById(rootView, id);
      if (recentColorsView == null) {
        break missingId;
      }

      id = R.id.ringViewBottomContainer;
      CardView ringViewBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (ringViewBottomContainer == null) {
        break missingId;
      }

      id = R.id.tvColorTitle;
      TextView tvColorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvColorTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups succeed. A root that is not a
      // LinearLayout therefore throws ClassCastException rather than the missing-view exception.
      return new RingColorPickerViewLibsBinding((LinearLayout) rootView, colorPaletteRecyclerView,
          cricleView, recentColorsView, ringViewBottomContainer, tvColorTitle);
    }
    // getResourceName returns the full package:type/entry form, so a missing
    // ringViewBottomContainer yields a message ending in ":id/ringViewBottomContainer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
