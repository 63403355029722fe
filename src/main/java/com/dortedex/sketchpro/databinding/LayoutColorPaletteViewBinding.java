/*
 * Declares the color palette layout binding: ten final view references that the constructor
 * assigns once, plus static factories. The inflate overloads inflate layout_color_palette_view
 * through ViewDataBinding.inflateInternal, either into a given parent or with no parent. The bind
 * overloads wrap a view tree that was already inflated. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). LayoutColorPaletteViewBindingImpl supplies the views
 * by casting mapped slots.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;

public abstract class LayoutColorPaletteViewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancelColor;

  @NonNull
  public final ImageView btnCapture;

  @NonNull
  public final Button btnOption;

  @NonNull
  public final RelativeLayout btnTVTitle;

  @NonNull
  public final LinearLayout btnTitle;

  /**
   * In LayoutColorPaletteViewBindingImpl this is slot 0, the root view of the layout.
   */
  @NonNull
  public final FrameLayout colorPalleteView;

  @NonNull
  public final TextView imTVTitle;

  @NonNull
  public final ImageView imagecolor;

  @NonNull
  public final RelativeLayout topToolContainerBGReference;

  @NonNull
  public final CardView topToolContainerReference;

  /**
   * The arguments are matched by position. Several share a type (two Buttons, two ImageViews, two
   * RelativeLayouts), so a swapped pair compiles but binds the wrong views.
   */
  protected LayoutColorPaletteViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancelColor, ImageView btnCapture, Button btnOption, RelativeLayout btnTVTitle,
      LinearLayout btnTitle, FrameLayout colorPalleteView, TextView imTVTitle, ImageView imagecolor,
      RelativeLayout topToolContainerBGReference, CardView topToolContainerReference) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelColor = btnCancelColor;
    this.btnCapture = btnCapture;
    this.btnOption = btnOption;
    this.btnTVTitle = btnTVTitle;
    this.btnTitle = btnTitle;
    this.colorPalleteView = colorPalleteView;
    this.imTVTitle = imTVTitle;
    this.imagecolor = imagecolor;
    this.topToolContainerBGReference = topToolContainerBGReference;
    this.topToolContainerReference = topToolContainerReference;
  }

  @NonNull
  public static LayoutColorPaletteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutColorPaletteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutColorPaletteViewBinding>inflateInternal(inflater, R.layout.layout_color_palette_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutColorPaletteViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the inflated root gets no parent layout parameters and is
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutColorPaletteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutColorPaletteViewBinding>inflateInternal(inflater, R.layout.layout_color_palette_view, null, false, component);
  }

  public static LayoutColorPaletteViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutColorPaletteViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout ID resolving to this binding type. The component is forwarded
    // as given.
    return (LayoutColorPaletteViewBinding)bind(component, view, R.layout.layout_color_palette_view);
  }
}
