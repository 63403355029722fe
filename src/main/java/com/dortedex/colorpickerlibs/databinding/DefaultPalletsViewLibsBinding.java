/*
 * Binds the default_pallets_view_libs layout, whose LinearLayout root holds a single RecyclerView
 * found under the colorPaletteRecyclerView id. inflate produces the root and bind looks up that
 * recycler, so callers get both through one object. If the recycler is absent, bind throws a
 * NullPointerException naming the id.
 */
package com.dortedex.colorpickerlibs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortedex.colorpickerlibs.R;

public final class DefaultPalletsViewLibsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView colorPaletteRecyclerView;

  private DefaultPalletsViewLibsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView colorPaletteRecyclerView) {
    this.rootView = rootView;
    this.colorPaletteRecyclerView = colorPaletteRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultPalletsViewLibsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultPalletsViewLibsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.default_pallets_view_libs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultPalletsViewLibsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.colorPaletteRecyclerView;
      RecyclerView colorPaletteRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (colorPaletteRecyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException here
      // even after the lookup succeeds.
      return new DefaultPalletsViewLibsBinding((LinearLayout) rootView, colorPaletteRecyclerView);
    }
    // The only id that can be missing is colorPaletteRecyclerView, so this message always names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
